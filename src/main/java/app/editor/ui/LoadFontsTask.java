/*
 * Runnable that closes a progress dialog and then opens a bottom sheet listing the .ttf files in
 * the app's external fonts folder. The file names are saved to editor.fontFiles and given to a
 * FontAdapter in a horizontal RecyclerView. It creates and shows dialogs and views, so it must run
 * on the main thread.
 */
package app.editor.ui;

import android.app.Dialog;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import attitude.status.hindi.attitudestatushindi.ImageEditor;
import attitude.status.hindi.attitudestatushindi.R;

import java.io.File;

public final class LoadFontsTask implements Runnable {
    public final Dialog dialog;
    public final ImageEditor editor;

    @Override
    public final void run() {
        if (dialog.isShowing()) {
            dialog.cancel();
        }
        try {
            // list returns null when the folder is missing or unreadable; then no sheet opens and
            // no toast appears. An empty folder still opens an empty sheet.
            String[] fontFiles = new File(editor.getExternalFilesDir(null).getPath() + "/fonts").list(TtfFileFilter.INSTANCE);
            editor.fontFiles = fontFiles;
            if (fontFiles != null) {
                for (String fontFile : fontFiles) {
                    Log.d("fontpaths", fontFile);
                }
                BottomSheetDialog sheet = new BottomSheetDialog(editor);
                // With a non-null root, inflate attaches the layout to that throwaway LinearLayout
                // and returns the wrapper, so sheetView is the wrapper. findViewById still reaches
                // the children.
                View sheetView = LayoutInflater.from(editor).inflate(R.layout.fonts_dilog, new LinearLayout(editor));
                sheet.setContentView(sheetView);
                // Because the sheet cannot be canceled, back presses and outside taps are ignored,
                // and CloseSheetListener on the close button is the only way out.
                sheet.setCancelable(false);
                sheetView.findViewById(R.id.close).setOnClickListener(new CloseSheetListener(sheet));
                RecyclerView recycler = sheetView.findViewById(R.id.recycle);
                recycler.setLayoutManager(new LinearLayoutManager(editor, LinearLayoutManager.HORIZONTAL, false));
                recycler.setAdapter(new FontAdapter(editor, fontFiles, editor));
                sheet.show();
            }
        } catch (Exception e) {
            // Any exception lands here with a generic toast, including a null external files
            // directory.
            Toast.makeText(editor.getApplicationContext(), "Error", Toast.LENGTH_SHORT).show();
        }
    }

    public LoadFontsTask(ImageEditor editor, Dialog dialog) {
        this.editor = editor;
        this.dialog = dialog;
    }
}
