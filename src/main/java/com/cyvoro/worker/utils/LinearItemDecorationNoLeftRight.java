/*
 * Keeps the parent decoration's vertical spacing but removes the side offsets.
 */
package com.cyvoro.worker.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Like LinearItemDecoration, with rows running edge to edge.
 */
public class LinearItemDecorationNoLeftRight extends LinearItemDecoration {

    public LinearItemDecorationNoLeftRight(int space) {
        super(space);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        // The parent call must come first, because it sets left and right; zeroing them before it
        // would be overwritten.
        super.getItemOffsets(outRect, view, parent, state);
        outRect.left = 0;
        outRect.right = 0;
    }
}
