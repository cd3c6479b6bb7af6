/*
 * Interface for a badge attached to a target view. Setters return the badge, so setting one up
 * reads as a single chain. A flag on each call picks the unit, so the same method can take dp, sp
 * or raw pixels.
 */
package com.cyvoro.worker.widget.badgeview;

import android.view.View;

/**
 * A number badge drawn over a target view. Setters return the badge so calls can be chained.
 */
public interface Badge {

    /** Shows number over the target; 0 hides the badge. */
    Badge setBadgeNumber(int number);

    /** Corner of the target the badge sits in, as Gravity flags (e.g. END | TOP). */
    Badge setBadgeGravity(int gravity);

    /** Distance from that corner; in dp when isDpValue, else in pixels. */
    Badge setGravityOffset(float offsetX, float offsetY, boolean isDpValue);

    /** Size of the number; in sp when isSpValue, else in pixels. */
    Badge setBadgeTextSize(float size, boolean isSpValue);

    /** Space around the number; in dp when isDpValue, else in pixels. */
    Badge setBadgePadding(float padding, boolean isDpValue);

    /** Badges here cannot be dragged off, so the listener is never called. */
    Badge setOnDragStateChangedListener(OnDragStateChangedListener listener);

    interface OnDragStateChangedListener {
        void onDragStateChanged(int dragState, Badge badge, View targetView);
    }
}
