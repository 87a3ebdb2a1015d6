package app.editor.ui;

import android.content.Context;
import android.graphics.Bitmap;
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
        return images.length;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v= LayoutInflater.from(context).inflate(R.layout.txt_style_prev,parent,false);
        ImageStyleHolder i = new ImageStyleHolder(v);
        return i;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        ImageStyleHolder p = (ImageStyleHolder)holder;
        p.image.setImageResource(images[position]);

        p.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {



                // Style numbers are 1-based, so position 0 gives 1. The same value goes to
                // renderText, so the stored and rendered styles agree.
                editor.textStyle = position+1;

                // Every other render input comes unchanged from the editor.
                TextImageRenderer textImageRenderer = new TextImageRenderer(editor);

                Bitmap newBitmap = textImageRenderer.renderText(editor.typeface,editor.backgroundColor, editor.textColor, editor.textSize,editor.overlayText,editor.useGradient ,editor.gradientColors,position+1);
                editor.imageView.setImageBitmap(newBitmap);


            }
        });




    }

    public class ImageStyleHolder extends RecyclerView.ViewHolder{

        public ImageView image;

        public ImageStyleHolder(View itemView) {
            super(itemView);

            image = itemView.findViewById(R.id.image);
        }
    }
}
