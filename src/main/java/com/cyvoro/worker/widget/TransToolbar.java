/*
 * A Toolbar that lets the base class handle touches but then reports every event as neither
 * intercepted nor consumed, so touches can reach the views behind it.
 */
package com.cyvoro.worker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.Toolbar;

/**
 * 透明的toolbar
 *
 */
public final class TransToolbar extends Toolbar {

    public TransToolbar(Context context) {
        // Delegating with the toolbarStyle attribute styles it like a standard Toolbar.
        this(context, null, androidx.appcompat.R.attr.toolbarStyle);
    }

    public TransToolbar(Context context, AttributeSet attrs) {
        this(context, attrs, androidx.appcompat.R.attr.toolbarStyle);
    }

    public TransToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The super call still runs the toolbar's own handling, but its result is discarded.
        super.onInterceptTouchEvent(ev);
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        super.onTouchEvent(ev);
        return false;
    }
}
