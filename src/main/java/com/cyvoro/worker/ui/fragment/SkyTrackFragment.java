/*
 * Drives a form that records a tracking or dismantle job against an order; onCreate picks which
 * one from saved state or from the arguments. initView wires radio groups that keep the integer
 * flags (inner fix, rework, mail, guarantee) in step with the UI. It also sets up the scan, photo
 * and search pickers, then fills the form from a per-order cache entry, a history request or a
 * server fetch. Scans and photos come back through onActivityResult, which routes them by request
 * code to setMachineNo or setImage. Photos fill a three-slot pics list, each slot with its own
 * completion flag. On save, canCommit and a mail check gate the submit of the model built by
 * getmMchineModel, and onDestroy writes that same model back to the cache under the order number
 * plus the title.
 */
package com.cyvoro.worker.ui.fragment;

import android.animation.LayoutTransition;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.reflect.TypeToken;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.BaseListAdapter;
import com.cyvoro.worker.callback.CCInterface;
import com.cyvoro.worker.callback.CallBackInterface;
import com.cyvoro.worker.callback.FragmentModel;
import com.cyvoro.worker.callback.IndexClickListener;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.callback.TopBarActionModel;
import com.cyvoro.worker.databinding.FragmentSkyTrackBinding;
import com.cyvoro.worker.manager.OrderPicManager;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.model.CommonModel;
import com.cyvoro.worker.model.FinishOrderModel;
import com.cyvoro.worker.model.MachineTypeModel;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.model.SkyClassModel;
import com.cyvoro.worker.model.SkyTrackModel;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.ui.BaseFragment;
import com.cyvoro.worker.ui.CroppeActivity;
import com.cyvoro.worker.ui.CustomScannerActivity;
import com.cyvoro.worker.utils.CameraUtils;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.DatePickerCompat;
import com.cyvoro.worker.utils.DateUtil;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.ImageUtil;
import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.utils.ToastUtils;
import com.cyvoro.worker.widget.dialog.MachineDialog;
import com.cyvoro.worker.widget.dialog.SelectDialogHelper;
import com.cyvoro.worker.widget.dialog.SkyScreenDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import cache.CacheManager;

/**
 * Serves as the FragmentModel that supplies the top bar title, as the date listener for the
 * made-date picker, and as the click listener for the date field, machine name field and save
 * button; the inner listener classes handle the scan, search and photo controls.
 */
