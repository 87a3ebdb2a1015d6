// Stand-in for the Mobile Ads AdView (renamed y3.g_2).
package y3;

import android.content.Context;

public class g_2 extends i_2 {
    public g_2(Context context) { super(context); }
}
