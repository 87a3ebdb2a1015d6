// Stand-in for AndroidX AlertDialog and its Builder, over the framework AlertDialog.
package androidx.appcompat.app;

import android.content.Context;
import android.view.ContextThemeWrapper;

public class AlertDialog extends android.app.AlertDialog {
    public final AlertController alertController = new AlertController(this);

    public AlertDialog(Context context, int theme) { super(context, resolveDialogTheme(context, theme)); }

    /** A resource id stays, anything else becomes the framework alert theme. */
    public static int resolveDialogTheme(Context context, int resId) {
        return (resId >>> 24) >= 1 ? resId : android.R.style.Theme_Material_Light_Dialog_Alert;
    }

    public static class Builder {
        public final AlertController.AlertParams P;

        public Builder(Context context) { P = new AlertController.AlertParams(new ContextThemeWrapper(context, resolveDialogTheme(context, 0))); }

        public AlertDialog create() {
            AlertDialog dialog = new AlertDialog(P.mContext, 0);
            P.apply(dialog.alertController);
            if (P.mOnKeyListener != null) dialog.setOnKeyListener(P.mOnKeyListener);
            return dialog;
        }
    }
}
