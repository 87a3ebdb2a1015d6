/*
 * Activity that pages images with a ViewPager2. onCreate sets the layout and starts
 * PhotoSlideLoader on a plain thread. SlideAdapter creates one SingleImageFragment for each
 * position as the pager asks for it.
 */
package attitude.status.hindi.attitudestatushindi;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import app.editor.ui.PhotoSlideLoader;
import app.editor.ui.SingleImageFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages through the saved images; PhotoSlideLoader reads the "paths" extra.
 */
public class PhotoSlide extends AppCompatActivity {

    /**
     * This class never assigns either field itself.
     */
    public ArrayList<String> paths;
    public ViewPager2 viewPager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_slide);
        // The loader runs off the main thread, so any view work it does has to be posted back to
        // the main thread.
        new Thread(new PhotoSlideLoader(this)).start();
    }

    /**
     * One SingleImageFragment per path, with the path as its "path" argument.
     */
    public static class SlideAdapter extends FragmentStateAdapter {

        public final List<String> paths;

        public SlideAdapter(PhotoSlide photoSlide, List<String> paths) {
            super(photoSlide);
            // The list is stored as given, not copied, so later edits to it show in getItemCount
            // and createFragment.
            this.paths = paths;
        }

        @Override
        public Fragment createFragment(int position) {
            Bundle args = new Bundle();
            args.putString("path", paths.get(position));
            Fragment fragment = new SingleImageFragment();
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public int getItemCount() {
            return paths.size();
        }
    }
}
