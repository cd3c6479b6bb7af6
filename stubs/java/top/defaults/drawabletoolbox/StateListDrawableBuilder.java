// Stand-in for DrawableToolbox (top.defaults.drawabletoolbox): a state list of the given drawables.
package top.defaults.drawabletoolbox;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

/**
 * Builds a state list from whichever drawables were set, adding pressed, then focused, then
 * normal, which matches any state.
 */
public class StateListDrawableBuilder {
    private Drawable normal, pressed, focused;

    public StateListDrawableBuilder normal(Drawable drawable) {
        normal = drawable;
        return this;
    }

    public StateListDrawableBuilder pressed(Drawable drawable) {
        pressed = drawable;
        return this;
    }

    public StateListDrawableBuilder focused(Drawable drawable) {
        focused = drawable;
        return this;
    }

    public StateListDrawable build() {
        StateListDrawable states = new StateListDrawable();
        if (pressed != null) {
            states.addState(new int[]{android.R.attr.state_pressed}, pressed);
        }
        if (focused != null) {
            states.addState(new int[]{android.R.attr.state_focused}, focused);
        }
        if (normal != null) {
            states.addState(new int[]{}, normal);
        }
        return states;
    }
}
