// Stand-in for AndroidX FragmentTransaction under its renamed name (l0_2), with its Op (l0_2.a_2: command, fragment, animations c-f).
package androidx.fragment.app;

public class l0_2 extends FragmentTransaction {
    l0_2(FragmentManager manager) { super(manager); }

    public static final class a_2 {
        public int a;
        public Fragment b;
        public int c, d, e, f;
        int container;

        public a_2(int command, Fragment fragment) {
            a = command;
            b = fragment;
        }
    }
}
