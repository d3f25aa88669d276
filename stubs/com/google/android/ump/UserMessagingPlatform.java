// Stand-in for Google UMP's UserMessagingPlatform: in this build no consent form is ever required. Updates
// succeed, ads may be requested, and loadAndShowConsentFormIfRequired reports a dismissal with no error.
// Every callback is posted on the main Looper.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class UserMessagingPlatform {
    private static final ConsentInformation CONSENT_INFORMATION = new NoFormConsentInformation();

    private UserMessagingPlatform() {
    }

    public static ConsentInformation getConsentInformation(Context context) {
        return CONSENT_INFORMATION;
    }

    public static void loadAndShowConsentFormIfRequired(Activity activity,
                                                        ConsentForm.OnConsentFormDismissedListener listener) {
        // Never shows a form, unlike UMP when one is required.
        new Handler(Looper.getMainLooper()).post(() -> listener.onConsentFormDismissed(null));
    }

    /** Consent state of a region where no consent form is required. */
    private static final class NoFormConsentInformation implements ConsentInformation {

        @Override
        public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                                             OnConsentInfoUpdateSuccessListener onSuccess,
                                             OnConsentInfoUpdateFailureListener onFailure) {
            new Handler(Looper.getMainLooper()).post(onSuccess::onConsentInfoUpdateSuccess);
        }

        @Override
        public boolean canRequestAds() {
            // Always true, unlike UMP.
            return true;
        }
    }
}
