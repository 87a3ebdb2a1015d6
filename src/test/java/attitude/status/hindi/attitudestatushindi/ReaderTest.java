/*
 * Robolectric tests for the reader. open drives Home the way a user would and starts ReadRecycle
 * with the exact intent Home fired. page and lastText scroll the reader's list and read the status
 * text of a bound page. The tests check which slice of numbered status strings each status tile
 * opens and that each shayari tile reads its own category's entries. They also check that the four
 * page actions share, copy, save once to the favourites table and open ImageEditor.
 */
package attitude.status.hindi.attitudestatushindi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.editor.ui.FavoritesStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ReaderTest {

    /** Scrolls Home to `row`, taps the tile labelled `label` and opens ReadRecycle with the intent Home started. */
    static ReadRecycle open(int row, String label) {
        Home home = Robolectric.buildActivity(Home.class).setup().get();
        RecyclerView list = home.findViewById(R.id.recycle);
        Ui.waitFor(() -> list.getAdapter() != null);
        list.scrollToPosition(row);
        Ui.settle();
        for (int i = 0; i < list.getChildCount(); i++) {
            for (int id : new int[]{R.id.txt1, R.id.txt2, R.id.txt3}) {
                TextView txt = list.getChildAt(i).findViewById(id);
                // The click goes to the label's parent layout, the tile itself. If no label
                // matches, nothing is started and the next line fails on a null intent.
                if (txt != null && txt.getText().toString().equals(label)) ((View) txt.getParent()).performClick();
            }
        }
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(ReadRecycle.class.getName(), intent.getComponent().getClassName());
        ReadRecycle reader = Robolectric.buildActivity(ReadRecycle.class, intent).setup().get();
        RecyclerView pages = reader.findViewById(R.id.recycle);
        // Waiting for a child as well as the adapter makes sure the first page is bound before any
        // test reads it.
        Ui.waitFor(() -> pages.getAdapter() != null && pages.getChildCount() > 0);
        return reader;
    }

    static View page(ReadRecycle reader, int pos) {
        RecyclerView pages = reader.findViewById(R.id.recycle);
        pages.scrollToPosition(pos);
        Ui.settle();
        // After scrolling, the target is the first child only when it is not within the list's
        // last screen; lastText handles that end case.
        return pages.getChildAt(0);
    }

    static String text(View page) {
        return ((TextView) page.findViewById(R.id.status)).getText().toString();
    }

    /** The text of the last page shown once the reader is scrolled to its end. */
    static String lastText(ReadRecycle reader) {
        RecyclerView pages = reader.findViewById(R.id.recycle);
        // The list cannot scroll past its end, so the last position need not be the first child;
        // the last child is read instead.
        page(reader, pages.getAdapter().getItemCount() - 1);
        return text(pages.getChildAt(pages.getChildCount() - 1));
    }

    @Test
    public void statusTilesShowTheirRangeOfAllhindi() {
        ReadRecycle reader = open(1, "ATTITUDE STATUS");
        RecyclerView pages = reader.findViewById(R.id.recycle);
        assertEquals("ATTITUDE STATUS", reader.getTitle().toString());
        assertNull(reader.findViewById(R.id.progressBar));
        // 1150 entries: "Status 0" to "Status 1149".
        assertEquals(1150, pages.getAdapter().getItemCount());
        // Fewer than 20 children for 1150 items shows pages are recycled, not all inflated.
        assertTrue(pages.getChildCount() < 20);
        assertEquals("Status 0", text(page(reader, 0)));
        // Any typeface other than the default shows a custom font was applied to the status text.
        assertNotEquals(Typeface.DEFAULT, ((TextView) page(reader, 0).findViewById(R.id.status)).getTypeface());
        assertEquals("Status 1149", lastText(reader));
        assertEquals(View.GONE, reader.findViewById(R.id.container).getVisibility());
        shadowOf(reader).clickMenuItem(android.R.id.home);
        assertTrue(reader.isFinishing());

        // Row 4's second tile is pos 7: entries 302 to 388.
        reader = open(4, "FUNNY");
        assertEquals("FUNNY", reader.getTitle().toString());
        // 388 - 302 + 1 = 87 entries.
        assertEquals(87, ((RecyclerView) reader.findViewById(R.id.recycle)).getAdapter().getItemCount());
        assertEquals("Status 302", text(page(reader, 0)));
        assertEquals("Status 388", lastText(reader));
        reader.onBackPressed();
        assertTrue(reader.isFinishing());
    }

    @Test
    public void shayariTilesShowTheirCategoryFile() {
        // One tile per listener: row 7 tile 1 is index 0, row 9 tile 2 index 7, row 11 tile 3 index 14.
        String[][] tiles = {{"7", "Attitude", "attitude"}, {"9", "Social Media1", "fb"}, {"11", "Social Media", "whatsapp"}};
        for (String[] tile : tiles) {
            ReadRecycle reader = open(Integer.parseInt(tile[0]), tile[1]);
            assertEquals(tile[1], reader.getTitle().toString());
            assertEquals(5, ((RecyclerView) reader.findViewById(R.id.recycle)).getAdapter().getItemCount());
            assertEquals(tile[2] + " shayari 1", text(page(reader, 0)));
            assertEquals(tile[2] + " shayari 5", lastText(reader));
        }
    }

    @Test
    public void pageActionsShareCopySaveOnceAndEdit() {
        ReadRecycle reader = open(2, "LOVE ATTITUDE");
        View page = page(reader, 3);
        // Page 3 shows "Status 395", so the LOVE ATTITUDE slice starts at 392 (395 - 3).
        assertEquals("Status 395", text(page));
        GridView grid = page.findViewById(R.id.bottommenu);
        // Four actions in order: share, copy, save, edit.
        assertEquals(4, grid.getChildCount());

        grid.performItemClick(grid.getChildAt(0), 0, 0);
        Intent share = shadowOf(reader).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals("Status 395", share.getStringExtra(Intent.EXTRA_TEXT));

        grid.performItemClick(grid.getChildAt(1), 1, 0);
        ClipboardManager clip = (ClipboardManager) reader.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("Status 395", clip.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Text Copied", ShadowToast.getTextOfLatestToast());

        // Save is clicked twice, but the table ends with one row, which shows a repeated save adds
        // nothing.
        for (int i = 0; i < 2; i++) {
            // Clearing toasts first makes waitFor see the toast from this click, not the one
            // before.
            ShadowToast.reset();
            grid.performItemClick(grid.getChildAt(2), 2, 0);
            // Saving finishes through posted work, so the test waits for its toast instead of
            // checking at once.
            Ui.waitFor(() -> "Added to favourites".equals(ShadowToast.getTextOfLatestToast()));
        }
        SQLiteDatabase db = new FavoritesStore.FavoritesOpenHelper(reader).getReadableDatabase();
        try (Cursor cursor = db.rawQuery("SELECT fav FROM data", null)) {
            assertEquals(1, cursor.getCount());
            cursor.moveToFirst();
            assertEquals("Status 395", cursor.getString(0));
        }

        grid.performItemClick(grid.getChildAt(3), 3, 0);
        Intent edit = shadowOf(reader).getNextStartedActivity();
        assertEquals(ImageEditor.class.getName(), edit.getComponent().getClassName());
        assertEquals("Status 395", edit.getStringExtra("data"));

        // Tapping the text itself also opens the editor, and the reader stays open.
        page.findViewById(R.id.status).performClick();
        edit = shadowOf(reader).getNextStartedActivity();
        assertEquals(ImageEditor.class.getName(), edit.getComponent().getClassName());
        assertEquals("Status 395", edit.getStringExtra("data"));
        assertFalse(reader.isFinishing());
    }
}
