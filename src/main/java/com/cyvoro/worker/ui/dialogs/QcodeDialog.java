/*
 * Shows a scan-to-pay QR code for a payment. getInstance stores the PayData and PayNumber in the
 * arguments but sets the OrderModel on the instance only. initBundle reads the two serialized
 * values, and initView wires both buttons to dismiss and calls dealWithResult to render the
 * current PayNumber. getFinishOrder requests a fresh PayNumber from the server and renders it the
 * same way, and sendPayedInfo closes the dialog and its activity when the server confirms payment.
 * MyRunnable repeats on mHandler every 2500 ms until isPayed turns true.
 */
package com.cyvoro.worker.ui.dialogs;

import android.content.ContentValues;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.interf.model.BaseResponse;
import com.cyvoro.worker.interf.observer.BaseObserver;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.model.response.PayNumber;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.fragments.BaseFragment;
import com.cyvoro.worker.ui.fragments.FragmentPayOrder;
import com.cyvoro.worker.ui.response.ObjectCtrl;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.QRCode;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

public class QcodeDialog extends BaseDialog {
    private FragmentPayOrder.PayData mPayData;
    private ImageView qcodeImageView;
    private PayNumber mPayNumber;
    /**
     * Built with the no-arg constructor, so it posts to the looper of the thread that creates the
     * dialog; onDestroy clears it.
     */
    public Handler mHandler = new Handler();
    private MyRunnable mMyRunnable = new MyRunnable();
    private OrderModel mOrderModel;
    private Bundle mBundle;

    /**
     * Each run while isPayed is false schedules itself again 2500 ms later, then calls
     * queryResult(false). The first run after isPayed becomes true removes every pending callback
     * and message on mHandler instead of rescheduling.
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

    /**
     * Set only by sendPayedInfo on a confirmed payment; MyRunnable checks it to decide whether to
     * repeat.
     */
    private boolean isPayed = false;

    private void queryResult(boolean isShowAlert) {

    }

    /**
     * Renders mPayNumber, which must already be set from the arguments, since every step here
     * reads it.
     */
    private void dealWithResult() {
        CommonUtils.getUserInfo(mContext);
        //检查如果是  和相应结果跟订单有关的 要关闭订单
        content.setText("扫码支付" + mPayNumber.getMoney() + "元");
        if (!TextUtils.isEmpty(mPayNumber.getDisable_no())) {
            // A comma list closes each order in turn: "A,B" calls closeOrder for "A" then "B".
            // String.split drops trailing empty parts, so "A,B," closes the same two.
            if (mPayNumber.getDisable_no().contains(",")) {
                String[] orders = mPayNumber.getDisable_no().split(",");
                for (String orderno : orders) {
                    Common.closeOrder(orderno);
                }
            } else {
                Common.closeOrder(mPayNumber.getDisable_no());
            }
        }

        // With a QR URL the code image is drawn from it. Otherwise the union pay order number and
        // the business number go into ContentValues, and dsCode is added only when the business
        // number is non-empty.
        if (!TextUtils.isEmpty(mPayNumber.getQrcodeurl())) {
            Common.showLog("这是服务端获取  " + mPayNumber.getQrcodeurl());
            qcodeImageView.setImageBitmap(QRCode.createQRCode(mPayNumber.getQrcodeurl()));
        } else {
            Common.showLog("这是成功了 000");
            ContentValues values = new ContentValues();
            values.put("itemid", mPayNumber.getUnionpayorderno());
            values.put("memo", "asdapp");
            if (!TextUtils.isEmpty(mPayNumber.getBusinessno())) {
                values.put("dsCode", mPayNumber.getBusinessno());
            }
            Common.showLog("这是成功了 111");
        }
    }

