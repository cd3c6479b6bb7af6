/*
 * Shows an order's income breakdown as expandable groups the worker can edit, with a running total
 * row at the bottom. getIncomeData fetches the details by order number. generateData turns them
 * into one header per cash entry, an optional parts header and a final FinanceTotalItem, and the
 * adapter gets that list. Edits reach onItemEditChanged, which reruns caculateTotal to sum the
 * editable rows by type into the total row. getPayModel reads the same items back into a
 * PayCashModel. Both assume the total row is the adapter's last item.
 */
package com.cyvoro.worker.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.reflect.TypeToken;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.OrderAdapter;
import com.cyvoro.worker.callback.FragmentModel;
import com.cyvoro.worker.callback.ItemEditChangeListener;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.callback.TopBarActionModel;
import com.cyvoro.worker.model.AbstractModelItem;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.model.CashListModel;
import com.cyvoro.worker.model.FinanceModel;
import com.cyvoro.worker.model.PayCashModel;
import com.cyvoro.worker.model.flexiblemodel.EdittextItem;
import com.cyvoro.worker.model.flexiblemodel.FinanceExpandableHeaderItem;
import com.cyvoro.worker.model.flexiblemodel.FinanceTotalItem;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.ui.BaseFragment;
import com.cyvoro.worker.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.flexibleadapter.items.IHeader;

