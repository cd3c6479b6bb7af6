// Stand-in for the Tencent X5 WebSettings constants; WebView.getSettings() gives the system android.webkit.WebSettings.
package com.tencent.smtt.sdk;

public final class WebSettings {
    public static final int LOAD_CACHE_ELSE_NETWORK = android.webkit.WebSettings.LOAD_CACHE_ELSE_NETWORK;

    private WebSettings() {
    }
}
