/*
 * Acts as the top expandable header of an order list: it draws a horizontal strip of dealing
 * filters and owns the items listed beneath it. Sub items are added through addSubItem and
 * addSubItems, which create the backing list on first use, and are removed by position or by
 * instance. The freshData overloads push new cursor rows or a new device location into every
 * OrderItem child. The static sortOrder reorders a flat adapter list by the key held in
 * OrderFragment.sSortOrder. The nested view holder finds the strip's RecyclerView and asks the
 * adapter to expand on click and collapse on long click.
 */
package com.cyvoro.worker.model.flexiblemodel;

import android.animation.Animator;
import android.database.Cursor;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.location.BDLocation;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.DealingFilterAdapter;
import com.cyvoro.worker.model.AbstractModelItem;
import com.cyvoro.worker.model.DealingModel;
import com.cyvoro.worker.network.Constant;
import com.cyvoro.worker.ui.myorder.OrderFragment;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.DateUtil;
import com.cyvoro.worker.utils.HelpUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.IExpandable;
import eu.davidea.flexibleadapter.items.IFilterable;
import eu.davidea.flexibleadapter.items.IHeader;

/**
 * This {@link com.cyvoro.worker.model.flexiblemodel.FilterHeaderItem} is an Expandable Header that shows
 * the dealing filter bar and holds the order items as sub items.
 */
