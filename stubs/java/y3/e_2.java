// Stand-in for the Mobile Ads AdRequest (renamed y3.e_2) and its Builder (e_2.a_2).
package y3;

public class e_2 {
    public e_2(a_2 builder) {}

    public static class a_2 {}
}
