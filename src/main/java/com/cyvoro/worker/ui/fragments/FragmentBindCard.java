/*
 * Form for binding a bank card, prefilled from a TotalCashModel passed under "content". The flags
 * isbank and isbankname decide whether the card number and bank name fields are shown. isEdit
 * picks the button label and whether add() or edit() runs. Both handlers check the visible fields,
 * post the card number, bank name and user name with the user id and token to skyeditbank, and on
 * either success callback post a Channel to "CashFragment" on EventBus and close the activity.
 */
package com.cyvoro.worker.ui.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.databinding.ActivityBindingBinding;
import com.cyvoro.worker.model.TotalCashModel;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.response.Channel;
import com.cyvoro.worker.ui.response.ObjectCtrl;
import com.cyvoro.worker.utils.Common;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.HashMap;

import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

public class FragmentBindCard extends BaseBindFragment<ActivityBindingBinding> {
    private TotalCashModel mCashTotalModel;

    /**
     * This becomes true only when the card field is shown and the model holds a card number that
     * is neither empty nor "0". It is read once, to choose the button.
     */
    private boolean isEdit = false;

    public static FragmentBindCard newInstance(TotalCashModel cash){
        Bundle bundle = new Bundle();
        bundle.putSerializable("content",cash);
        FragmentBindCard fragmentBindCard = new FragmentBindCard();
        fragmentBindCard.setArguments(bundle);
        return fragmentBindCard;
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
        mLayoutID = R.layout.activity_binding;
    }

    @Override
    public void initView() {
        baseBind.topTitle.back.setOnClickListener(view->{
            mActivity.finish();
        });
        baseBind.topTitle.title.setText(YXGApp.getIdString(R.string.batch_format_string_2639));

        // Without a model the button gets no listener and both layouts keep their layout defaults.
        if(mCashTotalModel == null) return;

        // For example, isbank "1" with bankcard_no "0" shows an empty card field and leaves isEdit
        // false, so add() is used.
        if("1".equals(mCashTotalModel.isbank)){
            baseBind.cardNoLayout.setVisibility(View.VISIBLE);
            // A card number of "0" is treated the same as having no card.
            if(!TextUtils.isEmpty(mCashTotalModel.bankcard_no) && !"0".equals(mCashTotalModel.bankcard_no)) {
                baseBind.cardNo.setText(mCashTotalModel.bankcard_no);
                isEdit = true;
            }
        }else{
            baseBind.cardNoLayout.setVisibility(View.GONE);
            isEdit = false;
        }

        // The bank name layout follows isbankname in the same way, but it has no effect on isEdit.
        if("1".equals(mCashTotalModel.isbankname)){
            baseBind.bankNameLayout.setVisibility(View.VISIBLE);
            if(!TextUtils.isEmpty(mCashTotalModel.bankname)) {
                baseBind.bankName.setText(mCashTotalModel.bankname);
            }
        }else {
            baseBind.bankNameLayout.setVisibility(View.GONE);
        }

        // The user name is filled whenever the model has one, and it stays editable here.
        if(!TextUtils.isEmpty(mCashTotalModel.username)) {
            baseBind.userName.setText(mCashTotalModel.username);
        }

        // The label and handler are chosen once, here. Later changes to the fields do not switch
        // between add() and edit().
        if(isEdit){
            baseBind.loginBtn.setText(YXGApp.getIdString(R.string.batch_format_string_2640));
            baseBind.loginBtn.setOnClickListener(view -> edit());
        }else{
            baseBind.loginBtn.setText(YXGApp.getIdString(R.string.batch_format_string_2639));
            baseBind.loginBtn.setOnClickListener(view -> add());
        }
    }

    private void add(){
        // The card number and bank name are checked only while their layouts are visible. The
        // user name is always checked.
        if(baseBind.cardNoLayout.getVisibility() == View.VISIBLE && TextUtils.isEmpty(baseBind.cardNo.getText().toString())){
            Common.showToast(YXGApp.getIdString(R.string.batch_format_string_2642));
            return;
        }

        if(baseBind.bankNameLayout.getVisibility() == View.VISIBLE && TextUtils.isEmpty(baseBind.bankName.getText().toString())){
            Common.showToast(YXGApp.getIdString(R.string.batch_format_string_2643));
            return;
        }

        if(TextUtils.isEmpty(baseBind.userName.getText().toString())){
            Common.showToast(YXGApp.getIdString(R.string.batch_format_string_2644));
            return;
        }

        // Hidden fields are still read and sent, so a hidden card number or bank name goes up as
        // whatever text its view holds.
        HashMap<String,String> body = new HashMap<>();
        body.put("userid",mUserModel.getUserid());
        body.put("token", mUserModel.getToken());
        body.put("bankcard_no",Common.checkEmpty(baseBind.cardNo));
        body.put("bankname",Common.checkEmpty(baseBind.bankName));
        body.put("username",Common.checkEmpty(baseBind.userName));
        Retro.get().skyeditbank(body).
                subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObjectCtrl<String>() {
                    // Both callbacks do the same thing: notify CashFragment, then close the
                    // activity.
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
     * The card number is required without checking visibility. edit() is only wired when isEdit is
     * true, which already requires the card layout to be visible.
     */
    private void edit(){
        if(TextUtils.isEmpty(baseBind.cardNo.getText().toString())){
            Common.showToast(YXGApp.getIdString(R.string.batch_format_string_2642));
            return;
        }

        // The bank name is required only while its layout is visible, the same rule add() uses.
        if(baseBind.bankNameLayout.getVisibility() == View.VISIBLE && TextUtils.isEmpty(baseBind.bankName.getText().toString())){
            Common.showToast(YXGApp.getIdString(R.string.batch_format_string_2643));
            return;
        }

        if(TextUtils.isEmpty(baseBind.userName.getText().toString())){
            Common.showToast(YXGApp.getIdString(R.string.batch_format_string_2644));
            return;
        }

        // The request body is the same as in add(), so add() and edit() differ only in their
        // button label and in how the card number check is guarded.
        HashMap<String,String> body = new HashMap<>();
        body.put("userid",mUserModel.getUserid());
        body.put("token", mUserModel.getToken());
        body.put("bankcard_no",Common.checkEmpty(baseBind.cardNo));
        body.put("bankname",Common.checkEmpty(baseBind.bankName));
        body.put("username",Common.checkEmpty(baseBind.userName));
        Retro.get().skyeditbank(body).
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
