/*
 * Shows the full-check web page in a WebView while a leaf-style loading overlay and a top
 * ProgressBar track the load. Load progress from the WebChromeClient drives both bars. When the
 * page finishes, the WebViewClient forces progress to 100 and hands off to the handler, whose
 * freshLoading step hides the overlay. Pages on the same origin as the check URL receive the
 * user's mobile number through the page's setMobile function. Back presses walk the WebView
 * history before leaving the activity.
 */
package com.cyvoro.worker.ui;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.cyvoro.worker.R;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.widget.loading.AnimationUtils;
import com.cyvoro.worker.widget.loading.LeafLoadingView;

import java.lang.ref.WeakReference;
import java.util.Random;

//全检
public class CheckActivity extends BaseActivity {
    public static final String TAG = LogUtils.makeLogTag(CheckActivity.class);
    private WebView mWebView;
    private ProgressBar mPb;
    private ViewGroup mLoadingGroup;

    private LeafLoadingView mLeafLoadingView;
    /**
     * Progress shown by the leaf view during the finishing step; freshLoading hides the overlay
     * once it is 100 or more.
     */
    private int mProgress = 0;
    /**
     * Message code; handleMessage ignores any other what value.
     */
    private static final int REFRESH_PROGRESS = 16;
    private static final String CHECK_URL = "http://www.worker-portal.example/html/health/index.html";

    /**
     * Compares scheme and host ignoring case, and the port exactly; Uri.getPort gives -1 when no
     * port is written, so the check URL's host with no port matches but the same host with ":8080"
     * does not. A null url, or one with no scheme or host, is rejected.
     */
    private static boolean isCheckOrigin(String url) {
        if (url == null) {
            return false;
        }
        Uri base = Uri.parse(CHECK_URL);
        Uri target = Uri.parse(url);
        return target.getScheme() != null && target.getHost() != null
                && base.getScheme().equalsIgnoreCase(target.getScheme())
                && base.getHost().equalsIgnoreCase(target.getHost())
                && base.getPort() == target.getPort();
    }


    // 刷新加载进度
    private Handler mHandler = new MainHandler(this);

    // 为handler消息使用弱引用
    public static class MainHandler extends Handler {
        /**
         * Weak reference so queued delayed messages do not keep a finished activity alive;
         * messages that arrive after it is collected do nothing.
         */
        private final WeakReference<CheckActivity> mMainActivity;

        public MainHandler(CheckActivity activity) {
            mMainActivity = new WeakReference<CheckActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            CheckActivity activity = mMainActivity.get();
            if (msg.what == REFRESH_PROGRESS && activity != null) {
                activity.freshLoading();
            }
        }
    }

    /**
     * Each call advances progress and schedules the next call. Below 60 it adds 10 with a random
     * delay under 20 ms; from 60 to 99 it adds 20 with a delay under 120 ms, so 60 goes to 80 and
     * then 100; at 100 or more it cancels queued steps and hides the overlay. In the shown flow it
     * is entered with progress already 100, so it hides at once.
     */
    public void freshLoading() {
        if (mProgress < 60) {
            mProgress += 10;
            mHandler.sendEmptyMessageDelayed(REFRESH_PROGRESS, new Random().nextInt(20));
            mLeafLoadingView.setProgress(mProgress);
        } else if (mProgress < 100) {
            mProgress += 20;
            mHandler.sendEmptyMessageDelayed(REFRESH_PROGRESS, new Random().nextInt(120));
            mLeafLoadingView.setProgress(mProgress);
        } else {
            mHandler.removeMessages(REFRESH_PROGRESS);
            mLoadingGroup.setVisibility(View.GONE);

        }
    }

    @Override
    public void onBackPressed() {
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_check);
        mPb = (ProgressBar) findViewById(R.id.pb);
        mPb.setMax(100);
        View view = findViewById(R.id.fan_pic);
        mLoadingGroup = (ViewGroup) findViewById(R.id.leaf_content);
        view.startAnimation(AnimationUtils.initRotateAnimation(false, 10L, true, Animation.INFINITE));
        mWebView = (WebView) findViewById(R.id.check_webview);
        mLeafLoadingView = (LeafLoadingView) findViewById(R.id.leaf_loading);

        WebSettings settings = mWebView.getSettings();//初始化组件
        settings.setJavaScriptEnabled(true); // 支持js
        settings.setJavaScriptCanOpenWindowsAutomatically(true);// 支持通过js打开新的窗口
        settings.setDomStorageEnabled(true);// 开启或关闭DOM存储API的功能
        settings.setDatabaseEnabled(true);

        // The chrome client feeds load progress to both bars; the view client handles finish,
        // errors and link routing.
        mWebView.setWebChromeClient(new MyWebViewClient());
        mWebView.setWebViewClient(new WebViewClient() {
            //加载完毕后回调
            @Override
            public void onPageFinished(WebView view, String url) {
                // Drops any queued step so only one refresh chain runs, then forces 100 and
                // schedules the final step 120 ms later, which hides the overlay.
                mHandler.removeMessages(REFRESH_PROGRESS);
                mProgress = 100;
                mHandler.sendEmptyMessageDelayed(REFRESH_PROGRESS, 120);
                // Only pages matching the check URL's scheme, host and port get the user's mobile
                // number.
                if (isCheckOrigin(url)) {
                    UserModel userInfo = CommonUtils.getUserInfo(CheckActivity.this);
                    mWebView.loadUrl("javascript:(function() { setMobile(" + userInfo.getMobile() + ")})()");
                }
            }

            //加载出错回调
            @Override
            public void onReceivedError(WebView webView, int i, String s, String s1) {
                // On a load error the overlay is hidden at once; the top bar is still driven by
                // onProgressChanged.
                mLoadingGroup.setVisibility(View.GONE);

            }

            //在当前WebView中打开链接
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                // Every link loads in this WebView; returning true stops the system from handing
                // it to another app.
                webView.loadUrl(s);
                return true;
            }
        });


        mWebView.loadUrl(CHECK_URL);
    }

    //webview client
    public class MyWebViewClient extends WebChromeClient {
        private MyWebViewClient() {
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            mLeafLoadingView.setProgress(newProgress);
            mPb.setProgress(newProgress);
            // Once hidden at 100, the bar is not shown again for later loads in this activity.
            if (newProgress >= 100) {
                mPb.setVisibility(View.GONE);
            }
            super.onProgressChanged(view, newProgress);
        }
    }
}
