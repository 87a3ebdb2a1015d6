// Stand-in for AndroidX Fragment: a view and its callbacks, driven by the host activity's FragmentManager.
package androidx.fragment.app;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import e.j_2;

public class Fragment {
    /** The arguments. */
    public Bundle m;
    /** mCalled: set by the base callbacks. */
    public boolean J;
    /** The FragmentManager it is added to, or null. */
    public c0_2 y;
    j_2 host;
    View view;

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) { return null; }

    public void onViewCreated(View view, Bundle savedInstanceState) {}

    public void onActivityCreated(Bundle savedInstanceState) { J = true; }

    /** onResume. */
    public void O() { J = true; }

    public View getView() { return view; }

    public Bundle getArguments() { return m; }

    public void setArguments(Bundle args) { m = args; }

    /** getActivity: the host, or null when not added. */
    public j_2 f() { return host; }
}
