/*
 * Fragment whose view is the imageview layout. After the view exists, Glide loads the ic_empty
 * drawable into its image child, with the request tied to the hosting activity's lifecycle.
 */
package app.editor.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;

import attitude.status.hindi.attitudestatushindi.R;

public class ImageFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Passing false stops the inflater from attaching the view, because the fragment manager
        // adds the returned view to the container itself.
        return layoutInflater.inflate(R.layout.imageview, viewGroup, false);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        // The layout root must be a LinearLayout or this cast throws. Nothing loads when
        // getActivity() is null.
        LinearLayout linearLayout = (LinearLayout) view;
        if (getActivity() != null) {
            Glide.with(getActivity()).load(R.drawable.ic_empty).into(linearLayout.findViewById(R.id.image));
        }
    }
}
