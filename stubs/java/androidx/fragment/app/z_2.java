// Stand-in for AndroidX FragmentHostCallback (renamed z_2): h is the host Context.
package androidx.fragment.app;

import android.content.Context;

public class z_2 {
    public final Context h;

    z_2(Context context) { h = context; }
}
