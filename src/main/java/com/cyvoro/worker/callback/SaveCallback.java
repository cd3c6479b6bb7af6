/*
 * Callback that hands back one IdNameItem when a save happens.
 */
package com.cyvoro.worker.callback;

import com.cyvoro.worker.adapter.BaseListAdapter;

public interface SaveCallback {
    void onSave(BaseListAdapter.IdNameItem item);
}
