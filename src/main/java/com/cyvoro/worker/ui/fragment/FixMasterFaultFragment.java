/*
 * Lets a user pick an order's fault step by step and build up its parts list. Order data comes
 * from the fragment arguments or saved state. Once a fault source has arrived through
 * onDataChanged, bindData schedules getFault(0). Each network reply fills the spinner for its
 * level, and choosing an item there clears every deeper level and requests the next one. Replies
 * for levels at or past the spinner count fill the result spinner instead. Parts are added or
 * edited through a dialog whose callback lands in addItem, and getFinishOrderModel writes the
 * choices and parts back into a FinishOrderModel.
 */
package com.cyvoro.worker.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.reflect.TypeToken;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.BaseListAdapter;
import com.cyvoro.worker.adapter.BaseViewHolderAdapter;
import com.cyvoro.worker.callback.CallBackInterface;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.data.ViewDataModel;
import com.cyvoro.worker.databinding.MasterFaultLayoutBinding;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.model.FinishOrderModel;
import com.cyvoro.worker.model.FixDetailModel;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.model.SkyFaultModel;
import com.cyvoro.worker.model.SkyPartsModel;
import com.cyvoro.worker.model.SkyResultModel;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.widget.dialog.SkyStuffDialog;

import java.util.ArrayList;
import java.util.List;

