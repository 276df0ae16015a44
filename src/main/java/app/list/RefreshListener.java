package app.list;

import com.baoyz.widget.PullRefreshLayout;

import galladex.video.dowloader.allvideodownloader.downloadvideo.fragment.ViralVideosFragment;

/**
 * Pull-to-refresh on a category page: ends the spinner and fetches again, as the refresh button does.
 */
public class RefreshListener implements PullRefreshLayout.OnRefreshListener {
    public final ViralVideosFragment fragment;

    public RefreshListener(ViralVideosFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.pullRefreshLayout.setRefreshing(false);
        new RefreshClickListener(fragment).onClick(fragment.pullRefreshLayout);
    }
}
