/*
 * Reads the status texts for the current screen from JSON files in the app assets, wraps them in a
 * StatusPagerAdapter, and posts an AdSetupTask to the main looper so the adapter is attached
 * there. The intent's "pos" extra picks the source. Values below 8 take a fixed slice of
 * allhindi.json, and any other value reads a whole per-topic file chosen by the "shayari" extra.
 * Load errors leave whatever was read so far, so the screen is still set up.
 */
package app.editor.ui;

import android.os.Handler;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import attitude.status.hindi.attitudestatushindi.R;
import attitude.status.hindi.attitudestatushindi.ReadRecycle;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonLoader implements Runnable {
    public final ReadRecycle activity;

    public JsonLoader(ReadRecycle activity){
        this.activity = activity;
    }

    @Override
    public final void run() {

            // Missing extras default to 100 and 101. A pos of 100 takes the per-topic branch,
            // where shayari must index fileList (0 to 14). The value 101 would throw
            // ArrayIndexOutOfBoundsException, which neither catch handles.
            final int position = activity.getIntent().getIntExtra("pos", 100);
            int shayariIndex = activity.getIntent().getIntExtra("shayari", 101);

            final List<FileRef> refs = new ArrayList<>();
            final List<String> texts = new ArrayList<>();
            final RecyclerView recyclerView = activity.findViewById(R.id.recycle);

            // startPos and endPos are paired by index and cover pos 0 to 7. Each slice is
            // half-open: pos 2 reads entries 392 to 478, which is 87 items, and pos 1 needs
            // allhindi.json to hold at least 1487 entries.
            int[] startPos = {0, 1326, 392, 589, 699, 186, 789, 302};
            int[] endPos = {1150, 1487, 479, 657, 785, 300, 900, 389};
            String [] fileList = {"attitude", "best", "bewafa", "dard", "dekhpagli", "dhokha", "dosti", "fb","funny", "girls", "love",
                    "mohabbat", "romantic", "royal", "whatsapp"};

            try {

                // A negative pos also enters this branch and fails when indexing startPos.
                if (position < 8) {

                    BufferedReader bufferReader = new BufferedReader(new InputStreamReader(activity.getAssets().open("allhindi.json")));
                    StringBuilder stringBuilder = new StringBuilder();
                    String line;
                    // readLine strips line breaks, so the lines are joined with nothing between
                    // them before parsing. This works for JSON, where line breaks are only
                    // whitespace.
                    while ((line = bufferReader.readLine()) != null) {
                        stringBuilder.append(line);
                    }
                    bufferReader.close();
                    JSONArray jsonArray = new JSONArray(stringBuilder.toString());

                    for(int i=startPos[position]; i< endPos[position];i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        String text = jsonObject.getString("status");
                        refs.add(new FileRef(text));
                        texts.add(text);
                    }
                }
                else {

                    BufferedReader bufferReader = new BufferedReader(new InputStreamReader(activity.getAssets().open(fileList[shayariIndex] + ".json")));
                    StringBuilder stringBuilder = new StringBuilder();

                    String line;
                    while ((line = bufferReader.readLine()) != null) {
                        stringBuilder.append(line);
                    }
                    bufferReader.close();

                    JSONArray jsonArray = new JSONArray(stringBuilder.toString());

                    for(int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        // Per-topic files use the "Uname" key, while allhindi.json uses "status".
                        // A missing key throws JSONException and stops reading at that item.
                        String text = jsonObject.getString("Uname");

                        refs.add(new FileRef(text));
                        texts.add(text);
                    }
                }

            } catch (IOException e) {
                // After an I/O or JSON error, the items collected so far are kept. The adapter
                // below may then get a partial or empty list.
                e.printStackTrace();
            } catch (JSONException ignored) {
            }

        final StatusPagerAdapter statusPagerAdapter = new StatusPagerAdapter(activity, texts);
        
        // The adapter is created here, and AdSetupTask attaches it to the RecyclerView on the main
        // thread.
        new Handler(Looper.getMainLooper()).post(new AdSetupTask(activity, recyclerView, statusPagerAdapter));
    }
}
