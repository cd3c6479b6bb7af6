/*
 * Base callback whose three handlers all default to doing nothing, so subclasses override only
 * those they need.
 */
package com.cyvoro.worker.callback;

import com.cyvoro.worker.adapter.BaseListAdapter;

public abstract class OperationCallbacks {

    public void onCheckComplete(int cnt){};

    public void onCheckComplete(BaseListAdapter.IdNameItem[] result){};

    public void on(int type){};
}
