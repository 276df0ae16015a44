/*
 * Click listener that dismisses whatever dialog the activity returns from getDialog, looked up at
 * click time rather than at construction.
 */
package app.ads;

import android.view.View;

import galladex.video.dowloader.allvideodownloader.downloadvideo.activity.BrowserActivity;

public class BrowserDismissListener implements View.OnClickListener {
    public final BrowserActivity activity;

    public BrowserDismissListener(BrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        BrowserActivity.getDialog(this.activity).dismiss();
    }
}
