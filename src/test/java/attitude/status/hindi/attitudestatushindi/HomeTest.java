/*
 * Robolectric test that builds Home, waits for its list adapter and checks the twelve rows. It
 * checks the category texts, which image resource each tile title shows, the toolbar's navigation
 * icon and that the banner container stays gone. tileImages scrolls one row at a time and lets
 * Ui.settle run posted work, so each row is bound before its three tile slots are read.
 */
package attitude.status.hindi.attitudestatushindi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Test
    public void homeShowsTheTwelveRowsToolbarAndToggleAndHidesTheUnfilledBanner() {
        Home home = Robolectric.buildActivity(Home.class).setup().get();
        RecyclerView list = home.findViewById(R.id.recycle);
        // The adapter is not there right after setup, so this polls through Ui.waitFor before
        // counting rows.
        Ui.waitFor(() -> list.getAdapter() != null);
        assertEquals(12, list.getAdapter().getItemCount());
        // A null lookup means the progress view has left the hierarchy, not just been hidden.
        assertEquals(null, home.findViewById(R.id.progressBar));

        Set<String> texts = Ui.rowTexts(list);
        assertTrue(texts.contains(home.getString(R.string.attitude_status)));
        assertTrue(texts.contains(home.getString(R.string.attitude_shayari)));
        // Robolectric's network is connected, so showAds is false and the promo row is hidden.
        assertFalse(texts.contains("Gaming name"));

        Map<String, Integer> tiles = tileImages(list);
        String[] titles = {"ATTITUDE STATUS", "MAHAKAL STATUS", "LOVE ATTITUDE", "FRIENDS ATTITUDE",
                "LIFE ATTITUDE", "SAD ATTITUDE", "MOTIVATIONAL", "FUNNY"};
        int[] images = {R.drawable.atiicon, R.drawable.mahakal, R.drawable.heart, R.drawable.friends,
                R.drawable.life, R.drawable.akele, R.drawable.moti, R.drawable.funny};
        for (int i = 0; i < titles.length; i++) {
            // The title is passed as the message, so a failure names the tile that showed the
            // wrong image.
            assertEquals(titles[i], Integer.valueOf(images[i]), tiles.get(titles[i]));
        }
        String[] shayari = {"Attitude", "Best", "Bewafa", "Dard", "DekhPagli", "Dhokha", "Dosti", "Social Media1",
                "Funny", "Girls", "Love", "Mohabbat", "Romantic", "Royal", "Social Media"};
        for (String name : shayari) {
            assertNotNull(name, tiles.get(name));
        }
        assertEquals(Integer.valueOf(R.drawable.royal), tiles.get("Royal"));
        // 8 titled tiles plus 15 shayari tiles make 23. The map is keyed by label, so two tiles
        // with the same label would collapse, and this count would then fail.
        assertEquals(23, tiles.size());

        Toolbar toolbar = home.findViewById(R.id.toolbar);
        assertNotNull(home.getActionBar());
        assertNotNull(toolbar.getNavigationIcon());
        // No ad fills under Robolectric, so the banner container must stay gone.
        assertEquals(View.GONE, home.findViewById(R.id.container).getVisibility());
    }

    /** Tile title to the resource its image was loaded from, over all rows. */
    static Map<String, Integer> tileImages(RecyclerView list) {
        Map<String, Integer> tiles = new HashMap<>();
        // The 12 here matches the item count asserted in the test; a row added to the adapter
        // would not be scanned unless this bound changes.
        for (int row = 0; row < 12; row++) {
            list.scrollToPosition(row);
            Ui.settle();
            for (int i = 0; i < list.getChildCount(); i++) {
                // Each row has up to three tile slots; a slot a row lacks gives a null tile and is
                // skipped.
                int[][] ids = {{R.id.linear1, R.id.txt1, R.id.image1}, {R.id.linear2, R.id.txt2, R.id.image2},
                        {R.id.linear3, R.id.txt3, R.id.image3}};
                for (int[] id : ids) {
                    ViewGroup tile = list.getChildAt(i).findViewById(id[0]);
                    if (tile != null) {
                        TextView text = tile.findViewById(id[1]);
                        ImageView image = tile.findViewById(id[2]);
                        // Robolectric records which drawable resource an image was inflated from,
                        // so tiles compare by resource id, not pixels.
                        tiles.put(text.getText().toString(), shadowOf(image.getDrawable()).getCreatedFromResId());
                    }
                }
            }
        }
        return tiles;
    }
}
