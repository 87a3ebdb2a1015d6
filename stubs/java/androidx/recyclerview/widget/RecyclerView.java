// Stand-in for AndroidX RecyclerView: a ViewGroup that creates, binds and shows only the rows that fit, scrolled by row.
package androidx.recyclerview.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import java.util.ArrayList;
import java.util.HashSet;

@SuppressWarnings({"rawtypes", "unchecked"})
public class RecyclerView extends ViewGroup {
    private Adapter adapter;
    private LayoutManager layout;
    /** First shown position and how many pixels of it are scrolled out. */
    private int first, offset;
    private boolean dirty, filling, drag;
    private float downX, downY, lastX, lastY;
    private final int slop;
    private final ArrayList<ViewHolder> shown = new ArrayList<>();
    private final SparseArray<ArrayList<ViewHolder>> pool = new SparseArray<>();
    private final Runnable changed = () -> {
        dirty = true;
        requestLayout();
        invalidate();
    };

    public RecyclerView(Context context) { this(context, null); }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        slop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** Runs on the main thread (now, or posted when called from another thread). */
    static void ui(Runnable r) {
        // Moves to the main thread itself, which AndroidX RecyclerView does not do.
        if (Looper.myLooper() == Looper.getMainLooper()) r.run(); else new Handler(Looper.getMainLooper()).post(r);
    }

    public void setLayoutManager(LayoutManager manager) {
        ui(() -> {
            layout = manager;
            changed.run();
        });
    }

    public LayoutManager getLayoutManager() { return layout; }

    public void setAdapter(Adapter a) {
        ui(() -> {
            if (adapter != null) adapter.unregisterAdapterDataObserver(changed);
            adapter = a;
            removeAllViews();
            shown.clear();
            pool.clear();
            first = offset = 0;
            if (a != null) a.registerAdapterDataObserver(changed);
            changed.run();
        });
    }

    public Adapter getAdapter() { return adapter; }

    /** That position becomes the first shown. */
    public void scrollToPosition(int position) {
        ui(() -> {
            first = Math.max(0, position);
            offset = 0;
            requestLayout();
        });
    }

    @Override
    public void scrollBy(int x, int y) {
        offset += vertical() ? y : x;
        requestLayout();
    }

    @Override
    public void requestLayout() {
        if (!filling) super.requestLayout();
    }

    private boolean vertical() {
        return !(layout instanceof LinearLayoutManager) || ((LinearLayoutManager) layout).orientation == LinearLayoutManager.VERTICAL;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        boolean v = vertical();
        int ms = v ? heightSpec : widthSpec, cs = v ? widthSpec : heightSpec;
        int pm = v ? getPaddingTop() + getPaddingBottom() : getPaddingLeft() + getPaddingRight();
        int pc = v ? getPaddingLeft() + getPaddingRight() : getPaddingTop() + getPaddingBottom();
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int main = MeasureSpec.getMode(ms) == MeasureSpec.UNSPECIFIED ? (v ? dm.heightPixels : dm.widthPixels) : MeasureSpec.getSize(ms);
        int cross = MeasureSpec.getSize(cs), cm = MeasureSpec.getMode(cs);
        int[] used = fill(main - pm, cross - pc, cm);
        int m = MeasureSpec.getMode(ms) == MeasureSpec.EXACTLY ? main : Math.min(used[0] + pm, main);
        int c = cm == MeasureSpec.EXACTLY ? cross : cm == MeasureSpec.AT_MOST ? Math.min(used[1] + pc, cross) : used[1] + pc;
        if (v) setMeasuredDimension(c, m); else setMeasuredDimension(m, c);
    }

