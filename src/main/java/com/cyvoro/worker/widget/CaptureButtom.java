/*
 * Shutter view with two states held in showingResult: a single white circle, or, after
 * captureSuccess, a grey circle on the left and a green one on the right. A release is routed by
 * that state and by which half of the width was touched. cancel() both returns to the shutter and
 * notifies the listener, so the left half and an outside caller reach the same path.
 */
package com.cyvoro.worker.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The camera screen's shutter. A tap on the round button takes a picture (capture). Once the
 * picture is shown (captureSuccess) the button splits into cancel on the left (take another) and
 * determine on the right (use this one).
 */
public class CaptureButtom extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean showingResult;
    private CaptureListener listener;

    public CaptureButtom(Context context) {
        this(context, null);
    }

    public CaptureButtom(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCaptureListener(CaptureListener listener) {
        this.listener = listener;
    }

    /** Shows the cancel / determine choice for the picture just taken. */
    public void captureSuccess() {
        showingResult = true;
        invalidate();
    }

    /** Drops the picture and returns to the shutter. */
    public void cancel() {
        showingResult = false;
        invalidate();
        if (listener != null) {
            listener.cancel();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The radius lets two circles sit side by side: each may use a quarter of the width or
        // half the height, scaled by 0.8 for a margin. For example, 400 x 100 px gives min(100,
        // 50) * 0.8 = 40.
        float radius = Math.min(getWidth() / 4f, getHeight() / 2f) * 0.8f;
        float cy = getHeight() / 2f;
        if (showingResult) {
            paint.setColor(0xFFBDBDBD);
            canvas.drawCircle(getWidth() / 4f, cy, radius, paint);
            paint.setColor(0xFF43A047);
            canvas.drawCircle(getWidth() * 3 / 4f, cy, radius, paint);
        } else {
            paint.setColor(0xFFFFFFFF);
            canvas.drawCircle(getWidth() / 2f, cy, radius, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only ACTION_UP acts, and with no listener a tap does nothing, not even a state change.
        if (event.getActionMasked() == MotionEvent.ACTION_UP && listener != null) {
            if (!showingResult) {
                listener.capture();
            } else if (event.getX() < getWidth() / 2f) {
                cancel();
            } else {
                listener.determine();
            }
        }
        // Every event is consumed so that the UP is delivered to this view.
        return true;
    }

    public interface CaptureListener {
        void capture();

        void quit();

        void determine();

        void cancel();

        /**
         * Video-recording and zoom steps; this button only takes pictures, so it never calls them.
         */
        default void rencodEnd() {
        }

        default void record() {
        }

        default void getRecordResult() {
        }

        default void deleteRecordResult() {
        }

        default void scale(float scaleValue) {
        }
    }
}
