/*
 * Shows one status text on a page. onCreateView inflates the page layout and keeps it in rootView.
 * The fragment lifecycle then calls onActivityCreated, which fills the maintext view from the
 * "status" argument. Arguments with that key must therefore be set before the fragment is added.
 */
package app.editor.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import attitude.status.hindi.attitudestatushindi.R;

public class PagerFragment extends Fragment {

    public View rootView;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ((TextView) rootView.findViewById(R.id.maintext)).setText(getArguments().getString("status"));
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.pager_layout, container, false);
        return rootView;
    }
}
