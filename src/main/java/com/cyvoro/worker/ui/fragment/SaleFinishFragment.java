/*
 * Drives the completion form for a repair-board order. Order, mode, inner flag and machine id come
 * from the arguments or saved state, and `initView` builds the result and warranty spinners, the
 * parts list and an embedded paint fragment. In mode 1 `getMachine` loads a saved record into
 * `mFinishOrderModel`, and `bindData` copies it into the form. For inner orders, `getFault` fills
 * the fault spinner, and it is queried again whenever the result changes. Parts come back from a
 * dialog picked by `mIsInner` and are merged by `addItem` or `mSaveCallback`. Hosts call
 * `getModel` to get a fresh `FinishOrderModel` built from the form by `getFinishModel`.
 */
package com.cyvoro.worker.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.cyvoro.worker.ExtensionsKt;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.BaseListAddapter;
import com.cyvoro.worker.adapter.BaseViewHolderAdapter;
import com.cyvoro.worker.callback.FragmentModel;
import com.cyvoro.worker.callback.SaveCallback;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.callback.TopBarActionModel;
import com.cyvoro.worker.data.ViewDataModel;
import com.cyvoro.worker.databinding.FragmentFinishInnerboardBinding;
import com.cyvoro.worker.manager.LocationManager;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.model.FinishModel;
import com.cyvoro.worker.model.FinishOrderModel;
import com.cyvoro.worker.model.FixDetailModel;
import com.cyvoro.worker.model.MaintainModel;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.model.SkyFaultModel;
import com.cyvoro.worker.model.SkyPartsModel;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.service.LocationService;
import com.cyvoro.worker.ui.BaseFragment;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.DateUtil;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.widget.dialog.AccessoryDialog;
import com.cyvoro.worker.widget.dialog.SkyStuffDialog2;

import java.util.ArrayList;
import java.util.List;

