/*
 * Position and action code arrive together, so one listener serves every row.
 */
package com.cyvoro.worker.callback;

/**
 * A swipe-row action at a position: -1 delete, 1 mark, 0 open.
 */
public interface OnDeleteAction {

    void onActionStateChanged(int position, int action);
}
