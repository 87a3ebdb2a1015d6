/*
 * Feeds a fixed twelve-row home list: headings at rows 0 and 6, two-tile status rows 1 to 4, a row
 * of three links at row 5, and three-tile shayari rows 7 to 11. Tile rows map their row number
 * onto entries by arithmetic, so entries must hold at least fifteen items. The link row reads the
 * first three links and collapses when showAds is false. Each tile and link gets a click listener
 * built from this adapter, and tile listeners also get the row position.
 */
package app.editor.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import attitude.status.hindi.attitudestatushindi.R;

import com.bumptech.glide.Glide;

import java.util.List;

public class StatusAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;
    /**
     * Only indices 0 to 2 are read, and only when showAds is true.
     */
    public final List<LinkItem> links;
    /**
     * Status rows read statusTitle and statusImage, and shayari rows read shayariTitle and
     * shayariImage, from this same list.
     */
    public final List<StatusEntry> entries;
    /**
     * When false, row 5 is kept in the count but drawn with zero height.
     */
    public final boolean showAds;

    public StatusAdapter(Context context, List<LinkItem> links, List<StatusEntry> entries, boolean showAds){
        this.context = context;
        this.links = links;
        this.entries = entries;
        this.showAds = showAds;
    }


    @Override
    public int getItemCount() {
        // The count is fixed at 12 whatever the list sizes are. getItemViewType and the index
        // arithmetic in onBindViewHolder rely on exactly these twelve rows.
        return 12;
    }

    @Override
    public int getItemViewType(int position) {
        // Rows map to types as follows: rows 0 and 6 are headings (0), row 5 is the link row (4),
        // rows 1 to 4 are two-tile (2) and rows 7 to 11 are three-tile (3). For example, row 3
        // gives 2 and row 8 gives 3. Type 1 is never returned.
        if (position == 0 || position == 6)
            return 0;
        else if (position == 5)
            return 4;
        else if (position < 5)
            return 2;
        else
            return 3;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(context);

        // The type numbers here must match those returned by getItemViewType.
        if (viewType == 0) {
            return new HeadingViewHolder(inflater.inflate(R.layout.heading, parent, false));
        } else if (viewType == 2) {
            return new TwoSquareViewHolder(inflater.inflate(R.layout.two_square, parent, false));
        } else if (viewType == 3) {
            return new ThreeSquareViewHolder(inflater.inflate(R.layout.three_square, parent, false));
        } else if (viewType == 4) {
            return new AdViewHolder(inflater.inflate(R.layout.ad_layout_for_recycler, parent, false));
        }
        // Any other type falls back to a heading layout, whose text onBindViewHolder leaves unset.
        return new HeadingViewHolder(inflater.inflate(R.layout.heading, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        switch (holder.getItemViewType()) {
            case 0:
                // Both heading rows share one view type, so the text is chosen from the row
                // position.
                if (holder.getAdapterPosition() == 0) {
                    ((HeadingViewHolder) holder).heading.setText(R.string.attitude_status);
                } else if (holder.getAdapterPosition() == 6) {
                    ((HeadingViewHolder) holder).heading.setText(R.string.attitude_shayari);
                }
                break;

            case 2:
                final TwoSquareViewHolder twoSquareHolder = (TwoSquareViewHolder) holder;

                // Row r shows entries 2r-2 and 2r-1. Row 1 gives entries 0 and 1, and row 4 gives
                // entries 6 and 7.
                twoSquareHolder.txt1.setText(entries.get(holder.getAdapterPosition() * 2 - 2).statusTitle);
                twoSquareHolder.txt2.setText(entries.get(holder.getAdapterPosition() * 2 - 1).statusTitle);

                // The image is first set directly from the resource id, and then Glide loads the
                // same id into the same view.
                twoSquareHolder.image1.setImageResource(entries.get(holder.getAdapterPosition() * 2 - 2).statusImage);
                twoSquareHolder.image2.setImageResource(entries.get(holder.getAdapterPosition() * 2 - 1).statusImage);

                Glide.with(context)
                        .load(entries.get(holder.getAdapterPosition() * 2 - 2).statusImage)
                        .into(twoSquareHolder.image1);
                Glide.with(context)
                        .load(entries.get(holder.getAdapterPosition() * 2 - 1).statusImage)
                        .into(twoSquareHolder.image2);

                // The listeners receive the position passed to this method, while the entry
                // indices above use getAdapterPosition.
                twoSquareHolder.linear1.setOnClickListener(new OpenFirstStatusListener(this, position));
                twoSquareHolder.linear2.setOnClickListener(new OpenSecondStatusListener(this, position));

                break;

            case 3:
                final ThreeSquareViewHolder threeSquareHolder = (ThreeSquareViewHolder) holder;

                // Three-tile rows use holder.getAdapterPosition() * 3 - 21. A value of 7 gives entries 0,
                // 1 and 2, and 11 gives 12, 13 and 14, so entries needs at least 15 items. These indices
                // overlap the two-tile rows, but this case reads shayariTitle and shayariImage
                // instead of statusTitle and statusImage.
                threeSquareHolder.txt1.setText(entries.get(holder.getAdapterPosition() * 3 - 21).shayariTitle);
                threeSquareHolder.txt2.setText(entries.get(holder.getAdapterPosition() * 3 - 20).shayariTitle);
                threeSquareHolder.txt3.setText(entries.get(holder.getAdapterPosition() * 3 - 19).shayariTitle);

                Glide.with(context)
                        .load(entries.get(holder.getAdapterPosition() * 3 - 21).shayariImage)
                        .into(threeSquareHolder.image1);
                Glide.with(context)
                        .load(entries.get(holder.getAdapterPosition() * 3 - 20).shayariImage)
                        .into(threeSquareHolder.image2);
                Glide.with(context)
                        .load(entries.get(holder.getAdapterPosition() * 3 - 19).shayariImage)
                        .into(threeSquareHolder.image3);


                threeSquareHolder.linear1.setOnClickListener(new OpenFirstShayariListener(this, position));
                threeSquareHolder.linear2.setOnClickListener(new OpenSecondShayariListener(this, position));
                threeSquareHolder.linear3.setOnClickListener(new OpenThirdShayariListener(this, position));

                break;

            case 4:
                // The ad-type holder is only created for row 5. When ads are off, it stays hidden
                // with zero height and the links list is never read.
                if (!showAds) {
                    holder.itemView.setVisibility(View.GONE);
                    // Changing height in place on the existing layout params takes effect at the
                    // next layout pass, collapsing the row without removing it from the count.
                    holder.itemView.getLayoutParams().height = 0;
                    break;
                }
                // With ads on, links must hold at least three elements, or get throws
                // IndexOutOfBoundsException.
                final LinkItem link1 = links.get(0);
                final LinkItem link2 = links.get(1);
                final LinkItem link3 = links.get(2);
                final AdViewHolder adHolder = (AdViewHolder) holder;

                adHolder.image1.setImageResource(link1.imageResource);
                adHolder.image2.setImageResource(link2.imageResource);
                adHolder.image3.setImageResource(link3.imageResource);

                adHolder.name1.setText(link1.name);
                adHolder.name2.setText(link2.name);
                adHolder.name3.setText(link3.name);

                // Each link can be opened from both its image and its txt view, and each view gets
                // its own listener instance.
                adHolder.image1.setOnClickListener(new OpenFirstLinkListener(this));
                adHolder.image2.setOnClickListener(new OpenSecondLinkListener(this));
                adHolder.image3.setOnClickListener(new OpenThirdLinkListener(this));

                adHolder.txt1.setOnClickListener(new OpenFirstLinkListener(this));
                adHolder.txt2.setOnClickListener(new OpenSecondLinkListener(this));
                adHolder.txt3.setOnClickListener(new OpenThirdLinkListener(this));
                break;
        }
    }

    /**
     * Holds the link row's views: three images, three names and three separate txt views, all
     * found by id in ad_layout_for_recycler.
     */
    public static class AdViewHolder extends RecyclerView.ViewHolder {

        public ImageView image1, image2, image3;
        public TextView name1, name2, name3;
        public TextView txt1, txt2, txt3;

        public AdViewHolder(View adLayout) {
            super(adLayout);
            image1 = adLayout.findViewById(R.id.image1);
            image2 = adLayout.findViewById(R.id.image2);
            image3 = adLayout.findViewById(R.id.image3);
            name1 = adLayout.findViewById(R.id.name1);
            name2 = adLayout.findViewById(R.id.name2);
            name3 = adLayout.findViewById(R.id.name3);
            txt1 = adLayout.findViewById(R.id.txt1);
            txt2 = adLayout.findViewById(R.id.txt2);
            txt3 = adLayout.findViewById(R.id.txt3);
        }
    }

    /**
     * It is an inner class rather than static so it can read the adapter's context. Each holder it
     * creates loads ecmedium.ttf again with createFromAsset and applies it to all three texts.
     */
    public final class ThreeSquareViewHolder extends RecyclerView.ViewHolder {

        public ImageView image1, image2, image3;
        public TextView txt1, txt2, txt3;
        public LinearLayout linear1, linear2, linear3;

        public ThreeSquareViewHolder(View three_square) {
            super(three_square);
            image1 = three_square.findViewById(R.id.image1);
            image2 = three_square.findViewById(R.id.image2);
            image3 = three_square.findViewById(R.id.image3);
            txt1 = three_square.findViewById(R.id.txt1);
            txt2 = three_square.findViewById(R.id.txt2);
            txt3 = three_square.findViewById(R.id.txt3);
            linear1 = three_square.findViewById(R.id.linear1);
            linear2 = three_square.findViewById(R.id.linear2);
            linear3 = three_square.findViewById(R.id.linear3);

            Typeface typeface = Typeface.createFromAsset(context.getAssets(), "ecmedium.ttf");
            txt1.setTypeface(typeface);
            txt2.setTypeface(typeface);
            txt3.setTypeface(typeface);
        }
    }

    /**
     * Holds the two-tile status row. linear1 and linear2 are the clickable areas around each tile.
     */
    public static class TwoSquareViewHolder extends RecyclerView.ViewHolder {

        public final ImageView image1;
        public final ImageView image2;
        public final TextView txt1;
        public final TextView txt2;
        public final LinearLayout linear1;
        public final LinearLayout linear2;

        public TwoSquareViewHolder(View two_square) {
            super(two_square);
            image1 = two_square.findViewById(R.id.image1);
            image2 = two_square.findViewById(R.id.image2);
            txt1 = two_square.findViewById(R.id.txt1);
            txt2 = two_square.findViewById(R.id.txt2);
            linear1 = two_square.findViewById(R.id.linear1);
            linear2 = two_square.findViewById(R.id.linear2);
        }
    }

    /**
     * Holds the single heading TextView shared by rows 0 and 6.
     */
    public static class HeadingViewHolder extends RecyclerView.ViewHolder {

        public TextView heading;

        public HeadingViewHolder(View heading) {
            super(heading);
            this.heading = heading.findViewById(R.id.heading);
        }
    }
}
