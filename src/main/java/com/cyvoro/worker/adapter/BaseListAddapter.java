/*
 * The same id/name spinner adapter as BaseListAdapter under another class name; it adds no
 * behaviour and passes the list and context through.
 */
package com.cyvoro.worker.adapter;

import android.content.Context;

import java.util.List;

/**
 * The spinner adapter of id/name items under a second spelling; BaseListAddapter.IdNameItem is
 * {@link BaseListAdapter.IdNameItem}.
 */
public class BaseListAddapter<T extends BaseListAdapter.IdNameItem> extends BaseListAdapter<T> {

    public BaseListAddapter(List<T> datas, Context context) {
        super(datas, context);
    }
}
