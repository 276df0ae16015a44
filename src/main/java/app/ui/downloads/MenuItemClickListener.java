/*
 * Routes the library fragment's popup menu choices to dialogs. About, what's new and privacy each
 * get their own runnable, which is posted to the activity's UI thread. runOnUiThread runs it at
 * once when the caller is already on that thread.
 */
package app.ui.downloads;

import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;

import galladex.video.dowloader.allvideodownloader.downloadvideo.R;

public class MenuItemClickListener implements PopupMenu.OnMenuItemClickListener {

    public final LibraryFragment owner;
    public MenuItemClickListener(LibraryFragment owner) {
        this.owner = owner;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // An id not matched here does nothing.
        switch (item.getItemId()) {
            case R.id.action_about:
                owner.getActivity().runOnUiThread(new AboutDialogRunnable(owner));
                break;
            case R.id.action_new:
                owner.getActivity().runOnUiThread(new WhatsNewDialogRunnable(owner));
                break;
            case R.id.action_privacy:
                owner.getActivity().runOnUiThread(new PrivacyDialogRunnable(owner));
                break;
        }
        // The method returns true for every item, unmatched ids included, so the click counts as
        // handled.
        return true;
    }
}
