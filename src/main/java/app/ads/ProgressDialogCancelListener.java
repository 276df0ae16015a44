/*
 * A click listener that dismisses the Dialog passed to its constructor when the view it is
 * attached to is clicked.
 */
package app.ads;

import android.app.Dialog;
import android.view.View;

import galladex.video.dowloader.allvideodownloader.downloadvideo.activity.Progress_Activity;

public class ProgressDialogCancelListener implements View.OnClickListener {
    public final Dialog dialog;

    public ProgressDialogCancelListener(Progress_Activity activity, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
