package app.editor.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import attitude.status.hindi.attitudestatushindi.ImageEditor;
import attitude.status.hindi.attitudestatushindi.R;

/**
 * Handles the action grid under a favorite: the grid index picks the action and the bound position
 * picks the item.
 */
public final class ItemActionListener implements AdapterView.OnItemClickListener {

    public final FavStatusAdapter adapter;
    public final int position;

    public ItemActionListener(FavStatusAdapter favStatusAdapter, int pos) {
        adapter = favStatusAdapter;
        position = pos;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int i, long id) {
        FavStatusAdapter favStatusAdapter = adapter;
        int pos = position;
        Log.d("favadapterlogs", "clicked");

        //get selected menu option
        switch (i) {
            // Failures, such as no app handling ACTION_SEND, are only logged.
            case 0:
                //share
                try {
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    String body = favStatusAdapter.items.get(pos);
                    intent.putExtra(Intent.EXTRA_TEXT, body);
                    favStatusAdapter.context.startActivity(intent);
                } catch (Exception e) {
                    Log.d("favadapterlogs", e.toString());
                }
                break;

            case 1:
                //copy
                try {
                    ClipboardManager mClipboard = (ClipboardManager) favStatusAdapter.context.getSystemService(Context.CLIPBOARD_SERVICE);
                    String text = favStatusAdapter.items.get(pos);
                    ClipData clipData=ClipData.newPlainText("copy",text);
                    mClipboard.setPrimaryClip(clipData);
                    Toast.makeText(favStatusAdapter.context, favStatusAdapter.context.getString(R.string.text_copied), Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    Log.d("favadapterlogs", e.toString());
                }
                break;

            case 2:
                favStatusAdapter.context.startActivity(new Intent(favStatusAdapter.context, ImageEditor.class).
                        putExtra("data", favStatusAdapter.items.get(pos)));
                break;

            case 3:
                //remove from fav by text
                String fav = favStatusAdapter.items.get(pos);
                Context context = favStatusAdapter.context;
                // Deletes every row whose fav equals this text, so duplicate rows all go while
                // only one list entry is removed.
                SQLiteDatabase database = new FavoritesStore.FavoritesOpenHelper(context).getWritableDatabase();
                boolean removed = database.delete("data", "fav=?", new String[]{fav}) > 0;
                database.close();
                Log.d("favLog", removed ? "removed" : "not removed");
                // Remove from the list before notifying so the adapter count already matches.
                favStatusAdapter.items.remove(pos);
                favStatusAdapter.notifyItemRemoved(pos);
                int size = favStatusAdapter.items.size();
                // Rebinds rows from pos onward so their listeners capture the shifted positions.
                favStatusAdapter.notifyItemRangeChanged(pos, size);
                break;
        }
    }
}
