package com.talletra.lovevideoringtoneforincomingcall.materialdropdownGallery.models;

/**
 * A gallery picture: display name, file path and the time it was added (seconds).
 */
public class ImageItem {

    /**
     * Public mutable fields; the constructor does no checks, so any of them may be null.
     */
    public String name;
    public String path;
    public long time;

    public ImageItem(String name, String path, long time) {
        this.name = name;
        this.path = path;
        this.time = time;
    }
}
