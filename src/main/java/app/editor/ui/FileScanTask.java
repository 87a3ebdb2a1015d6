/*
 * Rescans the app's external pictures directory for .jpg files. When it finds more files than the
 * fragment last recorded, it rebuilds the fragment's list with every current path. The scan and
 * the fileCount update run on whichever thread runs this task, while the rebuild is posted to the
 * main looper because views may only be touched there. Any exception, including a null pictures
 * directory, is logged and dropped.
 */
package app.editor.ui;

import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;

public class FileScanTask implements Runnable {

    public final SavedImagesFragment fragment;

    public FileScanTask(SavedImagesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        try {
            if (fragment.getActivity() != null) {
                File[] files = fragment.getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES).listFiles(JpgFilter.JPG_FILTER);
                // fileCount 0 means no list has been set up, so nothing is refreshed; only a higher
                // count triggers a rebuild, so deleted files don't.
                if (files != null && fragment.fileCount != 0) {
                    // Example: with fileCount 3 and five files on disk, the list is rebuilt from
                    // five paths and fileCount becomes 5.
                    if (files.length > fragment.fileCount) {
                        ArrayList<String> paths = new ArrayList<>();
                        for (File f : files) {
                            paths.add(f.getPath());
                        }
                        // Set before posting, so a rescan that runs before the post executes sees
                        // the new count and queues no second rebuild.
                        fragment.fileCount = paths.size();
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                // The fragment's root view is cast to RecyclerView, so it must be
                                // one; if the view is already gone, the rebuild is skipped.
                                View view = fragment.getView();
                                if (view != null) {
                                    fragment.setupRecycler(paths, (RecyclerView) view);
                                }
                            }
                        });
                    }
                }
            }
        } catch (Exception e) {
            Log.d("downloadedfrag", e.toString());
        }
    }
}
