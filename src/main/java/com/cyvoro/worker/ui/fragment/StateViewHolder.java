/*
 * Holds one RecyclerView row that shows a paging load state: a spinner while loading, and
 * otherwise an error group with a message and a retry button. Companion.create inflates the row
 * from the parent's context. The constructor wires the retry button to the given callback once,
 * and bind then only switches visibility and the message.
 */
package com.cyvoro.worker.ui.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.paging.LoadState;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvoro.worker.databinding.NetworkFailureListItemBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class StateViewHolder extends RecyclerView.ViewHolder {

    public static final Companion Companion = new Companion(null);
    private final NetworkFailureListItemBinding binding;

    public static final class Companion {
        private Companion() {
        }

        /**
         * Inflates without attaching to the parent, since RecyclerView adds the row itself.
         */
        public final StateViewHolder create(ViewGroup parent, Function0<Unit> retry) {
            return new StateViewHolder(NetworkFailureListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), retry);
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public StateViewHolder(NetworkFailureListItemBinding binding, final Function0<Unit> retry) {
        super(binding.getRoot());
        this.binding = binding;
        // Every tap on retry invokes the callback given at construction.
        binding.retry.setOnClickListener(view -> retry.invoke());
    }

    public final void bind(LoadState loadState) {
        // Only an Error replaces the message text; other states keep whatever text was set before.
        if (loadState instanceof LoadState.Error) {
            this.binding.errorMsg.setText(((LoadState.Error) loadState).getError().getLocalizedMessage());
        }
        boolean loading = loadState instanceof LoadState.Loading;
        // The spinner shows only while Loading, and the error group shows in every other state,
        // NotLoading included.
        this.binding.progress.setVisibility(loading ? View.VISIBLE : View.GONE);
        this.binding.errorGroup.setVisibility(loading ? View.GONE : View.VISIBLE);
    }
}
