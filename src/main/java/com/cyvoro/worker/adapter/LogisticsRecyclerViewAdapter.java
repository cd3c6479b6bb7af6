/*
 * Binds a list of TrackModel records to item_logistics cards, showing status, contact, part,
 * tracking and note fields for each. bindView fills a card from the record at its position and
 * wires three click paths: the status label sends a confirmation through handleClick, the tracking
 * row opens tracknourl in a browser, and the whole card opens the record's pictures. A successful
 * confirmation changes the record in place, redraws the list and sends a local broadcast. Padding
 * read from a holder's handle label in initView is reapplied on every bind.
 */
package com.cyvoro.worker.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.manager.OrderPicManager;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.model.TrackModel;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.ui.fragment.DispatchFragment;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.widget.LabelView;
import com.cyvoro.worker.widget.LoadingDialog;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class LogisticsRecyclerViewAdapter extends RecyclerView.Adapter<LogisticsRecyclerViewAdapter.ViewHolder> {
    private static final String TAG = LogUtils.makeLogTag(LogisticsRecyclerViewAdapter.class);

    /**
     * Held as passed in, not copied. getItemCount treats null as empty, but bindView indexes it
     * directly.
     */
    private final List<TrackModel> mValues;
    private final DispatchFragment.OnListFragmentInteractionListener mListener;
    private final Context        mContext;
    private final UserModel      mUserModel;
    private final int            mState;
    /**
     * One dialog shared by all rows: shown when a confirmTrack request starts and dismissed when
     * it finishes.
     */
    private final LoadingDialog mDialog;

    /**
     * Padding of the handle label, written by ViewHolder.initView and reapplied in bindView after
     * setBackgroundResource, because setting a background drawable can replace the view's padding
     * with the drawable's own.
     */
    private int left = 0;
    private int right = 0;
    private int top = 0;
    private int bottom = 0;

    /**
     * User info is read once here into mUserModel, while handleClick fetches it again for each
     * request.
     */
    public LogisticsRecyclerViewAdapter(Context context, List<TrackModel> items, DispatchFragment.OnListFragmentInteractionListener listener, int state) {
        mContext = context;
        mDialog = new LoadingDialog(context,R.style.CustomDialog,null);
        mUserModel = CommonUtils.getUserInfo(mContext);
        mValues = items;
        mState = state;
        mListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_logistics, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Shows the label with the text, or sets it GONE when the text is null or empty so the empty
     * field takes no space.
     */
    private void initText(TextView handlerView, String text){
        if(!TextUtils.isEmpty(text)){
            handlerView.setText(text);
            handlerView.setVisibility(View.VISIBLE);
        }else{
            handlerView.setVisibility(View.GONE);
        }
    }

    /**
     * Each condition below sets the view in both branches so a recycled holder does not keep the
     * previous record's text, visibility or behaviour; the handle is disabled rather than having
     * its listener removed.
     */
    private void bindView(LogisticsRecyclerViewAdapter.ViewHolder holder, int position){
        final TrackModel trackModel = mValues.get(position);
        // Falls back to CommonUtils.getLogisticsId(trackModel, 0) for the label text when
        // statusname is empty; the same helper with 1 supplies the background resource.
        if(!TextUtils.isEmpty(trackModel.getStatusname()))
        holder.handler.setText(trackModel.getStatusname());
        else
        holder.handler.setText(CommonUtils.getLogisticsId(trackModel, 0));
        holder.handler.setPadding(left, top, right, bottom);
        holder.handler.setBackgroundResource(CommonUtils.getLogisticsId(trackModel, 1));
        // Red text for status "4", white for every other status, including null.
        holder.handler.setTextColor(YXGApp.sInstance.getResources().getColor("4".equals(trackModel.status)? R.color.red : R.color.white));
        initText(holder.username, trackModel.order_username);
        initText(holder.mobile, trackModel.order_mobile);
        initText(holder.address, trackModel.order_address);
        // The contact row is hidden only when both name and mobile are empty; with one present the
        // row shows and initText hides the empty field.
        holder.userLayout.setVisibility((TextUtils.isEmpty(trackModel.order_username)&&
                TextUtils.isEmpty(trackModel.order_mobile))?View.GONE:View.VISIBLE);
        holder.addressLayout.setVisibility(TextUtils.isEmpty(trackModel.order_address)?View.GONE:View.VISIBLE);

        // The handle is enabled only when isSend is false and status is "1". For example, a record
        // with status "1" that isSend rejects gets a click that calls handleClick; once confirmed
        // its status is "9", so the next bind disables it.
        boolean isSend = CommonUtils.isSend(trackModel);
        boolean isAgree = "1".equals(trackModel.status);
        if(!isSend && isAgree) {
            holder.handler.setClickable(true);
            holder.handler.setEnabled(true);
            holder.handler.setOnClickListener((view) -> {
                handleClick(trackModel);
            });
        }else{
            holder.handler.setClickable(false);
            holder.handler.setEnabled(false);
        }

        // Label text and background colour both follow isSend; this local right holds a colour
        // resource, not padding.
        holder.type.setText(YXGApp.sInstance.getString(isSend?R.string.send_label:R.string.ask_label));
        int right = isSend?R.color.bpDarker_blue: R.color.bpRed;
        holder.type.setBackgroundColor(YXGApp.sInstance.getResources().getColor(right));

        // The type label is hidden when status is "0", null or empty.
        if("0".equals(trackModel.status)||TextUtils.isEmpty(trackModel.status))
            holder.type.setVisibility(View.GONE);
        else
            holder.type.setVisibility(View.VISIBLE);
        // Clearing the listener when there is no URL stops a recycled row from opening the
        // previous record's URL.
        if(!TextUtils.isEmpty(trackModel.tracknourl)){
            holder.lnumber_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HelpUtils.startBrowser(mContext, trackModel.tracknourl, YXGApp.getIdString(R.string.batch_format_string_6208));
                }
            });
        }else{
            holder.lnumber_layout.setOnClickListener(null);
        }
        // Empty part names and track numbers show a shared fallback string resource; empty amount,
        // time and note show blank text.
        holder.name.setText(String.format("%1$s", TextUtils.isEmpty(trackModel.partsname)? YXGApp.getIdString(R.string.batch_format_string_6209) : trackModel.partsname));
        holder.number.setText(String.format("%1$s", TextUtils.isEmpty(trackModel.amount)?"":trackModel.amount));
        holder.opername.setText(TextUtils.isEmpty(trackModel.opername)? YXGApp.getIdString(R.string.batch_format_string_6209):trackModel.opername);
        // The bracketed part type appears only for send records with an operator name: the 6211
        // string when opername contains it, otherwise the 6213 string.
        if(TextUtils.isEmpty(trackModel.opername)||!isSend)
            holder.partstype.setText("");
        else
            holder.partstype.setText(String.format("(%1$s)",
                    trackModel.opername.contains(YXGApp.getIdString(R.string.batch_format_string_6211))? YXGApp.getIdString(R.string.batch_format_string_6211)
                            :YXGApp.getIdString(R.string.batch_format_string_6213)));
        holder.trakno.setText(String.format("%1$s", TextUtils.isEmpty(trackModel.trackno)? YXGApp.getIdString(R.string.batch_format_string_6209) : trackModel.trackno));
        holder.date.setText(String.format("%1$s", TextUtils.isEmpty(trackModel.opertime)?"":trackModel.opertime));
        holder.note.setText(String.format("%1$s", TextUtils.isEmpty(trackModel.note)?"":trackModel.note));

        // Builds one OrderPicItem per picture URL, with empty strings and -1 for the other
        // arguments, and opens the viewer at index 0; with a null or empty piclist the tap does
        // nothing.
        holder.itemView.setOnClickListener((view)->{
            List<OrderPicManager.OrderPicItem> picItems = new ArrayList<>();
            if(trackModel.piclist!=null&&trackModel.piclist.size()>0) {
                for (TrackModel.Piclist piclist : trackModel.piclist) {
                    OrderPicManager.OrderPicItem orderPicItem = new OrderPicManager.OrderPicItem("", "",piclist.url, -1);
                    picItems.add(orderPicItem);
                }
                HelpUtils.startBrowserPicture(mContext, picItems, 0, 1);
            }
        });
    }

    /**
     * Sends confirmTrack with the current user info and the record's id. onRequestStart and
     * onRequestFinish show and dismiss mDialog around the call, and a failure is logged and shown
     * as a short toast.
     */
    private void handleClick(TrackModel trackModel) {
        Network.getInstance().confirmTrack(CommonUtils.getUserInfo(YXGApp.sInstance), trackModel.id, new StringCallback() {
            @Override
            public void onFailure(int statusCode, String result) {
                LogUtils.LOGE(TAG, "confirmTrack onFailure result = " + result + ",statusCode=" + statusCode);
                Toast.makeText(YXGApp.sInstance,"网络不给力！",Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onRequestFinish() {
                super.onRequestFinish();
                mDialog.dismiss();
            }

            @Override
            public void onRequestStart() {
                super.onRequestStart();
                mDialog.show();
            }

            @Override
            public void onSuccess(String result) {
                // Parses the body as Base: ret 0 means success, and any other value shows the
                // returned msg in a toast.
                Type type = new TypeToken<Base>() {
                }.getType();
                Base base = Parse.parse(result, type);
                if(base.getRet()==0) {
                    // Changes the record held in mValues, so notifyDataSetChanged redraws it with
                    // status "9", which leaves its handle disabled on rebind.
                    trackModel.status = "9";
                    notifyDataSetChanged();
                    LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(YXGApp.sInstance);
                    // A local broadcast with a fixed action lets receivers elsewhere in the app
                    // react to the status change.
                    localBroadcastManager.sendBroadcast(new Intent("com.android.yixiuge.LogisticsStatusUpdate"));
                }else
                    Toast.makeText(YXGApp.sInstance, base.getMsg(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Keeps the bound record on the holder; bindView looks up the same record again by
        // position.
        holder.mItem = mValues.get(position);
        bindView(holder, position);
    }

    @Override
    public int getItemCount() {
        return mValues==null?0:mValues.size();
    }

    /**
     * Looks up the row's views once when a row is inflated, so binds only set values.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        public TextView name;
        public TextView number;
        public TextView partstype;
        public TextView handler;
        public TextView note;
        public TextView trakno;
        public TextView date;
        public TextView opername;
        public TextView username;
        public TextView mobile;
        public TextView address;
        public LabelView type;
        public View     lnumber_layout;
        public View     container;
        public View     userLayout;
        public View     addressLayout;
        public TrackModel mItem;

        public ViewHolder(View view) {
            super(view);
            mView = view;
            initView(view);
        }

        private void initView(View view) {
            container   = view.findViewById(R.id.cv_item);
            type        = (LabelView) view.findViewById(R.id.item_order_type);
            name        = (TextView) view.findViewById(R.id.item_name);
            number      = (TextView) view.findViewById(R.id.item_number);
            lnumber_layout = view.findViewById(R.id.lnumber_layout);
            partstype   = (TextView) view.findViewById(R.id.item_parts_type);
            handler     = (TextView) view.findViewById(R.id.item_handle);
            note        = (TextView) view.findViewById(R.id.item_remark);
            trakno      = (TextView) view.findViewById(R.id.item_trackno);
            date        = (TextView) view.findViewById(R.id.item_date);
            opername    = (TextView) view.findViewById(R.id.item_opername);
            username    = (TextView) view.findViewById(R.id.item_title);
            mobile      = (TextView) view.findViewById(R.id.logistics_phone);
            address     = (TextView) view.findViewById(R.id.item_address);
            userLayout  = view.findViewById(R.id.lusername_layout);
            addressLayout = view.findViewById(R.id.laddress_layout);
            // Copies the handle's padding into the adapter fields; every holder inflates
            // item_logistics, so each creation stores the values from that layout.
            left = handler.getPaddingLeft();
            top = handler.getPaddingTop();
            right = handler.getPaddingRight();
            bottom = handler.getPaddingBottom();
        }

    }
}
