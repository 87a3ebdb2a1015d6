/*
 * Click handler for a download dialog's cancel control. It cancels the dialog, shows a short
 * download-canceled toast, and interrupts the editor's current download thread if one is set.
 */
package app.editor.ui;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import attitude.status.hindi.attitudestatushindi.ImageEditor;
import attitude.status.hindi.attitudestatushindi.R;

public final class CancelDownloadListener implements View.OnClickListener {
    public final Dialog dialog;
    public final ImageEditor editor;

    @Override
    public final void onClick(View view) {
        dialog.cancel();
        Toast.makeText(editor.getApplicationContext(), editor.getString(R.string.downloadcanceled), Toast.LENGTH_SHORT).show();
        Thread thread = editor.downloadThread;
        if (thread != null) {
            // This only signals the thread. downloadThread is not cleared here, so
            // StartDownloadListener interrupts the same thread again before it replaces it.
            thread.interrupt();
        }
    }

    public CancelDownloadListener(ImageEditor editor, Dialog dialog) {
        this.editor = editor;
        this.dialog = dialog;
    }
}
