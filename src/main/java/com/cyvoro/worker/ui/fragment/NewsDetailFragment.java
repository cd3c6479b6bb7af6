/*
 * Shows one message: its description and time, a list of attached files, and a web page in a
 * JavaScript-bridged WebView. The MsgModel comes from saved state or the fragment arguments, and
 * initView fills the header from it before getNewsInfo asks the server for the full record. On
 * success the server model replaces the local one, is marked read, is stored through MsgManager,
 * and initNews then rebuilds the file list, loads the page and updates the stored state. Tapping a
 * file opens it externally and reports it through addMsgRecords, and back navigation steps through
 * the WebView history before the activity is finished.
 */
package com.cyvoro.worker.ui.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.reflect.TypeToken;
import com.gzsll.jsbridge.WVJBWebView;
import com.cyvoro.worker.R;
import com.cyvoro.worker.callback.FragmentModel;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.callback.TopBarActionModel;
import com.cyvoro.worker.databinding.WebviewLayoutBinding;
import com.cyvoro.worker.manager.MsgManager;
import com.cyvoro.worker.model.AbstractModelItem;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.model.MsgModel;
import com.cyvoro.worker.model.flexiblemodel.FilesItem;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.ui.BaseFragment;
import com.cyvoro.worker.ui.TemplateFragmentActivity;
import com.cyvoro.worker.ui.response.Channel;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.utils.ToolNetwork;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.IFlexible;
import com.gzsll.jsbridge.WVJBWebViewClient;

