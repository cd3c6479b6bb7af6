/*
 * Holds a mutable list of ContentModel items for a RecyclerView laid out by Flexbox, and picks
 * each row's layout from the item's extra under key 1. Items enter through addItem or addItems and
 * leave through removeItem, each followed by the matching RecyclerView notification. On bind, each
 * row gets its model as the view tag and a FlexItemClickListener built from the activity, a change
 * listener wrapping this adapter, the row position and the model.
 */
package com.cyvoro.worker.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.cyvoro.worker.R;
import com.cyvoro.worker.adapter.holder.ContentModel;
import com.cyvoro.worker.adapter.holder.FlexItemViewHolder;
import com.cyvoro.worker.adapter.holder.TimeFilterViewHolder;
import com.cyvoro.worker.adapter.holder.UpdateViewHolder;
import com.cyvoro.worker.listener.FlexItemChangedListenerImplRecyclerView;
import com.cyvoro.worker.listener.FlexItemClickListener;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

public final class FlexItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    @NotNull
    private final AppCompatActivity activity;
    @NotNull
    private final FlexboxLayoutManager flexContainer;
    @NotNull
    private final List<ContentModel> models;

    public final void addItem(@NotNull ContentModel item) {
        this.models.add(item);
        this.notifyItemInserted(this.models.size() - 1);
    }

    public final void addItems(List<? extends ContentModel> items) {
        this.models.addAll(items);
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.models.size();
    }

    @Override
    public int getItemViewType(int position) {
        // An Integer stored under extra key 1 becomes the view type; anything else, including
        // null, gives 0. For example, an extra of 2 yields view type 2.
        Object extra = this.models.get(position).getExtra(1);
        Integer viewType = extra instanceof Integer ? (Integer) extra : null;
        return viewType != null ? viewType.intValue() : 0;
    }

    @NotNull
    public final List<ContentModel> getItems() {
        // Returns the backing list itself, so changes made through it are not announced to
        // RecyclerView.
        return this.models;
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        // The passed position is replaced by the holder's adapter position, which is the value the
        // click listener stores.
        position = holder.getAdapterPosition();
        ContentModel model = this.models.get(position);
        holder.itemView.setOnClickListener(new FlexItemClickListener(this.activity, new FlexItemChangedListenerImplRecyclerView(this), position, model));
        holder.itemView.setTag(model);
        // Only holders that are UpdateViewHolder instances get their content bound from the model.
        if (holder instanceof UpdateViewHolder) {
            ((UpdateViewHolder) holder).bindTo(model);
        }

    }

    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        // Type 0 uses viewholder_flex_item with a TimeFilterViewHolder. Every other type uses
        // item_content_layout with a FlexItemViewHolder.
        View v = LayoutInflater.from(parent.getContext()).inflate(viewType == 0 ? R.layout.viewholder_flex_item : R.layout.item_content_layout, parent, false);
        RecyclerView.ViewHolder itemVH;
        if (viewType == 0) {
            itemVH = new TimeFilterViewHolder(v, null);
        } else {
            itemVH = new FlexItemViewHolder(v);
        }

        return itemVH;
    }

    public final void removeItem(int position) {
        // Out-of-range positions are ignored.
        if (position >= 0 && position < this.models.size()) {
            this.models.remove(position);
            this.notifyItemRemoved(position);
            // Rows from the removed position onward are bound again, so their click listeners pick
            // up their new positions.
            this.notifyItemRangeChanged(position, this.models.size());
        }
    }

    public FlexItemAdapter(@NotNull AppCompatActivity activity, @NotNull FlexboxLayoutManager flexContainer) {
        super();
        this.activity = activity;
        this.flexContainer = flexContainer;
        this.models = new ArrayList<>();
    }
}
