/*
 * Text view that turns on fake bold in its paint during construction, so the bold is synthesized
 * when drawing rather than taken from a bold typeface.
 */
package com.cyvoro.worker.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView drawn in bold (fake bold, so any font works).
 */
public class BoldTextView extends AppCompatTextView {

    public BoldTextView(Context context) {
        this(context, null);
    }

    public BoldTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getPaint().setFakeBoldText(true);
    }
}
