/*
 * Runs on the UI thread to show the loaded favorites. An empty list gets ImageFragment with no
 * arguments; otherwise FavListFragment receives the list under key "list". The fragment replaces
 * the frame's content, the progress bar is hidden either way, and ads start only when there is
 * something to list.
 */
package app.editor.ui;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import attitude.status.hindi.attitudestatushindi.LikedSaved;
import attitude.status.hindi.attitudestatushindi.R;

import java.util.ArrayList;

public final class ShowFavoritesTask implements Runnable {

    public final LikedSaved activity;
    public final ArrayList<String> favorites;

    public ShowFavoritesTask(LikedSaved likedSaved, ArrayList<String> favorites) {
        activity = likedSaved;
        this.favorites = favorites;
    }

    @Override
    public final void run() {
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        Fragment fragment = favorites.size()==0 ? new ImageFragment() : new FavListFragment();
        if (favorites.size() > 0) {
            Bundle bundle = new Bundle();
            bundle.putStringArrayList("list", favorites);
            fragment.setArguments(bundle);
        }
        transaction.replace(R.id.frame, fragment);
        transaction.commit();
        // Hidden right after the commit is queued, even though the replacement itself happens
        // asynchronously.
        activity.findViewById(R.id.progressbar).setVisibility(View.GONE);
        if (favorites.size() > 0) {
            activity.initAds();
        }
    }
}
