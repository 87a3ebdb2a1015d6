package attitude.status.hindi.attitudestatushindi;

import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.c0_2;
import androidx.fragment.app.l0_2;
import androidx.fragment.app.n;
import androidx.fragment.app.z_2;

import e.j_2;

import app.editor.ui.LoadItemsTask;

import java.util.ArrayList;

import y3.f_2;
import y3.g_2;
import y3.i_2;

/**
 * Activity for managing saved items in the Attitude Status Hindi app.
 * Acts as a container for fragments showing saved status messages and images.
 */
public class LikedSaved extends j_2 {

    /**
     * Default position index
     */
    public static final int DEFAULT_POSITION = 0;
    
    /**
     * AdMob banner view for displaying ads at the bottom of the screen
     */
    public g_2 adView;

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
        if (B() != null) {
            B().n(true);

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
    public boolean D() {

        // This block is duplicated in onBackPressed, so a change here must be made in both places.
        if (x().J() > 0) {
            n fragment = x().H(R.id.frame);

            if (fragment != null) {
                c0_2 fragmentMgr = x();

                fragmentMgr.L();
                z_2 async = fragmentMgr.q;
                if (async != null) {
                    async.h.getClassLoader();
                }
                ArrayList<l0_2.a_2> OP = new ArrayList<>();
                c0_2 mgr = fragment.y;
                // A fragment attached to a different manager throws IllegalStateException here,
                // before the activity is finished.
                if (mgr != null && mgr != fragmentMgr) {
                    StringBuilder str = new StringBuilder();
                    str.append("Cannot remove Fragment attached to a different FragmentManager. Fragment ");
                    str.append(fragment.toString());
                    str.append(" is already attached to a FragmentManager.");
                    throw new IllegalStateException(str.toString());
                }
                OP.add(new l0_2.a_2(3, fragment));
                OP.get(OP.size() - 1).c = 0;
                OP.get(OP.size() - 1).d = 0;
                OP.get(OP.size() - 1).e = 0;
                OP.get(OP.size() - 1).f = 0;
            }
        }
        // finishAfterTransition needs API 21; older versions finish immediately.
        if (Build.VERSION.SDK_INT >= 21) {
            finishAfterTransition();
        } else {
            finish();
        }
        return super.D();
    }

    /**
     * Called when the activity is being destroyed. Cleans up ad resources.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (adView != null) {
            adView.a();
        }
    }

    /**
     * Handles back button press.
     * Prepares removal of the current fragment, then closes the activity.
     */
    @Override
    public void onBackPressed() {

        if (x().J() > 0) {
            n fragment = x().H(R.id.frame);

            if (fragment != null) {
                c0_2 fragmentMgr = x();

                fragmentMgr.L();
                z_2 async = fragmentMgr.q;
                if (async != null) {
                    async.h.getClassLoader();
                }
                ArrayList<l0_2.a_2> OP = new ArrayList<>();
                c0_2 mgr = fragment.y;
                if (mgr != null && mgr != fragmentMgr) {
                    StringBuilder str = new StringBuilder();
                    str.append("Cannot remove Fragment attached to a different FragmentManager. Fragment ");
                    str.append(fragment.toString());
                    str.append(" is already attached to a FragmentManager.");
                    throw new IllegalStateException(str.toString());
                }
                OP.add(new l0_2.a_2(3, fragment));
                OP.get(OP.size() - 1).c = 0;
                OP.get(OP.size() - 1).d = 0;
                OP.get(OP.size() - 1).e = 0;
                OP.get(OP.size() - 1).f = 0;
            }
        }
        // super.onBackPressed is never called, so this code alone closes the activity on back.
        if (Build.VERSION.SDK_INT >= 21) {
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
        adView = new g_2(LikedSaved.this);
        adView.setAdUnitId(getString(R.string.admobbanner));
        i_2 adtover = adView;
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        // The ad width is given in dp. For example, 720 px at density 2.0 gives 360.
        int adWidth = (int) (outMetrics.widthPixels / outMetrics.density);
        adtover.setAdSize(f_2.a(this, adWidth));
        y3.e_2.a_2 builder = new y3.e_2.a_2();

        // Create an ad request.
        y3.e_2 adRequest = new y3.e_2(builder);

        // Start loading the ad in the background.
        adView.b(adRequest);

        // adView was created just above and has no parent yet, so it can be added without
        // detaching it first.
        adContainer.removeAllViews();
        adContainer.addView(adView);

        adView.setAdListener(new y3.c_2() {
            @Override
            public void c(y3.j_2 error) {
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

            adView.c();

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

            adView.d();

        }

    }

}
