/*
 * One static list shared by every caller, kept in insertion order, so clear it before refilling or
 * entries repeat.
 */
package com.talletra.lovevideoringtoneforincomingcall.materialdropdownGallery.models;

import java.util.ArrayList;

/**
 * All gallery pictures, newest first as queried.
 */
public class ImageListContent {

    public static final ArrayList<ImageItem> IMAGES = new ArrayList<>();

    public static void clear() {
        IMAGES.clear();
    }

    public static void addItem(ImageItem item) {
        IMAGES.add(item);
    }
}
