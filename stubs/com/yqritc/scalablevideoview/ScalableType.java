// Stand-in for yqritc's ScalableVideoView ScalableType: only the two scale types the app uses.
package com.yqritc.scalablevideoview;

public enum ScalableType {
    /** Stretch the video to fill the view (the TextureView default). */
    FIT_XY,
    /** Keep the video's aspect ratio, as large as fits, centred. */
    FIT_CENTER
}
