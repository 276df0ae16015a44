/*
 * Popup-menu handler for the folder screen that opens the about, what's-new or privacy dialog
 * matching the clicked item.
 */
package app.ads;

import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;

import galladex.video.dowloader.allvideodownloader.downloadvideo.R;
import galladex.video.dowloader.allvideodownloader.downloadvideo.activity.Folder_Activity;

public class FolderMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final Folder_Activity activity;

    public FolderMenuListener(Folder_Activity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        int id = menuItem.getItemId();
        // The nested negated checks amount to a three-way match on about, new and privacy, and any
        // other id opens nothing.
        if (id != R.id.action_about) {
            if (id != R.id.action_new) {
                if (id == R.id.action_privacy) {
                    activity.showPrivacyDialog();
                }
            } else {
                activity.showWhatsNewDialog();
            }
        } else {
            activity.showAboutDialog();
        }
        // True marks every click as handled, even ids that matched nothing.
        return true;
    }
}
