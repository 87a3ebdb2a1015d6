/*
 * Fragment whose favfragment root view is a RecyclerView. Creating the view starts a
 * RestoreListTask thread, and each resume starts a FileScanTask thread. setupRecycler attaches a
 * layout manager and a SavedImageAdapter for a list of paths.
 */
package app.editor.ui;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import attitude.status.hindi.attitudestatushindi.R;

import java.util.ArrayList;

public class SavedImagesFragment extends Fragment {

    // Constants
    public static final int INITIAL_FILE_COUNT = 0;

    public int fileCount = INITIAL_FILE_COUNT;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.favfragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        final RecyclerView recyclerView = (RecyclerView) view;


        // The RecyclerView is handed to the background task.
        new Thread(new RestoreListTask(this, recyclerView)).start();


    }

    /**
     * Touches views, so it must be called on the main thread.
     */
    public final void setupRecycler(ArrayList<String> paths, final RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(new SavedImageAdapter(getActivity(), paths));
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d("fragresumelog", "resume");
        // onResume follows onViewCreated, so on first display this thread runs alongside the
        // RestoreListTask thread.
        new Thread(new FileScanTask(this)).start();
    }

}
