// Stand-in for the Mobile Ads AdView (real name of y3.g_2).
package com.google.android.gms.ads;

import android.content.Context;

public class AdView extends y3.g_2 {
    public AdView(Context context) { super(context); }
}
