// Stand-in for the Mobile Ads FullScreenContentCallback (renamed androidx.activity.result.d_2): d() is dismissed.
package androidx.activity.result;

public abstract class d_2 {
    public void d() {}
}
