// Stand-in for Google UMP's ConsentForm: no form is ever required in this build, so only the dismissal
// callback type is kept.
package com.google.android.ump;

public interface ConsentForm {

    interface OnConsentFormDismissedListener {
        /** formError is null when the form closed (or was not needed) without an error. */
        void onConsentFormDismissed(FormError formError);
    }
}
