/*
 * A stock-in form for a list of selected parts that comes in the bundle under "selected list".
 * initData loads the supplier list into the revertReasonSp spinner behind a placeholder entry. On
 * submit, the id, price and amount of each selected part, the note and the chosen supplier id are
 * packed into a TurnData. That object is serialised with YXGApp.sGson and sent through aimaOperate
 * as "ruku". A nullSuccess response sets SelectGoodsActivity.nowFinish and closes the screen.
 */
package com.cyvoro.worker.ui.fragments;

import android.os.Bundle;
import android.view.View;

import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.BaseListAdapter;
import com.cyvoro.worker.databinding.FragmentCaigouInBinding;
import com.cyvoro.worker.model.response.PartResponse;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.activities.SelectGoodsActivity;
import com.cyvoro.worker.ui.response.ObjectCtrl;
import com.cyvoro.worker.ui.response.ShopperResponse;
import com.cyvoro.worker.ui.response.SupplyUnit;
import com.cyvoro.worker.utils.Common;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.schedulers.Schedulers;

//采购入库
public class FragmentCaigouIn extends BaseBindFragment<FragmentCaigouInBinding> {
    /**
     * Starts empty and is replaced as a whole by initActivityBundle; while Common.isEmpty reports
     * it empty, submit does nothing.
     */
    private List<PartResponse.ElementBean> mDatas=new ArrayList<>();
    @Override
    public void initLayout() {
        mLayoutID= R.layout.fragment_caigou_in;
    }

    @Override
    public void initActivityBundle(Bundle bundle) {
        // An unchecked cast: the bundle value must be a list of PartResponse.ElementBean, and the
        // key contains a space.
        mDatas = (List<PartResponse.ElementBean>) bundle.getSerializable("selected list");
    }

    @Override
    public void initData() {
        Retro.get().getNewShopperList(mUserModel.getToken(), mUserModel.getUserid())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObjectCtrl<SupplyUnit>() {
                    @Override
                    public void success(SupplyUnit data) {
                        if (!Common.isEmpty(data.getList())) {
                            List<BaseListAdapter.IdNameItem> list = new ArrayList<>();
                            // Both branches put a placeholder with an empty id first, so the
                            // spinner always has at least one entry.
                            list.add(new BaseListAdapter.IdNameItem("",YXGApp.getIdString(R.string.batch_format_string_3169),false));
                            for (int i = 0;i < data.getList().size();i++){
                                // Each supplier element is cast to ShopperResponse, with its admin
                                // id used as the item id and its supply name as the label.
                                list.add(new BaseListAdapter.IdNameItem(((ShopperResponse) data.getList().get(i)).getAdminid(),((ShopperResponse) data.getList().get(i)).getSupplyname(),false));
                            }
                            baseBind.revertReasonSp.setAdapter(new BaseListAdapter(list,getContext()));
                        } else {
                            List<BaseListAdapter.IdNameItem> list = new ArrayList<>();
                            list.add(new BaseListAdapter.IdNameItem("",YXGApp.getIdString(R.string.batch_format_string_3169),false));
                            baseBind.revertReasonSp.setAdapter(new BaseListAdapter(list,getContext()));
                        }

                    }
                });
    }

    @Override
    public void initView() {
        // The navigation icon only closes the screen, and nothing is sent.
        baseBind.toolbar.setNavigationOnClickListener(view -> finish());
        baseBind.submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Common.isEmpty(mDatas)){
                    return;
                }
                TurnData data=new TurnData();
                List<String> ids=new ArrayList<>();
                List<String> prices=new ArrayList<>();
                List<String> aimount=new ArrayList<>();
                // The three lists are filled in the same order, so index i in ids, prices and
                // amounts refers to the same part.
                for (PartResponse.ElementBean bean:mDatas){
                    ids.add(bean.getId());
                    prices.add(bean.getPrice());
                    aimount.add(bean.getAmount());
                }
                data.setNote(Common.checkEmpty(baseBind.returnNote));
                data.setAid(ids);
                data.setAmount(aimount);
                data.setInprice(prices);
                // The supplier id comes from the spinner selection, where the placeholder entry
                // carries an empty id.
                data.setSourceid(Common.checkEmptyID(baseBind.revertReasonSp));
                String gson = YXGApp.sGson.toJson(data);

                // The operation name is "ruku", the user id comes before the token, and the JSON
                // string is the body.
                Retro.get().aimaOperate("ruku",mUserModel.getUserid(),mUserModel.getToken(),gson)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ObjectCtrl<String>() {
                            @Override
                            public void nullSuccess(String data) {
                                // The flag on SelectGoodsActivity is set before finish(); the
                                // screen closes only through nullSuccess.
                                SelectGoodsActivity.nowFinish=true;
                                finish();
                            }

                            @Override
                            public void success(String data) {

                            }
                        });
            }
        });
    }
}
