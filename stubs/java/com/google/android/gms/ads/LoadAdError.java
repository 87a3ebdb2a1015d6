// Stand-in for the Mobile Ads LoadAdError.
package com.google.android.gms.ads;

/**
 * The SDK's LoadAdError offers getCode, getMessage and getDomain getters; this stub has public
 * fields only.
 */
public class LoadAdError {
    public final int code;
    public final String message, domain;

    public LoadAdError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }
}
