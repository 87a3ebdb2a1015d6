// Stand-in for AndroidX ActionBar (renamed e.a_2): wraps the framework action bar.
package e;

import android.app.ActionBar;
import android.graphics.drawable.Drawable;

public class a_2 {
    public final ActionBar bar;

    public a_2(ActionBar bar) { this.bar = bar; }

    /** setDisplayHomeAsUpEnabled. */
    public void n(boolean up) { bar.setDisplayHomeAsUpEnabled(up); }

    /** setBackgroundDrawable. */
    public void l(Drawable d) { bar.setBackgroundDrawable(d); }
}
