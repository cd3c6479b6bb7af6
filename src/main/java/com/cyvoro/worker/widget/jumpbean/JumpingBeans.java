/*
 * Animates up to three dots after a TextView's text. build strips trailing dots to get the base
 * text, and the constructor starts an endless ValueAnimator whose integer value sets how many dots
 * follow the base. stopJumping cancels the animator and puts the base back. The animator's
 * listener rewrites the TextView on every frame, so any text set by other code is overwritten
 * while it runs.
 */
package com.cyvoro.worker.widget.jumpbean;

import android.animation.ValueAnimator;
import android.widget.TextView;

/**
 * Animated "..." after a TextView's text: the dots appear one by one, over and over, until
 * stopJumping.
 */
public final class JumpingBeans {

    private final TextView textView;
    private final CharSequence text;
    private final ValueAnimator animator;

    private JumpingBeans(TextView textView, CharSequence text) {
        this.textView = textView;
        this.text = text;
        // Values run from 0 to 4 in each 1200 ms cycle; the listener caps 4 at 3, so at most "..."
        // shows.
        animator = ValueAnimator.ofInt(0, 4);
        animator.setDuration(1200);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(a -> {
            int dots = Math.min(3, (Integer) a.getAnimatedValue());
            textView.setText(new StringBuilder(text).append("...", 0, dots));
        });
        animator.start();
    }

    public static Builder with(TextView textView) {
        return new Builder(textView);
    }

    /** Stops the dots; a text still showing them goes back to its plain form. */
    public void stopJumping() {
        animator.cancel();
        String shown = textView.getText().toString();
        // A text that no longer starts with the base, or has anything but up to three dots after
        // it, is left as it is.
        if (shown.startsWith(text.toString()) && shown.substring(text.length()).matches("\\.{0,3}")) {
            textView.setText(text);
        }
    }

    public static final class Builder {
        private final TextView textView;

        private Builder(TextView textView) {
            this.textView = textView;
        }

        public Builder appendJumpingDots() {
            return this;
        }

        public JumpingBeans build() {
            CharSequence text = textView.getText();
            String plain = text.toString();
            // A text that already ends in dots (from an earlier run) starts again from its base.
            while (plain.endsWith(".")) {
                plain = plain.substring(0, plain.length() - 1);
            }
            return new JumpingBeans(textView, plain);
        }
    }
}
