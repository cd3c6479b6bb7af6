/*
 * Shows the settlement breakdown for one order and keeps its money totals current as fields are
 * edited. The list starts empty, then the order's settlement is fetched. A successful response is
 * turned by generateData into one expandable header per machine (device fields plus one row per
 * master) and one per part, followed by a grand-total line, one total row per master and a note
 * row. caculateTotal walks the adapter's current items in that order to fill a machine-by-master
 * price grid that feeds the grand total and the per-master rows; it runs after each load, after a
 * delayed start-up pass and on every edit. getSettleModel reads the edited rows back into a
 * SettleModel.
 */
package com.cyvoro.worker.ui.fragment;

import static com.cyvoro.worker.utils.LogUtils.LOGD;
import static com.cyvoro.worker.utils.LogUtils.makeLogTag;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.reflect.TypeToken;
import com.cyvoro.worker.ExtensionsKt;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.BaseListAdapter;
import com.cyvoro.worker.adapter.OrderAdapter;
import com.cyvoro.worker.callback.FragmentModel;
import com.cyvoro.worker.callback.ItemEditChangeListener;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.callback.TopBarActionModel;
import com.cyvoro.worker.model.AbstractModelItem;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.model.CashListModel;
import com.cyvoro.worker.model.FinishMachineModel;
import com.cyvoro.worker.model.FinishMachineModel.MasterModel;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.model.SettleModel;
import com.cyvoro.worker.model.flexiblemodel.EdittextItem;
import com.cyvoro.worker.model.flexiblemodel.SettleExpandableHeaderItem;
import com.cyvoro.worker.model.flexiblemodel.SettleMasterItem;
import com.cyvoro.worker.model.flexiblemodel.TextItem;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.ui.BaseFragment;
import com.cyvoro.worker.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.flexibleadapter.items.IHeader;
import eu.davidea.flexibleadapter.items.ISectionable;

/**
 * Acts as its own click, edit-change, item-click and refresh listener. machineCount, masterCount,
 * masterlist and partsList are written by generateData and read by caculateTotal, so totals match
 * the list only after generateData has run for the current data.
 */
