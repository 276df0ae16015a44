package app.list;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.support.v4.app.Fragment;
import android.view.View;

import app.model.Category;
import app.model.VideoItem;
import galladex.video.dowloader.allvideodownloader.downloadvideo.R;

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
        // A category page refreshes through the category screen that holds it.
        android.app.Fragment holder = fragment.getFragmentManager() == null ? null : fragment.getFragmentManager().findFragmentById(R.id.contentContainer);
        Fragment target = holder instanceof ViralCategoryFragment ? (Fragment) holder : fragment;
        if (target instanceof ViralCategoryFragment) {
            ViralCategoryFragment categoryFragment = (ViralCategoryFragment) target;
            if (!ViralCategoryFragment.isConnected(categoryFragment)) {
                return;
            }
            ViralCategoryFragment.getNoVideoLayout(categoryFragment).setVisibility(View.GONE);
            // The old pages go, so the pager takes the pages built from the new fetch, and the
            // caches are emptied, so the loaders do not append the catalogue to what they hold.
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
        target.setUserVisibleHint(true);
    }
}
