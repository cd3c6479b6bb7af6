/*
 * One listener serves every row and field; type tells which field changed.
 */
package com.cyvoro.worker.callback;

/**
 * An editable list row changed: its position, the field type and the row's item.
 */
public interface ItemEditChangeListener {

    void onItemEditChanged(int position, int type, Object item);
}
