package attitude.status.hindi.attitudestatushindi;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.asynclayoutinflater.view.AsyncLayoutInflater;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

import app.editor.ui.DialogContainer;
import app.editor.ui.HomeDataLoader;
import app.editor.ui.Placeholder;

import util.AdLog;

import app.component.c3_2;
import app.component.MobileAdsSettingManager;
import app.component.lr;
import app.component.q00;
import app.component.un;

import l4.d0_2;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.dynamic.ObjectWrapper;

/**
 * Main activity for the Attitude Status Hindi app.
 * This activity serves as the home screen with navigation drawer,
 * ad integration, and various app features like sharing, rating, and navigation.
 */
public class Home extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    public static final int DEFAULT_TAB = 0;

    /**
     * AdMob banner view for displaying ads at the bottom of the screen
     */
    public AdView adView;

    /**
     * Initializes the Home activity, sets up the UI and starts loading the content.
     * @param savedInstanceState Bundle containing the activity's previously saved state
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        // The theme has to be set before super.onCreate and setContentView, or the window and the
        // inflated views keep the manifest theme.
        setTheme(R.style.AppTheme_MainTheme);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        // The layout is set before this thread starts, so the loader can look up the inflated
        // views. Any UI work it does must be posted back to the main thread.
        new Thread(new HomeDataLoader(this)).start();
    }

    /**
     * Initializes the Mobile Ads SDK and configures the banner ad.
     * Sets up the banner ad and its listeners.
     */
    public final void initAds() {

        // One-time initialization of the Mobile Ads SDK
        MobileAdsSettingManager settingManager = MobileAdsSettingManager.getInstance();
        // isInitializing is set inside the lock before any work starts. A second call, even after a
        // RemoteException, therefore skips the whole block.
        synchronized (settingManager.lock) {
            if (!settingManager.isInitializing && !settingManager.isInitialized) {
                settingManager.isInitializing = true;
                try {
                    // This never runs. It keeps the catch of the checked RemoteException legal
                    // Java whatever the calls below declare.
                    if (false) {
                        throw (RemoteException) null;
                    }
                    // This lazily creates one shared instance. Because it runs under the lock
                    // above, this path creates it at most once.
                    if (c3_2.i == null) {
                        c3_2.i = new c3_2();
                    }
                    c3_2.i.a(this, null);
                    settingManager.c(this);
                    settingManager.c.J0(new q00());
                    settingManager.c.b();
                    settingManager.c.D1(null, new ObjectWrapper<>(null));
                    lr.a(this);
                    if (!un.d.c.a(lr.i3) && !settingManager.b().endsWith("0")) {
                        AdLog.debug("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                        settingManager.initializationStatus = new d0_2(settingManager, 1);
                    }
                } catch (RemoteException e) {
                    AdLog.error("MobileAdsSettingManager initialization failed", e);
                }
            }
        }

        LinearLayout adContainer = findViewById(R.id.container);
        adView = new AdView(Home.this);

        // Set the ad unit ID for the banner
        adView.setAdUnitId(getString(R.string.admobbanner));

        // Get the correct size of banner for all screen sizes
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        // The ad width is given in dp. For example, 1080 px at density 2.75 gives 392.7, which
        // truncates to 392.
        int adWidth = (int) (outMetrics.widthPixels / outMetrics.density);

        // Determine the screen width to use for the ad width.
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth));

        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder().build();

        // Start loading the ad in the background.
        adView.loadAd(adRequest);

        // addView throws IllegalStateException if the child already has a parent, so the view is
        // detached from any previous parent first.
        adContainer.removeAllViews();
        if (adView.getParent() != null) {
            ((ViewGroup) adView.getParent()).removeAllViews();
        }
        adContainer.addView(adView);

        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                // When the listener reports an error, the whole container is hidden so no empty
                // strip is left under the content.
                adContainer.setVisibility(View.GONE);
            }

            @Override
            public void onAdLoaded() {
            }
        });

    }

    /**
     * Initializes the options menu for this activity.
     * @param menu The options menu in which items are placed
     * @return true for the menu to be displayed
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.home, menu);
        return true;
    }

    /**
     * Handles clicks on the options menu and action bar items.
     * @param item The MenuItem that was selected
     * @return true for the selected item to be processed
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        if (id == R.id.action_settings) {

            // No "position" extra is passed, so LikedSaved falls back to DEFAULT_POSITION 0 and
            // titles itself "Saved status".
            Intent intent = new Intent(Home.this, LikedSaved.class);
            startActivity(intent);

            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Determines which build variant is being used based on package name
     * @return An integer representing the build variant:
     * 0 = hindi_staus,
     * 1 = package name is attitude.status.hindi.attitudestatushindi,
     * 2 = status,
     * 3 = any other package name
     */
    public final int getBuildVariant(){
        int i;
        // Both literal-to-literal comparisons are always false. The method returns 1 when the
        // running package is attitude.status.hindi.attitudestatushindi and 3 otherwise.
        if("attitude.status.hindi".equals("hindi_staus"))
            i=0;
        else if((("attitude.status.hindi"+"."+"attitudestatushindi").equals(getPackageName())))
            i=1;
        else if("attitude.status.hindi".equals("status"))
            i=2;
        else
            i=3;
        return i;
    }

    /**
     * Called when the activity is about to pause and get partially hidden.
     * Pauses any ongoing ad operations.
     */
    @Override
    public void onPause() {

        super.onPause();

        if (this.adView != null) {
            this.adView.pause();
        }

    }

    /**
     * Called when the activity is destroyed.
     * Cleans up ad resources.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (adView != null) {

            adView.destroy();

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

    /**
     * Handles back button press.
     * Closes the drawer if it's open, otherwise finishes the app and cleans up ad resources.
     */
    @Override
    public void onBackPressed() {

        DrawerLayout drawerLayout = findViewById(R.id.drawer_layout);

        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            // adView is not cleared here, so onDestroy, which follows finish(), calls adView.destroy() a
            // second time on the same view.
            finish();
            if (adView != null) {

                adView.destroy();

            }
        }

    }

    /**
     * Handles navigation item selection in the drawer.
     * Processes clicks on various menu items like sharing, rating, contact, etc.
     * @param item The selected menu item
     * @return true to indicate the item was handled
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();

        if (id == R.id.attitude_status) {

            RecyclerView recycleview = findViewById(R.id.recycle);
            recycleview.scrollToPosition(0);

        } else if (id == R.id.attitude_shayari) {

            RecyclerView recycleview = findViewById(R.id.recycle);
            recycleview.scrollToPosition(10);

        } else if (id == R.id.statussaver) {

            Placeholder instance = new Placeholder();

            try {
                int dialogTheme = AlertDialog.resolveDialogTheme(Home.this, 0);

                ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(Home.this, AlertDialog.resolveDialogTheme(Home.this, dialogTheme));
                AlertController.AlertParams alertParams = new AlertController.AlertParams(contextThemeWrapper);

                LinearLayout promoLayout = new LinearLayout(Home.this);
                // The same LinearLayout goes into the alert params here and into the
                // DialogContainer below. Replacing one without the other breaks the link between
                // them.
                alertParams.mView = promoLayout;
                final AlertDialog dialog = new AlertDialog(contextThemeWrapper, dialogTheme);

                alertParams.apply(dialog.alertController);
                dialog.setCancelable(true);

                // Back and outside touches dismiss the dialog. Cancel and dismiss listeners are
                // explicitly cleared.
                dialog.setCanceledOnTouchOutside(true);
                dialog.setOnCancelListener(null);
                dialog.setOnDismissListener(null);
                DialogInterface.OnKeyListener keyListener = alertParams.mOnKeyListener;
                // A key listener is only installed when the alert params carry one.
                if (keyListener != null) {
                    dialog.setOnKeyListener(keyListener);
                }

                // The dialog is shown before the content layout is requested, so it first appears
                // holding the empty LinearLayout.
                dialog.show();

                AsyncLayoutInflater inflater = new AsyncLayoutInflater(this);

                final Context context = Home.this;

                // This is a fresh ConstraintLayout passed alongside the layout id. It is never
                // attached to any window here.
                ConstraintLayout inflateParent = new ConstraintLayout(Home.this);

                int layout = R.layout.square_ad_custom;

                DialogContainer dialogContainer = new DialogContainer(instance, promoLayout,context,dialog);

                // Inflate the layout in the background and fill the dialog when done
                inflater.inflate(layout,inflateParent,dialogContainer);
            }
            catch (Exception e)
            {
                // Failures are only logged under the tag "customlogs". If they happen after
                // show(), the dialog stays open.
                Log.d("customlogs", e.toString());
            }
        }
        else if (id == R.id.share) {

            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            final String maintext = "Best app for attitude status in hindi with emoji and stylish status. Also 10+ categories of shayari status.\n    Install the app now: https://play.google.com/store/apps/details?id=attitude.status.hindi.attitudestatushindi";
            intent.putExtra(Intent.EXTRA_TEXT, maintext);
            startActivity(intent);

        }
        //RATE OPTION
        else if (id == R.id.rate) {

            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=attitude.status.hindi.attitudestatushindi"));
            startActivity(intent);

        }
        //CONTACT US OPTION
        else if (id == R.id.contact) {

            // ACTION_SENDTO with a mailto URI limits the handlers to email apps.
            Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                    "mailto", "support@developer.example", null));
            intent.putExtra(Intent.EXTRA_SUBJECT, "Attitude status");
            intent.putExtra(Intent.EXTRA_TEXT, "Attitude status feedback");
            startActivity(intent);

        }
        //MORE APPS OPTION
        else if (id == R.id.more_apps) {

            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/dev?id=YOUR_DEVELOPER_ID"));
            startActivity(intent);

        }
        else if (id == R.id.creation) {

            // Position 1 makes LikedSaved title itself "Saved images"; 0 gives "Saved status".
            Intent intent = new Intent(Home.this, LikedSaved.class);
            intent.putExtra("position", 1);
            startActivity(intent);

        } else if (id == R.id.privacy) {

            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://policy.example/p/privacy-policy-for-hindi-attitude-status.html"));
            startActivity(intent);

        }
        else if (id == R.id.status) {

            Intent intent = new Intent(Home.this, LikedSaved.class);
            intent.putExtra("position", 0);
            startActivity(intent);

        }

        // The drawer is closed and true is returned for every item, including ids matched by none
        // of the branches above.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;

    }
}
