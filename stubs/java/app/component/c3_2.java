// Stand-in for a Mobile Ads SDK singleton (renamed app.component.c3_2) Home's start-up block initialises.
package app.component;

import android.content.Context;

public class c3_2 {
    public static c3_2 i;

    public void a(Context context, Object options) {}
}
