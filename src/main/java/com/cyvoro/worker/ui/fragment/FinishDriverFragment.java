/*
 * Runs the screen where a worker completes an order. It restores the order, the mode and the
 * machine id, embeds a machine-name child view, and fills a result spinner, a completion date, an
 * extra-cost field, a note and a signature image. initView starts up to three separate requests:
 * the result list, the saved completion data and, in mode 1 only, the machine install data. The
 * last two both replace mFinishOrderModel and call bindData, so the later reply decides what the
 * form shows. Submitting goes checkUploadPic, showConfirmDialog, getOrderPics, then finishOrders
 * with the model that getFinishModel builds from the child view, the order and the form.
 */
package com.cyvoro.worker.ui.fragment;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.google.gson.reflect.TypeToken;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.BaseListAdapter;
import com.cyvoro.worker.adapter.BaseViewHolderAdapter;
import com.cyvoro.worker.callback.CCInterface;
import com.cyvoro.worker.callback.FragmentModel;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.callback.TopBarActionModel;
import com.cyvoro.worker.data.ViewDataModel;
import com.cyvoro.worker.databinding.FragmentFinishDriverBinding;
import com.cyvoro.worker.manager.LocationManager;
import com.cyvoro.worker.manager.OrderPicManager;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.model.FinishModel;
import com.cyvoro.worker.model.FinishOrderModel;
import com.cyvoro.worker.model.FixDetailModel;
import com.cyvoro.worker.model.MachineTypeModel;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.model.SkyFaultModel;
import com.cyvoro.worker.model.SkyPartsModel;
import com.cyvoro.worker.model.SkyResultModel;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.service.LocationService;
import com.cyvoro.worker.ui.BaseFragment;
import com.cyvoro.worker.ui.TemplateFragmentActivity;
import com.cyvoro.worker.utils.DateUtil;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.widget.dialog.AccessoryDialog;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Serves as the host for the machine-name child and also as a ViewDataModel itself, whose getModel
 * returns the merged completion model; most of the other interface methods are empty stubs.
 */
