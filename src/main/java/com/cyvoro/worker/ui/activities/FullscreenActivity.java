/*
 * Shows one content view edge to edge, and a tap on it switches between an immersive mode and a
 * mode with the action bar and system bars visible. One Handler orders the two halves of each
 * switch, 300 ms apart. Hiding removes the action bar at once and applies the immersive flags
 * later. Showing restores the system bars at once and the action bar later. mVisible decides what
 * the next tap does, and the screen hides itself once shortly after creation.
 */
package com.cyvoro.worker.ui.activities;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.cyvoro.worker.R;

public class FullscreenActivity extends AppCompatActivity {

    /**
     * Posts the delayed steps to the thread that created the activity, so removeCallbacks can
     * cancel a pending step when the user toggles again before it runs.
     */
    private final Handler mHideHandler = new Handler();
    /**
     * Second half of hide(). It reads mContentView when it runs, not when it is built, so it works
     * even though the field is only assigned later in onCreate.
     */
    private final Runnable mHidePart2Runnable = new Runnable() {
        @SuppressLint("InlinedApi")
        @Override
        public void run() {
            mContentView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
    };
    private View mContentView;
    private final Runnable mShowPart2Runnable = new Runnable() {
        @Override
        public void run() {
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.show();
            }
        }
    };
    /**
     * True after onCreate or show(), false after hide(); toggle() reads it to choose the next
     * step.
     */
    private boolean mVisible;
    private final Runnable mHideRunnable = new Runnable() {
        @Override
        public void run() {
            hide();
        }
    };

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Schedules the first automatic hide 100 ms after the activity is set up.
        delayedHide();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Transparent bars together with the LAYOUT_FULLSCREEN and LAYOUT_STABLE flags let the
        // window draw behind the status and navigation bars.
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        );
        getWindow().setNavigationBarColor(Color.TRANSPARENT);


        setContentView(R.layout.activity_fullscreen);

        mVisible = true;

        // Set up the user interaction to manually show or hide the system UI.
        mContentView = findViewById(R.id.fullscreen_content);
        mContentView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        mContentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toggle();
            }
        });

    }

    private static final int UI_ANIMATION_DELAY = 300;
    private void delayedHide() {
        // Removing any pending hide first means repeated calls leave only one hide queued.
        mHideHandler.removeCallbacks(mHideRunnable);
        mHideHandler.postDelayed(mHideRunnable, 100);
    }
    private void hide() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
        mVisible = false;

        // Cancels a pending action-bar show, so an earlier show() cannot bring the bar back after
        // this hide.
        mHideHandler.removeCallbacks(mShowPart2Runnable);
        mHideHandler.postDelayed(mHidePart2Runnable, UI_ANIMATION_DELAY);
    }

    @SuppressLint("InlinedApi")
    private void show() {
        mContentView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        mVisible = true;

        // Cancels a pending immersive step, so an earlier hide() cannot re-hide the bars right
        // after this show.
        mHideHandler.removeCallbacks(mHidePart2Runnable);
        mHideHandler.postDelayed(mShowPart2Runnable, UI_ANIMATION_DELAY);
    }

    private void toggle() {
        if (mVisible) {
            hide();
        } else {
            show();
        }
    }
}
