// Stand-in for the Play services ObjectWrapper (renamed d5.b_2).
package d5;

public final class b_2<T> {
    public final T a;

    public b_2(T a) { this.a = a; }
}
