/*
 * Shows one sale order's detail screen. initView binds the views and wires the toolbar and
 * logistic buttons. initData reads the order number from the intent, fetches the order detail on
 * an IO thread and passes a non-null result to setData on the main thread. setData fills the text
 * fields, appends one row per shop-list entry and per gift, shows the newest time-list entry and
 * swaps a picture fragment into its container. setData assumes initView has already bound every
 * view field, since each setText goes straight to those fields.
 */
package com.cyvoro.worker.ui.activities;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.Glide;
import com.cyvoro.worker.ExtensionsKt;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.databinding.SaleListItemBinding;
import com.cyvoro.worker.interf.model.BaseResponse;
import com.cyvoro.worker.interf.observer.ElementObserver;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.network.Constant;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.LocationActivity;
import com.cyvoro.worker.ui.ViewCreator;
import com.cyvoro.worker.ui.dialogs.SaleDetailDialog;
import com.cyvoro.worker.ui.fragment.PictureFragment;
import com.cyvoro.worker.ui.response.SaleListDetail;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.HelpUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class SaleItemDetailActivity extends RBaseActivity {

    private TextView receiveName, receivePhone, buyMendian, peisongTime, installTime;
    private TextView paytype, itemPrice, orderNumber, orderTime, orderFrom, operateName;
    private TextView address, courier, courierTime, sendPrice, discount, realPrice, realYue;
    private TextView itemSize;
    private EditText note;
    private LinearLayout mLinearLayout, zenpinList;
    /**
     * Order number taken from the "orderNo" extra; it keys the detail request and is passed on to
     * SaleLogisticActivity.
     */
    private String orderNo;
    private RelativeLayout seeFapiao;

    @Override
    public void initData() {
        // A missing extra gives null, which goes into the request unchanged.
        orderNo = getIntent().getStringExtra("orderNo");
        // The userid and token for the request below come from the user info that CommonUtils
        // returns here.
        mUserModel = CommonUtils.getUserInfo(mContext);
        Retro.get().getSaleItemDetail(mUserModel.getUserid(), mUserModel.getToken(), orderNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ElementObserver<BaseResponse<SaleListDetail>>() {
                    @Override
                    public void success(BaseResponse<SaleListDetail> result) {
                        // Only a non-null element reaches setData, so an empty response leaves
                        // every field as the layout set it.
                        if (result.getElement() != null)
                            setData(result.getElement());
                    }
                });

    }

    private void setData(SaleListDetail response) {
        receiveName.setText(response.getUsername());
        // Shows user mobile, three spaces, then contact mobile in one view.
        receivePhone.setText(response.getUsermobile() + "   " + response.getContactmobile());
        buyMendian.setText(response.getStorename());
        peisongTime.setText(response.getDeliverytime());
        installTime.setText(response.getRepairtime());
        paytype.setText(response.getPaytype());
        orderNumber.setText(response.getOrderno());
        note.setText(response.getNote());
        address.setText(response.getAddress());
        // The lambda captures this response, so the location screen gets this order's address,
        // wrapped in a new OrderModel under the "dest_address" extra.
        address.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, LocationActivity.class);
            OrderModel orderModel = new OrderModel();
            orderModel.setAddress(response.getAddress());
            intent.putExtra("dest_address", orderModel);
            mContext.startActivity(intent);
        });
        orderTime.setText(response.getAddtime());
        // The seeFapiao row becomes visible only for a master user whose check status is 3 or 10.
        // Otherwise it keeps its layout visibility and gets no click listener.
        if (Common.isMaster() && (response.getCheckstatus() == 3 || response.getCheckstatus() == 10)) {
            seeFapiao.setVisibility(View.VISIBLE);
            seeFapiao.setOnClickListener(view -> {
                // Builds the addinvoice URL on the site base, with the admin id and order number
                // as query parameters, and opens it with HelpUtils.startBrowser.
                String url = Constant.sitUrl_base + "/index.php/M/addinvoice?adminid=" + mUserModel.getAdminid() + "&orderno="
                        + response.getOrderno();
                HelpUtils.startBrowser(mContext, url, YXGApp.getIdString(R.string.batch_format_string_5139));
            });
        }
        // A null or empty origin name falls back to a string resource.
        orderFrom.setText(TextUtils.isEmpty(response.getOriginname()) ? YXGApp.getIdString(R.string.batch_format_string_5140) : response.getOriginname());
        // Each money field shows "¥ " plus the server string unchanged, or "¥ 0.00" when the
        // string is null or empty. For example, a recharge of "12.5" shows "¥ 12.5" with no
        // padding to two decimals.
        realYue.setText(TextUtils.isEmpty(response.getRecharge()) ? "¥ 0.00" : "¥ " + response.getRecharge());
        itemPrice.setText(TextUtils.isEmpty(response.getTotalprice()) ? "¥ 0.00" : "¥ " + response.getTotalprice());
        sendPrice.setText(TextUtils.isEmpty(response.getPay_postage()) ? "¥ 0.00" : "¥ " + response.getPay_postage());
        discount.setText(TextUtils.isEmpty(response.getOther_discount()) ? "¥ 0.00" : "¥ " + response.getOther_discount());
        // Same rule as the lines above, with the condition written inverted.
        realPrice.setText(!TextUtils.isEmpty(response.getReceiveprice()) ? "¥ " + response.getReceiveprice() : "¥ 0.00");
        operateName.setText(TextUtils.isEmpty(response.getOrgname()) ? YXGApp.getIdString(R.string.batch_format_string_5141) : response.getOrgname());
        // Rows are appended to mLinearLayout, one per shop-list entry. The count label becomes
        // visible whenever the list is non-null, even when the list is empty.
        if (response.getShoplist() != null) {
            for (int i = 0; i < response.getShoplist().size(); i++) {
                // The loop index is copied into a final local because the anonymous ViewCreator
                // and its click lambda read it after the loop has moved on.
                final int position = i;
                mLinearLayout.addView(new ViewCreator<SaleListItemBinding>() {
                    @Override
                    public int initLayout() {
                        return R.layout.sale_list_item;
                    }

                    @Override
                    public void initView(SaleListItemBinding binding) {
                        binding.nums.setText(String.valueOf(response.getShoplist().get(position).getNums()));
                        binding.title.setText(response.getShoplist().get(position).getName());
                        binding.realMoney.setText("¥ " + response.getShoplist().get(position).getPrice());
                        binding.watchOut.setOnClickListener(view -> {
                            // The dialog receives this entry's attention text, with 0 as its
                            // second argument.
                            SaleDetailDialog saleDetailDialog = new SaleDetailDialog(response.getShoplist().get(position).getAttention(), 0);
                            saleDetailDialog.show(getSupportFragmentManager(), "SaleDetailDialog");
                        });
                        // A non-null, non-empty pic URL is loaded with error_icon as the failure
                        // image. Otherwise the default parts icon is loaded.
                        if (response.getShoplist().get(position).getPic() != null && response.getShoplist().get(position).getPic().length() != 0) {
                            Glide.with(mContext).load(response.getShoplist().get(position).getPic())
                                    .error(R.mipmap.error_icon)
                                    .into(binding.image);
                        } else {
                            Glide.with(mContext).load(Constant.defaultPartsIconId).into(binding.image);
                        }

                    }
                }.createView(mContext));
            }
            // The label is two string resources around the entry count. For example, 3 entries
            // gives the first resource, then "3", then the second resource.
            itemSize.setText(YXGApp.getIdString(R.string.batch_format_string_5143) + response.getShoplist().size() + YXGApp.getIdString(R.string.batch_format_string_5144));
            itemSize.setVisibility(View.VISIBLE);
        }


        if (response.getGiftList() != null) {
            for (int i = 0; i < response.getGiftList().size(); i++) {
                // Each gift gets its own inflated zenpin row showing the name, then "  x", then
                // its count formatted by ExtensionsKt.getFloat.
                View view = View.inflate(mContext, R.layout.zenpin_list_item, null);
                TextView textView = view.findViewById(R.id.title);
                textView.setText(response.getGiftList().get(i).getName() + "  x" + ExtensionsKt.getFloat(response.getGiftList().get(i).getNums()));
                zenpinList.addView(view);
            }
        }

        if (response.getTimelist() != null && response.getTimelist().size() != 0) {
            // Only the last time-list entry is shown; with 4 entries, sign is 3. The size check
            // above keeps sign from being -1.
            int sign = response.getTimelist().size() - 1;
            courier.setText(response.getTimelist().get(sign).getRemark());
            courierTime.setText(response.getTimelist().get(sign).getTime());
        } else {
            // With no entries, courier shows a string resource and courierTime keeps its layout
            // text.
            courier.setText(YXGApp.getIdString(R.string.batch_format_string_5145));
        }
        PictureFragment pictureFragment;
        // A fragment is created either way, with an empty list when there are no pictures, so the
        // container is always replaced.
        if (response.getPicList() != null && response.getPicList().size() != 0) {
            pictureFragment = PictureFragment.getInstance(response.getPicList(), 1, YXGApp.getIdString(R.string.batch_format_string_5146));
        } else {
            pictureFragment = PictureFragment.getInstance(new ArrayList<>(), 1, YXGApp.getIdString(R.string.batch_format_string_5146));

        }
        // commitAllowingStateLoss lets the replace go through even if the response arrives after
        // the activity state was saved, where commit would throw.
        getSupportFragmentManager().beginTransaction().replace(R.id.picture_container, pictureFragment).commitAllowingStateLoss();

    }

    @Override
    public void getFirstData() {

    }

    @Override
    public void getNextData() {

    }

    @Override
    public void initLayout() {
        mLayoutID = R.layout.activity_sale_item_detail;
    }

    @Override
    public void initView() {
        // The card animation plays on top_parent each time the views are set up.
        Animation card = AnimationUtils.loadAnimation(mContext, R.anim.anim_about_card_show);
        (findViewById(R.id.top_parent)).startAnimation(card);
        Toolbar toolbar = findViewById(R.id.toolbar);
        buyMendian = findViewById(R.id.buy_mendian);
        peisongTime = findViewById(R.id.peisong_time);
        installTime = findViewById(R.id.anzhuang);
        toolbar.setNavigationOnClickListener(view -> finish());
        mLinearLayout = findViewById(R.id.object_list);
        zenpinList = findViewById(R.id.zenpin_list);

        (findViewById(R.id.go_to_logistic)).setOnClickListener(v -> {
            // Reads the orderNo field when clicked, so the logistic screen gets whatever value
            // initData has stored by then.
            Intent intent = new Intent(mContext, SaleLogisticActivity.class);
            intent.putExtra("orderNo", orderNo);
            startActivity(intent);
        });
        courier = findViewById(R.id.courier);
        courierTime = findViewById(R.id.courier_time);
        itemSize = findViewById(R.id.item_size);
        address = findViewById(R.id.address);
        receiveName = findViewById(R.id.receive_name);
        receivePhone = findViewById(R.id.receive_phone);
        paytype = findViewById(R.id.pay_type);
        itemPrice = findViewById(R.id.item_price);
        seeFapiao = findViewById(R.id.see_fapiao);
        sendPrice = findViewById(R.id.send_price);
        discount = findViewById(R.id.discount);
        realPrice = findViewById(R.id.real_price);
        orderNumber = findViewById(R.id.order_number);
        orderTime = findViewById(R.id.order_time);
        orderFrom = findViewById(R.id.order_from);
        note = findViewById(R.id.input_box);
        operateName = findViewById(R.id.operate_name);
        realYue = findViewById(R.id.real_yue);
    }
}
