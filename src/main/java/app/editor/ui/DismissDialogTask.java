/*
 * Cancels a dialog only if it is still showing, so a delayed post after the dialog has closed does
 * nothing.
 */
package app.editor.ui;

import android.app.Dialog;

public final class DismissDialogTask implements Runnable {
    public final Dialog dialog;

    public DismissDialogTask(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        if(dialog.isShowing())
            dialog.cancel();
    }
}
