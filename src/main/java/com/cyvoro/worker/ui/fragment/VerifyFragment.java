/*
 * Holds the mobile and imei from its arguments, sends a code to that mobile on request, and checks
 * the typed code with the server when the host calls onNextSep. The send button is disabled while
 * a request runs, and after ret 0 it shows a 60-second countdown. Any failure enables it again and
 * shows the server message as a toast. A successful check returns the code with RESULT_OK and
 * closes the activity.
 */
package com.cyvoro.worker.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.reflect.TypeToken;
import com.cyvoro.worker.R;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.ui.VerifyActivity;

/**
 * SMS check of a login from a new device (VerifyActivity, started by LoginFragment on ret 10002).
 * It sends a code to the mobile, checks the code the user types, and hands it back to
 * LoginFragment as "verify_code", which logs in again with it.
 */
public class VerifyFragment extends LazyFragment {

    private String mobile;
    private String imei;
    private EditText codeEt;
    private TextView sendTv;
    private CountDownTimer timer;

    /**
     * This factory stores mobile and imei in the fragment arguments. onCreateView reads them back
     * under the same two keys and falls back to an empty string when a key is absent.
     */
    public static VerifyFragment getInstance(String mobile, String imei) {
        VerifyFragment fragment = new VerifyFragment();
        Bundle args = new Bundle();
        args.putString(VerifyActivity.EXTRA_MOBILE, mobile);
        args.putString(VerifyActivity.EXTRA_IMEI, imei);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // the host replaces these arguments with its intent's extras, which carry the same keys
        mobile = requireArguments().getString(VerifyActivity.EXTRA_MOBILE, "");
        imei = requireArguments().getString(VerifyActivity.EXTRA_IMEI, "");
        View view = inflater.inflate(R.layout.fragment_verify, container, false);
        ((TextView) view.findViewById(R.id.mobile_verify)).setText("验证码将发送至 " + mobile);
        codeEt = view.findViewById(R.id.validate);
        codeEt.setHint("请输入验证码");
        sendTv = view.findViewById(R.id.getvalidate);
        sendTv.setText("获取验证码");
        sendTv.setOnClickListener(v -> sendCode());
        return view;
    }

    private void sendCode() {
        // Disabling first stops a second request while one is pending; onFailure is the only place
        // that enables the button again.
        sendTv.setEnabled(false);
        Network.getInstance().getValidateCode("", mobile, new StringCallback() {
            @Override
            public void onSuccess(String result) {
                Base<Object> base = Parse.parse(result, new TypeToken<Base<Object>>() {
                }.getType());
                if (base != null && base.getRet() == 0) {
                    startCountDown();
                } else {
                    // A non-zero ret goes through onFailure with the server's ret and message, so
                    // the button comes back. An unparseable reply uses -1 and an empty message,
                    // which toast does not show.
                    onFailure(base == null ? -1 : base.getRet(), base == null ? "" : base.getMsg());
                }
            }

            @Override
            public void onFailure(int code, String message) {
                sendTv.setEnabled(true);
                toast(message);
            }
        });
    }

    private void startCountDown() {
        timer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division shows whole seconds, so 42500 ms appears as 42s.
                sendTv.setText((millisUntilFinished / 1000) + "s");
            }

            @Override
            public void onFinish() {
                sendTv.setEnabled(true);
                sendTv.setText("获取验证码");
            }
        }.start();
    }

    /**
     * The next step (the host's action text): checks the typed code and returns it to the login.
     */
    public void onNextSep() {
        // The code is trimmed and captured as final, so the value checked by the server is exactly
        // the one put into the result.
        final String code = codeEt.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            toast("请输入验证码");
            return;
        }
        Network.getInstance().verifyCode(mobile, imei, code, new StringCallback() {
            @Override
            public void onSuccess(String result) {
                Base<Object> base = Parse.parse(result, new TypeToken<Base<Object>>() {
                }.getType());
                if (base != null && base.getRet() == 0) {
                    Activity activity = getActivity();
                    // The reply can land after the fragment has left its activity, and without an
                    // activity there is nothing to return the result to.
                    if (activity == null) return;
                    activity.setResult(Activity.RESULT_OK, new Intent().putExtra("verify_code", code));
                    activity.finish();
                } else {
                    // A refused code keeps the screen open, so the user can retype it or ask for a
                    // new one.
                    toast(base == null ? "" : base.getMsg());
                }
            }

            @Override
            public void onFailure(int code, String message) {
                toast(message);
            }
        });
    }

    private void toast(String msg) {
        if (getContext() != null && !TextUtils.isEmpty(msg)) {
            Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onDestroyView() {
        // Cancelling stops ticks that would otherwise update sendTv after the view is gone.
        if (timer != null) timer.cancel();
        super.onDestroyView();
    }
}
