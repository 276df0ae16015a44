/*
 * Click listener that abandons the current download state. It clears the progress indicator, turns
 * the download button grey, resets the activity and closes its dialog.
 */
package app.ads;

import android.content.res.ColorStateList;
import android.view.View;

import galladex.video.dowloader.allvideodownloader.downloadvideo.R;
import galladex.video.dowloader.allvideodownloader.downloadvideo.activity.BrowserActivity;
import galladex.video.dowloader.allvideodownloader.downloadvideo.app.BrowserApp;

public class BrowserResetListener implements View.OnClickListener {
    public final BrowserActivity activity;

    public BrowserResetListener(BrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        BrowserActivity.downloadProgress.b();
        // The tint colour comes from the application instance's resources, so BrowserApp.instance
        // must already be set when the click arrives.
        BrowserActivity.downloadButton.setBackgroundTintList(ColorStateList.valueOf(BrowserApp.instance.getResources().getColor(R.color.gray_medium)));
        BrowserActivity.resetState(this.activity);
        BrowserActivity.getDialog(this.activity).dismiss();
    }
}
