package app.editor.ui;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class DismissSheetListener implements View.OnClickListener {

  public final BottomSheetDialog sheet;

  public DismissSheetListener(BottomSheetDialog sheet) {
    this.sheet = sheet;
  }

  /**
   * Cancels only while the sheet is showing, so later taps do nothing.
   */
  public final void onClick(View view) {
    BottomSheetDialog sheet = this.sheet;
    if (sheet.isShowing()) {
      sheet.cancel();
    }
  }
}
