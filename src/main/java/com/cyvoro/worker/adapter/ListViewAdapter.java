/*
 * Lists the worker's in-progress orders as an expandable list: each DealingModel becomes one group
 * whose header shows its title and order count, and whose children are its OrderModel entries.
 * mGroupsTitle and mChilds are filled in step at construction and by updateData, so one group
 * position indexes both. getChildView recycles rows through an OrderViewHolder kept as the view
 * tag, and bindView fills each row and wires its clicks. The handle button goes through
 * handleClick, which picks by order status between accepting on the server, the finish flow and
 * payment dialogs; a successful accept refreshes order lists and hands the order to the alarm
 * handler.
 */
package com.cyvoro.worker.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.alarm.AlarmTimeClickHandler;
import com.cyvoro.worker.alarm.FixedStringCallback;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.model.DealingModel;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.ui.LocationActivity;
import com.cyvoro.worker.ui.fragment.OrderDetailFragment;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.DateUtil;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.widget.LabelView;
import com.cyvoro.worker.widget.LoadingDialog;
import com.cyvoro.worker.widget.dialog.FinishOrderHelper;

import java.util.ArrayList;
import java.util.List;

public class ListViewAdapter extends BaseExpandableListAdapter {
    /**
     * One inner list per group, in the same order as mGroupsTitle; getChild and getChildrenCount
     * check their indexes against it.
     */
    private final List<List<OrderModel>> mChilds = new ArrayList<>();
    private final List<String> mGroupsTitle = new ArrayList<>();
    private final Fragment mFragment;
    private final Context mContext;
    private final LayoutInflater mLayoutInflater;
    /**
     * Shown while an accept request runs and dismissed when it finishes.
     */
    private final LoadingDialog mDialog;
    /**
     * Read once in the constructor; bindView uses it for the phone field, the shelf-tag rule
     * (groupid) and the alarm action view.
     */
    private UserModel mUserModel;
    private final AlarmTimeClickHandler mAlarmTimeClickHandler;
    public ListViewAdapter(Fragment fragment, List<DealingModel> datas, AlarmTimeClickHandler alarmTimeClickHandler) {
        mFragment = fragment;
        mContext = fragment.getContext();
        mUserModel = CommonUtils.getUserInfo(fragment.getContext());
        // Built from mContext, which is why mContext is assigned first.
        mDialog = new LoadingDialog(mContext, R.style.CustomDialog, null);
        // Groups and titles come from the same list in the same order, keeping their indexes
        // aligned; a null list leaves both empty.
        initChilds(datas);
        initTitles(datas);
        mAlarmTimeClickHandler = alarmTimeClickHandler;
        mLayoutInflater = (LayoutInflater) mContext.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Returns null instead of throwing when childPosition is past the end of the group;
        // groupPosition itself is not range-checked here.
        List<OrderModel> childList = mChilds.get(groupPosition);
        if (childList != null && childList.size() > childPosition){
            return childList.get(childPosition);
        } else {
            return null;
        }
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild,
            View convertView, ViewGroup parent) {
        OrderViewHolder holder;
        // A new row is inflated only when no recycled view is passed in, and its OrderViewHolder
        // rides along as the view tag so later binds skip the findViewById lookups. Creating a
        // holder also records the handle button's padding into the shared fields.
        if (convertView == null) {
            convertView = mLayoutInflater.inflate(R.layout.item_dealing_list, parent, false);
            holder = new OrderViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (OrderViewHolder) convertView.getTag();
        }
        bindView(holder,groupPosition, childPosition);
        return convertView;
    }

