/*
 * Draws a translucent black overlay across the whole view with a single transparent rectangular
 * hole set through setRect. onDraw fills the canvas, then draws the stored rect with a CLEAR
 * transfer mode and resets the paint's mode afterwards. setRect copies the given rect, keeps its
 * edges as floats and requests a redraw, so the hole moves only when setRect is called again.
 */
package com.cyvoro.worker.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.cyvoro.worker.R;
import com.cyvoro.worker.utils.LogUtils;

public class BackgroundView extends View {

    /**
     * Not read anywhere in this class.
     */
    private static final float TOLERANCE = 5.0f;
    private Context context;

    private Canvas mCanvas;
    private Bitmap mBitmap;
    private Paint mPaint;
    private Path mPath;
    private Rect mRect;

    private float mLeft;
    private float mRight;
    private float mTop;
    private float mBottom;
    private float mX;
    private float mY;

    public int width;
    public int height;

    public BackgroundView(Context context) {
        this(context, null);
    }

    public BackgroundView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BackgroundView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        init(context);
    }

    private void init(Context context) {
        this.context = context;
        mPath = new Path();
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setColor(getResources().getColor(R.color.bpTransparent_black));
        mPaint.setStrokeWidth(4f);
        // The fill style and stroke width have no visible effect on the cutout, whose pixels CLEAR
        // sets regardless of paint settings.
        mPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Alpha 110 of 255 gives about 43% opacity (110 / 255 is roughly 0.43) over everything
        // beneath the view.
        canvas.drawARGB(110, 0, 0, 0);

        // CLEAR ignores the paint color and makes the rect's pixels fully transparent. mRect is
        // only assigned in setRect; until then no cutout is drawn.
        mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        if (mRect != null) {
            canvas.drawRect(mRect, mPaint);
        }

        // Resets the transfer mode so any later drawing with mPaint paints normally instead of
        // clearing.
        mPaint.setXfermode(null);
    }

    public void setRect(Rect rect) {
        this.mLeft = rect.left;
        this.mRight = rect.right;
        this.mTop = rect.top;
        this.mBottom = rect.bottom;
        // Copying means later edits to the caller's Rect object do not move the hole.
        this.mRect = new Rect(rect);
        LogUtils.LOGD("BackgroundView", "setRect rect=" + mRect);
        // invalidate schedules onDraw, so the new hole appears on the next frame.
        invalidate();
    }

}
