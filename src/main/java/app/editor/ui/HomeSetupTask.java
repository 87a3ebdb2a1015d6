/*
 * Builds the home screen from prepared links and status entries. It sets the toolbar as the action
 * bar, loads the background with Glide, hooks up the drawer toggle and the navigation listener,
 * and removes the progress bar. It then checks connectivity, builds a StatusAdapter, attaches it
 * only when the build variant matches mode, and finally calls initAds. The whole body sits inside
 * a catch that discards every exception, so a failure at any step silently skips the steps after
 * it.
 */
package app.editor.ui;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import attitude.status.hindi.attitudestatushindi.Home;
import attitude.status.hindi.attitudestatushindi.R;

import com.bumptech.glide.Glide;
import com.google.android.material.navigation.NavigationView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class HomeSetupTask implements Runnable {

  public final Home home;

  public final ArrayList<LinkItem> links;

  public final List<StatusEntry> entries;

  /**
   * Compared with home.getBuildVariant() to decide whether the list gets its adapter.
   */
  public final int mode;

  public HomeSetupTask(Home home, ArrayList<LinkItem> links, List<StatusEntry> entries, int mode) {
    this.home = home;
    this.links = links;
    this.entries = entries;
    this.mode = mode;
  }

  @Override
  public final void run() {

    // This check is outside the try, so a null home throws instead of being swallowed.
    Objects.requireNonNull(home);


    try {


      DrawerLayout drawer = home.findViewById(R.id.drawer_layout);

      final RecyclerView recyclerView = home.findViewById(R.id.recycle);
      NavigationView navigationView = home.findViewById(R.id.nav_view);


      Toolbar toolbar = home.findViewById(R.id.toolbar);
      home.getDelegate().setSupportActionBar(toolbar);

      ImageView bg = home.findViewById(R.id.bg);
      Glide.with(home).load(R.drawable.linesgray).centerCrop().into(bg);




      ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
              home, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
      drawer.addDrawerListener(toggle);
      // Makes the toolbar's drawer indicator match the drawer's current open or closed state.
      toggle.syncState();

      // The Home activity itself handles navigation item selection.
      navigationView.setNavigationItemSelectedListener(home);
      ConstraintLayout constraintLayout = home.findViewById(R.id.constraint);

      View progressBar = home.findViewById(R.id.progressBar);

      constraintLayout.removeView(progressBar);

      ConnectivityManager connectivityManager = (ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE);

      NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();


      // The device counts as connected only if an active network exists and reports that it is
      // connected. The adapter's fourth argument is the negation, so it is true when offline.
      boolean isConnected = activeNetworkInfo != null && connectivityManager.getActiveNetworkInfo().isConnected();


      StatusAdapter adapter = new StatusAdapter(home,links, entries, !isConnected);


      LinearLayoutManager layoutManager = new LinearLayoutManager(home, LinearLayoutManager.VERTICAL, false);
      recyclerView.setLayoutManager(layoutManager);

      // For example, mode 1 with build variant 1 attaches the adapter. Any other pairing leaves
      // the list with a layout manager but no items.
      if(home.getBuildVariant() == mode) recyclerView.setAdapter(adapter);




      // Runs whether or not the adapter was attached.
      home.initAds();
    } catch (Exception e) {
    }
  }
}
