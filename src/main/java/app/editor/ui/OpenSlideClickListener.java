/*
 * On click, opens PhotoSlide with every saved image path and starts it at this listener's fixed
 * position in the adapter.
 */
package app.editor.ui;

import android.content.Intent;
import android.view.View;

import attitude.status.hindi.attitudestatushindi.PhotoSlide;

public final class OpenSlideClickListener implements View.OnClickListener {
   public final SavedImageAdapter adapter;
   public final int position;

   public OpenSlideClickListener(SavedImageAdapter adapter, int position) {
      this.adapter = adapter;
      this.position = position;
   }

   @Override
   public final void onClick(View view) {
      // The position must still index adapter.paths when the click arrives.
      adapter.context.startActivity(new Intent(adapter.context, PhotoSlide.class)
              .putStringArrayListExtra("paths", adapter.paths)
              .putExtra("position", position));
   }
}
