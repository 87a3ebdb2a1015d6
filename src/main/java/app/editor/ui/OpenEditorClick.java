/*
 * Opens ImageEditor for one row's text, passed under the "data" extra, when the row is clicked.
 * The position is fixed at construction, so the click reads whatever text sits at that index at
 * click time.
 */
package app.editor.ui;

import android.content.Intent;
import android.view.View;

import attitude.status.hindi.attitudestatushindi.ImageEditor;

public final class OpenEditorClick implements View.OnClickListener {

    public final FavStatusAdapter adapter;
    public final int position;

    public OpenEditorClick(FavStatusAdapter favStatusAdapter, int pos) {
        adapter = favStatusAdapter;
        position = pos;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(adapter.context, ImageEditor.class);
        intent.putExtra("data", adapter.items.get(position));
        adapter.context.startActivity(intent);
    }
}
