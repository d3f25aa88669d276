// Stand-in for Google Mobile Ads' AdSize: the size asked of a banner, which never loads here.
package com.google.android.gms.ads;

import android.content.Context;

public final class AdSize {

    private AdSize() {
    }

    /** Anchored adaptive banner for the given width in dp. */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        // The width is ignored, unlike the real method, which sizes the banner to it.
        return new AdSize();
    }
}
