package app.editor.ui;

import android.net.Uri;
import android.util.Log;

import attitude.status.hindi.attitudestatushindi.Home;
import attitude.status.hindi.attitudestatushindi.R;

import java.util.ArrayList;

/**
 * Builds the home lists off the main thread, then posts HomeSetupTask to the UI thread to show
 * them.
 */
public final class HomeDataLoader implements Runnable {
  public final Home home;


  public HomeDataLoader(Home home) {
    this.home = home;
  }

  public final void run() {
    // statusImages and statusTitles pair up by index and are 8 long. The two shayari arrays pair
    // the same way and are 15 long.
    int[] statusImages = new int[]{R.drawable.atiicon, R.drawable.mahakal, R.drawable.heart, R.drawable.friends,R.drawable.life,R.drawable.akele,R.drawable.moti,R.drawable.funny};

    String[] statusTitles = new String[]{"ATTITUDE STATUS", "MAHAKAL STATUS", "LOVE ATTITUDE", "FRIENDS ATTITUDE", "LIFE ATTITUDE", "SAD ATTITUDE", "MOTIVATIONAL", "FUNNY"};

    int[] shayariImages = new int[]{R.drawable.atiicon, R.drawable.best, R.drawable.bewafa, R.drawable.akele, R.drawable.dekhbhai, R.drawable.broken, R.drawable.friendship, R.drawable.chat, R.drawable.funny,R.drawable.girls, R.drawable.love,R.drawable.heart,R.drawable.romatic,R.drawable.royal,R.drawable.chat};

    String[] shayariTitles = new String[]{"Attitude", "Best", "Bewafa", "Dard", "DekhPagli", "Dhokha", "Dosti", "Social Media1","Funny","Girls","Love","Mohabbat","Romantic","Royal","Social Media"};


    final ArrayList<StatusEntry> entries = new ArrayList<>();
    int buildVariant = home.getBuildVariant();
    // 15 is the length of the shayari arrays. Only i < 8 reads the status arrays; later rows get ""
    // and 0. For example, i = 8 gives ("", 0, "Funny", funny).
    for (int i = 0; i < 15; i++) {
      // Only variant 1 fills the list. Other variants pass an empty list.
      if (buildVariant == 1) {
        entries.add(new StatusEntry(8 > i ? statusTitles[i] : "",  8 > i ? statusImages[i] : 0, shayariTitles[i], shayariImages[i]));
      }
    }

    final ArrayList<LinkItem> links = new ArrayList<>();

    final int[] linkImages = new int[]{R.drawable.nick_icon,  R.drawable.tinisaver, R.drawable.ringtone};
    final String[] linkNames = new String[]{"Gaming name", "Stylish Text","Name ringtone Maker"};

    final String[] linkUris = new String[]{"https://play.google.com/store/apps/details?id=com.example.appone", "https://play.google.com/store/apps/details?id=com.example.apptwo","https://play.google.com/store/apps/details?id=com.example.appthree"};



    // The three arrays are parallel, so each must have at least linkImages.length entries.
    for (int y = 0; y < linkImages.length; y++) {


      links.add(new LinkItem(linkImages[y], linkNames[y], Uri.parse(linkUris[y]), "no"));
    }
    // Mode 1 here must equal the build variant, or HomeSetupTask sets no adapter.
    home.runOnUiThread(new HomeSetupTask(home, links, entries, 1));

    Log.d("logsss", "task");



  }

}
