/*
 * Backs a GridView-style photo picker in which every cell is a square, one third of the screen
 * width after a 30dp allowance. Each cell loads its file with Glide and shows a tick, an overlay
 * and a count badge when its path is present in PhotoSelectionMagicActivity.selectedImages. The
 * adapter keeps its own copy of the image list, which notifydata replaces wholesale.
 */
package com.talletra.lovevideoringtoneforincomingcall.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.talletra.lovevideoringtoneforincomingcall.R;
import com.talletra.lovevideoringtoneforincomingcall.activity.PhotoSelectionMagicActivity;
import com.talletra.lovevideoringtoneforincomingcall.materialdropdownGallery.models.ImageItem;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

public class Makers_MagicPhotoAdapter extends BaseAdapter {
    private Context context;

    /**
     * Entries are copied in rather than kept by reference, so the caller's list can change without
     * affecting the grid until notifydata is called.
     */
    private ArrayList<ImageItem> mImagesdata = new ArrayList<>();

    public Makers_MagicPhotoAdapter(ArrayList<ImageItem> mImagesdata, Context context) {
        this.mImagesdata.addAll(mImagesdata);
        this.context = context;
    }

    public int getCount() {
        return this.mImagesdata.size();
    }

    public Object getItem(int position) {
        // getItem returns the image's path string, not the ImageItem itself.
        return this.mImagesdata.get(position).path;
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        // A fresh holder is created on every call but is thrown away when convertView is recycled,
        // because the tagged holder is used instead.
        ViewHolder viewHolder = new ViewHolder();
        if (convertView == null) {
            // The view is inflated with no parent, so its layout params come from setView rather
            // than from the XML root.
            convertView = LayoutInflater.from(this.context).inflate(R.layout.mk_images_grid, null);
            setView(convertView, viewHolder);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        setData(position, viewHolder);
        return convertView;
    }


    private void setView(View convertView, ViewHolder viewHolder) {
        // three square cells per row, minus 30dp of spacing
        float columnWidth = (this.context.getResources().getDisplayMetrics().widthPixels - TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30.0f, this.context.getResources().getDisplayMetrics())) / 3.0f;
        // With a screen 1080 px wide and a density of 3, the 30dp allowance is 90 px, so each cell
        // is (1080 - 90) / 3 = 330 px square. The width is truncated to an int.
        convertView.setLayoutParams(new AbsListView.LayoutParams((int) columnWidth, (int) columnWidth));
        viewHolder.img_images = convertView.findViewById(R.id.iv_images);
        viewHolder.img_overlay = convertView.findViewById(R.id.iv_overlay);
        viewHolder.img_tick = convertView.findViewById(R.id.iv_tick);
        viewHolder.tvcount = convertView.findViewById(R.id.tvcount);
        viewHolder.round_cnt = convertView.findViewById(R.id.round_cnt);
    }

    private void setData(final int position, final ViewHolder viewHolder) {
        Glide.with(context).load(new File(mImagesdata.get(position).path)).crossFade().into(viewHolder.img_images);
        // selectedImages is a static list that can hold the same path more than once. The badge
        // shows how many times the path occurs, so a photo picked twice shows 2.
        if (PhotoSelectionMagicActivity.selectedImages.contains(mImagesdata.get(position).path)) {
            viewHolder.tvcount.setText(Collections.frequency(PhotoSelectionMagicActivity.selectedImages, mImagesdata.get(position).path) + "");
            viewHolder.tvcount.setVisibility(View.VISIBLE);
            viewHolder.img_overlay.setVisibility(View.VISIBLE);
            viewHolder.img_tick.setVisibility(View.VISIBLE);
            viewHolder.round_cnt.setVisibility(View.VISIBLE);
        } else {
            // All four selection views are hidden again, which clears any state left on a recycled
            // cell.
            viewHolder.img_overlay.setVisibility(View.GONE);
            viewHolder.img_tick.setVisibility(View.GONE);
            viewHolder.tvcount.setVisibility(View.GONE);
            viewHolder.round_cnt.setVisibility(View.GONE);
        }
    }


    /**
     * The list contents are cleared and refilled in place, then every cell is rebound against the
     * current selection.
     */
    public void notifydata(ArrayList<ImageItem> imagesTemp) {
        this.mImagesdata.clear();
        this.mImagesdata.addAll(imagesTemp);
        notifyDataSetChanged();
    }

    class ViewHolder {
        ImageView img_images;
        ImageView img_overlay;
        ImageView img_tick;
        ImageView round_cnt;
        TextView tvcount;

        ViewHolder() {
        }
    }



}
