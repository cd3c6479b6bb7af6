/*
 * Callback that receives one selected BaseListAdapter.IdNameItem.
 */
package com.cyvoro.worker.callback;

import com.cyvoro.worker.adapter.BaseListAdapter;

public interface CallBackInterface {
    void onSelected(BaseListAdapter.IdNameItem item);
}
