/*
 * Fragment whose favfragment root view is itself a RecyclerView. It lists the strings passed under
 * the "list" argument through FavStatusAdapter.
 */
package app.editor.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import attitude.status.hindi.attitudestatushindi.R;

public class FavListFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.favfragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The cast needs favfragment's root view to be a RecyclerView.
        final RecyclerView recyclerView = (RecyclerView) view;
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        // The layout manager is set first, so with no activity or no arguments the list is left
        // without an adapter and shows nothing.
        if (getActivity() == null) return;

        Bundle args = getArguments();
        if (args != null) {
            recyclerView.setAdapter(new FavStatusAdapter(getActivity(), args.getStringArrayList("list")));
        }
    }
}
