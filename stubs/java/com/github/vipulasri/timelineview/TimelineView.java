// Stand-in for TimelineView (com.github.vipulasri.timelineview): a marker with a vertical line above and
// below it; the first row has no line above, the last none below.
package com.github.vipulasri.timelineview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

public class TimelineView extends View {
    public static final int NORMAL = 0;
    public static final int START = 1;
    public static final int END = 2;
    public static final int ONLYONE = 3;

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Drawable marker;
    private int lineType = NORMAL;

    public TimelineView(Context context) {
        this(context, null);
    }

    public TimelineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Line colour and width are fixed here; the library reads them, the marker and the
        // orientation from XML attributes.
        linePaint.setColor(Color.GRAY);
        linePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    public static int getTimeLineViewType(int position, int totalSize) {
        if (totalSize == 1) {
            return ONLYONE;
        } else if (position == 0) {
            return START;
        } else if (position == totalSize - 1) {
            return END;
        }
        return NORMAL;
    }

    public void initLine(int viewType) {
        lineType = viewType;
        invalidate();
    }

    public void setMarker(Drawable marker) {
        this.marker = marker;
        invalidate();
    }

    public void setMarker(Drawable marker, int color) {
        if (marker != null) {
            marker = marker.mutate();
            marker.setTint(color);
        }
        setMarker(marker);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int cx = getWidth() / 2;
        // The marker takes half of the view's smaller side here, not the library's marker size
        // setting.
        int size = Math.min(getWidth(), getHeight()) / 2;
        int top = (getHeight() - size) / 2;
        if (lineType == NORMAL || lineType == END) {
            canvas.drawLine(cx, 0, cx, top, linePaint);
        }
        if (lineType == NORMAL || lineType == START) {
            canvas.drawLine(cx, top + size, cx, getHeight(), linePaint);
        }
        if (marker != null) {
            marker.setBounds(cx - size / 2, top, cx + size / 2, top + size);
            marker.draw(canvas);
        }
    }
}
