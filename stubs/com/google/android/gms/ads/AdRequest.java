// Stand-in for the Google Mobile Ads SDK, which is not served here: a request carries nothing.
package com.google.android.gms.ads;

public class AdRequest {

    /** The error code every load of the stand-in answers with: no ad to fill the slot. */
    public static final int ERROR_CODE_NO_FILL = 3;

    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
