// Stand-in for SwipeHorizontalMenuLayout (com.tubb.smrv): the first child is the row, the second the menu
// that lies right of it; swiping left shows the menu, smoothCloseMenu hides it again.
package com.tubb.smrv;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.Scroller;

/**
 * The menu is taken by position as the second child and laid just past the right edge, whereas the
 * library finds the content and menu views by their ids and can also hold a menu on the left.
 */
public class SwipeHorizontalMenuLayout extends FrameLayout {
    private final Scroller scroller;
    private final int touchSlop;
    private float downX, lastX;
    private boolean dragging;

    public SwipeHorizontalMenuLayout(Context context) {
        this(context, null);
    }

    public SwipeHorizontalMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    private int menuWidth() {
        return getChildCount() > 1 ? getChildAt(1).getMeasuredWidth() : 0;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (getChildCount() > 1) {
            View menu = getChildAt(1);
            int w = right - left;
            menu.layout(w, menu.getTop(), w + menu.getMeasuredWidth(), menu.getBottom());
        }
    }

    public void smoothCloseMenu(int duration) {
        scroller.startScroll(getScrollX(), 0, -getScrollX(), 0, duration);
        invalidate();
    }

    private void smoothOpenMenu() {
        scroller.startScroll(getScrollX(), 0, menuWidth() - getScrollX(), 0, 200);
        invalidate();
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), 0);
            invalidate();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = lastX = ev.getX();
            dragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(ev.getX() - downX) > touchSlop) {
            dragging = true;
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                int x = (int) Math.max(0, Math.min(menuWidth(), getScrollX() + lastX - ev.getX()));
                scrollTo(x, 0);
                lastX = ev.getX();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (getScrollX() > menuWidth() / 2) {
                    smoothOpenMenu();
                } else {
                    smoothCloseMenu(200);
                }
                return true;
            default:
                return true;
        }
    }
}
