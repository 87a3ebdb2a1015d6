// Stand-in for AndroidX FragmentManager under its renamed name (androidx.fragment.app.c0_2).
package androidx.fragment.app;

import e.j_2;

public class c0_2 extends FragmentManager {
    public c0_2(j_2 activity) { super(activity); }
}
