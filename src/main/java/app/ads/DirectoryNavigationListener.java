/*
 * Counts bottom-navigation taps on DirectoryActivity in the persisted "adfive" value. Each of the
 * three items first records a target index through setNextScreen (0 MainActivity, 1
 * Progress_Activity, 2 Folder_Activity), which DirectoryAdCloseListener later reads. The stored
 * count is then copied into the activity's ad count and compared with 3. On a match the
 * interstitial path is taken and the count is reset; otherwise the target opens and the count is
 * incremented and written back. The three cases repeat the same steps and differ only in index and
 * target.
 */
package app.ads;

import android.support.design.widget.BottomNavigationView;
import android.view.MenuItem;

import d.b.a.a.a_2;
import app.util.Utils;

import galladex.video.dowloader.allvideodownloader.downloadvideo.R;
import galladex.video.dowloader.allvideodownloader.downloadvideo.activity.DirectoryActivity;
import galladex.video.dowloader.allvideodownloader.downloadvideo.activity.Folder_Activity;
import galladex.video.dowloader.allvideodownloader.downloadvideo.activity.MainActivity;
import galladex.video.dowloader.allvideodownloader.downloadvideo.activity.Progress_Activity;

public class DirectoryNavigationListener implements BottomNavigationView.OnNavigationItemSelectedListener {
   public final DirectoryActivity activity;

   public DirectoryNavigationListener(DirectoryActivity activity) {
      this.activity = activity;
   }

   // The interstitial is shown when the stored "adfive" counter reaches 3; otherwise the target opens directly.
   @Override
   public boolean onNavigationItemSelected(MenuItem item) {
      switch(item.getItemId()) {
      case R.id.action_call:
         // The index is recorded before any check, so it is set even when the target opens
         // directly.
         DirectoryActivity.setNextScreen(this.activity, 0);
         // The "adfive" value from Utils.getInt is copied into the activity first. Every later check in
         // this branch uses that copy.
         DirectoryActivity.setAdCount(this.activity, Utils.getInt(this.activity, "adfive"));
         // Trace from a stored 0: the first three taps take the else branch and store 1, 2 and 3.
         // The fourth tap reads 3 and lands here, and both outcomes store 0, so the cycle starts
         // over.
         if(DirectoryActivity.getAdCount(this.activity) == 3) {
            // When interstitialAd is non-null and its a() returns true, this branch opens no
            // screen itself; the index recorded above is what DirectoryAdCloseListener.a() uses to
            // choose one.
            if(DirectoryActivity.getInterstitialAd(this.activity) != null && DirectoryActivity.getInterstitialAd(this.activity).a()) {
               DirectoryActivity.getInterstitialAd(this.activity).a.d();
               Utils.putInt(this.activity, "adfive", 0);
            } else {
               a_2.a(this.activity, MainActivity.class);
               Utils.putInt(this.activity, "adfive", 0);
            }
         } else {
            // This reads the stored value again rather than the copy. Example: a stored 7 fails
            // the == 3 test, is reset to 0 in both places, and the tap then stores 1 after the
            // increment.
            if(Utils.getInt(this.activity, "adfive") > 3) {
               Utils.putInt(this.activity, "adfive", 0);
               DirectoryActivity.setAdCount(this.activity, 0);
            }

            a_2.a(this.activity, MainActivity.class);
            // The copy is incremented and then written back, so the stored value and the
            // activity's count match after each tap.
            DirectoryActivity.incrementAdCount(this.activity);
            // This writes the incremented copy, which a value above 3 set back to 0 first.
            Utils.putInt(this.activity, "adfive", DirectoryActivity.getAdCount(this.activity));
         }
         break;
      // Same steps as action_call, with index 1 and Progress_Activity as the target.
      case R.id.action_chat:
         DirectoryActivity.setNextScreen(this.activity, 1);
         DirectoryActivity.setAdCount(this.activity, Utils.getInt(this.activity, "adfive"));
         if(DirectoryActivity.getAdCount(this.activity) == 3) {
            if(DirectoryActivity.getInterstitialAd(this.activity) != null && DirectoryActivity.getInterstitialAd(this.activity).a()) {
               DirectoryActivity.getInterstitialAd(this.activity).a.d();
               Utils.putInt(this.activity, "adfive", 0);
            } else {
               a_2.a(this.activity, Progress_Activity.class);
               Utils.putInt(this.activity, "adfive", 0);
            }
         } else {
            if(Utils.getInt(this.activity, "adfive") > 3) {
               Utils.putInt(this.activity, "adfive", 0);
               DirectoryActivity.setAdCount(this.activity, 0);
            }

            a_2.a(this.activity, Progress_Activity.class);
            DirectoryActivity.incrementAdCount(this.activity);
            Utils.putInt(this.activity, "adfive", DirectoryActivity.getAdCount(this.activity));
         }
         break;
      // Same steps again, with index 2 and Folder_Activity as the target.
      case R.id.action_folder:
         DirectoryActivity.setNextScreen(this.activity, 2);
         DirectoryActivity.setAdCount(this.activity, Utils.getInt(this.activity, "adfive"));
         if(DirectoryActivity.getAdCount(this.activity) == 3) {
            if(DirectoryActivity.getInterstitialAd(this.activity) != null && DirectoryActivity.getInterstitialAd(this.activity).a()) {
               DirectoryActivity.getInterstitialAd(this.activity).a.d();
               Utils.putInt(this.activity, "adfive", 0);
            } else {
               a_2.a(this.activity, Folder_Activity.class);
               Utils.putInt(this.activity, "adfive", 0);
            }
         } else {
            if(Utils.getInt(this.activity, "adfive") > 3) {
               Utils.putInt(this.activity, "adfive", 0);
               DirectoryActivity.setAdCount(this.activity, 0);
            }

            a_2.a(this.activity, Folder_Activity.class);
            DirectoryActivity.incrementAdCount(this.activity);
            Utils.putInt(this.activity, "adfive", DirectoryActivity.getAdCount(this.activity));
         }
         break;
      // Other items record no index and leave the count unchanged.
      default:
         break;
      }

      // False keeps the navigation view from marking the tapped item as selected.
      return false;
   }
}
