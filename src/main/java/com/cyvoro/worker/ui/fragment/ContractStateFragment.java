/*
 * Shows the enterprise's certification and contract-signing status and leads to the screens that
 * act on each. Each onResume posts the user's id and token to companyAuthInfo. On success the
 * returned AuthModel is stored and bindData rewrites the two status labels, the contract button
 * label and whether the contract button is enabled. initView styles both buttons from one shared
 * DrawableBuilder, wires their clicks and calls bindData once; that first call does nothing
 * because no AuthModel has been fetched yet. Clicks start a new activity for AuthDetailFragment or
 * ContractFragment and pass the current AuthModel under AuthDetailFragment.ARGS_AUTH.
 */
package com.cyvoro.worker.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import com.google.gson.reflect.TypeToken;
import com.cyvoro.worker.ExtensionsKt;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.callback.FragmentModel;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.callback.TopBarActionModel;
import com.cyvoro.worker.databinding.FragmentContractStateBinding;
import com.cyvoro.worker.manager.okhttpmanager.OkHttpClientManager;
import com.cyvoro.worker.manager.okhttpmanager.RequestParams;
import com.cyvoro.worker.model.AuthModel;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.model.CommonModel;
import com.cyvoro.worker.network.Constant;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.ui.BaseFragment;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.utils.UtilsKt;

import top.defaults.drawabletoolbox.DrawableBuilder;

public final class ContractStateFragment extends BaseFragment implements View.OnClickListener, FragmentModel {

    public static final Companion Companion = new Companion();
    private FragmentContractStateBinding contractBinding;
    /**
     * Stays null until the first successful companyAuthInfo response. A failed or rejected fetch
     * leaves the previous value in place.
     */
    private AuthModel authModel;

    /**
     * Maps the auth and sign codes from authModel onto the views. Every view lookup is
     * null-checked, so a missing binding just skips that view. When authModel is null nothing is
     * changed.
     */
    private final void bindData() {
        Activity activity = this.getActivity();
        boolean isFinishing;
        if (activity != null && activity.isFinishing()) {
            isFinishing = true;
        } else {
            isFinishing = false;
        }

        // Skips all updates while the host activity is finishing, because a late network callback
        // can arrive after the user has left.
        if (!isFinishing) {
            if (this.authModel != null) {
                AuthModel model = this.authModel;
                String auth;
                if (model != null) {
                    auth = model.auth;
                } else {
                    auth = null;
                }

                TextView certificationState;
                FragmentContractStateBinding binding;
                // The codes are compared as strings: "1" means passed, "2" means failed and "0"
                // means not yet certified. Each pick sets its own label. For example, auth "0"
                // gives the prompt to certify now.
                if ("1".equals(auth)) {
                    binding = this.contractBinding;
                    certificationState = binding != null ? binding.certificationState : null;
                    if (certificationState != null) {
                        certificationState.setText("企业认证已通过，查看详情>>");
                    }
                } else {
                    model = this.authModel;
                    if (model != null) {
                        auth = model.auth;
                    } else {
                        auth = null;
                    }

                    if ("2".equals(auth)) {
                        binding = this.contractBinding;
                        certificationState = binding != null ? binding.certificationState : null;
                        if (certificationState != null) {
                            certificationState.setText("企业认证未通过，查看详情>>");
                        }
                    } else {
                        model = this.authModel;
                        if (model != null) {
                            auth = model.auth;
                        } else {
                            auth = null;
                        }

                        if ("0".equals(auth)) {
                            binding = this.contractBinding;
                            certificationState = binding != null ? binding.certificationState : null;
                            if (certificationState != null) {
                                certificationState.setText("您还没有认证，现在去认证>>");
                            }
                        } else {
                            // Any other auth value, including null or an unexpected code such as
                            // "3", shows the text saying the certification has been submitted.
                            binding = this.contractBinding;
                            certificationState = binding != null ? binding.certificationState : null;
                            if (certificationState != null) {
                                certificationState.setText("您已提交认证，查看详情>>");
                            }
                        }
                    }
                }

                binding = this.contractBinding;
                FrameLayout contractFl;
                if (binding != null) {
                    contractFl = binding.contractFl;
                } else {
                    contractFl = null;
                }

                if (contractFl != null) {
                    AuthModel contractAuth = this.authModel;
                    // The contract button is enabled only when canContract() returns true. A
                    // disabled button then shows the disabled color set in initView.
                    contractFl.setEnabled(contractAuth != null && contractAuth.canContract());
                }

                model = this.authModel;
                String sign;
                if (model != null) {
                    sign = model.sign;
                } else {
                    sign = null;
                }

                TextView textView;
                // A sign value of "1" shows the signed-success text and the string 4077 on the
                // button. Any other value, including null, shows string 4078 and the prompt to
                // sign.
                if ("1".equals(sign)) {
                    binding = this.contractBinding;
                    if (binding != null) {
                        textView = binding.contractState;
                    } else {
                        textView = null;
                    }

                    if (textView != null) {
                        textView.setText("签订成功，查看详情>>");
                    }

                    binding = this.contractBinding;
                    textView = binding != null ? binding.contract : null;
                    if (textView != null) {
                        textView.setText(YXGApp.Companion.getIdString(R.string.batch_format_string_4077));
                    }
                } else {
                    binding = this.contractBinding;
                    if (binding != null) {
                        textView = binding.contract;
                    } else {
                        textView = null;
                    }

                    if (textView != null) {
                        textView.setText(YXGApp.Companion.getIdString(R.string.batch_format_string_4078));
                    }

                    binding = this.contractBinding;
                    textView = binding != null ? binding.contractState : null;
                    if (textView != null) {
                        textView.setText("您还没有签订，现在去签订>>");
                    }
                }
            }

        }
    }

