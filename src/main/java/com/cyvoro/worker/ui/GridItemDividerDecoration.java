/*
 * Draws a filled bottom line and right line, dividerSize pixels thick, inside each visible child's
 * decorated bounds, on top of the items. The second constructor turns a dimension resource and a
 * color resource into that size and color. No item offsets are added, so the lines overlay the
 * edge of each cell.
 */
package com.cyvoro.worker.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.core.content.ContextCompat;

public class GridItemDividerDecoration extends RecyclerView.ItemDecoration {

    private final int dividerSize;
    private final Paint paint;

    public GridItemDividerDecoration(int dividerSize, int dividerColor) {
        this.dividerSize = dividerSize;
        paint = new Paint();
        paint.setColor(dividerColor);
        paint.setStyle(Paint.Style.FILL);
    }

    public GridItemDividerDecoration(Context context, int dividerSizeResId, int dividerColorResId) {
        this(context.getResources().getDimensionPixelSize(dividerSizeResId),
                ContextCompat.getColor(context, dividerColorResId));
    }


    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // 动画执行中不进行绘制
        if (parent.isAnimating()) {
            return;
        }
        // The edges come from the layout manager's decorated bounds, so they include offsets added
        // by other decorations. The right line stops dividerSize above the bottom so the two lines
        // do not overlap. For example, with dividerSize 2 and a child spanning 0 to 100, the
        // bottom line covers 98 to 100 and the right line covers 0 to 98.
        Rect bounds;
        int childCount = parent.getChildCount();
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.ViewHolder vh = parent.getChildViewHolder(child);
            bounds = new Rect();
            bounds.top = layoutManager.getDecoratedTop(child);
            bounds.bottom = layoutManager.getDecoratedBottom(child);
            bounds.right = layoutManager.getDecoratedRight(child);
            bounds.left = layoutManager.getDecoratedLeft(child);

            //绘制底部分割线
            c.drawRect(bounds.left, bounds.bottom - dividerSize,
                    bounds.right, bounds.bottom, paint);

            //绘制右边分割线
            c.drawRect(bounds.right - dividerSize, bounds.top,
                    bounds.right, bounds.bottom - dividerSize, paint);
        }
    }

}
