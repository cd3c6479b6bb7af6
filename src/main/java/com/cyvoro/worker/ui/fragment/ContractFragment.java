/*
 * Shows a contract document and moves the user on to the signing step. initView starts a download
 * of the PDF named in the AuthModel argument and adds a TbsReaderView to the layout. The receiver,
 * registered in onCreate and removed in onDestroy, waits for the "download_finished" local
 * broadcast and opens the delivered file in that reader. The next button opens either
 * PaintUrlFragment or ContractMsgFragment through TemplateFragmentActivity. onResume finishes the
 * activity when the static PaintUrlFragment.isNeedClose flag is set, so a completed signing step
 * can close this screen as well.
 */
package com.cyvoro.worker.ui.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.reflect.TypeToken;
import com.tencent.smtt.sdk.TbsReaderView;
import com.tencent.smtt.sdk.WebView;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.callback.FragmentModel;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.callback.TopBarActionModel;
import com.cyvoro.worker.databinding.FragmentContractBinding;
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
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.ImageUtil;
import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.widget.dialog.UpdateDialog;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.io.File;
import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class ContractFragment extends BaseFragment implements View.OnClickListener, FragmentModel {

    @NotNull
    public static final Companion Companion = new Companion();
    private FragmentContractBinding contractBinding;
    private AuthModel authModel;
    /**
     * Holds the most recently delivered download, set by the receiver even when the extra is not a
     * File (then null).
     */
    private File pdfFile;
    @NotNull
    private final String tmp = "tmp";
    /**
     * Reacts to any "download_finished" broadcast. A "download_file" extra that is not a File
     * becomes null, and loadFile then works with a null path.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(@NotNull Context context, @NotNull Intent intent) {
            LogUtils.LOGD(TAG, "onReceive intent.action=" + intent.getAction() + ",file=" + intent.getSerializableExtra("download_file"));
            if (Intrinsics.areEqual(intent.getAction(), "download_finished")) {
                Serializable downloadExtra = intent.getSerializableExtra("download_file");
                File file;
                if (downloadExtra instanceof File) {
                    file = (File) downloadExtra;
                } else {
                    file = null;
                }
                pdfFile = file;
                loadFile(file);
            }

        }
    };
    private TbsReaderView mTbsReaderView;
    private WebView webView;

    private void initWebViewSetting(WebView webView) {
    }


    /**
     * Posts the user's token and userid to the createFromTemplate endpoint. A non-zero ret is
     * shown as a toast; otherwise the reply is only logged.
     */
    private void getContract() {
        RequestParams requestParams = new RequestParams();
        requestParams.put("token", userModel.getToken());
        requestParams.put("userid", userModel.getUserid());
        LogUtils.LOGD(TAG, "getContract params=" + requestParams);
        OkHttpClientManager.post(Constant.sitUrl + "createFromTemplate", requestParams, new StringCallback() {
            @Override
            public void onSuccess(@NotNull String result) {
                LogUtils.LOGD(TAG, "getContract onSuccess result=" + result);
                Base<CommonModel> base = Parse.parse(result, (new TypeToken<Base<CommonModel>>() {
                }).getType());
                if (base.getRet() != 0) {
                    android.widget.Toast.makeText(YXGApp.Companion.getSInstance(), base.getMsg(), Toast.LENGTH_SHORT).show();
                }

            }

            public void onFailure(int statuCode, @NotNull String strMsg) {
                android.widget.Toast.makeText(YXGApp.Companion.getSInstance(), strMsg, Toast.LENGTH_LONG).show();

            }
        });
    }

    /**
     * Makes sure the TbsReaderTemp cache folder exists on external storage, where a failed mkdir
     * is only logged. It then asks the reader to preOpen the file type. The file opens only when
     * preOpen returns true; if the reader view has not been created yet, result stays null and
     * nothing opens.
     */
    private void loadFile(File file) {
        Common.showLog("这里调用了loadfile pdf");
        String tbsReaderTemp = Environment.getExternalStorageDirectory() + "/TbsReaderTemp";
        java.io.File bsReaderTemp = new java.io.File(tbsReaderTemp);

        if (!bsReaderTemp.exists()) {
            LogUtils.LOGD(TAG, "准备创建/TbsReaderTemp！！" + bsReaderTemp);
            boolean mkdir = bsReaderTemp.mkdir();
            if (!mkdir) {
                LogUtils.LOGD(TAG, "创建/TbsReaderTemp失败！！！！！");
            }
        }
        Boolean result = null;
        if (mTbsReaderView != null)
            result = mTbsReaderView.preOpen(ImageUtil.getFileType(file == null ? null : file.getPath()), false);
        LogUtils.LOGD(TAG, "preOpen result=" + result);
        // Boolean.TRUE.equals handles the null result left when mTbsReaderView is missing.
        if (Boolean.TRUE.equals(result)) {
            Bundle bundle = new Bundle();
            bundle.putString("filePath", file == null ? null : file.getPath());

            /**
             * 加载{filePath}文件时所要用的缓存文件夹
             */
            bundle.putString("tempPath", tbsReaderTemp);

            if (mTbsReaderView != null)
                mTbsReaderView.openFile(bundle);

        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        layout = R.layout.fragment_contract;
        // The AuthModel argument is read before super.onCreate; a missing or wrongly typed value
        // leaves authModel null.
        Object serializable = getArguments() != null ? getArguments().getSerializable(AuthDetailFragment.ARGS_AUTH) : null;
        authModel = serializable instanceof AuthModel ? (AuthModel) serializable : null;
        super.onCreate(savedInstanceState);
        // Registered here and removed in onDestroy, so broadcasts are received for the fragment's
        // whole life, including while its view is gone.
        IntentFilter filter = new IntentFilter("download_finished");
        LocalBroadcastManager.getInstance(
                YXGApp.Companion.getSInstance()).registerReceiver(
                receiver, filter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(
                YXGApp.Companion.getSInstance()).unregisterReceiver(
                receiver);
        // The reader is stopped only after the receiver is removed, so no late broadcast can
        // reopen a file into it.
        if (mTbsReaderView != null)
            mTbsReaderView.onStop();
    }

    @Nullable
    public final AuthModel getAuthModel() {
        return this.authModel;
    }

    public final void setAuthModel(@Nullable AuthModel model) {
        this.authModel = model;
    }


    @Nullable
    public final FragmentContractBinding getContractBinding() {
        return this.contractBinding;
    }

    public final void setContractBinding(@Nullable FragmentContractBinding binding) {
        this.contractBinding = binding;
    }

    @Nullable
    public TopBarActionModel getTitle() {
        return new TopBarActionModel(YXGApp.Companion.getIdString(R.string.batch_format_string_4350));
    }

    @Override
    public void initView(@NotNull View contentView) {
        ViewDataBinding viewDataBinding = dataBinding;
        // dataBinding comes from BaseFragment; if it is not a FragmentContractBinding,
        // contractBinding stays null and the next button gets no listener.
        this.contractBinding = viewDataBinding instanceof FragmentContractBinding ? (FragmentContractBinding) viewDataBinding : null;
        webView = contentView.findViewById(R.id.web_view);
        String pdfurl = authModel !=null ? authModel.pdfurl : null;
        // The file name is the part after the last slash of the URL. For example, "docs/a.pdf"
        // gives position 4 and name "a.pdf". A null URL or one with no slash falls back to "tmp".
        int position = pdfurl !=null ? pdfurl.lastIndexOf("/") : -1;
        String name = (position >= 0 && pdfurl !=null) ? pdfurl.substring(position + 1) : tmp;
        File file = new File(Common.getNewApkFolder(), name);
        // The download result arrives later through the "download_finished" broadcast handled by
        // receiver, not as a return value.
        UpdateDialog.goToDownload(getContext(), pdfurl, file.toString(), false);
        // A sign value of "1" hides the action row.
        if("1".equals(this.authModel !=null ? this.authModel.sign : null))
            ((LinearLayout) contentView.findViewById(R.id.action_ll)).setVisibility(View.GONE);

        FragmentContractBinding binding = contractBinding;
        if (binding !=null) {
            TextView nextTv = binding.nextTv;
            if (nextTv !=null) nextTv.setOnClickListener(this);
        }

        /**
         * 初始化TbsReaderView
         */
        mTbsReaderView = new TbsReaderView(getActivity(), (actionType, args, extra) -> {
        });

        ((ViewGroup) contentView.findViewById(R.id.content_fl)).addView(this.mTbsReaderView);


    }

    public void onClick(@NotNull View v) {
        // The click is ignored unless the fragment is at least STARTED and hosted by a
        // TemplateFragmentActivity, so no fragment switch is attempted while the screen is in the
        // background.
        if (v.getId() == R.id.next_tv && getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED) && getActivity() instanceof TemplateFragmentActivity) {
            BaseFragment fragment;
            if (Intrinsics.areEqual("1", authModel != null ? authModel.sign : null)) {
                OrderModel orderModel = new OrderModel();
                orderModel.setSignpic(authModel != null ? authModel.signpic : null);
                // A sign value of "1" leads to the painting screen with the stored signature
                // picture; its mode is -2 when already signed and -1 otherwise.
                fragment = PaintUrlFragment.getInstance(orderModel, (authModel != null ? authModel.isSigned() : false) ? -2 : -1);
            } else {
                fragment = new ContractMsgFragment();

            }

            FragmentActivity activity = getActivity();
            TemplateFragmentActivity templateActivity = activity instanceof TemplateFragmentActivity ? (TemplateFragmentActivity) activity : null;
            // show receives this fragment as the second argument alongside the next fragment.
            if (templateActivity !=null) templateActivity.show(fragment, this);
        }

    }


    @Nullable
    public final TbsReaderView getMTbsReaderView() {
        return this.mTbsReaderView;
    }

    public final void setMTbsReaderView(@Nullable TbsReaderView view) {
        this.mTbsReaderView = view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is static and shared across instances; it is reset after finishing so a later
        // ContractFragment does not close itself on resume.
        if (PaintUrlFragment.isNeedClose) {
            Activity activity = getActivity();
            if (activity !=null) activity.finish();
            PaintUrlFragment.isNeedClose = false;
        }
    }

    @NotNull
    public final String getTmp() {
        return this.tmp;
    }

    /**
     * Factory holder; getInstance returns a fresh fragment without arguments, so callers must set
     * the AuthModel argument themselves for a URL to be downloaded.
     */
    public static final class Companion {
        @NotNull
        public ContractFragment getInstance() {
            return new ContractFragment();
        }

        private Companion() {

        }


    }
}
