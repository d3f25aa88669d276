// Stand-in for the old Google Mobile Ads formats.UnifiedNativeAd: used only as a list element type and in
// instanceof checks; no ad of it exists here.
package com.google.android.gms.ads.formats;

public abstract class UnifiedNativeAd extends NativeAd {
}
