/*
 * Drives the editor's font download end to end under Robolectric, with every https URL answered
 * in-process instead of over the network. install registers a stream handler once per JVM. Each
 * connection it opens serves the current contents of served, or fails as an unknown host when
 * served is null, which is also the state the @After hook restores. The served stream pauses at
 * the zip's midpoint until gate is counted down, so a test can inspect the dialog mid-download and
 * then either release it to finish or cancel it. fontZip builds the archive from system fonts plus
 * one entry whose path climbs out of the target folder.
 */
package attitude.status.hindi.attitudestatushindi;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.net.UnknownHostException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.concurrent.CountDownLatch;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FontDownloadTest {

    /**
     * Names of the fonts packed into the served zip; each must exist in the system font folder
     * fontZip reads, and the tests expect exactly these three files unpacked.
     */
    static final String[] FONTS = {"DejaVuSans.ttf", "DejaVuSans-Bold.ttf", "DejaVuSerif.ttf"};

    /** The zip the font server serves in this test; null: no network. */
    static volatile byte[] served;
    /** Holds the download after half the zip until counted down. */
    static volatile CountDownLatch gate;
    /**
     * Guards install, because URL.setURLStreamHandlerFactory may be set only once per JVM and
     * throws an Error on a second call.
     */
    static boolean installed;

    /** The download's URL reaches this test's server (installed once per JVM, switched per test). */
    static void install() {
        if (installed) return;
        // Only https is routed here; returning null for other protocols leaves them to the default
        // handlers. served is read when each connection opens, so switching it between tests
        // changes what the next download receives.
        URL.setURLStreamHandlerFactory(protocol -> !protocol.equals("https") ? null : new URLStreamHandler() {
            @Override
            protected URLConnection openConnection(URL url) throws IOException {
                if (served == null) throw new UnknownHostException(url.getHost());
                return new Served(url, served);
            }
        });
        installed = true;
    }

    @After
    public void offline() {
        // Restores no network, so a test that never sets served sees its download fail. gate is
        // not reset here; heldDownload replaces it.
        served = null;
    }

    /**
     * In-memory connection that reports the whole zip's size as its content length and streams the
     * zip; connect and disconnect do nothing.
     */
    static final class Served extends HttpURLConnection {
        final byte[] zip;

        Served(URL url, byte[] zip) {
            super(url);
            this.zip = zip;
        }

        @Override
        public int getContentLength() {
            return zip.length;
        }

        @Override
        public InputStream getInputStream() {
            return new InputStream() {
                int at;

                @Override
                public int read() {
                    // Single-byte reads are refused, so the download must read through the array
                    // overload for the midpoint hold below to apply.
                    throw new UnsupportedOperationException();
                }

                @Override
                public int read(byte[] b, int off, int len) throws IOException {
                    // Holds the first read call that starts at or past half the zip while the gate
                    // is still closed. With a 1001-byte zip, half is 500 by integer division:
                    // reads go on until at reaches 500 or more, so the bytes delivered before the
                    // hold can pass the midpoint by up to one read length. Once the gate is
                    // counted down, no later read waits.
                    if (at >= zip.length / 2 && gate.getCount() > 0) {
                        try {
                            gate.await();
                        } catch (InterruptedException e) {
                            // As an interruptible channel does: the interrupted read fails.
                            throw new InterruptedIOException("interrupted");
                        }
                    }
                    // End of stream once every byte has been handed out; n below is clamped so the
                    // last read copies only what is left.
                    if (at == zip.length) return -1;
                    int n = Math.min(len, zip.length - at);
                    System.arraycopy(zip, at, b, off, n);
                    at += n;
                    return n;
                }
            };
        }

        @Override
        public void connect() {
        }

        @Override
        public void disconnect() {
        }

        @Override
        public boolean usingProxy() {
            return false;
        }
    }

    /**
     * Builds the zip in memory from three system fonts, then adds a copy of the first under a name
     * starting with ../, so the download must refuse to write it outside the fonts folder. The
     * font files must exist at that path on the machine running the tests.
     */
    static byte[] fontZip() throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            for (String font : FONTS) {
                zip.putNextEntry(new ZipEntry(font));
                zip.write(Files.readAllBytes(new File("/usr/share/fonts/truetype/dejavu", font).toPath()));
            }
            zip.putNextEntry(new ZipEntry("../escape.ttf"));
            zip.write(Files.readAllBytes(new File("/usr/share/fonts/truetype/dejavu", FONTS[0]).toPath()));
        }
        return bytes.toByteArray();
    }

    /** Opens the editor, taps Fonts (no fonts folder yet) and returns the download dialog. */
    static Dialog downloadDialog(ImageEditor editor) {
        EditorTest.tap(editor, 3);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(dialog instanceof BottomSheetDialog);
        assertEquals("Download more fonts", text(dialog, R.id.maintext));
        return dialog;
    }

    /**
     * The cast fails if id names a view that is not a TextView.
     */
    static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /** Taps Download with the font zip served, and returns the dialog once the download is held halfway. */
    static Dialog heldDownload(ImageEditor editor) throws IOException {
        served = fontZip();
        // A fresh latch per call, since a cancelled earlier test leaves its latch closed.
        gate = new CountDownLatch(1);
        Dialog dialog = downloadDialog(editor);
        ProgressBar bar = dialog.findViewById(R.id.progressbar);
        dialog.findViewById(R.id.download).performClick();
        assertEquals(View.GONE, dialog.findViewById(R.id.download).getVisibility());
        assertEquals("Download started", text(dialog, R.id.maintext));
        // Halfway: the percentage and the bar have advanced.
        Ui.waitFor(() -> bar.getProgress() >= 49);
        // The third argument is a tolerance, so 49, 50 or 51 all pass; the hold point can
        // overshoot half by part of a read.
        assertEquals(50, bar.getProgress(), 1);
        // Accepts the label with or without decimals, for example 49 %, 50 % or 49.87 %.
        assertTrue(text(dialog, R.id.percentange).matches("(49|50)(\\.\\d+)? %"));
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void downloadUnpacksTheFontsSkipsTheEscapingEntryAndOpensTheFontSheet() throws Exception {
        install();
        ImageEditor editor = EditorTest.open();
        Dialog dialog = heldDownload(editor);
        ProgressBar bar = dialog.findViewById(R.id.progressbar);

        // Opening the gate lets the held read run to the end; the dialog then closes without
        // further taps.
        gate.countDown();
        Ui.waitFor(() -> !dialog.isShowing());
        assertEquals("Download complete", text(dialog, R.id.maintext));
        assertEquals("Done", text(dialog, R.id.percentange));
        assertEquals(100, bar.getProgress());

        File fonts = new File(editor.getExternalFilesDir(null), "fonts");
        String[] unpacked = fonts.list();
        Arrays.sort(unpacked);
        String[] expected = FONTS.clone();
        Arrays.sort(expected);
        assertArrayEquals(expected, unpacked);
        // Equal size with the source file shows the bold font's entry was written out in full, not
        // cut at the hold point.
        assertEquals(new File("/usr/share/fonts/truetype/dejavu", FONTS[1]).length(), new File(fonts, FONTS[1]).length());
        // The ../ entry would land here, one level above fonts, if its path were followed.
        assertFalse(new File(editor.getExternalFilesDir(null), "escape.ttf").exists());
        assertFalse(new File(editor.getFilesDir(), "fonts.zip").exists());
        // The editor's own font list must match the unpacked files; both are sorted because their
        // order is not asserted.
        String[] listed = editor.fontFiles.clone();
        Arrays.sort(listed);
        assertArrayEquals(expected, listed);

        // The font sheet lists the three fonts; tapping the serif one re-renders the status in it.
        assertTrue(ShadowDialog.getLatestDialog() instanceof BottomSheetDialog);
        RecyclerView list = EditorTest.sheetList();
        assertEquals(3, list.getAdapter().getItemCount());
        Bitmap before = EditorTest.shown(editor);
        // Scrolling to the serif row's index is relied on to make it the first attached child, so
        // child 0 below is that row.
        int serif = Arrays.asList(editor.fontFiles).indexOf("DejaVuSerif.ttf");
        list.scrollToPosition(serif);
        Ui.settle();
        list.getChildAt(0).findViewById(R.id.font_prev).performClick();
        assertFalse(EditorTest.shown(editor).sameAs(before));
        // More than 1000 black pixels shows the re-rendered status still draws visible black text.
        assertTrue(EditorTest.count(EditorTest.shown(editor), android.graphics.Color.BLACK) > 1000);
    }

    @Test
    public void cancelClosesTheDialogAndInterruptsTheDownload() throws Exception {
        install();
        ImageEditor editor = EditorTest.open();
        Dialog dialog = heldDownload(editor);

        dialog.findViewById(R.id.cancel).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("Download canceled", ShadowToast.getTextOfLatestToast());
        // Only the interrupt frees the download held at the gate.
        editor.downloadThread.join(5000);
        assertFalse(editor.downloadThread.isAlive());
        // Runs main-thread work the ended download posted, so a stray font sheet would show up in
        // the last assertion.
        Ui.settle();
        assertFalse(new File(editor.getExternalFilesDir(null), "fonts/" + FONTS[0]).exists());
        assertFalse(ShadowDialog.getLatestDialog() instanceof BottomSheetDialog);
    }

    @Test
    public void aFailedDownloadShowsTheErrorAndClosesTheDialogAfterHalfASecond() throws Exception {
        install();
        ImageEditor editor = EditorTest.open();
        // served is null here, so opening the connection throws UnknownHostException and the
        // download fails at once.
        Dialog dialog = downloadDialog(editor);
        dialog.findViewById(R.id.download).performClick();
        editor.downloadThread.join(5000);
        // Runs the failure's posted UI work, which shows the toast but leaves the dialog open.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Something went wrong", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        // Advancing the looper's clock by 500 ms runs the delayed dismissal.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertFalse(dialog.isShowing());
        // The thread reference is kept after a failure, not cleared.
        assertNotNull(editor.downloadThread);
        assertFalse(new File(editor.getExternalFilesDir(null), "fonts/" + FONTS[0]).exists());
    }
}
