/*
 * ProgressBar that paints a centred text string over itself after the normal bar is drawn. The
 * text is set from outside, and null becomes empty. The only constructor is the one used when
 * inflating from XML.
 */
package com.cyvoro.worker.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * A progress bar that shows a line of text over itself (the download button of a file row).
 */
public class TextProgressBar extends ProgressBar {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private CharSequence mText = "";

    public TextProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.BLACK);
        mPaint.setTextAlign(Paint.Align.CENTER);
        // Using scaledDensity makes the 14 follow the user's font-size setting, as sp does.
        mPaint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setText(CharSequence text) {
        mText = text == null ? "" : text;
        invalidate();
    }

    public CharSequence getText() {
        return mText;
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        // The bar is drawn first so the text lands on top of it.
        super.onDraw(canvas);
        // The baseline is placed so the middle of the glyphs sits on the view's middle; ascent is
        // negative.
        float y = getHeight() / 2f - (mPaint.descent() + mPaint.ascent()) / 2f;
        canvas.drawText(mText, 0, mText.length(), getWidth() / 2f, y, mPaint);
    }
}
