/*
 * Puts order items under one titled expandable header. addSubItems appends them unsorted, so
 * sortOrder must be called afterwards to put them in order.
 */
package com.cyvoro.worker.model.flexiblemodel;

import com.cyvoro.worker.model.AbstractModelItem;

import java.util.List;

import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

/**
 * Expandable header of one order group; its orders are kept sorted as OrderFragment.sSortOrder
 * says.
 */
public class ExpandableHeaderItem extends FinanceExpandableHeaderItem {

    public ExpandableHeaderItem(String title, int index) {
        super(title, index);
    }

    public void addSubItems(List<AbstractModelItem> list) {
        for (AbstractModelItem item : list) {
            addSubItem(item);
        }
    }

    public void sortOrder() {
        // The double cast through a raw List passes the same sub-item list rather than a copy, so
        // any reordering done there is seen by this header.
        FilterHeaderItem.sortOrder((List<AbstractFlexibleItem>) (List) getSubItems());
    }
}
