/*
 * A CardView that sets its corner radius from its own height, so the short sides become full
 * semicircles; the constructors only pass through to CardView.
 */
package com.cyvoro.worker.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;

public class RadiusCard extends CardView {
    public RadiusCard(Context context) {
        super(context);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The radius is recomputed after each measure pass, so it follows height changes; e.g.
        // 48px tall gives radius 24.
        setRadius(getMeasuredHeight()/2f);
    }

    public RadiusCard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RadiusCard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
