// Stand-in for AndroidX FragmentManager: shows fragments' views in their containers and resumes them with the host.
package androidx.fragment.app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import e.j_2;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class FragmentManager {
    /** The host callback, whose h is the host Context. */
    public final z_2 q;
    final j_2 activity;
    private final LinkedHashMap<ViewGroup, Fragment> shown = new LinkedHashMap<>();
    private boolean resumed;

    FragmentManager(j_2 activity) {
        this.activity = activity;
        q = new z_2(activity);
    }

    public FragmentTransaction beginTransaction() { return new l0_2(this); }

    /** getBackStackEntryCount: nothing is ever added to a back stack. */
    public int J() { return 0; }

    /** findFragmentById: the fragment shown in that container, when it is an n. */
    public n H(int id) {
        for (Map.Entry<ViewGroup, Fragment> e : shown.entrySet())
            if (e.getKey().getId() == id && e.getValue() instanceof n) return (n) e.getValue();
        return null;
    }

    /** executePendingTransactions: commits run at once, so nothing is pending. */
    public boolean L() { return false; }

    void replace(int containerId, Fragment fragment) {
        ViewGroup container = activity.findViewById(containerId);
        if (container == null) throw new IllegalArgumentException("No view found for id 0x" + Integer.toHexString(containerId));
        show(container, fragment);
    }

    /** Replaces the fragment in container: removes the old view, creates the new one and runs its callbacks. */
    public void show(ViewGroup container, Fragment fragment) {
        Fragment old = shown.get(container);
        if (old == fragment) return;
        if (old != null) remove(container, old);
        for (Map.Entry<ViewGroup, Fragment> e : new ArrayList<>(shown.entrySet()))
            if (e.getValue() == fragment) remove(e.getKey(), fragment);
        fragment.y = (c0_2) this;
        fragment.host = activity;
        shown.put(container, fragment);
        View v = fragment.onCreateView(LayoutInflater.from(activity), container, null);
        fragment.view = v;
        if (v != null) {
            container.addView(v);
            fragment.onViewCreated(v, null);
        }
        fragment.onActivityCreated(null);
        if (resumed) fragment.O();
    }

    private void remove(ViewGroup container, Fragment fragment) {
        shown.remove(container);
        if (fragment.view != null) container.removeView(fragment.view);
        fragment.view = null;
        fragment.host = null;
        fragment.y = null;
    }

    /** Called by the host: on resume every shown fragment gets O(). */
    public void resume(boolean on) {
        resumed = on;
        if (on) for (Fragment f : new ArrayList<>(shown.values())) f.O();
    }
}
