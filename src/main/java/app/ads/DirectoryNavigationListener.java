package app.ads;

import android.content.Context;
import android.support.design.widget.BottomNavigationView;
import android.view.MenuItem;

import d.b.a.a.a_2;
import d.j.b.b.g.a.TA;

import galladex.video.dowloader.allvideodownloader.downloadvideo.R;
import galladex.video.dowloader.allvideodownloader.downloadvideo.activity.DirectoryActivity;
import galladex.video.dowloader.allvideodownloader.downloadvideo.activity.Folder_Activity;
import galladex.video.dowloader.allvideodownloader.downloadvideo.activity.MainActivity;
import galladex.video.dowloader.allvideodownloader.downloadvideo.activity.Progress_Activity;

/**
 * Bottom-navigation handler for DirectoryActivity. All three items run the same counter logic and
 * differ only in the target activity and the shown-count code.
 */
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
         // Codes 0, 1 and 2 must match the branches in DirectoryAdCloseListener, which opens
         // MainActivity, Progress_Activity or Folder_Activity for them.
         DirectoryActivity.setAdShownCount(this.activity, 0);
         DirectoryActivity directoryActivity = this.activity;
         // The "adfive" value from TA.a is copied into the activity first. Every later check in
         // this branch uses that copy.
         DirectoryActivity.setAdRetryCount(directoryActivity, TA.a((Context) directoryActivity, "adfive"));
         if(DirectoryActivity.getAdRetryCount(this.activity) == 3) {
            // If the interstitial is null or a() is false, the target opens at once, and the
            // counter is still set back to 0.
            if(DirectoryActivity.getInterstitialAd(this.activity) != null && DirectoryActivity.getInterstitialAd(this.activity).a()) {
               DirectoryActivity.getInterstitialAd(this.activity).a.d();
               TA.a(this.activity, "adfive", 0);
            } else {
               a_2.a(this.activity, MainActivity.class);
               TA.a(this.activity, "adfive", 0);
            }
         } else {
            if(TA.a((Context) this.activity, "adfive") > 3) {
               TA.a(this.activity, "adfive", 0);
               DirectoryActivity.setAdRetryCount(this.activity, 0);
            }

            // Example starting from 0: the first three taps open the target and store 1, 2 and 3.
            // The fourth tap takes the interstitial branch and stores 0.
            a_2.a(this.activity, MainActivity.class);
            DirectoryActivity.incrementAdRetryCount(this.activity);
            DirectoryActivity current = this.activity;
            // This writes the incremented copy, which a value above 3 set back to 0 first.
            TA.a(current, "adfive", DirectoryActivity.getAdRetryCount(current));
         }
         break;
      case R.id.action_chat:
         DirectoryActivity.setAdShownCount(this.activity, 1);
         directoryActivity = this.activity;
         DirectoryActivity.setAdRetryCount(directoryActivity, TA.a((Context) directoryActivity, "adfive"));
         if(DirectoryActivity.getAdRetryCount(this.activity) == 3) {
            if(DirectoryActivity.getInterstitialAd(this.activity) != null && DirectoryActivity.getInterstitialAd(this.activity).a()) {
               DirectoryActivity.getInterstitialAd(this.activity).a.d();
               TA.a(this.activity, "adfive", 0);
            } else {
               a_2.a(this.activity, Progress_Activity.class);
               TA.a(this.activity, "adfive", 0);
            }
         } else {
            if(TA.a((Context) this.activity, "adfive") > 3) {
               TA.a(this.activity, "adfive", 0);
               DirectoryActivity.setAdRetryCount(this.activity, 0);
            }

            a_2.a(this.activity, Progress_Activity.class);
            DirectoryActivity.incrementAdRetryCount(this.activity);
            DirectoryActivity current = this.activity;
            TA.a(current, "adfive", DirectoryActivity.getAdRetryCount(current));
         }
         break;
      case R.id.action_folder:
         DirectoryActivity.setAdShownCount(this.activity, 2);
         directoryActivity = this.activity;
         DirectoryActivity.setAdRetryCount(directoryActivity, TA.a((Context) directoryActivity, "adfive"));
         if(DirectoryActivity.getAdRetryCount(this.activity) == 3) {
            if(DirectoryActivity.getInterstitialAd(this.activity) != null && DirectoryActivity.getInterstitialAd(this.activity).a()) {
               DirectoryActivity.getInterstitialAd(this.activity).a.d();
               TA.a(this.activity, "adfive", 0);
            } else {
               a_2.a(this.activity, Folder_Activity.class);
               TA.a(this.activity, "adfive", 0);
            }
         } else {
            if(TA.a((Context) this.activity, "adfive") > 3) {
               TA.a(this.activity, "adfive", 0);
               DirectoryActivity.setAdRetryCount(this.activity, 0);
            }

            a_2.a(this.activity, Folder_Activity.class);
            DirectoryActivity.incrementAdRetryCount(this.activity);
            DirectoryActivity current = this.activity;
            TA.a(current, "adfive", DirectoryActivity.getAdRetryCount(current));
         }
         break;
      default:
         break;
      }

      // Returns false for every item, including ids that no case matches.
      return false;
   }
}
