/*
 * ViewPager2 page transformer with a no-argument constructor that does nothing.
 */
package app.editor.ui;

import androidx.viewpager2.widget.ViewPager2;

public class SlidePageTransformer implements ViewPager2.PageTransformer {
    public SlidePageTransformer() {
    }
}
