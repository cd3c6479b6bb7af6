/*
 * Finger-drawing view that collects every stroke into one Path and redraws the whole path on each
 * touch event. The paint is a round-capped black stroke on a white background, and clearCanvas
 * resets the path.
 */
package com.cyvoro.worker.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A white pad to draw on with a finger (a signature); clearCanvas wipes it.
 */
public class CanvasView extends View {

    private final Path path = new Path();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CanvasView(Context context) {
        this(context, null);
    }

    public CanvasView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.WHITE);
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        // Stroke width is 4 dp in pixels, for example 8 px at density 2.
        paint.setStrokeWidth(4 * context.getResources().getDisplayMetrics().density);
    }

    public void clearCanvas() {
        path.reset();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawPath(path, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Each down starts a new subpath, so a stroke is not joined to the end of the
                // previous one.
                path.moveTo(event.getX(), event.getY());
                // Stops a parent such as a scroll view from taking the gesture over partway
                // through a stroke.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                path.lineTo(event.getX(), event.getY());
                break;
            default:
                break;
        }
        invalidate();
        // Returning true for ACTION_DOWN claims the gesture, so MOVE events keep arriving; UP and
        // CANCEL add nothing to the path.
        return true;
    }
}
