/*
 * Collects the repair part of finishing an order: warranty, repair-type and travel spinners, a
 * kilometre field, a note, a list of repair entries edited on a separate detail screen, and an
 * optional voice recording uploaded through OrderPicManager. The order, the finish model and a
 * mode come from the arguments or from saved state. In mode 0 the form can be edited, and in any
 * other mode it is read-only. onCreateView builds the views and ends with bindData, which fills
 * them from the finish model, and setModel rebinds whenever the fragment is added. getModel and
 * getFinishOrderModel copy the form back into a FinishOrderModel. For orders that are neither
 * isOks nor isSky, a nested FixMasterFaultFragment is attached and receives the same setModel,
 * getModel and onDataChanged calls.
 */
package com.cyvoro.worker.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hfut235.master.audiolibrary.AudioRecordButton;
import com.hfut235.master.audiolibrary.PlayRecordView;
import com.cyvoro.worker.ExtensionsKt;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.BaseListAdapter;
import com.cyvoro.worker.adapter.BaseViewHolderAdapter;
import com.cyvoro.worker.data.ViewDataModel;
import com.cyvoro.worker.databinding.FinishMachineFixBinding;
import com.cyvoro.worker.manager.OrderPicManager;
import com.cyvoro.worker.model.FinishOrderModel;
import com.cyvoro.worker.model.FixDetailModel;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.utils.CameraUtils;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.utils.OSSHelper;

import record.RecordModel;
import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

import java.util.ArrayList;
import java.util.List;

/**
 * Of the ViewDataModel members, only setModel, getModel and onDataChanged do work here; setData,
 * getData, getStatus and setStatus are empty or return fixed values.
 */
public class FixMsgFragment extends Fragment implements View.OnClickListener, BaseViewHolderAdapter.OnRecyclerViewItemClickListener, BaseViewHolderAdapter.OnRecyclerViewItemRemoveListener, ViewDataModel {
    /**
     * Extra key under which startDetail passes the entry being edited to the detail screen.
     */
    public static final String ARGUMENT_DETAIL = "fix_order_detail";
    public static final String ARGUMENT_MODEL = "finish_order_model";
    /**
     * Request code shared by startDetail and onActivityResult, so that only results from the
     * detail screen are handled.
     */
    public static final int REQUEST_CODE = 123;
    private static final String TAG = LogUtils.makeLogTag(FixMsgFragment.class);
    private OrderModel mOrderModel;
    private boolean mIsAux = false;
    /**
     * The adapter is built over this same list, so changes to it appear once notifyDataSetChanged
     * is called; getFinishOrderModel also hands this list object into the model.
     */
    private List<FixDetailModel> fixList = new ArrayList<>();
    private View hideLayout;
    private Spinner yanbaoSpinner, fixSpinner, goSpinner;
    private View kiloMeterLayout;
    private EditText kiloMeter;
    private EditText fixNote;
    private RecyclerView fixRecycler;
    private View more, moreLayout;
    private BaseViewHolderAdapter baseAdapter;
    private ViewDataModel masterFaultFragment;
    private PlayRecordView playView;
    private AudioRecordButton recordButton;
    private TextView uploadBtn;
    /**
     * Null until a recording finishes or bindData restores one from the finish model's URL.
     */
    private RecordModel recordModel = null;
    private final List<BaseListAdapter.IdNameItem> goItemLists = new ArrayList<>();
    private final List<BaseListAdapter.IdNameItem> fixTypes = new ArrayList<>();
    private final List<BaseListAdapter.IdNameItem> yanbaoItemLists = new ArrayList<>();
    private FinishMachineFixBinding dataBinding;
    private OrderPicManager mPicManager = OrderPicManager.getInstance();
    /**
     * 0 means no recording, 1 means recorded locally but not yet uploaded (set by the recorder's
     * finish listener), and 2 means the upload reported success.
     */
    private int recordState = 0;
    private int mMode;
    private FinishOrderModel mFinishModel;
    /**
     * Remote URL of the recording, taken from the finish model or from a successful upload;
     * cleared when an upload starts, a new recording finishes or the player's delete is pressed.
     */
    private String recordurl;


