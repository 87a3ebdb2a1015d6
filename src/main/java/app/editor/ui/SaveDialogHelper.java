/*
 * Shows a bottom sheet for choosing how to save the bitmap. The helper holds the activity, bitmap
 * and editor, and passes itself to the two save listeners so they can reach them. Each listener
 * also gets the sheet, and the close listener gets only the sheet.
 */
package app.editor.ui;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import attitude.status.hindi.attitudestatushindi.ImageEditor;
import attitude.status.hindi.attitudestatushindi.R;

public class SaveDialogHelper {
   public final Activity activity;
   public final Bitmap bitmap;
   public final ImageEditor editor;

   public SaveDialogHelper(Activity activity, Bitmap bitmap, ImageEditor editor) {
      this.activity = activity;
      this.bitmap = bitmap;
      this.editor = editor;
   }

   /**
    * Medium goes through SaveResizedClickListener and HD through SaveWithoutResizeClickListener.
    * Close only dismisses the sheet. The return value is always 0.
    */
   public int showSaveDialog() {
      BottomSheetDialog sheet = new BottomSheetDialog(this.activity);
      // Inflated without a parent, so the root's layout parameters are not applied until
      // setContentView attaches the view.
      View content = LayoutInflater.from(this.activity).inflate(R.layout.saving_dilog, null);
      sheet.setContentView(content);
      sheet.setTitle("Save Image");
      // The sheet is shown before the listeners are attached, but it cannot receive a click until
      // this method returns on the UI thread.
      sheet.show();
      TextView mediumView = content.findViewById(R.id.medium);
      TextView hdView = content.findViewById(R.id.hd);
      content.findViewById(R.id.close).setOnClickListener(new CloseSheetListener(sheet));
      mediumView.setOnClickListener(new SaveResizedClickListener(this, sheet));
      hdView.setOnClickListener(new SaveWithoutResizeClickListener(this, sheet));
      return 0;
   }
}
