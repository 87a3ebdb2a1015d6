package app.editor.ui;

import android.widget.Toast;

/**
 * Runs on the main thread after a failed write. It closes the bottom sheet and shows a short
 * toast.
 */
public final class SaveFailedTask implements Runnable {
    public final SaveDialogHelper editor;
    public final com.google.android.material.bottomsheet.BottomSheetDialog dialog;

    public SaveFailedTask(SaveDialogHelper editor, com.google.android.material.bottomsheet.BottomSheetDialog dialog){this.editor = editor; this.dialog = dialog;}

    @Override
    public final void run() {

        dialog.cancel();
        Toast.makeText(editor.activity, "Saving failed! Try again!", Toast.LENGTH_SHORT).show();
    }
}
