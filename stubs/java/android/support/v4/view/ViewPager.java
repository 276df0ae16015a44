// Stand-in for the support library's ViewPager: shows the current page of a fragment pager adapter,
// keeps the neighbouring pages ready and tells its page-change listeners about selections.
package android.support.v4.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class ViewPager extends ViewGroup {
    private android.support.v4.app.FragmentPagerAdapter adapter;
    private int current;
    private final SparseArray<Object> pages = new SparseArray<>();
    private final ArrayList<OnPageChangeListener> listeners = new ArrayList<>();
    private final Runnable populate = this::populate;

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(android.support.v4.app.FragmentPagerAdapter adapter) {
        this.adapter = adapter;
        pages.clear();
        current = 0;
        // Pages are added by fragment transactions, which cannot run while a fragment's view is being built.
        post(populate);
    }

    public void addOnPageChangeListener(OnPageChangeListener listener) {
        listeners.add(listener);
    }

    public void setCurrentItem(int item) {
        if (adapter == null || adapter.getCount() <= 0) {
            return;
        }
        item = Math.max(0, Math.min(item, adapter.getCount() - 1));
        if (item == current) {
            return;
        }
        current = item;
        for (OnPageChangeListener listener : listeners) {
            listener.onPageSelected(item);
        }
        post(populate);
    }

    private void populate() {
        if (adapter == null || !isAttachedToWindow()) {
            return;
        }
        int count = adapter.getCount();
        for (int i = pages.size() - 1; i >= 0; i--) {
            int position = pages.keyAt(i);
            if (position < current - 1 || position > current + 1 || position >= count) {
                adapter.destroyItem(this, position, pages.valueAt(i));
                pages.removeAt(i);
            }
        }
        for (int position = Math.max(0, current - 1); position <= Math.min(count - 1, current + 1); position++) {
            if (pages.get(position) == null) {
                pages.put(position, adapter.instantiateItem(this, position));
            }
        }
        adapter.setPrimaryItem(this, current, pages.get(current));
        adapter.finishUpdate(this);
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        setMeasuredDimension(getDefaultSize(0, widthSpec), getDefaultSize(0, heightSpec));
        int w = MeasureSpec.makeMeasureSpec(getMeasuredWidth() - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY);
        int h = MeasureSpec.makeMeasureSpec(getMeasuredHeight() - getPaddingTop() - getPaddingBottom(), MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(w, h);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int position = -1;
            for (int j = 0; j < pages.size() && position < 0; j++) {
                if (adapter.isViewFromObject(child, pages.valueAt(j))) {
                    position = pages.keyAt(j);
                }
            }
            if (position < 0) {
                child.layout(0, 0, 0, 0);
            } else {
                int left = getPaddingLeft() + (position - current) * (r - l);
                child.layout(left, getPaddingTop(), left + child.getMeasuredWidth(), getPaddingTop() + child.getMeasuredHeight());
            }
        }
    }

    public interface OnPageChangeListener {
        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        void onPageSelected(int position);

        void onPageScrollStateChanged(int state);
    }
}
