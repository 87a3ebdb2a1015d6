/*
 * Handles a click by starting a new thread that runs BitmapSaveTask with the stored
 * SaveDialogHelper, the stored BottomSheetDialog and false, so no saving happens on the calling
 * thread.
 */
package app.editor.ui;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class SaveResizedClickListener implements View.OnClickListener {
    public final SaveDialogHelper saveDialogHelper;
    public final BottomSheetDialog dialog;

    public SaveResizedClickListener(SaveDialogHelper saveDialogHelper, BottomSheetDialog dialog){
        this.saveDialogHelper = saveDialogHelper;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {

        new Thread(new BitmapSaveTask(saveDialogHelper, false, dialog)).start();
    }
}
