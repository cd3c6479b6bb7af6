/*
 * Snaps the list when scrolling settles. It asks the carousel manager for the child nearest the
 * middle and smooth-scrolls by that child's offset. That scroll ends idle again with an offset of
 * zero, so the loop stops there.
 */
package com.cyvoro.worker.widget.carousel;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * When a scroll of a {@link CarouselLayoutManager} list stops, moves on so the nearest item is in
 * the middle.
 */
public class CenterScrollListener extends RecyclerView.OnScrollListener {

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // Only the idle state matters, and other layout managers are left alone.
        if (newState != RecyclerView.SCROLL_STATE_IDLE
                || !(recyclerView.getLayoutManager() instanceof CarouselLayoutManager)) {
            return;
        }
        CarouselLayoutManager manager = (CarouselLayoutManager) recyclerView.getLayoutManager();
        View center = manager.findCenterView();
        if (center == null) {
            return;
        }
        int offset = manager.offsetFromCenter(center);
        if (offset != 0) {
            if (manager.getOrientation() == RecyclerView.HORIZONTAL) {
                // A positive offset means the child is right of centre, so scrolling by it moves
                // the content left and brings the child to the middle.
                recyclerView.smoothScrollBy(offset, 0);
            } else {
                recyclerView.smoothScrollBy(0, offset);
            }
        }
    }
}
