// Stand-in for AndroidX AsyncLayoutInflater: inflates, then posts the listener to the main looper.
package androidx.asynclayoutinflater.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class AsyncLayoutInflater {
    private final LayoutInflater inflater;

    public AsyncLayoutInflater(Context context) { inflater = LayoutInflater.from(context); }

    public void inflate(int layout, ViewGroup parent, OnInflateFinishedListener callback) {
        // Inflates on the calling thread, unlike AndroidX, which inflates on a worker thread.
        View v = inflater.inflate(layout, parent, false);
        new Handler(Looper.getMainLooper()).post(() -> callback.onInflateFinished(v, layout, parent));
    }

    public interface OnInflateFinishedListener {
        void onInflateFinished(View view, int resid, ViewGroup parent);
    }
}