    /**
     * Fetches the current AuthModel. A non-zero ret shows the server msg briefly, and a transport
     * failure shows strMsg for a long time. In both cases authModel and the views are left
     * unchanged.
     */
    private final void getAuthInfo() {
        StringCallback callback = new StringCallback() {
            @Override
            public void onFailure(int statusCode, String strMsg) {
                Toast.makeText(YXGApp.Companion.getSInstance(), strMsg, Toast.LENGTH_LONG).show();
            }

            @Override
            public void onSuccess(String t) {
                LogUtils.LOGD(BaseFragment.TAG, "getAuthInfo onSuccess result=" + t);
                Base base = Parse.parse(t, new TypeToken<Base<AuthModel>>() {
                }.getType());
                if (base.getRet() != 0) {
                    Toast.makeText(YXGApp.Companion.getSInstance(), base.getMsg(), Toast.LENGTH_SHORT).show();
                } else {
                    // The element is stored before bindData runs, because bindData reads only the
                    // field.
                    ContractStateFragment.this.setAuthModel((AuthModel) base.getElement());
                    ContractStateFragment.this.bindData();
                }

            }
        };
        RequestParams params = new RequestParams();
        params.put("userid", userModel.getUserid());
        params.put("token", userModel.getToken());
        LogUtils.LOGD(BaseFragment.TAG, "getAuthInfo params=" + params);
        OkHttpClientManager.post(Constant.sitUrl + "companyAuthInfo", params, callback);
    }

    private final void skyworthSeal() {
        StringCallback callback = new StringCallback() {
            @Override
            public void onFailure(int statusCode, String strMsg) {
                Toast.makeText(YXGApp.Companion.getSInstance(), strMsg, Toast.LENGTH_LONG).show();
            }

            @Override
            public void onSuccess(String t) {
                LogUtils.LOGD(BaseFragment.TAG, "partnerSeal onSuccess result=" + t);
                Base base = Parse.parse(t, new TypeToken<Base<CommonModel>>() {
                }.getType());
                if (base.getRet() != 0) {
                    Toast.makeText(YXGApp.Companion.getSInstance(), base.getMsg(), Toast.LENGTH_SHORT).show();
                }

            }
        };
        RequestParams params = new RequestParams();
        params.put("token", userModel.getToken());
        params.put("userid", userModel.getUserid());
        OkHttpClientManager.post(Constant.sitUrl + "skyworthSeal", params, callback);
    }

    @Override
    public TopBarActionModel getTitle() {
        return new TopBarActionModel(YXGApp.Companion.getIdString(R.string.batch_format_string_4076));
    }

