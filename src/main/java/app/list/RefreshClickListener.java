package app.list;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.support.v4.app.Fragment;
import android.view.View;

import app.model.Category;
import app.model.VideoItem;
import galladex.video.dowloader.allvideodownloader.downloadvideo.R;
import galladex.video.dowloader.allvideodownloader.downloadvideo.fragment.ViralVideosFragment;

/**
 * The no-video panel's refresh button, and a category page's pull-to-refresh. Both fetch the
 * catalogue again when online, through the category screen that holds the page.
 */
public class RefreshClickListener implements View.OnClickListener {
    public final Fragment fragment;

    public RefreshClickListener(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        Fragment target = fragment;
        if (fragment instanceof ViralVideosFragment && fragment.getFragmentManager() != null
                && fragment.getFragmentManager().findFragmentById(R.id.contentContainer) instanceof ViralCategoryFragment) {
            target = (Fragment) fragment.getFragmentManager().findFragmentById(R.id.contentContainer);
        }
        if (target instanceof ViralCategoryFragment) {
            ViralCategoryFragment categoryFragment = (ViralCategoryFragment) target;
            if (!ViralCategoryFragment.isConnected(categoryFragment)) {
                return;
            }
            ViralCategoryFragment.getNoVideoLayout(categoryFragment).setVisibility(View.GONE);
            // The old pages go, so the pager takes the pages built from the new fetch; their
            // onDestroy empties the caches, which the loaders then fill again.
            FragmentManager manager = categoryFragment.getFragmentManager();
            FragmentTransaction removal = manager.beginTransaction();
            for (Fragment page : categoryFragment.pageFragments) {
                removal.remove(page);
            }
            removal.commit();
            manager.executePendingTransactions();
            ViralCategoryFragment.allVideos.clear();
            ViralCategoryFragment.allCategories.clear();
            VideoItem.items.clear();
            Category.items.clear();
            categoryFragment.fetched = false;
        }
        target.e(true);
    }
}
