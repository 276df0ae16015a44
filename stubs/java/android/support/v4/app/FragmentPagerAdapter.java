// Stand-in for the support library's FragmentPagerAdapter: pages are fragments added to the pager through the fragment manager.
package android.support.v4.app;

import android.view.View;
import android.view.ViewGroup;

public abstract class FragmentPagerAdapter {
    private final FragmentManager fm;
    private android.app.FragmentTransaction current;
    private Fragment primary;

    public FragmentPagerAdapter(FragmentManager fm) {
        this.fm = fm;
    }

    /** The fragment shown at a position. */
    public abstract Fragment getItem(int position);

    public abstract int getCount();

    public CharSequence getPageTitle(int position) {
        return null;
    }

    public Object instantiateItem(ViewGroup container, int position) {
        if (current == null) {
            current = fm.fm.beginTransaction();
        }
        String tag = "android:switcher:" + container.getId() + ":" + position;
        Fragment fragment = (Fragment) fm.fm.findFragmentByTag(tag);
        if (fragment != null) {
            current.attach(fragment);
        } else {
            fragment = getItem(position);
            current.add(container.getId(), fragment, tag);
        }
        if (fragment != primary) {
            fragment.setUserVisibleHint(false);
        }
        return fragment;
    }

    public void destroyItem(ViewGroup container, int position, Object object) {
        if (current == null) {
            current = fm.fm.beginTransaction();
        }
        current.detach((Fragment) object);
    }

    /** Tells the old and the new primary page about the change, only when it changes. */
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        Fragment fragment = (Fragment) object;
        if (fragment != primary) {
            if (primary != null) {
                primary.setUserVisibleHint(false);
            }
            if (fragment != null) {
                fragment.setUserVisibleHint(true);
            }
            primary = fragment;
        }
    }

    public void finishUpdate(ViewGroup container) {
        if (current != null) {
            current.commitNowAllowingStateLoss();
            current = null;
        }
    }

    public boolean isViewFromObject(View view, Object object) {
        return ((Fragment) object).getView() == view;
    }
}
