package com.cyvoro.worker.ui.interf;

import com.cyvoro.worker.interf.OnSelected;

/**
 * The value a dialog hands back (same shape as OnSelected).
 */
public interface CallBack<T> extends OnSelected<T> {
}
