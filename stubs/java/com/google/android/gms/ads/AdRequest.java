// Stand-in for the Mobile Ads AdRequest and its Builder (real names of y3.e_2 and y3.e_2.a_2).
package com.google.android.gms.ads;

public class AdRequest extends y3.e_2 {
    public AdRequest(Builder builder) { super(builder); }

    public static class Builder extends y3.e_2.a_2 {}
}
