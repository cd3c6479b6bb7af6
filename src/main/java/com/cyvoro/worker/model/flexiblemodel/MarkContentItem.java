/*
 * Shows one labelled field of an ItemModel as a list row, either read-only or with editable
 * content whose edits are written straight back into the model. The model's editable flag chooses
 * both the layout and whether a text watcher is attached, and laytype 4 forces the read-only
 * layout. createViewHolder builds an OrderViewHolder that registers the watcher once on its
 * content view. bindView points that watcher at the current model and position before it sets any
 * text. It then fills the label, content, action text, colors and gravity from the model.
 */
package com.cyvoro.worker.model.flexiblemodel;

import eu.davidea.viewholders.FlexibleViewHolder;

import android.animation.Animator;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyvoro.worker.R;
import com.cyvoro.worker.model.AbstractModelItem;
import com.cyvoro.worker.model.ItemModel;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.model.SkyRole;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.LogUtils;

import java.io.Serializable;
import java.util.List;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import eu.davidea.flexibleadapter.helpers.AnimatorHelper;

import eu.davidea.flexibleadapter.items.IFilterable;
import eu.davidea.flexibleadapter.items.IHeader;
import eu.davidea.flexibleadapter.items.ISectionable;

public class MarkContentItem extends AbstractModelItem<FlexibleViewHolder> implements ISectionable<FlexibleViewHolder, IHeader>, IFilterable {

    private static final long serialVersionUID = 3583418696597305168L;
    private static final String TAG = LogUtils.makeLogTag(MarkContentItem.class);
    private ItemModel mItemModel;
    private boolean mIsRight = false;
    private int mIndex = -1;
    private int mStatus;
    public SkyRole role = new SkyRole(0);
    private boolean isEditable;
    private IHeader header;

    public MarkContentItem(ItemModel itemModel, int index, int status, boolean isRight) {
        // The shorter constructor uses role type 0.
        this(itemModel, index, status, 0, isRight);
    }


    /**
     * The ID is derived from the model ID, status and index. The model's editable flag is copied
     * once here, so later changes to it don't change this item's layout or watcher choice.
     */
    public MarkContentItem(ItemModel itemModel, int index, int status, int roleType, boolean isRight) {
        super(itemModel.getId() + status + index);
        mItemModel = itemModel;
        mStatus = status;
        mIndex = index;
        mIsRight = isRight;
        isEditable = itemModel.isEditable;
        role = new SkyRole(roleType);
    }

    /**
     * 是否过滤
     */
    @Override
    public boolean filter(Serializable constraint) {
        // Matches when the lowercased, trimmed title contains the constraint as given; a null
        // title never matches.
        return getTitle() != null && getTitle().toLowerCase().trim().contains(constraint.toString());
    }



    @Override
    public IHeader getHeader() {
        return header;
    }


    public int getIndex() {
        return mIndex;
    }

    @Override
    public int getLayoutRes() {
        // Editable items use the input layout unless laytype is 4, which always gets the view-only
        // layout.
        return isEditable && mItemModel.laytype != 4 ? R.layout.content_item : R.layout.content_item_view;
    }

    public ItemModel getModel() {
        return mItemModel;
    }


    @Override
    public void setHeader(IHeader header) {
        this.header = header;
    }


    @Override
    public String toString() {
        return "MarkItem[" + super.toString() + "]";
    }


    public void onItemClick(Context context, OrderModel order) {
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, FlexibleViewHolder holder, int position, List payloads) {
        if (getHeader() != null) {
            setSubtitle("Header " + getHeader().toString());
        }
        bindView(holder, adapter, position);
    }

