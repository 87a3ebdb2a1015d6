package app.editor.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import attitude.status.hindi.attitudestatushindi.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.sql.Time;
import java.util.Date;

/**
 * Writes the editor bitmap as a JPEG into the app's Pictures directory, then posts the success or
 * failure UI to the main thread.
 */
public final class BitmapSaveTask implements Runnable {
    public final SaveDialogHelper editor;
    public final boolean addWatermark;
    public final com.google.android.material.bottomsheet.BottomSheetDialog dialog;

    public BitmapSaveTask(SaveDialogHelper editor, boolean watermark, com.google.android.material.bottomsheet.BottomSheetDialog dialog) {
        this.editor = editor;
        addWatermark = watermark;
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        SaveDialogHelper saveDialogHelper = editor;
        boolean addWatermark = this.addWatermark;
        com.google.android.material.bottomsheet.BottomSheetDialog dialog = this.dialog;

        Bitmap bitmap = saveDialogHelper.bitmap;

        // true keeps the original size. false scales to exactly 800×650 without filtering,
        // ignoring the aspect ratio.
        if(!addWatermark)
            bitmap = Bitmap.createScaledBitmap(bitmap, 800, 650, false);

        Context context = saveDialogHelper.activity;
        bitmap = addWatermark ? saveDialogHelper.bitmap : bitmap;
        String result;

        try{
            long yourmilliseconds = new Date().getTime();
            Time time = new Time(yourmilliseconds);
            // The name holds the date and Time.toString's hh:mm:ss, so only two saves in the same
            // second share a name, and the later one overwrites the earlier.
            String fileName = context.getString(R.string.app_name) + new java.sql.Date(yourmilliseconds) + "_" + time.toString() + ".jpg";
            File sdCardDirectory = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES).getPath());
            if (!sdCardDirectory.exists())
                sdCardDirectory.mkdirs();
            File image = new File(sdCardDirectory.getAbsolutePath() + "/" + fileName);

            try (OutputStream outputStream = new FileOutputStream(image)) {
                // 100 is the highest JPEG quality.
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

        if (result.equals("Image saved"))
            new Handler(Looper.getMainLooper()).post(new SaveSuccessTask(saveDialogHelper, dialog));

        else if (dialog.isShowing()) {
            new Handler(Looper.getMainLooper()).post(new SaveFailedTask(saveDialogHelper, dialog));
        }

        // This runs after both success and failure.
        saveDialogHelper.editor.saved = true;
    }
}
