/*
 * A display screen for one order. `initView` reads "state" and "order" from the launching intent,
 * finds the views, and sets up the toolbar, the bottom buttons and the pickers. `initData` first
 * loads the type-class list, and only when that request completes does it fetch the order detail
 * by number, which `setData` then copies into the fields. Accepting the order posts EventBus
 * channels addressed to other screens by name and finishes the activity. Parts from the detail are
 * kept in `allItems` and drawn by `freshPartLinear`, which rebuilds the rows after each delete.
 */
package com.cyvoro.worker.ui.fragments;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;

import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.BaseListAdapter;
import com.cyvoro.worker.interf.OnSelected;
import com.cyvoro.worker.model.response.PartResponse;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.activities.SelectActivity;
import com.cyvoro.worker.ui.activities.SingleFragmentActivity;
import com.cyvoro.worker.ui.dialogs.NetPointDialog;
import com.cyvoro.worker.ui.fragment.PictureFragment;
import com.cyvoro.worker.ui.response.Channel;
import com.cyvoro.worker.ui.response.GreeOrder;
import com.cyvoro.worker.ui.response.ListCtrl;
import com.cyvoro.worker.ui.response.NameValue;
import com.cyvoro.worker.ui.response.ObjectCtrl;
import com.cyvoro.worker.ui.response.ViewHistory;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.widget.ChildClickableLinearLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

public class FragmentAddOrderShow extends BaseFragment{
    private EditText projectNo;         //项目编号
    private EditText netPointArea;      //网点所在省份地区
    private EditText header;            //负责人
    private EditText headerMobile;      //负责人联系方式
    private EditText address;           //地址
    private TextView time;              //时间
    private TextView netPoint;          //网点
    private TextView belongTo;          //所属
    private EditText useCompany;         //使用单位
    private TextView machineType;        //机器型号

    private Spinner typeClass;          //分类
    private EditText paperSize;         //合同数量
    private EditText allNeedSize;       //填写工单的总台数
    private EditText submitNote;        //备注
    private LinearLayout mLinearLayout;

    private EditText solveMethod;       //解决方式
    private EditText judge;             //判定
    private EditText diffNumber;        //区分台量
    private EditText description;       //解决办法描述

    private TextView actionLeft;        //左侧按钮
    private TextView actionRight;       //右侧按钮
    private LinearLayout bottomLinear;  //底部按钮

    /**
     * Being static, this flag is shared by every instance. `onResume` resets it to false before
     * finishing, so it closes only one resumed page per setting.
     */
    public static boolean autoClose = false;         //为true时在onResume中关闭页面
    /**
     * A value other than 0, 1 or 2 matches no branch in `initView`, so the bottom buttons keep
     * their layout defaults with no listeners.
     */
    private int state = 0;  //待响应0  已接单1  已结束2

    private PictureFragment mPictureFragment;
    private ChildClickableLinearLayout mChildClickableLinearLayout;

    private ViewHistory mNetPointItem;

    /**
     * Comes from the intent extra "order" and must be non-null, because `initData` and the button
     * listeners call `getOrderno` on it.
     */
    private GreeOrder order;
    /**
     * `setData` clears and refills this list, and each row's delete icon removes its own entry, so
     * the list and the rows in `mLinearLayout` stay in step.
     */
    private List<PartResponse.ElementBean> allItems = new ArrayList<>();

    /**
     * The "yyyy-MM-dd" pattern gives a four-digit year, then a two-digit month and day, joined by
     * hyphens.
     */
    private SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Holds the same formatted text that the date picker writes into `time`; `setData` does not
     * update it.
     */
    private String projectTime = "";

    /**
     * Empty, because this screen loads everything in `initData` and has no paging.
     */
    @Override
    public void getFirstData() {

    }

    @Override
    public void getNextData() {

    }

    /**
     * The detail request sits inside `onComplete` of the type-class request, so the two calls run
     * one after the other. `setData` then replaces the list adapter on `typeClass` with a single
     * machine-type entry.
     */
    @Override
    public void initData() {
        Retro.get()
                .getTypeClass(mUserModel.getToken(),mUserModel.getUserid())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ListCtrl<NameValue>() {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // With an empty order number no detail is requested, and every field stays
                        // as laid out.
                        if(!TextUtils.isEmpty(order.getOrderno())){
                            Retro.get()
                                    .getOrderDetail(mUserModel.getToken(),mUserModel.getUserid(),order.getOrderno())
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new ObjectCtrl<GreeOrder>() {
                                        @Override
                                        public void success(GreeOrder orderBean) {
                                            setData(orderBean);
                                        }
                                    });
                        }
                    }

