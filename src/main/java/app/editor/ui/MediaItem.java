package app.editor.ui;

import android.net.Uri;

/**
 * Mutable holder for a list position, a display name and a Uri.
 */
public class MediaItem {

    public int position;
    public String name;
    public Uri uri;

    public MediaItem(int i, String s, Uri u, String p) {
        position = i;
        name = s;
        uri = u;
    }

}
