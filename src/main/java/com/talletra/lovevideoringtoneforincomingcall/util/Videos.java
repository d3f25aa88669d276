package com.talletra.lovevideoringtoneforincomingcall.util;

/**
 * A video of the online lists (title and remote mp4 URL) or of My creations (title and local
 * file path). Videos sort by title, which the lists rely on when they sort in reverse order.
 */
public class Videos implements Comparable<Videos> {
    private final String title;
    private final String path;

    public Videos(String title, String path) {
        this.title = title;
        this.path = path;
    }

    public String getTitle() {
        return title;
    }

    public String getPath() {
        return path;
    }

    @Override
    public int compareTo(Videos other) {
        // Titles that differ only in case compare as equal, so a stable sort keeps their list
        // order. A null title throws NullPointerException.
        return title.compareToIgnoreCase(other.title);
    }
}
