/*
 * Runs on the UI thread with the image paths collected by LoadItemsTask. It replaces the frame's
 * content with the fragment chosen below, hides the progress bar, and starts ads only when at
 * least one image exists. It mirrors ShowFavoritesTask except for the fragment type and the
 * argument key.
 */
package app.editor.ui;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import attitude.status.hindi.attitudestatushindi.LikedSaved;
import attitude.status.hindi.attitudestatushindi.R;

import java.util.ArrayList;

public final class ShowSavedImagesTask implements Runnable {

    public final LikedSaved activity;
    public final ArrayList<String> paths;

    public ShowSavedImagesTask(LikedSaved likedSaved, ArrayList<String> paths) {
        activity = likedSaved;
        this.paths = paths;
    }

    @Override
    public final void run() {
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        // An empty list gets ImageFragment; otherwise SavedImagesFragment receives the paths under
        // key "data", the key RestoreListTask reads.
        Fragment fragment = paths.size()==0 ? new ImageFragment() : new SavedImagesFragment();
        if (paths.size() > 0) {
            Bundle bundle = new Bundle();
            bundle.putStringArrayList("data", paths);
            fragment.setArguments(bundle);
        }
        transaction.replace(R.id.frame, fragment);
        // commit schedules the replacement rather than running it at once, and it throws if the
        // activity has already saved its state.
        transaction.commit();
        activity.findViewById(R.id.progressbar).setVisibility(View.GONE);
        // An empty result shows ImageFragment without ads.
        if(paths.size()>0){
            activity.initAds();
        }
    }
}
