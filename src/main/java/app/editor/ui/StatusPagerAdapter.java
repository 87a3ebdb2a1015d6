/*
 * Lists status texts, one row per string, each with the text in a custom font above a four-icon
 * option grid. The font is loaded once in the constructor and applied on every bind; the grid
 * adapter is created on the first bind and shared by all rows. Each bind attaches a text click
 * listener and a grid item listener built with the row's position. The nested ThumbGridAdapter is
 * a plain icon grid that SavedImageAdapter also uses.
 */
package app.editor.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import attitude.status.hindi.attitudestatushindi.R;

import java.util.List;

public class StatusPagerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;
    public final List<String> texts;
    public final FavoritesStore favoritesStore;
    public final Typeface typeface;
    public ThumbGridAdapter thumbAdapter;

    public StatusPagerAdapter(Context context, List<String> texts) {
        this.context = context;
        this.texts = texts;
        // createFromAsset throws when the asset is missing, so constructing the adapter fails
        // without "ecmedium.ttf" in the assets.
        typeface = Typeface.createFromAsset(context.getAssets(), "ecmedium.ttf");
        favoritesStore = new FavoritesStore();
    }

    @Override
    public int getItemCount() {
        return texts.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new TextHolder(LayoutInflater.from(context).inflate(R.layout.statuslayout1, parent, false));
    }

    public static final class TextHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final GridView menuGrid;

        public TextHolder(View layout) {
            super(layout);
            title = layout.findViewById(R.id.status);
            menuGrid = layout.findViewById(R.id.bottommenu);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        //bind text
        TextHolder viewHolder = (TextHolder) holder;
        viewHolder.title.setText(texts.get(position));
        // Set on every bind because a recycled view keeps whatever typeface it last had.
        viewHolder.title.setTypeface(typeface);
        viewHolder.title.setOnClickListener(new OpenEditorClickListener(this, position));

        //bind menu
        if (thumbAdapter == null) {
            // The icon order fixes the option indexes 0 to 3 that the grid listener receives.
            thumbAdapter = new ThumbGridAdapter(context, new int[]{R.drawable.roundshare1, R.drawable.roundcopy, R.drawable.ic_heart_red, R.drawable.color});
        }
        viewHolder.menuGrid.setAdapter(thumbAdapter);
        // A new listener per bind carries this row's position after recycling.
        viewHolder.menuGrid.setOnItemClickListener(new TextOptionsClickListener(this, position));
    }

    /**
     * Shows one icon per id, in array order; getItem returns null and every id is 0, so clicks can
     * only be told apart by position.
     */
    public static final class ThumbGridAdapter extends BaseAdapter {

        public final Context context;
        public final int[] thumbIds;

        public ThumbGridAdapter(Context ctx, int[] ids) {
            context = ctx;
            thumbIds = ids;
        }

        @Override
        public int getCount() {
            return thumbIds.length;
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ThumbHolder holder;
            if (convertView == null) {
                // The layout's root must itself be an ImageView, because it is cast and used
                // directly as the icon.
                convertView = LayoutInflater.from(context).inflate(R.layout.imagewithbg, parent, false);
                holder = new ThumbHolder();
                holder.icon = (ImageView) convertView;
                convertView.setTag(holder);
            } else {
                // A recycled view already carries its holder, so only the image resource is
                // replaced.
                holder = (ThumbHolder) convertView.getTag();
            }
            holder.icon.setImageResource(thumbIds[position]);
            return convertView;
        }

        public static final class ThumbHolder {
            public ImageView icon;
        }
    }
}
