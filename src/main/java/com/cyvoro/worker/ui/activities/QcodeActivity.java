/*
 * Shows a QR code built from the bundle's "qrcode" value along with the amount due, and polls
 * through a Handler every 2.5 seconds until isPayed is set. The base onCreate runs initView before
 * initData, which this order needs because initData uses mToolbar and orderPrice found in
 * initView. Tapping the image opens an external app's scanner entry. A successful sendPayedInfo
 * sets isPayed, which ends the polling loop on its next run. onDestroy clears any pending posts.
 */
package com.cyvoro.worker.ui.activities;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.interf.model.BaseResponse;
import com.cyvoro.worker.interf.observer.BaseObserver;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.fragments.BaseFragment;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.QRCode;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class QcodeActivity extends RBaseActivity {
    private Toolbar mToolbar;
    private ImageView mImageView;
    private Bundle mBundle;
    private TextView orderPrice;

    /**
     * Created during construction on the main thread, so it posts to the main looper.
     */
    public Handler mHandler = new Handler();
    private MyRunnable mMyRunnable = new MyRunnable();

    private boolean isPayed = false;
    private String longOrderNo, allId;
    private String dataType;

    /**
     * Starts the polling loop right away; the first run happens on the next main-loop pass.
     */
    @Override
    public void initData() {
        dataType = getIntent().getStringExtra("dataType");
        mToolbar.setTitle(dataType);
        mBundle = getIntent().getBundleExtra("data");
        orderPrice.setText("待支付： ¥ " + mBundle.getString("money"));

        mHandler.post(mMyRunnable);
    }

    // 前往微信扫码付款
    private void goScanning() {
        // Launches a fixed package's launcher activity by explicit component. Any failure, such as
        // that package not being installed, is caught and ignored, so the tap just does nothing.
        try {
            Intent intent = new Intent();
            ComponentName componentName = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
            intent.putExtra("LauncherUI.From.Scaner.Shortcut", true);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.setAction(Intent.ACTION_VIEW);
            intent.setComponent(componentName);

            mContext.startActivity(intent);
        } catch (Exception e) {
        }
    }

    // 发送本地状态订单完成的时候
    private void sendPayedInfo() {
        // Success means the message equals string resource 5138. It sets isPayed so the next
        // runnable pass stops polling, flags EarningActivity for refresh, and closes the page.
        UserModel userModel = CommonUtils.getUserInfo(mContext);

        Retro.get().sendPayedInfo(userModel.getToken(), userModel.getUserid(), BaseFragment.getVersionCode(mContext), BaseFragment.getVersionName(mContext), longOrderNo, allId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse>() {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (null != response) {
                            if (YXGApp.getIdString(R.string.batch_format_string_5138).equals(response.getMsg())) {
                                Common.showToast("支付完成！");
                                isPayed = true;
                                EarningActivity.isNeedRefresh = true;
                                finish();
                            } else {
                                Common.showToast(response.getMsg());
                            }
                        }
                    }
                });
    }

    private void queryResult(boolean isAlert) {

    }

    @Override
    public void initLayout() {
        mLayoutID = R.layout.activity_q_code;
    }

    @Override
    public void initView() {
        mImageView = (ImageView) findViewById(R.id.qr_code);
        // "itemid" supplies the order number and "all id" the ids that sendPayedInfo reports.
        longOrderNo = getIntent().getStringExtra("itemid");
        allId = getIntent().getStringExtra("all id");
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        mToolbar.setNavigationOnClickListener(v -> finish());

        mBundle = getIntent().getBundleExtra("data");

        String qrcode = mBundle.getString("qrcode");
        Common.showLog(qrcode);

        mImageView.setImageBitmap(QRCode.createQRCode(qrcode));
        mImageView.setOnClickListener(v -> goScanning());

        findViewById(R.id.query_result).setOnClickListener(v -> queryResult(true));

        orderPrice = (TextView) findViewById(R.id.price);
    }

    @Override
    public void getFirstData() {

    }

    @Override
    public void getNextData() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Drops every pending post of MyRunnable so it cannot run after the activity is gone.
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Reposts itself before each query, so queries repeat every 2500 ms. Once isPayed is true it
     * clears the queue instead of reposting, which ends the loop.
     */
    public class MyRunnable implements Runnable {
        private MyRunnable() {
        }

        @Override
        public void run() {
            if (!isPayed) {
                mHandler.postDelayed(this, 2500);
                queryResult(false);
                Log.d("&&&&****", "((()(()()()");
            } else {
                mHandler.removeCallbacksAndMessages(null);
            }
        }
    }
}
