/*
 * Receives the tapped view, a position and a payload, and answers the host with a boolean.
 */
package com.cyvoro.worker.callback;

import android.view.View;

/**
 * A hosted fragment that handles the host's top-bar action itself.
 */
public interface OnActionClicked {

    boolean onActionClicked(View view, int position, Object payload);
}
