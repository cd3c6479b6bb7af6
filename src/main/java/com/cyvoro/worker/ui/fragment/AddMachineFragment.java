/*
 * Collects and submits the machine details that finish a service order: serial and MAC numbers,
 * model, dates, place of purchase, result, fees, parts and photos. onCreate reads the order, any
 * saved finish model and the machine id from saved state or arguments, registers for EventBus and
 * broadcasts, and starts location; initView wires the widgets and fills them through bindData.
 * Serial lookups (initMachineName, getSkyMachine, snGetVersion, the machine dialog) replace
 * mMchineModel and schedule a result-list reload. Submitting runs checkUploadPic, getOrderPics,
 * checkPermission, an optional wait for a location fix, then addMachine and addMachineRequest,
 * where getFinishModel copies every widget back into mFinishOrderModel.
 */
package com.cyvoro.worker.ui.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.gridlayout.widget.GridLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.blankj.utilcode.util.ClickUtils;
import com.google.gson.reflect.TypeToken;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.BaseListAdapter;
import com.cyvoro.worker.adapter.BaseViewHolderAdapter;
import com.cyvoro.worker.callback.CCInterface;
import com.cyvoro.worker.callback.CallBackInterface;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.data.ViewDataModel;
import com.cyvoro.worker.databinding.FinishMachineFixBinding;
import com.cyvoro.worker.databinding.FinishMachineFixSkyBinding;
import com.cyvoro.worker.databinding.FinishMachineMsgBinding;
import com.cyvoro.worker.interf.model.BaseResponse;
import com.cyvoro.worker.manager.BDLocationMonitor;
import com.cyvoro.worker.manager.LocationManager;
import com.cyvoro.worker.manager.OrderPicManager;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.model.FinishModel;
import com.cyvoro.worker.model.FinishOrderModel;
import com.cyvoro.worker.model.MachineTypeModel;
import com.cyvoro.worker.model.MaintainModel;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.model.ReasonBase;
import com.cyvoro.worker.model.SkyFaultModel;
import com.cyvoro.worker.model.SkyPartsModel;
import com.cyvoro.worker.model.SkyResultModel;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.provider.Alarm;
import com.cyvoro.worker.provider.LocationProvider;
import com.cyvoro.worker.service.LocationService;
import com.cyvoro.worker.ui.BaseFragment;
import com.cyvoro.worker.ui.CustomScannerActivity;
import com.cyvoro.worker.ui.Dev;
import com.cyvoro.worker.ui.TemplateFragmentActivity;
import com.cyvoro.worker.ui.activities.SingleFragmentActivity;
import com.cyvoro.worker.ui.dialogs.NoMachineDialog;
import com.cyvoro.worker.ui.fragments.FragmentNewPhotoView;
import com.cyvoro.worker.ui.response.AppSetting;
import com.cyvoro.worker.ui.response.Channel;
import com.cyvoro.worker.ui.response.ObjectCtrl;
import com.cyvoro.worker.ui.response.PriceType;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.DatePickerCompat;
import com.cyvoro.worker.utils.DateUtil;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.utils.PrefHelper;
import com.cyvoro.worker.utils.TimePickerCompat;
import com.cyvoro.worker.utils.ToastUtils;
import com.cyvoro.worker.utils.ToolNetwork;
import com.cyvoro.worker.widget.dialog.MachineDialog;
import com.cyvoro.worker.widget.dialog.SkyStuffDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as its own click, date, time, recycler-item and back-press listener, so each of those
 * callbacks below is called by whatever it registers with. All form state lives in the fields
 * below and is shared between callbacks. Most network callbacks write straight into machineBinding
 * when they return.
 */
