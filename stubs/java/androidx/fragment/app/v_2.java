// Stand-in for the Mobile Ads InterstitialAdLoadCallback (renamed androidx.fragment.app.v_2): f(error) failed, g(ad) loaded.
package androidx.fragment.app;

public abstract class v_2 {
    public void f(y3.j_2 error) {}

    public void g(Object ad) {}
}
