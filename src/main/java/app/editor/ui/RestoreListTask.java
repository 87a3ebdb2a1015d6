package app.editor.ui;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public final class RestoreListTask implements Runnable {

    public final SavedImagesFragment fragment;
    public final RecyclerView recyclerView;

    public RestoreListTask(SavedImagesFragment favFragment, RecyclerView recyclerView) {
        fragment = favFragment;
        this.recyclerView = recyclerView;
    }

    @Override
    public final void run() {
        Bundle arguments = fragment.getArguments();
        // Without arguments nothing is set up. The size of "data" becomes the fragment's fileCount,
        // which FileScanTask compares with the file count to detect new files.
        if (arguments != null) {
            ArrayList<String> paths = arguments.getStringArrayList("data");
            fragment.fileCount = paths.size();
            fragment.setupRecycler(paths, recyclerView);
        }
    }
}
