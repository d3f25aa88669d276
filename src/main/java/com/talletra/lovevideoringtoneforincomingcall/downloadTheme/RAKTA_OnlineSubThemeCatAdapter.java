/*
 * Fills the horizontal strip of theme thumbnails shown with the pager, loading each PVMWSData path
 * with Glide. The item at the selected index loads the same file from a press subfolder instead.
 * Taps report the holder's position through RVClickListener, and the activity calls setSelected
 * when the page changes, which rebinds every item so only one shows the pressed image.
 */
package com.talletra.lovevideoringtoneforincomingcall.downloadTheme;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.talletra.lovevideoringtoneforincomingcall.R;
import com.talletra.lovevideoringtoneforincomingcall.model.PVMWSData;
import com.talletra.lovevideoringtoneforincomingcall.util.HelperResizer;
import com.talletra.lovevideoringtoneforincomingcall.util.RVClickListener;

import java.util.ArrayList;

public class RAKTA_OnlineSubThemeCatAdapter extends RecyclerView.Adapter <RAKTA_OnlineSubThemeCatAdapter.MyViewHolder > {
    private Context mContext;
    private RVClickListener clickListener;
    private ArrayList <PVMWSData> videoList;
    /**
     * Index of the highlighted item. It starts at 0, so the first theme shows pressed before any
     * page change.
     */
    private int selected = 0;
    public RAKTA_OnlineSubThemeCatAdapter(Context mContext, ArrayList <PVMWSData> videoList, RVClickListener clickListener) {
        this.mContext = mContext;
        this.videoList = videoList;
        this.clickListener = clickListener;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes each item its own view type, so a holder is only reused for
        // the same position.
        return position;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView thumbnail;

        MyViewHolder(View view) {
            // Sets the thumbnail size to 446 by 132 and a margin of 5 on each side through
            // HelperResizer, once per holder.
            super(view);
            thumbnail = view.findViewById(R.id.thumbnail);
            HelperResizer.getheightandwidth(mContext);
            HelperResizer.setSize(thumbnail, 446, 132, true);
            HelperResizer.setMargins(thumbnail, 5, 5, 5, 5);
        }
    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pvmwscard_sub_category, parent, false);
        final MyViewHolder myViewHolder = new MyViewHolder(itemView);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getPosition gives the holder's position at tap time, not the position it was
                // created for.
                clickListener.onItemClick(myViewHolder.getPosition());
            }
        });
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {
        String path = videoList.get(position).getPath();
        if (position == selected) {
            // selected item shows the image from the "press" subfolder
            int last = path.lastIndexOf('/');
            // The selected path gets "/press/" inserted before its file name, so "a/b/rose.png"
            // becomes "a/b/press/rose.png".
            String pressPath = TextUtils.concat(path.substring(0, last), "/press/", path.substring(last + 1)).toString();
            Glide.with(mContext).load(pressPath).into(holder.thumbnail);
            Log.e("PATHHHH", pressPath);
        } else
            Glide.with(mContext).load(path).into(holder.thumbnail);
    }

    @Override
    public int getItemCount() {
        return videoList.size();
    }

    public void setSelected(int position) {
        this.selected = position;
        // A full rebind redraws both the old and the new selection with the right image.
        notifyDataSetChanged();
    }
}
