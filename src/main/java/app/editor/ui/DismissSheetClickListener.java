package app.editor.ui;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class DismissSheetClickListener implements View.OnClickListener {
    public final BottomSheetDialog sheet;

    @Override
    public final void onClick(View view) {
        // Checked so tapping close on a sheet that is already gone does nothing.
        if (sheet.isShowing()) {
            sheet.cancel();
        }
    }

    public DismissSheetClickListener(BottomSheetDialog sheet) {
        this.sheet = sheet;
    }
}
