/*
 * Saves the editor's image at its original size when clicked. Each click starts a new thread
 * running BitmapSaveTask with keepOriginalSize true, so the write happens off the main thread.
 */
package app.editor.ui;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class SaveWithoutResizeClickListener implements View.OnClickListener {
    public final SaveDialogHelper saveDialogHelper;
    public final BottomSheetDialog dialog;

    public SaveWithoutResizeClickListener(SaveDialogHelper saveDialogHelper, BottomSheetDialog dialog) {
        this.saveDialogHelper = saveDialogHelper;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {

        new Thread(new BitmapSaveTask(saveDialogHelper, true, dialog)).start();
    }
}
