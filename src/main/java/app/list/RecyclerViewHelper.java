package app.list;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/** Lays a list out vertically, one row under the other with dividers. */
public class RecyclerViewHelper {

    public RecyclerViewHelper(Activity activity, RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.addItemDecoration(d.j.b.b.g.a.TA.c(activity));
    }
}
