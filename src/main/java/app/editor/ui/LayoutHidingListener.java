package app.editor.ui;

import android.view.View;
import android.widget.LinearLayout;

import attitude.status.hindi.attitudestatushindi.ImageEditor;

import y3.c_2;
import y3.j_2;

/**
 * Hides the given layout when c is called. The editor argument is not kept.
 */
public class LayoutHidingListener extends c_2 {
   public final LinearLayout layout;

   public LayoutHidingListener(ImageEditor editor, LinearLayout layout) {
      this.layout = layout;
   }

   @Override
   public void c(j_2 error) {
      this.layout.setVisibility(View.GONE);
   }
}
