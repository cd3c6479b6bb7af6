/*
 * Forwards only afterTextChanged to a two-argument callback, together with a stored position. One
 * watcher per list row can therefore report which row's text changed. The position can be updated
 * when a row is rebound, and the callback can be replaced at any time.
 */
package com.cyvoro.worker.ui;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AdapterTextWatcher implements TextWatcher {
    private int position;
    private Function2<? super Integer, ? super Editable, Unit> onChange;

    public AdapterTextWatcher() {
        // Mask 3 sets both default bits, so this yields position 0 and no handler.
        this(0, null, 3, null);
    }

    public AdapterTextWatcher(int position, Function2<? super Integer, ? super Editable, Unit> changeHandler) {
        this.position = position;
        this.onChange = changeHandler;
    }

    // Default-argument constructor: bits in mask select the default for each argument
    public AdapterTextWatcher(int position, Function2 changeHandler, int mask, DefaultConstructorMarker marker) {
        // Bit 1 replaces position with 0 and bit 2 replaces the handler with null. For example,
        // mask 2 keeps the given position and drops the handler.
        this((mask & 1) != 0 ? 0 : position, (mask & 2) != 0 ? null : changeHandler);
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
        Function2<? super Integer, ? super Editable, Unit> changeHandler = this.onChange;
        // With no handler set, edits are silently ignored.
        if (changeHandler != null) {
            changeHandler.invoke(Integer.valueOf(this.position), editable);
        }
    }

    public final int getPosition() {
        return this.position;
    }

    public final void setPosition(int position) {
        this.position = position;
    }

    /**
     * Has the same effect as setPosition. It is meant to be called when the adapter rebinds the
     * row.
     */
    public final void updatePosition(int adapterPosition) {
        this.position = adapterPosition;
    }

    public final void setOnChange(Function2<? super Integer, ? super Editable, Unit> changeHandler) {
        this.onChange = changeHandler;
    }

    public final Function2<Integer,Editable, Unit> getOnChange() {
        return (Function2<Integer, Editable, Unit>) onChange;
    }

    /**
     * Writes the same field as setOnChange, so whichever call comes last decides the handler.
     */
    public final void setChangeListener(Function2<? super Integer, ? super Editable, Unit> onChange) {
        this.onChange = onChange;
    }

}
