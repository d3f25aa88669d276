package com.talletra.lovevideoringtoneforincomingcall.materialdropdownGallery.models;

import java.util.ArrayList;

/**
 * A gallery folder: its name, full path, the picture shown for it and the pictures inside.
 */
public class FolderItem {

    public String name;
    public String path;
    public String coverImagePath;
    /**
     * Starts empty, so a folder without pictures has an empty list, never null.
     */
    public ArrayList<ImageItem> mImages = new ArrayList<>();

    public FolderItem(String name, String path, String coverImagePath) {
        this.name = name;
        this.path = path;
        this.coverImagePath = coverImagePath;
    }

    /**
     * Added in call order, with no duplicate check.
     */
    public void addImageItem(ImageItem item) {
        mImages.add(item);
    }
}
