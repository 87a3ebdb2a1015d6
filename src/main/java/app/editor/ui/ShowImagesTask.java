package app.editor.ui;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import attitude.status.hindi.attitudestatushindi.LikedSaved;
import attitude.status.hindi.attitudestatushindi.R;

import java.util.ArrayList;

/**
 * Shows favorites, or an empty-state fragment when there are none, then hides the progress bar.
 */
public final class ShowImagesTask implements Runnable {

    public final LikedSaved activity;
    public final ArrayList items;

    public ShowImagesTask(LikedSaved likedSaved, ArrayList arrayList) {
        activity = likedSaved;
        items = arrayList;
    }

    @Override
    public final void run() {
        LikedSaved likedSaved = activity;
        ArrayList list = items;
        int i = LikedSaved.DEFAULT_POSITION;
        FragmentManager fragmentManager = likedSaved.getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // An empty list gets ImageFragment; otherwise FavListFragment receives the list under key
        // "list".
        Fragment fragment = list.size()==0 ? new ImageFragment() : new FavListFragment();
        if (list.size() > 0) {
            Bundle bundle = new Bundle();
            bundle.putStringArrayList("list", list);
            fragment.setArguments(bundle);
        }
        transaction.replace(R.id.frame, fragment);
        transaction.commit();
        likedSaved.findViewById(R.id.progressbar).setVisibility(View.GONE);
        // Ads are initialized only when there is content to show.
        if (list.size() > 0) {
            likedSaved.initAds();
        }
    }
}
