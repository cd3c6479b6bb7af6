/*
 * Subclass of RecyclerView's DividerItemDecoration that adds no behaviour; it passes context and
 * orientation straight to the parent constructor.
 */
package com.cyvoro.worker.ui.mine;

import android.content.Context;

import androidx.recyclerview.widget.DividerItemDecoration;

/**
 * The divider between rows of the Mine lists (the platform list divider).
 */
public class MyDividerItemDecoration extends DividerItemDecoration {

    public MyDividerItemDecoration(Context context, int orientation) {
        super(context, orientation);
    }
}
