/*
 * Shows drawable thumbnails from images. The tapped row's index plus one becomes the editor's text
 * style, and the preview is redrawn with the editor's other current settings.
 */
package app.editor.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import attitude.status.hindi.attitudestatushindi.ImageEditor;
import attitude.status.hindi.attitudestatushindi.R;

/**
 * Style thumbnails. Tapping one stores its style number in editor.textStyle and re-renders.
 */
public class ImageStyleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public int[] images;

    public ImageEditor editor;

    public Context context;

    public ImageStyleAdapter(Context context,int[] images,ImageEditor editor){
        this.context = context;
        this.images = images;
        this.editor = editor;
    }

    @Override
    public int getItemCount() {
        // One thumbnail per drawable id.
        return images.length;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView= LayoutInflater.from(context).inflate(R.layout.txt_style_prev,parent,false);
        return new ImageStyleHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        ImageStyleHolder styleHolder = (ImageStyleHolder)holder;
        styleHolder.image.setImageResource(images[position]);

        styleHolder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {



                // Style numbers start at 1: row 0 gives style 1 and row 2 gives style 3. This uses
                // the position captured at bind time, whereas FontSizeAdapter reads the position
                // at click time.
                editor.textStyle = position+1;

                // position+1 is passed directly and equals the textStyle just stored.
                editor.imageView.setImageBitmap(new TextImageRenderer(editor).renderText(editor.typeface,editor.backgroundColor, editor.textColor,
                        editor.textSize,editor.overlayText,editor.useGradient ,editor.gradientColors,position+1));


            }
        });




    }

    /**
     * Non-static inner class; it holds the thumbnail ImageView found by the image id.
     */
    public class ImageStyleHolder extends RecyclerView.ViewHolder{

        public ImageView image;

        public ImageStyleHolder(View itemView) {
            super(itemView);

            image = itemView.findViewById(R.id.image);
        }
    }
}
