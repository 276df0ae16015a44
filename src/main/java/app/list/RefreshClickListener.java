package app.list;

import android.support.v4.app.Fragment;
import android.view.View;

/**
 * The no-video panel's refresh button. On the category screen it fetches again when online; on a
 * category page it rebuilds the page from the cache.
 */
public class RefreshClickListener implements View.OnClickListener {
    public final Fragment fragment;

    public RefreshClickListener(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (fragment instanceof ViralCategoryFragment) {
            ViralCategoryFragment categoryFragment = (ViralCategoryFragment) fragment;
            if (!ViralCategoryFragment.isConnected(categoryFragment)) {
                return;
            }
            ViralCategoryFragment.getNoVideoLayout(categoryFragment).setVisibility(View.GONE);
            categoryFragment.fetched = false;
        }
        fragment.e(true);
    }
}
