// Stand-in for the Mobile Ads LoadAdError (renamed y3.j_2).
package y3;

public class j_2 {
    public final int code;
    public final String message, domain;

    public j_2(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }
}
