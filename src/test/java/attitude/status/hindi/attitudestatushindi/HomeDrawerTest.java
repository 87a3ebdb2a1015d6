/*
 * Checks the home screen's navigation under Robolectric: a drawer row either starts an activity,
 * scrolls the home list to a section or opens a dialog, and the drawer closes after each tap.
 * Helpers open Home and wait for its list adapter, open the drawer through the toolbar, and tap a
 * row by its title, returning the intent the activity started or null. Intents are checked through
 * Robolectric's record of started activities, so nothing is really launched. The offline test
 * clears the active network before Home is created, so the list shows its built-in promo row.
 */
package attitude.status.hindi.attitudestatushindi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.LinkedHashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class HomeDrawerTest {

    static Home open() {
        // setup drives the activity through create, start and resume; the adapter can arrive after
        // that, so the wait below keeps tests from touching rows too early.
        Home home = Robolectric.buildActivity(Home.class).setup().get();
        RecyclerView list = home.findViewById(R.id.recycle);
        Ui.waitFor(() -> list.getAdapter() != null);
        return home;
    }

    /** Taps the toolbar's navigation button, which opens the drawer; returns the drawer. */
    static ViewGroup openDrawer(Home home) {
        Toolbar toolbar = home.findViewById(R.id.toolbar);
        // Clicks every ImageButton child of the toolbar, which includes the navigation button that
        // opens the drawer.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        ViewGroup nav = home.findViewById(R.id.nav_view);
        assertEquals(View.VISIBLE, nav.getVisibility());
        return nav;
    }

    /** Opens the drawer and taps the row titled so; returns what it started. */
    static Intent tap(Home home, String title) {
        ViewGroup nav = openDrawer(home);
        // Rows sit two levels below the drawer view: its first child, then that child's first
        // child. Each row is cast to TextView, so a row of another type there would throw.
        ViewGroup rows = (ViewGroup) ((ViewGroup) nav.getChildAt(0)).getChildAt(0);
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (((TextView) rows.getChildAt(i)).getText().toString().equals(title)) {
                rows.getChildAt(i).performClick();
            }
        }
        Ui.settle();
        // The title is the failure message, naming which row left the drawer open.
        assertEquals(title, View.GONE, nav.getVisibility());
        // Null when the row started nothing. Each call consumes the recorded intent, so the next
        // tap sees only its own.
        return shadowOf(home).getNextStartedActivity();
    }

    static Set<String> shown(RecyclerView list) {
        // Texts Ui.collect gathers from the list, kept in the order found and without duplicates.
        Set<String> texts = new LinkedHashSet<>();
        Ui.collect(list, texts);
        return texts;
    }

    @Test
    public void drawerItemsAndTheOptionsMenuStartTheirScreensAndCloseTheDrawer() {
        Home home = open();
        String store = "https://play.google.com/store/apps/details?id=attitude.status.hindi.attitudestatushindi";
        Intent share = tap(home, "Share App");
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("Install the app now: " + store));
        Intent rate = tap(home, "Rate Us");
        // Action and data are joined into one string, so a failure shows both at once.
        assertEquals(Intent.ACTION_VIEW + " " + store, rate.getAction() + " " + rate.getData());
        Intent more = tap(home, "More Apps");
        assertEquals(Intent.ACTION_VIEW + " https://play.google.com/store/apps/dev?id=YOUR_DEVELOPER_ID",
                more.getAction() + " " + more.getData());
        Intent privacy = tap(home, "Privacy Policy");
        assertEquals(Intent.ACTION_VIEW + " https://policy.example/p/privacy-policy-for-hindi-attitude-status.html",
                privacy.getAction() + " " + privacy.getData());
        Intent contact = tap(home, "Contact Us");
        assertEquals(Intent.ACTION_SENDTO + " mailto:support@developer.example",
                contact.getAction() + " " + contact.getData().getScheme() + ":" + contact.getData().getSchemeSpecificPart());
        assertEquals("Attitude status", contact.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("Attitude status feedback", contact.getStringExtra(Intent.EXTRA_TEXT));
        Intent creation = tap(home, "Saved Images");
        assertEquals(LikedSaved.class.getName(), creation.getComponent().getClassName());
        // Saved Images and Saved Status open the same screen and are told apart by position: 1 and
        // 0.
        assertEquals(1, creation.getIntExtra("position", -1));
        Intent status = tap(home, "Saved Status");
        assertEquals(LikedSaved.class.getName(), status.getComponent().getClassName());
        assertEquals(0, status.getIntExtra("position", -1));

        assertTrue(shadowOf(home).clickMenuItem(R.id.action_settings));
        Intent settings = shadowOf(home).getNextStartedActivity();
        assertEquals(LikedSaved.class.getName(), settings.getComponent().getClassName());
        // The settings item opens that screen with no position extra at all.
        assertFalse(settings.hasExtra("position"));
    }

    @Test
    public void headingItemsScrollTheListAndBackClosesTheDrawerBeforeFinishingHome() {
        Home home = open();
        RecyclerView list = home.findViewById(R.id.recycle);
        assertFalse(shown(list).contains("Girls"));
        // A heading row starts no activity; it scrolls the list instead.
        assertNull(tap(home, "Attitude Shayari"));
        // Row 10 holds the shayari tiles Girls, Love and Mohabbat; row 0 is the status heading.
        assertTrue(shown(list).contains("Girls"));
        // After the jump, the status heading is no longer among the collected texts.
        assertFalse(shown(list).contains(home.getString(R.string.attitude_status)));
        assertNull(tap(home, "Attitude Status"));
        assertEquals(home.getString(R.string.attitude_status),
                ((TextView) list.getChildAt(0).findViewById(R.id.heading)).getText().toString());
        // Top 0 means the heading sits flush with the list's top, not merely somewhere in view.
        assertEquals(0, list.getChildAt(0).getTop());

        ViewGroup nav = openDrawer(home);
        // The first back only closes the open drawer; the second finishes Home.
        back(home);
        assertEquals(View.GONE, nav.getVisibility());
        assertFalse(home.isFinishing());
        back(home);
        assertTrue(home.isFinishing());
    }

    static void back(Home home) {
        // Both the down and the up event are sent, since an activity acts on back at the key up
        // that follows a tracked down.
        home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        Ui.settle();
    }

    @Test
    public void statusSaverShowsThePromoInADialogWhoseButtonsOpenTheStoreAndClose() {
        Home home = open();
        // Status Saver starts no activity itself; it shows a dialog.
        assertNull(tap(home, "Status Saver"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        Set<String> texts = new LinkedHashSet<>();
        // Texts are gathered from the dialog's whole view tree, reached through the root of the
        // install button.
        Ui.collect(dialog.findViewById(R.id.install).getRootView(), texts);
        assertTrue(texts.toString(), texts.contains("Status Saver"));

        dialog.findViewById(R.id.install).performClick();
        Intent store = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(home.getString(R.string.promo_uri), store.getDataString());
        // Install leaves the dialog open; only close dismisses it.
        assertTrue(dialog.isShowing());

        dialog.findViewById(R.id.close).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void offlineThePromoRowShowsTheThreeAppsAndEachIconAndTextOpensItsStorePage() {
        ConnectivityManager network = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Clearing the active network before open makes Home see no connection when it builds the
        // list.
        shadowOf(network).setActiveNetworkInfo(null);
        Home home = open();
        RecyclerView list = home.findViewById(R.id.recycle);
        // Scrolling to position 5 is relied on to make the promo row the first attached child,
        // read below as row.
        list.scrollToPosition(5);
        Ui.settle();
        View row = list.getChildAt(0);
        String[] names = {"Gaming name", "Stylish Text", "Name ringtone Maker"};
        int[] icons = {R.drawable.nick_icon, R.drawable.tinisaver, R.drawable.ringtone};
        // Each triple holds the name, icon and text views of one app; the icon and the text must
        // both open that app's store page.
        int[][] ids = {{R.id.name1, R.id.image1, R.id.txt1}, {R.id.name2, R.id.image2, R.id.txt2},
                {R.id.name3, R.id.image3, R.id.txt3}};
        String[] apps = {"appone", "apptwo", "appthree"};
        for (int i = 0; i < 3; i++) {
            assertEquals(names[i], ((TextView) row.findViewById(ids[i][0])).getText().toString());
            ImageView icon = row.findViewById(ids[i][1]);
            // Checks which drawable resource the icon was created from, not its pixels.
            assertEquals(icons[i], shadowOf(icon.getDrawable()).getCreatedFromResId());
            for (int tapped : new int[]{ids[i][1], ids[i][2]}) {
                row.findViewById(tapped).performClick();
                // Each click records its own intent; reading it here consumes it before the next
                // click.
                Intent link = shadowOf(home).getNextStartedActivity();
                assertEquals(Intent.ACTION_VIEW, link.getAction());
                assertEquals("https://play.google.com/store/apps/details?id=com.example." + apps[i], link.getDataString());
            }
        }
    }
}
