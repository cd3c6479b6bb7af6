/*
 * Callback for a click on a parts row, giving the view, position, item and type.
 */
package com.cyvoro.worker.interf;

import android.view.View;

import com.cyvoro.worker.ui.response.PartsModel;

public interface OnCodeScanListener {
    void onClick(View v, int position, PartsModel itemData, int type);
}
