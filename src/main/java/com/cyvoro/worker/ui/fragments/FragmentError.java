/*
 * Shows an error string taken from the activity bundle's "error" key as HTML in a WebView with
 * JavaScript enabled.
 */
package com.cyvoro.worker.ui.fragments;

import android.os.Bundle;
import android.webkit.WebViewClient;

import com.cyvoro.worker.R;
import com.cyvoro.worker.databinding.FragmentErrorBinding;

public class FragmentError extends BaseBindFragment<FragmentErrorBinding> {
    private String error;

    @Override
    public void initActivityBundle(Bundle bundle) {
        error = bundle.getString("error");
    }

    @Override
    public void initData() {
        baseBind.webView.getSettings().setJavaScriptEnabled(true);
        baseBind.webView.setWebViewClient(new WebViewClient());
        // Loads the string as data with no base URL, so nothing is fetched for the page itself.
        baseBind.webView.loadDataWithBaseURL(null, error, "text/html", "utf-8", null);
    }

    @Override
    public void initLayout() {
        mLayoutID = R.layout.fragment_error;
    }
}
