/*
 * Clears the completed downloads list, saves the now empty list, redraws the rows and notifies the
 * fragment's listener, in that order.
 */
package app.ui.downloads;

import android.view.View;

/** Empties the completed list; the files stay in the Downloads folder. */
public class ClearAllClickListener implements View.OnClickListener {
    public final CompletedDownloadsFragment fragment;

    public ClearAllClickListener(CompletedDownloadsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.fileNames.clear();
        fragment.store.save(fragment.getActivity());
        fragment.recyclerView.getAdapter().notifyDataSetChanged();
        fragment.listener.onFilesChanged();
    }
}
