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

/**
 * Runs on the main thread. It attaches the loaded list, removes the progress bar and builds a
 * banner that fits the screen width.
 */
public final class AdSetupTask implements Runnable {

    public final ReadRecycle activity;
    public final RecyclerView list;
    public final StatusPagerAdapter adapter;

    public AdSetupTask(ReadRecycle readRecycle, RecyclerView recyclerView, StatusPagerAdapter statusPagerAdapter){
        this.activity = readRecycle;
        this.list = recyclerView;
        this.adapter = statusPagerAdapter;
    }

    @Override
    public final void run() {

        final ReadRecycle readRecycle = activity;
        final RecyclerView recyclerView = this.list;
        StatusPagerAdapter statusPagerAdapter = this.adapter;

        if (readRecycle.getSupportActionBar() != null) {
            readRecycle.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        readRecycle.setTitle(readRecycle.getIntent().getStringExtra("name"));

        ConstraintLayout c_layout = readRecycle.findViewById(R.id.constraint);
        View progressBar = readRecycle.findViewById(R.id.progressBar);
        c_layout.removeView(progressBar);

        // use a linear layout manager
        LinearLayoutManager layoutManager = new LinearLayoutManager(readRecycle, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);

        recyclerView.setAdapter(statusPagerAdapter);

        final LinearLayout container = readRecycle.findViewById(R.id.container);

        readRecycle.adView = new AdView(readRecycle);
        readRecycle.adView.setAdUnitId(readRecycle.getString(R.string.admobbanner));

        final Display display = readRecycle.getWindowManager().getDefaultDisplay();
        final DisplayMetrics outMetrics = new DisplayMetrics ();
        display.getMetrics(outMetrics);
        // Passes the screen width in dp. For example, 1080 px at density 2.625 gives 411.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(readRecycle, (int) (outMetrics.widthPixels / outMetrics.density));
        readRecycle.adView.setAdSize(adSize);

        readRecycle.adView.loadAd(new AdRequest(new AdRequest.Builder()));
        // The container is cleared first so it holds only the new banner.
        container.removeAllViews();
        container.addView(readRecycle.adView);

        // AdHideListener hides the whole container when the ad fails to load.
        readRecycle.adView.setAdListener(new AdHideListener(readRecycle, container));
    }
}