    @Override
    public void initView(View contentView) {
        FragmentContractStateBinding binding = null;
        ViewDataBinding dataBinding = this.dataBinding;
        if (dataBinding instanceof FragmentContractStateBinding) {
            binding = (FragmentContractStateBinding) dataBinding;
        }

        // If dataBinding is not a FragmentContractStateBinding, contractBinding is null and every
        // later view step here and in bindData is skipped.
        contractBinding = binding;
        int blueColor = ContextCompat.getColor(YXGApp.Companion.getSInstance(), R.color.blue_start);
        int greenColor = ContextCompat.getColor(YXGApp.Companion.getSInstance(), R.color.green_500);
        // The pressed and ripple color comes from UtilsKt.manipulateColor applied to the blue
        // color with factor 0.8. The green button gets its pressed color the same way further
        // down.
        int pressedBlueColor = UtilsKt.manipulateColor(blueColor, 0.8F);
        DrawableBuilder backgroundBuilder = (new DrawableBuilder()).rectangle().cornerRadius(ExtensionsKt.dp2px(YXGApp.Companion.getSInstance(), 8.0F));
        // Builds a rounded rectangle with an 8dp corner radius, converted with dp2px. It sets
        // ripple, normal, pressed and disabled colors.
        backgroundBuilder = backgroundBuilder.ripple(true).rippleColor(pressedBlueColor).solidColor(blueColor).solidColorPressed(pressedBlueColor).solidColorDisabled(ContextCompat.getColor(YXGApp.Companion.getSInstance(), R.color.done_disabled_dark));
        FragmentContractStateBinding currentBinding = this.contractBinding;
        FrameLayout certificationFl;
        if (currentBinding != null) {
            certificationFl = currentBinding.certificationFl;
        } else {
            certificationFl = null;
        }

        if (certificationFl != null) {
            certificationFl.setBackground(backgroundBuilder.build());
        }

        currentBinding = this.contractBinding;
        FrameLayout contractFl = null;
        if (currentBinding != null) {
            contractFl = currentBinding.contractFl;
        }

        if (contractFl != null) {
            // The same builder is recolored to green here, so the certification background has to
            // be built first. The corner radius, ripple color and disabled color set above carry
            // over to the contract button.
            contractFl.setBackground(backgroundBuilder.solidColor(greenColor).solidColorPressed(UtilsKt.manipulateColor(greenColor, 0.8F)).build());
        }

        currentBinding = this.contractBinding;
        if (currentBinding != null) {
            certificationFl = currentBinding.certificationFl;
        } else {
            certificationFl = null;
        }

        if (certificationFl != null) {
            certificationFl.setOnClickListener(this);
        }

        currentBinding = this.contractBinding;
        if (currentBinding != null) {
            contractFl = currentBinding.contractFl;
        } else {
            contractFl = null;
        }

        if (contractFl != null) {
            contractFl.setOnClickListener(this);
        }

        // Runs before any fetch has finished, so authModel is still null and nothing changes. The
        // labels are filled when the onResume fetch succeeds.
        this.bindData();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.certification_fl) {
            // Both intents carry authModel under the same ARGS_AUTH key. This value may still be
            // null if no fetch has succeeded yet.
            this.startActivity(HelpUtils.generateTypeIntent(this.getContext(), -1, AuthDetailFragment.class.getName()).putExtra(AuthDetailFragment.ARGS_AUTH, this.authModel));
        } else if (id == R.id.contract_fl) {
            this.startActivity(HelpUtils.generateTypeIntent(this.getContext(), -1, ContractFragment.class.getName()).putExtra(AuthDetailFragment.ARGS_AUTH, this.authModel));
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        this.layout = R.layout.fragment_contract_state;
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetches on every resume, so coming back from the detail or contract screen shows the
        // latest status.
        this.getAuthInfo();
    }

    public final FragmentContractStateBinding getContractBinding() {
        return this.contractBinding;
    }

    public final void setContractBinding(FragmentContractStateBinding contractBinding) {
        this.contractBinding = contractBinding;
    }

    public final AuthModel getAuthModel() {
        return this.authModel;
    }

    /**
     * Used by the fetch callback. Setting the model does not update the views; only bindData does.
     */
    public final void setAuthModel(AuthModel authModel) {
        this.authModel = authModel;
    }

    /**
     * Factory holder. getInstance returns a fragment with no arguments, because this fragment
     * loads all its data over the network.
     */
    public static final class Companion {
        private Companion() {
        }

        public final ContractStateFragment getInstance() {
            return new ContractStateFragment();
        }
    }
}
