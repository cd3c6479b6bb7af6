/*
 * Models an expandable header row in a FlexibleAdapter list that holds a lazily created list of
 * child items, mostly OrderItem rows, plus a MasterModel of its own. Callers build the header and
 * add children through addSubItem; the adapter then reads getSubItems and isExpanded to show or
 * hide those children under the header. Both freshData overloads walk the same child list to push
 * new cursor data or a new location into each OrderItem, and they skip children of other types.
 * The view type is the header's index, so each header position gets its own type.
 */
package com.cyvoro.worker.model.flexiblemodel;

import android.database.Cursor;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.cyvoro.worker.R;
import com.cyvoro.worker.model.AbstractModelItem;
import com.cyvoro.worker.model.FinishMachineModel;
import com.cyvoro.worker.utils.HelpUtils;

import java.util.ArrayList;
import java.util.List;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import eu.davidea.flexibleadapter.items.IExpandable;

import eu.davidea.viewholders.ExpandableViewHolder;

public class MasterHeaderItem extends AbstractModelItem<MasterHeaderItem.EHeaderViewHolder>
        implements IExpandable<MasterHeaderItem.EHeaderViewHolder,AbstractModelItem> {

    public static final int TYPE_PARTS = 10001;

    private static final long serialVersionUID = 1314441192472342314L;


    private FinishMachineModel.MasterModel masterModel;

    /**
     * Child rows returned by getSubItems. It stays null until the first addSubItem, so getSubItems
     * returns null for a header that never had children.
     */
    private List<AbstractModelItem> mOrderItems;

    private boolean mExpanded = false;

    /**
     * The constructor's index, reused as the adapter view type.
     */
    private int mIndex = -1;

    public MasterHeaderItem(String id, int index) {
        // The item id is the given id with the index appended as text. For example, "m" and 2 give
        // "m2", so headers that share an id stay distinct.
        super(id+index);
        this.setDraggable(false);
        this.setHidden(false);
        // Only the first header (index 0) starts expanded. Every other header keeps the false
        // default of mExpanded.
        if(index==0)
            this.setExpanded(true);

        mIndex = index;
        this.setSelectable(false);
    }

    @Override
    public int getExpansionLevel() {
        return 1;
    }

    @Override
    public void setExpanded(boolean expanded) {
        mExpanded = expanded;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.recycler_header_row;
    }

    @Override
    public EHeaderViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new EHeaderViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, EHeaderViewHolder holder, int position, List payloads) {
    }

    /**
     * Provide a reference to the views for each data item
     * Complex data labels may need more than one view per item, and
     * you provide access to all the views for a data item in a view holder.
     */
    public static class EHeaderViewHolder extends ExpandableViewHolder {
        public TextView mTitle;
        public TextView mSubtitle;
        public ImageView mHandleView;


        public EHeaderViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter, true);
            mTitle = (TextView) view.findViewById(R.id.title);
            mSubtitle = (TextView) view.findViewById(R.id.subtitle);
            mHandleView = view.findViewById(R.id.indicator_header_img);

            // Makes the header span every column when the list uses a grid or staggered layout.
            setFullSpan(true);
        }


        /**
         * Returning true here lets a click expand or collapse the header, and the next override
         * lets a long click collapse it.
         */
        @Override
        public boolean isViewExpandableOnClick() {
            return true;
        }

        @Override
        public boolean isViewCollapsibleOnLongClick() {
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

        @Override
        public boolean shouldNotifyParentOnClick() {
            return true;
        }

    }

    @Override
    public List<AbstractModelItem> getSubItems() {
        return mOrderItems;
    }

    @Override
    public boolean isExpanded() {
        return mExpanded;
    }

    public void addSubItem(AbstractModelItem item){
        if(mOrderItems==null)mOrderItems = new ArrayList<>();
        mOrderItems.add(item);
    }

    /**
     * An out-of-range position, or a header with no list yet, falls back to appending. For
     * example, with 3 children, both position 3 and position -1 append at the end.
     */
    public void addSubItem(int position,OrderItem item){
         if(mOrderItems!=null&&(position>=0&&position<mOrderItems.size()))
            mOrderItems.add(position,item);
         else
             addSubItem(item);
    }

    /**
     * Returns false and leaves the list unchanged when the list is null or the position is outside
     * 0..size-1.
     */
    public boolean removeSubItem(int position){
        boolean result = false;
        if(mOrderItems!=null&&(position>=0&&position<mOrderItems.size())){
            mOrderItems.remove(position);
            result = true;
        }
        return result;
    }

    public boolean removeSubItem(OrderItem item){
        // Uses the item's equals to find a match. Returns false when the item or the list is null,
        // or when nothing matches.
        return item!=null&&mOrderItems!=null&&mOrderItems.remove(item);
    }

    public FinishMachineModel.MasterModel getModel(){
        // Created on first access, so callers never get null. A later setModel(null) makes the
        // next call create a new empty model.
        if(masterModel==null)masterModel = new FinishMachineModel.MasterModel();
        return masterModel;
    }

    public void setModel(FinishMachineModel.MasterModel model){
        masterModel = model;
    }



    public void freshData(Cursor cursor){
        if(mOrderItems==null)return;
        for (AbstractModelItem item :
                mOrderItems) {
            if(item instanceof OrderItem){
                ((OrderItem) item).freshData(cursor);
                // Rewinds the cursor to before its first row after each OrderItem, so the next
                // child reads from the start again. The cursor must be non-null whenever at least
                // one OrderItem is present.
                cursor.moveToPosition(-1);
            }
        }
    }

    public void freshData(BDLocation location){
            if(mOrderItems==null)return;
            for (AbstractModelItem item :
                    mOrderItems) {
                if(item instanceof OrderItem){
                    // Recomputes the distance stored on each order's model from the new location.
                    HelpUtils.freshDistance(location,((OrderItem) item).getOrderModel());
                }
            }
    }


    public final boolean hasSubItems(){
        // False for both a null and an empty child list.
        return (mOrderItems!=null&&mOrderItems.size()>0);
    }

    @Override
    public int getItemViewType() {
        return mIndex;
    }

    @Override
    public String toString() {
        return "SettleMasterHeaderItem["+super.toString()+"//SubItems"+mOrderItems+"]";
    }
}
