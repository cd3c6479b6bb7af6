/*
 * Collects photos as payment proof for either a work order or a deposit top-up, uploads them, asks
 * the server for a payment order number, then reports the payment. initView reads the intent
 * extras and wires a three-column photo grid backed by mSelected, which normally ends with a
 * "default" placeholder. Clicking card3 removes that placeholder and starts pleaseUpload.
 * pleaseUpload consumes the list one entry at a time and builds uploadImageUrl, then branches on
 * dataType to getWorkOrderNumber or getYajinOrderNumber. Those store longOrderNo only when the
 * returned amount equals price, and their onComplete then calls sendPayedInfo, which closes the
 * page on success.
 */
package com.cyvoro.worker.ui.activities;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.PhotoAdapter;
import com.cyvoro.worker.interf.model.BaseResponse;
import com.cyvoro.worker.interf.observer.BaseObserver;
import com.cyvoro.worker.model.FinishOrderModel;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.model.response.DepositResponse;
import com.cyvoro.worker.model.response.RealOrderResponse;
import com.cyvoro.worker.model.response.WorkOrderResponse;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.fragments.BaseFragment;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.DensityUtil;
import com.cyvoro.worker.utils.GridItemDecoration;
import com.cyvoro.worker.utils.OSSHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.angmarch.views.NiceSpinner;

/***
 *         付款页面
 */

public class PayActivity extends RBaseActivity {
    /**
     * Both dataType values are read from string resources when the class loads; pleaseUpload
     * compares dataType against them to pick the order-number request.
     */
    public static final String PAY_WORK_ORDER = YXGApp.getIdString(R.string.batch_format_string_5080);
    public static final String PAY_YAJIN = YXGApp.getIdString(R.string.batch_format_string_5081);
    /**
     * Request code that onActivityResult matches to recognise the picker's result.
     */
    private static final int REQUEST_CODE_CHOOSE = 10086;
    /**
     * uploadImageUrl grows as a comma-terminated list of URLs. longOrderNo stays empty until an
     * onNext accepts the amount, and that emptiness is what keeps sendPayedInfo from running.
     */
    private String price = "", allID = "", type = "", uploadImageUrl = "", longOrderNo = "";

    private DepositResponse mDepositResponse; // 补押金的时候用的
    private ProgressBar mProgressBar;
    private List<WorkOrderResponse.ElementBean> selectedList = new ArrayList<>(); // 订单详情页传过来的数据
    /**
     * Shared by reference with PhotoAdapter, so changes here show in the grid after
     * notifyDataSetChanged.
     */
    public List<String> mSelected = new ArrayList<>();

    private TextView payTime;
    private CardView card3;
    private String dataType;
    private UserModel mUserModel;

    private SimpleDateFormat mDateFormat = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");

    public RecyclerView mRecyclerView;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Replaces the whole selection with the picker's URIs and appends the "default" entry. For
        // example, picking two images gives [uri1, uri2, "default"], size 3, so a card3 click goes
        // on to upload.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            mSelected.clear();

            for (int i = 0; i < com.zhihu.matisse.Matisse.obtainResult(data).size(); i++) {
                mSelected.add(com.zhihu.matisse.Matisse.obtainResult(data).get(i).toString());
            }

            mSelected.add("default");

            if (mRecyclerView.getAdapter() != null) {
                mRecyclerView.getAdapter().notifyDataSetChanged();
            }

