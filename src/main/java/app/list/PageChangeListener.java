/*
 * Keeps the category tab strip in step with the pager. Only a settled page selection moves the
 * tab, and scroll progress and state changes are ignored.
 */
package app.list;

import android.support.v4.view.ViewPager;

/**
 * A newly selected page marks its tab.
 */
public class PageChangeListener implements ViewPager.OnPageChangeListener {
    public final ViralCategoryFragment fragment;

    public PageChangeListener(ViralCategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // The pager position goes through ViralCategoryFragment.identity before it becomes the tab
        // index.
        ViralCategoryFragment.getTabLayout(fragment).setCurrentTab(ViralCategoryFragment.identity(fragment, position));
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
