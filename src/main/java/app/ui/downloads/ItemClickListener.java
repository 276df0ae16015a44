package app.ui.downloads;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class ItemClickListener implements View.OnClickListener {
    public final DownloadFragment.ViewHolder owner;

    public ItemClickListener(DownloadFragment.ViewHolder owner,
                      DownloadFragment DownloadFragment) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        // NO_POSITION: the holder has no current adapter position, so there is no item to hand on.
        if (owner.getAdapterPosition() == RecyclerView.NO_POSITION) return;

        // Position is read at click time, so the handler gets the item currently shown in this
        // row.
        owner.fragment.getItemActionHandler().handle(
                owner,
                owner.fragment.getItems().get(owner.getAdapterPosition()));
    }
}
