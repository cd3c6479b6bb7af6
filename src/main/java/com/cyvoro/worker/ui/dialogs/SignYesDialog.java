/*
 * Dialog for signing a machine item as yes or no: initView sets up the form from the type and
 * SignItem read by bundle, the sure button checks the machine numbers, and then signYes or signNo
 * sends the same signmachine request. Four scan buttons share one scanner request code, 3000, and
 * the state field remembers which button was pressed so that onActivityResult writes the scanned
 * text into the matching field. The four PictureFragments are created and attached in initView and
 * read back at submit time, so initView must run before either sign method. An empty-body success
 * reply refreshes a FragmentSign parent and closes the dialog.
 */
package com.cyvoro.worker.ui.dialogs;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.BaseListAdapter;
import com.cyvoro.worker.databinding.DialogSignYesBinding;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.CustomScannerActivity;
import com.cyvoro.worker.ui.fragment.PictureFragment;
import com.cyvoro.worker.ui.fragments.FragmentSign;
import com.cyvoro.worker.ui.response.ObjectCtrl;
import com.cyvoro.worker.ui.response.SignItem;
import com.cyvoro.worker.utils.Common;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.schedulers.Schedulers;

public class SignYesDialog extends BaseBindDialog<DialogSignYesBinding> {
    private int type;// 1: sign yes, otherwise sign no
    /**
     * Target of the next scanner result: 1 machineSn, 2 outMachineSn, 3 machineSnConfirm, 4
     * outMachineSnConfirm. It is 0 until a scan button is pressed, and setMachineNo ignores any
     * other value.
     */
    private int state = 0;
    private SignItem mSignItem;
    /**
     * One photo picker per picture container. Each is null until initView runs, and each non-empty
     * picker is sent as its own JSON string.
     */
    private PictureFragment pic1;
    private PictureFragment pic2;
    private PictureFragment pic3;
    private PictureFragment pic4;

    /**
     * The item goes under content and the type under type, the keys bundle() reads back, so both
     * return when the framework rebuilds the fragment from its arguments.
     */
    public static SignYesDialog newInstance(SignItem mSignItem, int type,boolean isScanmac) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("content", mSignItem);
        bundle.putInt("type", type);
        bundle.putBoolean("receivescan",isScanmac);
        SignYesDialog fragment = new SignYesDialog();
        fragment.setArguments(bundle);

