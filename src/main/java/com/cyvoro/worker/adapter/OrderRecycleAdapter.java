/*
 * Fills a RecyclerView with one of two row kinds, chosen once by the status given to the
 * constructor. A status of -1 shows NearByType parts items through PartsViewHolder and reports
 * taps to the CallBackInterface; any other status shows OrderModel orders through OrderViewHolder.
 * For orders, bindView sets each row's texts and visibility and attaches click listeners. The
 * action button's tap goes to handleClick, which picks a dispatch, accept, finish or summary flow
 * from the user's group and the order status. The user is read once at construction, and one
 * LoadingDialog is shared by the dispatch request and the accept flow.
 */
package com.cyvoro.worker.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.alarm.AlarmTimeClickHandler;
import com.cyvoro.worker.callback.CallBackInterface;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.model.CheckFinishModel;
import com.cyvoro.worker.model.NearByType;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.ui.LocationActivity;
import com.cyvoro.worker.ui.fragment.OrderDetailFragment;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.DateUtil;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.widget.LabelView;
import com.cyvoro.worker.widget.LoadingDialog;
import com.cyvoro.worker.widget.dialog.CheckFinishDialog;
import com.cyvoro.worker.widget.dialog.FinishOrderHelper;
import com.cyvoro.worker.widget.dialog.SelectMasterDialog;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * T must be OrderModel when the status is not -1 and NearByType when it is -1, because binding
 * casts each list element to that type.
 */
