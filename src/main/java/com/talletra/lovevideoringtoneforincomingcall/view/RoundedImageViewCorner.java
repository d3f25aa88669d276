/*
 * Adds no behaviour of its own: each of the three standard view constructors passes its arguments
 * straight to DEV_ST_Roundcorner, so the view can be built in code or inflated from XML with
 * attributes and a style.
 */
package com.talletra.lovevideoringtoneforincomingcall.view;

import android.content.Context;
import android.util.AttributeSet;

import com.talletra.lovevideoringtoneforincomingcall.DEV_ST_Roundcorner;

/**
 * Image view with rounded corners, as DEV_ST_Roundcorner draws them.
 */
public class RoundedImageViewCorner extends DEV_ST_Roundcorner {

    public RoundedImageViewCorner(Context context) {
        super(context);
    }

    public RoundedImageViewCorner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundedImageViewCorner(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
