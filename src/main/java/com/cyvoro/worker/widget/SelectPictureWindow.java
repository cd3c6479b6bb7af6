/*
 * Builds a full-width popup of three stacked buttons in code, with no layout file. Each action
 * button first dismisses the popup. It then either calls the caller's listener or starts a default
 * system intent, whose result comes back to the activity's onActivityResult under the request code
 * given. Being focusable and touchable outside lets a tap outside the popup, or the back key,
 * close it.
 */
package com.cyvoro.worker.widget;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.cyvoro.worker.utils.CameraUtils;

/**
 * Bottom sheet to get a picture: take one with the camera (result code
 * {@link CameraUtils#TAKE_PICTURE}, file at {@link CameraUtils#getTmpPath()}), pick one from the
 * gallery (result code 1), or cancel. A listener given for camera or gallery replaces that default.
 */
public class SelectPictureWindow extends PopupWindow {

    public SelectPictureWindow(final Activity activity, View.OnClickListener cameraListener, View.OnClickListener albumListener) {
        super(activity);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFFFFFFF);
        addButton(root, "拍照", v -> {
            dismiss();
            if (cameraListener != null) {
                cameraListener.onClick(v);
            } else {
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // With this extra the camera app writes the full image to this URI and returns no
                // thumbnail. The activity must read the file itself when TAKE_PICTURE comes back.
                intent.putExtra(MediaStore.EXTRA_OUTPUT, CameraUtils.getOutputMediaFileUri());
                // Lets the camera app write to the content URI it is handed.
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                activity.startActivityForResult(intent, CameraUtils.TAKE_PICTURE);
            }
        });
        addButton(root, "从相册选择", v -> {
            dismiss();
            if (albumListener != null) {
                albumListener.onClick(v);
            } else {
                // The chosen image's URI comes back as the data of the result Intent, under
                // request code 1.
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                activity.startActivityForResult(intent, 1);
            }
        });
        addButton(root, activity.getString(android.R.string.cancel), v -> dismiss());
        setContentView(root);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        // Transparent, so only the white column of buttons is seen.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Each call adds a button below the ones before it, so buttons appear in call order, each
     * stretched to the popup's width.
     */
    private static void addButton(LinearLayout root, CharSequence text, View.OnClickListener listener) {
        Button button = new Button(root.getContext());
        button.setText(text);
        button.setOnClickListener(listener);
        root.addView(button, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }
}
