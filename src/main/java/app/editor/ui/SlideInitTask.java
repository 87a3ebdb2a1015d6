/*
 * Runnable that chooses its work by mode. Mode 0 treats target as a PhotoSlide and sets up its
 * ViewPager2 with a SlideAdapter, a SlidePageTransformer, and the intent's "position" as the start
 * page. Any other mode casts target to a different type, so target and mode must match or a
 * ClassCastException follows.
 */
package app.editor.ui;

import androidx.viewpager2.widget.ViewPager2;

import attitude.status.hindi.attitudestatushindi.PhotoSlide;
import attitude.status.hindi.attitudestatushindi.R;

public final class SlideInitTask implements Runnable {
  public final int mode;
  public final Object target;

  public SlideInitTask(Object target, int mode) {
    this.mode = mode;
    this.target = target;
  }

  @Override
  public final void run() {
    // mode 0 sets up the photo pager
    switch (mode) {
      case 0:
        PhotoSlide photoSlide = (PhotoSlide) target;
        // If paths is null, the pager is left unset.
        if (photoSlide.paths != null) {
          ViewPager2 viewPager = photoSlide.findViewById(R.id.viewpager);
          photoSlide.viewPager = viewPager;
          viewPager.setAdapter(new PhotoSlide.SlideAdapter(photoSlide, photoSlide.paths));
          photoSlide.viewPager.setPageTransformer(new SlidePageTransformer());
          // The intent's "position" extra picks the first page shown, and a missing extra gives
          // page 0.
          photoSlide.viewPager.setCurrentItem(photoSlide.getIntent().getIntExtra("position", 0));
          return;
        }
        return;
      default:
        final t3.o_2 task = (t3.o_2) target;
        task.d.a(new t3.n(task));
        return;
    }
  }
}
