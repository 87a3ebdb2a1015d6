/*
 * Sets the status view's text to the editor's download-complete string resource; FontDownloader
 * posts it to the UI thread once the fonts are extracted.
 */
package app.editor.ui;

import android.widget.TextView;

import attitude.status.hindi.attitudestatushindi.R;

public final class DownloadDoneUpdater implements Runnable {
    public final FontDownloader downloader;
    public final TextView statusView;

    public DownloadDoneUpdater(FontDownloader downloader, TextView statusView) {
        this.downloader = downloader;
        this.statusView = statusView;
    }

    @Override
    public final void run() {
        this.statusView.setText(downloader.editor.getString(R.string.downloadocmplete));
    }
}
