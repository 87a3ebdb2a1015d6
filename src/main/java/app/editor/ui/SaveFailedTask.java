/*
 * Runs on the main thread after BitmapSaveTask fails to write the image. It closes the save sheet
 * and shows a short failure toast.
 */
package app.editor.ui;

import android.widget.Toast;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class SaveFailedTask implements Runnable {
    public final SaveDialogHelper saveDialogHelper;
    public final BottomSheetDialog dialog;

    public SaveFailedTask(SaveDialogHelper saveDialogHelper, BottomSheetDialog dialog){this.saveDialogHelper = saveDialogHelper; this.dialog = dialog;}

    @Override
    public final void run() {

        // BitmapSaveTask posts this only while the dialog is showing, so cancel acts on an open
        // sheet.
        dialog.cancel();
        Toast.makeText(saveDialogHelper.activity, "Saving failed! Try again!", Toast.LENGTH_SHORT).show();
    }
}
