/*
 * Opens the picture browser for the URL that an implementer returns for a given position.
 */
package com.cyvoro.worker.ui.interf;

import android.content.Context;

import com.cyvoro.worker.utils.HelpUtils;

public interface ImageDetail {
	default void showImageDetail(Context context, int postion) {
		HelpUtils.goBrowsePicture(context, getUrl(postion));
	}
	
	String getUrl(int position);
}
