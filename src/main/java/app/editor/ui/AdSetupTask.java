/*
 * Finishes setting up the status list screen after JsonLoader posts it to the main looper. It sets
 * the title and up button, removes the progress bar, attaches a vertical list with the prepared
 * adapter, and places an adaptive banner ad sized to the screen width in the container.
 * AdHideListener ties the ad's failure back to that container.
 */
package app.editor.ui;

import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import attitude.status.hindi.attitudestatushindi.R;
import attitude.status.hindi.attitudestatushindi.ReadRecycle;

public final class AdSetupTask implements Runnable {

    public final ReadRecycle activity;
    public final RecyclerView recyclerView;
    public final StatusPagerAdapter adapter;

    public AdSetupTask(ReadRecycle readRecycle, RecyclerView recyclerView, StatusPagerAdapter statusPagerAdapter){
        this.activity = readRecycle;
        this.recyclerView = recyclerView;
        this.adapter = statusPagerAdapter;
    }

    @Override
    public final void run() {

        if (activity.getSupportActionBar() != null) {
            activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // The title comes from the launching intent's "name" extra; getStringExtra returns null
        // when that extra is absent.
        activity.setTitle(activity.getIntent().getStringExtra("name"));

        ConstraintLayout constraintLayout = activity.findViewById(R.id.constraint);
        View progressBar = activity.findViewById(R.id.progressBar);
        // The progress bar is removed from the constraint layout rather than hidden, so it leaves
        // the view tree once the list is ready.
        constraintLayout.removeView(progressBar);

        // use a linear layout manager
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);

        recyclerView.setAdapter(adapter);

        final LinearLayout container = activity.findViewById(R.id.container);

        // The new AdView is kept in the activity's adView field, and every later step here reads
        // it back from that field.
        activity.adView = new AdView(activity);
        activity.adView.setAdUnitId(activity.getString(R.string.admobbanner));

        final Display display = activity.getWindowManager().getDefaultDisplay();
        final DisplayMetrics outMetrics = new DisplayMetrics ();
        display.getMetrics(outMetrics);
        // The adaptive size takes the width in dp: widthPixels divided by density, cast to int.
        // For example, 1080 px at density 3.0 gives 360.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, (int) (outMetrics.widthPixels / outMetrics.density));
        activity.adView.setAdSize(adSize);

        activity.adView.loadAd(new AdRequest.Builder().build());
        // Clearing the container first means it holds only the AdView just created.
        container.removeAllViews();
        container.addView(activity.adView);

        // AdHideListener hides the whole container when the ad fails to load.
        activity.adView.setAdListener(new AdHideListener(activity, container));
    }
}
