/*
 * Builds and submits a part transfer between two owners. The sending and receiving owners and the
 * chosen parts arrive through onMessage, split by the Channel's hands value. The tracking number
 * can be typed or scanned, and the shipping company is picked from a list that initData loads. On
 * submit, every row in mDatas plus the owner and tracking fields go into one TransData, which is
 * sent as JSON through diaobo. belongOut, belongIn and mDatas are the state that the message
 * handler, the click listeners and submit all share.
 */
package com.cyvoro.worker.ui.fragments;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.BaseListAdapter;
import com.cyvoro.worker.databinding.FragmentPartTransBinding;
import com.cyvoro.worker.model.response.PartResponse;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.CustomScannerActivity;
import com.cyvoro.worker.ui.activities.SelectGoodsActivity;
import com.cyvoro.worker.ui.activities.SingleFragmentActivity;
import com.cyvoro.worker.ui.adapters.PartElementAdapter;
import com.cyvoro.worker.ui.response.Belong;
import com.cyvoro.worker.ui.response.Channel;
import com.cyvoro.worker.ui.response.ListCtrl;
import com.cyvoro.worker.ui.response.ObjectCtrl;
import com.cyvoro.worker.ui.response.SendCompany;
import com.cyvoro.worker.utils.Common;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.schedulers.Schedulers;

public class FragmentPartTrans extends BaseBindFragment<FragmentPartTransBinding> {

    /**
     * trackScan sets this to 0 just before it starts the scanner, and onActivityResult reads it to
     * pick the target field; both branches write into wuliuNumber.
     */
    private int scanState = 0;  //  0 物流单号  1 库调单号
    private Belong  belongIn;  //  目标商家
    private Belong  belongOut; //  发出商家

    /**
     * The same list instance is handed to PartElementAdapter in initView, so adding to it and
     * calling notifyDataSetChanged is enough to redraw; submit also iterates it.
     */
    private List<PartResponse.ElementBean>  mDatas =new ArrayList<>();
    private PartElementAdapter mPartAdapter;

    @Override
    public boolean eventBusEnable() {
        return true;
    }

    @Override
    public void onReceiveMessage(Channel channel) {
        super.onReceiveMessage(channel);

    }

    /**
     * Hands "0" carries the sending owner, "1" the receiving owner, and any other value is treated
     * as a list of parts; a wrong cast is caught and only printed.
     */
    @Override
    public void onMessage(Channel channel) {
        try {
            if("0".equals(channel.getHands())){
                Belong object = (Belong) channel.getObject();
                // The list is kept when the same sending owner (same oid) is picked again.
                // Otherwise it is emptied, because the parts were picked with the old owner's oid
                // as the ownerid extra.
                if(belongOut!=null && !TextUtils.isEmpty(belongOut.getOid()) && belongOut.getOid().equals(object.getOid())){

                }else{
                    //   清空当前列表
                    if(null!=mPartAdapter){
                        mPartAdapter.getItems().clear();
                        mPartAdapter.notifyDataSetChanged();
                    }
                }
                belongOut = object;
                baseBind.outSpinner.setText(belongOut.getContent());
            }else if("1".equals(channel.getHands())){
                belongIn = (Belong) channel.getObject();
                baseBind.inSpinner.setText(belongIn.getContent());
            }else{
                // Unchecked cast; an empty or null list adds nothing and does not redraw.
                List<PartResponse.ElementBean> items = (List<PartResponse.ElementBean>)channel.getObject();
                if(!Common.isEmpty(items)){
                    mDatas.addAll(items);
                    Common.showLog("刷新配件列表");
                    // Relies on initView having created mPartAdapter before any parts message
                    // arrives.
                    mPartAdapter.notifyDataSetChanged();
                }
            }
        }catch(Exception ex){
            ex.printStackTrace();
        }
    }

