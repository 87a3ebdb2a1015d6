package attitude.status.hindi.attitudestatushindi;

import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentHostCallback;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.editor.ui.LoadItemsTask;

import java.util.ArrayList;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

/**
 * Activity for managing saved items in the Attitude Status Hindi app.
 * Acts as a container for fragments showing saved status messages and images.
 */
public class LikedSaved extends AppCompatActivity {

    /**
     * Default position index
     */
    public static final int DEFAULT_POSITION = 0;
    
    /**
     * AdMob banner view for displaying ads at the bottom of the screen
     */
    public AdView adView;

    /**
     * Initializes the LikedSaved activity, sets up the UI and loads saved items.
     * @param savedInstanceState Bundle containing the activity's previously saved state
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_liked_saved);

        // Without an action bar the title is not set either, because setTitle sits inside this
        // check.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

            // A missing extra gives 0 and "Saved status"; any other value gives "Saved images".
            int position = getIntent().getIntExtra("position", DEFAULT_POSITION);
            setTitle(position == 0 ? "Saved status" : "Saved images");

        }

        new Thread(new LoadItemsTask(this)).start();
    }

    /**
     * Prepares removal of the current fragment, then closes the activity.
     */
    @Override
    public boolean onSupportNavigateUp() {

        // This block is duplicated in onBackPressed, so a change here must be made in both places.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.frame);

            if (fragment != null) {
                FragmentManager fragmentMgr = getSupportFragmentManager();

                fragmentMgr.executePendingTransactions();
                FragmentHostCallback host = fragmentMgr.mHost;
                if (host != null) {
                    host.getContext().getClassLoader();
                }
                ArrayList<FragmentTransaction.Op> ops = new ArrayList<>();
                FragmentManager mgr = fragment.mFragmentManager;
                // A fragment attached to a different manager throws IllegalStateException here,
                // before the activity is finished.
                if (mgr != null && mgr != fragmentMgr) {
                    StringBuilder str = new StringBuilder();
                    str.append("Cannot remove Fragment attached to a different FragmentManager. Fragment ");
                    str.append(fragment.toString());
                    str.append(" is already attached to a FragmentManager.");
                    throw new IllegalStateException(str.toString());
                }
                ops.add(new FragmentTransaction.Op(3, fragment));
                ops.get(ops.size() - 1).mEnterAnim = 0;
                ops.get(ops.size() - 1).mExitAnim = 0;
                ops.get(ops.size() - 1).mPopEnterAnim = 0;
                ops.get(ops.size() - 1).mPopExitAnim = 0;
            }
        }
        // finishAfterTransition needs API 21; older versions finish immediately.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            finishAfterTransition();
        } else {
            finish();
        }
        return super.onSupportNavigateUp();
    }

    /**
     * Called when the activity is being destroyed. Cleans up ad resources.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (adView != null) {
            adView.destroy();
        }
    }

    /**
     * Handles back button press.
     * Prepares removal of the current fragment, then closes the activity.
     */
    @Override
    public void onBackPressed() {

        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.frame);

            if (fragment != null) {
                FragmentManager fragmentMgr = getSupportFragmentManager();

                fragmentMgr.executePendingTransactions();
                FragmentHostCallback host = fragmentMgr.mHost;
                if (host != null) {
                    host.getContext().getClassLoader();
                }
                ArrayList<FragmentTransaction.Op> ops = new ArrayList<>();
                FragmentManager mgr = fragment.mFragmentManager;
                if (mgr != null && mgr != fragmentMgr) {
                    StringBuilder str = new StringBuilder();
                    str.append("Cannot remove Fragment attached to a different FragmentManager. Fragment ");
                    str.append(fragment.toString());
                    str.append(" is already attached to a FragmentManager.");
                    throw new IllegalStateException(str.toString());
                }
                ops.add(new FragmentTransaction.Op(3, fragment));
                ops.get(ops.size() - 1).mEnterAnim = 0;
                ops.get(ops.size() - 1).mExitAnim = 0;
                ops.get(ops.size() - 1).mPopEnterAnim = 0;
                ops.get(ops.size() - 1).mPopExitAnim = 0;
            }
        }
        // super.onBackPressed is never called, so this code alone closes the activity on back.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            finishAfterTransition();
        } else {
            finish();
        }
    }

    /**
     * Initializes and configures the ad view for the activity
     */
    public final void initAds() {
        LinearLayout adContainer = findViewById(R.id.container);
        adView = new AdView(LikedSaved.this);
        adView.setAdUnitId(getString(R.string.admobbanner));
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        // The ad width is given in dp. For example, 720 px at density 2.0 gives 360.
        int adWidth = (int) (outMetrics.widthPixels / outMetrics.density);
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth));
        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder().build();

        // Start loading the ad in the background.
        adView.loadAd(adRequest);

        // adView was created just above and has no parent yet, so it can be added without
        // detaching it first.
        adContainer.removeAllViews();
        adContainer.addView(adView);

        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                // On an ad error the container is hidden so the layout keeps no empty ad space.
                adContainer.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Called when the activity is no longer in the foreground.
     * Pauses any ongoing ad operations.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (adView != null) {

            adView.pause();

        }

    }

    /**
     * Called when the activity is becoming visible to the user.
     * Resumes any paused ad operations.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (adView != null) {

            adView.resume();

        }

    }

}
