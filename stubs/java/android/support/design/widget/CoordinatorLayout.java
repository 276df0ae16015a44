// Stand-in for the design library's CoordinatorLayout: a FrameLayout whose children may carry an app:layout_behavior,
// which gets the nested scrolls of its descendants and hears when the views it depends on move or go away.
package android.support.design.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.HashMap;

public class CoordinatorLayout extends FrameLayout {
    private static final String RES_AUTO = "http://schemas.android.com/apk/res-auto";
    private final HashMap<View, Rect> dependencyBounds = new HashMap<>();
    private final ArrayList<View> nestedScrollChildren = new ArrayList<>();
    private final ViewTreeObserver.OnPreDrawListener preDraw = () -> {
        dependenciesMoved();
        return true;
    };

    public CoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private static Behavior behavior(View child) {
        ViewGroup.LayoutParams lp = child.getLayoutParams();
        return lp instanceof LayoutParams ? ((LayoutParams) lp).behavior : null;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnPreDrawListener(preDraw);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnPreDrawListener(preDraw);
        super.onDetachedFromWindow();
    }

    /** Before each frame: tells the dependents of every child whose place or size changed. */
    private void dependenciesMoved() {
        for (int i = 0; i < getChildCount(); i++) {
            View dependency = getChildAt(i);
            Rect bounds = new Rect(dependency.getLeft(), dependency.getTop(), dependency.getRight(), dependency.getBottom());
            bounds.offset((int) dependency.getTranslationX(), (int) dependency.getTranslationY());
            if (bounds.equals(dependencyBounds.put(dependency, bounds))) {
                continue;
            }
            for (int j = 0; j < getChildCount(); j++) {
                View child = getChildAt(j);
                Behavior behavior = behavior(child);
                if (child != dependency && behavior != null && behavior.layoutDependsOn(this, child, dependency)) {
                    behavior.onDependentViewChanged(this, child, dependency);
                }
            }
        }
    }

    @Override
    public void onViewRemoved(View removed) {
        super.onViewRemoved(removed);
        dependencyBounds.remove(removed);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            Behavior behavior = behavior(child);
            if (child != removed && behavior != null && behavior.layoutDependsOn(this, child, removed)) {
                behavior.onDependentViewRemoved(this, child, removed);
            }
        }
    }

    @Override
    public boolean onStartNestedScroll(View child, View target, int axes) {
        nestedScrollChildren.clear();
        for (int i = 0; i < getChildCount(); i++) {
            View view = getChildAt(i);
            Behavior behavior = behavior(view);
            if (behavior != null && behavior.onStartNestedScroll(this, view, child, target, axes)) {
                nestedScrollChildren.add(view);
            }
        }
        return !nestedScrollChildren.isEmpty();
    }

    @Override
    public void onNestedPreScroll(View target, int dx, int dy, int[] consumed) {
        // Each behavior writes into the caller's consumed array; the library instead gives each
        // behavior its own array, keeps the largest x and y, and re-checks dependencies right
        // after.
        for (View view : nestedScrollChildren) {
            behavior(view).onNestedPreScroll(this, view, target, dx, dy, consumed);
        }
    }

    @Override
    public void onStopNestedScroll(View target) {
        super.onStopNestedScroll(target);
        // Behaviors are not told that the scroll stopped; the library calls onStopNestedScroll on
        // each one that accepted.
        nestedScrollChildren.clear();
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(super.generateDefaultLayoutParams());
    }

    @Override
    protected LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new LayoutParams((FrameLayout.LayoutParams) super.generateLayoutParams(p));
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    public static class LayoutParams extends FrameLayout.LayoutParams {
        Behavior behavior;

        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
            int res = attrs.getAttributeResourceValue(RES_AUTO, "layout_behavior", 0);
            String name = res != 0 ? context.getString(res) : attrs.getAttributeValue(RES_AUTO, "layout_behavior");
            if (name != null) {
                // Only a leading dot gets the app package here; the library also prefixes a
                // dotless name with its own package and reads @DefaultBehavior on the view class.
                if (name.startsWith(".")) {
                    name = context.getPackageName() + name;
                }
                try {
                    behavior = (Behavior) Class.forName(name).getConstructor(Context.class, AttributeSet.class).newInstance(context, attrs);
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException("Could not inflate Behavior subclass " + name, e);
                }
            }
        }

        public LayoutParams(FrameLayout.LayoutParams source) {
            super(source);
        }
    }

    public abstract static class Behavior<V extends View> {
        public Behavior() {
        }

        public Behavior(Context context, AttributeSet attrs) {
        }

        public boolean layoutDependsOn(CoordinatorLayout parent, V child, View dependency) {
            return false;
        }

        public boolean onDependentViewChanged(CoordinatorLayout parent, V child, View dependency) {
            return false;
        }

        public void onDependentViewRemoved(CoordinatorLayout parent, V child, View dependency) {
        }

        public boolean onStartNestedScroll(CoordinatorLayout parent, V child, View directTargetChild, View target, int axes) {
            return false;
        }

        public void onNestedPreScroll(CoordinatorLayout parent, V child, View target, int dx, int dy, int[] consumed) {
        }
    }
}
