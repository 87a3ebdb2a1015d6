package app.editor.ui;

/**
 * One home tile pair: a status tile (title, imageResource) and a shayari tile (text, imageSource).
 */
public class StatusEntry {

    public final String title;
    public final int imageResource;
    public final String text;
    public final int imageSource;

    public StatusEntry(String title, int imageResource, String text, int imageSource) {
        this.title = title;
        this.imageResource = imageResource;
        this.text = text;
        this.imageSource = imageSource;
    }
}
