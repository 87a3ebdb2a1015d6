/*
 * Adapter that shows each string as a row: a title drawn in a font loaded from assets, and a grid
 * of four action icons. Taps on the title go to OpenEditorClick and taps on the icons go to
 * ItemActionListener. Both listeners receive this adapter and the row's index into items.
 */
package app.editor.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import attitude.status.hindi.attitudestatushindi.R;

import java.util.List;

public class FavStatusAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;
    public final List<String> items;

    public final Typeface typeface;

    public final FavoritesStore favoritesStore;

    public FavStatusAdapter(Context context, List<String> items) {
        this.context = context;
        this.items = items;
        // The font is loaded from assets once per adapter and reused by every row.
        this.typeface = Typeface.createFromAsset(context.getAssets(), "ecmedium.ttf");


        favoritesStore = new FavoritesStore();

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new StatusHolder(LayoutInflater.from(context).inflate(R.layout.favstatuslayoutgrid, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The listeners below capture this index at bind time and read the item from items through
        // it.
        int pos = holder.getAdapterPosition();
        StatusHolder statusHolder = (StatusHolder) holder;
        statusHolder.title.setText(items.get(pos));
        statusHolder.title.setTypeface(typeface);

        statusHolder.title.setOnClickListener(new OpenEditorClick(this,pos));

        // The icon adapter is built lazily on the first bind and shared by every row. Grid
        // position i shows iconIds[i], so reordering this array changes which position each icon
        // reports.
        if (gridAdapter == null) {
            int[] iconIds = new int[]{R.drawable.roundshare1, R.drawable.roundcopy, R.drawable.color, R.drawable.ic_baseline_delete_24};
            gridAdapter = new StatusPagerAdapter.ThumbGridAdapter(context, iconIds);
        }
        statusHolder.grid.setAdapter(gridAdapter);

        statusHolder.grid.setOnItemClickListener(new ItemActionListener(this, pos));

        Log.d("favadapterlogs", "bind");
    }

    /**
     * Null until the first bind; after that, every row's grid uses this same adapter.
     */
    public StatusPagerAdapter.ThumbGridAdapter gridAdapter;



    /**
     * Holds the row's title text and its icon grid, found by id in favstatuslayoutgrid.
     */
    public static final class StatusHolder extends RecyclerView.ViewHolder {

        public final TextView title;
        public final GridView grid;

        public StatusHolder(View v) {
            super(v);
            this.title = v.findViewById(R.id.status);
            this.grid = v.findViewById(R.id.bottommenu);
        }
    }
}
