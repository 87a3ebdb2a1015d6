/*
 * FragmentPagerAdapter over a list of FileRef entries kept in the public files field, which can be
 * replaced after construction.
 */
package app.editor.ui;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class ShayariPagerAdapter extends FragmentPagerAdapter {
    public List<FileRef> files;

    public ShayariPagerAdapter(FragmentManager manager, List<FileRef> list) {
        super(manager);
        this.files = list;
    }
}
