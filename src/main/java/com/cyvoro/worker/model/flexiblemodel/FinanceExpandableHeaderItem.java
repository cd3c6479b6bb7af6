/*
 * Groups the editable finance rows of one section under a collapsible header with a title, a price
 * subtitle and an expand indicator. Sub items live in a list created on first use. getCash writes
 * the content of each EdittextItem whose type is 0 to 4 into a CashListModel. bindViewHolder sums
 * the prices of the rows the adapter currently holds under this header and shows the total. When
 * bound expanded inside an OrderAdapter, the header passes its position to that adapter.
 */
package com.cyvoro.worker.model.flexiblemodel;

import android.database.Cursor;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.cyvoro.worker.R;
import com.cyvoro.worker.adapter.OrderAdapter;
import com.cyvoro.worker.model.AbstractModelItem;
import com.cyvoro.worker.model.CashListModel;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.IExpandable;
import eu.davidea.flexibleadapter.items.IHeader;

/**
 * This {@link FinanceExpandableHeaderItem} is an Expandable Header that holds the finance sub items
 * and shows their summed price in its subtitle.
 */
public class FinanceExpandableHeaderItem extends AbstractModelItem<FinanceExpandableHeaderItem.ExpandableHeaderViewHolder>
        implements IExpandable<FinanceExpandableHeaderItem.ExpandableHeaderViewHolder, AbstractModelItem>,
        IHeader<FinanceExpandableHeaderItem.ExpandableHeaderViewHolder>{

    private static final long serialVersionUID = 1965528253355711670L;

    public static final int TYPE_PARTS = 10001;

    /**
     * The list of sub items.
     */
    private List<AbstractModelItem> mOrderItems;

    /**
     * Expanded status (default:false).
     */
    private boolean mExpanded = false;

    /**
     * Also returned by getItemViewType, so headers built with different indexes get separate view
     * types and separate recycled holders.
     */
    private int mIndex = -1;
    private CashListModel cashModel;

    /**
     * Only index 0 opens its header at start; every other index keeps the collapsed default. The
     * id is the title and index joined, so "Cash" with 2 gives "Cash2".
     */
    public FinanceExpandableHeaderItem(String title, int index) {
        super(title + (index));
        setDraggable(false);
        setHidden(false);
        if (index == 0)
            setExpanded(true);
        mIndex = index;
        setSelectable(false);

    }

    public void setCashModel(CashListModel cashModel){
        this.cashModel = cashModel;
    }

    /**
     * Reuses the model given to setCashModel, or creates one on first need, then passes each
     * EdittextItem's content and type to updatePrice. Rows with a type outside 0 to 4 are skipped.
     * With no sub items, the model is returned unchanged.
     */
    public CashListModel getCash(){

        if(cashModel == null){
            cashModel = new CashListModel();
        }

        if(mOrderItems == null)
            return cashModel;

        for(AbstractModelItem item : mOrderItems){

            if(item instanceof EdittextItem){

                EdittextItem edittextItem = (EdittextItem)item;
                int type = edittextItem.getType();
                if(type >= 0 && type < 5){

                    cashModel.updatePrice(edittextItem.getContent(), type);

                }
            }
        }

        return cashModel;

    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, ExpandableHeaderViewHolder holder, int position, List payloads) {

        // A bind with payloads keeps the current title text; a full bind without payloads sets it
        // again.
        if (payloads.size() > 0) {
            LogUtils.LOGD(getClass().getSimpleName(), "ExpandableHeaderItem Payload " + payloads);
        } else {
            holder.mTitle.setText(getTitle());
        }
        boolean expanded = isExpanded();
        // The expanded position is passed on only when the adapter is an OrderAdapter.
        if (expanded && adapter instanceof OrderAdapter) {
            ((OrderAdapter) adapter).setExpandedItem(position);
        }
        float totalPrice = 0;
        // The total uses the adapter's current children for this header rather than mOrderItems.
        // Only types 0, 1 and 4 count: rows of type 0 at 12.5, type 2 at 3 and type 4 at 1.5 give
        // 14.0.
        List<AbstractFlexibleItem> subItems = adapter.getCurrentChildren(this);

        for(AbstractFlexibleItem item : subItems){

            if(item instanceof EdittextItem){

                EdittextItem edittextItem = (EdittextItem)item;
                int type = edittextItem.getType();
                if(type == 0 || type == 4 || type == 1 ){
                    totalPrice += edittextItem.getTotalPrice();
                }
            }

        }

        // Subtitle shows the summed price of the current sub items
        setSubtitle(Html.fromHtml(holder.itemView.getContext().getString(R.string.finance_subtitle, totalPrice)));
        holder.mSubtitle.setText(getSubtitle());
        // The indicator image follows the expanded flag read at the start of this bind.
        int imgResource = expanded ? R.drawable.indicator_expanded : R.drawable.indicator_collapsed;
        holder.mHandleView.setImageResource(imgResource);



    }

    @Override
    public int getItemViewType() {
        return mIndex;
    }

    @Override
    public ExpandableHeaderViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new ExpandableHeaderViewHolder(view, adapter);
    }

    @Override
    public int getExpansionLevel() {
        return 0;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.recycler_header_row;
    }

    @Override
    public List<AbstractModelItem> getSubItems() {
        return mOrderItems;
    }

    /**
     * Helper method.
     *
     * @return true if there are sub items, false otherwise
     */
    public final boolean hasSubItems() {
        return mOrderItems != null && mOrderItems.size() > 0;
    }

    @Override
    public boolean isExpanded() {
        return mExpanded;
    }

    @Override
    public void setExpanded(boolean expanded) {
        this.mExpanded = expanded;
    }

    @Override
    public String toString() {
        return "ExpandableHeaderItem[" + super.toString() + "//SubItems" + mOrderItems + "]";
    }

    /**
     * Creates the list on first use, so getSubItems and getCash see null or an empty result until
     * then.
     */
    public void addSubItem(AbstractModelItem item) {
        if (mOrderItems == null)
            mOrderItems = new ArrayList<AbstractModelItem>();

        mOrderItems.add(item);
    }

    /**
     * After each OrderItem child the shared cursor is put back before its first row, so the next
     * child reads from row 0 again.
     */
    public void freshData(Cursor cursor){

        if(mOrderItems == null)
            return;

        for(AbstractModelItem item : mOrderItems){
            if(item instanceof OrderItem){
                ((OrderItem) item).freshData(cursor);
                cursor.moveToPosition(-1);
            }
        }
    }
    public void freshData(BDLocation location){

        if(mOrderItems == null)
            return;

        for(AbstractModelItem item : mOrderItems){
            if(item instanceof OrderItem){
                HelpUtils.freshDistance(location, ((OrderItem) item).getOrderModel());
            }
        }

    }

    /**
     * A null list or a position outside 0 to size-1 changes nothing and returns false.
     */
    public boolean removeSubItem(int position) {
        if (mOrderItems != null && position >= 0 && position < mOrderItems.size()) {
            mOrderItems.remove(position);
            return true;
        }
        return false;
    }

    public boolean removeSubItem(OrderItem item) {
        return item != null && mOrderItems.remove(item);
    }

    /**
     * A position outside the list, or a null list, appends the item at the end.
     */
    public void addSubItem(int position, OrderItem item) {
        if (mOrderItems != null && position >= 0 && position < mOrderItems.size())
            mOrderItems.add(position, item);
        else
            addSubItem(item);
    }

    public static class ExpandableHeaderViewHolder extends eu.davidea.viewholders.ExpandableViewHolder {

        public ImageView mHandleView;

        public TextView mTitle;

        public TextView mSubtitle;

        public ExpandableHeaderViewHolder(View view, FlexibleAdapter adapter) {
            // Full span below keeps the header across all columns of a grid.
            super(view, adapter, true);
            mTitle = (TextView) view.findViewById(R.id.title);
            mSubtitle = (TextView) view.findViewById(R.id.subtitle);
            mHandleView = (ImageView) view.findViewById(R.id.indicator_header_img);

            setFullSpan(true);

        }

        @Override
        public void collapseView(int position) {
            super.collapseView(position);
        }

        @Override
        public void expandView(int position) {
            super.expandView(position);
        }

        @Override
        public void toggleExpansion() {
            super.toggleExpansion();
        }

        /**
         * A long click collapses the header, a click expands it, and clicks also reach the
         * adapter's listener.
         */
        @Override
        public boolean isViewCollapsibleOnLongClick() {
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
    }
}