    @Override
    public OrderViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        // Only editable items get a watcher; read-only holders receive null and skip registration.
        return new OrderViewHolder(view, adapter, (isEditable ? new MyTextWatcher() : null));
    }

    /**
     * Writes each text change into whichever ItemModel it was last pointed at. Holders are
     * recycled, so bindView must call updatePosition before any setText, or text would land in the
     * previous row's model.
     */
    public static class MyTextWatcher implements TextWatcher {

        private ItemModel mItemModel;
        private int position;

        private MyTextWatcher() {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // 拿到用户改变输入EditText后的字符串
            mItemModel.content = s.toString();
            LogUtils.LOGD(TAG, "afterTextChanged position=" + position + ",content=" + mItemModel.toString());
        }

        /**
         * Called from bindView on every bind, with the holder's adapter position.
         */
        public void updatePosition(ItemModel model, int position) {
            mItemModel = model;
            this.position = position;
        }
    }


    public static final class OrderViewHolder extends FlexibleViewHolder {
        public MyTextWatcher watcher;
        public TextView markTv, contentTv, actionTv;
        public ImageView moreIv,actionIv;

        public OrderViewHolder(View view, FlexibleAdapter adapter, MyTextWatcher watcher) {
            super(view, adapter);
            this.watcher = watcher;
            initView(view);
        }

        private void initView(View view) {
            markTv = (TextView) view.findViewById(R.id.name_mark_tv);
            contentTv = (TextView) view.findViewById(R.id.username);
            actionTv = (TextView) view.findViewById(R.id.action_tv);
            moreIv = (ImageView) view.findViewById(R.id.more_iv);
            actionIv = (ImageView) view.findViewById(R.id.action_iv);
            // The watcher is registered once per holder at creation, not on each bind.
            if (watcher != null) {
                contentTv.addTextChangedListener(watcher);
            }
        }

        @Override
        public float getActivationElevation() {
            return CommonUtils.dpToPx(itemView.getContext(), 4f);
        }

        @Override
        public void scrollAnimators(List<Animator> animators, int position, boolean isForward) {
            AnimatorHelper.scaleAnimator(animators, itemView, 0f);
        }

        private void bindData(){
        }
    }

    private void bindView(FlexibleViewHolder viewHolder, FlexibleAdapter adapter, int position) {
        // Other holder types are ignored, since only OrderViewHolder carries the views used below.
        if (!(viewHolder instanceof OrderViewHolder)) {
            return;
        }
        OrderViewHolder holder = (OrderViewHolder) viewHolder;
        if (holder.watcher != null) {
            // Repointing comes first so the setText calls below write into this item's model, not
            // a recycled one.
            holder.watcher.updatePosition(mItemModel, holder.getAdapterPosition());
        }
        Context context = holder.itemView.getContext();
        if (mItemModel.laytype == 1) {
            // For laytype 1, clearing the content view triggers the watcher, which overwrites
            // content with an empty string. So content is saved first and restored after, then
            // shown in the action text instead, or hidden when empty.
            String content = mItemModel.content;
            holder.contentTv.setText("");
            mItemModel.content = content;
            if (!TextUtils.isEmpty(mItemModel.content)) {
                holder.actionTv.setVisibility(View.VISIBLE);
                holder.actionTv.setText(mItemModel.content);
            } else {
                holder.actionTv.setVisibility(View.GONE);
            }
        } else {
            // Other layouts show content in the content view; with a watcher attached, this writes
            // the same text back into the model.
            holder.contentTv.setText(mItemModel.content);
            holder.actionTv.setVisibility(View.GONE);
        }
        // bgcolor and color hold color resource IDs, and 0 selects the default: a transparent
        // background and black_font text.
        if (mItemModel.bgcolor != 0) {
            holder.itemView.setBackgroundColor(context.getResources().getColor(mItemModel.bgcolor));
        } else {
            holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.transparent));
        }

        // The holder itself is the click listener, so taps on the content are handled as row
        // clicks.
        holder.contentTv.setOnClickListener(holder);
        holder.actionIv.setVisibility(View.GONE);
        // The more icon appears only for laytype 2; the action icon is always hidden.
        holder.moreIv.setVisibility(mItemModel.laytype == 2 ? View.VISIBLE : View.GONE);
        holder.markTv.setText(mItemModel.mark);
        // Content is right-aligned when the item was built with isRight and left-aligned
        // otherwise, vertically centered either way.
        holder.contentTv.setGravity(mIsRight ? Gravity.CENTER_VERTICAL | Gravity.RIGHT : Gravity.CENTER_VERTICAL | Gravity.LEFT);
        holder.contentTv.setBackgroundResource(mItemModel.isEditable ? R.drawable.shape_white_stroke : R.color.transparent);
        holder.actionTv.setOnClickListener(mItemModel.clickListener);
        // The model is stored as the action view's tag, so the model's own click listener can find
        // it.
        holder.actionTv.setTag(mItemModel);
        if (mItemModel.color != 0) {
            // A color resource that can't be resolved throws here and is caught, leaving the text
            // colors as they were.
            try {
                holder.markTv.setTextColor(context.getResources().getColor(mItemModel.color));
                holder.contentTv.setTextColor(context.getResources().getColor(mItemModel.color));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            holder.markTv.setTextColor(context.getResources().getColor(R.color.black_font));
            holder.contentTv.setTextColor(context.getResources().getColor(R.color.black_font));
        }

    }

}
