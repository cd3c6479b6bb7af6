/*
 * Shows one of the user's qualification records as an editable list and submits it. onCreate reads
 * a type string and a CertificateModel from the arguments. getData turns the model into ItemModel
 * rows, whose set depends on which of three type strings matches, and generateData wraps them as
 * MarkContentItem entries. Clicking a date row or a selection row saves its position in
 * datePosition and opens a picker whose callback writes the value back into that row. The action
 * button calls getModel, which reads the rows back into the CertificateModel, and addCertificate
 * sends it to the server, closing the screen on success.
 */
package com.cyvoro.worker.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.reflect.TypeToken;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.BaseListAdapter;
import com.cyvoro.worker.adapter.OrderAdapter;
import com.cyvoro.worker.callback.FragmentModel;
import com.cyvoro.worker.callback.ItemClickListener;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.callback.TopBarActionModel;
import com.cyvoro.worker.databinding.OrderListFragmentBinding;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.model.CertificateModel;
import com.cyvoro.worker.model.ItemModel;
import com.cyvoro.worker.model.StatisticsModel;
import com.cyvoro.worker.model.flexiblemodel.MarkContentItem;
import com.cyvoro.worker.model.flexiblemodel.ScrollableFooterItem;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.ui.BaseFragment;
import com.cyvoro.worker.utils.DatePickerCompat;
import com.cyvoro.worker.utils.DateUtil;
import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.utils.ToastUtils;
import com.cyvoro.worker.widget.SkyActionView;
import com.cyvoro.worker.widget.dialog.SelectDialogHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.IFlexible;

//我的资质界面
public class InfoDetailFragment extends BaseFragment implements FlexibleAdapter.OnItemClickListener, FlexibleAdapter.OnItemLongClickListener, FlexibleAdapter.OnUpdateListener, DatePickerCompat.OnDateSetListener, FragmentModel, ItemClickListener {

    /**
     * Argument key for the type string; it selects the rows in getData and also becomes the title.
     */
    public static final String ARG_TYPE = "info_type";

    /**
     * Argument key for the serialized CertificateModel whose values fill the rows.
     */
    public static final String ARG_MODEL = "info_model";

    public OrderListFragmentBinding listBinding;

    /**
     * Shared by the date picker callback and the selection dialog callback, which both write into
     * the row at this position.
     */
    private int datePosition;//最后操作的是哪一条数据的position

    private String type;//资质类型

    /**
     * Never null after onCreate. getModel writes the edited values into this same object before it
     * is sent.
     */
    private CertificateModel mModel;


    @Override
    public int getLayout() {
        return R.layout.order_list_fragment;
    }

    @Override
    public TopBarActionModel getTitle() {
        // Falls back to the mine_info string when no type was passed.
        return new TopBarActionModel(TextUtils.isEmpty(type)?getString(R.string.mine_info):type);
    }

