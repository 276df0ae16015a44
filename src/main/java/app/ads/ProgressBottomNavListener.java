/*
 * Handles bottom-navigation selections in Progress_Activity. For the call and folder items, it
 * passes the activity and a target activity class to a_2.a. For the viral item, it checks the
 * activity's interstitial ad first. Every branch returns false, including unknown ids.
 */
package app.ads;

import android.support.design.widget.BottomNavigationView;
import android.view.MenuItem;

import d.b.a.a.a_2;

import galladex.video.dowloader.allvideodownloader.downloadvideo.R;
import galladex.video.dowloader.allvideodownloader.downloadvideo.activity.Folder_Activity;
import galladex.video.dowloader.allvideodownloader.downloadvideo.activity.MainActivity;
import galladex.video.dowloader.allvideodownloader.downloadvideo.activity.Progress_Activity;
import galladex.video.dowloader.allvideodownloader.downloadvideo.activity.contentchannel_activity;

public class ProgressBottomNavListener implements BottomNavigationView.OnNavigationItemSelectedListener {
    public final Progress_Activity activity;

    public ProgressBottomNavListener(Progress_Activity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_call:
                a_2.a(this.activity, MainActivity.class);
                return false;
            case R.id.action_folder:
                a_2.a(this.activity, Folder_Activity.class);
                return false;
            case R.id.action_viral:
                // When getInterstitialAd returns null or its a() is false, contentchannel_activity
                // is passed to a_2.a. Otherwise this method only calls the ad's a.d() and starts
                // no navigation itself.
                if (Progress_Activity.getInterstitialAd(this.activity) == null || !Progress_Activity.getInterstitialAd(this.activity).a()) {
                    a_2.a(this.activity, contentchannel_activity.class);
                    return false;
                }
                Progress_Activity.getInterstitialAd(this.activity).a.d();
                return false;
            default:
                return false;
        }
    }
}
