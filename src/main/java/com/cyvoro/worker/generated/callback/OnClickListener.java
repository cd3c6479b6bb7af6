/*
 * Adapts a View click into a call on Listener with the source id given at construction, so one
 * listener object can serve many views and tell them apart by that id.
 */
package com.cyvoro.worker.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    public final Listener mListener;
    public final int mSourceId;
    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onClick(android.view.View callerView) {
        mListener._internalCallbackOnClick(mSourceId, callerView);
    }
    public interface Listener {
        void _internalCallbackOnClick(int sourceId , android.view.View callerView);
    }
}
