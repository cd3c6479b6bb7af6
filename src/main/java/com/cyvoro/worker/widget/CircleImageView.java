/*
 * Subclass of the de.hdodenhof CircleImageView that adds nothing but its two constructors, so
 * layouts can use this package's class name.
 */
package com.cyvoro.worker.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The round avatar view: the served de.hdodenhof:circleimageview under the name the layouts use.
 */
public class CircleImageView extends de.hdodenhof.circleimageview.CircleImageView {

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
