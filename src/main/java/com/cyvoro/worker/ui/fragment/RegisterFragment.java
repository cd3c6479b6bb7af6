/*
 * Registration form gated by an SMS code. sendCode asks the server for a code and, on ret 0, turns
 * the code button into a 60-second countdown. register checks the fields locally, hashes the
 * password with MD5 and submits everything under the op read from the intent. The layout id is set
 * before super.onCreate so the base class already has it, and initView reads the views through the
 * inherited dataBinding. A successful registration closes the host activity.
 */
package com.cyvoro.worker.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.google.gson.reflect.TypeToken;
import com.cyvoro.worker.R;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.databinding.FragmentRegesiterBinding;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.ui.BaseFragment;
import com.cyvoro.worker.utils.MD5;

/**
 * Engineer registration (TemplateFragmentActivity type 1, op "masterregister", "phone" extra):
 * SMS code from Api/Register/sendcode/, then the form goes to Api/Register/{op}/.
 */
public class RegisterFragment extends BaseFragment {

    private FragmentRegesiterBinding binding;
    /**
     * This is the default op; a non-empty "op" extra replaces it in initView, and register sends
     * whichever value is current.
     */
    private String op = "masterregister";
    private CountDownTimer timer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        layout = R.layout.fragment_regesiter;
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView(View view) {
        binding = (FragmentRegesiterBinding) dataBinding;
        Intent intent = requireActivity().getIntent();
        if (!TextUtils.isEmpty(intent.getStringExtra("op"))) {
            op = intent.getStringExtra("op");
        }
        String phone = intent.getStringExtra("phone");
        if (!TextUtils.isEmpty(phone)) {
            binding.mobileEt.setText(phone);
        }
        binding.getvalidate.setOnClickListener(v -> sendCode());
        binding.registerBtn.setOnClickListener(v -> register());
    }

    private void sendCode() {
        String mobile = binding.mobileEt.getText().toString().trim();
        if (TextUtils.isEmpty(mobile)) {
            toast("请输入手机号");
            return;
        }
        // The button is disabled before the request so repeated taps cannot ask for several codes;
        // every failure path turns it back on.
        binding.getvalidate.setEnabled(false);
        Network.getInstance().getValidateCode("", mobile, binding.adminEt.getText().toString().trim(), new StringCallback() {
            @Override
            public void onSuccess(String result) {
                Base<Object> base = Parse.parse(result, new TypeToken<Base<Object>>() {
                }.getType());
                if (base != null && base.getRet() == 0) {
                    // left / 1000 is integer division, so 59999 ms remaining shows as 59s. When
                    // the time runs out, onFinish restores the label and enables the button again.
                    timer = new CountDownTimer(60000, 1000) {
                        @Override
                        public void onTick(long left) {
                            binding.getvalidate.setText((left / 1000) + "s");
                        }

                        @Override
                        public void onFinish() {
                            binding.getvalidate.setEnabled(true);
                            binding.getvalidate.setText("获取验证码");
                        }
                    }.start();
                } else {
                    // A reply that parses but has a non-zero ret takes the same failure path, so
                    // the button comes back and the server message is shown. An unparseable reply
                    // gives an empty message, which toast skips.
                    onFailure(-1, base == null ? "" : base.getMsg());
                }
            }

            @Override
            public void onFailure(int code, String message) {
                binding.getvalidate.setEnabled(true);
                toast(message);
            }
        });
    }

    private void register() {
        String name = binding.usernameEt.getText().toString().trim();
        String mobile = binding.mobileEt.getText().toString().trim();
        String loginName = binding.loginNameEt.getText().toString().trim();
        String code = binding.validate.getText().toString().trim();
        // The password is not trimmed, so leading or trailing spaces count in both the comparison
        // and the hash.
        String pwd = binding.password.getText().toString();
        String admin = binding.adminEt.getText().toString().trim();
        // Name, login name and admin may be empty; only mobile, code and password are required
        // here.
        if (TextUtils.isEmpty(mobile) || TextUtils.isEmpty(code) || TextUtils.isEmpty(pwd)) {
            toast("请填写手机号、验证码和密码");
            return;
        }
        if (!pwd.equals(binding.passwordConfirm.getText().toString())) {
            toast("两次输入的密码不一致");
            return;
        }
        // The password itself is never sent in this call, only its MD5 hash.
        Network.getInstance().register(op, name, loginName, mobile, MD5.MD5Encode(pwd), admin, code, admin, new StringCallback() {
            @Override
            public void onRequestStart() {
                // mDialog comes from the base class; it stays up for the length of the request and
                // is dismissed in onRequestFinish.
                mDialog.show();
            }

            @Override
            public void onRequestFinish() {
                mDialog.dismiss();
            }

            @Override
            public void onSuccess(String result) {
                Base<Object> base = Parse.parse(result, new TypeToken<Base<Object>>() {
                }.getType());
                // The server message is shown for both accepted and refused replies, but only ret
                // 0 finishes the activity.
                toast(base == null ? "" : base.getMsg());
                if (base != null && base.getRet() == 0) {
                    requireActivity().finish();
                }
            }

            @Override
            public void onFailure(int code, String message) {
                toast(message);
            }
        });
    }

    private void toast(String msg) {
        // Callbacks can arrive after the fragment is detached, when getContext is null. Empty
        // messages are skipped as well.
        if (getContext() != null && !TextUtils.isEmpty(msg)) {
            Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onDestroyView() {
        // Cancelling stops pending ticks, which would otherwise write to the binding of a
        // destroyed view.
        if (timer != null) timer.cancel();
        super.onDestroyView();
    }
}
