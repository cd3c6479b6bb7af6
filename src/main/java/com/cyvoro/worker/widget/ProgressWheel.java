/*
 * Draws a ring view that has two modes, and both use the progress field. When still, progress is a
 * sweep angle drawn from the top. When spinning, it becomes the moving start angle of an arc of
 * fixed length. The spin drives itself: each onDraw moves the angle on by spinSpeed and schedules
 * the next frame after delayMillis, until setProgress or stopSpinning clears the flag. Setters
 * only change paints or fields and then invalidate; stroke widths are applied at draw time.
 */
package com.cyvoro.worker.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring with an arc over it: the arc covers progress degrees (0 to 360) from the top, clockwise.
 * While spinning, an arc of barLength pixels runs round the ring instead. Text is drawn in the
 * middle.
 */
public class ProgressWheel extends View {

    private final Paint rimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint contourPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    /**
     * Degrees. It is the sweep when the wheel is still, and the start angle measured from the top
     * when it is spinning.
     */
    private int progress;
    private int barWidth;
    private int barLength;
    /**
     * Degrees added per spin frame. Its setter does not invalidate, because the running frame loop
     * reads the new value on the next frame.
     */
    private float spinSpeed = 2f;
    /**
     * Pause between spin frames, in milliseconds.
     */
    private int delayMillis = 10;
    private boolean spinning;
    private String text = "";

    public ProgressWheel(Context context) {
        this(context, null);
    }

    public ProgressWheel(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Default sizes are in dp turned into pixels. At density 2 the bar is 16 px wide and the
        // moving arc is 120 px long.
        float density = context.getResources().getDisplayMetrics().density;
        barWidth = (int) (8 * density);
        barLength = (int) (60 * density);
        rimPaint.setStyle(Paint.Style.STROKE);
        rimPaint.setColor(0xFFDDDDDD);
        barPaint.setStyle(Paint.Style.STROKE);
        barPaint.setColor(0xFFFF8A00);
        contourPaint.setStyle(Paint.Style.STROKE);
        contourPaint.setColor(0x00000000);
        circlePaint.setColor(0x00000000);
        textPaint.setColor(0xFF212121);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(14 * density);
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        // Setting a value ends spinning, so the next draw shows a still arc and the frame loop
        // stops posting.
        spinning = false;
        this.progress = progress;
        invalidate();
    }

    public void resetCount() {
        progress = 0;
        invalidate();
    }

    public void setText(String text) {
        this.text = text == null ? "" : text;
        invalidate();
    }

    public void startSpinning() {
        spinning = true;
        invalidate();
    }

    public void stopSpinning() {
        spinning = false;
        // Reset to zero because, while spinning, progress held a start angle and not a sweep.
        progress = 0;
        invalidate();
    }

    public void setRimShader(Shader shader) {
        rimPaint.setShader(shader);
        invalidate();
    }

    public void setRimColor(int color) {
        rimPaint.setColor(color);
        invalidate();
    }

    public void setCircleColor(int color) {
        circlePaint.setColor(color);
        invalidate();
    }

    public void setBarColor(int color) {
        barPaint.setColor(color);
        invalidate();
    }

    public void setContourColor(int color) {
        contourPaint.setColor(color);
        invalidate();
    }

    public void setBarWidth(int barWidth) {
        this.barWidth = barWidth;
        invalidate();
    }

    public void setBarLength(int barLength) {
        this.barLength = barLength;
        invalidate();
    }

    public void setSpinSpeed(float spinSpeed) {
        this.spinSpeed = spinSpeed;
    }

    public void setDelayMillis(int delayMillis) {
        this.delayMillis = delayMillis;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float half = barWidth / 2f;
        // The ring is the largest square that fits inside the padding, centred on the longer axis.
        // For example, 200x120 of content gives size 120 and moves left in by 40.
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(), getHeight() - getPaddingTop() - getPaddingBottom());
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - size) / 2f;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2f;
        // Inset by half the stroke, so the stroke's outer edge stays inside the square instead of
        // being cut off.
        bounds.set(left + half, top + half, left + size - half, top + size - half);
        rimPaint.setStrokeWidth(barWidth);
        barPaint.setStrokeWidth(barWidth);
        canvas.drawArc(bounds, 0, 360, false, circlePaint);
        canvas.drawArc(bounds, 0, 360, false, rimPaint);
        canvas.drawArc(bounds, 0, 360, false, contourPaint);
        if (spinning) {
            float radius = bounds.width() / 2f;
            // barLength is an arc length in pixels, so dividing it by the radius gives radians.
            // For example, barLength 120 and radius 60 give 2 rad, about 115 degrees. The sweep is
            // capped at 360 for very small rings.
            float sweep = radius > 0 ? (float) Math.toDegrees(barLength / radius) : 0;
            // Drawing angles start at 3 o'clock, so subtracting 90 puts angle 0 at the top.
            canvas.drawArc(bounds, progress - 90, Math.min(sweep, 360), false, barPaint);
            // The modulo keeps the start angle between 0 and 359. The int cast drops fractions, so
            // a speed of 2.5 adds 2 each frame.
            progress = (int) ((progress + spinSpeed) % 360);
            // Schedules the next frame, which keeps the spin going. The loop stops once a draw
            // finds spinning false.
            postInvalidateDelayed(delayMillis);
        } else {
            canvas.drawArc(bounds, -90, progress, false, barPaint);
        }
        // Since ascent is negative, subtracting half of descent plus ascent puts the middle of the
        // glyphs on the ring's centre line.
        float y = bounds.centerY() - (textPaint.descent() + textPaint.ascent()) / 2;
        canvas.drawText(text, bounds.centerX(), y, textPaint);
    }
}