    /**
     * Entries are matched by id: a match is replaced in place and the list is handed to
     * HelpUtils.addDatas, otherwise the entry is appended. For example, with ids 0 and 1, a
     * returned id 1 replaces index 1, while id 2 is appended.
     */
    private void addOrUpdateData(FixDetailModel model) {

        int index = 0;
        for (BaseListAdapter.IdNameItem item : fixList) {
            if (item instanceof FixDetailModel) {
                if (model.id == ((FixDetailModel) item).id) {
                    fixList.set(index, model);
                    HelpUtils.addDatas(getContext(), fixRecycler, fixList, this, this);
                    return;
                }
            }

            index++;
        }

        fixList.add(model);
        baseAdapter.notifyDataSetChanged();
    }

    /**
     * Needs every view from onCreateView, so it runs only at the end of onCreateView and from
     * setModel once the fragment is added.
     */
    private void bindData() {
        if (mFinishModel == null) {
            return;
        }


        // A restored URL is wrapped only when no recordModel exists yet, so a fresh local
        // recording is not replaced by the saved one.
        if (!TextUtils.isEmpty(mFinishModel.recordurl) && recordModel == null) {
            recordurl = mFinishModel.recordurl;
            recordModel = new RecordModel();
            recordModel.setUrl(recordurl);
        }

        if (masterFaultFragment != null) {
            masterFaultFragment.setModel(mFinishModel);
        }

        if (!TextUtils.isEmpty(mFinishModel.getNote())) {
            fixNote.setText(mFinishModel.getNote());
        }
        // yanbaoType is an int, so it is turned into a string to match the spinner ids "0", "1"
        // and "2".
        HelpUtils.compareData(yanbaoSpinner, mFinishModel.yanbaoType + "");

        HelpUtils.compareData(fixSpinner, mFinishModel.fixType);
        HelpUtils.compareData(goSpinner, mFinishModel.traficType);
        if (!TextUtils.isEmpty(mFinishModel.kilometer))
            kiloMeter.setText(mFinishModel.kilometer);
        LogUtils.LOGD(TAG, "setFinishModel bindData recordState=" + recordState + ", recordurl=" + recordurl);


        LogUtils.LOGD(TAG, "setFinishModel bindData mFinishModel=" + mFinishModel);
        // An empty or null repairinfo leaves the current entries untouched instead of clearing
        // them.
        if (mFinishModel.repairinfo != null && mFinishModel.repairinfo.size() > 0) {
            fixList.clear();
            fixList.addAll(mFinishModel.repairinfo);
            baseAdapter.notifyDataSetChanged();

        }

        // The record button appears only in mode 0 when neither the saved model nor this fragment
        // holds a URL; otherwise the player is shown in its place.
        if (TextUtils.isEmpty(mFinishModel.recordurl) && TextUtils.isEmpty(recordurl)) {
            recordButton.setVisibility(mMode == 0 ? View.VISIBLE : View.GONE);
            playView.setVisibility(View.GONE);
        } else {
            recordButton.setVisibility(View.GONE);
            playView.setVisibility(View.VISIBLE);
            uploadBtn.setVisibility(View.GONE);
        }
        playView.setRecordModel(recordModel);
        if (mMode == 1) {
            playView.setDeleteEnabled(false);
        }
    }

    /**
     * EasyPermissions calls this method again after the user grants request 129, and the check
     * then finds the permission present.
     */
    @AfterPermissionGranted(129)
    private void checkPermission() {
        if (!CameraUtils.hasAudioPermission(getContext())) {
            EasyPermissions.requestPermissions(this, getString(R.string.rationale_audio),
                    129, CameraUtils.AUDIO_PERM);
        }
    }

    /**
     * The keys written here ("ORDER", ARGUMENT_MODEL, "mode") are the ones onCreate reads back
     * when no saved state exists.
     */
    public static FixMsgFragment getInstance(OrderModel id, FinishOrderModel finishModel, int mode) {
        FixMsgFragment f = new FixMsgFragment();
        Bundle args = new Bundle();
        args.putSerializable("ORDER", id);
        args.putSerializable(ARGUMENT_MODEL, finishModel);
        args.putInt("mode", mode);
        f.setArguments(args);
        Common.showLog("FixMsgFragment 生成了一个");
        return f;
    }

