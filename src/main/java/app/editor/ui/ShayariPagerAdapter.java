package app.editor.ui;

import java.util.List;

public class ShayariPagerAdapter extends androidx.fragment.app.h0_2 {
    public List<FileRef> files;

    public ShayariPagerAdapter(androidx.fragment.app.c0_2 manager, List<FileRef> list) {
        super(manager);
        // Keeps the caller's list itself, so later changes to that list show up here.
        this.files = list;
    }
}
