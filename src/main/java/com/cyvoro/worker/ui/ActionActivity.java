/*
 * Runs a payment step for a PayModel passed in under the TAG_ARGS bundle extra. initData reads the
 * model, mode and type, and postShowDialog schedules showDialog 100 ms later. showDialog picks the
 * path from the number of pay entries: a selector for more than one, a QR confirm dialog for
 * exactly one, or a browser at the model's plain url for none. The data is re-read and the dialog
 * re-posted on every onResume and onNewIntent. Cancelling the QR dialog finishes the activity.
 */
package com.cyvoro.worker.ui;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import com.cyvoro.worker.R;
import com.cyvoro.worker.adapter.BaseListAdapter;
import com.cyvoro.worker.callback.CCInterface;
import com.cyvoro.worker.model.PayModel;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.LogUtils;

import java.util.List;

public class ActionActivity extends BaseActivity implements CCInterface{
    public static final String TAG = LogUtils.makeLogTag(ActionActivity.class);
    public static final String DIALOGACTIVITY_ACTION = "com.cyvoro.worker.action_dialog_activity";
    public static final String TAG_ARGS = "action_argtag";

    private PayModel payModel;
    private int mMode;
    private int mType;
    private Dialog qrDialog;

    /**
     * The intent wins whenever it exists, so the saved bundle is read only when getIntent() is
     * null. If no bundle is found, the fields keep their earlier values.
     */
    private void initData(Bundle savedInstanceState){
        Bundle args = null;
        if (getIntent() != null) {
            args = getIntent().getBundleExtra(TAG_ARGS);
        } else if (savedInstanceState != null) {
            args = savedInstanceState.getBundle(TAG_ARGS);
        }
        if (args != null) {
            payModel = args.getParcelable("ORDER");
            mMode = args.getInt("mode", 0);
            mType = args.getInt("fragment_type", 0);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData(savedInstanceState);
        setContentView(R.layout.fragment_payurl_guomei);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Passing null restricts the read to the intent. Coming back to this screen re-reads the
        // extras and shows the dialog again, since onStop threw the previous one away.
        initData(null);
        postShowDialog();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent first makes initData read the new extras rather than those
        // of the launch intent.
        setIntent(intent);
        initData(null);
        postShowDialog();
    }

    @Override
    public void onStop() {
        super.onStop();
        // The dialog is dismissed and dropped when the activity stops, so a later resume builds a
        // fresh one.
        if (qrDialog != null && qrDialog.isShowing()) {
            qrDialog.dismiss();
            qrDialog = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (qrDialog != null && qrDialog.isShowing()) {
            qrDialog.dismiss();
            qrDialog = null;
        }
    }

    private Handler handler = new Handler();
    private Runnable runnable = () -> {
        showDialog();
    };

    private void postShowDialog() {
        // Removing the pending runnable first means a resume and a new intent in quick succession
        // produce one showDialog call, not two.
        handler.removeCallbacks(runnable);
        handler.postDelayed(runnable, 100);
    }

    private void showDialog() {
        if (payModel == null) {
            return;
        }
        List<BaseListAdapter.IdNameItem> payList = payModel.getPayUrls();
        // With two entries the selector path runs; with one, that item goes to showQRCDialog; with
        // zero, the code falls through to the browser case.
        if (payList.size()>1) {
            showSelector(payList);
        }else if (payList.size()==1){
            showQRCDialog(payList.get(0));
        }else {
            // With no entries and an empty url nothing is shown and the activity stays open.
            // Otherwise the browser opens and this screen closes.
            if (payModel!=null&&!TextUtils.isEmpty(payModel.url)) {
                HelpUtils.startBrowser(ActionActivity.this, payModel.url, payModel.getName());
                finish();
            }
        }
    }

    private void showSelector(List<BaseListAdapter.IdNameItem> payList) {
    }

    private void showQRCDialog(Object o) {
        if (o == null) {
            return;
        }
        String wxpayUrl = "";
        String payPrice = "0.01";
        String payType = "";
        if (o instanceof BaseListAdapter.IdNameItem){
            BaseListAdapter.IdNameItem payItem = (BaseListAdapter.IdNameItem) o;
            // An item id of "1" selects wxurl and any other id selects alipayurl. The id itself is
            // passed on as the pay type.
            wxpayUrl = "1".equals(payItem.getId())?payModel.wxurl:payModel.alipayurl;
            payType = payItem.getId();
        }else {
            return;
        }
        // Any dialog still showing is dismissed first, so at most one QR dialog is on screen.
        if (qrDialog!=null&&qrDialog.isShowing()){
            qrDialog.dismiss();
            qrDialog = null;
        }
        qrDialog = HelpUtils.createQRCConfirmDialog(ActionActivity.this,wxpayUrl,payType,payPrice);
        qrDialog.show();
        // Cancelling the dialog with back or an outside tap is treated as confirmation and closes
        // the activity.
        qrDialog.setOnCancelListener(dialog -> {
            onConfirm();
        });
    }

    @Override
    public void onConfirm() {
        finish();
    }

    @Override
    public void onCancel() {

    }
}
