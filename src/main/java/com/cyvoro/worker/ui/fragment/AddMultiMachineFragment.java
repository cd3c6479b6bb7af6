/*
 * Collects and submits the data for one work-order machine entry that has a number of inner units
 * and a single outer unit, shown as a form bound through FragmentAddMultiMachineBinding. onCreate
 * reads the order, any saved FinishOrderModel and a MachineId from saved state or arguments, and
 * starts location tracking. initView then builds one serial row per inner unit, fills the spinners
 * and binds saved values through bindData. A machine found by serial, by the picker dialog or by
 * an EventBus Channel event replaces mMchineModel, and postLoadResultData debounces the
 * result-list fetch that follows. Submitting runs checkUploadPic, getOrderPics, checkPermission
 * and then addMachine and addMachineRequest, which send the model built by getFinishModel to one
 * of three Network endpoints.
 */
package com.cyvoro.worker.ui.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.gridlayout.widget.GridLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.blankj.utilcode.util.ClickUtils;
import com.google.gson.reflect.TypeToken;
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
import com.cyvoro.worker.databinding.FragmentAddMultiMachineBinding;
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
import com.cyvoro.worker.ui.response.MachineImageItem;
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
import com.cyvoro.worker.widget.PasteEditText;
import com.cyvoro.worker.widget.dialog.MachineDialog;
import com.cyvoro.worker.widget.dialog.SkyStuffDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 添加多台机器信息
 */
