/*
 * Shows a company authentication record passed in the fragment arguments and lets the user submit
 * it. onCreate reads the AuthModel, initView casts the base class's dataBinding, wires the action
 * button and calls bindData to fill the text fields. A click runs getModel, which copies the first
 * filled factory number field and its tag into the shared authModel, then commitAuth sends it
 * through Network and updates the state text and button from the parsed reply. The auth string
 * drives the screen: "0" enables the button, "1" blocks resubmission and "2" shows the state view.
 */
package com.cyvoro.worker.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.reflect.TypeToken;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.callback.FragmentModel;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.callback.TopBarActionModel;
import com.cyvoro.worker.databinding.FragmentAuthDetailBinding;
import com.cyvoro.worker.model.AuthModel;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.model.CommonModel;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.ui.BaseFragment;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.utils.ToastUtils;

import java.io.Serializable;

public final class AuthDetailFragment extends BaseFragment implements View.OnClickListener, FragmentModel{

    public static final String ARGS_AUTH = "args_auth";
    private FragmentAuthDetailBinding authDetailBinding;

    public final FragmentAuthDetailBinding getAuthDetailBinding() {
        return authDetailBinding;
    }

    private AuthModel authModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        layout = R.layout.fragment_auth_detail;
        // A missing argument or one that is not an AuthModel leaves authModel null, so bindData
        // later shows empty fields and a disabled button.
        Serializable serializable = getArguments() != null ? getArguments().getSerializable(ARGS_AUTH) : null;
        authModel = serializable instanceof AuthModel ? (AuthModel)serializable : null;

