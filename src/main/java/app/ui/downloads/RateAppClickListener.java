/*
 * Options-sheet button that opens the fragment's store page and then closes the sheet.
 */
package app.ui.downloads;

import android.app.Dialog;
import android.view.View;

public class RateAppClickListener implements View.OnClickListener{
    public final CompletedDownloadsFragment fragment;
    public final Dialog dialog;

    public RateAppClickListener(CompletedDownloadsFragment fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        fragment.openStorePage();
        dialog.dismiss();
    }
}
