/*
 * Runs the SMS-code step of enterprise contract signing. When the view is built it posts the
 * user's token and id to the enterpriseSeal endpoint to request a code. When the action button is
 * tapped it posts the typed code to companyUserSafeSignPDF. If the server accepts the code, a
 * PaintUrlFragment is opened in the hosting TemplateFragmentActivity. The AuthModel used to fill
 * that page comes from the fragment arguments. When the fragment resumes after the static
 * PaintUrlFragment.isNeedClose flag has been set, it finishes its whole activity.
 */
package com.cyvoro.worker.ui.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import com.google.gson.reflect.TypeToken;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.callback.FragmentModel;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.callback.TopBarActionModel;
import com.cyvoro.worker.databinding.FragmentContractMsgBinding;
import com.cyvoro.worker.manager.okhttpmanager.OkHttpClientManager;
import com.cyvoro.worker.manager.okhttpmanager.RequestParams;
import com.cyvoro.worker.model.AuthModel;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.model.CommonModel;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.network.Constant;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.ui.BaseFragment;
import com.cyvoro.worker.ui.TemplateFragmentActivity;
import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.utils.ToastUtils;

import java.io.Serializable;

public final class ContractMsgFragment extends BaseFragment implements View.OnClickListener, FragmentModel {

    public static final Companion Companion = new Companion();
    private FragmentContractMsgBinding msgBinding;
    private String mMsgCode;
    private AuthModel authModel;

