// Stand-in for the Google Mobile Ads SDK, which is not served here: what a banner and an
// interstitial share. A load fetches nothing and answers no-fill on the main thread after it
// returns, so a listener set just after loadAd still hears it.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

class AdSlot {

    AdListener listener;

    void load() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
                }
            }
        });
    }
}