                    @Override
                    public void success(List<NameValue> list) {
                        List<BaseListAdapter.IdNameItem> beanList = new ArrayList<>();
                        beanList.add(new BaseListAdapter.IdNameItem("",YXGApp.getIdString(R.string.batch_format_string_3075),false));
                        for (NameValue nameValue : list){
                            beanList.add(new BaseListAdapter.IdNameItem(nameValue.getName(),nameValue.getName(),false));
                            typeClass.setAdapter(new BaseListAdapter(beanList,getContext()));
                        }
                    }
                });

    }

    /**
     * The request has two outcomes. A null reply notifies only "GreeOrderDoingFragment" and stays
     * on this page. A value reply notifies "GreeOrderAcceptFragment" and "GreeOrderDoingFragment",
     * shows a toast and closes the page.
     */
    private void nowAccept(String no){
        Retro.get()
                .nowAcceptOrder(mUserModel.getToken(),mUserModel.getUserid(),no)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObjectCtrl<String>() {
                    @Override
                    public void nullSuccess(String o) {
                        super.nullSuccess(o);
                        Channel<String> channel = new Channel<>();
                        channel.setReceiver("GreeOrderDoingFragment");
                        EventBus.getDefault().post(channel);
                    }

                    @Override
                    public void success(String orderBean) {
                        Channel<String> channel = new Channel<>();
                        channel.setReceiver("GreeOrderAcceptFragment");
                        EventBus.getDefault().post(channel);

                        Common.showToast(YXGApp.getIdString(R.string.batch_format_string_3070));

                        Channel<String> channel2 = new Channel<>();
                        channel2.setReceiver("GreeOrderDoingFragment");
                        EventBus.getDefault().post(channel2);

                        // The events are posted before finishing, so the other screens are
                        // notified before this one goes away.
                        getActivity().finish();
                    }

                });

    }

    @Override
    public void initLayout() {
        mLayoutID = R.layout.fragment_add_order_show;
    }

    @Override
    public View initView(View view) {
        // When the extra is absent the state defaults to 0, so the refuse and accept buttons are
        // shown.
        state = getActivity().getIntent().getIntExtra("state",0);
        order = (GreeOrder) getActivity().getIntent().getSerializableExtra("order");
        Toolbar toolbar = (Toolbar)view.findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });

        mChildClickableLinearLayout = view.findViewById(R.id.top_parent);
        mChildClickableLinearLayout.setChildClickable(false);

        actionLeft = view.findViewById(R.id.action_left);
        actionRight = view.findViewById(R.id.action_right);
        bottomLinear = view.findViewById(R.id.bottom_linear);

        solveMethod = view.findViewById(R.id.service_method);
        judge = view.findViewById(R.id.judge);
        diffNumber = view.findViewById(R.id.different_number);
        description = view.findViewById(R.id.description_text);

        if(state == 0){
            actionLeft.setText(YXGApp.getIdString(R.string.batch_format_string_3071));
            actionLeft.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes this order's number to the shared refuse dialog, together with the
                    // fixed arguments shown.
                    HelpUtils.showRefuseDialog((FragmentActivity) mContext,order.getOrderno(),2000,true);
                }
            });
            actionRight.setText(YXGApp.getIdString(R.string.batch_format_string_3072));
            actionRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Accepting works on the same order number that the detail request used.
                    nowAccept(order.getOrderno());
                }
            });
        }else if(state == 1){
            actionLeft.setVisibility(View.GONE);
            // An accepted order gets a single button that opens `SingleFragmentActivity`, passing
            // a "dataType" string and the whole order.
            actionRight.setText(YXGApp.getIdString(R.string.batch_format_string_3073));
            actionRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, SingleFragmentActivity.class);
                    intent.putExtra("dataType", YXGApp.getIdString(R.string.batch_format_string_3074));
                    intent.putExtra("order",order);
                    startActivity(intent);
                }
            });
        }else if(state == 2){
            // A finished order hides the whole bottom bar, so no action can be taken from it.
            bottomLinear.setVisibility(View.GONE);
        }



        paperSize = view.findViewById(R.id.paper_number);
        allNeedSize = view.findViewById(R.id.all_need_number);
        submitNote = view.findViewById(R.id.submit_note);
        address = view.findViewById(R.id.address);
        useCompany = view.findViewById(R.id.use_company);
        projectNo = view.findViewById(R.id.project_no);
        header = view.findViewById(R.id.header);
        headerMobile = view.findViewById(R.id.header_mobile);
        netPointArea = view.findViewById(R.id.net_point_area);
        mLinearLayout = view.findViewById(R.id.create_linear);



        time = view.findViewById(R.id.time);
        // `SimpleDateFormat.format(Object)` accepts a `Date` or a `Number`; any other picked
        // object makes it throw `IllegalArgumentException`.
        time.setOnClickListener(v -> Common.selectOneDay(mContext, new OnSelected() {
            @Override
            public void doSomething(Object o) {
                time.setText(formatter.format(o));
                projectTime = formatter.format(o);
            }
        }));
        netPoint = view.findViewById(R.id.net_point);
        belongTo = view.findViewById(R.id.belong_to);
        // The dialog result is cast to `ViewHistory`; its name fills the net-point label and its
        // pname fills the belong-to label.
        netPoint.setOnClickListener(v -> {
            NetPointDialog.getInstance(new NetPointDialog.CallBack() {
                @Override
                public void onSelect(Object o) {
                    mNetPointItem = (ViewHistory) o;
                    netPoint.setText(mNetPointItem.getName());
                    belongTo.setText(mNetPointItem.getPname());
                }
            }).show(getChildFragmentManager(),"NetPointDialog");
        });
        machineType = view.findViewById(R.id.machine_type);
        // Opens `SelectActivity` with no extras and waits for no result, so nothing here reads a
        // choice back.
        machineType.setOnClickListener(view1 -> {
            Intent intent = new Intent(mContext,SelectActivity.class);
            startActivity(intent);
        });



        typeClass = view.findViewById(R.id.type_class);

        return view;
    }

    /**
     * Overwrites every display field with the server copy, including `time`, which gets the
     * order's add time rather than a picked date.
     */
    private void setData(GreeOrder orderBean){
        projectNo.setText(orderBean.getFactorynumber());
        time.setText(orderBean.getAddtime());
        netPoint.setText(orderBean.getCompany());
        belongTo.setText(orderBean.getPcompany());
        netPointArea.setText(orderBean.getBrancharea());
        header.setText(orderBean.getUsername());
        headerMobile.setText(orderBean.getUserphone());
        address.setText(orderBean.getUseraddress());
        useCompany.setText(orderBean.getUsecompany());

        //图片
        mPictureFragment = PictureFragment.getInstance(orderBean.getPiclist(), 0, YXGApp.getIdString(R.string.batch_format_string_3076));
        // `replace` swaps out whatever is in `pic_container`, so calling this more than once
        // leaves one picture fragment, not a stack.
        getChildFragmentManager().beginTransaction().replace(R.id.pic_container,mPictureFragment).commit();

        //机器型号
        List<BaseListAdapter.IdNameItem> beanList = new ArrayList<>();
        // `typeClass` ends up showing only the order's machine type, as one entry with an empty
        // id.
        beanList.add(new BaseListAdapter.IdNameItem("",orderBean.getMachinetype(),false));
        typeClass.setAdapter(new BaseListAdapter(beanList,getContext()));

        //合同台量
        paperSize.setText(orderBean.getContractnum());
        allNeedSize.setText(orderBean.getTotalgoodsnum());
        submitNote.setText(orderBean.getNote());

        // Clearing first means a repeat call rebuilds the parts list instead of adding to it.
        allItems.clear();
        for (GreeOrder.PartversionsBean partversionsBean : orderBean.getPartversions()){
            PartResponse.ElementBean partsBean = new PartResponse.ElementBean();
            // Each part's title is copied into both title and name, and its count into both num
            // and nums.
            partsBean.setTitle(partversionsBean.getTitle());
            partsBean.setName(partversionsBean.getTitle());
            partsBean.setNum(partversionsBean.getNum());
            partsBean.setNums(partversionsBean.getNum());
            allItems.add(partsBean);
        }
        freshPartLinear();

        // Type codes "1", "2" and "3" add a label followed by a space, and judge codes "1" to "3"
        // add a second label. For example, type "2" with judge "3" gives "虚假 " followed by string
        // 3079. Any other code adds nothing, so two unknown codes leave the text empty.
        String solve = "";
        if("1".equals(orderBean.getType())){
            solve+="真实 ";
        }else if("2".equals(orderBean.getType())){
            solve+="虚假 ";
        }else if("3".equals(orderBean.getType())){
            solve+="待定 ";
        }

        if("1".equals(orderBean.getJudge())){
            solve+=YXGApp.getIdString(R.string.batch_format_string_3077);
        }else if("2".equals(orderBean.getJudge())){
            solve+=YXGApp.getIdString(R.string.batch_format_string_3078);
        }else if("3".equals(orderBean.getJudge())){
            solve+=YXGApp.getIdString(R.string.batch_format_string_3079);
        }

        solveMethod.setText(orderBean.getTreat());
        judge.setText(solve);
        diffNumber.setText(orderBean.getDiffernum());
        description.setText(orderBean.getDescription());



    }

    @Override
    public void onResume() {
        super.onResume();
        // Reset before finishing, so the next page that resumes is not closed as well.
        if(autoClose){
            autoClose = false;
            getActivity().finish();
        }
    }

    /**
     * Removes every row and inflates one row per entry in `allItems`. A row shows the entry's
     * content and its select count, which are not the title and num fields that `setData` fills.
     */
    private void freshPartLinear() {
        mLinearLayout.removeAllViews();
        for (PartResponse.ElementBean bean : allItems) {
            // Inflated with no parent; the row is attached by the `addView` below.
            View itemView = View.inflate(mContext, R.layout.recy_part_snap, null);

            TextView title = (TextView)itemView.findViewById(R.id.title);
            TextView size = (TextView)itemView.findViewById(R.id.size);
            ImageView delete = (ImageView)itemView.findViewById(R.id.delete);
            title.setText(bean.getContent());
            size.setText(String.valueOf(bean.getSelectCount()));
            delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Removes the entry locally with no server call, then rebuilds every row from
                    // the shortened list.
                    allItems.remove(bean);
                    freshPartLinear();
                }
            });

            mLinearLayout.addView(itemView);
        }
    }
}