    /**
     * Opens the shared host screen (type 16) showing FixDetailFragment; the edited entry returns
     * through onActivityResult with REQUEST_CODE.
     */
    private void startDetail(FixDetailModel model) {
        Intent intent = HelpUtils.generateTypeIntent(getContext(), 16, FixDetailFragment.class.getName());
        intent.putExtra("ORDER", mOrderModel);
        intent.putExtra(ARGUMENT_DETAIL, model);
        intent.putExtra("mode", mMode);
        startActivityForResult(intent, REQUEST_CODE);
    }


    private void uploadRecord() {
        // Clearing the URL first makes needShowDialog report a pending recording until onsuccess
        // stores the new URL.
        recordurl = null;
        if (recordModel == null || TextUtils.isEmpty(recordModel.getUrl())) {
            Toast.makeText(YXGApp.sInstance, "您还未录音,请先录音", Toast.LENGTH_SHORT).show();
            return;
        }

        // The record is keyed by the order number and the local file path.
        OrderPicManager.OrderPicItem recordPic = new OrderPicManager.OrderPicItem(mOrderModel.getOrderno(), recordModel.getUrl(), "", -1);
        mPicManager.uploadRecord(getContext(), recordPic, new OrderPicManager.OSSOperation() {
            @Override
            public void onsuccess(OrderPicManager.OrderPicItem item, String picUrl) {
                // The upload reports a path, which is prefixed with OSSHelper.OSSBASE_URL to give
                // the full URL stored in recordurl.
                picUrl = OSSHelper.OSSBASE_URL + picUrl;

                if (item != null) {
                    LogUtils.LOGD(TAG, "onsuccess record size = " + item.imageSize + " KB");
                }

                LogUtils.LOGD(TAG, "onsuccess picUrl= " + picUrl);

                uploadBtn.setText(YXGApp.getIdString(R.string.batch_format_string_4109));
                uploadBtn.setBackgroundResource(R.drawable.selector_installed_bg);
                recordState = 2;
                recordurl = picUrl;
            }
        });
    }

    public FinishMachineFixBinding getDataBinding() {
        return dataBinding;
    }

    /**
     * Fills and returns the instance passed in, and requires the views from onCreateView. The
     * yanbao id is parsed back to an Integer, underscores in the note become spaces, and
     * repairinfo receives the live fixList.
     */
    public FinishOrderModel getFinishOrderModel(FinishOrderModel model) {
        if (masterFaultFragment != null) {
            masterFaultFragment.getModel(model);
        }
        model.yanbaoType = Integer.valueOf(((BaseListAdapter.IdNameItem) yanbaoSpinner.getSelectedItem()).getId());
        model.fixType = ((BaseListAdapter.IdNameItem) fixSpinner.getSelectedItem()).getId();
        model.traficType = ((BaseListAdapter.IdNameItem) goSpinner.getSelectedItem()).getId();
        model.repairinfo = fixList;
        model.kilometer = kiloMeter.getText().toString();
        model.recordurl = recordurl;
        model.setNote(fixNote.getText().toString().replaceAll("_", " "));
        return model;
    }


    /**
     * Returns the live list that the adapter displays.
     */
    public List<FixDetailModel> getFixList() {
        return fixList;
    }

    @Override
    public <T extends BaseListAdapter.IdNameItem> T getModel(T any) {
        return (T) getFinishOrderModel((FinishOrderModel) any);
    }

    public boolean needShowDialog() {
        // This is true only for a recording marked not uploaded that has no remote URL yet.
        if (recordState == 1 && TextUtils.isEmpty(recordurl)) {
            return true;
        }
        return false;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The edited entry comes back under the "ORDER" key.
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // A null entry is logged and otherwise ignored.
            FixDetailModel model = (FixDetailModel) data.getSerializableExtra("ORDER");

            if (model != null)
                addOrUpdateData(model);
            LogUtils.LOGD(TAG, "FixMsgFragment onActivityResult model = " + model);
        }
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            // A new entry gets an id one above the largest existing id, each read as an int
            // through ExtensionsKt.getInt. For example, ids 0, 2 and 1 give 3, and an empty list
            // gives 0.
            case R.id.finish_fix_layout:
            case R.id.stuff_tv:
                FixDetailModel model = new FixDetailModel();
                int maxId = -1;
                if (fixList != null && fixList.size() > 0) {
                    for (BaseListAdapter.IdNameItem item : fixList) {
                        int id = ExtensionsKt.getInt(item.getId());
                        if (maxId <= id) {
                            maxId = id;
                        }
                    }
                }
                model.id = maxId + 1;
                startDetail(model);
                break;

