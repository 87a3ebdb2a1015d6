/*
 * Runs one of two small actions chosen by type, with target and argument as untyped slots that
 * each case casts back to the class it needs.
 */
package app.editor.ui;

import android.app.Dialog;
import android.app.job.JobParameters;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import attitude.status.hindi.attitudestatushindi.R;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

public final class DispatchRunnable implements Runnable {

    /**
     * Selects which action {@link #run()} performs.
     */
    public final int type;
    /**
     * Its class must match type: a FontDownloader for 0, and a JobInfoSchedulerService for any
     * other value. A mismatch throws ClassCastException inside run.
     */
    public final Object target;
    public final Object argument;

    public DispatchRunnable(Object target, Object argument, int type){
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {

        switch (type){

            case 0: {
                FontDownloader fontDownloader = (FontDownloader) target;
                Dialog dialog = (Dialog) argument;
                // The dialog is closed half a second later through DismissDialogTask, while the
                // error toast appears at once.
                new Handler(Looper.getMainLooper()).postDelayed(new DismissDialogTask(dialog), 500L);
                Toast.makeText(fontDownloader.editor.getApplicationContext(), fontDownloader.editor.getString(R.string.error), Toast.LENGTH_SHORT).show();
                break;
            }

            // Every type other than 0 reports the job as finished, with needsReschedule set to
            // false.
            default: {
                ((JobInfoSchedulerService) target).jobFinished((JobParameters) argument, false);
            }
        }
    }
}
