/*
 * A RecyclerView whose height is always measured as AT_MOST a stored maximum. The maximum is kept
 * in dp, never below 240, and is converted back to pixels on every measure pass.
 */
package com.cyvoro.worker.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvoro.worker.R;
import com.cyvoro.worker.ExtensionsKt;

public class MaxHeightRecyclerView extends RecyclerView{

    /**
     * Held in dp, not pixels, and never below 240 after construction or setMaxHeight.
     */
    private float mMaxHeight;

    public MaxHeightRecyclerView(Context context) {
        this(context, null);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightRecyclerView
                , defStyle, 0);
        // The attribute's pixel size is divided by density to give dp. At density 2.0, 600px gives
        // 300, which is kept, while 400px gives 200, which is raised to 240. A missing attribute
        // gives 0 and so also becomes 240.
        mMaxHeight = typedArray.getDimension(0, 0) / context.getResources().getDisplayMetrics().density;

        if (mMaxHeight <= 240) {
            mMaxHeight = 240;
        }
    }

    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        // The parent's height spec is discarded entirely. mMaxHeight goes through
        // ExtensionsKt.dp2px before use.
        heightSpec = View.MeasureSpec.makeMeasureSpec(
                ExtensionsKt.dp2px(getContext(), mMaxHeight), View.MeasureSpec.AT_MOST);

        super.onMeasure(widthSpec, heightSpec);
    }

    /**
     * Takes dp, matching the units that onMeasure converts. Any value up to 240 becomes 240, and
     * the new value is read on the next measure pass.
     */
    public void setMaxHeight(int maxHeight) {
        if (maxHeight <= 240) {
            maxHeight = 240;
        }
        mMaxHeight = maxHeight;

        invalidate();
    }
}
