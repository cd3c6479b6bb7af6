/*
 * CardView subclass that adds only flatten(), which zeroes both elevation values.
 */
package com.cyvoro.worker.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;

/**
 * A card that can be shown flat: flatten() takes away its shadow, keeping the rounded corners.
 */
public class FlatCardView extends CardView {

    public FlatCardView(Context context) {
        super(context);
    }

    public FlatCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void flatten() {
        setCardElevation(0);
        // Max elevation is cleared too, because CardView can reserve padding for its largest
        // shadow.
        setMaxCardElevation(0);
    }
}
