/*
 * Lets the user change the delivery type and service name of one ShoplistBean passed in the
 * arguments. The delivery spinner gets three fixed options and is preselected by matching the
 * bean's deliver type text. The service spinner is filled later, when the network call returns,
 * and preselected by the bean's order name. The sure button packs both spinner values into an Info
 * and hands it to the optional callback before dismissing.
 */
package com.cyvoro.worker.ui.dialogs;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.BaseListAdapter;
import com.cyvoro.worker.databinding.DialogDepoDetailBinding;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.interf.CallBack;
import com.cyvoro.worker.ui.response.ListCtrl;
import com.cyvoro.worker.ui.response.SaleListDetail;
import com.cyvoro.worker.ui.response.ServiceName;
import com.cyvoro.worker.utils.Common;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.schedulers.Schedulers;

public class DepoDetailDialog extends BaseBindDialog<DialogDepoDetailBinding> {

    /**
     * Receives the Info from the sure button; when it is null, sure only dismisses.
     */
    private CallBack<Info> mCallBack;

    private SaleListDetail.ShoplistBean mBean;

    /**
     * Carries the chosen values back to the caller; the sure handler fills serviceName and
     * deliverType.
     */
    public static class Info {
        private String serviceName;
        private String deliverType;
        private String id;

        public String getDeliverType() {
            return deliverType;
        }

        public String getId() {
            return id;
        }

        public String getServiceName() {
            return serviceName;
        }

        public void setDeliverType(String deliverType) {
            this.deliverType = deliverType;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setServiceName(String serviceName) {
            this.serviceName = serviceName;
        }
    }

    public static DepoDetailDialog newInstance(SaleListDetail.ShoplistBean bean) {
        Bundle mBundle = new Bundle();
        mBundle.putSerializable("content",bean);
        DepoDetailDialog fragment = new DepoDetailDialog();
        fragment.setArguments(mBundle);
        return fragment;
    }

    @Override
    public void bundle(Bundle bundle) {
        mBean = (SaleListDetail.ShoplistBean) bundle.getSerializable("content");
    }

    @Override
    public void initView(View v) {
        List<BaseListAdapter.IdNameItem> list = new ArrayList<>();
        list.add(new BaseListAdapter.IdNameItem("",YXGApp.getIdString(R.string.batch_format_string_4915),false));
        list.add(new BaseListAdapter.IdNameItem("",YXGApp.getIdString(R.string.batch_format_string_4916),false));
        list.add(new BaseListAdapter.IdNameItem("",YXGApp.getIdString(R.string.batch_format_string_4917),false));
        baseBind.installWay.setAdapter(new BaseListAdapter(list,getContext()));
        // Matching compares against the same localized strings the spinner shows; if none matches,
        // no selection call is made.
        if (YXGApp.getIdString(R.string.batch_format_string_4915).equals(mBean.getDeliver_type())){
            baseBind.installWay.setSelection(0);
        }else  if (YXGApp.getIdString(R.string.batch_format_string_4916).equals(mBean.getDeliver_type())){
            baseBind.installWay.setSelection(1);
        }else  if (YXGApp.getIdString(R.string.batch_format_string_4917).equals(mBean.getDeliver_type())){
            baseBind.installWay.setSelection(2);
        }

        baseBind.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        baseBind.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        baseBind.sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCallBack!=null){

                    Info info = new Info();
                    // Both values are read from the spinners at click time, so a service list that
                    // has not loaded yet yields whatever revertReasonSp currently holds.
                    info.setDeliverType(Common.checkEmpty(baseBind.installWay));
                    info.setServiceName(Common.checkEmpty(baseBind.revertReasonSp));
                    mCallBack.doSomething(info);
                }
                // Dismisses whether or not a callback is set.
                dismiss();
            }
        });

        baseBind.shouhuoNote.setText(mUserModel.organname);


        // Subscribed on the io scheduler and observed on the main thread, so success can build the
        // adapter directly.
        Retro.get().getServicename(mUserModel.getToken(),mUserModel.getUserid(),"0")
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ListCtrl<ServiceName>(){
            @Override
            public void success(List<ServiceName> names) {
                List<BaseListAdapter.IdNameItem> list = new ArrayList<>();
                // The placeholder occupies index 0, so a list index equals its spinner position;
                // names A and B with order name "B" select position 2.
                list.add(new BaseListAdapter.IdNameItem("",YXGApp.getIdString(R.string.batch_format_string_4921),false));
                for (ServiceName name:names){
                    list.add(new BaseListAdapter.IdNameItem(name.getId(),name.getName(),false));
                }
                baseBind.revertReasonSp.setAdapter(new BaseListAdapter(list,getContext()));

                // TextUtils.isEmpty also covers null, so the equals call below always has a
                // non-null receiver.
                if (!TextUtils.isEmpty(mBean.getOrdername())){

                    for (int i=0;i<list.size();i++){
                        if (mBean.getOrdername().equals(list.get(i).itemName)){
                            baseBind.revertReasonSp.setSelection(i);
                            break;
                        }
                    }
                }
            }
        });


    }

    public void setCallBack(CallBack<Info> callBack) {
        mCallBack = callBack;
    }

    public CallBack<Info> getCallBack() {
        return mCallBack;
    }

    @Override
    public int layout() {
        return R.layout.dialog_depo_detail;
    }
}
