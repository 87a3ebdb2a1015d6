package app.editor.ui;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import attitude.status.hindi.attitudestatushindi.ImageEditor;
import attitude.status.hindi.attitudestatushindi.R;

/**
 * Starts a font download from the download dialog and replaces any earlier download thread.
 */
public final class StartDownloadListener implements View.OnClickListener {
    public final TextView detailText;
    public final Dialog dialog;
    public final Button downloadBtn;
    public final ProgressBar progressBar;
    public final TextView statusText;
    public final ImageEditor editor;

    @Override
    public final void onClick(View view) {
        // The button is hidden so the same dialog cannot launch another download.
        downloadBtn.setVisibility(View.GONE);
        statusText.setVisibility(View.VISIBLE);
        detailText.setText(editor.getString(R.string.downloadstarted));
        Thread thread = editor.downloadThread;
        // The old thread is interrupted before the field is overwritten, so the editor never holds
        // more than one download thread.
        if (thread != null) {
            thread.interrupt();
        }
        (editor.downloadThread = new FontDownloader(editor, statusText, progressBar, detailText, dialog)).start();
    }

    public StartDownloadListener(ImageEditor editor, Button downloadBtn, TextView statusText, TextView detailText, ProgressBar progressBar, Dialog dialog) {
        this.editor = editor;
        this.downloadBtn = downloadBtn;
        this.statusText = statusText;
        this.detailText = detailText;
        this.progressBar = progressBar;
        this.dialog = dialog;
    }
}
