// Stand-in for Facebook Audience Network's AdIconView (the native ad's icon): an empty FrameLayout that can be
// inflated from XML (layout native_ad_unit).
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdIconView extends FrameLayout {

    public AdIconView(Context context) {
        super(context);
    }

    public AdIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
