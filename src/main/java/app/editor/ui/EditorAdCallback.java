package app.editor.ui;

public class EditorAdCallback extends androidx.activity.result.d_2
{
    public final EditorLoadCallback owner;

    public EditorAdCallback(EditorLoadCallback owner){
        this.owner = owner;
    }
    @Override
    public void d() {
        // Drops the stored interstitial, so the next SaveSuccessTask finds none and animates the
        // icon.
        owner.editor.interstitialAd = null;
    }
}
