/*
 * Shows one named entry as a draggable list row with an optional left icon, a count badge and a
 * "more" arrow. The constructor stores a BaseListAdapter.IdNameItem and caches its content text.
 * The chainable setters setCount and setRes, plus updateContent, change what the next
 * bindViewHolder draws. The index doubles as the adapter view type, and one index value gives the
 * text a different color. TextViewHolder attaches the badge to the row layout once, when the
 * holder is created.
 */
package com.cyvoro.worker.model.flexiblemodel;

import eu.davidea.viewholders.FlexibleViewHolder;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyvoro.worker.ExtensionsKt;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.BaseListAdapter;
import com.cyvoro.worker.model.AbstractModelItem;
import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.widget.badgeview.Badge;
import com.cyvoro.worker.widget.badgeview.QBadgeView;

import java.io.Serializable;
import java.util.List;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import eu.davidea.flexibleadapter.items.IFilterable;
import eu.davidea.flexibleadapter.items.IHeader;
import eu.davidea.flexibleadapter.items.ISectionable;

public class TextItem extends AbstractModelItem<TextItem.TextViewHolder> implements ISectionable<TextItem.TextViewHolder, IHeader>,IFilterable {

    private static final long serialVersionUID = 5018362396306802129L;
    private BaseListAdapter.IdNameItem model;
    private int index;
    private int count;
    private int res;
    private String content;
    public IHeader header;

    /**
     * Same as the three-argument constructor with a count of zero.
     */
    public TextItem(BaseListAdapter.IdNameItem model, int index){
        this(model, index, 0);
    }

    /**
     * The identity passed to the superclass is built from the model's id together with the index.
     */
    public TextItem(BaseListAdapter.IdNameItem model, int index, int count){
        // model must be non-null, because getId() is called on it in the super call, before the
        // fallback below runs.
        super(model.getId() + index);
        this.model = model;
        this.index = index;
        this.count = count;
        setDraggable(true);
        if(this.model == null){
            this.model = new BaseListAdapter.IdNameItem();
        }
        // The displayed text is cached here, so later model changes show up only through
        // updateContent.
        content = this.model.getContent();
    }

    private void bindView(final TextViewHolder mItemHolder, final FlexibleAdapter mAdapter,
                          final int position){
        mItemHolder.itemName.setText(TextUtils.isEmpty(content) ? "" : content);
        // An index of exactly 8086 makes the text red, and every other index makes it black.
        int color = (index == 8086) ? YXGApp.sInstance.getResources().getColor(R.color.red) : YXGApp.sInstance.getResources().getColor(R.color.black);
        mItemHolder.itemName.setTextColor(color);
        // The 12 dp gap separates the text from the left drawable set just below.
        mItemHolder.itemName.setCompoundDrawablePadding(ExtensionsKt.dp2px(YXGApp.sInstance, 12f));
        mItemHolder.badge.setBadgeNumber(count);
        try {
            // A res of 0, the default before setRes is called, means no left drawable. A failing
            // resource lookup is logged and the rest of the bind still runs.
            mItemHolder.itemName.setCompoundDrawablesWithIntrinsicBounds(res, 0, 0, 0);
        } catch (Exception e){
            e.printStackTrace();
            LogUtils.LOGE("TextItem", "bindView exception=" + e.toString());
        }
        mItemHolder.itemIv.setVisibility(View.GONE);
        // The "more" arrow shows only when the model's isServer flag is set.
        mItemHolder.moreIv.setVisibility(model.isServer ? View.VISIBLE : View.GONE);
    }

    @Override
    public IHeader getHeader() {
        return header;
    }

    /**
     * Returning the index as the view type keeps rows with different indexes from sharing recycled
     * holders.
     */
    @Override
    public int getItemViewType() {
        return index;
    }

    public BaseListAdapter.IdNameItem getModel(){
        return model;
    }

    /**
     * Updates both the cached text and the model, so the next bind and later readers of getModel
     * see the same value.
     */
    public void updateContent(String text){
        this.content = text;
        model.setContent(text);
    }

    /**
     * Returns this for chaining. The new count reaches the badge only on the next bind.
     */
    public TextItem setCount(int count) {
        this.count = count;
        return this;
    }


    @Override
    public void setHeader(IHeader header) {
        this.header = header;
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, TextViewHolder holder, int position, List payloads) {
        if(getHeader() != null){
            setSubtitle("Header " + getHeader().toString());
        }
        bindView(holder, adapter, position);
    }

    @Override
    public boolean filter(Serializable constraint) {
        return false;
    }

    @Override
    public TextViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new TextViewHolder(view, adapter);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_news_file;
    }

    /**
     * Stores a drawable resource id for the left of the text and returns this for chaining. It
     * takes effect on the next bind.
     */
    public TextItem setRes(int res) {
        this.res = res;
        return this;
    }

    public  static  final  class  TextViewHolder extends  FlexibleViewHolder{
        public TextView itemName;
        public ImageView itemIv;
        public ImageView moreIv;
        public Badge badge;

        public TextViewHolder(View view, FlexibleAdapter mAdapter) {
            super(view, mAdapter);
            initView(view);
        }

        /**
         * The badge is created and bound to the item_files_ll view once per holder. Offsets and
         * padding use the true flag that the badge calls take, and the drag-state listener is left
         * empty.
         */
        private void initView(View view){
            itemName = (TextView) view.findViewById(R.id.news_time_tv);
            itemIv = view.findViewById(R.id.files_iv);
            moreIv = view.findViewById(R.id.more_iv);
            badge = new QBadgeView(itemView.getContext()).bindTarget(itemView.findViewById(R.id.item_files_ll));
            badge.setBadgeGravity(Gravity.END | Gravity.CENTER_VERTICAL);
            badge.setBadgeTextSize(14, true);
            badge.setBadgePadding(6, true);
            badge.setGravityOffset(15,0,true);
            badge.setOnDragStateChangedListener((dragState, badge, targetView) -> {

            });
        }

        @Override
        public boolean onLongClick(View view) {
            return super.onLongClick(view);
        }

    }
}
