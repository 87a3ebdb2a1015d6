package app.editor.ui;

import android.view.View;
import android.widget.LinearLayout;

import attitude.status.hindi.attitudestatushindi.ReadRecycle;

public class AdHideListener extends y3.c_2 {

    public final LinearLayout layout;

    public AdHideListener(ReadRecycle readRecycle, LinearLayout container) {
        // The activity argument is not kept. Only the container is used.
        super();

        layout = container;
    }

    @Override
    public void c(y3.j_2 adError) {
        // GONE also frees the space the banner took in the layout.
        layout.setVisibility(View.GONE);
    }
}
