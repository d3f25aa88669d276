package com.talletra.lovevideoringtoneforincomingcall.materialdropdownGallery.utilities;

public class StringUtils {

    /**
     *
     * @param uri path to split on '/'.
     * @return the part after the last '/', or an empty string.
     */
    public static String getLastPathSegment(String uri) {
        if (uri != null && uri.length() != 0) {
            String[] pathSegments = uri.split("/");
            if (pathSegments.length > 0) {
                return pathSegments[pathSegments.length - 1];
            }
        }
        return "";
    }
}
