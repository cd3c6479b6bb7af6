/*
 * Draws the badge as a pill on a transparent overlay view the same size as the target. bindTarget
 * replaces the target with a FrameLayout that holds both the target and this view, each filling
 * it, so the badge's canvas matches the target's bounds. Setters store their values in pixels and
 * invalidate. onDraw sizes the pill from the text metrics and places it by gravity and offset.
 */
package com.cyvoro.worker.widget.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A red badge with a white number. bindTarget puts the target and the badge into one FrameLayout
 * in the target's place, so the badge is drawn over the target's corner.
 */
public class QBadgeView extends View implements Badge {

    private final Paint background = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private int number;
    private int gravity = Gravity.END | Gravity.TOP;
    private float offsetX, offsetY;
    private float padding;

    public QBadgeView(Context context) {
        super(context);
        density = context.getResources().getDisplayMetrics().density;
        background.setColor(0xFFE84E40);
        text.setColor(Color.WHITE);
        text.setTextAlign(Paint.Align.CENTER);
        text.setTextSize(10 * density);
        padding = 4 * density;
    }

    public Badge bindTarget(View target) {
        // With no parent there is nothing to wrap, so the badge is returned unattached and is
        // never drawn.
        ViewGroup parent = (ViewGroup) target.getParent();
        if (parent != null) {
            // The index and layout params are read before removal, so the container takes the
            // target's exact slot and sizing.
            int index = parent.indexOfChild(target);
            ViewGroup.LayoutParams params = target.getLayoutParams();
            parent.removeView(target);
            FrameLayout container = new FrameLayout(getContext());
            // The target now fills the container, and the container carries the target's old
            // params.
            container.addView(target, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            // Added last, so it draws above the target. MATCH_PARENT makes this view's width equal
            // to the target's width.
            container.addView(this, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            parent.addView(container, index, params);
        }
        return this;
    }

    @Override
    public Badge setBadgeNumber(int number) {
        this.number = number;
        invalidate();
        return this;
    }

    @Override
    public Badge setBadgeGravity(int gravity) {
        this.gravity = gravity;
        invalidate();
        return this;
    }

    @Override
    public Badge setGravityOffset(float offsetX, float offsetY, boolean isDpValue) {
        this.offsetX = isDpValue ? offsetX * density : offsetX;
        this.offsetY = isDpValue ? offsetY * density : offsetY;
        invalidate();
        return this;
    }

    @Override
    public Badge setBadgeTextSize(float size, boolean isSpValue) {
        text.setTextSize(isSpValue ? size * getResources().getDisplayMetrics().scaledDensity : size);
        invalidate();
        return this;
    }

    @Override
    public Badge setBadgePadding(float padding, boolean isDpValue) {
        this.padding = isDpValue ? padding * density : padding;
        invalidate();
        return this;
    }

    @Override
    public Badge setOnDragStateChangedListener(OnDragStateChangedListener listener) {
        return this;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A zero or negative number hides the badge by drawing nothing.
        if (number <= 0) {
            return;
        }
        // Counts above 99 show as 99+, which keeps the pill from growing wider.
        String label = number > 99 ? "99+" : String.valueOf(number);
        // Half the text height plus half the padding. For example, text 12 px tall with padding 8
        // gives a radius of 10.
        float radius = (text.descent() - text.ascent()) / 2 + padding / 2;
        // Never narrower than a circle; longer labels widen it. A 20 px label with padding 8 gives
        // a half-width of max(10, 18) = 18.
        float halfWidth = Math.max(radius, text.measureText(label) / 2 + padding);
        // START and END are resolved against the layout direction, so END means right in
        // left-to-right layouts and left in right-to-left ones. Vertical gravity needs no
        // resolving.
        int horizontal = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        int vertical = gravity & Gravity.VERTICAL_GRAVITY_MASK;
        // Only LEFT counts as left. Any other horizontal gravity, including center, puts the badge
        // at the right edge.
        float cx = horizontal == Gravity.LEFT ? offsetX + halfWidth : getWidth() - offsetX - halfWidth;
        // CENTER_VERTICAL ignores the radius and moves down by offsetY. Any other value, including
        // none, puts the badge at the top.
        float cy = vertical == Gravity.BOTTOM ? getHeight() - offsetY - radius
                : vertical == Gravity.CENTER_VERTICAL ? getHeight() / 2f + offsetY : offsetY + radius;
        canvas.drawRoundRect(cx - halfWidth, cy - radius, cx + halfWidth, cy + radius, radius, radius, background);
        canvas.drawText(label, cx, cy - (text.descent() + text.ascent()) / 2, text);
    }
}
