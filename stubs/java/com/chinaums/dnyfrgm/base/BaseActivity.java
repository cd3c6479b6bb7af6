// Stand-in for the ChinaUMS page framework host activity: the vendor's payment pages (card reader, PIN pad, vouchers) are not here, so opening one answers the merchant app "fail" (not paid).
package com.chinaums.dnyfrgm.base;

import android.app.Activity;
import android.app.Fragment;
import android.content.DialogInterface;
import android.os.Bundle;

import com.chinaums.dnyfrgm.fw.PageSwitchParam;
import com.chinaums.dnyfrgm.fw.PageTransition;
import com.chinaums.mpos.LoadingHelper;
import com.chinaums.mpos.app.MyApplication;

public class BaseActivity extends Activity {
    protected final String TAG = getClass().getSimpleName();

    public Fragment openPage(PageSwitchParam param) {
        Bundle result = new Bundle();
        result.putString("resultStatus", "fail");
        result.putString("payStatus", "fail");
        result.putString("resultInfo", "page not available: " + param.pageName);
        returnPayResult(result);
        return null;
    }

    public Fragment openPage(String pageName, Bundle params, PageTransition.Anim anim) {
        return openPage(new PageSwitchParam(pageName, params, anim));
    }

    public void popPage() {
        finish();
    }

    /** There is no title bar in this stand-in. */
    public void showHeadOrNot(boolean show, String title) {
    }

    public void showLoading(String message, boolean cancelable, DialogInterface.OnCancelListener listener) {
        LoadingHelper.show(this, message, cancelable, listener);
    }

    /** Cancelling the loading dialog ends the request as cancelled. */
    protected DialogInterface.OnCancelListener getLoadingListener() {
        return dialog -> {
            Bundle result = new Bundle();
            result.putString("resultStatus", "fail");
            result.putString("resultInfo", "cancelled");
            returnPayResult(result);
        };
    }

    public void returnPayResult(Bundle result) {
        MyApplication.returnResult(result, this);
    }
}
