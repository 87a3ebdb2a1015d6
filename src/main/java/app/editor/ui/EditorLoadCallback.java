/*
 * Keeps the editor's interstitialAd field in line with the last load result. A failure sets it to
 * null. A successful load stores the ad and attaches an EditorAdCallback, which clears the field
 * again when the ad is dismissed.
 */
package app.editor.ui;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import attitude.status.hindi.attitudestatushindi.ImageEditor;

public class EditorLoadCallback  extends InterstitialAdLoadCallback {

    public final ImageEditor editor;

    public EditorLoadCallback(ImageEditor editor){this.editor = editor;}

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        editor.interstitialAd = null;
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        if(editor.interstitialAd != null)
            editor.interstitialAd = null;

        editor.interstitialAd = ad;
        // Without this callback the dismissed ad would stay in the field and could be shown again.
        ad.setFullScreenContentCallback(new EditorAdCallback(this));
    }
}
