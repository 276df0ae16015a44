/*
 * On click, starts LocalAds_Activity from the held Folder_Activity. The clicked view itself is not
 * used.
 */
package app.ads;

import android.content.Intent;
import android.view.View;

import galladex.video.dowloader.allvideodownloader.downloadvideo.activity.Folder_Activity;
import galladex.video.dowloader.allvideodownloader.downloadvideo.activity.LocalAds_Activity;

public class LocalAdsClickListener implements View.OnClickListener {
   public final Folder_Activity activity;

   public LocalAdsClickListener(Folder_Activity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View view) {
      Intent intent = new Intent(this.activity, LocalAds_Activity.class);
      this.activity.startActivity(intent);
   }
}
