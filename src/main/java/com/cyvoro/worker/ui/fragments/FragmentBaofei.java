/*
 * Submits the parts chosen on an earlier screen as one JSON request with the operation
 * "oldreturn", together with the note typed into returnNote. The click handler splits the part
 * list into three parallel lists, wraps them with the note in TurnData and serializes that with
 * the shared Gson. Only a reply without content closes the screen, after setting a static flag on
 * SelectGoodsActivity.
 */
package com.cyvoro.worker.ui.fragments;

import android.os.Bundle;
import android.view.View;

import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.databinding.FragmentFanchangBinding;
import com.cyvoro.worker.model.response.PartResponse;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.activities.SelectGoodsActivity;
import com.cyvoro.worker.ui.response.ObjectCtrl;
import com.cyvoro.worker.utils.Common;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.schedulers.Schedulers;

public class FragmentBaofei extends BaseBindFragment<FragmentFanchangBinding> {
    private List<PartResponse.ElementBean> mDatas = new ArrayList<>();

    @Override
    public void initActivityBundle(Bundle bundle) {
        // This replaces the initial empty list with whatever the bundle holds under "selected
        // list". If the key is missing, getSerializable gives null, and the click handler checks
        // the list with Common.isEmpty before using it.
        mDatas = (List<PartResponse.ElementBean>) bundle.getSerializable("selected list");
    }

    @Override
    public void initData() {

    }

    @Override
    public void initLayout() {
        mLayoutID = R.layout.fragment_fanchang;
    }

    @Override
    public void initView() {
        baseBind.toolbar.setNavigationOnClickListener(view -> {
            finish();
        });

        baseBind.submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With nothing selected, no request is sent and no message is shown.
                if(Common.isEmpty(mDatas)){

                    return;
                }

                TurnData turnData = new TurnData();
                List<String> aids = new ArrayList<>();
                List<String> amounts = new ArrayList<>();
                List<String> inprices = new ArrayList<>();
                // Each part appends to all three lists, so index i in aids, inprices and amounts
                // always refers to the same part. For example, two parts give three lists of
                // length 2.
                for (PartResponse.ElementBean data : mDatas) {
                    aids.add(data.getAid());
                    inprices.add(data.getPrice());
                    amounts.add(data.getAmount());
                }
                turnData.setNote(Common.checkEmpty(baseBind.returnNote));
                turnData.setAid(aids);
                turnData.setAmount(amounts);
                turnData.setInprice(inprices);
                String trueJson = YXGApp.sGson.toJson(turnData);

                Retro.get().aimaOperate("oldreturn",
                        mUserModel.getUserid(),
                        mUserModel.getToken(),
                        trueJson).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ObjectCtrl<String>() {
                    // A reply that carries content is ignored here, so the screen stays open.
                    @Override
                    public void success(String arg) {

                    }

                    @Override
                    public void nullSuccess(String arg) {
                        // The static flag is set before this screen finishes, so it is already
                        // true when control returns to whatever reads it.
                        SelectGoodsActivity.nowFinish = true;
                        finish();
                    }
                });
            }
        });
    }
}
