/*
 * Paging load-state adapter: each holder it creates comes from StateViewHolder's factory with the
 * same retry callback given to the constructor, and binding passes the current LoadState to the
 * holder.
 */
package com.cyvoro.worker.ui.fragment;

import android.view.ViewGroup;

import androidx.paging.LoadState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LoadStateAdapter extends androidx.paging.LoadStateAdapter<StateViewHolder> {
    private final Function0<Unit> retry;

    public LoadStateAdapter(Function0<Unit> retry) {
        super();
        this.retry = retry;
    }

    @Override
    public void onBindViewHolder(StateViewHolder holder, LoadState loadState) {
        holder.bind(loadState);
    }

    @Override
    public StateViewHolder onCreateViewHolder(ViewGroup parent, LoadState loadState) {
        return StateViewHolder.Companion.create(parent, retry);
    }
}
