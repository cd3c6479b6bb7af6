/*
 * Adapts Custom Tabs connection events to a ServiceConnectionCallback. The connected client or the
 * disconnect is forwarded to it, and events are dropped once the callback has been garbage
 * collected.
 */
package com.cyvoro.worker.share;

import android.content.ComponentName;

import java.lang.ref.WeakReference;

import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsServiceConnection;

public class ServiceConnection extends CustomTabsServiceConnection {
		
	/**
	 * Held weakly so this connection object does not keep the callback reachable while it lives.
	 */
	private WeakReference<ServiceConnectionCallback> mConnectionCallback;
	
	public ServiceConnection(ServiceConnectionCallback connectionCallback) {
		mConnectionCallback = new WeakReference<>(connectionCallback);
	}
	
	@Override
	public void onCustomTabsServiceConnected(ComponentName componentName, CustomTabsClient customTabsClient) {
		ServiceConnectionCallback connectionCallback = mConnectionCallback.get();
		if (connectionCallback != null) {
			connectionCallback.onServiceConnected(customTabsClient);
		}
	}
	
	@Override
	public void onServiceDisconnected(ComponentName name) {
		ServiceConnectionCallback connectionCallback = mConnectionCallback.get();
		if (connectionCallback != null) {
			connectionCallback.onServiceDisconnected();
		}
	}
	
}
