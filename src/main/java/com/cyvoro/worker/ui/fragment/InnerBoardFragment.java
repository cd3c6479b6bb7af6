/*
 * Hosts the completion form for an order's internal board repair: result, fault and warranty
 * spinners, fix type and result radio groups, price, note and a list of parts, which it loads from
 * the server and saves back. onCreate restores order, mode, is_inner and the machine id. initView
 * wires the widgets, then fetches either the saved install record (mode 1 with a machine id) or
 * the saved finish record; both paths end in bindData, which copies that record into the widgets.
 * Parts are added through dialogs whose callbacks update mDatas. getFinishModel reads the widgets
 * back into a new FinishOrderModel, which saveFinishModel sends when the host calls setStatus or
 * getModel.
 */
package com.cyvoro.worker.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.cyvoro.worker.ExtensionsKt;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.BaseListAdapter;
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

public class InnerBoardFragment extends BaseFragment implements View.OnClickListener,
        BaseViewHolderAdapter.OnRecyclerViewItemClickListener,
        BaseViewHolderAdapter.OnRecyclerViewItemRemoveListener, ViewDataModel, FragmentModel {
    public static final String TAG = LogUtils.makeLogTag(InnerBoardFragment.class);

    /**
     * Parts list shown by baseAdapter; addItem, bindData and the id numbering in onClick all read
     * or change this same list.
     */
    private List<BaseListAdapter.IdNameItem> mDatas = new ArrayList<>();
    /**
     * Result text sent with every fault query; it starts as the default result string in initView
     * and follows resultSp's selection.
     */
    private String result;
    private FragmentFinishInnerboardBinding innerboardBinding;
    /**
     * Mode from the arguments; mode 1 with a machine id loads the install record instead of the
     * finish record, and mode 0 is passed to the adapter as a flag.
     */
    private int mMode;
    private ViewDataModel paintView;
    private FinishOrderModel mFinishOrderModel;
    private BaseViewHolderAdapter baseAdapter;
    private boolean mIsInner;
    /**
     * Machine id from the arguments; onCreate creates one with appid 0 when absent and fills
     * brand, type and version from the order.
     */
    private FinishOrderModel.MachineId mMachine;
    /**
     * 1 when the insurance_in fix type is checked, otherwise 0; copied into the saved model.
     */
    private int isbatch;
    /**
     * -1 until a fix result is chosen or loaded, then 1 for result_in and 0 for the other choice;
     * getStatus reports 4 while it stays -1 in inner mode.
     */
    private int fixResult = -1;

    /**
     * Receives items saved from AccessoryDialog in non-inner mode; only MaintainModel items are
     * handled.
     */
    private SaveCallback mSaveCallback = new SaveCallback() {
        @Override
        public void onSave(BaseListAdapter.IdNameItem item) {
            if (item == null || !(item instanceof MaintainModel)) return;

            // A local item is first merged with a matching part by compareParts; the merged entry
            // is saved if one matched, otherwise the item itself.
            if (!item.isServer) {
                MaintainModel model = compareParts((MaintainModel) item);
                if (model != null)
                    LocationManager.getInstance().saveMessage(getActivity(), model);
                else
                    LocationManager.getInstance().saveMessage(getActivity(), (MaintainModel) item);
            } else {
                MaintainModel m = (MaintainModel) item;
                // A server item without an id cannot be matched, so it is appended to the list.
                if (m.id == null) {
                    addData(innerboardBinding.stuffRecyclerview, item);
                    return;
                }
                int index = 0;
                for (BaseListAdapter.IdNameItem i : mDatas) {
                    // The walk stops without adding anything as soon as it meets an entry that is
                    // null or not a MaintainModel.
                    if (i == null || !(i instanceof MaintainModel)) return;
                    MaintainModel sm = (MaintainModel) i;
                    // Same id: the entry at that position is replaced in place; with no match the
                    // item is appended after the loop.
                    if (m.id.equals(sm.id)) {
                        mDatas.set(index, item);
                        return;
                    }
                    index++;
                }
                addData(innerboardBinding.stuffRecyclerview, item);
            }
        }
    };

    /**
     * Appends items to a RecyclerView, creating a BaseViewHolderAdapter with this fragment as
     * click and remove listener when the view has none yet.
     */
    private <T extends BaseListAdapter.IdNameItem> void addDatas(RecyclerView recyclerView, List<T> list) {
        if (recyclerView == null) return;
        BaseViewHolderAdapter baseViewHolderAdapter;
        baseViewHolderAdapter = (BaseViewHolderAdapter) recyclerView.getAdapter();
        if (baseViewHolderAdapter == null) {
            // With no adapter and no list there is nothing to show, so nothing is created.
            if (list == null) return;
            recyclerView.setAdapter(new BaseViewHolderAdapter(getContext(), list, LocationManager.getInstance())
                    .setOnItemClickListener(this).setmOnItemRemoveListener(this));
        } else {
            // A null list only asks the existing adapter to redraw.
            if (list == null) {
                baseViewHolderAdapter.notifyDataSetChanged();
            } else {
                baseViewHolderAdapter.addDatas(list);
            }
        }
    }

    /**
     * Callback from SkyStuffDialog2: replaces the part with the same id or appends a new one. It
     * needs baseAdapter, which initView creates.
     */
    private void addItem(BaseListAdapter.IdNameItem item) {
        LogUtils.LOGD(TAG, "addItem item=" + item);
        if (item == null) return;
        int index = 0;
        for (BaseListAdapter.IdNameItem i : mDatas) {
            if (i == null) continue;
            // Matching is by getId only; the first match wins, so a part edited in the dialog
            // overwrites its old entry.
            if (isEqual(item, i)) {
                mDatas.set(index, item);
                // After a replacement the list is handed to HelpUtils.addDatas for the recycler,
                // whereas an append only notifies baseAdapter.
                HelpUtils.addDatas(getContext(), innerboardBinding.stuffRecyclerview, mDatas, this, this);
                return;
            }
            index++;
        }
        mDatas.add(item);
        baseAdapter.notifyDataSetChanged();
    }

    /**
     * Compares ids with equals, so item1 must have a non-null id.
     */
    private boolean isEqual(BaseListAdapter.IdNameItem item1, BaseListAdapter.IdNameItem item2) {
        return item1.getId().equals(item2.getId());
    }

    /**
     * Wraps one item in a list for addDatas; a null item only refreshes the view's existing
     * adapter, which must then be present.
     */
    public <T extends BaseListAdapter.IdNameItem> void addData(RecyclerView recyclerView, T item) {
        List<T> list = new ArrayList<>();
        if (item == null) {
            BaseViewHolderAdapter baseAdapter = (BaseViewHolderAdapter) recyclerView.getAdapter();
            baseAdapter.notifyDataSetChanged();
        } else {
            list.add(item);
            addDatas(recyclerView, list);
        }
    }

    /**
     * Shows mDatas followed by the given list in a new adapter; the combined copy is what is
     * displayed, and mDatas itself is not changed.
     */
    public void setData(List<MaintainModel> list) {
        List<BaseListAdapter.IdNameItem> datas = new ArrayList<>();
        datas.addAll(mDatas);
        if (list != null) datas.addAll(list);
        // The copy is built first, but the adapter is only replaced while the fragment is
        // attached.
        if (!isAdded()) return;
        innerboardBinding.stuffRecyclerview.setAdapter(new BaseViewHolderAdapter(getContext(), datas, LocationManager.getInstance())
                .setOnItemClickListener(this)
                .setmOnItemRemoveListener(this));
    }

    @Override
    public <T extends BaseListAdapter.IdNameItem> void setData(List<T>... lists) {
        if (!isAdded() || isRemoving())
            return;
        if (mIsInner) return;
        setData((List<MaintainModel>) (List) lists[1]);
    }

    @Override
    public <T extends BaseListAdapter.IdNameItem> List<T> getData(int i) {
        if (!isVisible()) return null;
        RecyclerView recyclerView = innerboardBinding.stuffRecyclerview;
        if (recyclerView == null) return null;
        BaseViewHolderAdapter itemAdapter = (BaseViewHolderAdapter) recyclerView.getAdapter();
        if (itemAdapter == null) return null;
        return itemAdapter.getDatas();
    }

    @Override
    public <T extends BaseListAdapter.IdNameItem> T setModel(T item) {
        return null;
    }

    @Override
    public <T extends BaseListAdapter.IdNameItem> T getModel(T item) {
        // Builds the model from the current widget values each time, ignoring the argument.
        return (T) getFinishModel();
    }

    @Override
    public int getStatus() {
        if (mIsInner) {
            if (fixResult == -1) return 4;
        }
        return 0;
    }

    @Override
    public TopBarActionModel getTitle() {
        return new TopBarActionModel(YXGApp.getIdString(R.string.batch_format_string_4719));
    }

    @Override
    public void initView(View view) {
        // Without an order nothing on the form can be filled, so the host activity is closed.
        if (order == null) {
            getActivity().finish();
            return;
        }
        result = YXGApp.getIdString(R.string.batch_format_string_4711);
        innerboardBinding = (FragmentFinishInnerboardBinding) dataBinding;
        innerboardBinding.setOrder(order);
        innerboardBinding.setMode(mMode);
        innerboardBinding.setIsInner(mIsInner);
        innerboardBinding.machineDateEt.setText(DateUtil.getCurDateStr());
        // Changing the result records its text and fetches the matching fault list; getFault does
        // nothing outside inner mode.
        innerboardBinding.resultSp.setOnItemSelectedListener(new android.widget.AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(android.widget.AdapterView<?> adapterView, View view, int i, long l) {
                BaseListAdapter.IdNameItem item = (BaseListAdapter.IdNameItem) innerboardBinding.resultSp.getSelectedItem();
                LogUtils.LOGD(TAG, "onItemSelected position=" + i + ",item=" + item);
                if (item != null) {
                    result = item.getContent();
                    getFault();
                }
            }

            @Override
            public void onNothingSelected(android.widget.AdapterView<?> adapterView) {
            }

        });
        List<BaseListAdapter.IdNameItem> list = new ArrayList<>();
        // Warranty choices with ids "1" and "2"; getFinishModel parses the selected id into
        // yanbaoType, so position 0 saves 1 and position 1 saves 2.
        list.add(new BaseListAdapter.IdNameItem("1", YXGApp.getIdString(R.string.batch_format_string_4712), false));
        list.add(new BaseListAdapter.IdNameItem("2", YXGApp.getIdString(R.string.batch_format_string_4713), false));
        innerboardBinding.finishYanbaoSp.setAdapter(new BaseListAdapter(list, getContext()));
        innerboardBinding.finishYanbaoSp.setOnItemSelectedListener(new android.widget.AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(android.widget.AdapterView<?> adapterView, View view, int i, long l) {
                // Position 0 hides the insurance price and number rows and position 1 shows them;
                // the ticket number is refilled from the loaded record either way.
                innerboardBinding.insuranceOutLl.setVisibility(i == 0 ? View.GONE : View.VISIBLE);
                innerboardBinding.insuranceNoLl.setVisibility(i == 0 ? View.GONE : View.VISIBLE);
                innerboardBinding.priceNoEt.setText(mFinishOrderModel == null ? "" : mFinishOrderModel.getTicketNo());
                if (i == 1) {
                    // At position 1 the price is prefilled from warrantyfee when the record has
                    // one; position 0 clears the price.
                    if (mFinishOrderModel != null && !TextUtils.isEmpty(mFinishOrderModel.warrantyfee)) {
                        innerboardBinding.outPriceEt.setText(mFinishOrderModel.warrantyfee);
                    }
                } else {
                    innerboardBinding.outPriceEt.setText("");
                }
            }

            @Override
            public void onNothingSelected(android.widget.AdapterView<?> adapterView) {
            }
        });

        initRecyclerView(innerboardBinding.stuffRecyclerview);
        // baseAdapter shares mDatas directly, so changes to the list only need a notify to appear.
        baseAdapter = new BaseViewHolderAdapter(getContext(), mDatas, mMode == 0, null)
                .setOnItemClickListener(this).setmOnItemRemoveListener(this);
        innerboardBinding.stuffRecyclerview.setAdapter(baseAdapter);
        innerboardBinding.skyPartsLayout.setOnClickListener(this);
        innerboardBinding.skyPartsTv.setOnClickListener(this);
        innerboardBinding.fixTypeGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.insurance_in) {
                isbatch = 1;
            } else {
                isbatch = 0;
            }
        });

        // Each fix-result choice gives resultSp a new single-item adapter, so the result text and
        // code sent later follow the radio choice.
        innerboardBinding.fixResultGroup.setOnCheckedChangeListener((group, checkedId) -> {
            List<BaseListAdapter.IdNameItem> list1 = new ArrayList<>();
            if (checkedId == R.id.result_in) {
                fixResult = 1;
                list1.add(new BaseListAdapter.IdNameItem("NBXC01", YXGApp.getIdString(R.string.batch_format_string_4711), false));
            } else {
                fixResult = 0;
                list1.add(new BaseListAdapter.IdNameItem("NBXC08", YXGApp.getIdString(R.string.batch_format_string_4715), false));
            }
            innerboardBinding.resultSp.setAdapter(new BaseListAdapter(list1, getContext()));
        });

        // Outside inner mode a PaintUrlFragment fills paint_container and is kept as paintView so
        // bindData and getFinishModel can pass models through it; in inner mode the fault list is
        // fetched right away.
        if (!mIsInner) {
            paintView = PaintUrlFragment.getInstance(order, mMode);
            getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.paint_container, (Fragment) paintView).commit();
        } else {
            getFault();
        }

        // Loads the install record only in mode 1 with a non-empty machine id, otherwise the
        // order's finish record; both call bindData on success.
        if (mMachine != null && !TextUtils.isEmpty(mMachine.id) && mMode == 1) {
            getMachine();
        } else {
            loadFinishModel();
        }
    }

    /**
     * Asks the server for the fault list that fits the order's machine and the current result,
     * then fills faultSp and reselects the saved fault.
     */
    private void getFault() {
        if (!mIsInner) return;
        StringCallback cb = new StringCallback() {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                Toast.makeText(YXGApp.sInstance, "网络不给力！", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(String result) {
                LogUtils.LOGD(TAG, "getSkyFault onSuccess result=" + result);
                Base<List<SkyFaultModel>> base = Parse.parse(result, new TypeToken<Base<List<SkyFaultModel>>>() {
                }.getType());
                // ret 0 means success; any other value shows the server's message and leaves
                // faultSp as it was.
                if (base.getRet() == 0) {
                    innerboardBinding.faultSp.setAdapter(new BaseListAdapter(base.getElement(), getContext()));
                    if (mFinishOrderModel != null) {
                        HelpUtils.compareData(innerboardBinding.faultSp, mFinishOrderModel.phenomenon);
                    }
                } else {
                    Toast.makeText(YXGApp.sInstance, base.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        };
        // The query carries the order's service mode, machine type, brand and origin plus the
        // result text chosen at the time of the call.
        SkyFaultModel model = new SkyFaultModel(HelpUtils.isSky(order));
        model.servicemode = order.servicemode;
        model.machinetype = order.getMachinetype();
        model.machinebrand = order.getMachinebrand();
        model.originname = order.getOriginname();
        model.result = result;
        Network.getInstance().getSkyFault(CommonUtils.getUserInfo(YXGApp.sInstance), model, 0, mIsInner, cb);
    }

    /**
     * Copies the loaded record into the widgets; needs both order and record and returns quietly
     * without them.
     */
    private void bindData() {
        if (order == null || mFinishOrderModel == null) return;
        // The record's signature picture goes onto the order before the order is handed to the
        // paint view.
        order.setSignpic(mFinishOrderModel.getPaintPicUrl());
        if (paintView != null)
            paintView.setModel(order);
        HelpUtils.compareData(innerboardBinding.faultSp, mFinishOrderModel.phenomenon);
        HelpUtils.compareData(innerboardBinding.resultSp, mFinishOrderModel.result);
        HelpUtils.compareData(innerboardBinding.finishYanbaoSp, "" + mFinishOrderModel.yanbaoType);
        // An inner fee that is empty or exactly "0.00" is treated as unset, and the record's price
        // is shown instead.
        String outPrice = TextUtils.isEmpty(mFinishOrderModel.innerfee) || "0.00".equals(mFinishOrderModel.innerfee) ? "" : mFinishOrderModel.innerfee;
        innerboardBinding.outPriceEt.setText(TextUtils.isEmpty(outPrice) ? mFinishOrderModel.getPrice() : outPrice);
        innerboardBinding.finishNoteEt.setText(mFinishOrderModel.getNote());
        innerboardBinding.fixComponent.setText(TextUtils.isEmpty(mFinishOrderModel.componentid) ? "" : mFinishOrderModel.componentid);
        innerboardBinding.priceNoEt.setText(mFinishOrderModel.getTicketNo());
        // isbatch 1 checks the first child of the group, any other value the second, which fires
        // the group listener that updates this.isbatch.
        innerboardBinding.fixTypeGroup.check(innerboardBinding.fixTypeGroup.getChildAt(mFinishOrderModel.isbatch == 1 ? 0 : 1).getId());
        if (!TextUtils.isEmpty(mFinishOrderModel.result)) {
            // fixResult is 1 when the saved result equals the default result string and 0 for any
            // other non-empty value; a blank result leaves it unchanged.
            fixResult = YXGApp.getIdString(R.string.batch_format_string_4711).equals(mFinishOrderModel.result) ? 1 : 0;
            innerboardBinding.fixResultGroup.check(innerboardBinding.fixResultGroup.getChildAt(fixResult == 1 ? 0 : 1).getId());
        }

        List<SkyPartsModel> partsinfo = mFinishOrderModel.partsinfo;
        // Saved parts replace the list only in inner mode and only when there is at least one, so
        // an empty record keeps parts added locally.
        if (partsinfo != null && partsinfo.size() > 0 && mIsInner) {
            mDatas.clear();
            mDatas.addAll(mFinishOrderModel.partsinfo);
            baseAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Finds a displayed part to merge with. Returns the item itself if its row is already listed,
     * the merged existing entry if another part has the same aid, or null if none matches. The
     * recycler must already have an adapter.
     */
    private MaintainModel compareParts(MaintainModel item) {
        RecyclerView recyclerView = innerboardBinding.stuffRecyclerview;
        if (recyclerView == null) return null;
        BaseViewHolderAdapter itemAdapter = (BaseViewHolderAdapter) recyclerView.getAdapter();
        List<MaintainModel> list = itemAdapter.getDatas();
        for (MaintainModel mItem : list) {
            // Entries without an aid are never matched, not even by row id.
            if (TextUtils.isEmpty(mItem.aid)) continue;
            if (mItem.getRowId() == item.getRowId()) {
                return item;
            }
            if (mItem.aid.equals(item.aid)) {
                // Counts are read as floats and summed, so "2" plus "1" is stored as "3.0" and "2"
                // plus "1.5" as "3.5"; totalPrice is combined with +.
                mItem.useCount = "" + (ExtensionsKt.getFloat(mItem.useCount) + ExtensionsKt.getFloat(item.useCount));
                mItem.totalPrice = mItem.totalPrice + item.totalPrice;
                LogUtils.LOGD(TAG, "compareParts item=" + mItem);
                itemAdapter.notifyDataSetChanged();
                return mItem;
            }
        }
        return null;
    }

    @Override
    public void onClick(View v) {
        // Both the parts row and its label open a new part editor.
        switch (v.getId()) {
            case R.id.sky_parts_layout:
            case R.id.sky_parts_tv:
                BaseListAdapter.IdNameItem model;
                if (mIsInner) {
                    model = new SkyPartsModel();
                } else {
                    model = new MaintainModel();
                }
                // Finds the largest id in the list so the new part gets the next one: ids "1",
                // "3", "2" leave current at 3 and the new id is "4"; an empty list gives "0".
                int current = -1;
                if (mDatas != null && mDatas.size() > 0) {
                    for (BaseListAdapter.IdNameItem i : mDatas) {
                        if (current > ExtensionsKt.getInt(i.getId())) continue;
                        else {
                            current = ExtensionsKt.getInt(i.getId());
                        }
                    }
                }
                model.setId("" + (current + 1));
                startDetail(model);
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Saved state wins over arguments; is_inner defaults to true and mode to 0 in both.
        if (savedInstanceState != null) {
            order = (OrderModel) savedInstanceState.getSerializable("ORDER");
            mMode = savedInstanceState.getInt("mode", 0);
            mIsInner = savedInstanceState.getBoolean("is_inner", true);
            mMachine = (FinishOrderModel.MachineId) savedInstanceState.getSerializable("machine_id_extra");
        } else {
            Bundle bundle = getArguments();
            if (bundle != null) {
                order = (OrderModel) bundle.getSerializable("ORDER");
                mMode = bundle.getInt("mode", 0);
                mIsInner = bundle.getBoolean("is_inner", true);
                mMachine = (FinishOrderModel.MachineId) bundle.getSerializable("machine_id_extra");
            }
        }
        LogUtils.LOGD(TAG, "onCreate orderModel=" + order);
        LogUtils.LOGD(TAG, "onCreate mMachine=" + mMachine);
        // The layout is chosen before the base class onCreate runs.
        layout = R.layout.fragment_finish_innerboard;
        super.onCreate(savedInstanceState);
        if (mMachine == null) {
            mMachine = new FinishOrderModel.MachineId();
            mMachine.appid = 0;
        }
        // Brand, machine type and version are copied from the order with null or empty values
        // stored as "", overwriting any values the id already had.
        if (order != null) {
            mMachine.brand = TextUtils.isEmpty(order.getMachinebrand()) ? "" : order.getMachinebrand();
            mMachine.machinetype = TextUtils.isEmpty(order.getMachinetype()) ? "" : order.getMachinetype();
            mMachine.version = TextUtils.isEmpty(order.getMachineversion()) ? "" : order.getMachineversion();
        }
    }

    @Override
    public void onItemClick(View view) {
        // Rows tagged with a FixDetailModel are ignored; every other tag is opened in its detail
        // dialog.
        if (view.getTag() instanceof FixDetailModel) {
        } else if (view.getTag() instanceof MaintainModel) {
            startDetail((MaintainModel) view.getTag());
        } else {
            startDetail((BaseListAdapter.IdNameItem) view.getTag());
        }
    }

    @Override
    public void onItemRemove(View view) {

    }

    /**
     * Builds a fresh FinishOrderModel from the order and the form. The warranty spinner must have
     * a selection, since its id is parsed with Integer.valueOf.
     */
    private FinishOrderModel getFinishModel() {
        FinishOrderModel finishOrderModel = new FinishOrderModel();
        finishOrderModel.setOrderNo(order.getOrderno());
        finishOrderModel.setMtype(0);
        finishOrderModel.setMachineNo(order.getSn());
        finishOrderModel.brand = order.getMachinebrand();
        finishOrderModel.type = order.getMachinetype();
        finishOrderModel.version = order.getMachineversion();
        finishOrderModel.yanbaoType = Integer.valueOf(((BaseListAdapter.IdNameItem) innerboardBinding.finishYanbaoSp.getSelectedItem()).getId());
        finishOrderModel.innermadedate = innerboardBinding.machineDateEt.getText().toString();
        finishOrderModel.setMachineDate(finishOrderModel.innermadedate);
        // A blank mid is filled with the logged-in user's id.
        if (TextUtils.isEmpty(finishOrderModel.mid)) finishOrderModel.mid = userModel.getUserid();
        setResult(finishOrderModel);
        // Coordinates are sent only when a location fix exists with latitude of at least 0.01;
        // otherwise lng and lat are left as the new model has them.
        if (LocationService.bdLocation != null && LocationService.bdLocation.getLatitude() >= 0.01) {
            finishOrderModel.lng = "" + LocationService.bdLocation.getLongitude();
            finishOrderModel.lat = "" + LocationService.bdLocation.getLatitude();
        }
        // The price field is stored both as price and as innerfee, and the warranty type is also
        // stored as servtype.
        finishOrderModel.setPrice(innerboardBinding.outPriceEt.getText().toString());
        finishOrderModel.innerfee = innerboardBinding.outPriceEt.getText().toString();
        finishOrderModel.setTicketNo(innerboardBinding.priceNoEt.getText().toString());
        finishOrderModel.setNote(innerboardBinding.finishNoteEt.getText().toString());
        finishOrderModel.servtype = finishOrderModel.yanbaoType;
        // In inner mode only SkyPartsModel entries are sent as partsinfo; other entries and nulls
        // are skipped.
        if (mIsInner) {
            List<SkyPartsModel> list = new ArrayList<>();
            for (BaseListAdapter.IdNameItem i : mDatas) {
                if (i == null || !(i instanceof SkyPartsModel)) continue;
                list.add((SkyPartsModel) i);
            }
            finishOrderModel.partsinfo = list;
        }

        finishOrderModel.isbatch = isbatch;
        finishOrderModel.componentid = innerboardBinding.fixComponent.getText().toString();
        BaseListAdapter.IdNameItem item = (BaseListAdapter.IdNameItem) innerboardBinding.faultSp.getSelectedItem();
        // The fault is written only when one with text is selected, so an empty faultSp leaves
        // phenomenon as the new model has it.
        if (item != null && !TextUtils.isEmpty(item.getContent())) {
            finishOrderModel.phenomenon = item.getContent();
        }

        // Outside inner mode the paint fragment gets the model so it can add its own data before
        // it is returned.
        if (paintView != null) {
            paintView.getModel(finishOrderModel);
        }
        LogUtils.LOGD(TAG, "getFinishModel finishOrderModel=" + finishOrderModel);
        return finishOrderModel;
    }

    private void getMachine() {
        // Fetches the install record for the machine id; on success the record is marked with
        // state 1 and bound, and a failed request shows nothing.
        Network.getInstance().getInstallMsg(order, mMachine.getId(), false, new StringCallback() {
            @Override
            public void onSuccess(String result) {
                LogUtils.LOGD(TAG, "getMachine onSuccess result=" + result);
                Base<FinishModel> base = Parse.parse(result, new TypeToken<Base<FinishModel>>() {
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
            public void onFailure(int errorNo, String strMsg) {
            }
        });
    }

    private void loadFinishModel() {
        // Fetches the saved finish record for the order number; only ret 0 binds it, and failures
        // are only logged.
        Network.getInstance().getFinishMsg(userModel, order.getOrderno(), new StringCallback() {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                // The format uses positional arguments, so the error number prints before the
                // message even though it is passed second.
                Log.d(TAG, String.format("getFinishMsg onFailure errorNo=%2$d strMsg=%1$s", strMsg, errorNo));

            }

            @Override
            public void onSuccess(String result) {
                LogUtils.LOGD(TAG, "getFinishMsg onsuccess t = " + result);
                Base<FinishOrderModel> base = Parse.parse(result, new TypeToken<Base<FinishOrderModel>>() {
                }.getType());
                if (base.getRet() == 0) {
                    mFinishOrderModel = base.getElement();
                    bindData();
                }
            }
        });
    }

    /**
     * Copies the selected result's text into result and its id into resultcode, unless the text is
     * empty or equals the placeholder string 4718; returns the text in all cases.
     */
    private String setResult(FinishOrderModel finishOrderModel) {
        String valule = "";
        Spinner spinner = innerboardBinding.resultSp;
        if (spinner != null) {
            BaseListAdapter.IdNameItem item = (BaseListAdapter.IdNameItem) spinner.getSelectedItem();
            valule = item == null ? "" : item.getContent();
            if (!TextUtils.isEmpty(valule) && !YXGApp.getIdString(R.string.batch_format_string_4718).equals(valule) && finishOrderModel != null) {
                finishOrderModel.result = valule;
                finishOrderModel.resultcode = item == null ? "" : item.getId();
            }
        }
        return valule;
    }

    /**
     * Inner mode edits parts in SkyStuffDialog2 with addItem as the callback; otherwise
     * AccessoryDialog reports through mSaveCallback, and the model must then be a MaintainModel.
     */
    private <T extends BaseListAdapter.IdNameItem> void startDetail(T model) {
        LogUtils.LOGD(TAG, "startDetail model=" + model);
        DialogFragment dialogFragment;
        if (mIsInner) {
            dialogFragment = SkyStuffDialog2.getInstance(model, 1, order, item -> addItem(item));
        } else {
            dialogFragment = AccessoryDialog.getInstance(order, (MaintainModel) model, null, mSaveCallback);
        }
        HelpUtils.showDialog(getActivity(), dialogFragment, mIsInner ? "dialog_sky_material" : "dialog_accessory");
    }

    /**
     * The order, mode, is_inner and machine_id_extra are written here. On recreation onCreate
     * reads them from this bundle.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putSerializable("ORDER", order);
        outState.putInt("mode", mMode);
        outState.putBoolean("is_inner", mIsInner);
        // The machine id comes from the arguments, so the brand, type and version filled in
        // onCreate are filled again from the order after recreation.
        outState.putSerializable("machine_id_extra", getArguments() == null ? null : getArguments().getSerializable("machine_id_extra"));
        super.onSaveInstanceState(outState);
    }

    /**
     * Sends the current form to the server. Nothing is sent once FinishFragment.isFinished is set,
     * while the fragment is detached or being removed, or without a user.
     */
    public void saveFinishModel(boolean isSave) {
        if (FinishFragment.isFinished || isDetached() || isRemoving() || userModel == null) {
            return;
        }
        FinishOrderModel model = getFinishModel();
        Network.getInstance().saveFinishMsg(userModel, model, new StringCallback() {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                Log.d(TAG, "saveFinishMsg onFailure strMsg = " + strMsg);
                Toast.makeText(YXGApp.sInstance, "保存信息失败，请稍后再试", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(String result) {
                LogUtils.LOGD(TAG, "saveFinishMsg onSuccess=" + result);
                Base<Integer> base = Parse.parse(result, new TypeToken<Base<Integer>>() {
                }.getType());
                // isSave only decides whether a result toast appears; the request is sent either
                // way.
                if (!isSave) return;
                if (base.getRet() == 0) {
                    Toast.makeText(YXGApp.sInstance, "保存信息成功!", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(YXGApp.sInstance, base.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    @Override
    public void setStatus(int i) {
        saveFinishModel(i == 1);
    }

    @Override
    public <T extends BaseListAdapter.IdNameItem> void onDataChanged(T item) {

    }

    /**
     * Defaults isInner to true.
     */
    public static InnerBoardFragment newInstance(OrderModel orderModel, int mode, AccessoryDialog.CheckItemInterface callback) {
        return newInstance(orderModel, mode, true, callback);
    }

    /**
     * Stores order, mode and isInner in the arguments for onCreate to read.
     */
    public static InnerBoardFragment newInstance(OrderModel orderModel, int mode, boolean isInner, AccessoryDialog.CheckItemInterface callback) {
        InnerBoardFragment fragment = new InnerBoardFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("ORDER", orderModel);
        bundle.putInt("mode", mode);
        bundle.putBoolean("is_inner", isInner);
        fragment.setArguments(bundle);
        return fragment;
    }
}
