/*
 * Handles taps on one row's option grid: which selects the action and position selects the row,
 * and every action reads that row's text from the adapter's items list. Index 0 sends the text
 * through ACTION_SEND, 1 copies it to the clipboard, 2 opens ImageEditor with it under "data", and
 * 3 deletes it from the favorites table and from the list. Any index outside 0 to 3 does nothing.
 */
package app.editor.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import attitude.status.hindi.attitudestatushindi.ImageEditor;
import attitude.status.hindi.attitudestatushindi.R;

public final class ItemActionListener implements AdapterView.OnItemClickListener {

    public final FavStatusAdapter adapter;
    /**
     * Captured when the row is bound, so it stays correct only until the list shifts; a removal
     * rebinds the later rows to refresh it.
     */
    public final int position;

    public ItemActionListener(FavStatusAdapter favStatusAdapter, int pos) {
        adapter = favStatusAdapter;
        position = pos;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int which, long id) {
        Log.d("favadapterlogs", "clicked");

        //get selected menu option
        switch (which) {
            case 0:
                //share
                try {
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    String body = adapter.items.get(position);
                    intent.putExtra(Intent.EXTRA_TEXT, body);
                    // If no app accepts plain text, startActivity throws and the failure is only
                    // logged.
                    adapter.context.startActivity(intent);
                } catch (Exception e) {
                    Log.d("favadapterlogs", e.toString());
                }
                break;

            case 1:
                //copy
                try {
                    ClipboardManager clipboard = (ClipboardManager) adapter.context.getSystemService(Context.CLIPBOARD_SERVICE);
                    String text = adapter.items.get(position);
                    // "copy" is only the clip's label; the text itself is what gets pasted.
                    ClipData clipData=ClipData.newPlainText("copy",text);
                    clipboard.setPrimaryClip(clipData);
                    Toast.makeText(adapter.context, adapter.context.getString(R.string.text_copied), Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    Log.d("favadapterlogs", e.toString());
                }
                break;

            case 2:
                adapter.context.startActivity(new Intent(adapter.context, ImageEditor.class).
                        putExtra("data", adapter.items.get(position)));
                break;

            case 3:
                //remove from fav by text
                String fav = adapter.items.get(position);
                // Opens a fresh writable connection for each removal and closes it right after the
                // delete.
                SQLiteDatabase database = new FavoritesStore.FavoritesOpenHelper(adapter.context).getWritableDatabase();
                // The delete matches on the text, so every row holding the same text goes, while
                // only this one list entry is removed; removed is true when at least one row was
                // deleted.
                boolean removed = database.delete("data", "fav=?", new String[]{fav}) > 0;
                database.close();
                Log.d("favLog", removed ? "removed" : "not removed");
                // The list entry is removed whatever the database result, so the row leaves the
                // screen even if nothing was deleted.
                adapter.items.remove(position);
                adapter.notifyItemRemoved(position);
                // Example: with five items, removing position 1 leaves size 4, and rows from
                // position 1 on are rebound.
                int size = adapter.items.size();
                // Rebinds rows from position onward so their listeners capture the shifted
                // positions.
                adapter.notifyItemRangeChanged(position, size);
                break;
        }
    }
}
