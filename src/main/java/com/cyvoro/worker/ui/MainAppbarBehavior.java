/*
 * Supplies a CoordinatorLayout behavior for a scrolling view placed under an AppBarLayout, built
 * on AppBarLayout.ScrollingViewBehavior. Every override passes its arguments to the superclass and
 * returns the superclass result unchanged. Measuring, layout, dependency tracking, nested
 * scrolling, touch handling and state saving therefore all work exactly as in the base behavior.
 * Each callback has its own override, so one step can be changed without touching the others.
 * CoordinatorLayout still decides the order of the calls: dependency checks first, then measure
 * and layout, then scroll and touch callbacks.
 */
package com.cyvoro.worker.ui;

import android.content.Context;
import android.graphics.Rect;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.appbar.AppBarLayout;

public class MainAppbarBehavior extends AppBarLayout.ScrollingViewBehavior {

    /**
     * Used when the behavior is attached in code, for example through
     * CoordinatorLayout.LayoutParams.setBehavior.
     */
    public MainAppbarBehavior() {
        super();
    }

    /**
     * CoordinatorLayout calls this constructor by reflection when a layout names the class in its
     * layout_behavior attribute, so it must stay public and keep this signature. attrs carries the
     * view's XML attributes, which the superclass reads for its overlap setting.
     */
    public MainAppbarBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean blocksInteractionBelow(CoordinatorLayout parent, View child) {
        return super.blocksInteractionBelow(parent, child);
    }

    public boolean getInsetDodgeRect(CoordinatorLayout parent, View child, Rect rect) {
        return super.getInsetDodgeRect(parent, child, rect);
    }

    public int getLeftAndRightOffset() {
        return super.getLeftAndRightOffset();
    }

    public int getScrimColor(CoordinatorLayout parent, View child) {
        return super.getScrimColor(parent, child);
    }

    public float getScrimOpacity(CoordinatorLayout parent, View child) {
        return super.getScrimOpacity(parent, child);
    }

    public int getTopAndBottomOffset() {
        return super.getTopAndBottomOffset();
    }

    /**
     * Declared public here, which widens the superclass access, so callers outside the behavior
     * hierarchy can run the base layout of the child directly.
     */
    public void layoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        super.layoutChild(parent, child, layoutDirection);
    }

    /**
     * The base result decides which sibling views CoordinatorLayout treats as dependencies.
     * Returning false for the app bar would stop onDependentViewChanged from being called for it.
     */
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        return super.layoutDependsOn(parent, child, dependency);
    }

    public WindowInsetsCompat onApplyWindowInsets(CoordinatorLayout parent, View child, WindowInsetsCompat insets) {
        return super.onApplyWindowInsets(parent, child, insets);
    }

    public void onAttachedToLayoutParams(CoordinatorLayout.LayoutParams params) {
        super.onAttachedToLayoutParams(params);
    }

    /**
     * Called after each move of a dependency. The base moves the child to follow the app bar, and
     * the return value tells CoordinatorLayout whether the child's position changed.
     */
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        return super.onDependentViewChanged(parent, child, dependency);
    }

    public void onDependentViewRemoved(CoordinatorLayout parent, View child, View dependency) {
        super.onDependentViewRemoved(parent, child, dependency);
    }

    public void onDetachedFromLayoutParams() {
        super.onDetachedFromLayoutParams();
    }

    public boolean onInterceptTouchEvent(CoordinatorLayout parent, View child, MotionEvent event) {
        return super.onInterceptTouchEvent(parent, child, event);
    }

    public boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        return super.onLayoutChild(parent, child, layoutDirection);
    }

    public boolean onMeasureChild(CoordinatorLayout parent, View child, int parentWidthMeasureSpec, int widthUsed, int parentHeightMeasureSpec, int heightUsed) {
        return super.onMeasureChild(parent, child, parentWidthMeasureSpec, widthUsed, parentHeightMeasureSpec, heightUsed);
    }

    public boolean onNestedFling(CoordinatorLayout parent, View child, View target, float velocityX, float velocityY, boolean consumed) {
        return super.onNestedFling(parent, child, target, velocityX, velocityY, consumed);
    }

    public boolean onNestedPreFling(CoordinatorLayout parent, View child, View target, float velocityX, float velocityY) {
        return super.onNestedPreFling(parent, child, target, velocityX, velocityY);
    }

    /**
     * The superclass fills consumed in place, and CoordinatorLayout combines these values across
     * behaviors. Any added logic must write into the same array rather than replace it.
     */
    public void onNestedPreScroll(CoordinatorLayout parent, View child, View target, int dx, int dy, int[] consumed, int type) {
        super.onNestedPreScroll(parent, child, target, dx, dy, consumed, type);
    }

    public void onNestedScroll(CoordinatorLayout parent, View child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        super.onNestedScroll(parent, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);
    }

    public void onNestedScrollAccepted(CoordinatorLayout parent, View child, View directTargetChild, View target, int axes, int type) {
        super.onNestedScrollAccepted(parent, child, directTargetChild, target, axes, type);
    }

    public boolean onRequestChildRectangleOnScreen(CoordinatorLayout parent, View child, Rect rectangle, boolean immediate) {
        return super.onRequestChildRectangleOnScreen(parent, child, rectangle, immediate);
    }

    public void onRestoreInstanceState(CoordinatorLayout parent, View child, Parcelable state) {
        super.onRestoreInstanceState(parent, child, state);
    }

    /**
     * CoordinatorLayout later hands this Parcelable back to onRestoreInstanceState, so both
     * overrides must change together if either starts saving extra data.
     */
    public Parcelable onSaveInstanceState(CoordinatorLayout parent, View child) {
        return super.onSaveInstanceState(parent, child);
    }

    public boolean onStartNestedScroll(CoordinatorLayout parent, View child, View directTargetChild, View target, int axes, int type) {
        return super.onStartNestedScroll(parent, child, directTargetChild, target, axes, type);
    }

    public void onStopNestedScroll(CoordinatorLayout parent, View child, View target, int type) {
        super.onStopNestedScroll(parent, child, target, type);
    }

    public boolean onTouchEvent(CoordinatorLayout parent, View child, MotionEvent event) {
        return super.onTouchEvent(parent, child, event);
    }

    public boolean setLeftAndRightOffset(int offset) {
        return super.setLeftAndRightOffset(offset);
    }

    /**
     * Shifts the child vertically from its laid-out top; the returned flag comes straight from the
     * superclass.
     */
    public boolean setTopAndBottomOffset(int offset) {
        return super.setTopAndBottomOffset(offset);
    }

}
