package app.editor.ui;

import android.content.Intent;
import android.view.View;

import java.util.Objects;

/**
 * Opens the uri of the second MediaItem with ACTION_VIEW.
 */
public final class SecondLinkClickListener implements View.OnClickListener {

    public final StatusAdapter owner;

    public SecondLinkClickListener(StatusAdapter owner) {
        this.owner = owner;
    }

    public final void onClick(View view) {

        StatusAdapter owner =  this.owner;
        Objects.requireNonNull(owner);

        // This needs at least two items. Otherwise the exception is swallowed and nothing opens.
        try {
            MediaItem mp = owner.items.get(1);
            Intent myWebLink = new Intent(Intent.ACTION_VIEW);
            myWebLink.setData(mp.uri);
            owner.context.startActivity(myWebLink);

        } catch (Exception ignored) {
        }

    }
}
