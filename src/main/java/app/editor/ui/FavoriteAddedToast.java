package app.editor.ui;

import android.widget.Toast;

/**
 * Posted to the main thread by FavoriteSaver once the text is stored.
 */
public final class FavoriteAddedToast implements Runnable {
    public final StatusPagerAdapter adapter;

    public FavoriteAddedToast(StatusPagerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void run() {
        Toast.makeText(this.adapter.context, "Added to favourites", Toast.LENGTH_SHORT).show();
    }
}
