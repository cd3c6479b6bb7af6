/*
 * Header row in a FlexibleAdapter list that groups settlement child rows and can be expanded or
 * collapsed. Child items are kept in a list that is created on first add, and ISectionable
 * children get a back-reference to this header. On each bind it shows the title. It then sums
 * getTotalPrice of the SettleMasterItem children the adapter currently holds under it and shows
 * that as an HTML subtitle, with an indicator matching the expanded flag. When the header is
 * expanded and the adapter is an OrderAdapter, the bind also reports its position to that adapter.
 */
package com.cyvoro.worker.model.flexiblemodel;

import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyvoro.worker.R;
import com.cyvoro.worker.adapter.BaseListAdapter;
import com.cyvoro.worker.adapter.OrderAdapter;
import com.cyvoro.worker.model.AbstractModelItem;
import com.cyvoro.worker.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.IExpandable;
import eu.davidea.flexibleadapter.items.IHeader;
import eu.davidea.flexibleadapter.items.ISectionable;

/**
 *
 * 默认为收起状态
 *
 */
public class SettleExpandableHeaderItem extends AbstractModelItem<SettleExpandableHeaderItem.ExpandableHeaderViewHolder>
                                  implements IExpandable<SettleExpandableHeaderItem.ExpandableHeaderViewHolder, AbstractModelItem>,
        IHeader<SettleExpandableHeaderItem.ExpandableHeaderViewHolder> {

    private static final long serialVersionUID = 1965528253355711670L;
    private static final String TAG = LogUtils.makeLogTag(SettleExpandableHeaderItem.class);

    /**
     * The elements
     */
    private List<AbstractModelItem> mOrderItems;

    /**
     * The expanded flag
     */
    private boolean mExpanded = false;

    /**
     * 排列位置序号
     */
    private int mIndex = -1;

    /**
     * Stored by setCashModel and returned by getModel; nothing else in this class reads it.
     */
    private BaseListAdapter.IdNameItem machineModel;//机型

    /**
     * The id passed up is the title with the index appended, so title "A" and index 2 give "A2".
     * Only index 0 starts expanded; every other index keeps the false default.
     */
    public SettleExpandableHeaderItem(String title, int index) {
        super(title + index);
        setDraggable(false);
        setHidden(false);
        if(index == 0){//0默认展开
            setExpanded(true);
        }
        // The index also serves as this header's view type in getItemViewType.
        mIndex = index;
        setSelectable(false);
    }

    /**
     * Adds a body item to the Header.
     * @param AbstractModelItem the {@link AbstractModelItem} to add
     */
    public void addSubItem(AbstractModelItem AbstractModelItem) {
        // Lazily created, so getSubItems returns null until the first child is added.
        if (mOrderItems == null)
            mOrderItems = new ArrayList<AbstractModelItem>();
        mOrderItems.add(AbstractModelItem);
        // Only ISectionable children get a back-reference to this header. Other items are stored without
        // one.
        if (AbstractModelItem instanceof ISectionable) {//类型一致
            //noinspection unchecked
            ((ISectionable) AbstractModelItem).setHeader(this);
        }
    }

    @Override
    public int getItemViewType() {
        // The view type is the position index, so headers built with different indexes never share
        // a view type.
        return mIndex;
    }

    public BaseListAdapter.IdNameItem getModel() {
        return machineModel;
    }


    /**
     * Retrieves the subItems.
     * @return a List of {@link AbstractModelItem}
     */
    @Override
    public List<AbstractModelItem> getSubItems() {
        // Returns the live list, not a copy, and it is null before the first addSubItem.
        return mOrderItems;
    }

    public final boolean hasSubItems() {
        // False both when no list exists yet and when the list is empty.
        return mOrderItems != null && mOrderItems.size() > 0;
    }

    @Override
    public int getExpansionLevel() {
        // Headers sit at the top level of the expansion tree.
        return 0;
    }

    @Override
    public boolean isExpanded() {
        return mExpanded;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.recycler_header_row;
    }

    @Override
    public ExpandableHeaderViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new ExpandableHeaderViewHolder(view, adapter);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void bindViewHolder(FlexibleAdapter adapter, ExpandableHeaderViewHolder holder, int position, List payloads) {
        // With payloads, only the title refresh is skipped; the expansion check, subtotal and
        // indicator below run on every bind.
        if (payloads.size() > 0) {
            LogUtils.LOGD(TAG, "ExpandableHeaderItem Payload " + payloads);//可以做局部控件刷新
        } else {
            holder.mTitle.setText(getTitle());
        }

        boolean expanded = isExpanded();
        // Only an OrderAdapter is told which position is expanded; other adapters get no call.
        if(expanded && adapter instanceof OrderAdapter){
            ((OrderAdapter) adapter).setExpandedItem(position);
        }

        //设置计费合计
        float price = 0;
        // The sum uses the children the adapter currently holds for this header and counts only
        // SettleMasterItem entries. Two such children with totals 120.5 and 30 give a subtotal of
        // 150.5, and other child types add nothing.
        List<AbstractFlexibleItem> childs = adapter.getCurrentChildren(this);
        LogUtils.LOGD(TAG, "ExpandableHeaderItem bindViewHolder childs ="+childs);
        for (AbstractFlexibleItem child:childs) {
            if(child instanceof SettleMasterItem){
                price += ((SettleMasterItem)child).getTotalPrice();
            }
        }
        //设置小计区域
        setSubtitle(Html.fromHtml(holder.itemView.getContext().getString(R.string.finance_subtitle,price)));
        holder.mSubtitle.setText(getSubtitle());
        // Defaults to the collapsed icon and switches to the expanded one only when the flag is
        // set.
        int imageRes = R.drawable.indicator_collapsed;
        if (expanded) {
            imageRes = R.drawable.indicator_expanded;
        }
        holder.mHandleView.setImageResource(imageRes);
    }

    @Override
    public String toString() {
        return "SettleExpandableHeaderItem[" + super.toString() + "//SubItems" + mOrderItems + "]";
    }

    /**
     * @param expanded the flag to set
     */
    @Override
    public void setExpanded(boolean expanded) {
        // Only the flag changes here; the adapter is not notified.
        this.mExpanded = expanded;
    }

    /**
     * Returns false, changing nothing, when the list is null or the position is out of range.
     */
    public boolean removeSubItem(int position) {
        if (mOrderItems != null && position >= 0
                && position < mOrderItems.size()) {
            mOrderItems.remove(position);
            return true;
        }
        return false;
    }

    public void addSubItem(int position,OrderItem orderItem) {
        // A valid index inserts before the existing element. Any other position, including one
        // equal to the size, or a null list, falls back to appending through addSubItem.
        if (mOrderItems != null && position >= 0 && position < mOrderItems.size()) {
            mOrderItems.add(position,orderItem);
        }else{
            addSubItem(orderItem);
        }
    }

    public boolean removeSubItem(OrderItem orderItem) {
        if (orderItem != null && mOrderItems != null) {
            // List.remove(Object) matches by equals and removes only the first match.
            Boolean flag = mOrderItems.remove(orderItem);
            return flag;
        }
        return false;
    }

    public void setCashModel(BaseListAdapter.IdNameItem machineModel) {
        this.machineModel = machineModel;
    }

    /**
     * Holder for the header row with title, subtitle and expand indicator views.
     */
    public static class ExpandableHeaderViewHolder extends eu.davidea.viewholders.ExpandableViewHolder {

        public TextView mTitle;
        public TextView mSubtitle;
        public ImageView mHandleView;

        public ExpandableHeaderViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter, true);
            mTitle = (TextView) view.findViewById(R.id.title);
            mSubtitle = (TextView) view.findViewById(R.id.subtitle);
            mHandleView = (ImageView) view.findViewById(R.id.indicator_header_img);
            // Makes the header span every column in a grid or staggered layout.
            setFullSpan(true);
        }

        @Override
        public boolean isViewCollapsibleOnLongClick() {
            // A long click collapses the header, a click expands it, and the parent is notified of
            // clicks.
            return true;
        }
        @Override
        public boolean isViewExpandableOnClick() {
            return true;
        }

        @Override
        public boolean shouldNotifyParentOnClick() {
            return true;
        }

        @Override
        public void toggleExpansion() {
            super.toggleExpansion();
        }

        @Override
        public void expandView(int position) {
            super.expandView(position);
        }

        @Override
        public void collapseView(int position) {
            super.collapseView(position);
        }

    }
}
