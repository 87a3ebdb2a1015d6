/*
 * Builds the favourites SQLite database through a nested open helper. On first open, onCreate
 * makes table data with an autoincrementing integer id and a fav text column, and the helper stays
 * at schema version 1.
 */
package app.editor.ui;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The favourites database: table "data" whose second column "fav" holds a status text.
 */
public class FavoritesStore {

    public static final class FavoritesOpenHelper extends SQLiteOpenHelper {

        public FavoritesOpenHelper(Context context) {
            // The null cursor factory selects the default one, and onUpgrade is reached only once
            // the version number passed here is raised above 1.
            super(context, "favourites.db", null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE data (id INTEGER PRIMARY KEY AUTOINCREMENT, fav TEXT)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
