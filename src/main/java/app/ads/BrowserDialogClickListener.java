/*
 * On a click, shows the dialog that BrowserActivity.getDialog builds for the held activity when
 * the static store has any entries; when the store is empty it calls handleNoItems on that
 * activity instead.
 */
package app.ads;

import android.view.View;

import galladex.video.dowloader.allvideodownloader.downloadvideo.activity.BrowserActivity;

public class BrowserDialogClickListener implements View.OnClickListener {
    public final BrowserActivity browserActivity;

    public BrowserDialogClickListener(BrowserActivity browserActivity) {
        this.browserActivity = browserActivity;
    }

    @Override
    public void onClick(View view) {
        if (BrowserActivity.store.getCount() != 0) {
            BrowserActivity.getDialog(this.browserActivity).show();
        } else {
            this.browserActivity.handleNoItems();
        }
    }
}
