/*
 * Handles popup menu clicks for Progress_Activity by sending the about, what's-new and privacy
 * items to the activity's matching show-dialog methods.
 */
package app.ads;

import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;

import galladex.video.dowloader.allvideodownloader.downloadvideo.R;
import galladex.video.dowloader.allvideodownloader.downloadvideo.activity.Progress_Activity;

public class ProgressMenuItemListener implements PopupMenu.OnMenuItemClickListener {
    public final Progress_Activity activity;

    public ProgressMenuItemListener(Progress_Activity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_about:
                this.activity.showAboutDialog();
                return true;
            case R.id.action_new:
                this.activity.showWhatsNewDialog();
                return true;
            case R.id.action_privacy:
                this.activity.showPrivacyDialog();
                return true;
            // Unknown ids also return true, so every click is reported as consumed even when no
            // dialog is shown.
            default:
                return true;
        }
    }
}
