// Stand-in for a Mobile Ads SDK flag (renamed app.component.gr) with its default value.
package app.component;

public class gr<T> {
    public final T a;

    public gr(T defaultValue) { a = defaultValue; }
}
