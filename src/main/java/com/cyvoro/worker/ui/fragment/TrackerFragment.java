/*
 * A form for submitting a tracker request on one order. The user picks a reason from a spinner
 * loaded from the server, enters a machine barcode, a MAC number and a note, and can choose a
 * machine type in a dialog. newInstance packs the order and an optional earlier MaintainModel.
 * onCreate unpacks them, and initView binds the views, loads reasons through getReason and copies
 * saved values through initData. Scans start from the host activity with request code 3000, and
 * setMachNo places a scanned value in the field that the state field selects. The save button
 * sends the order number, reason and note through tracker and closes the activity on success.
 */
package com.cyvoro.worker.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.reflect.TypeToken;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.BaseListAdapter;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.manager.LocationManager;
import com.cyvoro.worker.manager.OrderPicManager;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.model.MachineTypeModel;
import com.cyvoro.worker.model.MaintainModel;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.ui.BaseFragment;
import com.cyvoro.worker.ui.CustomScannerActivity;
import com.cyvoro.worker.utils.CameraUtils;
import com.cyvoro.worker.utils.DateUtil;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.widget.dialog.MachineDialog;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class TrackerFragment extends BaseFragment implements View.OnClickListener {

    public static final String TAG = LogUtils.makeLogTag(TrackerFragment.class);
    /**
     * Earlier record passed under "mode"; when present it fills the form, preselects its reason,
     * and its machine model replaces the order's.
     */
    private MaintainModel mMaintainModel;
    private EditText mMachineNoEt;
    private TextView mMachineNameTv;
    private EditText mMacNoEt;
    private EditText mNoteEt;
    private Spinner mSpinner;
    /**
     * Current machine type. It comes from the order, then from mMaintainModel if one exists, and
     * is later replaced by a barcode lookup or a dialog choice.
     */
    private MachineTypeModel mMchineModel;
    private LocationManager mOrderManager;
    private OrderPicManager mPicManager;
    private RadioGroup mRadioGroup;
    private OrderModel orderModel;
    /**
     * Set by whichever scan button was tapped last, so setMachNo knows which field the scanned
     * value fills.
     */
    private int state = 0; //0:机器条码 1:MAC
    /**
     * Reasons from the last successful getReason response; the spinner adapter is built on this
     * list.
     */
    private List<MaintainModel> mStufNames = new ArrayList<>();
    private List<MachineTypeModel> mMachineList = new ArrayList<>();
    /**
     * Starts at 1; the radio group sets it to 1 when radiobtn_yes is checked and to 0 for any
     * other choice.
     */
    private int isNeixiu = 1;


    /**
     * Loads the reason list into the spinner and, when an earlier record exists, selects the first
     * entry whose name equals its reason. For reasons [A, B, C] and a saved reason B, index 1 is
     * selected; with no match the spinner keeps its default position. A non-zero ret leaves the
     * spinner without an adapter.
     */
    private void getReason() {
        Network.getInstance().getTrackerReason(userModel, new StringCallback() {
            @Override
            public void onSuccess(String result) {
                Log.d("wangyl", "getTrackerReason onSuccess result =" + result);
                Base<List<MaintainModel>> base = Parse.parse(result, new TypeToken<Base<List<MaintainModel>>>() {
                }.getType());
                if (base.getRet() == 0) {
                    mStufNames = base.getElement();
                    mSpinner.setAdapter(new BaseListAdapter(mStufNames, getContext()));

                    if (mMaintainModel != null) {
                        int index = 0;
                        for (MaintainModel temp : mStufNames) {
                            // Entries with empty names are skipped, so they can never match the
                            // saved reason.
                            if (!TextUtils.isEmpty(temp.name) && temp.name.equals(mMaintainModel.reason)) {
                                mSpinner.setSelection(index);
                                break;
                            }
                            index++;
                        }
                    }

                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                Toast.makeText(getContext(), R.string.request_failed, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Copies the earlier record's text fields into the form; without a record the fields keep
     * their layout defaults.
     */
    private void initData() {
        if (mMaintainModel != null) {
            mMachineNoEt.setText(mMaintainModel.machineNo);
            mMacNoEt.setText(mMaintainModel.macNo);
            mNoteEt.setText(mMaintainModel.note);
            mMachineNameTv.setText(mMaintainModel.machineName);
        }

    }

    /**
     * Looks up the machine type from the first five characters of a barcode longer than five
     * characters: "ABCDE123" queries "ABCDE", while a five-character code makes no request. The
     * first result becomes mMchineModel and fills the name view; failures and empty results change
     * nothing.
     */
    private void initMachineName(String machineNo) {
        if (!TextUtils.isEmpty(machineNo) && machineNo.length() > 5) {
            Network.getInstance().getMachineName(userModel, machineNo.substring(0, 5), false, true, new StringCallback() {
                @Override
                public void onSuccess(String result) {
                    LogUtils.LOGD(TAG, "getMachineName onSuccess result=" + result);
                    Base<List<MachineTypeModel>> base = Parse.parse(result,
                            new TypeToken<Base<List<MachineTypeModel>>>() {
                            }.getType());

                    if (base.getRet() == 0 && base.getElement().size() > 0) {
                        mMchineModel = base.getElement().get(0);
                        mMachineNameTv.setText(base.getElement().get(0).getContent());
                    }
                }

                @Override
                public void onFailure(int errorNo, String strMsg) {

                }
            });
        }

    }


    /**
     * The keys "ORDER" and "mode" must match those read in onCreate; either model may be null.
     */
    public static TrackerFragment newInstance(OrderModel order, MaintainModel maintainModel) {
        TrackerFragment fg = new TrackerFragment();
        Bundle args = new Bundle();
        args.putSerializable("ORDER", order);
        args.putSerializable("mode", maintainModel);
        fg.setArguments(args);
        return fg;
    }

    private void saveMessage() {
        MaintainModel model = mMaintainModel != null ? mMaintainModel : new MaintainModel();
        model.orderNo = orderModel.getOrderno();
        model.machineNo = mMachineNoEt.getText().toString();
        if (mMchineModel != null) {
            model.machineId = mMchineModel.id;
            model.machinebrand = mMchineModel.brand;
            model.machinetype = mMchineModel.type;
            model.machineversion = mMchineModel.version;
        }
        model.machineName = mMachineNameTv.getText().toString();
        model.macNo = mMacNoEt.getText().toString();
        model.note = mNoteEt.getText().toString();
        Object object = mSpinner.getSelectedItem();
        if (object != null) {
            if (object instanceof MaintainModel)
                model.reason = ((MaintainModel) object).name;
        }
        model.type = 0;
        model.isNeixiu = isNeixiu;
        model.rowId = mMaintainModel != null ? mMaintainModel.getRowId() : -1;
        model.time = DateUtil.date2Str(new Date(), null);
        mOrderManager.saveMessage(getActivity(), model);
        Log.d("wangyl", "saveMessage maintainModel=" + model);
        getActivity().finish();
    }

    private void showMachineDialog() {
        // Tags the current machine model with the inherited order's number before the dialog
        // receives it, when both exist.
        if (mMchineModel != null && order != null) {
            mMchineModel.orderno = order.getOrderno();
        }
        // The dialog starts from the current model, the order number and the displayed name; a
        // selection replaces mMchineModel and the name text.
        HelpUtils.showMachineDialog(getActivity(), mMchineModel, order == null ? null : order.getOrderno(),
                mMachineNameTv.getText().toString(),
                new MachineDialog.CallBackInterface() {
                    @Override
                    public void onSelected(MachineTypeModel model) {
                        mMchineModel = model;
                        mMachineNameTv.setText(model.getContent());
                    }
                });
    }


    /**
     * Submits the order number, the selected reason and the note. The reason is an empty string
     * when nothing is selected or the selection is not a MaintainModel. On ret 0 it shows a
     * success toast, calls HelpUtils.refreshOrder with 2, and closes the activity; otherwise it
     * shows a failure toast with the server message.
     */
    private void tracker() {
        Object obj = mSpinner.getSelectedItem();
        String reason = "";
        if (obj != null) {
            if (obj instanceof MaintainModel)
                reason = ((MaintainModel) obj).name;
        }

        Network.getInstance().tracker(userModel, orderModel.getOrderno(), reason, mNoteEt.getText().toString(), new StringCallback() {
            @Override
            public void onSuccess(String result) {
                Log.d("wangyl", "tracker onSuccess result =" + result);
                Base base = Parse.parse(result, new TypeToken<Base>() {
                }.getType());
                if (base.getRet() == 0) {
                    Toast.makeText(getContext(), YXGApp.getIdString(R.string.batch_format_string_4506), Toast.LENGTH_SHORT).show();
                    HelpUtils.refreshOrder(getContext(), 2);
                    // The activity may already be gone or closing when the response arrives, so it
                    // is finished only if it is still open.
                    if (getActivity() != null && !getActivity().isFinishing())
                        getActivity().finish();
                } else {
                    Toast.makeText(getContext(), "拖机失败,失败原因:"+base.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                Toast.makeText(getContext(), R.string.request_failed, Toast.LENGTH_SHORT).show();
            }
        });
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        layout = R.layout.fragment_tracker;
        super.onCreate(savedInstanceState);
        mPicManager = OrderPicManager.getInstance();
        mOrderManager = LocationManager.getInstance();
        Bundle bd = getArguments();
        // getArguments is used without a null check, so the fragment must be built with arguments,
        // as newInstance does.
        orderModel = (OrderModel) bd.getSerializable("ORDER");
        if (orderModel != null) {
            mMchineModel = orderModel.getMachineModel();
        }
        // Read after the order, so an earlier record's machine model overwrites the one taken from
        // the order.
        mMaintainModel = (MaintainModel) bd.getSerializable("mode");
        if (mMaintainModel != null) {
            mMchineModel = mMaintainModel.getMachineModel();
        }
    }


    @Override
    public void initView(View view) {
        // Orders with status 9 hide the save button.
        if (orderModel != null && orderModel.getStatus() == 9) {

            view.findViewById(R.id.save_action).setVisibility(View.GONE);
        }
        view.findViewById(R.id.save_action).setOnClickListener(this);

        mMachineNoEt = (EditText) view.findViewById(R.id.machine_no_et);
        mMachineNameTv = (TextView) view.findViewById(R.id.machine_name_et);
        mMachineNameTv.setOnClickListener(this);
        // Shows the preloaded machine type before any lookup or dialog choice.
        if (mMchineModel != null) {
            mMachineNameTv.setText(mMchineModel.getContent());
        }
        mMacNoEt = (EditText) view.findViewById(R.id.mac_no_et);
        mNoteEt = (EditText) view.findViewById(R.id.finish_note_et);
        mSpinner = (Spinner) view.findViewById(R.id.tracker_reason_sp);
        mRadioGroup = (RadioGroup) view.findViewById(R.id.radio_group);
        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                isNeixiu = i == R.id.radiobtn_yes ? 1 : 0;
            }
        });
        view.findViewById(R.id.machine_type_btn).setOnClickListener(this);
        // Each scan button sets state first and then opens CustomScannerActivity from the host
        // activity with request code 3000, so the returned code goes to the barcode field (0) or
        // the MAC field (1).
        view.findViewById(R.id.saoma_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                state = 0;
                Intent intent = new Intent(getActivity(), CustomScannerActivity.class);
                getActivity().startActivityForResult(intent, 3000);
            }
        });

        view.findViewById(R.id.saomiao_mac).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                state = 1;
                Intent intent = new Intent(getActivity(), CustomScannerActivity.class);
                getActivity().startActivityForResult(intent, 3000);
            }
        });
        // getReason works asynchronously, so a saved reason is selected only after initData has
        // already filled the text fields.
        getReason();
        initData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The machine button and the name text both open the machine dialog.
            case R.id.machine_type_btn:
            case R.id.machine_name_et:
                showMachineDialog();
                break;
            case R.id.photo_tv:
                CameraUtils.goSelectPicture(getActivity(), orderModel.getOrderno());
                break;
            case R.id.show_pic:
                mPicManager.getPicItems(getActivity(), orderModel.getOrderno());
                break;
            case R.id.save_action:
                // Without an order number, a toast is shown and no request is sent.
                if (orderModel == null || TextUtils.isEmpty(orderModel.getOrderno())) {
                    Toast.makeText(getContext(), "工单号为空,请退出重试", Toast.LENGTH_SHORT).show();
                } else {
                    tracker();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Puts a scanned value into the field chosen by state: 0 fills the barcode field and looks up
     * its machine name, 1 fills the MAC field. If the matching view is not bound yet, the value is
     * dropped.
     */
    public void setMachNo(String machNo) {
        if (mMachineNoEt != null && state == 0) {
            mMachineNoEt.setText(machNo);
            initMachineName(machNo);
        }

        if (mMacNoEt != null && state == 1) {
            mMacNoEt.setText(machNo);
        }
    }
}
