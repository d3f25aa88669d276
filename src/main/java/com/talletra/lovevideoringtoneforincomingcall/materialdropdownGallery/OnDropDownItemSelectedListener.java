package com.talletra.lovevideoringtoneforincomingcall.materialdropdownGallery;

import android.view.View;

/**
 * Public callback for a drop-down selection that passes the chosen view and its position.
 */
public interface OnDropDownItemSelectedListener {

    /**
     *
     * @param view the selected view
     * @param position position of the selected item
     */
    void onItemSelected(View view, int position);
}
