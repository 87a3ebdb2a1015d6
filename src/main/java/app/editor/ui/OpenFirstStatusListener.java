package app.editor.ui;

import android.content.Intent;
import android.view.View;

import attitude.status.hindi.attitudestatushindi.ReadRecycle;

public final class OpenFirstStatusListener implements View.OnClickListener {
    public final int id;
    public final StatusAdapter adapter;

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(adapter.context, ReadRecycle.class);
        // This is the even slot of the pair for this id: id 1 gives 0, and id 3 gives 4. An id
        // below 1 gives a negative index and get throws.
        int index = id * 2 - 2;
        intent.putExtra("pos", index);
        intent.putExtra("name", adapter.entries.get(index).statusTitle);
        adapter.context.startActivity(intent);
    }

    public OpenFirstStatusListener(StatusAdapter statusAdapter, int id) {
        this.adapter = statusAdapter;
        this.id = id;
    }
}
