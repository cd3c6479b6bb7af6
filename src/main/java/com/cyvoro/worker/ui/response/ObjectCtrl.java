/*
 * Turns each BaseResponse into calls to overridable hooks. subscribe shows a loading dialog and
 * next routes the response by its ret code. error, and every exit of next except the forced-logout
 * one, end in _must, which hides the dialog and then calls must. The dialog exists only when the
 * Context constructor is used, and showing or hiding it also needs showLoading to return true.
 */
package com.cyvoro.worker.ui.response;

import android.content.Context;
import android.text.TextUtils;

import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.interf.model.BaseResponse;
import com.cyvoro.worker.push.Utils;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.widget.LoadingDialog;

public abstract class ObjectCtrl<T> extends TryObserverImpl<BaseResponse<T>> {

    public ObjectCtrl() {
    }

    public ObjectCtrl(Context host) {
        this.host = host;
        mDialog=new LoadingDialog(host, R.style.CustomDialog,null);
    }

    public void success(T element) {}

    public boolean showAllMsg() {
        return false;
    }

    public boolean showLoading() {
        return false;
    }

    public void nullSuccess(String msg) {}

    public void otherRet() {}

    /**
     * Hiding also needs host, so with the no-argument constructor this goes straight to must.
     */
    public void _must(boolean success) {
        if(host!=null) {
            if (showLoading() && mDialog != null) {
                mDialog.dismiss();
            }
        }
            must(success);
    }

    /**
     * 出错的时候showErrorInfo()要想显示错误的话就返回true
     * 成功的时候处理nullSuccess(String msg)和success(T element)
     * 无论成功还是出错都会有的处理must(boolean success) 成功为true，出错为false
     * */
    public void must(boolean success) {}

    @Override
    public void next(BaseResponse<T> response) {
        if (response != null) {
            // After the toast and logout the method returns, so _must, and with it must and the
            // dialog dismissal, does not run on this path.
            if ("10001".equals(response.getRet())) {
                Common.showToast("您的账号在其他地方登录，请退出重新登录",true);
                Utils.logout(YXGApp.getInstance(),false);
                return;
            }else if("10038".equals(response.getRet())){
                // With a host, a confirm dialog is tried first and a toast is the fallback if
                // building it throws; without a host the message goes straight to a toast.
                if (host != null) {
                    try {
                        HelpUtils.showConfirmDialog(host,
                                host.getString(R.string.string_121),
                                response.getMsg(),
                                (dialog, which) -> dialog.dismiss(),
                                (dialog, which) -> dialog.dismiss());
                    }catch (Exception e){
                        e.printStackTrace();
                        if(!TextUtils.isEmpty(response.getMsg()))
                            Common.showToast(response.getMsg(), 2);
                    }
                } else if (!TextUtils.isEmpty(response.getMsg())) {
                    Common.showToast(response.getMsg(), 2);
                }
                _must(false);
                return;
            } else if("0".equals(response.getRet())){
                //没有data字段
                if (response.getElement()== null) {
                    nullSuccess(response.getMsg());
                    // Skips empty text and the literal "success". When showAllMsg returns true, a
                    // message such as "saved" is toasted twice, here and below, while "success" is
                    // toasted once.
                    if (!TextUtils.isEmpty(response.getMsg())&&!"success".equals(response.getMsg())) {
                        Common.showToast(response.getMsg(), 2);
                    }
                } else {
                    success(response.getElement());
                }
                if(showAllMsg()&&!TextUtils.isEmpty(response.getMsg())){
                    Common.showToast(response.getMsg(), 2);
                }
            }else {
                if (showErrorInfo()&&!TextUtils.isEmpty(response.getMsg()))
                    Common.showToast(response.getMsg(), 3);
                otherRet();
                _must(false);
                return;
            }
            _must(true);
        } else {
            Common.showToast("网络不给力，请稍后再试！");
            _must(false);
        }
    }

    private LoadingDialog mDialog;
    @Override
    public void error() {
        _must(false);
    }

    @Override
    public void subscribe() {
        if (showLoading()&&mDialog!=null) {
            mDialog.show();
        }
    }
}
