package app.editor.ui;

import android.content.Intent;
import android.view.View;

import attitude.status.hindi.attitudestatushindi.ReadRecycle;

public final class OpenFirstStatusListener implements View.OnClickListener {
    public final int position;
    public final StatusAdapter adapter;

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(adapter.context, ReadRecycle.class);
        // This is the even slot of the pair for this position: position 1 gives 0, and position 3
        // gives 4. A position below 1 gives a negative index and get throws.
        int index = position * 2 - 2;
        intent.putExtra("pos", index);
        intent.putExtra("name", adapter.entries.get(index).statusTitle);
        adapter.context.startActivity(intent);
    }

    public OpenFirstStatusListener(StatusAdapter statusAdapter, int position) {
        this.adapter = statusAdapter;
        this.position = position;
    }
}
