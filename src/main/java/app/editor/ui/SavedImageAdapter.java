/*
 * Lists saved image files, one row per path, each showing the image above a three-icon option
 * grid. Binding loads the file with Glide and attaches option and image click listeners that
 * capture the row's position. All rows' grids share one ThumbGridAdapter created on the first
 * bind, since its icons never vary.
 */
package app.editor.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import attitude.status.hindi.attitudestatushindi.R;

import java.util.ArrayList;

public class SavedImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;
    public final ArrayList<String> paths;
    /**
     * Created lazily on the first bind, then reused by every row.
     */
    public StatusPagerAdapter.ThumbGridAdapter thumbAdapter;

    public SavedImageAdapter(Context context, ArrayList<String> paths) {
        this.context = context;
        this.paths = paths;
    }

    @Override
    public int getItemCount() {
        return paths.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new SavedHolder(LayoutInflater.from(context).inflate(R.layout.savedimgaelayout, parent, false));
    }

    public static class SavedHolder extends RecyclerView.ViewHolder {
        public final ImageView mainImage;
        public final GridView menuGrid;

        public SavedHolder(View v) {
            super(v);
            mainImage = v.findViewById(R.id.mainimage);
            menuGrid = v.findViewById(R.id.bottommenu);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        //bind image
        SavedHolder viewHolder = (SavedHolder) holder;
        // Glide loads asynchronously and cancels any earlier load into the same recycled
        // ImageView, so a reused row does not end up with the previous image.
        Glide.with(context)
                .load(paths.get(position))
                .into(viewHolder.mainImage);

        //bind menu
        if (thumbAdapter == null) {
            // The icon order fixes the option indexes 0, 1 and 2 that the grid click listener
            // receives.
            thumbAdapter = new StatusPagerAdapter.ThumbGridAdapter(context, new int[]{R.drawable.ic_slide, R.drawable.roundshare1, R.drawable.ic_baseline_delete_24});
        }
        viewHolder.menuGrid.setAdapter(thumbAdapter);
        // Listeners are replaced on each bind so they carry the current position rather than the
        // one from the row's earlier use.
        viewHolder.menuGrid.setOnItemClickListener(new ImageOptionsClickListener(this, position));
        viewHolder.mainImage.setOnClickListener(new OpenSlideClickListener(this, position));
    }
}
