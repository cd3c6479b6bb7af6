// Stand-in for DrawableToolbox (top.defaults.drawabletoolbox): builds a shape drawable - fill colours per
// state (or a gradient), stroke, corners - optionally wrapped in a ripple. The builder is reusable: each
// build() makes a new drawable from the current settings.
package top.defaults.drawabletoolbox;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;

public class DrawableBuilder {
    private int shape = GradientDrawable.RECTANGLE;
    private float cornerRadius;
    private boolean rounded;
    private int solidColor;
    private Integer solidColorPressed, solidColorDisabled, solidColorPressedNoRipple;
    private int strokeWidth;
    private int strokeColor;
    private boolean gradient;
    private int gradientType = GradientDrawable.LINEAR_GRADIENT;
    private int angle;
    private int startColor, endColor;
    private boolean ripple;
    private int rippleColor = 0x33000000;

    public DrawableBuilder rectangle() {
        shape = GradientDrawable.RECTANGLE;
        return this;
    }

    /** Filled with the solid colour (or the gradient); the default. */
    public DrawableBuilder filled() {
        return this;
    }

    /** A one-pixel stroke. */
    public DrawableBuilder hairlineBordered() {
        strokeWidth = 1;
        return this;
    }

    /** Corners as round as the shape's height allows; a later cornerRadius replaces it. */
    public DrawableBuilder rounded() {
        rounded = true;
        return this;
    }

    public DrawableBuilder cornerRadius(int radius) {
        cornerRadius = radius;
        rounded = false;
        return this;
    }

    public DrawableBuilder solidColor(int color) {
        solidColor = color;
        return this;
    }

    public DrawableBuilder solidColorPressed(int color) {
        solidColorPressed = color;
        return this;
    }

    /** The pressed colour for a drawable built without a ripple. */
    public DrawableBuilder solidColorPressedWhenRippleUnsupported(int color) {
        solidColorPressedNoRipple = color;
        return this;
    }

    public DrawableBuilder solidColorDisabled(int color) {
        solidColorDisabled = color;
        return this;
    }

    public DrawableBuilder strokeWidth(int width) {
        strokeWidth = width;
        return this;
    }

    public DrawableBuilder strokeColor(int color) {
        strokeColor = color;
        if (strokeWidth == 0) {
            strokeWidth = 1;
        }
        return this;
    }

    public DrawableBuilder gradient() {
        gradient = true;
        return this;
    }

    public DrawableBuilder gradientType(int type) {
        gradientType = type;
        return this;
    }

    public DrawableBuilder angle(int angle) {
        this.angle = angle;
        return this;
    }

    public DrawableBuilder fillStartColor(int color) {
        startColor = color;
        return this;
    }

    public DrawableBuilder fillEndColor(int color) {
        endColor = color;
        return this;
    }

    public DrawableBuilder ripple() {
        return ripple(true);
    }

    public DrawableBuilder ripple(boolean ripple) {
        this.ripple = ripple;
        return this;
    }

    public DrawableBuilder rippleColor(int color) {
        rippleColor = color;
        return this;
    }

    public Drawable build() {
        GradientDrawable shapeDrawable = new GradientDrawable();
        shapeDrawable.setShape(shape);
        shapeDrawable.setCornerRadius(rounded ? 10000f : cornerRadius);
        if (gradient) {
            shapeDrawable.setGradientType(gradientType);
            shapeDrawable.setOrientation(orientation(angle));
            shapeDrawable.setColors(new int[]{startColor, endColor});
        } else {
            shapeDrawable.setColor(fillColors());
        }
        if (strokeWidth > 0) {
            shapeDrawable.setStroke(strokeWidth, strokeColor);
        }
        if (!ripple) {
            return shapeDrawable;
        }
        GradientDrawable mask = new GradientDrawable();
        mask.setCornerRadius(rounded ? 10000f : cornerRadius);
        mask.setColor(Color.WHITE);
        return new RippleDrawable(ColorStateList.valueOf(rippleColor), shapeDrawable, mask);
    }

    private ColorStateList fillColors() {
        int[][] states = new int[3][];
        int[] colors = new int[3];
        int n = 0;
        if (solidColorDisabled != null) {
            states[n] = new int[]{-android.R.attr.state_enabled};
            colors[n++] = solidColorDisabled;
        }
        // This stub uses the no-ripple pressed colour whenever ripple is off, while the library
        // uses it in place of a ripple on Android versions without ripples.
        Integer pressed = solidColorPressed != null || ripple ? solidColorPressed : solidColorPressedNoRipple;
        if (pressed != null) {
            states[n] = new int[]{android.R.attr.state_pressed};
            colors[n++] = pressed;
        }
        states[n] = new int[]{};
        colors[n++] = solidColor;
        int[][] usedStates = new int[n][];
        int[] usedColors = new int[n];
        System.arraycopy(states, 0, usedStates, 0, n);
        System.arraycopy(colors, 0, usedColors, 0, n);
        return new ColorStateList(usedStates, usedColors);
    }

    private static GradientDrawable.Orientation orientation(int angle) {
        switch (((angle % 360) + 360) % 360) {
            case 45: return GradientDrawable.Orientation.BL_TR;
            case 90: return GradientDrawable.Orientation.BOTTOM_TOP;
            case 135: return GradientDrawable.Orientation.BR_TL;
            case 180: return GradientDrawable.Orientation.RIGHT_LEFT;
            case 225: return GradientDrawable.Orientation.TR_BL;
            case 270: return GradientDrawable.Orientation.TOP_BOTTOM;
            case 315: return GradientDrawable.Orientation.TL_BR;
            default: return GradientDrawable.Orientation.LEFT_RIGHT;
        }
    }
}