            case R.id.more:
                moreLayout.setVisibility(moreLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            // In state 0 the click reveals the record button; in state 1 it retries the upload; in
            // state 2 it does nothing.
            case R.id.upload_record:

                if (recordState == 0) {
                    uploadBtn.setVisibility(View.GONE);
                    if (recordButton != null)
                        recordButton.setVisibility(View.VISIBLE);
                    if (playView != null)
                        playView.setVisibility(View.GONE);


                } else if (recordState == 1) {
                    uploadRecord();
                }

                break;

        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved state takes precedence over the arguments, and both use the same three keys.
        if (savedInstanceState != null) {
            mOrderModel = (OrderModel) savedInstanceState.getSerializable("ORDER");
            mFinishModel = (FinishOrderModel) savedInstanceState.getSerializable(ARGUMENT_MODEL);
            mMode = savedInstanceState.getInt("mode", 0);
        } else if (getArguments() != null) {
            mOrderModel = (OrderModel) getArguments().getSerializable("ORDER");
            mFinishModel = (FinishOrderModel) getArguments().getSerializable(ARGUMENT_MODEL);
            mMode = getArguments().getInt("mode", 0);
        }
        if (mOrderModel != null) {
            mIsAux = mOrderModel.isOks();
        } else {
            // Without an order the host activity is finished, and onCreateView then returns null.
            getActivity().finish();
        }
        yanbaoItemLists.clear();
        fixTypes.clear();
        goItemLists.clear();

        // The "0" warranty option exists only when Common.isSkyworth() is true, so a saved
        // yanbaoType of 0 can only be matched in that case.
        if (Common.isSkyworth()) {
            yanbaoItemLists.add(new BaseListAdapter.IdNameItem("0", YXGApp.getIdString(R.string.batch_format_string_4099), false));
        }
        yanbaoItemLists.add(new BaseListAdapter.IdNameItem("1", YXGApp.getIdString(R.string.batch_format_string_4100), false));
        yanbaoItemLists.add(new BaseListAdapter.IdNameItem("2", YXGApp.getIdString(R.string.batch_format_string_4101), false));

        fixTypes.add(new BaseListAdapter.IdNameItem("A", YXGApp.getIdString(R.string.batch_format_string_4102), false));
        fixTypes.add(new BaseListAdapter.IdNameItem("B", YXGApp.getIdString(R.string.batch_format_string_4103), false));
        fixTypes.add(new BaseListAdapter.IdNameItem("C", YXGApp.getIdString(R.string.batch_format_string_4104), false));

        // Only "A" shows the kilometre field; "Z" and "B" hide it and force the value to "0"
        // through the spinner listener.
        goItemLists.add(new BaseListAdapter.IdNameItem("Z", "无", false));
        goItemLists.add(new BaseListAdapter.IdNameItem("A", YXGApp.getIdString(R.string.batch_format_string_4105), false));
        goItemLists.add(new BaseListAdapter.IdNameItem("B", YXGApp.getIdString(R.string.batch_format_string_4106), false));
        checkPermission();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (mOrderModel == null) {
            return null;
        }
        dataBinding = DataBindingUtil.inflate(inflater, R.layout.finish_machine_fix, container, false);

        dataBinding.setMode(mMode);
        dataBinding.setOrder(mOrderModel);
        View view = dataBinding.getRoot();

        TextView hideText = (TextView) view.findViewById(R.id.fix_hint_text);
        if (hideText != null)
            hideText.setTextIsSelectable(true);

        // Posting defers the replace until after this method returns the view that holds
        // master_fault_container. Until the posted task runs, masterFaultFragment stays null,
        // which is why every use of it checks for null.
        if (!mOrderModel.isOks() && !mOrderModel.isSky()) {
            new Handler().post(() -> {
                masterFaultFragment = FixMasterFaultFragment.getInstance(mOrderModel, mFinishModel, mMode);
                getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.master_fault_container, (Fragment) masterFaultFragment).commit();
            });
        }
        hideLayout = view.findViewById(R.id.hide_layout);
        kiloMeterLayout = view.findViewById(R.id.kilo_meter_layout);
        kiloMeter = (EditText) view.findViewById(R.id.kilo_meter_et);

