package app.editor.ui;

import android.content.Intent;
import android.view.View;

import java.util.Objects;

/**
 * Opens the uri of the first MediaItem with ACTION_VIEW.
 */
public final class FirstLinkClickListener implements View.OnClickListener {

    public final StatusAdapter owner;

    public FirstLinkClickListener(StatusAdapter owner) {
        this.owner = owner;
    }

    public final void onClick(View view) {

        StatusAdapter owner =  this.owner;
        Objects.requireNonNull(owner);
        // An empty list or a failed launch ends silently, because every exception is swallowed.
        try {

            MediaItem mp = owner.items.get(0);
            Intent myWebLink = new Intent(Intent.ACTION_VIEW);
            myWebLink.setData(mp.uri);
            owner.context.startActivity(myWebLink);
        } catch (Exception ignored) {
        }

    }
}
