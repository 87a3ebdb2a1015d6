/*
 * Hides the given container when its banner ad fails to load, so the failed ad does not leave an
 * empty strip in the screen.
 */
package app.editor.ui;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import attitude.status.hindi.attitudestatushindi.ReadRecycle;

public class AdHideListener extends AdListener {

    public final LinearLayout layout;

    public AdHideListener(ReadRecycle readRecycle, LinearLayout container) {
        super();

        layout = container;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        // GONE, unlike INVISIBLE, also frees the container's layout space.
        layout.setVisibility(View.GONE);
    }
}
