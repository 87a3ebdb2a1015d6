package app.editor.ui;

import android.content.Intent;
import android.view.View;

import attitude.status.hindi.attitudestatushindi.ReadRecycle;

public final class OpenSecondStatusListener implements View.OnClickListener {
    public final int id;
    public final StatusAdapter adapter;

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(adapter.context, ReadRecycle.class);
        // This is the odd slot of the pair for this id: id 1 gives 1, and id 3 gives 5. The id
        // must be at least 1 or get throws.
        int index = id * 2 - 1;
        intent.putExtra("pos", index);
        intent.putExtra("name", adapter.entries.get(index).statusTitle);
        adapter.context.startActivity(intent);
    }

    public OpenSecondStatusListener(StatusAdapter statusAdapter, int id) {
        this.adapter = statusAdapter;
        this.id = id;
    }
}
