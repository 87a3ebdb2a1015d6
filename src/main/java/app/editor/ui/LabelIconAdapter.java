/*
 * Fills a list or grid with icon-and-label cells from two parallel arrays, where the same position
 * indexes both labels and icons. getView reuses recycled cells through a LabelHolder tag, so child
 * views are looked up only when a cell is first inflated. Because the count is fixed at 9, both
 * arrays need at least nine entries.
 */
package app.editor.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import attitude.status.hindi.attitudestatushindi.R;

public class LabelIconAdapter extends BaseAdapter {

    public final Context context;
    public final String[] labels;
    public final int[] icons;

    public LabelIconAdapter(Context context, String[] labels, int[] icons) {
        this.context = context;
        this.labels = labels;
        this.icons = icons;
    }

    @Override
    public int getCount() {
        return 9;// only the first 9 entries are shown
    }

    @Override
    public Object getItem(int position) {
        // Returns the label, so a click handler can read the chosen text from the adapter.
        return labels[position];
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so callers must tell rows apart by position.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LabelHolder holder;

        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.one_page_icons, parent, false);
            holder = new LabelHolder();
            holder.icon = convertView.findViewById(R.id.icon);
            holder.label = convertView.findViewById(R.id.text);
            convertView.setTag(holder);
        } else {
            holder = (LabelHolder) convertView.getTag();
        }
        holder.icon.setImageResource(icons[position]);
        holder.label.setText(labels[position]);
        return convertView;
    }

    /**
     * Caches the icon and text views of one inflated cell.
     */
    public static final class LabelHolder {
        public ImageView icon;
        public TextView label;
    }
}
