// Stand-in for the old Google Mobile Ads formats.MediaView: an empty FrameLayout that can be inflated from
// XML (layouts ad_unified and ad_unified_list).
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {

    public MediaView(Context context) {
        super(context);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
