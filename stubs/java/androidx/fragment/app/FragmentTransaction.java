// Stand-in for AndroidX FragmentTransaction: replace, then commit (run at once).
package androidx.fragment.app;

import java.util.ArrayList;

public class FragmentTransaction {
    static final int OP_REPLACE = 2;
    private final FragmentManager manager;
    private final ArrayList<Op> ops = new ArrayList<>();

    FragmentTransaction(FragmentManager manager) { this.manager = manager; }

    public FragmentTransaction replace(int containerId, Fragment fragment) {
        Op op = new Op(OP_REPLACE, fragment);
        op.container = containerId;
        ops.add(op);
        return this;
    }

    public int commit() {
        // Runs each replace at once, where AndroidX schedules the commit to run later on the main
        // thread.
        for (Op op : ops) manager.replace(op.container, op.mFragment);
        ops.clear();
        return -1;
    }

    /** One operation: its command, fragment and animations. */
    public static final class Op {
        public int mCmd;
        public Fragment mFragment;
        public int mEnterAnim, mExitAnim, mPopEnterAnim, mPopExitAnim;
        int container;

        public Op(int cmd, Fragment fragment) {
            mCmd = cmd;
            mFragment = fragment;
        }
    }
}
