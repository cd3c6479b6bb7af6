/*
 * Shows one sale order's details and lets the user either reprice and submit its items or return
 * the order with a reason. initData reads the order number and view mode from the intent, sets
 * button visibility and fetches the detail; setData fills the header views and inflates one row
 * per item. Each row records its price view and a copy of its item, index by index, for postCheck.
 * postCheck reads the edited prices back and submits the totals, and feedBack sends a return
 * reason. Both post a Channel addressed to "FragmentCheckSaleList" through EventBus when they
 * succeed.
 */
package com.cyvoro.worker.ui.activities;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.interf.model.BaseListResponse;
import com.cyvoro.worker.interf.model.BaseResponse;
import com.cyvoro.worker.interf.observer.ElementObserver;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.dialogs.ChangePriceDialog;
import com.cyvoro.worker.ui.dialogs.FeedBackDialog;
import com.cyvoro.worker.ui.fragment.PictureFragment;
import com.cyvoro.worker.ui.fragments.Listen;
import com.cyvoro.worker.ui.response.Channel;
import com.cyvoro.worker.ui.response.SaleListDetail;
import com.cyvoro.worker.ui.response.TimelistBean;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.CommonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class SaleItemCheckActivity extends RBaseActivity {
    /**
     * Read from the "orderNo" intent extra in initData; used for the detail request and the
     * logistics screen, and as the return target when no detail has loaded.
     */
    private String orderNo;
    /**
     * Null until the detail request succeeds; postCheck does nothing while it is null.
     */
    private SaleListDetail mDetail;

    private LinearLayout mLinearLayout;
    private TextView courier;
    private TextView address;
    private TextView receiveName;
    private TextView receivePhone;
    private TextView paytype;
    private TextView itemPrice;
    private TextView sendPrice;
    private TextView discount;
    private TextView realPrice;
    private TextView orderNumber;
    private TextView orderTime;
    private TextView orderFrom;
    private TextView operateName;
    private EditText note;
    private TextView delete;
    private TextView submit;
    /**
     * Reset to zero at the start of each postCheck and then summed as edited unit price times
     * original quantity over all rows.
     */
    private float totalPrice = 0;
    /**
     * Holds each row's price view at the same index as the item in the detail's shoplist, so
     * postCheck can read the edited price for item i.
     */
    private List<TextView> prices = new ArrayList<>();
    /**
     * Holds deep copies of the items as loaded, made by a Gson round trip, so postCheck still has
     * the original prices and quantities after it overwrites the live beans.
     */
    private List<SaleListDetail.ShoplistBean> originList = new ArrayList<>();
    private int viewType = 0; //0 比价 1 禁止修改
    /**
     * Read from the "checkType" intent extra in initView and sent unchanged with the submit
     * request.
     */
    private String checkType;
    private TextView realYue;
    private PictureFragment picView;

    @Override
    public void initData() {
        // This uses delete and submit, so initView must already have bound them.
        orderNo = getIntent().getStringExtra("orderNo");
        viewType = getIntent().getIntExtra("viewType", 0);
        // Mode 0 shows both buttons and is the only mode in which price rows open the edit dialog.
        // Mode 1 hides only submit, which leaves delete as the layout set it. Mode 2 and any other
        // value hide both.
        if (viewType == 0) {
            delete.setVisibility(View.VISIBLE);
            submit.setVisibility(View.VISIBLE);
        } else if (viewType == 1) {
            submit.setVisibility(View.GONE);
        } else if (viewType == 2) {
            delete.setVisibility(View.GONE);
            submit.setVisibility(View.GONE);
        } else {
            delete.setVisibility(View.GONE);
            submit.setVisibility(View.GONE);
        }
        // Also stored in mUserModel, which postCheck later uses for the submit request.
        mUserModel = CommonUtils.getUserInfo(mContext);
        Retro.get()
                .getSaleItemDetail(mUserModel.getUserid(), mUserModel.getToken(), orderNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ElementObserver<BaseResponse<SaleListDetail>>() {
                    @Override
                    public void success(BaseResponse<SaleListDetail> saleListDetailBaseResponse) {
                        // A response with no element leaves the screen empty and mDetail null.
                        if (saleListDetailBaseResponse.getElement() != null) {
                            setData(saleListDetailBaseResponse.getElement());
                        }
                    }
                });
    }

    /**
     * Sends the return reason for the given order number. On success it only notifies the list
     * screen through EventBus and keeps this activity open.
     */
    private void feedBack(String note, String orderNum) {
        UserModel userInfo = CommonUtils.getUserInfo(mContext);
        Retro.get()
                .returnSale(userInfo.getToken(), userInfo.getUserid(), note, orderNum)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Listen<BaseListResponse>() {
                    @Override
                    public void success(BaseListResponse baseListResponse) {
                        Channel channel = new Channel();
                        channel.setReceiver("FragmentCheckSaleList");
                        EventBus.getDefault().post(channel);
                    }
                });
    }

    /**
     * Rebuilds the item list from the displayed prices and sends it together with the reduction
     * total, the new total, the note and checkType. For example, original "10.00", quantity "2",
     * edited to "8": totalPrice gains 16 and money gains (10 - 8) * 2 = 4.
     */
    private void postCheck() {
        if (mDetail == null) {
            return;
        }
        // Reset because the user can submit more than once; without it the totals would keep
        // growing across attempts.
        totalPrice = 0;
        Gson gson = new Gson();
        float money = 0;
        float originMoney;
        float priceOrigin;
        float priceNow;
        float amount;
        for (int i = 0; i < mDetail.getShoplist().size(); i++) {
            SaleListDetail.ShoplistBean bean = mDetail.getShoplist().get(i);
            amount = 0;
            originMoney = 0;
            priceNow = 0;
            // An item with a null price keeps originMoney and priceNow at 0, so it adds nothing to
            // either total.
            if (bean.getPrice() != null) {
                originMoney = Float.parseFloat(originList.get(i).getPrice());
                try {
                    // Dialog edits set the bare typed text while setData writes "￥ " plus the
                    // price, so stripping the sign and trimming parses both forms.
                    priceNow = Float.parseFloat(prices.get(i).getText().toString().replace("￥", "").trim());
                } catch (NumberFormatException e) {
                    // If a row's text does not parse, the whole submit stops silently. Beans
                    // already processed keep their rewritten name and price.
                    return;
                }
            }
            // Quantity comes from the saved copy. A null quantity gives 0, even though the row
            // displays "x 1".
            if (bean.getNums() != null) {
                amount = Float.parseFloat(originList.get(i).getNums());
            }
            priceOrigin = priceNow * amount;
            totalPrice += priceOrigin;
            // The live beans are changed in place, so their displayed names and loaded prices are
            // lost from mDetail from here on.
            bean.setName(" ");
            bean.setPrice(prices.get(i).getText().toString().replace("￥", "").trim());
            // accumulated reduction between the original and the edited price
            money += (originMoney - priceNow) * amount;
        }
        // The list is serialized after every bean's price has been replaced by its row's displayed
        // amount (without the currency sign) and its name set to a single space.
        String shop = gson.toJson(mDetail.getShoplist());
        Retro.get()
                .saleCheckNow(mUserModel.getToken(), mUserModel.getUserid(), shop, String.valueOf(money), note.getText().toString(), checkType, String.valueOf(totalPrice), mDetail.getOrderno())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Listen<BaseListResponse>() {
                    @Override
                    public void success(BaseListResponse baseListResponse) {
                        // The activity closes only after the server accepts the submit.
                        Channel channel = new Channel();
                        channel.setReceiver("FragmentCheckSaleList");
                        EventBus.getDefault().post(channel);
                        finish();
                    }
                });
    }

    /**
     * Must run once per activity instance: rows are appended to mLinearLayout, prices and
     * originList without clearing them, and calling it again would break the index pairing with
     * shoplist.
     */
    private void setData(SaleListDetail detail) {
        mDetail = detail;
        receiveName.setText(detail.getUsername());
        receivePhone.setText(detail.getUsermobile());
        paytype.setText(detail.getPaytype());
        itemPrice.setText("¥ " + detail.getTotalprice());
        sendPrice.setText("¥ " + detail.getPay_postage());
        discount.setText("¥ " + detail.getOther_discount());
        realPrice.setText("¥ " + detail.getReceiveprice());
        orderNumber.setText(detail.getOrderno());
        address.setText(detail.getAddress());
        orderTime.setText(detail.getAddtime());
        note.setText(detail.getNote());
        realYue.setText("¥ " + detail.getRecharge());
        // Falls back to a fixed string resource when the origin name or organization name is
        // empty.
        orderFrom.setText(TextUtils.isEmpty(detail.getOriginname()) ? YXGApp.getIdString(R.string.batch_format_string_5130) : detail.getOriginname());
        operateName.setText(TextUtils.isEmpty(detail.getOrgname()) ? YXGApp.getIdString(R.string.batch_format_string_5130) : detail.getOrgname());
        // Each row appends its price view to prices and a copy of its bean to originList at the same index
        // i, which postCheck relies on.
        for (int i = 0; i < detail.getShoplist().size(); i++) {
            SaleListDetail.ShoplistBean bean = detail.getShoplist().get(i);
            View objectItem = View.inflate(mContext, R.layout.sale_list_item, null);
            TextView title = objectItem.findViewById(R.id.title);
            TextView getService = objectItem.findViewById(R.id.get_service);
            TextView textViewState = objectItem.findViewById(R.id.state);
            // The state text is colored with the accent color only for two specific status names;
            // every other status uses dark gray.
            String state = Common.checkEmpty(bean.getStatusname());
            textViewState.setText(state);
            if ("待入库".equals(state) || "已完成".equals(state)) {
                textViewState.setTextColor(getResources().getColor(R.color.colorAccent));
            } else {
                textViewState.setTextColor(getResources().getColor(R.color.dark_gray));
            }
            getService.setOnClickListener(v -> {
                Common.showToast(YXGApp.getIdString(R.string.batch_format_string_5132));
            });
            TextView money = objectItem.findViewById(R.id.real_money);
            TextView num = objectItem.findViewById(R.id.nums);
            title.setText(bean.getName());
            // Missing prices show "0.00" and missing quantities show "1", but these defaults only
            // affect the display.
            money.setText("￥ " + Common.checkEmpty(bean.getPrice(), "0.00"));
            num.setText("x " + Common.checkEmpty(bean.getNums(), "1"));
            prices.add(money);
            // The Gson round trip copies the bean, so the later setName and setPrice in postCheck
            // do not change originList.
            originList.add(new Gson().fromJson(new Gson().toJson(bean), SaleListDetail.ShoplistBean.class));
            // Copied into an effectively final variable for the click listener so that the
            // listener refers to this row's item.
            final int j = i;
            money.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (viewType == 0) {
                        // The dialog starts from the item's price in mDetail, which postCheck
                        // overwrites, not from the text currently shown in the row.
                        ChangePriceDialog dialog = new ChangePriceDialog(detail.getShoplist().get(j).getPrice());
                        dialog.setPositiveClick(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The typed text replaces the row text as entered and is only
                                // checked when postCheck parses it.
                                money.setText(dialog.note.getText().toString());
                                dialog.dismiss();
                            }
                        });
                        dialog.show(getSupportFragmentManager(), "ChangePriceDialog");
                    }
                }
            });
            ImageView imageView = objectItem.findViewById(R.id.image);
            // A missing or empty picture URL loads the error icon directly; otherwise the error
            // icon is only a placeholder while loading.
            if (bean.getPic() == null || bean.getPic().length() == 0) {
                Glide.with(mContext).load(R.mipmap.error_icon).into(imageView);
            } else {
                Glide.with(mContext).load(bean.getPic()).placeholder(R.mipmap.error_icon).into(imageView);
            }
            mLinearLayout.addView(objectItem);
        }
        // Shows the last entry of the time list, which is the last element by index, with its
        // remark and time separated by four spaces.
        if (detail.getTimelist() == null || detail.getTimelist().size() == 0) {
            courier.setText(YXGApp.getIdString(R.string.batch_format_string_5133));
        } else {
            int size = detail.getTimelist().size() - 1;
            courier.setText(detail.getTimelist().get(size).getRemark() + "    " + detail.getTimelist().get(size).getTime());
        }
        // picView is created in initView, so this only skips when the detail arrives before
        // initView has run.
        if (picView != null) {
            picView.setData(detail.getPicList());
        }
    }

    @Override
    public void getFirstData() {

    }

    @Override
    public void getNextData() {

    }

    /**
     * The base activity inflates mLayoutID, so this must be set before initView looks up views.
     */
    @Override
    public void initLayout() {
        mLayoutID = R.layout.activity_sale_item_check;
    }

    @Override
    public void initView() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(v -> {
            finish();
        });
        mLinearLayout = findViewById(R.id.object_list);
        // Opens the logistics screen with the orderNo from the intent, which is available before
        // the detail loads.
        RelativeLayout goto_logistic = findViewById(R.id.go_to_logistic);
        goto_logistic.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, SaleLogisticActivity.class);
            intent.putExtra("orderNo", orderNo);
            startActivity(intent);
        });
        courier = (TextView) findViewById(R.id.courier);
        address = (TextView) findViewById(R.id.address);
        receiveName = (TextView) findViewById(R.id.receive_name);
        receivePhone = (TextView) findViewById(R.id.receive_phone);
        paytype = (TextView) findViewById(R.id.pay_type);
        itemPrice = (TextView) findViewById(R.id.item_price);
        sendPrice = (TextView) findViewById(R.id.send_price);
        discount = (TextView) findViewById(R.id.discount);
        realPrice = (TextView) findViewById(R.id.real_price);
        orderNumber = (TextView) findViewById(R.id.order_number);
        orderTime = (TextView) findViewById(R.id.order_time);
        orderFrom = (TextView) findViewById(R.id.order_from);
        operateName = (TextView) findViewById(R.id.operate_name);
        note = (EditText) findViewById(R.id.input_box);

        // The "delete" button is bound to R.id.save and opens the return-reason dialog rather than
        // deleting anything locally.
        delete = findViewById(R.id.save);
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final FeedBackDialog feedBackDialog = new FeedBackDialog();
                feedBackDialog.setPositiveClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // An empty reason shows a toast and keeps the dialog open; only a
                        // non-empty reason is sent.
                        String cause = feedBackDialog.note.getText().toString();
                        if (cause.length() == 0) {
                            Common.showToast(YXGApp.getIdString(R.string.batch_format_string_5129));
                        } else {
                            // Prefers the order number from the loaded detail and falls back to
                            // the intent's orderNo if no detail has arrived.
                            feedBack(cause, mDetail == null ? orderNo : mDetail.getOrderno());
                            feedBackDialog.dismiss();
                        }
                    }
                });
                feedBackDialog.show(getSupportFragmentManager(), "FeedBackDialog");
            }
        });

        submit = findViewById(R.id.submit);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                postCheck();
            }
        });

        checkType = getIntent().getStringExtra("checkType");
        realYue = (TextView) findViewById(R.id.real_yue);
        // The picture fragment is placed into picture_container here and filled later by setData
        // with the detail's picture list.
        picView = PictureFragment.getInstance(null, 1, YXGApp.getIdString(R.string.batch_format_string_3532));
        getSupportFragmentManager().beginTransaction().replace(R.id.picture_container, picView).commit();
    }
}
