// Stand-in for the common tab layout: a row of icon tabs, one per entry, with a select listener.
package com.flyco.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

public class CommonTabLayout extends LinearLayout {
    private final ArrayList<CustomTabEntity> entries = new ArrayList<>();
    private OnTabSelectListener listener;
    private int current;

    public CommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setTabData(ArrayList<CustomTabEntity> data) {
        // A null list throws NullPointerException and an empty one is accepted here, whereas the
        // library throws IllegalStateException for both.
        entries.clear();
        entries.addAll(data);
        removeAllViews();
        for (int i = 0; i < entries.size(); i++) {
            final int index = i;
            ImageView tab = new ImageView(getContext());
            tab.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            tab.setOnClickListener(v -> {
                // Tapping the tab already selected does nothing here, whereas the library reports
                // it through the listener's onTabReselect.
                if (index == current) return;
                setCurrentTab(index);
                if (listener != null) listener.onTabSelect(index);
            });
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        setCurrentTab(Math.min(current, Math.max(0, entries.size() - 1)));
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    public void setCurrentTab(int index) {
        current = index;
        for (int i = 0; i < entries.size(); i++) {
            CustomTabEntity entry = entries.get(i);
            ((ImageView) getChildAt(i)).setImageResource(
                    i == index ? entry.getTabSelectedIcon() : entry.getTabUnselectedIcon());
        }
    }
}
