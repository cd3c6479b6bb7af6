package com.cyvoro.worker.extensions;

import android.widget.EditText;

import fd.f_2;

/**
 * Wraps an EditText so it can be passed where f_2 is expected; the field is fixed at construction.
 */
public final class EditTextHolder implements f_2 {
    public final EditText editText;

    public EditTextHolder(EditText editText) {
        this.editText = editText;
    }
}
