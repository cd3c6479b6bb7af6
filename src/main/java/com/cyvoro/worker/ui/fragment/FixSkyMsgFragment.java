/*
 * Screen section for recording the repair details of an order being finished: a voice note with
 * upload, a free-text note, an optional child fault fragment, and a list of TreePage repair
 * entries. Order, finish model and mode come from arguments or saved state in onCreate. bindData
 * pushes the finish model into the views, and getFinishOrderModel pulls the edited values back
 * out. TreePage edits arrive as EventBus Channel events; each one updates the shared trees list,
 * reports guarantee flags to a parent AddMachineFragment and broadcasts a change. onCreateView
 * must have run before bindData or getFinishOrderModel, since both read the binding's views.
 */
package com.cyvoro.worker.ui.fragment;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hfut235.master.audiolibrary.AudioRecordButton;
import com.hfut235.master.audiolibrary.PlayRecordView;
import com.cyvoro.worker.ExtensionsKt;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.BaseListAdapter;
import com.cyvoro.worker.adapter.BaseViewHolderAdapter;
import com.cyvoro.worker.data.ViewDataModel;
import com.cyvoro.worker.databinding.FinishMachineFixSkyBinding;
import com.cyvoro.worker.manager.LocationManager;
import com.cyvoro.worker.manager.OrderPicManager;
import com.cyvoro.worker.model.FinishOrderModel;
import com.cyvoro.worker.model.FixDetailModel;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.model.SkyPartsModel;
import com.cyvoro.worker.ui.activities.SingleFragmentActivity;
import com.cyvoro.worker.ui.fragments.SimplePart;
import com.cyvoro.worker.ui.fragments.TreePage;
import com.cyvoro.worker.ui.response.AppSetting;
import com.cyvoro.worker.ui.response.Channel;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.utils.OSSHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import record.RecordModel;

/**
 * Acts as a ViewDataModel so a parent can push a FinishOrderModel in through setModel and read it
 * back through getModel; the item listeners serve the tree list.
 */
