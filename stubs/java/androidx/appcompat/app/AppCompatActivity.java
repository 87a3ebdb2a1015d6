// Stand-in for AndroidX AppCompatActivity: a framework Activity with the support members the app calls.
package androidx.appcompat.app;

import android.app.Activity;
import android.view.MenuItem;
import androidx.fragment.app.FragmentManager;

public class AppCompatActivity extends Activity {
    private final FragmentManager fragments = new FragmentManager(this);

    public AppCompatDelegate getDelegate() { return new AppCompatDelegate(this); }

    /** The action bar, or null when the window has none. */
    public ActionBar getSupportActionBar() {
        android.app.ActionBar bar = getActionBar();
        return bar == null ? null : new ActionBar(bar);
    }

    public boolean onSupportNavigateUp() { return false; }

    public FragmentManager getSupportFragmentManager() { return fragments; }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return item.getItemId() == android.R.id.home ? onSupportNavigateUp() : super.onOptionsItemSelected(item);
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
