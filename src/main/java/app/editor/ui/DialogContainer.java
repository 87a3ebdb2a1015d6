/*
 * Receives a promo view from asynchronous layout inflation and attaches it to a dialog's layout.
 * Once the view arrives, its install button opens the promo URI from resources through
 * OpenUriListener, and its close button cancels the dialog through DismissClickListener. Both
 * listeners read context and dialog back from this container, so all three fields must be set
 * before inflation finishes.
 */
package app.editor.ui;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.asynclayoutinflater.view.AsyncLayoutInflater;

import attitude.status.hindi.attitudestatushindi.R;

public class DialogContainer implements AsyncLayoutInflater.OnInflateFinishedListener {

    public final LinearLayout layout;
    public final Context context;
    public final AlertDialog dialog;

    public DialogContainer(final Placeholder placeholder,
                           LinearLayout layout,
                           Context context,
                           AlertDialog dialog) {
        this.layout = layout;
        this.context = context;
        this.dialog = dialog;
    }

    /**
     * Puts the inflated promo into the dialog's layout and wires its open and close buttons.
     */
    @Override
    public void onInflateFinished(View view, int resid, ViewGroup parent) {
        layout.addView(view);
        // The URI string is parsed on each callback, so the button targets whatever promo_uri
        // holds when the view is attached.
        view.findViewById(R.id.install).setOnClickListener(new OpenUriListener(this, Uri.parse(context.getString(R.string.promo_uri))));
        view.findViewById(R.id.close).setOnClickListener(new DismissClickListener(this));
    }
}
