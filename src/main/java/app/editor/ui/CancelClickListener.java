/*
 * Shared, stateless dialog button handler that cancels whichever dialog sent the click, whichever
 * button was pressed.
 */
package app.editor.ui;

import android.content.DialogInterface;

public final class CancelClickListener implements DialogInterface.OnClickListener {
    public static final CancelClickListener INSTANCE = new CancelClickListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.cancel();
    }
}
