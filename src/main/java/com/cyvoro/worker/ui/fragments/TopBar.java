/*
 * Custom RelativeLayout that fills itself with top_bar_layout.
 */
package com.cyvoro.worker.ui.fragments;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.cyvoro.worker.R;

public class TopBar extends RelativeLayout {
    public TopBar(Context context) {
        super(context);
    }

    /**
     * Only this constructor, which is used when the view is inflated from XML, inflates the
     * layout; the other two leave the view empty.
     */
    public TopBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.top_bar_layout, this);
    }

    public TopBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

    }
}
