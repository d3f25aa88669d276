// Stand-in for the old Google Mobile Ads formats.NativeAd: used only as a type; no ad of it exists here.
package com.google.android.gms.ads.formats;

public abstract class NativeAd {
}
