// Stand-in for the pull-to-refresh layout: wraps one child and asks for a refresh when it is pulled down at its top.
package com.baoyz.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class PullRefreshLayout extends FrameLayout {
    public interface OnRefreshListener {
        void onRefresh();
    }

    private final ProgressBar spinner;
    private final int slop;
    private final int threshold;
    private OnRefreshListener listener;
    private boolean refreshing;
    private boolean dragging;
    private float startY;

    public PullRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        slop = ViewConfiguration.get(context).getScaledTouchSlop();
        threshold = (int) (64 * getResources().getDisplayMetrics().density);
        spinner = new ProgressBar(context);
        spinner.setVisibility(GONE);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        addView(spinner, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.TOP | Gravity.CENTER_HORIZONTAL));
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    /**
     * The content offset and spinner switch at once here, unlike the library, which animates the
     * content down to its refresh offset or back to the top.
     */
    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
        spinner.setVisibility(refreshing ? VISIBLE : GONE);
        View child = content();
        if (child != null) child.setTranslationY(refreshing ? threshold : 0);
    }

    private View content() {
        return getChildCount() > 0 && getChildAt(0) != spinner ? getChildAt(0) : null;
    }

    private boolean canPull() {
        View child = content();
        return isEnabled() && !refreshing && child != null && !child.canScrollVertically(-1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!canPull()) return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (ev.getY() - startY > slop) dragging = true;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (refreshing) return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startY = ev.getY();
                return canPull();
            case MotionEvent.ACTION_MOVE:
                // Only the first pointer's Y is read, with no tracking of an active pointer ID as
                // the library keeps for multi-touch.
                content().setTranslationY(Math.max(0, (ev.getY() - startY) / 2));
                return true;
            case MotionEvent.ACTION_UP:
                dragging = false;
                if (content().getTranslationY() >= threshold) {
                    setRefreshing(true);
                    if (listener != null) listener.onRefresh();
                } else {
                    setRefreshing(false);
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                setRefreshing(false);
                return true;
        }
        return false;
    }
}
