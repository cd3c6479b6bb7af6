package com.cyvoro.worker.ui.interf;

import android.content.Context;

/**
 * Implemented by screens holding a list of images, each addressed by its position.
 */
public interface ImageDetail {
	void showImageDetail(Context context, int postion);
	
	String getUrl(int position);
}
