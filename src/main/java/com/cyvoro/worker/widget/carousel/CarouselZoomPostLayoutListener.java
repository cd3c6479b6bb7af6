/*
 * Scales each carousel child by its offset. The middle item is full size, and items shrink in a
 * straight line to 70% one item away and stay at 70% beyond that.
 */
package com.cyvoro.worker.widget.carousel;

import android.view.View;

/**
 * Draws the middle item at full size and the others smaller the farther they are from it.
 */
public class CarouselZoomPostLayoutListener implements CarouselLayoutManager.PostLayoutListener {

    @Override
    public void transformChild(View child, float offset) {
        // An offset of 0.5 gives 0.85; anything past one item is held at 0.7.
        float scale = 1f - 0.3f * Math.min(1f, Math.abs(offset));
        child.setScaleX(scale);
        child.setScaleY(scale);
    }
}
