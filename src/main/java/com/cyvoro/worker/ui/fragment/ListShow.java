/*
 * Contract for one page of results: its items and the next page's URL.
 */
package com.cyvoro.worker.ui.fragment;

import java.util.List;

public interface ListShow<T> {
    List<T> getDisplayList();

    String getNextPageUrl();
}