public class FinishDriverFragment extends BaseFragment implements View.OnClickListener, BaseViewHolderAdapter.OnRecyclerViewItemClickListener
,BaseViewHolderAdapter.OnRecyclerViewItemRemoveListener,ViewDataModel,FragmentModel, CCInterface, TemplateFragmentActivity.OnBackPressedListener {
    public final static String TAG = LogUtils.makeLogTag(FinishDriverFragment.class);

    /**
     * Machine details used first by getBrand and getMachineType. Taken from the order in onCreate
     * and replaced by each completion model that bindData or loadFinishModel receives.
     */
    private MachineTypeModel mMchineModel;

    /**
     * Signature image location: a server URL loaded in bindData, or a local file path returned by
     * the paint dialog.
     */
    private String mSignPicPath;

    /**
     * The embedded MachineNameFragment, created in initView. checkUploadPic, needUpload, onConfirm
     * and getFinishModel dereference it, so they must run after initView.
     */
    private ViewDataModel machineNameView;

    /**
     * Rebuilt together with orderPicItems in getOrderPics, and holding only the pictures whose
     * upload state is 1.
     */
    private List<FinishOrderModel.OrderPic> orderPicList = new ArrayList<>();
    private List<OrderPicManager.OrderPicItem> orderPicItems = new ArrayList<>();



    private OrderPicManager mPicManager;

    /**
     * Screen mode from the arguments or saved state, defaulting to 0. Mode 1 enables the machine
     * install lookup in initView.
     */
    private int mMode;

    /**
     * Machine id that is saved across recreation. Its brand, type and version are overwritten from
     * the order in each onCreate.
     */
    private FinishOrderModel.MachineId mMachine;

    /**
     * Completion data from the server. It is not saved in the bundle, so after recreation it stays
     * null until loadFinishModel or getMachine replies.
     */
    private FinishOrderModel mFinishOrderModel;

    private FragmentFinishDriverBinding driverBinding;

    /**
     * Only the order and the mode go into the arguments. With no machine id stored, a fresh
     * instance starts with mMachine null, and onCreate then builds one with appid 0.
     */
    public static FinishDriverFragment newInstance(OrderModel orderModel, int mode, AccessoryDialog.CheckItemInterface checkInterface) {
        FinishDriverFragment fragment = new FinishDriverFragment();
        Bundle args = new Bundle();
        args.putSerializable("ORDER",orderModel);
        args.putInt("mode",mode);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onItemClick(View view) {
       if(view.getTag() instanceof FixDetailModel){
            //修理过程

        }else if (view.getTag() instanceof SkyPartsModel){
            //零配件


        }

    }


    @Override
    public void onItemRemove(View view) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // A saved state takes precedence over the arguments, so values restored after recreation
        // win over the ones first passed in.
        if (savedInstanceState != null) {
            order = (OrderModel) savedInstanceState.getSerializable("ORDER");
            mMode = savedInstanceState.getInt("mode", 0);
            mMachine = (FinishOrderModel.MachineId) savedInstanceState.getSerializable("machine_id_extra");
        } else {
            Bundle args = getArguments();
            if (args != null) {
                order = (OrderModel) args.getSerializable("ORDER");
                mMode = args.getInt("mode",0);
                mMachine = (FinishOrderModel.MachineId) args.getSerializable("machine_id_extra");
            }
        }
        LogUtils.LOGD(TAG, "onCreate orderModel=" + order);
        LogUtils.LOGD(TAG, "onCreate mMachine=" + mMachine);
        // Assigned before super.onCreate runs, so the base class's onCreate already sees the
        // layout id.
        layout = R.layout.fragment_finish_driver;

        super.onCreate(savedInstanceState);

        mPicManager = OrderPicManager.getInstance();

        // Guarantees a non-null mMachine for the lines below and for getMachine. In that case its
        // id is unset, so initView skips getMachine.
        if (mMachine == null) {
            mMachine = new FinishOrderModel.MachineId();
            mMachine.appid = 0;
        }
        if (order != null) {
            // Null or empty order fields become "", so brand, type and version are never null
            // after this.
            mMachine.brand = TextUtils.isEmpty(order.getMachinebrand()) ? "" : order.getMachinebrand();
            mMachine.machinetype = TextUtils.isEmpty(order.getMachinetype()) ? "" : order.getMachinetype();
            mMachine.version = TextUtils.isEmpty(order.getMachineversion()) ? "" : order.getMachineversion();
        }

        if (order != null) {
            mMchineModel = order.getMachineModel();
        }

        if (mFinishOrderModel != null) {
            mMchineModel = mFinishOrderModel.getMachineModel();
        }
    }


    private void checkUploadPic(final boolean isReupload) {
        // Refuses to continue while the child view has no machine number, and shows a toast
        // instead.
        if (TextUtils.isEmpty(((FinishOrderModel) machineNameView.getModel(null)).getMachineNo())) {
            Toast.makeText(YXGApp.sInstance, YXGApp.getIdString(R.string.batch_format_string_3905), Toast.LENGTH_SHORT).show();
            return;
        }
        // count is the number of pictures for this order that are still waiting to upload. Zero or
        // fewer goes straight on to submitting; otherwise the user chooses between resuming the
        // uploads and submitting anyway.
        mPicManager.checkUploaded(getActivity(), order.getOrderno(), new OrderPicManager.OperationCallbacks() {
            @Override
            public void onCheckComplete(int count) {
                if (count <= 0) {
                    FinishDriverFragment.this.showConfirmDialog(isReupload);
                } else {
                    HelpUtils.showConfirmDialog(FinishDriverFragment.this.getContext(), YXGApp.getIdString(R.string.batch_format_string_3904),
                            "您还有未上传的图片,需要继续上传吗?", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    // Hands the pictures back to the manager for another upload
                                    // attempt. Submission does not continue on this path.
                                    mPicManager.getPicItems(FinishDriverFragment.this.getContext(), order.getOrderno(), order.isOks(), 0);
                                }
                            }, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    FinishDriverFragment.this.showConfirmDialog(isReupload);
                                }
                            });
                }
            }
        });
    }


    private void getOrderPics(final boolean hasNewUrl) {
        mPicManager.getOrderPics(getActivity(), order.getOrderno(), hasNewUrl, new OrderPicManager.OperationCallbacks() {
            @Override
            public void onCheckComplete(OrderPicManager.OrderPicItem[] picItems) {
                // Both lists are cleared before refilling, so repeated submits don't pile up old
                // entries.
                orderPicList.clear();
                orderPicItems.clear();
                if (picItems != null && picItems.length > 0) {
                    for (OrderPicManager.OrderPicItem picItem : picItems) {
                        // Only items whose upload state is 1 are kept. Each kept item is marked
                        // with urlState 1 and also wrapped as an OrderPic.
                        if (picItem.getUploadState() == 1) {
                            picItem.urlState = 1;
                            orderPicItems.add(picItem);
                            orderPicList.add(new FinishOrderModel.OrderPic(picItem));
                        }

                    }
                }
                // Submission runs only after the picture list has come back, so the order is
                // finished with the current picture state.
                finishOrders(FinishDriverFragment.this.getFinishModel());
            }
        });
    }



    private void showConfirmDialog(boolean isUpload) {
        getOrderPics(isUpload);

    }

    @Override
    public void onConfirm() {
        ViewDataModel model = machineNameView;
        if(model !=null){
            FinishOrderModel finishOrderModel = (FinishOrderModel)model.getModel(mFinishOrderModel);
            // True when the child's type or brand is non-empty and differs from the order's value.
            // It only reaches the log; the result list is reloaded on every confirm either way.
            boolean isNeedReload =(!TextUtils.isEmpty(finishOrderModel.type) && !finishOrderModel.type.equals(order.getMachinetype()))
                    || (!TextUtils.isEmpty(finishOrderModel.brand) && !finishOrderModel.brand.equals(order.getMachinebrand()));
            LogUtils.LOGD(TAG,"onConfirm needLoadResult="+isNeedReload+",order="+order.getMachinebrand()+order.getMachinetype()+",finishOrderModel="+finishOrderModel);

            loadResultData();
        }


    }

    @Override
    public TopBarActionModel getTitle() {
        return new TopBarActionModel(YXGApp.getIdString(R.string.batch_format_string_3908), YXGApp.getIdString(R.string.batch_format_string_3909), 1);
    }

    @Override
    public void initView(View rootView) {
        // Without an order nothing on this screen can be filled, so the activity closes before any
        // view is bound.
        if (order == null) {
            getActivity().finish();
            return;
        }
        machineNameView = MachineNameFragment.getInstance(order, mFinishOrderModel, mMode, this);
        // The child goes in through the activity's fragment manager. commit() is asynchronous, so
        // the child's own view may not exist yet when setStatus is called.
        getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.machine_name_container, (Fragment) machineNameView).commit();
        machineNameView.setStatus(mMode);

        driverBinding = (FragmentFinishDriverBinding)dataBinding;
        driverBinding.setOrder(order);
        driverBinding.setMode(mMode);
        // Today's date is the default. bindData replaces it with the saved finish time when there
        // is one.
        driverBinding.machineDateEt.setText(DateUtil.getCurDateStr());
        driverBinding.signPaint.setOnClickListener(this);

        driverBinding.outPriceEt.setText(TextUtils.isEmpty(order.helpprice) ? "" : order.helpprice);//辅材费用

        // Runs before any completion model has arrived, so no previous result can be preselected
        // yet. onConfirm reloads the list later.
        loadResultData();

        // The install lookup needs both mode 1 and a machine id. The fresh MachineId built in
        // onCreate has no id, so it never triggers this.
        if(mMachine != null && !TextUtils.isEmpty(mMachine.id) && mMode == 1) {
            getMachine();
        }
        loadFinishModel();
    }
    private void getMachine(){
        StringCallback callback = new StringCallback(){
            @Override
            public void onSuccess(String t) {
                LogUtils.LOGD(TAG,"getMachine onSuccess result="+t);
                // Success requires ret 0 and a non-null element. The completion model is marked
                // with state 1 before it is bound. Any other reply shows the server message, and a
                // network failure is ignored.
                Base<FinishModel> base = Parse.parse(t, new TypeToken<Base<FinishModel>>(){}.getType());
                if(base.getRet() == 0 && base.getElement() != null){
                    FinishModel model = base.getElement();
                    mFinishOrderModel = model.getModel();
                    mFinishOrderModel.setState(1);
                    bindData();
                }else{
                    Toast.makeText(YXGApp.sInstance,base.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
            }
        };
        Network.getInstance().getInstallMsg(order, mMachine.getId(), false, callback);
    }

    private void bindData() {
        // Needs both the order and a completion model, and does nothing until one of the two
        // requests has replied.
        if (order != null && mFinishOrderModel != null) {
            machineNameView.setModel(mFinishOrderModel);
            mMchineModel = mFinishOrderModel.getMachineModel();
            // Selects the spinner entry that matches the saved result string.
            HelpUtils.compareData(driverBinding.resultSp, mFinishOrderModel.result);
            driverBinding.machineDateEt.setText(TextUtils.isEmpty(mFinishOrderModel.finishtime) ? DateUtil.getCurDateStr() : mFinishOrderModel.finishtime);
            driverBinding.finishNoteEt.setText(mFinishOrderModel.getNote());

            mSignPicPath = mFinishOrderModel.getPaintPicUrl();
            if (!TextUtils.isEmpty(mSignPicPath)) {
                ImageLoader spClass = ImageLoader.getInstance();
                DisplayImageOptions option = new DisplayImageOptions.Builder()
                        .cacheInMemory(true)
                        .cacheOnDisk(true)
                        .build();
                spClass.displayImage(mSignPicPath.startsWith("http") ? mSignPicPath : "file://"+mSignPicPath, driverBinding.signIv, option);
            }

        }
    }


    private void loadFinishModel() {
        StringCallback callback = new StringCallback() {
            @Override
            public void onSuccess(String t) {
                LogUtils.LOGD(TAG, "getFinishMsg onsuccess t = " + t);
                Base<FinishOrderModel> base = Parse.parse(t, new TypeToken<Base<FinishOrderModel>>() {}.getType());
                // Only ret 0 replaces the model. Any other return code leaves the form as it is.
                if (base.getRet() == 0) {
                    mFinishOrderModel = base.getElement();
                    mMchineModel = mFinishOrderModel.getMachineModel();
                    bindData();
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                // The format uses positional arguments, so the number prints first. For example,
                // errorNo 500 with strMsg "x" logs "errorNo=500 strMsg=x".
                Log.d(TAG, String.format("getFinishMsg onFailure errorNo=%2$d strMsg=%1$s", strMsg, errorNo));
            }
        };
        Network.getInstance().getFinishMsg(userModel, order.getOrderno(), callback);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The order, the mode and the machine id survive recreation.
        outState.putSerializable("ORDER", order);
        outState.putInt("mode", mMode);
        outState.putSerializable("machine_id_extra", mMachine);
        super.onSaveInstanceState(outState);
    }


    private SkyFaultModel generateFaultModel(int level) {
        //设置服务器参数
        SkyFaultModel faultModel = new SkyFaultModel(HelpUtils.isSky(order));

        if(order != null){
            faultModel.ordername = order.getOrdertype();
            faultModel.servicemode = order.servicemode;
            // Prefers the completion model's machine type and brand when they are non-empty, and
            // otherwise uses the order's values.
            faultModel.machinetype = (mFinishOrderModel == null || TextUtils.isEmpty(mFinishOrderModel.machinetype)) ? order.getMachinetype():mFinishOrderModel.machinetype;
            faultModel.machinebrand = (mFinishOrderModel == null || TextUtils.isEmpty(mFinishOrderModel.brand)) ? order.getMachinebrand():mFinishOrderModel.brand;
            faultModel.orderno = order.getOrderno();
            faultModel.isSky = order.isSky();
            faultModel.originname = order.getOriginname();
        }


        // Both stay null until a completion model has arrived.
        faultModel.secondclass = mFinishOrderModel == null?null:mFinishOrderModel.secondclass;
        faultModel.result = mFinishOrderModel == null?null:mFinishOrderModel.result;

        // Stored one lower than the argument. loadResultData passes 2, so the server gets level 1.
        faultModel.level = level-1;
        return faultModel;
    }

    private void getFault(){

    }



    private void loadResultData() {

        String result = null;
        String secondClass = null;
        // The saved result is kept only when a model with a non-empty result exists. It is then
        // used to preselect the matching spinner entry.
        if (mFinishOrderModel != null && !TextUtils.isEmpty(mFinishOrderModel.result) && driverBinding.resultSp!=null) {
            result = mFinishOrderModel.result;
        }
        // Unlike generateFaultModel, this reads order without a null check, so it relies on
        // initView having confirmed that an order exists.
        if ( order.isSky()) {
            //结果
            if(mMchineModel != null){
                secondClass = mMchineModel.secondclass;
            }
            // Copied to a final local so the anonymous callback can reselect it after the adapter
            // is replaced.
            final String lastResult = result;
            Network.getInstance().getResult(userModel, order.getOrderno(),
                    getBrand(), order.getMachinetype(),order.servicemode,order.getOrdertype(),secondClass,order.getOriginname(), new StringCallback() {
                @Override
                public void onSuccess(String t) {
                    LogUtils.LOGD(TAG, "getResult onsuccess t = " + t);
                    Base<List<SkyResultModel>> base = Parse.parse(t, new TypeToken<Base<List<SkyResultModel>>>() {
                    }.getType());
                    if (base.getRet() == 0) {
                        driverBinding.resultSp.setAdapter(new BaseListAdapter(base.getElement(), getContext()));
                        if(!TextUtils.isEmpty(lastResult))HelpUtils.compareData(driverBinding.resultSp,lastResult);
                    }
                }

                @Override
                public void onFailure(int errorNo, String strMsg) {
                    LogUtils.LOGD(TAG, String.format(Locale.getDefault(), "getResult onFailure errorNo=%2$d strMsg=%1$s", strMsg, errorNo));
                }
            });

        } else {//结果

            // For other orders the list is filled through HelpUtils, using a fault model built
            // from the same order and completion data.
            HelpUtils.getFinishResult(getContext(), generateFaultModel(2), driverBinding.resultSp,result);
        }
    }


    private boolean needUpload() {
        // Returns true when the machine number or mac number differs from the loaded completion
        // model. With no model loaded, it returns true when either one is non-empty. The else
        // branch calls equals on machineNo, so the child must return a non-null machine number
        // there.
        FinishOrderModel finishOrderModel = (FinishOrderModel) machineNameView.getModel(null);
        String machineNo = finishOrderModel.getMachineNo();
        String macNo = finishOrderModel.getMacNo();
        boolean noChanged = false;
        if (mFinishOrderModel == null) {
            noChanged = !TextUtils.isEmpty(machineNo) || !TextUtils.isEmpty(macNo);
        } else {
            noChanged = !machineNo.equals(mFinishOrderModel.getMachineNo()) || !macNo.equals(mFinishOrderModel.getMacNo());
        }
        return noChanged;
    }

    public void finishOrders( FinishOrderModel finishOrderModel) {
         StringCallback callback = new StringCallback() {
            @Override
            public void onSuccess(String t) {
                LogUtils.LOGD(TAG, "finishorder2 onSuccess=" + t);
                Base base = Parse.parse(t, new TypeToken<Base>(){}.getType());
                // On ret 0 the server message is shown, or a default text when it is empty. The
                // stored finished-order entry is deleted, and the activity closes only if the
                // fragment is still attached.
                if (base.getRet() == 0) {
                    String msg=TextUtils.isEmpty(base.getMsg()) ? "完单成功!" : base.getMsg();
                    Toast.makeText(YXGApp.sInstance,msg,Toast.LENGTH_SHORT).show();
                    LocationManager.getInstance().deleteFinishedOrder(YXGApp.sInstance,order.getOrderno());
                    if(getActivity()!=null)getActivity().finish();
                } else {
                    Toast.makeText(YXGApp.sInstance,base.getMsg(),Toast.LENGTH_LONG).show();
                }
                // These refreshes run after every parsed reply, success or not, but not after a
                // network failure.
                HelpUtils.refreshOrder(YXGApp.sInstance, 4);
                HelpUtils.refreshOrder(YXGApp.sInstance, 9);
                HelpUtils.refreshDetail(YXGApp.sInstance);
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                Log.d(TAG,"finishorder onFailure strMsg = " +strMsg);
                Toast.makeText(YXGApp.sInstance,(YXGApp.getIdString(R.string.batch_format_string_3903)+strMsg),Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onRequestStart() {
                super.onRequestStart();
                // The inherited progress dialog covers the whole request: it is shown here and
                // dismissed in onRequestFinish.
                mDialog.setMessage(YXGApp.getIdString(R.string.batch_format_string_3902));
                mDialog.show();
            }

            @Override
            public void onRequestFinish() {
                super.onRequestFinish();

                mDialog.dismiss();
            }
        };
        Network.getInstance().skyFinishOrder(userModel,finishOrderModel,null,null
                ,null,null,false
                , LocationService.bdLocation == null?"":""+LocationService.bdLocation.getLongitude()
                , LocationService.bdLocation == null?"":""+LocationService.bdLocation.getLatitude()
                ,callback);

    }
    public String getMachineType(){
        // Fallback order: mMchineModel, then mFinishOrderModel, then order, then "". For example,
        // a null mMchineModel, an empty model type and an order type "T" give "T".
        String ret = mMchineModel == null || TextUtils.isEmpty(mMchineModel.getMachineType()) ?
                (mFinishOrderModel == null || TextUtils.isEmpty(mFinishOrderModel.machinetype)?
                        (order == null || TextUtils.isEmpty(order.getMachinetype()) ? "":order.getMachinetype()):mFinishOrderModel.machinetype)
                :mMchineModel.getMachineType();
        // Only when every source is empty and HelpUtils.isSky() holds does a default string
        // resource fill in.
        if(TextUtils.isEmpty(ret) && HelpUtils.isSky())ret= YXGApp.getIdString(R.string.batch_format_string_3898);
        return ret;
    }
    public String getBrand(){
        // Same fallback chain as getMachineType, applied to the brand. For example, an empty
        // mMchineModel brand and a completion brand "A" give "A".
        String ret = mMchineModel == null || TextUtils.isEmpty(mMchineModel.brand) ?
                (mFinishOrderModel == null || TextUtils.isEmpty(mFinishOrderModel.brand)?
                        (order == null || TextUtils.isEmpty(order.getMachinebrand()) ? "":order.getMachinebrand()):mFinishOrderModel.brand)
                :mMchineModel.brand;
        if(TextUtils.isEmpty(ret) && HelpUtils.isSky())ret=YXGApp.getIdString(R.string.batch_format_string_3899);
        return ret;
    }

    private String setResult(FinishOrderModel finishOrderModel) {
        String ret="";
        if(driverBinding.resultSp !=null){
            BaseListAdapter.IdNameItem idNameItem = (BaseListAdapter.IdNameItem)driverBinding.resultSp.getSelectedItem();
            ret = idNameItem==null?"":idNameItem.getContent();
            // An empty selection, or the placeholder string resource, leaves the model's result
            // and resultcode untouched.
            if(TextUtils.isEmpty(ret) || YXGApp.getIdString(R.string.batch_format_string_3901).equals(ret)){//没有选择结果
                return ret;
            }else{
                if(finishOrderModel != null){
                    // The displayed content and the item's id are both written, as result and
                    // resultcode.
                    finishOrderModel.result = ret;
                    finishOrderModel.resultcode = idNameItem == null?"":idNameItem.getId();
                }
                return ret;
            }
        }
        return ret;
    }

    @Override
    public void doBack() {

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.sign_paint) {
            // The paint dialog is shown under the "paint_dialog" tag and keyed by the order
            // number.
            HelpUtils.showDialog(getActivity(), PaintFragment.getInstance(order.getOrderno(), new PaintFragment.PaintedListener() {

                @Override
                public void onPainted(Bitmap bitmap, String saveFilePath) {
                    if (bitmap != null) {
                        driverBinding.signIv.setImageBitmap(bitmap);
                    }
                    // The returned path is stored even when no bitmap came back, replacing any
                    // earlier signature path.
                    mSignPicPath = saveFilePath;
                }
            }), "paint_dialog");
        }

    }

    /**
     * The child view fills the model first. The order's number, brand, type and version fill only
     * what it left empty.
     */
    private FinishOrderModel getFinishModel(){
        // A new model is built on each call, so changes to a returned model don't carry over to
        // the next call.
        FinishOrderModel finishOrderModel = new FinishOrderModel();

        machineNameView.getModel(finishOrderModel);

        finishOrderModel.setOrderNo(order.getOrderno());
        finishOrderModel.setMtype(0);
        if(TextUtils.isEmpty(finishOrderModel.getMachineNo()))finishOrderModel.setMachineNo(order.getSn());
        if(TextUtils.isEmpty(finishOrderModel.brand))finishOrderModel.brand = order.getMachinebrand();
        if(TextUtils.isEmpty(finishOrderModel.type))finishOrderModel.type  = order.getMachinetype();
        if(TextUtils.isEmpty(finishOrderModel.version))finishOrderModel.version = order.getMachineversion();

        // Takes whatever text the date field holds, which is the default date unless it was edited
        // or bound.
        finishOrderModel.finishtime = driverBinding.machineDateEt.getText().toString();
        // Falls back to the current user's id only when the child left mid empty.
        if(TextUtils.isEmpty(finishOrderModel.mid))finishOrderModel.mid = userModel.getUserid();

        // Writes the spinner selection into the model only when a real result is chosen.
        setResult(finishOrderModel);

        // Coordinates are copied only when a location exists and its latitude is at least 0.01. A
        // latitude of 0.0, or any negative value, leaves lng and lat as the child set them.
        if(LocationService.bdLocation != null && LocationService.bdLocation.getLatitude() >= 0.01){
            finishOrderModel.lng=""+LocationService.bdLocation.getLongitude();
            finishOrderModel.lat=""+LocationService.bdLocation.getLatitude();
        }

        finishOrderModel.setPrice(driverBinding.outPriceEt.getText().toString());
        finishOrderModel.setNote(driverBinding.finishNoteEt.getText().toString());
        // A newly painted or bound signature path takes precedence. Otherwise the model keeps
        // whatever path the child view supplied.
        finishOrderModel.setPaintPicUrl(TextUtils.isEmpty(mSignPicPath)?finishOrderModel.getPaintPicUrl():mSignPicPath);
        // servtype is copied from yanbaoType after the child view has filled the model.
        finishOrderModel.servtype = finishOrderModel.yanbaoType;
        LogUtils.LOGD(TAG,"getFinishModel finishOrderModel="+finishOrderModel);
        return finishOrderModel;
    }
    @Override
    public <T extends BaseListAdapter.IdNameItem> List<T> getData(int type) {
        return null;
    }

    @Override
    public <T extends BaseListAdapter.IdNameItem> void setData(List<T>... lists) {

    }

    @Override
    public <T extends BaseListAdapter.IdNameItem>T getModel(T t) {
        // The argument is ignored. Each call returns a new merged model cast to the caller's type.
        return (T) getFinishModel();
    }

    @Override
    public <T extends BaseListAdapter.IdNameItem>T setModel(T t) {
        return null;
    }

    @Override
    public int getStatus() {
        return 0;
    }

    @Override
    public void setStatus(int status) {

    }

    @Override
    public void onCancel() {

    }

    @Override
    public <T extends BaseListAdapter.IdNameItem> void onDataChanged(T t) {

    }


}
