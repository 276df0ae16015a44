/*
 * Removes the confirmed queue row from the fragment's items, notifies the adapter and saves the
 * queue.
 */
package app.ui.downloads;

import android.content.DialogInterface;

public class DeleteConfirmListener2 implements DialogInterface.OnClickListener {
    public final DeleteClickListener2 owner;

    public DeleteConfirmListener2(DeleteClickListener2 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            // The position is read at confirmation time, not when the row was tapped, so it
            // reflects any rows removed meanwhile.
            int position = owner.owner.getAdapterPosition();
            // Only the removal of the head item, position 0, is closed with endListUpdate; other
            // positions only call beginListUpdate.
            if (position == 0) {
                owner.owner.fragment.getItems().remove(position);
                owner.owner.fragment.beginListUpdate();
                owner.owner.fragment.getAdapter().notifyItemRemoved(position);
                owner.owner.fragment.endListUpdate();
            } else {
                owner.owner.fragment.getItems().remove(position);
                owner.owner.fragment.beginListUpdate();
                owner.owner.fragment.getAdapter().notifyItemRemoved(position);
            }
            owner.owner.fragment.getQueueStore().saveQueue();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }
}
