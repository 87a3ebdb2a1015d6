/*
 * Downloads a zip of fonts on its own thread and writes it to `fonts.zip` in internal storage,
 * reporting progress through ImageEditor.updateProgress. It then unpacks the archive into a
 * `fonts` folder in external app storage and stores the accepted font names in the editor's
 * fontFiles. After that it posts DownloadDoneUpdater and LoadFontsTask to the UI thread. An
 * IOException anywhere in this flow ends the run and posts DispatchRunnable with code 0 to the UI
 * thread.
 */
package app.editor.ui;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.ProgressBar;
import android.widget.TextView;

import attitude.status.hindi.attitudestatushindi.ImageEditor;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.DecimalFormat;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class FontDownloader extends Thread {
   public static final int ZERO = 0;
   public final ImageEditor editor;
   public final TextView percentText;
   public final ProgressBar progressBar;
   public final TextView statusText;
   public final Dialog dialog;

   public FontDownloader(ImageEditor editor, TextView percentText, ProgressBar progressBar, TextView statusText, Dialog dialog) {
      this.editor = editor;
      this.percentText = percentText;
      this.progressBar = progressBar;
      this.statusText = statusText;
      this.dialog = dialog;
   }

    @Override
    public void run() {
        try {
            HttpURLConnection connection = (HttpURLConnection) (new URL("https://downloads.example/zip-1.zip")).openConnection();
            // Kept as a double so the percentage division below is not integer division; it is -1
            // when the server sends no length.
            double contentLength = connection.getContentLength();
            InputStream input = connection.getInputStream();
            File zipFile = new File(this.editor.getFilesDir() + "/fonts.zip");
            try (input; FileOutputStream output = new FileOutputStream(zipFile)) {
                byte[] buffer = new byte[1024];
                double downloaded = 0.0D;

                int read;
                while ((read = input.read(buffer)) > 0) {
                    downloaded += read;
                    String label;
                    if (contentLength > 0.0D) {
                        // Example: 51,200 of 204,800 bytes gives 25.0, shown as "25 %" and passed
                        // to the bar as 25.
                        double percent = downloaded / contentLength * 100.0D;
                        label = new DecimalFormat("##.##").format(percent) + " %";
                        ImageEditor.updateProgress(this.editor, this.percentText, this.progressBar, label, (int) Math.round(percent));
                    } else {
                        // size unknown: the amount received in kilobytes is shown instead
                        double kilobytes = downloaded / 1000.0D;
                        // Without a total, the label is the received kilobytes rounded to whole
                        // numbers plus " %". For example, 2,048 bytes gives "2 %", and the bar
                        // also receives 2.
                        label = new DecimalFormat("##").format(kilobytes) + " %";
                        ImageEditor.updateProgress(this.editor, this.percentText, this.progressBar, label, (int) Math.round(kilobytes));
                    }

                    output.write(buffer, 0, read);
                }

                output.flush();
            }
            // The download stream is already closed by the try-with-resources block above.
            connection.disconnect();
            zipFile = new File(this.editor.getFilesDir() + "/fonts.zip");
            String fontsPath = this.editor.getExternalFilesDir(null).getPath() + "/fonts";
            if (!(new File(fontsPath)).exists()) {
                (new File(fontsPath)).mkdirs();
            }

            // Returns without extracting or updating the font list if the archive file is missing.
            if (!zipFile.exists()) {
                return;
            }

            // The bar is forced to 100 before extraction, because the loop may end below it, such
            // as at 99.9 when rounding cuts it short.
            ImageEditor.updateProgress(this.editor, this.percentText, this.progressBar, "100 %", 100);
            try (ZipInputStream zipInput = new ZipInputStream(new BufferedInputStream(new FileInputStream(zipFile)))) {
                byte[] entryBuffer = new byte[1024];

                ZipEntry entry;
                while ((entry = zipInput.getNextEntry()) != null) {
                    Log.d("zipping", "entry " + entry.getName());
                    // Entry names are joined to the fonts folder, and names with `..` can resolve
                    // elsewhere; the canonical-path prefix check below skips such entries.
                    File target = new File(fontsPath, entry.getName());
                    String canonicalPath = target.getCanonicalPath();
                    // entries resolving outside the fonts folder are skipped
                    if (!canonicalPath.startsWith(fontsPath)) {
                        Log.e("zipping", "path error " + canonicalPath);
                        continue;
                    }

                    Log.d("zipping", "extract " + canonicalPath);
                    // A file is created for every entry, and directory entries are not treated
                    // differently.
                    try (FileOutputStream entryOutput = new FileOutputStream(target)) {
                        int count;
                        // read returns -1 at the end of the current entry, not the end of the
                        // archive, so each target file gets only its own entry's bytes.
                        while ((count = zipInput.read(entryBuffer)) != -1) {
                            entryOutput.write(entryBuffer, 0, count);
                        }

                        entryOutput.flush();
                    }
                }
            }

            File fontsDir = new File(this.editor.getExternalFilesDir(null).getPath() + "/fonts");
            if (!fontsDir.exists()) {
                fontsDir.mkdirs();
            }

            // The list is rebuilt only when the folder can be listed. Only names accepted by
            // TtfFileFilter.INSTANCE are kept.
            if (fontsDir.listFiles() != null) {
                // Runs on this worker thread, so the field is written off the UI thread before the
                // UI callbacks below read it.
                this.editor.fontFiles = fontsDir.list(TtfFileFilter.INSTANCE);
                this.editor.runOnUiThread(new DownloadDoneUpdater(this, this.statusText));
                ImageEditor.updateProgress(this.editor, this.percentText, this.progressBar, "Done", 100);
                new Handler(Looper.getMainLooper()).post(new LoadFontsTask(this.editor, this.dialog));
            }

            // The archive is deleted after extraction even when the folder could not be listed.
            zipFile.delete();
        } catch (IOException e) {
            e.printStackTrace();
            this.editor.runOnUiThread(new DispatchRunnable(this, this.dialog, 0));
        }
    }
}
