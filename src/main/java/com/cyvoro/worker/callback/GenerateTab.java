/*
 * Supplies the View to show as the tab at a given position.
 */
package com.cyvoro.worker.callback;

import android.view.View;

public interface GenerateTab {
 public abstract View getTabView(int position);
}
