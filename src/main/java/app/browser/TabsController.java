/*
 * Adapter that draws one drawer row per open tab, reading titles and the current index from the
 * shared TabManager. Tapping a row switches to that tab and then closes the drawer. The close
 * button starts a delayed task for that row. Closing through deleteTab keeps at least one tab open
 * and shows whichever tab TabManager leaves current.
 */
package app.browser;

import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.ads.BrowserDrawerCloseRunnable;
import app.ads.BrowserTabSelectTask;
import app.ads.TabManager;

import galladex.video.dowloader.allvideodownloader.downloadvideo.R;
import galladex.video.dowloader.allvideodownloader.downloadvideo.activity.BrowserActivity;

/** The tab list of the left drawer: a row per tab that shows it, and its close button. */
public class TabsController extends RecyclerView.Adapter<TabsController.Row> {
    public final BrowserActivity activity;
    public final TabManager tabsModel;

    public TabsController(BrowserActivity activity, TabManager tabsModel) {
        this.activity = activity;
        this.tabsModel = tabsModel;
    }

    /** Closes the tab at the position; closing the last one leaves a blank tab. */
    public void deleteTab(int position) {
        // TabManager shifts the current index. For example, with tabs A, B and C and C current,
        // deleting position 2 leaves the index at 2, which equals the new size, so it drops to 1
        // and B becomes current.
        tabsModel.deleteTab(position);
        // With no tabs left, a blank tab is added. A null address loads nothing, and the new tab
        // becomes current at index 0.
        if (tabsModel.tabList.isEmpty()) {
            tabsModel.newTab(activity, null, false);
        }
        // This runs after any replacement tab exists, so the index shown is always valid.
        activity.showTab(tabsModel.indexOfCurrentTab());
    }

    @Override
    public Row onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Row(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tab, parent, false));
    }

    @Override
    public void onBindViewHolder(Row row, final int position) {
        // An empty or null title falls back to the new-tab label.
        String title = tabsModel.tabList.get(position).getTitle();
        row.title.setText(TextUtils.isEmpty(title) ? activity.getString(R.string.new_tab) : title);
        // Only the current tab's row is bold.
        row.title.setTypeface(null, position == tabsModel.indexOfCurrentTab() ? Typeface.BOLD : Typeface.NORMAL);
        // The lambdas capture the position at bind time, so the rows must be rebound after tabs
        // are added or removed.
        row.itemView.setOnClickListener(v -> {
            activity.showTab(position);
            // Closing the drawer is posted to the drawer layout, so it runs after showTab has
            // returned.
            activity.mDrawerLayout.post(new BrowserDrawerCloseRunnable(activity));
        });
        row.close.setOnClickListener(v -> new BrowserTabSelectTask(activity, BrowserActivity.TAB_DELAY, position).start());
    }

    @Override
    public int getItemCount() {
        return tabsModel.tabList.size();
    }

    public static class Row extends RecyclerView.ViewHolder {
        final TextView title;
        final View close;

        Row(View view) {
            super(view);
            title = view.findViewById(R.id.tab_title);
            close = view.findViewById(R.id.tab_close);
        }
    }
}
