// Stand-in for Glide's DownsampleStrategy (renamed q2.l_2): c is CENTER_OUTSIDE.
package q2;

public class l_2 {
    public static final l_2 c = new l_2();
}
