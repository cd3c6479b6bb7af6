/*
 * A ScrollView that passes each size change, with its new and old width and height, to one
 * optional listener after the normal handling. It also reports that it is never in edit mode.
 */
package com.cyvoro.worker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class InputMethodScrollView extends ScrollView {
    @Override
    public boolean isInEditMode() {
        return false;
    }
  
    public InputMethodScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
  
    public InputMethodScrollView(Context context) {
        super(context);
    }
  
    public InputMethodScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
  
    /**
     * super runs first, so the view's own size handling is done before the listener sees the new
     * values.
     */
    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (onSizeChangedListener != null) {
            onSizeChangedListener.onSizeChanged(w, h, oldw, oldh);
        }
    }
  
    public interface OnSizeChangedListener {
        void onSizeChanged(int w, int h, int oldw, int oldh);
    }
  
    /**
     * Only one listener is kept: a new one replaces the old, and null stops the callbacks.
     */
    public void setOnSizeChangedListener(OnSizeChangedListener onSizeChangedListener) {
        this.onSizeChangedListener = onSizeChangedListener;
    }
  
    private OnSizeChangedListener onSizeChangedListener;
}
