/*
 * Reports the tapped view with its slot index, so one listener can serve every slot.
 */
package com.cyvoro.worker.callback;

import android.view.View;

/**
 * A tap on one slot of a row of slots (e.g. the photo slots of a camera layout).
 */
public interface IndexClickListener {

    void onIndexClicked(View view, int index);
}
