/*
 * Click handler bound to one flex item. On a click it logs the event, then passes the item's model
 * and view index to a FlexItemChangedListener. The model and index are fixed when the handler is
 * constructed.
 */
package com.cyvoro.worker.listener;

import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.cyvoro.worker.adapter.holder.ContentModel;

public final class FlexItemClickListener implements View.OnClickListener {
    private static final String EDIT_DIALOG_TAG = "edit_dialog_tag";
    private static final String TAG = FlexItemClickListener.class.getSimpleName();
    private final AppCompatActivity activity;
    private final FlexItemChangedListener flexItemChangedListener;
    /**
     * Position of the item's view, handed unchanged to the change listener on each click.
     */
    private final int viewIndex;
    private final ContentModel model;
    public static final Companion Companion = new Companion();

    public FlexItemClickListener(AppCompatActivity activity, FlexItemChangedListener flexItemChangedListener, int viewIndex, ContentModel model) {
        this.activity = activity;
        this.flexItemChangedListener = flexItemChangedListener;
        this.viewIndex = viewIndex;
        this.model = model;
    }

    public void onClick(View v) {
        // The log line includes the index and the model's string form, which helps trace which
        // item was tapped.
        Log.d(TAG, "FlexItemClickListener onClick viewIndex="+viewIndex+",model="+model);

        // A null change listener is allowed; in that case the click is only logged.
        if (flexItemChangedListener != null) {
            flexItemChangedListener.onFlexItemChanged(model,viewIndex);
        }
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