    /**
     * Sends the invoice details from mPayData and the order number with payment type "3", running
     * on the io scheduler with results on the main thread. mOrderModel is set only by getInstance,
     * so a dialog rebuilt from its arguments does not have it.
     */
    private void getFinishOrder() {
        UserModel model = CommonUtils.getUserInfo(mContext);
        Retro.get().getFinishRealOrder(model.getUserid(), model.getToken(), "3", mPayData.getIsticket(),
                mPayData.getTickettype(), mPayData.getTaxtype(), mPayData.getTicketrole(), mPayData.getTicketname(),
                mPayData.getTicketno(), mPayData.getBankname(), mPayData.getBankaddress(), mPayData.getBankaccount(),
                mPayData.getPhone(), mPayData.getEmail(), mOrderModel.getOrderno(),
                BaseFragment.getVersionCode(mContext), BaseFragment.getVersionName(mContext))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObjectCtrl<PayNumber>() {
                    @Override
                    public void otherRet() {
                        dismiss();
                    }

                    @Override
                    public void success(PayNumber object) {
                        content.setText(YXGApp.getIdString(R.string.batch_format_string_4990) + object.getMoney() + "元");
                        // The response replaces mPayNumber, so a later sendPayedInfo uses its
                        // union pay order number. The steps below repeat dealWithResult's steps on
                        // the new object.
                        mPayNumber = object;
                        //检查如果是  和相应结果跟订单有关的 要关闭订单
                        if (!TextUtils.isEmpty(object.getDisable_no())) {
                            if (object.getDisable_no().contains(",")) {
                                String[] orders = object.getDisable_no().split(",");
                                for (String orderno : orders) {
                                    Common.closeOrder(orderno);
                                }
                            } else {
                                Common.closeOrder(object.getDisable_no());
                            }
                        }
                        if (!TextUtils.isEmpty(object.getQrcodeurl())) {
                            //二维码
                            Common.showLog("这是服务端获取  " + object.getQrcodeurl());
                            qcodeImageView.setImageBitmap(QRCode.createQRCode(object.getQrcodeurl()));
                        } else {
                            Common.showLog("这是成功了 000");
                            ContentValues values = new ContentValues();
                            values.put("itemid", object.getUnionpayorderno());
                            values.put("memo", "asdapp");
                            if (!TextUtils.isEmpty(object.getBusinessno())) {
                                values.put("dsCode", object.getBusinessno());
                            }
                            Common.showLog("这是成功了 111");
                        }
                    }
                });
    }

    public static QcodeDialog getInstance(OrderModel model, PayNumber payNumber, FragmentPayOrder.PayData payData) {
        Bundle bundle = new Bundle();
        // PayData and PayNumber travel as Serializables; initBundle reads them back under the same
        // keys, "content" and "payNumber".
        bundle.putSerializable("content", payData);
        bundle.putSerializable("payNumber", payNumber);
        QcodeDialog qcodeDialog = new QcodeDialog();
        qcodeDialog.mOrderModel = model;
        qcodeDialog.setArguments(bundle);
        return qcodeDialog;
    }

    @Override
    public void initBundle(Bundle bundle) {
        mPayData = (FragmentPayOrder.PayData) bundle.getSerializable("content");
        mPayNumber = (PayNumber) bundle.getSerializable("payNumber");
    }

    @Override
    public void initLayout() {
        mLayoutID = R.layout.dialog_q_code;
    }

    @Override
    public void initView(View view) {
        qcodeImageView = view.findViewById(R.id.qr_code);
        RelativeLayout child = view.findViewById(R.id.bottom_rela);
        // The bottom row of the layout is hidden for this dialog.
        child.setVisibility(View.GONE);

        ImageView close = view.findViewById(R.id.close_dialog);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Back presses and outside taps do not close it, so the close icon and the confirm button
        // are the only exits.
        setCancelable(false);
        dealWithResult();
    }

    public interface CallBack {
        void onSelect(Object object);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops any pending MyRunnable so it cannot run after the dialog is destroyed.
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mHandler.removeCallbacks(null);
    }

    private void sendPayedInfo() {
        UserModel model = CommonUtils.getUserInfo(mContext);
        Retro.get().sendPayedInfo(model.getToken(), model.getUserid(),
                BaseFragment.getVersionCode(mContext), BaseFragment.getVersionName(mContext),
                mPayNumber.getUnionpayorderno(), "")
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse>() {
                    @Override
                    public void onNext(BaseResponse response) {
                        // A null response or an empty message is ignored without a toast.
                        if (response == null || response.getMsg() == null || response.getMsg().length() == 0) {
                            return;
                        }
                        // Only an exact match with the localized success string counts as paid;
                        // any other message is shown as a toast.
                        if (YXGApp.getIdString(R.string.batch_format_string_4991).equals(response.getMsg())) {
                            Common.showToast("支付完成！");
                            isPayed = true;
                            dismiss();
                            // Finishes the host activity as well, so the screen behind the dialog
                            // also closes.
                            mActivity.finish();
                        } else {
                            Common.showToast(response.getMsg());
                        }
                    }
                });
    }
}