public class SettleDetailFragment extends BaseFragment
        implements View.OnClickListener, ItemEditChangeListener,
        FlexibleAdapter.OnItemClickListener, FlexibleAdapter.OnItemLongClickListener, FragmentModel {
    /**
     * Argument and saved-state keys; onCreate reads both sources under the same names.
     */
    public static final String TAG_EXTRA = "TAG_CASHMODEL";
    public static final String TAG_EXTRA_TAB = "TAG_TAB_INDEX";
    public static final String TAG = makeLogTag(SettleDetailFragment.class);
    
    /**
     * Order being settled; its orderno drives the fetch in getSettleData and is copied into
     * getSettleModel's result, which uses an empty string when this is null.
     */
    private CashListModel cashModel;
    private OrderAdapter mAdapter;
    private View mEmptyView;
    private RecyclerView mRecyclerView;
    public SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Restored in onCreate; within this class it is only logged.
     */
    public int tabIndex = 0;
    /**
     * Backing list handed to the adapter; generateData clears and refills this same instance
     * unless it is null.
     */
    public List<AbstractFlexibleItem> datas = new ArrayList<>();
    /**
     * Emptied by every generateData call, then replaced by the first machine's master list when
     * that list is non-empty.
     */
    public List<FinishMachineModel.MasterModel> masterlist = new ArrayList<>();
    /**
     * Parts of the last loaded settlement, never null after generateData has received a model; its
     * size bounds how many part headers caculateTotal counts after the machine headers.
     */
    public List<OrderModel.Parts> partsList = new ArrayList<>();
    /**
     * Number of machines in the last response, i.e. the number of machine blocks in
     * caculateTotal's price grid.
     */
    private int machineCount = 0;
    /**
     * Number of masters on the first machine; every machine is assumed to have this many, and
     * master rows beyond it are skipped when totals are computed.
     */
    private int masterCount = 0;

    /**
     * Packs the order, tab index and mode into the arguments; onCreate reads the order and tab
     * index back from them.
     */
    public static SettleDetailFragment getInstance(CashListModel cashModel, int tabIndex, int mode) {
        SettleDetailFragment mFragment = new SettleDetailFragment();
        Bundle args = new Bundle();
        args.putSerializable(TAG_EXTRA, cashModel);
        args.putInt(TAG_EXTRA_TAB, tabIndex);
        args.putInt("mode",mode);
        mFragment.setArguments(args);
        return mFragment;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        layout = R.layout.order_list_fragment;
        super.onCreate(savedInstanceState);

        // Saved state is preferred, but only when it holds the order key; otherwise the arguments
        // are used, and with neither cashModel stays null, which makes getSettleData return
        // without fetching.
        if(savedInstanceState != null && savedInstanceState.containsKey(TAG_EXTRA)) {
            cashModel  = (CashListModel) savedInstanceState.getSerializable(TAG_EXTRA);
            tabIndex = savedInstanceState.getInt(TAG_EXTRA_TAB, 0);
        }else if(getArguments() != null){
            cashModel = (CashListModel) getArguments().getSerializable(TAG_EXTRA);
            tabIndex = getArguments().getInt(TAG_EXTRA_TAB, 0);
        }
        LOGD(TAG, "FinanceDetailFragment onCreate tabIndex=" + tabIndex + ",cashModel=" + cashModel);
    }

    @Override
    public TopBarActionModel getTitle() {
        return new TopBarActionModel(YXGApp.getIdString(R.string.batch_format_string_4367));
    }
    @Override
    public void initView(View view) {

        mRecyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        mEmptyView = view.findViewById(R.id.order_empty_tv);
        mSwipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.id_swiperefreshlayout);
        initRefreshView(mSwipeRefreshLayout,this);
        // The empty-state view is hidden here and is not made visible anywhere in this class.
        mEmptyView.setVisibility(View.GONE);
        // The adapter is created before the first fetch, so the success callback always has
        // mAdapter to update.
        initializeRecyclerView();
        getSettleData();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        }
    }
    /**
     * Recomputes the grand total and the per-master totals from the adapter's current items and
     * depends on their order: machine headers, then part headers, then the total line, then the
     * per-master rows. Nothing happens while masterlist is empty, i.e. when the first machine had
     * no masters.
     */
    private void caculateTotal(){
        if(masterlist!=null&&masterlist.size()>0){
            int partCount = partsList.size();
            // One row per (machine, master) pair, machineCount × masterCount rows, each holding
            // that master row's four prices; pairs a machine lacks stay 0. presult holds one value
            // per part.
            float[][] result = new float[machineCount*masterCount][4];
            float[][] presult = new float[partCount][4];
            float total = 0;
            // index counts headers seen so far, masterIndex counts master rows inside the current
            // header, and parentIndex counts per-master total rows reached.
            int index = -1;
            int masterIndex = -1;
            int parentIndex = -1;
            for(AbstractFlexibleItem parentItem:mAdapter.getCurrentItems()){
                // Headers past machineCount + partCount are not counted.
                if(parentItem instanceof SettleExpandableHeaderItem&&(index+1)<(machineCount+partCount)){
                    index ++;
                    List<AbstractModelItem> subItems = ((SettleExpandableHeaderItem) parentItem).getSubItems();
                    masterIndex = -1;
                    for(int i = 0;i<subItems.size();i++){
                        AbstractModelItem childItem = subItems.get(i);
                        LOGD(TAG, "caculateTotal index="+ index+",machineCount="+machineCount+
                                ",partsCount="+partCount+",i="+i+",masterIndex="+masterIndex+",masterCount="+masterCount+",childItem="+childItem);
                        if(childItem instanceof SettleMasterItem){
                            masterIndex ++;
                            if(masterIndex<masterCount){
                                if(index<machineCount){
                                    // Machine blocks are laid out one after another: with 3
                                    // masters, machine 1's second master lands in row 1*3+1 = 4.
                                    int resultindex = index*masterCount + masterIndex;
                                    result[resultindex] = new float[4];
                                    result[resultindex][0] = ((SettleMasterItem) childItem).getPrice(0);
                                    result[resultindex][1] = ((SettleMasterItem) childItem).getPrice(1);
                                    result[resultindex][2] = ((SettleMasterItem) childItem).getPrice(2);
                                    result[resultindex][3] = ((SettleMasterItem) childItem).getPrice(3);
                                    // Price 2 is subtracted and the other three added: prices 100,
                                    // 20, 5 and 0 add 115 to the total.
                                    total = total + result[resultindex][0] + result[resultindex][1] - result[resultindex][2] + result[resultindex][3];
                                }else{
                                    // parts headers follow the machine headers
                                    int presultindex = index-machineCount;
                                    // Headers after the machine ones are parts; with 2 machines
                                    // the first part header has index 2 and goes to presult[0].
                                    // Only its first price counts toward the total.
                                    presult[presultindex] = new float[1];
                                    presult[presultindex][0] = ((SettleMasterItem) childItem).getPrice(0);
                                    total = total + presult[presultindex][0];
                                }
                            }
                        }
                    }
                    continue;
                }
                // Top-level master rows of view type 1000 are treated as per-master totals; as
                // they follow every header, result is complete when the first one is reached.
                if(parentItem instanceof SettleMasterItem){
                    int type = parentItem.getItemViewType();
                    LOGD(TAG, "caculateTotal item is SettleMasterItem type="+type);
                    if(type==1000){
                        parentIndex ++;
                        // The service sum steps through result by masterCount to pick the same
                        // master on every machine: with 2 machines and 2 masters, the first total
                        // row sums rows 0 and 2 and the second sums rows 1 and 3. The other three
                        // values come from the first machine's row alone.
                        float servicetotal = 0;
                        // sum this master's service price over all machines
                        for(int j=parentIndex;j<machineCount*masterCount;j+=masterCount){
                            servicetotal = servicetotal + result[j][0];
                        }
                        LOGD(TAG, "caculateTotal index totalIndex="+parentIndex+",result[0]="+result[parentIndex][0]+",masterServiceTotal="+servicetotal);
                        ((SettleMasterItem) parentItem).updateTotal(new FinishMachineModel.MasterModel(servicetotal,result[parentIndex][1],result[parentIndex][2],result[parentIndex][3]));
                        mAdapter.updateItem(parentItem);
                    }
                    continue;
                }
                if(parentItem instanceof TextItem){
                    // The grand-total line was built with 8086 in generateData and sits after all
                    // headers, so total already covers every machine and part.
                    if(parentItem.getItemViewType() == 8086){
                        ((TextItem) parentItem).updateContent(String.format(Locale.getDefault(),"总计: %.2f元",total));
                        mAdapter.updateItem(parentItem);
                    }
                }
            }
        }
        
    }
    
    /**
     * Wraps a label and value in an EdittextItem; type is -1 for plain rows and 1000 for the note
     * when mMode is 0, the value getSettleModel looks for.
     */
    private AbstractModelItem createItem(String id,String content,String name,int type,boolean isSingleSelect){
        AbstractModelItem item = new EdittextItem(id, content, type, isSingleSelect);
        item.setTitle(name);
        return item;
    }
    
    /**
     * 生成数据
     */
    private List<AbstractFlexibleItem> generateData(SettleModel settleModel){
        // Counts and masterlist are reset first, so a null or machine-less response leaves
        // caculateTotal with nothing to do.
        masterCount = 0;
        machineCount = 0;
        masterlist = new ArrayList<>();
        if(datas==null){
            datas = new ArrayList<>();
        }
        datas.clear();
        // A null model yields an empty list, which is what the adapter starts with.
        if(settleModel==null){
            return datas;
        }
        
        List<OrderModel.Parts> orderparts = settleModel.orderparts;
        if(orderparts == null){
            orderparts = new ArrayList<>();
        }
        partsList = orderparts;
        
        // The evaluation part of the response is posted as an event through CommonUtils.
        CommonUtils.postEvent(settleModel.evaluate);
        
        List<FinishMachineModel> mlists = settleModel.machinelist;
        MasterModel machinemaster = null;
        if(mlists!=null&&mlists.size()>0){
            // machineCount counts every entry of machinelist, while masterCount and machinemaster
            // come from the first machine only.
            machineCount = settleModel.machinelist.size();
            FinishMachineModel machine = settleModel.machinelist.get(0);
            if(machine!=null){
                List<MasterModel> masterlist = machine.masterlist;
                if(masterlist!=null&&masterlist.size()>0){
                    this.masterlist = machine.masterlist;
                    masterCount = this.masterlist.size();
                    // machinemaster, the first machine's first master, gives its name to every
                    // part's master row; without it no part headers are built.
                    machinemaster= this.masterlist.get(0);
                }
            }
            int index = -1;
            for(FinishMachineModel model:settleModel.machinelist){
                index ++;
                // Title is 第, the 1-based machine number and a resource string, so index 1 gives
                // 第2 followed by that string.
                String str = "第"+(index+1)+YXGApp.getIdString(R.string.batch_format_string_4352);
                // Header ids carry the machine index and sub-item ids extend them, keeping row ids
                // distinct across machines.
                String hId = "ExpandableHeader-machine-" + index;
                LOGD(TAG, "generateData hId="+hId);
                SettleExpandableHeaderItem item = new SettleExpandableHeaderItem(hId, index);
                item.setTitle(str);
                item.setCashModel(model);
                datas.add(item);
                item.addSubItem(createItem(hId+"|sn-0",model.sn, YXGApp.getIdString(R.string.batch_format_string_4353), -1,false));
                item.addSubItem(createItem(hId+"|mac-1",model.mac, YXGApp.getIdString(R.string.batch_format_string_4354), -1,false));
                item.addSubItem(createItem(hId+"|machineversion-2", model.getMachineVersion(), YXGApp.getIdString(R.string.batch_format_string_4355), -1,false));
                item.addSubItem(createItem(hId+"|online-3",model.getIsonline(), YXGApp.getIdString(R.string.batch_format_string_4356), -1,false));
                // The result row also carries the machine model as its extra.
                item.addSubItem(createItem(hId+"|result-4",model.result, YXGApp.getIdString(R.string.batch_format_string_4357), -1,false).setExtra(model));
                
                item.addSubItem(createItem(hId+"|EdittextItem-0",model.payprice, YXGApp.getIdString(R.string.batch_format_string_4358), -1,false));
                item.addSubItem(createItem(hId+"|EdittextItem-1",model.factoryprice, YXGApp.getIdString(R.string.batch_format_string_4359), -1,false));
                
                int subSize = 0;
                List<MasterModel> masterlist = model.masterlist;
                if(masterlist!=null){
                    subSize = masterlist.size();
                }
                if(subSize>0){
                    int k = -1;
                    for(MasterModel master:model.masterlist){
                        k++;
                        // The machine's payprice is split evenly over its masters and formatted to
                        // two places: 300 over 3 masters gives 100.00 each.
                        master.payprice = String.format(Locale.getDefault(),"%.2f",(ExtensionsKt.getFloat(model.payprice)/subSize));
                        master.selectRule(0);
                        // Only the first master keeps its reward, punish and other values; later
                        // masters are set to 0.0.
                        if(k>0){
                            master.reward = "0.0";
                            master.punish = "0.0";
                            master.other = "0.0";
                        }
                        String mId = hId + "|MasterExpandableHeader-" + k;
                        LOGD(TAG, "generateData mId="+mId);
                        // The flag is true only for the first master of the first machine.
                        SettleMasterItem settleMasterItem = new SettleMasterItem(mId,mMode,master,index==0&&k==0,false);
                        item.addSubItem(settleMasterItem);
                    }
                }
            }
        }
        
        List<OrderModel.Parts> parts = settleModel.orderparts;
        if(parts!=null&&parts.size()>0){
            int m = -1;
            for(OrderModel.Parts part:settleModel.orderparts){
                // With no master on the first machine no part header is added at all.
                if(machinemaster==null){
                    break;
                }
                MasterModel mm = new MasterModel();
                mm.mastername = machinemaster.mastername;
                m++;
                String pId = "ExpandableHeader-parts-" + m;
                // Part headers use 10001, the view type getSettleModel checks to tell them from
                // machine headers.
                SettleExpandableHeaderItem item = new SettleExpandableHeaderItem(pId, 10001);
                String str = "第"+(m+1)+YXGApp.getIdString(R.string.batch_format_string_4360);
                item.setTitle(str);
                item.setCashModel(part);
                datas.add(item);
                item.addSubItem(createItem(pId+"|parts-service-"+m, part.getContent(), YXGApp.getIdString(R.string.batch_format_string_4361), -1,false));
                item.addSubItem(createItem(pId+"|parts-stype-"+m, part.processtype, YXGApp.getIdString(R.string.batch_format_string_4362), -1,false));
                item.addSubItem(createItem(pId+"|parts-nums-"+m, part.nums, YXGApp.getIdString(R.string.batch_format_string_4363), -1,false));
                item.addSubItem(createItem(pId+"|parts-in-"+m, part.inprice, YXGApp.getIdString(R.string.batch_format_string_4364), -1,false));
                item.addSubItem(createItem(pId+"|parts-totalprice-"+m, part.totalprice, YXGApp.getIdString(R.string.batch_format_string_4365), -1,false));
                // The part's master row is priced at the part's total price and uses the
                // response's parts rules with the first rule selected.
                mm.payprice = String.format(Locale.getDefault(),"%.2f",ExtensionsKt.getFloat(part.totalprice));
                mm.rulelist = settleModel.partsRule;
                mm.selectRule(0);
                SettleMasterItem settleMasterItem = new SettleMasterItem(pId+"|MasterExpandableHeader-Parts-"+m,mMode,mm,false,false);
                item.addSubItem(settleMasterItem);
            }
        }
        // Starts at 0.00; caculateTotal replaces the text once totals are known.
        datas.add(new TextItem(new BaseListAdapter.IdNameItem("totalsettle",String.format(Locale.getDefault(),"总计:%.2f元",0d)), 8086));
        // One total row per master of the first machine, each starting at 0.00; caculateTotal
        // fills them in this order using parentIndex.
        if(masterlist.size()>0){
            int j = -1;
            for(MasterModel master:masterlist){
                j++;
                MasterModel mm = new MasterModel();
                mm.mastername = master.mastername;
                mm.payprice = String.format(Locale.getDefault(),"%.2f",0.0f);
                SettleMasterItem settleMasterItem = new SettleMasterItem("MasterTotal-"+j,1,mm,j==0,true);
                datas.add(settleMasterItem);
            }
        }
        datas.add(createItem("settlenote",settleModel.note, YXGApp.getIdString(R.string.batch_format_string_4366),
                (mMode==0)?1000:-1,false));
        return datas;
    }
    
    private void initializeRecyclerView() {
        // Starts with an empty list; the real data replaces it in getSettleData's success
        // callback.
        mAdapter = new OrderAdapter(getContext(),generateData(null),this,0,null);
        // Headers start expanded so their master rows are shown without a tap.
        mAdapter.expandItemsAtStartUp()
                .setAutoScrollOnExpand(false)
                .setAnimateToLimit(Integer.MAX_VALUE)
                .setNotifyMoveOfFilteredItems(false)
                .setAnimationOnReverseScrolling(false);
        // Setup layout manager and adapter
        mRecyclerView.setLayoutManager(createNewLinearLayoutManager());
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        
        // Add decoration for dividers between list items
        mRecyclerView.addItemDecoration(
                new eu.davidea.flexibleadapter.common.FlexibleItemDecoration(getActivity())
                        .withDivider(R.drawable.divider, R.layout.recycler_header_row)
                        .withDrawDividerOnLastItem(true));
        
        // Listen for edits and compute the totals once the list is shown
        new Handler().postDelayed(() -> {
            // The edit listener is attached and the first totals pass runs 500 ms after setup.
            mAdapter.setEditChangeListener(SettleDetailFragment.this::onItemEditChanged);//编辑框内容变化通知
            caculateTotal();
        }, 500L);
    }
    
    /**
     * Rebuilds a SettleModel from the current rows: each machine header's model gets the master
     * models read from its rows, part rows add their service value to one parts amount, and the
     * note comes from the type-1000 text row.
     */
    public SettleModel getSettleModel() {
        SettleModel settleModel = new SettleModel();
        settleModel.orderno = cashModel == null?"":cashModel.orderno;
        int count = mAdapter.getItemCount();
        List<AbstractFlexibleItem> currentItems = mAdapter.getCurrentItems();
        LOGD(TAG,"getSettleModel count="+count+",items="+currentItems);
        List<FinishMachineModel> machines2 = new ArrayList<>();
        float payprice = 0;
        for(IFlexible item:currentItems){
            if(item instanceof SettleExpandableHeaderItem){
                List<MasterModel> servers = new ArrayList<>();
                List<AbstractModelItem> subItems = ((SettleExpandableHeaderItem) item).getSubItems();
                for(int j=0;j<subItems.size();j++){
                    AbstractModelItem childItem = subItems.get(j);
                    if(childItem instanceof SettleMasterItem){
                        MasterModel masterModel = ((SettleMasterItem) childItem).getModel();
                        // Part master rows are not sent as masters; only their service value is
                        // summed.
                        if(item.getItemViewType()==10001){
                            payprice = payprice + ExtensionsKt.getFloat(masterModel.getService());
                        }else{
                            servers.add(masterModel);
                        }
                    }
                }
                if(item.getItemViewType()!=10001){
                    BaseListAdapter.IdNameItem model = ((SettleExpandableHeaderItem) item).getModel();
                    if(model!=null&&model instanceof FinishMachineModel){
                        ((FinishMachineModel) model).masterlist = servers;
                        machines2.add((FinishMachineModel) model);
                    }
                }
            }else if(item instanceof EdittextItem){
                if(((EdittextItem)item).getType()==1000){
                    settleModel.note =((EdittextItem)item).getContent();
                }
            }
        }
        // The summed parts amount overwrites the payprice of the first machine's first master:
        // parts of 12.5 and 7.5 give 20.00. With no machine or no master there, it is dropped.
        if(machines2.size()>0&&machines2.get(0).masterlist.size()>0){
            MasterModel master = machines2.get(0).masterlist.get(0);
            master.payprice = String.format(Locale.getDefault(),"%.2f",payprice);
        }
        settleModel.machinelist = machines2;
        LOGD(TAG,"getSettleModel settleModel="+settleModel);
        return settleModel;
    }
    
    private void getSettleData() {
        // Without an order number no request is made; the spinner is stopped and pull-to-refresh
        // stays enabled.
        if (cashModel == null || TextUtils.isEmpty(cashModel.orderno)) {
            mSwipeRefreshLayout.setRefreshing(false);
            mSwipeRefreshLayout.setEnabled(true);
            return;
        }
        StringCallback mCb = new StringCallback() {
            @Override
            public void onRequestStart() {
                // Pull-to-refresh is disabled while loading so a second request cannot start;
                // onRequestFinish turns it back on.
                mSwipeRefreshLayout.setRefreshing(true);
                mSwipeRefreshLayout.setEnabled(false);
            }
    
            @Override
            public void onSuccess(String t) {
                LOGD(TAG, "getSettleInfo onSuccess result=" + t);
                Base<SettleModel> settleModelBase = Parse.parse(t, new TypeToken<Base<SettleModel>>(){}.getType());
                // ret 0 means success: the list is rebuilt and totals recomputed at once. Any
                // other ret shows the server's message and keeps the current list.
                if(settleModelBase.getRet() == 0){
                    mAdapter.updateDataSet(generateData(settleModelBase.getElement()));
                    caculateTotal();
                }else{
                    Toast.makeText(YXGApp.sInstance, settleModelBase.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
    
            @Override
            public void onFailure(int ret, String msg) {
                Toast.makeText(YXGApp.sInstance, msg, Toast.LENGTH_SHORT).show();
            }
    
            @Override
            public void onRequestFinish() {
                mSwipeRefreshLayout.setRefreshing(false);
                mSwipeRefreshLayout.setEnabled(true);
            }
        };
        Network.getInstance().getSettleInfo(cashModel.orderno, mCb);
    }

    @Override
    public void onStart() {
        super.onStart();
        // From here on, expanding one header collapses any other that is open.
        mAdapter.setAutoCollapseOnExpand(true);
    }

    @Override
    public boolean onItemClick(View view, int position) {
        IFlexible item = (IFlexible) mAdapter.getItem(position);
        // The click is never consumed: both branches return false.
        return item instanceof EdittextItem ? false : false;
    }

    @Override
    public void onItemLongClick(int position) {

    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh reloads the whole settlement, discarding unsaved edits in the rebuilt
        // list.
        getSettleData();
    }

    @Override
    public void onItemEditChanged(int i, int cpos, Object object) {
        // Totals are recomputed on every edit; then, if the edited row belongs to a settlement
        // header, that header is redrawn as well.
        caculateTotal();
        IFlexible item = (IFlexible) mAdapter.getItem(i);
        LOGD(TAG, "onItemEditChanged item=" + item + ",object=" + object);
        
        if (item instanceof ISectionable) {
            IHeader header = ((ISectionable) item).getHeader();
            if (header instanceof SettleExpandableHeaderItem) {
                mAdapter.updateItem((AbstractFlexibleItem) header);
            }
        }
    }
    
    
}