            Log.d("Matisse", "mSelected: " + mSelected);
        }
    }

    private void pleaseUpload(final List<String> before) {
        if (before.size() > 0) {
            if (before.get(0).contains("http://")) {
                uploadImageUrl += before.get(0) + ",";
                before.remove(0);
                pleaseUpload(before);
            } else {
                OSSHelper.getInstance(YXGApp.sInstance).uploadPic(Common.getPath(Uri.parse(before.get(0)), mActivity), YXGApp.getIdString(R.string.batch_format_string_5085), "", 1, 0, new OSSHelper.UploadCallback() {
                            @Override
                            public void onUploadSuccess(FinishOrderModel.OrderPic result, int objectStatus) {
                                uploadImageUrl += result.picurl + ",";
                                before.remove(0);
                                pleaseUpload(before);
                            }

                            @Override
                            public void onUploadFailed(Object error, int objectStatus) {
                                Common.showToast("图片上传失败");
                                mProgressBar.setVisibility(View.INVISIBLE);
                            }
                        }
                );
            }
        } else {
            System.out.println("全部结束111   ");
            Common.showLog("这是最终图片地址111" + uploadImageUrl);

            // If dataType matches neither constant, nothing further happens after the uploads.
            if (dataType.equals(PAY_WORK_ORDER)) { // 是提交工单的话，获取工单支付订单号的话
                getWorkOrderNumber();
            } else if (dataType.equals(PAY_YAJIN)) { // 是补押金的话，获取补押金支付号的话
                getYajinOrderNumber();
            }
        }
    }

    /**
     * Sends the payment order number and allID to the server. Only a message equal to string
     * resource 5089 counts as success: it flags EarningActivity for refresh and closes this page.
     * Any other message is shown as a toast, and a null response is ignored.
     */
    private void sendPayedInfo() {
        UserModel userModel = CommonUtils.getUserInfo(mContext);

        Retro.get().sendPayedInfo(userModel.getToken(), userModel.getUserid(), BaseFragment.getVersionCode(mContext), BaseFragment.getVersionName(mContext), longOrderNo, allID)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse>() {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (null != response) {
                            if (YXGApp.getIdString(R.string.batch_format_string_5089).equals(response.getMsg())) {
                                EarningActivity.isNeedRefresh = true;
                                finish(); // 提交状态完成后，关闭该页面
                            } else {
                                Common.showToast(response.getMsg());
                            }
                        }
                    }
                });
    }

    /***
     *         获取工单支付订单号，订单号成功的话，再调用完成接口
     */

    public void getWorkOrderNumber() {
        // Uses the first selected order's subcompany, process name and level, so a work-order
        // payment needs selectedList to hold at least one element. The click handler uploads only
        // when at least one photo exists, so uploadImageUrl ends in a comma here and the substring
        // drops it, e.g. "a,b," becomes "a,b".
        Retro.get().getRealOrder(mUserModel.getUserid(), allID, "2", selectedList.get(0).getSubcompany(), selectedList.get(0).getProcessname(), "2", selectedList.get(0).getLevel(), uploadImageUrl.substring(0, (uploadImageUrl.length()) - 1), versionCode, versionName)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RealOrderResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onComplete() {// 支付商获取订单号后，调用完成接口完成工单
                        if (longOrderNo.length() != 0) {
                            sendPayedInfo();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Common.showToast(YXGApp.getIdString(R.string.batch_format_string_5087));
                        mProgressBar.setVisibility(View.INVISIBLE);
                        card3.setEnabled(false);
                    }

                    @Override
                    public void onNext(RealOrderResponse realOrderResponse) {
                        if (realOrderResponse != null && realOrderResponse.getElement() != null) {
                            // Both amounts are parsed as floats before comparing, so "100.00" and
                            // "100" both become 100.0f and match. On a mismatch longOrderNo stays
                            // empty and onComplete skips sendPayedInfo.
                            if (Float.parseFloat(realOrderResponse.getElement().getMoney()) == Float.parseFloat(price)) {
                                Common.showToast(YXGApp.getIdString(R.string.batch_format_string_5086));
                                longOrderNo = realOrderResponse.getElement().getUnionpayorderno();
                            } else {
                                Common.showToast("账单金额不匹配，请勿提交");
                            }
                        } else {
                            Common.showToast(YXGApp.getIdString(R.string.batch_format_string_5087));
                        }

                        // Whatever the outcome, the progress bar is hidden and card3 stays
                        // disabled.
                        mProgressBar.setVisibility(View.INVISIBLE);
                        card3.setEnabled(false);
                    }
                });
    }

    /***
     *         获取补押金订单号，订单号成功的话，再调用完成接口
     */
    public void getYajinOrderNumber() {
        // Same flow as getWorkOrderNumber, but the order fields come from mDepositResponse and the
        // "type" extra. The deposit path therefore needs the "yajin item" extra.
        Retro.get().getYajinRealOrder(mDepositResponse.getElement().getId(), mUserModel.getUserid(), type, mDepositResponse.getElement().getPaypeople(), mDepositResponse.getElement().getProcessname(), mDepositResponse.getElement().getSubcompany(), "1", "2", uploadImageUrl.substring(0, (uploadImageUrl.length()) - 1), versionCode, versionName)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RealOrderResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onComplete() { // 支付商获取订单号后，调用完成接口完成工单
                        if (longOrderNo.length() != 0) {
                            sendPayedInfo();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        card3.setEnabled(false);
                        mProgressBar.setVisibility(View.INVISIBLE);
                        Common.showToast(YXGApp.getIdString(R.string.batch_format_string_5087));
                    }

                    @Override
                    public void onNext(RealOrderResponse realOrderResponse) {
                        if (realOrderResponse != null && realOrderResponse.getElement() != null) {
                            if (Float.parseFloat(realOrderResponse.getElement().getMoney()) == Float.parseFloat(price)) {
                                Common.showToast(YXGApp.getIdString(R.string.batch_format_string_5086));
                                longOrderNo = realOrderResponse.getElement().getUnionpayorderno();
                            } else {
                                Common.showToast("账单金额不匹配，请勿提交");
                            }
                        } else {
                            Common.showToast(YXGApp.getIdString(R.string.batch_format_string_5087));
                        }

                        mProgressBar.setVisibility(View.INVISIBLE);
                        card3.setEnabled(false);
                    }
                });
    }

    /**
     * The base onCreate calls this after initView; it reads the user model again into this class's
     * own field.
     */
    @Override
    public void initData() {
        mUserModel = CommonUtils.getUserInfo(mContext);
    }

    @Override
    public void initLayout() {
        mLayoutID = R.layout.activity_pay;
    }

    @Override
    public void initView() {
        // Which extras matter depends on dataType: "selected list" for work-order payments and
        // "yajin item" for deposits. price is displayed unchanged and later compared with the
        // server's amount.
        selectedList = (List<WorkOrderResponse.ElementBean>) getIntent().getSerializableExtra("selected list");
        mDepositResponse = (DepositResponse) getIntent().getSerializableExtra("yajin item");
        price = getIntent().getStringExtra("price");
        allID = getIntent().getStringExtra("allID");
        type = getIntent().getStringExtra("type");
        dataType = getIntent().getStringExtra("dataType");

        findViewById(R.id.toolbar).setOnClickListener(v -> finish());

        TextView payPrice = (TextView) findViewById(R.id.pay_price);
        mProgressBar = (ProgressBar) findViewById(R.id.progress);

        payPrice.setText(price);

        payTime = (TextView) findViewById(R.id.pay_time);
        payTime.setText(mDateFormat.format(System.currentTimeMillis()));

        NiceSpinner niceSpinner = (NiceSpinner) findViewById(R.id.pay_way);
        // The spinner has a single option, and a selection is only logged.
        final List<String> dataset = Arrays.asList(YXGApp.getIdString(R.string.batch_format_string_5082));

        niceSpinner.attachDataSource(dataset);
        niceSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Common.showLog(dataset.get(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        mRecyclerView = (RecyclerView) findViewById(R.id.select_photo);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);

        mRecyclerView.setLayoutManager(gridLayoutManager);

        // The spacing is 8 dp converted to pixels, applied across three columns.
        mRecyclerView.addItemDecoration(new GridItemDecoration(3, DensityUtil.dip2px(mContext, 8), true));

        // The placeholder makes size 1 mean that no photo has been picked; the card3 click relies
        // on this.
        mSelected.add("default");

        PhotoAdapter photoAdapter = new PhotoAdapter(mSelected, mContext);

        mRecyclerView.setAdapter(photoAdapter);

        card3 = (CardView) findViewById(R.id.card_3);

        card3.setOnClickListener(v -> {
            if (mSelected.size() == 1) {
                Common.showToast(YXGApp.getIdString(R.string.batch_format_string_5083));
            } else {
                Common.showToast(YXGApp.getIdString(R.string.batch_format_string_5084));
                mProgressBar.setVisibility(View.VISIBLE);
                card3.setEnabled(false);

                // Removes the placeholder so pleaseUpload sees only real URIs. card3 was disabled
                // just before, so a second click cannot start another run.
                mSelected.remove(mSelected.size() - 1);
                pleaseUpload(mSelected);
            }
        });
    }

    @Override
    public void getFirstData() {

    }

    @Override
    public void getNextData() {

    }
}
