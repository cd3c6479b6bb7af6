/*
 * Looks up a machine's installation and warranty details by its machine number and shows them in a
 * collapsible card. The number can be typed and submitted with the keyboard's search action, or
 * read with the scanner activity, which fills the field and queries at once. Each query calls
 * Network.queryFix with the base fragment's userModel, shows the progress dialog while the request
 * runs and parses the reply into a Base<QueryFixModel>. A ret of 0 fills the detail fields; any
 * other value shows the server message as a toast.
 */
package com.cyvoro.worker.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import com.google.gson.reflect.TypeToken;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.callback.FragmentModel;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.callback.TopBarActionModel;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.model.QueryFixModel;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.ui.BaseFragment;
import com.cyvoro.worker.ui.CustomScannerActivity;
import com.cyvoro.worker.utils.LogUtils;

public class QueryFixFragment extends BaseFragment implements View.OnClickListener,FragmentModel {

    public static final String TAG = LogUtils.makeLogTag(QueryFixFragment.class);

    private TextView addressTv;
    private TextView installcodeTv;
    private TextView installnameTv;
    private TextView prodmodelTv;
    private TextView buydateTv;
    private TextView outdateTv;
    private View extraLayout;
    private CardView cardView;
    private EditText machineNoTv;
    private Button scanBtn;


    /**
     * Each call returns a new fragment with no arguments.
     */
    public static QueryFixFragment getInstance(){
        return new QueryFixFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Selects the query layout before the base onCreate runs.
        layout = R.layout.fragment_queryfix;
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ADJUST_NOTHING keeps the window from resizing or panning when the keyboard opens over
        // the input field.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams
                .SOFT_INPUT_ADJUST_NOTHING);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public TopBarActionModel getTitle() {
        return new TopBarActionModel(YXGApp.getIdString(R.string.batch_format_string_3895));
    }

    @Override
    public void initView(View rootView) {
        extraLayout = rootView.findViewById(R.id.extra_ll);
        addressTv = rootView.findViewById(R.id.address);
        installcodeTv = rootView.findViewById(R.id.install_code);
        installnameTv = rootView.findViewById(R.id.install_name);
        prodmodelTv = rootView.findViewById(R.id.prodmodel_name);
        buydateTv = rootView.findViewById(R.id.buy_date);
        outdateTv = rootView.findViewById(R.id.out_date);
        cardView = rootView.findViewById(R.id.cv_item);
        machineNoTv = rootView.findViewById(R.id.machine_no_et);
        scanBtn = rootView.findViewById(R.id.saoma_iv);

        cardView.setOnClickListener(this);
        scanBtn.setOnClickListener(this);

        // Only the search action starts a query. Returning false leaves the event to the default
        // editor handling.
        machineNoTv.setOnEditorActionListener((textView, i, keyEvent) -> {
            if(i== EditorInfo.IME_ACTION_SEARCH){
                query();
            }
            return false;
        });
        // Starts with the card visible and its detail section collapsed.
        cardView.setVisibility(View.VISIBLE);
        extraLayout.setVisibility(View.GONE);
    }

    /**
     * A null element is ignored. Each missing or empty field is shown as an empty string, so old
     * values are overwritten field by field.
     */
    private void initData(QueryFixModel model){
        if(model==null)
            return;
        addressTv.setText(TextUtils.isEmpty(model.address)?"":model.address);
        installcodeTv.setText(TextUtils.isEmpty(model.installOrgCode)?"":model.installOrgCode);
        installnameTv.setText(TextUtils.isEmpty(model.installOrgName)?"":model.installOrgName);
        prodmodelTv.setText(TextUtils.isEmpty(model.machineModel)?"":model.machineModel);
        buydateTv.setText(TextUtils.isEmpty(model.purchaseDate)?"":model.purchaseDate);
        outdateTv.setText(TextUtils.isEmpty(model.warrantyEndDate)?"":model.warrantyEndDate);
    }

    private void query(){
        // Collapses the details at the start of every query; new results stay hidden until the
        // card is tapped.
        extraLayout.setVisibility(View.GONE);
        // The number is trimmed before sending, so " 123 " is queried as "123".
        String machineNo = machineNoTv.getText().toString().trim();
        Network.getInstance().queryFix(userModel,machineNo, new StringCallback() {
            @Override
            public void onFailure(int statusCode, String msg) {
                Toast.makeText(getContext(), "网络不给力~", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onRequestFinish() {
                mDialog.dismiss();
            }

            @Override
            public void onRequestStart() {
                // The dialog opens on start and closes in onRequestFinish, which runs for both
                // success and failure.
                mDialog.show();
            }

            @Override
            public void onSuccess(String res) {
                LogUtils.LOGD(TAG, "queryFix onSuccess result=" + res);
                Base<QueryFixModel> bModel = Parse.parse(res, new TypeToken<Base<QueryFixModel>>() {
                }.getType());
                // ret 0 means success and fills the fields from the element; any other ret shows
                // the server's message instead.
                if (bModel.getRet() == 0) {
                    initData(bModel.getElement());
                } else {
                    Toast.makeText(getContext(), bModel.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.cv_item:
                // Tapping the card toggles the detail section between visible and gone.
                extraLayout.setVisibility(extraLayout.getVisibility()==View.VISIBLE?View.GONE:View.VISIBLE);
                break;
            case R.id.saoma_iv:
                // Request code 3000 ties the scanner result to the check in onActivityResult.
                startActivityForResult(new Intent(getActivity(), CustomScannerActivity.class),3000);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the scanner with a non-empty SCAN_RESULT extra is used. It is
        // trimmed, put into the input field and queried immediately.
        if(requestCode == 3000){
            if(Activity.RESULT_OK == resultCode){
                String result = data.getStringExtra("SCAN_RESULT");
                if(!TextUtils.isEmpty(result)){
                    machineNoTv.setText(result.trim());
                    query();
                }
            }
        }

    }
}
