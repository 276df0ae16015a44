/*
 * Handles bottom-navigation taps on Folder_Activity. action_call and action_chat pass MainActivity
 * and Progress_Activity straight to a_2.a. action_viral calls d() on the interstitial's a field
 * when the interstitial is non-null and its a() is true; otherwise it passes
 * contentchannel_activity to a_2.a.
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

public class FolderNavListener implements BottomNavigationView.OnNavigationItemSelectedListener {
   public final Folder_Activity activity;

   public FolderNavListener(Folder_Activity activity) {
      this.activity = activity;
   }

   @Override
   public boolean onNavigationItemSelected(MenuItem item) {
      switch(item.getItemId()) {
      case R.id.action_call:
         a_2.a(this.activity, MainActivity.class);
         break;
      case R.id.action_chat:
         a_2.a(this.activity, Progress_Activity.class);
         break;
      case R.id.action_viral:
         // Unlike DirectoryNavigationListener, there is no tap counter here: every action_viral
         // tap checks the interstitial, and no target index is stored for a later callback.
         if(Folder_Activity.getInterstitialAd(this.activity) != null && Folder_Activity.getInterstitialAd(this.activity).a()) {
            Folder_Activity.getInterstitialAd(this.activity).a.d();
         } else {
            a_2.a(this.activity, contentchannel_activity.class);
         }
         break;
      default:
         break;
      }

      // Returning false leaves the tapped item unselected in the BottomNavigationView.
      return false;
   }
}
