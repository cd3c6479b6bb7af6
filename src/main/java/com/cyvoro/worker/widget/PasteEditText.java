/*
 * Adds one no-argument callback that fires when the user pastes through the text context menu,
 * either a normal paste or a paste as plain text. The callback runs after the superclass has put
 * the clipboard text in, so a listener that reads getText sees the pasted content.
 */
package com.cyvoro.worker.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * EditText that tells its callback after text was pasted into it, so a pasted serial number can be
 * looked up at once.
 */
public class PasteEditText extends AppCompatEditText {

    private OnPasteCallback onPasteCallback;

    public PasteEditText(Context context) {
        super(context);
    }

    public PasteEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnPasteCallback(OnPasteCallback callback) {
        this.onPasteCallback = callback;
    }

    @Override
    public boolean onTextContextMenuItem(int id) {
        // The superclass does the paste first. A callback fired before this line would read the
        // text as it was before the paste.
        boolean handled = super.onTextContextMenuItem(id);
        if ((id == android.R.id.paste || id == android.R.id.pasteAsPlainText) && onPasteCallback != null) {
            onPasteCallback.onPaste();
        }
        return handled;
    }

    public interface OnPasteCallback {
        void onPaste();
    }
}
