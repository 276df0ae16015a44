/*
 * Forwards each click to Folder_Activity.showPopup, passing on the clicked view.
 */
package app.ads;

import android.view.View;

import galladex.video.dowloader.allvideodownloader.downloadvideo.activity.Folder_Activity;

public class PopupMenuClickListener implements View.OnClickListener {
   public final Folder_Activity activity;

   public PopupMenuClickListener(Folder_Activity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View view) {
      this.activity.showPopup(view);
   }
}
