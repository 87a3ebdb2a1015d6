// Stand-in for AndroidX FragmentHostCallback: holds the host Context.
package androidx.fragment.app;

import android.content.Context;

public class FragmentHostCallback {
    private final Context context;

    FragmentHostCallback(Context context) { this.context = context; }

    public Context getContext() { return context; }
}
