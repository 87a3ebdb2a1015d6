/*
 * Shared filename filter that accepts names ending in lowercase .ttf, so FONT.TTF is rejected. A
 * directory whose name ends in .ttf is accepted too.
 */
package app.editor.ui;

import java.io.File;
import java.io.FilenameFilter;

public final class TtfFileFilter implements FilenameFilter {
    public static final TtfFileFilter INSTANCE = new TtfFileFilter();

    @Override
    public final boolean accept(File dir, String name) {
        return name.endsWith(".ttf");
    }
}
