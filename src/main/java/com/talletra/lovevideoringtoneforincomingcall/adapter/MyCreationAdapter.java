/*
 * Shows saved videos as cards. On each bind, the play icon and card sizes are scaled from the
 * screen width using a 1080 px design width. The card shows a thumbnail loaded by Glide from the
 * video's path and the file name, and hides the download and use controls. Tapping a card sets two
 * static fields and opens DEV_ST_PreviewSet with the path passed as the offlineVideoPath extra.
 */
package com.talletra.lovevideoringtoneforincomingcall.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.talletra.lovevideoringtoneforincomingcall.DEV_ST_MainActivity;
import com.talletra.lovevideoringtoneforincomingcall.DEV_ST_PreviewSet;
import com.talletra.lovevideoringtoneforincomingcall.R;
import com.talletra.lovevideoringtoneforincomingcall.util.FileUtils;
import com.talletra.lovevideoringtoneforincomingcall.util.Videos;

import java.util.ArrayList;

public class MyCreationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    ArrayList<Videos> video;
    View sview;
    /**
     * This is the full screen width in pixels, captured once in the constructor. It is the base
     * for all scaled sizes in onBindViewHolder.
     */
    int width;
    int height;



    public MyCreationAdapter(Context context, ArrayList<Videos> video, View sview, boolean isGrid) {
        this.context = context;
        this.video = video;
        this.sview = sview;
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int screenWidth = metrics.widthPixels;

        this.height = metrics.heightPixels;
         this.width = screenWidth;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated against the parent without attaching it, so RecyclerView can add it
        // itself.
        View view = ((LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.svideo_row_trend, parent, false);
        return new MyCreationAdapter.MyViewHolder(view);
    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        int viewType = getItemViewType(position);
        {

            // sizes are scaled from a 1080px-wide design
            RelativeLayout.LayoutParams playParams = new RelativeLayout.LayoutParams(width * 100 / 1080, width * 100 / 1080);
            playParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            ((MyViewHolder) holder).ivplay.setLayoutParams(playParams);


            // On a 720 px screen the card is 340 by 472 px, with the padding scaled by the same
            // ratio.
            RelativeLayout.LayoutParams cardParams = new RelativeLayout.LayoutParams(width * 510 / 1080, width * 708 / 1080);
            cardParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            ((MyViewHolder) holder).relvid.setLayoutParams(cardParams);
            ((MyViewHolder) holder).relvid.setPadding(width * 16 / 1080, width * 18 / 1080, width * 16 / 1080, width * 20 / 1080);



            // The path is read once here, and the click listener below captures it, so a tap opens
            // the video that was bound to this card.
            String path = video.get(position).getPath();

            ((MyViewHolder) holder).iv_down.setVisibility(View.GONE);
            ((MyViewHolder) holder).btn_use.setVisibility(View.GONE);
            ((MyViewHolder) holder).videoName.setSelected(true);
            ((MyViewHolder) holder).videoName.setText(FileUtils.getName(path));

            Log.d("TAG", "onBindViewHolder: " + path);
            Glide.with(context).load(path).into(((MyViewHolder) holder).imageView);
            ((MyViewHolder) holder).relvid.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Both static fields are set before startActivity, so they already hold 0 and
                    // 2 when the preview screen starts.
                    DEV_ST_MainActivity.mainLoadAd = 0;
                    DEV_ST_PreviewSet.from = 2;
                    final Intent preview = new Intent(MyCreationAdapter.this.context,  DEV_ST_PreviewSet.class);
                    // DEV_ST_PreviewSet receives the video through the extra key offlineVideoPath.
                    preview.putExtra("offlineVideoPath", path);
                    context.startActivity(preview);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return video.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView videoName;
        TextView btn_use;
        ImageView iv_down;
        RelativeLayout relvid;
        ImageView ivplay;

        public MyViewHolder(View v) {
            super(v);
            imageView = v.findViewById(R.id.vidImage);
            relvid = v.findViewById(R.id.relvid);
            ivplay = v.findViewById(R.id.ivplay);
            iv_down = v.findViewById(R.id.iv_down);
            btn_use = v.findViewById(R.id.btn_use);
            videoName = v.findViewById(R.id.videoName);
        }
    }


}
