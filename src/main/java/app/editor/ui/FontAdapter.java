/*
 * Adapter for a horizontal list that previews each font file name from the app's external fonts
 * folder. Each row's label is drawn in its own typeface, or in the bundled ecmedium.ttf asset when
 * the file is missing. Tapping the label hands that typeface and this adapter to
 * TypefaceClickListener.
 */
package app.editor.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import attitude.status.hindi.attitudestatushindi.ImageEditor;
import attitude.status.hindi.attitudestatushindi.R;

import java.io.File;

public class FontAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final String[] fonts;
    public final String fontDir;
    public final Context context;
    public final ImageEditor editor;

    public static class FontViewHolder extends RecyclerView.ViewHolder {
        public TextView label;

        public FontViewHolder(View itemView) {
            super(itemView);
            label = itemView.findViewById(R.id.font_prev);
        }
    }

    public FontAdapter(Context context, String[] fonts, ImageEditor editor) {
        this.context = context;
        this.fonts = fonts;
        this.editor = editor;
        // getExternalFilesDir returns null when shared storage is unavailable, and then this line
        // throws a NullPointerException.
        this.fontDir = new File(context.getExternalFilesDir(null).getPath() + "/fonts").getPath();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // This cast holds because onCreateViewHolder only ever creates FontViewHolder instances.
        FontViewHolder viewHolder = (FontViewHolder) holder;
        // Names are resolved against fontDir, so fonts must hold bare file names, such as the
        // output of File.list, not full paths.
        File fontFile = new File(fontDir, fonts[position]);
        Typeface typeface;
        if (fontFile.exists()) {
            // A new Typeface is loaded from disk on every bind, including each time a row scrolls
            // back into view.
            typeface = Typeface.createFromFile(fontFile);
        } else {
            typeface = Typeface.createFromAsset(context.getAssets(), "ecmedium.ttf");
        }
        viewHolder.label.setTypeface(typeface);
        viewHolder.label.setOnClickListener(new TypefaceClickListener(this, typeface));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View fontView = LayoutInflater.from(context).inflate(R.layout.font_prev, parent, false);
        return new FontViewHolder(fontView);
    }

    @Override
    public int getItemCount() {
        return fonts.length;
    }
}
