package app.editor.ui;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Holds no state; the constructor does no work.
 */
public class PagerListener implements ViewPager2.g_2 {
    public PagerListener() {
    }
}
