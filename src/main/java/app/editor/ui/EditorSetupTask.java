package app.editor.ui;

import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import attitude.status.hindi.attitudestatushindi.ImageEditor;
import attitude.status.hindi.attitudestatushindi.R;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;

import java.util.ArrayList;

/**
 * UI-thread editor setup: title, menu grid, first render and an adaptive banner ad.
 */
public final class EditorSetupTask implements Runnable {

  public final ImageEditor editor;

  public final GridView grid;

  public final String[] names;

  public final int[] images;

  public EditorSetupTask(ImageEditor editor, GridView gridView, String[] names, int[] images) {
    this.editor = editor;
    this.grid = gridView;
    this.names = names;
    this.images = images;
  }

  @Override
  public final void run() {

    final ImageEditor editor = this.editor;

    GridView grid = this.grid;

    String[] names = this.names;

    int[] images = this.images;

    boolean i = true;


    // The render state is read once here, and the first render uses these values.
    Typeface typeface = editor.typeface;
    int backgroundColor = editor.backgroundColor;
    int textColor = editor.textColor;


    float textSize = editor.textSize;
    String overlayText = editor.overlayText;
    Boolean useGradient = editor.useGradient;

    ArrayList<Integer> gradientColors = editor.gradientColors;


    if (editor.getSupportActionBar() != null) {
      editor.setTitle(editor.getString(R.string.photo_maker));
      editor.getSupportActionBar().setDisplayHomeAsUpEnabled(i);
    }

    // The progress bar is removed from the constraint layout before the menu grid is filled.
    ConstraintLayout banner = (ConstraintLayout) editor.findViewById(R.id.constraint);

    ((ViewGroup) banner).removeView((View) editor.findViewById(R.id.progressBar));

    LabelIconAdapter labelIconAdapter = new LabelIconAdapter(editor, names, images);
    grid.setAdapter(labelIconAdapter);

    TextImageRenderer textImageRenderer = new TextImageRenderer(editor);
    Bitmap newBitmap = textImageRenderer.renderText(typeface, backgroundColor, textColor, textSize, overlayText, useGradient, gradientColors, editor.textStyle);
    editor.imageView.setImageBitmap(newBitmap);

    // The menu listener is attached only after the first render is shown.
    grid.setOnItemClickListener(new MenuItemClickListener(editor));


    LinearLayout bannerContainer = (LinearLayout) editor.findViewById(R.id.banner_container);

    editor.adView = new AdView(editor);
    BaseAdView adView = editor.adView;
    adView.setAdUnitId(editor.getString(R.string.admobbanner));

    // The screen width in pixels is divided by density to get dp. For example, 1080 px at density
    // 2.625 gives 411.
    Display display = editor.getWindowManager().getDefaultDisplay();
    DisplayMetrics outMetrics = new DisplayMetrics();
    display.getMetrics(outMetrics);

    // banner width in dp
    AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(editor, (int) (outMetrics.widthPixels / outMetrics.density));
    adView.setAdSize(adSize);

    AdRequest.Builder builder = new AdRequest.Builder();

    AdRequest adRequest = new AdRequest(builder);


    editor.adView.loadAd(adRequest);

    // Clearing the container first keeps repeat runs from stacking banners.
    bannerContainer.removeAllViews();
    bannerContainer.addView(editor.adView);

    // The listener receives the container, and it is attached after loadAd has been called.
    editor.adView.setAdListener(new LayoutHidingListener(editor, bannerContainer));


  }
}