        return fragment;
    }

    /**
     * Routes a scan by state. For example, after outSaomaIv sets state to 2, a scanned value lands
     * in outMachineSn. Fields disabled in initView still get the text, because setText is not
     * blocked by setEnabled(false).
     */
    private void setMachineNo(String mac){
        if(state==1){
            baseBind.machineSn.setText(mac);
        }else if(state==2){
            baseBind.outMachineSn.setText(mac);
        }else if(state==3){
            baseBind.machineSnConfirm.setText(mac);
        }else if(state==4){
            baseBind.outMachineSnConfirm.setText(mac);
        }
    }

    @Override
    public void bundle(Bundle bundle) {
        mSignItem = (SignItem) bundle.getSerializable("content");
        // getInt gives 0 when the key is missing, and initView treats 0 like any non-1 type, as
        // the sign-no layout.
        type = bundle.getInt("type");
    }

    /**
     * Sends "2" as the sign flag, with the chosen revert reason read through checkEmpty and the
     * install way read through checkEmptyID.
     */
    private void signNo() {

        // Each pics string stays empty unless its picker holds pictures, in which case the whole
        // list is turned into JSON with the shared Gson.
        String pics1 = "";
        String pics2 = "";
        String pics3 = "";
        String pics4 = "";
        if (!Common.isEmpty(pic1.getOrderPics()))
            pics1 = YXGApp.sGson.toJson(pic1.getOrderPics());
        if (!Common.isEmpty(pic2.getOrderPics()))
            pics2 = YXGApp.sGson.toJson(pic2.getOrderPics());
        if (!Common.isEmpty(pic3.getOrderPics()))
            pics3 = YXGApp.sGson.toJson(pic3.getOrderPics());
        if (!Common.isEmpty(pic4.getOrderPics()))
            pics4 = YXGApp.sGson.toJson(pic4.getOrderPics());

        // The confirmation fields are never sent; they only gate the sure button, so the server
        // gets the values in machineSn and outMachineSn.
        Retro.get().signmachine(mUserModel.getToken(), mUserModel.getUserid(), mSignItem.getOrderno(),
                "2", Common.checkEmpty(baseBind.machineSn)
                        , Common.checkEmpty(baseBind.outMachineSn), mSignItem.getId()
                        , Common.checkEmptyID(baseBind.installWay),Common.checkEmpty(baseBind.revertReasonSp), pics1, pics2, pics3, pics4, Common.checkEmpty(baseBind.shouhuoNote))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObjectCtrl<String>(){
                    @Override
                    public void success(String s) {
                    }

                    // The work is done here, not in success: after the base handling, a
                    // FragmentSign parent calls getFirstData, and under any other parent the
                    // dialog just closes.
                    @Override
                    public void nullSuccess(String s) {
                        super.nullSuccess(s);
                        if(getParentFragment() instanceof FragmentSign){
                            ((FragmentSign)getParentFragment()).getFirstData();
                        }
                        dismiss();
                    }

                    @Override
                    public boolean showAllMsg() {
                        return true;
                    }
                });
    }

    /**
     * Sends "1" as the sign flag with an empty reason. Install way is read through checkEmptyID
     * here, as in signNo.
     */
    private void signYes() {
        // Pictures are encoded the same way as in signNo.
        String pics1 = "";
        String pics2 = "";
        String pics3 = "";
        String pics4 = "";
        if (!Common.isEmpty(pic1.getOrderPics()))
            pics1 = YXGApp.sGson.toJson(pic1.getOrderPics());
        if (!Common.isEmpty(pic2.getOrderPics()))
            pics2 = YXGApp.sGson.toJson(pic2.getOrderPics());
        if (!Common.isEmpty(pic3.getOrderPics()))
            pics3 = YXGApp.sGson.toJson(pic3.getOrderPics());
        if (!Common.isEmpty(pic4.getOrderPics()))
            pics4 = YXGApp.sGson.toJson(pic4.getOrderPics());

        Retro.get().signmachine(mUserModel.getToken(), mUserModel.getUserid(), mSignItem.getOrderno(),
                "1", Common.checkEmpty(baseBind.machineSn)
                        , Common.checkEmpty(baseBind.outMachineSn),
                mSignItem.getId()
                , Common.checkEmptyID(baseBind.installWay), "", pics1, pics2, pics3, pics4, Common.checkEmpty(baseBind.shouhuoNote))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObjectCtrl<String>() {
                    @Override
                    public void success(String s) {
                    }

                    @Override
                    public void nullSuccess(String s) {
                        super.nullSuccess(s);
                        if(getParentFragment() instanceof FragmentSign){
                            ((FragmentSign)getParentFragment()).getFirstData();
                        }
                        dismiss();
                    }

                    @Override
                    public boolean showAllMsg() {
                        return true;
                    }
                });
    }

    @Override
    public void initView(View mView) {
        // Type 1 hides the reason row. Any other type shows it and, when the item has reasons,
        // fills revertReasonSp with a placeholder whose id is empty, then each reason as both id
        // and name. For example, reasons [a, b] give three rows: placeholder, a, b.
        if (type == 1) {
            baseBind.content.setText(YXGApp.getIdString(R.string.batch_format_string_4923));
            baseBind.revertReasonLl.setVisibility(View.GONE);
        } else {
            baseBind.content.setText(YXGApp.getIdString(R.string.batch_format_string_4924));
            baseBind.revertReasonLl.setVisibility(View.VISIBLE);

            if (mSignItem != null && !Common.isEmpty(mSignItem.getReason())) {
                List<BaseListAdapter.IdNameItem> values = new ArrayList<>();
                values.add(new BaseListAdapter.IdNameItem("", YXGApp.getIdString(R.string.batch_format_string_4925), false));
                for (String s : mSignItem.getReason()) {
                    values.add(new BaseListAdapter.IdNameItem(s, s, false));
                }
                baseBind.revertReasonSp.setAdapter(new BaseListAdapter(values, getContext()));
            }
        }

        // A known serial is shown locked, and the confirm row is revealed so that the sure check
        // has something to compare. With no serial, the field is editable and the confirm row is
        // hidden.
        if(!TextUtils.isEmpty(mSignItem.getSn())){
            baseBind.llConfirmMarginNo.setVisibility(View.VISIBLE);
            baseBind.machineSn.setText(mSignItem.getSn());
            baseBind.machineSn.setEnabled(false);
        }else{
            baseBind.llConfirmMarginNo.setVisibility(View.GONE);
            baseBind.machineSn.setEnabled(true);
        }
        // The MAC follows the same pattern, using outMachineSn and the llScanMac row.
        if(!TextUtils.isEmpty(mSignItem.getMac())){
            baseBind.llScanMac.setVisibility(View.VISIBLE);
            baseBind.outMachineSn.setText(mSignItem.getMac());
            baseBind.outMachineSn.setEnabled(false);
        }else{
            baseBind.outMachineSn.setEnabled(true);
            baseBind.llScanMac.setVisibility(View.GONE);
        }

        // All four scan buttons open the same scanner with request code 3000. Only the state value
        // set just before launching tells onActivityResult which field to fill.
        baseBind.saomaIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                state=1;
                startActivityForResult(new Intent(getActivity(), CustomScannerActivity.class), 3000);
            }
        });
        baseBind.outSaomaIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                state=2;
                startActivityForResult(new Intent(getActivity(), CustomScannerActivity.class), 3000);
            }
        });
        baseBind.saomaIvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                state=3;
                startActivityForResult(new Intent(getActivity(), CustomScannerActivity.class), 3000);
            }
        });
        baseBind.btnScanMac.setOnClickListener(view->{
            state=4;
            startActivityForResult(new Intent(getActivity(),CustomScannerActivity.class),3000);
        });
        baseBind.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        baseBind.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        baseBind.sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This check runs only when the item has a serial. For example, with serial A1
                // prefilled and machineSnConfirm empty, a toast is shown and no request is sent.
                // The comparison is exact string equality, so extra spaces or a change of case
                // fail it.
                if(!TextUtils.isEmpty(mSignItem.getSn())){
                    if(!baseBind.machineSn.getText().toString().equals(baseBind.machineSnConfirm.getText().toString())){
                        Toast.makeText(getContext(),"请确认机号是否正确",Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                // The MAC is held to the same exact-match rule, against outMachineSnConfirm.
                if(!TextUtils.isEmpty(mSignItem.getMac())) {
                    if (!baseBind.outMachineSn.getText().toString().equals(baseBind.outMachineSnConfirm.getText().toString())) {
                        Toast.makeText(getContext(), "请确认外机号是否正确", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                // Only type 1 sends the yes flag; every other type goes through signNo.
                if (type == 1) {
                    signYes();
                } else {
                    signNo();
                }
            }
        });

        // The pickers start with no pictures and are attached in one transaction. commit is
        // asynchronous, so they reach their containers after initView returns.
        pic1 = PictureFragment.getInstance(null, 0, YXGApp.getIdString(R.string.batch_format_string_4926));
        pic2 = PictureFragment.getInstance(null, 0, YXGApp.getIdString(R.string.batch_format_string_4927));
        pic3 = PictureFragment.getInstance(null, 0, YXGApp.getIdString(R.string.batch_format_string_4928));
        pic4 = PictureFragment.getInstance(null, 0, YXGApp.getIdString(R.string.batch_format_string_4929));

        getChildFragmentManager().beginTransaction()
                .replace(R.id.picture_container_1, pic1)
                .replace(R.id.picture_container_2, pic2)
                .replace(R.id.picture_container_3, pic3)
                .replace(R.id.picture_container_4, pic4)
                .commit();
        // Install way choices: a placeholder with an empty id, then ids 1 and 0 for the two
        // answers.
        List<BaseListAdapter.IdNameItem> values = new ArrayList<>();
        values.add(new BaseListAdapter.IdNameItem("", YXGApp.getIdString(R.string.batch_format_string_4925), false));
        values.add(new BaseListAdapter.IdNameItem("1", "是", false));
        values.add(new BaseListAdapter.IdNameItem("0", "否", false));
        baseBind.installWay.setAdapter(new BaseListAdapter(values, getContext()));
    }

    @Override
    public int layout() {
        return R.layout.dialog_sign_yes;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request 3000 with a non-empty SCAN_RESULT reaches setMachineNo. A
        // cancelled scan leaves every field as it was.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 3000) {
                String result = data.getStringExtra("SCAN_RESULT");
                if (!TextUtils.isEmpty(result)) {
                    setMachineNo(result);
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Sets full width and four fifths of the screen height. Multiplying before dividing
            // keeps integer precision: 1920 px gives 1536, whereas 4 / 5 first would give 0.
            // Failures such as a missing dialog or window are printed, and the size is left
            // unchanged.
            getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                    getResources().getDisplayMetrics().heightPixels * 4 / 5);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
