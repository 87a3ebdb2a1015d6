/*
 * Fragment whose root view is an ImageView. It loads the image at the "path" argument into that
 * view with Glide.
 */
package app.editor.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import attitude.status.hindi.attitudestatushindi.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

public class SingleImageFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The singleimage layout's root must be an ImageView, because onViewCreated casts the view
        // to that type.
        return inflater.inflate(R.layout.singleimage, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Returns before any Glide work when getActivity() yields null.
        if (getActivity() == null) return;

        Bundle args = getArguments();
        // With no arguments the image view stays empty.
        if (args != null) {
            RequestManager requestManager = Glide.with(getActivity());
            String path = args.getString("path");
            // Drawable request for the image path, shown in the root view
            requestManager.load(path).into((ImageView) view);
        }
    }
}
