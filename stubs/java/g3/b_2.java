// Stand-in for the colour picker's ColorPickerDialogBuilder (renamed g3.b_2): an alert dialog whose view holds the picker.
package g3;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class b_2 {
    public final androidx.appcompat.app.a_2.a_3 a;
    public final LinearLayout b;
    public final f3.c_2 c;
    public i3.c_2 d;
    public i3.b_2 e;
    public final Integer[] g = {null, null, null, null, null};

    public b_2(Context context) {
        a = new androidx.appcompat.app.a_2.a_3(context);
        Context ctx = a.a.a;
        b = new LinearLayout(ctx);
        b.setOrientation(LinearLayout.VERTICAL);
        int pad = Math.round(16 * ctx.getResources().getDisplayMetrics().density);
        b.setPadding(pad, pad, pad, 0);
        c = new f3.c_2(ctx);
        b.addView(c, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        a.a.m = b;
    }

    /** The selected slot: the first set colour, else 0. */
    public int c(Integer[] colours) {
        for (int i = 0; i < colours.length; i++) if (colours[i] != null) return i;
        return 0;
    }

    /** The colour to show: the selected one, else white. */
    public int b(Integer[] colours) {
        Integer sel = colours[c(colours)];
        return sel == null ? 0xFFFFFFFF : sel;
    }

    public static int a(Context context, int dimenRes) { return context.getResources().getDimensionPixelSize(dimenRes); }
}
