// Stand-in for AndroidX AlertController and its AlertParams (renamed AlertController.b_2).
package androidx.appcompat.app;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

public class AlertController {
    public final AlertDialog dialog;

    public AlertController(AlertDialog dialog) { this.dialog = dialog; }

    public static class b_2 {
        public final Context a;
        public CharSequence d, f, h;
        public DialogInterface.OnClickListener g, i;
        public DialogInterface.OnKeyListener j;
        public View m;

        public b_2(Context context) { a = context; }

        /** apply: title, view and buttons onto the controller's dialog. */
        public void a(AlertController controller) {
            AlertDialog dialog = controller.dialog;
            if (d != null) dialog.setTitle(d);
            if (m != null) dialog.setView(m);
            if (f != null) dialog.setButton(DialogInterface.BUTTON_POSITIVE, f, g);
            if (h != null) dialog.setButton(DialogInterface.BUTTON_NEGATIVE, h, i);
        }
    }
}
