// Stand-in for AndroidX AppCompatActivity (renamed e.j_2): a framework Activity with the support members the app calls.
package e;

import android.app.ActionBar;
import android.app.Activity;
import android.view.MenuItem;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.c0_2;

public class j_2 extends Activity {
    private final c0_2 fragments = new c0_2(this);

    public AppCompatDelegate A() { return new AppCompatDelegate(this); }

    /** The action bar, or null when the window has none. */
    public a_2 B() {
        ActionBar bar = getActionBar();
        return bar == null ? null : new a_2(bar);
    }

    /** onSupportNavigateUp. */
    public boolean D() { return false; }

    public c0_2 x() { return fragments; }

    public c0_2 getSupportFragmentManager() { return fragments; }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return item.getItemId() == android.R.id.home ? D() : super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        fragments.resume(true);
    }

    @Override
    protected void onPause() {
        fragments.resume(false);
        super.onPause();
    }
}
