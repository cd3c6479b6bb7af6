/*
 * Static helpers that push values into views. One renders a string as a QR-code bitmap sized to an
 * ImageView. The other two show or hide a TextView depending on whether its text is present or its
 * count is above zero. The single INSTANCE and private constructor keep the class a holder, and
 * all work happens in the static methods.
 */
package com.cyvoro.worker.ui.fragment.aima.bindbicycle;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.journeyapps.barcodescanner.BarcodeEncoder;
import com.cyvoro.worker.ExtensionsKt;

public final class BindAdapter {
    public static final BindAdapter INSTANCE = new BindAdapter();

    private BindAdapter() {
    }

    /**
     * Does nothing for a null or empty url. The bitmap is sized from the view's current width and
     * height, so the view should already be measured. Any encoding failure is only printed, and
     * the view keeps its previous image.
     */
    public static final void generateQrc(ImageView imageView, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        try {
            imageView.setImageBitmap(new BarcodeEncoder().encodeBitmap(url, BarcodeFormat.QR_CODE, imageView.getWidth(), imageView.getHeight()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static final void actionTitle(TextView textView, String title) {
        boolean hasTitle = false;
        if (title != null && title.length() > 0) {
            hasTitle = true;
        }
        // A null or empty title removes the view from the layout.
        textView.setVisibility(hasTitle ? View.VISIBLE : View.GONE);
        textView.setText(title);
    }

    public static final void showCount(TextView textView, String content) {
        // The view is visible only when ExtensionsKt.getInt returns a positive number for the
        // content. The text is set whether or not the view is shown.
        textView.setVisibility(ExtensionsKt.getInt(content) > 0 ? View.VISIBLE : View.GONE);
        textView.setText(content);
    }
}
