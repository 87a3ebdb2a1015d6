/*
 * Filename filter that accepts only names ending in lowercase ".jpg"; the shared JPG_FILTER
 * instance serves directory listings.
 */
package app.editor.ui;

import java.io.File;
import java.io.FilenameFilter;

public final class JpgFilter implements FilenameFilter {
    public static final JpgFilter JPG_FILTER = new JpgFilter();

    @Override
    public final boolean accept(File dir, String name) {
        return name.endsWith(".jpg");
    }
}
