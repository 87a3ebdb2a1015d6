package app.editor.ui;

import android.view.View;

public final class SaveWithAdClickListener implements View.OnClickListener {
    public final SaveDialogHelper editor;
    public final com.google.android.material.bottomsheet.BottomSheetDialog dialog;

    public SaveWithAdClickListener(SaveDialogHelper editor, com.google.android.material.bottomsheet.BottomSheetDialog dialog){
        this.editor = editor;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {

        // Saves on a new thread with false, so BitmapSaveTask first scales the bitmap to 800×650.
        new Thread(new BitmapSaveTask(editor, false, dialog)).start();
    }
}
