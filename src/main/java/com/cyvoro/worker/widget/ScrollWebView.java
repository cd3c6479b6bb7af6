/*
 * Subclass of the SDK's WebView that passes each new vertical scroll offset to one listener, after
 * the superclass has handled the change. Only the new top offset is passed on; the horizontal
 * values and the old position are dropped.
 */
package com.cyvoro.worker.widget;

import android.content.Context;
import android.util.AttributeSet;
import com.tencent.smtt.sdk.WebView;

/**
 * WebView that reports its vertical scroll position, so pull-to-refresh can be allowed only at the
 * top of the page.
 */
public class ScrollWebView extends WebView {

    private IScrollListener scrollListener;

    public ScrollWebView(Context context) {
        super(context);
    }

    public ScrollWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollListener(IScrollListener listener) {
        this.scrollListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollListener != null) {
            // t is the new top scroll offset in pixels; 0 means the page is at its top.
            scrollListener.onScrollChanged(t);
        }
    }

    public interface IScrollListener {
        void onScrollChanged(int y);
    }
}
