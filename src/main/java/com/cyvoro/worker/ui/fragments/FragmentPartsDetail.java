/*
 * Edits the parts list of one order. getDetail fills allItems from the server, and freshPartLinear
 * draws one row per item, gathering each editable quantity field into prices. Package items are
 * not drawn: getPackageDetail fetches them and swaps in their component rows. Parts picked in
 * another screen arrive through handleEvent and are merged. Submit runs refreshPart, where format
 * reads the typed quantities back from prices and changeParts sends the list; on success it
 * notifies FragmentOrderDetail and closes. allItems and prices must stay in step, because format
 * pairs them by position.
 */
package com.cyvoro.worker.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.cyvoro.worker.ExtensionsKt;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.databinding.FragmentGreePartsBinding;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.model.response.PartResponse;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.activities.SelectActivity;
import com.cyvoro.worker.ui.dialogs.PartDetailDialog;
import com.cyvoro.worker.ui.response.Channel;
import com.cyvoro.worker.ui.response.ListCtrl;
import com.cyvoro.worker.ui.response.ObjectCtrl;
import com.cyvoro.worker.ui.response.OrderDetail;
import com.cyvoro.worker.utils.Common;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class FragmentPartsDetail extends BaseBindFragment<FragmentGreePartsBinding> {

    private OrderModel mOrderModel;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Registered here and unregistered in onDestroy, so handleEvent only receives while the
        // fragment exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private OrderDetail mOrderDetail;
    private List<PartResponse.ElementBean> allItems = new ArrayList<>();

    /**
     * Holds the quantity fields of non-package rows. format gives the nth non-package item in
     * allItems the value of the nth field here, so both orders must match.
     */
    private List<EditText> prices = new ArrayList<>();


    /**
     * Works on the given list in place and returns it; null or empty input gives a new empty list.
     * Items not from the server have their id moved to aid and id emptied. For example, [server A,
     * local B with id "5"] leaves A unchanged and gives B aid "5" and id "". Every non-package
     * item then takes its quantity from the next field in prices.
     */
    private List<PartResponse.ElementBean> format(List<PartResponse.ElementBean> sourse){
        if(sourse==null || sourse.size()==0){
            return new ArrayList<>();
        }

        int p = 0;
        for(int i=0;i<sourse.size();i++){
            PartResponse.ElementBean item = sourse.get(i);
            if(item.isServer()){  //  如果是从服务器来的
                Common.showLog("第 "+i+"个不修改ID");
            }else{
                if(!TextUtils.isEmpty(item.getId())){
                    item.setAid(new String(item.getId()));
                    item.setId("" );
                    Common.showLog("第 "+i+"个 setAid(id)");
                }

            }
            if(item.getIspackage() != 1){  //  套餐没有数量输入框
                item.setNums(ExtensionsKt.getFloat(prices.get(p++).getText().toString()));
            }

        }
        return sourse;
    }


    /**
     * Rebuilds the whole container and a fresh prices list from allItems. Each package item starts
     * a getPackageDetail request instead of adding a row, and that request adds the rows later.
     */
    private void  freshPartLinear(){
//        添加元素   移除所有 重新添加
        baseBind.createLinear.removeAllViews();
        prices = new ArrayList<>();

        for(PartResponse.ElementBean single : allItems){

            View view = View.inflate(mContext, R.layout.recy_part_long_snap,null);
            TextView title = view.findViewById(R.id.title);
            TextView partType = view.findViewById(R.id.type);
            EditText size = view.findViewById(R.id.size);
            ImageView delete = view.findViewById(R.id.delete);
            partType.setText(single.getStatusname());
            title.setText(single.getGreeFullContent());
            size.setText(String.valueOf(single.getNums()));


            // The delete button is shrunk to 1×1 rather than removed and gets no click listener,
            // so such rows cannot be deleted.
            if(single.getStatus() == 9 || single.getStatus() ==0){  //  状态为 9 或 0 时不可删除、不可修改数量
                ViewGroup.LayoutParams layoutParams = delete.getLayoutParams();
                layoutParams.height = 1;
                layoutParams.width = 1;
                delete.setLayoutParams(layoutParams);
                size.setEnabled(false);
            }else{
                delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Removal uses equals. The rebuild then refills every quantity from
                        // getNums, so typed but unsubmitted quantities are reset.
                        allItems.remove(single);
                        freshPartLinear(); //   刷新一发
                    }
                });
            }


            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PartDetailDialog partDialog = new PartDetailDialog(single,0);
                    partDialog.show(getChildFragmentManager(),"PartDetailDialog");;
                }
            });

            // A package row's quantity field is not added to prices, matching format, which skips
            // packages when it reads quantities.
            if(single.getIspackage() ==1){
                Common.showLog(  " 是套餐 "+single.getSelectCount()  );
                getPackageDetail(single);
            }else{
                Common.showLog("不是套餐 "+single.getSelectCount());
                prices.add(size);
                baseBind.createLinear.addView(view);
            }
        }
    }

    //  初始化数据  获取订单详情拿配件
    private void getDetail(){

        // Replaces allItems with the order's accessories. Each is marked as from the server, so
        // format keeps its id, and its amount string becomes nums.
        Retro.get().getGreeOrderDetail(mUserModel.getToken(),mUserModel.getUserid(),mOrderModel.getOrderno())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObjectCtrl<OrderDetail>() {
                    @Override
                    public void success(OrderDetail detail) {
                        mOrderDetail = detail;
                        allItems.clear();
                        allItems.addAll(detail.getAccessory());
                        for(PartResponse.ElementBean bean : allItems){
                            bean.setServer(true);
                            bean.setNums(ExtensionsKt.getFloat(bean.getAmount()));
                        }

                        freshPartLinear(); //   刷新一发
                    }
                });
    }

    /**
     * Loads a package's components by the package id. Each component's row, item and quantity
     * field is inserted at the front of the container, allItems and prices. The package itself is
     * then removed from allItems, so a later rebuild does not request it again.
     */
    private void getPackageDetail( PartResponse.ElementBean elementBean){
        Retro.get().getPackageInfo(mUserModel.getToken(),mUserModel.getUserid(),elementBean.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ListCtrl<PartResponse.ElementBean>() {
                    @Override
                    public void success(List<PartResponse.ElementBean> items) {
                        Common.showLog( " 套餐详情 "+elementBean.getSelectCount());
                        for(PartResponse.ElementBean forEachBean:items){
                            // Count and shown quantity are the package count times the part
                            // count per package; for example, 2 packages × 3 = 6.
                            forEachBean.setSelectCount(elementBean.getSelectCount()*forEachBean.getPartnum());
                            //   复制一个长条一样的东西在这里
                            View view = View.inflate(mContext, R.layout.recy_part_long_snap,null);
                            TextView title = view.findViewById(R.id.title);
                            TextView partType = view.findViewById(R.id.type);
                            EditText size = view.findViewById(R.id.size);
                            // Front insertion here matches the allItems.add(0) and addView(view,0)
                            // below, so these three stay in the same order.
                            prices.add(0,size);
                            ImageView delete = view.findViewById(R.id.delete);
                            partType.setText(forEachBean.getStatusname());
                            title.setText(forEachBean.getContent());
                            size.setText(forEachBean.getSelectCount()+"");

                            delete.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Unlike the rows built in freshPartLinear, this removes only
                                    // its own item, view and field, with no rebuild, so quantities
                                    // typed in other rows are kept.
                                    allItems.remove(forEachBean);
                                    baseBind.createLinear.removeView(view);
                                    prices.remove(size);
                                }
                            });


                            view.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    PartDetailDialog partDialog = new PartDetailDialog(forEachBean,0);
                                    partDialog.show(getChildFragmentManager(),"PartDetailDialog");;
                                }
                            });


                            allItems.add(0,forEachBean);
                            baseBind.createLinear.addView(view,0);
                        }
                        allItems.remove(elementBean);
                    }
                });
    }

    /**
     * format runs first, so ids, aids and the typed quantities are settled before the Temp list is
     * built. Each Temp copies nums, id and aid, and the list goes as JSON to changeParts.
     */
    private void refreshPart(){
        List<Temp> temps = new ArrayList<>();
        for(PartResponse.ElementBean bean : format(allItems)){
            Temp temp = new Temp();
            temp.setNums(bean.getNums());
            temp.setId(bean.getId());
            temp.setAid(bean.getAid());

            temps.add(temp);
        }
        Retro.get()
                .changeParts(mUserModel.getToken(),mUserModel.getUserid(),mOrderModel.getOrderno(), new Gson().toJson(temps))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObjectCtrl<String>() {
                    @Override
                    public void success(String s) {
                        //  发送一条消息
                        Channel channel = new Channel<>();
                        // Tells FragmentOrderDetail, through an EventBus Channel, that the parts
                        // changed, before this screen closes.
                        channel.setReceiver("FragmentOrderDetail");
                        EventBus.getDefault().post(channel);
                        Common.showToast(YXGApp.getIdString(R.string.batch_format_string_2654));
                        mActivity.finish();
                    }
                });

    }

    @Override
    public void initData() {
        //  顶部导航栏点击返回
        baseBind.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.finish();
            }
        });
        // Read from the Intent extra "order"; getDetail and submit both depend on it.
        mOrderModel = (OrderModel)mActivity.getIntent().getSerializableExtra("order");
        baseBind.submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refreshPart();  //  to server
            }
        });

        if(mOrderModel.getStatus() ==1 || mOrderModel.getStatus() ==7){

        }else{
            if(mOrderModel.getStatus() == 1){
            }else{
            }
        }
        Common.showLog(className+YXGApp.getIdString(R.string.batch_format_string_2652));

        baseBind.machineType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, SelectActivity.class);
                intent.putExtra("apiType", YXGApp.getIdString(R.string.batch_format_string_2653));
                // handleEvent only accepts events whose receiver is contained in className.
                intent.putExtra("originFragment","FragmentPartsDetail");
                intent.putExtra("productType","");
                intent.putExtra("showParts","2");
                startActivity(intent);
            }
        });

        getDetail();
    }

    @Override
    public void initLayout() {
        mLayoutID = R.layout.fragment_gree_parts;
    }


    @Subscribe(threadMode = ThreadMode.MAIN)  //  当收到消息时, 执行本方法
    public void handleEvent(Channel event) {
        if (className.contains(event.getReceiver())) {
            List<PartResponse.ElementBean> item = (List<PartResponse.ElementBean>) event.getHands();
            if(!Common.isEmpty(item)){
                for(PartResponse.ElementBean bean : item){
                    if(allItems.contains(bean)){    //  如果已经包含了,就不重复添加了
                        PartResponse.ElementBean oldbean = allItems.get(allItems.indexOf(bean));
                        oldbean.setNums(oldbean.getNums()+bean.getNums());
                    }else{
                        allItems.add(0,bean);
                    }
                }
                freshPartLinear();  //   刷新列表
            }

        }
    }
}
