// Stand-in for AndroidX DrawerLayout: a FrameLayout whose start/end-gravity child is a drawer, hidden unless open.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import java.util.ArrayList;

public class DrawerLayout extends FrameLayout {
    /**
     * Has only the open and closed callbacks; the AndroidX DrawerListener also has onDrawerSlide
     * and onDrawerStateChanged.
     */
    public interface DrawerListener {
        void onDrawerOpened(View drawerView);

        void onDrawerClosed(View drawerView);
    }

    private final ArrayList<DrawerListener> listeners = new ArrayList<>();

    public DrawerLayout(Context context) { super(context); }

    public DrawerLayout(Context context, AttributeSet attrs) { super(context, attrs); }

    private int side(int gravity) {
        return Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
    }

    private View drawer(int gravity) {
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            if (side(((LayoutParams) c.getLayoutParams()).gravity) == side(gravity)) return c;
        }
        return null;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        int s = side(((LayoutParams) child.getLayoutParams()).gravity);
        if (s == Gravity.LEFT || s == Gravity.RIGHT) child.setVisibility(GONE);
    }

    public boolean isDrawerOpen(int gravity) {
        View d = drawer(gravity);
        return d != null && d.getVisibility() == VISIBLE;
    }

    public void openDrawer(int gravity) {
        View d = drawer(gravity);
        if (d == null || d.getVisibility() == VISIBLE) return;
        // Shows the drawer at once, with no slide or scrim, and notifies at once, where AndroidX
        // calls onDrawerOpened after the slide settles.
        d.setVisibility(VISIBLE);
        for (DrawerListener l : new ArrayList<>(listeners)) l.onDrawerOpened(d);
    }

    public void closeDrawer(int gravity) {
        View d = drawer(gravity);
        if (d == null || d.getVisibility() != VISIBLE) return;
        d.setVisibility(GONE);
        for (DrawerListener l : new ArrayList<>(listeners)) l.onDrawerClosed(d);
    }

    public void addDrawerListener(DrawerListener listener) { listeners.add(listener); }

    /** A touch outside an open drawer closes it. */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            for (int g : new int[]{Gravity.LEFT, Gravity.RIGHT}) {
                View d = drawer(g);
                Rect r = new Rect();
                if (d != null && d.getVisibility() == VISIBLE) {
                    d.getHitRect(r);
                    if (!r.contains((int) e.getX(), (int) e.getY())) {
                        closeDrawer(g);
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
