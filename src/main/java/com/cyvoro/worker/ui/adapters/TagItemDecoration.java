/*
 * Adds spacing around items laid out in two columns. Even positions sit in the left column and odd
 * positions in the right. Outer edges get the full spacing and inner edges get half, so the gap
 * between columns also equals the spacing.
 */
package com.cyvoro.worker.ui.adapters;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class TagItemDecoration extends RecyclerView.ItemDecoration {
    private int spacing;

    public TagItemDecoration( int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view,RecyclerView parent, RecyclerView.State state) {
        // Only positions 0 and 1, the first row, get top spacing. Later rows rely on the bottom
        // spacing of the row above. For example, spacing 20 gives position 0 left 20, top 20,
        // right 10 and bottom 20.
        if(parent.getChildAdapterPosition(view) == 0){
            outRect.left = spacing ;
            outRect.top = spacing;
            outRect.bottom = spacing ;
            outRect.right =spacing/2;
        }else if(parent.getChildAdapterPosition(view) == 1){
            outRect.right = spacing ;
            outRect.top = spacing ;
            outRect.bottom = spacing ;
            outRect.left = spacing/2 ;
        }else if(parent.getChildAdapterPosition(view)%2 == 0){
            outRect.left = spacing ;
            outRect.bottom = spacing ;
            outRect.right = spacing/2 ;
        }else{
            outRect.left = spacing/2 ;
            outRect.right = spacing ;
            outRect.bottom = spacing ;
        }

    }
}
