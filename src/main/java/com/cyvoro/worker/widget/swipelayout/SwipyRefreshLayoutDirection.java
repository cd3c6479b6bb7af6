/*
 * Read by SwipyRefreshLayout, which starts at TOP and treats BOTH as the top pull plus the bottom
 * pull.
 */
package com.cyvoro.worker.widget.swipelayout;

/**
 * Where a {@link SwipyRefreshLayout} may be pulled from: the top (reload), the bottom (load more)
 * or both.
 */
public enum SwipyRefreshLayoutDirection {
    TOP,
    BOTTOM,
    BOTH
}
