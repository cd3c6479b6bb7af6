/*
 * Reacts to a flex item change by flipping the isServer flag when the item is a FilterModel, then
 * asks the wrapped adapter to redraw all its data.
 */
package com.cyvoro.worker.listener;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvoro.worker.adapter.FlexItemAdapter;
import com.cyvoro.worker.adapter.holder.ContentModel;
import com.cyvoro.worker.model.FilterModel;

public final class FlexItemChangedListenerImplRecyclerView implements FlexItemChangedListener {
    private final RecyclerView.Adapter<?> adapter;

    public FlexItemChangedListenerImplRecyclerView(RecyclerView.Adapter<?> adapter) {
        this.adapter = adapter;
    }

    public void onFlexItemChanged(ContentModel flexItem, int viewIndex) {
        if (flexItem instanceof FilterModel) {
            ((FilterModel) flexItem).isServer = !((FilterModel) flexItem).isServer;
            if ("0".equals(((FilterModel) flexItem).getType())) {
                if (adapter instanceof FlexItemAdapter) {
                }
            }
        }
        // Runs for every item type, so a full refresh follows each call even when nothing was
        // toggled.
        this.adapter.notifyDataSetChanged();
    }
}