    private void bindView(OrderViewHolder holder,int groupPosition, final int childPosition) {
        final OrderModel orderModel = mChilds.get(groupPosition).get(childPosition);
        // Visibilities are set again on every bind because a recycled row keeps whatever the
        // previous order left on it.
        holder.price.setVisibility(View.GONE);
        holder.handler.setVisibility(View.VISIBLE);
        holder.remark.setText(orderModel.getRemark());
        // Tapping the remark opens the remark view only when the context is a FragmentActivity;
        // otherwise the tap does nothing.
        holder.remark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mContext instanceof FragmentActivity) {
                    HelpUtils.showRemark((FragmentActivity) mContext,orderModel,null);
                }
            }
        });
        String customPhone = orderModel.getMobile();
        // The title ends up as the username when present and the default_username string
        // otherwise; the phone value from the first step is replaced in the second, so an empty
        // username with a phone number still shows the default name.
        boolean userIsEmpty = TextUtils.isEmpty(orderModel.getUsername());
        String showText =  userIsEmpty ? customPhone : orderModel.getUsername();
        showText = userIsEmpty ? mContext
                .getString(R.string.default_username) : showText;
        holder.title.setText(showText);
        HelpUtils.initPhone(mContext,holder.phone, orderModel,mUserModel);
        HelpUtils.initType(holder.type, orderModel);
        if (TextUtils.isEmpty(orderModel.getAddress())) {
            holder.address.setVisibility(View.GONE);
        } else {
            holder.address.setVisibility(View.VISIBLE);
            // Long addresses scroll inside the field instead of growing the row.
            holder.address.setMovementMethod(new ScrollingMovementMethod());
            holder.address.setText(orderModel.getAddress());
        }
        // The address is underlined; tapping it (listener set below) opens LocationActivity with
        // the whole order as the dest_address extra.
        holder.address.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        holder.lbs.setVisibility(View.VISIBLE);
        holder.lbs.setText(mContext.getString(R.string.distance_str, orderModel.getDistance()));
        // Any non-zero call state shows the blue phone icon beside phoneState; bounds must be set
        // first because setCompoundDrawables, unlike setCompoundDrawablesWithIntrinsicBounds,
        // draws nothing without them.
        if (orderModel.getCallstate() != 0) {
            Drawable img = mContext.getResources().getDrawable(R.drawable.ic_action_phone_blue);
            if (img != null) {
                holder.phoneState.setVisibility(View.VISIBLE);
                img.setBounds(0, 0, img.getMinimumWidth(), img.getMinimumHeight());
                holder.phoneState.setCompoundDrawables(img, null, null, null);
            } else {
                holder.phoneState.setVisibility(View.GONE);
            }
        } else {
            holder.phoneState.setVisibility(View.GONE);
        }
        String machineTag = orderModel.getMachineModel().getContent();
        // A shelf label is appended only when shelf is non-zero and either the order passes
        // CommonUtils.isValid or the user's groupid is non-zero; shelf 1 picks one string and any
        // other non-zero value the other. With content "A" and shelf 1 the tag becomes "A", a
        // space and the first string; with empty content no space is added.
        if (orderModel.getShelf() != 0 && (CommonUtils.isValid(orderModel) || mUserModel.groupid != 0)){
            machineTag = machineTag + (TextUtils.isEmpty(machineTag) ? "" : " ")
                    + YXGApp.getIdString(orderModel.getShelf() == 1 ? R.string.batch_format_string_6188 : R.string.batch_format_string_6189);
        }
        // An empty tag hides the note line entirely.
        if (!TextUtils.isEmpty(machineTag)) {
            holder.note.setText(machineTag);
            holder.note.setVisibility(View.VISIBLE);
        } else {
            holder.note.setVisibility(View.GONE);
        }
        String orderTime = CommonUtils.getOrderTime(orderModel);
        // A blank or whitespace-only time hides the date; the text is still set, so the view never
        // keeps a previous order's value.
        if (TextUtils.isEmpty(orderTime) || TextUtils.isEmpty(orderTime.trim())){
            holder.date.setVisibility(View.GONE);
        }else {
            holder.date.setVisibility(View.VISIBLE);
        }
        holder.date.setText(orderTime);

        String ordertime = orderModel.getOrdertime();
        // The type label's status flag comes from DateUtil.isOver12h on the order time and is
        // cleared when no order time is present.
        if (TextUtils.isEmpty(ordertime) || TextUtils.isEmpty(ordertime.trim())) {
            holder.orderTime.setVisibility(View.GONE);
            holder.type.setStatus(false);
        } else {
            holder.orderTime.setVisibility(View.VISIBLE);
            holder.orderTime.setText(ordertime);
            holder.type.setStatus(DateUtil.isOver12h(ordertime));
        }

        // Set the handle button text and background according to the order status
        int handHint = CommonUtils.getHandleId(orderModel, 0);
        // A hint of 0 leaves the button text and background as they were; otherwise mode 0 of
        // getHandleId gives the text resource and mode 1 the background resource.
        if (handHint != 0){
            holder.handler.setText(handHint);
            // Uses the padding recorded in OrderViewHolder.initView from the most recently created
            // holder.
            holder.handler.setPadding(left, top, right, bottom);
            holder.handler.setBackgroundResource(CommonUtils.getHandleId(orderModel, 1));
        }
        // Both tags feed acceptOrder, which reads the order back from the plain tag and the child
        // position from the tag keyed by the button's own id; without them the casts there would
        // fail.
        holder.handler.setTag(orderModel);
        holder.handler.setTag(holder.handler.getId(),childPosition);
        holder.handler.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The order's current status, not the row position, decides the action in
                // handleClick.
                handleClick(v, orderModel.getStatus(), orderModel, orderModel.getPaytype());
            }
        });
        holder.address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext,LocationActivity.class);
                intent.putExtra("dest_address",orderModel);
                mContext.startActivity(intent);
            }
        });
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens OrderDetailFragment through a type-2 host intent, passing the order and an
                // ORDER_FROM flag set to true.
                Intent intent = HelpUtils.generateTypeIntent(mContext,
                        2,
                        OrderDetailFragment.class.getName());
                intent.putExtra("ORDER",orderModel);
                intent.putExtra("ORDER_FROM",true);
                mContext.startActivity(intent);

            }
        });
        // The alarm handler wires the row's action view for this order and user on every bind,
        // replacing what a recycled row had.
        mAlarmTimeClickHandler.setActionViewListener(holder.mActionView,mUserModel,orderModel);

    }

    /**
     * Copies each group's detail list into a new list, so later changes to the DealingModel's own
     * list do not reach the adapter.
     */
    private void initChilds(List<DealingModel> datas) {
        if(datas == null){
            return;
        }
        for(DealingModel dealingModel:datas){
            List<OrderModel> childList = new ArrayList<>();
            childList.addAll(dealingModel.detail);
            mChilds.add(childList);
        }
    }

    private void initTitles(List<DealingModel> datas){
        if(datas == null){
            return;
        }
        for(DealingModel dealingModel:datas){
            mGroupsTitle.add(dealingModel.title);
        }
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        int result = 0;
        // Out-of-range groups and null order lists both count as zero children.
        if(mChilds != null && mChilds.size() > groupPosition){
            List<OrderModel> orders = mChilds.get(groupPosition);
            if(orders != null)
                result = orders.size();
        }
        return result;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return mGroupsTitle.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return mGroupsTitle.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // Header rows are recycled too; the subtitle is the group's order count formatted into an
        // HTML string, and the indicator image follows isExpanded.
        if (convertView == null) {
            convertView = mLayoutInflater.inflate(R.layout.recycler_header_row, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.subtitle)).setText(Html.fromHtml(mContext.getString(R.string.order_dealing_subtitle,mChilds.get(groupPosition).size())));
        ((TextView) convertView.findViewById(R.id.title)).setText(mGroupsTitle.get(groupPosition));
        ImageView imageView = ((ImageView) convertView.findViewById(R.id.indicator_header_img));
        imageView.setImageResource(isExpanded? R.drawable.indicator_expanded: R.drawable.indicator_collapsed);
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        // Group and child ids are plain positions, so they don't stay tied to the same data across
        // updateData.
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children are not selectable; rows react only through the click listeners set in
        // bindView.
        return false;
    }

    /**
     * After an accept, checks the order's repair time against now, as AlarmTimeClickHandler does.
     */
    private void onResult(OrderModel order, AlarmTimeClickHandler handler) {
        // A null handler skips the repair-time check.
        if (handler != null) {
            handler.processTimeSet(order.getRepairtime(), order);
        }
    }

    /**
     * Accepts the order on the server and refreshes the affected order lists.
     * */
    private void acceptOrder(View view, final int type, final String orderId) {
        // Reads the tags set in bindView; the Integer cast unboxes and would throw if the position
        // tag were missing.
        final OrderModel model = (OrderModel) view.getTag();
        final int childPosition = (Integer) view.getTag(view.getId());

        //参数：用户信息和用户的orderno
        Network.getInstance().acceptorder(CommonUtils.getUserInfo(mContext), orderId, new
                FixedStringCallback() {
                    @Override
                    public void onSuccess(String content) {
                        Base<Integer> result = Parse.parse(content, new
                                TypeToken<Base<Integer>>() {
                                }.getType());
                        // A ret of 0 means the accept succeeded and the element is the order's new
                        // status. For example, when the old status and the returned one map to
                        // different getTabIndex values, both tabs are refreshed; when they map to
                        // the same tab, only that tab is refreshed once.
                        if (result.getRet() == 0) {
                            if (model != null) {
                                // Refresh the old tab as well when the order moves to another tab
                                if (CommonUtils.getTabIndex(model.getStatus()) != CommonUtils
                                        .getTabIndex(result.getElement())) {
                                    HelpUtils.refreshOrder(mContext, model.getStatus());
                                }
                                HelpUtils.refreshOrder(mContext, result.getElement());
                                // Runs after the lists are refreshed, passing the accepted order's
                                // repair time to the alarm handler.
                                onResult(model, mAlarmTimeClickHandler);
                            }

                            // The button is re-enabled with the accept background; padding is
                            // re-applied after the background because setBackgroundResource can
                            // replace it with the drawable's own padding.
                            view.setEnabled(true);
                            view.setBackgroundResource(R.drawable.selector_accept_bg);
                            view.setPadding(left, top, right, bottom);
                            Toast.makeText(mContext, YXGApp.getIdString(R.string
                                    .batch_format_string_6190), Toast
                                    .LENGTH_SHORT).show();
                        } else {
                            // On a non-zero ret the server message is shown and the tab for the
                            // order's current status is reloaded.
                            Toast.makeText(mContext, result.getMsg(), Toast.LENGTH_SHORT).show();
                            HelpUtils.refreshOrder(mContext,model.getStatus());
                        }
                    }

                    @Override
                    public void onFailure(int errno, String content) {
                        Toast.makeText(mContext, "网络不给力！", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onRequestStart() {
                        mDialog.show();
                    }

                    @Override
                    public void onRequestFinish() {
                        mDialog.dismiss();
                    }
                });
    }

    private void confirmPayment(View view, int type, String orderId, String
            payType) {
        final OrderModel model = (OrderModel) view.getTag();
        // Type 3 opens the about dialog with the extra true flag; type 4 opens it only for pay
        // type "5". Both paths need an AppCompatActivity context and otherwise show a long toast.
        if (3 == type) {
            if (mContext instanceof AppCompatActivity) {
                HelpUtils.showAbout((AppCompatActivity) mContext, orderId, true);
            } else {
                Toast.makeText(mContext, "confirmPayment in OrderAdapter need activity context!!", Toast.LENGTH_LONG).show();
            }
        } else if (4 == type) {
            if ("5".equals(model.getPaytype())) {
                if (mContext instanceof AppCompatActivity) {
                    HelpUtils.showAbout((AppCompatActivity) mContext, orderId);
                } else {
                    Toast.makeText(mContext, "confirmPayment in OrderAdapter need activity context!!", Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    private void finishOrder(View view, final int type, final String orderId, String
            payType) {
        final OrderModel model = (OrderModel) view.getTag();
        // Type 3 shows the same dialog as confirmPayment's type 3, and type 4 starts the
        // finish-order flow for the tagged order; other types do nothing.
        if (mContext instanceof AppCompatActivity) {
            if (3 == type) {
                HelpUtils.showAbout((AppCompatActivity) mContext, orderId, true);
            } else if (4 == type) {
                FinishOrderHelper.startFinishOrder((AppCompatActivity) mContext,model);
            }
        } else {
            Toast.makeText(mContext, "confirmPayment in OrderAdapter need activity context!!", Toast.LENGTH_LONG).show();
        }
    }

    private void handleClick(View view, int type, final OrderModel model, String
            payType) {
        // Notifications are cleared before any branch runs. Statuses 0 and 1 accept, 2 and 4 both
        // go to the finish flow as type 4, 3 goes to payment confirmation, and any other status
        // does nothing.
        CommonUtils.clearNotification();
        switch (type) {
            case 0:
            case 1:
                acceptOrder(view, type, model.getOrderno());
                break;
            case 4:
                finishOrder(view, type, model.getOrderno(), payType);
                break;
            case 2:
                finishOrder(view, 4, model.getOrderno(), payType);
                break;
            case 3:
                confirmPayment(view, type, model.getOrderno(), payType);
                break;
        }
    }

    /**
     * Rebuilds both lists from the new data and redraws; a null list empties the adapter.
     */
    public void updateData(List<DealingModel> datas){
        mChilds.clear();
        mGroupsTitle.clear();
        if(datas != null){
            for(DealingModel model:datas) {
                    mChilds.addAll(model.getAllOrders());
                    mGroupsTitle.add(model.title);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Handle button padding, overwritten each time an OrderViewHolder is created and used when
     * bindView and acceptOrder change the button.
     */
    private int left, top, right, bottom;

    /**
     * Holder for the child row views; it is kept only as the row's view tag and is never handed to
     * a RecyclerView.
     */
    public class OrderViewHolder extends RecyclerView.ViewHolder {

        public View container;
        public TextView phone;
        public LabelView type;
        public TextView title;
        public TextView note;
        public TextView remark;
        public TextView price;
        public TextView address;
        public TextView date;
        public TextView handler;
        public TextView comment;
        public TextView pay;
        public TextView orderTime;
        public TextView orderStatus;
        public TextView phoneState;
        public TextView lbs;
        public View mBgView;
        public View mActionView;

        public OrderViewHolder(View root) {
            super(root);
            initView(root);
        }

        private void initView(View root) {
            container =  root.findViewById(R.id.cv_item);
            mActionView = root.findViewById(R.id.order_action_view);
            mBgView = root.findViewById(R.id.dealing_bg_layout);
            type = (LabelView) root.findViewById(R.id.item_order_type);
            title = (TextView) root.findViewById(R.id.item_title);
            phone = (TextView) root.findViewById(R.id.item_phone);
            price = (TextView) root.findViewById(R.id.item_price);
            handler = (TextView) root.findViewById(R.id.item_handle);
            address = (TextView) root.findViewById(R.id.item_address);
            orderTime = (TextView) root.findViewById(R.id.item_order_time);
            note = (TextView) root.findViewById(R.id.item_content);
            remark = (TextView) root.findViewById(R.id.item_remark);
            date = (TextView) root.findViewById(R.id.item_date);
            lbs = (TextView) root.findViewById(R.id.item_distance);
            phoneState = (TextView) root.findViewById(R.id.item_phone_state);
            // Records the handle button's layout padding so it can be re-applied after the
            // button's background changes.
            left = handler.getPaddingLeft();
            top = handler.getPaddingTop();
            right = handler.getPaddingRight();
            bottom = handler.getPaddingBottom();
        }
    }
}
