// Stand-in for a Mobile Ads SDK initialization status holder (renamed l4.d0_2).
package l4;

public class d0_2 {
    public final Object manager;
    public final int state;

    public d0_2(app.component.MobileAdsSettingManager manager, int state) {
        this.manager = manager;
        this.state = state;
    }
}
