/*
 * Receives the connect and disconnect events forwarded by ServiceConnection.
 */
package com.cyvoro.worker.share;

import androidx.browser.customtabs.CustomTabsClient;

public interface ServiceConnectionCallback {
	void onServiceConnected(CustomTabsClient client);
	
	void onServiceDisconnected();
}
