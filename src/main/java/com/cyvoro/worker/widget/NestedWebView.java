/*
 * A WebView that acts as a nested-scrolling child, so a scrolling parent can take part in vertical
 * drags. The NestedScrollingChild methods are delegated to a NestedScrollingChildHelper.
 * onTouchEvent offers each drag delta to the parent before the WebView scrolls, then reports
 * whatever the WebView did not use. It tracks how far the parent has moved this view in the
 * window, so the touch coordinates seen by the WebView stay consistent during the gesture.
 */
package com.cyvoro.worker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

import androidx.core.view.MotionEventCompat;
import androidx.core.view.NestedScrollingChild;
import androidx.core.view.NestedScrollingChildHelper;
import androidx.core.view.ViewCompat;

public class NestedWebView extends WebView implements NestedScrollingChild {

    /**
     * Output array reused for offsetInWindow; index 1 is how far this view moved vertically in the
     * window during the last dispatch.
     */
    private final int[] mScrollOffset = new int[2];
    /**
     * Output array for pre-scroll; index 1 is the part of dy the parent consumed.
     */
    private final int[] mScrollConsumed = new int[2];
    /**
     * Y position used as the base for the next move delta, adjusted whenever the view itself
     * shifts.
     */
    private int mLastY;
    /**
     * Window shift accumulated since ACTION_DOWN. It is added to every event copy so the WebView
     * sees coordinates as if the view had not moved.
     */
    private int mNestedOffsetY;
    private NestedScrollingChildHelper mChildHelper;

    public NestedWebView(Context context) {
        this(context, null);
    }

    public NestedWebView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.webViewStyle);
    }

    public NestedWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The helper must exist before setNestedScrollingEnabled, which delegates to it. All
        // constructors chain here, so every instance gets one.
        mChildHelper = new NestedScrollingChildHelper(this);
        setNestedScrollingEnabled(true);
    }

    @Override
    public boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
        return mChildHelper.dispatchNestedFling(velocityX, velocityY,
                consumed);
    }

    @Override
    public boolean dispatchNestedPreFling(float velocityX, float velocityY) {
        return mChildHelper.dispatchNestedPreFling(velocityX, velocityY);
    }

    @Override
    public boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed,
                                           int[] offsetInWindow) {
        return mChildHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow);
    }

    @Override
    public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed,
                                        int dyUnconsumed, int[] offsetInWindow) {
        return mChildHelper.dispatchNestedScroll(dxConsumed, dyConsumed,
                dxUnconsumed, dyUnconsumed, offsetInWindow);
    }

    @Override
    public boolean hasNestedScrollingParent() {
        return mChildHelper.hasNestedScrollingParent();
    }

    @Override
    public boolean isNestedScrollingEnabled() {
        return mChildHelper.isNestedScrollingEnabled();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // Works on a copy so offsetLocation does not alter the event owned by the caller.
        MotionEvent vtev = MotionEvent.obtain(event);

        int actionMasked = MotionEventCompat.getActionMasked(vtev);
        if (actionMasked == MotionEvent.ACTION_DOWN) {
            // Resetting on down stops the shift from an earlier gesture carrying into this one.
            mNestedOffsetY = 0;
        }
        // Read before the offset is applied, so deltas use the raw local Y.
        int eventY = (int) vtev.getY();
        vtev.offsetLocation(0, mNestedOffsetY);
        boolean returnValue = false;
        switch (actionMasked) {
            case MotionEvent.ACTION_DOWN:
                returnValue = super.onTouchEvent(vtev);
                mLastY = eventY;
                startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL);
                break;
            case MotionEvent.ACTION_MOVE:
                // Positive when the finger moves up. For example, going from 500 to 480 gives 20.
                // If the parent consumes 12 and moves this view up 12, mScrollOffset[1] is -12,
                // deltaY drops to 8 and mLastY becomes 492.
                int deltaY = mLastY - eventY;
                // NestedPreScroll
                if (dispatchNestedPreScroll(0, deltaY, mScrollConsumed, mScrollOffset)) {
                    deltaY -= mScrollConsumed[1];

                    mLastY = eventY - mScrollOffset[1];
                    vtev.offsetLocation(0, -mScrollOffset[1]);
                    mNestedOffsetY += mScrollOffset[1];
                }
                // The WebView's own scroll is measured as the change in scrollY across super, and
                // the rest of deltaY is offered to the parent as unconsumed.
                int oldScrollY = getScrollY();
                returnValue = super.onTouchEvent(vtev);
                int scrolledDeltaY = getScrollY() - oldScrollY;

                // NestedScroll
                if (dispatchNestedScroll(0, scrolledDeltaY, 0, deltaY - scrolledDeltaY, mScrollOffset)) {
                    // Scroll to child.
                    vtev.offsetLocation(0, mScrollOffset[1]);
                    mNestedOffsetY += mScrollOffset[1];
                    mLastY -= mScrollOffset[1];
                }
                break;
            // Up and cancel both end the nested scroll so the parent stops tracking this gesture.
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                returnValue = super.onTouchEvent(vtev);
                stopNestedScroll();
                break;
        }
        // Actions other than down, move, up and cancel never reach super and return false.
        return returnValue;

    }

    @Override
    public void setNestedScrollingEnabled(boolean enabled) {
        mChildHelper.setNestedScrollingEnabled(enabled);
    }

    @Override
    public boolean startNestedScroll(int axes) {
        return mChildHelper.startNestedScroll(axes);
    }

    @Override
    public void stopNestedScroll() {
        mChildHelper.stopNestedScroll();
    }


}
