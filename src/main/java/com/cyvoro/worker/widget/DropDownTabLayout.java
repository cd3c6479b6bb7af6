/*
 * Stores the menu items and checked index for each tab in sparse arrays keyed by tab position.
 * Reselecting the current tab builds a PopupMenu, anchored on that tab's view, with one checkable
 * entry per item. A pick stores its index as checked for next time and then reports it. The first
 * tap on a tab only selects it, because onTabSelected does nothing.
 */
package com.cyvoro.worker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.widget.PopupMenu;

import com.google.android.material.tabs.TabLayout;

/**
 * A TabLayout whose tabs may carry a drop-down menu (setmMenuItems). Tapping the selected tab again
 * opens its menu; picking an entry tells the listener the entry, its index and the tab.
 */
public class DropDownTabLayout extends TabLayout {

    private final SparseArray<Object[]> menus = new SparseArray<>();
    private final SparseArray<Integer> checked = new SparseArray<>();
    private OnMenuSelectedListener listener;

    public DropDownTabLayout(Context context) {
        this(context, null);
    }

    public DropDownTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnTabSelectedListener(new OnTabSelectedListener() {
            @Override
            public void onTabSelected(Tab tab) {
            }

            @Override
            public void onTabUnselected(Tab tab) {
            }

            @Override
            public void onTabReselected(Tab tab) {
                showMenu(tab);
            }
        });
    }

    /** Gives the tab at tabPosition the menu items, with checkedIndex preselected. */
    public <T> void setmMenuItems(T[] items, int tabPosition, int checkedIndex) {
        menus.put(tabPosition, items);
        checked.put(tabPosition, checkedIndex);
    }

    public void setMenuSelectedListener(OnMenuSelectedListener listener) {
        this.listener = listener;
    }

    /** Sets the title of tab index; select also selects that tab. */
    public void updateTab(int index, String title, boolean select) {
        Tab tab = getTabAt(index);
        if (tab != null) {
            tab.setText(title);
            if (select) {
                tab.select();
            }
        }
    }

    @SuppressWarnings("unchecked")
    private void showMenu(Tab tab) {
        final int tabPosition = tab.getPosition();
        final Object[] items = menus.get(tabPosition);
        // Tabs with no items, or with an empty array, just reselect without a menu.
        if (items == null || items.length == 0) {
            return;
        }
        final View anchor = tab.view;
        PopupMenu popup = new PopupMenu(getContext(), anchor);
        for (int i = 0; i < items.length; i++) {
            // The item id and order are the array index, which is how a click maps back to items;
            // entries show String.valueOf(item), and the checked index defaults to 0 when none is
            // stored.
            popup.getMenu().add(0, i, i, String.valueOf(items[i])).setCheckable(true)
                    .setChecked(i == checked.get(tabPosition, 0));
        }
        popup.setOnMenuItemClickListener(item -> {
            int which = item.getItemId();
            // Stored before notifying, so the next popup for this tab marks this entry.
            checked.put(tabPosition, which);
            if (listener != null) {
                // For example, picking the third entry on tab 1 reports menuPosition 2,
                // tabPosition 1 and items[2], with the tab view as the anchor.
                listener.onSelected(anchor, which, tabPosition, items[which]);
            }
            return true;
        });
        popup.show();
    }

    public interface OnMenuSelectedListener<T> {
        void onSelected(View view, int menuPosition, int tabPosition, T data);
    }
}
