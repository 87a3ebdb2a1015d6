package app.editor.ui;

import android.content.Intent;
import android.view.View;

import attitude.status.hindi.attitudestatushindi.ReadRecycle;

public final class OpenSecondStatusListener implements View.OnClickListener {
    public final int position;
    public final StatusAdapter adapter;

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(adapter.context, ReadRecycle.class);
        // This is the odd slot of the pair for this position: position 1 gives 1, and position 3
        // gives 5. The position must be at least 1 or get throws.
        int index = position * 2 - 1;
        intent.putExtra("pos", index);
        intent.putExtra("name", adapter.entries.get(index).statusTitle);
        adapter.context.startActivity(intent);
    }

    public OpenSecondStatusListener(StatusAdapter statusAdapter, int position) {
        this.adapter = statusAdapter;
        this.position = position;
    }
}
