/*
 * Opens the adapter's first link with an ACTION_VIEW intent. Any exception, such as an empty links
 * list or no app able to view the URI, is caught and nothing happens.
 */
package app.editor.ui;

import android.content.Intent;
import android.view.View;

public final class OpenFirstLinkListener implements View.OnClickListener {
    public final StatusAdapter adapter;

    @Override
    public final void onClick(View view) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(adapter.links.get(0).uri);
            adapter.context.startActivity(intent);
        } catch (Exception e) {
        }
    }

    public OpenFirstLinkListener(StatusAdapter statusAdapter) {
        this.adapter = statusAdapter;
    }
}
