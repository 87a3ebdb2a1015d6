/*
 * Opens ImageEditor with the list text at a fixed position passed as the "data" extra. The
 * position is captured when the listener is created, and the text is read from the adapter's list
 * at click time.
 */
package app.editor.ui;

import android.content.Intent;
import android.view.View;

import attitude.status.hindi.attitudestatushindi.ImageEditor;

public final class OpenEditorClickListener implements View.OnClickListener {
    public final StatusPagerAdapter adapter;
    public final int position;

    public OpenEditorClickListener(StatusPagerAdapter statusPagerAdapter, int position){
        this.adapter = statusPagerAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(adapter.context, ImageEditor.class);
        intent.putExtra("data", adapter.texts.get(position));
        adapter.context.startActivity(intent);
    }
}
