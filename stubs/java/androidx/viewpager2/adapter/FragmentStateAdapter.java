// Stand-in for AndroidX FragmentStateAdapter: each page is a FrameLayout holding the position's fragment view.
package androidx.viewpager2.adapter;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.app.AppCompatActivity;

public abstract class FragmentStateAdapter extends RecyclerView.Adapter<FragmentStateAdapter.PageHolder> {
    private final AppCompatActivity activity;
    /**
     * Fragments stay cached by position and are never removed or state-saved, unlike AndroidX,
     * which removes the fragments of recycled pages and keeps their saved state.
     */
    private final SparseArray<Fragment> fragments = new SparseArray<>();

    public FragmentStateAdapter(AppCompatActivity activity) { this.activity = activity; }

    public abstract Fragment createFragment(int position);

    @Override
    public PageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FrameLayout page = new FrameLayout(parent.getContext());
        page.setId(View.generateViewId());
        page.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new PageHolder(page);
    }

    @Override
    public void onBindViewHolder(PageHolder holder, int position) {
        Fragment f = fragments.get(position);
        if (f == null) fragments.put(position, f = createFragment(position));
        activity.getSupportFragmentManager().show((ViewGroup) holder.itemView, f);
    }

    public static final class PageHolder extends RecyclerView.ViewHolder {
        PageHolder(FrameLayout page) { super(page); }
    }
}
