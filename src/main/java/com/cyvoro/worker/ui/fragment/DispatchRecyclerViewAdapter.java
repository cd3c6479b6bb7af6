/*
 * Lists orders in a RecyclerView, filling each card from one OrderModel according to the
 * adapter-wide mState. onCreateViewHolder inflates the item layout and the ViewHolder looks up its
 * child views. onBindViewHolder records the item and hands the holder to bindView, which sets
 * texts and visibilities and wires click listeners for the remark, the address map, the detail
 * screen and the dispatch button. For states 0 and 1 the dispatch button calls handleClick, which
 * requests the list of masters over the network, showing the shared LoadingDialog while the
 * request runs and opening a selection dialog on success. The handler padding fields are written
 * when holders are created and read on every bind.
 */
package com.cyvoro.worker.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.ui.LocationActivity;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.widget.LabelView;
import com.cyvoro.worker.widget.LoadingDialog;
import com.cyvoro.worker.widget.dialog.SelectMasterDialog;

import java.util.List;

public class DispatchRecyclerViewAdapter extends RecyclerView.Adapter<DispatchRecyclerViewAdapter.ViewHolder> {

    private static final String TAG = DispatchRecyclerViewAdapter.class.getSimpleName();
    /**
     * Backing list passed in by the caller and kept as given; getItemCount treats null as empty,
     * but binding indexes it directly.
     */
    private final List<OrderModel> mValues;
    private final DispatchFragment.OnListFragmentInteractionListener mListener;
    /**
     * Sets the mode for every row: 0 shows a dispatch button plus the delete control, 1 shows a
     * redispatch button, and any other value shows a disabled button holding the order's state
     * text.
     */
    private final int mState;
    private final Context mContext;
    /**
     * One dialog shared by every request this adapter starts; it is shown in onRequestStart and
     * dismissed in onRequestFinish.
     */
    private final LoadingDialog mDialog;
    private final UserModel mUserModel;

    public DispatchRecyclerViewAdapter(Context context, List<OrderModel> items, DispatchFragment.OnListFragmentInteractionListener listener, int state) {
        mContext = context;
        mDialog = new LoadingDialog(mContext, R.style.CustomDialog, null);
        mUserModel = CommonUtils.getUserInfo(context);
        mValues = items;
        mState = state;
        mListener = listener;
        Common.showLog("DispatchRecyclerViewAdapter 生成了一个 " + state);
    }

