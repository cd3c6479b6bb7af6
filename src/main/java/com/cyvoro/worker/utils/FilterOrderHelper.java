/*
 * Keeps the context, the filter container and the DealingFilterAdapter.FilterListener together in
 * final fields, set once in the constructor and never replaced.
 */
package com.cyvoro.worker.utils;

import android.content.Context;
import android.view.ViewGroup;

import com.cyvoro.worker.adapter.DealingFilterAdapter;

/**
 * Ties the "to handle" tab's filter area to its listener. The filter rows themselves are put in
 * the container by FilterFragment when the tab shows them.
 */
public class FilterOrderHelper {

    private final Context mContext;
    private final ViewGroup mContainer;
    private final DealingFilterAdapter.FilterListener mListener;

    public FilterOrderHelper(Context context, ViewGroup container, DealingFilterAdapter.FilterListener listener) {
        mContext = context;
        mContainer = container;
        mListener = listener;
    }
}
