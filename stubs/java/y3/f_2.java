// Stand-in for the Mobile Ads AdSize (renamed y3.f_2): an anchored adaptive banner size in dp.
package y3;

import android.content.Context;
import android.util.DisplayMetrics;

public class f_2 {
    public final int width, height;

    public f_2(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** getCurrentOrientationAnchoredAdaptiveBannerAdSize. */
    public static f_2 a(Context context, int width) { return new f_2(width, height(context)); }

    /** 15% of the screen height, between 50 and 90 dp. */
    protected static int height(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return Math.max(50, Math.min(90, Math.round(dm.heightPixels / dm.density * 0.15f)));
    }
}
