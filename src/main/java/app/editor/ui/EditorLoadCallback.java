package app.editor.ui;

import attitude.status.hindi.attitudestatushindi.ImageEditor;

public class EditorLoadCallback  extends androidx.fragment.app.v_2 {

    public final ImageEditor editor;

    public EditorLoadCallback(ImageEditor editor){this.editor = editor;}

    @Override
    public void f(y3.j_2 adError) {
        // With no interstitial stored, SaveSuccessTask animates the check icon instead of showing
        // an ad.
        editor.interstitialAd = null;
    }

    @Override
    public void g(Object loadedAd) {
        g4.a_2 ad = (g4.a_2) loadedAd;
        if(editor.interstitialAd != null)
            editor.interstitialAd = null;

        // Replaces any earlier ad. The EditorAdCallback attached next clears this field again
        // through owner.editor.
        editor.interstitialAd = ad;
        ad.b(new EditorAdCallback(this));
    }
}
