/*
 * Item decoration that spaces the cells of a spanCount-column grid evenly. It splits the spacing
 * between each cell's left and right offsets so that every column loses the same width and all
 * cells stay equally wide. The column comes from position modulo spanCount, so every item is
 * assumed to take one span.
 */
package com.cyvoro.worker.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Even spacing between the cells of a grid, with or without space at the outer edges.
 */
public class GridItemDecoration extends RecyclerView.ItemDecoration {

    private final int mSpanCount;
    private final int mSpacing;
    private final boolean mIncludeEdge;

    public GridItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        mSpanCount = spanCount;
        mSpacing = spacing;
        mIncludeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // NO_POSITION (-1) comes back for a view that is being removed or is not bound yet; no
        // offsets are set for it.
        if (position < 0) {
            return;
        }
        int column = position % mSpanCount;
        if (mIncludeEdge) {
            // With edges, each column's left and right add up to spacing plus spacing / spanCount.
            // Example with spanCount 3 and spacing 30: column 0 gets 30 and 10, column 1 gets 20
            // and 20, column 2 gets 10 and 30. Every gap between cells and both outer edges are
            // then 30.
            outRect.left = mSpacing - column * mSpacing / mSpanCount;
            outRect.right = (column + 1) * mSpacing / mSpanCount;
            // Only the first row gets space above; every row gets it below, so the grid has
            // spacing at top and bottom.
            if (position < mSpanCount) {
                outRect.top = mSpacing;
            }
            outRect.bottom = mSpacing;
        } else {
            // Without edges, with spanCount 3 and spacing 30: column 0 gets 0 and 20, column 1
            // gets 10 and 10, column 2 gets 20 and 0. The inner gaps are 30 and the outer edges 0.
            outRect.left = column * mSpacing / mSpanCount;
            outRect.right = mSpacing - (column + 1) * mSpacing / mSpanCount;
            // Space goes above every row but the first, so there is none at the top of the grid or
            // below the last row.
            if (position >= mSpanCount) {
                outRect.top = mSpacing;
            }
        }
    }
}