public class AddMultiMachineFragment extends BaseFragment implements View.OnClickListener,
                                                                     DatePickerCompat.OnDateSetListener,
                                                                     BaseViewHolderAdapter.OnRecyclerViewItemClickListener,
                                                                     BaseViewHolderAdapter.OnRecyclerViewItemRemoveListener,
                                                                     TimePickerCompat.OnTimeSetListener,
                                                                     TemplateFragmentActivity.OnBackPressedListener {
    private static       EditText          machineBuyPrice;
    private static final String            TAG             = AddMultiMachineFragment.class.getSimpleName();
    /**
     * Public and static, so every instance shares it and other classes can read it without one.
     * onCreate clears it, and a ret of 0 from the submit request sets it.
     */
    public static        boolean           isFinished      = false;
    /**
     * Static copy of the machine version, written in initView from mMchineModel.version, so it
     * holds the value from whichever instance ran initView last.
     */
    public static        String            faultVersion    = "";
    /**
     * Setting codes handled by refreshView, in this order. Each code is looked up in the
     * AppSetting machine list; i_sn and i_mac are matched but change no view.
     */
    private static final String[]          ROWS            = {"i_sn", "i_mac", "i_madedate", "i_buydate", "i_buyaddress", "totalfee", "r_servdesc",
                                                              "outtermadedate", "outterprodcode"};
    private              OrderModel        orderModel;
    private              FinishOrderModel  mFinishOrderModel;
    private              int               dateState       = 0; //0购买日期，1生产日期，100起始日期
    private              int               state           = 0; //扫描的是内机号还是外机号，0为内机号，1为外机号
    private              int               mActiveState    = -1; //激活状态
    private              int               mCompensate     = 0; //补差状态，0无，1有
    private              int               amount          = 0; //多机型的-要安装的内机台数
    private              int               amount2         = 0; //多机型的-要安装的外机台数
    /**
     * Read by setMachineNo as an index into mMachineNoEtList, so it must stay below the number of
     * rows that setSnMacView built. The scan button of row i sets it to i before the scanner
     * starts.
     */
    private              int               iPostion        = 0; //当前扫描的内机号位置
    /**
     * Value 0 is the editing mode: it enables the serial inputs, fills the address autocomplete
     * and shows lookup toasts. With 1, initView fetches the saved entry through getMachine and
     * showNewPhotoView returns at once.
     */
    private              int               mMode;
    private              BDLocation        bdLocation;
    /**
     * Copied from mMachine.appid in onCreate. It becomes the model's appid, the last part of
     * mPicOrderNo, and the photo view id when the entry has no server id.
     */
    private              int               mIndex;
    private              OrderPicManager   mPicManager;
    private              BDLocationMonitor mLocationMonitor;
    /**
     * Never null after onCreate, which creates one with appid 0 when none is passed. Its brand,
     * type and version are the fallback for getFinishModel when mMchineModel is null.
     */
    private              FinishOrderModel.MachineId mMachine;//工单中机器对象
    /**
     * Parsed from the id of the chosen finishYanbaoSp item. The ids built in initView are 0 to 3,
     * and Integer.parseInt would throw on an id that is not a number.
     */
    private              int                        servtype;
    private              FinishOrderModel.MachineModel mAuxMachine; // 机器信息
    private              FinishOrderModel.BuyOrgModel selectedAddress;                //用于记录选中按地址id
    private              BaseListAdapter.IdNameItem selectedType;             //用于记录选择获取地点
    private              FragmentAddMultiMachineBinding machineBinding;
    /**
     * fixMsgFragment is the child form for repair details, created for fix orders in initView or
     * after the machine dialog. getFinishModel lets it write into the outgoing model, and
     * loadResultData hands result lookups to it while it exists.
     */
    private              ViewDataModel                  machineNameFragment, fixMsgFragment;
    /**
     * Created by showNewPhotoView. While isLatestView is true, getFinishModel merges its picture
     * list, and onActivityResult forwards photo and video results to it.
     */
    private              FragmentNewPhotoView        fragmentNew;
    private              MachineTypeModel           mMchineModel;    //机型信息
    private              OrderModel.MachineMore     mMoreMachine;
    /**
     * Adapter for the parts list; addItem refreshes it, when it is not null, after appending to
     * mDatas.
     */
    private              BaseViewHolderAdapter       partsAdapter;       //配件
    /**
     * Last item picked in resultSp. addMachineRequest checks its content for the refusal text
     * before adding the refusal fields.
     */
    private              BaseListAdapter.IdNameItem mResultSpItem;
    /**
     * Content of the chosen refusal reason. addMachineRequest refuses to send while it is empty or
     * still holds the placeholder item.
     */
    private              String                     mReasonItemStr;
    private              List<BaseListAdapter.IdNameItem> yanbaoItemLists;
    private              boolean            hasData             = false;
    /**
     * True when the machine content or version contains the text of
     * R.string.batch_format_string_3914. It decides whether the activation radio group is shown
     * and, when the answer is no, whether the reason row is shown.
     */
    private              boolean            mIsLTV              = false;
    private              boolean            mIsRecycle          = false;    //是否为回收单
    private              boolean            mIsInstall          = true;     //是否为安装单
    private              boolean            mIsFix              = false;    //是否为维修单
    private              int                mGridWidth          = 0;    //GridView的宽度
    /**
     * Filled in order by setSnMacView, so index i holds inner unit i. getFinishModel reads the
     * first amount entries, and bindData indexes it by each saved subappid.
     */
    private              List<PasteEditText> mMachineNoEtList   = new ArrayList<>();
    /**
     * The single outer-unit input; getFinishModel copies its text into every sub-machine entry as
     * newmac.
     */
    private              PasteEditText       mMacNoEt;
    /**
     * Pictures shown in the parts grid. addPhoto opens the picture browser at a position in this
     * list, so its order must match the grid children.
     */
    private              List<OrderPicManager.OrderPicItem> mPicItems       = new ArrayList<>();
    /**
     * Pictures that finished uploading, rebuilt by getOrderPics before each submit. getFinishModel
     * hands this same list object to the model.
     */
    private              List<FinishOrderModel.OrderPic>    orderPicList    = new ArrayList<>();
    /**
     * Pictures sent over EventBus from the new photo view. When it is not empty, it takes priority
     * over every other picture source in getFinishModel.
     */
    private              List<FinishOrderModel.OrderPic>    realOrderPicList    = new ArrayList<>();

    /**
     * Uploaded picture items, kept in step with orderPicList and stored through mPicManager after
     * a successful submit.
     */
    private              List<OrderPicManager.OrderPicItem> orderPicItems   = new ArrayList<>();
    /**
     * Flag from the arguments, N by default. With Y, initAddress preselects the last stored buy
     * address id; addInstallMachine receives the flag unchanged.
     */
    private              String                             mFlag           = "N";
    /**
     * Trimmed text of the address field after its last change, written by MyTextWatcher of type 1.
     */
    private              String            lastContent         = "";
    /**
     * Four fixed coded items refilled in onCreate. Clearing the list first keeps a recreated
     * fragment from doubling them.
     */
    private final        List<BaseListAdapter.IdNameItem> goItemLists         = new ArrayList<>();
    private              List<FinishOrderModel.BuyOrgModel> buyAddressLists      = new ArrayList<>();
    /**
     * Every location callback increments it. A failing callback restarts the client only while it
     * is at most 3, so after three callbacks of any kind no more retries happen. It is not reset
     * anywhere in this class.
     */
    private              int      mCount        = 0;
    /**
     * Set by startFinish. The next location callback that reaches the pending-submit check calls
     * addMachine and clears it.
     */
    private              boolean  isFinishing   = false;
    private              boolean  isYanbao      = false;
    /**
     * Key for the picture store, built in onCreate from the order number, two underscores, the mid
     * or user id, then mIndex. Example: order A1, user 77 and index 0 give A1__770.
     */
    private              String   mPicOrderNo   = "";
    /**
     * These three lists go into the model unchanged as Accessory, Assistproject and Other.
     */
    private              List<MaintainModel> fucaiXiaoshou = new ArrayList<>();
    private              List<MaintainModel> fuzhuXiangmu  = new ArrayList<>();
    private              List<MaintainModel> otherPrice    = new ArrayList<>();

    /**
     * Attached only when the refusal result is chosen. It reads the item straight from the adapter
     * data by position, so the spinner adapter must be a BaseListAdapter of IdNameItem.
     */
    private AdapterView.OnItemSelectedListener mReasonSelectedListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            BaseListAdapter.IdNameItem item = (BaseListAdapter.IdNameItem) ((BaseListAdapter) machineBinding.spReason.getAdapter()).getDatas()
                                                                                                                                   .get(position);
            mReasonItemStr = item.getContent();
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    };

    /**
     * Runs on every resultSp selection, including the first one a spinner reports after an adapter
     * is set. This keeps the extended-service and refusal rows in step with the result list each
     * time that list is reloaded.
     */
    private AdapterView.OnItemSelectedListener selectedListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            BaseListAdapter.IdNameItem item = (BaseListAdapter.IdNameItem) ((BaseListAdapter) machineBinding.resultSp.getAdapter()).getDatas()
                                                                                                                                    .get(position);
            mResultSpItem = item;
            if (item != null) {
                // A result containing the text of R.string.batch_format_string_3910 shows the
                // extended-service number row, except on fix orders, and refills the saved number.
                if (item.getContent()
                        .contains(YXGApp.getIdString(R.string.batch_format_string_3910)) && !order.isFix()) {
                    machineBinding.yanbaoNoLl.setVisibility(View.VISIBLE);
                    if (mFinishOrderModel != null) {
                        machineBinding.yanbaoNoEt.setText(TextUtils.isEmpty(mFinishOrderModel.insureno) ? "" : mFinishOrderModel.insureno);
                    }
                }
                else if (!Common.isSkyworth() || !item.getContent()
                                                      .contains(YXGApp.getIdString(R.string.batch_format_string_3911)) && !item.getContent()
                                                                                                                              .contains(YXGApp.getIdString(R.string.batch_format_string_3912))) {
                    // By Java precedence the condition reads: not the Common brand build, or the
                    // content holds neither string 3911 nor 3912. So on that build a result
                    // holding either string leaves the row, its number and holder untouched, while
                    // every other result hides the row, clears the number and drops holder.
                    machineBinding.yanbaoNoLl.setVisibility(View.GONE);
                    machineBinding.yanbaoNoEt.setText("");
                    setHolder(null);
                }
                // The refusal text opens the reason row and only then attaches
                // mReasonSelectedListener, so mReasonItemStr stays empty until a reason is picked.
                if ("用户拒收".equals(item.getContent())) {
                    machineBinding.llUserRefuseAccept.setVisibility(View.VISIBLE);
                    machineBinding.spReason.setOnItemSelectedListener(mReasonSelectedListener);
                }
                else {
                    machineBinding.llUserRefuseAccept.setVisibility(View.GONE);
                }
            }
            else {
                // A null item is handled like a result that needs no extended-service number.
                machineBinding.yanbaoNoLl.setVisibility(View.GONE);
                machineBinding.yanbaoNoEt.setText("");
                setHolder(null);
            }
            // On the Common brand build every result change queries the fee again. The machine
            // model's second class and version win over the order's and the saved model's, and
            // both default to an empty string. mMchineModel must not be null here.
            if (Common.isSkyworth()) {
                String secondclass = !TextUtils.isEmpty(orderModel.getSecondclass()) ? orderModel.getSecondclass() : "";
                if (!TextUtils.isEmpty(mMchineModel.secondclass)) {
                    secondclass = mMchineModel.secondclass;
                }
                String version = mFinishOrderModel != null && !TextUtils.isEmpty(mFinishOrderModel.getVersion()) ? mFinishOrderModel.getVersion() : "";
                if (!TextUtils.isEmpty(mMchineModel.version)) {
                    version = mMchineModel.version;
                }
                getPriceType(version, secondclass);
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    };

    /**
     * Handles one Baidu location fix per start. stopClient runs first, so each retry needs a new
     * startAccept call.
     */
    public BDLocationListener locationListener = new BDLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation bdLoc) {
            stopClient();
            mCount++;
            // A null fix retries while mCount is at most 3. After that a toast shows and the
            // method returns before the pending-submit check, so isFinishing stays set.
            if (bdLoc == null) {
                if (mCount <= 3) {
                    startAccept();
                }
                else {
                    Toast.makeText(YXGApp.sInstance, R.string.string_48, Toast.LENGTH_SHORT)
                            .show();
                }
                return;
            }
            // Coordinates at or below 1 are treated as a bad fix and retried under the same
            // three-callback limit. Other checks in this class use 0.01 as the threshold.
            if (bdLoc.getLatitude() <= 1 || bdLoc.getLongitude() <= 1) {
                LogUtils.LOGD(TAG, getString(R.string.string_49));
                if (mCount <= 3) {
                    startAccept();
                    return;
                }
            }
            else {
                // Keeps a copy of the fix instead of the callback's own object.
                bdLocation = new BDLocation(bdLoc);
            }
            // Reached after an accepted fix, or once bad-coordinate retries are used up. In the
            // second case bdLocation keeps its old value, and getFinishModel may fall back to
            // LocationService.bdLocation.
            if (isFinishing) { //点击提交时，定位结束后启动提交
                if (getActivity() == null || getActivity()
                                                  .isFinishing()) {return;}
                addMachine();
                isFinishing = false;
            }
        }
    };

    /**
     * Registered in onCreate for three actions and unregistered in onDestroy; only the decode and
     * connectivity actions have branches here.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("com.cyvoro.worker.decode_action".equals(intent.getAction())) {
                intent.getStringExtra("decode_result_data");
            }
            else if ("android.net.conn.CONNECTIVITY_CHANGE".equals(intent.getAction())) {
                // The extra defaults to true, so a missing flag still needs ToolNetwork to report
                // no network before the toast shows. Any other connectivity change restarts
                // location.
                if (intent.getBooleanExtra("noConnectivity", true) && !ToolNetwork.getInstance()
                                                                                  .isAvailable()) {
                    Toast.makeText(context, R.string.string_51, Toast.LENGTH_SHORT)
                         .show();
                }
                else {
                    startAccept();
                }
            }
        }
    };

    private String                              tempMachineVersion = "";
    /**
     * Set to true by setMachineNo.
     */
    private boolean                             needGetVersion     = false;
    /**
     * Main-thread handler used for the delayed child-fragment swaps and the debounced result load.
     */
    private Handler                             handler            = new Handler();
    /**
     * Posted by postLoadResultData. Keeping one instance lets removeCallbacks cancel a pending
     * load.
     */
    private Runnable                            runnable           = () -> loadResultData();
    /**
     * Parts chosen through SkyStuffDialog. On the Common brand build getFinishModel sends this
     * same list as partsinfo.
     */
    private List<SkyPartsModel>                 mDatas             = new ArrayList<>();
    /**
     * True from showNewPhotoView until setOldView.
     */
    private boolean                             isLatestView       = false;
    /**
     * Last settings passed to refreshView. While it is null, the machine dialog path can rebuild
     * the fix form.
     */
    public  AppSetting                          appSetting         = null;
    /**
     * Change-machine data set through setHolder and cleared whenever the extended-service row is
     * hidden. On the Common brand build it is sent as mSkyItem.
     */
    private FinishOrderModel.ChangeMachineModel holder             = null;

    /**
     * Routes EventBus Channel posts by receiver text on the main thread. The picture branch is a
     * separate if, and the rest form one else-if chain, so a post runs at most one branch of that
     * chain. The subscription lasts from onCreate to onDestroyView.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(Channel channel) {
        if (channel.getReceiver()
                   .equals("AddMultiMachineFragment"))
        {
            realOrderPicList.clear();
            // Unchecked cast: the hands of this receiver must be a list of OrderPic.
            realOrderPicList.addAll((List<FinishOrderModel.OrderPic>) channel.getHands());
            Common.showLog("AddMultiMachineFragment realOrderPicList " + realOrderPicList);
        }
        if (channel.getReceiver()
            .equals("AddMultiMachineFragment changeMachine"))
        {
            // Other payload types are ignored. A missing model is created so the change-machine
            // data reaches getFinishModel, which reuses mFinishOrderModel.
            if (channel.getHands() instanceof FinishOrderModel.ChangeMachineModel) {
                if (mFinishOrderModel == null) {
                    mFinishOrderModel = new FinishOrderModel();
                }
                mFinishOrderModel.setChangeMachineModel((FinishOrderModel.ChangeMachineModel) channel.getHands());
            }
        }
        else if (channel.getReceiver()
                 .equals("AddMultiMachineFragment price"))
        {
            // A price event fixes the fee: the field is disabled and shows the fixed fee.
            PriceType pt = (PriceType) channel.getHands();
            if (pt != null) {
                machineBinding.outPriceEt.setEnabled(false);
                machineBinding.outPriceEt.setText(pt.getFixation_fee());
            }
        }
        else if (channel.getReceiver()
                 .equals("AddMultiMachineFragment scrollToCenter"))
        {
            // Scrolls so that the bottom edge of the production-date row sits at the top of the
            // scroll view.
            machineBinding.finishScrollview.smoothScrollTo(0,machineBinding.buildDate.getBottom());
        }
        else if (channel.getReceiver()
                 .equals("AddMultiMachineFragment scrollToBottom"))
        {
            machineBinding.finishScrollview.fullScroll(View.FOCUS_DOWN);
        }
        else if (channel.getReceiver()
                 .equals("AddMultiMachineFragment refreshMachineModel"))
        {
            // A payload that is not a MachineTypeModel, or a failure inside initCallBack, is
            // printed and dropped.
            try {
                MachineTypeModel machineTypeModel = (MachineTypeModel) channel.getObject();
                initCallBack(machineTypeModel);
            }
            catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Needs mFinishOrderModel to be set, because amount is read from it before any null check
     * below. amount2 is fixed at 1, matching the single outer row.
     */
    @Override
    public void initView(View view) {
        machineBinding = (FragmentAddMultiMachineBinding) dataBinding;
        machineBinding.setMode(mMode);
        amount = mFinishOrderModel.getMoreMachineCount();
        amount2 = 1;
        // The rows must exist before bindData runs further down, because it writes saved serials
        // into them by index.
        setSnMacView(amount, 1);
        // Outside the isSky build, the saved machine type and brand are pushed into orderModel
        // before the order is bound to the layout.
        if (!HelpUtils.isSky()) {
            if (mFinishOrderModel != null && orderModel != null) {
                MachineTypeModel machineModel = mFinishOrderModel.getMachineModel();
                orderModel.setMachinetype(machineModel.getMachineType());
                orderModel.setMachinebrand(machineModel.brand);
            }
        }
        machineBinding.setOrder(orderModel);
        machineBinding.setIsrecycle(mIsRecycle);
        machineBinding.fixContainer.requestFocus();
        if (orderModel != null) {
            machineBinding.buyMachineMsg.setVisibility(mIsInstall ? View.VISIBLE : View.GONE);
            machineBinding.finishContainerMsg.setVisibility(mIsRecycle ? View.GONE : View.VISIBLE);
            if (mFinishOrderModel == null || TextUtils.isEmpty(mFinishOrderModel.getMachineNo())) {
                TextUtils.isEmpty(order.getSn());
            }
        }
        // Compensation is 1 only for the yes button, and the amount row is shown only then.
        machineBinding.makeUpGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                mCompensate = checkedId == R.id.makeup_yes ? 1 : 0;
                machineBinding.compensateLl.setVisibility(mCompensate == 0 ? View.GONE : View.VISIBLE);
            }
        });
        if (Dev.skyworth_addmachine_water && order.showWaterLayout()) {
            machineBinding.skyworthWaterLl.setVisibility(View.VISIBLE);
        }
        else {
            machineBinding.skyworthWaterLl.setVisibility(View.GONE);
        }
        // Set before any adapter, so the spinner's first selection already runs selectedListener.
        machineBinding.resultSp.setOnItemSelectedListener(selectedListener);

        // Fixed flaw levels A to D; bindData selects the saved level by its content.
        List<BaseListAdapter.IdNameItem> flawList = new ArrayList<>();
        flawList.add(new BaseListAdapter.IdNameItem("A", "A", false));
        flawList.add(new BaseListAdapter.IdNameItem("B", "B", false));
        flawList.add(new BaseListAdapter.IdNameItem("C", "C", false));
        flawList.add(new BaseListAdapter.IdNameItem("D", "D", false));
        machineBinding.flawlevelSp.setAdapter(new BaseListAdapter(flawList, getContext()));

        // getFinishModel also parses these ids 0 to 3 into the integer yanbaoType, so they must
        // stay numeric.
        yanbaoItemLists = new ArrayList<>();
        yanbaoItemLists.add(new BaseListAdapter.IdNameItem("0", YXGApp.getIdString(R.string.batch_format_string_3913), false));
        yanbaoItemLists.add(new BaseListAdapter.IdNameItem("1", getString(R.string.string_61), false));
        yanbaoItemLists.add(new BaseListAdapter.IdNameItem("2", getString(R.string.string_62), false));
        yanbaoItemLists.add(new BaseListAdapter.IdNameItem("3", getString(R.string.string_62_2), false));
        machineBinding.finishYanbaoSp.setAdapter(new BaseListAdapter(yanbaoItemLists, getContext()));
        machineBinding.finishYanbaoSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
                String itemId = yanbaoItemLists.get(position)
                                               .getId();
                servtype = Integer.parseInt(itemId);
                // isYanbao is true only for id 1.
                isYanbao = "1".equals(itemId);
                if (orderModel != null) {
                    orderModel.setYanbao(itemId);
                }
                // Tells other subscribers the chosen id under the receiver yanbao change.
                EventBus.getDefault()
                        .post(new Channel<>("yanbao change", itemId));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        if (mFinishOrderModel != null && !TextUtils.isEmpty(mFinishOrderModel.payprice)) {
            machineBinding.outPriceEt.setText(mFinishOrderModel.payprice);
        }
        orderModel.isSky();
        // Orders that are neither inner nor outer get an empty result list. Otherwise the first
        // true flag in this chain picks one or two fixed items, and if none matches the list stays
        // empty. Example: isrepair 1 with checknotrepair set yields only the item with id 2.
        if (!order.isInner() && !order.isOutter()) {
            machineBinding.resultSp.setAdapter(new BaseListAdapter(new ArrayList(), getContext()));
        }
        else {
            List<BaseListAdapter.IdNameItem> resultList = new ArrayList<>();
            if (order.isSelfFix) {
                resultList.add(new BaseListAdapter.IdNameItem("1", getString(R.string.string_63), false));
            }
            else if (order.isBroken()) {
                resultList.add(new BaseListAdapter.IdNameItem("1", getString(R.string.string_64), false));
            }
            else if (order.isgoodscreen) {
                resultList.add(new BaseListAdapter.IdNameItem("1", getString(R.string.string_65), false));
                resultList.add(new BaseListAdapter.IdNameItem("2", getString(R.string.string_66), false));
            }
            else if (!order.hasOutFix()) {
                resultList.add(new BaseListAdapter.IdNameItem("1", getString(R.string.string_67), false));
            }
            else if ("2".equals(order.isrepair)) {
                resultList.add(new BaseListAdapter.IdNameItem("1", getString(R.string.string_68), false));
                resultList.add(new BaseListAdapter.IdNameItem("2", getString(R.string.string_69), false));
            }
            else if ("1".equals(order.isrepair)) {
                if (order.checknotrepair) {
                    resultList.add(new BaseListAdapter.IdNameItem("2", getString(R.string.string_70), false));
                }
                else {
                    resultList.add(new BaseListAdapter.IdNameItem("1", getString(R.string.string_71), false));
                }
            }
            // A posted result load replaces this list when its reply arrives.
            machineBinding.resultSp.setAdapter(new BaseListAdapter(resultList, getContext()));
        }
        machineBinding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // -1 means nothing is checked, 1 the yes button, and 0 any other button. The
                // reason row appears only for mIsLTV with 0.
                mActiveState = checkedId == -1 ? -1 : checkedId == R.id.radiobtn_yes ? 1 : 0;
                if (mIsLTV && mActiveState == 0) {
                    machineBinding.letvResultLayout.setVisibility(View.VISIBLE);
                }
                else {
                    machineBinding.letvResultLayout.setVisibility(View.GONE);
                }
            }
        });
        machineBinding.letvStatusLayout.setVisibility(mIsLTV ? View.VISIBLE : View.GONE);
        // With a known machine, isSky orders that carry a version load results directly unless the
        // type equals one of four resource strings. Those types first fetch the second class, and
        // getSecondClass then posts the load. TV types also load chip options.
        if (mMchineModel != null) {
            machineBinding.machineNameEt.setText(mMchineModel.getVersion());
            faultVersion = mMchineModel.version;
            // Under this user-model flag the version is stored in the static
            // MachineDialog.queryVersion and in the order.
            if (userModel.isMingqi()) {
                MachineDialog.queryVersion = mMchineModel.version;
                orderModel.setMachineversion(MachineDialog.queryVersion);
            }
            if (!TextUtils.isEmpty(mMchineModel.version) && order.isSky()) {
                if (!YXGApp.getIdString(R.string.batch_format_string_3919).equals(mMchineModel.type)
                    && !YXGApp.getIdString(R.string.batch_format_string_3920).equals(mMchineModel.type)
                    && !YXGApp.getIdString(R.string.batch_format_string_3921).equals(mMchineModel.type)
                    && !YXGApp.getIdString(R.string.batch_format_string_3922).equals(mMchineModel.type)) {
                    postLoadResultData();
                }
                else {
                    getSecondClass(mMchineModel.type, mMchineModel.version);
                }
                if (HelpUtils.isTv(mMchineModel.type)) {
                    HelpUtils.getChips(getContext(), mMchineModel.version, machineBinding.machineCoreSp, mFinishOrderModel == null ? null : mFinishOrderModel.chip);
                }
            }
            // Same fee query as in selectedListener, run once at start. The version prefers the
            // machine model's and falls back to the saved model's.
            if (Common.isSkyworth()) {
                String secondclass = !TextUtils.isEmpty(orderModel.getSecondclass()) ? orderModel.getSecondclass() : "";
                if (!TextUtils.isEmpty(mMchineModel.secondclass)) {
                    secondclass = mMchineModel.secondclass;
                }
                String version = mFinishOrderModel != null && !TextUtils.isEmpty(mFinishOrderModel.getVersion()) ? mFinishOrderModel.getVersion() : "";
                getPriceType(!TextUtils.isEmpty(mMchineModel.version) ? mMchineModel.version : version, secondclass);
            }
        }
        machineBinding.machineDateEt.setOnClickListener(this);
        machineBinding.machineBuydate.setOnClickListener(this);
        machineBinding.yanbaoStartDateEt.setOnClickListener(this);
        // Accepts digits and a decimal point, but no sign.
        machineBinding.machinePrice.setKeyListener(new DigitsKeyListener(false, true));
        if (mFinishOrderModel != null && mFinishOrderModel.machineModel != null && !TextUtils.isEmpty(mFinishOrderModel.machineModel.saleOrgName)) {
            machineBinding.machineBuyaddress.setText(mFinishOrderModel.machineModel.saleOrgName);
        }
        // Reads the grid width once after the first layout, then removes the listener; addPhoto
        // uses this width for its cell size.
        try {
            machineBinding.partsPictures.getViewTreeObserver()
                                        .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                                            @Override
                                            public void onGlobalLayout() {
                                                mGridWidth = machineBinding.partsPictures.getWidth();
                                                machineBinding.partsPictures.getViewTreeObserver()
                                                                            .removeGlobalOnLayoutListener(this);
                                            }
                                        });
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        // Debounced submit. The argument is true while the entry has no server id.
        machineBinding.actionLl.commitFinish.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                checkUploadPic(mFinishOrderModel == null || TextUtils.isEmpty(mFinishOrderModel.getId()));
            }
        });
        machineBinding.actionLl.commitFinish.setText(getString(R.string.string_72));
        // The second action button finishes through setData, which returns the model to the caller
        // without a network call.
        Button button = view.findViewById(R.id.upload_finish);
        button.setOnClickListener(this);
        button.setText(R.string.string_73);
        machineBinding.actionLl.commitFinish.setBackground(HelpUtils.getBgDrawable(1));
        button.setBackground(HelpUtils.getBgDrawable(0));
        machineBinding.machineTypeBtn.setOnClickListener(this);
        // Fix orders swap in the repair child form after 100 ms, choosing the sky or plain form
        // from orderModel.isSky(); both are added under the same tag.
        if (mIsFix) {
            handler.postDelayed(() -> {
                fixMsgFragment = orderModel.isSky() ? FixSkyMsgFragment.getInstance(orderModel, mFinishOrderModel, mMode)
                        : FixMsgFragment.getInstance(orderModel, mFinishOrderModel, mMode);
                getChildFragmentManager().beginTransaction()
                                         .replace(R.id.fix_container, (Fragment) fixMsgFragment, "FixSkyMsgFragment")
                                         .commit();
            }, 100);
            machineBinding.buyMachineMsg.setVisibility(View.GONE);
        }
        else {
            machineBinding.buyMachineMsg.setVisibility(View.VISIBLE);
        }
        // Buy addresses are fetched only for wangdian orders, and initAddress runs when they
        // arrive.
        if (orderModel.isWangdian()) {
            getAddressName();
        }
        if (mFinishOrderModel != null) {
            bindData();
        }
        // In view mode with a saved machine id, the server copy is fetched and bound again.
        if (mMachine != null && !TextUtils.isEmpty(mMachine.id) && mMode == 1) {
            getMachine();
        }
        if (orderModel.isOks()) {
            machineBinding.machineBuydate.setHint(R.string.hint_must);
        }
        // After 250 ms the insurance row is hidden when the order has pay codes. The receive and
        // air rows are requested when the machine hides its MAC and mIsLTV is false.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (orderModel != null && orderModel.getPayCodeList() != null && orderModel.getPayCodeList()
                                                                                            .size() != 0) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            machineBinding.insuranceOutLl.setVisibility(View.GONE);
                        }
                    });
                }
                if (mMchineModel != null && !mMchineModel.isShowMac() && !mIsLTV) {
                    orderModel.showReceiveAndAir();
                }
            }
        }, 250);
    }

    /**
     * Starts a new fix and shows the waiting dialog. The submit itself happens in locationListener
     * once it sees isFinishing.
     */
    private void startFinish() {
        isFinishing = true;
        startAccept();
        mDialog.setMessage(getString(R.string.string_50));
        mDialog.show();
    }

    /**
     * Stops the monitor and unregisters this listener; it does nothing when the fragment has no
     * context.
     */
    private void stopClient() {
        if (getContext() == null) {return;}
        if (mLocationMonitor != null) {
            mLocationMonitor.stop();
            mLocationMonitor.unregisterListener(locationListener);
        }
    }

    /**
     * oks orders set their own dialog message and take the checkMachine path. Other orders build
     * the model once; on the Common brand build, a status 14 order with no parts asks for
     * confirmation and sends only from the sure button.
     */
    private void addMachine() {
        if (orderModel.isOks()) {
            mDialog.setMessage(getString(R.string.string_90));
            checkMachine();
        }
        else {
            FinishOrderModel model = getFinishModel();

            //状态为14的工单没有配件时先确认再提交
            if (Common.isSkyworth()) {
                if (orderModel != null && orderModel.getStatus() == 14) {
                    List<SkyPartsModel> partsinfo = model.partsinfo;
                    if (partsinfo == null || partsinfo.size() == 0) {
                        NoMachineDialog dialog = new NoMachineDialog();
                        dialog.show(getChildFragmentManager(), "NoMachineDialog");
                        dialog.setSureButton(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                addMachineRequest(model);
                            }
                        });
                        return;
                    }
                }
            }

            addMachineRequest(model);
        }
    }

    /**
     * For the refusal result, isopen becomes 0 when the before button is checked, else 1. A real
     * reason and a non-empty note are then required; when either is missing, a toast shows and
     * nothing is sent.
     */
    private void addMachineRequest(final FinishOrderModel model) {
        if (mResultSpItem != null && "用户拒收".equals(mResultSpItem.getContent())) {
            if (machineBinding.radioButtonBefore.isChecked()) {
                model.setIsopen("0");
            }
            else {
                model.setIsopen("1");
            }

            if (TextUtils.isEmpty(mReasonItemStr) || "请选择".equals(mReasonItemStr)) {
                ToastUtils.showShort("请选择拒收原因");
                return;
            }
            model.setRejectreason(mReasonItemStr);

            if (TextUtils.isEmpty(machineBinding.etRejectNote.getText()
                                                .toString())) {
                ToastUtils.showShort("拒收备注不能为空");
                return;
            }
            model.setRejectnote(machineBinding.etRejectNote.getText()
                                                           .toString());
        }

        // Shared by the three endpoints below. A failure shows a toast and hands the local model
        // back through setData, which finishes the activity.
        StringCallback cb = new StringCallback() {
            @Override
            public void onFailure(int code, String message) {
                Toast.makeText(YXGApp.sInstance, R.string.string_93, Toast.LENGTH_SHORT)
                     .show();
                setData();
            }

            @Override
            public void onRequestStart() {
                super.onRequestStart();
                mDialog.setMessage(getString(R.string.string_91));
                mDialog.show();
                // The button is disabled for the whole request and enabled again in
                // onRequestFinish.
                setActionBtn(R.string.order_finishing, false);
            }

            @Override
            public void onRequestFinish() {
                super.onRequestFinish();
                mDialog.dismiss();
                setActionBtn(R.string.order_finish_action, true);
            }

            // ret 0 finishes the entry, ret 2 asks whether to continue, and any other ret shows
            // the server message and keeps the form open.
            @Override
            public void onSuccess(String result) {
                Base baseFinishModelBase = Parse.parse(result, new TypeToken<Base>() {
                }.getType());
                if (baseFinishModelBase.getRet() == 0) {
                    String msg = getString(R.string.string_92);
                    Toast.makeText(YXGApp.sInstance, TextUtils.isEmpty(baseFinishModelBase.getMsg()) ? msg : baseFinishModelBase.getMsg(), Toast.LENGTH_SHORT)
                         .show();

                    // On success: set the finished flag, drop the stored location entry for this
                    // order, save the uploaded picture items, remember the chosen address type and
                    // address, then close with RESULT_OK.
                    isFinished = true;
                    LocationManager.getInstance()
                                   .deleteFinishedOrder(YXGApp.sInstance, orderModel.getOrderno());
                    mPicManager.addOrderPics(YXGApp.sInstance, orderPicItems);
                    if (selectedType != null) {
                        PrefHelper.getInstance(YXGApp.sInstance)
                                  .storeString("buyaddress_type", selectedType.getId());
                    }
                    if (selectedAddress != null) {
                        PrefHelper.getInstance(YXGApp.sInstance)
                                  .storeString("buyaddress", selectedAddress.getId());
                    }
                    if (getActivity() != null) {
                        getActivity().setResult(Activity.RESULT_OK);
                        getActivity().finish();
                    }
                }
                else if (baseFinishModelBase.getRet() == 2) {
                    // Confirming rebuilds the model and sets isServer afterwards, because
                    // getFinishModel resets it to false. The resend goes through this same method,
                    // so the refusal checks run again.
                    showAlert(baseFinishModelBase.getMsg(), 1, new CCInterface() {
                        @Override
                        public void onConfirm() {
                            FinishOrderModel finishOrderModel = getFinishModel();
                            finishOrderModel.isServer = true;
                            addMachineRequest(finishOrderModel);
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
                }
                else {
                    Toast.makeText(YXGApp.sInstance, baseFinishModelBase.getMsg(), Toast.LENGTH_LONG)
                         .show();
                }
            }
        };

        // isSky orders go to addSkyMachine with mIsFix, fix orders to addFixMachine, and all
        // others to addInstallMachine with mFlag. The boolean passed to the last two is true only
        // for orders that are neither oks nor isSky.
        if (order.isSky()) {
            Network.getInstance()
                   .addSkyMachine(userModel, model, mIsFix, cb);
        }
        else if (mIsFix) {
            Network.getInstance()
                   .addFixMachine(userModel, model, !orderModel.isOks() && !orderModel.isSky(), cb);
        }
        else {
            Network.getInstance()
                   .addInstallMachine(userModel, model, !orderModel.isOks() && !orderModel.isSky(), mFlag, cb);
        }
    }

    /**
     * index is the child count before this cell is added, which is the cell's own position, so a
     * click opens mPicItems at that position.
     */
    private void addPhoto(String path) {
        final int index = machineBinding.partsPictures.getChildCount();
        View view = LayoutInflater.from(getContext())
                                  .inflate(R.layout.item_image, null, false);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HelpUtils.startBrowserPicture(getContext(), mPicItems, index, 1);
            }
        });
        com.nostra13.universalimageloader.core.ImageLoader.getInstance()
              .displayImage(path, (ImageView) view.findViewById(R.id.item_image), YXGApp.mOptions);
        view.findViewById(R.id.delete_item)
            .setVisibility(View.GONE);
        // Added without params, so the GridLayout supplies its own, which are then made square at
        // a third of mGridWidth. Example: a width of 900 gives 300 by 300 cells; before the first
        // layout mGridWidth is 0.
        machineBinding.partsPictures.addView(view);
        GridLayout.LayoutParams params = (GridLayout.LayoutParams) view.getLayoutParams();
        params.height = params.width = mGridWidth / 3;
        view.setLayoutParams(params);
    }

    private void addPhotos(List<String> list) {
        // Clears the grid first, so binding again does not repeat pictures.
        machineBinding.partsPictures.removeAllViews();
        for (String path : list) {
            addPhoto(path);
        }
    }

    /**
     * Rebuilds the model, then sends its uploadUrlList for the entry's id. Both outcomes only show
     * toasts.
     */
    private void attach() {
        mFinishOrderModel = getFinishModel();
        Network.getInstance()
               .addMachinePic(userModel, order.getOrderno(), mFinishOrderModel.getId(), mFinishOrderModel.uploadUrlList, new StringCallback() {
                   @Override
                   public void onFailure(int code, String message) {
                       Toast.makeText(YXGApp.sInstance, "您有未上传的照片，请连接网络后重试", Toast.LENGTH_SHORT)
                            .show();
                   }

                   @Override
                   public void onSuccess(String result) {

                       LogUtils.LOGD(TAG, "addMachinePic onSuccess result=" + result);
                       Base baseFinishModelBase = Parse.parse(result, new TypeToken<Base>() {
                       }.getType());
                       if (baseFinishModelBase.getRet() == 0) {
                           Toast.makeText(YXGApp.sInstance, "图片已上传成功", Toast.LENGTH_SHORT)
                                .show();
                       }
                       else {
                           Toast.makeText(YXGApp.sInstance, baseFinishModelBase.getMsg(), Toast.LENGTH_SHORT)
                                .show();
                       }
                   }
               });
    }

    /**
     * Copies a saved FinishOrderModel into the form. It needs a non-null machine model in
     * mFinishOrderModel, the serial rows from setSnMacView and mMacNoEt, and it returns early when
     * the fragment is detached.
     */
    private void bindData() {
        if (mFinishOrderModel == null) {return;}
        if (!isAdded() || isDetached()) {return;}
        mMchineModel = mFinishOrderModel.getMachineModel();

        String version = mMchineModel.getVersion();
        // mIsLTV follows whether the saved version contains string 3914.
        mIsLTV = !TextUtils.isEmpty(version) && version.contains(YXGApp.getIdString(R.string.batch_format_string_3914));

        // isSky orders without a saved machine number keep whatever name the field already holds.
        if (!orderModel.isSky() || !TextUtils.isEmpty(mFinishOrderModel.getMachineNo())) {
            machineBinding.machineNameEt.setText(TextUtils.isEmpty(version) ? "" : version);
        }

        String machineNo = null;
        // When the origin name contains string 3931, only the saved number is used; otherwise an
        // empty saved number falls back to the order SN.
        if (orderModel != null && orderModel.getOriginname() != null && orderModel.getOriginname()
                                                                                .contains(YXGApp.getIdString(R.string.batch_format_string_3931))) {
            machineNo = mFinishOrderModel.getMachineNo();
        }
        else {
            machineNo = TextUtils.isEmpty(mFinishOrderModel.getMachineNo()) ? orderModel.getSn() : mFinishOrderModel.getMachineNo();
        }

        // An isSky order without a version looks the machine up from its number when that number
        // has at least 5 characters. initMachineName needs more than 5, so a number of exactly 5
        // stops there, with a toast in mode 0.
        if (order.isSky() && TextUtils.isEmpty(mMchineModel.version)) {
            if (!TextUtils.isEmpty(machineNo) && machineNo.length() >= 5) {
                initMachineName(machineNo, 0, false);
            }
        }
        else {
            if (order.isSky() && (YXGApp.getIdString(R.string.batch_format_string_3923).equals(mMchineModel.type))) {
                HelpUtils.getChips(getContext(), mFinishOrderModel.version, machineBinding.machineCoreSp, mFinishOrderModel.chip);
            }
        }

        // Each saved subappid must be below the number of rows, or get throws.
        for (FinishOrderModel.MachineId id : mFinishOrderModel.mSubMachineList) {

            mMachineNoEtList.get(id.subappid)
                            .setText(id.sn);

        }
        mMacNoEt.setText(mFinishOrderModel.getMacNo());

        // Yes selects position 1 and no selects position 2; any other value leaves the spinner as
        // it is.
        if ("是".equals(mFinishOrderModel.installorgcode)) {
            machineBinding.waterEt1.setSelection(1);
        }
        else if ("否".equals(mFinishOrderModel.installorgcode)) {
            machineBinding.waterEt1.setSelection(2);
        }

        machineBinding.waterEt2.setText(TextUtils.isEmpty(mFinishOrderModel.innerprodmodel) ? "" : mFinishOrderModel.innerprodmodel);
        machineBinding.waterEt3.setText(TextUtils.isEmpty(mFinishOrderModel.waterquality) ? "" : mFinishOrderModel.waterquality);
        machineBinding.waterEt4.setText(TextUtils.isEmpty(mFinishOrderModel.outterprodmodel) ? "" : mFinishOrderModel.outterprodmodel);
        machineBinding.waterEt5.setText(TextUtils.isEmpty(mFinishOrderModel.installorgname) ? "" : mFinishOrderModel.installorgname);
        machineBinding.machineWatergage.setText(TextUtils.isEmpty(mFinishOrderModel.watergage) ? "" : mFinishOrderModel.watergage);

        machineBinding.yanbaoNoEt.setText(TextUtils.isEmpty(mFinishOrderModel.insureno) ? "" : mFinishOrderModel.insureno);
        machineBinding.serviceNo.setText(TextUtils.isEmpty(mFinishOrderModel.serviceno) ? "" : mFinishOrderModel.serviceno);
        machineBinding.outPriceEt.setText(TextUtils.isEmpty(mFinishOrderModel.payprice) ? "" : mFinishOrderModel.payprice);
        machineBinding.compensatePriceEt.setText(TextUtils.isEmpty(mFinishOrderModel.compensatefee) ? "" : mFinishOrderModel.compensatefee);
        machineBinding.installDesc.setText(TextUtils.isEmpty(mFinishOrderModel.getNote()) ? (TextUtils.isEmpty(mFinishOrderModel.servdesc) ?
                "" : mFinishOrderModel.servdesc) : mFinishOrderModel.getNote());
        machineBinding.machineDateEt.setText(TextUtils.isEmpty(mFinishOrderModel.innermadedate) ? "" : mFinishOrderModel.innermadedate);
        machineBinding.machineBuydate.setText(TextUtils.isEmpty(mFinishOrderModel.getMachineDate()) ? "" : mFinishOrderModel.getMachineDate());

        if (Common.isSkyworth()) {
            if (!TextUtils.isEmpty(mFinishOrderModel.flag)) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        requireActivity().runOnUiThread(() -> {
                        });
                    }
                }, 500);
            }
        }

        if (mFinishOrderModel.machineModel != null) {
            if (mFinishOrderModel.machineModel.saleOrgName != null) {
                if (!(mFinishOrderModel.machineModel.saleOrgName.length() == 0)) {
                    machineBinding.machineBuyaddress.setText(mFinishOrderModel.machineModel.saleOrgName);
                }
            }
        }

        // A price of 0.00 is shown as an empty field.
        machineBinding.machinePrice.setText(!TextUtils.isEmpty(mFinishOrderModel.getMachinePrice()) && !"0.00".equals(mFinishOrderModel.getMachinePrice()) ? mFinishOrderModel.getMachinePrice() : "");
        machineBinding.ticketNo.setText(TextUtils.isEmpty(mFinishOrderModel.getTicketNo()) ? "" : mFinishOrderModel.getTicketNo());

        // Restores the activation and compensation state, and refills mMachine with the saved
        // brand, type and version, using empty text for missing ones.
        mActiveState = mFinishOrderModel.getIsActive();
        mCompensate = mFinishOrderModel.iscompensate;
        mMachine.brand = TextUtils.isEmpty(mFinishOrderModel.brand) ? "" : mFinishOrderModel.brand;
        mMachine.machinetype = TextUtils.isEmpty(mFinishOrderModel.type) ? "" : mFinishOrderModel.type;
        mMachine.version = TextUtils.isEmpty(mFinishOrderModel.version) ? "" : mFinishOrderModel.version;

        // mIsLTV keeps three states: 1 checks the first button, 0 the second, and anything else
        // clears the group.
        if (mIsLTV) {
            if (mActiveState == 1) {
                machineBinding.radioGroup.check(machineBinding.radioGroup.getChildAt(0)
                                                                         .getId());
            }
            else if (mActiveState == 0) {
                machineBinding.radioGroup.check(machineBinding.radioGroup.getChildAt(1)
                                                                         .getId());
            }
            else {
                machineBinding.radioGroup.clearCheck();
            }
        }
        else {
            // For other orders the group always ends with one child checked: the first when
            // mActiveState is 1, otherwise the second.
            machineBinding.radioGroup.check(machineBinding.radioGroup.getChildAt(mActiveState == 1 ? 0 : 1)
                                                                     .getId());
        }

        // This group is checked twice in this method. Here 2 picks the second button; the later
        // call picks it for any value other than 1. Example: buypricezoom 0 first checks button
        // one, then button two, which wins.
        machineBinding.buyPriceGroup.check(machineBinding.buyPriceGroup.getChildAt(mFinishOrderModel.buypricezoom == 2 ? 1 : 0)
                                                                       .getId());

        // Compensation 1 checks the first button and anything else the second; the same check runs
        // again further down with the same outcome.
        machineBinding.makeUpGroup.check(machineBinding.makeUpGroup.getChildAt
                                                                              (mCompensate == 1 ? 0 : 1)
                                                                      .getId());

        if (mIsFix) {
            if (fixMsgFragment != null) {
                fixMsgFragment.setModel(mFinishOrderModel);
            }
        }

        // Same rule as in selectedListener: a saved result containing string 3910 shows the number
        // row on non-fix orders.
        if (!TextUtils.isEmpty(mFinishOrderModel.result) && mFinishOrderModel.result.contains(YXGApp.getIdString(R.string.batch_format_string_3910)) && !order.isFix()) {
            machineBinding.yanbaoNoLl.setVisibility(View.VISIBLE);
            machineBinding.yanbaoNoEt.setText(TextUtils.isEmpty(mFinishOrderModel.insureno) ? "" : mFinishOrderModel.insureno);
        }

        // A yanbaoType of 0 leaves the spinner on its current item.
        if (mFinishOrderModel.yanbaoType != 0) {
            HelpUtils.compareData(machineBinding.finishYanbaoSp, "" + mFinishOrderModel.yanbaoType);
        }
        // compareData selects items by the saved text for chip, result and flaw level.
        HelpUtils.compareData(machineBinding.machineCoreSp, mFinishOrderModel.chip);
        HelpUtils.compareData(machineBinding.resultSp, mFinishOrderModel.result);
        HelpUtils.compareData(machineBinding.flawlevelSp, mFinishOrderModel.flawlevel);

        // Outside mode 0, saved pictures are listed. mPicItems and the path list are built in the
        // same loop, so grid positions match list positions.
        if (mMode != 0 && mFinishOrderModel.orderPics != null) {
            mPicItems.clear();
            List<String> list = new ArrayList<>();
            for (FinishOrderModel.OrderPic orderPic : mFinishOrderModel.orderPics) {
                OrderPicManager.OrderPicItem item = new OrderPicManager.OrderPicItem(orderModel.getOrderno(), "", orderPic.picurl, -1);
                mPicItems.add(item);
                list.add(orderPic.picurl);

            }
            addPhotos(list);
        }

        // isSky TV orders load chip options again for the saved version.
        if (order.isSky() && HelpUtils.isTv(order.getMachinetype()) && !TextUtils.isEmpty(mFinishOrderModel.version)) {
            HelpUtils.getChips(getContext(), mFinishOrderModel.version, machineBinding.machineCoreSp, mFinishOrderModel.chip);
        }

        machineBinding.makeUpGroup.check(machineBinding.makeUpGroup.getChildAt
                                                                              (mFinishOrderModel.iscompensate == 1 ? 0 : 1)
                                                                      .getId());

        machineBinding.buyPriceGroup.check(machineBinding.buyPriceGroup.getChildAt
                                                                                   (mFinishOrderModel.buypricezoom != 1 ? 1 : 0)
                                                                               .getId());

        machineBinding.compensatePriceEt.setText(!TextUtils.isEmpty(mFinishOrderModel.compensatefee) ? mFinishOrderModel.compensatefee : "");

        // Dates for the extended-service start and duration fields.
        machineBinding.yanbaoStartDateEt.setText(Common.checkEmpty(mFinishOrderModel.outtermadedate));
        machineBinding.yanbaoDurationDate.setText(Common.checkEmpty(mFinishOrderModel.outterprodcode));
    }

    /**
     * Starts location at once, and non-oks orders submit straight away. For oks orders, offline
     * asks whether to save locally through setData. Online without a fix above 0.01 asks either to
     * turn on location or to wait for a fix, each with an option to submit now. With a fix, the
     * submit still waits for a new one through startFinish.
     */
    private void checkPermission() {
        startAccept();
        if (!orderModel.isOks()) {
            addMachine();
            return;
        }
        if (!ToolNetwork.getInstance()
                        .isAvailable()) {
            HelpUtils.showConfirmDialog(getContext(), getString(R.string.string_99), getString(R.string.string_100), new DialogInterface.OnClickListener() {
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
        }
        else {
            if (bdLocation == null || bdLocation.getLongitude() <= 0.01 || bdLocation.getLatitude() <= 0.01) {
                androidx.core.content.ContextCompat.checkSelfPermission(YXGApp.sInstance, "android.permission.ACCESS_FINE_LOCATION");
                if (!CommonUtils.isLocationServiceEnabled(getContext())) {
                    HelpUtils.showConfirmDialog(getContext(), getString(R.string.string_101), getString(R.string.string_102), new DialogInterface.OnClickListener() {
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
                }
                else {
                    HelpUtils.showConfirmDialog(getContext(), getString(R.string.string_103), getString(R.string.string_104), new DialogInterface.OnClickListener() {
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
            }
            else {
                startFinish();
            }
        }
    }

    /**
     * Drops clicks within 800 ms of the last accepted one, then asks the picture store how many
     * uploads are pending. With none it goes on. Otherwise the first dialog button reloads the
     * picture items and stops there, and the second goes on anyway.
     */
    private void checkUploadPic(boolean isReupload) {
        if (System.currentTimeMillis() - lastClickTime <= 800) {return;}
        lastClickTime = System.currentTimeMillis();
        mPicManager.checkUploaded(getActivity(), mPicOrderNo, new OrderPicManager.OperationCallbacks() {
            @Override
            public void onCheckComplete(int uploading) {
                if (uploading <= 0) {
                    showConfirmDialog(isReupload);
                }
                else {
                    HelpUtils.showConfirmDialog(getContext(), getString(R.string.string_97), getString(R.string.string_98), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            mPicManager.getPicItems(getContext(), mPicOrderNo, orderModel.isOks(), mIsFix ? 1 : 0);
                        }
                    }, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            showConfirmDialog(isReupload);
                        }
                    });
                }
            }
        });

    }

    /**
     * Brings the activation rows in line with mIsLTV and mActiveState after the machine changes.
     */
    private void freshActiveLayout() {
        machineBinding.letvStatusLayout.setVisibility(mIsLTV ? View.VISIBLE : View.GONE);
        machineBinding.letvResultLayout.setVisibility(mIsLTV && mActiveState == 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * level is what minus 1, so getResult(2) asks for level 1.
     */
    private SkyFaultModel generateFaultModel(int what) {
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
        model.level = what - 1;
        model.isSky = order.isSky();

        return model;
    }

    /**
     * On ret 0 the address list is replaced and initAddress binds it; failures leave the field as
     * it is.
     */
    private void getAddressName() {
        Network.getInstance()
               .getBuyAddressName(userModel, new StringCallback() {
                   @Override
                   public void onSuccess(String result) {
                       Base<List<FinishOrderModel.BuyOrgModel>> mBuyAddressBase = Parse.parse(result, new TypeToken<Base<List<FinishOrderModel.BuyOrgModel>>>() {
                       }.getType());
                       if (mBuyAddressBase.getRet() == 0) {

                           buyAddressLists = mBuyAddressBase.getElement();
                           initAddress();
                       }
                   }

                   @Override
                   public void onFailure(int code, String message) {

                   }
               });
    }

    /**
     * Builds the outgoing model from the form. It fills mFinishOrderModel itself when present, so
     * every call, even one made only to read a value, overwrites the saved model with the current
     * view values. It needs machineBinding, every serial row up to amount, and mMacNoEt.
     */
    private FinishOrderModel getFinishModel() {
        FinishOrderModel finishOrderModel = mFinishOrderModel == null ? new FinishOrderModel() : mFinishOrderModel;
        finishOrderModel.isServer = false;
        finishOrderModel.appid = mIndex;
        // Picture source: the list from the new photo view event when it is not empty; otherwise
        // the photo view's list plus the uploaded pictures while isLatestView is true; otherwise
        // the uploaded list. The lists are assigned by reference.
        if (realOrderPicList != null && realOrderPicList.size() != 0) { //在新采编view状态保存下来的确定的图片
            finishOrderModel.orderPics = realOrderPicList;
        }
        else {
            if (isLatestView) { //获取最新view上保存的
                List<FinishOrderModel.OrderPic> list = new ArrayList<>();
                if (fragmentNew.getPicList() != null) {
                    list.addAll(fragmentNew.getPicList());
                }

                if (orderPicList != null && orderPicList.size() != 0) {
                    list.addAll(orderPicList);
                }
                finishOrderModel.orderPics = list;
            }
            else {
                finishOrderModel.orderPics = orderPicList;
            }
        }
        finishOrderModel.currMachine = mMachine;
        finishOrderModel.setOrderNo(orderModel.getOrderno());
        finishOrderModel.setNewFlag(orderModel.getNew_flag());
        finishOrderModel.setMtype(2);
        // Both number lists are cleared and rebuilt from the first amount rows. Each sub-machine
        // gets its index as subappid and the one outer number.
        finishOrderModel.getMachineNoList()
                        .clear();
        finishOrderModel.mSubMachineList.clear();
        for (int i = 0; i < amount; i++) {
            finishOrderModel.getMachineNoList()
                            .add(mMachineNoEtList.get(i)
                                                 .getText()
                                                 .toString());
            FinishOrderModel.MachineId id = new FinishOrderModel.MachineId();
            id.subappid = i;
            id.sn = mMachineNoEtList.get(i)
                                    .getText()
                                    .toString();
            id.newmac = mMacNoEt.getText()
                                .toString();
            finishOrderModel.mSubMachineList.add(id);
        }
        finishOrderModel.setMacNo(mMacNoEt.getText()
                                          .toString());
        finishOrderModel.setMachineName(machineBinding.machineNameEt.getText()
                                                                    .toString());
        finishOrderModel.setMachineDate(machineBinding.machineBuydate.getText()
                                                                     .toString());
        //辅助项目
        finishOrderModel.Assistproject = fuzhuXiangmu;
        //附材销售
        finishOrderModel.Accessory = fucaiXiaoshou;
        //其他
        finishOrderModel.Other = otherPrice;
        if (machineBinding.installDesc != null) {
            if (machineBinding.installDesc.getText() != null) {
                finishOrderModel.servdesc = machineBinding.installDesc.getText()
                                                                      .toString();
            }
        }

        if (mMchineModel != null) {
            finishOrderModel.brand = mMchineModel.brand;
            finishOrderModel.type = mMchineModel.type; //机型
            finishOrderModel.version = machineBinding.machineNameEt.getText()
                                                                   .toString();
            finishOrderModel.secondclass = mMchineModel.secondclass;
        }
        else {
            finishOrderModel.brand = mMachine.brand;
            finishOrderModel.type = mMachine.machinetype;
            finishOrderModel.version = machineBinding.machineNameEt.getText()
                                                                   .toString();
        }
        // The helper machine model applies only to oks orders. A visible, non-empty buy address
        // then replaces it with a new model that holds only that name.
        if (mAuxMachine != null && orderModel.isOks()) {
            finishOrderModel.machineModel = mAuxMachine;
        }
        if (machineBinding.machineBuyaddress.getVisibility() == View.VISIBLE) {
            if (!TextUtils.isEmpty(machineBinding.machineBuyaddress.getText())) {
                finishOrderModel.machineModel = new FinishOrderModel.MachineModel();
                finishOrderModel.machineModel.saleOrgName = machineBinding.machineBuyaddress.getText()
                                                                                            .toString();
            }
        }

        // -1 marks an entry that has not been stored yet.
        finishOrderModel.setRowId(mFinishOrderModel == null ? -1L : mFinishOrderModel.getRowId());
        // Needs a selected extended-service item with a numeric id.
        finishOrderModel.yanbaoType = Integer.valueOf(((BaseListAdapter.IdNameItem) machineBinding.finishYanbaoSp.getSelectedItem()).getId());
        finishOrderModel.innermadedate = machineBinding.machineDateEt.getText()
                                                                     .toString(); //生产日期
        finishOrderModel.setMachineDate(machineBinding.machineBuydate.getText()
                                                                     .toString()); //购买日期
        if (!mIsFix) {
            finishOrderModel.setMachinePrice(machineBinding.machinePrice.getText()
                                                                        .toString());
            finishOrderModel.setBuyAddress(machineBinding.machineBuyaddress.getText()
                                                                           .toString());
            finishOrderModel.setTicketNo(machineBinding.ticketNo.getText()
                                                                .toString());
            // An unset radio state keeps the model's earlier activation value.
            int activeState = mActiveState == -1 ? finishOrderModel.getIsActive() : mActiveState;
            finishOrderModel.setIsActive(activeState);
            finishOrderModel.setReason(machineBinding.inactiveResultEt.getText()
                                                                      .toString());
        }
        if (TextUtils.isEmpty(finishOrderModel.mid)) {
            finishOrderModel.mid = userModel.getUserid();
        }
        finishOrderModel.buyAddressType = selectedType;
        finishOrderModel.buyOrgModel = selectedAddress;

        // The fragment's own fix wins when its latitude is at least 0.01, then the service's fix.
        // With neither, lng and lat keep any earlier values.
        if (bdLocation != null && bdLocation.getLatitude() >= 0.01) {
            finishOrderModel.lng = "" + bdLocation.getLongitude();
            finishOrderModel.lat = "" + bdLocation.getLatitude();
        }
        else if (LocationService.bdLocation != null && LocationService.bdLocation.getLatitude() >= 0.01) {
            finishOrderModel.lng = "" + LocationService.bdLocation.getLongitude();
            finishOrderModel.lat = "" + LocationService.bdLocation.getLatitude();
        }
        // Recycle orders always send 0.
        finishOrderModel.payprice = mIsRecycle ? "0" : machineBinding.outPriceEt.getText()
                                                                                .toString(); //支付
        finishOrderModel.watergage = machineBinding.machineWatergage.getText()
                                                                    .toString();

        finishOrderModel.installorgcode = Common.checkEmptyID(machineBinding.waterEt1);
        finishOrderModel.innerprodmodel = machineBinding.waterEt2.getText()
                                                                 .toString(); //内机型号
        finishOrderModel.waterquality = machineBinding.waterEt3.getText()
                                                               .toString(); //水质
        finishOrderModel.outterprodmodel = machineBinding.waterEt4.getText()
                                                                  .toString(); //外机型号
        finishOrderModel.installorgname = machineBinding.waterEt5.getText()
                                                                 .toString();

        finishOrderModel.servtype = finishOrderModel.yanbaoType;
        finishOrderModel.iscompensate = mCompensate;
        finishOrderModel.flawlevel = HelpUtils.getSelectedItem(machineBinding.flawlevelSp)
                                              .getContent();
        finishOrderModel.screenrepair = Common.checkEmptyID(machineBinding.inRepairSp);
        // 1 for the little-price button, and 2 for anything else, including nothing checked.
        finishOrderModel.buypricezoom = machineBinding.buyPriceGroup.getCheckedRadioButtonId() == R.id.buy_price_little ? 1 : 2;
        finishOrderModel.compensatefee = machineBinding.compensatePriceEt.getText()
                                                                         .toString();
        finishOrderModel.outtermadedate = machineBinding.yanbaoStartDateEt.getText().toString();
        finishOrderModel.outterprodcode = machineBinding.yanbaoDurationDate.getText().toString();

        // The extended-service number and service number are read only for isSky order-type orders
        // that are not fixes.
        if (order.isSky() && order.isOrder()) {
            if (!order.isFix()) {
                finishOrderModel.insureno = machineBinding.yanbaoNoEt.getText()
                                                                     .toString();
                finishOrderModel.serviceno = machineBinding.serviceNo.getText().toString();
            }
        }
        if (fixMsgFragment != null) {
            fixMsgFragment.getModel(finishOrderModel);
        }

        if (Common.isSkyworth()) {
            finishOrderModel.partsinfo = mDatas;
            if (holder != null) {
                finishOrderModel.mSkyItem = holder;
            }
        }

        // Fix orders leave result to the child form; other orders take it from resultSp.
        if (!order.isFix()) {
            setResult(finishOrderModel);
        }

        finishOrderModel.chip = HelpUtils.getSelectedItem(machineBinding.machineCoreSp)
                                         .getContent();
        return finishOrderModel;
    }

    /**
     * On success the model is replaced, handed to the fix form, results are reloaded for non-oks
     * orders, and the form is bound again.
     */
    private void getMachine() {//根据机器id获取安装数据
        Network.getInstance()
               .getInstallMsg(orderModel, mMachine.getId(), mIsInstall, new StringCallback() {
                   @Override
                   public void onSuccess(String result) {
                       Base<FinishModel> baseFinishModelBase;
                       baseFinishModelBase = Parse.parse(result, new TypeToken<Base<FinishModel>>() {
                       }.getType());
                       // The element is used only when ret is 0 and an element came back.
                       // State 1 marks the model as loaded from the server.
                       if (baseFinishModelBase.getRet() == 0 && baseFinishModelBase.getElement() != null) {
                           mFinishOrderModel = baseFinishModelBase.getElement()
                                                                  .getModel();
                           mFinishOrderModel.setState(1);
                           if (fixMsgFragment != null) {
                               fixMsgFragment.setModel(mFinishOrderModel);
                           }
                           if (!order.isOks()) {
                               postLoadResultData();
                           }
                           bindData();
                       }
                       else {
                           Toast.makeText(YXGApp.sInstance, baseFinishModelBase.getMsg(), Toast.LENGTH_SHORT)
                                .show();
                       }
                   }

                   @Override
                   public void onFailure(int i, String s) {
                   }
               });
    }

    /**
     * Called from onDestroyView. When the entry has a server id, pictures still in the store are
     * uploaded for it.
     */
    public void checkPics() {
        if (mFinishOrderModel == null || TextUtils.isEmpty(mFinishOrderModel.getId())) {return;}
        mPicManager.getOrderPics(getActivity(), mPicOrderNo, false, new OrderPicManager.OperationCallbacks() {
            @Override
            public void onCheckComplete(OrderPicManager.OrderPicItem[] result) {
                if (result != null && result.length > 0) {
                    HelpUtils.uploadPic(YXGApp.sInstance, userModel, orderModel.getOrderno(), mFinishOrderModel.getId(), result);
                }
            }
        });
    }

    /**
     * Rebuilds the uploaded-picture lists from the store, keeping only items whose upload state is
     * 1 and marking them urlState 1. It then always continues to checkPermission, even with no
     * pictures.
     */
    private void getOrderPics(boolean isReupload) {
        mPicManager.getOrderPics(getActivity(), mPicOrderNo, isReupload, new OrderPicManager.OperationCallbacks() {
            @Override
            public void onCheckComplete(OrderPicManager.OrderPicItem[] result) {
                orderPicList.clear();
                orderPicItems.clear();
                if (result != null && result.length > 0) {
                    for (OrderPicManager.OrderPicItem item : result) {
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
     * 获取费用
     *
     * @param version 版本号
     * @param type    二级分类
     */
    private void getPriceType(String version, String type) {
        // The result text is sent only when the selected item is a SkyResultModel; otherwise it is
        // empty. A ret of 0 fills and locks the fee field. Any other reply, a null reply or an
        // error restores the saved payprice, or 0 without a model, and unlocks the field.
        UserModel model = CommonUtils.getUserInfo(getContext());
        SkyResultModel resultModel = null;
        if (machineBinding.resultSp.getSelectedItem() instanceof SkyResultModel) {
            resultModel = (SkyResultModel) machineBinding.resultSp.getSelectedItem();
        }
        Retro.get()
             .getServicefeeConfig(model.getToken(), model.getUserid(), orderModel.getOrderno(), orderModel.getOriginname(), resultModel == null ? "" : resultModel.result, type, version, orderModel.getMachinetype())
             .subscribeOn(io.reactivex.schedulers.Schedulers.io())
             .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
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
                 public void onNext(BaseResponse<PriceType> s) {
                     if (s != null) {
                         if (s.getRet() != null) {
                             Common.showLog(type + "111");
                             if (s.getRet()
                                  .equals("0")) {
                                 machineBinding.outPriceEt.setEnabled(false);
                                 machineBinding.outPriceEt.setText(s.getElement()
                                                                    .getFixation_fee());
                             }
                             else {
                                 machineBinding.outPriceEt.setText(mFinishOrderModel != null ? mFinishOrderModel.payprice : "0");
                                 machineBinding.outPriceEt.setEnabled(true);
                             }
                         }
                         else {
                             machineBinding.outPriceEt.setText(mFinishOrderModel != null ? mFinishOrderModel.payprice : "0");
                             machineBinding.outPriceEt.setEnabled(true);
                         }
                         Common.showLog(type + "222");
                     }
                     else {
                         machineBinding.outPriceEt.setText(mFinishOrderModel != null ? mFinishOrderModel.payprice : "0");
                         machineBinding.outPriceEt.setEnabled(true);
                         Common.showLog(type + "111");
                     }
                 }

                 @Override
                 public void onSubscribe(io.reactivex.disposables.Disposable d) {

                 }
             });
    }

    /**
     * isSky orders ask getResult with brand, machine type and second class; other orders send a
     * fault model from generateFaultModel to getSkyFault. goStatus matters only for the second
     * path.
     */
    private <T extends BaseListAdapter.IdNameItem> void getResult(final int goStatus) {
        if (order.isSky()) {
            String type = mMchineModel == null ? null : mMchineModel.secondclass;
            String machineType = order.getMachinetype();
            // Under this second Common flag, the machine model's type replaces the order's when a
            // model is known.
            if (Common.isTaiyy()) {
                machineType = mMchineModel == null ? order.getMachinetype() : mMchineModel.getMachineType();
            }
            Network.getInstance()
                   .getResult(userModel, order.getOrderno(), getBrand(), machineType, order.servicemode, order.getOrdertype(), type, order.getOriginname(), new StringCallback() {
                       @Override
                       public void onSuccess(String result) {
                           ReasonBase<List<SkyResultModel>> base = Parse.parse(result, new TypeToken<ReasonBase<List<SkyResultModel>>>() {
                           }.getType());
                           if (base.getRet() == 0) {
                               List<SkyResultModel> list = base.getElement();
                               if (list != null) {
                                   // A placeholder with id 0 and string 3913 goes first; setResult
                                   // skips it when building the model.
                                   SkyResultModel model = new SkyResultModel();
                                   model.setId("0");
                                   model.result = YXGApp.getIdString(R.string.batch_format_string_3913);
                                   list.add(0, model);
                               }
                               // The adapter is set even when the list is null.
                               machineBinding.resultSp.setAdapter(new BaseListAdapter(list, getContext()));
                               if (mFinishOrderModel != null && !TextUtils.isEmpty(mFinishOrderModel.result) && machineBinding.resultSp != null) {
                                   HelpUtils.compareData(machineBinding.resultSp, mFinishOrderModel.result);
                               }

                               List<BaseListAdapter.IdNameItem> reason = new ArrayList<>();

                               // The reason list starts with the placeholder that
                               // addMachineRequest rejects. The reason spinner changes only when
                               // the reply holds reasons.
                               if (Common.isSkyworth()) {
                                   reason.add(new BaseListAdapter.IdNameItem("0", "请选择", false));
                               }

                               if (!Common.isEmpty(base.getReason())) {

                                   for (String str : base.getReason()) {
                                       reason.add(new BaseListAdapter.IdNameItem("1", str, false));
                                   }
                                   machineBinding.spReason.setAdapter(new BaseListAdapter(reason, getContext()));

                               }
                           }
                       }

                       @Override
                       public void onFailure(int i, String s) {

                       }
                   });
        }
        else {
            final SkyFaultModel faultModel = generateFaultModel(goStatus);

            StringCallback callback = new StringCallback() {
                @Override
                public void onFailure(int code, String message) {
                    Toast.makeText(YXGApp.sInstance, R.string.string_77, Toast.LENGTH_SHORT)
                         .show();
                }

                @Override
                public void onSuccess(String result) {
                    Base<List<SkyResultModel>> base;
                    base = Parse.parse(result, new TypeToken<Base<List<SkyResultModel>>>() {
                    }.getType());
                    if (base.getRet() == 0) {
                        List<SkyResultModel> list = base.getElement();
                        machineBinding.resultSp.setAdapter(new BaseListAdapter(list, getContext()));
                        HelpUtils.compareData(machineBinding.resultSp, mFinishOrderModel == null ? null : mFinishOrderModel.result);
                    }
                    else {
                        Toast.makeText(YXGApp.sInstance, base.getMsg(), Toast.LENGTH_SHORT)
                             .show();
                    }
                }
            };

            Network.getInstance()
                   .getSkyFault(userModel, faultModel, goStatus, orderModel != null && orderModel.isFix(), callback);
        }
    }

    /**
     * A status of 1 shows the screen-repair row; any other value hides it.
     */
    private void getScreenRepair() {
        Retro.get()
             .getScreenrepair(userModel.getToken(), userModel.getUserid(), orderModel.getOrderno())
             .subscribeOn(io.reactivex.schedulers.Schedulers.io())
             .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
             .subscribe(new ObjectCtrl<String>() {
                 @Override
                 public void success(String status) {
                     //1显示，其他不显示
                     if ("1".equals(status)) {
                         hideOrShow(true);
                     }
                     else {
                         hideOrShow(false);
                     }
                 }
             });
    }

    /**
     * Drops the reply when the current type is set and differs from the reply's, so a late answer
     * for an older machine does not change the current one. Otherwise it copies the second class
     * and type and reloads results.
     */
    private void getSecondClass(String type, String version) {
        Network.getInstance()
               .getSecondclass(userModel, type, orderModel.getOrderno(), version, new StringCallback() {
                   @Override
                   public void onSuccess(String result) {
                       Base<MachineTypeModel> base = Parse.parse(result, new TypeToken<Base<MachineTypeModel>>() {
                       }.getType());
                       if (base.getRet() == 0) {

                           MachineTypeModel model = base.getElement();
                           if (!TextUtils.isEmpty(mMchineModel.type) && !mMchineModel.type.equals(model.type)) {
                               return;
                           }
                           mMchineModel.secondclass = model.secondclass;
                           mMchineModel.type = model.type;
                           postLoadResultData();
                       }
                       else {
                           Toast.makeText(YXGApp.sInstance, base.getMsg(), Toast.LENGTH_SHORT)
                                .show();
                       }
                   }

                   @Override
                   public void onFailure(int code, String message) {
                   }
               });
    }

    /**
     * Looks the machine up by the full number. In mode 0 a type that does not match the order
     * stops with a toast, before the optional dialog. A known production date fills and locks the
     * date field, and its click listener is replaced so no picker opens.
     */
    private void getSkyMachine(final String machineNo, final boolean isShowDialog) {
        if (orderModel == null) {return;}
        Network.getInstance()
               .getSkyMachine(userModel, orderModel.getOrderno(), machineNo, new StringCallback() {
                   @Override
                   public void onRequestStart() {
                   }

                   @Override
                   public void onFailure(int code, String message) {
                       Toast.makeText(YXGApp.sInstance, R.string.string_80, Toast.LENGTH_SHORT)
                            .show();
                   }

                   @Override
                   public void onSuccess(String result) {

                       Base<MachineTypeModel> base = Parse.parse(result, new TypeToken<Base<MachineTypeModel>>() {
                       }.getType());
                       if (base.getRet() == 0) {
                           MachineTypeModel model = base.getElement();
                           if (!HelpUtils.isSameType(orderModel.getMachinetype(), model.type)) {
                               if (mMode == 0) {
                                   Toast.makeText(YXGApp.sInstance, R.string.string_81, Toast.LENGTH_LONG)
                                        .show();
                                   return;
                               }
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
                               machineBinding.machineDateEt.setEnabled(false);
                           }
                           // Results load only when a second class is known or the order is a fix.
                           if (!TextUtils.isEmpty(mMchineModel.secondclass) || order.isFix()) {
                               postLoadResultData();
                           }
                       }
                       // The dialog also opens when ret is not 0.
                       if (isShowDialog) {
                           showMachineDialog();
                       }
                   }
               });
    }

    /**
     * On the Common brand build the item list gets a leading placeholder, so ids start at 0 there
     * and at 1 elsewhere.
     */
    private void hideOrShow(boolean visible) {
        if (visible) {
            machineBinding.inRepair.setVisibility(View.VISIBLE);
            List<BaseListAdapter.IdNameItem> list = new ArrayList<>();
            if (Common.isSkyworth()) {
                list.add(new BaseListAdapter.IdNameItem("0", YXGApp.getIdString(R.string.batch_format_string_3913), false));
            }
            list.add(new BaseListAdapter.IdNameItem("1", getString(R.string.string_45), false));
            list.add(new BaseListAdapter.IdNameItem("2", getString(R.string.string_46), false));
            list.add(new BaseListAdapter.IdNameItem("3", getString(R.string.string_47), false));
            machineBinding.inRepairSp.setAdapter(new BaseListAdapter(list, getContext()));
        }
        else { //不显示
            machineBinding.inRepair.setVisibility(View.GONE);
        }
    }

    /**
     * The address id comes from the saved model's buyOrgModel when it has one, else from the last
     * stored id when mFlag is Y. A matching address becomes selectedAddress and is copied back
     * into the saved model.
     */
    private void initAddress() {
        String addressId = "";
        if ("Y".equals(mFlag)) {
            addressId = PrefHelper.getInstance(YXGApp.sInstance)
                                  .getString("buyaddress", "");
        }
        machineBinding.machineBuyaddress.setStartAtSymbol("");
        machineBinding.machineBuyaddress.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Uses the adapter id as an index into buyAddressLists, so the ids must equal list
                // positions.
                FinishOrderModel.BuyOrgModel model = buyAddressLists.get((int) id);
                selectedAddress = model;
                machineBinding.machineBuyaddress.setText(model.getContent());
            }
        });
        machineBinding.machineBuyaddress.addTextChangedListener(new MyTextWatcher(1));
        if (mMode == 0) {
            machineBinding.machineBuyaddress.setAutoCompleteList(buyAddressLists);
        }

        if (mFinishOrderModel != null) {
            if (mFinishOrderModel.buyOrgModel != null && !TextUtils.isEmpty(mFinishOrderModel.buyOrgModel.getId())) {
                addressId = mFinishOrderModel.buyOrgModel.getId();
            }
        }

        if (buyAddressLists != null && buyAddressLists.size() > 0) {
            if (!TextUtils.isEmpty(addressId)) {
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
        }

        // oks orders show the selected address name; other orders show the saved sale org name.
        if (orderModel.isOks()) {
            if (selectedAddress != null) {
                machineBinding.machineBuyaddress.setText(selectedAddress.getContent());
            }
        }
        else {
            if (mFinishOrderModel != null && mFinishOrderModel.machineModel != null && !TextUtils.isEmpty(mFinishOrderModel.machineModel.saleOrgName)) {
                machineBinding.machineBuyaddress.setText(mFinishOrderModel.machineModel.saleOrgName);
            }
        }
    }

    /**
     * Applies a machine picked elsewhere: the name field, the chip or mIsLTV rows, and type,
     * brand, insurance and buy times on both order objects. A change of brand and type posts a
     * channel to AddMachineActivity outside the Common brand build and clears the sky fix form.
     * Any exception, such as one from a null model, is printed and the rest is skipped.
     */
    private void initCallBack(MachineTypeModel model) {
        try {
            // Brand plus type before and after the change, compared below to see whether the kind
            // of machine changed.
            String oldType = mMchineModel == null ? "" : mMchineModel.brand + mMchineModel.type;
            mMchineModel = model;
            String newType = mMchineModel == null ? "" : mMchineModel.brand + mMchineModel.type;
            String version = model.getVersion();
            machineBinding.machineNameEt.setText(version);
            if (order.isSky() && HelpUtils.isTv(order.getMachinetype())) {
                HelpUtils.getChips(getContext(), model.version, machineBinding.machineCoreSp, mFinishOrderModel == null ? null : mFinishOrderModel.chip);
            }
            else {
                boolean isMt = version.contains(YXGApp.getIdString(R.string.batch_format_string_3914));
                if (isMt != mIsLTV) {
                    mIsLTV = isMt;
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
                    if (!model.isShowMac() && !mIsLTV) {
                        orderModel.showReceiveAndAir();
                    }
                    if (!TextUtils.isEmpty(machineType) && !machineType.equals(orderModel.getMachinetype())) {
                        orderModel.setMachinetype(machineType);
                    }
                }
            }
            if (!oldType.equals(newType)) {
                if (!Common.isSkyworth()) {
                    Channel<String> channel = new Channel<>();
                    channel.setReceiver("AddMachineActivity");
                    EventBus.getDefault()
                            .post(channel);
                }
                if (fixMsgFragment != null && fixMsgFragment instanceof FixSkyMsgFragment) {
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
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same lookup without the machine dialog.
     */
    private void initMachineName(final String machineNo, final int what, boolean follow) {
        initMachineName(machineNo, what, follow, false);
    }

    /**
     * Numbers of 5 characters or fewer stop here, with a toast in mode 0. isSky orders scanning an
     * inner number use getSkyMachine. oks orders and outer numbers, where what is 1, stop.
     * Otherwise the first 5 characters are looked up: 1234567 sends 12345.
     */
    private void initMachineName(final String machineNo, final int what, final boolean follow, final boolean isShowDialog) {
        if (TextUtils.isEmpty(machineNo) || machineNo.length() <= 5) {
            if (mDialog != null && mDialog.isShowing()) {mDialog.dismiss();}
            if (mMode == 0) {
                Toast.makeText(YXGApp.sInstance, R.string.string_88, Toast.LENGTH_SHORT)
                     .show();
            }
            if (isShowDialog) {
                showMachineDialog();
            }
            return;
        }

        if ((orderModel != null && (orderModel.isSky() && what == 0)) && !follow) {
            getSkyMachine(machineNo, isShowDialog);
            return;
        }
        if (orderModel != null && orderModel.isOks()) {return;}

        if (what == 1) {return;} //是外机号到这里停止
        String sn = machineNo.substring(0, 5);
        Network.getInstance()
               .getMachineName(userModel, sn, false, what != 0, new StringCallback() {
                   @Override
                   public void onSuccess(String result) {
                       Base<List<MachineTypeModel>> listBase = Parse.parse(result, new TypeToken<Base<List<MachineTypeModel>>>() {
                       }.getType());
                       if (listBase.getRet() == 0) {
                           if (listBase.getElement()
                                       .size() > 0) {

                               // Only the first match is used.
                               MachineTypeModel model = listBase.getElement()
                                                                .get(0);
                               mMchineModel = model;
                               if (!TextUtils.isEmpty(mMchineModel.getContent()) && mMchineModel.getContent()
                                                                                                .contains(YXGApp.getIdString(R.string.batch_format_string_3914))) {
                                   mIsLTV = true;
                               }
                               else {
                                   mIsLTV = false;
                               }

                               machineBinding.machineNameEt.setText(model.getVersion());
                           }
                       }
                       else if (mDialog != null && mDialog.isShowing()) {
                           mDialog.dismiss();
                       }
                   }

                   @Override
                   public void onFailure(int i, String s) {
                       if (mDialog != null && mDialog.isShowing()) {
                           mDialog.dismiss();
                       }
                   }
               });
    }

    /**
     * While a fix form exists it receives the change; otherwise results are fetched with level 1.
     */
    private void loadResultData() { //根据参数去获取不同二级分类，然后根据分类去获取结果
        if (fixMsgFragment != null) {
            onResultChanged();
            return;
        }

        getResult(2);
    }

    //如果机型和二级分类有所改变则去获取结果
    private void onResultChanged() {
        // Builds a fault model from the current machine, falling back to the order's type, and
        // passes it to the fix form.
        if (fixMsgFragment != null) {
            SkyFaultModel faultModel = new SkyFaultModel(HelpUtils.isSky(order));
            faultModel.secondclass = mMchineModel == null ? null : mMchineModel.secondclass;
            faultModel.machinebrand = mMchineModel == null ? null : mMchineModel.brand;
            faultModel.machinetype = mMchineModel == null ? order.getMachinetype() : mMchineModel.getMachineType();
            fixMsgFragment.onDataChanged(faultModel);
        }
    }

    /**
     * Debounce: a newer call cancels the pending load and restarts the 500 ms wait. oks orders
     * never load.
     */
    private void postLoadResultData() {
        handler.removeCallbacks(runnable);
        if (!order.isOks()) {
            handler.postDelayed(runnable, 500);
        }
    }

    /**
     * state picks the field: 1 the production date, 100 the start date, anything else the buy
     * date. That field's text seeds the picker, which falls back to today when the text does not
     * parse.
     */
    private void selectDate(int state) {
        dateState = state;
        String dateStr = machineBinding.machineBuydate.getText()
                                                      .toString();//默认是购买日期
        if (state == 1) {
            dateStr = machineBinding.machineDateEt.getText()
                                                  .toString();//当前为生产日期
        }
        else if (state == 100) {
            dateStr = machineBinding.yanbaoStartDateEt.getText().toString();
        }

        Calendar calendar = DateUtil.str2Calendar(dateStr, "yyyy-MM-dd");
        if (calendar == null) {
            calendar = Calendar.getInstance();
        }
        // The start-date picker gets 0 as its last argument, the other two get 2.
        DatePickerCompat.showDateEditDialog(this, new Alarm(calendar), state == 100 ? 0 : 2);
    }

    private void setActionBtn(int resId, boolean enable) {
        machineBinding.actionLl.commitFinish.setClickable(enable);
        machineBinding.actionLl.commitFinish.setEnabled(enable);
    }

    public static void setBuyPrice(String buyPrice) {// 静态方法 修改购买金额
        machineBuyPrice.setText(buyPrice);
    }

    /**
     * Returns the built model as the ORDER extra with RESULT_OK and closes the activity; nothing
     * is sent to the server here.
     */
    private void setData() {
        FinishOrderModel finishOrderModel = getFinishModel();
        Intent data = new Intent("com.google.zxing.client.android.SCAN");
        data.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        data.putExtra("ORDER", finishOrderModel);
        getActivity().setResult(Activity.RESULT_OK, data);
        getActivity().finish();
    }

    /**
     * An empty or placeholder item leaves result and resultcode unchanged, but the returned text
     * is the raw content either way.
     */
    private String setResult(FinishOrderModel finishOrderModel) {
        String resultStr = "";
        if (machineBinding.resultSp != null) {
            BaseListAdapter.IdNameItem
                    item = (BaseListAdapter.IdNameItem) machineBinding.resultSp.getSelectedItem();
            String str = item == null ? "" : item.getContent();
            if (!TextUtils.isEmpty(str) && (!YXGApp.getIdString(R.string.batch_format_string_3913).equals(str))) {
                if (finishOrderModel != null) {
                    finishOrderModel.result = str;
                    finishOrderModel.resultcode = item == null ? "" : item.getId();
                }
            }
            resultStr = str;
        }
        return resultStr;
    }

    /**
     * Builds amountSn numbered inner rows and one outer row. Each scan button sets state, and for
     * inner rows iPostion, before starting the scanner with request 3000, so setMachineNo knows
     * where the result goes. Example: amountSn 3 gives labels 1 to 3 at indexes 0 to 2.
     */
    private void setSnMacView(int amountSn, int amountMac) {
        //内机
        for (int i = 0; i < amountSn; i++) {
            View view = View.inflate(mContext, R.layout.item_sn_layout, null);
            final TextView snMark = view.findViewById(R.id.sn_mark_tv);
            final PasteEditText snContent = view.findViewById(R.id.machine_no_et);

            final int position = i;

            mMachineNoEtList.add(snContent);
            snMark.setText("内机号" + (position + 1) + ":");
            snMark.setVisibility(View.VISIBLE);
            if (mMode == 0) {
                snContent.setEnabled(true);
            }

            view.findViewById(R.id.saoma_iv)
                .setOnClickListener(v -> {
                    state = 0;
                    iPostion = position;
                    startActivityForResult(new Intent(getActivity(), CustomScannerActivity.class), 3000);
                });
            machineBinding.snContainer.addView(view);
        }

        //外机
        View view = View.inflate(mContext, R.layout.item_mac_layout, null);
        final TextView snMark = view.findViewById(R.id.mac_mark_tv);
        mMacNoEt = view.findViewById(R.id.mac_no_et);

        snMark.setText("外机号:");
        snMark.setVisibility(View.VISIBLE);
        if (mMode == 0) {
            mMacNoEt.setEnabled(true);
        }

        view.findViewById(R.id.saomiao_mac)
            .setOnClickListener(v -> {
                state = 1;
                startActivityForResult(new Intent(getActivity(), CustomScannerActivity.class), 3000);
            });
        machineBinding.macContainer.addView(view);
    }

    private void showAlert(CharSequence sequence) {
        showAlert(sequence, 0);
    }

    /**
     * Continues the submit path by reading the uploaded pictures.
     */
    private void showConfirmDialog(boolean isReupload) {
        getOrderPics(isReupload);
    }

    /**
     * Opens the machine picker. Its callback mirrors initCallBack, but on a type change it also
     * writes the new type and brand into mMchineModel and notifies the fix form through
     * onResultChanged.
     */
    private void showMachineDialog() {
        if (mMchineModel != null && orderModel != null) {
            mMchineModel.orderno = orderModel.getOrderno();
            mMchineModel.isServer = !orderModel.isSky();
        }
        final String oldType = mMchineModel == null ? "" : mMchineModel.brand + mMchineModel.type;
        String orderno = orderModel == null ? null : orderModel.getOrderno();
        String version = mMchineModel == null ? machineBinding.machineNameEt.getText()
                                                                            .toString() : mMchineModel.getVersion();
        HelpUtils.showMachineDialog(getActivity(), mMchineModel, orderno, version, model -> {
            mMchineModel = model;
            String newType = model == null ? "" : mMchineModel.brand + mMchineModel.type;
            String machineVersion = model.getVersion();
            machineBinding.machineNameEt.setText(machineVersion);
            if (order.isSky() && HelpUtils.isTv(order.getMachinetype())) {
                HelpUtils.getChips(getContext(), model.version, machineBinding.machineCoreSp, mFinishOrderModel == null ? null : mFinishOrderModel.chip);
            }
            else {
                boolean isMt = machineVersion.contains(YXGApp.getIdString(R.string.batch_format_string_3914));
                if (isMt != mIsLTV) {
                    mIsLTV = isMt;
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
                    if (!model.isShowMac() && !mIsLTV) {
                        orderModel.showReceiveAndAir();
                    }
                    if (!TextUtils.isEmpty(machineType) && !machineType.equals(orderModel.getMachinetype())) {
                        orderModel.setMachinetype(machineType);
                    }
                }
            }
            if (!oldType.equals(newType)) {
                if (!Common.isSkyworth()) {
                    Channel<String> channel = new Channel<>();
                    channel.setReceiver("AddMachineActivity");
                    EventBus.getDefault()
                            .post(channel);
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
            // Under this user-model flag, and before any app setting arrives, the fix form is
            // rebuilt after 100 ms with the chosen version.
            if (userModel.isMingqi() && appSetting == null) {
                handler.postDelayed(() -> {
                    if (!TextUtils.isEmpty(MachineDialog.queryVersion)) {
                        orderModel.setMachineversion(MachineDialog.queryVersion);
                    }
                    fixMsgFragment = orderModel.isSky() ? FixSkyMsgFragment.getInstance(orderModel, mFinishOrderModel, mMode)
                            : FixMsgFragment.getInstance(orderModel, getFinishModel(), mMode);
                    getChildFragmentManager().beginTransaction()
                                             .replace(R.id.fix_container, (Fragment) fixMsgFragment, "FixSkyMsgFragment")
                                             .commit();
                }, 100);
            }
        });
    }

    /**
     * Looks a machine up by serial, applies it through initCallBack, then fills the production
     * date, sale date and seller from the reply. Each filled value locks its field, and each
     * missing one unlocks it.
     */
    private void snGetVersion(String sn) {
        Retro.get()
             .sn_get_version(userModel.getUserid(), userModel.getToken(), sn)
             .subscribeOn(io.reactivex.schedulers.Schedulers.io())
             .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
             .subscribe(new ObjectCtrl<MachineTypeModel>() {
                 @Override
                 public void onError(Throwable e) {
                     e.printStackTrace();
                 }

                 @Override
                 public void success(MachineTypeModel model) {
                     synchronized (this) {
                         initCallBack(model);
                         machineBinding.machineNameEt.setText(mMchineModel.getVersion());
                         if (!TextUtils.isEmpty(model.produce_date)) {
                             machineBinding.machineDateEt.setText(model.produce_date);
                             machineBinding.machineDateEt.setEnabled(false);
                         }
                         else {
                             machineBinding.machineDateEt.setEnabled(true);
                         }
                         if (!TextUtils.isEmpty(model.sale_date)) {
                             machineBinding.machineBuydate.setText(model.sale_date);
                             machineBinding.machineBuydate.setEnabled(false);
                         }
                         else {
                             machineBinding.machineBuydate.setEnabled(true);
                         }
                         if (!TextUtils.isEmpty(model.saler_name)) {
                             machineBinding.machineBuyaddress.setText(model.saler_name);
                             machineBinding.machineBuyaddress.setEnabled(false);
                         }
                         else {
                             machineBinding.machineBuyaddress.setEnabled(true);
                         }
                     }
                 }
             });
    }

    /**
     * Stores the settings and passes them to the fix form before any row work, so the form is
     * updated even when the settings have no machine list.
     */
    public void refreshView(AppSetting model) {
        appSetting = model;
        LogUtils.LOGD(TAG, "refreshView appSetting=" + appSetting);

        if (fixMsgFragment != null) {
            fixMsgFragment.onDataChanged(appSetting);
        }

        Drawable mustDrawable = getResources().getDrawable(R.drawable.asterisk);
        // Bounds are set because setCompoundDrawables uses a drawable's own bounds to draw it.
        mustDrawable.setBounds(0, 0, mustDrawable.getMinimumWidth(), mustDrawable.getMinimumHeight());
        boolean show;
        if (model.getMachine() == null) {return;}

        // A code missing from the settings hides its row; a code that is found shows the row with
        // the setting's label, required mark and hint.
        for (String row : ROWS) {
            AppSetting.MachineBean bean = null;
            show = false;
            for (AppSetting.MachineBean item : model.getMachine()) {
                if (row.equals(item.getCode())) {
                    bean = item;
                    show = true;
                    break;
                }
            }
            LogUtils.LOGD(TAG, "refreshView row=" + row + ", show=" + show);
            switch (row) {
                case "i_sn":
                    break;
                case "i_mac":
                    break;
                case "i_madedate"://生产日期
                    updateRow(mustDrawable, show, bean, machineBinding.buildDate, machineBinding.machineDateS, machineBinding.machineDateEt);
                    break;
                case "i_buydate":
                    updateRow(mustDrawable, show, bean, machineBinding.buyDateLl, machineBinding.machineBuydateS, machineBinding.machineBuydate);
                    break;
                case "i_buyaddress":
                    updateRow(mustDrawable, show, bean, machineBinding.buyAddressLl, machineBinding.machineBuyaddressMark, machineBinding.machineBuyaddress);
                    break;
                case "totalfee"://客付
                    updateRow(mustDrawable, show, bean, machineBinding.insuranceOutLl, machineBinding.peoplePrice, machineBinding.outPriceEt);
                    break;
                // The repair-description row lives in whichever fix form exists; with no form,
                // this code changes nothing.
                case "r_servdesc"://维修描述
                    if (fixMsgFragment instanceof FixSkyMsgFragment) {
                        LogUtils.LOGD(TAG, "refreshView r_servdesc,row=" + row + ", show=" + show);
                        final FinishMachineFixSkyBinding fixMsgFragmentDataBinding = ((FixSkyMsgFragment) fixMsgFragment).getDataBinding();
                        updateRow(mustDrawable, show, bean, fixMsgFragmentDataBinding.fixDescLl, fixMsgFragmentDataBinding.fixDescMark, fixMsgFragmentDataBinding.fixDesc);
                    }
                    else if (fixMsgFragment instanceof FixMsgFragment) {
                        final FinishMachineFixBinding fixMsgFragmentDataBinding = ((FixMsgFragment) fixMsgFragment).getDataBinding();
                        updateRow(mustDrawable, show, bean, fixMsgFragmentDataBinding.fixDescLl, fixMsgFragmentDataBinding.fixDescMark, fixMsgFragmentDataBinding.fixDesc);
                    }
                    break;
                case "outtermadedate":
                    updateRow(mustDrawable, show, bean, machineBinding.yanbaoStartDateLl, machineBinding.markYanbaoStartTv, machineBinding.yanbaoStartDateEt);
                    break;
                case "outterprodcode":
                    updateRow(mustDrawable, show, bean, machineBinding.yanbaoDurationDateLl, machineBinding.markYanbaoDurationTv, machineBinding.yanbaoDurationDate);
                    break;
            }
        }
    }

    public void setHolder(FinishOrderModel.ChangeMachineModel model) {
        holder = model;
    }

    /**
     * Same as below, without the machine dialog.
     */
    public void setMachineNo(String machineNo) {
        setMachineNo(machineNo, false);
    }

    /**
     * Uses the state from the last scan button: 0 writes into the inner row at iPostion, and 1
     * into the outer field. The lookup starts before the text is set.
     */
    public void setMachineNo(String machineNo, boolean isShowDialog) {
        needGetVersion = true;
        initMachineName(machineNo, state, false, isShowDialog);
        if (state == 0) {
            mMachineNoEtList.get(iPostion)
                            .setText(machineNo);
        }
        if (state == 1) {
            mMacNoEt.setText(machineNo);
        }
    }

    /**
     * Removes the new photo view, so getFinishModel goes back to the uploaded list.
     */
    public void setOldView() {
        isLatestView = false;
        if (fragmentNew != null) {
            getChildFragmentManager().beginTransaction()
                                     .remove(fragmentNew)
                                     .commit();
        }
    }

    /**
     * Builds the photo slots: one required camera item per inner unit, one per outer unit, then
     * the settings' own pictures. Example: amount 2 gives two inner items and one outer item,
     * followed by the rest. Mode 1 does nothing.
     */
    public void showNewPhotoView(AppSetting model) {
        if (mMode == 1) {return;}//查看模式不刷新控件

        String orderno = mFinishOrderModel != null && !TextUtils.isEmpty(mFinishOrderModel.getId()) ? mFinishOrderModel.getId() : "" + mIndex;

        List<MachineImageItem> items = new ArrayList<>();

        for (int i = 0; i < amount; i++) {
            MachineImageItem item = new MachineImageItem();
            item.setPicdesc("内机图片" + (i + 1));
            item.setPicurl(null);
            item.setIscamera("1");
            item.setRequired("1");
            items.add(item);
        }
        for (int j = 0; j < amount2; j++) {
            String pikdesc = "外机图片" + (j + 1);
            items.add(new MachineImageItem(pikdesc, null, "1", "1"));
        }

        for (MachineImageItem item : model.getPic()) {
            items.add(item);
        }

        fragmentNew = FragmentNewPhotoView.newInstance(items, orderModel, orderno, YXGApp.getIdString(R.string.batch_format_string_3952),
                                                       "1".equals(model.getIscamera()));
        getChildFragmentManager().beginTransaction()
                                 .replace(R.id.new_photo_view, fragmentNew, "FixSkyMsgFragment")
                                 .commit();
        isLatestView = true;
    }

    /**
     * Same alert without a callback.
     */
    private void showAlert(CharSequence sequence, final int cancel) {
        showAlert(sequence, cancel, null);

    }

    /**
     * Dismisses the progress dialog first. A cancelCheck of 0 shows only an OK button; any other
     * value shows continue and cancel, and -1 or -2 also run checkNext with 0 or 1 before the
     * callback.
     */
    private void showAlert(CharSequence msg, final int cancelCheck, final CCInterface cci) {
        if (mDialog != null && mDialog.isShowing()) {mDialog.dismiss();}
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(getActivity()).setMessage(msg);
        builder.setPositiveButton(cancelCheck != 0 ? R.string.btn_continue : R.string.ok, (dialog, which) -> {
            dialog.dismiss();
            if (cancelCheck == -1) {
                checkNext(0);
            }
            else if (cancelCheck == -2) {
                checkNext(1);
            }
            if (cci != null) {
                cci.onConfirm();
            }
        });
        if (cancelCheck != 0) {
            builder.setNegativeButton(R.string.cancel, (dialog, which) -> {
                if (cci != null) {
                    cci.onCancel();
                }
                dialog.dismiss();
            });
        }
        androidx.appcompat.app.AlertDialog dialog = builder.create();
        dialog.show();
    }

    private void checkMachine() {

    }

    private void checkNext(int action) {

    }

    /**
     * Creates the shared monitor on first use, then registers the listener and starts it;
     * stopClient undoes both after each fix.
     */
    public void startAccept() {
        if (getContext() == null) {return;}
        if (mLocationMonitor == null) {
            mLocationMonitor = BDLocationMonitor.getInstance(YXGApp.sInstance);
        }
        mLocationMonitor.registerListener(locationListener);
        mLocationMonitor.start(YXGApp.sInstance);
    }

    /**
     * Acts only when Dev.partsYanbao is on; errors are printed.
     */
    public void updateYanbao(int position, boolean select) {
        try {
            if (Dev.partsYanbao) {
                machineBinding.finishYanbaoSp.setSelection(position);
                machineBinding.finishYanbaoSp.setEnabled(select);
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null item only refreshes the adapter; any other item goes through addDatas.
     */
    public <T extends BaseListAdapter.IdNameItem> void addData(RecyclerView view, T item) {
        List<T> list = new ArrayList<T>();
        if (item == null) {
            BaseViewHolderAdapter adapter = (BaseViewHolderAdapter) view.getAdapter();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
        else {
            list.add(item);
            addDatas(view, list);
        }
    }

    /**
     * The first call creates the adapter with this fragment as click and remove listener; later
     * calls append and refresh.
     */
    private <T extends BaseListAdapter.IdNameItem> void addDatas(RecyclerView view, List<T> list) {
        if (view == null) {return;}
        BaseViewHolderAdapter adapter = (BaseViewHolderAdapter) view.getAdapter();
        if (adapter == null) {
            if (list == null) {return;}
            view.setAdapter(new BaseViewHolderAdapter<T>(getContext(), list, false, LocationManager.getInstance()).setOnItemClickListener(this)
                                                                                                                 .setmOnItemRemoveListener(this));
        }
        else {
            adapter.addDatas(list);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Only SkyPartsModel tags open the parts dialog, which keeps the part's own id.
     */
    @Override
    public void onItemClick(View view) {
        final Object object = view.getTag();
        if (object == null) {return;}
        if (object instanceof SkyPartsModel) {
            SkyPartsModel model = (SkyPartsModel) object;
            startDetail(model, model.id);

        }
    }

    @Override
    public void onItemRemove(View view) {

    }

    /**
     * 添加零件
     */
    private void startDetail(SkyPartsModel model, final int id) {
        // The id is written onto the model and onto new non-server items the dialog returns, then
        // the item is appended through addItem. With no selected result, the text comes from
        // getFinishModel, which also overwrites mFinishOrderModel from the views.
        if (model != null) {
            model.id = id;
        }
        CallBackInterface cci = item -> {
            if (item != null && !item.isServer && item instanceof SkyPartsModel) {
                ((SkyPartsModel) item).id = id;
            }
            addItem(item);
        };
        String resultStr = Common.checkEmptyContent(machineBinding.resultSp);
        if (TextUtils.isEmpty(resultStr)) {
            FinishOrderModel fm = getFinishModel();
            if (fm != null) {
                resultStr = fm.result;
            }
        }
        HelpUtils.showDialog(getActivity(), SkyStuffDialog.getInstance(model, mMode, orderModel, resultStr, cci), "dialog_sky_material");
    }

    /**
     * Only SkyPartsModel items are kept.
     */
    private void addItem(BaseListAdapter.IdNameItem item) {
        if (item == null) {return;}
        if (item instanceof SkyPartsModel) {
            mDatas.add((SkyPartsModel) item);
            if (partsAdapter != null) {
                partsAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Expects the first argument to be a result list; null or empty arguments are ignored.
     */
    public <T extends BaseListAdapter.IdNameItem> void onDataChange(Object... objects) {
        if (objects == null || objects.length <= 0 || objects[0] == null) {return;}
        List<T> list = (List<T>) objects[0];
        changeResult(list);
    }

    /**
     * Type 0 clears the type, the address and the suggestions when the text becomes blank; type 1
     * clears only the address and remembers the trimmed text. initAddress creates it with type 1.
     */
    public class MyTextWatcher implements TextWatcher {
        public int mType;// 1选地址

        public MyTextWatcher(int type) {
            this.mType = type;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if ("".equals(s.toString()
                           .trim())) {
                if (mType == 0) {
                    if (orderModel.isOks()) {
                        machineBinding.machineBuyaddress.setText("");
                    }
                    selectedType = null;
                    selectedAddress = null;
                    machineBinding.machineBuyaddress.setAutoCompleteList(new ArrayList<FinishOrderModel.BuyOrgModel>());
                }
                else {
                    selectedAddress = null;
                }
                if (mType == 1) {
                    lastContent.equals(s.toString()
                                        .trim());
                }
            }
            if (mType == 1) {
                lastContent = s.toString()
                               .trim();
            }
        }
    }

    /**
     * Replaces the result list and selects the saved result again.
     */
    public <T extends BaseListAdapter.IdNameItem> void changeResult(List<T> list) {
        machineBinding.resultSp.setAdapter(new BaseListAdapter(list, getContext()));
        if (mFinishOrderModel != null) {
            HelpUtils.compareData(machineBinding.resultSp, mFinishOrderModel.result);
        }
    }

    /**
     * Closes at once whenever needUpload is false, which is the value it returns; otherwise it
     * asks whether to submit first.
     */
    @Override
    public void doBack() {
        if (!needUpload()) {
            getActivity().finish();
            return;
        }
        HelpUtils.showConfirmDialog(getContext(), getString(R.string.string_95), getString(R.string.string_96), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                checkUploadPic(mFinishOrderModel == null || TextUtils.isEmpty(mFinishOrderModel.getId()));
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
     * Type source priority: the machine model, then the saved model's machinetype, then the order;
     * empty when none is set.
     */
    public String getMachineType() {
        String type = "";
        if (mMchineModel != null && !TextUtils.isEmpty(mMchineModel.getMachineType())) {
            type = mMchineModel.getMachineType();
        }
        else if (mFinishOrderModel != null && !TextUtils.isEmpty(mFinishOrderModel.machinetype)) {
            type = mFinishOrderModel.machinetype;
        }
        else if (orderModel != null && !TextUtils.isEmpty(orderModel.getMachinetype())) {
            type = orderModel.getMachinetype();
        }

        return type;
    }

    /**
     * Same priority for the brand.
     */
    public String getBrand() {
        String brand = "";
        if (mMchineModel != null && !TextUtils.isEmpty(mMchineModel.brand)) {
            brand = mMchineModel.brand;
        }
        else if (mFinishOrderModel != null && !TextUtils.isEmpty(mFinishOrderModel.brand)) {
            brand = mFinishOrderModel.brand;
        }
        else if (orderModel != null && !TextUtils.isEmpty(orderModel.getMachinebrand())) {
            brand = orderModel.getMachinebrand();
        }

        return brand;
    }

    public FinishOrderModel.ChangeMachineModel getHolder() {
        return holder;
    }

    public boolean isLatestView() {
        return isLatestView;
    }

    /**
     * True when an mIsLTV machine is marked inactive and no reason has been typed.
     */
    public boolean needResult() {
        return mIsLTV && mActiveState == 0 && TextUtils.isEmpty(machineBinding.inactiveResultEt.getText()
                                                                                               .toString());
    }

    /**
     * True while an mIsLTV machine has no activation answer.
     */
    public boolean needtoConfirm() {
        return mIsLTV && mActiveState == -1;
    }

    private boolean needUpload() {
        return false;
    }

    /**
     * Adds the saved model's type field as a third source before the order.
     */
    public String getCurrentType() {
        String type = "";
        if (mMchineModel != null && !TextUtils.isEmpty(mMchineModel.type)) {
            type = mMchineModel.type;
        }
        else if (mFinishOrderModel != null && !TextUtils.isEmpty(mFinishOrderModel.machinetype)) {
            type = mFinishOrderModel.machinetype;
        }
        else if (mFinishOrderModel != null && !TextUtils.isEmpty(mFinishOrderModel.type)) {
            type = mFinishOrderModel.type;
        }
        else if (orderModel != null && !TextUtils.isEmpty(orderModel.getMachinetype())) {
            type = orderModel.getMachinetype();
        }

        return type;
    }

    public String getCurrentBrand() {
        String brand = "";
        if (mMchineModel != null && !TextUtils.isEmpty(mMchineModel.brand)) {
            brand = mMchineModel.brand;
        }
        else if (mFinishOrderModel != null && !TextUtils.isEmpty(mFinishOrderModel.getBrand())) {
            brand = mFinishOrderModel.getBrand();
        }
        else if (orderModel != null && !TextUtils.isEmpty(orderModel.getMachinebrand())) {
            brand = orderModel.getMachinebrand();
        }

        return brand;
    }

    public String getCurrentResult() {
        String result = "";
        if (machineBinding.resultSp != null) {
            result = Common.checkEmptyContent(machineBinding.resultSp);
        }
        return result;
    }

    /**
     * Loads results at start for isSky order-type orders and for non-isSky orders that are not
     * oks.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if ((orderModel.isSky() && orderModel.isOrder()) || (!orderModel.isSky() && !orderModel.isOks())) {
            postLoadResultData();
        }
    }

    /**
     * Photo and video results go to fragmentNew, which must exist by then.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 3000 && resultCode == Activity.RESULT_OK) {
            // 3000 is the scanner request. An empty scan is ignored.
            String orderNo = data.getStringExtra("SCAN_RESULT");
            if (TextUtils.isEmpty(orderNo)) {return;}
            setMachineNo(orderNo);
        }
        else if (requestCode == FragmentNewPhotoView.REQUEST_TAKE_GALLERY_VIDEO || requestCode == 1999) {
            fragmentNew.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Ignores fast repeated clicks, then dispatches by view id; both the name field and the type
     * button open the machine picker activity.
     */
    @Override
    public void onClick(View v) {
        if (HelpUtils.isFastClick()) {return;}
        new MaintainModel();
        switch (v.getId()) {
            case R.id.machine_buydate:
                selectDate(0);
                break;
            case R.id.machine_date_et:
                selectDate(1);
                break;
            case R.id.machine_name_et:
            case R.id.machine_type_btn:
                    Intent intent = new Intent(mContext, SingleFragmentActivity.class);
                    intent.putExtra("dataType", "新版本选机型");
                    intent.putExtra("orderModel", orderModel);
                    if (mMchineModel != null) {
                        intent.putExtra("machinemodel", mMchineModel);
                    }
                    mContext.startActivity(intent);
                break;
            case R.id.upload_finish:
                setData();
                break;
            case R.id.yanbao_start_date_et:
                selectDate(100);
                break;
        }
    }

    /**
     * Saved state wins over the arguments. layout, userModel and mPicOrderNo are all set before
     * super.onCreate runs, and EventBus registration comes first.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        Bundle args = getArguments();
        EventBus.getDefault()
                .register(this);

        if (savedInstanceState != null) {
            orderModel = (OrderModel) savedInstanceState.getSerializable("ORDER");
            mFinishOrderModel = (FinishOrderModel) savedInstanceState.getSerializable("finish_model_extra");
            mMachine = (FinishOrderModel.MachineId) savedInstanceState.getSerializable("machine_id_extra");
            mMode = savedInstanceState.getInt("mode", 0);
            state = savedInstanceState.getInt("arg_state", 0);
            mFlag = savedInstanceState.getString("addmachine_flag", "N");
        }
        else if (args != null) {
            orderModel = (OrderModel) args.getSerializable("ORDER");
            mFinishOrderModel = (FinishOrderModel) args.getSerializable("finish_model_extra");
            mMachine = (FinishOrderModel.MachineId) args.getSerializable("machine_id_extra");
            mMode = args.getInt("mode", 0);
            state = args.getInt("arg_state", 0);
            mFlag = args.getString("addmachine_flag", "N");
        }
        if (mMachine == null) {
            mMachine = new FinishOrderModel.MachineId();
            mMachine.appid = 0;
        }
        if (orderModel != null) {
            mMachine.brand = TextUtils.isEmpty(orderModel.getMachinebrand()) ? "" : orderModel.getMachinebrand();
            mMachine.machinetype = TextUtils.isEmpty(orderModel.getMachinetype()) ? "" : orderModel.getMachinetype();
            mMachine.version = !TextUtils.isEmpty(orderModel.getMachineversion()) ? orderModel.getMachineversion() : "";
            mPicOrderNo += orderModel.getOrderno() + "__";
        }
        mIndex = mMachine.appid;

        layout = R.layout.fragment_add_multi_machine;
        userModel = CommonUtils.getUserInfo(YXGApp.sInstance);
        mPicManager = OrderPicManager.getInstance();
        if (mFinishOrderModel != null && !TextUtils.isEmpty(mFinishOrderModel.mid)) {
            mPicOrderNo += mFinishOrderModel.mid;
        }
        else {
            mPicOrderNo += userModel.getUserid();
        }
        mPicOrderNo += mIndex;

        super.onCreate(savedInstanceState);

        IntentFilter intentFilter = new IntentFilter("com.cyvoro.worker.add_finish_picture");
        intentFilter.addAction("com.cyvoro.worker.decode_action");
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        getActivity().registerReceiver(receiver, intentFilter);

        // The saved model's machine replaces the order's even when it is null, so mMchineModel can
        // end up null while the order has one.
        if (orderModel != null) {
            mMchineModel = orderModel.getMachineModel();

            mIsRecycle = orderModel.isRecycle();
            mIsInstall = orderModel.isInstall();
            mIsFix = orderModel.isFix();
        }

        if (mFinishOrderModel != null) {
            mMchineModel = mFinishOrderModel.getMachineModel();
            if (mMchineModel != null) {
                Common.showLog("mMchineModelmMchineModel " + mMchineModel.version);
            }

            isYanbao = mFinishOrderModel.servtype == 2;
        }
        if (mMchineModel != null) {
            String content = mMchineModel.getContent();
            if (!TextUtils.isEmpty(content) && content.contains(YXGApp.getIdString(R.string.batch_format_string_3914))) {
                mIsLTV = true;
            }
            else {
                mIsLTV = false;
            }
        }

        goItemLists.clear();
        goItemLists.add(new BaseListAdapter.IdNameItem("CM", getString(R.string.string_52), false));
        goItemLists.add(new BaseListAdapter.IdNameItem("DL", getString(R.string.string_53), false));
        goItemLists.add(new BaseListAdapter.IdNameItem("EB", getString(R.string.string_54), false));
        goItemLists.add(new BaseListAdapter.IdNameItem("NCM", getString(R.string.string_55), false));

        // Resets the static flag so a new screen starts unfinished, then starts location early.
        isFinished = false;

        startAccept();

    }

    /**
     * Location stops before super runs; the receiver is unregistered once and then set to null.
     */
    @Override
    public void onDestroy() {
        stopClient();
        super.onDestroy();
        if (receiver != null) {
            getActivity().unregisterReceiver(receiver);
            receiver = null;
        }
    }

    /**
     * Unsubscribes, clears the static dialog version and uploads any pictures left in the store.
     */
    @Override
    public void onDestroyView() {
        EventBus.getDefault()
                .unregister(this);
        super.onDestroyView();
        MachineDialog.queryVersion = "";
        checkPics();
    }

    /**
     * Rebuilds the model from the views so a recreated fragment restores the current input; the
     * keys match the ones onCreate reads.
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
     * The screen-repair row is queried only on the Common brand build.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (Common.isSkyworth()) {
            getScreenRepair();
        }
    }

    /**
     * month is stored as given, so it follows Calendar's zero-based months. dateState 0 fills the
     * buy date, 100 the start date, and anything else the production date.
     */
    @Override
    public void processDateSet(int year, int month, int day) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.YEAR, year);
        c.set(Calendar.MONTH, month);
        c.set(Calendar.DAY_OF_MONTH, day);
        String dateStr = DateUtil.date2Str(c, "yyyy-MM-dd");
        if (dateState == 0) {
            machineBinding.machineBuydate.setText(dateStr);
        }
        else if (dateState == 100) {
            machineBinding.yanbaoStartDateEt.setText(dateStr);
        }
        else {
            machineBinding.machineDateEt.setText(dateStr);
        }
    }

    @Override
    public void processTimeSet(int hour, int minute) {

    }

    /**
     * Hidden rows stop early, so bean is used only when show is true. A required setting puts the
     * asterisk after the label, otherwise the drawable is cleared. A hint replaces the current one
     * only when it is not empty.
     */
    private void updateRow(Drawable mustDrawable, boolean show, AppSetting.MachineBean bean, View l, TextView mark, TextView content) {
        l.setVisibility(show ? View.VISIBLE : View.GONE);
        if (!show) {return;}
        Drawable drawable = null;
        if ("1".equals(bean.getIsrequire())) {
            drawable = mustDrawable;
        }
        mark.setCompoundDrawables(null, null, drawable, null);
        mark.setText(bean.getName());
        if (content != null && !TextUtils.isEmpty(bean.getHint())) {
            content.setHint(bean.getHint());
        }
    }
}