    /**
     * Copies the input into mMsgCode and sends it with the user's token and id. Both callbacks
     * only show toasts or open the next page; neither changes this fragment's state. If msgBinding
     * or its msgEt is null, text stays null and String.valueOf turns it into a non-empty string.
     */
    private final void commitMsgCode() {
        Editable text = null;
        FragmentContractMsgBinding binding = this.msgBinding;
        if (binding != null) {
            EditText msgEt = binding.msgEt;
            if (msgEt != null) {
                text = msgEt.getText();
            }
        }
        mMsgCode = String.valueOf(text);
        // An empty input shows a long toast and returns before any request is built, so nothing is
        // sent.
        if (mMsgCode.length() == 0) {
            ToastUtils.showLong(YXGApp.Companion.getIdString(R.string.batch_format_string_4081));
            return;
        }

        StringCallback callback = new StringCallback() {
            @Override
            public void onFailure(int statusCode, String strMsg) {
                Toast.makeText(YXGApp.Companion.getSInstance(), strMsg, Toast.LENGTH_LONG).show();
            }

            @Override
            public void onSuccess(String t) {
                LogUtils.LOGD(BaseFragment.TAG, "commitMsgCode onSuccess result=" + t);
                Base base = Parse.parse(t, new TypeToken<Base<CommonModel>>() {
                }.getType());
                // A non-zero ret shows the server's msg, and the fragment stays on the code page.
                // Only ret 0 moves on to the signature page.
                if (base.getRet() != 0) {
                    Toast.makeText(YXGApp.Companion.getSInstance(), base.getMsg(), Toast.LENGTH_LONG).show();
                } else {
                    // Open the signature page only while visible and hosted by a template activity
                    if (ContractMsgFragment.this.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)
                            && ContractMsgFragment.this.getActivity() instanceof TemplateFragmentActivity) {
                        OrderModel model = new OrderModel();
                        AuthModel currentAuth = ContractMsgFragment.this.getAuthModel();
                        String signpic;
                        if (currentAuth != null) {
                            signpic = currentAuth.signpic;
                        } else {
                            signpic = null;
                        }

                        model.setSignpic(signpic);
                        FragmentActivity hostActivity = ContractMsgFragment.this.getActivity();
                        TemplateFragmentActivity templateActivity;
                        if (hostActivity instanceof TemplateFragmentActivity) {
                            templateActivity = (TemplateFragmentActivity) hostActivity;
                        } else {
                            templateActivity = null;
                        }

                        if (templateActivity != null) {
                            AuthModel signedAuth = ContractMsgFragment.this.getAuthModel();
                            // The paint type is -2 when the AuthModel reports isSigned(), and -1
                            // otherwise, including when there is no AuthModel. For example, a null
                            // authModel gives signpic null and type -1.
                            int paintType = signedAuth != null && signedAuth.isSigned() ? -2 : -1;
                            // Passes this fragment along with the new page, so the template
                            // activity knows which fragment opened it.
                            templateActivity.show(PaintUrlFragment.getInstance(model, paintType), ContractMsgFragment.this);
                        }
                    }
                }

            }
        };
        // The code sent is the same mMsgCode value that was checked for emptiness above.
        RequestParams params = new RequestParams();
        params.put("token", userModel.getToken());
        params.put("userid", userModel.getUserid());
        params.put("code", mMsgCode);
        LogUtils.LOGD(BaseFragment.TAG, "companyUserSafeSignPDF params=" + params);
        OkHttpClientManager.post(Constant.sitUrl + "companyUserSafeSignPDF", params, callback);
    }

    /**
     * Asks the server to send the SMS code. On ret 0 it shows a long success toast. A non-zero ret
     * shows the server msg briefly, and a transport failure shows strMsg for a long time.
     */
    private final void getMsgCode() {
        StringCallback callback = new StringCallback() {
            @Override
            public void onFailure(int statusCode, String strMsg) {
                Toast.makeText(YXGApp.Companion.getSInstance(), strMsg, Toast.LENGTH_LONG).show();
            }

            @Override
            public void onSuccess(String t) {
                LogUtils.LOGD(BaseFragment.TAG, "getMsgCode onSuccess result=" + t);
                Base base = Parse.parse(t, new TypeToken<Base<CommonModel>>() {
                }.getType());
                if (base.getRet() != 0) {
                    Toast.makeText(YXGApp.Companion.getSInstance(), base.getMsg(), Toast.LENGTH_SHORT).show();
                } else {
                    ToastUtils.showLong("短信发送成功，请注意查收");
                }

            }
        };
        RequestParams params = new RequestParams();
        params.put("token", userModel.getToken());
        params.put("userid", userModel.getUserid());
        LogUtils.LOGD(BaseFragment.TAG, "enterpriseSeal params=" + params);
        OkHttpClientManager.post(Constant.sitUrl + "enterpriseSeal", params, callback);
    }

    @Override
    public TopBarActionModel getTitle() {
        return new TopBarActionModel(YXGApp.Companion.getIdString(R.string.batch_format_string_4080));
    }

    @Override
    public void initView(View contentView) {
        FragmentContractMsgBinding binding = null;
        ViewDataBinding dataBinding = this.dataBinding;
        if (dataBinding instanceof FragmentContractMsgBinding) {
            binding = (FragmentContractMsgBinding) dataBinding;
        }

        msgBinding = binding;
        if (binding != null) {
            TextView actionTv = binding.actionTv;
            if (actionTv != null) {
                actionTv.setOnClickListener(this);
            }
        }

        // Runs at the end of initView, so each time the view is set up, a new code request goes
        // out without any tap from the user.
        getMsgCode();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.action_tv) {
            commitMsgCode();
        }

    }

    /**
     * Sets the layout and reads authModel from the arguments before super.onCreate runs. This
     * overwrites any value given earlier through setAuthModel.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        this.layout = R.layout.fragment_contract_msg;
        Bundle arguments = this.getArguments();
        Serializable serializable;
        if (arguments != null) {
            serializable = arguments.getSerializable(AuthDetailFragment.ARGS_AUTH);
        } else {
            serializable = null;
        }

        // Missing arguments, a missing key or a value of another type all leave authModel null.
        authModel = serializable instanceof AuthModel ? (AuthModel) serializable : null;
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is static and is only read here, never cleared. While it stays set, every
        // resume of this fragment finishes the host activity.
        if (PaintUrlFragment.isNeedClose) {
            FragmentActivity activity = this.getActivity();
            if (activity != null) {
                activity.finish();
            }
        }

    }

    public final FragmentContractMsgBinding getMsgBinding() {
        return this.msgBinding;
    }

    public final void setMsgBinding(FragmentContractMsgBinding msgBinding) {
        this.msgBinding = msgBinding;
    }

    public final String getMMsgCode() {
        return this.mMsgCode;
    }

    public final void setMMsgCode(String mMsgCode) {
        this.mMsgCode = mMsgCode;
    }

    public final AuthModel getAuthModel() {
        return this.authModel;
    }

    public final void setAuthModel(AuthModel authModel) {
        this.authModel = authModel;
    }

    /**
     * Factory holder. getInstance returns a fragment with no arguments, so its authModel is null
     * after onCreate.
     */
    public static final class Companion {
        private Companion() {
        }

        public final ContractMsgFragment getInstance() {
            return new ContractMsgFragment();
        }
    }
}
