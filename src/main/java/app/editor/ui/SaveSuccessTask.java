/*
 * Switches the save bottom sheet into its success state on the main thread after BitmapSaveTask
 * has written the file. It hides the option views, shows the success icon and text, and turns the
 * background green. Then, if an interstitial is loaded, it shows a static check icon and displays
 * the ad, but only while the editor is resumed. Otherwise it starts the icon's animated background
 * on API 21 and later, or falls back to the static check.
 */
package app.editor.ui;

import android.graphics.drawable.AnimatedVectorDrawable;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import attitude.status.hindi.attitudestatushindi.R;

public final class SaveSuccessTask implements Runnable {
    public final SaveDialogHelper saveDialogHelper;
    public final BottomSheetDialog dialog;

    public SaveSuccessTask(SaveDialogHelper saveDialogHelper, BottomSheetDialog dialog){
        this.saveDialogHelper = saveDialogHelper;
        this.dialog = dialog;
    }

    @Override
    public final void run() {

        final ImageView saveCompleteIcon = dialog.findViewById(R.id.animated_icon);

        // Without the icon view the whole success state is skipped.
        if(saveCompleteIcon!=null) {
            // findViewById returns null for a missing view, and the call on it throws
            // NullPointerException. The catch lets the later steps run, but views after the
            // missing one stay visible.
            try {
                dialog.findViewById(R.id.imageView2).setVisibility(View.GONE);
                dialog.findViewById(R.id.heading).setVisibility(View.GONE);
                dialog.findViewById(R.id.detail).setVisibility(View.GONE);
                dialog.findViewById(R.id.medium).setVisibility(View.GONE);
                dialog.findViewById(R.id.hd).setVisibility(View.GONE);
            }
            catch (Exception ignored){}

            saveCompleteIcon.setVisibility(View.VISIBLE);
            if (dialog.findViewById(R.id.successful) != null)
            dialog.findViewById(R.id.successful).setVisibility(View.VISIBLE);

            ConstraintLayout constraintLayout = dialog.findViewById(R.id.constraint);

            if(constraintLayout != null) {
                constraintLayout.setBackgroundColor(saveDialogHelper.activity.getResources().getColor(R.color.Green));
            }

            // A non-null interstitialAd counts as loaded, as set by EditorLoadCallback and cleared
            // by EditorAdCallback.
            boolean loaded = saveDialogHelper.editor.interstitialAd != null;

            if(loaded){
                saveCompleteIcon.setImageResource(R.drawable.ic_baseline_check_24);

                // The ad is shown only while the editor is resumed. Otherwise the check icon
                // appears and the ad stays stored.
                if(saveDialogHelper.editor.interstitialAd != null && saveDialogHelper.editor.isResumed) {
                    saveDialogHelper.editor.interstitialAd.show(saveDialogHelper.editor);
                }
            }

            else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                saveCompleteIcon.setVisibility(View.VISIBLE);
                // The cast requires the icon's background to be an AnimatedVectorDrawable. Any
                // other drawable throws ClassCastException.
                AnimatedVectorDrawable iconAnimation =
                        (AnimatedVectorDrawable) saveCompleteIcon.getBackground();
                iconAnimation.start();
            }

            else
                saveCompleteIcon.setImageResource(R.drawable.ic_baseline_check_24);
        }
    }
}
