/*
 * Centred label with white text whose only state is its background colour: red after
 * setStatus(true), blue otherwise.
 */
package com.cyvoro.worker.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Small order-type label. setStatus(true) marks an overdue order (more than 12 hours old) in red;
 * false gives the normal blue label.
 */
public class LabelView extends AppCompatTextView {

    public LabelView(Context context) {
        this(context, null);
    }

    public LabelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        // Runs after super has applied the XML attributes, so this colour replaces any background
        // set in the layout.
        setStatus(false);
    }

    public void setStatus(boolean overdue) {
        // Colours are opaque ARGB literals; each call sets a plain colour background.
        setBackgroundColor(overdue ? 0xFFE53935 : 0xFF1E88E5);
    }
}
