package app.editor.ui;

import android.content.Intent;
import android.view.View;

import attitude.status.hindi.attitudestatushindi.ReadRecycle;

public final class OpenThirdShayariListener implements View.OnClickListener {
    public final int id;
    public final StatusAdapter adapter;

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(adapter.context, ReadRecycle.class);
        // For example, id 7 gives 2 and id 10 gives 11. Ids below 7 give a negative index and get
        // throws.
        int index = id * 3 - 19;
        intent.putExtra("shayari", index);
        intent.putExtra("name", adapter.entries.get(index).shayariTitle);
        adapter.context.startActivity(intent);
    }

    public OpenThirdShayariListener(StatusAdapter statusAdapter, int id) {
        this.adapter = statusAdapter;
        this.id = id;
    }
}
