/*
 * Compat EditText subclass with no behaviour of its own. It only passes both construction paths on
 * to the superclass.
 */
package com.cyvoro.worker.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The app's text field in search boxes and forms; callers use it as a plain EditText.
 */
public class XEditText extends AppCompatEditText {

    public XEditText(Context context) {
        super(context);
    }

    public XEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
