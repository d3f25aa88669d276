/*
 * Feeds the intro screen's RecyclerView from a fixed list of IntroActivity.IntroInfo. Each row
 * inflates intro_row, and its holder looks up the image, header and description views once. On
 * bind it copies the item's drawable resource and texts into those views and sizes the image.
 */
package com.talletra.lovevideoringtoneforincomingcall.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talletra.lovevideoringtoneforincomingcall.R;
import com.talletra.lovevideoringtoneforincomingcall.activity.IntroActivity;
import com.talletra.lovevideoringtoneforincomingcall.util.HelperResizer;

import java.util.List;

public class IntroAdapter extends RecyclerView.Adapter<IntroAdapter.IntroViewHolder> {

    /**
     * The list is held by reference and never copied, so its size must not change without the
     * RecyclerView being notified.
     */
    private final List<IntroActivity.IntroInfo> infoList;

    public IntroAdapter(List<IntroActivity.IntroInfo> infoList) {
        this.infoList = infoList;
    }


    @NonNull
    @Override
    public IntroViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.intro_row, parent, false);
        return new IntroViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull IntroViewHolder holder, int position) {
        // The item is fetched by getAdapterPosition while the sizing below uses the bind
        // parameter; in a plain bind the two values are the same.
        holder.bind(infoList.get(holder.getAdapterPosition()));
        if (position == 0) {
            // All three branches pass the same 901 by 857 values, so every page gets the same
            // image size.
            HelperResizer.setSize(holder.imageView, 901, 857, true);
        } else if (position == 1) {
            HelperResizer.setSize(holder.imageView, 901, 857, true);
        } else {
            HelperResizer.setSize(holder.imageView, 901, 857, true);

        }
    }

    @Override
    public int getItemCount() {
        return infoList.size();
    }

    protected static class IntroViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView header, description;

        public IntroViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.info_img);
            header = itemView.findViewById(R.id.info_txt_header);
            description = itemView.findViewById(R.id.info_txt_desc);
        }


        /**
         * getInfoSrc is passed to setImageResource, so it must be a drawable resource id, not a
         * path.
         */
        public void bind(IntroActivity.IntroInfo introInfo) {
            imageView.setImageResource(introInfo.getInfoSrc());
            header.setText(introInfo.getInfoHeader());
            description.setText(introInfo.getInfoTxt());
        }
    }

}
