// Stand-in for AndroidX FragmentPagerAdapter: holds its FragmentManager.
package androidx.fragment.app;

public class FragmentPagerAdapter {
    public final FragmentManager manager;

    public FragmentPagerAdapter(FragmentManager manager) { this.manager = manager; }
}
