// Stand-in for AndroidX Fragment: a view and its callbacks, driven by the host activity's FragmentManager.
package androidx.fragment.app;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.app.AppCompatActivity;

public class Fragment {
    public Bundle mArguments;
    /** The FragmentManager it is added to, or null. */
    public FragmentManager mFragmentManager;
    AppCompatActivity host;
    View view;

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) { return null; }

    public void onViewCreated(View view, Bundle savedInstanceState) {}

    public void onActivityCreated(Bundle savedInstanceState) {}

    public void onResume() {}

    public View getView() { return view; }

    public Bundle getArguments() { return mArguments; }

    public void setArguments(Bundle args) { mArguments = args; }

    /** The host, or null when not added. */
    public AppCompatActivity getActivity() { return host; }
}
