/*
 * Tells DiffUtil how to compare list items: two items are the same entry when their ids are equal,
 * and need no rebind when their content is equal, with Objects.equals treating two nulls as equal.
 */
package com.cyvoro.worker.ui.fragment;

import androidx.recyclerview.widget.DiffUtil;

import com.cyvoro.worker.adapter.BaseListAdapter;

import java.util.Objects;

public class DiffUtilItemCallback<T extends BaseListAdapter.IdNameItem> extends DiffUtil.ItemCallback<T> {

    @Override
    public boolean areContentsTheSame(T oldItem, T newItem) {
        return Objects.equals(oldItem.getContent(), newItem.getContent());
    }

    @Override
    public boolean areItemsTheSame(T oldItem, T newItem) {
        return Objects.equals(oldItem.getId(), newItem.getId());
    }

}
