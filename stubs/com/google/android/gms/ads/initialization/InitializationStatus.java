// Stand-in for Google Mobile Ads' InitializationStatus: handed to OnInitializationCompleteListener; this
// build has no mediation adapters to describe, so it carries nothing.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
