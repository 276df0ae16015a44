/*
 * Hosts the library screen: a DownloadFragment queue above a VideoListFragment, plus a popup menu
 * and a link to a store page. The queue's completedDownloadsFragment is set to the library list,
 * which makes the queue's finished() take the copy-into-library path instead of the completed-list
 * path.
 */
package app.ui.downloads;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.PopupMenu;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import galladex.video.dowloader.allvideodownloader.downloadvideo.R;

/** The library screen: the download queue above the library list that its finished downloads go to. */
public class LibraryFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.library_fragment, container, false);
        root.findViewById(R.id.menumore).setOnClickListener(this::showPopup);
        // Child fragments are added only on first creation. After a restore, the child fragment
        // manager recreates them itself, and adding them again would stack duplicates.
        if (savedInstanceState == null) {
            VideoListFragment library = new VideoListFragment();
            library.listener = this;
            DownloadFragment queue = new DownloadFragment();
            queue.completedDownloadsFragment = library;
            getChildFragmentManager().beginTransaction().add(R.id.libraryQueue, queue).add(R.id.libraryList, library).commit();
        }
        return root;
    }

    /**
     * Menu choices go to MenuItemClickListener, which receives this fragment.
     */
    public void showPopup(View v) {
        PopupMenu popup = new PopupMenu(getContext(), v);
        popup.inflate(R.menu.downactivity_popup);
        popup.setOnMenuItemClickListener(new MenuItemClickListener(this));
        popup.show();
    }

    public void openStorePage() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=galladex.maxplayer.videoplayer.xplayer"));
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // When no app handles the view intent, startActivity throws and a toast is shown
            // instead.
            Toast.makeText(getContext(), "You don't have Google Play installed", Toast.LENGTH_LONG).show();
        }
    }
}
