/*
 * Moves the finished head of the download queue into the video list fragment's VideoStore and
 * opens the store page in the library fragment. It copies the item's name, url, path, id and
 * extension into a new VideoItem before removing it from the queue. Both stores are then saved,
 * and endListUpdate runs whether or not the queue had anything.
 */
package app.ui.downloads;

import android.support.v4.app.FragmentActivity;

import galladex.video.dowloader.allvideodownloader.downloadvideo.R;

import app.ui.VideoItem;
import app.ui.store.VideoStore;

public class CopyAndAddTask implements Runnable {
    public final DownloadFragment owner;
    public CopyAndAddTask(DownloadFragment owner) {
        this.owner = owner;
    }
    @Override public void run() {
        owner.getStatusView().setText(R.string.start);
        owner.getAdapterHelper().update();
        if (owner.getItems().size() > 0) {
            VideoItem item = owner.getItems().get(0);
            // A fresh VideoItem receives the copied fields, so the store entry is a separate
            // object from the queue entry that is removed next.
            VideoItem recentlyItem = new VideoItem();
            recentlyItem.name = item.name;
            recentlyItem.url = item.url;
            recentlyItem.path = item.path;
            recentlyItem.id = item.id;
            recentlyItem.extension = item.extension;
            owner.getItems().remove(0);
            owner.beginListUpdate();

            VideoListFragment recepient = (VideoListFragment)
                    owner.getCompletedFragment();
            // With no store yet, an empty VideoStore is created and the item becomes its first
            // entry.
            if (recepient.store == null) {
                recepient.store = new VideoStore();
            }
            VideoStore store = recepient.store;
            FragmentActivity activity = (FragmentActivity) recepient.getActivity();
            store.items.add(recentlyItem);
            store.save(activity);
            recepient.items = recepient.store.items;
            // The item was appended, so its index is size - 1; for example, after the add leaves
            // three items it is inserted at position 2.
            recepient.recyclerView.getAdapter().notifyItemInserted(recepient.items.size() - 1);

            ((LibraryFragment) recepient.listener).openStorePage();

            owner.getAdapter().notifyItemRemoved(0);
            owner.getQueueStore().saveQueue();
        }
        owner.endListUpdate();
    }
}
