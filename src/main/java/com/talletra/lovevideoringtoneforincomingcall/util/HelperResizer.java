package com.talletra.lovevideoringtoneforincomingcall.util;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

/**
 * Sizes views from a 1080x1920 design: a value v becomes v * screenWidth / 1080 horizontally and
 * v * screenHeight / 1920 vertically. The screen size is read by getheightandwidth, or from the
 * view's own resources when a call comes first.
 */
public class HelperResizer {

    public static final int SCALE_WIDTH = 1080;
    public static final int SCALE_HEIGHT = 1920;

    /**
     * Both are 0 until read; ensureSize reads them on first use.
     */
    public static int width;
    public static int height;

    public static void getheightandwidth(Context context) {
        read(context.getResources());
    }

    private static void read(Resources resources) {
        DisplayMetrics dm = resources.getDisplayMetrics();
        width = dm.widthPixels;
        height = dm.heightPixels;
    }

    private static void ensureSize(View view) {
        if (width == 0 || height == 0) {
            read(view.getResources());
        }
    }

    /**
     * A view not yet added to a parent has no layout params; it gets margin-capable ones that a
     * parent converts when the view is added.
     */
    private static ViewGroup.LayoutParams params(View view) {
        // The view's existing params object is changed in place and set again.
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp == null) {
            // Margin-capable, so setMargins also works on a view that is not yet attached.
            lp = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return lp;
    }

    /** Width scaled by the screen width, height by the screen height. */
    public static void setSize(View view, int w, int h) {
        ensureSize(view);
        ViewGroup.LayoutParams lp = params(view);
        // Multiplies before dividing to keep integer precision: on a 720-wide screen, 540 gives
        // 720 * 540 / 1080 = 360.
        lp.width = width * w / SCALE_WIDTH;
        lp.height = height * h / SCALE_HEIGHT;
        view.setLayoutParams(lp);
    }

    /**
     * With sameRatio both sides are scaled by the screen width, so the design's aspect ratio is
     * kept on every screen; without it this is setSize(view, w, h).
     */
    public static void setSize(View view, int w, int h, boolean sameRatio) {
        if (!sameRatio) {
            setSize(view, w, h);
            return;
        }
        ensureSize(view);
        ViewGroup.LayoutParams lp = params(view);
        lp.width = width * w / SCALE_WIDTH;
        // E.g. on a 720-wide screen, 300x300 gives 200x200 whatever the screen height.
        lp.height = width * h / SCALE_WIDTH;
        view.setLayoutParams(lp);
    }

    public static void setHeight(Context context, View view, int h) {
        ViewGroup.LayoutParams lp = params(view);
        // Reads the context's metrics each time instead of the cached width and height.
        lp.height = context.getResources().getDisplayMetrics().heightPixels * h / SCALE_HEIGHT;
        view.setLayoutParams(lp);
    }

    public static void setWidth(Context context, View view, int w) {
        ViewGroup.LayoutParams lp = params(view);
        lp.width = context.getResources().getDisplayMetrics().widthPixels * w / SCALE_WIDTH;
        view.setLayoutParams(lp);
    }

    /** Left and right scale with the width, top and bottom with the height. */
    public static void setMargins(View view, int l, int t, int r, int b) {
        ensureSize(view);
        margins(view, width, height, l, t, r, b);
    }

    /** As setMargins(View, ...), scaled by the given context's screen. */
    public static void setMargins(Context context, View view, int l, int t, int r, int b) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        margins(view, dm.widthPixels, dm.heightPixels, l, t, r, b);
    }

    private static void margins(View view, int screenW, int screenH, int l, int t, int r, int b) {
        ViewGroup.LayoutParams lp = params(view);
        // A parent whose params have no margins ignores them, so there is nothing to set.
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) lp).setMargins(screenW * l / SCALE_WIDTH, screenH * t / SCALE_HEIGHT,
                    screenW * r / SCALE_WIDTH, screenH * b / SCALE_HEIGHT);
            view.setLayoutParams(lp);
        }
    }

    /**
     * All four sides scale with the width, like the padding of the width-scaled cards in the
     * video adapters.
     */
    public static void setPadding(Context context, View view, int l, int t, int r, int b) {
        int screenW = context.getResources().getDisplayMetrics().widthPixels;
        view.setPadding(screenW * l / SCALE_WIDTH, screenW * t / SCALE_WIDTH, screenW * r / SCALE_WIDTH, screenW * b / SCALE_WIDTH);
    }
}
