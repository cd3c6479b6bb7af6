/*
 * Lets a listener hear a back press made while the soft keyboard is showing, by hooking the key
 * handling that runs before the input method. The event is then passed on to the superclass, so
 * the keyboard still closes as usual.
 */
package com.cyvoro.worker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * EditText that reports the back key pressed while the soft keyboard is up, before the IME takes
 * it.
 */
public class PreImeEditText extends AppCompatEditText {

    private BackListener backListener;

    public PreImeEditText(Context context) {
        super(context);
    }

    public PreImeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBackListener(BackListener listener) {
        this.backListener = listener;
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // Only the key-up half fires the listener, so one press gives one call. With no listener
        // set, nothing changes.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP && backListener != null) {
            backListener.back();
        }
        return super.onKeyPreIme(keyCode, event);
    }

    public interface BackListener {
        void back();
    }
}
