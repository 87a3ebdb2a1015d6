/*
 * Starts a font download when the dialog's download button is tapped. It hides the button, shows
 * the percent text and a started message, and interrupts any earlier download thread. It then
 * stores and starts a new FontDownloader that gets the dialog and the progress views.
 */
package app.editor.ui;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import attitude.status.hindi.attitudestatushindi.ImageEditor;
import attitude.status.hindi.attitudestatushindi.R;

public final class StartDownloadListener implements View.OnClickListener {
    public final TextView statusText;
    public final Dialog dialog;
    public final Button downloadButton;
    public final ProgressBar progressBar;
    public final TextView percentText;
    public final ImageEditor editor;

    @Override
    public final void onClick(View view) {
        // The button is removed from the layout, so the same dialog cannot start a second download
        // by another tap.
        downloadButton.setVisibility(View.GONE);
        percentText.setVisibility(View.VISIBLE);
        statusText.setText(editor.getString(R.string.downloadstarted));
        Thread thread = editor.downloadThread;
        if (thread != null) {
            // The old thread is interrupted before downloadThread is overwritten, so only the
            // newest downloader stays reachable for CancelDownloadListener to stop.
            thread.interrupt();
        }
        (editor.downloadThread = new FontDownloader(editor, percentText, progressBar, statusText, dialog)).start();
    }

    public StartDownloadListener(ImageEditor editor, Button downloadButton, TextView percentText, TextView statusText, ProgressBar progressBar, Dialog dialog) {
        this.editor = editor;
        this.downloadButton = downloadButton;
        this.percentText = percentText;
        this.statusText = statusText;
        this.progressBar = progressBar;
        this.dialog = dialog;
    }
}
