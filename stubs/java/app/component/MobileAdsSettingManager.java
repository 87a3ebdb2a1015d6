// Stand-in for the Mobile Ads SDK's settings manager, as Home's start-up block uses it.
package app.component;

import android.content.Context;

public class MobileAdsSettingManager {
    private static MobileAdsSettingManager instance;
    public final Object lock = new Object();
    public boolean isInitializing, isInitialized;
    public Manager c;
    public l4.d0_2 initializationStatus;

    public static synchronized MobileAdsSettingManager getInstance() {
        if (instance == null) instance = new MobileAdsSettingManager();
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

        public void D1(Object appId, com.google.android.gms.dynamic.ObjectWrapper<?> context) {}
    }
}
