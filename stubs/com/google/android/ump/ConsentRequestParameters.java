// Stand-in for Google UMP's ConsentRequestParameters: settings of a consent-status request, which this build
// answers the same whatever they are.
package com.google.android.ump;

public class ConsentRequestParameters {

    private ConsentRequestParameters() {
    }

    public static class Builder {

        /**
         * Ignored, unlike UMP.
         */
        public Builder setTagForUnderAgeOfConsent(boolean tagForUnderAgeOfConsent) {
            return this;
        }

        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
