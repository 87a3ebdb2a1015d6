/*
 * Works like the other link listeners but uses index 2, so the adapter must hold at least three
 * links. Otherwise get throws, the catch absorbs it, and nothing opens.
 */
package app.editor.ui;

import android.content.Intent;
import android.view.View;

public final class OpenThirdLinkListener implements View.OnClickListener {
    public final StatusAdapter adapter;

    @Override
    public final void onClick(View view) {
        try {
            LinkItem link = adapter.links.get(2);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(link.uri);
            adapter.context.startActivity(intent);
        } catch (Exception e) {
        }
    }

    public OpenThirdLinkListener(StatusAdapter statusAdapter) {
        this.adapter = statusAdapter;
    }
}
