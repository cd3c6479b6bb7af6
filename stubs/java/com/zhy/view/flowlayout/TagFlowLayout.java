// Stand-in for hongyang's TagFlowLayout (com.zhy.view.flowlayout): a FlowLayout of tags from a TagAdapter;
// a tap selects or unselects a tag, at most maxSelectCount at a time (1: the new tag replaces the old).
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.LinkedHashSet;
import java.util.Set;

public class TagFlowLayout extends FlowLayout {
    private TagAdapter<?> adapter;
    private int maxSelectCount = -1;
    private final Set<Integer> selected = new LinkedHashSet<>();

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(TagAdapter adapter) {
        this.adapter = adapter;
        adapter.attach(this);
        onChanged();
    }

    public TagAdapter getAdapter() {
        return adapter;
    }

    /** -1 means no limit. */
    public void setMaxSelectCount(int count) {
        // This stub keeps the current selection, while the library clears it when it already holds
        // more than count.
        maxSelectCount = count;
    }

    /** The live set of selected positions. */
    public Set<Integer> getSelectedList() {
        // The library returns a copy here, not the live set.
        return selected;
    }

    /** Builds the tags again from the adapter; only the adapter's preset positions start selected. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void onChanged() {
        removeAllViews();
        selected.clear();
        if (adapter == null) {
            return;
        }
        TagAdapter a = adapter;
        for (int i = 0; i < a.getCount(); i++) {
            View tag = a.getView(this, i, a.getItem(i));
            final int position = i;
            tag.setOnClickListener(v -> toggle(position));
            addView(tag);
            if (a.getPreCheckedList().contains(i)) {
                selected.add(i);
                tag.setSelected(true);
                a.onSelected(i, tag);
            }
        }
    }

    private void toggle(int position) {
        View tag = getChildAt(position);
        if (selected.contains(position)) {
            selected.remove(position);
            tag.setSelected(false);
            adapter.unSelected(position, tag);
            return;
        }
        if (maxSelectCount == 1 && !selected.isEmpty()) {
            int old = selected.iterator().next();
            selected.clear();
            getChildAt(old).setSelected(false);
            adapter.unSelected(old, getChildAt(old));
        } else if (maxSelectCount > 0 && selected.size() >= maxSelectCount) {
            return;
        }
        selected.add(position);
        tag.setSelected(true);
        adapter.onSelected(position, tag);
    }
}
