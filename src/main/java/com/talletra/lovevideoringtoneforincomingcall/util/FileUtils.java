package com.talletra.lovevideoringtoneforincomingcall.util;

import android.content.Context;

import java.io.File;

/**
 * The app's own file helpers (not commons-io's FileUtils).
 */
public class FileUtils {

    /** Writable scratch folder of the app ("my_temp"), created when missing. */
    public static String getTempDirectoryPath(Context context) {
        return ApplicationHelper.getHideOutputPathTemp(context);
    }

    /** File name of a path without folder and extension, e.g. "/a/b/clip.mp4" gives "clip". */
    public static String getName(String path) {
        String name = new File(path).getName();
        int dot = name.lastIndexOf('.');
        // dot > 0 keeps dot-first names whole (".nomedia" stays ".nomedia"); only the last
        // extension is cut ("a.tar.gz" gives "a.tar").
        return dot > 0 ? name.substring(0, dot) : name;
    }
}
