// Stand-in for material-dialogs 0.9 (com.afollestad.materialdialogs): a title, a message and two buttons,
// shown as a platform AlertDialog; each button calls its callback and can get its own background and
// text colour.
package com.afollestad.materialdialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.Button;

public class MaterialDialog {
    /**
     * The stub wraps a platform AlertDialog rather than being a Dialog itself as in
     * material-dialogs, so callers get only dismiss from it.
     */
    private final AlertDialog dialog;

    private MaterialDialog(AlertDialog dialog) {
        this.dialog = dialog;
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public interface SingleButtonCallback {
        void onClick(MaterialDialog dialog, DialogAction which);
    }

    public static class Builder {
        private final Context context;
        private CharSequence title, content, positiveText, negativeText;
        private SingleButtonCallback onPositive, onNegative;
        private int positiveSelector, negativeSelector;
        private Integer positiveColor, negativeColor;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder title(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder content(int contentRes) {
            content = context.getText(contentRes);
            return this;
        }

        public Builder positiveText(int textRes) {
            positiveText = context.getText(textRes);
            return this;
        }

        public Builder negativeText(int textRes) {
            negativeText = context.getText(textRes);
            return this;
        }

        public Builder onPositive(SingleButtonCallback callback) {
            onPositive = callback;
            return this;
        }

        public Builder onNegative(SingleButtonCallback callback) {
            onNegative = callback;
            return this;
        }

        public Builder btnSelector(int selectorRes, DialogAction which) {
            if (which == DialogAction.POSITIVE) {
                positiveSelector = selectorRes;
            } else {
                negativeSelector = selectorRes;
            }
            return this;
        }

        public Builder positiveColor(int color) {
            positiveColor = color;
            return this;
        }

        public Builder negativeColor(int color) {
            negativeColor = color;
            return this;
        }

        public MaterialDialog show() {
            AlertDialog alert = new AlertDialog.Builder(context).setTitle(title).setMessage(content).create();
            final MaterialDialog materialDialog = new MaterialDialog(alert);
            if (positiveText != null) {
                alert.setButton(DialogInterface.BUTTON_POSITIVE, positiveText, (d, w) -> {
                    if (onPositive != null) {
                        onPositive.onClick(materialDialog, DialogAction.POSITIVE);
                    }
                });
            }
            if (negativeText != null) {
                alert.setButton(DialogInterface.BUTTON_NEGATIVE, negativeText, (d, w) -> {
                    if (onNegative != null) {
                        onNegative.onClick(materialDialog, DialogAction.NEGATIVE);
                    }
                });
            }
            alert.show();
            style(alert.getButton(DialogInterface.BUTTON_POSITIVE), positiveSelector, positiveColor);
            style(alert.getButton(DialogInterface.BUTTON_NEGATIVE), negativeSelector, negativeColor);
            return materialDialog;
        }

        private static void style(Button button, int selectorRes, Integer color) {
            if (button == null) {
                return;
            }
            if (selectorRes != 0) {
                button.setBackgroundResource(selectorRes);
            }
            if (color != null) {
                button.setTextColor(color);
            }
        }
    }
}