public class AddMachineFragment extends BaseFragment implements View.OnClickListener,
    DatePickerCompat.OnDateSetListener, BaseViewHolderAdapter.OnRecyclerViewItemClickListener,
    BaseViewHolderAdapter.OnRecyclerViewItemRemoveListener,
    TimePickerCompat.OnTimeSetListener, TemplateFragmentActivity.OnBackPressedListener {
    private static final String TAG = AddMachineFragment.class.getSimpleName();
    /**
     * Filled in onCreate with four fixed entries whose ids are CM, DL, EB and NCM. It is cleared
     * first, so a repeated onCreate does not duplicate them.
     */
    private final List<BaseListAdapter.IdNameItem> goItemLists;
    /**
     * Pictures that getOrderPics found already uploaded (upload state 1). getFinishModel sends
     * these only when realOrderPicList is empty.
     */
    private final List<FinishOrderModel.OrderPic> orderPicList;

    /**
     * Replaced wholesale by an EventBus message addressed to "AddMachineFragment". While it holds
     * anything, getFinishModel sends it instead of orderPicList and the new photo view's pictures.
     */
    private final List<FinishOrderModel.OrderPic> realOrderPicList;

    /**
     * Uploaded picture items matching orderPicList. After a successful submit they are handed to
     * OrderPicManager.addOrderPics.
     */
    private final List<OrderPicManager.OrderPicItem> orderPicItems;

    /**
     * Purchase places fetched by getAddressName. initAddress searches it for the preselected id,
     * and the autocomplete click indexes into it by row id.
     */
    private List<FinishOrderModel.BuyOrgModel> buyAddressLists;
    /**
     * Setting codes that refreshView looks for in AppSetting.getMachine(). Each code drives one
     * row's visibility, required mark, label and hint, and they are processed in this order.
     */
    private static final String[] ROWS =
        new String[] {"i_sn", "i_mac", "i_madedate", "i_buydate", "i_buyaddress", "totalfee", "r_servdesc",
            "outtermadedate", "outterprodcode"};
    /**
     * Static, so other classes can read it without this instance. In this class onCreate resets it
     * to false, and only a server reply with ret 0 in addMachineRequest sets it to true.
     */
    public static boolean isFinished = false;
    /**
     * Static copy of the machine model's version, written in initView when a model is known.
     */
    public static String faultVersion = "";
    /**
     * Change-machine data. getFinishModel puts it into mSkyItem only under Common.isSkyworth() and
     * only when it is non-null. A result pick outside the yanbao and isSkyworth cases clears it
     * through setHolder(null).
     */
    private FinishOrderModel.ChangeMachineModel holder = null;

    private OrderModel orderModel;
    private FinishOrderModel mFinishOrderModel;
    private FinishOrderModel.BuyOrgModel selectedAddress;
    private BaseListAdapter.IdNameItem selectedType;

    /**
     * The model chosen for the machine being finished. onCreate takes it from the order and then
     * from the saved finish model; serial lookups, the machine dialog and initCallBack replace it.
     * selectedListener's isSkyworth branch and bindData read its fields directly, so they need it
     * set.
     */
    private MachineTypeModel mMchineModel;
    /**
     * appid of mMachine. It is copied into every finish model, appended to mPicOrderNo, and used
     * as the photo id when the finish model has no server id.
     */
    private int mIndex;
    /**
     * Read from arguments or saved state. 1 loads the stored machine through getMachine and skips
     * the new photo view. 0 enables the purchase-place suggestions, the too-short-number toast and
     * the machine-type check in getSkyMachine.
     */
    private int mMode;
    private OrderPicManager mPicManager;
    private FinishOrderModel.MachineId mMachine;
    private FinishMachineMsgBinding machineBinding;
    private BaseViewHolderAdapter partsAdapter;
    private List<BaseListAdapter.IdNameItem> yanbaoItemLists;
    /**
     * Which date field the picker fills: 0 for purchase date, 1 for manufacture date, 100 for
     * yanbao start date. selectDate sets it and processDateSet reads it.
     */
    private int dateState = 0;
    /**
     * Set by the scan buttons just before the scanner starts, and saved and restored with the
     * instance state.
     */
    private int state = 0;
    /**
     * -1 means unanswered, 1 active, 0 not active. bindData loads it from the finish model.
     * getFinishModel writes it back only when it is not -1.
     */
    private int mActiveState = -1;
    /**
     * 1 while the makeup_yes button is checked, else 0. getFinishModel copies it to iscompensate.
     */
    private int mCompensate = 0;
    private boolean mIsLTV = false;
    private boolean mIsRecycle = false;
    private boolean mIsInstall = true;
    private boolean mIsFix = false;
    /**
     * Width of the photo grid, captured once on the first global layout. addPhoto sizes each tile
     * to a third of it, so 900 px gives 300 px square tiles. Tiles added while it is still 0 get
     * size 0.
     */
    private int mGridWidth = 0;
    /**
     * Static handle to out_price_et so the static setBuyPrice can write to it. Each initView
     * overwrites it with the newest view.
     */
    private static EditText machineBuyPrice;
    private boolean hasData = false;
    /**
     * Photo items passed to the picture browser. bindData rebuilds it from the saved order
     * pictures in the same order as the grid tiles, so a tile index is also a list index.
     */
    private List<OrderPicManager.OrderPicItem> mPicItems = new ArrayList<>();
    private FinishOrderModel.MachineModel mAuxMachine;
    /**
     * "N" unless the arguments or saved state give another value. "Y" makes initAddress preselect
     * the purchase place stored after the last successful submit. It is also passed to
     * addInstallMachine.
     */
    private String mFlag = "N";
    /**
     * Last trimmed text seen by the type-1 watcher on the purchase-place field.
     */
    private String lastContent = "";
    /**
     * Counts location callbacks for the retry limit of three. It is only ever incremented, so the
     * limit covers the whole life of the fragment, not each finish attempt.
     */
    private int mCount = 0;
    /**
     * True from startFinish until a location callback that gets past the retry checks submits the
     * order.
     */
    private boolean isFinishing = false;
    private boolean isYanbao = false;
    private int servtype;
    /**
     * Key for this machine's pictures in OrderPicManager. onCreate builds it from the order
     * number, "__", the finish model's mid or else the user id, and then mIndex. For order A1,
     * user 7 and index 0 it is "A1__70".
     */
    private String mPicOrderNo = "";

    /**
     * These three lists are sent as Assistproject, Accessory and Other by getFinishModel.
     */
    private List<MaintainModel> fucaiXiaoshou = new ArrayList<>();
    private List<MaintainModel> fuzhuXiangmu = new ArrayList<>();
    private List<MaintainModel> otherPrice = new ArrayList<>();

    /**
     * Result item last picked in resultSp. addMachineRequest checks it for the refusal result.
     */
    private BaseListAdapter.IdNameItem mResultSpItem;

    /**
     * Text of the refusal reason picked in spReason. It is null before any pick.
     */
    private String mReasonItemStr;

    /**
     * Child form for fix orders. initView creates it after a 100 ms delay, and a machine dialog
     * pick recreates it when userModel.isMingqi(). Results, model changes and app settings are
     * forwarded to it, and getFinishModel lets it add its own fields.
     */
    private ViewDataModel fixMsgFragment;
    private ViewDataModel machineNameFragment;

    /**
     * Child photo fragment created by showNewPhotoView. isLatestView tells whether it is active.
     */
    private FragmentNewPhotoView fragmentNew;

    /**
     * Last usable fix from locationListener. getFinishModel prefers it and falls back to
     * LocationService.bdLocation.
     */
    private BDLocation bdLocation;

    private BDLocationMonitor mLocationMonitor;
    /**
     * Attached to spReason only once the refusal result is picked, so reason picks made before
     * that are not recorded.
     */
    private AdapterView.OnItemSelectedListener mReasonSelectedListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
            // Reads from the adapter's data list by position, so that list must be the one the
            // spinner shows.
            BaseListAdapter adapter = (BaseListAdapter) machineBinding.spReason.getAdapter();
            BaseListAdapter.IdNameItem item = (BaseListAdapter.IdNameItem) adapter.getDatas().get(i);
            mReasonItemStr = item.getContent();
        }

        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {

        }
    };
    /**
     * Runs on every result pick, including the spinner's first selection after an adapter is set.
     * It toggles the yanbao-number and refusal rows and keeps mResultSpItem. Under
     * Common.isSkyworth() it also fetches the fixed service fee again for the current version and
     * second class.
     */
    private AdapterView.OnItemSelectedListener selectedListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            BaseListAdapter adapter = (BaseListAdapter) machineBinding.resultSp.getAdapter();
            BaseListAdapter.IdNameItem item = (BaseListAdapter.IdNameItem) adapter.getDatas().get(position);
            mResultSpItem=item;
            if (item != null) {
                // A result containing that resource text shows the yanbao-number row, prefilled
                // from the finish model, unless order.isFix() holds.
                if (item.getContent().contains(YXGApp.getIdString(R.string.batch_format_string_3910))
                    && !order.isFix()) {
                    machineBinding.yanbaoNoLl.setVisibility(View.VISIBLE);
                    if (mFinishOrderModel != null) {
                        machineBinding.yanbaoNoEt.setText(
                            TextUtils.isEmpty(mFinishOrderModel.insureno) ? "" : mFinishOrderModel.insureno);
                    }
                } else if (Common.isSkyworth()
                    && (item.getContent().contains(YXGApp.getIdString(R.string.batch_format_string_3911)) || item.getContent()
                    .contains(YXGApp.getIdString(R.string.batch_format_string_3912)))) {


                } else {
                    // Any other result hides and empties the row and drops the change-machine
                    // holder, so getFinishModel stops sending it.
                    machineBinding.yanbaoNoLl.setVisibility(View.GONE);
                    machineBinding.yanbaoNoEt.setText("");
                    setHolder(null);
                }
                // Only this exact result text shows the refusal fields, and addMachineRequest then
                // requires a reason and a note.
                if ("用户拒收".equals(item.getContent())) {
                    machineBinding.llUserRefuseAccept.setVisibility(View.VISIBLE);
                    machineBinding.spReason.setOnItemSelectedListener(mReasonSelectedListener);

                } else {
                    machineBinding.llUserRefuseAccept.setVisibility(View.GONE);
                }
            } else {
                machineBinding.yanbaoNoLl.setVisibility(View.GONE);
                machineBinding.yanbaoNoEt.setText("");
                setHolder(null);

            }
            // Second class and version each prefer the machine model's value over the fallback.
            // For example, order second class X and model second class Y gives Y. The fee lookup
            // then either locks or unlocks the pay field.
            if (Common.isSkyworth()) {
                String secondClass = "";
                if (!TextUtils.isEmpty(orderModel.getSecondclass())) {
                    secondClass = orderModel.getSecondclass();
                }
                if (!TextUtils.isEmpty(mMchineModel.secondclass)) {
                    secondClass = mMchineModel.secondclass;
                }
                if (TextUtils.isEmpty(secondClass)) {
                }
                String version = "";
                if (mFinishOrderModel != null && !TextUtils.isEmpty(mFinishOrderModel.getVersion())) {
                    version = mFinishOrderModel.getVersion();
                }
                if (!TextUtils.isEmpty(mMchineModel.version)) {
                    version = mMchineModel.version;
                }
                getPriceType(version, secondClass);

            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    };
    /**
     * Parts added through the part dialog. getFinishModel sends it as partsinfo under
     * Common.isSkyworth(), and addMachine checks that list for status 14 orders.
     */
    private List<SkyPartsModel> mDatas = new ArrayList<>();

    /**
     * Handles each location callback. It stops the client first, so each fix is a single shot;
     * startAccept restarts it for a retry.
     */
    public BDLocationListener locationListener = new BDLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation location) {
            stopClient();
            // Counted before the checks, so the third callback still retries and the fourth gives
            // up.
            mCount++;

            // With no location past the limit, only a toast shows and a pending finish is not
            // submitted here.
            if (location == null) {
                if (mCount <= 3) {
                    startAccept();
                } else {
                    Toast.makeText(YXGApp.sInstance, R.string.string_48, Toast.LENGTH_SHORT).show();
                }
                return;
            }
            double latitude = location.getLatitude();
            double longitude = location.getLongitude();

            // Coordinates at or below 1.0 count as no fix. They are retried under the same
            // three-callback limit; past it a pending finish goes on without the fix.
            if (latitude <= 1.0 || longitude <= 1.0) {
                LogUtils.LOGD(TAG, getString(R.string.string_49));
                if (mCount <= 3) {
                    startAccept();
                    return;
                }
            } else {
                bdLocation = new BDLocation(location);
            }
            // isFinishing is set only by startFinish. A fix therefore submits the pending
            // finish once, then clears the flag. If the activity is gone the method returns with
            // the flag still set, so a later fix would submit.
            if (isFinishing) {
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                addMachine();

                isFinishing = false;
            }
        }
    };

    private boolean isLatestView = false;
    public AppSetting appSetting = null;
    /**
     * Listens for the three actions registered in onCreate. A decode result is written straight
     * into the serial field, so only that field's text watchers react. A connectivity change
     * restarts location when a network is present and otherwise shows a toast. The picture action
     * matches neither branch.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if ("com.cyvoro.worker.decode_action".equals(action)) {
                String data = intent.getStringExtra("decode_result_data");
                machineBinding.machineNoEt.setText(data);
            } else if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
                // The toast needs both the extra and ToolNetwork to report no connection. If
                // either one says connected, location is restarted.
                if (intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, true)
                    && !ToolNetwork.getInstance().isAvailable()) {
                    Toast.makeText(context, R.string.string_51, Toast.LENGTH_SHORT).show();
                } else {
                    AddMachineFragment.this.startAccept();
                }

            }
        }
    };
    /**
     * Serial text just before a change, kept by the isAima watcher to tell a replaced value from a
     * first entry.
     */
    private String tempMachineVersion = "";
    /**
     * Cleared right after the isAima watcher starts a version query.
     */
    private boolean needGetVersion = false;
    /**
     * Only creates the lists; all other setup waits for onCreate and initView.
     */
    public AddMachineFragment() {
        orderPicList = new ArrayList<>();
        realOrderPicList = new ArrayList<>();
        orderPicItems = new ArrayList<>();
        goItemLists = new ArrayList<>();
        buyAddressLists = new ArrayList<>();
    }

    /**
     * Main-thread handler. runnable reloads the result list, and postLoadResultData debounces it.
     */
    private Handler handler = new Handler();
    private Runnable runnable = () -> loadResultData();

    /**
     * Creates the adapter on first use, with this fragment as click and remove listener; later
     * calls append and refresh. A null list is ignored only when no adapter exists yet.
     */
    private <T extends BaseListAdapter.IdNameItem> void addDatas(RecyclerView rv, List<T> datas) {
        if (rv == null) {
            return;
        }
        BaseViewHolderAdapter adapter = (BaseViewHolderAdapter) rv.getAdapter();
        if (adapter == null) {
            if (datas == null) {
                return;
            }
            adapter = new BaseViewHolderAdapter(getContext(), datas, false, LocationManager.getInstance());
            adapter.setOnItemClickListener(this);
            adapter.setmOnItemRemoveListener(this);
            rv.setAdapter(adapter);
        } else {
            adapter.addDatas(datas);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Only SkyPartsModel items are kept; other types and null are dropped. partsAdapter is
     * refreshed only when it has been set.
     */
    private void addItem(BaseListAdapter.IdNameItem item) {
        if (item == null) {
            return;
        }
        if (item instanceof SkyPartsModel) {
            mDatas.add((SkyPartsModel) item);
            if (partsAdapter != null) {
                partsAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * isOks orders go through serial checks in checkMachine. For others, an isSkyworth order in
     * status 14 with no parts asks for confirmation in NoMachineDialog before sending. Every other
     * case sends the model built here.
     */
    private void addMachine() {
        if (orderModel.isOks()) {
            mDialog.setMessage(getString(R.string.string_90));
            checkMachine();
        } else {
            // Built once here, so the dialog's confirm button sends this same object, not the form
            // as it is when the button is pressed.
            final FinishOrderModel finishModel = getFinishModel();
            if (Common.isSkyworth() && orderModel != null && orderModel.getStatus() == 14) {
                List<SkyPartsModel> partsinfo = finishModel.partsinfo;
                if (partsinfo == null || partsinfo.size() == 0) {
                    final NoMachineDialog noMachineDialog = new NoMachineDialog();
                    noMachineDialog.show(getChildFragmentManager(), "NoMachineDialog");
                    noMachineDialog.setSureButton(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            noMachineDialog.dismiss();
                            addMachineRequest(finishModel);
                        }
                    });
                } else {
                    addMachineRequest(finishModel);
                }
            } else {
                addMachineRequest(finishModel);
            }
        }
    }

    /**
     * Sends the finish model and handles the reply. For the refusal result, isopen becomes "0"
     * when radioButtonBefore is checked and "1" otherwise. Both a real reason (not the
     * placeholder) and a note are then required; if either is missing, a toast shows and nothing
     * is sent.
     */
    private void addMachineRequest(final FinishOrderModel model) {
        if (mResultSpItem != null && "用户拒收".equals(mResultSpItem.getContent())) {
            if (machineBinding.radioButtonBefore.isChecked()) {
                model.setIsopen("0");
            } else {
                model.setIsopen("1");
            }

            String reason = mReasonItemStr;

            if (!TextUtils.isEmpty(reason) && !"请选择".equals(reason)) {
                model.setRejectreason(reason);
            } else {
                ToastUtils.showShort("请选择拒收原因");
                return;
            }

            String note = machineBinding.etRejectNote.getText().toString();
            if (!TextUtils.isEmpty(note)) {
                model.setRejectnote(note);
            } else {
                ToastUtils.showShort("拒收备注不能为空");
                return;
            }
        }
        // onRequestStart disables the commit button and shows progress; onRequestFinish undoes
        // both. A transport failure returns the current form to the calling activity through
        // setData and closes the screen.
        StringCallback callback = new StringCallback() {

            @Override
            public void onFailure(int ret, String errmsg) {
                Toast.makeText(YXGApp.sInstance, R.string.string_93, Toast.LENGTH_SHORT).show();
                setData();
            }

            @Override
            public void onRequestFinish() {
                super.onRequestFinish();
                mDialog.dismiss();
                setActionBtn(R.string.order_finish_action, true);
            }

            @Override
            public void onRequestStart() {
                super.onRequestStart();
                mDialog.setMessage(getString(R.string.string_91));
                mDialog.show();
                setActionBtn(R.string.order_finishing, false);
            }

            @Override
            public void onSuccess(String result) {
                Base base = Parse.parse(result, new TypeToken<Base>() {
                }.getType());
                // On ret 0 the order is removed from local finished-order storage and the uploaded
                // pictures are recorded. The chosen purchase type and place are stored for
                // initAddress to preselect next time when mFlag is "Y". A local draft row with
                // rowId above 0 is deleted before the activity closes with RESULT_OK.
                if (base.getRet() == 0) {
                    Toast.makeText(YXGApp.sInstance,
                        TextUtils.isEmpty(base.getMsg()) ? getString(R.string.string_92) : base.getMsg(), Toast.LENGTH_SHORT)
                        .show();
                    isFinished = true;
                    LocationManager.getInstance().deleteFinishedOrder(YXGApp.sInstance, orderModel.getOrderno());
                    mPicManager.addOrderPics(YXGApp.sInstance, orderPicItems);
                    if (selectedType != null) {
                        PrefHelper.getInstance(YXGApp.sInstance).storeString("buyaddress_type", selectedType.getId());
                    }
                    if (selectedAddress != null) {
                        PrefHelper.getInstance(YXGApp.sInstance).storeString("buyaddress", selectedAddress.getId());
                    }
                    if (mFinishOrderModel != null && mFinishOrderModel.getRowId() > 0) {
                        LocationManager.getInstance()
                            .deleteOne(YXGApp.sInstance, LocationProvider.URI_MACHINE, mFinishOrderModel.getRowId());
                    }
                    if (getActivity() != null) {
                        getActivity().setResult(Activity.RESULT_OK);
                        getActivity().finish();
                    }
                } else if (base.getRet() == 2) {
                    showAlert(base.getMsg(), 1, new CCInterface() {
                        @Override
                        public void onConfirm() {
                            FinishOrderModel finishModel = getFinishModel();
                            finishModel.isServer = true;
                            addMachineRequest(finishModel);
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                } else {
                    Toast.makeText(YXGApp.sInstance, base.getMsg(), Toast.LENGTH_LONG).show();
                }
            }
        };

        // isSky orders use one endpoint for both kinds; others pick the fix or install endpoint by
        // mIsFix. The flag sent is true only when the order is neither isOks nor isSky.
        if (order.isSky()) {
            Network.getInstance().addSkyMachine(userModel, model, mIsFix, callback);
        } else {
            if (mIsFix) {
                Network.getInstance()
                        .addFixMachine(userModel, model, !orderModel.isOks() && !orderModel.isSky(), callback);
            } else {
                Network.getInstance().addInstallMachine(userModel, model, !orderModel.isOks() && !orderModel.isSky(), mFlag, callback);
            }
        }
    }

    /**
     * The index is the child count before adding, so each tile opens the browser at its own
     * picture. Deleting is hidden, which makes these tiles read-only.
     */
    private void addPhoto(String uri) {
        final int index = machineBinding.partsPictures.getChildCount();
        View itemView = LayoutInflater.from(getContext()).inflate(R.layout.item_image, null, false);
        itemView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                HelpUtils.startBrowserPicture(getContext(), mPicItems, index, 1);
            }
        });
        ImageLoader.getInstance().displayImage(uri, (ImageView) itemView.findViewById(R.id.item_image), YXGApp.mOptions);
        View deleteView = itemView.findViewById(R.id.delete_item);
        deleteView.setVisibility(View.GONE);
        machineBinding.partsPictures.addView(itemView);
        GridLayout.LayoutParams layoutParams = (GridLayout.LayoutParams) itemView.getLayoutParams();
        // The tile is a square one third of the grid width, so three fit per row.
        layoutParams.height = layoutParams.width = mGridWidth / 3;
        itemView.setLayoutParams(layoutParams);
    }

    private void addPhotos(List<String> lists) {
        machineBinding.partsPictures.removeAllViews();
        for (String url : lists) {
            addPhoto(url);
        }
    }

    /**
     * Rebuilds the finish model from the form and stores it in mFinishOrderModel. It then uploads
     * the model's uploadUrlList against the model id and reports the outcome only by toast.
     */
    private void attach() {
        mFinishOrderModel = getFinishModel();
        Network.getInstance().addMachinePic(userModel, order.getOrderno(), mFinishOrderModel.getId(),
            mFinishOrderModel.uploadUrlList, new StringCallback() {
                @Override
                public void onFailure(int arg0, String arg1) {
                    Toast.makeText(YXGApp.sInstance, "您有未上传的照片，请连接网络后重试", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onSuccess(String result) {
                    LogUtils.LOGD(TAG, "addMachinePic onSuccess result=" + result);
                    Base base = Parse.parse(result, new TypeToken<Base>() {
                    }.getType());
                    if (base.getRet() == 0) {
                        Toast.makeText(YXGApp.sInstance, "图片已上传成功", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(YXGApp.sInstance, base.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }
            });
    }

    /**
     * Copies mFinishOrderModel into every widget. It returns early when there is no model or the
     * fragment is not attached. initView calls it, and getMachine calls it again after loading the
     * stored machine. Listeners attached in initView fire for the radio groups and spinners it
     * sets.
     */
    private void bindData() {
        if (mFinishOrderModel == null || !isAdded() || isDetached()) {
            return;
        }
        mMchineModel = mFinishOrderModel.getMachineModel();
        String text = mMchineModel.getVersion();
        // LTV mode is on when the version contains that resource text; it controls the activation
        // question below.
        mIsLTV = !TextUtils.isEmpty(text) && text.contains(YXGApp.getIdString(R.string.batch_format_string_3914));
        // For isSky orders the name is filled only when a serial is already saved.
        if (!orderModel.isSky() || !TextUtils.isEmpty(mFinishOrderModel.getMachineNo())) {
            machineBinding.machineNameEt.setText(TextUtils.isEmpty(text) ? "" : text);
        }
        String machineNo;
        // When the origin name contains that resource text, the saved serial is used even if it is
        // empty. Otherwise an empty saved serial falls back to the order's sn.
        if (orderModel != null && orderModel.getOriginname() != null
            && orderModel.getOriginname().contains(YXGApp.getIdString(R.string.batch_format_string_3931))) {
            machineNo = mFinishOrderModel.getMachineNo();
        } else {
            if (TextUtils.isEmpty(mFinishOrderModel.getMachineNo())) {
                machineNo = orderModel.getSn();
            } else {
                machineNo = mFinishOrderModel.getMachineNo();
            }
        }
        machineBinding.machineNoEt.setText(machineNo);

        // An isSky order without a known version looks the model up from a serial of at least five
        // characters. A known model of that resource type only reloads the chip list.
        if (order.isSky() && TextUtils.isEmpty(mMchineModel.version)) {
            if (!TextUtils.isEmpty(machineNo) && machineNo.length() >= 5) {
                initMachineName(machineNo, 0, false);
            }
        } else if (order.isSky() && YXGApp.getIdString(R.string.batch_format_string_3923).equals(mMchineModel.type)) {
            HelpUtils.getChips(getContext(), mFinishOrderModel.version, machineBinding.machineCoreSp,
                mFinishOrderModel.chip);
        }
        machineBinding.macNoEt
            .setText(TextUtils.isEmpty(mFinishOrderModel.getMacNo()) ? "" : mFinishOrderModel.getMacNo());
        machineBinding.imeiNoEt
                .setText(TextUtils.isEmpty(mFinishOrderModel.getImeiNo()) ? "" : mFinishOrderModel.getImeiNo());
        // The two literal answers select spinner positions 1 and 2. Any other value leaves the
        // spinner as it was.
        if ("是".equals(mFinishOrderModel.installorgcode)) {
            machineBinding.waterEt1.setSelection(1);
        } else if ("否".equals(mFinishOrderModel.installorgcode)) {
            machineBinding.waterEt1.setSelection(2);
        }
        machineBinding.waterEt2.setText(TextUtils.isEmpty(mFinishOrderModel.innerprodmodel) ? ""
            : mFinishOrderModel.innerprodmodel);
        machineBinding.waterEt3
            .setText(TextUtils.isEmpty(mFinishOrderModel.waterquality) ? "" : mFinishOrderModel.waterquality);
        machineBinding.waterEt4.setText(
        	TextUtils.isEmpty(mFinishOrderModel.outterprodmodel) ? "" : mFinishOrderModel.outterprodmodel);
        machineBinding.waterEt5.setText(
        	TextUtils.isEmpty(mFinishOrderModel.installorgname) ? "" : mFinishOrderModel.installorgname);
        machineBinding.machineWatergage.setText(
                TextUtils.isEmpty(mFinishOrderModel.watergage) ? "" : mFinishOrderModel.watergage);
        machineBinding.yanbaoNoEt
            .setText(TextUtils.isEmpty(mFinishOrderModel.insureno) ? "" : mFinishOrderModel.insureno);
        machineBinding.serviceNo
                .setText(TextUtils.isEmpty(mFinishOrderModel.serviceno) ? "" : mFinishOrderModel.serviceno);
        machineBinding.outPriceEt
            .setText(TextUtils.isEmpty(mFinishOrderModel.payprice) ? "" : mFinishOrderModel.payprice);
        machineBinding.compensatePriceEt
            .setText(TextUtils.isEmpty(mFinishOrderModel.compensatefee) ? "" : mFinishOrderModel.compensatefee);
        machineBinding.installDesc
            .setText(TextUtils.isEmpty(mFinishOrderModel.getNote()) ? (TextUtils.isEmpty(mFinishOrderModel.servdesc) ? ""
                : mFinishOrderModel.servdesc) : mFinishOrderModel.getNote());
        machineBinding.machineDateEt
            .setText(TextUtils.isEmpty(mFinishOrderModel.innermadedate) ? "" : mFinishOrderModel.innermadedate);
        machineBinding.machineBuydate
            .setText(TextUtils.isEmpty(mFinishOrderModel.getMachineDate()) ? "" : mFinishOrderModel.getMachineDate());
        machineBinding.machineBuyaddress.setText(TextUtils.isEmpty(mFinishOrderModel.getBuyAddress())
            ? order.getBuyaddress() : mFinishOrderModel.getBuyAddress());
        machineBinding.oldSnEt
            .setText(TextUtils.isEmpty(mFinishOrderModel.oldsn) ? "" : mFinishOrderModel.oldsn);
        // When this runs from initView, the 500 ms delay is longer than the 250 ms label update
        // posted there, so the flag is appended after that update.
        if (Common.isSkyworth() && !TextUtils.isEmpty(mFinishOrderModel.flag)) {
            handler.postDelayed(new Runnable() {

                @Override
                public void run() {
                    requireActivity().runOnUiThread(new Runnable() {

                        @Override
                        public void run() {
                            machineBinding.snMarkTv
                                .setText(machineBinding.snMarkTv.getText() + "(" + mFinishOrderModel.flag + ")");
                        }
                    });
                }
            }, 500);
        }
        // A sale organisation name on the finish model overrides the purchase place set above.
        if (mFinishOrderModel.machineModel != null
            && mFinishOrderModel.machineModel.saleOrgName != null && mFinishOrderModel.machineModel.saleOrgName.length() != 0) {
            machineBinding.machineBuyaddress.setText(mFinishOrderModel.machineModel.saleOrgName);
        }
        // A stored "0.00" price shows as an empty field.
        machineBinding.machinePrice
            .setText(TextUtils.isEmpty(mFinishOrderModel.getMachinePrice()) || "0.00".equals(mFinishOrderModel.getMachinePrice()) ? ""
                : mFinishOrderModel.getMachinePrice());
        machineBinding.ticketNo
            .setText(TextUtils.isEmpty(mFinishOrderModel.getTicketNo()) ? "" : mFinishOrderModel.getTicketNo());
        mActiveState = mFinishOrderModel.getIsActive();
        mCompensate = mFinishOrderModel.iscompensate;
        mMachine.brand = TextUtils.isEmpty(mFinishOrderModel.brand) ? "" : mFinishOrderModel.brand;
        mMachine.machinetype = TextUtils.isEmpty(mFinishOrderModel.type) ? "" : mFinishOrderModel.type;
        mMachine.version = TextUtils.isEmpty(mFinishOrderModel.version) ? "" : mFinishOrderModel.version;
        RadioGroup mRadioGroup = machineBinding.radioGroup;
        // With LTV, -1 clears the selection, so the question stays unanswered.
        if (mIsLTV) {
            if (mActiveState == 1) {
                mRadioGroup.check(mRadioGroup.getChildAt(0).getId());
            } else if (mActiveState == 0) {
                mRadioGroup.check(mRadioGroup.getChildAt(1).getId());
            } else {
                mRadioGroup.clearCheck();
            }
        }
        // Outside LTV mode every value other than 1, including -1, checks the second button, and
        // the radio listener then sets mActiveState to 0.
        RadioGroup rg = machineBinding.radioGroup;
        if (!mIsLTV) {
            rg.check(rg.getChildAt(mActiveState == 1 ? 0 : 1).getId());
        }
        // These two groups are checked again further down, and the later checks decide the final
        // state.
        rg = machineBinding.buyPriceGroup;
        rg.check(rg.getChildAt(mFinishOrderModel.buypricezoom == 2 ? 1 : 0).getId());
        rg = machineBinding.makeUpGroup;
        rg.check(rg.getChildAt(mCompensate == 1 ? 0 : 1).getId());
        // The fix form may not exist yet, since initView creates it after a 100 ms delay.
        if (mIsFix) {
            if (fixMsgFragment != null) {
                fixMsgFragment.setModel(mFinishOrderModel);
            }
        }
        if (!TextUtils.isEmpty(mFinishOrderModel.result)
            && mFinishOrderModel.result.contains(YXGApp.getIdString(R.string.batch_format_string_3910))
            && !order.isFix()) {
            machineBinding.yanbaoNoLl.setVisibility(View.VISIBLE);
            machineBinding.yanbaoNoEt
                .setText(TextUtils.isEmpty(mFinishOrderModel.insureno) ? "" : mFinishOrderModel.insureno);
        }
        // A yanbaoType of 0 leaves the yanbao spinner on its current item; other values are passed
        // as text to compareData.
        if (mFinishOrderModel.yanbaoType != 0) {
            HelpUtils.compareData(machineBinding.finishYanbaoSp, mFinishOrderModel.yanbaoType + "");
        }
        HelpUtils.compareData(machineBinding.machineCoreSp, mFinishOrderModel.chip);
        HelpUtils.compareData(machineBinding.resultSp, mFinishOrderModel.result);
        HelpUtils.compareData(machineBinding.flawlevelSp, mFinishOrderModel.flawlevel);
        // The saved pictures are shown only when mMode is not 0. Each item is keyed by the order
        // number with index -1.
        if (mMode != 0 && mFinishOrderModel.orderPics != null) {
            mPicItems.clear();
            List<String> picList = new ArrayList<>();
            for (FinishOrderModel.OrderPic pic : mFinishOrderModel.orderPics) {
                mPicItems.add(new OrderPicManager.OrderPicItem(orderModel.getOrderno(), "", pic.picurl, -1));
                picList.add(pic.picurl);
            }
            addPhotos(picList);

        }

        // For isSky TV orders the chip list is reloaded for the saved version, keeping the saved
        // chip selected.
        if (order.isSky() && HelpUtils.isTv(order.getMachinetype())) {
            if (!TextUtils.isEmpty(mFinishOrderModel.version)) {
                HelpUtils.getChips(getContext(), mFinishOrderModel.version, machineBinding.machineCoreSp,
                    mFinishOrderModel.chip);
            }
        }
        // This second pass decides the radio states. iscompensate 1 checks yes and anything else
        // no; buypricezoom 1 checks the first price button and anything else the second, so 0 ends
        // on the second. getFinishModel reads the price group back as 1 for buy_price_little and 2
        // otherwise.
        RadioGroup rg2 = machineBinding.makeUpGroup;
        rg2.check(rg2.getChildAt(mFinishOrderModel.iscompensate == 1 ? 0 : 1).getId());
        RadioGroup rg3 = machineBinding.buyPriceGroup;
        rg3.check(rg3.getChildAt(mFinishOrderModel.buypricezoom == 1 ? 0 : 1).getId());
        machineBinding.compensatePriceEt
            .setText(TextUtils.isEmpty(mFinishOrderModel.compensatefee) ? "" : mFinishOrderModel.compensatefee);
        machineBinding.yanbaoStartDateEt.setText(Common.checkEmpty(mFinishOrderModel.outtermadedate));
        machineBinding.yanbaoDurationDate.setText(Common.checkEmpty(mFinishOrderModel.outterprodcode));
    }

    /**
     * Validation for isOks orders before sending. The MAC number is required for installs and
     * optional otherwise, but when present it must have one of the same three lengths. An install
     * with an empty MAC is refused, a fix with an empty MAC passes, and a 15-character MAC fails
     * either way.
     */
    private void checkMachine() {
        String machineNo = machineBinding.machineNoEt.getText().toString();
        String macNo = machineBinding.macNoEt.getText().toString();
        // Valid serial numbers are 12, 17 or 18 characters long
        if (TextUtils.isEmpty(machineNo) || (machineNo.length() != 12 && machineNo.length() != 17 && machineNo.length() != 18)) {
            showAlert(Html.fromHtml(getResources().getString(R.string.wrong_machine_no, "内")));
            return;
        }
        boolean result = mIsInstall ? (TextUtils.isEmpty(macNo) || (macNo.length() != 12 && macNo.length() != 17 && macNo.length() != 18)) : (!TextUtils.isEmpty(macNo) && macNo.length() != 12 && macNo.length() != 17 && macNo.length() != 18);
        if (result) {
            showAlert(Html.fromHtml(getResources().getString(R.string.wrong_machine_no, "外")));
            return;
        }
        // For isOks orders initMachineName returns after its length check without a request, so
        // sending follows at once with the form as it stands.
        initMachineName(machineNo, 0, true);
        addMachineRequest(getFinishModel());
    }

    /**
     * Reached from showAlert's continue button with wrongReason -1 (host 0) or -2 (host 1). Host 1
     * sends at once. Host 0 sends at once only for a fix order with no MAC; otherwise it passes
     * the MAC to initMachineName as type 1.
     */
    private void checkNext(int host) {
        String macNo = machineBinding.macNoEt.getText().toString();
        if (host == 1) {
            addMachineRequest(getFinishModel());
            return;
        }

        if (!mIsFix || !TextUtils.isEmpty(macNo)) {
            initMachineName(macNo, 1, true);
        } else {
            addMachineRequest(getFinishModel());
        }
    }

    /**
     * Runs after the picture check. Location is restarted first, so a fix can arrive while the
     * dialogs are open. Orders that are not isOks are sent immediately. isOks orders need a
     * network, and without one the user can return the form through setData. They also need a fix,
     * and without one the user can enable location services, wait through startFinish, or send
     * without it.
     */
    private void checkPermission() {
        startAccept();
        if (!orderModel.isOks()) {
            addMachine();
            return;
        }
        if (!ToolNetwork.getInstance().isAvailable()) {
            HelpUtils.showConfirmDialog(getContext(), getString(R.string.string_99), getString(R.string.string_100),
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        setData();
                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
            return;
        }
        // A stored fix counts as missing when either coordinate is 0.01 or less, for example a
        // latitude of 0.0.
        if (bdLocation == null || bdLocation.getLongitude() <= 0.01 || bdLocation.getLatitude() <= 0.01) {
            androidx.core.content.ContextCompat.checkSelfPermission(YXGApp.sInstance, "android.permission.ACCESS_FINE_LOCATION");
            // With location services off, confirming opens the settings and does not send;
            // cancelling sends without a fix.
            if (!CommonUtils.isLocationServiceEnabled(getContext())) {
                HelpUtils.showConfirmDialog(getContext(), getString(R.string.string_101), getString(R.string.string_102),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            CommonUtils.enableLocation(getContext());
                        }
                    }, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            addMachine();
                        }
                    });
            } else {
                // With location services on, confirming waits for a fix through startFinish;
                // cancelling sends without one.
                HelpUtils.showConfirmDialog(getContext(), getString(R.string.string_103), getString(R.string.string_104),
                    new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            startFinish();
                        }
                    }, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            addMachine();
                        }
                    });
            }
        } else {
            startFinish();
        }
    }

    /**
     * Ignores presses within 800 ms of the last accepted one, so a press at 1000 ms after one at
     * 500 ms is dropped. If the upload check reports an index above 0, a dialog offers getPicItems
     * or going on. Going on, or an index of 0 or less, continues to getOrderPics.
     */
    private void checkUploadPic(final boolean reupload) {
        if (System.currentTimeMillis() - lastClickTime <= 800) {
            return;
        }
        lastClickTime = System.currentTimeMillis();
        mPicManager.checkUploaded(getActivity(), mPicOrderNo, new OrderPicManager.OperationCallbacks() {
            @Override
            public void onCheckComplete(final int index) {
                if (index <= 0) {
                    showConfirmDialog(reupload);
                    return;
                }
                HelpUtils.showConfirmDialog(getContext(), getString(R.string.string_97), getString(R.string.string_98),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            mPicManager.getPicItems(getContext(), mPicOrderNo, orderModel.isOks(), (mIsFix ? 1 : 0));
                        }
                    }, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            showConfirmDialog(reupload);
                        }
                    });
            }
        });
    }

    /**
     * Shows the activation row only in LTV mode, and the inactive-reason row only when the LTV
     * answer is no (0).
     */
    private void freshActiveLayout() {
        machineBinding.letvStatusLayout.setVisibility(mIsLTV ? View.VISIBLE : View.GONE);
        machineBinding.letvResultLayout.setVisibility((!mIsLTV || mActiveState != 0) ? View.GONE : View.VISIBLE);
    }

    /**
     * Builds the request for the result list of orders that are not isSky. Order fields are copied
     * only when orderModel is set. level is stored one lower, so getResult(2) from loadResultData
     * sends level 1.
     */
    private SkyFaultModel generateFaultModel(int level) {
        SkyFaultModel model = new SkyFaultModel(HelpUtils.isSky(order));
        if (orderModel != null) {
            model.ordername = orderModel.getOrdertype();
            model.servicemode = orderModel.servicemode;
            model.machinetype = getMachineType();
            model.machinebrand = getBrand();
            model.orderno = orderModel.getOrderno();
            model.originname = orderModel.getOriginname();
        }
        model.secondclass = mFinishOrderModel == null ? null : mFinishOrderModel.secondclass;
        model.result = mFinishOrderModel == null ? null : mFinishOrderModel.result;
        model.level = level - 1;
        model.isSky = order.isSky();
        return model;
    }

    /**
     * Failures are ignored. On ret 0 the list is replaced, and initAddress wires the field and
     * preselects a stored place.
     */
    private void getAddressName() {
        Network.getInstance().getBuyAddressName(userModel, new StringCallback() {
            @Override
            public void onFailure(int arg0, String arg1) {

            }

            @Override
            public void onSuccess(String result) {
                Base base = Parse.parse(result, new TypeToken<Base<List<FinishOrderModel.BuyOrgModel>>>() {
                }.getType());
                if (base.getRet() == 0) {
                    buyAddressLists = (List<FinishOrderModel.BuyOrgModel>) base.getElement();
                    initAddress();
                }
            }
        });
    }

    /**
     * Copies the form into mFinishOrderModel and returns it. When none exists, a new model is
     * built and returned but not stored. Every call overwrites the model's fields with the
     * widgets' current values; submit, saved state and the child fix form all use its result.
     */
    private FinishOrderModel getFinishModel() {
        FinishOrderModel mFinishOrderModel = this.mFinishOrderModel;
        if (mFinishOrderModel == null) {
            mFinishOrderModel = new FinishOrderModel();
        }
        // isServer starts false on every build; only the ret 2 resend sets it afterwards.
        mFinishOrderModel.isServer = false;
        mFinishOrderModel.appid = mIndex;
        // Picture precedence: realOrderPicList when non-empty; else the new photo view's pictures
        // plus orderPicList when that view is active; else orderPicList alone.
        if (realOrderPicList == null || realOrderPicList.size() == 0) {
            if (isLatestView) {
                List<FinishOrderModel.OrderPic> arrayList = new ArrayList<>();
                if (fragmentNew.getPicList() != null) {
                    arrayList.addAll(fragmentNew.getPicList());
                }
                if (orderPicList != null && orderPicList.size() != 0) {
                    arrayList.addAll(orderPicList);
                }
                mFinishOrderModel.orderPics = arrayList;
            } else {
                mFinishOrderModel.orderPics = orderPicList;
            }
        } else {
            mFinishOrderModel.orderPics = realOrderPicList;
        }
        mFinishOrderModel.currMachine = mMachine;

        mFinishOrderModel.setOrderNo(orderModel.getOrderno());
        mFinishOrderModel.setMtype(0);

        mFinishOrderModel.setMachineNo(machineBinding.machineNoEt.getText().toString());
        mFinishOrderModel.setMacNo(machineBinding.macNoEt.getText().toString());
        mFinishOrderModel.setImeiNo(machineBinding.imeiNoEt.getText().toString());
        mFinishOrderModel.oldmac = machineBinding.logisticsNoEt.getText().toString();

        mFinishOrderModel.setMachineName(machineBinding.machineNameEt.getText().toString());
        mFinishOrderModel.setMachineDate(machineBinding.machineBuydate.getText().toString());
        // The old serial is taken only while its row is visible; otherwise the model keeps its
        // previous value.
        if (machineBinding.oldSnLl.getVisibility() == View.VISIBLE) {
            mFinishOrderModel.oldsn = Common.checkEmpty(machineBinding.oldSnEt);
        }
        mFinishOrderModel.Assistproject = fuzhuXiangmu;
        mFinishOrderModel.Accessory = fucaiXiaoshou;
        mFinishOrderModel.Other = otherPrice;
        if (machineBinding.installDesc != null) {
            if (machineBinding.installDesc.getText() != null) {
                mFinishOrderModel.servdesc = machineBinding.installDesc.getText().toString();
            }
        }
        // Brand, type and second class come from the chosen machine model when there is one, else
        // from mMachine. The version always comes from the name field.
        if (mMchineModel != null) {
            mFinishOrderModel.brand = mMchineModel.brand;
            mFinishOrderModel.type = mMchineModel.type;
            mFinishOrderModel.version = machineBinding.machineNameEt.getText().toString();
            mFinishOrderModel.secondclass = mMchineModel.secondclass;
        } else {
            mFinishOrderModel.brand = mMachine.brand;
            mFinishOrderModel.type = mMachine.machinetype;
            mFinishOrderModel.version = machineBinding.machineNameEt.getText().toString();
        }
        // For isOks orders mAuxMachine is sent as the machine model. A visible, non-empty
        // purchase-place field replaces it with a new model that holds only the sale organisation
        // name.
        if (mAuxMachine != null && orderModel.isOks()) {
            mFinishOrderModel.machineModel = mAuxMachine;
        }
        if (machineBinding.machineBuyaddress.getVisibility() == View.VISIBLE
            && !TextUtils.isEmpty(machineBinding.machineBuyaddress.getText())) {
            mFinishOrderModel.machineModel = new FinishOrderModel.MachineModel();
            mFinishOrderModel.machineModel.saleOrgName = machineBinding.machineBuyaddress.getText().toString();
        }

        // A new model gets rowId -1, which addMachineRequest treats as no local draft to delete;
        // an existing model keeps its own id.
        mFinishOrderModel.setRowId(this.mFinishOrderModel != null ? this.mFinishOrderModel.getRowId() : -1);

        // The yanbao spinner ids are "0" to "3", so yanbaoType, and servtype below, range from 0
        // to 3.
        BaseListAdapter.IdNameItem item = (BaseListAdapter.IdNameItem) machineBinding.finishYanbaoSp.getSelectedItem();
        mFinishOrderModel.yanbaoType = Integer.valueOf(item.getId());
        mFinishOrderModel.innermadedate = machineBinding.machineDateEt.getText().toString();
        mFinishOrderModel.setMachineDate(machineBinding.machineBuydate.getText().toString());
        if (!mIsFix) {
            mFinishOrderModel.setMachinePrice(machineBinding.machinePrice.getText().toString());
            mFinishOrderModel.setBuyAddress(machineBinding.machineBuyaddress.getText().toString());
            mFinishOrderModel.setTicketNo(machineBinding.ticketNo.getText().toString());
            // Orders that are not fix orders also send price, place, ticket and activation.
            // Activation keeps the model's earlier value while the question is unanswered (-1).
            mFinishOrderModel.setIsActive(mActiveState == -1 ? mFinishOrderModel.getIsActive() : mActiveState);
            mFinishOrderModel.setReason(machineBinding.inactiveResultEt.getText().toString());
        }
        if (TextUtils.isEmpty(mFinishOrderModel.mid)) {
            mFinishOrderModel.mid = userModel.getUserid();
        }

        // For that order type the price comes from machineBuyprice instead, overriding the value
        // set above.
        if (orderModel.getOrdertype().equals(YXGApp.getIdString(R.string.batch_format_string_3941))) {
            mFinishOrderModel.setMachinePrice(machineBinding.machineBuyprice.getText().toString());
        }

        mFinishOrderModel.buyAddressType = selectedType;
        mFinishOrderModel.buyOrgModel = selectedAddress;

        // Only latitude is compared with 0.01 here. When neither fix is usable, lng and lat keep
        // whatever the model already held.
        if (bdLocation != null && bdLocation.getLatitude() >= 0.01) {
            mFinishOrderModel.lng = bdLocation.getLongitude() + "";
            mFinishOrderModel.lat = bdLocation.getLatitude() + "";
        } else if (LocationService.bdLocation != null && LocationService.bdLocation.getLatitude() >= 0.01) {
            mFinishOrderModel.lng = LocationService.bdLocation.getLongitude() + "";
            mFinishOrderModel.lat = LocationService.bdLocation.getLatitude() + "";
        }

        // Recycle orders send a pay price of "0" whatever the field shows.
        mFinishOrderModel.payprice = mIsRecycle ? "0" :machineBinding.outPriceEt.getText().toString();
        mFinishOrderModel.watergage = machineBinding.machineWatergage.getText().toString();
        mFinishOrderModel.installorgcode = Common.checkEmptyID(machineBinding.waterEt1);
        mFinishOrderModel.innerprodmodel = machineBinding.waterEt2.getText().toString();
        mFinishOrderModel.waterquality = machineBinding.waterEt3.getText().toString();
        mFinishOrderModel.outterprodmodel = machineBinding.waterEt4.getText().toString();
        mFinishOrderModel.installorgname = machineBinding.waterEt5.getText().toString();
        mFinishOrderModel.servtype = mFinishOrderModel.yanbaoType;
        mFinishOrderModel.iscompensate = mCompensate;
        mFinishOrderModel.flawlevel = HelpUtils.getSelectedItem(machineBinding.flawlevelSp).getContent();
        mFinishOrderModel.screenrepair = Common.checkEmptyID(machineBinding.inRepairSp);
        // 1 only for buy_price_little; having no button selected also gives 2.
        mFinishOrderModel.buypricezoom = machineBinding.buyPriceGroup
            .getCheckedRadioButtonId() == R.id.buy_price_little ? 1 : 2;
        mFinishOrderModel.compensatefee = machineBinding.compensatePriceEt.getText().toString();
        mFinishOrderModel.outtermadedate = machineBinding.yanbaoStartDateEt.getText().toString();
        mFinishOrderModel.outterprodcode = machineBinding.yanbaoDurationDate.getText().toString();
        // Yanbao and service numbers are sent only for isSky orders where order.isOrder() holds
        // and order.isFix() does not.
        if (order.isSky() && order.isOrder() && !order.isFix()) {
            mFinishOrderModel.insureno = machineBinding.yanbaoNoEt.getText().toString();
            mFinishOrderModel.serviceno = machineBinding.serviceNo.getText().toString();
        }
        if (fixMsgFragment != null) {
            fixMsgFragment.getModel(mFinishOrderModel);
        }

        if (Common.isSkyworth()) {


            mFinishOrderModel.partsinfo = mDatas;

            if (holder != null) {
                mFinishOrderModel.mSkyItem = holder;
            }
        }


        // Orders that are not fix orders take the result from resultSp. setResult keeps the stored
        // result when the placeholder is selected.
        if (!order.isFix()) {
            setResult(mFinishOrderModel);
        }
        // The chip is read last, from the chip spinner's current selection.
        String chip = HelpUtils.getSelectedItem(machineBinding.machineCoreSp).getContent();
        mFinishOrderModel.chip = chip;

        return mFinishOrderModel;
    }

    /**
     * Loads the stored machine for edit mode. On success it replaces mFinishOrderModel, marks its
     * state 1 and feeds the fix form. It schedules a result reload for orders that are not isOks
     * and refills the widgets.
     */
    private void getMachine() {
        Network.getInstance().getInstallMsg(orderModel, mMachine.getId(), mIsInstall, new StringCallback() {
            @Override
            public void onFailure(int arg0, String arg1) {

            }

            @Override
            public void onSuccess(String result) {
                Base base = Parse.parse(result, new TypeToken<Base<FinishModel>>() {
                }.getType());
                // The error toast shows when ret is non-zero or there is no element.
                if (base.getRet() != 0 || base.getElement() == null) {
                    Toast.makeText(YXGApp.sInstance, base.getMsg(), Toast.LENGTH_SHORT).show();
                } else {
                    mFinishOrderModel = ((FinishModel) base.getElement()).getModel();
                    mFinishOrderModel.setState(1);
                    if (fixMsgFragment != null) {
                        fixMsgFragment.setModel(mFinishOrderModel);
                    }
                    if (!order.isOks()) {
                        postLoadResultData();
                    }
                    bindData();
                }
            }
        });
    }

    /**
     * Reloads the pictures for mPicOrderNo and keeps only items whose upload state is 1, marking
     * their url state 1. Both lists are cleared first, so a check with no items leaves them empty.
     * It then continues to checkPermission.
     */
    private void getOrderPics(boolean reupload) {
        mPicManager.getOrderPics(getActivity(), mPicOrderNo, reupload, new OrderPicManager.OperationCallbacks() {
            @Override
            public void onCheckComplete(OrderPicManager.OrderPicItem[] items) {
                orderPicList.clear();
                orderPicItems.clear();
                if (items != null && items.length > 0) {
                    for (OrderPicManager.OrderPicItem item : items) {
                        if (item.getUploadState() == 1) {
                            item.urlState = 1;
                            orderPicItems.add(item);
                            orderPicList.add(new FinishOrderModel.OrderPic(item));
                        }
                    }
                }
                checkPermission();
            }
        });
    }

    /**
     * Asks the server for a fixed service fee for the order, the picked result, the second class
     * and the version. ret "0" locks the pay field to the fixed fee. Any other ret, a missing ret,
     * a null reply or an error unlocks the field and restores the saved pay price, or "0" when
     * there is no finish model.
     */
    private void getPriceType(String version, final String secondclass) {
        UserModel user = CommonUtils.getUserInfo(getContext());
        SkyResultModel result = null;
        if (machineBinding.resultSp.getSelectedItem() instanceof SkyResultModel) {
            result = (SkyResultModel) machineBinding.resultSp.getSelectedItem();
        }
        Retro.get().getServicefeeConfig(user.getToken(), user.getUserid(), orderModel.getOrderno(),
            orderModel.getOriginname(), result == null ? "" : result.result, secondclass, version,
            orderModel.getMachinetype()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(new io.reactivex.Observer<BaseResponse<PriceType>>() {
                @Override
                public void onComplete() {

                }

                @Override
                public void onError(Throwable e) {
                    machineBinding.outPriceEt.setText(mFinishOrderModel == null ? "0" : mFinishOrderModel.payprice);
                    machineBinding.outPriceEt.setEnabled(true);
                    e.printStackTrace();
                }

                @Override
                public void onNext(BaseResponse<PriceType> bean) {
                    if (bean != null) {
                        if (bean.getRet() != null) {
                            Common.showLog(secondclass + "111");
                            if (bean.getRet().equals("0")) {
                                machineBinding.outPriceEt.setEnabled(false);
                                machineBinding.outPriceEt.setText(bean.getElement().getFixation_fee());
                            } else {
                                machineBinding.outPriceEt
                                    .setText(mFinishOrderModel == null ? "0" : mFinishOrderModel.payprice);
                                machineBinding.outPriceEt.setEnabled(true);
                            }
                        } else {
                            machineBinding.outPriceEt.setText(mFinishOrderModel == null ? "0" : mFinishOrderModel.payprice);
                            machineBinding.outPriceEt.setEnabled(true);
                        }
                        Common.showLog(secondclass + "222");
                    } else {
                        machineBinding.outPriceEt.setText(mFinishOrderModel == null ? "0" : mFinishOrderModel.payprice);
                        machineBinding.outPriceEt.setEnabled(true);
                        Common.showLog(secondclass + "111");
                    }
                }

                @Override
                public void onSubscribe(io.reactivex.disposables.Disposable d) {

                }
            });
    }

    /**
     * Loads the result options. isSky orders query by brand, machine type (the chosen model's type
     * under Common.isTaiyy()) and second class. They insert a placeholder with id "0" at the top,
     * reselect the saved result and fill the refusal reasons. Other orders query the fault service
     * with the level from generateFaultModel.
     */
    private <T extends BaseListAdapter.IdNameItem> void getResult(int level) {
        if (order.isSky()) {
            String secondclass = mMchineModel == null ? null : mMchineModel.secondclass;
            String machineType = order.getMachinetype();
            if (Common.isTaiyy()) {
                machineType = mMchineModel == null ? order.getMachinetype() : mMchineModel.getMachineType();
            }
            Network.getInstance().getResult(userModel, order.getOrderno(), getBrand(), machineType, order.servicemode,
                order.getOrdertype(), secondclass, order.getOriginname(), new StringCallback() {

                    @Override
                    public void onFailure(int arg0, String arg1) {

                    }

                    @Override
                    public void onSuccess(String result) {
                        ReasonBase base = Parse.parse(result, new TypeToken<ReasonBase<List<SkyResultModel>>>() {
                        }.getType());
                        if (base.getRet() == 0) {
                            List<T> list = (List<T>) base.getElement();
                            if (list != null) {
                                SkyResultModel model = new SkyResultModel();
                                model.setId("0");
                                model.result = YXGApp.getIdString(R.string.batch_format_string_3913);
                                list.add(0, (T) model);
                            }
                            machineBinding.resultSp.setAdapter(new BaseListAdapter(list, getContext()));
                            if (mFinishOrderModel != null && !TextUtils.isEmpty(mFinishOrderModel.result)
                                && machineBinding.resultSp != null) {
                                HelpUtils.compareData(machineBinding.resultSp, mFinishOrderModel.result);
                            }
                            List<BaseListAdapter.IdNameItem> reason_list = new ArrayList<>();
                            if (Common.isSkyworth()) {
                                // Under Common.isSkyworth() the reason list starts with a
                                // placeholder, which addMachineRequest does not accept as a
                                // reason. The reason adapter is replaced only when the reply has
                                // reasons.
                                reason_list.add(new BaseListAdapter.IdNameItem("0", "请选择", false));
                            }
                            if (!Common.isEmpty(base.getReason())) {
                                for (String item : (List<String>) base.getReason()) {
                                    reason_list.add(new BaseListAdapter.IdNameItem("1", item, false));
                                }
                                machineBinding.spReason.setAdapter(new BaseListAdapter(reason_list, getContext()));
                            }
                        }
                    }
                });
        } else {
            SkyFaultModel model = generateFaultModel(level);
            StringCallback callback = new StringCallback() {

                @Override
                public void onFailure(int arg0, String arg1) {
                    Toast.makeText(YXGApp.sInstance, R.string.string_77, Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onSuccess(String result) {
                    Base base = Parse.parse(result, new TypeToken<Base<List<SkyResultModel>>>() {
                    }.getType());
                    if (base.getRet() == 0) {
                        machineBinding.resultSp.setAdapter(new BaseListAdapter((List<T>) base.getElement(), getContext()));
                        HelpUtils.compareData(machineBinding.resultSp,
                            mFinishOrderModel == null ? null : mFinishOrderModel.result);
                    } else {
                        Toast.makeText(YXGApp.sInstance, base.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }
            };

            Network.getInstance().getSkyFault(userModel, model, level, orderModel != null && orderModel.isFix(),
                callback);
        }
    }

    /**
     * A reply of "1" shows the in-repair spinner with its options; anything else hides it.
     */
    private void getScreenRepair() {
        Retro.get().getScreenrepair(userModel.getToken(), userModel.getUserid(), orderModel.getOrderno())
            .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new ObjectCtrl<String>() {
                @Override
                public void success(String data) {
                    if ("1".equals(data)) {
                        hideOrShow(true);
                    } else {
                        hideOrShow(false);
                    }
                }
            });
    }

    /**
     * Fetches the second class for a type and version. It is applied only when the current model
     * has no type or the same type, so a reply for another type is dropped. Applying it schedules
     * a result reload.
     */
    private void getSecondClass(String type, final String version) {
        Network.getInstance().getSecondclass(userModel, type, orderModel.getOrderno(), version, new StringCallback() {
            @Override
            public void onFailure(int arg0, String arg1) {

            }

            @Override
            public void onSuccess(String result) {
                Base base = Parse.parse(result, new TypeToken<Base<MachineTypeModel>>() {
                }.getType());
                if (base.getRet() == 0) {
                    MachineTypeModel model = (MachineTypeModel) base.getElement();
                    if (TextUtils.isEmpty(mMchineModel.type) || mMchineModel.type.equals(model.type)) {
                        mMchineModel.secondclass = model.secondclass;
                        mMchineModel.type = model.type;
                        postLoadResultData();
                    }
                } else {
                    Toast.makeText(YXGApp.sInstance, base.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Looks a serial up for isSky orders. In mode 0 a machine whose type does not match the
     * order's is refused with a toast. On success it sets the model, name, chip list and, when
     * known, the manufacture date. It then reloads results if a second class is known or the order
     * is a fix order. needCheck opens the machine dialog afterwards, except after that refusal.
     */
    private void getSkyMachine(final String machineNo, final boolean needCheck) {
        if (orderModel == null) {
            return;
        }
        Network.getInstance().getSkyMachine(userModel, orderModel.getOrderno(), machineNo, new StringCallback() {
            @Override
            public void onFailure(int arg0, String arg1) {
                Toast.makeText(YXGApp.sInstance, R.string.string_80, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(String result) {
                Base base = Parse.parse(result, new TypeToken<Base<MachineTypeModel>>() {
                }.getType());
                if (base.getRet() == 0) {
                    MachineTypeModel model = (MachineTypeModel) base.getElement();
                    if (!HelpUtils.isSameType(orderModel.getMachinetype(), model.type) && mMode == 0) {
                        Toast.makeText(YXGApp.sInstance, R.string.string_81, Toast.LENGTH_LONG).show();
                        return;
                    }
                    mMchineModel = model;
                    machineBinding.machineNameEt.setText(mMchineModel.getVersion());
                    machineBinding.machineCoreSp.setAdapter(new BaseListAdapter(mMchineModel.movement, getContext()));
                    if (mFinishOrderModel != null) {
                        HelpUtils.compareData(machineBinding.machineCoreSp, mFinishOrderModel.chip);
                    }
                    if (!TextUtils.isEmpty(model.madedate)) {
                        machineBinding.machineDateEt.setText(model.madedate);
                        machineBinding.machineDateEt.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        });
                        // The date is disabled and its click listener is replaced by one that does
                        // nothing, so the picker cannot change it.
                        machineBinding.machineDateEt.setEnabled(false);
                    }
                    if (!TextUtils.isEmpty(mMchineModel.secondclass) || order.isFix()) {
                        postLoadResultData();
                    }
                } else {
                    if (mMode == 0) {

                    }
                }
                if (needCheck) {
                    showMachineDialog();
                }
            }

            @Override
            public void onRequestStart() {

            }
        });
    }

    /**
     * Options get ids 1 to 3; under Common.isSkyworth() a placeholder with id "0" comes first.
     * getFinishModel reads the selection as screenrepair through Common.checkEmptyID.
     */
    private void hideOrShow(boolean isChecked) {
        if (isChecked) {
            machineBinding.inRepair.setVisibility(View.VISIBLE);
            List<BaseListAdapter.IdNameItem> idNameItemList = new ArrayList<>();
            if (Common.isSkyworth()) {
                idNameItemList
                    .add(new BaseListAdapter.IdNameItem("0", YXGApp.getIdString(R.string.batch_format_string_3913),
                        false));
            }

            idNameItemList.add(new BaseListAdapter.IdNameItem("1", getString(R.string.string_45), false));
            idNameItemList.add(new BaseListAdapter.IdNameItem("2", getString(R.string.string_46), false));
            idNameItemList.add(new BaseListAdapter.IdNameItem("3", getString(R.string.string_47), false));
            machineBinding.inRepairSp.setAdapter(new BaseListAdapter(idNameItemList, getContext()));
        } else {
            machineBinding.inRepair.setVisibility(View.GONE);
        }
    }

    /**
     * Wires the purchase-place autocomplete and preselects a place. The id comes from preferences
     * when mFlag is "Y", and the finish model's own buyOrgModel overrides it. The first list entry
     * with that id becomes selectedAddress. isOks orders show that place; others show the saved
     * sale organisation name.
     */
    private void initAddress() {
        String addressId = "";
        if ("Y".equals(mFlag)) {
            addressId = PrefHelper.getInstance(YXGApp.sInstance).getString("buyaddress", "");
        }

        machineBinding.machineBuyaddress.setStartAtSymbol("");
        machineBinding.machineBuyaddress.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Uses the row id as an index into buyAddressLists, so the adapter's ids must be
                // list positions.
                FinishOrderModel.BuyOrgModel buyOrg = buyAddressLists.get((int) id);
                selectedAddress = buyOrg;
                machineBinding.machineBuyaddress.setText(buyOrg.getContent());
            }
        });
        machineBinding.machineBuyaddress.addTextChangedListener(new MyTextWatcher(1));
        // The suggestion list is set only in mode 0.
        if (mMode == 0) {
            machineBinding.machineBuyaddress.setAutoCompleteList(buyAddressLists);
        }

        if (mFinishOrderModel != null && mFinishOrderModel.buyOrgModel != null
            && !TextUtils.isEmpty(mFinishOrderModel.buyOrgModel.getId())) {
            addressId = mFinishOrderModel.buyOrgModel.getId();
        }
        List<FinishOrderModel.BuyOrgModel> orderModels = buyAddressLists;
        if (orderModels != null && orderModels.size() > 0 && !TextUtils.isEmpty(addressId)) {
            for (FinishOrderModel.BuyOrgModel model : buyAddressLists) {
                if (addressId.equals(model.getId())) {
                    selectedAddress = model;
                    if (mFinishOrderModel != null) {
                        mFinishOrderModel.buyOrgModel = model;
                    }

                    break;
                }
            }
        }
        if (orderModel.isOks()) {
            if(selectedAddress!=null){
                machineBinding.machineBuyaddress.setText(selectedAddress.getContent());
            }
        }else {
            if (mFinishOrderModel != null && mFinishOrderModel.machineModel != null && !TextUtils
                .isEmpty(mFinishOrderModel.machineModel.saleOrgName)) {
                machineBinding.machineBuyaddress.setText(mFinishOrderModel.machineModel.saleOrgName);
            }
        }
    }

    /**
     * Applies a model chosen elsewhere, from the refreshMachineModel event or snGetVersion. It
     * updates the name field, the chips or LTV mode, and the order's type, brand, insurance and
     * buy times. When no app setting is loaded it also sets the MAC row. A change in brand plus
     * type clears the isSky fix form, and also posts a Channel to AddMachineActivity unless
     * Common.isSkyworth() holds. Any exception, such as a null model, is caught and printed, and
     * changes already made stay in place.
     */
    private void initCallBack(MachineTypeModel model) {
        try {
            String oldData = mMchineModel == null ? "" : (mMchineModel.brand + mMchineModel.type);
            mMchineModel = model;
            String newData = mMchineModel == null ? "" : (mMchineModel.brand + mMchineModel.type);
            String version = model.getVersion();
            machineBinding.machineNameEt.setText(version);
            if (order.isSky() && HelpUtils.isTv(order.getMachinetype())) {
                HelpUtils.getChips(getContext(), model.version, machineBinding.machineCoreSp,
                    mFinishOrderModel == null ? null : mFinishOrderModel.chip);
            } else {
                boolean isLtv = version.contains(YXGApp.getIdString(R.string.batch_format_string_3914));
                if (isLtv != mIsLTV) {
                    mIsLTV = isLtv;
                    freshActiveLayout();
                }
            }
            String machineType = model.getMachineType();
            order.setMachinetype(machineType);
            order.insurtime = model.insurtime;
            order.setMachinebrand(model.brand);
            order.buytime = model.sale_date;
            if (orderModel != null) {
                orderModel.setMachinetype(machineType);
                orderModel.setMachinebrand(model.brand);
                orderModel.insurtime = model.insurtime;
                orderModel.buytime = model.sale_date;
                if (!HelpUtils.isSky()) {
                    boolean show = false;
                    if (model.isShowMac() || mIsLTV || orderModel.showReceiveAndAir()) {
                        show = true;
                    }
                    if (!TextUtils.isEmpty(machineType) && !machineType.equals(orderModel.getMachinetype())) {
                        orderModel.setMachinetype(machineType);
                        machineBinding.snMarkTv.setText(show ? R.string.mark_sn_name : R.string.mark_machine_no);
                    }
                    if (appSetting == null) {
                        machineBinding.macLayout.setVisibility(show ? View.VISIBLE : View.GONE);
                    }
                }
            }
            if (!oldData.equals(newData)) {
                if (!Common.isSkyworth()) {
                    Channel<String> channel = new Channel<String>();
                    channel.setReceiver("AddMachineActivity");
                    EventBus.getDefault().post(channel);
                }
                // Only the isSky fix form is cleared when brand plus type changes.
                if (fixMsgFragment instanceof FixSkyMsgFragment) {
                    ((FixSkyMsgFragment) fixMsgFragment).clear();
                }
            }
            if (fixMsgFragment != null) {
                if (mFinishOrderModel != null) {
                    mFinishOrderModel.setVersion(model.version);
                    mFinishOrderModel.setMachinetype(model.getMachineType());
                    mFinishOrderModel.setBrand(model.brand);
                }
                fixMsgFragment.setModel(mFinishOrderModel);
            }

            if (!order.isOks()) {
                postLoadResultData();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Shorthand for a lookup that does not open the machine dialog.
     */
    private void initMachineName(String machineNo, int type, boolean isCheck) {
        initMachineName(machineNo, type, isCheck, false);
    }

    /**
     * Looks up a model from a serial (type 0) or a MAC (type 1). Numbers of five characters or
     * fewer are refused: the progress dialog closes, mode 0 shows a toast, and needCheck opens the
     * dialog. isSky type-0 lookups without isCheck go to getSkyMachine, and isOks orders and type
     * 1 stop here. Others query by the first five characters, so "ABCDE123" sends "ABCDE", and
     * take the first model returned.
     */
    private void initMachineName(String machineNo, int type, boolean isCheck, final boolean needCheck) {
        if (TextUtils.isEmpty(machineNo) || machineNo.length() <= 5) {
            if (mDialog != null && mDialog.isShowing()) {
                mDialog.dismiss();
            }
            if (mMode == 0) {
                Toast.makeText(YXGApp.sInstance, R.string.string_88, Toast.LENGTH_SHORT).show();
            }
            if (needCheck) {
                showMachineDialog();
            }
            return;
        }
        if (orderModel != null && orderModel.isSky() && type == 0 && !isCheck) {
            getSkyMachine(machineNo, needCheck);
            return;
        }
        if (orderModel != null && orderModel.isOks()) {
            return;
        }
        if (type == 1) {
            return;
        }
        Network.getInstance().getMachineName(userModel, machineNo.substring(0, 5), false, type != 0,
            new StringCallback() {
                @Override
                public void onFailure(int arg0, String arg1) {
                    if (mDialog != null && mDialog.isShowing()) {
                        mDialog.dismiss();
                    }

                }

                @Override
                public void onSuccess(String result) {
                    Base base = Parse.parse(result, new TypeToken<Base<List<MachineTypeModel>>>() {
                    }.getType());
                    if (base.getRet() == 0) {
                        if (((List<MachineTypeModel>) base.getElement()).size() > 0) {
                            MachineTypeModel model = ((List<MachineTypeModel>) base.getElement()).get(0);
                            mMchineModel = model;
                            mIsLTV = !TextUtils.isEmpty(mMchineModel.getContent()) && mMchineModel.getContent()
                                .contains(YXGApp.getIdString(R.string.batch_format_string_3914));
                            machineBinding.machineNameEt.setText(model.getVersion());
                        }
                    } else {
                        if (mDialog != null && mDialog.isShowing()) {
                            mDialog.dismiss();
                        }

                    }
                }
            });
    }

    /**
     * Records the target field in state before scanning, because the scan result carries only the
     * text.
     */
    private void startActivityScan(int pos) {
        state = pos;
        startActivityForResult(new Intent(getActivity(), CustomScannerActivity.class), 3000);
    }

    /**
     * With a fix form present, pushes the current model to it; otherwise reloads the result list
     * at level 2.
     */
    private void loadResultData() {
        if (fixMsgFragment != null) {
            onResultChanged();
        } else {
            getResult(2);
        }
    }

    /**
     * Decides whether leaving should first offer to submit. It is true when the trimmed serial or
     * MAC differs from the saved model, or when no model exists and either field is filled.
     */
    private boolean needUpload() {
        String snMachineNo = machineBinding.machineNoEt.getText().toString().trim();
        String macNo = machineBinding.macNoEt.getText().toString().trim();
        if (mFinishOrderModel == null) {
            return !TextUtils.isEmpty(snMachineNo) || !TextUtils.isEmpty(macNo);
        } else {
            return !snMachineNo.equals(mFinishOrderModel.getMachineNo()) || !macNo.equals(mFinishOrderModel.getMacNo());
        }
    }

    /**
     * Sends the chosen model's second class, brand and type to the fix form. Without a chosen
     * model, brand and second class are null and the order's type is used.
     */
    private void onResultChanged() {
        if (fixMsgFragment != null) {
            SkyFaultModel model = new SkyFaultModel(HelpUtils.isSky(order));
            model.secondclass = mMchineModel == null ? null : mMchineModel.secondclass;
            model.machinebrand = mMchineModel == null ? null : mMchineModel.brand;
            model.machinetype = mMchineModel == null ? order.getMachinetype() : mMchineModel.getMachineType();
            fixMsgFragment.onDataChanged(model);
        }
    }

    /**
     * Debounces result reloads. Each call cancels the pending reload and schedules a new one 500
     * ms out, so calls at 0 and 300 ms give one reload near 800 ms. For isOks orders it only
     * cancels.
     */
    private void postLoadResultData() {
        handler.removeCallbacks(runnable);
        if (!order.isOks()) {
            handler.postDelayed(runnable, 500);
        }
    }

    /**
     * Opens the picker on the field's current date, or today when the text does not parse as
     * yyyy-MM-dd. The yanbao start date (100) passes picker mode 0; the other fields pass mode 2.
     */
    private void selectDate(int type) {
        dateState = type;
        String dateStr = machineBinding.machineBuydate.getText().toString();
        if (type == 1) {
            dateStr = machineBinding.machineDateEt.getText().toString();
        } else if (type == 100) {
            dateStr = machineBinding.yanbaoStartDateEt.getText().toString();
        }
        Calendar c = DateUtil.str2Calendar(dateStr, "yyyy-MM-dd");
        if (c == null) {
            c = Calendar.getInstance();
        }
        Alarm alarm = new Alarm(c);
        DatePickerCompat.showDateEditDialog(this, alarm, type != 100 ? 2 : 0);
    }

    /**
     * Enables or disables the commit button, both for clicks and for its enabled look.
     */
    private void setActionBtn(int resId, boolean enable) {
        machineBinding.actionLl.commitFinish.setClickable(enable);
        machineBinding.actionLl.commitFinish.setEnabled(enable);
    }

    /**
     * Writes into the pay field of the most recently created view through the static reference, so
     * initView must have run.
     */
    public static void setBuyPrice(String buyPrice) {
        machineBuyPrice.setText(buyPrice);
    }

    /**
     * Returns the current form to the calling activity as the ORDER extra with RESULT_OK, then
     * closes it. It is used by the upload_finish button, after a failed submit, and for the
     * offline choice in checkPermission.
     */
    private void setData() {
        final FinishOrderModel model = getFinishModel();
        Intent data = new Intent("com.google.zxing.client.android.SCAN");
        data.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        data.putExtra("ORDER", model);
        getActivity().setResult(Activity.RESULT_OK, data);
        getActivity().finish();
    }

    private void showAlert(CharSequence msg) {
        showAlert(msg, 0);
    }

    private void showAlert(CharSequence msg, int wrongReason) {
        showAlert(msg, wrongReason, null);
    }

    /**
     * Copies the selected result and its id into the model, unless the text is empty or the
     * placeholder. It returns the selected text in every case.
     */
    private String setResult(FinishOrderModel model) {
        String result = "";
        if (machineBinding.resultSp != null) {
            BaseListAdapter.IdNameItem mItem = (BaseListAdapter.IdNameItem) machineBinding.resultSp.getSelectedItem();
            result = mItem == null ? "" : mItem.getContent();
            if (!TextUtils.isEmpty(result) && !YXGApp.getIdString(R.string.batch_format_string_3913).equals(result)) {
                if (model != null) {
                    model.result = result;
                    model.resultcode = mItem == null ? "" : mItem.getId();
                }
            }
        }
        return result;
    }

    /**
     * Closes any progress dialog first. wrongReason 0 shows a single OK button; any other value
     * shows continue and cancel. For -1 and -2, continue goes through checkNext before the
     * CCInterface confirm callback runs.
     */
    private void showAlert(CharSequence msg, int wrongReason, final CCInterface cci) {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
        AlertDialog.Builder builder = new AlertDialog
            .Builder(getActivity()).setMessage(msg).setPositiveButton(wrongReason != 0 ? R.string.btn_continue : R.string.ok,
            (dialog, which) -> {
                dialog.dismiss();
                if (wrongReason == -1) {
                    checkNext(0);
                } else if (wrongReason == -2) {
                    checkNext(1);
                }
                if (cci != null) {
                    cci.onConfirm();
                }
            });
        if (wrongReason != 0) {
            builder.setNegativeButton(R.string.cancel, (dialog, which) -> {
                if (cci != null) {
                    cci.onCancel();
                }
                dialog.dismiss();
            });
        }
        builder.create().show();
    }

    /**
     * Continues the submit flow by loading the uploaded pictures.
     */
    private void showConfirmDialog(boolean reupload) {
        getOrderPics(reupload);
    }

    /**
     * Opens the machine chooser seeded with the current model and name. A pick updates the name,
     * the chips or LTV mode, the order's type and brand, and the MAC row. When brand plus type
     * changed, it also notifies AddMachineActivity, the fix form and the result list.
     */
    private void showMachineDialog() {
        if (mMchineModel != null && orderModel != null) {
            mMchineModel.orderno = orderModel.getOrderno();
            mMchineModel.isServer =!orderModel.isSky();
        }
        String oldData = mMchineModel == null ? "" : (mMchineModel.brand + mMchineModel.type);
        HelpUtils
            .showMachineDialog(getActivity(), mMchineModel, orderModel == null ? null : orderModel.getOrderno(),
                mMchineModel == null ? machineBinding.machineNameEt.getText().toString() : mMchineModel.getVersion(),
                model -> {
                        mMchineModel = model;
                        String newData = model == null ? "" : (mMchineModel.brand + mMchineModel.type);
                        String version = model.getVersion();
                        machineBinding.machineNameEt.setText(version);
                        if (order.isSky() && HelpUtils.isTv(order.getMachinetype())) {
                            HelpUtils.getChips(getContext(), model.version, machineBinding.machineCoreSp,
                                mFinishOrderModel == null ? null : mFinishOrderModel.chip);
                        } else {
                            boolean isLtv = version.contains(YXGApp.getIdString(R.string.batch_format_string_3914));
                            if (isLtv != mIsLTV) {
                                mIsLTV = isLtv;
                                freshActiveLayout();
                            }
                        }
                        String machineType = model.getMachineType();
                        order.setMachinetype(machineType);
                        order.setMachinebrand(model.brand);
                        if (orderModel != null) {
                            orderModel.setMachinetype(machineType);
                            orderModel.setMachinebrand(model.brand);
                            if (!HelpUtils.isSky()) {
                                boolean show = false;
                                if (model.isShowMac() || mIsLTV || orderModel.showReceiveAndAir()) {
                                    show = true;
                                }
                                if (!TextUtils.isEmpty(machineType) && !machineType.equals(orderModel.getMachinetype())) {
                                    orderModel.setMachinetype(machineType);
                                    machineBinding.snMarkTv.setText(show ? R.string.mark_sn_name : R.string.mark_machine_no);
                                }
                                if (appSetting == null) {
                                    machineBinding.macLayout.setVisibility(show ? View.VISIBLE : View.GONE);
                                }
                            }
                        }
                        if (!oldData.equals(newData)) {
                            if (!Common.isSkyworth()) {
                                Channel<String> channel = new Channel<String>();
                                channel.setReceiver("AddMachineActivity");
                                EventBus.getDefault().post(channel);
                            }
                            if (mMchineModel != null) {
                                mMchineModel.type = machineType;
                                mMchineModel.brand = model.brand;
                            }
                            onResultChanged();
                            if (fixMsgFragment instanceof FixSkyMsgFragment) {
                                ((FixSkyMsgFragment) fixMsgFragment).clear();
                            }
                        }
                        if (!order.isOks()) {
                            postLoadResultData();
                        }
                        Common.showLog(className + model.toString());


                        // When userModel.isMingqi() and no app setting is loaded, the fix form is
                        // rebuilt 100 ms later with the version the dialog queried. The non-isSky
                        // form gets a model freshly built from the widgets.
                        if (userModel.isMingqi() && appSetting == null) {
                            handler.postDelayed(() -> {
                                if (!TextUtils.isEmpty(MachineDialog.queryVersion)) {
                                    orderModel.setMachineversion(MachineDialog.queryVersion);
                                }
                                if (orderModel.isSky()) {
                                    fixMsgFragment = FixSkyMsgFragment
                                        .getInstance(orderModel, mFinishOrderModel, mMode);
                                } else {
                                    fixMsgFragment = FixMsgFragment.getInstance(orderModel, getFinishModel(), mMode);
                                }
                                getChildFragmentManager().beginTransaction().replace(R.id.fix_container, (Fragment) fixMsgFragment, "FixSkyMsgFragment")
                                    .commit();
                            }, 100);
                        }
                });
    }

    /**
     * Fetches the model for a serial when Common.isAima() holds. A production date, sale date or
     * seller name in the reply is filled in and its field locked; a missing value unlocks the
     * field instead.
     */
    private void snGetVersion(final String versionOld) {
        Retro.get().sn_get_version(userModel.getUserid(), userModel.getToken(), versionOld).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new ObjectCtrl<MachineTypeModel>() {
            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void success(MachineTypeModel machineTypeModel) {
                synchronized (this) {
                    initCallBack(machineTypeModel);
                    machineBinding.machineNameEt.setText(mMchineModel.getVersion());
                    if (!TextUtils.isEmpty(machineTypeModel.produce_date)) {
                        machineBinding.machineDateEt.setText(machineTypeModel.produce_date);
                        machineBinding.machineDateEt.setEnabled(false);
                    } else {
                        machineBinding.machineDateEt.setEnabled(true);
                    }
                    if (!TextUtils.isEmpty(machineTypeModel.sale_date)) {
                        machineBinding.machineBuydate.setText(machineTypeModel.sale_date);
                        machineBinding.machineBuydate.setEnabled(false);
                    } else {
                        machineBinding.machineBuydate.setEnabled(true);
                    }
                    if (!TextUtils.isEmpty(machineTypeModel.saler_name)) {
                        machineBinding.machineBuyaddress.setText(machineTypeModel.saler_name);
                        machineBinding.machineBuyaddress.setEnabled(false);
                    } else {
                        machineBinding.machineBuyaddress.setEnabled(true);
                    }
                }
            }
        });
    }

    /**
     * Opens the part dialog for an existing or a new part, using the given position as the part
     * id. A returned part not from the server gets that id and is appended through addItem. The
     * result comes from resultSp, or from a freshly built model when that is empty. isYunmi orders
     * need a serial first, and the serial is copied to the order as its trans sn.
     */
    private void startDetail(SkyPartsModel old, final int position) {
        if (old != null) {
            old.id = position;
        }
        CallBackInterface cbi = item -> {
            if (item != null && !item.isServer && item instanceof SkyPartsModel) {
                ((SkyPartsModel) item).id = position;
            }
            addItem(item);
        };
        String result = Common.checkEmptyContent(machineBinding.resultSp);
        if (TextUtils.isEmpty(result)) {
            FinishOrderModel finishOrderModel = getFinishModel();
            if (finishOrderModel != null) {
                result = finishOrderModel.result;
            }
        }
        if (orderModel.isYunmi() && TextUtils.isEmpty(machineBinding.machineNoEt.getText().toString())) {
            Common.showToast(getString(R.string.string_94));
            return;
        }

        if (machineBinding.machineNoEt != null) {
            if (machineBinding.machineNoEt.getText() != null) {
                orderModel.setTransSn(machineBinding.machineNoEt.getText().toString());
            }
        }

        HelpUtils.showDialog(getActivity(), SkyStuffDialog.getInstance(old, mMode, orderModel, result, cbi),
            "dialog_sky_material");
    }

    /**
     * Marks a finish as waiting for a fix, restarts location and shows progress; locationListener
     * sends the order when a fix arrives.
     */
    private void startFinish() {
        isFinishing = true;
        startAccept();
        mDialog.setMessage(getString(R.string.string_50));
        mDialog.show();
    }

    /**
     * Does nothing once detached from a context; otherwise stops the monitor and removes this
     * listener.
     */
    private void stopClient() {
        if (getContext() == null) {
            return;
        }
        if (mLocationMonitor != null) {
            mLocationMonitor.stop();
            mLocationMonitor.unregisterListener(locationListener);
        }
    }

    /**
     * Hides a row whose code is absent. Otherwise it shows the asterisk when isrequire is "1",
     * uses the setting's name as the label, and its hint when non-empty. A hidden row returns
     * before bean is read, so bean may be null then.
     */
    private void updateRow(Drawable asterisk, boolean show, AppSetting.MachineBean bean, View parent, TextView tv,
                           TextView content) {
        parent.setVisibility(show ? View.VISIBLE : View.GONE);
        if (!show) {
            return;
        }
        Drawable drawable = "1".equals(bean.getIsrequire()) ? asterisk : null;
        tv.setCompoundDrawables(null, null, drawable, null);
        tv.setText(bean.getName());
        if (content != null && !TextUtils.isEmpty(bean.getHint())) {
            content.setHint(bean.getHint());
        }
    }

    /**
     * A null item only refreshes an existing adapter; otherwise the item is added through
     * addDatas.
     */
    public <T extends BaseListAdapter.IdNameItem> void addData(RecyclerView rv, T data) {
        List<T> datas = new ArrayList<>();
        if (data == null) {
            BaseViewHolderAdapter adapter = (BaseViewHolderAdapter) rv.getAdapter();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        } else {
            datas.add(data);
            addDatas(rv, datas);
        }
    }

    /**
     * Replaces the result options and reselects the saved result when a model exists; onDataChange
     * calls it.
     */
    public <T extends BaseListAdapter.IdNameItem> void changeResult(List<T> list) {
        machineBinding.resultSp.setAdapter(new BaseListAdapter(list, getContext()));
        if (mFinishOrderModel != null) {
            HelpUtils.compareData(machineBinding.resultSp, mFinishOrderModel.result);
        }
    }

    /**
     * When the finish model has a server id, uploads any pictures stored under mPicOrderNo against
     * that id. onDestroyView runs it.
     */
    public void checkPics() {
        if (mFinishOrderModel != null && !TextUtils.isEmpty(mFinishOrderModel.getId())) {
            mPicManager.getOrderPics(getActivity(), mPicOrderNo, false, new OrderPicManager.OperationCallbacks() {
                @Override
                public void onCheckComplete(OrderPicManager.OrderPicItem[] items) {
                    if (items != null && items.length > 0) {
                        HelpUtils.uploadPic(YXGApp.sInstance, userModel, orderModel.getOrderno(),
                            mFinishOrderModel.getId(), items);
                    }
                }
            });
        }
    }

    /**
     * Leaves at once when serial and MAC match the saved model. Otherwise it asks whether to
     * submit first, which runs the same picture check as the commit button, with reupload true
     * when no server id exists.
     */
    @Override
    public void doBack() {
        if (!needUpload()) {
            getActivity().finish();
            return;
        }
        HelpUtils.showConfirmDialog(getContext(), getString(R.string.string_95), getString(R.string.string_96),
            new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    boolean reupload = mFinishOrderModel == null || TextUtils.isEmpty(mFinishOrderModel.getId());
                    checkUploadPic(reupload);
                }
            }, new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    getActivity().finish();
                }
            });
    }

    /**
     * Brand precedence is chosen model, then saved finish model, then order, else empty.
     * getCurrentBrand below follows the same order but reads the finish model through getBrand().
     */
    public String getBrand() {
        if (mMchineModel != null && !TextUtils.isEmpty(mMchineModel.brand)) {
            return mMchineModel.brand;
        } else if (mFinishOrderModel != null && !TextUtils.isEmpty(mFinishOrderModel.brand)) {
            return mFinishOrderModel.brand;

        } else if (orderModel != null && !TextUtils.isEmpty(orderModel.getMachinebrand())) {
            return orderModel.getMachinebrand();
        } else {
            return "";
        }
    }

    public String getCurrentBrand() {
        String brand = "";
        if (mMchineModel != null && !TextUtils.isEmpty(mMchineModel.brand)) {
            brand = mMchineModel.brand;
        } else if (mFinishOrderModel != null && !TextUtils.isEmpty(mFinishOrderModel.getBrand())) {
            brand = mFinishOrderModel.getBrand();
        } else if (orderModel != null && !TextUtils.isEmpty(orderModel.getMachinebrand())) {
            brand = orderModel.getMachinebrand();
        }
        return brand;
    }

    public String getCurrentResult() {
        if (machineBinding.resultSp != null) {
            return Common.checkEmptyContent(machineBinding.resultSp);
        } else {
            return "";
        }
    }

    /**
     * Type precedence is the chosen model's type, the finish model's machinetype, its type, then
     * the order's type; empty when none is set.
     */
    public String getCurrentType() {
        String type = "";
        if (mMchineModel != null && !TextUtils.isEmpty(mMchineModel.type)) {
            type = mMchineModel.type;
        } else if (mFinishOrderModel != null && !TextUtils.isEmpty(mFinishOrderModel.machinetype)) {
            type = mFinishOrderModel.machinetype;
        } else if (mFinishOrderModel != null && !TextUtils.isEmpty(mFinishOrderModel.type)) {
            type = mFinishOrderModel.type;
        } else if (orderModel != null && !TextUtils.isEmpty(orderModel.getMachinetype())) {
            type = orderModel.getMachinetype();
        }
        return type;
    }

    public FinishOrderModel.ChangeMachineModel getHolder() {
        return holder;
    }

    /**
     * Like getCurrentType, but it uses the chosen model's getMachineType() and skips the finish
     * model's type field.
     */
    public String getMachineType() {
        String machineType = "";
        if (mMchineModel != null && !TextUtils.isEmpty(mMchineModel.getMachineType())) {
            machineType = mMchineModel.getMachineType();
        } else if (mFinishOrderModel != null && !TextUtils.isEmpty(mFinishOrderModel.machinetype)) {
            machineType = mFinishOrderModel.machinetype;
        } else if (orderModel != null && !TextUtils.isEmpty(orderModel.getMachinetype())) {
            machineType = orderModel.getMachinetype();
        }
        return machineType;
    }

    /**
     * Dispatches by receiver name using exact, case-sensitive matches, so the "AddmachineFragment"
     * names are distinct from "AddMachineFragment". A picture list replaces realOrderPicList, and
     * a change-machine model is attached, creating a finish model if needed. A price locks the pay
     * field to the fixed fee, two names scroll the form, and refreshMachineModel applies a model
     * through initCallBack.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(Channel message) {
        if (message.getReceiver().equals("AddMachineFragment")) {
            realOrderPicList.clear();
            realOrderPicList.addAll((List<FinishOrderModel.OrderPic>) message.getHands());
            Common.showLog("AddMachineFragment realOrderPicList " + realOrderPicList);
        }
        if(message.getReceiver().equals("AddMachineFragment changeMachine")) {
            if(message.getHands() instanceof FinishOrderModel.ChangeMachineModel) {
                if(mFinishOrderModel == null) {
                    mFinishOrderModel = new FinishOrderModel();
                }
                mFinishOrderModel.setChangeMachineModel((FinishOrderModel.ChangeMachineModel) message.getHands());
            }
        }
        else if(message.getReceiver().equals("AddmachineFragment price")){
            PriceType type = (PriceType) message.getHands();
            if (type != null) {
                machineBinding.outPriceEt.setEnabled(false);
                machineBinding.outPriceEt.setText(type.getFixation_fee());
            }
        } else if (message.getReceiver().equals("AddmachineFragment scrollToCenter")) {
            machineBinding.finishScrollview.smoothScrollTo(0,
                machineBinding.buildDate.getBottom());
        } else if (message.getReceiver().equals("AddmachineFragment scrollToBottom")) {
            machineBinding.finishScrollview.fullScroll(130);
        }
        else if(message.getReceiver().equals("AddmachineFragment refreshMachineModel")){

            try {
                    initCallBack((MachineTypeModel) message.getObject());
            } catch (Exception e) {
                e.printStackTrace();
            }


        }

    }

    /**
     * Binds the layout and wires every widget. Listeners are attached before bindData, so the
     * values it sets fire them. The fix form, label updates and grid width arrive later through
     * posted tasks and a layout callback.
     */
    @Override
    public void initView(View view) {
        machineBinding = (FinishMachineMsgBinding) dataBinding;
        machineBinding.setMode(mMode);
        if (Common.isAima()) {
            // The serial field triggers version lookups only when Common.isAima() holds.
            machineBinding.machineNoEt.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    try{
                    Common.showLog("TextWatcher 00 "+s);
                    tempMachineVersion = s+"";
                    }catch(Exception e){
                        e.printStackTrace();
                    }

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    Common.showLog("TextWatcher 11");
                }

                @Override
                public void afterTextChanged(Editable s) {try{
                    String temp = s.toString();

                    // && binds before ||, so a lookup runs when the new and previous texts are
                    // both non-empty, or whenever needGetVersion is set, as for a first scan into
                    // an empty field.
                    if(!TextUtils.isEmpty(temp)&&!TextUtils.isEmpty(tempMachineVersion) || needGetVersion  ) {
                        Common.showLog("TextWatcher 22" + s.toString());
                        snGetVersion(temp);

                        needGetVersion = false;
                    }else {
                        Common.showLog("TextWatcher 33" + s.toString());
                    }
                }catch(Exception e){
                    e.printStackTrace();
                }}
            });
        }
        if (!HelpUtils.isSky()) {
            if (mFinishOrderModel != null && orderModel != null) {
                MachineTypeModel model = mFinishOrderModel.getMachineModel();
                orderModel.setMachinetype(model.getMachineType());
                orderModel.setMachinebrand(model.brand);
            }
        }
        machineBuyPrice = (EditText) view.findViewById(R.id.out_price_et);

        machineBinding.setOrder(orderModel);
        machineBinding.setIsrecycle(mIsRecycle);
        machineBinding.fixContainer.requestFocus();
        if (orderModel != null) {
            // This visibility follows mIsInstall, but the fix check further down sets it again,
            // and that later call decides.
            machineBinding.buyMachineMsg.setVisibility(mIsInstall ? View.VISIBLE : View.GONE);
            machineBinding.finishContainerMsg.setVisibility(mIsRecycle ? View.GONE : View.VISIBLE);
            // Without a saved serial the order's sn is shown. For a new machine with no saved
            // model, it is also run through setMachineNo to look up the model.
            if (mFinishOrderModel == null || TextUtils.isEmpty(mFinishOrderModel.getMachineNo())) {
                machineBinding.machineNoEt.setText(order.getSn());
                if (!TextUtils.isEmpty(order.getSn()) && mFinishOrderModel == null) {
                    setMachineNo(machineBinding.machineNoEt.getText().toString());
                }
            }
        }

        // Sets mCompensate and shows the compensation amount only for yes.
        machineBinding.makeUpGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                int compensate = checkedId == R.id.makeup_yes ? 1 : 0;
                mCompensate = compensate;
                machineBinding.compensateLl.setVisibility(compensate == 0 ? View.GONE : View.VISIBLE);
            }
        });
        // The water rows need both the build flag and the order's water layout.
        if (Dev.skyworth_addmachine_water && order.showWaterLayout()) {
            machineBinding.skyworthWaterLl.setVisibility(View.VISIBLE);
        } else {
            machineBinding.skyworthWaterLl.setVisibility(View.GONE);
        }

        machineBinding.resultSp.setOnItemSelectedListener(selectedListener);

        // Flaw levels A to D use the letter as both id and text.
        List<BaseListAdapter.IdNameItem> levelItemList = new ArrayList<>();
        levelItemList.add(new BaseListAdapter.IdNameItem("A", "A", false));
        levelItemList.add(new BaseListAdapter.IdNameItem("B", "B", false));
        levelItemList.add(new BaseListAdapter.IdNameItem("C", "C", false));
        levelItemList.add(new BaseListAdapter.IdNameItem("D", "D", false));

        machineBinding.flawlevelSp.setAdapter(new BaseListAdapter(levelItemList, getContext()));
        // Yanbao ids run from "0" to "3", with the placeholder as "0". A pick sets servtype to the
        // id, sets isYanbao only for "1", stores the id on the order and posts a "yanbao change"
        // Channel.
        yanbaoItemLists = new ArrayList<>();
        yanbaoItemLists.add(new BaseListAdapter.IdNameItem("0", YXGApp.getIdString(R.string.batch_format_string_3913),false));
        yanbaoItemLists.add(new BaseListAdapter.IdNameItem("1", getString(R.string.string_61), false));
        yanbaoItemLists.add(new BaseListAdapter.IdNameItem("2", getString(R.string.string_62), false));
        yanbaoItemLists.add(new BaseListAdapter.IdNameItem("3", getString(R.string.string_62_2), false));
        machineBinding.finishYanbaoSp.setAdapter(new BaseListAdapter(yanbaoItemLists, getContext()));
        machineBinding.finishYanbaoSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                BaseListAdapter.IdNameItem item = yanbaoItemLists.get(pos);
                String result = item.getId();
                servtype = Integer.parseInt(result);
                isYanbao = "1".equals(result);
                if (orderModel != null) {
                    orderModel.setYanbao(result);
                }
                EventBus.getDefault().post(new Channel<>("yanbao change", result));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        if (mFinishOrderModel != null && !TextUtils.isEmpty(mFinishOrderModel.payprice)) {
            machineBinding.outPriceEt.setText(mFinishOrderModel.payprice);
        }
        orderModel.isSky();
        // Inner and outer orders get a fixed result list chosen by order flags. A self-fix or
        // broken order gets one option, a good screen two, and no outside fix one. isrepair "2"
        // gives two, isrepair "1" gives one depending on checknotrepair, and any other isrepair
        // gives none. Other orders start with an empty list until getResult or changeResult fills
        // the spinner.
        if (order.isInner() || order.isOutter()) {
            List<BaseListAdapter.IdNameItem> fixItemList = new ArrayList<>();
            if (order.isSelfFix) {
                fixItemList.add(new BaseListAdapter.IdNameItem("1", getString(R.string.string_63), false));
            } else if (order.isBroken()) {
                fixItemList.add(new BaseListAdapter.IdNameItem("1", getString(R.string.string_64), false));
            } else {
                if (order.isgoodscreen) {
                    fixItemList.add(new BaseListAdapter.IdNameItem("1", getString(R.string.string_65), false));
                    fixItemList.add(new BaseListAdapter.IdNameItem("2", getString(R.string.string_66), false));
                } else if (!order.hasOutFix()) {
                    fixItemList.add(new BaseListAdapter.IdNameItem("1", getString(R.string.string_67), false));
                } else if ("2".equals(order.isrepair)) {
                    fixItemList.add(new BaseListAdapter.IdNameItem("1", getString(R.string.string_68), false));
                    fixItemList.add(new BaseListAdapter.IdNameItem("2", getString(R.string.string_69), false));
                } else if ("1".equals(order.isrepair)) {
                    if (order.checknotrepair) {
                        fixItemList.add(new BaseListAdapter.IdNameItem("2", getString(R.string.string_70), false));
                    } else {
                        fixItemList.add(new BaseListAdapter.IdNameItem("1", getString(R.string.string_71), false));
                    }
                }
            }
            machineBinding.resultSp.setAdapter(new BaseListAdapter(fixItemList, getContext()));
        } else {

            List<BaseListAdapter.IdNameItem> noTigs = new ArrayList<>();
            machineBinding.resultSp.setAdapter(new BaseListAdapter(noTigs, getContext()));
        }

        machineBinding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any checked id other than "yes" counts as 0. clearCheck reports -1, which
                // leaves the question unanswered.
                mActiveState = checkedId == -1 ? -1 : checkedId == R.id.radiobtn_yes ? 1 : 0;
                // The reason row shows only in LTV mode with a no answer.
                if (mIsLTV && mActiveState == 0) {
                    machineBinding.letvResultLayout.setVisibility(View.VISIBLE);
                } else {
                    machineBinding.letvResultLayout.setVisibility(View.GONE);
                }
                if (mActiveState != 1) {
                }
            }
        });
        machineBinding.letvStatusLayout.setVisibility(mIsLTV ? View.VISIBLE : View.GONE);

        // The IME action looks the serial up once it has five or more characters. Returning false
        // lets the default action run.
        machineBinding.machineNoEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
                String machineNo = machineBinding.machineNoEt.getText().toString();
                if (!TextUtils.isEmpty(machineNo) && machineNo.length() >= 5) {
                    initMachineName(machineNo, 0, false);
                }
                return false;
            }
        });
        // For isOks orders, leaving the MAC field looks it up as type 1.
        if (orderModel.isOks()) {
            machineBinding.macNoEt.setOnFocusChangeListener((v, hasFocus) -> {
                String macNo = machineBinding.macNoEt.getText().toString();
                if (!hasFocus && !TextUtils.isEmpty(macNo)) {
                    initMachineName(macNo, 1, false);
                }

            });
        }
        // With a known model it fills the name and publishes its version, and when
        // userModel.isMingqi() also shares it with MachineDialog and the order.
        if (mMchineModel != null) {
            machineBinding.machineNameEt.setText(mMchineModel.getVersion());
            faultVersion = mMchineModel.version;
            if (userModel.isMingqi()) {
                MachineDialog.queryVersion = mMchineModel.version;
                orderModel.setMachineversion(MachineDialog.queryVersion);
            }
            if (!TextUtils.isEmpty(mMchineModel.version)) {

                if (order.isSky()) {
                    // Types matching any of these four resource texts fetch their second class
                    // first, and that fetch then schedules the result reload; other types reload
                    // at once.
                    if (YXGApp.getIdString(R.string.batch_format_string_3919).equals(mMchineModel.type)
                        || YXGApp.getIdString(R.string.batch_format_string_3920).equals(mMchineModel.type)
                        || YXGApp.getIdString(R.string.batch_format_string_3921).equals(mMchineModel.type)
                        || YXGApp.getIdString(R.string.batch_format_string_3922).equals(mMchineModel.type)) {
                        getSecondClass(mMchineModel.type, mMchineModel.version);
                    } else {
                        postLoadResultData();

                    }
                    if (HelpUtils.isTv(mMchineModel.type)) {
                        HelpUtils.getChips(getContext(), mMchineModel.version, machineBinding.machineCoreSp,
                            mFinishOrderModel == null ? null : mFinishOrderModel.chip);
                    }
                }
            }
            // The same fixed-fee lookup as the result listener, run once at start under
            // Common.isSkyworth().
            if (Common.isSkyworth()) {


                String secondClass = "";
                if (!TextUtils.isEmpty(orderModel.getSecondclass())) {
                    secondClass = orderModel.getSecondclass();
                }
                if (!TextUtils.isEmpty(mMchineModel.secondclass)) {
                    secondClass = mMchineModel.secondclass;
                }
                if (TextUtils.isEmpty(secondClass)) {
                }
                String version = "";
                if (mFinishOrderModel != null && !TextUtils.isEmpty(mFinishOrderModel.getVersion())) {
                    version = mFinishOrderModel.getVersion();
                }
                if (!TextUtils.isEmpty(mMchineModel.version)) {
                    version = mMchineModel.version;
                }
                getPriceType(version, secondClass);

            }
        }
        machineBinding.machineDateEt.setOnClickListener(this);
        machineBinding.machineBuydate.setOnClickListener(this);
        machineBinding.yanbaoStartDateEt.setOnClickListener(this);
        // The price accepts digits and a decimal point but no sign.
        machineBinding.machinePrice.setKeyListener(new DigitsKeyListener(false, true));
        if (mFinishOrderModel != null && mFinishOrderModel.machineModel != null && !TextUtils
            .isEmpty(mFinishOrderModel.machineModel.saleOrgName)) {
            machineBinding.machineBuyaddress.setText(mFinishOrderModel.machineModel.saleOrgName);
        }
        // Captures the grid width after the first layout pass and removes itself, so it runs once.
        try {
            ViewTreeObserver vto = machineBinding.partsPictures.getViewTreeObserver();
            vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    mGridWidth = machineBinding.partsPictures.getWidth();
                    machineBinding.partsPictures.getViewTreeObserver()
                        .removeGlobalOnLayoutListener(this);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Debounced by ClickUtils, and checkUploadPic adds its own 800 ms guard. reupload is true
        // when the model has no server id.
        machineBinding.actionLl.commitFinish.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {

            @Override
            public void onDebouncingClick(View view) {
                boolean reupload = mFinishOrderModel == null || TextUtils.isEmpty(mFinishOrderModel.getId());
                checkUploadPic(reupload);
            }
        });
        machineBinding.actionLl.commitFinish.setText(getString(R.string.string_72));
        Button uploadBtn = (Button) view.findViewById(R.id.upload_finish);
        uploadBtn.setOnClickListener(this);
        uploadBtn.setText(R.string.string_73);
        machineBinding.actionLl.commitFinish.setBackground(HelpUtils.getBgDrawable(1));
        uploadBtn.setBackground(HelpUtils.getBgDrawable(0));
        machineBinding.machineTypeBtn.setOnClickListener(this);
        // Scan targets are serial 0, MAC 1 and new MAC 2. The IMEI scan under Common.isNiuentai()
        // uses 4 with scanner mode 1.
        machineBinding.saomaIv.setOnClickListener(v -> startActivityScan(0));
        machineBinding.saomiaoMac.setOnClickListener(v -> startActivityScan(1));
        machineBinding.saomiaoMacNew.setOnClickListener(v -> startActivityScan(2));
        if (Common.isNiuentai()) {
            machineBinding.imeiLayout.setVisibility(View.VISIBLE);
            machineBinding.saomiaoImei.setOnClickListener(v -> {
                state = 4;
                Intent intent = new Intent(getActivity(), CustomScannerActivity.class);
                intent.putExtra("mode", 1);
                startActivityForResult(intent, 3000);
            });
        }

        // The fix form is added 100 ms later. Until then fixMsgFragment is null, so calls that
        // feed it are skipped.
        if (mIsFix) {
            handler.postDelayed(() -> {
                if (orderModel.isSky()) {
                    fixMsgFragment = FixSkyMsgFragment.getInstance(orderModel, mFinishOrderModel, mMode);
                } else {
                    fixMsgFragment = FixMsgFragment.getInstance(orderModel, mFinishOrderModel, mMode);
                }
                getChildFragmentManager().beginTransaction()
                    .replace(R.id.fix_container, (Fragment) fixMsgFragment, "FixSkyMsgFragment").commit();
            }, 100);

            machineBinding.buyMachineMsg.setVisibility(View.GONE);
        } else {
            machineBinding.buyMachineMsg.setVisibility(View.VISIBLE);
        }

        // isWangdian orders load their purchase places from the server.
        if (orderModel.isWangdian()) {
            getAddressName();
        }

        if (mFinishOrderModel != null) {
            bindData();
        }

        // In mode 1 with a stored machine id, the stored machine is fetched and bound again.
        if (mMachine != null && !TextUtils.isEmpty(mMachine.id) && mMode == 1) {
            getMachine();
        }

        // isOks orders mark serial, purchase date and, for installs, MAC as required by hint;
        // checkMachine enforces the serial and MAC.
        if (orderModel.isOks()) {
            machineBinding.machineNoEt.setHint(R.string.hint_must);
            if (mIsInstall) {
                machineBinding.macNoEt.setHint(R.string.hint_must);
            }
            machineBinding.machineBuydate.setHint(R.string.hint_must);
        } else if (orderModel != null && mMode == 0 && orderModel.isSky()) {
            if (mMachine != null && !TextUtils.isEmpty(mMachine.id)) {
            }


        }
        // After 250 ms, a non-empty pay code list hides the insurance row. Receive-and-air orders
        // relabel the serial and MAC fields and enable the old-MAC scan (state 3, which goes to
        // the logistics field). A known model picks between the mark_sn_name and mark_machine_no
        // labels.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                if (orderModel != null) {
                    if (orderModel.getPayCodeList() != null && orderModel.getPayCodeList().size() != 0) {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                machineBinding.insuranceOutLl.setVisibility(View.GONE);
                            }
                        });
                    }
                    if (orderModel.showReceiveAndAir()) {
                        machineBinding.snMarkTv.setText(R.string.string_74);
                        machineBinding.macMarkTvNew.setText(R.string.string_75);
                        machineBinding.macMarkTv.setText(R.string.string_76);
                        machineBinding.saomiaoOldMac.setOnClickListener(v -> {
                            state = 3;
                            startActivityForResult(new Intent(getActivity(), CustomScannerActivity.class), 3000);
                        });

                    }
                }
                if (mMchineModel != null) {
                    boolean showMac = mMchineModel.isShowMac() || mIsLTV || orderModel.showReceiveAndAir();
                    machineBinding.snMarkTv.setText(showMac ? R.string.mark_sn_name : R.string.mark_machine_no);
                }

            }
        }, 250);
    }

    public boolean isLatestView() {
        return isLatestView;
    }

    /**
     * True when, in LTV mode, the answer is no and no reason is typed.
     */
    public boolean needResult() {
        return mIsLTV && mActiveState == 0 && TextUtils
            .isEmpty(machineBinding.inactiveResultEt.getText().toString());
    }

    /**
     * True when, in LTV mode, the activation question is unanswered.
     */
    public boolean needtoConfirm() {
        return mIsLTV && mActiveState == -1;
    }

    /**
     * Schedules the first result load for isSky orders where isOrder() holds, and for orders that
     * are neither isSky nor isOks.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        boolean skyGood = orderModel.isSky() && orderModel.isOrder();
        boolean notFinish = !orderModel.isSky() && !orderModel.isOks();
        if (skyGood || notFinish) {
            postLoadResultData();
        }
    }

    /**
     * Scans use request code 3000. An empty result is ignored; anything else goes to setMachineNo,
     * which routes by state. Photo and video codes are passed to fragmentNew, which must exist.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 3000 && resultCode == Activity.RESULT_OK) {
            String machineNo = data.getStringExtra("SCAN_RESULT");
            if (TextUtils.isEmpty(machineNo)) {
                return;
            }
            setMachineNo(machineNo);
        } else if (requestCode == FragmentNewPhotoView.REQUEST_TAKE_GALLERY_VIDEO || requestCode == 1999) {
            fragmentNew.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Rapid repeat clicks are dropped. The date fields open the picker with their type, the name
     * field and type button open the model chooser activity, and upload_finish returns the form
     * through setData.
     */
    @Override
    public void onClick(View view) {
        if (HelpUtils.isFastClick()) {
            return;
        }
        new MaintainModel();
        switch (view.getId()) {
            case R.id.machine_buydate:
                selectDate(0);
                return;
            case R.id.machine_date_et:
                selectDate(1);
                return;
            case R.id.machine_name_et:
            case R.id.machine_type_btn:
                Intent intent_machine = new Intent(mContext, SingleFragmentActivity.class);
                intent_machine.putExtra("dataType", "新版本选机型");
                intent_machine.putExtra("orderModel", orderModel);
                if (mMchineModel != null) {
                    intent_machine.putExtra("machinemodel", mMchineModel);
                }
                mContext.startActivity(intent_machine);
                return;
            case R.id.upload_finish:
                setData();
                return;
            case R.id.yanbao_start_date_et:
                selectDate(100);
                return;
            default:
                return;
        }
    }

    /**
     * Restores state, preferring saved instance state over arguments. The layout id, user and
     * picture key are set before super.onCreate. mMachine gets appid 0 when absent and takes
     * brand, type and version from the order. The receiver is registered as not exported on API 33
     * and later.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        EventBus.getDefault().register(this);
        if (savedInstanceState != null) {
            orderModel = (OrderModel) savedInstanceState.getSerializable("ORDER");
            mFinishOrderModel = (FinishOrderModel) savedInstanceState.getSerializable("finish_model_extra");
            mMachine = (FinishOrderModel.MachineId) savedInstanceState.getSerializable("machine_id_extra");
            mMode = savedInstanceState.getInt("mode");
            state = savedInstanceState.getInt("arg_state");
            mFlag = savedInstanceState.getString("addmachine_flag", "N");
        } else if (bundle != null) {
            orderModel = (OrderModel) bundle.getSerializable("ORDER");
            mFinishOrderModel = (FinishOrderModel) bundle.getSerializable("finish_model_extra");
            mMachine = (FinishOrderModel.MachineId) bundle.getSerializable("machine_id_extra");
            mMode = bundle.getInt("mode");
            state = bundle.getInt("arg_state");
            mFlag = bundle.getString("addmachine_flag", "N");
        }
        if (mMachine == null) {
            mMachine = new FinishOrderModel.MachineId();
            mMachine.appid = 0;
        }

        if (orderModel != null) {
            mMachine.brand = TextUtils.isEmpty(orderModel.getMachinebrand()) ? ""
                : orderModel.getMachinebrand();
            mMachine.machinetype = TextUtils.isEmpty(orderModel.getMachinetype()) ? ""
                : orderModel.getMachinetype();
            mMachine.version = TextUtils.isEmpty(orderModel.getMachineversion()) ? ""
                : orderModel.getMachineversion();

            mPicOrderNo = mPicOrderNo + orderModel.getOrderno() + "__";
        }
        mIndex = mMachine.appid;
        layout = R.layout.finish_machine_msg;
        userModel = CommonUtils.getUserInfo(YXGApp.sInstance);
        mPicManager = OrderPicManager.getInstance();
        if (mFinishOrderModel != null && !TextUtils.isEmpty(mFinishOrderModel.mid)) {
            mPicOrderNo += mFinishOrderModel.mid;
        } else {
            mPicOrderNo += userModel.getUserid();
        }
        mPicOrderNo += mIndex;
        super.onCreate(savedInstanceState);

        IntentFilter filter = new IntentFilter("com.cyvoro.worker.add_finish_picture");
        filter.addAction("com.cyvoro.worker.decode_action");
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            getActivity().registerReceiver(receiver, filter, android.content.Context.RECEIVER_NOT_EXPORTED);
        } else {
            getActivity().registerReceiver(receiver, filter);
        }
        // The order flags come from the order. The saved finish model's machine model then
        // replaces the order's, and LTV mode is derived from whichever remains.
        if (orderModel != null) {
            mMchineModel = orderModel.getMachineModel();
            mIsRecycle = orderModel.isRecycle();
            mIsInstall = orderModel.isInstall();
            mIsFix = orderModel.isFix();
        }
        if (mFinishOrderModel != null) {
            mMchineModel = mFinishOrderModel.getMachineModel();
            if (mMchineModel != null) {
                Common.showLog("mMchineModelmMchineModel "+mMchineModel.version);
            }
            // isYanbao is restored from a saved servtype of 2.
            isYanbao = mFinishOrderModel.servtype == 2;
        }
        if (mMchineModel != null) {
            String content = mMchineModel.getContent();
            mIsLTV = !TextUtils.isEmpty(content) && content.contains(YXGApp.getIdString(R.string.batch_format_string_3914));
        }
        goItemLists.clear();
        goItemLists.add(new BaseListAdapter.IdNameItem("CM", getString(R.string.string_52), false));
        goItemLists.add(new BaseListAdapter.IdNameItem("DL", getString(R.string.string_53), false));
        goItemLists.add(new BaseListAdapter.IdNameItem("EB", getString(R.string.string_54), false));
        goItemLists.add(new BaseListAdapter.IdNameItem("NCM", getString(R.string.string_55), false));
        isFinished = false;

        // Location starts as soon as the fragment is created, so a fix may already be stored when
        // the user submits.
        startAccept();
    }

    /**
     * Takes the first argument as a new result list; calls with no arguments or a null first
     * argument are ignored.
     */
    @SuppressWarnings("unchecked")
    public <T extends BaseListAdapter.IdNameItem> void onDataChange(Object... message) {
        if (message != null && message.length > 0 && message[0] != null) {
            changeResult((List<T>) message[0]);
        }
    }

    /**
     * Stops location and unregisters the receiver. receiver is then nulled, so a second call skips
     * the unregister.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        stopClient();
        if (receiver != null) {
            getActivity().unregisterReceiver(receiver);
            receiver = null;
        }
    }

    /**
     * Unregisters from EventBus before the view goes, clears the static queried version and
     * uploads pending pictures.
     */
    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
        MachineDialog.queryVersion = "";
        checkPics();
    }

    @Override
    public void onItemClick(View v) {
        Object obj = v.getTag();
        if (obj == null) {
            return;
        }
        if (obj instanceof SkyPartsModel) {
            SkyPartsModel model = (SkyPartsModel) obj;
            startDetail(model, model.id);
        }
    }

    @Override
    public void onItemRemove(View v) {

    }

    /**
     * Rebuilds the model from the widgets before saving, so mFinishOrderModel is updated as a side
     * effect.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("ORDER", orderModel);
        mFinishOrderModel = getFinishModel();
        outState.putSerializable("finish_model_extra", mFinishOrderModel);
        outState.putSerializable("machine_id_extra", mMachine);
        outState.putInt("mode", mMode);
        outState.putInt("arg_state", state);
        outState.putString("addmachine_flag", mFlag);
    }

    /**
     * Under Common.isSkyworth() the server is asked whether the in-repair field applies.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (Common.isSkyworth()) {
            getScreenRepair();
        }
    }

    /**
     * month goes into Calendar.MONTH unchanged, and that field is 0-based. dateState picks the
     * target; any value other than 0 or 100 goes to the manufacture date.
     */
    @Override
    public void processDateSet(int year, int month, int day) {
        final Calendar c = Calendar.getInstance();
        c.set(Calendar.YEAR, year);
        c.set(Calendar.MONTH, month);
        c.set(Calendar.DAY_OF_MONTH, day);
        String dateStr = DateUtil.date2Str(c, "yyyy-MM-dd");
        if (dateState == 0) {
            machineBinding.machineBuydate.setText(dateStr);
        } else if (dateState == 100) {
            machineBinding.yanbaoStartDateEt.setText(dateStr);
        } else {
            machineBinding.machineDateEt.setText(dateStr);
        }
    }

    @Override
    public void processTimeSet(int hour, int minute) {

    }

    /**
     * Stores the setting, which also stops initCallBack and the machine dialog from toggling the
     * MAC row, and forwards it to the fix form. With no machine settings nothing else changes.
     * Otherwise each ROWS code finds its first matching bean and updates its row.
     */
    public void refreshView(AppSetting appSetting) {
        this.appSetting = appSetting;
        LogUtils.LOGD(TAG, "refreshView appSetting=" + appSetting);
        if (fixMsgFragment != null) {
            fixMsgFragment.onDataChanged(appSetting);
        }
        Drawable drawable = getResources().getDrawable(R.drawable.asterisk);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        if (appSetting.getMachine() == null) {
            return;
        }
        for (String row : ROWS) {
            boolean show = false;
            AppSetting.MachineBean item = null;
            for (AppSetting.MachineBean bean : appSetting.getMachine()) {
                if (row.equals(bean.getCode())) {
                    show = true;
                    item = bean;
                    break;
                }
            }
            LogUtils.LOGD(TAG, "refreshView row=" + row + ", show=" + show);
            switch (row) {
                case "i_sn":
                    updateRow(drawable, show, item, machineBinding.iSnLayout, machineBinding.snMarkTv, machineBinding.machineNoEt);
                    break;
                case "i_mac":
                    updateRow(drawable, show, item, machineBinding.macLayout, machineBinding.macMarkTv, machineBinding.macNoEt);
                    break;
                case "i_buydate":
                    updateRow(drawable, show, item, machineBinding.buyDateLl, machineBinding.machineBuydateS, machineBinding.machineBuydate);
                    break;
                case "i_madedate":
                    updateRow(drawable, show, item, machineBinding.buildDate, machineBinding.machineDateS, machineBinding.machineDateEt);
                    break;
                case "i_buyaddress":
                    updateRow(drawable, show, item, machineBinding.buyAddressLl, machineBinding.machineBuyaddressMark, machineBinding.machineBuyaddress);
                    break;
                case "totalfee":
                    updateRow(drawable, show, item, machineBinding.insuranceOutLl, machineBinding.peoplePrice, machineBinding.outPriceEt);
                    break;

                case "r_servdesc":
                    // The service description row lives in the child form's binding, so without a
                    // child form it is left as is.
                    if (fixMsgFragment instanceof FixSkyMsgFragment) {
                        LogUtils.LOGD(TAG, "refreshView r_servdesc,row=" + row + ", show=" + show);
                        FinishMachineFixSkyBinding binding = (FinishMachineFixSkyBinding) ((FixSkyMsgFragment) fixMsgFragment).getDataBinding();
                        updateRow(drawable, show, item, binding.fixDescLl, binding.fixDescMark, binding.fixDesc);
                    } else if (fixMsgFragment instanceof FixMsgFragment) {
                        FinishMachineFixBinding binding = (FinishMachineFixBinding) ((FixMsgFragment) fixMsgFragment).getDataBinding();
                        updateRow(drawable, show, item, binding.fixDescLl, binding.fixDescMark, binding.fixDesc);
                    }

                    break;
                case "outtermadedate":
                    updateRow(drawable, show, item, machineBinding.yanbaoStartDateLl, machineBinding.markYanbaoStartTv, machineBinding.yanbaoStartDateEt);
                    break;
                case "outterprodcode":
                    updateRow(drawable, show, item, machineBinding.yanbaoDurationDateLl, machineBinding.markYanbaoDurationTv, machineBinding.yanbaoDurationDate);
                    break;
            }
        }
    }

    public void setHolder(FinishOrderModel.ChangeMachineModel holder) {
        this.holder = holder;
    }

    public void setMachineNo(String rawResult) {
        setMachineNo(rawResult, false);
    }

    /**
     * needGetVersion is set before the text changes, so the Aima watcher queries even when the
     * field was empty. state selects the target: 0 SN, 1 MAC, 2 old SN, 3 logistics number, 4
     * IMEI. For SN and MAC the lookup runs before the text is set, using state as the lookup type.
     */
    public void setMachineNo(String rawResult, boolean showDialog) {
        needGetVersion = true;
        if (state == 0 || state == 1) {
            initMachineName(rawResult, state, false, showDialog);
        }
        if (machineBinding.machineNoEt != null && state == 0) {
            machineBinding.machineNoEt.setText(rawResult);
        }
        if (machineBinding.macNoEt != null && state == 1) {
            machineBinding.macNoEt.setText(rawResult);
        }
        if (machineBinding.oldSnEt != null && state == 2) {
            machineBinding.oldSnEt.setText(rawResult);
        }
        if (machineBinding.logisticsNoEt != null && state == 3) {
            machineBinding.logisticsNoEt.setText(rawResult);
        }
        if (machineBinding.imeiNoEt != null && state == 4) {
            machineBinding.imeiNoEt.setText(rawResult);
        }
    }

    /**
     * Removes the new photo view, so getFinishModel falls back to orderPicList.
     */
    public void setOldView() {
        isLatestView = false;
        if (fragmentNew != null) {
            getChildFragmentManager().beginTransaction()
                .remove(fragmentNew).commit();
        }
    }

    /**
     * Does nothing in mode 1. The photo id is the finish model's server id, else mIndex as text.
     * The new child replaces any earlier one in new_photo_view.
     */
    public void showNewPhotoView(AppSetting appSetting) {
        if (mMode == 1) {
            return;
        }

        String mid = "";
        if (mFinishOrderModel != null && !TextUtils.isEmpty(mFinishOrderModel.getId())) {
            mid = mFinishOrderModel.getId();
        } else {
            mid = mIndex + "";
        }
        fragmentNew = FragmentNewPhotoView
            .newInstance(appSetting.getPic(), orderModel, mid, YXGApp.getIdString(R.string.batch_format_string_3952),
                "1".equals(appSetting.getIscamera()));
        getChildFragmentManager().beginTransaction().replace(R.id.new_photo_view, fragmentNew, "FixSkyMsgFragment").commit();
        isLatestView = true;
    }

    /**
     * A detached fragment does nothing. Otherwise it creates the monitor on first use, then
     * registers this listener and starts the monitor on every call.
     */
    public void startAccept() {
        if (getContext() == null) {
            return;
        }
        if (mLocationMonitor == null) {
            mLocationMonitor = BDLocationMonitor.getInstance(YXGApp.sInstance);
        }
        mLocationMonitor.registerListener(locationListener);
        mLocationMonitor.start(YXGApp.sInstance);
    }


    /**
     * Acts only when Dev.partsYanbao is set: it selects a yanbao option and enables or locks the
     * spinner. Errors such as a bad position are caught and printed.
     */
    public void updateYanbao(int position, boolean flag) {
        try {
            if (Dev.partsYanbao) {
                machineBinding.finishYanbaoSp.setSelection(position);
                machineBinding.finishYanbaoSp.setEnabled(flag);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Watches the purchase-place field. Emptying it clears the selected place. Type 0 also clears
     * the selected type and the suggestions, and empties the text on isOks orders. Type 1, the one
     * initAddress installs, records the last trimmed text.
     */
    public class MyTextWatcher implements TextWatcher {

        public int mType;

        public MyTextWatcher(int type) {
            this.mType = type;
        }

        @Override
        public void afterTextChanged(Editable s) {
            if ("".equals(s.toString().trim())) {
                if (mType == 0) {
                    if (orderModel.isOks()) {
                        machineBinding.machineBuyaddress.setText("");
                    }
                    selectedType = null;
                    selectedAddress = null;
                    machineBinding.machineBuyaddress.setAutoCompleteList(new ArrayList());
                } else {
                    selectedAddress = null;
                }
                if (mType == 1 && lastContent.equals(s.toString().trim())) {
                    return;
                }
            }
            if (mType == 1) {
                lastContent = s.toString().trim();
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    }
}
