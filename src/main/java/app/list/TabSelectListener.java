/*
 * Moves the category pager to the page of a tapped tab, which is the opposite direction from
 * PageChangeListener.
 */
package app.list;

import android.support.v4.view.ViewPager;

import com.flyco.tablayout.listener.OnTabSelectListener;

/**
 * A tapped category tab shows its page.
 */
public class TabSelectListener implements OnTabSelectListener {
    public final ViralCategoryFragment fragment;
    public final ViewPager viewPager;

    public TabSelectListener(ViralCategoryFragment fragment, ViewPager viewPager) {
        this.fragment = fragment;
        this.viewPager = viewPager;
    }

    @Override
    public void onTabSelect(int position) {
        // The tab index is used as the page index unchanged, so tabs and pages must be in the same
        // order.
        viewPager.setCurrentItem(position);
    }
}
