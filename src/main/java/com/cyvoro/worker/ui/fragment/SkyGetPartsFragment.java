/*
 * Screen for building a parts request on a service order and submitting it, with optional photos.
 * The machine serial is typed, taken from the order or scanned, then looked up on the server to
 * fix a machine model. Parts are picked through three chained auto-complete fields, a
 * screen/material dialog or a search activity, and every pick lands in mDatas, where a repeated id
 * merges counts instead of adding a row. Submitting turns mDatas into a JSON array and posts it
 * with serial, chip, screen and note; picked photos are then stamped with the returned id and
 * handed to OrderPicManager. A local receiver registered in onCreate and removed in onDestroy
 * finishes the activity on the upload-success action and shows a toast on the failure action.
 */
package com.cyvoro.worker.ui.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.gridlayout.widget.GridLayout;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.reflect.TypeToken;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.cyvoro.worker.ExtensionsKt;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.BaseListAdapter;
import com.cyvoro.worker.adapter.PartsViewHolderAdapter;
import com.cyvoro.worker.callback.CallBackInterface;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.databinding.SkyDialogGetpartsBinding;
import com.cyvoro.worker.manager.OrderPicManager;
import com.cyvoro.worker.model.AuxPartsNameModel;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.model.MachineTypeModel;
import com.cyvoro.worker.model.NearByType;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.model.PartsTypeModel;
import com.cyvoro.worker.model.SkyClassModel;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.ui.BaseFragment;
import com.cyvoro.worker.ui.CustomScannerActivity;
import com.cyvoro.worker.ui.Dev;
import com.cyvoro.worker.ui.PictureBrowserActivity;
import com.cyvoro.worker.ui.SearchActivity;
import com.cyvoro.worker.utils.CameraUtils;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.widget.AutoCompleteEditText;
import com.cyvoro.worker.widget.dialog.MachineDialog;
import com.cyvoro.worker.widget.dialog.SkyScreenDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

import org.json.JSONException;

/**
 * Handles clicks for the machine name field and the submit button itself; every other view gets
 * its own listener in initView.
 */
public class SkyGetPartsFragment extends BaseFragment implements View.OnClickListener {
    public static final String TAG = LogUtils.makeLogTag(SkyGetPartsFragment.class);
    /**
     * Machine model from the last matching serial lookup or from the machine dialog; it stays null
     * until one of those succeeds, and generateModel and showMachineDialog read it.
     */
    private MachineTypeModel machineTypeModel;

    private SkyDialogGetpartsBinding partsBinding;
    private OrderModel mOrder;
    /**
     * Screen picked in the screen dialog; getPartsJson and addSkyTracks cast it to SkyClassModel,
     * so only SkyClassModel instances may be stored here.
     */
    private BaseListAdapter.IdNameItem mScreenItem;
    private BaseListAdapter.IdNameItem mMaterialItem;

    /**
     * The three chained inputs in slot order: 0 part type, 1 part detail, 2 part name. The same
     * index addresses mIdNames and mSelectedItems.
     */
    private List<AutoCompleteEditText> autoCompleteEditTexts = new ArrayList<>();

    /**
     * Candidate lists for the slots; mIdNames holds these very list objects, so initData clears
     * and refills them in place instead of replacing them.
     */
    private List<BaseListAdapter.IdNameItem> mTypeModels = new ArrayList<>();
    private List<BaseListAdapter.IdNameItem> mDetailModels = new ArrayList<>();
    private List<BaseListAdapter.IdNameItem> mPartsNames = new ArrayList<>();
    private List<BaseListAdapter.IdNameItem> mTypes = new ArrayList<>();
    /**
     * Parts added so far; mPartsAdapter is built over it, notifyDataSetChanged follows each
     * change, and getPartsJson serialises it on submit.
     */
    private List<BaseListAdapter.IdNameItem> mDatas = new ArrayList<>();

    /**
     * Request code for the picture picker; the scanner uses 3000 and the search activity 10, all
     * handled in onActivityResult.
     */
    private static final int REQUEST_CODE = 9081;
    private int mCount = 0; //最多六张照片
    /**
     * Width of the picture grid, measured on the first global layout; the add tile is a third of
     * it wide and high.
     */
    private int mGridWidth = 0;
    private String mOrderNo;
    /**
     * Id returned by a successful submit; setPicId writes it into every picked picture before
     * upload.
     */
    private long mPartsId = 0;
    private PartsViewHolderAdapter mPartsAdapter;
    /**
     * True while a submit or package request runs; the submit click refuses a second request while
     * it is set.
     */
    private boolean mIsLoading;
    /**
     * Either 1 or 2. On first creation it is 1 for sky orders and 2 otherwise; on recreation it
     * comes from saved state; the radio group changes it later. It picks the third candidate list
     * in onCreate and decides how a picked name is handled in setSelectedItem and initData.
     */
    private int mActiveState = 1;

    /**
     * Pictures picked for upload in grid order; addPicture and the tile delete handler keep it in
     * step with mCount.
     */
    private List<OrderPicManager.OrderPicItem> mPicItems = new ArrayList<>();

    /**
     * Candidate list per auto-complete slot, filled in onCreate; slot 2 points to mTypes or
     * mPartsNames depending on mActiveState at that moment.
     */
    private List<List<BaseListAdapter.IdNameItem>> mIdNames = new ArrayList<>();
    /**
     * Current pick per slot, null when nothing is chosen; onCreate gives it one null per slot so
     * set(0..2) never goes out of range.
     */
    private List<BaseListAdapter.IdNameItem> mSelectedItems = new ArrayList<>();

    public final static String ACTION_UPLOADED = "com.android.yixiuge.parts_pic_uploaded";
    public final static String ACTION_UPLOAD_FAIL = "com.android.yixiuge.parts_pic_upload_failed";

    private PictureFragment mPictureFragment;

    public SkyGetPartsFragment() {
        Common.showLog("SkyGetPartsFragment newInstance");
    }

