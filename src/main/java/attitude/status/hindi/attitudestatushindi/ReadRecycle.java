package attitude.status.hindi.attitudestatushindi;

import android.os.Bundle;

import e.j_2;

import app.editor.ui.JsonLoader;

import y3.g_2;

/**
 * Lists the statuses of one category; JsonLoader reads them off the main thread.
 */
public class ReadRecycle extends j_2 {

    /**
     * AdMob banner view, built by AdSetupTask
     */
    public g_2 adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_read_recycle);
        new Thread(new JsonLoader(this)).start();
    }

    @Override
    public boolean D() {
        finish();
        return super.D();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (adView != null) {
            adView.c();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.d();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (adView != null) {
            adView.a();
        }
    }
}
