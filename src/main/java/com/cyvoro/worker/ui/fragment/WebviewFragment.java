/*
 * Web page screen whose address and title come from the host activity's extras, and which reloads
 * itself when a Channel message names it as receiver.
 */
package com.cyvoro.worker.ui.fragment;

import android.os.Bundle;

import com.cyvoro.worker.ui.fragments.FragmentWebView;
import com.cyvoro.worker.ui.response.Channel;

/**
 * The web page screen hosted by TemplateFragmentActivity / BaseVMActivity: it loads the "url"
 * extra of the host intent under its "title" extra. The host's refresh icon posts a Channel for
 * "WebviewFragment", which reloads the page.
 */
public class WebviewFragment extends FragmentWebView {

    @Override
    public void initActivityBundle(Bundle bundle) {
        super.initActivityBundle(bundle);
        // Both extras fall back to an empty string when missing or null, so setUrl never gets null
        // from here.
        setUrl(bundle.getString("url", ""), bundle.getString("title", ""));
    }

    @Override
    public void onMessage(Channel channel) {
        super.onMessage(channel);
        if ("WebviewFragment".equals(channel.getReceiver())) {
            onRefresh();
        }
    }
}
