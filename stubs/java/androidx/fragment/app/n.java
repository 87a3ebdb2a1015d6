// Stand-in for AndroidX Fragment under its renamed name (androidx.fragment.app.n): I/S are its create-view/view-created.
package androidx.fragment.app;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class n extends Fragment {
    public View I(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) { return null; }

    public void S(View view, Bundle savedInstanceState) {}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return I(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) { S(view, savedInstanceState); }
}
