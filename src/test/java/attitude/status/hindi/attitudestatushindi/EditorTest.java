/*
 * Robolectric tests that drive ImageEditor through its nine-item menu grid and read back results.
 * They check the shown bitmap's pixels, dialogs and bottom sheets, toasts, started intents,
 * written files and the clipboard. Each test first calls open, which waits for the background
 * setup to fill the grid. Helpers then tap items, pick colours or save, and measure colours in the
 * rendered image.
 */
package attitude.status.hindi.attitudestatushindi;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.AnimatedVectorDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.flask.colorpicker.ColorPickerView;

import app.editor.ui.TextImageRenderer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * NATIVE graphics mode makes Bitmap and Canvas draw real pixels, which every colour and
 * pixel-count check depends on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorTest {

    static final String STATUS = "Attitude is everything";

    static ImageEditor open() {
        // The "data" extra is the text FontLoader reads into overlayText, so it is what gets
        // rendered and later copied.
        Intent intent = new Intent(Intent.ACTION_VIEW).putExtra("data", STATUS);
        ActivityController<ImageEditor> controller = Robolectric.buildActivity(ImageEditor.class, intent).setup();
        ImageEditor editor = controller.get();
        GridView grid = editor.findViewById(R.id.menugrid);
        // Setup runs on a background thread and posts the grid setup back, so the test waits for
        // all nine children before touching them.
        Ui.waitFor(() -> grid.getAdapter() != null && grid.getChildCount() == 9);
        return editor;
    }

    static void tap(ImageEditor editor, int item) {
        GridView grid = editor.findViewById(R.id.menugrid);
        // performItemClick needs the laid-out child view, and the click's effects are checked only
        // after Ui.settle returns.
        grid.performItemClick(grid.getChildAt(item), item, 0);
        Ui.settle();
    }

    static Bitmap shown(ImageEditor editor) {
        // The cast holds only while the preview shows a BitmapDrawable; any other drawable makes
        // it throw.
        return ((BitmapDrawable) editor.imageView.getDrawable()).getBitmap();
    }

    static int count(Bitmap bitmap, int colour) {
        // Only every second pixel in both directions is sampled, about a quarter of them. A 1080 ×
        // 900 image gives 540 × 450 = 243,000 samples, and thresholds such as 1000 are in sampled
        // pixels.
        int n = 0;
        for (int y = 0; y < bitmap.getHeight(); y += 2) {
            for (int x = 0; x < bitmap.getWidth(); x += 2) {
                if (bitmap.getPixel(x, y) == colour) n++;
            }
        }
        return n;
    }

    /** The rows a bottom sheet's list shows, after the sheet is laid out. */
    static RecyclerView sheetList() {
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        RecyclerView list = sheet.findViewById(R.id.recycle);
        // Rows exist only after the sheet's list is laid out, so it waits for a first child.
        Ui.waitFor(() -> list.getChildCount() > 0);
        return list;
    }

    static <T extends View> T find(View root, Class<T> type) {
        // Depth-first search that returns the first view of the type, the root included, or null
        // if none is found.
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void editorOpensWithTheStatusRenderedAndItsNineMenuItems() {
        ImageEditor editor = open();
        assertEquals("Photo Maker", editor.getTitle().toString());
        assertNull(editor.findViewById(R.id.progressBar));
        GridView grid = editor.findViewById(R.id.menugrid);
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < 9; i++) {
            labels.add(((TextView) grid.getChildAt(i).findViewById(R.id.text)).getText().toString());
            assertNotNull(((ImageView) grid.getChildAt(i).findViewById(R.id.icon)).getDrawable());
        }
        assertEquals(List.of("Background", "Gradient", "Text colour", "Fonts", "Size", "Style", "Save", "Share", "Copy"), labels);

        Bitmap image = shown(editor);
        // FontLoader's defaults render at 1080 × 900: white background, black text, size 60, style
        // 3.
        assertEquals(1080, image.getWidth());
        assertEquals(900, image.getHeight());
        assertEquals(Color.WHITE, image.getPixel(0, 0));
        // (540, 50) is centred but near the top, above the text band, so it still shows
        // background.
        assertEquals(Color.WHITE, image.getPixel(540, 50));
        // The text sits in the middle band, black on white.
        assertTrue(count(image, Color.BLACK) > 1000);
        // Rows 400 to 499 are the middle of the 900-pixel height, where the text is drawn.
        assertEquals(Color.BLACK, darkestIn(image, 400, 500));
        assertEquals(View.GONE, editor.findViewById(R.id.banner_container).getVisibility());

        // The options menu opens the saved images; up navigation finishes the editor.
        assertTrue(shadowOf(editor).clickMenuItem(R.id.action_settings));
        Intent started = shadowOf(editor).getNextStartedActivity();
        assertEquals(LikedSaved.class.getName(), started.getComponent().getClassName());
        // The options menu opens LikedSaved with position 1.
        assertEquals(1, started.getIntExtra("position", -1));
        shadowOf(editor).clickMenuItem(android.R.id.home);
        assertTrue(editor.isFinishing());
    }

    static int darkestIn(Bitmap image, int top, int bottom) {
        // Starts at white so any darker pixel replaces it. Darkness is the sum of red, green and
        // blue, so pure black, with a sum of 0, cannot be beaten.
        int darkest = Color.WHITE;
        for (int y = top; y < bottom; y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                int p = image.getPixel(x, y);
                if (Color.red(p) + Color.green(p) + Color.blue(p) < Color.red(darkest) + Color.green(darkest) + Color.blue(darkest)) darkest = p;
            }
        }
        return darkest;
    }

    /** Taps a menu item that opens the colour picker, sets the picker's colour and presses OK. */
    static void pick(ImageEditor editor, int item, int colour) {
        tap(editor, item);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Choose Color", shadowOf(dialog).getTitle().toString());
        // The picker view has no id to look up here, so find locates it by class under the
        // dialog's decor view.
        find(dialog.getWindow().getDecorView(), ColorPickerView.class).setColor(colour, true);
        // Pressing OK delivers the colour to the picker's click listener, which re-renders the
        // preview.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Ui.settle();
    }

    @Test
    public void colourPickerSetsTheBackgroundAndTheTextColour() {
        ImageEditor editor = open();
        pick(editor, 0, Color.RED);
        Bitmap image = shown(editor);
        assertEquals(Color.RED, image.getPixel(0, 0));
        assertTrue(count(image, Color.BLACK) > 1000);
        // Item 0 sets the background, so the corner and the status bar turn red while the text
        // stays black.
        assertEquals(Color.RED, editor.getWindow().getStatusBarColor());

        pick(editor, 2, Color.BLUE);
        image = shown(editor);
        assertEquals(Color.RED, image.getPixel(0, 0));
        assertEquals(0, count(image, Color.BLACK));
        // Item 2 changes only the text colour: the background stays red and no sampled pixel is
        // black any more.
        assertTrue(count(image, Color.BLUE) > 1000);
    }

    @Test
    public void gradientPaintsTwoColoursFromTheListAndAPlainBackgroundReplacesIt() {
        ImageEditor editor = open();
        tap(editor, 1);
        int[] palette = editor.getResources().getIntArray(R.array.colors);
        List<Integer> colours = new ArrayList<>();
        for (int c : palette) colours.add(c);
        // The gradient takes two colours, each from the R.array.colors palette.
        assertEquals(2, editor.gradientColors.size());
        int first = editor.gradientColors.get(0);
        assertTrue(colours.contains(first));
        assertTrue(colours.contains(editor.gradientColors.get(1)));
        // The top-left corner shows the first gradient colour, which also becomes the status bar
        // colour.
        assertEquals(first, shown(editor).getPixel(0, 0));
        assertEquals(first, editor.getWindow().getStatusBarColor());

        pick(editor, 0, Color.GREEN);
        // Picking a plain background turns off the gradient, so even the bottom-left pixel (0,
        // 899) is now green.
        assertEquals(Color.GREEN, shown(editor).getPixel(0, 899));
    }

    @Test
    public void sizeSheetStartsAtSixtyAndATapRerendersAtThatSize() {
        ImageEditor editor = open();
        int before = count(shown(editor), Color.BLACK);
        tap(editor, 4);
        RecyclerView list = sheetList();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals(editor.getString(R.string.text_size), ((TextView) sheet.findViewById(R.id.heading)).getText().toString());
        // There are 50 sizes, 10 to 108 in steps of 2.
        assertEquals(50, list.getAdapter().getItemCount());
        TextView row = list.getChildAt(0).findViewById(R.id.font_prev);
        // The list opens scrolled to the current size, so the first visible row is 60 and row 5 is
        // 60 + 5 × 2 = 70.
        assertEquals("60", row.getText().toString());
        TextView bigger = list.getChildAt(5).findViewById(R.id.font_prev);
        assertEquals("70", bigger.getText().toString());
        bigger.performClick();
        assertEquals(70f, editor.textSize, 0f);
        // Larger glyphs cover more pixels, so at size 70 the sampled black count rises by more
        // than 20% over size 60.
        assertTrue(count(shown(editor), Color.BLACK) > before * 1.2);
    }

    @Test
    public void styleSheetRerendersInTheTappedStyle() {
        ImageEditor editor = open();
        Bitmap filled = shown(editor);
        tap(editor, 5);
        RecyclerView list = sheetList();
        assertEquals(3, list.getAdapter().getItemCount());
        int[] icons = new int[3];
        for (int i = 0; i < 3; i++) {
            icons[i] = shadowOf(((ImageView) list.getChildAt(i).findViewById(R.id.image)).getDrawable()).getCreatedFromResId();
        }
        // Row i shows the icon for textStyle i + 1, so tapping row 1 selects style 2.
        assertArrayEquals(new int[]{R.drawable.bold, R.drawable.style_stroke, R.drawable.style_fill}, icons);
        list.getChildAt(1).findViewById(R.id.image).performClick();
        assertEquals(2, editor.textStyle);
        // sameAs against a fresh render with style 2 checks that the shown image is exactly that
        // render.
        assertTrue(shown(editor).sameAs(render(editor, 2)));
        assertFalse(shown(editor).sameAs(filled));
        // Fill and stroke: thicker glyphs than the plain fill the editor opened with.
        list.getChildAt(0).findViewById(R.id.image).performClick();
        assertEquals(1, editor.textStyle);
        // Style 1 draws a stroke over the fill, so it covers more black than the style 3 image the
        // editor opened with.
        assertTrue(count(shown(editor), Color.BLACK) > count(filled, Color.BLACK));
    }

    static Bitmap render(ImageEditor e, int style) {
        // The same renderer call the editor makes, with only the style taken from the argument.
        return new TextImageRenderer(e).renderText(e.typeface, e.backgroundColor, e.textColor, e.textSize, e.overlayText, e.useGradient, e.gradientColors, style);
    }

    @Test
    public void fontSheetListsTheFolderFontsAndATapRerendersInIt() throws Exception {
        ImageEditor editor = open();
        // The font sheet reads the fonts folder under the app's external files directory.
        File fonts = new File(editor.getExternalFilesDir(null), "fonts");
        fonts.mkdirs();
        // Copies the bundled font so that the folder holds one real .ttf that can be loaded.
        try (InputStream in = editor.getAssets().open("ecmedium.ttf"); OutputStream out = new FileOutputStream(new File(fonts, "copy.ttf"))) {
            in.transferTo(out);
        }
        // More than five files open the sheet; only the .ttf ones are listed.
        for (int i = 0; i < 5; i++) new File(fonts, "note" + i + ".txt").createNewFile();
        Typeface start = editor.typeface;
        Bitmap before = shown(editor);
        tap(editor, 3);
        RecyclerView list = sheetList();
        assertEquals(1, list.getAdapter().getItemCount());
        // fontFiles keeps only copy.ttf and skips the five .txt files.
        assertArrayEquals(new String[]{"copy.ttf"}, editor.fontFiles);
        list.getChildAt(0).findViewById(R.id.font_prev).performClick();
        // Tapping the row loads a different Typeface, and a different bitmap is shown.
        assertNotEquals(start, editor.typeface);
        assertNotEquals(before, shown(editor));
        assertTrue(count(shown(editor), Color.BLACK) > 1000);
    }

    /** Taps save, then the given size in the save sheet; returns the image written. */
    static File save(ImageEditor editor, int size) {
        File pictures = editor.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // The pictures folder is emptied first so that exactly one new .jpg can be found
        // afterwards.
        for (File f : pictures.listFiles()) f.delete();
        tap(editor, 6);
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(size).performClick();
        // Saving runs on another thread, so the test waits until the success view appears.
        Ui.waitFor(() -> sheet.findViewById(R.id.successful).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, sheet.findViewById(R.id.medium).getVisibility());
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.animated_icon).getVisibility());
        // No interstitial: the check icon keeps no static image and its animated background is started.
        ImageView icon = sheet.findViewById(R.id.animated_icon);
        assertTrue(icon.getBackground() instanceof AnimatedVectorDrawable);
        assertNull(icon.getDrawable());
        assertTrue(editor.saved);
        File[] written = pictures.listFiles((dir, name) -> name.endsWith(".jpg"));
        assertEquals(1, written.length);
        // Saved file names start with the app name.
        assertTrue(written[0].getName().startsWith(editor.getString(R.string.app_name)));
        return written[0];
    }

    @Test
    public void saveWritesMediumAndHdJpegsAndRefusesAnUnchangedRepeat() {
        ImageEditor editor = open();
        BitmapFactory.Options size = new BitmapFactory.Options();
        File medium = save(editor, R.id.medium);
        // The name carries the date, so a save at the same time on a later day keeps this one.
        assertTrue(medium.getName().contains(new java.sql.Date(medium.lastModified()).toString()));
        BitmapFactory.decodeFile(medium.getPath(), size);
        assertEquals("image/jpeg", size.outMimeType);
        // A medium save is 800 × 650, while an HD save keeps the full 1080 × 900.
        assertEquals(800, size.outWidth);
        assertEquals(650, size.outHeight);

        ShadowDialog.reset();
        tap(editor, 6);
        // After a save, saved is true, so tapping Save again shows a toast and opens no sheet.
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals("Already saved", ShadowToast.getTextOfLatestToast());

        pick(editor, 0, Color.YELLOW);
        // Any colour change sets saved back to false, which lets the next save through.
        assertFalse(editor.saved);
        Bitmap hd = BitmapFactory.decodeFile(save(editor, R.id.hd).getPath());
        assertEquals(1080, hd.getWidth());
        assertEquals(900, hd.getHeight());
        int corner = hd.getPixel(5, 5);
        // JPEG compression shifts colours slightly, so the yellow corner is checked with
        // tolerances rather than exactly.
        assertTrue(Color.red(corner) > 240 && Color.green(corner) > 240 && Color.blue(corner) < 20);
    }

    @Test
    public void shareSendsTheRenderedJpegThroughTheFileProvider() throws Exception {
        ImageEditor editor = open();
        tap(editor, 7);
        Intent sent = shadowOf(editor).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("image/jpeg", sent.getType());
        Uri uri = sent.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        // The image is shared as a content Uri whose authority is the package name plus
        // ".provider", not as a file path.
        assertEquals(editor.getPackageName() + ".provider", uri.getAuthority());
        assertEquals("image/jpeg", editor.getContentResolver().getType(uri));
        // Reading through the content resolver shows the shared file is the full 1080 × 900
        // render.
        try (InputStream in = editor.getContentResolver().openInputStream(uri)) {
            Bitmap image = BitmapFactory.decodeStream(in);
            assertEquals(1080, image.getWidth());
            assertEquals(900, image.getHeight());
        }
    }

    @Test
    public void copyPutsTheStatusTextOnTheClipboard() {
        ImageEditor editor = open();
        tap(editor, 8);
        ClipboardManager clipboard = (ClipboardManager) editor.getSystemService(Context.CLIPBOARD_SERVICE);
        // Copy puts the original "data" text on the clipboard, not the image.
        assertEquals(STATUS, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Status copied", ShadowToast.getTextOfLatestToast());
    }
}
