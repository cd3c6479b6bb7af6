/*
 * Stand-in for androidx.databinding.adapters.CompoundButtonBindingAdapter of the data-binding
 * adapters library, which the registry does not serve.
 */
package androidx.databinding.adapters;

import android.widget.CompoundButton;

public class CompoundButtonBindingAdapter {
    /** Checks or unchecks the button; an unchanged state fires no listener. */
    public static void setChecked(CompoundButton view, boolean checked) {
        if (view.isChecked() != checked) view.setChecked(checked);
    }
}
