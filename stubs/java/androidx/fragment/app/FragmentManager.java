// Stand-in for AndroidX FragmentManager: shows fragments' views in their containers and resumes them with the host.
package androidx.fragment.app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.app.AppCompatActivity;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class FragmentManager {
    /** The host callback. */
    public final FragmentHostCallback mHost;
    final AppCompatActivity activity;
    private final LinkedHashMap<ViewGroup, Fragment> shown = new LinkedHashMap<>();
    private boolean resumed;

    public FragmentManager(AppCompatActivity activity) {
        this.activity = activity;
        mHost = new FragmentHostCallback(activity);
    }

    public FragmentTransaction beginTransaction() { return new FragmentTransaction(this); }

    /** Nothing is ever added to a back stack. */
    public int getBackStackEntryCount() { return 0; }

    /** The fragment shown in that container. */
    public Fragment findFragmentById(int id) {
        for (Map.Entry<ViewGroup, Fragment> e : shown.entrySet())
            if (e.getKey().getId() == id) return e.getValue();
        return null;
    }

    /** Commits run at once, so nothing is pending. */
    public boolean executePendingTransactions() { return false; }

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
        fragment.mFragmentManager = this;
        fragment.host = activity;
        shown.put(container, fragment);
        View v = fragment.onCreateView(LayoutInflater.from(activity), container, null);
        fragment.view = v;
        if (v != null) {
            container.addView(v);
            fragment.onViewCreated(v, null);
        }
        fragment.onActivityCreated(null);
        if (resumed) fragment.onResume();
    }

    private void remove(ViewGroup container, Fragment fragment) {
        shown.remove(container);
        if (fragment.view != null) container.removeView(fragment.view);
        fragment.view = null;
        fragment.host = null;
        fragment.mFragmentManager = null;
    }

    /** Called by the host: on resume every shown fragment gets onResume(). */
    public void resume(boolean on) {
        resumed = on;
        if (on) for (Fragment f : new ArrayList<>(shown.values())) f.onResume();
    }
}
