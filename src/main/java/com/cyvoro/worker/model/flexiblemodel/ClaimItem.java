/*
 * Shows one work order as a row in a dealing list and wires its action button to OrderAdapter. The
 * constructor computes the order's distance from the last known location before the item is bound.
 * Binding casts the adapter to OrderAdapter and takes its user model. Text and background for the
 * action button come from CommonUtils.getRoleHandleId, keyed by the item's SkyRole, and a click
 * goes to OrderAdapter.handleClick. The ClaimModel is not shown in the row; it feeds toString, and
 * filtering is done by searching that text.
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
import com.cyvoro.worker.model.ClaimModel;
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

/**
 * bindView casts the adapter to OrderAdapter, so these items work only inside that adapter.
 */
public class ClaimItem extends AbstractModelItem<ClaimItem.ClaimViewHolder> implements ISectionable<ClaimItem.ClaimViewHolder, IHeader>, IFilterable {

    private static final long serialVersionUID = 3583418696597305166L;
    private static final String TAG = LogUtils.makeLogTag(ClaimItem.class);
    private boolean mIsDispatch = false;
    private OrderModel mOrderModel;
    private ClaimModel mClaimModel;
    private int mIndex = -1;
    public SkyRole role = new SkyRole(0);
    private IHeader header;

    public ClaimItem(OrderModel orderModel, ClaimModel claimModel, int idx, int roleType, boolean isDispatch) {
        // The order number combined with idx is the identifier given to the base item; orderModel
        // must be non-null.
        super(orderModel.getOrderno() + idx);
        mOrderModel = orderModel;
        // mOrderModel is assigned on the previous line and freshData depends on it, so the two
        // must stay in this order.
        freshData(LocationService.bdLocation);
        mClaimModel = claimModel;
        mIsDispatch = isDispatch;
        // Replaces the default role 0 from the field initializer with the caller's role.
        role = new SkyRole(roleType);
    }

    @Override
    public boolean filter(Serializable constraint) {
        //constraint is the currentSearchText
        //Real filtering here
        for (String text : constraint.toString().split("([, ]+)")) {
            //Return true if ANY splitGroup is found on this OrderItem (see the toString to see what is present)
            if (this.toString().toLowerCase().contains(text)) return true;
        }
        //Filtered out!
        return false;
    }

    public void freshData(BDLocation bdLocation) {
        // A missing location, or a latitude or longitude below 0.00001 (negative values included),
        // counts as having no fix and leaves the stored distance untouched.
        if (bdLocation == null || (bdLocation.getLatitude() < 0.00001) || (bdLocation.getLongitude() < 0.00001)) {
            LogUtils.LOGD(TAG, "freshData bdLocation=null");
            return;
        }

        if (!TextUtils.isEmpty(mOrderModel.getLat()) && !TextUtils.isEmpty(mOrderModel.getLng())) {
            try {
                LatLng me = new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude());
                double lat = Double.parseDouble(mOrderModel.getLat());
                double lng = Double.parseDouble(mOrderModel.getLng());
                LatLng orderll = new LatLng(lat, lng);
                // The computed distance is divided by 1000 before storing, so 2500 becomes 2.5;
                // unparsable coordinates are caught and also leave it unchanged.
                double distance = DistanceUtil.getDistance(me, orderll);
                mOrderModel.setDistance(distance / 1000);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void bindView(ClaimViewHolder viewHolder, FlexibleAdapter flexibleAdapter, int position) {
        Context context = viewHolder.itemView.getContext();
        final OrderModel orderModel = mOrderModel;
        UserModel userModel = ((OrderAdapter) flexibleAdapter).mUserModel;
        boolean isUsername = !TextUtils.isEmpty(orderModel.getUsername());
        // Only a present username is shown; without one the title becomes the default_username
        // string.
        String title = isUsername ? orderModel.getUsername() : orderModel.getMobile();
        title = isUsername ? title : context.getString(R.string.default_username);
        viewHolder.title.setText(title);
        HelpUtils.initPhone(context, viewHolder.phone, orderModel, userModel);
        HelpUtils.initType(viewHolder.type, orderModel);
        if (TextUtils.isEmpty(orderModel.getAddress()))
            viewHolder.address.setVisibility(View.GONE);
        else {
            viewHolder.address.setVisibility(View.VISIBLE);
            viewHolder.address.setText(orderModel.getAddress());
        }
        String contentStr = orderModel.getMachineModel().getContent();
        // The shelf suffix is added only for a nonzero shelf, and only if the order is valid or
        // the user's groupid is nonzero. Shelf 1 picks one string and any other nonzero value the
        // other, so content "A" with shelf 2 becomes "A" plus a space and the second string.
        if (orderModel.getShelf() != 0 && (CommonUtils.isValid(orderModel)
                || userModel.groupid != 0)) {
            contentStr = contentStr + (TextUtils.isEmpty(contentStr) ? "" : " ") + YXGApp.getIdString((orderModel.getShelf() == 1 ? R.string.batch_format_string_6591 : R.string.batch_format_string_6592));
        }
        if (!TextUtils.isEmpty(contentStr)) {
            // Content and inner state go into the machine_type_status format, which is parsed as
            // HTML; with no content at all the note row is hidden.
            viewHolder.note.setText(Html.fromHtml(context.getResources().getString(R.string.
                    machine_type_status, contentStr, orderModel.getInnerState())));
            viewHolder.note.setVisibility(View.VISIBLE);
        } else {
            viewHolder.note.setVisibility(View.GONE);
        }

        String result = CommonUtils.getOrderTime(orderModel);
        viewHolder.date.setText(result);

        String remark = orderModel.trailerreason;
        // The reason line appears only when trailerreason is non-empty, and it gets a fixed
        // prefix.
        remark = TextUtils.isEmpty(remark) ? "" : "审核不通过原因: " + remark;
        viewHolder.orderTime.setText(remark);
        viewHolder.orderTime.setVisibility(TextUtils.isEmpty(remark) ? View.GONE : View.VISIBLE);

        // A role-handle id of 0 means no action for this order and role, so the button is hidden;
        // a 0 background id keeps whatever background the recycled view had.
        int idResHandle = CommonUtils.getRoleHandleId(orderModel, role.role, 0); //获取按钮文本和背景
        int idResBack = CommonUtils.getRoleHandleId(orderModel, role.role, 1);
        try {
            if (idResHandle != 0) {
                viewHolder.handler.setText(idResHandle);
                viewHolder.handler.setVisibility(View.VISIBLE);
            } else
                viewHolder.handler.setVisibility(View.GONE);
            if (idResBack != 0) {
                // setBackgroundResource can replace padding with the drawable's own, so the
                // paddings captured at inflation are put back first.
                viewHolder.handler.setPadding(viewHolder.left, viewHolder.top,
                        viewHolder.right, viewHolder.bottom);
                viewHolder.handler.setBackgroundResource(idResBack);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        viewHolder.handler.setTag(orderModel);
        // handleClick gets the clicked view, which carries the order as its plain tag and the
        // bound position as a tag keyed by its own id.
        viewHolder.handler.setTag(viewHolder.handler.getId(), position);
        viewHolder.handler.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((OrderAdapter) flexibleAdapter).handleClick(v, role, orderModel, orderModel.getPaytype(), mIsDispatch);

            }
        });
        // Reminder, price and phone-state views are always hidden in this item.
        viewHolder.remind.setVisibility(View.GONE);
        viewHolder.price.setVisibility(View.GONE);
        viewHolder.phoneState.setVisibility(View.GONE);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_dealing_list2;
    }

    @Override
    public ClaimViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new ClaimViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, ClaimViewHolder holder, int position, List payloads) {
        if (getHeader() != null) {
            setSubtitle("Header " + getHeader().toString());
        }
        bindView(holder, adapter, position);
    }

