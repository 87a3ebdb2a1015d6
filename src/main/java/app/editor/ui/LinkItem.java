package app.editor.ui;

import android.net.Uri;

/**
 * Mutable holder for an image resource, a display name and a Uri.
 */
public class LinkItem {

    public int imageResource;
    public String name;
    public Uri uri;

    public LinkItem(int imageResource, String name, Uri uri, String unused) {
        this.imageResource = imageResource;
        this.name = name;
        this.uri = uri;
    }

}
