/*
 * LinearLayoutManager subclass that runs update after every layout and every scroll step. update
 * hands each visible child its offset from the middle to the post-layout listener. It then finds
 * the child closest to the middle and reports its adapter position when that position changes. The
 * choice is stored in centerItem at once, but listeners are called later, from a post to the main
 * thread. CenterScrollListener uses the package-level helpers to snap to the same child.
 */
package com.cyvoro.worker.widget.carousel;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A horizontal or vertical list whose item nearest the middle is the selected one: listeners hear
 * when it changes, and the post-layout listener may restyle every item by its distance from the
 * middle. Pair it with {@link CenterScrollListener} so a scroll stops on an item.
 */
public class CarouselLayoutManager extends LinearLayoutManager {

    private final List<OnCenterItemSelectionListener> listeners = new ArrayList<>();
    private PostLayoutListener postLayoutListener;
    /**
     * Last adapter position found in the middle. It is NO_POSITION until the first layout finds a
     * child, so the first centre item found is always reported.
     */
    private int centerItem = RecyclerView.NO_POSITION;

    /** circleLayout (an endless ring of items) is not supported: the list has two ends. */
    public CarouselLayoutManager(int orientation, boolean circleLayout) {
        // Never reversed; orientation goes to LinearLayoutManager, which takes only HORIZONTAL or
        // VERTICAL.
        super(null, orientation, false);
    }

    public void addOnItemSelectionListener(OnCenterItemSelectionListener listener) {
        listeners.add(listener);
    }

    public void setPostLayoutListener(PostLayoutListener postLayoutListener) {
        this.postLayoutListener = postLayoutListener;
        // Asks for a new layout so the new listener is applied to the children already on screen.
        requestLayout();
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
        // Runs after the superclass has placed the children, so the decorated bounds are up to
        // date.
        update();
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // update runs after the shift, so the offsets match the new positions. The distance the
        // superclass used is returned unchanged.
        int scrolled = super.scrollHorizontallyBy(dx, recycler, state);
        update();
        return scrolled;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollVerticallyBy(dy, recycler, state);
        update();
        return scrolled;
    }

    /** Distance in pixels from the child's middle to the list's middle (along the list). */
    int offsetFromCenter(View child) {
        if (getOrientation() == HORIZONTAL) {
            // Integer midpoint. A child from 100 to 300 in a list 600 px wide has middle 200 and
            // offset -100, which means it is left of centre.
            int middle = (getDecoratedLeft(child) + getDecoratedRight(child)) / 2;
            return middle - getWidth() / 2;
        }
        int middle = (getDecoratedTop(child) + getDecoratedBottom(child)) / 2;
        return middle - getHeight() / 2;
    }

    View findCenterView() {
        View best = null;
        // Strict less-than means that on a tie, the child found first in child order wins.
        int bestDistance = Integer.MAX_VALUE;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int distance = Math.abs(offsetFromCenter(child));
            if (distance < bestDistance) {
                bestDistance = distance;
                best = child;
            }
        }
        return best;
    }

    private void update() {
        // With no listener the loop is skipped, but the centre item is still tracked.
        for (int i = 0; postLayoutListener != null && i < getChildCount(); i++) {
            View child = getChildAt(i);
            int size = getOrientation() == HORIZONTAL ? child.getWidth() : child.getHeight();
            // Offset in item sizes: a 200 px item 100 px left of centre gets -0.5. Children of
            // size zero get 0, so nothing is divided by zero.
            postLayoutListener.transformChild(child, size == 0 ? 0 : offsetFromCenter(child) / (float) size);
        }
        View center = findCenterView();
        int position = center == null ? RecyclerView.NO_POSITION : getPosition(center);
        if (position != centerItem) {
            // Stored at once, so further layouts in the same state do not post again.
            centerItem = position;
            // An empty list sets centerItem to NO_POSITION without telling anyone, and the next
            // item to appear is then reported.
            if (position != RecyclerView.NO_POSITION) {
                // heard after the layout pass: a listener may change the list, which a layout pass forbids
                new Handler(Looper.getMainLooper()).post(() -> {
                    for (OnCenterItemSelectionListener listener : listeners) {
                        // position is the value captured when the post was made, and the list may
                        // have moved on by the time it is delivered.
                        listener.onCenterItemChanged(position);
                    }
                });
            }
        }
    }

    public interface OnCenterItemSelectionListener {
        void onCenterItemChanged(int adapterPosition);
    }

    public interface PostLayoutListener {
        /** offset: the child's distance from the middle in item sizes (0 = in the middle). */
        void transformChild(View child, float offset);
    }
}
