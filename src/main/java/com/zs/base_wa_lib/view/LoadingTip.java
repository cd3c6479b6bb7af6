/*
 * Switches among three states by visibility: the spinner and the empty text are centred children,
 * showLoading and showEmpty show this view with one of them, and showContent hides the whole view.
 */
package com.zs.base_wa_lib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * State view over a list: a spinner while loading, a "no data" text (tap to reload) when empty,
 * and gone once there is content.
 */
public class LoadingTip extends FrameLayout {

    private final ProgressBar mProgress;
    private final TextView mEmpty;

    public LoadingTip(Context context) {
        this(context, null);
    }

    public LoadingTip(Context context, AttributeSet attrs) {
        super(context, attrs);
        mProgress = new ProgressBar(context);
        mEmpty = new TextView(context);
        mEmpty.setText("暂无数据");
        addView(mProgress, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        addView(mEmpty, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // Starts hidden, as if content were shown.
        showContent();
    }

    public void showLoading() {
        setVisibility(View.VISIBLE);
        mProgress.setVisibility(View.VISIBLE);
        mEmpty.setVisibility(View.GONE);
    }

    public void showEmpty() {
        setVisibility(View.VISIBLE);
        mProgress.setVisibility(View.GONE);
        mEmpty.setVisibility(View.VISIBLE);
    }

    public void showContent() {
        // Only the outer view is hidden; the children keep their state until the next showLoading
        // or showEmpty sets both.
        setVisibility(View.GONE);
    }
}