    /**
     * Reacts to the two local actions: success refreshes the order list with mode 2 and closes the
     * host activity, failure only shows a toast and leaves the screen open for a retry.
     */
    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (ACTION_UPLOADED.equals(action)) {
                HelpUtils.refreshOrder(getContext(), 2);
                Activity activity = getActivity();
                if (activity != null) {
                    activity.finish();
                }
            } else if (ACTION_UPLOAD_FAIL.equals(action)) {
                Toast.makeText(YXGApp.sInstance, "上传失败，请稍后确认网络连接", Toast.LENGTH_SHORT).show();
            }
        }
    };


    /**
     * Picks the layout, registers the receiver, restores the order and mActiveState, then wires
     * the three candidate lists into mIdNames before initView runs.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        layout = R.layout.sky_dialog_getparts;
        // The same receiver is registered under two filters; the single unregister in onDestroy
        // removes both registrations.
        LocalBroadcastManager.getInstance(YXGApp.sInstance).registerReceiver(mReceiver, new IntentFilter(ACTION_UPLOADED));
        LocalBroadcastManager.getInstance(YXGApp.sInstance).registerReceiver(mReceiver, new IntentFilter(ACTION_UPLOAD_FAIL));
        // On first creation the order comes from the arguments; on recreation the saved order and
        // state win, so a radio choice survives rotation.
        if (savedInstanceState == null) {
            if (getArguments() != null) {
                mOrder = (OrderModel) getArguments().getSerializable("accessory_extra");
            }
        } else {
            mOrder = (OrderModel) savedInstanceState.getSerializable("accessory_extra");
            mActiveState = savedInstanceState.getInt("state_key", 1);
        }
        // With no order the order number is the empty string, and initView hides the order
        // container in that case.
        mOrderNo = mOrder == null ? "" : mOrder.getOrderno();
        // The order's sky flag only seeds the state on first creation, never overriding a restored
        // value.
        if (mOrder != null && savedInstanceState == null) {
            mActiveState = mOrder.isSky() ? 1 : 2;
        }

        // 三个输入框各自对应的候选列表
        mIdNames.clear();
        // Slot 2 is chosen once here; a later radio change alters mActiveState but does not swap
        // this list.
        mIdNames.add(mTypeModels);
        mIdNames.add(mDetailModels);
        if (mActiveState == 1) {
            mIdNames.add(mTypes);
        } else {
            mIdNames.add(mPartsNames);
        }
        // One null per slot, so mSelectedItems.size() equals mIdNames.size(), which is 3.
        for (int i = 0; i < mIdNames.size(); i++) {
            mSelectedItems.add(null);
        }
    }


    @Override
    public void onDestroy() {
        // Unregisters once and nulls the field, so a second onDestroy call skips the unregister.
        super.onDestroy();
        if (mReceiver != null) {
            LocalBroadcastManager.getInstance(YXGApp.sInstance).unregisterReceiver(mReceiver);
            mReceiver = null;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The order is saved with any machine model set on it by lookups, so recreation keeps that
        // choice.
        outState.putSerializable("accessory_extra", mOrder);
        outState.putInt("state_key", mActiveState);
    }

    @Override
    public void initView(View rootView) {
        // Binding setup depends on the generated binding type; with any other binding the view is
        // left unwired.
        if (dataBinding == null || !(dataBinding instanceof SkyDialogGetpartsBinding)) {
            return;
        }
        partsBinding = (SkyDialogGetpartsBinding) dataBinding;
        partsBinding.setIsInner(mOrder != null && mOrder.isInner());//是否是内部订单
        partsBinding.setOrder(mOrder);
        partsBinding.partsRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        partsBinding.partsRecyclerview.setNestedScrollingEnabled(false);
        partsBinding.partsRecyclerview.setHasFixedSize(false);
        mPartsAdapter = new PartsViewHolderAdapter(getContext(), mDatas);
        partsBinding.partsRecyclerview.setItemAnimator(new DefaultItemAnimator());
        partsBinding.partsRecyclerview.setAdapter(mPartsAdapter);

        partsBinding.searchScreenBtn.setOnClickListener(new SearchClickListener(2));
        partsBinding.searchMaterialBtn.setOnClickListener(new SearchClickListener(0));
        partsBinding.materialNameEt.setOnClickListener(new SearchClickListener(0));

        // Skyworth builds relabel the note field; other builds show the picture area only for sky
        // orders that are not inner, but the Dev block below sets picLayout visibility in both
        // branches and so decides the final state.
        if (Common.isSkyworth()) {
            partsBinding.partsNote.setText("故障/备注");
        } else {
            if (mOrder != null && mOrder.isSky() && !mOrder.isInner()) {
                partsBinding.picLayout.setVisibility(View.VISIBLE);
            } else {
                partsBinding.picLayout.setVisibility(View.GONE);
            }
            partsBinding.searchMaterialBtn.setOnClickListener(new SearchClickListener(0));
            partsBinding.materialNameEt.setOnClickListener(new SearchClickListener(0));
        }

        // With the flag on, a child PictureFragment in liangdian_picture_container replaces the
        // grid; addSkyTracks then takes its pictures as JSON.
        if (Dev.skyworth_upload_image) {
            partsBinding.picLayout.setVisibility(View.GONE);
            partsBinding.skyImageLl.setVisibility(View.VISIBLE);
            mPictureFragment = PictureFragment.getInstance(null, 0, YXGApp.getIdString(R.string.batch_format_string_1125));
            getChildFragmentManager().beginTransaction().replace(R.id.liangdian_picture_container, mPictureFragment).commit();
        } else {
            partsBinding.picLayout.setVisibility(View.VISIBLE);
            partsBinding.skyImageLl.setVisibility(View.GONE);
        }
        try {
            // The grid has no width until laid out, so the add tile is created on the first global
            // layout, when its size can be a third of the measured width.
            partsBinding.partsPictures.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    mGridWidth = partsBinding.partsPictures.getWidth();
                    Log.d(TAG, "mGridWidth=" + mGridWidth);
                    addPhotoView();
                    // Removing the listener makes the tile creation run once; otherwise every
                    // relayout would add another add tile.
                    partsBinding.partsPictures.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Losing focus triggers a lookup only for trimmed serials of 12, 17 or 18 characters; a
        // 10-character value is ignored here.
        partsBinding.machineNoEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                String machineNo = partsBinding.machineNoEt.getText().toString().trim();
                if (!hasFocus && !TextUtils.isEmpty(machineNo)) {
                    if (machineNo.length() == 12 || machineNo.length() == 17 || machineNo.length() == 18) {
                        initMachineName(machineNo);
                    }
                }
            }
        });

        // A serial already on the order is shown and looked up right away, which also opens the
        // machine dialog.
        if (mOrder != null && !TextUtils.isEmpty(mOrder.getSn())) {
            partsBinding.machineNoEt.setText(mOrder.getSn());
            initMachineName(partsBinding.machineNoEt.getText().toString().trim());
        }
        partsBinding.machineNoEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Send, Done or an Enter key-down triggers the lookup; returning false lets the
                // keyboard carry on with its default action.
                if (actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_DONE ||
                        (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode() && event.getAction() == KeyEvent.ACTION_DOWN)) {
                    initMachineName(partsBinding.machineNoEt.getText().toString().trim());
                }
                return false;
            }
        });
        // Adding in this order makes list index equal slot index, which initData and clearNext
        // rely on.
        autoCompleteEditTexts.add(partsBinding.partsType);
        autoCompleteEditTexts.add(partsBinding.partsDetail);
        autoCompleteEditTexts.add(partsBinding.dialogPartsName);
        initAutoCompletView(autoCompleteEditTexts.get(0), 0);
        initAutoCompletView(autoCompleteEditTexts.get(1), 1);
        initAutoCompletView(autoCompleteEditTexts.get(2), 2);

        // Opens the scanner with request 3000; its result fills the serial field and runs a
        // lookup.
        rootView.findViewById(R.id.saoma_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(getActivity(), CustomScannerActivity.class), 3000);
            }
        });

        partsBinding.dialogPartsName.addTextChangedListener(textWatcher);
        partsBinding.dialogAction.setOnClickListener(this);
        partsBinding.machineNameEt.setOnClickListener(this);
        // Without an order number the order-specific container is hidden.
        if (mOrder == null || TextUtils.isEmpty(mOrder.getOrderno())) {
            partsBinding.containerLl.setVisibility(View.GONE);
        }

        // Maps radiobtn_yes to state 1 and any other id, including -1 from clearCheck, to state 2.
        partsBinding.dialogDealtypeRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                mActiveState = checkedId == R.id.radiobtn_yes ? 1 : 2;
            }
        });
        // Two fixed origin options with ids 1 and 2.
        List<BaseListAdapter.IdNameItem> idNameItems = new ArrayList<>();
        idNameItems.add(new BaseListAdapter.IdNameItem("1", YXGApp.getIdString(R.string.batch_format_string_4152), false));
        idNameItems.add(new BaseListAdapter.IdNameItem("2", YXGApp.getIdString(R.string.batch_format_string_4153), false));
        partsBinding.dialogOriginSp.setAdapter(new BaseListAdapter(idNameItems, getContext()));

        partsBinding.saomaIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(getActivity(), CustomScannerActivity.class), 3000);
            }
        });

        // State 2 checks the first radio child and state 1 the second; check and clearCheck fire
        // the listener above, which writes mActiveState again from the checked id.
        if (2 == mActiveState) {
            partsBinding.dialogDealtypeRg.check(partsBinding.dialogDealtypeRg.getChildAt(0).getId());
            partsBinding.factoryLl.setVisibility(View.GONE);
        } else if (1 == mActiveState) {
            partsBinding.dialogDealtypeRg.check(partsBinding.dialogDealtypeRg.getChildAt(1).getId());
            partsBinding.factoryLl.setVisibility(View.GONE);
        } else {
            partsBinding.dialogDealtypeRg.clearCheck();
            partsBinding.factoryLl.setVisibility(View.GONE);
        }
        // Without an order, or for an order that is neither oks nor sky, the group and each child
        // are disabled, since disabling the group alone leaves its buttons clickable.
        if (mOrder == null || !(mOrder.isOks() || mOrder.isSky())) {
            partsBinding.dialogDealtypeRg.setEnabled(false);
            partsBinding.dialogDealtypeRg.setClickable(false);
            for (int i = 0; i < partsBinding.dialogDealtypeRg.getChildCount(); i++) {
                partsBinding.dialogDealtypeRg.getChildAt(i).setEnabled(false);
            }
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picker result: a returned list is appended to the grid; a cancel or other result code
        // only shows a toast.
        if (requestCode == REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                List<OrderPicManager.OrderPicItem> selectedList = (List<OrderPicManager.OrderPicItem>) data.getSerializableExtra("selected_picture");
                if (selectedList != null) {
                    addPictures(selectedList);
                }
            } else {
                Toast.makeText(YXGApp.sInstance, YXGApp.getIdString(R.string.batch_format_string_4156), Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode == 3000 && resultCode == Activity.RESULT_OK) {
            String barCodeValue = data.getStringExtra("SCAN_RESULT");
            if (!TextUtils.isEmpty(barCodeValue)) {
                if (partsBinding.machineNoEt != null) {
                    partsBinding.machineNoEt.setText(barCodeValue);
                }
                initMachineName(barCodeValue);
            }
        }

        LogUtils.LOGD(TAG, "onActivityResult requestCode=" + requestCode + ",data=" + data);
        // Search result from startSearch: the chosen part's class model is added as a material, so
        // its count merges if the id is already listed.
        if (requestCode == 10 && resultCode == Activity.RESULT_OK) {
            NearByType partsItem = (NearByType) data.getSerializableExtra(PartsDetailFragment.ARGS_PARTS);
            if (partsItem == null) {
                return;
            }
            onSelectedStub(partsItem.getClassModel(), 1);
        }
    }

    /**
     * Clears the slots after index whose number is below 2, resetting pick, text and suggestions;
     * index 0 resets slot 1 only, and index 1 or 2 resets nothing.
     */
    private void clearNext(int index) {
        for (int i = index + 1; i < 2; i++) {
            mSelectedItems.set(i, null);
            autoCompleteEditTexts.get(i).setText("");
            autoCompleteEditTexts.get(i).setAutoCompleteList(new ArrayList<BaseListAdapter.IdNameItem>());
        }
    }

    /**
     * Falls back to a fresh empty list when the slot does not exist, so callers can check size
     * without a bounds test.
     */
    private List<BaseListAdapter.IdNameItem> getList(int index) {
        if (mIdNames.size() > index) {
            return mIdNames.get(index);
        }
        return new ArrayList<>();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // With no machine name yet, a click runs a lookup on the serial, which opens the dialog on
        // its own; otherwise the dialog opens straight away.
        if (id == R.id.machine_name_et) {
            LogUtils.LOGD(TAG, "machineNameEt onclicked");
            if (TextUtils.isEmpty(partsBinding.machineNameEt.getText().toString())) {
                initMachineName(partsBinding.machineNoEt.getText().toString(), true);
            } else {
                showMachineDialog();
            }
        } else if (id == R.id.dialog_action) {
            // Submit needs at least one part and no request in flight.
            if (mDatas == null || mDatas.size() <= 0) {
                Toast.makeText(YXGApp.sInstance, YXGApp.getIdString(R.string.batch_format_string_4164), Toast.LENGTH_SHORT).show();
                return;
            }
            if (mIsLoading) {
                Toast.makeText(YXGApp.sInstance, "正在请求服务器，请稍等...", Toast.LENGTH_SHORT).show();
                return;
            }
            String machineNo = partsBinding.machineNoEt.getText().toString();
            LogUtils.LOGD(TAG, "onclick mOrder=" + mOrder);
            // Sky orders that are not inner and have a service mode must carry a serial before
            // submitting.
            if (TextUtils.isEmpty(machineNo) && mOrder != null && mOrder.isSky() && !TextUtils.isEmpty(mOrder.servicemode) && !mOrder.isInner()) {
                Toast.makeText(YXGApp.sInstance, YXGApp.getIdString(R.string.batch_format_string_4165), Toast.LENGTH_SHORT).show();
                return;
            }
            // The chip comes from the core spinner, which holds ChipsModel items set by a lookup
            // or machine dialog; with no selection it stays null.
            String chip = null;
            if (partsBinding.machineCoreSp.getSelectedItem() != null) {
                chip = ((MachineTypeModel.ChipsModel) partsBinding.machineCoreSp.getSelectedItem()).getContent();
            }
            addSkyTracks(mOrder, mActiveState + "", machineNo, chip, getPartsJson());
        }
    }

    public class MinusPlusListener implements View.OnClickListener {
        private int type;

        public MinusPlusListener(int type) {
            this.type = type;
        }

        @Override
        public void onClick(View v) {
        }
    }

    /**
     * Shortcut that always opens the machine dialog after the lookup.
     */
    private void initMachineName(String machineNo) {
        initMachineName(machineNo, true);
    }

    /**
     * Looks up the serial on the server; a model whose type matches the order type is stored on
     * this fragment and on the order, fills the chip spinner and name field, then optionally opens
     * the machine dialog.
     */
    private void initMachineName(String machineNo, final boolean showDialog) {
        LogUtils.LOGD(TAG, "initMachineName machineNo = " + machineNo);
        // Serials empty or shorter than 4 characters are refused before any request, and an open
        // progress dialog is closed.
        if (TextUtils.isEmpty(machineNo) || machineNo.length() < 4) {
            if (mDialog != null && mDialog.isShowing()) {
                mDialog.dismiss();
            }
            Toast.makeText(YXGApp.sInstance, "请填写正确的sn号", Toast.LENGTH_SHORT).show();
            return;
        }
        Network.getInstance().getSkyMachine(userModel, mOrderNo, machineNo, new StringCallback() {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                Toast.makeText(YXGApp.sInstance, YXGApp.getIdString(R.string.batch_format_string_4157), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onRequestFinish() {
                super.onRequestFinish();
                if (mDialog != null) {
                    mDialog.dismiss();
                }
            }

            @Override
            public void onRequestStart() {
                // The base class's progress dialog, if any, is shown for the request and dismissed
                // in onRequestFinish.
                if (mDialog != null) {
                    mDialog.show();
                }
            }

            @Override
            public void onSuccess(String result) {
                LogUtils.LOGD(TAG, "getSkyMachine onSuccess result=" + result);
                Base<MachineTypeModel> base = Parse.parse(result, new TypeToken<Base<MachineTypeModel>>() {
                }.getType());
                // Only a zero ret is a success; any other ret keeps the previous model but still
                // opens the dialog when asked.
                if (base.getRet() == 0) {
                    MachineTypeModel model = base.getElement();
                    String orderType = mOrder == null ? "" : mOrder.getMachinetype();
                    // A model whose type differs from the order's machine type is rejected, and
                    // the early return also skips the machine dialog.
                    if (!HelpUtils.isSameType(orderType, model.type)) {
                        Toast.makeText(YXGApp.sInstance, "条码类型与工单类型不匹配，请修改条码或重新扫描", Toast.LENGTH_LONG).show();
                        return;
                    } else {
                        machineTypeModel = model;
                        if (mOrder != null) {
                            mOrder.setMachineModel(machineTypeModel);
                        }
                    }

                    // The chip spinner is replaced only when the model lists chips; an empty or
                    // null list leaves the previous adapter.
                    List<MachineTypeModel.ChipsModel> chipsModels = model.movement;
                    if (chipsModels != null && chipsModels.size() > 0) {
                        partsBinding.machineCoreSp.setAdapter(new BaseListAdapter(model.movement, getContext()));
                    }
                    Common.showLog("machineTypeModel " + machineTypeModel.toString());
                    partsBinding.machineNameEt.setText(model.getContent());
                } else if (mOrder != null) {
                    HelpUtils.isTv(mOrder.getMachinetype());
                }

                // Runs for both zero and non-zero ret, letting the user choose a model by hand
                // after a failed match.
                if (showDialog) {
                    showMachineDialog();
                }
            }
        });
    }


    /**
     * Opens the search activity for request 10 with type 1, the order and a model built by
     * generateModel(2); the chosen part comes back in onActivityResult.
     */
    private void startSearch() {
        Intent intent = new Intent(getContext(), SearchActivity.class);
        intent.putExtra("query", "");
        intent.putExtra(SearchHistoryFragment.ARGS_TYPE, 1);
        Common.showLog("SearchActivity 这是order点进来222");
        intent.putExtra(SearchHistoryFragment.ARGS_SKYMODEL, generateModel(2));
        intent.putExtra("ORDER", mOrder);
        startActivityForResult(intent, 10);
    }

    /**
     * Opens the sky screen dialog for type 2 or the material dialog for type 0; the pick comes
     * back through onSelectedStub with the same type.
     */
    public class SearchClickListener implements View.OnClickListener {
        private int type = 1;

        public SearchClickListener(int type) {
            this.type = type;
        }

        @Override
        public void onClick(View v) {
            CallBackInterface callBackInterface = new CallBackInterface() {
                @Override
                public void onSelected(BaseListAdapter.IdNameItem item) {
                    onSelectedStub(item, type);
                }
            };
            // On Skyworth builds a material search needs a serial first.
            if (Common.isSkyworth() && TextUtils.isEmpty(partsBinding.machineNoEt.getText().toString()) && type == 0) {
                Common.showToast(YXGApp.getIdString(R.string.batch_format_string_4159));
                return;
            }
            // The current serial is copied onto the order so the dialog can read it.
            if (Common.isSkyworth() && mOrder != null) {
                mOrder.setParamSn(partsBinding.machineNoEt.getText().toString());
            }
            // Screen searches pass -1 and use the tag dialog_sky_screen; every other type passes 1
            // and uses dialog_sky_material.
            HelpUtils.showDialog(getActivity(), SkyScreenDialog.getInstance(null, type, mOrder, callBackInterface, type == 2 ? -1 : 1),
                    type == 2 ? "dialog_sky_screen" : "dialog_sky_material");
        }
    }

    /**
     * Builds the brand and machine type filter for the search; type 2 starts from the looked-up
     * machine model, but an order overwrites both fields, turning empty order values into "".
     */
    private SkyClassModel generateModel(int type) {
        SkyClassModel skyClassModel = new SkyClassModel();
        if (type == 2) {
            skyClassModel.brand = machineTypeModel == null ? "" : machineTypeModel.brand;
            skyClassModel.machinetype = machineTypeModel == null ? "" : machineTypeModel.getMachineType();
        }
        // With an order, a model brand of, say, A and an order brand of B give B; an empty order
        // brand gives "" rather than A.
        if (mOrder != null) {
            skyClassModel.brand = TextUtils.isEmpty(mOrder.getMachinebrand()) ? "" : mOrder.getMachinebrand();
            skyClassModel.machinetype = TextUtils.isEmpty(mOrder.getMachinetype()) ? "" : mOrder.getMachinetype();
        }
        return skyClassModel;
    }

    /**
     * @param type screen类型 material 类型
     */
    private void onSelectedStub(BaseListAdapter.IdNameItem item, int type) {
        LogUtils.LOGD(TAG, "onSelectedStub :" + item);
        // A screen pick only updates mScreenItem and its field; any other type adds the item to
        // the parts list.
        if (type == 2) {//screen
            mScreenItem = item;
            partsBinding.screenNameEt.setText(item.getContent());
        } else {//material
            mMaterialItem = item;
            addItem(item);

        }
    }

    /**
     * Opens the machine dialog seeded with the current model, order number and name text; a pick
     * replaces the model, updates the order and name, and reloads chips for the model version.
     */
    private void showMachineDialog() {
        if (machineTypeModel != null && mOrder != null) {
            // The order number is written into the model before it goes to the dialog.
            machineTypeModel.orderno = mOrder.getOrderno();
        }

        HelpUtils.showMachineDialog(getActivity(), machineTypeModel, mOrder == null ? null : mOrder.getOrderno(), partsBinding.machineNameEt.getText().toString(),
                new MachineDialog.CallBackInterface() {
                    @Override
                    public void onSelected(MachineTypeModel model) {
                        machineTypeModel = model;
                        String selectContent = model.getContent();
                        if (mOrder != null) {
                            mOrder.setMachineModel(model);
                        }
                        partsBinding.machineNameEt.setText(selectContent);
                        HelpUtils.getChips(getContext(), model.version, partsBinding.machineCoreSp);
                    }
                });

    }

    /**
     * Per-slot watcher: blanking a field drops that slot's pick and its followers, and blanking
     * the detail field reloads the part names.
     */
    public class MyTextWatcher implements TextWatcher {

        public int mType;

        public MyTextWatcher(int type) {
            mType = type;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            LogUtils.LOGD(TAG, mType + " editText afterTextChanged s = " + s.toString());

            // Only blank or whitespace-only text resets the slot; typing ordinary text keeps the
            // current pick.
            if ("".equals(s.toString().trim())) {
                mSelectedItems.set(mType, null);
                clearNext(mType);
                if (mType == 1) {
                    // lastContent stops repeat reloads: going from "abc" to "" reloads once, and a
                    // later empty edit sees "" equal to "" and skips it.
                    if (!lastContent.equals(s.toString().trim())) {
                        getPartsName();
                    }
                }
            }
            // Slot 1 records its trimmed text after every change so the check above compares
            // against the previous value.
            if (mType == 1) {
                lastContent = s.toString().trim();
            }
        }
    }

    /**
     * Last trimmed text of the detail field, read and written only by the slot 1 watcher.
     */
    public String lastContent = "";

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * Wires one auto-complete field: a pick writes its text, records it in mSelectedItems and
     * moves the chain forward through setSelectedItem.
     */
    private void initAutoCompletView(final AutoCompleteEditText autoCompleteEt, final int type) {
        autoCompleteEt.setStartAtSymbol("");
        autoCompleteEt.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                List<BaseListAdapter.IdNameItem> idNames = getList(type);
                // The row id is used as the index into the slot's list and is bounds-checked
                // first, so a stale id after a refill is ignored.
                if (idNames.size() > id) {
                    BaseListAdapter.IdNameItem item = idNames.get((int) id);
                    autoCompleteEt.setText(item.getContent());
                    autoCompleteEt.setSelection(autoCompleteEt.getText().toString().length());
                    mSelectedItems.set(type, item);
                    // Setting the text above fires the watcher, but non-blank text resets nothing,
                    // so the pick recorded here survives until setSelectedItem runs.
                    setSelectedItem(type, (int) id);
                }
            }
        });
        autoCompleteEt.addTextChangedListener(new MyTextWatcher(type));
    }

    /**
     * Adds a part, or merges into an existing row with the same non-empty id.
     */
    private void addItem(BaseListAdapter.IdNameItem item) {
        int position = -1;
        for (int i = 0; i < mDatas.size(); i++) {
            BaseListAdapter.IdNameItem item1 = mDatas.get(i);
            // An incoming item with an empty id never matches and is always appended as a new row.
            if (!TextUtils.isEmpty(item.getId())) {
                if (item.getId().equals(item1.getId())) {
                    position = i;
                    break;
                }
            }
        }
        LogUtils.LOGD(TAG, "addItem index=" + position + ",item=" + item);
        if (position == -1) {
            mDatas.add(item);
        } else {
            try {
                PartsViewHolderAdapter.PartsItemAction item1 = (PartsViewHolderAdapter.PartsItemAction) mDatas.get(position);
                // A merge adds the incoming count, or 1 when the item carries no count. The sum is
                // stored as text with two decimals and a dot, so "1.00" plus 2 gives
                // "3.00".
                float to_add_value = 1.0f;
                if (item instanceof PartsViewHolderAdapter.PartsItemAction) {
                    to_add_value = ExtensionsKt.getFloat(((PartsViewHolderAdapter.PartsItemAction) item).getCount());
                }
                float value_origin = ExtensionsKt.getFloat(item1.getCount());
                float value = value_origin + to_add_value;
                item1.setCount(String.format(Locale.US, "%.2f", value));
            } catch (ClassCastException e) {
                e.printStackTrace();
            }
        }
        // Redraws the list for both the append and the merge cases.
        mPartsAdapter.notifyDataSetChanged();
    }

    /**
     * Posts the request with status, pictures JSON, serial, chip, screen, note and parts JSON; the
     * button stays disabled while the request runs.
     */
    private void addSkyTracks(OrderModel order, String status, String sn, String chip, String parts) {
        String descripEt = partsBinding.trackNoteTv.getText().toString().trim();
        // Skyworth builds require a fault or note text before posting.
        if (Common.isSkyworth() && TextUtils.isEmpty(descripEt)) {
            Common.showToast("请输入故障/备注信息");
            return;
        }

        // Pictures from the child picture fragment are sent inline as JSON; grid pictures are
        // uploaded separately after success.
        String pics = "";
        if (mPictureFragment != null && !Common.isEmpty(mPictureFragment.getOrderPics())) {
            pics = YXGApp.sGson.toJson(mPictureFragment.getOrderPics());
        }

        Network.getInstance().addSkyTracks(userModel, order, status, pics, sn, chip, (SkyClassModel) mScreenItem, descripEt, parts, new StringCallback() {
            @Override
            public void onRequestStart() {
                super.onRequestStart();
                // Disabling the button and setting mIsLoading together blocks a second submit
                // until onRequestFinish re-enables both.
                mIsLoading = true;
                partsBinding.dialogAction.setClickable(false);
                partsBinding.dialogAction.setEnabled(false);
            }

            @Override
            public void onRequestFinish() {
                super.onRequestFinish();
                mIsLoading = false;
                partsBinding.dialogAction.setClickable(true);
                partsBinding.dialogAction.setEnabled(true);
            }

            @Override
            public void onSuccess(String result) {
                LogUtils.LOGD(TAG, "addSkyTracks onSuccess result =" + result);
                Base<Long> base = Parse.parse(result, new TypeToken<Base<Long>>() {
                }.getType());
                // On success the returned id is kept for the picture upload; on a non-zero ret the
                // server message is shown and the screen stays open.
                if (base.getRet() == 0) {
                    mPartsId = base.getElement();
                    // Without grid pictures the screen closes right away, refreshing order and
                    // detail only when there is an order number.
                    if (mPicItems == null || mPicItems.size() == 0) {
                        Toast.makeText(YXGApp.sInstance, YXGApp.getIdString(R.string.batch_format_string_4168), Toast.LENGTH_SHORT).show();
                        if (!TextUtils.isEmpty(mOrderNo)) {
                            HelpUtils.refreshOrder(YXGApp.sInstance, 2);
                            HelpUtils.refreshDetail(YXGApp.sInstance);
                        }
                        getActivity().finish();
                    } else {
                        // With pictures the screen stays open; the receiver closes it once the
                        // upload-success action arrives.
                        setPicId(mPicItems);
                        OrderPicManager.getInstance().processPics(getContext(), 2, mPicItems);
                        Toast.makeText(YXGApp.sInstance, "申请配件成功,正在上传图片...", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(YXGApp.sInstance, YXGApp.getIdString(R.string.batch_format_string_4169) + base.getMsg(), Toast.LENGTH_SHORT).show();
                    Log.e(TAG, "addSkyTracks failed result =" + base.getMsg());
                }

                //刷新物流状态
                LocalBroadcastManager.getInstance(YXGApp.sInstance).sendBroadcast(new Intent("com.android.yixiuge.LogisticsStatusUpdate"));
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                Log.e(TAG, "addTrack onFailure msg=" + strMsg);
                Toast.makeText(YXGApp.sInstance, "申请配件失败,失败原因：" + strMsg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Appends the add tile tagged photo while the grid holds fewer than 6 children, counting
     * picture tiles.
     */
    private void addPhotoView() {
        // With 6 picture tiles no add tile is created; with 2 one is added and its picker allows 4
        // more.
        if (6 - partsBinding.partsPictures.getChildCount() > 0) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.item_image, null, false);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The picker limit is 6 minus mCount, so a tap never asks for more than the
                    // free slots.
                    CameraUtils.goSelectPictureForResult(SkyGetPartsFragment.this, mOrderNo, 1, 6 - mCount, REQUEST_CODE);
                }
            });
            ImageView imageView = view.findViewById(R.id.item_image);
            imageView.setImageResource(R.drawable.selector_ic_add);
            View deleteView = view.findViewById(R.id.delete_item);
            deleteView.setVisibility(View.GONE);
            // The tag lets removePhotoView find this tile, keeping it last as pictures are added.
            view.setTag("photo");
            partsBinding.partsPictures.addView(view);
            GridLayout.LayoutParams params = (GridLayout.LayoutParams) view.getLayoutParams();
            // Uses the width measured at first layout, so a grid 600 wide gives tiles 200 by 200.
            params.height = params.width = mGridWidth / 3;
            view.setLayoutParams(params);
        }
    }

    /**
     * Writes the submit id into each picture so the upload links them to the request; a null list
     * is ignored.
     */
    private void setPicId(List<OrderPicManager.OrderPicItem> items) {
        if (items == null) {
            return;
        }
        for (OrderPicManager.OrderPicItem item : items) {
            item.setId(mPartsId);
        }
    }

    /**
     * Loads part types and fills slot 0; a non-zero ret is dropped without a message.
     */
    private void getPartsType() {
        Network.getInstance().getPartsType(userModel, new StringCallback() {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                Log.e(TAG, "getPartsType onFailure msg=" + strMsg);
                Toast.makeText(YXGApp.sInstance, strMsg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(String result) {
                LogUtils.LOGD(TAG, "getPartsType onSuccess result =" + result);
                Base<List<PartsTypeModel>> base = Parse.parse(result, new TypeToken<Base<List<PartsTypeModel>>>() {
                }.getType());
                if (base.getRet() == 0) {
                    initData(base.getElement(), 0);
                }
            }
        });
    }

    /**
     * Loads details for the type picked in slot 0, cast to PartsTypeModel, and fills slot 1.
     */
    private void getPartsDetail() {
        Network.getInstance().getPartsDetail(userModel, (PartsTypeModel) mSelectedItems.get(0), new StringCallback() {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                Log.e(TAG, "getPartsType onFailure msg=" + strMsg);
                Toast.makeText(YXGApp.sInstance, strMsg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(String result) {
                LogUtils.LOGD(TAG, "getPartsDetail onSuccess result =" + result);
                Base<List<PartsTypeModel>> base = Parse.parse(result, new TypeToken<Base<List<PartsTypeModel>>>() {
                }.getType());
                if (base.getRet() == 0) {
                    initData(base.getElement(), 1);
                }
            }
        });
    }

    /**
     * Loads part names for the detail picked in slot 1 and the serial, and fills slot 2 with the
     * server message passed on as the inner model.
     */
    private void getPartsName() {
        String modelType = partsBinding.machineNoEt.getText().toString().trim();
        // Without a serial no request is made and slot 2 keeps whatever it held, which may be
        // empty after a clear.
        if (TextUtils.isEmpty(modelType)) {
            LogUtils.LOGD(TAG, "getPartsName prodModel isEmpty");
            return;
        }
        Network.getInstance().getPartsName(userModel, (PartsTypeModel) mSelectedItems.get(1), modelType, new StringCallback() {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                Log.e(TAG, "getPartsName onFailure msg=" + strMsg);
                Toast.makeText(getContext(), strMsg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(String result) {
                Log.d(TAG, "getPartsName onSuccess result =" + result);
                Base<List<AuxPartsNameModel>> base = Parse.parse(result, new TypeToken<Base<List<AuxPartsNameModel>>>() {
                }.getType());
                if (base.getRet() == 0) {
                    // The message is handed to initData, which stores it on each name item in
                    // state 2.
                    initData(base.getElement(), 2, base.getMsg());
                } else {
                    Toast.makeText(getContext(), YXGApp.getIdString(R.string.batch_format_string_4167) + base.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Loads the order's accessories by order number and fills slot 2.
     */
    private void getAccessory() {
        Network.getInstance().getAllAccessory2(mOrderNo, new StringCallback() {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                Log.e(TAG, "getAllAccessory2 onFailure msg=" + strMsg);
                Toast.makeText(getContext(), strMsg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(String result) {
                LogUtils.LOGD(TAG, "getAllAccessory2 onSuccess result =" + result);
                Base<List<NearByType>> base = Parse.parse(result, new TypeToken<Base<List<NearByType>>>() {
                }.getType());
                if (base.getRet() == 0) {
                    initData(base.getElement(), 2);
                    int size = 0;
                    if (mTypes != null) {
                        size = mTypes.size();
                    }
                }
            }
        });
    }

    /**
     * Expands a package id into its parts and adds each one, merging counts for ids already
     * listed; it shares mIsLoading with submit.
     */
    private void getPackage(final String id) {
        Network.getInstance().getPackageAccessory(userModel, id, new StringCallback() {
            @Override
            public void onRequestStart() {
                super.onRequestStart();
                mIsLoading = true;
                partsBinding.dialogAction.setText(YXGApp.getIdString(R.string.batch_format_string_4155));
                partsBinding.dialogAction.setEnabled(false);
            }

            @Override
            public void onRequestFinish() {
                super.onRequestFinish();
                mIsLoading = false;
                partsBinding.dialogAction.setEnabled(true);
                // The button text is restored from a string resource when the request finishes,
                // whatever its outcome.
                partsBinding.dialogAction.setText(getString(R.string.order_finish_str));
            }

            @Override
            public void onSuccess(String result) {
                Base<List<NearByType>> base = Parse.parse(result, new TypeToken<Base<List<NearByType>>>() {
                }.getType());
                if (base.getRet() == 0) {
                    List<NearByType> partsItems = base.getElement();
                    // Each part goes through addItem, so a package holding the same id twice ends
                    // as one merged row.
                    for (NearByType partsItem : partsItems) {
                        addItem(partsItem);
                    }
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                Log.e(TAG, "getPackage onFailure msg=" + strMsg);
                Toast.makeText(YXGApp.sInstance, strMsg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Serialises mDatas into a JSON array; the wrapping object only carries the array, and a JSON
     * error returns "".
     */
    private String getPartsJson() {
        String json = "";
        JSONObject builder = new JSONObject();
        try {
            JSONArray arrayBuilder = new JSONArray();
            for (BaseListAdapter.IdNameItem item : mDatas) {
                JSONObject object = new JSONObject();
                // NearByType rows send id, status, amount and type 1.
                if (item instanceof NearByType) {
                    object.put("aid", ((NearByType) item).id);
                    object.put("status", ((NearByType) item).status);
                    object.put("amount", ((NearByType) item).getCount());
                    // The type marker lets the server tell accessory rows (1) from name rows (2);
                    // SkyClassModel rows carry none.
                    object.put("type", "1");
                } else if (item instanceof AuxPartsNameModel) {
                    String typename = ((AuxPartsNameModel) item).getTypeModel();
                    if (!TextUtils.isEmpty(typename)) {
                        object.put("typename", typename);
                    }
                    object.put("materialCode", ((AuxPartsNameModel) item).materialCode);
                    object.put("materialName", ((AuxPartsNameModel) item).materialName);
                    object.put("materialModel", ((AuxPartsNameModel) item).matertialModel);
                    object.put("uomcode", ((AuxPartsNameModel) item).uomCode);
                    object.put("materialPrice", ((AuxPartsNameModel) item).applyPrice);
                    object.put("innermodel", ((AuxPartsNameModel) item).innermodel);
                    object.put("sn", ((AuxPartsNameModel) item).sn);
                    object.put("amount", ((AuxPartsNameModel) item).getCount());
                    // SkyClassModel rows carry the part, the order's machine data and, when one is
                    // picked, the screen.
                    object.put("type", "2");
                } else if (item instanceof SkyClassModel) {
                    object.put("aid", ((SkyClassModel) item).id);
                    object.put("materialCode", ((SkyClassModel) item).a_number);
                    object.put("materialName", ((SkyClassModel) item).name);
                    object.put("a_number", ((SkyClassModel) item).a_number);
                    object.put("partname", ((SkyClassModel) item).name);
                    object.put("partversion", ((SkyClassModel) item).partversion);
                    object.put("amount", ((SkyClassModel) item).getCount());
                    object.put("machinetype", mOrder != null ? mOrder.getMachinetype() : "");
                    object.put("machinebrand", mOrder != null ? mOrder.getMachinebrand() : "");
                    object.put("machineversion", mOrder != null ? mOrder.getMachineversion() : "");

                    if (mScreenItem != null) {
                        object.put("screenid", ((SkyClassModel) mScreenItem).id);
                        object.put("screenversion", mScreenItem.getContent());
                        object.put("screencode", ((SkyClassModel) mScreenItem).a_number);
                    }
                    object.put("classname", ((SkyClassModel) item).classname);
                    object.put("typename", ((SkyClassModel) item).typename);
                    object.put("brand", ((SkyClassModel) item).brand);
                    // JSONObject.put replaces the earlier machinetype key, so the item's machine
                    // type is what is sent.
                    object.put("machinetype", ((SkyClassModel) item).machinetype);
                } else {
                    // Items of any other class are left out of the JSON.
                    continue;
                }
                arrayBuilder.put(object);
            }
            builder.put("parts", arrayBuilder);
            // With one accessory this yields a string like
            // [{"aid":..,"status":..,"amount":..,"type":"1"}].
            json = builder.get("parts").toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * Moves the chain forward after a pick: slot 0 loads details, slot 1 loads names, slot 2 adds
     * the chosen part.
     */
    private void setSelectedItem(int type, int position) {
        // Only slots 0 to 2 exist; larger values are ignored.
        if (type > 2) {
            return;
        }
        clearNext(type);
        if (type == 0) {
            getPartsDetail();
        } else if (type == 1) { //清空配件列表后重新获取
            LogUtils.LOGD(TAG, "setSelectedItem getPartsName type=" + type);
            // A null list clears slot 2 without the empty-result toast before the new names load.
            initData(null, 2);
            getPartsName();
        } else if (type == 2) {//配件名字之后，需要进行添加item
            // Clearing the name field lets the next pick start fresh; the watcher also resets
            // mSelectedItems at 2 to null.
            autoCompleteEditTexts.get(type).setText("");
            BaseListAdapter.IdNameItem partsItem = getList(type).get(position);
            LogUtils.LOGD(TAG, "setSelectedItem mActiveState =" + mActiveState + ", partsItem=" + partsItem);
            // In state 1 only NearByType picks are used: packages expand through getPackage and
            // single parts go to addItem; in state 2 any pick is added as is.
            if (mActiveState == 1) {
                if (partsItem instanceof NearByType) {
                    NearByType partsItem1 = (NearByType) partsItem;
                    if (partsItem1.isPackage()) {
                        getPackage(partsItem.getId());
                    } else {
                        addItem(partsItem1);
                    }
                }
            } else {
                addItem(partsItem);
            }
        }
    }

    /**
     * Replaces a slot's candidates in place; in state 2 each name item is stamped with the slot 1
     * detail, the given model text and the current serial.
     */
    private <T extends BaseListAdapter.IdNameItem> void initData(List<T> itemsList, int type, String model) {
        // The cast is unchecked; the slot's list must accept T, as each caller passes the model
        // class for that slot.
        List<T> currentItems = (List<T>) mIdNames.get(type);
        AutoCompleteEditText autoCompleteEditText = autoCompleteEditTexts.get(type);
        // The field is pointed at the cleared list first, so its suggestions are empty if no items
        // follow.
        currentItems.clear();
        autoCompleteEditText.setAutoCompleteList(currentItems);
        if (itemsList != null && itemsList.size() > 0) {
            // Only slot 2 in state 2 is stamped; a PartsTypeModel copy of the slot 1 pick is made
            // per item.
            if (type == 2 && mActiveState == 2) {
                String sn = partsBinding.machineNoEt.getText().toString().trim();
                for (T item : itemsList) {
                    BaseListAdapter.IdNameItem deviceModel = mSelectedItems.get(1);
                    if (item instanceof AuxPartsNameModel) {
                        AuxPartsNameModel nameModel = (AuxPartsNameModel) item;
                        nameModel.typeModel = new PartsTypeModel((PartsTypeModel) deviceModel);
                        nameModel.innermodel = model;
                        nameModel.sn = sn;
                    }
                }
            }
            currentItems.addAll(itemsList);
            autoCompleteEditText.setAutoCompleteList(currentItems);
        } else {
            // A non-null empty result shows the no-data toast; null is the quiet clear used by
            // setSelectedItem.
            if (itemsList != null) {
                Toast.makeText(YXGApp.sInstance, YXGApp.getIdString(R.string.batch_format_string_4154), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Same as above with no model text, leaving innermodel null for stamped items.
     */
    private <T extends BaseListAdapter.IdNameItem> void initData(List<T> itemsList, int type) {
        initData(itemsList, type, null);
    }

    /**
     * 将部分图片放到partsBinding.partsPictures中并addPhotoView();
     *
     * @param items List<OrderPicManager.OrderPicItem>
     */
    private void addPictures(List<OrderPicManager.OrderPicItem> items) {
        if (items == null) {
            return;
        }
        // Items without a local path are skipped; each added picture moves the add tile to the end
        // of the grid.
        for (OrderPicManager.OrderPicItem item : items) {
            if (!TextUtils.isEmpty(item.getLocalPath())) {
                removePhotoView();
                addPicture(item);
                addPhotoView();
            }
        }
    }

    /**
     * Adds one picture tile while fewer than 6 are held, with a tap opening the browser on the
     * full list and a delete button that frees a slot.
     */
    private void addPicture(final OrderPicManager.OrderPicItem item) {
        // At 6 pictures nothing happens and the item is silently dropped.
        int availableCount = 6 - mCount;
        if (availableCount > 0) {
            mCount += 1;
            mPicItems.add(item);
            final View view = LayoutInflater.from(getContext()).inflate(R.layout.item_image, null, false);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getContext(), PictureBrowserActivity.class);
                    // The browser gets the whole list and this item's position; indexOf is taken
                    // at click time, so it stays right after earlier deletions.
                    intent.putExtra("paths", (Serializable) mPicItems);
                    intent.putExtra("paths_id", mPicItems.indexOf(item));
                    intent.putExtra("picture_mode", 1);
                    startActivity(intent);
                }
            });
            ImageView imageView = view.findViewById(R.id.item_image);
            // The image is loaded from its local file path.
            ImageLoader.getInstance().displayImage("file://" + item.getLocalPath(), imageView, YXGApp.mOptions);
            view.findViewById(R.id.delete_item).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Deleting removes the tile, the count and the item, then re-adds the add tile
                    // so it stays last and appears again below 6.
                    partsBinding.partsPictures.removeView(view);
                    mCount--;
                    mPicItems.remove(item);
                    removePhotoView();
                    addPhotoView();
                }
            });
            partsBinding.partsPictures.addView(view);
            GridLayout.LayoutParams params = (GridLayout.LayoutParams) view.getLayoutParams();
            // Uses the grid's current width rather than mGridWidth.
            params.height = params.width = partsBinding.partsPictures.getWidth() / 3;
            view.setLayoutParams(params);
        }
    }

    /**
     * Removes the add tile if present; when there is none the grid is left unchanged.
     */
    private void removePhotoView() {
        View view = partsBinding.partsPictures.findViewWithTag("photo");
        if (view != null) {
            partsBinding.partsPictures.removeView(view);
        }
    }
}
