/*
 * Loads images for Matisse's ImageEngine interface through Glide. Every method loads the URI
 * straight into the given view, and the size arguments are never applied. The two thumbnail
 * methods also set the caller's placeholder drawable.
 */
package com.cyvoro.worker.ui.fragments;

import com.zhihu.matisse.engine.ImageEngine;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Glide-backed image loader for the ImageEngine interface.
 */
public class GlideEngine implements ImageEngine {

    @Override
    public void loadGifImage(Context context, int resizeX, int resizeY, ImageView imageView,
                             Uri uri) {
        Glide.with(context)
                .load(uri)
                .into(imageView);
    }

    @Override
    public void loadImage(Context context, int resizeX, int resizeY, ImageView imageView,
                          Uri uri) {
        Glide.with(context)
                .load(uri)
                .into(imageView);
    }

    @Override
    public void loadGifThumbnail(Context context, int resize, Drawable placeholder,
                                 ImageView imageView, Uri uri) {
        Glide.with(context).
                load(uri)
                .placeholder(placeholder)
                .into(imageView);
    }

    /**
     * Reports no animated-GIF support. loadGifImage uses the same plain Glide request as
     * loadImage.
     */
    public boolean supportAnimatedGif() {
        return false;
    }

    @Override
    public void loadThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView,
                              Uri uri) {
        Glide.with(context)
                .load(uri)
                .placeholder(placeholder)
                .into(imageView);
    }
}
