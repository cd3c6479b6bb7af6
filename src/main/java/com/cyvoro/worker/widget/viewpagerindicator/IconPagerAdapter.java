/*
 * Pairs a page count with an icon resource for each page index, for an indicator to show.
 */
package com.cyvoro.worker.widget.viewpagerindicator;

/**
 * A pager adapter that also gives each page an icon for the tab indicator (0: none).
 */
public interface IconPagerAdapter {

    int getIconResId(int index);

    int getCount();
}
