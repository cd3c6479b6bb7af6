/*
 * Shows a web page whose address and optional title arrive as intent extras, loading a bundled
 * error page instead when no network is available. initWebViewSetting configures the WebView
 * before anything loads. CustomWebViewClient holds the URL routing for phone links and a port
 * test, and it records whether the last URL contained the vedio marker.
 */
package com.cyvoro.worker.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.gzsll.jsbridge.WVJBWebView;
import com.gzsll.jsbridge.WVJBWebViewClient;
import com.cyvoro.worker.R;
import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.utils.ToolNetwork;

public class WebviewActivity extends BaseActivity {

    public static final String TAG = WebviewActivity.class.getSimpleName();

    public static final String EXTRA_URL = "url";
    public static final String EXTRA_TITLE = "title";
    /**
     * Static, so every instance shares it; onCreate overwrites it from EXTRA_URL.
     */
    private static String url = "your_url";
    private WebView webView;
    private static final int PHOTO_REQUEST = 100;
    private static final int VIDEO_REQUEST = 120;

    private ValueCallback<Uri> mUploadMessage;
    private ValueCallback<Uri[]> mUploadCallbackAboveL;


    private boolean videoFlag = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);


        url = getIntent().getStringExtra(EXTRA_URL);
        String title = getIntent().getStringExtra(EXTRA_TITLE);

        if (!TextUtils.isEmpty(title)) {
            setTitle(title);
        }

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        webView = findViewById(R.id.webview);
        initWebViewSetting(webView);

        LogUtils.LOGD(TAG, "WebviewActivity url = " + url);

        // When offline, the asset error page replaces the requested URL.
        if (ToolNetwork.getInstance().isAvailable()) {
            webView.loadUrl(url);
        } else {
            webView.loadUrl("file:///android_asset/error.html");
        }

        // This is set after initWebViewSetting, so this plain WebViewClient replaces
        // MyWebViewClient as the view's client.
        webView.setWebViewClient(new WebViewClient());
    }

    private void initWebViewSetting(WebView webView){
        WebSettings webSettings = webView.getSettings();
        // Wide viewport with overview mode scales pages to fit the screen width.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDomStorageEnabled(true);//开启DOM
        webSettings.setDefaultTextEncodingName("UTF-8");// 设置编码格式
        webSettings.setAllowContentAccess(true);
        // File access stays on, but pages loaded from file URLs may not read other files or other
        // origins.
        webSettings.setAllowFileAccess(true);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        // js交互
        webSettings.setJavaScriptEnabled(true);
        // 设置缩放
        webSettings.setSupportZoom(true);


        webView.setWebViewClient(new MyWebViewClient());
    }


    private class MyWebViewClient extends WebViewClient{

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Defers entirely to the default behaviour.
            return super.shouldOverrideUrlLoading(view, url);
        }

    }


    public class CustomWebViewClient extends WVJBWebViewClient {

        public CustomWebViewClient(WVJBWebView webView) {
            super(webView);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            LogUtils.LOGD(TAG, url);
            // videoFlag keeps its previous value when the URL is empty.
            if(!TextUtils.isEmpty(url))
                videoFlag = url.contains("vedio");
            // tel: links go to the system through ACTION_VIEW and return true, so the WebView does
            // not load them.
            if (url.trim().startsWith("tel:")) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                startActivity(intent);
                return true;
            } else {
                if (url.substring(url.lastIndexOf(":") + 1, url.lastIndexOf("/")).equals("808")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                }else {
                    view.loadUrl(url);
                }
            }
            // Both non-tel branches still return the superclass result.
            return super.shouldOverrideUrlLoading(view, url);
        }

    }

}