public class FinanceDetailFragment extends BaseFragment implements View.OnClickListener
        , ItemEditChangeListener
        , FlexibleAdapter.OnItemClickListener , FlexibleAdapter.OnItemLongClickListener, FragmentModel {

    public static final String TAG = LogUtils.makeLogTag(FinanceDetailFragment.class);

    /**
     * Read in onCreate from saved state or the TAG_EXTRA_TAB argument; stays 0 when neither
     * supplies it.
     */
    public int tabIndex;//当前tab面
    public SwipeRefreshLayout mSwipeRefreshLayout;
    private RecyclerView mRecyclerView;
    /**
     * generateData clears and refills this same list on every call; the adapter is first built
     * from this instance and later updates pass it again.
     */
    public List<AbstractFlexibleItem> datas=new ArrayList<>();
    private View mEmptyView;
    private CashListModel cashModel;
    private OrderAdapter mAdapter;

    public static final String TAG_EXTRA_TAB = "TAG_TAB_INDEX";
    public static final String TAG_EXTRA = "TAG_CASHMODEL";

    public FinanceDetailFragment() {
        this.tabIndex = 0;
    }

    /**
     * Packs the order, the tab index and a mode value into the arguments; onCreate reads the order
     * and tab index back.
     */
    public static FinanceDetailFragment getInstance(CashListModel cashModel,int tabIndex,int mode){
        FinanceDetailFragment fragment = new FinanceDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(TAG_EXTRA,cashModel);
        bundle.putInt(TAG_EXTRA_TAB,tabIndex);
        bundle.putInt("mode",mode);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public boolean onItemClick(View view, int position) {
        return false;
    }

    @Override
    public TopBarActionModel getTitle() {
        return new TopBarActionModel(YXGApp.getIdString(R.string.batch_format_string_4409));
    }

    @Override
    public void onItemLongClick(int position) {
    }

    @Override
    public void initView(View v) {
        mRecyclerView = v.findViewById(R.id.recycler_view);
        mEmptyView=v.findViewById(R.id.order_empty_tv);
        mSwipeRefreshLayout=v.findViewById(R.id.id_swiperefreshlayout);
        initRefreshView(mSwipeRefreshLayout,this);
        mEmptyView.setVisibility(View.GONE);

        // The adapter has to exist before getIncomeData runs, because the success path hands the
        // rebuilt list to it.
        initializeRecyclerView();
        getIncomeData();
    }

    /**
     * Starts from the total row's own PayCashModel, or a new one if the last item is not a total
     * row or returns null. It then replaces financelist with the cash model of every ordinary
     * header, in display order.
     */
    public PayCashModel getPayModel(){
        PayCashModel payCashModel =null;
        IFlexible totalItem = mAdapter.getItem(mAdapter.getItemCount()-1);
        if(totalItem!=null&&totalItem instanceof FinanceTotalItem){
            FinanceTotalItem finTotalItem = (FinanceTotalItem) totalItem;
            payCashModel = finTotalItem.getPayModel();
        }
        if(payCashModel==null){
            payCashModel = new PayCashModel();
        }

        int count = mAdapter.getItemCount();
        List<AbstractFlexibleItem> items = mAdapter.getCurrentItems();
        LogUtils.LOGD(TAG,"caculateTotal count="+count+",items="+items);
        List<CashListModel> cashListModels = new ArrayList<>();
        for(IFlexible item:items){
            if(item instanceof FinanceExpandableHeaderItem){
                // Sums the type-4 (parts amount) rows under this header; only the parts header has
                // such rows, so for cash headers the sum is zero and goes unused below.
                float partsPrice=0;
                FinanceExpandableHeaderItem headerItem = (FinanceExpandableHeaderItem) item;
                List<AbstractModelItem> subItems = headerItem.getSubItems();
                for(int i=0;i<subItems.size();i++){
                    AbstractModelItem absItem = subItems.get(i);
                    if(absItem instanceof EdittextItem){
                        EdittextItem edittextItem = (EdittextItem) absItem;
                        if(edittextItem.getType()==4){
                            partsPrice += edittextItem.getTotalPrice();
                        }
                    }
                }

                // The parts header is built with 10001 and added after all cash headers, so the
                // first cash model is already collected; e.g. two cash headers and parts rows
                // totalling 30 give cashListModels[0] a partsPrice of 30. With no cash header the
                // parts sum is dropped.
                if( item.getItemViewType() == 10001) {
                    //配件金额
                    if(cashListModels.size()>0){
                        cashListModels.get(0).setPartsPrice(partsPrice);
                    }
                }else{
                    CashListModel cashModel = headerItem.getCash();
                    cashListModels.add(cashModel);
                }
            }
        }
        payCashModel.financelist = cashListModels;
        LogUtils.LOGD(TAG,"getPayModel payCashModel="+payCashModel);
        return payCashModel;

    }


    /**
     * Adds every row's total into slot 0–4 by its type, skipping other types such as the -1
     * display rows. It then writes each slot, and their sum as slot 5, into the total row as
     * two-decimal text. Example: type 0 = 12.5, type 1 = 20, type 4 = 7.5 give 12.50, 20.00, 0.00,
     * 0.00, 7.50 and 40.00. This class only creates types 0, 1 and 4, so slots 2 and 3 stay 0.00
     * from its own rows.
     */
    private void caculateTotal(){
        float[] numbers=new float[5];

        int count = mAdapter.getItemCount();
        List<AbstractFlexibleItem> items = mAdapter.getCurrentItems();
        LogUtils.LOGD(TAG,"caculateTotal count="+count+",items="+items);
        for(IFlexible item:items){
            if(item instanceof FinanceExpandableHeaderItem){
                FinanceExpandableHeaderItem headerItem = (FinanceExpandableHeaderItem) item;
                List<AbstractModelItem> subItems = headerItem.getSubItems();
                for(int i=0;i<subItems.size();i++){
                    AbstractModelItem absItem = subItems.get(i);
                    if(absItem instanceof EdittextItem){
                        EdittextItem edittextItem = (EdittextItem) absItem;
                        int type = edittextItem.getType();
                        if(type>=0&&type<5){
                            numbers[type]+=  edittextItem.getTotalPrice();
                        }

                    }
                }
            }
        }

        // With the empty list from generateData(null) there is no total row at the end, so nothing
        // is written.
        IFlexible totalItem = mAdapter.getItem(count-1);
        if(totalItem!=null&&totalItem instanceof FinanceTotalItem){
            FinanceTotalItem finTotalItem = (FinanceTotalItem) totalItem;
            float allTotal=0;
            for(int i=0;i<5;i++){
                allTotal += numbers[i];
                // Locale.getDefault() picks the decimal separator, so some locales print a comma
                // instead of a point.
                finTotalItem.updateTotal(String.format(Locale.getDefault(),"%.2f",numbers[i]),i);
            }
            finTotalItem.updateTotal(String.format(Locale.getDefault(),"%.2f",allTotal),5);

            // Rebinds the total row so the new strings are shown.
            mAdapter.updateItem(finTotalItem);
        }

        LogUtils.LOGD(TAG,"caculateTotal result="+numbers);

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

    @Override
    public void onCreate(Bundle savedInstanceState) {
        layout = R.layout.order_list_fragment;
        super.onCreate(savedInstanceState);

        // Saved state wins over the arguments, but only when it holds TAG_EXTRA; otherwise both
        // fields come from getArguments().
        if(savedInstanceState!=null&&savedInstanceState.containsKey(TAG_EXTRA)){
            cashModel = (CashListModel) savedInstanceState.getSerializable(TAG_EXTRA);
            tabIndex = savedInstanceState.getInt(TAG_EXTRA_TAB, 0);
        }else if(getArguments() != null){
            cashModel = (CashListModel) getArguments().getSerializable(TAG_EXTRA);
            tabIndex = getArguments().getInt(TAG_EXTRA_TAB, 0);
        }
        LogUtils.LOGD(TAG,"FinanceDetailFragment onCreate tabIndex="+tabIndex+",cashModel="+cashModel);

    }

    /**
     * Every edit recalculates all totals. Edits of type 0, 1 or 4 also rebind the parent header of
     * the item at position.
     */
    @Override
    public void onItemEditChanged(int position, int type, Object obj) {
        caculateTotal();
        if(type==0||type==4||type==1){
            IFlexible item = mAdapter.getItem(position);
            if(item!=null&&item instanceof EdittextItem){
                IHeader headerItem = ((EdittextItem)item).getHeader();
                if(headerItem!=null&&headerItem instanceof FinanceExpandableHeaderItem){
                    FinanceExpandableHeaderItem header = (FinanceExpandableHeaderItem) headerItem;
                    mAdapter.updateItem(header);
                }
            }
        }

    }

    @Override
    public void onRefresh() {
        getIncomeData();
    }


    @Override
    public void onStart() {
        super.onStart();
        // Expanding one group collapses any other open one. This dereferences mAdapter, so
        // initView must already have created it.
        mAdapter.setAutoCollapseOnExpand(true);
    }

    /**
     * A null model yields an empty list with no total row. Otherwise each cash entry becomes a
     * header titled by its 1-based position, holding three display rows (type -1) and two editable
     * rows of type 0 and 1. A non-empty partdesc adds a parts header with one editable type-4 row.
     * A FinanceTotalItem always closes the list.
     */
    private List<AbstractFlexibleItem> generateData(FinanceModel financeModel){

        if(datas==null){
            datas=new ArrayList<>();
        }
        datas.clear();

        if(financeModel ==null){
            return datas;
        }
        CashListModel topTrailer = null;
        if(financeModel.cashList!= null&&financeModel.cashList.size()>0){
            topTrailer = financeModel.cashList.get(0);
            int i=-1;
            for(CashListModel item:financeModel.cashList){
                i++;
                String title = "第"+(i+1)+  YXGApp.getIdString(R.string.batch_format_string_4395);
                //以下创建item
                String tag = "ExpandableHeaderItem-"+i;
                FinanceExpandableHeaderItem expandableItem = new FinanceExpandableHeaderItem(tag, i);
                expandableItem.setTitle(title);
                expandableItem.setCashModel(item);

                AbstractModelItem sn = createItem(expandableItem,tag+"|sn-"+0,item.sn, YXGApp.getIdString(R.string.batch_format_string_4396),-1,false);

                AbstractModelItem mac = createItem(expandableItem,tag+"|mac-"+1,item.mac, YXGApp.getIdString(R.string.batch_format_string_4397),-1,false);

                AbstractModelItem service = createItem(expandableItem,tag+"|service-"+2,item.servicedivided, YXGApp.getIdString(R.string.batch_format_string_4398),-1,false);

                // The editable type-0 row starts from the same servicedivided value as the display
                // row above it.
                AbstractModelItem itemServiceDeducted = createItem(expandableItem,tag+"|EdittextItem-"+0,item.servicedivided, YXGApp.getIdString(R.string.batch_format_string_4399),0,true);

                AbstractModelItem itemSecond = createItem(expandableItem,tag+"|EdittextItem-"+1,item.factory, YXGApp.getIdString(R.string.batch_format_string_4400),1,true);

                expandableItem.addSubItem(sn);
                expandableItem.addSubItem(mac);
                expandableItem.addSubItem(service);
                expandableItem.addSubItem(itemServiceDeducted);
                expandableItem.addSubItem(itemSecond);
                datas.add(expandableItem);

            }

        }

        if(!TextUtils.isEmpty(financeModel.partdesc)){
            String tag = "ExpandableHeaderItem-parts";
            FinanceExpandableHeaderItem expandableItem = new FinanceExpandableHeaderItem(tag,10001);
            expandableItem.setTitle(YXGApp.getIdString(R.string.batch_format_string_4401));
            //配件名称
            AbstractModelItem sn = createItem(expandableItem,tag+"|partsname",financeModel.partdesc, YXGApp.getIdString(R.string.batch_format_string_4402),-1,false);
            //配件服务商承担金额
            AbstractModelItem partsserviceFee = createItem(expandableItem,tag+"|partsservice",financeModel.totalpartsprice, YXGApp.getIdString(R.string.batch_format_string_4403),-1,false);

            //配件实收金额
            AbstractModelItem partspay = createItem(expandableItem,tag+"|EdittextItem-"+4,financeModel.totalpartsprice, YXGApp.getIdString(R.string.batch_format_string_4404),4,true);

            expandableItem.addSubItem(sn);
            expandableItem.addSubItem(partsserviceFee);
            expandableItem.addSubItem(partspay);
            datas.add(expandableItem);

        }

        // With no cash entries, the total row is anchored to a cash entry copied from this
        // fragment's order. cashModel is non-null here: the only call with a model comes from a
        // request that getIncomeData starts only when cashModel has an orderno.
        if(topTrailer==null){
            CashListModel virtualModel = new CashListModel();
            virtualModel.orderno = this.cashModel.orderno;
            virtualModel.servicedivided=this.cashModel.servicedivided;
            virtualModel.buyprice=this.cashModel.buyprice;
            virtualModel.trailer = this.cashModel.trailer;
            topTrailer = virtualModel;
        }
        // Takes the pictures from the total row still at the end of the adapter, so after a
        // refresh the new total row keeps them.
        IFlexible finalItem = mAdapter.getItem(mAdapter.getItemCount() - 1);
        if(finalItem instanceof  FinanceTotalItem){
            FinanceTotalItem financeTotalItem = (FinanceTotalItem)finalItem;
            topTrailer.piclist=financeTotalItem.getOrderPics(0);
        }
        //创建底部总计item
        FinanceTotalItem headerItem = new FinanceTotalItem("total_finance_"+datas.size(), getActivity().getSupportFragmentManager(),topTrailer);
        headerItem.setTitle(YXGApp.getIdString(R.string.batch_format_string_4407));
        headerItem.setSubtitle(YXGApp.getIdString(R.string.batch_format_string_4408));
        datas.add(headerItem);

        return datas;
    }

    /**
     * type picks the slot the row feeds in caculateTotal (-1 feeds none); header is stored on the
     * row so onItemEditChanged can find the group to rebind.
     */
    private AbstractModelItem createItem(IHeader header,String tag,String sub,String text,int type,boolean canEdit){

        EdittextItem subItem2 = new EdittextItem(tag,sub,type,canEdit);
        subItem2.setTitle(text);
        subItem2.setHeader(header);
        return subItem2;
    }

    /**
     * 初始化
     */
    private void initializeRecyclerView() {

        (mAdapter = new OrderAdapter(this.getContext(),generateData(null), this,0,null))
                .expandItemsAtStartUp()
                .setAutoScrollOnExpand(false)
                .setAnimateToLimit(Integer.MAX_VALUE)
                .setNotifyMoveOfFilteredItems(false)
                .setAnimationOnReverseScrolling(false);

        mRecyclerView.setLayoutManager(createNewLinearLayoutManager());
        // The adapter starts with the empty list from generateData(null) and only gets rows after
        // the first successful income request.
        mRecyclerView.setAdapter(mAdapter);

        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        mRecyclerView.addItemDecoration(
                new eu.davidea.flexibleadapter.common.FlexibleItemDecoration(getActivity())
                        .withDivider(R.drawable.divider,R.layout.recycler_header_row)
                        .withDrawDividerOnLastItem(true)
                );

        // attach the edit listener once the initial items are laid out
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Until this runs, about half a second after setup, edits trigger no
                // recalculation; the first totals pass also happens here.
                mAdapter.setEditChangeListener(FinanceDetailFragment.this::onItemEditChanged);
                caculateTotal();
            }
        },500);

    }


    /**
     * Without an order number it only resets the refresh indicator, so a pull-to-refresh stops
     * spinning. Otherwise the callback shows the spinner and blocks further pulls while the
     * request runs, then restores both when it finishes.
     */
    private void getIncomeData(){
        if(cashModel==null||TextUtils.isEmpty(cashModel.orderno)){
            mSwipeRefreshLayout.setRefreshing(false);
            mSwipeRefreshLayout.setEnabled(true);
            return;
        }
        StringCallback callback = new StringCallback() {

            @Override
            public void onFailure(int statusCode, String error_msg) {
                Toast.makeText(YXGApp.sInstance, error_msg, Toast.LENGTH_SHORT).show();
            }


            @Override
            public void onRequestFinish() {
                mSwipeRefreshLayout.setRefreshing(false);
                mSwipeRefreshLayout.setEnabled(true);
            }

            @Override
            public void onRequestStart() {
                mSwipeRefreshLayout.setRefreshing(true);
                mSwipeRefreshLayout.setEnabled(false);
            }

            @Override
            public void onSuccess(String result) {
                LogUtils.LOGD(TAG,"getIncomeData onSuccess result="+result);
                // A reply that arrives after the fragment has left its activity is dropped, since
                // generateData needs getActivity().
                if(getActivity()==null){
                    return;
                }
                Base<FinanceModel> base = Parse.parse(result,new TypeToken<Base<FinanceModel>>(){}.getType());
                // ret 0 rebuilds the list and recomputes totals; any other value only shows the
                // server's message.
                if (base.getRet() == 0 ) {
                    mAdapter.updateDataSet(generateData((FinanceModel) base.getElement()));
                    caculateTotal();
                }else{
                    Toast.makeText(YXGApp.sInstance, base.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        };
        Network.getInstance().getInComeInfo(this.cashModel.orderno,callback);

    }


}
