/*
 * Shows the detail of one cash record. newInstance packs a record id and an order number into the
 * arguments, and initBundle restores them into fields. initView binds the views and the photo
 * link, and initData starts the request. On success the response item is kept in mCashDetailItem
 * and drawn by setData. setData fills the text fields from getInfo, adds one counted row per
 * machine or part entry in infolist, and adds one clickable row per payment history entry. Because
 * setData writes to the bound views, initView must have run before the response is delivered.
 */
package com.cyvoro.worker.ui.fragments;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.interf.model.BaseResponse;
import com.cyvoro.worker.interf.observer.ElementObserver;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.dialogs.CashPhotosShowDialog;
import com.cyvoro.worker.ui.dialogs.PayHistoryDialog;
import com.cyvoro.worker.ui.response.CashDetailItem;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.CommonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

public class FragmentCashDetail extends BaseFragment {
    /**
     * Every view field below is looked up in initView and written only by setData, so each stays
     * null until initView has run.
     */
    private TextView userName;
    private TextView userPhone;
    private TextView userAddress;
    private TextView finishTime;
    private TextView orderType;
    private TextView orderState;
    private TextView serviceShouldSubmit;
    private TextView serviceHasSubmit;
    private TextView serviceSubmitCount;
    private TextView partShouldSubmit;
    private TextView partHasSubmit;
    private TextView partSubmitCount;
    private TextView dayShouCount;
    private TextView shouldSubmitCount;
    private TextView hasSubmitCount;
    private TextView thisTimeSubmitCount;
    private TextView submitOrderNo;
    private TextView submitWay;
    private TextView submitCount;
    private LinearLayout serviceLinear;
    private LinearLayout partLinear;
    private TextView howManyMachine;
    private TextView howManyPart;
    private LinearLayout submitTimeLinear;
    /**
     * Both start empty and stay empty unless newInstance sets them, through the arguments.
     * getCashDetail sends them unchanged as request keys.
     */
    private String id = "";
    private String orderNo = "";
    private TextView seePhotos;
    /**
     * Holds the last non-null element from the detail response. It stays null until such a
     * response arrives, which is what the photo link checks first.
     */
    private CashDetailItem mCashDetailItem;

    /**
     * fuwuShoufei and peijianShoufei repeat the machine_total and part_total values that
     * serviceShouldSubmit and partShouldSubmit also show; yonghuShoufei shows order_total.
     */
    private TextView  fuwuShoufei,peijianShoufei,yonghuShoufei;

