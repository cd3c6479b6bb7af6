/*
 * Shows the right.html page in an AgentWeb view that fills the layout's parent container, under a
 * toolbar whose navigation closes the activity. Of the overridden RBaseActivity hooks, only
 * initLayout and initView do any work.
 */
package com.cyvoro.worker.ui.activities;

import android.app.Activity;
import android.content.Context;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import com.just.agentweb.AgentWeb;
import com.tencent.smtt.sdk.TbsReaderView;
import com.cyvoro.worker.R;
import com.cyvoro.worker.network.Constant;
import com.cyvoro.worker.utils.Common;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

public class AgreementActivity extends RBaseActivity {
    private Activity mActivity;
    private Context mContext;
    private TbsReaderView mTbsReaderView;
    private AgentWeb mAgentWeb;
    private File file;
    private InputStream inputStream;
    private FileOutputStream fileOutputStream;

    @Override
    void initLayout() {
        // The shared activity_agreement2 layout supplies my_toolbar and the parent container that
        // initView uses.
        mLayoutID = R.layout.activity_agreement2;
    }

    @Override
    void initData() {

    }

    @Override
    void initView() {
        final Toolbar toolbar = findViewById(R.id.my_toolbar);
        toolbar.setNavigationOnClickListener(view -> finish());

        RelativeLayout mRl = findViewById(R.id.parent);
        // The logged address is built from Constant.sitUrl, not from the host expression that is
        // actually loaded below.
        Common.showLog(Constant.sitUrl + "right.html");
        mAgentWeb = AgentWeb.with(this).setAgentWebParent(mRl, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .setWebViewClient(new WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                        return false;
                    }
                })
                .createAgentWeb()
                .ready()
                .go(Constant.host("http://203.0.113.10:9000") + "/right.html");
    }

    @Override
    void getFirstData() {

    }

    @Override
    void getNextData() {

    }
}
