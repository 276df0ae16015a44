// Stand-in for the support library's DiffUtil: compares the lists through the callback and
// tells the adapter to refresh when they differ.
package android.support.v7.util;

import android.support.v7.widget.RecyclerView;

public class DiffUtil {
    private DiffUtil() {
    }

    /** The lists are the same when they have the same size and every position matches. */
    public static DiffResult calculateDiff(Callback callback) {
        int size = callback.getOldListSize();
        boolean changed = size != callback.getNewListSize();
        for (int i = 0; !changed && i < size; i++) {
            changed = !callback.areItemsTheSame(i, i) || !callback.areContentsTheSame(i, i);
        }
        return new DiffResult(changed);
    }

    public static class DiffResult {
        private final boolean changed;

        DiffResult(boolean changed) {
            this.changed = changed;
        }

        public void dispatchUpdatesTo(RecyclerView.Adapter adapter) {
            if (changed) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    public abstract static class Callback {
        public abstract int getOldListSize();

        public abstract int getNewListSize();

        public abstract boolean areItemsTheSame(int oldItemPosition, int newItemPosition);

        public abstract boolean areContentsTheSame(int oldItemPosition, int newItemPosition);
    }
}
