/*
 * Click listener that sets the editor's typeface, reached through FontAdapter's editor, to its own
 * typeface and redraws the preview with the editor's other current settings.
 */
package app.editor.ui;

import android.graphics.Typeface;
import android.view.View;

import attitude.status.hindi.attitudestatushindi.ImageEditor;

public final class TypefaceClickListener implements View.OnClickListener {

  public final FontAdapter owner;

  public final Typeface typeface;

  public TypefaceClickListener(FontAdapter owner, Typeface typeface) {
    this.owner = owner;
    this.typeface = typeface;
  }

  public final void onClick(View view) {
    ImageEditor editor = owner.editor;
    // Stored before drawing, so later redraws from other listeners keep this font.
    editor.typeface = typeface;

    editor.imageView.setImageBitmap(new TextImageRenderer(editor).renderText(typeface,editor.backgroundColor,editor.textColor,
            editor.textSize,editor.overlayText,editor.useGradient,editor.gradientColors,editor.textStyle));



  }
}
