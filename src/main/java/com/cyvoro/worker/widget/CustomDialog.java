/*
 * Builds a confirmation dialog in code rather than from a layout. The Builder collects the texts
 * and listeners, and create() lays out a padded white vertical panel with a centred title, the
 * message and a row of buttons, then sets that panel as the content of a dialog styled
 * R.style.CustomDialog. A null title or message hides that view, and a null button text leaves the
 * button out.
 */
package com.cyvoro.worker.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyvoro.worker.R;

/**
 * Confirmation dialog: a title, a message and up to two buttons, built with {@link Builder}.
 * Each button calls its listener with this dialog and BUTTON_POSITIVE / BUTTON_NEGATIVE; the
 * listener decides whether to dismiss.
 */
public class CustomDialog extends Dialog {

    /**
     * theme is a style resource for the dialog window; the builder always passes
     * R.style.CustomDialog.
     */
    public CustomDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * Setters return the builder for chaining; the int overloads resolve a resource through
     * context.getText, which keeps any styled text.
     */
    public static class Builder {
        private final Context context;
        private CharSequence title;
        private CharSequence message;
        private CharSequence positiveText;
        private CharSequence negativeText;
        private DialogInterface.OnClickListener positiveListener;
        private DialogInterface.OnClickListener negativeListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder setTitle(int title) {
            return setTitle(context.getText(title));
        }

        public Builder setMessage(CharSequence message) {
            this.message = message;
            return this;
        }

        public Builder setMessage(int message) {
            return setMessage(context.getText(message));
        }

        public Builder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
            this.positiveText = text;
            this.positiveListener = listener;
            return this;
        }

        public Builder setPositiveButton(int text, DialogInterface.OnClickListener listener) {
            return setPositiveButton(context.getText(text), listener);
        }

        public Builder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
            this.negativeText = text;
            this.negativeListener = listener;
            return this;
        }

        public Builder setNegativeButton(int text, DialogInterface.OnClickListener listener) {
            return setNegativeButton(context.getText(text), listener);
        }

        public CustomDialog create() {
            final CustomDialog dialog = new CustomDialog(context, R.style.CustomDialog);
            // 16 dp in pixels, used around the panel and above and below the message; for example,
            // density 3 gives 48 px.
            int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
            LinearLayout root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            root.setPadding(pad, pad, pad, pad);
            root.setBackgroundColor(0xFFFFFFFF);
            TextView titleView = new TextView(context);
            titleView.setText(title);
            titleView.setTextSize(18);
            titleView.setTextColor(0xFF212121);
            titleView.setGravity(Gravity.CENTER);
            // GONE keeps the view in the panel but takes no space, so the message moves up to the
            // top.
            titleView.setVisibility(title == null ? View.GONE : View.VISIBLE);
            root.addView(titleView);
            TextView messageView = new TextView(context);
            messageView.setText(message);
            messageView.setTextColor(0xFF424242);
            messageView.setPadding(0, pad, 0, pad);
            messageView.setVisibility(message == null ? View.GONE : View.VISIBLE);
            root.addView(messageView);
            LinearLayout buttons = new LinearLayout(context);
            buttons.setOrientation(LinearLayout.HORIZONTAL);
            // Negative is added first, so it sits to the left of the positive button in the
            // horizontal row.
            addButton(dialog, buttons, negativeText, negativeListener, DialogInterface.BUTTON_NEGATIVE);
            addButton(dialog, buttons, positiveText, positiveListener, DialogInterface.BUTTON_POSITIVE);
            root.addView(buttons);
            // Content is set before returning, so callers only need show(); each create call
            // builds a fresh dialog from the builder's current fields.
            dialog.setContentView(root);
            return dialog;
        }

        /** Used where a DialogFragment returns the dialog from onCreateDialog. */
        public CustomDialog createDialog() {
            return create();
        }

        /**
         * Adds one button per non-null text; width 0 with weight 1 splits the row, so two buttons
         * get half each and a lone button fills it.
         */
        private void addButton(final CustomDialog dialog, LinearLayout parent, CharSequence text,
                               final DialogInterface.OnClickListener listener, final int which) {
            if (text == null) {
                return;
            }
            Button button = new Button(context);
            button.setText(text);
            button.setOnClickListener(v -> {
                // Without a listener the click only dismisses; with one, nothing here dismisses,
                // and the listener receives the dialog and which.
                if (listener != null) {
                    listener.onClick(dialog, which);
                } else {
                    dialog.dismiss();
                }
            });
            parent.addView(button, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
    }
}
