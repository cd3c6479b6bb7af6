/*
 * Activity result contract that launches the caller's Intent unchanged and wraps each result in a
 * MyResult carrying the request code stored on the contract. The stored code can be changed
 * between launches with setRequestCode.
 */
package com.cyvoro.worker.ui.fragments;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class BaseResult extends ActivityResultContract<Intent, MyResult> {
    public static final String EXTRA_BUNDLE = "androidx.activity.result.contract.extra.ACTIVITY_OPTIONS_BUNDLE";
    public static final Companion Companion = new Companion(null);
    private int requestCode;

    public BaseResult(int mRequestCode) {
        this.requestCode = mRequestCode;
    }

    public final int getRequestCode() {
        return this.requestCode;
    }

    public final void setRequestCode(int requestCode) {
        this.requestCode = requestCode;
    }

    @Override
    public Intent createIntent(Context context, Intent input) {
        return input;
    }

    @Override
    public MyResult parseResult(int resultCode, Intent intent) {
        // A null result intent, such as when no data is returned, is replaced by an empty Intent,
        // so MyResult never receives null.
        if (intent == null) {
            intent = new Intent();
        }

        return new MyResult(requestCode, resultCode, intent);
    }

    // Default-argument constructor: bit 0 of the mask means requestCode was omitted.
    public BaseResult(int requestCode, int defaultsMask, DefaultConstructorMarker marker) {
        // Example: BaseResult() passes mask 1, so 1 & 1 != 0 and the code becomes 0. With mask 0
        // the given requestCode is kept.
        this((defaultsMask & 1) != 0 ? 0 : requestCode);
    }

    public BaseResult() {
        this(0, 1, null);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
