/*
 * LinearLayout subclass that only forwards the code and XML constructors, so layouts can declare
 * it under this name.
 */
package com.cyvoro.worker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Bar at the bottom of the order list that holds an undo action; nothing in the app fills it yet,
 * so it stays empty.
 */
public class ActionableToastBar extends LinearLayout {

    public ActionableToastBar(Context context) {
        super(context);
    }

    public ActionableToastBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
