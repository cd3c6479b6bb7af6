/*
 * Keeps a scrolling view's bottom padding equal to the AppBarLayout's remaining scroll distance,
 * while the inherited behavior places the view below the app bar. On each dependency change, the
 * parent behavior lays out first. The padding is then recomputed, and the child is laid out again
 * only when the value differs.
 */
package com.cyvoro.worker.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

public class FixScrollingFooterBehavior extends AppBarLayout.ScrollingViewBehavior {

    private AppBarLayout appBarLayout;

    /**
     * Example: a scroll range of 200 with the bar fully shown (top 0) gives 200. After scrolling
     * 150px the top is -150, so the padding becomes 50.
     */
    private int calculateBottomPadding(AppBarLayout appBarLayout) {
        // 底部 padding = AppBarLayout 可滚动范围 + top 偏移
        return appBarLayout.getTotalScrollRange() + appBarLayout.getTop();
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        // Only the first dependency is kept, and the cast relies on it being an AppBarLayout.
        if (appBarLayout == null) {
            appBarLayout = (AppBarLayout) dependency;
        }
        boolean result = super.onDependentViewChanged(parent, child, dependency);
        int expectPadding = calculateBottomPadding(appBarLayout);
        boolean needUpdate = expectPadding != child.getPaddingBottom();
        if (needUpdate) {
            child.setPadding(child.getPaddingLeft(), child.getPaddingTop(), child.getPaddingRight(), expectPadding);
            child.requestLayout();
        }
        // True when either the parent behavior or this padding change moved the child, so
        // CoordinatorLayout treats the view as changed.
        return result || needUpdate;
    }

    public FixScrollingFooterBehavior() {
        super();
    }

    /**
     * Used when the behavior is declared through XML layout attributes.
     */
    public FixScrollingFooterBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

}
