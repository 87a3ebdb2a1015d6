package app.editor.ui;

import android.view.View;
import android.widget.LinearLayout;

import attitude.status.hindi.attitudestatushindi.ImageEditor;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * Hides the given layout when the ad fails to load. The editor argument is not kept.
 */
public class LayoutHidingListener extends AdListener {
   public final LinearLayout layout;

   public LayoutHidingListener(ImageEditor editor, LinearLayout layout) {
      this.layout = layout;
   }

   @Override
   public void onAdFailedToLoad(LoadAdError error) {
      this.layout.setVisibility(View.GONE);
   }
}