    /**
     * Sends the stored user's token and user id with orderNo and id. The call runs on the io
     * scheduler and the result is delivered on the main thread, so success may touch views
     * directly.
     */
    private void getCashDetail() {
        UserModel mUserModel = CommonUtils.getUserInfo(mContext);
        Retro.get().getCashDetail(mUserModel.getToken(),
                mUserModel.getUserid(),
                orderNo,
                id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers
                        .mainThread())
                .subscribe(new ElementObserver<BaseResponse<CashDetailItem>>() {
                    @Override
                    public void success(BaseResponse<CashDetailItem> response) {
                        // A null element leaves both the screen and mCashDetailItem unchanged, but
                        // any message is still shown.
                        if (response.getElement() != null) {
                            mCashDetailItem = response.getElement();
                            setData(response.getElement());
                        }
                        // A non-empty server message is toasted whether or not an element came
                        // back.
                        if (!TextUtils.isEmpty(response.getMsg())) {
                            Common.showToast(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Both values go into the arguments, which initBundle copies into the fields; getCashDetail
     * later sends them without any checks.
     */
    public static FragmentCashDetail newInstance(String id, String orderno) {
        FragmentCashDetail fragment = new FragmentCashDetail();
        Bundle args = new Bundle();
        // These keys must match the ones read in initBundle; renaming only one side leaves the
        // field null.
        args.putString("cash id", id);
        args.putString("orderno", orderno);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initBundle(Bundle bundle) {
        // Bundle.getString returns null for a missing key, which replaces the empty default.
        id = bundle.getString("cash id");
        orderNo = bundle.getString("orderno");
    }

    @Override
    public void initLayout() {
        mLayoutID = R.layout.fragment_cash_detail_new;
    }

    @Override
    public void initData() {
        // Results land in setData, which needs the views bound by initView.
        getCashDetail();
    }

    @Override
    public View initView(View mRootView) {
        Toolbar toolbar = mRootView.findViewById(R.id.toolbar);
        // The back arrow closes the hosting activity, not just this fragment.
        toolbar.setNavigationOnClickListener(v -> getActivity().finish());
        userName = mRootView.findViewById(R.id.username);
        userPhone = mRootView.findViewById(R.id.user_phone);
        userAddress = mRootView.findViewById(R.id.user_address);
        finishTime = mRootView.findViewById(R.id.finish_time);
        orderType = mRootView.findViewById(R.id.order_type);
        orderState = mRootView.findViewById(R.id.order_status);
        serviceShouldSubmit = mRootView.findViewById(R.id.should_submit);
        serviceHasSubmit = mRootView.findViewById(R.id.has_submit);
        serviceSubmitCount = mRootView.findViewById(R.id.this_time_submit);
        partShouldSubmit = mRootView.findViewById(R.id.part_should_submit);
        partHasSubmit = mRootView.findViewById(R.id.part_has_submit);
        partSubmitCount = mRootView.findViewById(R.id.part_this_time_submit);
        dayShouCount = mRootView.findViewById(R.id.dai_shou_money);
        shouldSubmitCount = mRootView.findViewById(R.id.all_should_submit);
        hasSubmitCount = mRootView.findViewById(R.id.all_has_submit);
        thisTimeSubmitCount = mRootView.findViewById(R.id.this_time_all_has_submit);
        submitOrderNo = mRootView.findViewById(R.id.submit_order_no);
        submitWay = mRootView.findViewById(R.id.submit_way);
        submitCount = mRootView.findViewById(R.id.submit_count);
        serviceLinear = mRootView.findViewById(R.id.service_linear);
        partLinear = mRootView.findViewById(R.id.part_linear);
        howManyMachine = mRootView.findViewById(R.id.how_many_machine);
        howManyPart = mRootView.findViewById(R.id.how_many_part);
        submitTimeLinear = mRootView.findViewById(R.id.submit_time_linear);
        seePhotos = mRootView.findViewById(R.id.see_photos);

        fuwuShoufei  = mRootView.findViewById(R.id.fuwu_shoufei);
        peijianShoufei = mRootView.findViewById(R.id.peijian_shoufei);
        yonghuShoufei = mRootView.findViewById(R.id.yonghu_shoufei);
        // Draws the link text underlined.
        seePhotos.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        seePhotos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Before any response, or when payurl is null, the same resource string is
                // toasted. Otherwise the dialog receives the payurl value as it is.
                if (mCashDetailItem != null) {
                    if (mCashDetailItem.getInfo().getPayurl() == null || mCashDetailItem.getInfo().getPayurl() == null) {
                        Common.showToast(YXGApp.getIdString(R.string.batch_format_string_3149));
                    } else {
                        CashPhotosShowDialog dialog = CashPhotosShowDialog.newInstance(mCashDetailItem.getInfo().getPayurl());
                        dialog.show(getChildFragmentManager(), "CashPhotosShowDialog");
                    }
                } else {
                    Common.showToast(YXGApp.getIdString(R.string.batch_format_string_3149));
                }
            }
        });
        return mRootView;
    }

    /**
     * Runs on the main thread from success with a non-null item. It fills the plain text fields
     * first, then adds the machine and part rows with their counts, then adds the payment history
     * rows. Each row is appended to its container.
     */
    private void setData(CashDetailItem cashDetailItem) {
        userName.setText(cashDetailItem.getInfo().getUsername());
        userPhone.setText(cashDetailItem.getInfo().getMobile());
        userAddress.setText(cashDetailItem.getInfo().getAddress());
        finishTime.setText(cashDetailItem.getInfo().getFinishtime());
        orderType.setText(cashDetailItem.getInfo().getOrdername());
        orderState.setText(cashDetailItem.getInfo().getStatusname());
        serviceShouldSubmit.setText(cashDetailItem.getInfo().getMachine_total());
        serviceHasSubmit.setText(cashDetailItem.getInfo().getMachine_receive());
        serviceSubmitCount.setText(cashDetailItem.getInfo().getMachine_duein());
        partShouldSubmit.setText(cashDetailItem.getInfo().getPart_total());
        partHasSubmit.setText(cashDetailItem.getInfo().getPart_receive());
        partSubmitCount.setText(cashDetailItem.getInfo().getPart_duein());
        dayShouCount.setText(cashDetailItem.getInfo().getBuyprice());
        shouldSubmitCount.setText(cashDetailItem.getInfo().getTotalprice());
        hasSubmitCount.setText(cashDetailItem.getInfo().getReceiveprice());
        thisTimeSubmitCount.setText(cashDetailItem.getInfo().getDueinprice());
        submitOrderNo.setText(cashDetailItem.getInfo().getPayno());
        submitWay.setText(cashDetailItem.getInfo().getPaytype());
        submitCount.setText(cashDetailItem.getInfo().getPayprice());
        fuwuShoufei.setText(cashDetailItem.getInfo().getMachine_total());
        peijianShoufei.setText(cashDetailItem.getInfo().getPart_total());
        yonghuShoufei.setText(cashDetailItem.getInfo().getOrder_total());

        // These count only rows that are actually added. An entry whose showtype is null, or
        // neither "1" nor "2", is skipped and not counted.
        int num_machine = 0;
        int num_part = 0;
        // A null or empty list sets both labels to the same fallback resource strings used further
        // down when a count is zero.
        if (cashDetailItem.getInfolist() == null || cashDetailItem.getInfolist().size() == 0) {
            howManyMachine.setText(YXGApp.getIdString(R.string.batch_format_string_3141));
            howManyPart.setText(YXGApp.getIdString(R.string.batch_format_string_3144));
        } else {
            // showtype "1" lists a machine, "2" lists a part
            for (int i = 0; i < cashDetailItem.getInfolist().size(); i++) {
                // A machine entry adds a row to serviceLinear showing its sn, or a placeholder
                // resource string when sn is empty.
                if (cashDetailItem.getInfolist().get(i).getShowtype() != null && cashDetailItem.getInfolist().get(i).getShowtype().equals("1")) {
                    // The row is inflated with no parent, so its root layout params from XML are
                    // dropped, and addView gives it the container's default params.
                    View v = LayoutInflater.from(mContext).inflate(R.layout.cash_detail_child, null);
                    TextView mTextView = v.findViewById(R.id.real_text_view);
                    mTextView.setText(TextUtils.isEmpty(cashDetailItem.getInfolist().get(i).getSn()) ? YXGApp.getIdString(R.string.batch_format_string_3137) : cashDetailItem.getInfolist().get(i).getSn());
                    serviceLinear.addView(v);
                    num_machine++;
                } else if (cashDetailItem.getInfolist().get(i).getShowtype() != null && cashDetailItem.getInfolist().get(i).getShowtype().equals("2")) {
                    View v = LayoutInflater.from(mContext).inflate(R.layout.cash_detail_child, null);
                    TextView mTextView = v.findViewById(R.id.real_text_view);
                    // A part with a name shows the name, " x", the count, the fixed label and the
                    // total. For example, name "Filter", nums "2" and totalprice "30" give "Filter
                    // x2 共计¥30". An empty name shows only the placeholder.
                    mTextView.setText(TextUtils.isEmpty(cashDetailItem.getInfolist().get(i).getName()) ? YXGApp.getIdString(R.string.batch_format_string_3137) : cashDetailItem.getInfolist().get(i).getName() + " x" + cashDetailItem.getInfolist().get(i).getNums() + " 共计¥" + cashDetailItem.getInfolist().get(i).getTotalprice());
                    partLinear.addView(v);
                    num_part++;
                }
            }

            // The count is placed between two resource strings: for 3 machines the text is string
            // 3139, then "3", then string 3140.
            if (num_machine != 0) {
                howManyMachine.setText(YXGApp.getIdString(R.string.batch_format_string_3139) + num_machine + YXGApp.getIdString(R.string.batch_format_string_3140));
            } else {
                howManyMachine.setText(YXGApp.getIdString(R.string.batch_format_string_3141));
            }

            if (num_part != 0) {
                howManyPart.setText(YXGApp.getIdString(R.string.batch_format_string_3139) + num_part + YXGApp.getIdString(R.string.batch_format_string_3143));
            } else {
                howManyPart.setText(YXGApp.getIdString(R.string.batch_format_string_3144));
            }
        }

        // Each history entry gets a row showing a placeholder when paytime is empty, or a prefix
        // resource string followed by the paytime.
        if (cashDetailItem.getHistorylist() != null && cashDetailItem.getHistorylist().size() != 0) {
            for (int i = 0; i < cashDetailItem.getHistorylist().size(); i++) {
                View v = LayoutInflater.from(mContext).inflate(R.layout.cash_detail_submit_time_child, null);
                TextView mTextView = v.findViewById(R.id.real_text_view);
                mTextView.setText(TextUtils.isEmpty(cashDetailItem.getHistorylist().get(i).getPaytime()) ? YXGApp.getIdString(R.string.batch_format_string_3147) : YXGApp.getIdString(R.string.batch_format_string_3148) + cashDetailItem.getHistorylist().get(i).getPaytime());
                // The loop index is copied into an effectively final local so the click listener
                // can capture it.
                int position = i;
                v.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // This reads from the captured cashDetailItem parameter, so the dialog
                        // gets the entry this row was built from.
                        PayHistoryDialog dialog = PayHistoryDialog.newInstance(cashDetailItem.getHistorylist().get(position));
                        dialog.show(getChildFragmentManager(), "PayHistoryDialog");
                    }
                });
                submitTimeLinear.addView(v);
            }
        }
    }

    /**
     * Paging hooks overridden from the base class. This screen loads a single record, so both are
     * empty.
     */
    @Override
    public void getFirstData() {

    }

    @Override
    public void getNextData() {

    }
}