    @Override
    public void initView(View view) {
        if (!(dataBinding  instanceof OrderListFragmentBinding)) return;
        listBinding = (OrderListFragmentBinding) dataBinding;
        if (listBinding.orderEmptyTv != null) {
            listBinding.orderEmptyTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }

        initRefreshView(listBinding.idSwiperefreshlayout,this);

        // The adapter holds the datas list that generateData fills, so rebuilding the rows
        // replaces its content.
        adapter = new OrderAdapter(getActivity(),datas,this,-1,null);
        adapter.setAutoScrollOnExpand(false)
                .setAutoCollapseOnExpand(true)
                .setNotifyMoveOfFilteredItems(false)
                .setNotifyChangeOfUnfilteredItems(true)
                .setAnimationOnReverseScrolling(false);

        initRecyclerView(listBinding.recyclerView,adapter);


        listBinding.recyclerView.setHasFixedSize(true);//Size of RV will not change
        // A footer showing mModel.piclist is added only for the first type string, and getModel
        // later reads the picture URLs back from it. mModel is non-null here because onCreate
        // creates one when it is missing.
        if (YXGApp.getIdString(R.string.batch_format_string_4410).equals(type) && getActivity() != null) {
            ScrollableFooterItem scrollableFooterItem = new ScrollableFooterItem("SFI", getActivity().getSupportFragmentManager(),mModel.piclist,0);
            adapter.addScrollableFooterWithDelay(scrollableFooterItem,10,false);
        }

        // The container for the action button is made visible only when mMode is 0, though the
        // button itself is added in every mode.
        if (mMode == 0){
            listBinding.skyActionView.setVisibility(View.VISIBLE);
        }

        SkyActionView skyActionView = new SkyActionView(getContext());
        StatisticsModel statistics = new StatisticsModel();
        statistics.state = -1;
        skyActionView.setState(0,1,statistics);
        // Clicking the action collects the current row values into a model and submits it.
        skyActionView.setListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addCertificate(getModel());
            }
        },null,null);
        listBinding.skyActionView.addView(skyActionView);
        // Rows are built after the footer is queued, and updateDataSet pushes them into the
        // adapter.
        generateData(getData(),0);
        adapter.updateDataSet(datas);
    }

    /**
     * Submits the model for userModel. When the response's ret is 0, it shows a success message,
     * broadcasts refresh_userinfo and finishes the host activity if the fragment is still
     * attached. A non-zero ret shows the server's message and a network failure shows the
     * callback's message; the screen stays open in both cases.
     */
    private void addCertificate(CertificateModel model){
        StringCallback callback = new StringCallback() {
            @Override
            public void onFailure(int errCode, String msg) {
                Toast.makeText(YXGApp.sInstance,msg,Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(String ret) {
                LogUtils.LOGD(TAG, "addCertificate onSuccess result="+ret);

                Base res = Parse.parse(ret, new TypeToken<Base>(){}.getType());
                if (res.getRet() == 0) {
                    ToastUtils.showShort(YXGApp.getIdString(R.string.batch_format_string_4428));

                    LocalBroadcastManager.getInstance(YXGApp.sInstance).sendBroadcast(new Intent("com.cyvoro.worker.refresh_userinfo"));
                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                } else {
                    Toast.makeText(YXGApp.sInstance,res.getMsg(),Toast.LENGTH_SHORT).show();
                }
            }
        };
        Network.getInstance().addCertificate(userModel,model,callback);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Makes the window resize for the soft keyboard, so the list shrinks instead of being
        // covered while a row is edited.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    /**
     * Walks every adapter position, including the footer, and copies row content into the model by
     * itemId: 1 to type, 2 to name, 3 to startdate, 4 to enddate, and the footer's picture URLs to
     * piclist. Rows with other itemIds, as built for the second and third types, are not copied,
     * so those fields keep mModel's values.
     */
    private CertificateModel getModel(){
        // Uses mModel itself rather than a copy, so the edits also change mModel.
        CertificateModel model = mModel;
        if (model == null){
            model = new CertificateModel();
        }
        int count =adapter.getItemCount();
        for (int i = 0; i< count; i++){
            AbstractFlexibleItem flexibleItem = adapter.getItem(i);
            if (flexibleItem != null && flexibleItem instanceof MarkContentItem){
                ItemModel item = ((MarkContentItem)flexibleItem).getModel();
                //1证书类别，2证书名称，3生效日期，4失效日期
                if ("1".equals(item.itemId)){
                    model.type = item.content;
                }else if ("2".equals(item.itemId)){
                    model.name = item.content;
                }else if ("3".equals(item.itemId)){
                    model.startdate = item.content;
                }else if ("4".equals(item.itemId)){
                    model.enddate = item.content;
                }
            }else if (flexibleItem != null && flexibleItem instanceof ScrollableFooterItem){
                model.piclist = ((ScrollableFooterItem)flexibleItem).getPicUrls();
            }
        }
        LogUtils.LOGD(TAG,"getModel = "+model);
        return model;
    }

    /**
     * Builds the rows for the current type. Each row's id is list.size() at the moment it is
     * added, so ids run 0, 1, 2 and so on, matching adapter positions. itemId ties a row to a
     * model field and is what getModel and onItemClick test. An unmatched type gives an empty
     * list.
     */
    private List<ItemModel> getData(){
        List<ItemModel> list = new ArrayList<>();
        if (YXGApp.getIdString(R.string.batch_format_string_4410).equals(type)) {
            // laytype 2 makes a click on this row open the A to D selection; the row is not
            // editable in place.
            ItemModel model = new ItemModel(YXGApp.getIdString(R.string.batch_format_string_4413), mModel.type,"" + list.size(),"1");
            model.isEditable = false;
            model.laytype = 2;
            list.add(model);

            model = new ItemModel(YXGApp.getIdString(R.string.batch_format_string_4414), mModel.name,"" + list.size(),"2");
            model.isEditable = true;
            list.add(model);

            // laytype 4 marks a date row. itemId 3 is the start date and selects a different
            // dialog mode in onItemClick.
            model= new ItemModel(YXGApp.getIdString(R.string.batch_format_string_4415), mModel.startdate,"" + list.size(),"3");
            model.isEditable = true;
            model.laytype = 4;
            list.add(model);

            model = new ItemModel(YXGApp.getIdString(R.string.batch_format_string_4416), mModel.enddate,"" + list.size(),"4");
            model.isEditable = true;
            model.laytype = 4;
            list.add(model);

            // Built with another constructor that takes a colour resource; its id is set by hand
            // to keep ids equal to positions.
            model = new ItemModel(YXGApp.getIdString(R.string.batch_format_string_4417),"", R.color.blue);
            model.id = "" + list.size();
            list.add(model);
        }else if (YXGApp.getIdString(R.string.batch_format_string_4418).equals(type)) {
            list.add(new ItemModel(YXGApp.getIdString(R.string.batch_format_string_4419), mModel.type,"" + list.size(),"5"));
            list.add(new ItemModel(YXGApp.getIdString(R.string.batch_format_string_4420), mModel.name,"" + list.size(),"6"));
            list.add(new ItemModel(YXGApp.getIdString(R.string.batch_format_string_4421), mModel.score,"" + list.size(),"7"));
            list.add(new ItemModel(YXGApp.getIdString(R.string.batch_format_string_4422), mModel.startdate,"" + list.size(),"8"));
            list.add(new ItemModel(YXGApp.getIdString(R.string.batch_format_string_4423), mModel.enddate,"" + list.size(),"9"));
        }else if (YXGApp.getIdString(R.string.batch_format_string_4424).equals(type)) {
            list.add(new ItemModel(YXGApp.getIdString(R.string.batch_format_string_4425), mModel.complaindate,"" + list.size(),"10"));
            list.add(new ItemModel(YXGApp.getIdString(R.string.batch_format_string_4426), mModel.desc,"" + list.size(),"11"));
            list.add(new ItemModel(YXGApp.getIdString(R.string.batch_format_string_4427), mModel.orderno,"" + list.size(),"12"));
        }

        return list;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            type = getArguments().getString(ARG_TYPE);
            mModel = (CertificateModel) getArguments().getSerializable(ARG_MODEL);
        }
        // A missing model is replaced by an empty one so that getData and initView can read its
        // fields.
        if (mModel == null){
            mModel = new CertificateModel();
        }
    }


    /**
     * Saves the clicked position before opening any dialog, because the dialog callbacks find
     * their target row through datePosition. Date rows (laytype 4) open the date dialog with mode
     * 2 for itemId 3 and mode 1 otherwise. Selection rows (laytype 2) offer the fixed choices A,
     * B, C and D. It returns false in every case.
     */
    @Override
    public boolean onItemClick(View view, int position) {
        LogUtils.LOGD(TAG,"onItemClick position="+position);
        AbstractFlexibleItem flexibleItem = adapter.getItem(position);
        if (flexibleItem == null) return false;
        if (flexibleItem instanceof MarkContentItem){
            ItemModel item = ((MarkContentItem)flexibleItem).getModel();
            if (item == null) return false;
            datePosition = position;
            if (item.laytype == 4){
                if ("3".equals(item.itemId)){//生效日期
                    DatePickerCompat.showDateEditDialog(this,null, 2);
                }else {
                    DatePickerCompat.showDateEditDialog(this,null,1);
                }
            }else if (item.laytype == 2){
                List<BaseListAdapter.IdNameItem> mydata = new ArrayList<>();
                mydata.add(new BaseListAdapter.IdNameItem("A","A",false));
                mydata.add(new BaseListAdapter.IdNameItem("B","B",false));
                mydata.add(new BaseListAdapter.IdNameItem("C","C",false));
                mydata.add(new BaseListAdapter.IdNameItem("D","D",false));
                SelectDialogHelper.showItemSelect(getActivity(),mydata,this);
            }

        }

        return false;
    }

    /**
     * Selection callback: writes the chosen item's content into the row saved in datePosition and
     * refreshes that row. The position given by the dialog is not used.
     */
    @Override
    public void onItemClicked(BaseListAdapter.IdNameItem item,int position) {
        AbstractFlexibleItem flexibleItem = adapter.getItem(datePosition);
        if (flexibleItem == null) return;
        if (flexibleItem instanceof MarkContentItem){
            ItemModel model = ((MarkContentItem)flexibleItem).getModel();
            model.content = item.getContent();
            adapter.updateItem(flexibleItem);
        }
    }


    @Override
    public void onItemLongClick(int position) {
        ToastUtils.showShort("长按了item：" + position);
    }

    @Override
    public void onUpdateEmptyView(int size) {
        // Shows the empty text only when size is 0 or less, and sets alpha together with
        // visibility.
        if (listBinding != null && listBinding.orderEmptyTv != null) {
            if (size > 0) {
                listBinding.orderEmptyTv.setVisibility(View.GONE);
                listBinding.orderEmptyTv.setAlpha(0);
            }
            else {
                listBinding.orderEmptyTv.setVisibility(View.VISIBLE);
                listBinding.orderEmptyTv.setAlpha(1);
            }

        }
    }

    @Override
    public void onRefresh() {

    }

    /**
     * Rebuilds datas in place, one MarkContentItem per model. The index j starts at 0, each item
     * is titled "ContentItem" plus its index and gets no header, and mode is passed to every item.
     * The same list object is kept, so the adapter holding it sees the new rows.
     */
    public List<AbstractFlexibleItem> generateData(List<ItemModel> models,int mode) {

        if (datas == null) {
            datas = new ArrayList<>();
        }else {
            datas.clear();
        }
        int j = -1;
        for (ItemModel model : models) {
            AbstractFlexibleItem item;

            item = new MarkContentItem(model, ++j,0,mode,true);

            ((MarkContentItem)item).setTitle("ContentItem " + j);
            ((MarkContentItem)item).setHeader(null);

            datas.add(item);
        }


        // Notifies only if an adapter exists; initView also calls updateDataSet afterwards.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }

        return datas;
    }

    /**
     * Formats the picked date as yyyy-MM-dd and stores it in the row at datePosition. month goes
     * straight into Calendar.MONTH, which counts from 0, so a month value of 0 prints as 01.
     */
    @Override
    public void processDateSet(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR,year);
        calendar.set(Calendar.MONTH,month);
        calendar.set(Calendar.DATE,day);
        String value = DateUtil.date2Str(calendar,"yyyy-MM-dd");

        // If the row at datePosition is missing or is not a MarkContentItem, the value is dropped.
        AbstractFlexibleItem flexibleItem = adapter.getItem(datePosition);
        if (flexibleItem == null) return;
        if (flexibleItem instanceof MarkContentItem){
            ItemModel model = ((MarkContentItem)flexibleItem).getModel();
            model.content = value;
            adapter.updateItem(flexibleItem);
        }
    }
}
