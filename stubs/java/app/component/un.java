// Stand-in for the Mobile Ads SDK client singleton (renamed app.component.un): c reads flags (their defaults).
package app.component;

public class un {
    public static final un d = new un();
    public final Flags c = new Flags();

    public static class Flags {
        public <T> T a(gr<T> flag) { return flag.a; }
    }
}
