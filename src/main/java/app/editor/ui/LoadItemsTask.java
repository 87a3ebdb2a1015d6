/*
 * Loads the data for the screen chosen by the activity's "position" extra, then hands it to a
 * UI-thread task that swaps in the matching fragment. Position 0 reads every row of the favorites
 * table "data" and passes the second column's text to ShowFavoritesTask. Any other value lists the
 * .jpg files in the pictures directory and passes their paths to ShowSavedImagesTask. Database and
 * file work happen on the calling thread; only the fragment swap goes through runOnUiThread.
 */
package app.editor.ui;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;

import attitude.status.hindi.attitudestatushindi.LikedSaved;

import java.io.File;
import java.util.ArrayList;

public final class LoadItemsTask implements Runnable {

    public final LikedSaved activity;

    public LoadItemsTask(LikedSaved likedSaved) {
        activity = likedSaved;
    }

    @Override
    public final void run() {
        // A missing extra falls back to LikedSaved.DEFAULT_POSITION.
        if (activity.getIntent().getIntExtra("position", LikedSaved.DEFAULT_POSITION) == 0) {

            ArrayList<String> favorites = new ArrayList<>();
            SQLiteDatabase sqLiteDatabase = new FavoritesStore.FavoritesOpenHelper(activity).getReadableDatabase();
            Cursor cursor = sqLiteDatabase.query(
                    "data",
                    null,
                    null,
                    null,
                    null,
                    null,
                    null);
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    // Column 1 is read by index because the query selects all columns in table
                    // order.
                    favorites.add(cursor.getString(1));
                }
                cursor.close();
            }
            sqLiteDatabase.close();
            activity.runOnUiThread(
                    new ShowFavoritesTask(activity, favorites)
            );
        } else {
            File[] files = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES).listFiles(JpgFilter.JPG_FILTER);
            ArrayList<String> paths = new ArrayList<>();
            // A null listing leaves paths empty, which ShowSavedImagesTask shows as ImageFragment.
            if (files != null) {
                for(File f:files) {
                    paths.add(f.getPath());
                }
            }
            activity.runOnUiThread(
                    new ShowSavedImagesTask(activity, paths)
            );
        }
    }
}
