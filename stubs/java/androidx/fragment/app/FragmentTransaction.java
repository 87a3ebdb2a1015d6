// Stand-in for AndroidX FragmentTransaction: f(id, fragment) is replace, i() is commit (run at once).
package androidx.fragment.app;

import java.util.ArrayList;

public abstract class FragmentTransaction {
    private final FragmentManager manager;
    private final ArrayList<l0_2.a_2> ops = new ArrayList<>();

    FragmentTransaction(FragmentManager manager) { this.manager = manager; }

    /** replace. */
    public FragmentTransaction f(int containerId, Fragment fragment) {
        l0_2.a_2 op = new l0_2.a_2(2, fragment);
        op.container = containerId;
        ops.add(op);
        return this;
    }

    /** commit. */
    public int i() {
        for (l0_2.a_2 op : ops) manager.replace(op.container, op.b);
        ops.clear();
        return -1;
    }
}
