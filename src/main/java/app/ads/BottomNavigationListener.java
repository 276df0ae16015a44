/*
 * Routes bottom navigation taps on the browser screen to other activities through a_2.a. The viral
 * item first records pending screen 0. When an interstitial exists and its a() returns true, it
 * calls into that object instead of navigating. BrowserStateListener.a opens the content channel
 * when the pending value is 0.
 */
package app.ads;

import android.support.design.widget.BottomNavigationView;
import android.view.MenuItem;

import d.b.a.a.a_2;

import galladex.video.dowloader.allvideodownloader.downloadvideo.R;
import galladex.video.dowloader.allvideodownloader.downloadvideo.activity.BrowserActivity;
import galladex.video.dowloader.allvideodownloader.downloadvideo.activity.Folder_Activity;
import galladex.video.dowloader.allvideodownloader.downloadvideo.activity.Progress_Activity;
import galladex.video.dowloader.allvideodownloader.downloadvideo.activity.contentchannel_activity;

public class BottomNavigationListener implements BottomNavigationView.OnNavigationItemSelectedListener {
    public final BrowserActivity activity;

    public BottomNavigationListener(BrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_viral:
                // Recorded before either branch, so the pending value is 0 whether the
                // interstitial path or the direct launch runs.
                BrowserActivity.setPendingScreen(activity, 0);
                if (BrowserActivity.getInterstitialAd(activity) != null && BrowserActivity.getInterstitialAd(activity).a()) {
                    BrowserActivity.getInterstitialAd(activity).a.d();
                } else {
                    a_2.a(activity, contentchannel_activity.class);
                }
                break;

            case R.id.action_chat:
                a_2.a(activity, Progress_Activity.class);
                break;

            case R.id.action_folder:
                a_2.a(activity, Folder_Activity.class);
                break;
        }
        // Returning false tells BottomNavigationView not to mark the tapped item as selected.
        return false;
    }
}