    private void bindView(final ViewHolder holder, int position) {
        final OrderModel orderModel = mValues.get(position);
        holder.remark.setText(orderModel.getRemark());
        holder.remark.setOnClickListener(v -> {
            if (mContext instanceof AppCompatActivity) {
                HelpUtils.showRemark(((AppCompatActivity) mContext), orderModel, null);
            }
        });
        // When the username is empty the row shows the default_username string, because the mobile
        // chosen on the next line is replaced on the line after; otherwise it shows the username
        // itself.
        boolean isEmpty = TextUtils.isEmpty(orderModel.getUsername());
        String username = isEmpty ? orderModel.getMobile() : orderModel.getUsername();
        username = isEmpty ? mContext.getString(R.string.default_username) : username;
        holder.title.setText(username);
        HelpUtils.initPhone(mContext, holder.phone, orderModel, mUserModel);
        HelpUtils.initType(holder.type, orderModel);
        // An empty address hides the view; a non-empty one gets a scrolling movement method so
        // that long text can scroll inside the view.
        if (TextUtils.isEmpty(orderModel.getAddress())) {
            holder.address.setVisibility(View.GONE);
        } else {
            holder.address.setVisibility(View.VISIBLE);
            holder.address.setMovementMethod(new ScrollingMovementMethod());
            holder.address.setText(orderModel.getAddress());
        }
        // The underline flag is set whether or not the address is visible, so it is already in
        // place when a recycled holder later shows an address.
        holder.address.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        holder.lbs.setVisibility(View.VISIBLE);
        holder.lbs.setText(mContext.getString(R.string.distance_str, orderModel.getDistance()));
        // Any non-zero callstate shows the blue phone icon. A callstate of zero, or a drawable
        // lookup that returns null, hides the phone-state view.
        int callState = orderModel.getCallstate();
        if (callState != 0) {
            Resources resource = mContext.getResources();
            Drawable drawable = resource.getDrawable(R.drawable.ic_action_phone_blue);
            if (drawable != null) {
                holder.phoneState.setVisibility(View.VISIBLE);
                // 这一步必须要做,否则不会显示.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                holder.phoneState.setCompoundDrawables(drawable, null, null, null);
            } else {
                holder.phoneState.setVisibility(View.GONE);
            }
        } else {
            holder.phoneState.setVisibility(View.GONE);
        }
        String content = orderModel.getMachineModel().getContent();
        // A shelf suffix is added only when shelf is non-zero and either the order passes
        // CommonUtils.isValid or the user's groupid is non-zero. Shelf 1 picks string 3875 and any
        // other non-zero value picks 3876. For content "A" and shelf 1 the note becomes "A", a
        // space, then that string; for empty content no space is added.
        if (orderModel.getShelf() != 0 && (CommonUtils.isValid(orderModel) || mUserModel.groupid != 0)) {
            content += (TextUtils.isEmpty(content) ? "" : " ") + YXGApp.getIdString(orderModel.getShelf() == 1 ? R.string.batch_format_string_3875 : R.string.batch_format_string_3876);
        }
        if (!TextUtils.isEmpty(content)) {
            holder.note.setText(content);
            holder.note.setVisibility(View.VISIBLE);
        } else {
            holder.note.setVisibility(View.GONE);
        }
        String orderTime = CommonUtils.getOrderTime(orderModel);
        // The view is hidden for a null, empty or whitespace-only time such as "  ", but its text
        // is set in every case.
        if (!TextUtils.isEmpty(orderTime) && !TextUtils.isEmpty(orderTime.trim())) {
            holder.date.setVisibility(View.VISIBLE);
        } else {
            holder.date.setVisibility(View.GONE);
        }
        holder.date.setText(orderTime);

        // Every branch sets the enabled state, text, padding and background again, since a
        // recycled holder may still carry the other branch's settings.
        if (mState == 0 || mState == 1) {
            holder.handler.setText(mState == 0 ? R.string.order_dispatch : R.string.order_redispatch);
            holder.handler.setEnabled(true);
            holder.handler.setOnClickListener(v -> handleClick(orderModel));
            holder.handler.setPadding(this.left, this.top, this.right, this.bottom);
            holder.handler.setBackgroundResource(R.drawable.selector_logout_bg);
        } else {
            holder.handler.setEnabled(false);
            holder.handler.setText(CommonUtils.getOrderStateStr(mContext, orderModel, "", false));
            holder.handler.setPadding(this.left, this.top, this.right, this.bottom);
            holder.handler.setBackgroundResource(R.drawable.selector_installed_bg);
        }

        // 位置导航控件
        holder.address.setOnClickListener(v -> {
            // The whole OrderModel goes into the intent under dest_address, which putExtra accepts
            // only because the type is Serializable or Parcelable.
            Intent intent = new Intent(mContext, LocationActivity.class);
            intent.putExtra("dest_address", orderModel);
            mContext.startActivity(intent);
        });
        // 删除该单
        if (mState == 0) {
            // Only state 0 shows the delete control. Tapping it shows as a toast the same string
            // that is logged here on each bind.
            Common.showLog(YXGApp.getIdString(R.string.batch_format_string_3877));
            holder.delete.setVisibility(View.VISIBLE);
            holder.delete.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // TODO 调用删除接口
                    Common.showToast(YXGApp.getIdString(R.string.batch_format_string_3877));
                }
            });
        } else {
            holder.delete.setVisibility(View.GONE);
        }

        // 打开详情
        holder.itemView.setOnClickListener(v -> {
            // Opens the detail screen through a type-2 intent that names OrderDetailFragment, with
            // the order passed under ORDER and ORDER_FROM set to true.
            Intent intent = HelpUtils.generateTypeIntent(mContext, 2, OrderDetailFragment.class.getName());
            intent.putExtra("ORDER", orderModel);
            intent.putExtra("ORDER_FROM", true);
            mContext.startActivity(intent);
        });
    }

    /**
     * Padding of the handler view, copied by each ViewHolder's initView. Because these are adapter
     * fields, the values from the most recently created holder are applied to every row.
     */
    private int left, top, right, bottom;

    // 处理 派工按钮点击事件
    private void handleClick(final OrderModel orderModel) {
        // 消除派工通知
        CommonUtils.clearNotification();
        // State 2 only clears the notification and sends no request; every other state fetches the
        // master list for this order number.
        if (mState == 2) {
            // 已派工 TODO 这里是不是需要一个提示 该单已经被甩单,请等待厂商接口
        } else {
            // User info is read again here rather than taken from mUserModel.
            Network.getInstance().getMaster(CommonUtils.getUserInfo(mContext), orderModel.getOrderno(), new StringCallback() {

                @Override
                public void onFailure(int errno, String result) {
                    LogUtils.LOGD(TAG, "getMaster onFailure result = " + result + ",errorNo=" + errno);
                    Toast.makeText(mContext, result, Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onRequestFinish() {
                    mDialog.dismiss();
                }

                @Override
                public void onRequestStart() {
                    mDialog.show();
                }

                @Override
                public void onSuccess(String result) {
                    LogUtils.LOGD(TAG, "getMaster onSuccess result = " + result);
                    // The result is trusted to match the Base<List<UserModel>> type token.
                    Base<List<UserModel>> response = Parse.parse(result, new TypeToken<Base<List<UserModel>>>() {
                    }.getType());
                    // A ret of 0 counts as success. The returned list is stored in the static
                    // SelectMasterDialog.sAllUsers before the dialog opens, so each successful
                    // request replaces it for all users of that field. The dialog opens only when
                    // the context is a FragmentActivity. Any other ret shows the server message as
                    // a toast.
                    if (response.getRet() == 0) {
                        List<UserModel> datas = response.getElement();
                        SelectMasterDialog.sAllUsers = datas;
                        // 弹出选择师傅框
                        if (mContext instanceof FragmentActivity) {
                            HelpUtils.showMasterDialog(((FragmentActivity) mContext), orderModel);
                        }
                    } else {
                        Toast.makeText(mContext, response.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // mItem is set before bindView, so the holder records the order it is currently showing.
        holder.mItem = mValues.get(position);
        bindView(holder, position);
    }

    @Override
    public int getItemCount() {
        // A null list reports zero items, so bindView is never reached for it.
        return mValues == null ? 0 : mValues.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false for attachToRoot lets RecyclerView attach the view itself, while the
        // parent still supplies the layout params.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.fragment_dispatch, parent, false);
        return new ViewHolder(view);
    }

    /**
     * An inner (non-static) class, so that initView can write the adapter's padding fields.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        public OrderModel mItem;
        public View container;
        public LabelView type;
        public TextView title;
        public TextView phone, comment;
        public TextView price;
        public TextView handler;
        public TextView address;
        public TextView note;
        public TextView remark;
        public TextView pay;
        public TextView date;
        public TextView delete;
        public TextView orderStatus;
        public TextView lbs;
        public TextView phoneState;

        public ViewHolder(View view) {
            super(view);
            mView = view;
            initView(view);
        }

        private void initView(View view) {
            container = view.findViewById(R.id.cv_item);
            type = view.findViewById(R.id.item_order_type);
            title = view.findViewById(R.id.item_title);
            phone = view.findViewById(R.id.item_phone);
            price = view.findViewById(R.id.item_price);
            handler = view.findViewById(R.id.item_handle);
            address = view.findViewById(R.id.item_address);
            note = view.findViewById(R.id.item_content);
            remark = view.findViewById(R.id.item_remark);
            date = view.findViewById(R.id.item_date);
            lbs = view.findViewById(R.id.item_distance);
            phoneState = view.findViewById(R.id.item_phone_state);
            delete = view.findViewById(R.id.item_delete);
            left = handler.getPaddingLeft();
            top = handler.getPaddingTop();
            right = handler.getPaddingRight();
            bottom = handler.getPaddingBottom();
        }
    }
}
