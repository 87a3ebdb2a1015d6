/*
 * Robolectric tests of LikedSaved in its two modes: favourite texts from the FavoritesStore table,
 * and saved JPEGs from the app's external pictures directory. Native graphics make the JPEGs
 * really encode and decode. Helpers seed the table and files, wait for the fragment's list inside
 * R.id.frame, fetch a row after scrolling and click a row's bottom-menu grid after forcing a
 * layout. Tests cover listing, sharing, copying, editing and removing favourites, the empty
 * picture, and slide, share, delete, refresh on resume and swiping in PhotoSlide.
 */
package attitude.status.hindi.attitudestatushindi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.editor.ui.FavoritesStore;
import app.editor.ui.SavedImageAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SavedTest {

    static Context app() { return RuntimeEnvironment.getApplication(); }

    /**
     * The helper opens the same database file the app uses, so rows inserted here are what
     * LikedSaved reads.
     */
    static SQLiteDatabase favourites() { return new FavoritesStore.FavoritesOpenHelper(app()).getWritableDatabase(); }

    static ArrayList<String> stored() {
        ArrayList<String> texts = new ArrayList<>();
        // Ordering by id gives insertion order, matching the order rows were added.
        try (android.database.Cursor c = favourites().rawQuery("SELECT fav FROM data ORDER BY id", null)) {
            while (c.moveToNext()) texts.add(c.getString(0));
        }
        return texts;
    }

    /** The list LikedSaved's fragment shows in its frame, once its adapter is set. */
    static RecyclerView list(LikedSaved saved) {
        ViewGroup frame = saved.findViewById(R.id.frame);
        // The frame must hold exactly one child that is a RecyclerView with an adapter; with no
        // favourites the frame holds the empty picture instead.
        Ui.waitFor(() -> frame.getChildCount() == 1 && frame.getChildAt(0) instanceof RecyclerView
                && ((RecyclerView) frame.getChildAt(0)).getAdapter() != null);
        return (RecyclerView) frame.getChildAt(0);
    }

    static void clickGrid(View row, int i) {
        GridView grid = row.findViewById(R.id.bottommenu);
        // An exact 400 by 60 pixel measure and layout makes the grid create its item views, so
        // getChildAt(i) has a view to click.
        grid.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(60, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 400, 60);
        grid.performItemClick(grid.getChildAt(i), i, 0);
        Ui.settle();
    }

    @Test
    public void favouritesFromHomeMenuAreListedSharedCopiedEditedAndRemoved() {
        // Favourites are seeded before Home is built, so LikedSaved finds them on its first load.
        for (String s : new String[]{"pehla status", "doosra status"}) {
            favourites().execSQL("INSERT INTO data (fav) VALUES (?)", new Object[]{s});
        }
        Home home = Robolectric.buildActivity(Home.class).setup().get();
        home.onOptionsItemSelected(new RoboMenuItem(R.id.action_settings));
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(LikedSaved.class.getName(), open.getComponent().getClassName());
        LikedSaved saved = Robolectric.buildActivity(LikedSaved.class, open).setup().get();
        assertEquals("Saved status", saved.getTitle().toString());

        RecyclerView list = list(saved);
        // rowTexts keeps first-seen order, so this also checks the rows appear in insertion order.
        assertEquals(Arrays.asList("pehla status", "doosra status"), new ArrayList<>(Ui.rowTexts(list)));
        assertEquals(View.GONE, saved.findViewById(R.id.progressbar).getVisibility());
        // There is content, so the banner starts; it never fills and its container is hidden.
        assertNotNull(saved.adView);
        assertEquals(View.GONE, saved.findViewById(R.id.container).getVisibility());

        View row = row(list, 1);
        ((TextView) row.findViewById(R.id.status)).performClick();
        Intent edit = shadowOf(saved).getNextStartedActivity();
        assertEquals(ImageEditor.class.getName(), edit.getComponent().getClassName());
        assertEquals("doosra status", edit.getStringExtra("data"));

        clickGrid(row, 0);
        Intent share = shadowOf(saved).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("doosra status", share.getStringExtra(Intent.EXTRA_TEXT));
        clickGrid(row, 1);
        ClipboardManager clip = (ClipboardManager) saved.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("doosra status", clip.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(saved.getString(R.string.text_copied), ShadowToast.getTextOfLatestToast());
        // For text favourites, grid item 2 opens the editor with the row's text under "data".
        clickGrid(row, 2);
        assertEquals("doosra status", shadowOf(saved).getNextStartedActivity().getStringExtra("data"));

        // Item 3 on row 0 removes "pehla status" from both the table and the list.
        clickGrid(row(list, 0), 3);
        assertEquals(Arrays.asList("doosra status"), stored());
        assertEquals(Arrays.asList("doosra status"), new ArrayList<>(Ui.rowTexts(list)));
        // The rows were rebound: the remaining row now removes itself.
        clickGrid(row(list, 0), 3);
        assertEquals(0, stored().size());
        assertEquals(0, list.getAdapter().getItemCount());

        saved.onBackPressed();
        assertTrue(saved.isFinishing());
    }

    @Test
    public void noFavouritesShowTheEmptyPictureWithoutBannerAndUpFinishes() {
        LikedSaved saved = Robolectric.buildActivity(LikedSaved.class).setup().get();
        ViewGroup frame = saved.findViewById(R.id.frame);
        Ui.waitFor(() -> frame.getChildCount() == 1);
        ImageView empty = frame.getChildAt(0).findViewById(R.id.image);
        assertEquals(R.drawable.ic_empty, shadowOf(empty.getDrawable()).getCreatedFromResId());
        assertEquals(View.GONE, saved.findViewById(R.id.progressbar).getVisibility());
        // With nothing to show, no banner is even created.
        assertNull(saved.adView);
        assertEquals("Saved status", saved.getTitle().toString());

        saved.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(saved.isFinishing());
    }

    static File jpeg(String name, int width) throws Exception {
        File f = new File(app().getExternalFilesDir(Environment.DIRECTORY_PICTURES), name);
        Bitmap b = Bitmap.createBitmap(width, 20, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return f;
    }

    /**
     * Reads the letter just before ".jpg" in the path, so "c.jpg" gives 30 + 10 * 2 = 50, the
     * width jpeg("c.jpg", 50) wrote.
     */
    static int width(String path) { return 30 + 10 * (path.charAt(path.length() - 5) - 'a'); }

    static int shownWidth(ImageView image) {
        return ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth();
    }

    @Test
    public void savedImagesAreListedSharedDeletedRefreshedAndSlidAcross() throws Exception {
        File dir = jpeg("a.jpg", 30).getParentFile();
        jpeg("b.jpg", 40);
        jpeg("c.jpg", 50);
        // A non-JPEG file in the same directory must not be listed, which is why the count below
        // is 3.
        new File(dir, "note.txt").createNewFile();
        ActivityController<LikedSaved> controller = Robolectric.buildActivity(LikedSaved.class,
                new Intent(app(), LikedSaved.class).putExtra("position", 1)).setup();
        LikedSaved saved = controller.get();
        assertEquals("Saved images", saved.getTitle().toString());
        RecyclerView list = list(saved);
        assertEquals(3, list.getAdapter().getItemCount());
        assertNotNull(saved.adView);

        // Tapping the second image opens the slide there; the slide icon of the first opens it at 0.
        row(list, 1).findViewById(R.id.mainimage).performClick();
        Intent slide = shadowOf(saved).getNextStartedActivity();
        assertEquals(PhotoSlide.class.getName(), slide.getComponent().getClassName());
        assertEquals(1, slide.getIntExtra("position", -1));
        ArrayList<String> paths = slide.getStringArrayListExtra("paths");
        assertEquals(3, paths.size());
        for (int i = 0; i < 3; i++) {
            // Each row's decoded bitmap width must equal the width encoded in its own path,
            // whatever order the list uses.
            assertEquals(width(paths.get(i)), shownWidth(row(list, i).findViewById(R.id.mainimage)));
        }
        // For images, grid item 0 opens the slide at that row with the same path list.
        clickGrid(row(list, 0), 0);
        Intent slide0 = shadowOf(saved).getNextStartedActivity();
        assertEquals(0, slide0.getIntExtra("position", -1));
        assertEquals(paths, slide0.getStringArrayListExtra("paths"));

        clickGrid(row(list, 0), 1);
        Intent share = shadowOf(saved).getNextStartedActivity();
        assertEquals("image/jpg", share.getType());
        Uri uri = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        // The shared content URI must resolve to a stream of the file's full byte length.
        try (InputStream in = saved.getContentResolver().openInputStream(uri)) {
            assertEquals(new File(paths.get(0)).length(), in.readAllBytes().length);
        }

        // PhotoSlide, from the tapped image, opens at it and a swipe turns to the next one.
        PhotoSlide photos = Robolectric.buildActivity(PhotoSlide.class, slide).setup().get();
        Ui.waitFor(() -> photos.viewPager != null);
        ViewPager2 pager = photos.findViewById(R.id.viewpager);
        assertEquals(1, pager.getCurrentItem());
        assertEquals(width(paths.get(1)), shownWidth(page(pager)));
        // A drag to the left (negative dx) turns to the next page, and a drag to the right turns
        // back.
        swipe(pager, -200);
        assertEquals(2, pager.getCurrentItem());
        assertEquals(width(paths.get(2)), shownWidth(page(pager)));
        swipe(pager, 200);
        assertEquals(1, pager.getCurrentItem());

        // A new save shows when the list comes back.
        controller.pause();
        jpeg("d.jpg", 60);
        controller.resume();
        Ui.waitFor(() -> list.getAdapter().getItemCount() == 4);

        String gone = ((SavedImageAdapter) list.getAdapter()).paths.get(0);
        clickGrid(row(list, 0), 2);
        assertFalse(new File(gone).exists());
        assertEquals(3, list.getAdapter().getItemCount());
        // Only three JPEGs remain on disk after the delete.
        assertEquals(3, dir.listFiles((d, n) -> n.endsWith(".jpg")).length);
    }

    /** Row i, scrolled to (near the end the list shows its last rows). */
    static View row(RecyclerView list, int i) {
        list.scrollToPosition(i);
        Ui.settle();
        // Near the end the list cannot scroll row i to the top. For example, with 4 items and 3
        // children, i = 3 gives 3 - min(3, 1) = 2, the last child.
        return list.getChildAt(i - Math.min(i, list.getAdapter().getItemCount() - list.getChildCount()));
    }

    static ImageView page(ViewPager2 pager) {
        return (ImageView) ((FrameLayout) pager.getChildAt(0)).getChildAt(0);
    }

    static void swipe(ViewPager2 pager, float dx) {
        long t = SystemClock.uptimeMillis();
        // Touches start at the pager's centre, so a 200-pixel drag either way stays inside it.
        float x = pager.getWidth() / 2f, y = pager.getHeight() / 2f;
        // Down, two moves and up, spread over 30 ms with a midpoint, so the pager sees a drag
        // rather than a tap.
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, x + dx / 2, y, 0));
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, x + dx, y, 0));
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, x + dx, y, 0));
        Ui.settle();
    }
}
