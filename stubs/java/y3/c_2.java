// Stand-in for the Mobile Ads AdListener (renamed y3.c_2): c(error) failed to load, e() loaded.
package y3;

public abstract class c_2 {
    public void c(j_2 error) {}

    public void e() {}
}
