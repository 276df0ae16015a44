/*
 * Resets the progress screen's speed and time labels to their idle values: the speed reads zero
 * bytes per second and the remaining time shows the undefined-time string.
 */
package app.ads;

import android.text.format.Formatter;

import galladex.video.dowloader.allvideodownloader.downloadvideo.R;
import galladex.video.dowloader.allvideodownloader.downloadvideo.activity.Progress_Activity;

/** Shows the stopped state: no speed, no remaining time. */
public class ProgressUiRunnable implements Runnable {
    public final Progress_Activity activity;

    public ProgressUiRunnable(Progress_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Formatting zero through Formatter keeps the unit in the same locale-aware style as the
        // nonzero speeds.
        activity.downloadSpeedView.setText("Speed:" + Formatter.formatShortFileSize(activity, 0) + "/s");
        // This touches views, so it has to run on the main thread.
        activity.remainingView.setText(R.string.remaining_undefine);
    }
}
