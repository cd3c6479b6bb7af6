/*
 * Lets a caller stop a linear layout's children from receiving touches. Once
 * setChildClickable(false) is called (the flag starts true), onInterceptTouchEvent claims every
 * gesture, so the events go to this layout itself instead of its children; setting it back to true
 * restores normal dispatch.
 */
package com.cyvoro.worker.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

public class ChildClickableLinearLayout  extends LinearLayout {

    private boolean childClickable =true;

    public ChildClickableLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChildClickableLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    @TargetApi(21)
    public ChildClickableLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes){
        super(context, attrs, defStyleAttr, defStyleRes);
    }
    public ChildClickableLinearLayout(Context context){
        super(context);
    }
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if(!childClickable){
            return true;
        }
        return false;
    }

    public void setChildClickable(boolean childClickable){
        this.childClickable = childClickable;
    }
}
