// Stand-in for the Mobile Ads SDK's settings manager (renamed app.component.gq), as Home's start-up block uses it.
package app.component;

import android.content.Context;

public class gq {
    private static gq instance;
    public final Object b = new Object();
    public boolean d, e;
    public Manager c;
    public l4.d0_2 g;

    public static synchronized gq a() {
        if (instance == null) instance = new gq();
        return instance;
    }

    /** Connects to the settings manager. */
    public void c(Context context) {
        if (c == null) c = new Manager();
    }

    /** The SDK version. */
    public String b() { return "23.6.1"; }

    public static class Manager {
        public void J0(q00 listener) {}

        public void b() {}

        public void D1(Object appId, d5.b_2<?> context) {}
    }
}
