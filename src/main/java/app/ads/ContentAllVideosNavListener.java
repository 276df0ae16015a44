/*
 * Handles bottom-navigation taps on contentallvideos_activity by opening another activity and
 * finishing this one. action_viral opens contentchannel_activity; action_call opens MainActivity
 * and then calls StartAppAd.showAd; any other item does nothing.
 */
package app.ads;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.BottomNavigationView;
import android.view.MenuItem;

import com.startapp.android.publish.adsCommon.StartAppAd;

import galladex.video.dowloader.allvideodownloader.downloadvideo.R;
import galladex.video.dowloader.allvideodownloader.downloadvideo.activity.MainActivity;
import galladex.video.dowloader.allvideodownloader.downloadvideo.activity.contentallvideos_activity;
import galladex.video.dowloader.allvideodownloader.downloadvideo.activity.contentchannel_activity;

public class ContentAllVideosNavListener implements BottomNavigationView.OnNavigationItemSelectedListener {
   public final contentallvideos_activity activity;

   public ContentAllVideosNavListener(contentallvideos_activity activity) {
      this.activity = activity;
   }

   @Override
   public boolean onNavigationItemSelected(MenuItem item) {
      switch(item.getItemId()) {
      case R.id.action_viral:
         this.activity.startActivity(new Intent(this.activity.getApplicationContext(), contentchannel_activity.class));
         this.activity.finish();
         break;
      case R.id.action_call:
         this.activity.startActivity(new Intent(this.activity.getApplicationContext(), MainActivity.class));
         this.activity.finish();
         // showAd runs after finish(), so the activity it is given is already marked as finishing.
         StartAppAd.showAd(this.activity);
         break;
      default:
         break;
      }
      // Returning false tells BottomNavigationView not to show the tapped item as selected,
      // whichever branch ran.
      return false;
   }
}
