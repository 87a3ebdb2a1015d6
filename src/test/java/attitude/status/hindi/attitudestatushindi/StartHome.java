/*
 * Native graphics let the decor view draw real pixels into the screenshot. After printing the row
 * texts, it scrolls back to row 0, draws the whole window into an ARGB bitmap and saves it as a
 * PNG.
 */
package attitude.status.hindi.attitudestatushindi;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/** The start (README): opens Home, prints what its list shows and writes target/home.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartHome {

    @Test
    public void start() throws Exception {
        Home home = Robolectric.buildActivity(Home.class).setup().get();
        RecyclerView list = home.findViewById(R.id.recycle);
        Ui.waitFor(() -> list.getAdapter() != null);
        System.out.println("Home list: " + Ui.rowTexts(list));
        // rowTexts leaves the list at its last row, so scrolling back makes the shot show the top
        // of Home.
        list.scrollToPosition(0);
        Ui.settle();
        View root = home.getWindow().getDecorView();
        Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        // The relative path resolves against the working directory; if target is missing,
        // FileOutputStream throws and the test fails.
        try (FileOutputStream out = new FileOutputStream("target/home.png")) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/home.png");
    }
}
