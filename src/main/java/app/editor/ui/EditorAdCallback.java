/*
 * Clears the editor's interstitialAd once it has been dismissed, so SaveSuccessTask later treats
 * it as not loaded and does not show it again.
 */
package app.editor.ui;

import com.google.android.gms.ads.FullScreenContentCallback;

public class EditorAdCallback extends FullScreenContentCallback
{
    public final EditorLoadCallback owner;

    public EditorAdCallback(EditorLoadCallback owner){
        this.owner = owner;
    }
    @Override
    public void onAdDismissedFullScreenContent() {
        owner.editor.interstitialAd = null;
    }
}
