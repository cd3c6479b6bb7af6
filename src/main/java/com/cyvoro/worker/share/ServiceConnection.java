package com.cyvoro.worker.share;

import android.content.ComponentName;

import java.lang.ref.WeakReference;

import q.c_2;
import q.f_2;

/**
 * Passes connection events on to a callback that is held weakly, so its owner can still be
 * collected. Once the callback is gone, events are dropped.
 */
public class ServiceConnection extends f_2 {
		
	private WeakReference<ServiceConnectionCallback> mConnectionCallback;
	
	public ServiceConnection(ServiceConnectionCallback connectionCallback) {
		mConnectionCallback = new WeakReference<>(connectionCallback);
	}
	
	@Override
	public void onCustomTabsServiceConnected(ComponentName componentName, c_2 customTabsClient) {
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
