// Stand-in for the Mobile Ads BaseAdView: a banner that never fills; each load reports a no-fill failure to its listener.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;
import y3.c_2;
import y3.e_2;
import y3.f_2;
import y3.j_2;

public class BaseAdView extends FrameLayout {
    private c_2 listener;
    private boolean destroyed;

    public BaseAdView(Context context) { super(context); }

    public void setAdUnitId(String id) {}

    public void setAdSize(f_2 size) {}

    public void setAdListener(c_2 l) { listener = l; }

    public void loadAd(e_2 request) { b(request); }

    /** loadAd: posts the listener's failure callback (no fill). */
    public void b(e_2 request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null && !destroyed) listener.c(new j_2(3, "No fill.", "com.google.android.gms.ads"));
        });
    }

    /** destroy. */
    public void a() {
        destroyed = true;
        removeAllViews();
    }

    /** pause. */
    public void c() {}

    /** resume. */
    public void d() {}
}
