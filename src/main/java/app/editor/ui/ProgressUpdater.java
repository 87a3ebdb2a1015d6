/*
 * Holds one progress step, with its text and bar value fixed at construction, and applies both to
 * the given views when run. Because it touches views, run must execute on the main thread.
 */
package app.editor.ui;

import android.widget.ProgressBar;
import android.widget.TextView;

public final class ProgressUpdater implements Runnable {
    public final String message;
    public final int progress;
    public final ProgressBar progressBar;
    public final TextView statusText;

    @Override
    public final void run() {
        statusText.setText(message);
        progressBar.setProgress(progress);
    }

    public ProgressUpdater(TextView statusText, String message, ProgressBar progressBar, int progress) {
        this.statusText = statusText;
        this.message = message;
        this.progressBar = progressBar;
        this.progress = progress;
    }
}
