/*
 * Draws a fixed-size filled circle and, once given a start and an end point, moves its own x and y
 * along a quadratic Bezier curve for 600 ms, then detaches itself from its parent. Both points
 * must be set before startBeizerAnimation, which otherwise does nothing. The size is 20 dp
 * converted to pixels, and it is used both for measuring and as the limit on the radius.
 */
package com.cyvoro.worker.ui.adapters;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;

import com.cyvoro.worker.ui.response.RevertItem;

/**
 * A small red ball. In a row it is the "add" button; added to the window it flies along a curve
 * from the start point to the end point (the cart) and removes itself.
 */
public class BallView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int size;
    private Point start;
    private Point end;

    public BallView(Context context) {
        this(context, null);
    }

    public BallView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFFF44336);
        // Density scales dp to pixels, so on a density of 3.0 the ball is 60 px across.
        size = (int) (20 * context.getResources().getDisplayMetrics().density);
    }

    public void setStartPosition(Point start) {
        this.start = start;
    }

    public void setEndPosition(Point end) {
        this.end = end;
    }

    /** Flies from start to end along a quadratic Bezier curve whose control point is above both. */
    public void startBeizerAnimation() {
        if (start == null || end == null) {
            return;
        }
        final float cx = (start.x + end.x) / 2f;
        // Screen y grows downwards, so subtracting lifts the control point two ball sizes above
        // the higher of the two points and the path arcs upward. For start (100, 800), end (900,
        // 100) and size 60, the control point is (500, -20).
        final float cy = Math.min(start.y, end.y) - 2 * size;
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(600);
        // The accelerating interpolator makes the ball leave slowly and speed up as it nears the
        // end point.
        animator.setInterpolator(new AccelerateInterpolator());
        animator.addUpdateListener(a -> {
            float t = (float) a.getAnimatedValue();
            float u = 1 - t;
            setX(u * u * start.x + 2 * u * t * cx + t * t * end.x);
            setY(u * u * start.y + 2 * u * t * cy + t * t * end.y);
        });
        animator.addListener(new android.animation.AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                if (getParent() instanceof ViewGroup) {
                    ((ViewGroup) getParent()).removeView(BallView.this);
                }
            }
        });
        animator.start();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Flying in the window the view may be as large as its parent; the ball keeps its size.
        float r = Math.min(size, Math.min(getWidth(), getHeight())) / 2f;
        canvas.drawCircle(r, r, r, paint);
    }

    public interface ClickIvListener {
        void callBack(View view, RevertItem data);
    }
}
