package app.editor.ui;

import android.content.Intent;
import android.view.View;

import attitude.status.hindi.attitudestatushindi.ReadRecycle;

import java.util.Objects;

public final class OpenSecondShayariListener implements View.OnClickListener {

  public final StatusAdapter owner;
  public final int position;


  public OpenSecondShayariListener(StatusAdapter owner, int position) {
    this.owner = owner;
    this.position = position;

  }

  public final void onClick(View view) {
    StatusAdapter owner = this.owner;
    int pos = this.position;

    Objects.requireNonNull(owner);

    Intent i = new Intent(owner.context, ReadRecycle.class);
    // The index is pos * 3 - 20. For example, position 10 gives 10 and position 7 gives 1.
    // Positions below 7 go negative, and entries.get then throws.
    int i1 = pos * 3;
    i1 -= 20;

    i.putExtra("shayari", i1);
    i.putExtra("name", ((StatusEntry)owner.entries.get(i1)).text);
    owner.context.startActivity(i);
  }
}