        super.onCreate(savedInstanceState);
    }


    @Override
    public void initView(View contentView) {

        // If dataBinding is not this binding type the field stays null, which is why every view
        // access below checks it first.
        authDetailBinding = dataBinding instanceof FragmentAuthDetailBinding ? (FragmentAuthDetailBinding) dataBinding : null;

        if(null != authDetailBinding && null != authDetailBinding.actionBtn){
            authDetailBinding.actionBtn.setBackground(HelpUtils.getBgDrawable(0));
            authDetailBinding.actionBtn.setOnClickListener(this);
        }

        if(authDetailBinding != null && authDetailBinding.authState != null){
            // The state view is shown only when auth is exactly "2"; a null model hides it.
            authDetailBinding.authState.setVisibility("2".equals(authModel != null ? authModel.auth : null) ? View.VISIBLE : View.GONE);
        }

        bindData();
    }

    @Override
    public void onClick(View v){
        if(v.getId() == R.id.action_btn){
            // getModel returns the same object the field already holds, updated in place, or null
            // when there is no model.
            commitAuth(authModel = getModel());
        }
    }

    private void bindData(){
        if(null != authDetailBinding && null != authDetailBinding.actionBtn){
            // Label choice: auth "0" gives string_163, "1" gives string_164, and anything else,
            // including a null model, gives string_165.
            authDetailBinding.actionBtn.setText(authModel != null && "0".equals(authModel.auth) ? getString(R.string.string_163) : (authModel != null && "1".equals(authModel.auth) ? getString(R.string.string_164) : getString(R.string.string_165)));
        }

        if(null != authDetailBinding && null != authDetailBinding.actionBtn){
            // Only an auth of "0" enables the button, so only that state can reach commitAuth
            // through a click.
            authDetailBinding.actionBtn.setEnabled(authModel != null && "0".equals(authModel.auth));
        }

        if(authDetailBinding != null && null != authDetailBinding.companyNameTv){
            authDetailBinding.companyNameTv.setText(authModel != null && !TextUtils.isEmpty(authModel.name) ? authModel.name : "");
        }

        if(authDetailBinding != null && null != authDetailBinding.ownerNameTv){
            authDetailBinding.ownerNameTv.setText(authModel != null && !TextUtils.isEmpty(authModel.legalPerson) ? authModel.legalPerson : "");
        }

        if(authDetailBinding != null && null != authDetailBinding.idTv){
            authDetailBinding.idTv.setText(authModel != null && !TextUtils.isEmpty(authModel.legalPersonId) ? authModel.legalPersonId : "");
        }

        // The field showing the company code is tagged with the registration type
        TextView tempView = authDetailBinding != null && authDetailBinding.getRoot() != null ? (TextView) authDetailBinding.getRoot().findViewWithTag(String.valueOf(authModel != null ? authModel.regType : null)) : null;
        // String.valueOf turns a null regType into the text "null", so the lookup then searches
        // for that literal tag; with regType "3" the view tagged "3" receives companyCode.
        if(tempView != null){
            tempView.setText(authModel != null && !TextUtils.isEmpty(authModel.companyCode) ? authModel.companyCode : "");
        }
    }

        private void commitAuth(final AuthModel authModel){
        // Nothing is sent for a null model or one already at auth "1"; an empty companyCode, as
        // when no factory field was filled, shows string_166 instead of calling the network.
        if(authModel != null && !"1".equals(authModel.auth)){
            if(TextUtils.isEmpty(authModel.companyCode)){
                ToastUtils.showLong(getString(R.string.string_166));
            }else{
                StringCallback stringCallback = new StringCallback() {
                    @Override
                    public void onFailure(int errCode, String strMsg) {
                        // A transport failure only shows a toast through the application instance,
                        // leaving the state view and button label unchanged.
                        Toast.makeText(YXGApp.Companion.getSInstance(), strMsg, Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onSuccess(String result) {
                        LogUtils.LOGD(BaseFragment.TAG, "commitAuth onSuccess result=" + result);
                        Base<CommonModel> commonModelBase = Parse.parse(result, new TypeToken<Base<CommonModel>>(){}.getType());
                        // Any nonzero ret counts as rejection, and its message is shown both as a
                        // toast and in the now visible state view.
                        if(commonModelBase.getRet() != 0){
                            ToastUtils.showLong(commonModelBase.getMsg());
                            if(null != authDetailBinding && null != authDetailBinding.authState){
                                authDetailBinding.authState.setText(commonModelBase.getMsg());
                            }

                            if(null != authDetailBinding && null != authDetailBinding.authState){
                                authDetailBinding.authState.setVisibility(View.VISIBLE);
                            }
                        }else{
                            // On success the model is marked "1" in place, so a repeated
                            // commitAuth on it would send nothing, and the host activity is
                            // finished.
                            authModel.auth = "1";
                            if(null != authDetailBinding && null != authDetailBinding.authState){
                                authDetailBinding.authState.setVisibility(View.GONE);
                            }
                            ToastUtils.showLong(getString(R.string.string_167));
                            if(getActivity() != null){
                                getActivity().finish();
                            }
                        }


                        // This runs after either branch, choosing string_168 for a nonzero ret and
                        // string_169 for zero, even when finish was already requested.
                        if(null != authDetailBinding && null != authDetailBinding.actionBtn){
                            authDetailBinding.actionBtn.setText(commonModelBase.getRet() != 0 ? getString(R.string.string_168) : getString(R.string.string_169));
                        }
                    }
                };
                Network.getInstance().commitAuth(authModel, stringCallback);
            }
        }
    }

    // Takes the first non-empty factory number field; its tag holds the registration type
    private AuthModel getModel(){
        // This is the same instance as the field, not a copy. For example, factoryNo1 empty and
        // factoryNo2 holding "ABC" with tag "2" give companyCode "ABC" and regType "2". With all
        // three empty, both become null.
        AuthModel authModel = this.authModel;
        EditText etTag = authDetailBinding != null && authDetailBinding.factoryNo1 != null && !TextUtils.isEmpty(authDetailBinding.factoryNo1.getText())
                ? authDetailBinding.factoryNo1
                : (authDetailBinding != null && authDetailBinding.factoryNo2 != null && !TextUtils.isEmpty(authDetailBinding.factoryNo2.getText()) ? authDetailBinding.factoryNo2 : (authDetailBinding != null && authDetailBinding.factoryNo3 != null && !TextUtils.isEmpty(authDetailBinding.factoryNo3.getText()) ? authDetailBinding.factoryNo3 : null));
        if(authModel != null){
            authModel.companyCode = etTag != null && etTag.getText() != null ? etTag.getText().toString() : null;
            authModel.regType = etTag != null && etTag.getTag() instanceof String ? (String)etTag.getTag() : null;
        }
        return authModel;
    }

    @Override
    public TopBarActionModel getTitle() {
        return new TopBarActionModel(getString(R.string.string_162));
    }

    /**
     * getInstance builds a fragment with no arguments, so callers must add ARGS_AUTH before
     * onCreate or the screen starts with a null model.
     */
    public static final Companion Companion = new Companion();

    public final AuthModel getAuthModel() {
        return this.authModel;
    }

    public final void setAuthDetailBinding(FragmentAuthDetailBinding authDetailBinding) {
        this.authDetailBinding = authDetailBinding;
    }

    /**
     * bindData runs only from initView, so setting a model after the view exists does not refresh
     * the fields.
     */
    public final void setAuthModel(AuthModel authModel) {
        this.authModel = authModel;
    }

    public static final class Companion {
        public final AuthDetailFragment getInstance() {
            return new AuthDetailFragment();
        }

        private Companion() {
        }
    }

}
