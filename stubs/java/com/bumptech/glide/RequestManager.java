// Stand-in for Glide's RequestManager: load(resource id or path) starts a RequestBuilder.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class RequestManager {
    public final Glide glide;
    public final Context context;

    /**
     * Glide binds each manager to a lifecycle, but this stub has none.
     */
    public RequestManager(Glide glide, Context context) {
        this.glide = glide;
        this.context = context;
    }

    public RequestBuilder<Drawable> load(int resourceId) { return new RequestBuilder<>(glide, this, Drawable.class, context).load(resourceId); }

    public RequestBuilder<Drawable> load(String path) { return new RequestBuilder<>(glide, this, Drawable.class, context).load(path); }
}
