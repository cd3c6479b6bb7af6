/*
 * Builds the rotation used on the loading screen as a configured RotateAnimation, which the caller
 * starts on a view.
 */
package com.cyvoro.worker.widget.loading;

import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

/**
 * Animations of the loading screen.
 */
public final class AnimationUtils {

    private AnimationUtils() {
    }

    /**
     * A full turn about the view's centre, clockwise or not, taking duration ms at an even speed,
     * repeated repeatCount times (-1: forever).
     */
    public static RotateAnimation initRotateAnimation(boolean isClockWise, long duration, boolean isFillAfter, int repeatCount) {
        // A pivot of 0.5 of the view's own width and height is its centre; -360 turns it
        // anticlockwise.
        RotateAnimation rotate = new RotateAnimation(0, isClockWise ? 360 : -360,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(duration);
        // With fill-after, the view stays at the final angle after the last repeat.
        rotate.setFillAfter(isFillAfter);
        rotate.setRepeatCount(repeatCount);
        rotate.setInterpolator(new LinearInterpolator());
        return rotate;
    }
}
