package app.editor.ui;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;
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
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.navigation.NavigationView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Wires the home screen on the UI thread: toolbar, drawer, background, status list and ads.
 */
public final class HomeSetupTask implements Runnable {

  public final Home home;

  public final ArrayList items;

  public final List statuses;

  public final int mode;

  public HomeSetupTask(Home home, ArrayList items, List statuses, int i) {
    this.home = home;
    this.items = items;
    this.statuses = statuses;
    this.mode = i;
  }

  @Override
  public final void run() {

    Home home = this.home;
    ArrayList items = this.items;
    List statuses = this.statuses;
    int i = this.mode;

    Objects.requireNonNull(home);


    // Any exception is swallowed, so a failed step leaves the rest of the screen unset without any
    // log.
    try {


      DrawerLayout drawer = (DrawerLayout) home.findViewById(R.id.drawer_layout);

      final RecyclerView recyclerView = (RecyclerView) home.findViewById(R.id.recycle);
      NavigationView navigationView = (NavigationView) home.findViewById(R.id.nav_view);


      Toolbar toolbar = (Toolbar) home.findViewById(R.id.toolbar);
      home.A().y(toolbar);

      ImageView bg = home.findViewById(R.id.bg);
      z2.a_2 options = Glide.with(home).load(R.drawable.linesgray);
      ((RequestBuilder) options.o(q2.l_2.c, new q2.i_2())).into(bg);




      ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
              home, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
      drawer.a(toggle);
      toggle.f();

      navigationView.setNavigationItemSelectedListener(home);
      StatusAdapter adapter = null;
      ConstraintLayout banner = (ConstraintLayout) home.findViewById(R.id.constraint);

      // The progress bar is removed from the constraint layout once the data has arrived.
      View pgrss = (View) home.findViewById(R.id.progressBar);

      ((ViewGroup)banner).removeView(pgrss);

      ConnectivityManager connectivityManager = (ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE);

      NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();


      // No active network counts as offline, and the adapter receives true when offline.
      boolean isConnected = activeNetworkInfo != null && connectivityManager.getActiveNetworkInfo().isConnected();


      adapter = new StatusAdapter(home,items, statuses, isConnected == false);


      LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(home, 1, false);
      recyclerView.setLayoutManager(mLinearLayoutManager);

      // The adapter is attached only when the build variant equals the mode. HomeDataLoader passes
      // 1.
      if(home.getBuildVariant() == i) recyclerView.setAdapter(adapter);




      // Ads start last and are skipped if any earlier step threw.
      home.initAds();
    } catch (Exception p) {
    }
  }
}
