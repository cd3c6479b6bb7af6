package com.cyvoro.worker.share;

import q.c_2;

/**
 * Receives the events forwarded by ServiceConnection; the client is given only on connect.
 */
public interface ServiceConnectionCallback {
	void onServiceConnected(c_2 client);
	
	void onServiceDisconnected();
}
