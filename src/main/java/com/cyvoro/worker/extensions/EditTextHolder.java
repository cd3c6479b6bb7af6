package com.cyvoro.worker.extensions;

import android.widget.EditText;

/**
 * Wraps an EditText; the field is fixed at construction.
 */
public final class EditTextHolder {
    public final EditText editText;

    public EditTextHolder(EditText editText) {
        this.editText = editText;
    }
}
