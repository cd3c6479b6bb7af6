/*
 * Form for saving an Alipay account number and a user name, prefilled from a TotalCashModel passed
 * under "content". newInstance puts the model into the arguments, initBundle reads it back, and
 * initView fills the fields and wires the button to add(). add() checks both fields, posts them
 * with the user id and token to skyeditalipaynumber, and on either success callback posts a
 * Channel addressed to "CashFragment" on EventBus and then closes the activity.
 */
package com.cyvoro.worker.ui.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.databinding.ActivityBindingAlipayBinding;
import com.cyvoro.worker.model.TotalCashModel;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.response.Channel;
import com.cyvoro.worker.ui.response.ObjectCtrl;
import com.cyvoro.worker.utils.Common;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.HashMap;

import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

public class FragmentBindAliPay extends BaseBindFragment<ActivityBindingAlipayBinding> {
    private TotalCashModel mCashTotalModel;

    private boolean isEdit = false;

    /**
     * Putting the model in the arguments rather than a field lets the framework restore it when
     * the fragment is recreated.
     */
    public static FragmentBindAliPay newInstance(TotalCashModel cash){
        Bundle bundle = new Bundle();
        bundle.putSerializable("content",cash);
        FragmentBindAliPay fragmentBindAliPay = new FragmentBindAliPay();
        fragmentBindAliPay.setArguments(bundle);
        return fragmentBindAliPay;
    }

    @Override
    public void initBundle(Bundle bundle) {
        mCashTotalModel = (TotalCashModel)bundle.getSerializable("content");
    }

    @Override
    public void initData() {

    }

    @Override
    public void initLayout() {
        mLayoutID = R.layout.activity_binding_alipay;
    }

    @Override
    public void initView() {
        // The back button is wired before the null check, so it works even when no model was
        // passed.
        baseBind.topTitle.back.setOnClickListener(view->{
            mActivity.finish();
        });
        baseBind.topTitle.title.setText(YXGApp.getIdString(R.string.batch_format_string_2193_2));

        // Without a model the fields stay empty and the button gets no listener, so tapping it
        // does nothing.
        if(mCashTotalModel == null) return;

        // A prefilled name is locked with setEnabled(false), while the account number stays
        // editable.
        if(!TextUtils.isEmpty(mCashTotalModel.username)) {
            baseBind.userName.setText(mCashTotalModel.username);
            baseBind.userName.setEnabled(false);
        }

        if(!TextUtils.isEmpty(mCashTotalModel.alipaynumber)) {
            baseBind.cardNo.setText(mCashTotalModel.alipaynumber);
        }
        baseBind.loginBtn.setOnClickListener(view -> add());
    }

    private void add(){
        // The account number is checked before the name. The first empty field shows its toast and
        // stops the submit.
        if(TextUtils.isEmpty(baseBind.cardNo.getText().toString())){
            Common.showToast(YXGApp.getIdString(R.string.batch_format_string_2642));
            return;
        }

        if(TextUtils.isEmpty(baseBind.userName.getText().toString())){
            Common.showToast(YXGApp.getIdString(R.string.batch_format_string_2644));
            return;
        }

        // Common.checkEmpty reads each EditText into the map, and the map is sent as the request
        // body.
        HashMap<String,String> body = new HashMap<>();
        body.put("userid",mUserModel.getUserid());
        body.put("token", mUserModel.getToken());
        body.put("alipaynumber",Common.checkEmpty(baseBind.cardNo));
        body.put("username",Common.checkEmpty(baseBind.userName));
        Retro.get().skyeditalipaynumber(body).
                subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObjectCtrl<String>() {
                    // Both callbacks do the same thing, so a reply with or without content
                    // notifies CashFragment and then closes the activity. The event is posted
                    // before finish, while this fragment is still attached.
                    @Override
                    public void success(String arg) {
                        Channel<String> channel = new Channel();
                        channel.setReceiver("CashFragment");
                        EventBus.getDefault().post(channel);
                        mActivity.finish();
                    }

                    @Override
                    public void nullSuccess(String arg) {
                        Channel<String> channel = new Channel();
                        channel.setReceiver("CashFragment");
                        EventBus.getDefault().post(channel);
                        mActivity.finish();
                    }
                });

    }

    /**
     * This runs the same two checks and calls the same endpoint as add(). The difference is that
     * the account number goes into the map under the key "bankcard_no".
     */
    private void edit(){
        if(TextUtils.isEmpty(baseBind.cardNo.getText().toString())){
            Common.showToast(YXGApp.getIdString(R.string.batch_format_string_2642));
            return;
        }

        if(TextUtils.isEmpty(baseBind.userName.getText().toString())){
            Common.showToast(YXGApp.getIdString(R.string.batch_format_string_2644));
            return;
        }

        HashMap<String,String> body = new HashMap<>();
        body.put("userid",mUserModel.getUserid());
        body.put("token", mUserModel.getToken());
        body.put("bankcard_no",Common.checkEmpty(baseBind.cardNo));
        body.put("username",Common.checkEmpty(baseBind.userName));
        Retro.get().skyeditalipaynumber(body).
                subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObjectCtrl<String>() {
                    @Override
                    public void success(String arg) {
                        Channel<String> channel = new Channel();
                        channel.setReceiver("CashFragment");
                        EventBus.getDefault().post(channel);
                        mActivity.finish();
                    }

                    @Override
                    public void nullSuccess(String arg) {
                        Channel<String> channel = new Channel();
                        channel.setReceiver("CashFragment");
                        EventBus.getDefault().post(channel);
                        mActivity.finish();
                    }
                });
    }
}
