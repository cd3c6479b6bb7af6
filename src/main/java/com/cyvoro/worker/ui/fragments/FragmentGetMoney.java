/*
 * Shows the total of the cash items passed in the launching intent and submits them in one
 * request. initData reads the list, joins the item ids and sums their upcharges, displays the sum
 * and wires the button. nowGetMoney sends the joined ids with the typed note, and on success
 * notifies two receivers over EventBus and closes the activity.
 */
package com.cyvoro.worker.ui.fragments;

import android.content.Intent;
import android.view.View;

import com.cyvoro.worker.ExtensionsKt;
import com.cyvoro.worker.R;
import com.cyvoro.worker.databinding.FragmentGetMoneyBinding;
import com.cyvoro.worker.model.response.CashItem;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.response.Channel;
import com.cyvoro.worker.ui.response.ObjectCtrl;
import com.cyvoro.worker.utils.Common;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

public class FragmentGetMoney extends BaseBindFragment<FragmentGetMoneyBinding> {
    private List<CashItem> mCashItems;
    /**
     * Comma-joined ids of all passed items, built in initData and sent by nowGetMoney, so initData
     * must run before the button can be pressed.
     */
    private String before;


    private void nowGetMoney(){
        // The success callback is empty; the result is handled in must, which acts only when its
        // flag is true and otherwise leaves the screen open.
        Retro.get().bjCheckCash(mUserModel.getToken(),
                mUserModel.getUserid(),
                before,
                baseBind.cashNoteTv.getText().toString()
                ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObjectCtrl<String>() {
                    @Override
                    public void success(String s) {

                    }

                    @Override
                    public void must(boolean success) {
                        if(success){
                            Common.showToast(getString(R.string.string_6));
                            Channel channel = new Channel();
                            channel.setReceiver("FragmentCashList");
                            // One Channel event is posted to FragmentCashList and one to
                            // FragmentMainCash before the activity is finished.
                            EventBus.getDefault().post(channel);
                            Channel channel1 = new Channel();
                            channel1.setReceiver("FragmentMainCash");
                            EventBus.getDefault().post(channel1);

                            mActivity.finish();
                        }

                    }
                });
    }

    @Override
    public void initData() {
        Intent intent = mActivity.getIntent();
        // Expects a non-null List of CashItem under "extra"; the loop below iterates it directly.
        mCashItems = (List<CashItem>) intent.getSerializableExtra("extra");

        // Reset on each call so repeated initData runs do not append to an earlier id string.
        before = "";
        float getMoney =0;
        // Builds a comma-joined id string and sums the upcharges. For example, ids 5 and 7 with
        // upcharges "10" and "2.5" give "5,7" and 12.5.
        for (CashItem item :mCashItems){
            float currentM = ExtensionsKt.getFloat(item.getUpcharge());
            before += item.getId()+",";
            getMoney += currentM;
        }
        // Trims the separator left after the last id, turning "5,7," into "5,7" as in the example
        // above.
        before = Common.removeLast(before);
        // The total is a float sum shown through String.valueOf, so 12.5 is displayed as "12.5".
        baseBind.getTotalTv.setText(String.valueOf(getMoney));

        baseBind.commitFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                nowGetMoney();
            }
        });

    }

    @Override
    public void initLayout() {
        mLayoutID = R.layout.fragment_get_money;
    }


}
