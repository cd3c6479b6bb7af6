/*
 * Collects one material-usage record for a work order and passes it to
 * LocationManager.saveMessage. getInstance stores the order number in a static field.
 * onCreateDialog builds the form and then calls initData, which fills the place, material-name and
 * source lists from three separate network requests. The place, material and return fields each
 * open a StuffNameDialog through HelpUtils with one of those lists and a selection type of 0, 1 or
 * 2, and the shared callBackInterface writes the chosen name back into the form. The submit button
 * copies every field into a new MaintainModel, saves it and dismisses the dialog.
 */
package com.cyvoro.worker.widget.dialog;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.reflect.TypeToken;
import com.cyvoro.worker.R;
import com.cyvoro.worker.adapter.BaseListAdapter;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.manager.LocationManager;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.model.MaintainModel;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class StuffDialog extends DialogFragment implements View.OnClickListener {
    public static final String TAG = LogUtils.makeLogTag(StuffDialog.class);

    private Spinner dealSp,sourceSp;

    private TextView placeTv,stuffNameTv,backNameTv;

    private TextView countTv;

    private BroadcastReceiver receiver;

    private List<MaintainModel> mPlaces = new ArrayList<>();

    private List<MaintainModel> mStufNames = new ArrayList<>();

    private List<MaintainModel> mSource = new ArrayList<>();

    /**
     * Static, so every instance shares it: a saved record carries whatever order number the most
     * recent getInstance call passed.
     */
    public static String sOrderNo;

    private BaseListAdapter mSpinnerAdapter;

    /**
     * Sent as isCheck. It is 1 until the radio group reports a change, then 1 only while
     * radiobtn_yes is checked and 0 otherwise.
     */
    private int isKeep = 1;

    /**
     * The returned fragment gets no arguments; its only input is the order number written to
     * sOrderNo.
     */
    public static StuffDialog getInstance(String orderNo) {

        StuffDialog instance = new StuffDialog();

        sOrderNo = orderNo;

        return instance;
    }

    /**
     * The three requests are independent and may finish in any order or not at all. A list field
     * is replaced only on a response with ret 0, so after a failure it stays the empty list it
     * started as. A picker opened before its response arrives gets the list as it was at that
     * moment.
     */
    private void initData() {

        Network.getInstance().getMaterialName(CommonUtils.getUserInfo(getContext()), new StringCallback() {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                LogUtils.LOGD(TAG, "getMaterialName onFailure msg=" + strMsg);
            }

            @Override
            public void onSuccess(String userTag) {
                Base<List<MaintainModel>> base = Parse.parse(userTag, new TypeToken<Base<List<MaintainModel>>>() {
                }.getType());

                if (base.getRet() == 0) {
                    mStufNames = base.getElement();
                }
            }
        });

        Network.getInstance().getErrorPlace(CommonUtils.getUserInfo(getContext()), new StringCallback() {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                LogUtils.LOGD(TAG, "getErrorPlace onFailure msg=" + strMsg);
            }

            @Override
            public void onSuccess(String userTag) {
                LogUtils.LOGD(TAG, "getErrorPlace onSuccess result =" + userTag);

                Base<List<MaintainModel>> base = Parse.parse(userTag, new TypeToken<Base<List<MaintainModel>>>() {
                }.getType());

                if (base.getRet() == 0) {

                    mPlaces = base.getElement();

                    mSpinnerAdapter = new BaseListAdapter<>(mPlaces, getContext());
                }
            }
        });

        Network.getInstance().getStuffOrigin(CommonUtils.getUserInfo(getContext()), new StringCallback() {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                LogUtils.LOGD(TAG, "getStuffSource onFailure msg=" + strMsg);
            }

            @Override
            public void onSuccess(String userTag) {
                LogUtils.LOGD(TAG, "getStuffSource onSuccess result =" + userTag);

                Base<List<MaintainModel>> base = Parse.parse(userTag, new TypeToken<Base<List<MaintainModel>>>() {
                }.getType());

                if (base.getRet() == 0) {

                    mSource = base.getElement();

                    // Only the source spinner gets an adapter here. Until this runs, sourceSp has
                    // no items and getSelectedItem returns null, which the submit branch allows
                    // for.
                    sourceSp.setAdapter(new BaseListAdapter(mSource,getContext()));
                }
            }
        });
    }

    /**
     * Holds the last selection from any of the three pickers, so the aid saved on submit comes
     * from whichever picker was used last. A name typed into a picker's search box comes back
     * without an id from the lists.
     */
    private MaintainModel mNearByType;

    /**
     * type is the value given to HelpUtils.showStuffName and set on the entry by the picker. 0
     * fills the place field, 1 fills both the material and return fields, and any other value
     * fills only the return field.
     */
    public StuffNameDialog.CallBackInterface callBackInterface = new StuffNameDialog.CallBackInterface() {
        @Override
        public void onSelected(MaintainModel nearByType) {
            mNearByType = nearByType;

            if(nearByType.type == 0){
                placeTv.setText(nearByType.name);
            }else if(nearByType.type == 1){
                // Picking a material also overwrites the return name, so a return name chosen
                // earlier is replaced.
                stuffNameTv.setText(nearByType.name);
                backNameTv.setText(nearByType.name);
            }else {
                backNameTv.setText(nearByType.name);
            }
        }
    };

    @Override
    public void onClick(View view) {

        // An empty count field counts as 0.
        int count = 0;

        if (!TextUtils.isEmpty(countTv.getText().toString())) {

            count = Integer.valueOf(countTv.getText().toString());
        }

        switch (view.getId()) {
            case R.id.minus_ib:
                // Clamped at zero: from 0 the minus button leaves 0, and from 3 it gives 2.
                countTv.setText(String.format("%d", count - 1 < 0 ? 0 : count - 1));
                break;

            case R.id.plus_ib:
                // count + 1 is negative only when count is Integer.MAX_VALUE and the sum wraps to
                // Integer.MIN_VALUE; in that case the field is reset to 0.
                countTv.setText(String.format("%d", count + 1 < 0 ? 0 : count + 1));
                break;

            case R.id.dialog_place_tv:
            case R.id.dialog_action_place:
                HelpUtils.showStuffName(getActivity(), mPlaces, callBackInterface, 0);
                break;
            case R.id.dialog_stuff_name:
            case R.id.dialog_action_stuff:
                HelpUtils.showStuffName(getActivity(), mStufNames, callBackInterface, 1);
                break;
            case R.id.dialog_return_tv:
            case R.id.dialog_action_back:
                // The return-name picker reuses the material-name list and differs only in the
                // type it passes.
                HelpUtils.showStuffName(getActivity(), mStufNames, callBackInterface, 2);
                break;

            case R.id.dialog_action:

                MaintainModel model = new MaintainModel();

                model.orderNo = sOrderNo;
                model.useCount = "" + count;
                // Fixed at -1 for saved records, outside the 0, 1 and 2 selection types the
                // pickers use.
                model.type = -1;

                // The cast requires this spinner's items to be Strings; this class never sets its
                // adapter.
                model.dealName = (String) dealSp.getSelectedItem();

                Object o = sourceSp.getSelectedItem();

                // The instanceof test already rejects null. If the origin request has not
                // succeeded, stuffSource stays unset.
                if(o!=null && o instanceof MaintainModel){
                    model.stuffSource = ((MaintainModel)(sourceSp.getSelectedItem())).name;
                }

                if(mNearByType!=null) {
                    model.aid = mNearByType.id;
                }

                model.errorPlace = placeTv.getText().toString();

                model.stuffName = stuffNameTv.getText().toString();

                model.backName = backNameTv.getText().toString();

                model.isCheck = isKeep;

                LocationManager.getInstance().saveMessage(getActivity(), model);

                dismiss();

                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //初始化广播相关信息
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                if ("com.cyvoro.worker.nearby.name".equals(action)) {

                }
            }
        };
        // Registered with the hosting activity's LocalBroadcastManager; onDestroy unregisters the
        // same receiver object.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(receiver, new IntentFilter("com.cyvoro.worker.nearby.name"));
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Use the Builder class for convenient dialog construction
        LayoutInflater inflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View dialog = inflater.inflate(R.layout.dialog_stuff_layout, null);
        AlertDialog alertDialog = new AlertDialog.Builder(getContext()).setView(dialog).create();

        dialog.findViewById(R.id.minus_ib).setOnClickListener(this);
        dialog.findViewById(R.id.plus_ib).setOnClickListener(this);

        dialog.findViewById(R.id.dialog_action_place).setOnClickListener(this);
        dialog.findViewById(R.id.dialog_action_stuff).setOnClickListener(this);
        dialog.findViewById(R.id.dialog_action_back).setOnClickListener(this);

        RadioGroup radioGroup = (RadioGroup) dialog.findViewById(R.id.radio_group);

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener(){
            public void onCheckedChanged(RadioGroup group, int checkedId)
            {
                isKeep = (checkedId == R.id.radiobtn_yes)?1:0;
            }
        });

        // sourceSp must be assigned before initData runs at the end of this method, because the
        // origin request's success callback sets its adapter.
        dealSp = (Spinner)dialog.findViewById(R.id.dialog_dealtype_sp);
        sourceSp = (Spinner)dialog.findViewById(R.id.dialog_source_sp);


        placeTv = (TextView)(dialog.findViewById(R.id.dialog_place_tv));
        stuffNameTv = (TextView)(dialog.findViewById(R.id.dialog_stuff_name));
        countTv= (TextView)(dialog.findViewById(R.id.dialog_count_tv));

        backNameTv = (TextView)(dialog.findViewById(R.id.dialog_return_tv));

        placeTv.setOnClickListener(this);
        stuffNameTv.setOnClickListener(this);
        backNameTv.setOnClickListener(this);

        dialog.findViewById(R.id.dialog_action).setOnClickListener(this);

        // Runs on every dialog creation, so a recreated dialog fetches all three lists again.
        initData();

        return alertDialog;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (receiver != null) {
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(receiver);
            // Cleared so that a later onDestroy does not unregister the receiver a second time.
            receiver = null;
        }
    }
}
