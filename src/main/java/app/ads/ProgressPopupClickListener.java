/*
 * Forwards a click to Progress_Activity.showPopup and passes along the view that was tapped.
 */
package app.ads;

import android.view.View;

import galladex.video.dowloader.allvideodownloader.downloadvideo.activity.Progress_Activity;

public class ProgressPopupClickListener implements View.OnClickListener {
    public final Progress_Activity activity;

    public ProgressPopupClickListener(Progress_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.showPopup(view);
    }
}
