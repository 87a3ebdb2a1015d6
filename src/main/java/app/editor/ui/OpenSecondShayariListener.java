package app.editor.ui;

import android.content.Intent;
import android.view.View;

import attitude.status.hindi.attitudestatushindi.ReadRecycle;

public final class OpenSecondShayariListener implements View.OnClickListener {

  public final StatusAdapter adapter;
  public final int position;


  public OpenSecondShayariListener(StatusAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;

  }

  public final void onClick(View view) {
    Intent intent = new Intent(adapter.context, ReadRecycle.class);
    // The index is position * 3 - 20. For example, position 10 gives 10 and position 7 gives 1.
    // Positions below 7 go negative, and entries.get then throws.
    int index = position * 3 - 20;

    intent.putExtra("shayari", index);
    intent.putExtra("name", adapter.entries.get(index).shayariTitle);
    adapter.context.startActivity(intent);
  }
}
