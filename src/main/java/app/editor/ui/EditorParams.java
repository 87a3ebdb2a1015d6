package app.editor.ui;

import attitude.status.hindi.attitudestatushindi.ImageEditor;

/**
 * Pairs an editor with an index, and both are fixed at construction.
 */
public final class EditorParams {

  public final ImageEditor editor;

  public final int index;

  public EditorParams(ImageEditor editor, int index) {
    this.editor = editor;
    this.index = index;
  }
}
