/*
 * Sends a tap on the local ad to the completed-downloads fragment's store-page opener.
 */
package app.ui.downloads;

import android.view.View;

public class LocalAdClickListener implements View.OnClickListener {
    public final CompletedDownloadsFragment fragment;

    public LocalAdClickListener(CompletedDownloadsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.openStorePage();
    }
}
