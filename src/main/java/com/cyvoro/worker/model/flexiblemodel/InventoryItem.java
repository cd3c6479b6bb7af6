/*
 * Wraps one order and its inventory record as a row in the dealing-list layout of a flexible
 * adapter. The constructor fills in the order's distance from the last known location through
 * freshData. bindViewHolder then hands off to bindView, which sets every row view and wires the
 * handle button back to the owning adapter. That adapter must be an OrderAdapter, because bindView
 * reads its user model and sends handle clicks to its handleClick. Filtering matches against
 * toString, which embeds the inventory model's text.
 */
package com.cyvoro.worker.model.flexiblemodel;

import eu.davidea.viewholders.FlexibleViewHolder;

import android.animation.Animator;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.OrderAdapter;
import com.cyvoro.worker.model.AbstractModelItem;
import com.cyvoro.worker.model.InventoryModel;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.model.SkyRole;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.service.LocationService;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.widget.LabelView;

import java.io.Serializable;
import java.util.List;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import eu.davidea.flexibleadapter.helpers.AnimatorHelper;

import eu.davidea.flexibleadapter.items.IFilterable;
import eu.davidea.flexibleadapter.items.IHeader;
import eu.davidea.flexibleadapter.items.ISectionable;

public class InventoryItem extends AbstractModelItem<InventoryItem.InventoryViewHolder> implements ISectionable<InventoryItem.InventoryViewHolder, IHeader>, IFilterable {

    private static final long serialVersionUID = 3583418696597305167L;

    private static final String TAG = LogUtils.makeLogTag(InventoryItem.class);
    private IHeader header;
    private OrderModel mOrderModel;
    private InventoryModel mInventoryModel;
    private boolean mIsDispatch = false;
    private int mIndex = -1;
    private int mStatus;
    public SkyRole role = new SkyRole(0);

    /**
     * The item ID is derived from the order number and the index. mOrderModel is assigned before
     * freshData runs because freshData reads it.
     */
    public InventoryItem(OrderModel model, InventoryModel inventoryModel, int index, int roleType, boolean isDispatch) {
        super(model.getOrderno() + index);
        mOrderModel = model;
        freshData(LocationService.bdLocation);
        this.mInventoryModel = inventoryModel;
        this.mIsDispatch = isDispatch;
        this.role = new SkyRole(roleType);
    }


    /**
     * 是否过滤
     */
    @Override
    public boolean filter(Serializable constraint) {
        // Splits the constraint on runs of commas and spaces and matches if any piece occurs in
        // the lowercased toString; for "ab, cd" the pieces are "ab" and "cd". An empty constraint,
        // or one that starts with a separator, yields an empty piece, which every string contains,
        // so the item passes.
        for (String tag : constraint.toString().split("([, ]+)")) {
            if (toString().toLowerCase().contains(tag)) {
                return true;
            }
        }
        return false;
    }

    public void freshData(BDLocation bdLocation) {
        // A missing location, or either coordinate below 0.00001 (this includes zero and every
        // negative value), leaves the stored distance untouched.
        if (bdLocation == null || bdLocation.getLatitude() < 0.00001D || bdLocation.getLongitude() < 0.00001D) {
            LogUtils.LOGD(TAG, "freshData bdLocation=null");
            return;
        }
        if (!TextUtils.isEmpty(mOrderModel.getLat()) && !TextUtils.isEmpty(mOrderModel.getLng())) {
            try {
                // DistanceUtil gives meters, so dividing by 1000 stores kilometers: 2500 m becomes
                // 2.5. A latitude or longitude string that won't parse throws here and is caught,
                // so the old distance is kept.
                mOrderModel.setDistance(DistanceUtil.getDistance(new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude()), new LatLng(Double.parseDouble(mOrderModel.getLat()), Double.parseDouble(mOrderModel.getLng()))) / 1000);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    @Override
    public IHeader getHeader() {
        return header;
    }

    public int getIndex() {
        return mIndex;
    }

    public InventoryModel getInventoryModel() {
        return mInventoryModel;
    }

    @Override
    public void setHeader(IHeader header) {
        this.header = header;
    }

    @Override
    public String toString() {
        // Falls back to the superclass string when there is no inventory model; filter searches
        // this text.
        return "OrderItem[" + (getInventoryModel() != null ? getInventoryModel().toString() : super.toString()) + "]";
    }


    @Override
    public void bindViewHolder(FlexibleAdapter adapter, final InventoryViewHolder holder, int position, List payloads) {
        // Records the section header's text as the subtitle before the views are bound.
        if (getHeader() != null)
            setSubtitle("Header " + getHeader().toString());
        bindView(holder, adapter, position);
    }

    @Override
    public InventoryItem.InventoryViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new InventoryViewHolder(view, adapter);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_dealing_list;
    }


    /**
     * Holds the dealing-list row views. The handle view's padding is captured when the holder is
     * created, so bindView can reapply it when it sets a role background.
     */
    public static final class InventoryViewHolder extends FlexibleViewHolder {
        public View container, mBgView;
        public LabelView type;
        public TextView title, date, handler, phone, note, price, remind, address, remark, comment, orderStatus, pay, orderTime;
        public TextView phoneState;
        private int left, top, right, bottom;

        public InventoryViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            initView(view);
        }

        private void initView(View view) {
            container = view.findViewById(R.id.cv_item);
            mBgView = view.findViewById(R.id.dealing_bg_layout);
            type = (LabelView) view.findViewById(R.id.item_order_type);
            title = (TextView) view.findViewById(R.id.item_title);
            phone = (TextView) view.findViewById(R.id.item_phone);
            price = (TextView) view.findViewById(R.id.item_price);
            handler = (TextView) view.findViewById(R.id.item_handle);
            address = (TextView) view.findViewById(R.id.item_address);
            orderTime = (TextView) view.findViewById(R.id.item_order_time);
            remind = (TextView) view.findViewById(R.id.remind);
            note = (TextView) view.findViewById(R.id.item_content);
            remark = (TextView) view.findViewById(R.id.item_remark);
            date = (TextView) view.findViewById(R.id.item_date);
            phoneState = (TextView) view.findViewById(R.id.item_phone_state);
            // Read once from the inflated layout, so every rebind reapplies the layout's own
            // padding rather than whatever an earlier bind left.
            left = handler.getPaddingLeft();
            top = handler.getPaddingTop();
            right = handler.getPaddingRight();
            bottom = handler.getPaddingBottom();
        }

        @Override
        public float getActivationElevation() {
            // Elevation for an activated row: 4dp converted to pixels for the current display.
            return CommonUtils.dpToPx(itemView.getContext(), 4f);
        }

        @Override
        public void scrollAnimators(List<Animator> animators, int position, boolean isForward) {
            // Rows scale up from zero as they scroll into view.
            AnimatorHelper.scaleAnimator(animators, itemView, 0f);
        }
    }


