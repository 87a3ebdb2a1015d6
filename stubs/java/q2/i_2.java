// Stand-in for Glide's CenterCrop (renamed q2.i_2): the image fills the view, cropped at the centre.
package q2;

import android.widget.ImageView;

public class i_2 {
    public void a(ImageView view) { view.setScaleType(ImageView.ScaleType.CENTER_CROP); }
}
