/*
 * Plain RecyclerView holder that only wraps the given item view, holding no other state.
 */
package com.talletra.lovevideoringtoneforincomingcall;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class UnifiedNativeAdViewHolder extends RecyclerView.ViewHolder {


    public UnifiedNativeAdViewHolder(View view) {
        super(view);

    }
}
