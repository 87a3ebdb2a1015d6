/*
 * Copies the "paths" list from PhotoSlide's launch intent, then posts SlideInitTask mode 0 to the
 * main looper so the pager is set up on the main thread.
 */
package app.editor.ui;

import android.os.Handler;
import android.os.Looper;

import attitude.status.hindi.attitudestatushindi.PhotoSlide;

public final class PhotoSlideLoader implements Runnable {

  public final PhotoSlide photoSlide;

  public PhotoSlideLoader(PhotoSlide photoSlide) {
    this.photoSlide = photoSlide;
  }

  @Override
  public final void run() {

    photoSlide.paths = photoSlide.getIntent().getStringArrayListExtra("paths");
    new Handler(Looper.getMainLooper()).post(new SlideInitTask(photoSlide, 0));
  }
}
