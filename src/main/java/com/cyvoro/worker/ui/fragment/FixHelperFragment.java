/*
 * Looks up one machine by its unit number, which is typed in or scanned, and shows its customer,
 * sale, install, model and date details. query() checks the number's length before calling
 * Network.queryFix with the stored user, shows the base dialog while the request runs, and parses
 * the reply as Base<QueryFixModel>. A reply with ret 0 fills the text views through initData, and
 * any other ret shows the server's message in a toast. Tapping the card shows or hides the extra
 * details, which start out hidden.
 */
package com.cyvoro.worker.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import com.google.gson.reflect.TypeToken;
import com.cyvoro.worker.R;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.model.QueryFixModel;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.ui.BaseFragment;
import com.cyvoro.worker.ui.CustomScannerActivity;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.LogUtils;

/**
 * 查询维修助手
 */
public class FixHelperFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Despite the Tv suffix this is the EditText holding the unit number that query() reads.
     */
    private EditText machineNoTv;

    private TextView usernameTv, addressTv, buynameTv, installnameTv, prodmodelTv,buydateTv,outdateTv;
    private View extraLayout;
    private Button scanBtn;
    private CardView cardView;

    public static FixHelperFragment getInstance() {
        FixHelperFragment fragment = new FixHelperFragment();
        return fragment;
    }

    /**
     * Read from CommonUtils in onCreate and sent with every queryFix request.
     */
    private UserModel userModel;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The layout id must be set before super.onCreate. The user info is loaded afterwards,
        // before any query can run.
        layout = R.layout.fragment_queryfix;
        super.onCreate(savedInstanceState);
        userModel = CommonUtils.getUserInfo(getContext());
    }

    @Override
    public void initView(View contentView) {

        extraLayout = contentView.findViewById(R.id.extra_ll);
        usernameTv = (TextView) contentView.findViewById(R.id.username_tv);
        addressTv = (TextView) contentView.findViewById(R.id.address);
        buynameTv = (TextView) contentView.findViewById(R.id.buy_name);
        installnameTv = (TextView) contentView.findViewById(R.id.install_name);
        prodmodelTv = (TextView) contentView.findViewById(R.id.prodmodel_name);
        buydateTv = (TextView) contentView.findViewById(R.id.buy_date);
        outdateTv = (TextView) contentView.findViewById(R.id.out_date);
        cardView = (CardView) contentView.findViewById(R.id.cv_item);

        machineNoTv = (EditText) contentView.findViewById(R.id.machine_no_et);
        scanBtn = (Button) contentView.findViewById(R.id.saoma_iv);

        cardView.setOnClickListener(this);
        scanBtn.setOnClickListener(this);
        contentView.findViewById(R.id.search_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                query();
            }
        });

        machineNoTv.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action triggers a query. Returning false leaves the
                // event unconsumed so default editor handling still happens.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    query();
                }
                return false;
            }
        });

        // The extra section starts out hidden, and each tap on the card flips it in onClick.
        extraLayout.setVisibility(View.GONE);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.saoma_iv:{
                Intent intent = new Intent(getActivity(), CustomScannerActivity.class);
                startActivityForResult(intent, 3000);
                break;
            }
            case R.id.cv_item:
                // Toggles between VISIBLE and GONE. From any other state, such as INVISIBLE, the
                // section becomes VISIBLE.
                extraLayout.setVisibility(extraLayout.getVisibility() == View.VISIBLE? View.GONE : View.VISIBLE);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The scanner is launched with request 3000 from the scan button, and a non-empty result
        // immediately runs the same query as the search button.
        if (requestCode == 3000 && Activity.RESULT_OK == resultCode) {
            String number = data.getStringExtra("SCAN_RESULT");
            if (!TextUtils.isEmpty(number)) {
                machineNoTv.setText(number.trim());
                query();
            }
        }
    }

    private void query() {
        String machineNo = machineNoTv.getText().toString().trim();
        // Only trimmed lengths of 12, 17 or 18 are sent. For example, an 11-character or a
        // 13-character number gets the toast below and no network call.
        if (!TextUtils.isEmpty(machineNo) && (machineNo.length() == 12 || machineNo.length() == 17 || machineNo.length() == 18)) {
            Network.getInstance().queryFix(userModel, machineNo, new StringCallback() {
                @Override
                public void onRequestStart() {
                    // mDialog belongs to BaseFragment. It is shown when the request starts and
                    // dismissed in onRequestFinish.
                    mDialog.show();
                }

                @Override
                public void onRequestFinish() {
                    mDialog.dismiss();
                }

                @Override
                public void onSuccess(String rsp) {
                    LogUtils.LOGD("wangyl", "queryFix onSuccess result=" + rsp);
                    final Base<QueryFixModel> model = Parse.parse(rsp,
                            new TypeToken<Base<QueryFixModel>>() {
                            }.getType());
                    // ret 0 means success and the element fills the views. Any other ret shows the
                    // server's msg instead, and the fields keep their previous values.
                    if (model.getRet() == 0) {

                        initData(model.getElement());
                    } else {
                        Toast.makeText(getContext(), model.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(int errno, String strMsg) {
                    // Every network failure shows the same generic toast, and errno and strMsg are
                    // not shown.
                    Toast.makeText(getContext(), "网络不给力~", Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            Toast.makeText(getContext(), "请输入正确的内机号", Toast.LENGTH_SHORT).show();
        }
    }

    private void initData(QueryFixModel model) {
        // A null element returns early, so the views keep the previous result.
        if (model == null) {
            return;
        }
        // A null field is shown as an empty string, so stale text from an earlier lookup is
        // cleared for every field the new reply lacks.
        usernameTv.setText(TextUtils.isEmpty(model.customerName) ? "" : model.customerName);
        addressTv.setText(TextUtils.isEmpty(model.address) ? "" : model.address);
        installnameTv.setText(TextUtils.isEmpty(model.installOrgName) ? "" : model.installOrgName);
        buynameTv.setText(TextUtils.isEmpty(model.saleOrgName) ? "" : model.saleOrgName);
        prodmodelTv.setText(TextUtils.isEmpty(model.machineModel) ? "" : model.machineModel);
        buydateTv.setText(TextUtils.isEmpty(model.purchaseDate) ? "" : model.purchaseDate);
        outdateTv.setText(TextUtils.isEmpty(model.warrantyEndDate) ? "" : model.warrantyEndDate);
    }
}
