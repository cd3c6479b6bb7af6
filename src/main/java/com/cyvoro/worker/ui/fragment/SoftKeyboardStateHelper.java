/*
 * Detects the soft keyboard opening or closing over a root view and notifies registered listeners.
 * The constructor registers the helper as a global layout listener on that view. Each layout pass
 * measures how much of the root the visible window frame leaves uncovered at the bottom, and only
 * a change of the open flag fires a callback.
 */
package com.cyvoro.worker.ui.fragment;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.LinkedList;
import java.util.List;

public class SoftKeyboardStateHelper implements ViewTreeObserver.OnGlobalLayoutListener {

    private final List<SoftKeyboardStateListener> listeners = new LinkedList<SoftKeyboardStateListener>();
    private final View activityRootView;
    private int lastSoftKeyboardHeightInPx;
    private boolean isSoftKeyboardOpened;

    public SoftKeyboardStateHelper(View rootView) {
        this(rootView, false);
    }

    /**
     * isSoftKeyboardOpened sets the starting state, so a helper built while the keyboard is up
     * reports the next close rather than an open.
     */
    public SoftKeyboardStateHelper(View rootView, boolean isSoftKeyboardOpened) {
        activityRootView = rootView;
        this.isSoftKeyboardOpened = isSoftKeyboardOpened;
        activityRootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    public void onGlobalLayout() {
        final Rect r = new Rect();
        // r将被填充此视图的可见内容的可见区域。
        activityRootView.getWindowVisibleDisplayFrame(r);

        // Root height minus the visible frame's bottom. A 1920 px root with the frame ending at
        // 1100 gives 820, which reports an open. A gap of exactly 100 changes nothing either way.
        final int heightDiff = activityRootView.getRootView().getHeight() - r.bottom;
        if (!isSoftKeyboardOpened && heightDiff > 100) { // if more than 100 pixels, its probably a keyboard...
            isSoftKeyboardOpened = true;
            notifyOnSoftKeyboardOpened(heightDiff);
        } else if (isSoftKeyboardOpened && heightDiff < 100) {
            isSoftKeyboardOpened = false;
            notifyOnSoftKeyboardClosed();
        }
    }

    public void addSoftKeyboardStateListener(SoftKeyboardStateListener listener) {
        listeners.add(listener);
    }

    public void removeSoftKeyboardStateListener(SoftKeyboardStateListener listener) {
        listeners.remove(listener);
    }

    private void notifyOnSoftKeyboardOpened(int keyboardHeightInPx) {
        this.lastSoftKeyboardHeightInPx = keyboardHeightInPx;

        // Listeners are called in the order they were added; null entries are skipped.
        for (SoftKeyboardStateListener listener : listeners) {
            if (listener != null) {
                listener.onSoftKeyboardOpened(keyboardHeightInPx);
            }
        }
    }

    private void notifyOnSoftKeyboardClosed() {
        for (SoftKeyboardStateListener listener : listeners) {
            if (listener != null) {
                listener.onSoftKeyboardClosed();
            }
        }
    }

    public interface SoftKeyboardStateListener {
        void onSoftKeyboardOpened(int keyboardHeightInPx);

        void onSoftKeyboardClosed();
    }
}
