/*
 * Collects an accessory entry for an order. A spinner lists accessory types fetched from the
 * network, choosing a type fetches the names under it, and the first name is filled in by default.
 * The name field and the second action button open NearByNameDialog to pick another name or type
 * one. The main action packs the text fields, chosen name, spinner position, order number and
 * selected type into a FinishOrderModel and hands it to LocationManager.saveMessage before
 * dismissing.
 */
package com.cyvoro.worker.widget.dialog;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.reflect.TypeToken;
import com.cyvoro.worker.R;
import com.cyvoro.worker.adapter.BaseListAdapter;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.manager.LocationManager;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.model.FinishOrderModel;
import com.cyvoro.worker.model.NearByType;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class NearByDialog extends DialogFragment {

    private static final String TAG = LogUtils.makeLogTag(NearByDialog.class);
    private Spinner spinner;
    private TextView nameTv;
    private EditText contentEt;
    private EditText remarkEt;
    private BaseListAdapter mSpinnerAdapter;
    /**
     * Static and set by getInstance, so every instance shares the order number last passed in, and
     * it is not restored from arguments.
     */
    public static String sOrderNo;
    public static String sId;
    private List<NearByType> mNearByTypes = new ArrayList<>();
    /**
     * Name chosen for the current type. It is set to the first fetched name, replaced by a pick in
     * NearByNameDialog, and null when the fetch returns no names.
     */
    private NearByType mNearByType;
    /**
     * Types backing the spinner; getAccessory replaces this list with the fetched one, and
     * getAccessoryName indexes it by spinner position.
     */
    private List<NearByType> mTypes = new ArrayList<>();
    /**
     * Names for the selected type, passed to NearByNameDialog when it opens.
     */
    private List<NearByType> mTypeNames = new ArrayList<>();
    public static NearByDialog getInstance(String orderNo) {
        NearByDialog dialog = new NearByDialog();
        sOrderNo = orderNo;
        return dialog;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateDialog, so getDialog() returns the AlertDialog built there; the
        // keyboard opens with the dialog and the window pans rather than resizes.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE |
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    private BroadcastReceiver receiver;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                "com.cyvoro.worker.nearby.name".equals(intent.getAction());
            }
        };
        // Registered in onCreate and removed in onDestroy through the same activity's
        // LocalBroadcastManager.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(receiver,
                new IntentFilter("com.cyvoro.worker.nearby.name"));
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.dialog_nearby_layout, null);
        AlertDialog alertDialog = new AlertDialog.Builder(getContext()).setView(view).create();
        spinner = (Spinner) view.findViewById(R.id.dialog_type_sp);
        nameTv = (TextView) view.findViewById(R.id.dialog_content_et2);
        contentEt = (EditText) view.findViewById(R.id.dialog_content_et3);
        remarkEt = (EditText) view.findViewById(R.id.dialog_content_et4);
        // Each selection, including the first one made when the adapter is set, fetches that
        // type's names.
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                getAccessoryName(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        nameTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both the name field and dialog_action2 open the same picker on the current
                // mTypeNames. A typed name comes back as a NearByType with only name set, so
                // mNearByType.id is then null.
                HelpUtils.showNearByName((FragmentActivity) getContext(), mTypeNames, new NearByNameDialog.CallBackInterface() {
                    @Override
                    public void onSelected(NearByType nearByType) {
                        nameTv.setText(nearByType.name);
                        mNearByType = nearByType;
                    }
                });
            }
        });
        view.findViewById(R.id.dialog_action2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HelpUtils.showNearByName((FragmentActivity) getContext(), mTypeNames, new NearByNameDialog.CallBackInterface() {
                    @Override
                    public void onSelected(NearByType nearByType) {
                        nameTv.setText(nearByType.name);
                        mNearByType = nearByType;
                    }
                });
            }
        });
        view.findViewById(R.id.dialog_action).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FinishOrderModel model = new FinishOrderModel(
                        contentEt.getText().toString(),
                        remarkEt.getText().toString(),
                        nameTv.getText().toString(),
                        spinner.getSelectedItemPosition()
                );
                model.setOrderNo(sOrderNo);
                // Sale type and id are filled only when the spinner has a selection. The id is
                // copied from mNearByType, which may be a listed entry or a typed name without an
                // id.
                NearByType nearByType = getNearbyType();
                if(nearByType!=null) {
                    model.setSaleType(nearByType.typename);
                    model.setSaleTypeId(nearByType.typeid);
                    if(mNearByType!=null ) model.setId(mNearByType.id);
                }
                LocationManager.getInstance().saveMessage(getActivity(), model);
                dismiss();
            }
        });
        // Starts the type fetch while the dialog is built. The spinner stays empty until the fetch
        // succeeds, and a failure is only logged.
        getAccessory();
        return alertDialog;
    }
    private void getAccessory() {
        Network.getInstance().getAccessoryType(CommonUtils.getUserInfo(getContext()),new StringCallback() {
            @Override
            public void onFailure(int code, String msg) {
                Log.d(TAG, "getAccessoryType onFailure msg=" + msg);
            }

            @Override
            public void onSuccess(String content) {
                Log.d(TAG, "getAccessoryType onSuccess result =" + content);
                Base<List<NearByType>> base = (Base<List<NearByType>>) Parse
                        .parse(content,
                                new TypeToken<Base<List<NearByType>>>() {
                                }.getType());
                // A non-zero ret leaves the spinner untouched.
                if (base.getRet() == 0) {
                    mTypes = base.getElement();
                    // getContent reads the mTypes field at call time, so labels follow whatever
                    // list the field holds.
                    mSpinnerAdapter = new BaseListAdapter<NearByType>(mTypes, getContext()) {
                        @Override
                        public CharSequence getContent(int position) {
                            return mTypes.get(position).typename;
                        }
                    };
                    spinner.setAdapter(mSpinnerAdapter);
                }
            }
        });
    }
    /**
     * Appends each type whose typeid is not yet in mTypes. With mTypes holding typeid 1 and a list
     * holding 1 and 2, only 2 is added. An entry with an empty typeid is always added, because
     * isExistTypeId reports it as absent.
     */
    private void initTypes(List<NearByType> lists) {
        for (NearByType nearByType : lists) {
            if (!isExistTypeId(mTypes, nearByType))
                mTypes.add(nearByType);
        }
    }

    private boolean isExistTypeId(List<NearByType> lNearByTypes, NearByType nearByType) {
        int k = lNearByTypes.size();
        if (nearByType == null || TextUtils.isEmpty(nearByType.typeid)) return false;
        for (int j = 0; j < k; ++j) {
            if (nearByType.typeid.equals(lNearByTypes.get(j).typeid))
                return true;
        }
        return false;
    }

    private void getAccessoryName(int postion) {
        // The position comes from the spinner, whose adapter is built over mTypes, so the index
        // maps to the same entry.
        String typeId = mTypes.get(postion).typeid;

        Network.getInstance().getAccessoryName(CommonUtils.getUserInfo(getContext()),typeId,new StringCallback() {
            @Override
            public void onFailure(int code, String msg) {
                Log.d(TAG, "getAccessoryName onFailure msg=" + msg);
            }

            @Override
            public void onSuccess(String content) {
                Log.d(TAG, "getAccessoryName onSuccess result =" + content);
                Base<List<NearByType>> base = Parse.parse(content,
                                new TypeToken<Base<List<NearByType>>>() {
                                }.getType());
                // The first returned name becomes the default choice. An empty or null result
                // clears the name field and mNearByType.
                if (base.getRet() == 0) {
                    mTypeNames = base.getElement();
                    if (mTypeNames != null && mTypeNames.size() > 0) {
                        mNearByType = mTypeNames.get(0);
                        nameTv.setText(mNearByType.name);
                    } else {
                        mNearByType = null;
                        nameTv.setText("");
                    }
                }
            }
        });
    }

    private void initTypeNames(List<NearByType> lists) {
        for (NearByType nearByType : lists) {
            if (needtoAddName(mTypeNames, nearByType))
                mTypeNames.add(nearByType);
        }
    }

    /**
     * True only when some entry at the same index shares the typeid but has a different typename.
     * typeid is read from mTypeNames and typename from the passed list, which are the same list
     * when called from initTypeNames. An empty list, a null entry or an empty typeid gives false,
     * so nothing is ever added to an empty mTypeNames.
     */
    private boolean needtoAddName(List<NearByType> lNearByTypes, NearByType nearByType) {
        int k = lNearByTypes.size();
        if (nearByType == null || TextUtils.isEmpty(nearByType.typeid)) return false;
        for (int j = 0; j < k; ++j) {
            if (nearByType.typeid.equals(mTypeNames.get(j).typeid) && !nearByType.typename.equals(lNearByTypes.get(j).typename)) {
                return true;
            }
        }
        return false;
    }
    /**
     * getSelectedItem returns null when nothing is selected, which the caller checks.
     */
    private NearByType getNearbyType() {
        return (NearByType) spinner.getSelectedItem();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if(receiver!=null) {
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(receiver);
            receiver = null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
