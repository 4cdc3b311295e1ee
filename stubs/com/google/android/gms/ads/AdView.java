// Stand-in for the Google Mobile Ads SDK, which is not served here: a banner view that layouts can
// hold. It fetches and shows no ad; each load answers no-fill (see AdSlot).
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    private final AdSlot slot = new AdSlot();

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(AdListener listener) {
        slot.listener = listener;
    }

    public void loadAd(AdRequest request) {
        slot.load();
    }

    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
    }
}
