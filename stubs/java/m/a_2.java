// Stand-in for AndroidX AsyncLayoutInflater (renamed m.a_2): inflates, then posts the callback to the main looper.
package m;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import content.ContentLoader;

public final class a_2 {
    private final LayoutInflater inflater;

    public a_2(Context context) { inflater = LayoutInflater.from(context); }

    /** inflate. */
    public void a(int layout, ViewGroup parent, ContentLoader.Callback callback) {
        View v = inflater.inflate(layout, parent, false);
        new Handler(Looper.getMainLooper()).post(() -> callback.onInflateFinished(v, layout, parent));
    }
}
