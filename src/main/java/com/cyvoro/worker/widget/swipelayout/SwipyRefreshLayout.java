/*
 * Adds a bottom pull to SwipeRefreshLayout. The base class still handles the top pull, and its
 * refresh is routed through notifyRefresh as TOP. dispatchTouchEvent watches each gesture for an
 * upward drag at the end of the list and reports it as BOTTOM. canChildScrollUp shuts the top pull
 * off when only BOTTOM is allowed.
 */
package com.cyvoro.worker.widget.swipelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Pull-to-refresh from the top, the bottom or both (see {@link #setDirection}). A pull down at the
 * top of the list refreshes with TOP; a pull up at the end of the list refreshes with BOTTOM. The
 * listener is told which end was pulled.
 */
public class SwipyRefreshLayout extends SwipeRefreshLayout {

    private SwipyRefreshLayoutDirection direction = SwipyRefreshLayoutDirection.TOP;
    private OnRefreshListener listener;
    /**
     * 64dp in pixels: the upward drag needed for a bottom refresh.
     */
    private final float triggerDistance;
    /**
     * The Y of the current gesture's down event, or NaN when no bottom pull can fire (before a
     * down, after one has fired, or after up or cancel).
     */
    private float downY = Float.NaN;

    public SwipyRefreshLayout(Context context) {
        this(context, null);
    }

    public SwipyRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        triggerDistance = 64 * context.getResources().getDisplayMetrics().density;
        // The base listener is set only here; the public setter below only stores the app's
        // listener.
        super.setOnRefreshListener(() -> notifyRefresh(SwipyRefreshLayoutDirection.TOP));
    }

    public void setDirection(SwipyRefreshLayoutDirection direction) {
        this.direction = direction;
    }

    /**
     * This overloads the base setter; passing a plain SwipeRefreshLayout.OnRefreshListener would
     * pick the base one instead and replace the TOP routing.
     */
    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    /** A pull from the top is only taken when the direction allows it. */
    @Override
    public boolean canChildScrollUp() {
        // Telling the base class that the child can still scroll up keeps it from starting its own
        // top pull.
        return direction == SwipyRefreshLayoutDirection.BOTTOM || super.canChildScrollUp();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (isEnabled() && direction != SwipyRefreshLayoutDirection.TOP) {
            int action = ev.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN) {
                downY = ev.getY();
            } else if (action == MotionEvent.ACTION_MOVE && !Float.isNaN(downY) && !isRefreshing()
                    && downY - ev.getY() > triggerDistance && !targetCanScrollDown()) {
                // At density 2 the distance is 128 px: a down at y 800 and a move to 660 give 140,
                // so the refresh starts. NaN makes the rest of the gesture fire nothing. While
                // isRefreshing() holds no new bottom pull starts, so the listener must call
                // setRefreshing(false).
                downY = Float.NaN;
                setRefreshing(true);
                notifyRefresh(SwipyRefreshLayoutDirection.BOTTOM);
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                downY = Float.NaN;
            }
        }
        // Events always go on to the base class, so its top pull and the child's scrolling keep
        // working.
        return super.dispatchTouchEvent(ev);
    }

    private boolean targetCanScrollDown() {
        View target = getChildCount() > 0 ? getChildAt(getChildCount() - 1) : null;
        return target != null && target.canScrollVertically(1);
    }

    private void notifyRefresh(SwipyRefreshLayoutDirection from) {
        if (listener != null) {
            listener.onRefresh(from);
        }
    }

    /**
     * Extends the plain listener so that a fragment implementing both kinds still picks this
     * setter; the plain onRefresh counts as a pull from the top.
     */
    public interface OnRefreshListener extends SwipeRefreshLayout.OnRefreshListener {
        void onRefresh(SwipyRefreshLayoutDirection direction);

        @Override
        default void onRefresh() {
            onRefresh(SwipyRefreshLayoutDirection.TOP);
        }
    }
}
