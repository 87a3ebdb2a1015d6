package app.editor.ui;

import android.content.DialogInterface;

import attitude.status.hindi.attitudestatushindi.ImageEditor;

import com.flask.colorpicker.builder.ColorPickerClickListener;

/**
 * Pairs an editor with an index, and both are fixed at construction. The colour picker hands the
 * chosen colour to onClick: index 2 sets the background, index 1 the text colour.
 */
public final class EditorParams implements ColorPickerClickListener {

  public final ImageEditor editor;

  public final int index;

  public EditorParams(ImageEditor editor, int index) {
    this.editor = editor;
    this.index = index;
  }

  @Override
  public void onClick(DialogInterface dialog, int color, Integer[] allColors) {
    ImageEditor editor = this.editor;
    if (index == 2) {
      // A plain background replaces any gradient, and the status bar takes its colour.
      editor.textX = color;
      editor.shadowEnabled = false;
      editor.setStatusBarColor(color);
    } else if (index == 1) {
      editor.textY = color;
    }
    editor.imageView.setImageBitmap(new TextImageRenderer(editor).renderText(editor.typeface, editor.textX, editor.textY,
            editor.textSize, editor.overlayText, editor.shadowEnabled, editor.selectedEffects, editor.alpha));
    editor.saved = false;
  }
}
