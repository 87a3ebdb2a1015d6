// Stand-in for the Mobile Ads SDK flag registry (renamed app.component.lr).
package app.component;

import android.content.Context;

public final class lr {
    public static final gr<Boolean> i3 = new gr<>(Boolean.FALSE);

    public static void a(Context context) {}
}