    private void bindView(InventoryViewHolder holder, FlexibleAdapter adapter, int position) {
        Context context = holder.itemView.getContext();
        OrderModel order = mOrderModel;
        // This cast requires the adapter to be an OrderAdapter. Its user model drives the phone
        // display and, below, whether shelf text is shown.
        UserModel userModel = ((OrderAdapter) adapter).mUserModel;
        boolean usernameEmpty = TextUtils.isEmpty(order.getUsername());
        // The title shows the username, or the default-username string when the username is empty.
        String primaryStr = usernameEmpty ? order.getMobile() : order.getUsername();
        String secondStr = usernameEmpty ? context.getString(R.string.default_username) : primaryStr;
        holder.title.setText(secondStr);
        HelpUtils.initPhone(context, holder.phone, order, userModel);
        HelpUtils.initType(holder.type, order);
        if (TextUtils.isEmpty(order.getAddress())) {
            holder.address.setVisibility(View.GONE);
        } else {
            holder.address.setVisibility(View.VISIBLE);
            // Status 1000 switches the address to its long form.
            holder.address.setText(mStatus == 1000 ? order.getLongAddress() : order.getAddress());
        }

        String typeStr = order.getMachineModel().getContent();
        // Shelf text is added only when the shelf value is nonzero and either the order passes
        // CommonUtils.isValid or the user has a nonzero group ID. Shelf 1 picks one string and any
        // other nonzero value picks the other, joined with a space only when machine text already
        // exists.
        if (order.getShelf() != 0 && (CommonUtils.isValid(order) || userModel.groupid != 0)) {
            String shifitStr = TextUtils.isEmpty(typeStr) ? "" : " ";
            typeStr = typeStr + shifitStr + YXGApp.getIdString(order.getShelf() == 1 ? R.string.batch_format_string_6610 : R.string.batch_format_string_6611);
        }
        if (!TextUtils.isEmpty(typeStr)) {
            // The format string, filled with the machine text and the order's inner state, is
            // rendered as HTML; with neither machine nor shelf text the note is hidden.
            holder.note.setText(Html.fromHtml(context.getResources().getString(R.string.machine_type_status, typeStr, order.getInnerState())));
            holder.note.setVisibility(View.VISIBLE);
        } else {
            holder.note.setVisibility(View.GONE);
        }

        holder.date.setText(order.getRepairtime());
        String orderTime = order.getOrdertime();
        // Order time is hidden when either this item's status or the order's own status is 1000.
        if (mStatus == 1000 || order.getStatus() == 1000) {
            holder.orderTime.setVisibility(View.GONE);
        } else {
            holder.orderTime.setVisibility(View.VISIBLE);
            holder.orderTime.setText(orderTime);
        }

        // Looks up role-specific resources for the handle button: mode 0 gives a text resource and
        // mode 1 a background, and 0 means none for either.
        int handResId = CommonUtils.getRoleHandleId(order, role.role, 0);
        int runBackId = CommonUtils.getRoleHandleId(order, role.role, 1);
        // A resource ID that can't be resolved throws inside setText or setBackgroundResource; it
        // is caught so the rest of the row still binds.
        try {
            if (handResId != 0) {
                holder.handler.setText(handResId);
                holder.handler.setVisibility(View.VISIBLE);
            } else {
                holder.handler.setVisibility(View.GONE);
            }
            if (runBackId != 0) {
                // The saved layout padding is reapplied together with the role background.
                holder.handler.setPadding(holder.left, holder.top, holder.right, holder.bottom);
                holder.handler.setBackgroundResource(runBackId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The order goes in the default tag and the bound position in a tag keyed by the view's
        // own ID, so click handling can read both from the view.
        holder.handler.setTag(order);
        holder.handler.setTag(holder.handler.getId(), position);
        // Clicks go to the adapter with this item's role, order, pay type and dispatch flag.
        holder.handler.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((OrderAdapter) adapter).handleClick(v, role, order, order.getPaytype(), mIsDispatch);
            }
        });
        // Remind, price and phone-state views are always hidden in this row type.
        holder.remind.setVisibility(View.GONE);
        holder.price.setVisibility(View.GONE);
        holder.phoneState.setVisibility(View.GONE);
    }
}
