// Stand-in for the Mobile Ads AdSize: an anchored adaptive banner size in dp.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.DisplayMetrics;

public class AdSize {
    public final int width, height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** The height is 15% of the screen height, between 50 and 90 dp. */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return new AdSize(width, Math.max(50, Math.min(90, Math.round(dm.heightPixels / dm.density * 0.15f))));
    }
}
