/*
 * Callback reporting a clicked IdNameItem together with its list position.
 */
package com.cyvoro.worker.callback;

import com.cyvoro.worker.adapter.BaseListAdapter;

public interface ItemClickListener {
    void onItemClicked(BaseListAdapter.IdNameItem item, int position);
}
