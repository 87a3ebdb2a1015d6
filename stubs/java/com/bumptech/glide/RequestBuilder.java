// Stand-in for Glide's RequestBuilder: into(ImageView) sets the resource or the decoded file (null clears it).
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.DisplayMetrics;
import android.widget.ImageView;
import com.bumptech.glide.request.BaseRequestOptions;

public class RequestBuilder<T> extends BaseRequestOptions<RequestBuilder<T>> {
    private final Context context;
    private Object model;

    public RequestBuilder(Glide glide, RequestManager manager, Class<T> type, Context context) { this.context = context; }

    public RequestBuilder<T> load(int resourceId) { model = resourceId; return this; }

    public RequestBuilder<T> load(String path) { model = path; return this; }

    /**
     * Glide loads asynchronously with caching, but this stub decodes the image and sets it at
     * once.
     */
    public void into(ImageView view) {
        // Glide crops the bitmap itself, but this stub sets the view's scale type instead.
        if (centerCrop) view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        if (model instanceof Integer) view.setImageResource((Integer) model);
        else if (model instanceof String) view.setImageBitmap(decode((String) model, view));
        else view.setImageDrawable(null);
    }

    /** Decodes the file, sampled down to about the view's (or screen's) size. */
    private Bitmap decode(String path, ImageView view) {
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, o);
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int target = Math.max(Math.max(view.getWidth(), view.getHeight()), Math.max(dm.widthPixels, dm.heightPixels));
        o.inSampleSize = 1;
        while (target > 0 && Math.max(o.outWidth, o.outHeight) / (o.inSampleSize * 2) >= target) o.inSampleSize *= 2;
        o.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, o);
    }
}
