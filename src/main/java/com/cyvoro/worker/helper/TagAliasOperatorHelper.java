/*
 * Eagerly created singleton that receives the results of JPush tag, alias and mobile-number
 * operations. Each method only writes the message's text to the debug log under this class's tag.
 * The context is not used, and no state is changed, so a failed operation is neither retried nor
 * reported further.
 */
package com.cyvoro.worker.helper;

import android.content.Context;

import cn.jpush.android.api.JPushMessage;

import com.cyvoro.worker.utils.LogUtils;

/**
 * Receives the results of JPush tag, alias and mobile-number operations (logged).
 */
public class TagAliasOperatorHelper {

    private static final String TAG = LogUtils.makeLogTag(TagAliasOperatorHelper.class);
    private static final TagAliasOperatorHelper sInstance = new TagAliasOperatorHelper();

    public static TagAliasOperatorHelper getInstance() {
        return sInstance;
    }

    public void onAliasOperatorResult(Context context, JPushMessage message) {
        LogUtils.LOGD(TAG, "alias result " + message);
    }

    public void onCheckTagOperatorResult(Context context, JPushMessage message) {
        LogUtils.LOGD(TAG, "check tag result " + message);
    }

    public void onMobileNumberOperatorResult(Context context, JPushMessage message) {
        LogUtils.LOGD(TAG, "mobile number result " + message);
    }

    public void onTagOperatorResult(Context context, JPushMessage message) {
        LogUtils.LOGD(TAG, "tag result " + message);
    }
}
