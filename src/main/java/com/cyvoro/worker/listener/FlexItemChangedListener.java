package com.cyvoro.worker.listener;

import com.cyvoro.worker.adapter.holder.ContentModel;

/**
 * Told when a flex (filter) item at viewIndex was tapped, so that the list can change and redraw it.
 */
public interface FlexItemChangedListener {
    void onFlexItemChanged(ContentModel flexItem, int viewIndex);
}
