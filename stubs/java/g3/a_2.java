// Stand-in for the colour picker's OK-button listener (renamed g3.a_2): hands the picker's colour to the app's listener.
package g3;

import android.content.DialogInterface;

public class a_2 implements DialogInterface.OnClickListener {
    private final b_2 builder;
    private final ColorPickerClickListener listener;

    public a_2(b_2 builder, ColorPickerClickListener listener) {
        this.builder = builder;
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        listener.onClick(dialog, builder.c.getSelectedColor(), builder.c.l);
    }
}
