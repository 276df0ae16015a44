/*
 * Handles the a() callback of its a_2 base class by moving DirectoryActivity on to the screen
 * recorded with setNextScreen. It then zeroes the stored "adfive" value and calls
 * requestInterstitialAd on the activity. The other callbacks are empty.
 */
package app.ads;

import android.content.Context;

import d.j.b.b.a.a_2;
import app.util.Utils;

import galladex.video.dowloader.allvideodownloader.downloadvideo.activity.DirectoryActivity;
import galladex.video.dowloader.allvideodownloader.downloadvideo.activity.Folder_Activity;
import galladex.video.dowloader.allvideodownloader.downloadvideo.activity.MainActivity;
import galladex.video.dowloader.allvideodownloader.downloadvideo.activity.Progress_Activity;

public class DirectoryAdCloseListener extends a_2 {
   public final DirectoryActivity activity;
   public final Context context;

   public DirectoryAdCloseListener(DirectoryActivity activity, Context context) {
      this.activity = activity;
      this.context = context;
   }

   @Override
   public void a() {
      // Index 0 maps to MainActivity, 1 to Progress_Activity and 2 to Folder_Activity, matching
      // the values DirectoryNavigationListener records. Any other index opens nothing, but the
      // reset below still runs.
      if(DirectoryActivity.getNextScreen(this.activity) == 0) {
         d.b.a.a.a_2.a(this.activity, MainActivity.class);
      } else if(DirectoryActivity.getNextScreen(this.activity) == 1) {
         d.b.a.a.a_2.a(this.activity, Progress_Activity.class);
      } else if(DirectoryActivity.getNextScreen(this.activity) == 2) {
         d.b.a.a.a_2.a(this.activity, Folder_Activity.class);
      }

      // Zeroing "adfive" restarts the count that DirectoryNavigationListener compares with 3.
      Utils.putInt(this.context, "adfive", 0);
      this.activity.requestInterstitialAd();
   }

   @Override
   public void a(int errorCode) {}

   @Override
   public void b() {}

   @Override
   public void c() {}

   @Override
   public void d() {}

   @Override
   public void e() {}

   @Override
   public void i() {}
}
