// Stand-in for the support library's RecyclerView: a scrolling ViewGroup that builds one row per adapter item
// through the adapter's create/bind methods (holders reused by view type) and lays the rows out in a line.
package android.support.v7.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;

public class RecyclerView extends ViewGroup {
    public static final int NO_POSITION = -1;

    private Adapter adapter;
    private LayoutManager layout;
    private final ArrayList<ViewHolder> holders = new ArrayList<>();
    private final ArrayList<ItemDecoration> decorations = new ArrayList<>();
    private final ArrayList<OnItemTouchListener> touchListeners = new ArrayList<>();
    private OnItemTouchListener activeTouchListener;
    private final State state = new State();
    private final Rect offsets = new Rect();
    private final Rect temp = new Rect();
    private final int[] consumed = new int[2];
    private final int touchSlop;
    private float last;
    private boolean dragging;
    private boolean building;
    private boolean dirty;
    private int contentExtent;
    private int pendingPosition = -1;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setNestedScrollingEnabled(true);
        setWillNotDraw(false);
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.mObservable.views.remove(this);
        }
        this.adapter = adapter;
        holders.clear();
        if (adapter != null) {
            adapter.mObservable.views.add(this);
        }
        scrollTo(0, 0);
        rebuild();
    }

    public Adapter getAdapter() {
        return adapter;
    }

    public void setLayoutManager(LayoutManager layout) {
        this.layout = layout;
        layout.view = this;
        scrollTo(0, 0);
        requestLayout();
    }

    public LayoutManager getLayoutManager() {
        return layout;
    }

    /** Only a size hint; rows are laid out anyway. */
    public void setHasFixedSize(boolean hasFixedSize) {
    }

    public void addOnItemTouchListener(OnItemTouchListener listener) {
        touchListeners.add(listener);
    }

    public void addItemDecoration(ItemDecoration decoration) {
        decorations.add(decoration);
        requestLayout();
        invalidate();
    }

    public View findChildViewUnder(float x, float y) {
        x += getScrollX();
        y += getScrollY();
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            float left = child.getLeft() + child.getTranslationX();
            float top = child.getTop() + child.getTranslationY();
            if (x >= left && x <= left + child.getWidth() && y >= top && y <= top + child.getHeight()) {
                return child;
            }
        }
        return null;
    }

    public int getChildAdapterPosition(View child) {
        for (ViewHolder holder : holders) {
            if (holder.itemView == child) {
                return holder.position;
            }
        }
        return NO_POSITION;
    }

    /** Rebuilds every row; a change announced while binding starts the pass again. */
    void rebuild() {
        if (building) {
            dirty = true;
            return;
        }
        building = true;
        try {
            do {
                dirty = false;
                HashMap<Integer, ArrayDeque<ViewHolder>> pool = new HashMap<>();
                for (ViewHolder holder : holders) {
                    holder.position = -1;
                    pool.computeIfAbsent(holder.type, k -> new ArrayDeque<>()).add(holder);
                }
                holders.clear();
                removeAllViews();
                int count = adapter == null ? 0 : adapter.getItemCount();
                // Every adapter item gets a created or reused holder, a bind call and a child view
                // in one pass here, unlike RecyclerView, which binds only the rows needed to fill
                // the visible area.
                for (int position = 0; position < count && !dirty; position++) {
                    int type = adapter.getItemViewType(position);
                    ArrayDeque<ViewHolder> free = pool.get(type);
                    ViewHolder holder = free != null && !free.isEmpty() ? free.poll() : adapter.onCreateViewHolder(this, type);
                    holder.type = type;
                    holder.position = position;
                    holders.add(holder);
                    adapter.onBindViewHolder(holder, position);
                    if (!dirty) {
                        addView(holder.itemView);
                    }
                }
            } while (dirty);
        } finally {
            building = false;
        }
        requestLayout();
        invalidate();
    }

    void scrollToPosition(int position) {
        pendingPosition = position;
        requestLayout();
    }

    int firstVisiblePosition() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (vertical() ? child.getBottom() > getScrollY() : child.getRight() > getScrollX()) {
                return getChildAdapterPosition(child);
            }
        }
        return NO_POSITION;
    }

    /**
     * Any layout manager other than a horizontal LinearLayoutManager gets one vertical column
     * here, unlike the library, where the manager itself measures and places the rows.
     */
    private boolean vertical() {
        return !(layout instanceof LinearLayoutManager) || ((LinearLayoutManager) layout).orientation == LinearLayoutManager.VERTICAL;
    }

    private void itemOffsets(View child) {
        offsets.setEmpty();
        for (ItemDecoration decoration : decorations) {
            temp.setEmpty();
            decoration.getItemOffsets(temp, child, this, state);
            offsets.left += temp.left;
            offsets.top += temp.top;
            offsets.right += temp.right;
            offsets.bottom += temp.bottom;
        }
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        boolean vertical = vertical();
        int padMain = vertical ? getPaddingTop() + getPaddingBottom() : getPaddingLeft() + getPaddingRight();
        int padCross = vertical ? getPaddingLeft() + getPaddingRight() : getPaddingTop() + getPaddingBottom();
        int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        int extent = 0;
        int cross = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            itemOffsets(child);
            int marginH = lp.leftMargin + lp.rightMargin + offsets.left + offsets.right;
            int marginV = lp.topMargin + lp.bottomMargin + offsets.top + offsets.bottom;
            if (vertical) {
                child.measure(getChildMeasureSpec(widthSpec, padCross + marginH, lp.width), getChildMeasureSpec(unspecified, marginV, lp.height));
                extent += child.getMeasuredHeight() + marginV;
                cross = Math.max(cross, child.getMeasuredWidth() + marginH);
            } else {
                child.measure(getChildMeasureSpec(unspecified, marginH, lp.width), getChildMeasureSpec(heightSpec, padCross + marginV, lp.height));
                extent += child.getMeasuredWidth() + marginH;
                cross = Math.max(cross, child.getMeasuredHeight() + marginV);
            }
        }
        contentExtent = extent + padMain;
        setMeasuredDimension(resolveSize(vertical ? cross + padCross : contentExtent, widthSpec),
                resolveSize(vertical ? contentExtent : cross + padCross, heightSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        boolean vertical = vertical();
        int next = vertical ? getPaddingTop() : getPaddingLeft();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            itemOffsets(child);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (vertical) {
                int left = getPaddingLeft() + lp.leftMargin + offsets.left;
                int top = next + lp.topMargin + offsets.top;
                child.layout(left, top, left + w, top + h);
                next = top + h + lp.bottomMargin + offsets.bottom;
            } else {
                int left = next + lp.leftMargin + offsets.left;
                int top = getPaddingTop() + lp.topMargin + offsets.top;
                child.layout(left, top, left + w, top + h);
                next = left + w + lp.rightMargin + offsets.right;
            }
        }
        int target = vertical ? getScrollY() : getScrollX();
        if (pendingPosition >= 0 && pendingPosition < getChildCount()) {
            View child = getChildAt(pendingPosition);
            target = vertical ? child.getTop() - getPaddingTop() : child.getLeft() - getPaddingLeft();
        }
        pendingPosition = -1;
        scrollMain(target);
    }

    /**
     * Scrolling moves the whole group with View.scrollTo, so getScrollX or getScrollY change and
     * rows keep their laid-out coordinates, unlike RecyclerView, which offsets its children, keeps
     * its scroll values at zero and ignores scrollTo.
     */
    private void scrollMain(int value) {
        int max = Math.max(0, contentExtent - (vertical() ? getHeight() : getWidth()));
        value = Math.max(0, Math.min(value, max));
        if (vertical()) {
            scrollTo(0, value);
        } else {
            scrollTo(value, 0);
        }
    }

    @Override
    protected int computeVerticalScrollRange() {
        return vertical() ? contentExtent : super.computeVerticalScrollRange();
    }

    @Override
    protected int computeHorizontalScrollRange() {
        return vertical() ? super.computeHorizontalScrollRange() : contentExtent;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (ItemDecoration decoration : decorations) {
            decoration.onDraw(canvas, this, state);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        int action = e.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            activeTouchListener = null;
        }
        for (OnItemTouchListener listener : touchListeners) {
            if (listener.onInterceptTouchEvent(this, e) && action != MotionEvent.ACTION_CANCEL) {
                activeTouchListener = listener;
                return true;
            }
        }
        return drag(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // Without a row taking the touch, later events come here only: offer them to the listeners as well.
        for (int i = 0; activeTouchListener == null && e.getActionMasked() != MotionEvent.ACTION_DOWN && i < touchListeners.size(); i++) {
            if (touchListeners.get(i).onInterceptTouchEvent(this, e)) {
                activeTouchListener = touchListeners.get(i);
            }
        }
        if (activeTouchListener != null) {
            activeTouchListener.onTouchEvent(this, e);
            int action = e.getActionMasked();
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                activeTouchListener = null;
            }
            return true;
        }
        drag(e);
        return true;
    }

    /** Follows a drag along the list, offering each step to nested-scrolling parents first. */
    private boolean drag(MotionEvent e) {
        boolean vertical = vertical();
        float p = vertical ? e.getY() : e.getX();
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                last = p;
                dragging = false;
                startNestedScroll(vertical ? SCROLL_AXIS_VERTICAL : SCROLL_AXIS_HORIZONTAL);
                break;
            case MotionEvent.ACTION_MOVE:
                int delta = (int) (last - p);
                if (!dragging && Math.abs(delta) > touchSlop) {
                    dragging = true;
                    if (getParent() != null) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                }
                if (dragging) {
                    consumed[0] = consumed[1] = 0;
                    // Only the pre-scroll is offered to nested-scrolling parents, and distance
                    // left over at an end is dropped, whereas RecyclerView passes it on with
                    // dispatchNestedScroll.
                    if (dispatchNestedPreScroll(vertical ? 0 : delta, vertical ? delta : 0, consumed, null)) {
                        delta -= vertical ? consumed[1] : consumed[0];
                    }
                    scrollMain((vertical ? getScrollY() : getScrollX()) + delta);
                    last = p;
                }
                break;
            // Lifting the finger just ends the drag: there is no velocity tracking or fling, which
            // RecyclerView starts on ACTION_UP.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                stopNestedScroll();
                break;
        }
        return dragging;
    }

    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        for (OnItemTouchListener listener : touchListeners) {
            listener.onRequestDisallowInterceptTouchEvent(disallowIntercept);
        }
        super.requestDisallowInterceptTouchEvent(disallowIntercept);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    /**
     * Any MarginLayoutParams passes here, whereas RecyclerView checks for its own
     * RecyclerView.LayoutParams subclass.
     */
    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    /** The adapter's change notifier. */
    public static class AdapterDataObservable {
        final ArrayList<RecyclerView> views = new ArrayList<>();

        public void notifyChanged() {
            for (RecyclerView view : views) {
                view.rebuild();
            }
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        final AdapterDataObservable mObservable = new AdapterDataObservable();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public final void notifyDataSetChanged() {
            mObservable.notifyChanged();
        }

        /**
         * Each single-item notice rebuilds the whole list with no item animation, unlike
         * RecyclerView, which updates only the named position and animates it by default.
         */
        public final void notifyItemChanged(int position) {
            mObservable.notifyChanged();
        }

        public final void notifyItemInserted(int position) {
            mObservable.notifyChanged();
        }

        public final void notifyItemRemoved(int position) {
            mObservable.notifyChanged();
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;
        int position = -1;
        int type;

        public ViewHolder(View itemView) {
            if (itemView == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }
            this.itemView = itemView;
        }

        /** NO_POSITION while the holder shows no item. */
        public final int getAdapterPosition() {
            return position;
        }
    }

    public abstract static class LayoutManager {
        RecyclerView view;

        public void scrollToPosition(int position) {
            if (view != null) {
                view.scrollToPosition(position);
            }
        }
    }

    public interface OnItemTouchListener {
        boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e);

        void onTouchEvent(RecyclerView rv, MotionEvent e);

        void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept);
    }

    public abstract static class ItemDecoration {
        public void onDraw(Canvas c, RecyclerView parent, State state) {
        }

        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
        }
    }

    /** Passed to item decorations. */
    public static class State {
    }
}
