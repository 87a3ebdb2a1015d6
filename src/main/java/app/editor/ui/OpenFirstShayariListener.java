package app.editor.ui;

import android.content.Intent;
import android.view.View;

import attitude.status.hindi.attitudestatushindi.ReadRecycle;

public final class OpenFirstShayariListener implements View.OnClickListener {
    public final int position;
    public final StatusAdapter adapter;

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(adapter.context, ReadRecycle.class);
        // This is two below OpenThirdShayariListener for the same position: position 7 gives 0, and
        // position 10 gives 9. Positions below 7 make the index negative.
        int index = position * 3 - 21;
        intent.putExtra("shayari", index);
        intent.putExtra("name", adapter.entries.get(index).shayariTitle);
        adapter.context.startActivity(intent);
    }

    public OpenFirstShayariListener(StatusAdapter statusAdapter, int position) {
        this.adapter = statusAdapter;
        this.position = position;
    }
}
