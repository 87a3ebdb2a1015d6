// Stand-in for AndroidX AlertController and its AlertParams.
package androidx.appcompat.app;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

public class AlertController {
    public final AlertDialog dialog;

    public AlertController(AlertDialog dialog) { this.dialog = dialog; }

    public static class AlertParams {
        public final Context mContext;
        public CharSequence mTitle, mPositiveButtonText, mNegativeButtonText;
        public DialogInterface.OnClickListener mPositiveButtonListener, mNegativeButtonListener;
        public DialogInterface.OnKeyListener mOnKeyListener;
        public View mView;

        public AlertParams(Context context) { mContext = context; }

        /** Puts the title, view and buttons onto the controller's dialog. */
        public void apply(AlertController controller) {
            // Only the title, view and the two buttons are copied; AndroidX's apply also sets the
            // icon, message, neutral button and list items.
            AlertDialog dialog = controller.dialog;
            if (mTitle != null) dialog.setTitle(mTitle);
            if (mView != null) dialog.setView(mView);
            if (mPositiveButtonText != null) dialog.setButton(DialogInterface.BUTTON_POSITIVE, mPositiveButtonText, mPositiveButtonListener);
            if (mNegativeButtonText != null) dialog.setButton(DialogInterface.BUTTON_NEGATIVE, mNegativeButtonText, mNegativeButtonListener);
        }
    }
}
