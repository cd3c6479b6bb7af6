/*
 * Shows a worker's unpaid deposits and starts paying them. initData stores the user and calls
 * getFirstData, which fetches the deposit list. For the warranty, part-deposit and store-deposit
 * amounts, a row is shown only when the amount is non-null and not "0", and its text is written as
 * "¥ " plus the amount. Checking select-all adds each visible row's code and amount to selected
 * and selectedPrice. The next button needs select-all checked; it joins the codes into type and
 * opens a bottom payment sheet. The sheet's scan option calls getRealOrderNumber, whose success
 * path stores the order number, amount and business number and then calls nowPay.
 */
package com.cyvoro.worker.ui.fragments;

import android.content.ContentValues;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import me.shaohui.bottomdialog.BottomDialog;

import com.cyvoro.worker.ExtensionsKt;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.interf.observer.ElementObserver;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.model.response.DepositResponse;
import com.cyvoro.worker.model.response.RealOrderResponse;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.activities.EarningActivity;
import com.cyvoro.worker.ui.activities.PayActivity;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.CommonUtils;

import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import io.reactivex.schedulers.Schedulers;

public class FragmentYajinNotPay extends BaseFragment {
    private TextView shebao, warranty, price, partDeposit, shebaoCheck, partDepositCheckDetail, shebaoCheckDetail, warrantyCheck, warrantyCheckDetail, partDepositCheck;
    private LinearLayout one, two, three;
    private BottomDialog mDialog;
    private RelativeLayout mTop, mBottom, third;
    private UserModel mUserModel;
    private CheckBox selectAll;
    /**
     * orderID first comes from the host activity in onActivityCreated and is replaced by the order
     * number returned in getRealOrderNumber. type holds the joined selection codes, such as "1,
     * 3". shopID stays null until a non-empty business number arrives.
     */
    private String orderID = "", money = "", type = "", shopID = null;
    /**
     * Running total of the selected rows. Only the select-all listener changes it; it is read for
     * the total label, the sheet's amount line and the offline-pay extra.
     */
    private float selectedPrice = 0;

    /**
     * Codes of the visible rows taken by select-all: "1" warranty, "2" part deposit, "3" store
     * deposit.
     */
    private List<String> selected = new ArrayList<>();
    private DepositResponse mDepositResponse;

    @Override
    public void initLayout() {
        mLayoutID = R.layout.fragment_yajin_not_pay;
    }

