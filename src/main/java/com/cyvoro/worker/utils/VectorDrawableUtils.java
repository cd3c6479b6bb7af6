/*
 * Loads drawables through AppCompatResources so vector resources inflate; the three-argument form
 * also tints its own copy.
 */
package com.cyvoro.worker.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

/**
 * Vector drawables, optionally tinted with a colour resource.
 */
public class VectorDrawableUtils {

    public static Drawable getDrawable(Context context, int drawableResId) {
        return AppCompatResources.getDrawable(context, drawableResId);
    }

    public static Drawable getDrawable(Context context, int drawableResId, int colorFilter) {
        Drawable drawable = getDrawable(context, drawableResId);
        if (drawable == null) {
            return null;
        }
        // wrap plus mutate gives this drawable its own state, so the tint does not spread to other
        // drawables from the same resource.
        drawable = DrawableCompat.wrap(drawable).mutate();
        // colorFilter is a colour resource id that ContextCompat resolves, not a colour value.
        DrawableCompat.setTint(drawable, ContextCompat.getColor(context, colorFilter));
        return drawable;
    }
}