public class SaleFinishFragment extends BaseFragment implements View.OnClickListener,
        BaseViewHolderAdapter.OnRecyclerViewItemClickListener, BaseViewHolderAdapter.OnRecyclerViewItemRemoveListener, FragmentModel, ViewDataModel {
    public static final String TAG = LogUtils.makeLogTag(SaleFinishFragment.class);
    private FragmentFinishInnerboardBinding innerboardBinding;
    /**
     * Paint fragment placed in `paint_container`; `getFinishModel` also asks it to write its
     * fields into the outgoing model.
     */
    private ViewDataModel paintView;
    /**
     * Record loaded by `getMachine`; it stays null until that succeeds, and `bindData` and the
     * fault callback use it to preselect values.
     */
    private FinishOrderModel mFinishOrderModel;
    /**
     * Parts entered for this order; it is given to `baseAdapter` when that adapter is built, and
     * `addItem` edits it and then redraws the list.
     */
    private List<BaseListAddapter.IdNameItem> accessoryList = new ArrayList<>();
    /**
     * Content text of the selected result item, sent as the result field of the fault query; it
     * starts as the first option's text.
     */
    private String result;
    /**
     * 1 while the `insurance_in` radio is checked, otherwise 0; it stays 0 until the radio group
     * reports a change.
     */
    private int isbatch;
    /**
     * Mode from the arguments; 0 is passed to the parts adapter as a flag, and 1 lets `initView`
     * load the saved record.
     */
    private int mMode;
    private BaseViewHolderAdapter baseAdapter;
    /**
     * True selects the fault query and `SkyStuffDialog2`; false selects `AccessoryDialog` with
     * `mSaveCallback`.
     */
    private boolean mIsInner;

    /**
     * A non-null model is wrapped in a one-element list and appended through `addDatas`; a null
     * model only asks the current adapter to redraw.
     */
    public <T extends BaseListAddapter.IdNameItem> void addData(RecyclerView recyclerView, T model) {
        List<T> data = new ArrayList<>();
        if (model == null) {
            BaseViewHolderAdapter adapter = (BaseViewHolderAdapter) recyclerView.getAdapter();
            adapter.notifyDataSetChanged();
        } else {
            data.add(model);
            addDatas(recyclerView, data);
        }
    }

    /**
     * Without an adapter, one is created from `data` with this fragment as click and remove
     * listener; with an adapter, `data` is appended, or null `data` just redraws.
     */
    private <T extends BaseListAddapter.IdNameItem> void addDatas(RecyclerView recyclerView, List<T> data) {
        if (recyclerView == null) return;
        BaseViewHolderAdapter adapter = (BaseViewHolderAdapter) recyclerView.getAdapter();
        if (adapter == null) {
            if (data == null) return;
            BaseViewHolderAdapter mAdapter = new BaseViewHolderAdapter(getContext(), data, LocationManager.getInstance());
            recyclerView.setAdapter(mAdapter.setOnItemClickListener(this).setmOnItemRemoveListener(this));
        } else {
            if (data == null) {
                adapter.notifyDataSetChanged();
            } else {
                adapter.addDatas(data);
            }
        }
    }

    /**
     * Machine record for the form; `onCreate` builds a default with appid 0 when none was passed,
     * then overwrites brand, type and version from the order.
     */
    private FinishOrderModel.MachineId mMachine;

    /**
     * Only ORDER, mode and is_inner are stored; `machine_id_extra` is not, so an instance from
     * here starts with the default machine made in `onCreate`.
     */
    public static SaleFinishFragment newInstance(OrderModel order, int mode, boolean isInner, AccessoryDialog.CheckItemInterface listener) {
        SaleFinishFragment fragment = new SaleFinishFragment();
        Bundle b = new Bundle();
        b.putSerializable("ORDER", order);
        b.putInt("mode", mode);
        b.putBoolean("is_inner", isInner);
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // onSaveInstanceState writes ORDER, mode, is_inner and machine_id_extra, read back here.
        if (savedInstanceState != null) {
            order = (OrderModel) savedInstanceState.getSerializable("ORDER");
            mMode = savedInstanceState.getInt("mode", 0);
            mIsInner = savedInstanceState.getBoolean("is_inner", false);
            mMachine = (FinishOrderModel.MachineId) savedInstanceState.getSerializable("machine_id_extra");
        } else {
            if (getArguments() != null) {
                order = (OrderModel) getArguments().getSerializable("ORDER");
                mMode = getArguments().getInt("mode", 0);
                mIsInner = getArguments().getBoolean("is_inner", false);
                mMachine = (FinishOrderModel.MachineId) getArguments().getSerializable("machine_id_extra");
            }
        }
        LogUtils.LOGD(TAG, "onCreate orderModel=" + order);
        LogUtils.LOGD(TAG, "onCreate mMachine=" + mMachine);
        // The layout id is assigned before `BaseFragment.onCreate` runs.
        layout = R.layout.fragment_finish_innerboard;
        super.onCreate(savedInstanceState);
        if (mMachine == null) {
            mMachine = new FinishOrderModel.MachineId();
            mMachine.appid = 0;
        }
        // Null or empty order fields become "", so brand, machinetype and version are never null
        // once an order is present.
        if (order != null) {
            mMachine.brand = TextUtils.isEmpty(order.getMachinebrand()) ? "" : order.getMachinebrand();
            mMachine.machinetype = TextUtils.isEmpty(order.getMachinetype()) ? "" : order.getMachinetype();
            mMachine.version = TextUtils.isEmpty(order.getMachineversion()) ? "" : order.getMachineversion();
        }

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putSerializable("ORDER", order);
        outState.putInt("mode", mMode);
        outState.putBoolean("is_inner", mIsInner);
        // The saved machine entry comes from the arguments, not from `mMachine`, so a default
        // built in `onCreate` is rebuilt after a restore rather than carried over.
        outState.putSerializable("machine_id_extra", getArguments() == null ? null : getArguments().getSerializable("machine_id_extra"));
        super.onSaveInstanceState(outState);
    }

    @Override
    public void initView(View view) {
        // Without an order, the host activity is closed and nothing else is set up.
        if (order == null) {
            getActivity().finish();
            return;
        }
        innerboardBinding = (FragmentFinishInnerboardBinding) dataBinding;
        innerboardBinding.setOrder(order);
        innerboardBinding.setMode(mMode);
        innerboardBinding.setIsInner(mIsInner);
        paintView = PaintUrlFragment.getInstance(order, mMode);
        getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.paint_container, (Fragment) paintView).commit();

        // The date field defaults to today; `bindData` replaces it with the saved finish time when
        // a record loads.
        innerboardBinding.machineDateEt.setText(DateUtil.getCurDateStr());

        List<BaseListAddapter.IdNameItem> resultStrs = new ArrayList<>();
        resultStrs.add(new BaseListAddapter.IdNameItem("NBXC01", "板维修", false));
        resultStrs.add(new BaseListAddapter.IdNameItem("NBXC08", "无结算完单", false));
        // Mirrors the first option until the spinner listener reports a selection.
        result = "板维修";
        innerboardBinding.resultSp.setAdapter(new BaseListAddapter(resultStrs, getContext()));
        innerboardBinding.resultSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The selected item's content replaces `result`, and the fault list is requested
                // again because the query includes `result`; `getFault` returns at once for
                // non-inner orders.
                BaseListAddapter.IdNameItem item = (BaseListAddapter.IdNameItem) innerboardBinding.resultSp.getSelectedItem();
                if (item != null) {
                    result = item.getContent();
                    getFault();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        List<BaseListAddapter.IdNameItem> yanbaoTypes = new ArrayList<>();
        // These ids are parsed as integers in `getFinishModel`; choosing the second entry gives
        // `yanbaoType` 2 and `servtype` 2.
        yanbaoTypes.add(new BaseListAddapter.IdNameItem("1", "保内", false));
        yanbaoTypes.add(new BaseListAddapter.IdNameItem("2", "保外", false));
        innerboardBinding.finishYanbaoSp.setAdapter(new BaseListAddapter(yanbaoTypes, getContext()));
        innerboardBinding.finishYanbaoSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        /**关联物料*/
        initRecyclerView(innerboardBinding.stuffRecyclerview);
        // `mMode == 0` is handed to the adapter as its flag argument.
        baseAdapter = new BaseViewHolderAdapter(getContext(), accessoryList, mMode == 0, null);
        innerboardBinding.stuffRecyclerview.setAdapter(baseAdapter.setOnItemClickListener(this).setmOnItemRemoveListener(this));
        innerboardBinding.skyPartsLayout.setOnClickListener(this);
        innerboardBinding.skyPartsTv.setOnClickListener(this);
        innerboardBinding.fixTypeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                isbatch = checkedId == R.id.insurance_in ? 1 : 0;
            }
        });

        // Non-inner orders get a new paint fragment in place of the one committed above; inner
        // orders fetch the fault list instead.
        if (!mIsInner) {
            //初始化
            paintView = PaintUrlFragment.getInstance(order, mMode);
            getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.paint_container, (Fragment) paintView).commit();
        } else {
            getFault();
        }
        // The saved record is fetched only in mode 1, and only when the machine has a non-empty
        // id.
        if (mMachine != null && !TextUtils.isEmpty(mMachine.id) && mMode == 1) {
            getMachine();
        }
    }

    /**
     * Copies the loaded record into the form and does nothing until both order and record exist.
     * `faultSp` may have no adapter yet, so the fault callback repeats that preselection when its
     * list arrives.
     */
    private void bindData() {
        if (order == null || mFinishOrderModel == null) return;
        HelpUtils.compareData(innerboardBinding.faultSp, mFinishOrderModel.phenomenon);
        HelpUtils.compareData(innerboardBinding.resultSp, mFinishOrderModel.result);
        HelpUtils.compareData(innerboardBinding.finishYanbaoSp, mFinishOrderModel.yanbaoType + "");
        innerboardBinding.machineDateEt.setText(TextUtils.isEmpty(mFinishOrderModel.finishtime) ? "" : mFinishOrderModel.finishtime);
        innerboardBinding.outPriceEt.setText(TextUtils.isEmpty(mFinishOrderModel.innerfee) ? "" : mFinishOrderModel.innerfee);
        innerboardBinding.finishNoteEt.setText(mFinishOrderModel.getNote());
        innerboardBinding.priceNoEt.setText(mFinishOrderModel.getTicketNo());
        // `isbatch` 1 checks the group's first child and any other value its second; the radio
        // listener then recomputes `isbatch` from the checked id.
        innerboardBinding.fixTypeGroup.check(innerboardBinding.fixTypeGroup.getChildAt(mFinishOrderModel.isbatch == 1 ? 0 : 1).getId());
        if (mFinishOrderModel.partsinfo != null) {
            int len = mFinishOrderModel.partsinfo.size();
        }
    }

    /**
     * Requests the saved record by machine id. On ret 0 with an element, the model is stored with
     * state 1 and bound. Any other ret shows the server message, and network failures change
     * nothing.
     */
    private void getMachine() {
        Network.getInstance().getInstallMsg(order, mMachine.getId(), false, new StringCallback() {
            @Override
            public void onSuccess(String result) {
                LogUtils.LOGD(TAG, "getMachine onSuccess result=" + result);
                Base<FinishModel> base = Parse.parse(result,
                        new TypeToken<Base<FinishModel>>() {
                        }.getType());
                if (base.getRet() == 0 && base.getElement() != null) {
                    mFinishOrderModel = base.getElement().getModel();
                    mFinishOrderModel.setState(1);
                    bindData();
                } else {
                    Toast.makeText(YXGApp.sInstance, base.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(int code, String error) {
            }
        });
    }

    /**
     * Builds a new model from the order and the current form; it needs `initView` to have run and
     * the warranty spinner to have a selection, since its id is parsed with `Integer.valueOf`.
     */
    private FinishOrderModel getFinishModel() {
        FinishOrderModel finishOrderModel = new FinishOrderModel();
        finishOrderModel.setOrderNo(order.getOrderno());
        finishOrderModel.setMtype(0);
        finishOrderModel.setMachineNo(order.getSn());
        finishOrderModel.brand = (order.getMachinebrand());
        finishOrderModel.type = (order.getMachinetype());
        finishOrderModel.version = (order.getMachineversion());
        finishOrderModel.yanbaoType = Integer.valueOf(((BaseListAddapter.IdNameItem) innerboardBinding.finishYanbaoSp.getSelectedItem()).getId());
        finishOrderModel.innermadedate = innerboardBinding.machineDateEt.getText().toString();
        finishOrderModel.setMachineDate(finishOrderModel.innermadedate);

        // `mid` falls back to the logged-in user's id when empty.
        if (TextUtils.isEmpty(finishOrderModel.mid)) {
            finishOrderModel.mid = userModel.getUserid();
        }
        setResult(finishOrderModel);
        // Coordinates are copied only with a location whose latitude is at least 0.01; a latitude
        // of 0.0 leaves lat and lng unset.
        if ((LocationService.bdLocation != null && LocationService.bdLocation.getLatitude() >= 0.01)) {
            finishOrderModel.lng = (LocationService.bdLocation.getLongitude() + "");
            finishOrderModel.lat = (LocationService.bdLocation.getLatitude() + "");
        }
        finishOrderModel.innerfee = innerboardBinding.outPriceEt.getText().toString();
        finishOrderModel.setTicketNo(innerboardBinding.priceNoEt.getText().toString());
        finishOrderModel.setNote(innerboardBinding.finishNoteEt.getText().toString());
        finishOrderModel.servtype = finishOrderModel.yanbaoType;
        finishOrderModel.isbatch = isbatch;
        BaseListAddapter.IdNameItem fault = (BaseListAddapter.IdNameItem) innerboardBinding.faultSp.getSelectedItem();
        // Phenomenon is set only when a fault with non-empty content is selected.
        if (fault != null && !TextUtils.isEmpty(fault.getContent())) {
            finishOrderModel.phenomenon = (fault.getContent());
        }
        // The paint fragment adds its part to the same model before it is returned.
        if (paintView != null) {
            paintView.getModel(finishOrderModel);
        }
        LogUtils.LOGD(TAG, "getFinishModel finishOrderModel=" + finishOrderModel);

        return finishOrderModel;
    }

    /**
     * Writes result and resultcode only for a selection with content other than the "请选择"
     * placeholder. Picking the NBXC08 entry sets resultcode "NBXC08" and result to its text. The
     * selected text is returned either way.
     */
    private String setResult(FinishOrderModel finishOrderModel) {
        String result = "";
        if (innerboardBinding.resultSp != null) {
            BaseListAddapter.IdNameItem resultItem = (BaseListAddapter.IdNameItem) innerboardBinding.resultSp.getSelectedItem();
            result = resultItem == null ? "" : resultItem.getContent();
            if (!TextUtils.isEmpty(result) && !"请选择".equals(result) && finishOrderModel != null) {
                finishOrderModel.result = result;
                String code = resultItem == null ? "" : resultItem.getId();
                finishOrderModel.resultcode = code;
            }

        }
        return result;
    }

    /**
     * Queries faults for inner orders using the order's service mode, machine type, brand, origin
     * and the current `result`. On ret 0 the spinner gets a new adapter and the saved phenomenon
     * is reselected. Other rets show the server message, and failures show a network toast.
     */
    private void getFault() {
        if (!mIsInner) return;
        StringCallback callback = new StringCallback() {
            @Override
            public void onSuccess(String result) {
                LogUtils.LOGD(TAG, "getSkyFault onSuccess result=" + result);
                Base<List<SkyFaultModel>> base = Parse.parse(result,
                        new TypeToken<Base<List<SkyFaultModel>>>() {
                        }.getType());
                if (base.getRet() == 0) {
                    List<SkyFaultModel> unRepairFaults = base.getElement();
                    innerboardBinding.faultSp.setAdapter(new BaseListAddapter(unRepairFaults, getContext()));
                    if (mFinishOrderModel != null) {
                        HelpUtils.compareData(innerboardBinding.faultSp, mFinishOrderModel.phenomenon);
                    }
                } else {
                    Toast.makeText(YXGApp.sInstance, base.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(int code, String error) {
                Toast.makeText(YXGApp.sInstance, "网络不给力！", Toast.LENGTH_SHORT).show();
            }
        };
        SkyFaultModel getFaultModel = new SkyFaultModel(HelpUtils.isSky(order));
        getFaultModel.servicemode = order.servicemode;
        getFaultModel.machinetype = (order.getMachinetype());
        getFaultModel.machinebrand = (order.getMachinebrand());
        getFaultModel.originname = order.getOriginname();
        getFaultModel.result = result;
        Network.getInstance().getSkyFault(CommonUtils.getUserInfo(YXGApp.sInstance), getFaultModel, 0, mIsInner, callback);
    }

    @Override
    public <T extends BaseListAddapter.IdNameItem> void onDataChanged(T data) {

    }

    @Override
    public <T extends BaseListAddapter.IdNameItem> void setData(List<T>... datas) {

    }

    @Override
    public <T extends BaseListAddapter.IdNameItem> T setModel(T model) {
        return null;
    }

    /**
     * Ignores its argument and returns a newly built `FinishOrderModel` cast to `T`.
     */
    @Override
    public <T extends BaseListAddapter.IdNameItem> T getModel(T model) {

        return (T) getFinishModel();
    }

    @Override
    public <T extends BaseListAddapter.IdNameItem> List<T> getData(int requestCode) {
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
    public void onClick(View v) {
        // A new part gets an id one above the highest `ExtensionsKt.getInt` value among existing
        // ids. `tmpId` starts at -1, so an empty list gives 0, and ids "2", "5", "3" give 6.
        switch (v.getId()) {
            case R.id.sky_parts_layout:
            case R.id.sky_parts_tv:
                SkyPartsModel model = new SkyPartsModel();
                int tmpId = -1;
                if (accessoryList != null && accessoryList.size() > 0) {
                    for (BaseListAddapter.IdNameItem item : accessoryList) {
                        int itemId = ExtensionsKt.getInt(item.getId());
                        if (tmpId > itemId) continue;
                        tmpId = itemId;
                    }
                }
                model.id = ++tmpId;
                startDetail(model);
                break;
        }
    }

    /**
     * 物料点击
     */
    private <T extends BaseListAddapter.IdNameItem> void startDetail(T model) {
        LogUtils.LOGD(TAG, "startDetail model=" + model);
        // Inner orders use `SkyStuffDialog2` with a result that goes to `addItem`; others use
        // `AccessoryDialog` reporting to `mSaveCallback`, with the model cast to `MaintainModel`.
        // The tag tells the two dialogs apart.
        DialogFragment dialog = mIsInner ? SkyStuffDialog2.getInstance(model, 1, order, item -> addItem(item)) :
                AccessoryDialog.getInstance(order, (MaintainModel) model, null, mSaveCallback);
        HelpUtils.showDialog(getActivity(), dialog, mIsInner ? "dialog_sky_material" : "dialog_accessory");
    }

    /**
     * Items match when their ids are equal by `equals`.
     */
    private boolean isEqual(BaseListAddapter.IdNameItem mItem, BaseListAddapter.IdNameItem orderItem) {
        return mItem.getId().equals(orderItem.getId());
    }

    /**
     * 物料 添加最终结果
     */
    private void addItem(BaseListAddapter.IdNameItem item) {
        LogUtils.LOGD(TAG, "addItem item=" + item);
        if (item == null) return;
        int index = 0;
        for (BaseListAddapter.IdNameItem orderItem : accessoryList) {
            if (orderItem == null) continue;
            if (isEqual(item, orderItem)) {
                accessoryList.set(index, item);
                HelpUtils.addDatas(getContext(), innerboardBinding.stuffRecyclerview, accessoryList, this, this);
                return;
            }
            index++;
        }
        accessoryList.add(item);
        baseAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(View view) {
        // The clicked view's tag decides the action: parts models reopen their dialog, and
        // `FixDetailModel` tags do nothing.
        if (view.getTag() instanceof FixDetailModel) {

        } else if (view.getTag() instanceof SkyPartsModel) {
            SkyPartsModel model = (SkyPartsModel) view.getTag();
            startDetail(model);
        } else if (view.getTag() instanceof MaintainModel) {
            MaintainModel model = (MaintainModel) view.getTag();
            startDetail(model);
        }
    }

    @Override
    public void onItemRemove(View view) {

    }

    @Override
    public TopBarActionModel getTitle() {
        return new TopBarActionModel("维修板信息");
    }

    /**
     * Items not yet on the server are first merged with a matching row by `compareParts`, then
     * passed to `LocationManager.saveMessage`. Server items with a null id are appended. Others
     * replace the entry with the same id, or are appended when none matches. The scan stops at the
     * first entry that is not a `MaintainModel`.
     */
    private SaveCallback mSaveCallback = new SaveCallback() {//添加/修改物料
        @Override
        public void onSave(BaseListAddapter.IdNameItem model) {
            if (model == null || !(model instanceof MaintainModel)) return;
            if (!model.isServer) {
                MaintainModel item = compareParts(((MaintainModel) model));
                item = item == null ? (MaintainModel) model : item;
                LocationManager.getInstance().saveMessage(getActivity(), item);
                return;
            }

            if (((MaintainModel) model).id == null) {
                addData(innerboardBinding.stuffRecyclerview, model);
            } else {
                int index = 0;
                for (BaseListAddapter.IdNameItem item : accessoryList) {
                    if (item == null || !(item instanceof MaintainModel)) return;
                    if (((MaintainModel) model).id.equals(((MaintainModel) item).id)) {
                        accessoryList.set(index, model);
                        return;
                    }
                    index++;
                }
                addData(innerboardBinding.stuffRecyclerview, model);
            }
        }
    };

    /**
     * Scans the adapter's rows, skipping any with an empty aid. A row with the same row id returns
     * the incoming item unchanged. A row with the same aid absorbs the incoming count and price
     * and is returned after a redraw. No match returns null, and the caller then keeps the
     * incoming item.
     */
    private MaintainModel compareParts(MaintainModel item) {
        if (innerboardBinding.stuffRecyclerview == null) return null;
        BaseViewHolderAdapter adapter = (BaseViewHolderAdapter) innerboardBinding.stuffRecyclerview.getAdapter();
        List<MaintainModel> datas = adapter.getDatas();
        for (MaintainModel model : datas) {
            if (TextUtils.isEmpty(model.aid)) continue;
            if (model.getRowId() == item.getRowId()) {
                return item;
            } else if (model.aid.equals(item.aid)) {
                // Counts are summed as the floats `getFloat` gives: a stored "2" plus an incoming
                // "1.5" becomes "3.5". `totalPrice` is combined with `+`.
                model.useCount = "" + (ExtensionsKt.getFloat(model.useCount) + ExtensionsKt.getFloat(item.useCount));
                model.totalPrice = model.totalPrice + item.totalPrice;
                LogUtils.LOGD(TAG, "compareParts item=" + model);
                adapter.notifyDataSetChanged();
                return model;
            }
        }
        return null;
    }

}
