/*
 * Click handler that dismisses one bottom sheet dialog by cancelling it, and does nothing when
 * that dialog is not showing.
 */
package app.editor.ui;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class CloseSheetListener implements View.OnClickListener {

  public final BottomSheetDialog sheet;

  public CloseSheetListener(BottomSheetDialog sheet) {
    this.sheet = sheet;
  }

  public final void onClick(View view) {
    if (sheet.isShowing()) {
      sheet.cancel();
    }
  }
}