    @Override
    public View initView(View view) {
        mTop = view.findViewById(R.id.top);
        third = view.findViewById(R.id.third);
        mBottom = view.findViewById(R.id.bottom);
        one = view.findViewById(R.id.top_rela);
        two = view.findViewById(R.id.second_rela);
        three = view.findViewById(R.id.third_rela);
        price = view.findViewById(R.id.price);
        //总计：
        warranty = view.findViewById(R.id.real_zhibao);
        shebao = view.findViewById(R.id.real_shebao);
        partDeposit = view.findViewById(R.id.real_yajin);
        warrantyCheckDetail = view.findViewById(R.id.check_zhibao_2);
        shebaoCheck = view.findViewById(R.id.check_shebao);
        shebaoCheckDetail = view.findViewById(R.id.check_shebao_2);
        selectAll = view.findViewById(R.id.select_all);
        selectAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Each visible row adds its code, and adds its amount when its text is non-empty.
                // substring(2) drops the "¥ " prefix written in onNext, so "¥ 50.00" adds 50.0.
                if (b) {
                    //全选
                    if (one.getVisibility() == View.VISIBLE) {
                        selected.add("1");
                        if (warranty.getText().toString().length() != 0) {
                            selectedPrice += ExtensionsKt.getFloat(warranty.getText().toString().substring(2));
                        }
                    }
                    if (two.getVisibility() == View.VISIBLE) {
                        selected.add("2");
                        if (partDeposit.getText().toString().length() != 0) {
                            selectedPrice += ExtensionsKt.getFloat(partDeposit.getText().toString().substring(2));
                        }
                    }
                    if (three.getVisibility() == View.VISIBLE) {
                        selected.add("3");
                        if (shebao.getText().toString().length() != 0) {
                            selectedPrice += ExtensionsKt.getFloat(shebao.getText().toString().substring(2));
                        }
                    }
                } else {
                    //取消全选
                    selected.clear();
                    // Clearing the list and the total together keeps a later re-check from
                    // counting amounts twice.
                    selectedPrice = 0.0f;
                }
                // The label shows the total to two decimals in the default locale, so 80.5 is
                // shown as 80.50.
                price.setText(String.format(Locale.getDefault(), "总计：¥ %.2f", selectedPrice));
            }
        });
        warrantyCheck = view.findViewById(R.id.check_zhibao);
        partDepositCheckDetail = view.findViewById(R.id.check_yajin_2);
        partDepositCheck = view.findViewById(R.id.check_yajin);
        // bindView wires the sheet's buttons and writes the current selectedPrice into the sheet's
        // amount line. Tapping outside the sheet cancels it.
        mDialog = BottomDialog.create(getChildFragmentManager())
                .setLayoutRes(R.layout.dialog_now_pay)
                .setViewListener(new BottomDialog.ViewListener() {
                    @Override
                    public void bindView(View v) {
                        v.findViewById(R.id.close).setOnClickListener(view -> {
                            mDialog.dismiss();
                        });
                        // Order creation runs asynchronously, so the sheet closes before the order
                        // number comes back.
                        v.findViewById(R.id.saoma_pay).setOnClickListener(view -> {
                            getRealOrderNumber();
                            mDialog.dismiss();
                        });
                        // These two options only show a toast and start no payment.
                        v.findViewById(R.id.zhifubao_pay).setOnClickListener(view -> {
                            Common.showToast(YXGApp.getIdString(R.string.batch_format_string_2898));
                        });
                        v.findViewById(R.id.weixin_pay).setOnClickListener(view -> {
                            Common.showToast(YXGApp.getIdString(R.string.batch_format_string_2898));
                        });
                        // Passes the formatted total, the whole deposit response, the PAY_YAJIN
                        // tag and the joined codes to PayActivity.
                        v.findViewById(R.id.xianxia_pay).setOnClickListener(view -> {
                            Intent intent = new Intent(mContext, PayActivity.class);
                            intent.putExtra("price", String.format(Locale.getDefault(), "%.2f", selectedPrice));
                            intent.putExtra("yajin item", mDepositResponse);
                            intent.putExtra("dataType", PayActivity.PAY_YAJIN);
                            intent.putExtra("type", type);
                            startActivity(intent);
                            mDialog.dismiss();
                        });
                        ((TextView) (v.findViewById(R.id.price))).setText("请在30分钟内完成支付 金额 ¥ " + String.format(Locale.getDefault(), "%.2f", selectedPrice));
                    }
                })
                .setDimAmount(0.5f)
                .setCancelOutside(true)
                .setTag("BottomDialog");
        TextView next = view.findViewById(R.id.next);
        // Nothing happens while the deposit response has not arrived. If the response came back
        // without an element, its message is shown instead of the sheet.
        next.setOnClickListener(v -> {
            if (!selectAll.isChecked()) {
                Common.showToast(YXGApp.getIdString(R.string.batch_format_string_2900));
            } else {
                if (mDepositResponse != null) {
                    if (mDepositResponse.getElement() != null) {
                        if (selected.size() > 0) {
                            // The list's toString gives "[1, 2]", and stripping the brackets
                            // leaves "1, 2". When selected is empty, type keeps its earlier value,
                            // which starts as "".
                            type = selected.toString();
                            type = type.replace("[", "");
                            type = type.replace("]", "");
                            Common.showLog(YXGApp.getIdString(R.string.batch_format_string_2901) + type);
                        }
                        mDialog.show();
                    } else {
                        Common.showToast(mDepositResponse.getMsg());
                    }
                }
            }
        });
        return view;
    }

    @Override
    public void getFirstData() {
        UserModel userModel = CommonUtils.getUserInfo(mContext);
        // The request runs on the io scheduler and its results arrive on the main thread. The
        // disposable is ignored, so the request is not cancelled when the fragment goes away.
        Retro.get().getDepositList(userModel.getUserid(), userModel.getToken(), "1", versionCode, versionName)
                .subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<DepositResponse>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(DepositResponse response) {
                        if (response == null) {
                            return;
                        }
                        mDepositResponse = response;
                        // There are three outcomes. An element sets each row's visibility. A null
                        // element with a message shows the message when it is non-empty and hides
                        // every row. With neither, a load-error toast is shown.
                        if (mDepositResponse.getElement() != null) {
                            Common.showLog("这是 deposit id" + mDepositResponse.getElement().getId());
                            if (response.getElement().getWarranty() != null) {
                                if (response.getElement().getWarranty().equals("0")) {
                                    one.setVisibility(View.GONE);
                                } else {
                                    one.setVisibility(View.VISIBLE);
                                    warranty.setText("¥ " + mDepositResponse.getElement().getWarranty());
                                }
                            } else {
                                one.setVisibility(View.GONE);
                            }

                            if (response.getElement().getPartdeposit() != null) {
                                if (response.getElement().getPartdeposit().equals("0")) {
                                    two.setVisibility(View.GONE);
                                } else {
                                    two.setVisibility(View.VISIBLE);
                                    partDeposit.setText("¥ " + mDepositResponse.getElement().getPartdeposit());
                                }
                            } else {
                                two.setVisibility(View.GONE);
                            }

                            if (response.getElement().getStoredeposit() != null) {
                                if (response.getElement().getStoredeposit().equals("0")) {
                                    three.setVisibility(View.GONE);
                                } else {
                                    three.setVisibility(View.VISIBLE);
                                    shebao.setText("¥ " + mDepositResponse.getElement().getStoredeposit());
                                }
                            } else {
                                three.setVisibility(View.GONE);
                            }
                            // A toast is shown when all three amounts were null or "0".
                            if (one.getVisibility() == View.GONE && two.getVisibility() == View.GONE && three.getVisibility() == View.GONE) {
                                Common.showToast(YXGApp.getIdString(R.string.batch_format_string_2903));
                            }
                        } else if (mDepositResponse.getMsg() != null) {
                            if (mDepositResponse.getMsg().length() != 0) {
                                Common.showToast(mDepositResponse.getMsg());
                            }
                            one.setVisibility(View.GONE);
                            two.setVisibility(View.GONE);
                            three.setVisibility(View.GONE);
                        } else
                            Common.showToast(getString(R.string.load_error) + "22222");
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // A failure hides the top, bottom and third containers as well as showing
                        // the error text.
                        throwable.printStackTrace();
                        Common.showToast(throwable.getMessage());
                        mTop.setVisibility(View.GONE);
                        mBottom.setVisibility(View.GONE);
                        third.setVisibility(View.GONE);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void getNextData() {

    }

    @Override
    public void initData() {
        // mUserModel must be set here because getRealOrderNumber reads it later.
        mUserModel = CommonUtils.getUserInfo(mContext);
        getFirstData();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Casts the host to EarningActivity, so this fragment fails with a ClassCastException
        // under any other activity.
        orderID = ((EarningActivity) (getActivity())).getOrderID();
    }

    /**
     * Assumes mDepositResponse and its element are non-null. next only calls mDialog.show() when both
     * are set. type must already hold the joined selection codes.
     */
    public void getRealOrderNumber() {
        Retro.get().getYajinRealOrder(mDepositResponse.getElement().getId(),
                mUserModel.getUserid(), type, mDepositResponse.getElement().getPaypeople(),
                mDepositResponse.getElement().getProcessname(),
                mDepositResponse.getElement().getSubcompany(), "1", "1",
                null, versionCode, versionName)
                .subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ElementObserver<RealOrderResponse>() {
                    @Override
                    public void success(RealOrderResponse response) {
                        // Only a non-null element leads to nowPay. An empty business number leaves
                        // shopID as it was.
                        if (response.getElement() != null) {
                            orderID = response.getElement().getUnionpayorderno();
                            money = response.getElement().getMoney();
                            if (!TextUtils.isEmpty(response.getElement().getBusinessno())) {
                                shopID = response.getElement().getBusinessno();
                            }
                            nowPay();
                        }
                    }

                });
    }

    /**
     * Puts the order number, a fixed memo and, when shopID is non-empty, the business number into
     * a local ContentValues.
     */
    public void nowPay() {
        ContentValues cv = new ContentValues();
        cv.put("itemid", orderID);// 订单号，唯一值
        cv.put("memo", "asdapp");// 备注
        if (!TextUtils.isEmpty(shopID))
            cv.put("dsCode", shopID);
    }

}
