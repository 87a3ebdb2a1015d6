/*
 * Writes the editor's bitmap as a JPEG into the app's external Pictures directory, then reports
 * the outcome on the main thread. It reads the bitmap and activity from the shared
 * SaveDialogHelper, may rescale the bitmap, builds a time-stamped file name and compresses at
 * quality 100. On success it posts SaveSuccessTask. After an IOException it posts SaveFailedTask,
 * but only if the dialog is still showing. SaveWithoutResizeClickListener runs it on a new thread.
 */
package app.editor.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import attitude.status.hindi.attitudestatushindi.R;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.sql.Time;
import java.util.Date;

public final class BitmapSaveTask implements Runnable {
    public final SaveDialogHelper saveDialogHelper;
    public final boolean keepOriginalSize;
    public final BottomSheetDialog dialog;

    public BitmapSaveTask(SaveDialogHelper saveDialogHelper, boolean keepOriginalSize, BottomSheetDialog dialog) {
        this.saveDialogHelper = saveDialogHelper;
        this.keepOriginalSize = keepOriginalSize;
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        Bitmap bitmap = saveDialogHelper.bitmap;

        // Without the original-size flag the bitmap is stretched to exactly 800 by 650 without
        // filtering, whatever its aspect ratio. For example, a 1600x1300 image is halved in each
        // direction.
        if(!keepOriginalSize)
            bitmap = Bitmap.createScaledBitmap(bitmap, 800, 650, false);

        Context context = saveDialogHelper.activity;
        String result;

        try{
            long currentTimeMillis = new Date().getTime();
            Time time = new Time(currentTimeMillis);
            // The name holds the date and Time.toString's hh:mm:ss, so only two saves in the same
            // second share a name, and the later one overwrites the earlier.
            String fileName = context.getString(R.string.app_name) + new java.sql.Date(currentTimeMillis) + "_" + time.toString() + ".jpg";
            // The directory is created when missing, and the result of mkdirs is not checked. If
            // the directory still does not exist, FileOutputStream throws an IOException, which
            // the catch below handles.
            File picturesDirectory = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES).getPath());
            if (!picturesDirectory.exists())
                picturesDirectory.mkdirs();
            File imageFile = new File(picturesDirectory.getAbsolutePath() + "/" + fileName);

            // try-with-resources closes the stream even if compress or flush throws.
            try (OutputStream outputStream = new FileOutputStream(imageFile)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                outputStream.flush();
            }
            result = "Image saved";
        }
        catch (IOException e){
            e.printStackTrace();
            Log.d("errorlogs", e.toString());
            result = "Error while saving";
        }

        // The outcome is told apart only by the result string, so this literal must match the one
        // set on success above.
        if (result.equals("Image saved"))
            new Handler(Looper.getMainLooper()).post(new SaveSuccessTask(saveDialogHelper, dialog));

        else if (dialog.isShowing()) {
            new Handler(Looper.getMainLooper()).post(new SaveFailedTask(saveDialogHelper, dialog));
        }

        // The editor's saved flag is set on this background thread after the outcome has been
        // posted.
        saveDialogHelper.editor.saved = true;
    }
}