public class FilterHeaderItem
        extends AbstractModelItem<FilterHeaderItem.ExpandableHeaderViewHolder>
        implements IExpandable<FilterHeaderItem.ExpandableHeaderViewHolder, AbstractModelItem>,
        IHeader<FilterHeaderItem.ExpandableHeaderViewHolder>,
        IFilterable {
    private static final long serialVersionUID = 1965528253355711670L;
    /**
     * The list of sub items.
     */
    private List<AbstractModelItem> mOrderItems;

    /**
     * Expanded status (default:true).
     */
    private boolean mExpanded = true;

    private int mIndex = -1;

    private DealingFilterAdapter.FilterListener mFilterListener;

    private DealingModel mDealingModel;

    /**
     * The id is the title and index joined, so title "Filter" with index 0 gives "Filter0".
     * Calling setExpanded(true) for index 0 matches the default of mExpanded, so each instance
     * starts expanded.
     */
    public FilterHeaderItem(String title, int index, DealingModel model, DealingFilterAdapter.FilterListener listener) {
        super(title + (index));
        setDraggable(false);
        setHidden(false);
        if (index == 0)
            setExpanded(true);
        mIndex = index;
        setSelectable(false);
        mDealingModel = model;
        mFilterListener = listener;

    }


    @Override
    public void bindViewHolder(FlexibleAdapter adapter, ExpandableHeaderViewHolder holder, int position, List payloads) {

        // A new horizontal LinearLayoutManager and a new DealingFilterAdapter are set on every
        // bind, so the strip shows mDealingModel as it is at bind time. Payloads are ignored.
        holder.recyclerView.setLayoutManager(new LinearLayoutManager(YXGApp.sInstance, LinearLayoutManager.HORIZONTAL, false));
        holder.recyclerView.setAdapter(new DealingFilterAdapter(mDealingModel, mFilterListener));
    }

    @Override
    public ExpandableHeaderViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new ExpandableHeaderViewHolder(view, adapter, mDealingModel);
    }

    /**
     * Returns true for every constraint, so the header always counts as a match when the adapter
     * filters.
     */
    @Override
    public boolean filter(Serializable constraint) {
        return true;
    }

    @Override
    public int getExpansionLevel() {
        return 0;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_filter_order;
    }

    /**
     * Returns null until the first addSubItem or addSubItems call creates the list.
     */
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
        // Includes the sub item list itself, so the output grows with the number of children.
        return "FilterHeaderItem[" + super.toString() + "//SubItems" + mOrderItems + "]";
    }

    /**
     * Creates the list on first use, then appends at the end.
     */
    public void addSubItem(AbstractModelItem item) {
        if (mOrderItems == null)
            mOrderItems = new ArrayList<AbstractModelItem>();

        mOrderItems.add(item);
    }

    /**
     * Like addSubItem but appends the whole list in its order; the list must not be null.
     */
    public void addSubItems(List<AbstractModelItem> list) {
        if (mOrderItems == null)
            mOrderItems = new ArrayList<AbstractModelItem>();

        mOrderItems.addAll(list);
    }


    /**
     * Every OrderItem reads from the same cursor, so after each one the cursor is put back before
     * its first row and the next child's scan starts from row 0. Children that are not OrderItems
     * are skipped, and nothing happens before the first sub item is added.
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
    /**
     * Recomputes the distance stored on each OrderItem's order model from the given location;
     * items of other types are left alone.
     */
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

    /**
     * A null item returns false without touching the list.
     */
    public boolean removeSubItem(OrderItem item) {
        return item != null && mOrderItems.remove(item);
    }

    /**
     * A position outside the current list, such as 5 on a list of 3, or a null list, appends the
     * item at the end instead.
     */
    public void addSubItem(int position, OrderItem item) {
        if (mOrderItems != null && position >= 0 && position < mOrderItems.size())
            mOrderItems.add(position, item);
        else
            addSubItem(item);
    }

    /**
     * Sorts the list in place according to OrderFragment.sSortOrder. Null lists and lists with
     * fewer than two entries are left alone, and entries that are not OrderItems keep their
     * positions while the OrderItems are sorted among themselves.
     */
    public static void sortOrder(List<AbstractFlexibleItem> orderlist){

        // Example: for [H, O3, O1] the sorted copy is [O1, O3]. The write-back loop below puts it
        // into slots 1 and 2, which gives [H, O1, O3].
        if(orderlist != null && orderlist.size() > 1){

            List<AbstractFlexibleItem> orders = new ArrayList<>();
            for (AbstractFlexibleItem item : orderlist) {
                if (item instanceof OrderItem)
                    orders.add(item);
            }

            Collections.sort(orders, (orderItem1, orderItem2) -> {

                if (orderItem1 instanceof OrderItem && orderItem2 instanceof OrderItem) {

                    OrderItem orderitem1 = (OrderItem) orderItem1;
                    OrderItem orderitem2 = (OrderItem) orderItem2;
                    // sOrders[1] sorts by ascending distance and sOrders[0] by ascending repair
                    // time. Any other key falls back to each item's index; for indexes 4 and 2 the
                    // result is 2, which puts the second item first.
                    if (OrderFragment.sSortOrder.equals(Constant.sOrders[1])) {
                        Common.showLog("Constant.sOrders[1] 距离最近");
                        return Double.compare(orderitem1.getOrderModel().getDistance(),
                                orderitem2.getOrderModel().getDistance());
                    }else if(OrderFragment.sSortOrder.equals(Constant.sOrders[0])){
                        Common.showLog("Constant.sOrders[0] 上门时间");
                        String time1 = orderitem1.getOrderModel().getRepairtime();
                        String time2 = orderitem2.getOrderModel().getRepairtime();

                        // An empty time, or one starting with 0000, counts as missing and sorts
                        // before any valid time. With time1 missing and time2 a real date, the
                        // result is -1.
                        if(TextUtils.isEmpty(time1) || time1.startsWith("0000")){
                            // two orders without a valid time are equal
                            return TextUtils.isEmpty(time2) || time2.startsWith("0000") ? 0 : -1;
                        }

                        if(TextUtils.isEmpty(time2) || time2.startsWith("0000")){
                            return 1;
                        }

                        // Both times are parsed into Calendars by DateUtil.str2Calendar and
                        // compared by time.
                        return DateUtil.str2Calendar(time1).compareTo(DateUtil.str2Calendar(time2));

                    }else {
                        return orderitem1.getIndex() - orderitem2.getIndex();
                    }
                }

                return 0;
            });

            // next walks the sorted copy while i walks the original list, so only slots that held
            // an OrderItem are overwritten.
            int next = 0;
            for (int i = 0; i < orderlist.size(); i++) {
                if (orderlist.get(i) instanceof OrderItem)
                    orderlist.set(i, orders.get(next++));
            }

        }

    }

    public static class ExpandableHeaderViewHolder extends eu.davidea.viewholders.ExpandableViewHolder {


        public ViewGroup containerView;

        public RecyclerView recyclerView;

        public DealingModel mModel;

        public ExpandableHeaderViewHolder(View view, FlexibleAdapter adapter, DealingModel model) {
            super(view, adapter, true);
            mModel = model;
            containerView = (ViewGroup) view.findViewById(R.id.filter_container);
            recyclerView = view.findViewById(R.id.recycler_view);

            // Full span makes the header cover every column when the list uses a grid or staggered
            // layout.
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
        public void scrollAnimators(List<Animator> animators, int position, boolean isForward) {
            // When the list scrolls, the header slides in from the bottom of the adapter's
            // RecyclerView.
            eu.davidea.flexibleadapter.helpers.AnimatorHelper.slideInFromBottomAnimator(animators, itemView, mAdapter.getRecyclerView());

        }

        @Override
        public void toggleExpansion() {
            super.toggleExpansion();
        }

        /**
         * Together these three answers let a long click collapse the header, a click expand it,
         * and clicks also reach the adapter's item click listener.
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
