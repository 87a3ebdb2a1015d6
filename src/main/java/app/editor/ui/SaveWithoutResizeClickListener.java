package app.editor.ui;

import android.view.View;

public final class SaveWithoutResizeClickListener implements View.OnClickListener {
    public final SaveDialogHelper editor;
    public final com.google.android.material.bottomsheet.BottomSheetDialog dialog;

    public SaveWithoutResizeClickListener(SaveDialogHelper editor, com.google.android.material.bottomsheet.BottomSheetDialog dialog) {
        this.editor = editor;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {

        // Passes true, so BitmapSaveTask writes the editor bitmap at full size instead of scaling
        // it to 800×650.
        new Thread(new BitmapSaveTask(editor, true, dialog)).start();
    }
}
