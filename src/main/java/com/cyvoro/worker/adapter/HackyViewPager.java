/*
 * A ViewPager with a locked flag. While the flag is set, the pager neither intercepts touches nor
 * handles them, so its children get every gesture and pages turn only through setCurrentItem.
 */
package com.cyvoro.worker.adapter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager that can be locked against swiping (pages still turn from code), and that ignores the
 * pointer errors a zoomable child can cause while intercepting touches.
 */
public class HackyViewPager extends ViewPager {

    private boolean locked;

    public HackyViewPager(Context context) {
        super(context);
    }

    public HackyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (locked) {
            return false;
        }
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // The child keeps the gesture instead of the pager crashing on a bad pointer index.
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return !locked && super.onTouchEvent(ev);
    }

    public void toggleLock() {
        // Flips the flag; use setLocked when the wanted state is already known.
        locked = !locked;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public boolean isLocked() {
        return locked;
    }
}
