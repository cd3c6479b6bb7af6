// Stand-in for the WebViewJavascriptBridge client (com.gzsll.jsbridge): a WebViewClient that puts the
// page side of the bridge into every page the WVJBWebView loads.
package com.gzsll.jsbridge;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public class WVJBWebViewClient extends WebViewClient {
    private final WVJBWebView webView;

    public WVJBWebViewClient(WVJBWebView webView) {
        this.webView = webView;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return false;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        webView.injectBridge();
    }
}
