/*
 * Handles a pick from the option list of a saved image in SavedImageAdapter. Index 0 opens
 * PhotoSlide at this image, 1 shares the file, and 2 deletes it and removes it from the adapter.
 * The position is fixed when the listener is created and indexes adapter.paths.
 */
package app.editor.ui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import attitude.status.hindi.attitudestatushindi.PhotoSlide;
import attitude.status.hindi.attitudestatushindi.R;

import java.io.File;

public final class ImageOptionsClickListener implements AdapterView.OnItemClickListener {
   public final SavedImageAdapter adapter;
   public final int position;

   public ImageOptionsClickListener(SavedImageAdapter adapter, int position) {
      this.adapter = adapter;
      this.position = position;
   }

   @Override
   public final void onItemClick(AdapterView<?> parent, View view, int which, long id) {
      if (which == 0) {
         // PhotoSlide receives the whole path list and the start index, so it can page through
         // every saved image.
         adapter.context.startActivity(new Intent(adapter.context, PhotoSlide.class)
                 .putStringArrayListExtra("paths", adapter.paths)
                 .putExtra("position", position));
      } else if (which == 1) {
         try {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("image/jpg");
            // The URI authority is the package name plus ".provider", so it must match the
            // FileProvider declared for the app.
            intent.putExtra(Intent.EXTRA_STREAM,
                    FileProvider.getUriForFile(adapter.context, adapter.context.getPackageName() + ".provider",
                            new File(adapter.paths.get(position))));
            adapter.context.startActivity(intent);
         } catch (ActivityNotFoundException e) {
            Context context = adapter.context;
            Toast.makeText(context, context.getString(R.string.app_not_installed), Toast.LENGTH_SHORT).show();
         }
      } else if (which == 2) {
         File file = new File(adapter.paths.get(position));
         String result;
         if (file.exists()) {
            Log.d("file_saved", "exists");
            result = file.delete() ? "deleted" : "not deleted";
         } else {
            result = "not exists";
         }
         Log.d("file_saved", result);
         // The entry is removed from the list whatever the delete outcome, even when the file was
         // missing or not deleted.
         adapter.paths.remove(position);
         adapter.notifyItemRemoved(position);
         int size = adapter.paths.size();
         // Rebinds rows from the removed index onward so their stored positions shift down.
         // Example: removing index 2 of 5 paths leaves a size of 4, giving range (2, 4).
         adapter.notifyItemRangeChanged(position, size);
      }
   }
}
