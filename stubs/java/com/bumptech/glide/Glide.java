// Stand-in for Glide: with(context) gives a RequestManager that loads resources and files into ImageViews.
package com.bumptech.glide;

import android.content.Context;

public class Glide {
    private static Glide instance;

    public static synchronized Glide get() {
        if (instance == null) instance = new Glide();
        return instance;
    }

    public static RequestManager with(Context context) { return new RequestManager(get(), context); }
}
