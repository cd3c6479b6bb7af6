// Stand-in for SlantedTextView (com.haozhang.lib): a corner ribbon - a coloured triangle in the top right
// corner with its text written along the slant.
package com.haozhang.lib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class SlantedTextView extends View {
    private final Paint background = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String text = "";

    public SlantedTextView(Context context) {
        this(context, null);
    }

    /**
     * XML attributes reach only View here, so colour and text come from the setters alone, unlike
     * the library, which reads its own slanted attributes from XML.
     */
    public SlantedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        background.setColor(Color.GRAY);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public SlantedTextView setSlantedBackgroundColor(int color) {
        background.setColor(color);
        invalidate();
        return this;
    }

    public SlantedTextView setText(String text) {
        this.text = text == null ? "" : text;
        invalidate();
        return this;
    }

    public String getText() {
        return text;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth(), h = getHeight();
        Path path = new Path();
        path.moveTo(0, 0);
        path.lineTo(w, 0);
        path.lineTo(w, h);
        path.close();
        canvas.drawPath(path, background);
        canvas.save();
        canvas.rotate(45, w / 2f, h / 2f);
        canvas.drawText(text, w / 2f, h / 2f - h / 5f, textPaint);
        canvas.restore();
    }
}
