// Stand-in for the Mobile Ads InterstitialAd (renamed g4.a_2): a load never fills and reports the failure.
package g4;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class a_2 {
    private androidx.activity.result.d_2 callback;

    /** load: posts the callback's failure (no fill). */
    public static void a(Context context, String adUnitId, y3.e_2 request, androidx.fragment.app.v_2 callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.f(new y3.j_2(3, "No fill.", "com.google.android.gms.ads")));
    }

    /** setFullScreenContentCallback. */
    public void b(androidx.activity.result.d_2 cb) { callback = cb; }

    /** show: nothing to show. */
    public void d(Activity activity) {}
}
