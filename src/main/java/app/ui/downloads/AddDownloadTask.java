/*
 * Runs when the download at the head of the queue finishes. It closes any progress dialog and
 * resets the status text, then moves the first queue item into the completed-downloads list as
 * "name.extension". Both the completed store and the queue are saved. The list changes sit between
 * beginListUpdate and endListUpdate, and endListUpdate runs even when the queue is empty.
 */
package app.ui.downloads;

import android.content.Context;

import galladex.video.dowloader.allvideodownloader.downloadvideo.R;
import galladex.video.dowloader.allvideodownloader.downloadvideo.app.BrowserApp;

import app.ui.storage.CompletedDownloadsStore;

public class AddDownloadTask implements Runnable {
    public final DownloadFragment owner;
    public AddDownloadTask(DownloadFragment owner) {
        this.owner = owner;
    }
    @Override public void run() {
        // Both the wrapper and its dialog must exist and be showing before dismiss is called; a
        // missing progress dialog is simply skipped.
        if (owner.getProgressDialog() != null && owner.getProgressDialog().dialog.isShowing()) {
            owner.getProgressDialog().dialog.dismiss();
        }
        owner.getStatusView().setText(R.string.start);
        owner.getAdapterHelper().update();
        // With an empty queue, only the status reset, the adapter helper update and endListUpdate
        // take place.
        if (owner.getItems().size() > 0) {

            // Name and extension are read before remove(0), because after it index 0 holds the
            // next queued item.
            String item_name = owner.getItems().get(0).name;
            String item_extension = owner.getItems().get(0).extension;
            owner.getItems().remove(0);

            owner.beginListUpdate();

            CompletedDownloadsFragment recepient = (CompletedDownloadsFragment)
                    owner.getCompletedFragment();
            // The completed fragment's store is filled lazily from the shared instance the first
            // time a download completes.
            if (recepient.store == null) {
                recepient.store = CompletedDownloadsStore.getInstance(BrowserApp.instance.getApplicationContext());
            }
            CompletedDownloadsStore store = recepient.store;
            Context applicationContext = BrowserApp.instance.getApplicationContext();
            // Joins name and extension with a dot, so "clip" and "mp4" give "clip.mp4".
            String fileName = item_name + "." + item_extension;
            // Newest finished download goes to the top of the list
            store.fileNames.add(0, fileName);
            store.save(applicationContext);
            // The fragment's list now refers to the store's own list, so the insert at index 0 is
            // what its adapter sees.
            recepient.fileNames = recepient.store.fileNames;
            // A failure to notify the completed list is only printed, so the queue row is still
            // removed and the queue saved.
            try {
                recepient.recyclerView.getAdapter().notifyItemInserted(0);
                recepient.listener.onFilesChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }

            owner.getAdapter().notifyItemRemoved(0);
            owner.getQueueStore().saveQueue();
        }
        owner.endListUpdate();
    }
}
