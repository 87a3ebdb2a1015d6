// Stand-in for the ads SDK's logger
package util;
public class AdLog{public static void debug(String m){android.util.Log.d("Ads",m);}public static void error(String m,Throwable t){android.util.Log.e("Ads",m,t);}}