    /** Binds and measures the rows that fit from first/offset; returns {main extent used, widest cross extent}. */
    private int[] fill(int main, int cross, int crossMode) {
        SparseArray<ViewHolder> bound = new SparseArray<>();
        for (ViewHolder h : shown) if (dirty) recycle(h); else bound.put(h.pos, h);
        dirty = false;
        shown.clear();
        int n = adapter == null || layout == null ? 0 : adapter.getItemCount(), used = 0, widest = 0;
        filling = true;
        try {
            for (int pass = 0; pass < 2 && n > 0; pass++) {
                if (first >= n) { first = n - 1; offset = 0; }
                while (offset < 0 && first > 0) offset += measure(row(--first, bound), main, cross, crossMode);
                if (offset < 0) offset = 0;
                int s;
                while (offset > 0 && first < n - 1 && offset >= (s = measure(row(first, bound), main, cross, crossMode))) {
                    offset -= s;
                    first++;
                }
                shown.clear();
                used = -offset;
                widest = 0;
                for (int p = first; p < n && used < main; p++) {
                    ViewHolder h = row(p, bound);
                    used += measure(h, main, cross, crossMode);
                    widest = Math.max(widest, h.cross);
                    shown.add(h);
                }
                if (used >= main || (first == 0 && offset == 0)) break;
                offset -= main - used;
            }
        } finally {
            filling = false;
        }
        HashSet<View> keep = new HashSet<>();
        for (ViewHolder h : shown) keep.add(h.itemView);
        for (int i = 0; i < bound.size(); i++) if (!keep.contains(bound.valueAt(i).itemView)) recycle(bound.valueAt(i));
        for (int i = getChildCount() - 1; i >= 0; i--) if (!keep.contains(getChildAt(i))) removeViewInLayout(getChildAt(i));
        boolean ordered = getChildCount() == shown.size();
        for (int i = 0; ordered && i < shown.size(); i++) ordered = getChildAt(i) == shown.get(i).itemView;
        if (!ordered) { // children in row order, as a real RecyclerView keeps them
            HashSet<View> had = new HashSet<>();
            for (int i = 0; i < getChildCount(); i++) had.add(getChildAt(i));
            detachAllViewsFromParent();
            for (int i = 0; i < shown.size(); i++) {
                View c = shown.get(i).itemView;
                if (had.contains(c)) attachViewToParent(c, i, c.getLayoutParams());
                else addViewInLayout(c, i, c.getLayoutParams(), true);
            }
        }
        return new int[]{Math.max(0, Math.min(used, main)), widest};
    }

    private ViewHolder row(int p, SparseArray<ViewHolder> bound) {
        ViewHolder h = bound.get(p);
        if (h == null) {
            int type = adapter.getItemViewType(p);
            ArrayList<ViewHolder> free = pool.get(type);
            h = free != null && !free.isEmpty() ? free.remove(free.size() - 1) : adapter.createViewHolder(this, type);
            adapter.bindViewHolder(h, p);
            bound.put(p, h);
        }
        return h;
    }

    private void recycle(ViewHolder h) {
        h.pos = -1;
        ArrayList<ViewHolder> free = pool.get(h.viewType);
        if (free == null) pool.put(h.viewType, free = new ArrayList<>());
        // The pool has no size cap, where AndroidX keeps five holders per view type by default.
        if (!free.contains(h)) free.add(h);
    }

    /** Measures a row; returns its extent along the scroll axis (0 when GONE). */
    private int measure(ViewHolder h, int main, int cross, int crossMode) {
        View c = h.itemView;
        h.size = h.cross = 0;
        if (c.getVisibility() == GONE) return 0;
        LayoutParams lp = c.getLayoutParams();
        if (!(lp instanceof MarginLayoutParams)) c.setLayoutParams(lp = lp == null ? generateDefaultLayoutParams() : generateLayoutParams(lp));
        MarginLayoutParams p = (MarginLayoutParams) lp;
        boolean v = vertical();
        int mm = v ? p.topMargin + p.bottomMargin : p.leftMargin + p.rightMargin;
        int cg = v ? p.leftMargin + p.rightMargin : p.topMargin + p.bottomMargin;
        int s1 = spec(main - mm, MeasureSpec.EXACTLY, v ? p.height : p.width, true);
        int s2 = spec(cross - cg, crossMode, v ? p.width : p.height, false);
        if (v) c.measure(s2, s1); else c.measure(s1, s2);
        h.cross = (v ? c.getMeasuredWidth() : c.getMeasuredHeight()) + cg;
        return h.size = (v ? c.getMeasuredHeight() : c.getMeasuredWidth()) + mm;
    }

