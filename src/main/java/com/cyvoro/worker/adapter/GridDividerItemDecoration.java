/*
 * Reserves space for dividers between the items of a RecyclerView grid and paints them.
 * getItemOffsets adds a bottom gap to items that isLastRow does not place in the last row, and
 * splits horizontal gaps so every column gives up the same total width. onDraw then paints a
 * bottom strip and a right strip, each of the divider width and colour, for each attached child.
 * The span count comes from a GridLayoutManager or StaggeredGridLayoutManager and is -1 for any
 * other layout manager.
 */
package com.cyvoro.worker.adapter;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class GridDividerItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * 分割线大小
     */
    private int mDividerWidth;
    /**
     * An anti-aliased fill paint in the divider colour, used for every strip that is drawn.
     */
    private Paint mPaint;

    public GridDividerItemDecoration(int dividerWidth, int dividerColor) {
        this.mDividerWidth = dividerWidth;
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(dividerColor);
        mPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * 获取 spanCount
     */
    private int getSpanCount(RecyclerView parent) {
        // 列数
        int spanCount = -1;
        // 判断 RecyclerView 的布局类型
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            spanCount = ((StaggeredGridLayoutManager) layoutManager)
                    .getSpanCount();
        }
        return spanCount;
    }

    /**
     * 判断是不是最后一列
     */
    private boolean isLastColumn(RecyclerView parent, int pos, int spanCount,
                                 int childCount) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        // 如果是最后一列，则不需要绘制右边

        if (layoutManager instanceof GridLayoutManager) {
            // Positions span-1, 2·span-1 and so on end a row. With 3 spans, that is positions 2, 5
            // and 8.
            if ((pos + 1) % spanCount == 0) {
                return true;
            }
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            int orientation = ((StaggeredGridLayoutManager) layoutManager)
                    .getOrientation();
            if (orientation == StaggeredGridLayoutManager.VERTICAL) {
                if ((pos + 1) % spanCount == 0) {
                    return true;
                }
            } else {
                // For horizontal staggered layouts, the count is rounded down to a multiple of the
                // span. With 10 items and 3 spans this gives 9, so position 9 counts as last.
                childCount = childCount - childCount % spanCount;
                if (pos >= childCount) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 判断是不是第一行
     */
    private boolean isFirstRow(RecyclerView parent, int pos, int spanCount,
                               int childCount) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        // 如果是第一行，则不需要绘制顶部
        if (layoutManager instanceof GridLayoutManager) {
            // With 3 spans, positions 0 to 2 fall in row 1.
            int rowNum = pos / spanCount + 1;
            if (rowNum == 1) {
                return true;
            }
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            int orientation = ((StaggeredGridLayoutManager) layoutManager)
                    .getOrientation();
            if (orientation == StaggeredGridLayoutManager.VERTICAL) {
                // This uses the same rounding as the horizontal last-column check: only the items
                // after the last full group of spans match.
                childCount = childCount - childCount % spanCount;
                if (pos >= childCount)
                    return true;
            } else {
                if ((pos + 1) % spanCount == 0) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 判断是不是最后一行
     */
    private boolean isLastRow(RecyclerView parent, int pos, int spanCount,
                              int childCount) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        // 如果是最后一行，则不需要绘制底部
        if (layoutManager instanceof GridLayoutManager) {
            // The row count rounds up. 10 items in 3 spans make 4 rows, so position 9 (9/3+1 = 4)
            // is in the last row, while position 8 falls in row 3.
            int lines = childCount % spanCount == 0 ? childCount / spanCount
                    : childCount / spanCount + 1;
            return lines == (pos / spanCount + 1);
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            int orientation = ((StaggeredGridLayoutManager) layoutManager)
                    .getOrientation();
            if (orientation == StaggeredGridLayoutManager.VERTICAL) {
                childCount = childCount - childCount % spanCount;
                if (pos >= childCount) {
                    // 如果是最后一行，则不需要绘制底部
                    return true;
                }
            } else {
                if ((pos + 1) % spanCount == 0) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // The total comes from the adapter rather than the visible children, so the last-row test
        // also works for rows not yet on screen.
        int childCount = parent.getAdapter().getItemCount();
        // The layout position of this view is its index in the grid for every helper check.
        int itemPosition = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();

        int spanCount = getSpanCount(parent);
        int left = 0;
        int top = 0;
        int right = 0;
        int bottom = 0;

        // 如果是最后一行，则不需要绘制底部
        if (!isLastRow(parent, itemPosition, spanCount, childCount)) {
            // Top stays 0, so the gap between rows comes only from the bottom offset of the upper
            // row.
            bottom = mDividerWidth;
        }

        // 纵向间隔调整
        int totalW = mDividerWidth * (spanCount - 1);
        int mw = totalW / spanCount;
        int resiW = mDividerWidth - mw;
        left = itemPosition % spanCount * resiW;
        right = mw - left;

        outRect.set(left, top, right, bottom);

    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        // ItemDecoration.onDraw runs before the item views are drawn, so the strips lie underneath
        // them.
        draw(c, parent);
    }

    private void draw(Canvas c, RecyclerView parent) {
        // Only attached children are painted, and each one gets both strips whatever its row or
        // column.
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childView = parent.getChildAt(i);
            ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams) childView.getLayoutParams();
            int left = 0;
            int right = 0;
            int top = 0;
            int bottom = 0;
            // 绘制底部
            left = childView.getLeft();
            right = childView.getRight();
            // The bottom strip starts below the child's bottom margin and spans the child's width.
            top = childView.getBottom() + params.bottomMargin;
            bottom = top + mDividerWidth;

            if (mPaint != null) {
                c.drawRect(left, top, right, bottom, mPaint);
            }
            // 绘制右边
            top = childView.getTop();
            // The right strip is extended by the divider width so it meets the bottom strip and
            // fills the corner between them.
            bottom = childView.getBottom() + mDividerWidth;
            // The right strip begins just past the child's right margin.
            left = childView.getRight() + params.rightMargin;
            right = left + mDividerWidth;

            if (mPaint != null) {
                c.drawRect(left, top, right, bottom, mPaint);
            }
        }
    }
}
