/*
 * Tracks swipe-menu rows of a list by item id: bind maps each id to its current row view,
 * getOpenCount reads each row's scroll offset, and closeAll animates all other rows shut.
 */
package com.cyvoro.worker.widget.swipelayout;

import com.tubb.smrv.SwipeHorizontalMenuLayout;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Keeps the swipe rows of one list by id, so that open menus can be counted and closed together.
 * A row is open while its menu is scrolled into view.
 */
public class ViewBinderHelper {

    private final Map<String, SwipeHorizontalMenuLayout> layouts = new LinkedHashMap<>();
    private boolean openOnlyOne;

    public void bind(SwipeHorizontalMenuLayout layout, String id) {
        // A recycled row view is bound to its new id only.
        layouts.values().remove(layout);
        layouts.put(id, layout);
        // Only rows bound while openOnlyOne is set get the listener, so it must be set before
        // binding. Touching such a row then closes all others, and returning false lets the row
        // still handle the touch.
        if (openOnlyOne) {
            layout.setOnTouchListener((v, event) -> {
                closeAll(id, layout);
                return false;
            });
        }
    }

    public void setOpenOnlyOne(boolean openOnlyOne) {
        this.openOnlyOne = openOnlyOne;
    }

    public int getOpenCount() {
        int count = 0;
        for (SwipeHorizontalMenuLayout layout : layouts.values()) {
            if (layout.getScrollX() != 0) {
                count++;
            }
        }
        return count;
    }

    /** Closes every bound row except the one with exceptId (or the layout except). */
    public void closeAll(String exceptId, SwipeHorizontalMenuLayout except) {
        for (Map.Entry<String, SwipeHorizontalMenuLayout> entry : layouts.entrySet()) {
            if (!entry.getKey().equals(exceptId) && entry.getValue() != except) {
                // Each menu closes over 200 ms.
                entry.getValue().smoothCloseMenu(200);
            }
        }
    }
}
