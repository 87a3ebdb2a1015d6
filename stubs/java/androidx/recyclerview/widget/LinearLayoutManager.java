// Stand-in for AndroidX LinearLayoutManager: the list's orientation (1 vertical, 0 horizontal).
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = 0, VERTICAL = 1;
    final int orientation;
    /**
     * Only stored; rows here are never laid out in reverse, unlike AndroidX.
     */
    final boolean reverse;

    public LinearLayoutManager(Context context) { this(context, VERTICAL, false); }

    public LinearLayoutManager(Context context, int orientation, boolean reverse) {
        this.orientation = orientation;
        this.reverse = reverse;
    }
}
