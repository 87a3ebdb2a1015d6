// Stand-in for the Mobile Ads BaseAdView: a banner that never fills; each load reports a no-fill failure to its listener.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class BaseAdView extends FrameLayout {
    private AdListener listener;
    private boolean destroyed;

    public BaseAdView(Context context) { super(context); }

    public void setAdUnitId(String id) {}

    public void setAdSize(AdSize size) {}

    public void setAdListener(AdListener l) { listener = l; }

    /** Posts the listener's failure callback (no fill). */
    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null && !destroyed) listener.onAdFailedToLoad(new LoadAdError(3, "No fill.", "com.google.android.gms.ads"));
        });
    }

    public void destroy() {
        destroyed = true;
        removeAllViews();
    }

    public void pause() {}

    public void resume() {}
}