    private static int spec(int avail, int mode, int dim, boolean scrolls) {
        avail = Math.max(0, avail);
        if (dim >= 0) return MeasureSpec.makeMeasureSpec(dim, MeasureSpec.EXACTLY);
        if (scrolls) return dim == LayoutParams.MATCH_PARENT
                ? MeasureSpec.makeMeasureSpec(avail, MeasureSpec.EXACTLY) : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        if (mode == MeasureSpec.UNSPECIFIED) return MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        return MeasureSpec.makeMeasureSpec(avail, dim == LayoutParams.MATCH_PARENT && mode == MeasureSpec.EXACTLY ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        boolean v = vertical();
        int pos = (v ? getPaddingTop() : getPaddingLeft()) - offset;
        for (ViewHolder h : shown) {
            View c = h.itemView;
            if (c.getVisibility() != GONE) {
                MarginLayoutParams p = (MarginLayoutParams) c.getLayoutParams();
                int x = (v ? getPaddingLeft() : pos) + p.leftMargin, y = (v ? pos : getPaddingTop()) + p.topMargin;
                c.layout(x, y, x + c.getMeasuredWidth(), y + c.getMeasuredHeight());
            }
            pos += h.size;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = lastX = e.getX();
            downY = lastY = e.getY();
            drag = false;
        } else if (e.getActionMasked() == MotionEvent.ACTION_MOVE && !drag
                && Math.abs(vertical() ? e.getY() - downY : e.getX() - downX) > slop) {
            drag = true;
        }
        return drag;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) onInterceptTouchEvent(e);
        else if (e.getActionMasked() == MotionEvent.ACTION_MOVE) {
            if (vertical()) {
                int d = (int) (lastY - e.getY());
                scrollBy(0, d);
                lastY -= d;
            } else {
                int d = (int) (lastX - e.getX());
                scrollBy(d, 0);
                lastX -= d;
            }
        }
        return true;
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        // Plain MarginLayoutParams, where AndroidX uses RecyclerView.LayoutParams.
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) { return new MarginLayoutParams(getContext(), attrs); }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) { return p instanceof MarginLayoutParams; }

    public abstract static class Adapter<VH extends ViewHolder> {
        private final ArrayList<Runnable> observers = new ArrayList<>();

        public abstract int getItemCount();

        public int getItemViewType(int position) { return 0; }

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public final VH createViewHolder(ViewGroup parent, int viewType) {
            VH h = onCreateViewHolder(parent, viewType);
            h.viewType = viewType;
            return h;
        }

        public final void bindViewHolder(VH holder, int position) {
            holder.pos = position;
            onBindViewHolder(holder, position);
        }

        /**
         * Takes a Runnable, where AndroidX takes an AdapterDataObserver.
         */
        public final void registerAdapterDataObserver(Runnable observer) { observers.add(observer); }

        public final void unregisterAdapterDataObserver(Runnable observer) { observers.remove(observer); }

        /** Every change rebinds the shown rows. */
        public final void notifyDataSetChanged() { for (Runnable r : new ArrayList<>(observers)) ui(r); }

        /**
         * Rebinds every shown row like notifyDataSetChanged, with no item animation, unlike
         * AndroidX.
         */
        public final void notifyItemRemoved(int position) { notifyDataSetChanged(); }

        public final void notifyItemRangeChanged(int start, int count) { notifyDataSetChanged(); }
    }

    public abstract static class ViewHolder {
        public final View itemView;
        int viewType, pos = -1, size, cross;

        public ViewHolder(View itemView) {
            if (itemView == null) throw new IllegalArgumentException("itemView may not be null");
            this.itemView = itemView;
        }

        public final int getAdapterPosition() { return pos; }

        public final int getItemViewType() { return viewType; }
    }

    // Empty here, since RecyclerView measures and places rows itself; in AndroidX the
    // LayoutManager does that work.
    public abstract static class LayoutManager {}
}
