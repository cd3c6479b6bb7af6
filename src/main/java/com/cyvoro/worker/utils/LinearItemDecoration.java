/*
 * Spaces list rows evenly by giving each row side and bottom offsets and only the first row a top
 * offset.
 */
package com.cyvoro.worker.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing around the rows of a vertical list: space on the sides and below, and above the first.
 */
public class LinearItemDecoration extends RecyclerView.ItemDecoration {

    protected final int mSpace;

    public LinearItemDecoration(int space) {
        mSpace = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        outRect.left = mSpace;
        outRect.right = mSpace;
        outRect.bottom = mSpace;
        // Only adapter position 0 gets top space; giving it to every row would double the gap
        // between neighbours.
        outRect.top = parent.getChildAdapterPosition(view) == 0 ? mSpace : 0;
    }
}
