package app.editor.ui;

import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.view.View;

import attitude.status.hindi.attitudestatushindi.ImageEditor;

public final class TypefaceClickListener implements View.OnClickListener {

  public final FontAdapter owner;

  public final Typeface typeface;

  public TypefaceClickListener(FontAdapter owner, Typeface tf) {
    this.owner = owner;
    this.typeface = tf;
  }

  /**
   * The typeface is stored first so that later size or style renders keep it. The render then uses
   * the rest of the editor state as it is.
   */
  public final void onClick(View view) {
    FontAdapter owner = this.owner;
    Typeface typeface = this.typeface;

    ImageEditor e = owner.editor;
    e.typeface = typeface;

    TextImageRenderer t = new TextImageRenderer(e);
    Bitmap newBitmap = t.renderText(typeface,e.backgroundColor,e.textColor,e.textSize,e.overlayText,e.useGradient,e.gradientColors,e.textStyle);
    e.imageView.setImageBitmap(newBitmap);



  }
}
