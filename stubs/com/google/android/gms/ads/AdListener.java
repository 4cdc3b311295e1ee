// Stand-in for the Google Mobile Ads SDK, which is not served here: the callbacks an ad view or
// interstitial gives its listener. Nothing calls them but the stand-in's no-fill answer.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdOpened() {
    }

    public void onAdLeftApplication() {
    }

    public void onAdClosed() {
    }
}
