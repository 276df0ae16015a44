package app.list;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import app.util.Utils;

/** Lays a list out vertically, one row under the other with dividers. */
public class RecyclerViewHelper {

    public RecyclerViewHelper(Activity activity, RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.addItemDecoration(Utils.dividerDecoration(activity));
    }
}
