package app.editor.ui;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public final class RestoreListTask implements Runnable {

    public final FavFragment fragment;
    public final RecyclerView list;

    public RestoreListTask(FavFragment favFragment, RecyclerView recyclerView) {
        fragment = favFragment;
        list = recyclerView;
    }

    @Override
    public final void run() {
        FavFragment favFragment = fragment;
        RecyclerView recyclerView = list;
        int i = FavFragment.INITIAL_POSITION;
        Bundle arguments = favFragment.getArguments();
        // Without arguments nothing is set up. The size of "data" becomes the fragment's position,
        // which FileScanTask compares with the file count to detect new files.
        if (arguments != null) {
            ArrayList<String> arrayList = arguments.getStringArrayList("data");
            favFragment.position = arrayList.size();
            favFragment.setupRecycler(arrayList, recyclerView);
        }
    }
}
