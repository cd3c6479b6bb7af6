/*
 * Shows one identification record (IdentifyModel) as a list row, with name, phone, address,
 * machine text, time, distance and call state. The row can sit under a section header and be
 * filtered by title. Each bind fills an OrderViewHolder and stores the record in it, so the
 * holder's click handlers act on the currently bound record. Tapping the phone sends a call
 * request through Network and then starts a call intent; tapping the card opens IdentifyFragment
 * for the record's order number. freshData scans a call-log cursor to set the record's callstate,
 * and the next bind shows it as a phone icon.
 */
package com.cyvoro.worker.model.flexiblemodel;

import android.animation.Animator;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.CallLog;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.reflect.TypeToken;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.model.AbstractModelItem;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.model.IdentifyModel;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.ui.fragment.IdentifyFragment;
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
import eu.davidea.viewholders.FlexibleViewHolder;

/**
 * Normal model item, data class.
 */
public class IdentifyItem extends AbstractModelItem<FlexibleViewHolder> implements ISectionable<FlexibleViewHolder, IHeader>, IFilterable {
    private static final long serialVersionUID = 3482325675028490491L;
    private static final String TAG = LogUtils.makeLogTag(IdentifyItem.class);
    private IHeader header;

    private IdentifyModel mItemModel;

    /**
     * Starts at -1 but is always replaced by the constructor's index.
     */
    private int mIndex = -1;


    public IdentifyItem(final IdentifyModel itemModel, int index,int type) {
        super(itemModel.getId() + type + index);
        this.mItemModel = itemModel;
        mIndex = index;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_identify_list;
    }

