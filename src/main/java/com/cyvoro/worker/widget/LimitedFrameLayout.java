/*
 * A FrameLayout that caps the width and height passed to its children at optional pixel maxima.
 * The maxima come from styled attributes or the two setters. onMeasure lowers the parent's offered
 * size to the cap when it is larger and keeps the spec mode. A cap of zero or less leaves that
 * dimension unchanged.
 */
package com.cyvoro.worker.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.cyvoro.worker.R;

public class LimitedFrameLayout extends FrameLayout{
    /**
     * Pixel caps that default to 0 when the attribute is absent; 0 or a negative value means no
     * cap, because onMeasure also checks for a value above 0.
     */
    private int maxWidthPx;
    private int maxHeightPx;

    /**
     * This constructor skips initAttrs, so both caps stay 0 and nothing is clamped until a setter
     * is called.
     */
    public LimitedFrameLayout(Context context) {
        super(context);
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.LimitedFrameLayout,
                0, 0);
        try {
            // Width is read from styleable index 1 and height from index 0, so swapping the
            // indices would swap the limits. The finally block recycles the TypedArray even when a
            // read throws.
            maxWidthPx = a.getDimensionPixelSize(1, 0);
            maxHeightPx =a.getDimensionPixelSize(0, 0);
        } finally {
            a.recycle();
        }
    }

    public LimitedFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs);
    }

    public LimitedFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = View.MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = View.MeasureSpec.getSize(heightMeasureSpec);

        // Only the size changes and the mode is kept. For example, an EXACTLY spec of 1080 with a
        // cap of 600 becomes EXACTLY 600. An UNSPECIFIED spec with size 0 is never clamped.
        if (widthSize > maxWidthPx && maxWidthPx > 0) {
            widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(maxWidthPx, View.MeasureSpec.getMode(widthMeasureSpec));
        }
        if (heightSize > maxHeightPx && maxHeightPx > 0) {
            heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(maxHeightPx, View.MeasureSpec.getMode(heightMeasureSpec));
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Takes pixels. requestLayout is needed because the cap is only applied during the next
     * onMeasure.
     */
    public void setMaxHeight(int maxHeight) {
        this.maxHeightPx = maxHeight;
        invalidate();
        requestLayout();
    }

    public void setMaxWidth(int maxWidth) {
        this.maxWidthPx = maxWidth;
        invalidate();
        requestLayout();
    }
}