        yanbaoSpinner = (Spinner) view.findViewById(R.id.finish_yanbao_sp);
        fixSpinner = (Spinner) view.findViewById(R.id.finish_fix_sp);
        goSpinner = (Spinner) view.findViewById(R.id.finish_go_sp);
        goSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                if (goItemLists != null && goItemLists.size() != 0) {
                    // Taking the position modulo the list size keeps the index in range; position
                    // 1 picks "A" and shows the kilometre field.
                    if (!"A".equals(goItemLists.get(position % goItemLists.size()).getId())) {
                        kiloMeterLayout.setVisibility(View.GONE);
                        // Non-"A" travel choices always store "0" kilometres through
                        // getFinishOrderModel.
                        kiloMeter.setText("0");

                    } else {
                        kiloMeterLayout.setVisibility(View.VISIBLE);
                        // Switching back to "A" restores the saved kilometres when the finish
                        // model has them.
                        if (mFinishModel != null && !TextUtils.isEmpty(mFinishModel.kilometer))
                            kiloMeter.setText(mFinishModel.kilometer);
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Spinners can only be changed in mode 0.
        yanbaoSpinner.setEnabled(mMode == 0);
        fixSpinner.setEnabled(mMode == 0);
        goSpinner.setEnabled(mMode == 0);
        fixNote = (EditText) view.findViewById(R.id.fix_desc);
        fixNote.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        // In read-only mode isOks orders show a default note, which bindData later replaces if the
        // model has a note of its own.
        if (mOrderModel.isOks() && mMode != 0) {
            fixNote.setText(getResources().getString(R.string.fix_msg_default));
        }

        yanbaoSpinner.setAdapter(new BaseListAdapter(yanbaoItemLists, getContext()));
        fixSpinner.setAdapter(new BaseListAdapter(fixTypes, getContext()));
        goSpinner.setAdapter(new BaseListAdapter(goItemLists, getContext()));
        fixRecycler = (RecyclerView) view.findViewById(R.id.fix_recyclerview);
        more = view.findViewById(R.id.more);
        more.setOnClickListener(this);
        moreLayout = view.findViewById(R.id.more_container_ll);
        fixRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        fixRecycler.setNestedScrollingEnabled(false);
        fixRecycler.setHasFixedSize(false);

        // The third argument enables editing in the list only in mode 0; clicks come back to
        // onItemClick.
        baseAdapter = new BaseViewHolderAdapter<FixDetailModel>(getContext(), fixList, mMode == 0, null)
                .setOnItemClickListener(this).setmOnItemRemoveListener(this);
        fixRecycler.setAdapter(baseAdapter);


        View sound_ll = view.findViewById(R.id.sound_ll);
        // The whole sound section is hidden below Lollipop.
        sound_ll.setVisibility(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ? View.VISIBLE : View.GONE);
        uploadBtn = view.findViewById(R.id.upload_record);
        recordButton = view.findViewById(R.id.record_btn);
        playView = (PlayRecordView) view.findViewById(R.id.play_record_view);
        if (playView != null) {
            playView.setDeleteIcon(R.drawable.selector_cancel);
            // Deleting shows the record button again and clears the URL, but leaves recordModel
            // and recordState unchanged.
            playView.setDeleteAction(v -> {
                if (recordButton != null) {
                    recordButton.setVisibility(View.VISIBLE);

                }
                recordurl = null;
            });

        }
        if (uploadBtn != null) {
            uploadBtn.setOnClickListener(this);
            if (mMode == 1) {
                uploadBtn.setVisibility(View.GONE);
            }
        }


        recordButton.setHasRecordPromission(true);

        // Recording files use the first 15 characters of the order number as a prefix, or the
        // current time in milliseconds when the number is null or has 15 characters or fewer.
        if (mOrderModel.getOrderno() != null && mOrderModel.getOrderno().length() > 15) {
            recordButton.setFilePrefixString(mOrderModel.getOrderno().substring(0, 15));
        } else {
            recordButton.setFilePrefixString("" + System.currentTimeMillis());
        }


        // Returning false leaves the touch event available to the view's other handling after the
        // button has processed it.
        recordButton.setOnTouchListener((v, event) -> {
            recordButton.handleTouchEvent(event);

            return false;
        });

        // A finished recording replaces the record button with the player and moves to state 1. It
        // then starts the upload at once and shows the upload button so the user can retry.
        recordButton.setAudioFinishRecorderListener((seconds, filePath) -> {
            recordButton.setVisibility(View.GONE);
            playView.setVisibility(View.VISIBLE);
            recordModel = new RecordModel();
            // The duration is at least one second; for example, 0 seconds is stored as 1.
            recordModel.setDuration((int) seconds <= 0 ? 1 : (int) seconds);
            recordModel.setUrl(filePath);
            recordModel.setUploaded(false);
            playView.setRecordModel(recordModel);
            recordState = 1;
            recordurl = null;

            uploadRecord();

            if (uploadBtn != null) {
                uploadBtn.setText(YXGApp.getIdString(R.string.batch_format_string_4108));
                uploadBtn.setBackgroundResource(R.drawable.selector_logout_bg);
                uploadBtn.setVisibility(View.VISIBLE);
            }
        });
        // Only mode 0 wires the add-entry clicks; other modes hide the record and upload controls
        // and turn off delete in the player.
        if (mMode == 0) {
            view.findViewById(R.id.finish_fix_layout).setOnClickListener(this);
            view.findViewById(R.id.stuff_tv).setOnClickListener(this);
        } else {
            recordButton.setVisibility(View.GONE);
            playView.setDeleteEnabled(false);
            uploadBtn.setVisibility(View.GONE);
        }

        // Runs last because it writes into every view found above.
        bindData();
        return view;
    }

    @Override
    public <T extends BaseListAdapter.IdNameItem> void setData(List<T>... data) {
    }

    @Override
    public <T extends BaseListAdapter.IdNameItem> List<T> getData(int any) {
        return null;
    }


    @Override
    public int getStatus() {
        return 0;
    }

    //监听状态变化
    @Override
    public <T extends BaseListAdapter.IdNameItem> void onDataChanged(T model) {

        if (dataBinding == null) {
            return;
        }

        if (isAdded()) {
            LogUtils.LOGD(TAG, "onDataChanged masterFaultFragment=" + masterFaultFragment);
            if (masterFaultFragment != null) {
                masterFaultFragment.onDataChanged(model);
            }
        }
    }

    @Override
    public void setStatus(int any) {

    }

    @Override
    public <T extends BaseListAdapter.IdNameItem> T setModel(T any) {
        // The model is always stored, but it is bound only when the fragment is added; otherwise
        // the bindData call at the end of onCreateView picks it up.
        mFinishModel = (FinishOrderModel) any;
        if (isAdded()) {
            bindData();
            if (masterFaultFragment != null) {
                masterFaultFragment.setModel(any);
            }
        }

        return any;
    }

    @Override
    public void onItemClick(View view) {
        // The clicked row's tag must hold its FixDetailModel, which is reopened for editing.
        startDetail((FixDetailModel) view.getTag());
    }

    @Override
    public void onItemRemove(View view) {

    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Writes the keys that onCreate reads back when the fragment is recreated.
        outState.putSerializable("ORDER", mOrderModel);
        outState.putSerializable(ARGUMENT_MODEL, mFinishModel);
        outState.putInt("mode", mMode);
        super.onSaveInstanceState(outState);
    }

    /**
     * onDataChanged does nothing while this binding is null.
     */
    public void setDataBinding(FinishMachineFixBinding dataBinding) {
        this.dataBinding = dataBinding;
    }
}
