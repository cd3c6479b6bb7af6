/*
 * Draws a progress bar by hand: setProgress clamps the value and invalidates the view, and onDraw
 * paints the full rounded track and then the filled part over it.
 */
package com.cyvoro.worker.widget.loading;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Loading bar of the health-check screen: a rounded track filled from the left to the progress
 * (0 to 100).
 */
public class LeafLoadingView extends View {

    private final Paint track = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int progress;

    public LeafLoadingView(Context context) {
        this(context, null);
    }

    public LeafLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        track.setColor(0xFFFDE6B3);
        fill.setColor(0xFFFFA800);
    }

    public void setProgress(int progress) {
        // For example, 150 gives 100 and -5 gives 0.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The bar is 24dp tall unless the parent's spec says otherwise, and its width is whatever
        // the parent offers.
        int height = (int) (24 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = getHeight() / 2f;
        canvas.drawRoundRect(0, 0, getWidth(), getHeight(), radius, radius, track);
        float right = getWidth() * progress / 100f;
        if (right > 0) {
            // The fill is never narrower than one full circle: with a height of 24 px (radius 12)
            // on a 300 px bar, progress 1 gives right 3, which is drawn as 24.
            canvas.drawRoundRect(0, 0, Math.max(right, 2 * radius), getHeight(), radius, radius, fill);
        }
    }
}
