// Stand-in for the Mobile Ads AdSize (real name of y3.f_2).
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize extends y3.f_2 {
    public AdSize(int width, int height) { super(width, height); }

    /** getCurrentOrientationAnchoredAdaptiveBannerAdSize. */
    public static AdSize a(Context context, int width) { return new AdSize(width, height(context)); }
}
