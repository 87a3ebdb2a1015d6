/*
 * Adapter that lists font sizes as strings. Tapping one parses the string as a float, stores it in
 * editor.textSize and redraws the editor preview with the editor's other current settings.
 */
package app.editor.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import attitude.status.hindi.attitudestatushindi.ImageEditor;
import attitude.status.hindi.attitudestatushindi.R;

public class FontSizeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public String[] sizes;

    public Context context;

    public ImageEditor editor;

    public FontSizeAdapter(Context context,String[] sizes,ImageEditor editor){
        this.context = context;
        this.sizes = sizes;
        this.editor = editor;

    }

    @Override
    public int getItemCount() {
        // One row per size string.
        return sizes.length;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.txt_size_prev,parent,false);
        return new FontSizeHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        FontSizeHolder sizeHolder = (FontSizeHolder)holder;

        sizeHolder.text.setText(sizes[position]);

        // A new listener is attached on every bind.
        sizeHolder.text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The index is read when the tap happens, not when the row was bound. The string
                // must parse as a number: "24" gives 24.0, and non-numeric text throws
                // NumberFormatException.
                float size = Float.valueOf(sizes[holder.getAdapterPosition()]);

                editor.textSize = size;

                // The renderer gets the new size directly, which is the same value just stored in
                // textSize.
                editor.imageView.setImageBitmap(new TextImageRenderer(editor).renderText(editor.typeface,editor.backgroundColor, editor.textColor,
                        size,editor.overlayText,editor.useGradient ,editor.gradientColors,editor.textStyle));


            }
        });



    }

    /**
     * Non-static inner class; it holds the size label found by the font_prev id.
     */
    public class FontSizeHolder extends RecyclerView.ViewHolder {

        public TextView text;

        public FontSizeHolder(View itemView) {
            super(itemView);

            text = itemView.findViewById(R.id.font_prev);
        }
    }
}
