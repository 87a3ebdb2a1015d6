/*
 * waitFor repeats settle until a condition holds. Each settle sleeps 20 ms of real time so worker
 * threads can progress, then runs every task due on Robolectric's main looper. rowTexts scrolls to
 * each row in turn, and collect walks the visible views of every bound row, gathering TextView
 * texts.
 */
package attitude.status.hindi.attitudestatushindi;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.function.BooleanSupplier;

/** Test helper: lets the app's worker threads finish and runs what they post to the main looper. */
public final class Ui {

    public static void waitFor(BooleanSupplier done) {
        // At most 200 rounds of about 20 ms each give a condition roughly four seconds before
        // failing.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            settle();
        }
        // The condition is checked once more after the last round, so success on the final settle
        // still counts.
        if (!done.getAsBoolean()) {
            throw new AssertionError("condition not reached");
        }
    }

    public static void settle() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        // idle runs every task already due on the main looper without moving the clock forward;
        // delayed posts still need idleFor.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts of every row, scrolling the list from its first row to its last. */
    public static Set<String> rowTexts(RecyclerView list) {
        // Rows stay on screen across several scroll steps and are read again; the linked set drops
        // repeats and keeps first-seen order.
        Set<String> texts = new LinkedHashSet<>();
        for (int row = 0; row < list.getAdapter().getItemCount(); row++) {
            list.scrollToPosition(row);
            settle();
            for (int i = 0; i < list.getChildCount(); i++) {
                collect(list.getChildAt(i), texts);
            }
        }
        return texts;
    }

    static void collect(View view, Set<String> texts) {
        // A view that is gone or invisible is skipped with its whole subtree, which is how hidden
        // rows stay out of the result.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
