// Stand-in for AndroidX AlertDialog (renamed androidx.appcompat.app.a_2) and its Builder (a_2.a_3), over the framework AlertDialog.
package androidx.appcompat.app;

import android.app.AlertDialog;
import android.content.Context;
import android.view.ContextThemeWrapper;

public class a_2 extends AlertDialog {
    public final AlertController i = new AlertController(this);

    public a_2(Context context, int theme) { super(context, c(context, theme)); }

    /** resolveDialogTheme: a resource id stays, anything else becomes the framework alert theme. */
    public static int c(Context context, int resId) {
        return (resId >>> 24) >= 1 ? resId : android.R.style.Theme_Material_Light_Dialog_Alert;
    }

    public static class a_3 {
        public final AlertController.b_2 a;

        public a_3(Context context) { a = new AlertController.b_2(new ContextThemeWrapper(context, c(context, 0))); }

        /** create. */
        public a_2 a() {
            a_2 dialog = new a_2(a.a, 0);
            a.a(dialog.i);
            if (a.j != null) dialog.setOnKeyListener(a.j);
            return dialog;
        }
    }
}
