package app.editor.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import attitude.status.hindi.attitudestatushindi.ImageEditor;
import attitude.status.hindi.attitudestatushindi.R;

/**
 * Lists font sizes as text. Tapping one re-renders the editor image at that size.
 */
public class FontSizeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public String[] texts;

    public Context context;

    public ImageEditor editor;

    public FontSizeAdapter(Context context,String[] texts,ImageEditor editor){
        this.context = context;
        this.texts = texts;
        this.editor = editor;

    }

    @Override
    public int getItemCount() {
        return texts.length;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.txt_size_prev,parent,false);
        FontSizeHolder f = new FontSizeHolder(v);
        return f;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        FontSizeAdapter.FontSizeHolder p = (FontSizeAdapter.FontSizeHolder)holder;

        // Each entry is shown as typed and later parsed as a float, so it must be numeric.
        p.text.setText(texts[position]);

        p.text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // For example, "24" gives 24.0f. Non-numeric text makes Float.valueOf throw
                // NumberFormatException.
                float size = Float.valueOf(texts[holder.getAdapterPosition()]);

                // The size is stored before rendering so that later re-renders keep it.
                editor.textSize = size;

                TextImageRenderer textImageRenderer = new TextImageRenderer(editor);


                // Every other render input comes unchanged from the editor.
                Bitmap newBitmap = textImageRenderer.renderText(editor.typeface,editor.backgroundColor, editor.textColor, size,editor.overlayText,editor.useGradient ,editor.gradientColors,editor.textStyle);
                editor.imageView.setImageBitmap(newBitmap);


            }
        });



    }

    public class FontSizeHolder extends RecyclerView.ViewHolder {

        public TextView text;

        public FontSizeHolder(View itemView) {
            super(itemView);

            text = itemView.findViewById(R.id.font_prev);
        }
    }
}
