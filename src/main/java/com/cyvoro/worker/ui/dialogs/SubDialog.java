/*
 * Shows the appointment or reschedule form for one order passed in through the fragment arguments.
 * initView picks the visible rows from the order's status and ischangetime flag and wires a
 * date-time picker into the installWay field. In reschedule mode with Common.isNiuentai(), it also
 * loads change reasons into a spinner. Sure copies the note and time into the order and checks
 * them against the result stored in mType. It then hands status 0 or 1 to HelpUtils.acceptOrder,
 * or sends a changeOrder request whose success refreshes the order list and detail and closes the
 * dialog.
 */
package com.cyvoro.worker.ui.dialogs;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Toast;

import com.google.gson.reflect.TypeToken;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.BaseListAdapter;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.databinding.DiglogSubBinding;
import com.cyvoro.worker.interf.OnSelected;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.model.ChangeReasonModel;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.HelpUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class SubDialog extends BaseBindDialog<DiglogSubBinding> {

    /**
     * Formats picked values with a 24-hour pattern, so the time field always holds year-month-day
     * hour:minute:second text.
     */
    private SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    private OrderModel mOrderModel;
    /**
     * Id of the chosen result item, "1" or "2". Only the result spinner sets it, so it stays null
     * for orders whose status is neither 0 nor 1, and both result checks in the sure handler are
     * then skipped.
     */
    private String mType;

    /**
     * Stores the order as a Serializable under the "content" key, the same key bundle() reads
     * back.
     */
    public static SubDialog newInstance(OrderModel mOrderModel) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("content",mOrderModel);
        SubDialog dialog = new SubDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void bundle(Bundle bundle) {
        mOrderModel = (OrderModel) bundle.getSerializable("content");
    }

    @Override
    public int layout() {
        return R.layout.diglog_sub;
    }

    @Override
    public void initView(View view) {
        baseBind.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        baseBind.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        baseBind.installWay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Common.selectNextYearWithMinute(context(), new OnSelected() {
                    @Override
                    public void doSomething(Object object) {
                        // DateFormat.format(Object) accepts only a Date or Number, so the picker
                        // must hand back one of those; the text written here is what sure later
                        // sends as the repair time.
                        baseBind.installWay.setText(formatter.format(object));
                    }
                });
            }
        });

        // Orders with status 0 or 1 get the result choice; its two items carry ids "1" and "2",
        // which become mType.
        if(mOrderModel.getStatus() == 1 || mOrderModel.getStatus() == 0){

            baseBind.resultLl.setVisibility(View.VISIBLE);
            List<BaseListAdapter.IdNameItem> results = new ArrayList<>();
            results.add(new BaseListAdapter.IdNameItem("1", YXGApp.getIdString(R.string.batch_format_string_4999), false));
            results.add(new BaseListAdapter.IdNameItem("2", YXGApp.getIdString(R.string.batch_format_string_5000), false));
            baseBind.resultSpinner.setAdapter(new BaseListAdapter(results, getContext()));
            baseBind.resultSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                    mType = results.get(position).getId();
                    // Position 1 is the "2" item, which needs no time, so the time row is hidden;
                    // position 0 (id "1") shows it again.
                    if(position ==1){
                        baseBind.installLl.setVisibility(View.GONE);
                    }else {
                        baseBind.installLl.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

        }else {
            baseBind.resultLl.setVisibility(View.GONE);
        }

        // Only "1" selects the change wording; null or any other value falls to the yuyue_order
        // branch.
        if("1".equals(mOrderModel.ischangetime)){
            baseBind.yuyueHint.setText(YXGApp.getIdString(R.string.batch_format_string_5001));
            baseBind.content.setText(context().getString(R.string.change_order));

            if(Common.isNiuentai()){
                List<BaseListAdapter.IdNameItem> changereason = new ArrayList<>();
                // The list fills asynchronously, so the reason row below is shown before any items
                // arrive; a failed request or a non-zero ret leaves the spinner without an
                // adapter.
                Network.getInstance().getChangeReason(mUserModel, new StringCallback(){
                    @Override
                    public void onFailure(int code, String error) {
                        Toast.makeText(getContext(), R.string.request_failed, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String response) {
                        Base<List<ChangeReasonModel>> base = Parse.parse(response, new TypeToken<Base<List<ChangeReasonModel>>>() {}.getType());
                        if(base.getRet() == 0){
                            List<ChangeReasonModel> list = base.getElement();
                            // A placeholder item with id "0" heads the list, so spinner index 0
                            // never holds a real reason.
                            changereason.add(new BaseListAdapter.IdNameItem("0","请选择",false));
                            for (ChangeReasonModel ChangeReasonModel : list){
                                changereason.add(new BaseListAdapter.IdNameItem(ChangeReasonModel.getId(),ChangeReasonModel.getReason(),false));
                            }
                            baseBind.changereasonSpinner.setAdapter(new BaseListAdapter(changereason,getContext()));
                        }
                    }
                });

                baseBind.changereasonLl.setVisibility(View.VISIBLE);
            }

        }else{
            baseBind.content.setText(context().getString(R.string.yuyue_order));
            baseBind.yuyueHint.setText(YXGApp.getIdString(R.string.batch_format_string_5002));
            if(Common.isNiuentai()){
                baseBind.changereasonLl.setVisibility(View.GONE);
            }
        }
        baseBind.sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOrderModel.setRemark(baseBind.shouhuoNote.getText().toString());
                mOrderModel.setRepairtime(baseBind.installWay.getText().toString());

                // Result "1" demands a time and result "2" a note; the first failing check shows
                // its toast and stops the submit, with the edited values already written to the
                // model.
                if("1".equals(mType) && TextUtils.isEmpty(mOrderModel.getRepairtime())){
                    Common.showToast(YXGApp.getIdString(R.string.batch_format_string_5003));
                    return;
                }

                if("2".equals(mType) && TextUtils.isEmpty(mOrderModel.getRemark())){
                    Common.showToast(YXGApp.getIdString(R.string.batch_format_string_5004));
                    return;
                }
                if(mOrderModel.getStatus() == 1 || mOrderModel.getStatus() == 0) {
                    // Status 0 or 1 goes to acceptOrder with mType, the sure button, the dialog
                    // and this fragment; every other status uses the changeOrder request below.
                    HelpUtils.acceptOrder(mOrderModel, baseBind.sure, mType, getDialog(), null, SubDialog.this);
                }else {
                    String changereason = "";

                    // Outside isNiuentai the reason stays empty. Inside it, the selected item's
                    // content text is sent, or an empty string when nothing is selected, as when
                    // the reason list has not loaded.
                    if(Common.isNiuentai()){
                        BaseListAdapter.IdNameItem changeReason = (BaseListAdapter.IdNameItem) baseBind.changereasonSpinner.getSelectedItem();
                        changereason = changeReason == null ? "" : changeReason.getContent() + "";
                    }

                    Network.getInstance().changeOrder(mUserModel, mOrderModel.getOrderno(), baseBind.installWay.getText().toString(), baseBind.shouhuoNote.getText().toString(), null, changereason, new StringCallback() {
                        @Override
                        public void onFailure(int code, String error) {
                            Toast.makeText(getContext(), R.string.request_failed, Toast.LENGTH_SHORT).show();
                        }

                        // Sure stays disabled from request start until onRequestFinish re-enables
                        // it, which blocks a second submit while one is in flight.
                        @Override
                        public void onRequestStart() {
                            super.onRequestStart();
                            baseBind.sure.setEnabled(false);
                        }

                        @Override
                        public void onRequestFinish() {
                            super.onRequestFinish();
                            baseBind.sure.setEnabled(true);
                        }

                        @Override
                        public void onSuccess(String response) {
                            Base base = Parse.parse(response, new TypeToken<Base>() {
                            }.getType());
                            // ret 0 means success: the order list refreshes with argument 2, the
                            // detail refreshes and the dialog closes. Any other ret shows the
                            // server message and keeps the dialog open for a retry.
                            if (base.getRet() == 0) {
                                Toast.makeText(getContext(), R.string.order_change_successful, Toast.LENGTH_SHORT).show();
                                HelpUtils.refreshOrder(getContext(), 2);
                                HelpUtils.refreshDetail(getContext());
                                dismiss();
                            }else {
                                Toast.makeText(getContext(), "" + base.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                }


            }
        });

        // Runs once at setup, so the previous-appointment label keeps the stored time even after
        // sure overwrites repairtime on the model; the time field starts prefilled with that same
        // value.
        if("1".equals(mOrderModel.ischangetime) || "2".equals(mOrderModel.ischangetime)){
            baseBind.lastYuyueLl.setVisibility(View.VISIBLE);
            baseBind.lastYuyueTime.setText(mOrderModel.getRepairtime());
            baseBind.installWay.setText(mOrderModel.getRepairtime());
        }else {
            baseBind.lastYuyueLl.setVisibility(View.GONE);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Sizes the window to full screen width and content height on each resume.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
