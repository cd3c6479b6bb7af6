/*
 * Password change screen, reached through newInstance, whose type text becomes the toolbar title.
 * The code button first asks Network for the domain of the entered login name. On ret 0 it saves
 * that domain as the base URL, refreshes Constant, and only then requests a verification code for
 * the entered mobile number. The submit button needs a non-empty code. It sends mobile, login
 * name, password, confirmation and code to changePwd, and the activity is closed when the reply
 * arrives through nullSuccess.
 */
package com.cyvoro.worker.ui.fragments;

import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.databinding.FragmentChangePwdBinding;
import com.cyvoro.worker.network.Constant;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.response.DomainResponse;
import com.cyvoro.worker.ui.response.ObjectCtrl;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.PrefHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

public class FragmentChangePwd extends BaseBindFragment<FragmentChangePwdBinding> {

    /**
     * Set only by newInstance and not stored in arguments. It is used only as the toolbar title.
     */
    private String type = "";

    public static FragmentChangePwd newInstance(String type) {
        FragmentChangePwd fragmentChangePwd = new FragmentChangePwd();
        fragmentChangePwd.type = type;
        return fragmentChangePwd;
    }

    @Override
    public void initLayout() {
        mLayoutID = R.layout.fragment_change_pwd;
    }

    @Override
    public void initView() {
        baseBind.toolbar.setNavigationOnClickListener(v -> mActivity.finish());
        baseBind.toolbar.setTitle(type);

        baseBind.registerBtn.setText(YXGApp.getIdString(R.string.batch_format_string_3033));
        baseBind.getvalidate.setOnClickListener(v -> Network.getInstance().getDomain(baseBind.loginName.getText().toString(), new StringCallback() {
            @Override
            public void onSuccess(String result) {
                DomainResponse response = new Gson().fromJson(result, DomainResponse.class);
                // A ret of 0 is taken as success; any other value shows the server's message and
                // no code is requested.
                if (response.getRet() == 0) {
                    // The base URL is saved and Constant refreshed before getCode is issued, so
                    // these two steps must stay ahead of the code request.
                    PrefHelper.getInstance(YXGApp.sInstance).setBaseUrl(response.getElement().getDomain());
                    Constant.updateUrl();
                    // The request runs on the io scheduler and results arrive on the main thread.
                    // The success handler does nothing, so a sent code gives no feedback here.
                    Retro.get().getCode(baseBind.mobile.getText().toString()).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread()).subscribe(new ObjectCtrl<String>() {
                        @Override
                        public void success(String s) {

                        }
                    });
                } else {
                    Common.showToast(response.getMsg());
                }

            }

            @Override
            public void onFailure(int status, String msg) {

            }
        }));

        baseBind.registerBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the code field is checked locally. The password and its confirmation are
                // passed as typed, without being compared here.
                if (TextUtils.isEmpty(baseBind.validate.getText().toString())) {
                    Common.showToast(YXGApp.getIdString(R.string.batch_format_string_3034));
                    return;
                }
                Retro.get().changePwd(baseBind.mobile.getText().toString(), baseBind.loginName.getText().toString(),
                        baseBind.password.getText().toString(), baseBind.passwordConfirm.getText().toString(),
                        baseBind.validate.getText().toString())
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ObjectCtrl<String>() {
                    @Override
                    public void nullSuccess(String s) {
                        // The activity closes only on the nullSuccess path; the success override
                        // is empty.
                        mActivity.finish();
                    }

                    @Override
                    public void success(String s) {

                    }
                });
            }
        });

    }

    @Override
    public void initData() {

    }
}