public class FixMasterFaultFragment extends Fragment implements View.OnClickListener,
        BaseViewHolderAdapter.OnRecyclerViewItemClickListener, BaseViewHolderAdapter.OnRecyclerViewItemRemoveListener, ViewDataModel {

    private static final String TAG = FixMasterFaultFragment.class.getSimpleName();
    private OrderModel mOrderModel;
    private boolean mIsAux = false;

    /**
     * Source of machine type, brand, secondclass and result for every fault request; set only by
     * onDataChanged, and while it is null or has no machinetype getFault sends nothing.
     */
    private SkyFaultModel faultModel;

    private FixSkyMsgFragment.OnDataChangeListener onDataChangeListener;
    /**
     * Accumulates the value chosen at each level. It is created from the first item picked, and
     * generateFaultModel copies its fields into later requests.
     */
    private SkyFaultModel selectedModel;
    private MasterFaultLayoutBinding dataBinding;
    /**
     * Cascading spinners in level order: index 0 is the fault type and index 1 the fault place. A
     * reply's level is compared with this list's size to tell a spinner level from the result
     * level.
     */
    private List<Spinner> faultSpinners = new ArrayList<>();
    private FinishOrderModel mFinishModel;
    private BaseViewHolderAdapter baseAdapter;
    /**
     * Backing list of the parts adapter, filled from mFinishModel.parts and changed by addItem.
     * The adapter reads it in place, so changes need a notify call.
     */
    private List<OrderModel.Parts> mDatas = new ArrayList<>();
    /**
     * Zero means the screen is editable: the parts adapter and the fault spinners are enabled only
     * when this is 0.
     */
    private int mMode;
    /**
     * Copied from the finish model in bindData and written back unchanged in getFinishOrderModel.
     */
    private int isbatch;


    public FixMasterFaultFragment() {
        Common.showLog("FixMasterFaultFragment 生成了一个");
    }

    public static final String ARGUMENT_MODEL = "finish_order_model";
    public static final String ARGUMENT_DETAIL = "fix_order_detail";

    public static final int REQUEST_CODE = 123;

    /**
     * Stores the order, finish model and mode under the same keys that onSaveInstanceState uses,
     * so onCreate reads either bundle the same way.
     */
    public static FixMasterFaultFragment getInstance(OrderModel orderModel, FinishOrderModel finishModel, int mode){
        FixMasterFaultFragment fragment = new FixMasterFaultFragment();
        Bundle arguments = new Bundle();
        arguments.putSerializable("ORDER",orderModel);
        arguments.putSerializable(ARGUMENT_MODEL,finishModel);
        arguments.putInt("mode",mode);
        fragment.setArguments(arguments);
        LogUtils.LOGD(TAG,"FixMasterFaultFragment getInstance finishModel="+finishModel);
        Common.showLog("FixMasterFaultFragment22 orderModel "+orderModel);
        Common.showLog("FixMasterFaultFragment22 finishModel "+finishModel);

        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement the listener for it to be kept; otherwise it stays null
        // and only an error is logged.
        if (context instanceof FixSkyMsgFragment.OnDataChangeListener){
            onDataChangeListener = (FixSkyMsgFragment.OnDataChangeListener) context;
        }else {
            LogUtils.LOGE(TAG,"onAttach onDataChangeListener ="+onDataChangeListener);
        }

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Same keys as getInstance, so a recreated fragment restores from this bundle instead of
        // its arguments.
        outState.putSerializable("ORDER",mOrderModel);
        outState.putSerializable(ARGUMENT_MODEL,mFinishModel);
        outState.putInt("mode",mMode);
        super.onSaveInstanceState(outState);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved state wins over arguments because it holds the values current at the time the
        // fragment was stopped.
        if (savedInstanceState!=null){
            mOrderModel = (OrderModel)savedInstanceState.getSerializable("ORDER");
            mFinishModel = (FinishOrderModel)savedInstanceState.getSerializable(ARGUMENT_MODEL);
            mMode = savedInstanceState.getInt("mode",0);
        }else if (getArguments()!=null){
            mOrderModel = (OrderModel)getArguments().getSerializable("ORDER");
            mFinishModel = (FinishOrderModel)getArguments().getSerializable(ARGUMENT_MODEL);
            mMode = getArguments().getInt("mode",0);
        }
        // An order is required. Without one the hosting activity is closed, since
        // generateFaultModel and the layout binding depend on it.
        if (mOrderModel!=null){
            mIsAux = mOrderModel.isOks();
        }else {
            getActivity().finish();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        dataBinding = DataBindingUtil.inflate(inflater, R.layout.master_fault_layout, container, false);
        dataBinding.setMode(mMode);
        dataBinding.setOrder(mOrderModel);
        View root = dataBinding.getRoot();
        TextView fixHintText = root.findViewById(R.id.fix_hint_text);
        if (fixHintText != null) {
            fixHintText.setTextIsSelectable(true);
        }
        dataBinding.stuffRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        dataBinding.stuffRecyclerview.setNestedScrollingEnabled(false);
        dataBinding.stuffRecyclerview.setHasFixedSize(false);
        dataBinding.stuffRecyclerview.setItemAnimator(new DefaultItemAnimator());
        // The third argument is true only in mode 0, matching the editable rule used for the fault
        // spinners.
        baseAdapter = new BaseViewHolderAdapter(getContext(),mDatas,mMode != 0 ? false:true,null);
        baseAdapter.setOnItemClickListener(this);
        baseAdapter.setmOnItemRemoveListener(this);
        dataBinding.stuffRecyclerview.setAdapter(baseAdapter);

        dataBinding.skyPartsLayout.setOnClickListener(this);
        dataBinding.skyPartsTv.setOnClickListener(this);

        // Cleared first so a recreated view does not keep spinners from the old layout. The
        // position of each spinner in this list is the level index passed to its
        // IndexSelectedListener.
        faultSpinners.clear();
        faultSpinners.add(dataBinding.faultTypeSp);
        faultSpinners.add(dataBinding.faultPlaceSp);

        for (int i = 0; i < faultSpinners.size(); i++) {
            initFaultSpinner(faultSpinners.get(i),i);
        }


        // Fixed fix-result choices, each with its own id; getFinishOrderModel reads the selected
        // item's content only for one inner order type.
        List<BaseListAdapter.IdNameItem> items = new ArrayList<>();
        items.add(new BaseListAdapter.IdNameItem("0", YXGApp.getIdString(R.string.batch_format_string_4720), false));
        items.add(new BaseListAdapter.IdNameItem("3", "副品A++", false));
        items.add(new BaseListAdapter.IdNameItem("1", "副品A+", false));
        items.add(new BaseListAdapter.IdNameItem("2", "副品A", false));
        dataBinding.fixResultSp.setAdapter(new BaseListAdapter(items, getContext()));


        // Only logs the chosen result. The cast assumes the result spinner holds SkyResultModel
        // items, as compareContentByLevel sets them.
        dataBinding.resultSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Common.showLog("setOnItemSelectedListener "+((SkyResultModel)dataBinding.resultSp.getSelectedItem()).toString());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Binding runs after the adapters and spinners exist, because it can fill the parts list
        // and starts the fault load.
        bindData();
        return root;
    }

    /**
     * Called from onCreateView, setModel and onDataChanged. Each call restarts the delayed fault
     * load. Parts are replaced only when the finish model has some, so an empty parts list keeps
     * the rows already shown.
     */
    private void bindData() {
        postLoadResultData();
        if (mFinishModel != null && isAdded()){
            if (mFinishModel.parts != null && mFinishModel.parts.size() > 0){
                mDatas.clear();
                mDatas.addAll(mFinishModel.parts);

                Common.showLog("bindData bindData "+mDatas.size());
                baseAdapter.notifyDataSetChanged();
            }
            isbatch = mFinishModel.isbatch;

        }


    }

    /**
     * Removing the pending runnable before posting means calls less than 800 ms apart collapse
     * into one getFault(0). For example, onCreateView followed by onDataChanged 300 ms later gives
     * a single request.
     */
    private void postLoadResultData(){
        handler.removeCallbacks(runnable);
        handler.postDelayed(runnable,800);
    }


    /**
     * Level 0 and 1 replies are parsed as SkyFaultModel lists and go to the matching spinner.
     * Higher levels are parsed as SkyResultModel lists and go to the result spinner. A non-zero
     * ret only shows the server message.
     */
    private <T extends BaseListAdapter.IdNameItem> void getFault(final int level) {
        SkyFaultModel skyModel = generateFaultModel(level);
        // Levels above 3 and a missing machine type both end the cascade silently.
        if (level <= 3 && this.faultModel!=null && !TextUtils.isEmpty(this.faultModel.machinetype)) {//大类小类型号品牌 不存在 不能添加
            StringCallback callback = new StringCallback() {
                @Override
                public void onSuccess(String response) {
                    Base result;
                    LogUtils.LOGD(TAG, "getSkyFault onSuccess level=" + level + ",result=" + response);
                    if (level < faultSpinners.size()) {
                        result = Parse.parse(response, new TypeToken<Base<List<SkyFaultModel>>>() {
                        }.getType());
                    } else {
                        result = Parse.parse(response, new TypeToken<Base<List<SkyResultModel>>>() {
                        }.getType());
                    }
                    if (result.getRet() == 0) {
                        compareContentByLevel((List) result.getElement(), level);
                    } else {
                        Toast.makeText(YXGApp.sInstance, result.getMsg(), Toast.LENGTH_SHORT).show();
                    }

                }

                @Override
                public void onFailure(int code, String error) {
                    Toast.makeText(YXGApp.sInstance, error, Toast.LENGTH_SHORT).show();
                }
            };

            // The flag sent with the request is true only when an order exists and reports
            // isFix().
            Network.getInstance().getSkyFault(CommonUtils.getUserInfo(YXGApp.sInstance), skyModel, level,mOrderModel!=null&&mOrderModel.isFix(), callback);
        }
    }


    /**
     * Builds a request carrying the order details and the choices made above the requested level.
     * For example, level 2 copies phenomenon and part and sends level 1; level 0 sends level -1
     * and no choices. Machine type and brand come from faultModel when set, and from the order
     * otherwise.
     */
    private SkyFaultModel generateFaultModel(int level) {
        SkyFaultModel skyModel = new SkyFaultModel(HelpUtils.isSky(mOrderModel));
        if (mOrderModel!=null){
            skyModel.ordername = mOrderModel.getOrdertype();
            skyModel.servicemode = mOrderModel.servicemode;
            skyModel.machinetype = faultModel != null && !TextUtils.isEmpty(faultModel.machinetype)?faultModel.machinetype:mOrderModel.getMachinetype();
            skyModel.machinebrand = faultModel != null&& !TextUtils.isEmpty(faultModel.machinebrand)?faultModel.machinebrand:mOrderModel.getMachinebrand();
            skyModel.orderno = mOrderModel.getOrderno();
            skyModel.originname = mOrderModel.getOriginname();
        }
        skyModel.secondclass = faultModel == null ? null : faultModel.secondclass;
        skyModel.result = faultModel != null ? faultModel.result : null;
        skyModel.level = level - 1;
        if (selectedModel!=null){
            if (level == 1){
                skyModel.phenomenon = selectedModel.phenomenon;
            }else if (level == 2){
                skyModel.phenomenon = selectedModel.phenomenon;
                skyModel.part = selectedModel.part;
            }else if (level == 3){
                skyModel.phenomenon = selectedModel.phenomenon;
                skyModel.part = selectedModel.part;
                skyModel.reason = selectedModel.reason;
            }else if (level == 4){
                skyModel.phenomenon = selectedModel.phenomenon;
                skyModel.part = selectedModel.part;
                skyModel.reason = selectedModel.reason;
                skyModel.repairtype = selectedModel.repairtype;
            }else if (level == 5){
                skyModel.phenomenon = selectedModel.phenomenon;
                skyModel.part = selectedModel.part;
                skyModel.reason = selectedModel.reason;
                skyModel.repairtype = selectedModel.repairtype;
                skyModel.treatment = selectedModel.treatment;
            }
        }
        return skyModel;
    }
    @Override
    public <T extends BaseListAdapter.IdNameItem> T setModel(T data) {
        if (data!=null&&data instanceof FinishOrderModel){
            mFinishModel = (FinishOrderModel) data;
            if (isAdded()) {
                bindData();
            }
        }
        return data;
    }

    @Override
    public <T extends BaseListAdapter.IdNameItem> void setData(List<T>... data) {

    }
    @Override
    public <T extends BaseListAdapter.IdNameItem> T getModel(T data) {
        return (T) getFinishOrderModel((FinishOrderModel)data);
    }

    @Override
    public int getStatus() {
        return 0;
    }

    @Override
    public void setStatus(int status) {

    }

    @Override
    public <T extends BaseListAdapter.IdNameItem> List<T> getData(int index) {
        return null;
    }
    @Override
    public <T extends BaseListAdapter.IdNameItem> void onDataChanged(T data) {
        if (data != null && data instanceof SkyFaultModel) {
            faultModel = (SkyFaultModel) data;
            LogUtils.LOGD(TAG,"onDataChanged model="+data);
            if (dataBinding != null && isAdded()){
                bindData();
            }
        }
    }

    /**
     * An empty reply disables its spinner. A non-empty one enables it only in mode 0, and each
     * item is stamped with its level. After the adapter is set, any value saved in the finish
     * model for that level is preselected. The method returns the saved value, or an empty string
     * when there is none or on the result branch.
     */
    private <T extends BaseListAdapter.IdNameItem> String compareContentByLevel(List<T> models, int level) {

        if (level < faultSpinners.size()) {
            if (models.size() == 0) {
                faultSpinners.get(level).setEnabled(false);
            }else {
                faultSpinners.get(level).setEnabled(mMode == 0);
            }
            for (T t : models) {
                if (t instanceof SkyFaultModel){
                    ((SkyFaultModel)t).level = level;
                }
            }

        }

        if (level < faultSpinners.size()) {
            Spinner spinner = faultSpinners.get(level);
            spinner.setAdapter(new BaseListAdapter(models, getContext()));
            // a hidden level is skipped and the next one is loaded right away
            if (((View)spinner.getParent()).getVisibility() == View.GONE || ((View)spinner.getParent()).getVisibility() == View.INVISIBLE)
            this.getFault(level+1);
            // Without a finish model there is nothing to preselect, so the list stays on its
            // default entry.
            if (mFinishModel == null){
                LogUtils.LOGD(TAG,"compareContentByLevel mFinishModel = null");
                return "";
            }
            String raw = mFinishModel.getFaultByLevel(level);
            if (!TextUtils.isEmpty(raw)){
                HelpUtils.compareData(spinner, raw);
            }

            return raw;
        } else {
            // The result level has no spinner in the list, so its reply fills resultSp and
            // preselects the saved result text.
            dataBinding.resultSp.setAdapter(new BaseListAdapter(models, getContext()));
            if (mFinishModel != null){
                HelpUtils.compareData(dataBinding.resultSp,mFinishModel.result);
            }
            return "";
        }
    }

    /**
     * Starts each spinner with an empty list so getAdapter() is never null before the first reply
     * arrives.
     */
    private void initFaultSpinner(Spinner fault, int i) {
        fault.setAdapter(new BaseListAdapter(new ArrayList(), getContext()));
        fault.setOnItemSelectedListener(new IndexSelectedListener(i));
    }
    /**
     * Writes the field belonging to the level into selectedModel and returns the stored value.
     * Indexes 0 to 4 map to phenomenon, part, reason, repair type and treatment, and any other
     * index maps to result.
     */
    private String updateFaultModel(SkyFaultModel model, int index) {
        if (model == null)return "";
        if (selectedModel == null){
            selectedModel = new SkyFaultModel(model);
        }
        String result = "";
        if (index == 0){
            result = selectedModel.phenomenon = model.phenomenon;
        }else if (index == 1){
            result = selectedModel.part = model.part;
        }else if (index == 2){
            result = selectedModel.reason = model.reason;
        }else if (index == 3){
            result = selectedModel.repairtype = model.repairtype;
        }else if (index == 4){
            result = selectedModel.treatment = model.treatment;
        }else {
            result = selectedModel.result = model.result;
        }
        return result;
    }
    /**
     * Tied to the thread that creates the fragment, so runnable runs getFault(0) on that thread.
     */
    private Handler handler = new Handler();
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            getFault(0);
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * A part whose id matches an existing row replaces that row in place and keeps the row's
     * isServer flag. Otherwise it is appended. For example, with rows of ids 0 and 1, an incoming
     * id 1 replaces the second row and id 2 becomes a third row.
     */
    private void addItem(BaseListAdapter.IdNameItem result) {
        Common.showLog("addItem addItem aaaa");
        if (result!=null&&result instanceof SkyPartsModel){
            int index = -1;
            for (OrderModel.Parts parts : mDatas) {
                index++;
                if (parts.id == ((SkyPartsModel)result).id){
                    OrderModel.Parts model = ((SkyPartsModel)result).getPartsModel();
                    model.isServer = parts.isServer;
                    mDatas.set(index,model);
                    HelpUtils.addDatas(getContext(),dataBinding.stuffRecyclerview,mDatas,FixMasterFaultFragment.this,FixMasterFaultFragment.this);
                    return;
                }else if (!TextUtils.isEmpty(parts.partid)){
                    parts.partid.equals(((SkyPartsModel)result).getPartId());
                }
            }
            mDatas.add(((SkyPartsModel)result).getPartsModel());
            baseAdapter.notifyDataSetChanged();
            LogUtils.LOGD(TAG, "addItem index=" + index + ",item=" + result);
        }
    }


    @Override
    public void onItemClick(View itemView) {
        if (itemView.getTag() instanceof FixDetailModel){
            // FixDetailModel items are not opened
        }else if (itemView.getTag() instanceof SkyPartsModel){
            SkyPartsModel model = (SkyPartsModel) itemView.getTag();
            startDetail(model,model.id);
        }else if (itemView.getTag() instanceof OrderModel.Parts){
            OrderModel.Parts parts = (OrderModel.Parts) itemView.getTag();
            startDetail(parts.getSkyModel(),parts.id);
        }
    }
    @Override
    public void onItemRemove(View itemView) {

    }

    /**
     * count becomes the id of the part being edited, and the dialog callback gives the same id to
     * any result not marked isServer. From onClick a new part gets the current row count, so with
     * two rows the new part's id is 2.
     */
    private void startDetail(SkyPartsModel defModel,int count) {
        Common.showLog("startDetail startDetail "+YXGApp.getIdString(R.string.batch_format_string_4722));
        LogUtils.LOGD(TAG, "startDetail model=" + defModel + ",count=" + count);
        if (defModel!=null)
            defModel.id = count;
        CallBackInterface listener = item -> {
            if (item != null && !item.isServer && item instanceof SkyPartsModel) {
                ((SkyPartsModel) item).id = count;
            }
            addItem(item);
        };
        HelpUtils.showDialog(getActivity(),SkyStuffDialog.getInstance(defModel, mMode, mOrderModel,"",listener),"dialog_sky_material");
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.sky_parts_layout:
            case R.id.sky_parts_tv:{
                // Passing the list size as the id makes a new part miss every existing id in
                // addItem, as long as existing ids stay below the row count.
                startDetail(null,mDatas.size());
            }
            break;
        }
    }
    /**
     * Needs the view binding, since the spinners are read whenever an order exists. Fault fields
     * are copied only after a level has been chosen. Parts go into a new list, so later edits to
     * mDatas do not reach the returned model. Result and resultcode are taken only when the result
     * spinner has a selection.
     */
    public FinishOrderModel getFinishOrderModel(FinishOrderModel model) {
        if (model == null) model = new FinishOrderModel();
        if (selectedModel!=null){
            model.servicemode = selectedModel.servicemode;
            model.phenomenon = selectedModel.phenomenon;
            model.part = selectedModel.part;
            model.reason = selectedModel.reason;
            model.repairtype = selectedModel.repairtype;
            model.treatment = selectedModel.treatment;
        }
        model.isbatch = isbatch;
        model.parts = new ArrayList<>(mDatas);
        if (mOrderModel!=null&& YXGApp.getIdString(R.string.batch_format_string_4723).equals(mOrderModel.innertype))
            model.fixResult = ((BaseListAdapter.IdNameItem) dataBinding.fixResultSp.getSelectedItem()).getContent();
        if (mOrderModel!=null) {
            BaseListAdapter.IdNameItem resultModel = (BaseListAdapter.IdNameItem) dataBinding.resultSp.getSelectedItem();
            if (resultModel != null) {
                model.result = resultModel.getContent();
                model.resultcode = resultModel.getId();
            }

        }
        return model;
    }


    /**
     * Bound to one level by index. A new choice there makes every deeper level stale, so those
     * spinners, the matching selectedModel fields and the result list are cleared before the next
     * level is requested.
     */
    public class IndexSelectedListener implements AdapterView.OnItemSelectedListener {
        private int index;

        public IndexSelectedListener(int index) {
            this.index = index;
        }

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // For example, a choice in spinner 0 clears spinner 1 and the result list, stores the
            // phenomenon and requests level 1.
            for (int i = index + 1; i < faultSpinners.size(); i++) {
                BaseListAdapter adapter = (BaseListAdapter) faultSpinners.get(i).getAdapter();
                if (adapter != null){
                    adapter.clearDatas();
                }
            }
            if (selectedModel!=null){
                selectedModel.clearNextLevels(index);
            }
            BaseListAdapter resultAdapter = (BaseListAdapter) dataBinding.resultSp.getAdapter();
            if (resultAdapter != null){
                resultAdapter.clearDatas();
            }
            SkyFaultModel item = (SkyFaultModel) parent.getSelectedItem();
            LogUtils.LOGD(TAG,"onItemSelected position="+position+",index="+index+",selectedModel="+selectedModel);
            // An emptied adapter yields no selected item; returning here stops the cascade instead
            // of requesting a deeper level.
            if (item == null) return;
            updateFaultModel(item, index);
            getFault(index + 1);

        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
            LogUtils.LOGD(TAG,"onNothingSelected ");
        }
    }


}
