/*
 * Lays out a grid of adapter-made cells at absolute positions and scrolls them by hand. rebuild
 * creates one view per cell in cells, onMeasure sizes each cell to the adapter's width and height,
 * and onLayout places each at its offset minus the scroll while keeping row 0 and column 0 at the
 * edges. Touches that pass the touch slop are intercepted, and each move changes scrollX and
 * scrollY and asks for a new layout, where clampScroll keeps the scroll inside the content. The
 * observer turns every adapter change into a full rebuild that resets the scroll.
 */
package com.cyvoro.worker.widget.tablefixheaders;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.cyvoro.worker.widget.tablefixheaders.adapters.BaseTableAdapter;

/**
 * A table whose header row and first column stay in place while the body scrolls in both
 * directions. Every cell comes from the adapter; the table is rebuilt when the adapter's data
 * changes.
 */
public class TableFixHeaders extends ViewGroup {

    private BaseTableAdapter adapter;
    /**
     * Starts empty, so measure and layout do nothing before an adapter is set; each dimension is
     * the adapter's count plus 1 for the fixed row or column.
     */
    private View[][] cells = new View[0][0];
    /**
     * Scroll of the body in pixels, starting at 0; only body rows and columns are shifted by it.
     */
    private int scrollX, scrollY;
    /**
     * The last touch point, taken from the down event and then from each handled move.
     */
    private float lastX, lastY;
    private boolean dragging;
    private final int touchSlop;

    /**
     * Registered only on the current adapter.
     */
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            rebuild();
        }
    };

    public TableFixHeaders(Context context) {
        this(context, null);
    }

    public TableFixHeaders(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setAdapter(BaseTableAdapter adapter) {
        // The old adapter is unregistered so its changes no longer rebuild this table.
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        rebuild();
    }

    public BaseTableAdapter getAdapter() {
        return adapter;
    }

    /** cells[row + 1][column + 1] holds the view of (row, column); row and column start at -1. */
    private void rebuild() {
        // Every cell view is made again: the old ones are dropped, and convertView is always null,
        // so no view is reused.
        removeAllViews();
        // Every rebuild, including one after a data change, scrolls back to the top-left corner.
        scrollX = scrollY = 0;
        if (adapter == null) {
            cells = new View[0][0];
            return;
        }
        // For example, 3 data rows and 2 columns give 4 × 3 = 12 views, including the corner cell
        // (-1, -1).
        int rows = adapter.getRowCount() + 1;
        int columns = adapter.getColumnCount() + 1;
        cells = new View[rows][columns];
        for (int r = 0; r < rows; r++) {
            for (int c = 0; c < columns; c++) {
                // r - 1 and c - 1 map the array indexes back to adapter coordinates.
                View cell = adapter.getView(r - 1, c - 1, null, this);
                cells[r][c] = cell;
                addView(cell);
            }
        }
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        // Width is summed over the first row only, since every row has the same columns: a first
        // column of 100 and two columns of 80 give 260. resolveSize keeps the result within the
        // parent's limit.
        for (int r = 0; r < cells.length; r++) {
            int h = adapter.getHeight(r - 1);
            height += h;
            for (int c = 0; c < cells[r].length; c++) {
                int w = adapter.getWidth(c - 1);
                if (r == 0) {
                    width += w;
                }
                // Exact specs make each cell take the adapter's size whatever its own layout
                // params say.
                cells[r][c].measure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
            }
        }
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Clamped first, because the view or content size may have changed since the last scroll.
        clampScroll();
        // First-column width and header height are used to hide body cells that lie wholly behind
        // the fixed parts.
        int firstWidth = cells.length > 0 ? adapter.getWidth(-1) : 0;
        int headerHeight = cells.length > 0 ? adapter.getHeight(-1) : 0;
        int top = 0;
        for (int row = 0; row < cells.length; row++) {
            int h = adapter.getHeight(row - 1);
            // Row 0 keeps y 0 and the other rows move by scrollY; columns do the same with x and
            // scrollX.
            int y = row == 0 ? 0 : top - scrollY;
            int left = 0;
            for (int col = 0; col < cells[row].length; col++) {
                int w = adapter.getWidth(col - 1);
                int x = col == 0 ? 0 : left - scrollX;
                View cell = cells[row][col];
                // The cell is then hidden when its height is 0 or it lies wholly under the header
                // row or first column. With a header 40 high and scrollY 50, row 1 starts at 40
                // and gets y -10, and its bottom 30 is at most 40, so it is invisible.
                cell.layout(x, y, x + w, y + h);
                // The fixed header row and first column are drawn over the scrolled body.
                cell.setVisibility(h == 0 || (row > 0 && y + h <= headerHeight && col > 0)
                        || (col > 0 && x + w <= firstWidth && row > 0) ? INVISIBLE : VISIBLE);
                // The corner (z 2) sits above the header row and first column (z 1), which sit
                // above the body (z 0).
                cell.setZ(row == 0 && col == 0 ? 2 : (row == 0 || col == 0 ? 1 : 0));
                left += w;
            }
            top += h;
        }
    }

    private void clampScroll() {
        // Content 1000 wide in a 400 px view gives maxX 600; content smaller than the view gives
        // 0, so it cannot scroll.
        int maxX = Math.max(0, contentWidth() - getWidth());
        int maxY = Math.max(0, contentHeight() - getHeight());
        scrollX = Math.max(0, Math.min(scrollX, maxX));
        scrollY = Math.max(0, Math.min(scrollY, maxY));
    }

    private int contentWidth() {
        int w = 0;
        for (int c = 0; cells.length > 0 && c < cells[0].length; c++) {
            w += adapter.getWidth(c - 1);
        }
        return w;
    }

    private int contentHeight() {
        int h = 0;
        for (int r = 0; r < cells.length; r++) {
            h += adapter.getHeight(r - 1);
        }
        return h;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = ev.getX();
                lastY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Becomes true once either axis passes the slop; returning true takes the rest of
                // the gesture from the children, so a tap without a drag still reaches a cell.
                dragging = Math.abs(ev.getX() - lastX) > touchSlop || Math.abs(ev.getY() - lastY) > touchSlop;
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            // A finger moving left gives a positive delta, so scrollX grows; the first move after
            // interception covers the whole distance from the down point.
            scrollX += (int) (lastX - ev.getX());
            scrollY += (int) (lastY - ev.getY());
            lastX = ev.getX();
            lastY = ev.getY();
            // The parent stops intercepting this gesture, so an outer scroller does not take it
            // over.
            getParent().requestDisallowInterceptTouchEvent(true);
            // No scrollTo is used; onLayout applies the new offsets.
            requestLayout();
        }
        // Consuming every event keeps the rest of the gesture coming to this view.
        return true;
    }
}
