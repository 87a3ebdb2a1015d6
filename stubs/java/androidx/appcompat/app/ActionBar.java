// Stand-in for AndroidX ActionBar: wraps the framework action bar.
package androidx.appcompat.app;

import android.graphics.drawable.Drawable;

public class ActionBar {
    public final android.app.ActionBar bar;

    public ActionBar(android.app.ActionBar bar) { this.bar = bar; }

    public void setDisplayHomeAsUpEnabled(boolean up) { bar.setDisplayHomeAsUpEnabled(up); }

    public void setBackgroundDrawable(Drawable d) { bar.setBackgroundDrawable(d); }
}