public class OrderRecycleAdapter<T extends BaseListAdapter.IdNameItem> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Padding of the handler view. Each OrderViewHolder writes these as it is created, so they
     * hold the values of the most recently created holder.
     */
    private int left;
    private int top;
    private int right;
    private int bottom;

    private List<T> data;
    private Context context;
    private final LayoutInflater mLayoutInflater;
    private UserModel mUserModel;
    private LoadingDialog mDialog;
    private final AlarmTimeClickHandler mAlarmTimeClickHandler;
    private final CallBackInterface mCallback;
    /**
     * Set only in the constructor. A value of -1 selects the parts layout for every row, and 3
     * makes the detail screen open with ORDER_STATE -1.
     */
    private int mStatus;

    /**
     * Only swapCursor reads or writes this cursor; rows are drawn from data, not from it.
     */
    private Cursor mCursor;
    private static final String TAG = LogUtils.makeLogTag(OrderRecycleAdapter.class);


    public OrderRecycleAdapter(Context context, List<T> order, int status, AlarmTimeClickHandler alarmTimeClickHandler,CallBackInterface mCallback) {
        this.data = order;
        this.context = context;
        this.mStatus = status;
        // Read once, so every groupid check uses the user as it was when the adapter was built.
        mUserModel = CommonUtils.getUserInfo(context);
        mDialog = new LoadingDialog(context, R.style.CustomDialog, null);
        mLayoutInflater = LayoutInflater.from(context);
        mAlarmTimeClickHandler = alarmTimeClickHandler;
        this.mCallback = mCallback;
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Both create and bind test mStatus, which never changes after construction, so each
        // holder cast matches the layout that holder was inflated with.
        if(mStatus!=-1)
            bindView((OrderViewHolder)holder, position) ;
        else
            ((PartsViewHolder)holder).bindData((NearByType)data.get(position),mCallback);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if(mStatus!=-1)
            return new OrderViewHolder(mLayoutInflater.inflate(R.layout.item_dealing_list, parent, false));
        else
            return new PartsViewHolder(mLayoutInflater.inflate(R.layout.item_parts_list, parent, false));
    }

    /**
     * Passing the cursor already held returns at once, so it is not closed while still held.
     * Passing null closes the old cursor and leaves none, and any change redraws all rows.
     */
    public void swapCursor(Cursor cursor) {
        // Always close the previous mCursor first
        if (mCursor == cursor) {
            return;
        }
        if (mCursor != null) {
            mCursor.close();
        }
        mCursor = cursor;
        notifyDataSetChanged();
    }


    private void bindView(OrderViewHolder holder, int position) {
        // The cast holds because this path runs only when mStatus is not -1, where the list holds
        // orders.
        final OrderModel order = (OrderModel) data.get(position);
        int state = order.getStatus();

        //只有工程师显示接单
        String model = "";
        // The price shows and the action button hides when the user's groupid is 0, the order
        // isSky, or the status is above 9 but not 12 or 14. For example, status 10 shows the
        // price. Status 12, with a nonzero groupid and not sky, shows the button instead.
        if (mUserModel.groupid == 0 || order.isSky() || state>9&&state!=12&&state!=14 ) {
            holder.price.setVisibility(View.VISIBLE);
            holder.handler.setVisibility(View.GONE);
            holder.price.setText(context.getResources().getString(R.string.order_money, order.getPrice()));

        } else {
            holder.price.setVisibility(View.GONE);
            holder.handler.setVisibility(View.VISIBLE);
        }

        holder.remark.setText(order.getRemark());

        // The remark popup opens only when the context is a FragmentActivity; otherwise a tap does
        // nothing.
        holder.remark.setOnClickListener(v1 -> {
            if(context instanceof FragmentActivity) {
                HelpUtils.showRemark((AppCompatActivity) context, order, null);
            }
        });

        String username = null;
        // An empty username shows the default_username string; otherwise the username itself is
        // shown.
        boolean flag = TextUtils.isEmpty(order.getUsername());
        username = flag ? order.getMobile() : order.getUsername();
        username =flag ? context.getString(R.string.default_username) : username;
        holder.title.setText(username);

        HelpUtils.initPhone(context, holder.phone, order,mUserModel);

        HelpUtils.initType(holder.type, order,1);
        HelpUtils.initType(holder.ordertype, order);

        if (TextUtils.isEmpty(order.getAddress())) {
            holder.address.setVisibility(View.GONE);
        } else {
            holder.address.setVisibility(View.VISIBLE);
            // A scrolling movement method lets a long address scroll inside its view instead of
            // being cut off.
            holder.address.setMovementMethod(new ScrollingMovementMethod());
            holder.address.setText(order.getAddress());
        }
        // The address is drawn underlined on every bind. Tapping it opens LocationActivity with
        // the order.
        TextPaint tp = holder.address.getPaint();
        tp.setFlags(Paint.UNDERLINE_TEXT_FLAG);

        //定位距离
        holder.lbs.setVisibility(View.VISIBLE);
        holder.lbs.setText(context.getString(R.string.distance_str,
                order.getDistance()) );
        // Any nonzero callstate shows the blue phone icon at its minimum size, and zero hides the
        // view. setBounds is required because setCompoundDrawables, unlike
        // setCompoundDrawablesWithIntrinsicBounds, draws nothing for a drawable without bounds.
        if (order.getCallstate() != 0) {
            if (order.getCallstate() == 1) {
                Resources res = context.getResources();
                Drawable out = res.getDrawable(R.drawable.ic_action_phone_blue);
                if (out == null) {
                    holder.phoneState.setVisibility(View.GONE);
                } else {
                    holder.phoneState.setVisibility(View.VISIBLE);
                    out.setBounds(0, 0, out.getMinimumWidth(), out.getMinimumHeight());
                    holder.phoneState.setCompoundDrawables(out, null, null, null);
                }
            } else {
                Resources res = context.getResources();
                Drawable out = res.getDrawable(R.drawable.ic_action_phone_blue);
                if (out == null) {
                    holder.phoneState.setVisibility(View.GONE);
                } else {
                    holder.phoneState.setVisibility(View.VISIBLE);
                    out.setBounds(0, 0, out.getMinimumWidth(), out.getMinimumHeight());
                    holder.phoneState.setCompoundDrawables(out, null, null, null);
                }
            }
        } else {
            holder.phoneState.setVisibility(View.GONE);
        }

        // The machine model gets a shelf label when shelf is nonzero and either the order passes
        // CommonUtils.isValid or the user's groupid is nonzero. For example, content "X" with
        // shelf 2 becomes "X " plus string 6203. With empty content the label stands alone, with
        // no leading space.
        model = order.getMachineModel().getContent();
        if(order.getShelf()!=0&&(CommonUtils.isValid(order)||mUserModel.groupid!=0)) {
            model += (TextUtils.isEmpty(model)?"":" ")+(
                    order.getShelf()==1?YXGApp.getIdString(R.string.batch_format_string_6202):YXGApp.getIdString(R.string.batch_format_string_6203)
                    );
        }
        if (!TextUtils.isEmpty(model)) {
            holder.note.setText(model);
            holder.note.setVisibility(View.VISIBLE);
        } else {
            holder.note.setVisibility(View.GONE);
        }

        // The date is hidden when the string is null, empty or only whitespace.
        String orderdateStr = CommonUtils.getOrderTime(order);
        if (!TextUtils.isEmpty(orderdateStr)
                && !TextUtils.isEmpty(orderdateStr.trim())) {
            holder.date.setVisibility(View.VISIBLE);
            holder.date.setText(orderdateStr);
        } else {
            holder.date.setVisibility(View.GONE);
        }


        String ordertime = order.getOrdertime();
        if (!TextUtils.isEmpty(ordertime)
                && !TextUtils.isEmpty(ordertime.trim())) {
            holder.orderTime.setVisibility(View.VISIBLE);
            holder.orderTime.setText(ordertime);
            // The type label's flag follows DateUtil.isOver12h for the order time. With no order
            // time it is reset to false, so a recycled row does not keep the previous order's
            // flag.
            holder.type.setStatus(DateUtil.isOver12h(ordertime));
        } else {
            holder.orderTime.setVisibility(View.GONE);
            holder.type.setStatus(false);
        }


        // Status 0 reads order_dispatch, status 9 reads string 6204, and every other status reads
        // order_redispatch.
        if(state!=9)
            holder.handler.setText((state == 0 ? R.string.order_dispatch
                    : R.string.order_redispatch));
        else
            holder.handler.setText(YXGApp.getIdString(R.string.batch_format_string_6204));
        // The order and, keyed by the button's own id, the row position are stored on the button.
        // acceptOrder, finishOrder and confirmPayment read the order back from this view, so these
        // tags must be set before the listener can fire.
        holder.handler.setTag(order);
        holder.handler.setTag(holder.handler.getId(), position);

        holder.handler.setOnClickListener((v) -> {
            // The order's status is read at click time, not the state captured when the row was
            // bound.
            handleClick(v, order.getStatus(), order, order.getPaytype());
        });

        holder.address.setOnClickListener(view -> {
            Intent intent = new Intent(context, LocationActivity.class);
            intent.putExtra("dest_address", order);
            context.startActivity(intent);
        });

        holder.itemView.setOnClickListener((view) ->  {
            Intent backIntent = HelpUtils.generateTypeIntent(context,2,OrderDetailFragment.class.getName());
            backIntent.putExtra("ORDER", order);
            backIntent.putExtra("ORDER_FROM", true);
            // ORDER_STATE is -1 when this adapter was built with status 3, and 0 otherwise.
            backIntent.putExtra("ORDER_STATE", mStatus==3?-1:0);
            context.startActivity(backIntent);
        });

        // AlarmTimeClickHandler attaches its own listener to the action view for this order and
        // user.
        mAlarmTimeClickHandler.setActionViewListener(holder.mActionView, mUserModel, order);

        // isOks orders show only the complaint count, inner and outer orders show only the
        // reminder count, and all others show both through remind_str. Any empty count shows as
        // "0".
        if(order.isOks()){
            holder.remindMark.setText(YXGApp.getIdString(R.string.batch_format_string_6205));
            holder.remind.setText(!TextUtils.isEmpty(order.iscomplain)?order.iscomplain:"0");
        }else {
            if(order.isInner()||order.isOutter()){
                holder.remindMark.setText(YXGApp.getIdString(R.string.batch_format_string_6206));
                holder.remind.setText(!TextUtils.isEmpty(order.isremind)?order.isremind:"0");
            }else {
                holder.remindMark.setText("催单/投诉:");
                holder.remind.setText(context.getResources().getString(R.string.remind_str,
                        TextUtils.isEmpty(order.isremind) ? "0" : order.isremind, !TextUtils.isEmpty(order.iscomplain) ? order.iscomplain : "0"));
            }
        }
    }

    /**
     * Handles a tap on a row's action button. Users with a nonzero groupid take the branch below
     * and return early. Users with groupid 0 fall through to the status switch, where statuses 0
     * to 4 each start a flow and any other status does nothing.
     */
    private void handleClick(View v, int action, OrderModel order, String paytype) {

        // Notifications are cleared before any action, even for statuses that lead to nothing.
        CommonUtils.clearNotification();

        // For these users, every status but 9 dispatches the order. Status 9 opens the finish
        // check instead.
        if (mUserModel.groupid != 0) {
            if(action != 9)
                dispatchOrder(order);
            else {
                if(order.isOks()) { // 如果是oks
                    // isOks orders get the CheckFinishDialog. Others get a confirm dialog whose
                    // positive button calls checkfinish with an empty CheckFinishModel and then
                    // dismisses.
                    HelpUtils.showDialog((FragmentActivity) context, CheckFinishDialog.getInstance(order),"dialog_check_finish");
                }else{
                    HelpUtils.showConfirmDialog(context,YXGApp.getIdString(R.string.batch_format_string_6207),"您确认审核通过吗？",(dialog, which) -> {
                              //审核通过
                        HelpUtils.checkfinish(context, order, new CheckFinishModel());
                        dialog.dismiss();
                    },null);

                }
            }
            return ;
        }

        // Status 0 dispatches and 1 accepts. Status 2 passes action 4, so finishOrder starts
        // FinishOrderHelper.startFinishOrder. Status 3 passes 3 to confirmPayment, which shows the
        // summary with the true flag. Status 4 also reaches finishOrder with 4.
        switch (action) {
            case 0: { // 转单订单
                dispatchOrder(order);
            }
            break;
            case 1: {// 接单
                acceptOrder(v, action, order.getOrderno());
            }
            break;
            case 2: {// 处理
                finishOrder(v, 4, order.getOrderno(), paytype);
            }
            break;
            case 3: {// 查看小结
                confirmPayment(v, action, order.getOrderno(), paytype);
            }
            break;
            case 4: {// 已完成
                finishOrder(v, action, order.getOrderno(), paytype);
            }
            break;
        }
    }

    /**
     * 转单：获取可选师傅后弹出选择框
     */
    private void dispatchOrder(final OrderModel order) {
        // The request shows the shared loading dialog when it starts and dismisses it when it
        // finishes. A failure logs the error number and shows a network toast.
        Network.getInstance().getMaster(CommonUtils.getUserInfo(context), order.getOrderno(), new StringCallback() {
            @Override
            public void onFailure(int errorNo, String result) {
                LogUtils.LOGE(TAG, "getMaster onFailure result = " + result + ",errorNo=" + errorNo);
                Toast.makeText(YXGApp.sInstance, "网络不给力！", Toast.LENGTH_SHORT).show();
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
                LogUtils.d(TAG, "getMaster onSuccess result = " + result, new Object[0]);
                // The response is parsed as a Base wrapping a list of UserModel. A ret of 0 means
                // success; any other value shows the server's message as a toast.
                Base base = Parse.parse(result, new TypeToken<Base<List<UserModel>>>() {}.getType());
                if (base.getRet() == 0) {
                    // The master list is assigned to the static SelectMasterDialog.sAllUsers
                    // before showMasterDialog is called. With a context that is not a
                    // FragmentActivity, the list is stored but no dialog appears.
                    SelectMasterDialog.sAllUsers = (List) base.getElement();
                    if (context instanceof FragmentActivity) {
                        HelpUtils.showMasterDialog((FragmentActivity) context, order);
                    }
                } else {
                    Toast.makeText(YXGApp.sInstance, base.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /*
     * accept order
     */
    private void acceptOrder(View v, int action, String ordernumber) {
        // The order comes from the tag set in bindView, not from ordernumber.
        // HelpUtils.acceptOrder gets the shared loading dialog and the alarm handler.
        OrderModel order = (OrderModel) v.getTag();
        int position = (Integer) v.getTag(v.getId());
        HelpUtils.acceptOrder(context, order, v,mDialog, mAlarmTimeClickHandler);
    }
    /**
     * 完成小结
     */
    private void finishOrder(View v, int action, String ordernumber, String paytype) {
        // The order is taken from the view tag. A context that is not an AppCompatActivity only
        // shows a toast, whatever the action is.
        OrderModel order = (OrderModel) v.getTag();
        if(context instanceof AppCompatActivity) {
            if (3 == action) {
                HelpUtils.showAbout((AppCompatActivity) context, ordernumber,true);
            } else if (4 == action) {
                FinishOrderHelper.startFinishOrder((AppCompatActivity)context, order);
            }
        }else{
            Toast.makeText(YXGApp.sInstance,"confirmPayment in OrderAdapter need activity context!!",Toast.LENGTH_LONG).show();
        }

    }

    /**
     * 查看小结
     */
    private void confirmPayment(View v, int action, String ordernumber, String paytype) {
        // Action 3 shows the summary with the true flag. Action 4 shows it without the flag only
        // when the tagged order's paytype is "5". Any other combination does nothing.
        OrderModel order = (OrderModel) v.getTag();
        if (3 == action) {
            if(context instanceof AppCompatActivity) {
                HelpUtils.showAbout((AppCompatActivity) context, ordernumber,true);
            }else{
                Toast.makeText(YXGApp.sInstance,"confirmPayment in OrderAdapter need activity context!!",Toast.LENGTH_LONG).show();
            }
        } else if (4 == action && "5".equals(order.getPaytype())) {
            if(context instanceof AppCompatActivity) {
                HelpUtils.showAbout((AppCompatActivity) context, ordernumber);
            }else{
                Toast.makeText(YXGApp.sInstance,"confirmPayment in OrderAdapter need activity context!!",Toast.LENGTH_LONG).show();
            }
        }

    }

    /**
     * The click listener is set once in initView but reads nearByType and mCallback at tap time.
     * bindData refreshes both fields, so a recycled holder reports the item it currently shows.
     */
    public static class PartsViewHolder extends RecyclerView.ViewHolder{
        public View container;
        public TextView partsNameTv, typeTv,partsBrandTv,partsTypeTv,partsVersionTv,partsPriceTv;
        public ImageView imageView;
        public NearByType nearByType;
        public CallBackInterface mCallback;
        public PartsViewHolder(View itemView) {
            super(itemView);
            initView(itemView);
        }
        private void initView(View itemView) {
            container = itemView.findViewById(R.id.cv_item);
            imageView = (ImageView) itemView.findViewById(R.id.parts_item_iv);
            partsNameTv = (TextView)itemView.findViewById(R.id.parts_item_name);
            typeTv = (TextView)itemView.findViewById(R.id.parts_item_type);
            partsBrandTv = (TextView)itemView.findViewById(R.id.parts_brand_tv);
            partsTypeTv = (TextView)itemView.findViewById(R.id.parts_type_tv);
            partsVersionTv = (TextView)itemView.findViewById(R.id.parts_version_tv);
            partsPriceTv = (TextView)itemView.findViewById(R.id.parts_price_tv);

            // With no callback bound yet, a tap is ignored.
            container.setOnClickListener(v -> {
                if(mCallback!=null)
                    mCallback.onSelected(nearByType);
            });
        }

        /**
         * Each empty text field shows blank after its label. The item image loads through
         * ImageLoader with the app-wide options.
         */
        public void bindData(NearByType data, CallBackInterface callBackInterface) {
            nearByType = data;
            mCallback = callBackInterface;
            partsNameTv.setText(TextUtils.isEmpty(data.name)?"":data.name);
            typeTv.setText( "物料类别： "+(TextUtils.isEmpty(data.producttype)?"":data.producttype));
            partsBrandTv.setText( "品牌： "+(TextUtils.isEmpty(data.brand)?"":data.brand));
            partsTypeTv.setText( "品类： "+(TextUtils.isEmpty(data.machinetype)?"":data.machinetype));
            partsVersionTv.setText( "型号： "+ (TextUtils.isEmpty(data.partversion)?"":data.partversion));
            // An empty price shows as "0.00" after the currency sign.
            partsPriceTv.setText( "￥ "+ (TextUtils.isEmpty(data.price)?"0.00":data.price));
            ImageLoader.getInstance().displayImage(data.getFirstUrl(), imageView, YXGApp.mOptions);
        }
    }

    /**
     * Redraws every row from the list this adapter already holds.
     */
    public void updateData(List<com.cyvoro.worker.model.OrderModel> orderModelList) {
        notifyDataSetChanged();

    }


    /**
     * 绑定
     * ViewHolder
     */
    public class OrderViewHolder extends RecyclerView.ViewHolder {
        /**
         * Views are looked up once in initView and reused on each bind.
         */
        public TextView title, phone, price, address, handler, note, remark,ordertype,
                date, orderTime, pay,lbs,comment,orderStatus,remind,remindMark,phoneState;
        public View container;
        public View mActionView;
        public LabelView type;


        public OrderViewHolder(View itemView) {
            super(itemView);
            initView(itemView);
        }

        private void initView(View itemView) {
            container = itemView.findViewById(R.id.cv_item);
            mActionView = itemView.findViewById(R.id.order_action_view);

            ordertype = (TextView) itemView.findViewById(R.id.type_tv);
            type = (LabelView) itemView.findViewById(R.id.item_order_type);
            title = (TextView) itemView.findViewById(R.id.item_title);
            phone = (TextView) itemView.findViewById(R.id.item_phone);
            price = (TextView) itemView.findViewById(R.id.item_price);
            //jiedan or chuli
            handler = (TextView) itemView.findViewById(R.id.item_handle);
            address = (TextView) itemView.findViewById(R.id.item_address);
            note = (TextView) itemView.findViewById(R.id.item_content);
            remark =  (TextView) itemView.findViewById(R.id.item_remark);
            date = (TextView) itemView.findViewById(R.id.item_date);
            orderTime = (TextView) itemView.findViewById(R.id.item_order_time);
            lbs = (TextView) itemView.findViewById(R.id.item_distance);
            phoneState = (TextView) itemView.findViewById(R.id.item_phone_state);
            remindMark = (TextView)itemView.findViewById(R.id.item_remind_mark);
            remind = (TextView)itemView.findViewById(R.id.remind);

            // Writing the outer adapter's padding fields needs this holder to be an inner,
            // non-static class. Each new holder overwrites the values.
            left = handler.getPaddingLeft();
            top = handler.getPaddingTop();
            right = handler.getPaddingRight();
            bottom = handler.getPaddingBottom();

        }
    }

}
