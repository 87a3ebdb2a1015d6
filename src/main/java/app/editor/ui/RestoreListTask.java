package app.editor.ui;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public final class RestoreListTask implements Runnable {

    public final FavFragment fragment;
    public final RecyclerView recyclerView;

    public RestoreListTask(FavFragment favFragment, RecyclerView recyclerView) {
        fragment = favFragment;
        this.recyclerView = recyclerView;
    }

    @Override
    public final void run() {
        Bundle arguments = fragment.getArguments();
        // Without arguments nothing is set up. The size of "data" becomes the fragment's position,
        // which FileScanTask compares with the file count to detect new files.
        if (arguments != null) {
            ArrayList<String> arrayList = arguments.getStringArrayList("data");
            fragment.position = arrayList.size();
            fragment.setupRecycler(arrayList, recyclerView);
        }
    }
}
