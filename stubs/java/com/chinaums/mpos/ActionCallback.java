// Stand-in for the ChinaUMS mPOS SDK network callback; an error goes to onError, which by default passes it to onFailure.
package com.chinaums.mpos;

import android.content.Context;

import com.chinaums.mpos.net.base.BaseResponse;

public abstract class ActionCallback {
    public abstract void onSuccess(Context context, BaseResponse response);

    public abstract void onTimeout(Context context);

    public void onError(Context context, String errorCode, String errorMsg, BaseResponse response) {
        onFailure(context, errorCode, errorMsg, response);
    }

    public void onFailure(Context context, String errorCode, String errorMsg, BaseResponse response) {
    }
}
