package com.talletra.lovevideoringtoneforincomingcall.materialdropdownGallery.models;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The gallery's folders in the order they were found, also looked up by path.
 */
public class FolderListContent {

    /**
     * Static, so every screen shares one list. Clear it before a new scan.
     */
    public static final List<FolderItem> FOLDERS = new ArrayList<>();
    private static final Map<String, FolderItem> FOLDERS_MAP = new HashMap<>();

    /**
     * Clears both collections together so that the list and the map stay in step.
     */
    public static void clear() {
        FOLDERS.clear();
        FOLDERS_MAP.clear();
    }

    public static void addItem(FolderItem item) {
        FOLDERS.add(item);
        // A second folder with the same path replaces the map entry, but both stay in FOLDERS.
        FOLDERS_MAP.put(item.path, item);
    }

    /** The folder with this path, or null. */
    public static FolderItem getItem(String folderPath) {
        return FOLDERS_MAP.get(folderPath);
    }
}
