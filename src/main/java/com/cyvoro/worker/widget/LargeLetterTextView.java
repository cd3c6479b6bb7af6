/*
 * A TextView that splits text at its first '.': the part before the dot is drawn 5 pixels larger
 * than the current text size, and the dot and the rest 5 pixels smaller. Text with no dot, or that
 * starts with a dot, keeps the normal size.
 */
package com.cyvoro.worker.widget;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

public class LargeLetterTextView extends AppCompatTextView {


    public LargeLetterTextView(Context context) {
        super(context);
    }

    public LargeLetterTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    public LargeLetterTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        // Null becomes "" because SpannableString needs a non-null source.
        Spannable spannable = new SpannableString(text == null ? "" : text);
        if (!TextUtils.isEmpty(text) && text.length() >= 1 && text.toString().contains(".")) {
            int index = text.toString().indexOf(".");
            // Example at 30 px: "12.50" shows "12" at 35 px and ".50" at 25 px. A leading dot
            // (index 0) adds no spans, but the plain spannable is still set.
            if (index > 0 && index <= text.toString().length()) {
                AbsoluteSizeSpan span = new AbsoluteSizeSpan((int) getTextSize() + 5);
                AbsoluteSizeSpan span2 = new AbsoluteSizeSpan((int) getTextSize() - 5);
                spannable.setSpan(span, 0, index, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannable.setSpan(span2, index, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            super.setText(spannable, type);
        } else {
            super.setText(text, type);
        }
    }

}
