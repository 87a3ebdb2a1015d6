/*
 * Opens a fixed URI with ACTION_VIEW, using the context held by a DialogContainer. Any failure,
 * such as no app that can view the URI, is logged under customlogs and the tap does nothing.
 */
package app.editor.ui;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;

/**
 * Click listener that opens a URI.
 */
public class OpenUriListener implements View.OnClickListener {

    public final DialogContainer holder;
    public final Uri uri;

    public OpenUriListener(DialogContainer holder, Uri uri) {
        this.holder = holder;
        this.uri = uri;
    }

    @Override
    public void onClick(View v) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(uri);
            holder.context.startActivity(intent);
        } catch (Exception e) {
            Log.d("customlogs", e.toString());
        }
    }
}
