package app.editor.ui;

import android.content.DialogInterface;

import attitude.status.hindi.attitudestatushindi.ImageEditor;

import com.flask.colorpicker.builder.ColorPickerClickListener;

/**
 * The colour picker's listener for one editor colour: the picker hands the
 * chosen colour to onClick; colorTarget 2 sets the background, colorTarget 1 the text colour.
 */
public final class EditorColorListener implements ColorPickerClickListener {

  public final ImageEditor editor;

  public final int colorTarget;

  public EditorColorListener(ImageEditor editor, int colorTarget) {
    this.editor = editor;
    this.colorTarget = colorTarget;
  }

  @Override
  public void onClick(DialogInterface dialog, int color, Integer[] allColors) {
    if (colorTarget == 2) {
      // A plain background replaces any gradient, and the status bar takes its colour.
      editor.backgroundColor = color;
      editor.useGradient = false;
      editor.setStatusBarColor(color);
    } else if (colorTarget == 1) {
      editor.textColor = color;
    }
    editor.imageView.setImageBitmap(new TextImageRenderer(editor).renderText(editor.typeface, editor.backgroundColor, editor.textColor,
            editor.textSize, editor.overlayText, editor.useGradient, editor.gradientColors, editor.textStyle));
    editor.saved = false;
  }
}
