/*
 * Cancels the container's dialog on click, but only while it is showing, so taps after it has
 * closed do nothing.
 */
package app.editor.ui;

import android.view.View;

/**
 * Click listener that dismisses the dialog.
 */
public class DismissClickListener implements View.OnClickListener {

    public final DialogContainer holder;

    public DismissClickListener(DialogContainer holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (holder.dialog.isShowing()) {
            holder.dialog.cancel();
        }
    }
}
