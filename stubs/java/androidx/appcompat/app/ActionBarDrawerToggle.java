// Stand-in for AndroidX ActionBarDrawerToggle: the toolbar's navigation button opens and closes the drawer.
package androidx.appcompat.app;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

public class ActionBarDrawerToggle implements DrawerLayout.DrawerListener {
    private final DrawerLayout drawer;
    private final Toolbar toolbar;
    private final int openRes, closeRes;

    public ActionBarDrawerToggle(Activity activity, DrawerLayout drawer, Toolbar toolbar, int openRes, int closeRes) {
        this.drawer = drawer;
        this.toolbar = toolbar;
        this.openRes = openRes;
        this.closeRes = closeRes;
    }

    public void syncState() {
        if (toolbar == null) return;
        // A fixed framework drawable replaces the animated arrow-and-bars icon that AndroidX's
        // toggle draws.
        toolbar.setNavigationIcon(android.R.drawable.ic_menu_sort_by_size);
        toolbar.setNavigationContentDescription(drawer.isDrawerOpen(Gravity.START) ? closeRes : openRes);
        toolbar.setNavigationOnClickListener(v -> {
            if (drawer.isDrawerOpen(Gravity.START)) drawer.closeDrawer(Gravity.START); else drawer.openDrawer(Gravity.START);
        });
    }

    @Override
    public void onDrawerOpened(View drawerView) { syncState(); }

    @Override
    public void onDrawerClosed(View drawerView) { syncState(); }
}
