/*
 * Handles a pick from the option list for a status text in StatusPagerAdapter. Index 0 shares the
 * text as plain text and 1 copies it to the clipboard. Index 2 saves it as a favourite on a new
 * thread through FavoriteSaver, and 3 opens ImageEditor with the text in the `data` extra.
 */
package app.editor.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import attitude.status.hindi.attitudestatushindi.ImageEditor;

public final class TextOptionsClickListener implements AdapterView.OnItemClickListener {
   public final StatusPagerAdapter adapter;
   public final int position;

   public TextOptionsClickListener(StatusPagerAdapter adapter, int position) {
      this.adapter = adapter;
      this.position = position;
   }

   @Override
   public final void onItemClick(AdapterView<?> parent, View view, int which, long id) {
      // Any failure here, such as no app accepting the share, ends the pick silently.
      if (which == 0) {
         try {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            // The item is read again on every pick, so position must still be a valid index into
            // texts.
            intent.putExtra(Intent.EXTRA_TEXT, adapter.texts.get(position));
            adapter.context.startActivity(intent);
         } catch (Exception e) {
            // failures are ignored
         }
      } else if (which == 1) {
         try {
            ((ClipboardManager) adapter.context.getSystemService(Context.CLIPBOARD_SERVICE))
                    .setPrimaryClip(ClipData.newPlainText("copy", adapter.texts.get(position)));
            Toast.makeText(adapter.context, "Text Copied", Toast.LENGTH_SHORT).show();
         } catch (Exception e) {
            // failures are ignored
         }
      } else if (which == 2) {
         // The text is read here on the UI thread before the worker starts, so the saver gets a
         // fixed string. The database work runs on the new thread.
         String item = adapter.texts.get(position);
         new Thread(new FavoriteSaver(adapter, item)).start();
      } else if (which == 3) {
         // Options 2 and 3 have no try block, so an invalid position or a failed launch throws
         // from here.
         adapter.context.startActivity(new Intent(adapter.context, ImageEditor.class)
                 .putExtra("data", adapter.texts.get(position)));
      }
   }
}
