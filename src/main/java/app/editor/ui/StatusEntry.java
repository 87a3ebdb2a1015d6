package app.editor.ui;

/**
 * One home tile pair: a status tile (statusTitle, statusImage) and a shayari tile (shayariTitle,
 * shayariImage).
 */
public class StatusEntry {

    public final String statusTitle;
    public final int statusImage;
    public final String shayariTitle;
    public final int shayariImage;

    public StatusEntry(String statusTitle, int statusImage, String shayariTitle, int shayariImage) {
        this.statusTitle = statusTitle;
        this.statusImage = statusImage;
        this.shayariTitle = shayariTitle;
        this.shayariImage = shayariImage;
    }
}
