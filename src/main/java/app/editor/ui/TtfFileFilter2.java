package app.editor.ui;

import java.io.File;
import java.io.FilenameFilter;

public final class TtfFileFilter2 implements FilenameFilter {

    public static final TtfFileFilter2 INSTANCE = new TtfFileFilter2();

    @Override
    public final boolean accept(File file, String name) {
        // The suffix check is case-sensitive, so names ending in ".TTF" are rejected.
        return name.endsWith(".ttf");
    }
}