public class FixSkyMsgFragment extends Fragment
        implements View.OnClickListener, BaseViewHolderAdapter.OnRecyclerViewItemRemoveListener, ViewDataModel,
        BaseViewHolderAdapter.OnRecyclerViewItemClickListener {

    private static final String TAG = FixSkyMsgFragment.class.getSimpleName();
    public static final String ARGUMENT_DETAIL = "fix_order_detail";
    public static final String ARGUMENT_MODEL = "finish_order_model";

    public static final int REQUEST_CODE = 123;
    private  boolean mIsAux = false;

    private OrderModel mOrderModel;
    private FinishOrderModel mFinishModel;
    private FinishMachineFixSkyBinding dataBinding;

    /**
     * Child fault view, created only for fix orders and only 100 ms after the view is built; until
     * then it is null, and every call forwarded to it is skipped.
     */
    private ViewDataModel skyFaultFragment;

    /**
     * Repair detail entries copied from the finish model in bindData and written back as
     * repairinfo in getFinishOrderModel.
     */
    private List<FixDetailModel> fixList = new ArrayList<>();

    private AudioRecordButton recordButton;
    private PlayRecordView playView;
    /**
     * Recording shown by playView, either made locally or restored from a saved url; uploadRecord
     * needs it non-null with a non-empty url.
     */
    private RecordModel recordModel = null;
    private BaseViewHolderAdapter baseAdapter;
    private BaseViewHolderAdapter treeAdapter;

    private TextView uploadBtn;
    /**
     * Remote url of the uploaded recording, or one restored from the finish model; null while an
     * upload is pending or after the recording is deleted.
     */
    private String recordurl;
    /**
     * Mode 1 hides the upload button and keeps playback non-editable.
     */
    private int mMode;


    private final List<BaseListAdapter.IdNameItem> goItemLists = new ArrayList<>();
    private final List<BaseListAdapter.IdNameItem> fixTypes = new ArrayList<>();

    private OrderPicManager mPicManager = OrderPicManager.getInstance();
    private LocationManager mOrderManager;
    /**
     * Backs treeAdapter, which holds the same list instance, so it is cleared and refilled but
     * never reassigned.
     */
    private List<TreePage> trees = new ArrayList<>();
    /**
     * 0 means no recording yet, 1 means recorded but not uploaded, 2 means upload succeeded.
     */
    private int recordState = 0;

    public FixSkyMsgFragment() {
        Common.showLog("FixSkyMsgFragment 创建了一个实例");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so handleEvent only runs while the
        // fragment exists.
        EventBus.getDefault().register(this);
        // Saved state wins over arguments; both use the keys written by getInstance and
        // onSaveInstanceState.
        if (savedInstanceState != null) {
            mOrderModel = (OrderModel) savedInstanceState.getSerializable("ORDER");
            mFinishModel = (FinishOrderModel) savedInstanceState.getSerializable(ARGUMENT_MODEL);
            mMode = savedInstanceState.getInt("mode", 0);
        } else if (getArguments() != null) {
            mOrderModel = (OrderModel) getArguments().getSerializable("ORDER");
            mFinishModel = (FinishOrderModel) getArguments().getSerializable(ARGUMENT_MODEL);
            mMode = getArguments().getInt("mode", 0);
        }

        // Without an order the host activity is finished.
        if (mOrderModel != null) {
            mIsAux = mOrderModel.isOks();
        } else {
            getActivity().finish();
        }

        fixTypes.clear();
        goItemLists.clear();

        fixTypes.add(new BaseListAdapter.IdNameItem("A", YXGApp.getIdString(R.string.batch_format_string_4203), false));
        fixTypes.add(new BaseListAdapter.IdNameItem("B", YXGApp.getIdString(R.string.batch_format_string_4204), false));
        fixTypes.add(new BaseListAdapter.IdNameItem("C", YXGApp.getIdString(R.string.batch_format_string_4205), false));

        goItemLists.add(new BaseListAdapter.IdNameItem("Z","无", false));
        goItemLists.add(new BaseListAdapter.IdNameItem("A", YXGApp.getIdString(R.string.batch_format_string_4206), false));
        goItemLists.add(new BaseListAdapter.IdNameItem("B", YXGApp.getIdString(R.string.batch_format_string_4207), false));
        mOrderManager = LocationManager.getInstance();
    }
    /**
     * The keys put here must match those read back in onCreate.
     */
    public static FixSkyMsgFragment getInstance(OrderModel orderModel, FinishOrderModel finishOrderModel, int mode) {
        FixSkyMsgFragment fixSkyMachineInfosFragment = new FixSkyMsgFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("ORDER", orderModel);
        bundle.putSerializable(ARGUMENT_MODEL, finishOrderModel);
        bundle.putInt("mode", mode);
        fixSkyMachineInfosFragment.setArguments(bundle);
        LogUtils.LOGD(TAG, "FixSkyMsgFragment getInstance finishModel=" + finishOrderModel);

        return fixSkyMachineInfosFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        dataBinding = DataBindingUtil.inflate(inflater, R.layout.finish_machine_fix_sky,
                container, false);
        dataBinding.setMode(mMode);
        dataBinding.setOrder(mOrderModel);
        View view = dataBinding.getRoot();

        TextView fixHintText = (TextView)view.findViewById(R.id.fix_hint_text);
        if (fixHintText != null) {
            fixHintText.setTextIsSelectable(true);
        }

        // The child fault fragment is attached only for fix orders, and the 100 ms post means it
        // does not exist yet when bindData first runs.
        if (mOrderModel != null && mOrderModel.isFix()) {
             new Handler().postDelayed(() -> {
                 skyFaultFragment = FixSkyFaultFragment.getInstance(mOrderModel, mFinishModel, mMode);
                 getChildFragmentManager()
                        .beginTransaction()
                        .replace(R.id.fix_fault_container, (Fragment) skyFaultFragment)
                        .commit();
            }, 100);
        }

        dataBinding.stuffLayout.setOnClickListener(this);
        dataBinding.newFaultTree.setOnClickListener(this);
        uploadBtn = dataBinding.uploadRecord;
        recordButton = dataBinding.recordBtn;
        playView = dataBinding.playRecordView;
        if (playView != null) {
            playView.setDeleteIcon(R.drawable.selector_cancel);
            // Deleting the recording shows the record button again and clears the remote url, so
            // getFinishOrderModel then writes a null recordurl.
            playView.setDeleteAction(new PlayRecordView.OnRecordDeleteListener() {
                @Override
                public void onRecordDelete(PlayRecordView view) {
                    if (recordButton != null) {
                        recordButton.setVisibility(View.VISIBLE);
                    }
                    recordurl = null;
                }
            });
        }

        if (uploadBtn != null) {
            uploadBtn.setOnClickListener(this);
            if (mMode == 1) {
                uploadBtn.setVisibility(View.GONE);
            }
        }

        // The voice section is shown only on API 21 and above.
        View lyUserRecord = view.findViewById(R.id.sound_ll);
        lyUserRecord.setVisibility(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ? View.VISIBLE : View.GONE);

        recordButton.setHasRecordPromission(true);
        // The file prefix is cut to 15 characters: a 20-character order number gives its first 15,
        // while a 12-character one is used whole.
        if (mOrderModel.getOrderno().length() > 15) {
            recordButton.setFilePrefixString(mOrderModel.getOrderno().substring(0, 15));
        } else {
            recordButton.setFilePrefixString(mOrderModel.getOrderno());
        }

        // Touches go to handleTouch, and returning false lets the button's default handling run as
        // well.
        recordButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                recordButton.handleTouch(event);
                return false;
            }
        });

        // A finished recording replaces the record button with playback and stores a duration of
        // at least 1 second (0.4 s casts to 0, which becomes 1). It then sets state 1 and starts
        // the upload at once.
        recordButton.setAudioFinishRecorderListener((seconds, FilePath) -> {
            recordButton.setVisibility(View.GONE);
            playView.setVisibility(View.VISIBLE);

            recordModel = new RecordModel();
            int duration = (int) seconds;
            recordModel.setDuration(duration <= 0 ? 1 : duration);
            recordModel.setUrl(FilePath);
            recordModel.setUploaded(false);
            playView.setRecord(recordModel);
            recordState = 1;
            recordurl = null;
            uploadRecord();
            if (uploadBtn != null) {
                uploadBtn.setText(YXGApp.getIdString(R.string.batch_format_string_4210));
                uploadBtn.setBackgroundResource(R.drawable.selector_logout_bg);
                uploadBtn.setVisibility(View.VISIBLE);
            }
        });

        // Recording controls start hidden and playback starts non-editable; bindData then decides
        // whether playback is shown.
        recordButton.setVisibility(View.GONE);
        playView.setEditable(false);
        uploadBtn.setVisibility(View.GONE);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        dataBinding.treeRecy.setLayoutManager(layoutManager);
        // The adapter is given the fragment's own trees list, so changes to trees appear after
        // notifyDataSetChanged.
        treeAdapter = new BaseViewHolderAdapter<>(getContext(),
                trees, mOrderManager);
        treeAdapter.setOnItemClickListener(this).setmOnItemRemoveListener(this);
        dataBinding.treeRecy.setAdapter(treeAdapter);
        bindData();
        return view;
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Ignored before the view exists or after detach. An AppSetting rebinds the setting and the
     * mode; every model is also passed on to the child fault fragment if it exists.
     */
    @Override
    public <T extends BaseListAdapter.IdNameItem> void onDataChanged(T model){
        if (dataBinding == null || !isAdded()) {
            return;
        }

        LogUtils.LOGD(TAG , "onDataChanged FixSkyMsgFragment=" + skyFaultFragment + ",model=" + model);
         if (model instanceof AppSetting) {
             dataBinding.setSetting((AppSetting) model);
             dataBinding.setMode(mMode);
        }

        if (skyFaultFragment != null) {
            skyFaultFragment.onDataChanged(model);
        }
    }

    /**
     * The argument is cast to FinishOrderModel, so another IdNameItem subtype would throw
     * ClassCastException.
     */
    @Override
    public <T extends BaseListAdapter.IdNameItem> T getModel(T model) {
        return (T)getFinishOrderModel((FinishOrderModel)model);
    }

    /**
     * 将更换结果转交给父级 AddMachineFragment
     */
    public <T extends BaseListAdapter.IdNameItem> void changeResult(List<T> parts){
        LogUtils.LOGD(TAG , "changeResult ");
        Fragment fragment = getParentFragment();
        if(fragment==null){
            return ;
        }
        // Results are passed on only when the parent is an AddMachineFragment; otherwise they are
        // dropped.
        if(fragment instanceof AddMachineFragment){
            ((AddMachineFragment) fragment).changeResult(parts);
        }
    }

    public List<TreePage> getTrees() {
        return trees;
    }

    /**
     * The child fault fragment fills its fields first. Then each tree page with parts gets
     * partsinfo built by finishModel.getPartsInfoOutSide. Recording url, repair details and
     * trimmed note are written even when there are no trees.
     */
    public FinishOrderModel getFinishOrderModel(FinishOrderModel finishModel) {
        if (skyFaultFragment != null) {
            skyFaultFragment.getModel(finishModel);
        }
        if (!Common.isEmpty(trees)) {
            for (TreePage page: trees) {
                Common.showLog("tree part 1 " + YXGApp.sGson.toJson(page.parts));
                if (!Common.isEmpty(page.parts)) {
                    List<SimplePart> partsInfoOutSide = finishModel.getPartsInfoOutSide(page.parts);
                    for (SimplePart part : partsInfoOutSide) {
                        Common.showLog("tree part 4 " + part.name);
                    }
                    page.partsinfo = partsInfoOutSide;
                }

                Common.showLog("tree part 2 " + YXGApp.sGson.toJson(page.partsinfo));
            }
            // The trees list is assigned by reference, so later edits to trees also show in
            // repairlist.
            finishModel.repairlist = trees;
            Common.showLog("repairlist " + YXGApp.sGson.toJson(finishModel.repairlist));

            // Result and result code come from the first page only: with three pages, the results
            // of the second and third are not used.
            if (trees != null && trees.size() != 0) {
                finishModel.result = trees.get(0).result;
                finishModel.resultcode = trees.get(0).resultcode;

            }
        }
        finishModel.repairinfo = fixList;
        finishModel.recordurl = recordurl;
        finishModel.setNote(dataBinding.fixDesc.getText().toString().trim());

        return finishModel;
    }

    /**
     * Only a child fault fragment is cleared; this fragment's own state is left as is.
     */
    public void clear() {
        if (skyFaultFragment instanceof FixSkyFaultFragment) {
            ((FixSkyFaultFragment) skyFaultFragment).clear();
        }
    }

    public FinishMachineFixSkyBinding getDataBinding() {
        return dataBinding;
    }

    public void setDataBinding(FinishMachineFixSkyBinding dataBinding) {
        this.dataBinding = dataBinding;
    }

    /**
     * getData always returns null and getStatus always returns 0; setData and setStatus ignore
     * their input.
     */
    @Override
    public <T extends BaseListAdapter.IdNameItem> List<T> getData(int code) {
        return null;
    }

    @Override
    public int getStatus() {
        return 0;
    }

    @Override
    public <T extends BaseListAdapter.IdNameItem> void setData(List<T>... params) {

    }

    @Override
    public void setStatus(int status) {

    }

    /**
     * Runs from onCreateView and from setModel while attached, and touches views directly, so it
     * needs an inflated binding.
     */
    private void bindData(){
        if(mFinishModel==null || !isAdded()){
            return;
        }

        if(!TextUtils.isEmpty(mFinishModel.recordurl)){
            // A restored url is used only when no local recording exists, so a new local recording
            // is not replaced.
            if (recordModel == null) {
                recordurl = mFinishModel.recordurl;
                recordModel = new RecordModel();
                recordModel.setUrl(recordurl);
            }
        }

        if(!TextUtils.isEmpty(mFinishModel.getNote())){
            dataBinding.fixDesc.setText(mFinishModel.getNote());

        }

        LogUtils.LOGD(TAG , "setFinishModel bindData recordurl=" + recordurl);
        List<FixDetailModel> fixDetailModelList = mFinishModel.repairinfo;
        // fixList is replaced only by a non-empty incoming list; an empty or null one keeps the
        // current entries.
        if(fixDetailModelList!=null && fixDetailModelList.size()>0){
            fixList.clear();
            fixList.addAll(mFinishModel.repairinfo);
            if(baseAdapter!=null){
                baseAdapter.notifyDataSetChanged();
            }
        }

        // Playback is shown whenever a url is known from either source; the record button stays
        // hidden in both cases.
        if (!TextUtils.isEmpty(mFinishModel.recordurl) || !TextUtils.isEmpty(recordurl)) {
            recordButton.setVisibility(View.GONE);
            playView.setVisibility(View.VISIBLE);
        } else {
            recordButton.setVisibility(View.GONE);
            playView.setVisibility(View.GONE);
        }
        playView.setRecord(recordModel);

        // The upload button shows only while a recording waits to be uploaded.
        uploadBtn.setVisibility(recordState == 1 ? View.VISIBLE : View.GONE);

        if (mMode == 1) {
            playView.setEditable(false);
        }

        // Trees are restored only for multi-fault orders with a non-empty repairlist. Pages
        // lacking a uuid get a random one plus initParts, so handleEvent can later match them by
        // uuid.
        if (mFinishModel != null && !Common.isEmpty(mFinishModel.repairlist) && "1".equals(mOrderModel.ISMULTIFAULT)) {
            for (TreePage page : mFinishModel.repairlist) {
                if (TextUtils.isEmpty(page.uuid)) {
                    page.uuid = UUID.randomUUID().toString();
                    page.initParts();
                }
            }
            // Clear and addAll keep the list instance the adapter holds.
            trees.clear();
            trees.addAll(mFinishModel.repairlist);

            updatePartsList();
        }
    }

    /**
     * Only a FinishOrderModel is handled. Binding and forwarding happen only while attached, but
     * brand, type and version are always copied into the order. Other types are returned
     * unchanged.
     */
    @Override
    public <T extends BaseListAdapter.IdNameItem> T setModel(T model) {
        if (model instanceof FinishOrderModel) {
            mFinishModel = (FinishOrderModel) model;
            if (isAdded()) {
                bindData();
                if (skyFaultFragment != null) {
                    skyFaultFragment.setModel(model);
                }
            }
            mOrderModel.setMachinebrand(mFinishModel.brand);
            mOrderModel.setMachinetype(mFinishModel.getMachinetype());
            mOrderModel.setMachineversion(mFinishModel.getVersion());
        }
        return model;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.stuff_layout: {
                Intent intent = new Intent(requireContext(), SingleFragmentActivity.class);
                intent.putExtra("dataType", YXGApp.getIdString(R.string.batch_format_string_4199));
                intent.putExtra("order", mOrderModel);
                startActivity(intent);
                break;
            }

            case R.id.upload_record: {
                // In state 0 the button hides itself and playback; in state 1 it retries the
                // upload; in state 2 the click does nothing.
                if (recordState == 0) {
                    uploadBtn.setVisibility(View.GONE);
                    if (playView != null) {
                        playView.setVisibility(View.GONE);
                    }
                } else if (recordState == 1) {
                    uploadRecord();
                }
                break;
            }
        }
    }

    @Override
    public void onItemClick(View itemView) {
        Object obj = itemView.getTag();

        // Only rows whose tag is a TreePage open the page editor, which gets the page, the order
        // and the data type.
        if (obj instanceof TreePage) {
            Intent intent = new Intent(getContext(), SingleFragmentActivity.class);
            intent.putExtra("page", (TreePage) obj);
            intent.putExtra("order", mOrderModel);
            intent.putExtra("dataType", YXGApp.getIdString(R.string.batch_format_string_4199));
            startActivity(intent);
        }
    }

    @Override
    public void onItemRemove(View itemView) {
        Object object = itemView.getTag();
        if (object instanceof TreePage) {
            // Removal uses the page object itself, then the list is refreshed and the change is
            // broadcast.
            trees.remove(object);
            updatePartsList();
        }
    }

    /**
     * Refreshes the tree list and posts a Channel so listeners know the parts changed.
     */
    private void updatePartsList() {
        if (treeAdapter != null) {
            treeAdapter.notifyDataSetChanged();
        }
        EventBus.getDefault().post(new Channel<>(YXGApp.getIdString(R.string.fragmenttree_changed_newparts)));
    }

    /**
     * Delivered on the main thread, so the list and the views can be touched directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(Channel channel) {
        if (channel.getReceiver().equals("FixSkyFaultFragment")) {
            Common.showLog("FixSkyMsgFragment 收到了 00 ");
            if (channel.getObject() instanceof TreePage) {
                TreePage page = (TreePage) channel.getObject();
                Common.showLog("FixSkyMsgFragment 收到了 11 " + page.getContent());

                boolean hasChanged = false;
                // Pages are matched by uuid. With trees [a, b], an incoming page with b's uuid
                // replaces index 1 and keeps the order; one with a new uuid is appended at index
                // 2.
                int targetIndex = 0;
                for (int i = 0; i < trees.size(); i++) {
                    if (TextUtils.equals(trees.get(i).uuid, page.uuid)) {
                        targetIndex = i;
                        hasChanged = true;
                        break;
                    }
                }
                if (hasChanged) {
                    trees.remove(targetIndex);
                    trees.add(targetIndex, page);
                } else {
                    trees.add(page);
                }

                // All pages are scanned. Any part with insurstatus "1" or "2" clears isCanOutside.
                // The first guarantee label sets extensionFlag and breaks out of that page's parts
                // only, so later parts of that page are not checked for insurstatus, but later
                // pages still are.
                boolean extensionFlag = false;
                boolean canInner = false;
                boolean isCanOutside = true;

                for (TreePage p : trees) {
                    if (!Common.isEmpty(p.parts)) {
                        for (SkyPartsModel part : p.parts) {

                            if ("1".equals(part.classModel.insurstatus) || "2".equals(part.classModel.insurstatus) ) {
                                isCanOutside = false;
                            }

                            Common.showLog("updateYanbao " + part.guarantee);
                            if ("延保".equals(part.guarantee)) {
                                extensionFlag = true;
                                break;
                            } else if ("保内".equals(part.guarantee)) {
                                canInner = true;
                            }
                        }
                    }
                }

                // The parent gets code 3 if the first label was seen, otherwise 1 if the second
                // was seen, otherwise 2. For example, parts carrying only the second label give 1;
                // no labelled parts give 2.
                if (getParentFragment() instanceof AddMachineFragment) {
                    if (extensionFlag) {
                        ((AddMachineFragment) getParentFragment()).updateYanbao(3, isCanOutside);
                    } else if (canInner) {
                        ((AddMachineFragment) getParentFragment()).updateYanbao(1, isCanOutside);
                    } else {
                        ((AddMachineFragment) getParentFragment()).updateYanbao(2, isCanOutside);
                    }
                }
                updatePartsList();

            }
        } else if ("yanbao change".equals(channel.getReceiver())) {
            // This receiver is only logged.
            Common.showLog("yanbao change yanbaotype = " + (String) channel.getObject());
        }
    }

    /**
     * True when a recording exists but its upload has not succeeded (state 1 and no url).
     */
    public boolean needShowDialog() {
        if(recordState==1 && TextUtils.isEmpty(recordurl)){
            return true;
        }
        return false;
    }

    /**
     * Sums the price of every part whose guarantee equals the third label or "2", across the pages
     * held by the tree adapter. For example, matching parts priced 30 and 12.5 give 42.5; other
     * parts add nothing.
     */
    public float getSalesPrice() {
        float price = 0;
        BaseViewHolderAdapter listAdapter = (BaseViewHolderAdapter) dataBinding.treeRecy.getAdapter();
        if (null != listAdapter) {
            // This local list shadows the trees field and is read from the adapter.
            List<TreePage> trees = listAdapter.getDatas();
            Common.showLog("getSalesPrice treeRecy getdatas=" + trees);
            if (null != trees) {
                for (TreePage page : trees) {
                    if (!Common.isEmpty(page.parts)) {
                        for (SkyPartsModel part : page.parts) {
                            LogUtils.LOGD(TAG, "getSalesPrice part=" + part);
                            if ("保外".equals(part.guarantee) || "2".equals(part.guarantee)) {
                                price = price + ExtensionsKt.getFloat(part.price);
                            }
                        }
                    }
                }
            }
        }
        LogUtils.LOGD(TAG, "FixSkyMsgFragment getSalesPrice result=" + price);
        return price;
    }
    /**
     * The url is cleared first, so until the success callback runs, getFinishOrderModel writes no
     * recording url. Success sets state 2 and the url to the OSS base plus the returned key.
     */
    private void uploadRecord(){
        recordurl = null;
        if(recordModel != null && !TextUtils.isEmpty(recordModel.getUrl())){
            // The upload item carries the order number, the local file path, an empty string and
            // -1.
            OrderPicManager.OrderPicItem risk = new OrderPicManager.OrderPicItem(mOrderModel.getOrderno(),recordModel.getUrl(),"",-1);

            mPicManager.uploadRecord(getContext(), risk, new OrderPicManager.OSSOperation() {
                @Override
                public void onsuccess(OrderPicManager.OrderPicItem msg, String pickey) {
                    String url_pic = OSSHelper.OSSBASE_URL + pickey;
                    if(null != msg){
                        LogUtils.LOGD(TAG ,"onsuccess record size = "+ msg.imageSize +" KB");
                    }
                    LogUtils.LOGD(TAG ,"uploadRecord onsuccess picUrl= " + url_pic);
                    uploadBtn.setText(YXGApp.getIdString(R.string.batch_format_string_4211));
                    uploadBtn.setBackgroundResource(R.drawable.selector_installed_bg);
                    recordState = 2;
                    recordurl = url_pic;
                }
            });
        }else{
            // Shown when there is no recording or it has no file path.
            Toast.makeText(YXGApp.sInstance , "您还未录音,请先录音" , Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Uses the same keys that onCreate reads back.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putSerializable("ORDER", mOrderModel);
        outState.putSerializable(ARGUMENT_MODEL, mFinishModel);
        outState.putInt("mode", mMode);
        super.onSaveInstanceState(outState);
    }

    public interface OnDataChangeListener {
        void onDataChanged(Object... params);
    }

    /**
     * Returns the live list, not a copy.
     */
    public List<FixDetailModel> getFixList() {
        return fixList;
    }
}
