// Stand-in for AndroidX AsyncLayoutInflater's OnInflateFinishedListener (as content.ContentLoader.Callback).
package content;

import android.view.View;
import android.view.ViewGroup;

public final class ContentLoader {
    private ContentLoader() {}

    public interface Callback {
        void onInflateFinished(View view, int resid, ViewGroup parent);
    }
}
