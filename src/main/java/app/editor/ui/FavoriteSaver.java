/*
 * Adds a text to the favourites table on a worker thread started from TextOptionsClickListener,
 * then posts FavoriteAddedToast to the main looper. The table `data` is looked up by its `fav`
 * column, and a row is inserted only when no equal text exists yet.
 */
package app.editor.ui;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public final class FavoriteSaver implements Runnable {
    public final StatusPagerAdapter adapter;
    public final String item;

    public FavoriteSaver(StatusPagerAdapter adapter, String item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void run() {
        try {
            SQLiteDatabase database = new FavoritesStore.FavoritesOpenHelper(adapter.context).getWritableDatabase();
            String[] columns = {"fav"};
            // Starts as 1 and drops to 0 only when the query returns no rows or a null cursor.
            int exists = 1;
            // Matches the exact text through a bound argument, so quotes in the text cannot break
            // the selection.
            Cursor cursor = database.query("data", columns, "fav=?", new String[]{item}, null, null, null);
            if (cursor != null && cursor.getCount() > 0) {
                cursor.close();
            } else {
                exists = 0;
                if (cursor != null) cursor.close();
            }
            // only store the text if it is not a favourite yet
            if (exists == 0) {
                ContentValues values = new ContentValues();
                values.put("fav", item);
                database.insert("data", null, values);
            }
            database.close();
        } catch (Exception e) {
            // On any failure the toast is skipped, and the database is left open if the failure
            // came before close.
            Log.d("favdatalogs", e.toString());
            return;
        }
        // The toast is posted even when the text was already stored.
        new Handler(Looper.getMainLooper()).post(new FavoriteAddedToast(adapter));
    }
}
