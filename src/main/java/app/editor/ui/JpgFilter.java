package app.editor.ui;

import attitude.status.hindi.attitudestatushindi.LikedSaved;

import java.io.File;
import java.io.FilenameFilter;

/**
 * Accepts only names ending in lowercase ".jpg"; ".JPG" and ".jpeg" are rejected.
 */
public final class JpgFilter implements FilenameFilter {
    public static final JpgFilter JPG_FILTER = new JpgFilter();

    @Override
    public final boolean accept(File dir, String name) {
        int i = LikedSaved.DEFAULT_POSITION;
        return name.endsWith(".jpg");
    }
}
