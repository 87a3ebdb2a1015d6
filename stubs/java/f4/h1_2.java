// Stand-in for the Mobile Ads SDK logger (renamed f4.h1_2).
package f4;

import android.util.Log;

public final class h1_2 {
    private static final String TAG = "Ads";

    private h1_2() {}

    public static void f(String message) { Log.d(TAG, message); }

    public static void g(String message, Throwable t) { Log.e(TAG, message, t); }

    public static void j(String message, Throwable t) { Log.e(TAG, message, t); }
}
