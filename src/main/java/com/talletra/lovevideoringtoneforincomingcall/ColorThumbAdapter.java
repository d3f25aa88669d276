package com.talletra.lovevideoringtoneforincomingcall;

import android.content.Context;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class ColorThumbAdapter extends BaseAdapter {

    private ArrayList<String> asset_path;
    private Context mContext;
    int width, height;

    public ColorThumbAdapter(Context context, ArrayList<String> asset_path) {
        this.mContext = context;
        // Keeps the caller's list itself, so later changes to it change what getCount and getView
        // see.
        this.asset_path = asset_path;

        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        width = metrics.widthPixels;
        height = metrics.heightPixels;
    }

    public int getCount() {
        return asset_path.size();
    }

    public Object getItem(int position) {
        return null;
    }

    public long getItemId(int position) {
        return 0;
    }

    /**
     * A new bg_row view is inflated on every call and returned; convertView is never returned.
     */
    public View getView(int position, View convertView, ViewGroup parent) {

        LayoutInflater inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View grid = new View(mContext);
        if (convertView == null) {
            inflater.inflate(R.layout.bg_row, null);

        }

        grid = inflater.inflate(R.layout.bg_row, null);
        // On a 1080x1920 screen each cell is 1065 by (int)(1920/3.5) = 548 pixels.
        grid.setLayoutParams(new AbsListView.LayoutParams(width-15,(int)(height/3.5)));
        ImageView imageView = grid.findViewById(R.id.gridImage);
        Glide.with(mContext)
                .load(Uri.parse("file:///android_asset/" + asset_path.get(position)))
                .centerCrop()
                .bitmapTransform(new DEV_ST_RoundedCornersTransformation(mContext, 30, 0))
                .into(imageView);


        return grid;
    }
}
