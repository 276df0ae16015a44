/*
 * Bottom-navigation handler for the channel screen. The chat item opens the all-videos screen and
 * the call item opens the main screen, and each finishes this activity. The call item also shows a
 * StartApp ad, and any other item does nothing.
 */
package app.ads;

import android.content.Intent;
import android.support.design.widget.BottomNavigationView;
import android.view.MenuItem;

import com.startapp.android.publish.adsCommon.StartAppAd;

import galladex.video.dowloader.allvideodownloader.downloadvideo.R;
import galladex.video.dowloader.allvideodownloader.downloadvideo.activity.MainActivity;
import galladex.video.dowloader.allvideodownloader.downloadvideo.activity.contentallvideos_activity;
import galladex.video.dowloader.allvideodownloader.downloadvideo.activity.contentchannel_activity;

public class ChannelNavListener implements BottomNavigationView.OnNavigationItemSelectedListener {

    public final contentchannel_activity channelActivity;

    public ChannelNavListener(contentchannel_activity channelActivity) {
        this.channelActivity = channelActivity;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem itemMenu) {
        switch (itemMenu.getItemId()) {

            case R.id.action_chat:
                channelActivity.startActivity(new Intent(channelActivity.getApplicationContext(), contentallvideos_activity.class));
                // Remove Current Activity
                channelActivity.finish();
                break;
            case R.id.action_call:
                channelActivity.startActivity(new Intent(channelActivity.getApplicationContext(), MainActivity.class));
                // Remove Current Activity
                channelActivity.finish();

                // The ad is requested with the activity that was just finished.
                StartAppAd.showAd(channelActivity);
                break;
        }
        // Returning false tells BottomNavigationView not to mark the tapped item as selected, so
        // the highlighted tab stays as it was.
        return false;
    }
}