    public ClaimModel getClaimModel() {
        return mClaimModel;
    }

    public int getIndex() {
        return mIndex;
    }

    @Override
    public String toString() {
        // The text that filter searches: the claim model's string when present, otherwise the base
        // object's default string.
        return "OrderItem[" + (getClaimModel() != null ? getClaimModel().toString() : super.toString()) + "]";
    }

    @Override
    public IHeader getHeader() {
        return header;
    }

    @Override
    public void setHeader(IHeader header) {
        this.header = header;
    }

    public static final class ClaimViewHolder extends FlexibleViewHolder {

        public View container, mBgView;
        public LabelView type;
        public TextView title, phone, price, address, orderTime, remind, note, remark, date, phoneState;
        public TextView handler, comment, pay, orderStatus;
        /**
         * The handle button's original paddings, captured once at inflation, are reapplied
         * whenever its background is changed.
         */
        private int top, bottom, right, left;

        public ClaimViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            initView(view);
        }

        private void initView(View view) {
            container = view.findViewById(R.id.cv_item);
            mBgView = view.findViewById(R.id.dealing_bg_layout);
            type = view.findViewById(R.id.item_order_type);
            title = view.findViewById(R.id.item_title);
            phone = view.findViewById(R.id.item_phone);
            price = view.findViewById(R.id.item_price);
            handler = view.findViewById(R.id.item_handle);
            address = view.findViewById(R.id.item_address);
            orderTime = view.findViewById(R.id.item_order_time);
            remind = view.findViewById(R.id.remind);
            note = view.findViewById(R.id.item_content);
            remark = view.findViewById(R.id.item_remark);
            date = view.findViewById(R.id.item_date);
            phoneState = view.findViewById(R.id.item_phone_state);
            left = handler.getPaddingLeft();
            top = handler.getPaddingTop();
            right = handler.getPaddingRight();
            bottom = handler.getPaddingBottom();
        }

        @Override
        public float getActivationElevation() {
            // Raises an activated row by 4dp, converted to pixels for the device.
            return CommonUtils.dpToPx(itemView.getContext(), 4f);
        }

        @Override
        public void scrollAnimators(List<Animator> animators, int position, boolean isForward) {
            // Rows scale up from zero as they scroll into view, in both directions.
            AnimatorHelper.scaleAnimator(animators, itemView, 0f);
        }

    }

}
