// Stand-in for AndroidX FragmentPagerAdapter (renamed h0_2): holds its FragmentManager.
package androidx.fragment.app;

public class h0_2 {
    public final c0_2 manager;

    public h0_2(c0_2 manager) { this.manager = manager; }
}
