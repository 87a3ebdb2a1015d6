/*
 * Click handler for a shayari tile that opens ReadRecycle at entry position * 3 - 19 of the
 * adapter's list. It passes that index as the "shayari" extra and that entry's shayariTitle as
 * "name".
 */
package app.editor.ui;

import android.content.Intent;
import android.view.View;

import attitude.status.hindi.attitudestatushindi.ReadRecycle;

public final class OpenThirdShayariListener implements View.OnClickListener {
    public final int position;
    public final StatusAdapter adapter;

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(adapter.context, ReadRecycle.class);
        // For example, position 7 gives 2 and position 10 gives 11. Positions below 7 give a negative
        // index and get throws.
        int index = position * 3 - 19;
        // One index serves as both the extra and the list lookup, so the title sent belongs to the
        // entry ReadRecycle is told to open.
        intent.putExtra("shayari", index);
        intent.putExtra("name", adapter.entries.get(index).shayariTitle);
        adapter.context.startActivity(intent);
    }

    public OpenThirdShayariListener(StatusAdapter statusAdapter, int position) {
        this.adapter = statusAdapter;
        this.position = position;
    }
}