    @Override
    public IdentifyItem.OrderViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new IdentifyItem.OrderViewHolder(view, adapter);
    }

    public void onItemClick(Context context, OrderModel ordermodel) {

    }

    @Override
    public boolean filter(Serializable constraint) {
        // Only the title is lowercased and trimmed, and the constraint is compared as given; a
        // null title never matches.
        return getTitle() != null && getTitle().toLowerCase().trim().contains(constraint.toString());
    }

    @Override
    public IHeader getHeader() {
        return header;
    }

    @Override
    public void setHeader(IHeader header) {
        this.header = header;
    }

    @Override
    public String toString() {
        return "MarkItem[" + super.toString() + "]";
    }


    @Override
    public void bindViewHolder(FlexibleAdapter adapter, FlexibleViewHolder holder, int position, List payloads) {
        // When a header is attached, the subtitle is set from the header's text before the view is
        // filled.
        if (getHeader() != null)
            setSubtitle("Header " + getHeader().toString());
        bindView(holder,adapter,position);
    }


    private void bindView(final FlexibleViewHolder holder, final FlexibleAdapter adapter, final int position) {
        // Holders of any other class are left untouched.
        if(!(holder instanceof IdentifyItem.OrderViewHolder)){
            return;
        }
        final IdentifyItem.OrderViewHolder mHolder = (IdentifyItem.OrderViewHolder) holder;
        final Context context = mHolder.itemView.getContext();

        final IdentifyModel ordermodel = mItemModel;
        final int status = ordermodel.status;
        // Restores the padding captured in initView, because setting a background resource can
        // replace a view's padding with the drawable's own.
        mHolder.handler.setPadding(mHolder.left, mHolder.top, mHolder.right, mHolder.bottom);
        // temp[0] is a string resource and temp[1] a background resource; 0 in either slot means
        // none, and the label is hidden.
        int[] temp= CommonUtils.getIdentifyStrs(ordermodel);
        // Any exception here, such as a short array, also hides the label instead of failing the
        // bind.
        try {
            if (temp[0] != 0) {
                mHolder.handler.setText(temp[0]);
                mHolder.handler.setVisibility(View.VISIBLE);
            } else {
                mHolder.handler.setVisibility(View.GONE);
            }

            if (temp[1] != 0)
                mHolder.handler.setBackgroundResource(temp[1]);
            else {
                mHolder.handler.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            mHolder.handler.setVisibility(View.GONE);
        }

        // An empty username falls back to a resource string.
        mHolder.title.setText(TextUtils.isEmpty(ordermodel.username) ? YXGApp.getIdString(R.string.batch_format_string_6612) : ordermodel.username);
        mHolder.type.setText("鉴");
        mHolder.updateModel(ordermodel);
        mHolder.phone.setText(TextUtils.isEmpty(ordermodel.mobile) ? "" : ordermodel.mobile);
        mHolder.phone.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        mHolder.address.setText(TextUtils.isEmpty(ordermodel.address) ? "" : ordermodel.address);
        String machinestr = YXGApp.getIdString(R.string.batch_format_string_6613) + (!TextUtils.isEmpty(ordermodel.machineversion) ? "-" + ordermodel.machineversion : "");
        // Html.fromHtml collapses plain newlines, so they are turned into <br> to keep the line
        // breaks.
        machinestr = machinestr.replaceAll("\n", "<br>");

        // The machine text and the status label text (empty when temp[0] is 0) fill a formatted
        // resource string that is rendered as HTML.
        mHolder.note.setText(Html.fromHtml(context.getResources().getString(R.string.machine_type_status, machinestr, temp[0] != 0 ? context.getString(temp[0]) : "")));
        mHolder.note.setVisibility(View.VISIBLE);
        // After the steps above, the status label is always hidden here; its text appears in the
        // note instead.
        mHolder.handler.setVisibility(View.GONE);
        String dateStr = ordermodel.addtime;
        // An empty time or one starting with "0000" is treated as unset and hides the row.
        if (!TextUtils.isEmpty(dateStr) && !dateStr.startsWith("0000")) {
            mHolder.orderTime.setText("鉴定时间: " + dateStr);
            mHolder.orderTime.setVisibility(View.VISIBLE);
        } else{
            mHolder.orderTime.setVisibility(View.GONE);
        }


        // Distances below 1e-4, such as 0.0, count as unknown and hide the label; otherwise the
        // value is formatted into distance_str.
        if(ordermodel.distance<1e-4){
            mHolder.lbs.setVisibility(View.GONE);
        } else{
            mHolder.lbs.setVisibility(View.VISIBLE);
            mHolder.lbs.setText(context.getString(R.string.distance_str,ordermodel.distance));
        }

        // Any nonzero callstate (1 or 2, as set by freshData) shows the same phone icon.
        if(ordermodel.callstate!=0){
            Drawable drawable = context.getResources().getDrawable(R.drawable.ic_action_phone_blue);
            if (null != drawable) {
                mHolder.phoneState.setVisibility(View.VISIBLE);
                // setCompoundDrawables draws with the drawable's own bounds, so they must be set
                // first or the icon is not drawn.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                mHolder.phoneState.setCompoundDrawables(drawable, null, null, null);
            } else{
                mHolder.phoneState.setVisibility(View.GONE);
            }
        } else{
            mHolder.phoneState.setVisibility(View.GONE);
        }

    }


    /**
     * Reads forward from the cursor's current position and stops at the first row whose number
     * equals the record's mobile. Duration above 0 sets callstate 1, otherwise 2; with no match,
     * callstate is left unchanged. For example, a matching row with duration 0 gives 2. The cursor
     * is rewound to before the first row on both exits, so the next item can scan it from the
     * start.
     */
    public void freshData(Cursor cursor){
        int number_col =  cursor.getColumnIndex(CallLog.Calls.NUMBER);
        int duration_col = cursor.getColumnIndex(CallLog.Calls.DURATION);
        String number;
        String number_input = mItemModel.mobile;
        while(cursor.moveToNext()){
            number = cursor.getString(number_col);
           int duration = cursor.getInt(duration_col);
            // Exact string comparison, so the same number stored with different formatting does
            // not match.
            if(number.equals(number_input) ){
                if(duration>0){
                    mItemModel.callstate = 1; // 有效通话
                } else{
                    mItemModel.callstate  = 2; // 无效通话
                }
                cursor.moveToPosition(-1);
                return;
            }

        }
        cursor.moveToPosition(-1);
        return;

    }

    public IdentifyModel getModel() {
        return mItemModel;
    }

    public int getIndex() {
        return mIndex;
    }

    public static final class OrderViewHolder extends FlexibleViewHolder {

        /**
         * Replaced on every bind through updateModel; the click handlers read it when tapped, not
         * when created.
         */
        public IdentifyModel model;
        public View container;
        public LabelView type;
        public TextView title;
        public TextView phone;
        public TextView address;
        public TextView orderTime;
        public TextView note;
        public TextView handler;
        public TextView lbs;
        public TextView phoneState;
        /**
         * The label's original padding, captured once so each bind can restore it.
         */
        private int left;
        private int top;
        private int right;
        private int bottom;
        public View mBgView;

        public OrderViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            initView(view);
        }

        private void initView(final View view) {
            container = view.findViewById(R.id.cv_item);
            mBgView = view.findViewById(R.id.dealing_bg_layout);
            type = (LabelView) view.findViewById(R.id.item_order_type);
            title = (TextView) view.findViewById(R.id.item_title);
            phone = (TextView) view.findViewById(R.id.item_phone);
            handler = (TextView) view.findViewById(R.id.item_handle);
            address = (TextView) view.findViewById(R.id.item_address);
            orderTime = (TextView) view.findViewById(R.id.item_date);
            note = (TextView) view.findViewById(R.id.item_content);
            lbs = (TextView) view.findViewById(R.id.item_distance);
            phoneState = (TextView) view.findViewById(R.id.item_phone_state);

            left = handler.getPaddingLeft();
            top = handler.getPaddingTop();
            right = handler.getPaddingRight();
            bottom = handler.getPaddingBottom();

            // Starts the network call request and, without waiting for its reply, posts the call
            // intent. A failure shows the error message, and a reply whose ret is nonzero shows
            // the reply's message.
            phone.setOnClickListener(v -> {
                Network.getInstance().callPhone(model.mobile, new StringCallback() {
                    @Override
                    public void onFailure(int errorNo, String strMsg) {
                        Toast.makeText(YXGApp.sInstance, strMsg, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String result) {
                        Base base = Parse.parse(result, new TypeToken<Base>() {
                        }.getType());
                        if (base.getRet() != 0) {
                            Toast.makeText(YXGApp.sInstance, base.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                        Log.d(TAG, "callPhone onSuccess result=" + result);
                    }
                });
                phone.post(() -> {
                    Intent intent1 = new Intent();
                    intent1.setAction(Intent.ACTION_CALL);
                    intent1.setData(Uri.parse("tel:" + model.mobile));
                    // ACTION_CALL needs the call permission; when it throws SecurityException, the
                    // same intent is resent as ACTION_DIAL, which only opens the dialer with the
                    // number filled in.
                    try {
                        view.getContext().startActivity(intent1);
                    } catch (SecurityException e) {
                        intent1.setAction(Intent.ACTION_DIAL);
                        view.getContext().startActivity(intent1);
                    }
                });
            });
            // Opens the IdentifyFragment host in mode 1, passing an OrderModel that carries only
            // the order number.
            container.setOnClickListener(v -> {
                Intent intent = HelpUtils.generateTypeIntent(view.getContext(), -1, IdentifyFragment.class.getName());
                intent.putExtra("mode", 1);
                OrderModel orderModel = new OrderModel();
                orderModel.setOrderno(model.orderno);
                intent.putExtra("ORDER", orderModel);
                view.getContext().startActivity(intent);
            });
        }

        public void updateModel(IdentifyModel data){
            this.model = data;
        }


        @Override
        public float getActivationElevation() {
            // The elevation used while the row is activated is 4dp, converted to pixels.
            return CommonUtils.dpToPx(itemView.getContext(), 4.0F);
        }

        @Override
        public void scrollAnimators(List<Animator> animators, int position, boolean isForward) {
            // On scroll, rows scale in from zero size.
            AnimatorHelper.scaleAnimator(animators, itemView, 0f);
        }
    }
}
