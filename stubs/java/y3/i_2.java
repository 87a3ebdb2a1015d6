// Stand-in for the Mobile Ads BaseAdView (renamed y3.i_2).
package y3;

import android.content.Context;
import com.google.android.gms.ads.BaseAdView;

public class i_2 extends BaseAdView {
    public i_2(Context context) { super(context); }
}