public class SkyTrackFragment extends BaseFragment implements FragmentModel,
        com.cyvoro.worker.utils.DatePickerCompat.OnDateSetListener, View.OnClickListener {
    private static final String TAG = LogUtils.makeLogTag(SkyTrackFragment.class);
    /**
     * Values for mType. getTitle only checks for these two, but initView tests only for the
     * tracker, so any other value falls into the dismantle layout branch while the title stays the
     * app name.
     */
    public static final int FRAGMENT_TYPE_TRACKER = 10000;
    public static final int FRAGMENT_TYPE_DISMANTLE = 10001;
    private int mType = FRAGMENT_TYPE_TRACKER;
    /**
     * Slot being filled, set by PhotoClickListener before the picker opens and read by setImage
     * once the result returns, so it is kept in saved state to survive recreation while the camera
     * or gallery is in front.
     */
    private int mThotoType = 0;//for photo , 0 1 2
    /**
     * Set before every scan or typed entry so setMachineNo knows where a result goes; it is not
     * saved, so after recreation a pending scan result goes to the machine number field.
     */
    private int mScanType = 0;//0 sn 1 mail no 
    /**
     * Read by onSelectedStub when a search dialog returns, so it is the search opened last that
     * decides whether the pick lands in material or screen.
     */
    private int mSearchType = 1;//1 material 2 screen

    /**
     * Last picks from the search dialogs; each is handed back to its dialog to start from, and
     * when it is a SkyClassModel its a_number is sent on submit.
     */
    private BaseListAdapter.IdNameItem mMaterialItem;
    private BaseListAdapter.IdNameItem mScreenItem;
    /**
     * Source of brand, type and version on submit; replaced by a matching sn lookup, by the
     * machine dialog, or rebuilt from a stored SkyTrackModel in bindView.
     */
    private MachineTypeModel mMchineModel;
    /**
     * Record passed in the arguments or fetched by getOrderInfo; once set, getmMchineModel writes
     * the form into this object instead of a new one, and it is kept in saved state.
     */
    private SkyTrackModel mTrackModel;

    /**
     * Movement entries from the last successful sn lookup, backing the machine core spinner
     * adapter.
     */
    private List<BaseListAdapter.IdNameItem> machineModels = new ArrayList<>();

    /**
     * Carried through saved state and only logged in initView.
     */
    private int scrollPosition = 0;
    /**
     * When false, initInner pins the inner-fix choice to no and disables both buttons; it comes
     * from the arguments (default true) or from saved state.
     */
    private boolean canInner = true;

    private FragmentSkyTrackBinding trackBinding;

    /**
     * Default 1 matches initInner checking the first child of fixInnerGroup; onCreate forces 0 on
     * restore when canInner is false so the flag agrees with what initInner will pin.
     */
    private int mInnerFix = 1;//1 fix inner
    private int mIsWork = 0;//1 is work 0 is not work
    /**
     * Sent as trailertype; value 1 also shows the mail layout and makes the mail number and
     * company required on save.
     */
    private int mIsMail = 1; //1 mail, 2 not mail, 3 none
    /**
     * Besides being sent as guarantee, value 2 makes the submit take its price from outPriceEt
     * instead of cashedEt.
     */
    private int mGuarantee = 1;//1 in guarantee, 2 out of guarantee

    /**
     * Singleton that receives each new photo from setImage under the order number.
     */
    private OrderPicManager mPicManager;
    /**
     * Fixed three slots, index i matching photoTv(i+1) and cameraIv(i+1) and the value of
     * mThotoType; initView refills it with three nulls so set by index never fails. The same list
     * object is assigned as piclist on submit.
     */
    private List<FinishOrderModel.OrderPic> pics = new ArrayList<>();
    /**
     * One flag per pics index. Only setImage sets them and only the slot's clear callback resets
     * them; server pictures loaded by initPicture leave them untouched.
     */
    private boolean firstPic = false;
    private boolean secondPic = false;
    private boolean thirdPic = false;

    /**
     * The returned title is also part of the cache key in initView and onDestroy, so the tracker
     * and dismantle forms for one order are cached apart.
     */
    @Override
    public TopBarActionModel getTitle() {
        String title = getString(R.string.app_name);
        if (mType == FRAGMENT_TYPE_TRACKER) {
            title = YXGApp.getIdString(R.string.batch_format_string_4804);
        } else if (mType == FRAGMENT_TYPE_DISMANTLE) {
            title = YXGApp.getIdString(R.string.batch_format_string_4805);
        }
        return new TopBarActionModel("", title, 0);
    }

    /**
     * Saved state takes priority over the arguments. Only the type, photo slot, scroll position,
     * canInner and track model are carried, so the other form flags start again at their defaults
     * after recreation.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        layout = R.layout.fragment_sky_track;
        if (savedInstanceState != null) {
            mType = savedInstanceState.getInt("fragment_type");
            mThotoType = savedInstanceState.getInt("photoType");
            scrollPosition = savedInstanceState.getInt("position");
            canInner = savedInstanceState.getBoolean("isInner", canInner);
            // With inner fix locked off, the flag must already read 0, matching the pinned "no"
            // choice.
            if (!canInner) {
                mInnerFix = 0;
            }
            mTrackModel = (SkyTrackModel) savedInstanceState.getSerializable("trackmodel");
        } else {
            Bundle args = getArguments();
            if (args != null) {
                mType = args.getInt("fragment_type");
                canInner = args.getBoolean("isInner", true);
                mTrackModel = (SkyTrackModel) args.getSerializable("trackmodel");
            }
        }
        super.onCreate(savedInstanceState);
        mPicManager = OrderPicManager.getInstance();
    }

    /**
     * Works on the base class's dataBinding; if that is not this layout's binding, the activity is
     * closed instead. The order field is dereferenced directly by several visibility checks and
     * listeners here, so it must be set before this runs.
     */
    @Override
    public void initView(View view) {
        // Resets to exactly three null slots so a recreated view starts with no photos and
        // pics.set(0..2) always has a slot to replace.
        pics.clear();
        for (int i = 0; i < 3; i++) {
            pics.add(null);
        }
        if (dataBinding instanceof FragmentSkyTrackBinding) {
            trackBinding = (FragmentSkyTrackBinding) dataBinding;
            trackBinding.setIsTrack(mType == FRAGMENT_TYPE_TRACKER);
            trackBinding.setOrder(order);
            trackBinding.setMode(mMode);
            trackBinding.setIsInner(order != null && order.isInner());
            // A single LayoutTransition is shared by both containers so the visibility toggles
            // below animate.
            LayoutTransition layoutTransition = new LayoutTransition();
            trackBinding.skyTrackLl.setLayoutTransition(layoutTransition);
            trackBinding.innerFixLayout.setLayoutTransition(layoutTransition);
            trackBinding.machineNoEt.setText("");
            // Send, Done or an Enter key-down starts an sn lookup aimed at the machine field.
            // Returning false lets the IME carry on with its default handling.
            trackBinding.machineNoEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    if (actionId == EditorInfo.IME_ACTION_SEND
                            || actionId == EditorInfo.IME_ACTION_DONE
                            || (event != null
                            && KeyEvent.KEYCODE_ENTER == event.getKeyCode()
                            && KeyEvent.ACTION_DOWN == event.getAction())) {
                        mScanType = 0;
                        setMachineNo(trackBinding.machineNoEt.getText().toString());
                    }
                    return false;
                }
            });
            trackBinding.saveBtn.setOnClickListener(this);
            trackBinding.saveBtn.setBackground(HelpUtils.getBgDrawable(1));
            trackBinding.machineDateEt.setOnClickListener(this);
            trackBinding.machineNameEt.setOnClickListener(this);
            trackBinding.saomaIv.setOnClickListener(new ScanListener(0));
            // Initial state: the inner-fix details only show when "yes" is checked and the order
            // is not itself inner.
            trackBinding.innerFixLayout.setVisibility(trackBinding.fixInnerGroup.getCheckedRadioButtonId()
                    == trackBinding.innerYes.getId() && !order.isInner() ? View.VISIBLE : View.GONE);
            trackBinding.fixInnerGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    // Any id other than innerYes counts as 0, including -1 when the selection is
                    // cleared.
                    mInnerFix = checkedId == trackBinding.innerYes.getId() ? 1 : 0;
                    trackBinding.innerFixLayout.setVisibility(mInnerFix == 1 && !order.isInner() ? View.VISIBLE : View.GONE);
                }
            });
            trackBinding.trackTypeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    // Three-way mapping: yes gives 1, no gives 2, anything else gives 3, and only
                    // 1 shows the mail fields.
                    if (checkedId == trackBinding.mailYes.getId()) {
                        mIsMail = 1;
                    } else if (checkedId == trackBinding.mailNo.getId()) {
                        mIsMail = 2;
                    } else {
                        mIsMail = 3;
                    }
                    trackBinding.mailLayout.setVisibility(mIsMail == 1 ? View.VISIBLE : View.GONE);
                }
            });
            trackBinding.fixTypeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    // Any id other than insuranceIn means out of guarantee, 2.
                    mGuarantee = checkedId == trackBinding.insuranceIn.getId() ? 1 : 2;
                }
            });
            trackBinding.reworkGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    mIsWork = checkedId == trackBinding.reworkYes.getId() ? 1 : 0;
                }
            });
            // Each listener carries its slot index, 0 to 2, into mThotoType when clicked.
            trackBinding.skyCameraLayout.photoTv1.setOnClickListener(new PhotoClickListener(0));
            trackBinding.skyCameraLayout.photoTv2.setOnClickListener(new PhotoClickListener(1));
            trackBinding.skyCameraLayout.photoTv3.setOnClickListener(new PhotoClickListener(2));
            trackBinding.skyCameraLayout.cameraMark1.setText("机号照片\n(必填)");
            trackBinding.skyCameraLayout.cameraMark2.setText("故障照片\n(必填)");
            trackBinding.skyCameraLayout.cameraMark3.setText("凭证照片\n(必填)");
            // The screen search row only shows for machine types HelpUtils.isTv accepts.
            trackBinding.screenLl.setVisibility(HelpUtils.isTv(order.getMachinetype()) ? View.VISIBLE : View.GONE);
            trackBinding.searchScreenBtn.setOnClickListener(new SearchClickListener(2));
            trackBinding.searchMaterialBtn.setOnClickListener(new SearchClickListener(1));
            trackBinding.scanMailIv.setOnClickListener(new ScanListener(1));

            LogUtils.LOGD(TAG, "initView scrollPosition=" + scrollPosition);
            // Tracker hides the parts row. Dismantle hides the out-of-guarantee row, the third
            // mail option and the trailer reason row, so in that mode the radio group only yields
            // mIsMail 1 or 2 and no trailerreason is sent.
            if (mType == FRAGMENT_TYPE_TRACKER) {
                trackBinding.partsNameLl.setVisibility(View.GONE);
                trackBinding.trackMarkTv.setText(YXGApp.getIdString(R.string.batch_format_string_4796));
            } else {
                trackBinding.insuranceOutLl.setVisibility(View.GONE);
                trackBinding.trackMarkTv.setText(YXGApp.getIdString(R.string.batch_format_string_4797));
                trackBinding.mailNone.setVisibility(View.GONE);
                trackBinding.trailerReasonLl.setVisibility(View.GONE);
            }
            // Reason ids run 0 to 2, but the submit sends the selected item's content, not its id.
            List<BaseListAdapter.IdNameItem> reasonItems = new ArrayList<>();
            reasonItems.add(new BaseListAdapter.IdNameItem("0", YXGApp.getIdString(R.string.batch_format_string_4798), false));
            reasonItems.add(new BaseListAdapter.IdNameItem("1", YXGApp.getIdString(R.string.batch_format_string_4799), false));
            reasonItems.add(new BaseListAdapter.IdNameItem("2", YXGApp.getIdString(R.string.batch_format_string_4800), false));
            trackBinding.trailerReasonSp.setAdapter(new BaseListAdapter(reasonItems, getContext()));
            // The logistics list loads asynchronously while initInner applies the canInner lock
            // before any order data arrives.
            getLogistics();
            initInner();
            trackBinding.skyCameraLayout.setListener(new IndexClickListener() {
                @Override
                public void onIndexClicked(View view, int index) {
                    LogUtils.LOGD(TAG, "onIndexClicked index=" + index);
                    // The slot is cleared locally first, with its completion flag, so the photo is
                    // required again. A server delete only follows when the slot held a picture
                    // with an id; local photos have none, so deletePic returns early.
                    if (index < pics.size()) {
                        FinishOrderModel.OrderPic picItem = pics.get(index);
                        pics.set(index, null);
                        if (index == 0) {
                            firstPic = false;
                        } else if (index == 1) {
                            secondPic = false;
                        } else {
                            thirdPic = false;
                        }
                        trackBinding.setUrls(pics);
                        if (picItem != null) {
                            deletePic(order, picItem.getId());
                        }
                    }
                }
            });

            // Mode 0 restores the cached form under order number plus title and falls back to a
            // history request with the order number; any other mode fetches through mTrackModel.
            if (mMode == 0) {
                SkyTrackModel trackModel = CacheManager.with(this).get(order.getOrderno() + getTitle().getTitleStr(), SkyTrackModel.class);
                if (trackModel == null) {
                    loadHistoryMsg(order.getOrderno());
                } else {
                    bindView(trackModel);
                }
            } else { // 非初始模式从网络拉数据
                getOrderInfo();
            }
        } else {
            getActivity().finish();
        }
    }

    /**
     * Fills the sn and made date from a history order. A non-empty sn starts a lookup that may
     * replace mMchineModel, and initInner runs again to reapply the inner-fix selection.
     */
    private void bindView(OrderModel order) {
        if (trackBinding == null || order == null) return;
        if (!TextUtils.isEmpty(order.getSn())) {
            trackBinding.machineNoEt.setText(order.getSn());
            initMachineName(order.getSn());
        }
        trackBinding.machineDateEt.setText(order.machinemadedate);
        initInner();
    }

    /**
     * Rebuilds mMchineModel from the stored brand, type and version so a later submit keeps them
     * without a fresh lookup, then loads the core chips for that version and binds the model. The
     * sn and made date are taken from the order, not from the model.
     */
    private void bindView(SkyTrackModel model) {
        if (trackBinding == null || model == null) return;
        MachineTypeModel machineModel = new MachineTypeModel();
        mMchineModel = machineModel;
        machineModel.version = model.machineversion;
        machineModel.brand = model.machinebrand;
        machineModel.type = model.machinetype;
        HelpUtils.getChips(getContext(), model.machineversion, trackBinding.machineCoreSp);
        trackBinding.setModel(model);
        if (!TextUtils.isEmpty(order.getSn())) {
            trackBinding.machineNoEt.setText(order.getSn());
            initMachineName(order.getSn());
        }
        trackBinding.machineDateEt.setText(order.machinemadedate);
        // 等绑定数据生效后再设置内修选项
        new Handler().post(() -> initInner());
    }

    /**
     * Inner orders and "no inner fix" skip the photo rule. Otherwise all three flags must be true,
     * and they are only set in setImage when a photo is taken in this session; clearing a slot
     * resets its flag.
     */
    private boolean canCommit() {
        return order.isInner() || mInnerFix == 0 || (firstPic && secondPic && thirdPic);
    }

    /**
     * Returns with no request when the order number or picture id is empty. Success is ignored and
     * failure only shows a toast, so the slot cleared by the caller stays cleared in both cases.
     */
    private void deletePic(OrderModel order, String picId) {
        String orderNo = order == null ? "" : order.getOrderno();
        if (TextUtils.isEmpty(orderNo) || TextUtils.isEmpty(picId)) {
            return;
        }
        StringCallback stringCallback = new StringCallback() {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                Toast.makeText(YXGApp.sInstance, "网络不给力！", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(String result) {
            }
        };
        Network.getInstance().deletePic(userModel, orderNo, picId, stringCallback);
    }

    /**
     * Input shorter than four characters gets the same toast as initMachineName and closes any
     * open progress dialog. On ret 0 with an element, the order field is replaced by the server's
     * order, so every later call uses it; a failure leaves the form as it was.
     */
    private void loadHistoryMsg(String sn) {
        if (TextUtils.isEmpty(sn) || sn.length() < 4) {
            if (mDialog != null && mDialog.isShowing()) {
                mDialog.dismiss();
            }
            Toast.makeText(YXGApp.sInstance, "请填写正确的sn号", Toast.LENGTH_SHORT).show();
            return;
        }
        Network.getInstance().skyOrderView(userModel, sn, new StringCallback() {
            @Override
            public void onSuccess(String result) {
                LogUtils.LOGD(TAG, "skyOrderView onSuccess result=" + result);
                Base<OrderModel> base = Parse.parse(result, new TypeToken<Base<OrderModel>>() {
                }.getType());
                if (base.getRet() == 0 && base.getElement() != null) {
                    order = base.getElement();
                    bindView(order);
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
            }
        });
    }

    /**
     * Needs mTrackModel with an order number, otherwise nothing is requested. On success the
     * fetched model replaces mTrackModel, so getmMchineModel then writes the form into it.
     */
    private void getOrderInfo() {
        if (mTrackModel == null || TextUtils.isEmpty(mTrackModel.orderno)) return;
        Network.getInstance().getOrderInfo(userModel.getToken(), userModel.getUserid(), mTrackModel.orderno, new StringCallback() {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                // A reply for a screen that is gone is dropped: it has no context for the toast.
                if (!isAdded()) return;
                Log.e(TAG, "getOrderInfo onFailure errorNo = " + errorNo + ",strMsg=" + strMsg);
                Toast.makeText(getContext(), R.string.request_failed, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(String result) {
                // A reply for a screen that is gone is dropped, since its views and context are gone.
                if (!isAdded()) return;
                LogUtils.LOGD(TAG, "getOrderInfo onSuccess result=" + result);
                Base<SkyTrackModel> base = Parse.parse(result, new TypeToken<Base<SkyTrackModel>>() {
                }.getType());
                if (base.getRet() == 0 && base.getElement() != null) {
                    mTrackModel = base.getElement();
                    bindView(mTrackModel);
                } else {
                    Toast.makeText(getContext(), "获取信息失败,失败原因: " + base.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * The one-argument form never opens the machine dialog after the lookup.
     */
    public void setMachineNo(String sn) {
        setMachineNo(sn, false);
    }

    /**
     * mScanType must be set first. 0 writes the machine field and looks the sn up; any other value
     * only writes the mail number.
     */
    public void setMachineNo(String sn, boolean showDialog) {
        if (mScanType == 0) {
            trackBinding.machineNoEt.setText(sn);
            initMachineName(sn, showDialog);
        } else {
            trackBinding.mailNoEt.setText(sn);
        }
    }

    private void initMachineName(String sn) {
        initMachineName(sn, false);
    }

    /**
     * Only types for which HelpUtils.needCheckSn holds go to the server; for others the call
     * returns with the name unchanged. An sn such as "AB1", three characters, fails the length
     * check: a toast shows and any progress dialog is closed.
     */
    private void initMachineName(String sn, boolean showDialog) {
        if (TextUtils.isEmpty(sn) || sn.length() < 4) { //no sn
            if (mDialog != null && mDialog.isShowing()) {
                mDialog.dismiss();
            }
            Toast.makeText(YXGApp.sInstance, "请填写正确的sn号", Toast.LENGTH_SHORT).show();
            return;
        }
        // Without an order there is no machine type to check the sn against.
        if (order == null) return;
        if (HelpUtils.needCheckSn(order.getMachinetype())) {
            Network.getInstance().getSkyMachine(userModel, order.getOrderno(), sn,
                    new StringCallback() {
                        @Override
                        public void onRequestStart() {
                            if (mDialog != null) {
                                mDialog.show();
                            }
                        }

                        @Override
                        public void onRequestFinish() {
                            super.onRequestFinish();
                            if (mDialog != null) {
                                mDialog.dismiss();
                            }
                        }

                        @Override
                        public void onFailure(int errorNo, String strMsg) {
                            if (showDialog) {
                                showMachineDialog();
                            }
                        }

                        @Override
                        public void onSuccess(String result) {
                            LogUtils.LOGD(TAG, "getSkyMachine onSuccess result=" + result);
                            Base<MachineTypeModel> base = Parse.parse(result,
                                    new TypeToken<Base<MachineTypeModel>>() {
                                    }.getType());
                            // A result whose type differs from the order's is refused.
                            // mMchineModel, the core list and the name field keep their old
                            // values, and the early return skips the dialog even when it was asked
                            // for.
                            if (base.getRet() == 0) {
                                MachineTypeModel machineModel = base.getElement();
                                if (!HelpUtils.isSameType(order.getMachinetype(),
                                        machineModel.type)) {
                                    Toast.makeText(YXGApp.sInstance,
                                            "条码类型与工单类型不匹配，请修改条码或重新扫描",
                                            Toast.LENGTH_LONG).show();
                                    return;
                                }
                                mMchineModel = machineModel;
                                // The spinner list is rebuilt from the movement entries; a null
                                // movement leaves it empty.
                                machineModels.clear();
                                if (machineModel.movement != null)
                                    machineModels.addAll(machineModel.movement);
                                trackBinding.machineCoreSp.setAdapter(new BaseListAdapter(machineModels, getContext()));
                                trackBinding.machineNameEt.setText(machineModel.getContent());
                            } else if (HelpUtils.isTv(order.getMachinetype())) {
                                // A nonzero ret is only reported for TV types; other types get no
                                // message.
                                Toast.makeText(YXGApp.sInstance, base.getMsg(), Toast.LENGTH_SHORT).show();
                            }

                            // Reached after a match or a nonzero ret, so the dialog still opens
                            // when the lookup found nothing and the user can pick by hand.
                            if (showDialog) {
                                showMachineDialog();
                            }

                        }
                    });
        }
    }

    /**
     * Sends the order number, or null without an order. On ret 0 the list feeds the mail company
     * autocomplete; on failure a toast shows and the field gets no suggestions.
     */
    private void getLogistics() {
        StringCallback callback = new StringCallback() {
            @Override
            public void onSuccess(String result) {
                LogUtils.LOGD(TAG, "getLogistics onSuccess result:" + result);
                Base<List<CommonModel>> base = Parse.parse(result, new TypeToken<Base<List<CommonModel>>>() {
                }.getType());
                if (base.getRet() == 0) {
                    initLogistics(base.getElement());
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                Toast.makeText(YXGApp.sInstance, YXGApp.getIdString(R.string.batch_format_string_4829), Toast.LENGTH_SHORT).show();
            }
        };
        Network.getInstance().withOrderNo(userModel, order == null ? null : order.getOrderno(), "getlogistics", callback);
    }

    /**
     * The click handler maps the clicked row to models through the id l and writes its content
     * back into the field, so the text matches the chosen entry.
     */
    private void initLogistics(final List<CommonModel> models) {
        trackBinding.mailCompanyEt.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                BaseListAdapter.IdNameItem item = models.get((int) l);
                trackBinding.mailCompanyEt.setText(item.getContent());
            }
        });
        trackBinding.mailCompanyEt.setAutoCompleteList(models);
    }

    /**
     * Puts server pictures into slots by matching picdesc against the three titles that setImage
     * also writes, and marks each one as from the server; unknown descriptions take no slot. A
     * null entry ends the method before setUrls. The completion flags are not set, so canCommit
     * still asks for photos taken in this session.
     */
    private void initPicture(List<FinishOrderModel.OrderPic> list) {
        if (list == null || list.size() <= 0) {
            return;
        }
        for (FinishOrderModel.OrderPic pic : list) {
            if (pic == null) {
                return;
            }
            pic.isServer = true;
            ImageView imgView;
            if (YXGApp.getIdString(R.string.batch_format_string_4825).equals(pic.picdesc)) {
                imgView = trackBinding.skyCameraLayout.cameraIv1;
                pics.set(0, pic);
            } else if (YXGApp.getIdString(R.string.batch_format_string_4823).equals(pic.picdesc)) {
                pics.set(1, pic);
                imgView = trackBinding.skyCameraLayout.cameraIv2;
            } else if (YXGApp.getIdString(R.string.batch_format_string_4824).equals(pic.picdesc)) {
                pics.set(2, pic);
                imgView = trackBinding.skyCameraLayout.cameraIv3;
            } else {
                imgView = null;
            }
            if (imgView != null && !TextUtils.isEmpty(pic.picurl)) {
                HelpUtils.showImage(getContext(), order, imgView, pic.picurl, mThotoType);
            }
        }
        trackBinding.setUrls(pics);
    }

    /**
     * 提交请求
     */

    private void commitRequest(final SkyTrackModel trackModel) {

        // Sends the model with the type and the order's inner flag. ret 0 confirms, asks the
        // detail and order lists to refresh and closes the activity. ret 2 shows the server
        // message and, on confirm, resends the same model. Any other ret shows the message as a
        // failure.
        Network.getInstance().addSkyTrack(userModel, mType, trackModel, order.isInner(), new StringCallback() {
            @Override
            public void onRequestStart() {
                if (null != mDialog) {
                    // The progress text is built from the type, so tracker and dismantle show
                    // different wording.
                    mDialog.setMessage(YXGApp.getIdString(R.string.batch_format_string_4808) + YXGApp.getIdString((mType == FRAGMENT_TYPE_TRACKER) ? R.string.batch_format_string_4809 : R.string.batch_format_string_4805) + "单");
                    mDialog.show();
                }
            }

            @Override
            public void onRequestFinish() {
                super.onRequestFinish();
                if (null != mDialog) {
                    mDialog.dismiss();
                }
            }

            @Override
            public void onSuccess(String result) {
                LogUtils.LOGD(TAG, "addSkyTrack onSuccess result=" + result);
                Base base = Parse.parse(result, new TypeToken<Base>() {
                }.getType());
                if (base.getRet() == 0) {

                    Toast.makeText(YXGApp.sInstance, YXGApp.getIdString(R.string.batch_format_string_4811) +
                            (mType == FRAGMENT_TYPE_TRACKER ?
                                    YXGApp.getIdString(R.string.batch_format_string_4809)
                                    : YXGApp.getIdString(R.string.batch_format_string_4805)) + YXGApp.getIdString(R.string.batch_format_string_4818), Toast.LENGTH_SHORT).show();
                    HelpUtils.refreshDetail(YXGApp.sInstance);
                    HelpUtils.refreshOrder(YXGApp.sInstance, 2);
                    getActivity().finish();

                } else if (base.getRet() == 2) {
                    showAlert(base.getMsg(), new CCInterface() {
                        @Override
                        public void onConfirm() {
                            // The resend goes out with isServer true; getmMchineModel sets it back
                            // to false for every fresh save.
                            trackModel.isServer = true;
                            commitRequest(trackModel);
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                } else {
                    Toast.makeText(YXGApp.sInstance, YXGApp.getIdString(R.string.batch_format_string_4811) + (mType == FRAGMENT_TYPE_TRACKER ? YXGApp.getIdString(R.string.batch_format_string_4809) : YXGApp.getIdString(R.string.batch_format_string_4805)) + YXGApp.getIdString(R.string.batch_format_string_4822) + base.getMsg(), Toast.LENGTH_SHORT).show();

                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                Toast.makeText(YXGApp.sInstance, YXGApp.getIdString(R.string.batch_format_string_4811) + (mType == FRAGMENT_TYPE_TRACKER ? YXGApp.getIdString(R.string.batch_format_string_4809) : YXGApp.getIdString(R.string.batch_format_string_4805)) + YXGApp.getIdString(R.string.batch_format_string_4814), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Closes the progress dialog first so it does not sit over the alert. Both buttons dismiss and
     * pass through to the callback when it is non-null.
     */
    private void showAlert(CharSequence message, final CCInterface ccInterface) {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity()).setMessage(message)
                .setPositiveButton(R.string.ok, (dialog, which) -> {
                    dialog.dismiss();
                    if (ccInterface != null) {
                        ccInterface.onConfirm();
                    }
                });
        builder.setNegativeButton(R.string.cancel, (dialog, which) -> {
            if (ccInterface != null) {
                ccInterface.onCancel();
            }
            dialog.dismiss();
        });
        builder.create().show();
    }

    /**
     * Builds the submit model by copying every form field into mTrackModel, or into a new model
     * when there is none, so once mTrackModel is set each call changes and returns that same
     * object. Brand falls back to the order's when no machine model was chosen, while type and
     * version fall back to empty strings.
     */
    private SkyTrackModel getmMchineModel() {
        SkyTrackModel model = mTrackModel != null ? mTrackModel : new SkyTrackModel();
        model.orderno = order.getOrderno();
        model.machinebrand = mMchineModel == null ? order.getMachinebrand() : mMchineModel.brand;
        model.machinetype = mMchineModel == null ? "" : mMchineModel.type;
        model.machineversion = mMchineModel == null ? "" : mMchineModel.version;
        // The spinner may have nothing selected, which gives an empty movement.
        BaseListAdapter.IdNameItem item = (BaseListAdapter.IdNameItem) trackBinding.machineCoreSp.getSelectedItem();
        model.machinemovement = item == null ? "" : item.getContent();
        model.machinemadedate = trackBinding.machineDateEt.getText().toString();
        model.screenversion = trackBinding.screenNameEt.getText().toString();
        model.materialversion = trackBinding.materialNameEt.getText().toString();
        // Only SkyClassModel picks carry a number; otherwise a reused model keeps its earlier
        // screenno and materialno.
        if (mScreenItem != null && mScreenItem instanceof SkyClassModel) {
            model.screenno = ((SkyClassModel) mScreenItem).a_number;
        }
        if (mMaterialItem != null && mMaterialItem instanceof SkyClassModel) {
            model.materialno = ((SkyClassModel) mMaterialItem).a_number;
        }
        // Flags go out as strings; mGuarantee 2, for example, becomes "2".
        model.guarantee = mGuarantee + "";
        model.isinnerrepair = mInnerFix + "";
        model.isreturnrepair = mIsWork + "";
        model.trailertype = mIsMail + "";
        // The trailer reason is only read in tracker mode, matching the row that dismantle hides.
        if (mType == FRAGMENT_TYPE_TRACKER) {
            BaseListAdapter.IdNameItem reasonItem = (BaseListAdapter.IdNameItem) trackBinding.trailerReasonSp.getSelectedItem();
            model.trailerreason = reasonItem != null ? reasonItem.getContent() : "";
        }
        model.trackno = trackBinding.mailNoEt.getText().toString();
        model.trackcompany = trackBinding.mailCompanyEt.getText().toString();
        model.note = trackBinding.noteEt.getText().toString();
        model.sn = trackBinding.machineNoEt.getText().toString();
        // Out of guarantee the out-of-guarantee price is sent; otherwise the cashed amount is.
        model.price = mGuarantee == 2 ? trackBinding.outPriceEt.getText().toString() : trackBinding.cashedEt.getText().toString();
        model.helpprice = trackBinding.cashingEt.getText().toString();
        // The list is assigned by reference, so later slot changes also show in this model.
        model.piclist = pics;
        model.isServer = false;
        return model;
    }

    /**
     * Caches the current form under order number plus title so a later open in mode 0 restores it,
     * including after leaving without saving.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        CacheManager.getInstance(YXGApp.sInstance).put(order.getOrderno() + getTitle().getTitleStr(), getmMchineModel());
    }

    /**
     * Saves only the fields onCreate reads back; flags such as mIsMail and mGuarantee return to
     * their defaults.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putInt("photoType", mThotoType);
        outState.putInt("fragment_type", mType);
        outState.putInt("position", scrollPosition);
        outState.putBoolean("isInner", canInner);
        outState.putSerializable("trackmodel", mTrackModel);
        super.onSaveInstanceState(outState);
    }

    /**
     * Ignores any result other than OK. Code 1 is a gallery pick, resized into the order's output
     * path and handed to setImage as a data Uri. Code 2000 uses CameraUtils.getTmpPath as the
     * photo path. Code 3000 is the scanner, whose SCAN_RESULT goes through setMachineNo under the
     * current mScanType.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        Intent cropIntent = new Intent(getActivity(), CroppeActivity.class);
        cropIntent.putExtra("title", YXGApp.getIdString(R.string.batch_format_string_4827));

        String photoPath;
        switch (requestCode) {
            case 1:
                photoPath = CommonUtils.getOutPicPath(order.getOrderno(), null);
                // When resizing fails, no slot is filled and its flag stays unset, so canCommit
                // keeps rejecting the save.
                boolean ret = ImageUtil.resizeImage(intent.getData(), photoPath);
                if (ret) {
                    Intent data = new Intent("", Uri.parse(photoPath));
                    setImage(null, data);
                }
                break;

            case 2000:
                photoPath = CameraUtils.getTmpPath();
                setImage(photoPath, intent);
                break;
            case 3000:
                String SCAN_RESULT = intent.getStringExtra("SCAN_RESULT");
                if (!TextUtils.isEmpty(SCAN_RESULT))
                    setMachineNo(SCAN_RESULT);
                break;
            default:
                break;
        }
    }

    /**
     * The slot comes from mThotoType, set by the click that opened the picker: 1 and 2 map to the
     * second and third views, anything else to the first. The flag is set, the row is shown with
     * its second child hidden, and the picture goes to mPicManager under the order number. The new
     * entry takes the slot with the title as picdesc, which initPicture matches on later.
     */
    private void setImage(String photoPath, Intent intent) {
        String title;
        ImageView imgView;
        if (mThotoType == 1) {
            title = YXGApp.getIdString(R.string.batch_format_string_4823);
            imgView = trackBinding.skyCameraLayout.cameraIv2;
            secondPic = true;
        } else if (mThotoType == 2) {
            title = YXGApp.getIdString(R.string.batch_format_string_4824);
            imgView = trackBinding.skyCameraLayout.cameraIv3;
            thirdPic = true;
        } else {
            title = YXGApp.getIdString(R.string.batch_format_string_4825);
            imgView = trackBinding.skyCameraLayout.cameraIv1;
            firstPic = true;
        }
        ((ViewGroup) imgView.getParent()).setVisibility(View.VISIBLE);
        ((ViewGroup) imgView.getParent()).getChildAt(1).setVisibility(View.GONE);
        final String orderid = order.getOrderno();

        String outPicPath = CommonUtils.getOutPicPath(orderid, intent);
        mPicManager.onActivityResult(getActivity(), orderid, outPicPath, photoPath, title, true, false, false, null);
        HelpUtils.showImage(getContext(), order, imgView, outPicPath, mThotoType);
        FinishOrderModel.OrderPic picItem = new FinishOrderModel.OrderPic();
        picItem.picdesc = title;
        picItem.picurl = outPicPath;
        // The new entry has no id, so clearing this slot later sends no server delete.
        pics.set(mThotoType, picItem);
        trackBinding.setUrls(pics);
    }

    /**
     * type 0 aims the scan at the machine number, type 1 at the mail number; the result returns
     * under request code 3000.
     */
    public class ScanListener implements View.OnClickListener {
        private int type = 0;

        public ScanListener(int type) {
            this.type = type;
        }

        @Override
        public void onClick(View v) {
            mScanType = type;
            Intent intent = new Intent(getActivity(),
                    CustomScannerActivity.class);
            startActivityForResult(intent, 3000);
        }
    }

    /**
     * type 1 opens the material search and 2 the screen search, passing the earlier pick when it
     * is a SkyClassModel; each type opens under its own dialog tag.
     */
    public class SearchClickListener implements View.OnClickListener {
        private int type = 1;

        public SearchClickListener(int type) {
            this.type = type;
        }

        @Override
        public void onClick(View v) {
            mSearchType = type;
            CallBackInterface callBackInterface = SkyTrackFragment.this::onSelectedStub;
            SkyClassModel model = null;

            BaseListAdapter.IdNameItem item = type == 1 ? mMaterialItem : mScreenItem;
            if (item != null && item instanceof SkyClassModel) {
                model = (SkyClassModel) item;
            }
            HelpUtils.showDialog(getActivity(), SkyScreenDialog.getInstance(model, type, order, callBackInterface),
                    type == 1 ? "dialog_sky_material" : "dialog_sky_screen");
        }
    }

    /**
     * Routes by mSearchType and reads the item's content, so the dialog must return a non-null
     * item.
     */
    private void onSelectedStub(BaseListAdapter.IdNameItem item) {

        LogUtils.LOGD(TAG, "onSelectedStub :" + item);
        if (mSearchType == 1) {
            mMaterialItem = item;
            trackBinding.materialNameEt.setText(item.getContent());
        } else {
            mScreenItem = item;
            trackBinding.screenNameEt.setText(item.getContent());
        }
    }

    /**
     * month goes straight into Calendar.MONTH, which counts from zero, so month 0 with day 5
     * formats as -01-05 in the yyyy-MM-dd text.
     */
    @Override
    public void processDateSet(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, day);
        String dateStr = DateUtil.date2Str(calendar, "yyyy-MM-dd");
        trackBinding.machineDateEt.setText(dateStr);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.machine_date_et:
                DatePickerCompat.showDateEditDialog(this, null, 2);
                break;
            // With an empty name the sn is looked up first and the dialog opens after the reply;
            // with a name already present the dialog opens at once.
            case R.id.machine_name_et:
                if (TextUtils.isEmpty(trackBinding.machineNameEt.getText().toString())) {
                    mScanType = 0;
                    setMachineNo(trackBinding.machineNoEt.getText().toString(), true);
                } else {
                    showMachineDialog();
                }
                break;
            // Save checks the photos first, then requires a non-blank mail number and company only
            // for non-inner orders where mail and inner fix are both 1.
            case R.id.save_btn:
                if (!canCommit()) {
                    Toast.makeText(YXGApp.sInstance, YXGApp.getIdString(R.string.batch_format_string_4806), Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!order.isInner() && mIsMail == 1 && mInnerFix == 1
                        &&
                        (TextUtils.isEmpty(trackBinding.mailNoEt.getText().toString().trim()) || TextUtils.isEmpty(trackBinding.mailCompanyEt.getText().toString().trim()))) {
                    ToastUtils.showShort(YXGApp.getIdString(R.string.batch_format_string_4807));
                    return;
                }
                commitRequest(getmMchineModel());
                break;
        }
    }

    /**
     * Tags the current machine model with the order number before opening. A pick replaces
     * mMchineModel, sets the name and reloads the core chips for its version.
     */
    private void showMachineDialog() {
        if (mMchineModel != null
                && order != null) {
            mMchineModel.orderno = order.getOrderno();
        }

        HelpUtils.showMachineDialog(getActivity(), mMchineModel,
                order == null ? null : (order.getOrderno())
                , trackBinding.machineNameEt.getText().toString(), new MachineDialog.CallBackInterface() {
                    @Override
                    public void onSelected(MachineTypeModel model) {
                        mMchineModel = model;
                        String name = model.getContent();
                        trackBinding.machineNameEt.setText(name);
                        HelpUtils.getChips(getContext(), model.version, trackBinding.machineCoreSp);
                    }
                });
    }

    /**
     * Checks fixInnerGroup's first child when mInnerFix is 1 and its second child when it is 0.
     * RadioGroup.check fires the change listener when the selection changes, which keeps mInnerFix
     * and the details visibility consistent. With canInner false, both buttons are disabled and
     * the choice is pinned to no.
     */
    private void initInner() {
        LogUtils.LOGD(TAG, "canInner=" + canInner);
        if (!canInner) {
            trackBinding.innerNo.setChecked(true);
            trackBinding.innerYes.setEnabled(false);
            trackBinding.innerNo.setEnabled(false);
            mInnerFix = 0;
            trackBinding.innerFixLayout.setVisibility(View.GONE);
        }

        trackBinding.fixInnerGroup.check(trackBinding.fixInnerGroup.getChildAt(mInnerFix == 0 ? 1 : 0).getId());
    }

    /**
     * Stores the slot before the chooser opens so the result lands there. Choice 0 opens the
     * camera with the order number, or a run of zeros when it is empty; choice 1 opens the gallery
     * under request 1; the third choice does nothing here.
     */
    public class PhotoClickListener implements View.OnClickListener {
        private int type = 0;

        public PhotoClickListener(int type) {
            this.type = type;
        }

        @Override
        public void onClick(View view) {
            mThotoType = type;
            LogUtils.LOGD(TAG, "PhotoClickListener type=" + type);
            String titles[];
            titles = new String[]{YXGApp.getIdString(R.string.batch_format_string_4801), YXGApp.getIdString(R.string.batch_format_string_4802), YXGApp.getIdString(R.string.batch_format_string_4803)};

            SelectDialogHelper.showPicSelect(getActivity(), titles, (item, which) -> {
                if (which == 0) {
                    String orderNo = order.getOrderno();
                    CameraUtils.goCamare(SkyTrackFragment.this,
                            TextUtils.isEmpty(orderNo) ? "0000000" : orderNo);
                } else if (which == 1) {
                    Intent getImage = new Intent(Intent.ACTION_PICK,
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    startActivityForResult(getImage, 1);
                }
            });

        }
    }
}
