/*
 * Finishes setting up the image editor screen once its data is ready. It sets the title, removes
 * the progress bar, fills the menu grid with the given names and icons, and draws the first
 * preview from the editor's current text settings. It then wires grid taps to
 * MenuItemClickListener and loads an adaptive banner ad into the banner container. Every step
 * changes views, so the task has to run on the main thread.
 */
package app.editor.ui;

import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import attitude.status.hindi.attitudestatushindi.ImageEditor;
import attitude.status.hindi.attitudestatushindi.R;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public final class EditorSetupTask implements Runnable {

  public final ImageEditor editor;

  public final GridView grid;

  public final String[] names;

  public final int[] icons;

  public EditorSetupTask(ImageEditor editor, GridView gridView, String[] names, int[] icons) {
    this.editor = editor;
    this.grid = gridView;
    this.names = names;
    this.icons = icons;
  }

  @Override
  public final void run() {

    // The title and up arrow are set only when the activity has a support action bar.
    if (editor.getSupportActionBar() != null) {
      editor.setTitle(editor.getString(R.string.photo_maker));
      editor.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    ConstraintLayout constraintLayout = editor.findViewById(R.id.constraint);

    // Removing the progress bar from the constraint layout hides the loading indicator once setup
    // has run.
    constraintLayout.removeView(editor.findViewById(R.id.progressBar));

    grid.setAdapter(new LabelIconAdapter(editor, names, icons));

    editor.imageView.setImageBitmap(new TextImageRenderer(editor).renderText(editor.typeface, editor.backgroundColor, editor.textColor,
            editor.textSize, editor.overlayText, editor.useGradient, editor.gradientColors, editor.textStyle));

    grid.setOnItemClickListener(new MenuItemClickListener(editor));


    LinearLayout bannerContainer = editor.findViewById(R.id.banner_container);

    editor.adView = new AdView(editor);
    editor.adView.setAdUnitId(editor.getString(R.string.admobbanner));

    // Adaptive banner sizing needs the screen width in dp. For example, 1080 pixels at density 3.0
    // gives 360.
    Display display = editor.getWindowManager().getDefaultDisplay();
    DisplayMetrics outMetrics = new DisplayMetrics();
    display.getMetrics(outMetrics);

    // banner width in dp
    AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(editor, (int) (outMetrics.widthPixels / outMetrics.density));
    editor.adView.setAdSize(adSize);

    AdRequest adRequest = new AdRequest.Builder().build();


    editor.adView.loadAd(adRequest);

    // Clearing the container first means it holds only the new ad view, even if this task runs
    // again.
    bannerContainer.removeAllViews();
    bannerContainer.addView(editor.adView);

    editor.adView.setAdListener(new LayoutHidingListener(editor, bannerContainer));


  }
}
