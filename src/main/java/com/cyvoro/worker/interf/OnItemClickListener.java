/*
 * Click callback for list rows; the meaning of type is set by each adapter that calls it.
 */
package com.cyvoro.worker.interf;

import android.view.View;

/**
 * A tap on a list row: the view, its position and what was tapped (a type or action code).
 */
public interface OnItemClickListener {

    void onItemClick(View view, int position, int type);
}
