/*
 * Tracks a single checkedId and keeps the child CompoundButtons in line with it. Each button added
 * gets an id and the shared childListener, and setCheckedId walks every child, checking the match
 * and unchecking the rest, before it reports. The updating flag stops those setChecked calls from
 * re-entering childListener.
 */
package com.cyvoro.worker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.google.android.flexbox.FlexboxLayout;

/**
 * A radio group that wraps its buttons like a FlexboxLayout. Checking one child button unchecks the
 * others and tells the listener the checked button's id.
 */
public class FlexRadioGroup extends FlexboxLayout {

    private int checkedId = View.NO_ID;
    private boolean updating;
    private OnCheckedChangeListener listener;

    private final CompoundButton.OnCheckedChangeListener childListener = (button, isChecked) -> {
        // A button turning off does not change checkedId; only a button turning on moves the
        // selection.
        if (!updating && isChecked) {
            setCheckedId(button.getId());
        }
    };

    public FlexRadioGroup(Context context) {
        this(context, null);
    }

    public FlexRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnHierarchyChangeListener(new OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
                if (child instanceof CompoundButton) {
                    if (child.getId() == View.NO_ID) {
                        // Selection is tracked by id, so a button without one gets a generated id.
                        child.setId(View.generateViewId());
                    }
                    ((CompoundButton) child).setOnCheckedChangeListener(childListener);
                    if (((CompoundButton) child).isChecked()) {
                        setCheckedId(child.getId());
                    } else if (child.getId() == checkedId) {
                        setChecked(child, true);
                    }
                }
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
                if (child instanceof CompoundButton) {
                    ((CompoundButton) child).setOnCheckedChangeListener(null);
                }
            }
        });
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    public void check(int id) {
        // Checking the id that is already current neither touches the buttons nor calls the
        // listener.
        if (id != checkedId) {
            setCheckedId(id);
        }
    }

    /** Checks the index-th child button. */
    public void checkAt(int index) {
        // Indexes outside the child range are ignored.
        if (index >= 0 && index < getChildCount()) {
            check(getChildAt(index).getId());
        }
    }

    public int getCheckedRadioButtonId() {
        return checkedId;
    }

    private void setCheckedId(int id) {
        checkedId = id;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof CompoundButton) {
                setChecked(child, child.getId() == id);
            }
        }
        if (listener != null) {
            listener.onCheckedChanged(this, id);
        }
    }

    private void setChecked(View child, boolean checked) {
        // The flag covers one setChecked call, so its callback sees updating and returns at once.
        updating = true;
        ((CompoundButton) child).setChecked(checked);
        updating = false;
    }

    @Override
    public void removeAllViews() {
        super.removeAllViews();
        // Removing all children also forgets the selection, so buttons added later start unchecked
        // unless they arrive checked.
        checkedId = View.NO_ID;
    }

    public interface OnCheckedChangeListener {
        void onCheckedChanged(FlexRadioGroup group, int checkedId);
    }
}
