package app.list;

import com.baoyz.widget.PullRefreshLayout;

import galladex.video.dowloader.allvideodownloader.downloadvideo.fragment.ViralVideosFragment;

/**
 * Pull-to-refresh on a category page: rebuilds the page and ends the spinner.
 */
public class RefreshListener implements PullRefreshLayout.OnRefreshListener {
    public final ViralVideosFragment fragment;

    public RefreshListener(ViralVideosFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.pullRefreshLayout.setRefreshing(false);
        fragment.e(true);
    }
}
