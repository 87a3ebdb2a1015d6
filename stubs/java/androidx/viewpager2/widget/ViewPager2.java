// Stand-in for AndroidX ViewPager2: shows the adapter's current page (created and bound for real); a swipe turns the page.
package androidx.viewpager2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;

@SuppressWarnings({"rawtypes", "unchecked"})
public class ViewPager2 extends FrameLayout {
    public interface PageTransformer {}

    private RecyclerView.Adapter adapter;
    private RecyclerView.ViewHolder page;
    private int current;
    private PageTransformer transformer;
    private float downX, downY;
    private final int slop;
    private final Runnable changed = this::show;

    public ViewPager2(Context context) { this(context, null); }

    public ViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
        slop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setAdapter(RecyclerView.Adapter a) {
        if (adapter != null) adapter.unregisterAdapterDataObserver(changed);
        removeAllViews();
        page = null;
        adapter = a;
        if (a != null) a.registerAdapterDataObserver(changed);
        show();
    }

    public RecyclerView.Adapter getAdapter() { return adapter; }

    // The transformer is only stored and never applied here, whereas AndroidX calls it for each
    // visible page as pages scroll.
    public void setPageTransformer(PageTransformer t) { transformer = t; }

    public void setCurrentItem(int item) {
        current = item;
        show();
    }

    public int getCurrentItem() { return current; }

    private void show() {
        int n = adapter == null ? 0 : adapter.getItemCount();
        if (n == 0) {
            removeAllViews();
            page = null;
            return;
        }
        current = Math.max(0, Math.min(current, n - 1));
        int type = adapter.getItemViewType(current);
        if (page == null || page.getItemViewType() != type) {
            removeAllViews();
            page = adapter.createViewHolder(this, type);
            addView(page.itemView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        adapter.bindViewHolder(page, current);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = e.getX();
            downY = e.getY();
        }
        float dx = Math.abs(e.getX() - downX);
        return e.getActionMasked() == MotionEvent.ACTION_MOVE && dx > slop && dx > Math.abs(e.getY() - downY);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) onInterceptTouchEvent(e);
        else if (e.getActionMasked() == MotionEvent.ACTION_UP) {
            float dx = e.getX() - downX;
            // Turns exactly one page at once when the finger lifts past the touch slop, with no
            // animation and no drag that follows the finger, as AndroidX has.
            if (Math.abs(dx) > slop) setCurrentItem(current + (dx < 0 ? 1 : -1));
        }
        return true;
    }
}
