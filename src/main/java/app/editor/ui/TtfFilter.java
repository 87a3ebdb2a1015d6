package app.editor.ui;

import java.io.File;
import java.io.FilenameFilter;

public final class TtfFilter implements FilenameFilter {
    public static final TtfFilter INSTANCE = new TtfFilter();

    @Override
    public final boolean accept(File file, String str) {
        // The match is case-sensitive, so names ending in .TTF are left out.
        return str.endsWith(".ttf");
    }
}
