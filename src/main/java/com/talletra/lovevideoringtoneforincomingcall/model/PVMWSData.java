package com.talletra.lovevideoringtoneforincomingcall.model;

/**
 * An online theme entry: its title, remote file path and size as the server sends it (a numeric
 * string, or "" where no size is given).
 */
public class PVMWSData {
    private final String title;
    private final String path;
    /**
     * Kept as text; parse it as a number only after checking for "".
     */
    private final String size;
    /** Whether the entry comes from the server; every caller passes true. */
    private final boolean online;

    public PVMWSData(String title, String path, String size, boolean online) {
        this.title = title;
        this.path = path;
        this.size = size;
        this.online = online;
    }

    public String getTitle() {
        return title;
    }

    public String getPath() {
        return path;
    }

    public String getSize() {
        return size;
    }
}