    @Override
    public void initData() {
        // Third argument is "1" when Common.isMaster() is true, else an empty string.
        Retro.get().getSendCompany(mUserModel.getToken(),mUserModel.getUserid(),Common.isMaster()?"1":"")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ListCtrl<SendCompany>() {
                    @Override
                    public void success(List<SendCompany> orders) {
                        List<BaseListAdapter.IdNameItem> mChooseList = new ArrayList<>();
                        // The first entry has an empty id and a fixed label, so the spinner starts
                        // on an entry tied to no company; two companies give three entries.
                        mChooseList.add(new BaseListAdapter.IdNameItem("",YXGApp.getIdString(R.string.batch_format_string_3156),false));
                        for(int i=0;i<orders.size();i++){
                            mChooseList.add(new BaseListAdapter.IdNameItem(orders.get(i).getId(),orders.get(i).getName(),false));
                        }
                        baseBind.wuliuSpinner.setAdapter(new BaseListAdapter(mChooseList,getContext()));
                    }
        });

    }

    @Override
    public void initLayout() {
        mLayoutID = R.layout.fragment_part_trans;
    }

    @Override
    public void initView() {
        //  顶部导航栏点击返回
        baseBind.toolbar.setNavigationOnClickListener((v) -> finish());

        //  点击添加配件
        baseBind.partListRela.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, SelectGoodsActivity.class);
                intent.putExtra("method",getString(R.string.batch_format_string_6883));
                // An empty ownerid is sent when no sending owner has been chosen yet.
                intent.putExtra("ownerid",belongOut ==null?"":belongOut.getOid());
                startActivity(intent);
            }
        });
        mPartAdapter = new PartElementAdapter(mDatas,mContext);
        baseBind.stuffRecyclerview.setLayoutManager(new LinearLayoutManager((mContext)));
        baseBind.stuffRecyclerview.setAdapter(mPartAdapter);


        //  物流单号
        baseBind.trackScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scanState = 0;
                // Request code 3000 is the one onActivityResult checks for.
                startActivityForResult(new Intent(getActivity(), CustomScannerActivity.class),3000);
            }
        });

        //  点击选择发出商家
        baseBind.outSpinner.setOnTouchListener((v,event)->{
            if(event.getAction() == MotionEvent.ACTION_DOWN){
                Intent intent = new Intent(mContext, SingleFragmentActivity.class);
                intent.putExtra("dataType", "归属列表");
                intent.putExtra("type","0");
                startActivity(intent);
            }

            return true;
        });



        //  点击选择接收商家
        baseBind.inSpinner.setOnTouchListener((v,event)->{
            if(event.getAction() == MotionEvent.ACTION_DOWN){
                Intent intent = new Intent(mContext, SingleFragmentActivity.class);
                intent.putExtra("dataType", "归属列表");
                intent.putExtra("type","1");
                startActivity(intent);
            }

            return true;
        });

        baseBind.submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no parts, submit does nothing and sends no request.
                if(Common.isEmpty(mDatas)){
                    return;
                }
                TransData data = new TransData();
                List<String> aid = new ArrayList<>();
                List<String> priceList = new ArrayList<>();
                List<String> amount = new ArrayList<>();

                // The three lists stay parallel by index: entry i of aid, priceList and amount
                // describe the same part, so two parts give three lists of two.
                for(PartResponse.ElementBean bean : mDatas){
                    aid.add(bean.getId());
                    priceList.add(bean.getPrice());
                    amount.add(bean.getAmount());
                }

                data.setNote(Common.checkEmpty(baseBind.returnNote));
                data.setAid(aid);

                data.setAmount(amount);
                data.setPrice(priceList);

                data.setTrackno(Common.checkEmpty(baseBind.wuliuNumber));
                data.setTrackcompany(Common.checkEmptyContent(baseBind.wuliuSpinner));

                // Owner, source and destination fields are left unset when the matching choice was
                // never made.
                if(belongOut!=null){
                    data.setOwnerid(belongOut.getOid());
                    data.setSourceid(belongOut.getId());
                }
                if(belongIn!=null){
                    data.setDest_id(belongIn.getId());
                }

                String items = YXGApp.sGson.toJson(data);

                // The sending owner's oid goes both as a separate argument (empty if unset) and
                // inside the JSON.
                Retro.get().diaobo((belongOut==null)?"":belongOut.getOid(),items)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ObjectCtrl<String>() {
                            // The screen closes only in nullSuccess; a success carrying a body
                            // leaves it open.
                            @Override
                            public void nullSuccess(String response) {
                                finish();

                            }

                            @Override
                            public void success(String version) {

                            }
                        });
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes, cancelled scans and empty results leave the tracking field
        // unchanged.
        if (requestCode == 3000) {
            if (resultCode == Activity.RESULT_OK) {
                String s = data.getStringExtra("SCAN_RESULT");
                if (!TextUtils.isEmpty(s)) {
                    if (scanState == 0) {  //  物流编号
                        baseBind.wuliuNumber.setText(s);
                    } else if (scanState == 1) {  //  库调物流
                        baseBind.wuliuNumber.setText(s);
                    }
                }
            }
        }
    }
}
