/*
 * TextView that adds the underline flag to its paint when it is built, and keeps any flags already
 * set.
 */
package com.cyvoro.worker.widget;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView whose text is underlined, used for tappable phone numbers.
 */
public class UnderlinedTextView extends AppCompatTextView {

    public UnderlinedTextView(Context context) {
        this(context, null);
    }

    public UnderlinedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // ORing the flag in keeps the other paint flags. A later setPaintFlags call could clear
        // it.
        setPaintFlags(getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    }
}
