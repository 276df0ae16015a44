// Stand-in for the support library's DiffUtil (obfuscated): compares the lists through the callback and
// tells the adapter to refresh when they differ.
package b.b.j.h;

import android.support.v7.widget.RecyclerView;

public class d_2 {
    private final boolean changed;

    private d_2(boolean changed) {
        this.changed = changed;
    }

    /** calculateDiff: the lists are the same when they have the same size and every position matches. */
    public static d_2 a(a_2 callback) {
        int size = callback.a();
        boolean changed = size != callback.b();
        for (int i = 0; !changed && i < size; i++) {
            changed = !callback.b(i, i) || !callback.a(i, i);
        }
        return new d_2(changed);
    }

    /** dispatchUpdatesTo. */
    public void a(RecyclerView.Adapter adapter) {
        if (changed) {
            adapter.notifyDataSetChanged();
        }
    }

    public abstract static class a_2 {
        /** Old list size. */
        public abstract int a();

        /** New list size. */
        public abstract int b();

        /** Are the items the same. */
        public abstract boolean b(int oldPosition, int newPosition);

        /** Are the contents the same. */
        public abstract boolean a(int oldPosition, int newPosition);
    }
}