public class NewsDetailFragment extends BaseFragment implements FragmentModel, View.OnClickListener,
        TemplateFragmentActivity.OnBackPressedListener,
        FlexibleAdapter.OnItemClickListener {
    public static final String TAG = NewsDetailFragment.class.getSimpleName();
    public static final String MSG_EXTRA_KEY = "msg_model";
    /**
     * Read in onCreate and replaced by the server's version once getNewsInfo succeeds.
     */
    private MsgModel msgModel;
    /**
     * Copied from msgModel.url in onCreate and again in generateData, then loaded by initWebView.
     */
    private String url;
    private WebviewLayoutBinding newsBinding;
    /**
     * Only assigned when a model was found in onCreate.
     */
    private MsgManager mMsgManager;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        layout = R.layout.webview_layout;
        // Saved state takes precedence over the arguments, so a recreated fragment keeps the model
        // it last held.
        if (savedInstanceState != null) {
            msgModel = (MsgModel) savedInstanceState.getSerializable(MSG_EXTRA_KEY);
        } else if (getArguments() != null) {
            msgModel = (MsgModel) getArguments().getSerializable(MSG_EXTRA_KEY);
        }
        LogUtils.LOGD(TAG, "NewsDetailFragment onCreate msgModel=" +
                msgModel + ",savedInstanceState=" +
                savedInstanceState + ",argumenets=" + this.getArguments());
        // Without a model the activity is finished, but super.onCreate is still called, as the
        // Fragment lifecycle requires; mMsgManager stays null in this case.
        if (msgModel == null) {
            getActivity().finish();
            super.onCreate(savedInstanceState);
            return;
        }
        url = msgModel.url;
        mMsgManager = MsgManager.getInstance();
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable(MSG_EXTRA_KEY, msgModel);
        outState.putString("url", url);
    }

    @Override
    public void initView(View view) {
        ViewDataBinding dataBinding = this.dataBinding;
        // Without the expected binding or a model, no adapter is created and no request is made.
        if (!(dataBinding instanceof WebviewLayoutBinding)) {
            return;
        }
        newsBinding = (WebviewLayoutBinding) dataBinding;
        if (msgModel == null) {
            return;
        }
        // The header is filled from the local model first, so text is visible before the network
        // reply arrives.
        newsBinding.newsContainerLl.setVisibility(View.VISIBLE);
        newsBinding.contentTv.setText(msgModel.desc);
        newsBinding.newsTimeTv.setText(msgModel.getTime());
        adapter = new FlexibleAdapter<>(datas, this);
        adapter.setAutoScrollOnExpand(false)
                .setNotifyMoveOfFilteredItems(true)
                .setNotifyChangeOfUnfilteredItems(true)
                .setAnimationOnReverseScrolling(false);
        adapter.setAutoCollapseOnExpand(true);
        initRecyclerView(newsBinding.newsFilesRv, adapter);
        getNewsInfo(msgModel);
    }

    /**
     * Runs only after a successful getNewsInfo. It refreshes the header and url from the server
     * model, then rebuilds one FilesItem per attachment, indexed from 0.
     */
    private void generateData() {
        if (msgModel != null) {
            newsBinding.newsContainerLl.setVisibility(View.VISIBLE);
            newsBinding.contentTv.setText(msgModel.desc);
            newsBinding.newsTimeTv.setText(msgModel.getTime());
            url = msgModel.url;
        }
        datas.clear();
        if (msgModel != null) {
            List<MsgModel.MsgFile> files = msgModel.files;
            if (files != null) {
                int count = -1;
                for (MsgModel.MsgFile msgFile : files) {
                    count++;
                    AbstractFlexibleItem item = new FilesItem(msgFile, count);
                    ((AbstractModelItem) item).setTitle(msgFile.getContent());
                    datas.add(item);
                }
            }
        }
        adapter.updateDataSet(datas);
    }

    @Override
    public TopBarActionModel getTitle() {
        // The message content becomes the title when it is not empty; otherwise the generic
        // message string is used.
        if (msgModel != null && !TextUtils.isEmpty(msgModel.getContent())) {
            return new TopBarActionModel(msgModel.getContent());
        } else {
            return new TopBarActionModel(getString(R.string.mine_msg_str));
        }
    }

    public static NewsDetailFragment getInstance(MsgModel model) {
        NewsDetailFragment fragment = new NewsDetailFragment();
        Bundle args = new Bundle();
        args.putSerializable(MSG_EXTRA_KEY, model);
        fragment.setArguments(args);
        return fragment;
    }

    private void getNewsInfo(final MsgModel model) {
        // With no model or no id, no request is sent. initNews never runs, so the page never loads
        // and the file list stays empty.
        if (model == null || TextUtils.isEmpty(model.getId())) {
            return;
        }
        Network.getInstance().getNewsInfo(userModel, model.getId(), new StringCallback() {
            @Override
            public void onRequestStart() {
                mDialog.show();
            }

            @Override
            public void onFailure(int code, String msg) {
                // On failure the locally held model is still stored through MsgManager before the
                // notice is shown.
                mMsgManager.addMsg(getContext(), model);
                Toast.makeText(getActivity(), "网络不给力~", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(String result) {
                Base<MsgModel> response = Parse.parse(result, new TypeToken<Base<MsgModel>>() {
                }.getType());
                LogUtils.LOGD(TAG, "getNewsInfo:" + result);
                if (response.getRet() == 0) {
                    msgModel = response.getElement();
                    msgModel.state = 1;//1 已读

                    FragmentActivity activity = getActivity();
                    // The toolbar title is updated only when the host is a
                    // TemplateFragmentActivity.
                    if (activity instanceof TemplateFragmentActivity) {
                        ((TemplateFragmentActivity) activity).setTollbarTitle(msgModel.getContent());
                    }
                    mMsgManager.addMsg(getContext(), msgModel);
                    initNews();
                }
            }

            @Override
            public void onRequestFinish() {
                mDialog.dismiss();
            }
        });
    }

    /**
     * generateData must run before initWebView, because it is where url is refreshed from the
     * server model.
     */
    private void initNews() {
        generateData();
        initWebView();
        updateModel();
    }

    private void initWebView() {
        // When no network is available, a bundled error page is loaded in place of the message
        // url.
        if (ToolNetwork.getInstance().isAvailable()) {
            newsBinding.webView.loadUrl(url);
        } else {
            newsBinding.webView.loadUrl("file:///android_asset/error.html");
        }
        newsBinding.webView.setWebViewClient(new MyWebViewClient(newsBinding.webView));

        /**
         * 接收js带过来的信息
         */
        newsBinding.webView.registerHandler("finish", new WVJBWebView.WVJBHandler() {
            @Override
            public void request(Object data, WVJBWebView.WVJBResponseCallback
                    responseCallback) {
                getActivity().finish();
                responseCallback.callback("Response from finish!");
                HelpUtils.refreshDispatch(getContext());
            }
        });

        // The WebView does not handle downloads; each one is handed to whatever app handles an
        // ACTION_VIEW intent for its url.
        newsBinding.webView.setDownloadListener(new DownloadListener() {

            @Override
            public void onDownloadStart(String url, String userAgent,
                                        String contentDisposition, String mimetype,
                                        long contentLength) {
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }
        });
        // Immediately calls the page's "finish" handler from Java and shows any response it
        // returns as a long toast.
        newsBinding.webView.callHandler("finish", "{\"foo\":\"before ready\" }",
                new WVJBWebView.WVJBResponseCallback() {
                    @Override
                    public void callback(Object data) {
                        Toast.makeText(getContext(), "Java call finish got response! :" + data, Toast.LENGTH_LONG).show();
                    }
                }
        );
    }

    private void updateModel() {
        // Only stored rows with a rowId other than -1 and an unread state are written. After a
        // successful getNewsInfo, state is already 1, so nothing is written then.
        if (msgModel.getRowId() != -1) {
            if (msgModel.state != 1) {
                msgModel.state = 1;
                mMsgManager.addMsg(getContext(), msgModel);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The WebView's clients are detached, JavaScript is switched off and the cache is cleared
        // after the base teardown; this assumes initView set newsBinding.
        newsBinding.webView.setWebChromeClient(null);
        newsBinding.webView.setWebViewClient(null);
        newsBinding.webView.getSettings().setJavaScriptEnabled(false);
        newsBinding.webView.clearCache(true);
    }

    @Override
    public void onClick(View v) {
        v.getId();
    }

    /**
     * Reports a viewed file by id. A success is only logged, and a failure shows a notice.
     */
    private void addMsgRecords(MsgModel.MsgFile model) {
        if (model == null || TextUtils.isEmpty(model.getId())) {
            return;
        }
        Network.getInstance().addMsgRecords(userModel, model.getId(), new StringCallback() {

            @Override
            public void onFailure(int code, String msg) {
                Toast.makeText(getActivity(), "网络不给力~", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(String result) {
                LogUtils.LOGD("devuser", "addMsgRecords result=" + result);
            }
        });
    }

    @Override
    public boolean onItemClick(View view, int position) {
        // The click position indexes msgModel.files directly; this works because generateData adds
        // the items in the same order starting at 0. The size check skips positions past the end.
        List<MsgModel.MsgFile> files = msgModel.files;
        if (files != null && files.size() > position) {
            MsgModel.MsgFile msgFile = msgModel.files.get(position);
            if (msgFile != null && !TextUtils.isEmpty(msgFile.url)) {
                Uri uri = Uri.parse(msgFile.url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
                // The file is reported only after its url has been handed to an external viewer.
                addMsgRecords(msgFile);
            }
        }
        return false;
    }


    @Override
    public void doBack() {
        if (newsBinding.webView.canGoBack()) {
            newsBinding.webView.goBack();
        } else {
            getActivity().finish();
        }
    }

    /**
     * Adds URL routing on top of the bridge client. Rules are checked in order, and the first
     * three stop the WebView from loading the URL.
     */
    public class MyWebViewClient extends WVJBWebViewClient {


        public MyWebViewClient(WVJBWebView webView) {
            super(webView);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            LogUtils.LOGD(TAG, url);
            // A fixed login page URL and the close_webview scheme both finish the host activity
            // instead of loading anything.
            if (url.equals("http://staging.example/index.php/Public/login")) {
                getActivity().finish();
                return true;
            }
            if ("bjmaster://close_webview".equals(url)) {
                requireActivity().finish();
                return true;
            }
            // tel: links are opened through a VIEW intent, and the WebView does not load them.
            if (url.trim().startsWith("tel:")) {
                Intent detail = new Intent("android.intent.action.VIEW");
                detail.setData(Uri.parse(url));
                view.getContext().startActivity(detail);
                return true;
            }

            // Order pages finish the activity and post one Channel event each to
            // "FragmentSaleList" and "FragmentCaigou". Unlike the rules above, this rule still
            // falls through to the base handling.
            if (url.contains("/appwap/my/order/")) {
                getActivity().finish();
                Channel<String> channel = new Channel<>();
                channel.setReceiver("FragmentSaleList");
                EventBus.getDefault().post(channel);
                Channel<String> channel1 = new Channel<>();
                channel1.setReceiver("FragmentCaigou");
                EventBus.getDefault().post(channel1);
            }
            return super.shouldOverrideUrlLoading(view, url);
        }
    }
}
