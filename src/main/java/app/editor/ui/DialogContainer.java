package app.editor.ui;

import android.content.Context;
import android.widget.LinearLayout;

import content.ContentLoader;

/**
 * Groups the layout, context and dialog that OpenUriListener and DismissClickListener act on.
 * These are fixed once it is built.
 */
public class DialogContainer implements ContentLoader.Callback {

    public final LinearLayout layout;
    public final Context context;
    public final androidx.appcompat.app.a_2 dialog;

    public DialogContainer(final Placeholder placeholder,
                           LinearLayout layout,
                           Context context,
                           androidx.appcompat.app.a_2 dialog) {
        this.layout = layout;
        this.context = context;
        this.dialog = dialog;
    }
}
