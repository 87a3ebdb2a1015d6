/*
 * Activity for one category's list: onCreate inflates the layout and starts JsonLoader on a new
 * thread. The pause, resume and destroy callbacks forward to the banner once adView has been set.
 */
package attitude.status.hindi.attitudestatushindi;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.editor.ui.JsonLoader;

import com.google.android.gms.ads.AdView;

/**
 * Lists the statuses of one category; JsonLoader reads them off the main thread.
 */
public class ReadRecycle extends AppCompatActivity {

    /**
     * AdMob banner view, built by AdSetupTask
     */
    public AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_read_recycle);
        new Thread(new JsonLoader(this)).start();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The activity finishes before the default up handling runs.
        finish();
        return super.onSupportNavigateUp();
    }

    @Override
    public void onPause() {
        super.onPause();
        // adView stays null until AdSetupTask builds it, and a lifecycle event can arrive first,
        // hence each null check.
        if (adView != null) {
            adView.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (adView != null) {
            adView.destroy();
        }
    }
}
