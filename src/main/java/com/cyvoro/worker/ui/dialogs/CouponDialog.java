/*
 * Shows a coupon QR code in a dialog built from a CouponItem passed in the fragment arguments.
 * bundle restores the item, initView wires both close buttons to dismiss and starts a background
 * thread that fetches the image, and onResume stretches the window to full width. Every dismissal
 * first notifies the optional CallBack with null, so a caller can react to the dialog closing
 * whichever way it closed.
 */
package com.cyvoro.worker.ui.dialogs;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;

import com.cyvoro.worker.R;
import com.cyvoro.worker.databinding.CouponDialogBinding;
import com.cyvoro.worker.ui.interf.CallBack;
import com.cyvoro.worker.ui.response.CouponItem;
import com.cyvoro.worker.utils.Common;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;

public class CouponDialog extends BaseBindDialog<CouponDialogBinding> {

    /**
     * Restored from the "content" argument in bundle; initView reads it without a null check, so
     * the argument must be present.
     */
    private CouponItem mCouponItem;

    public static CouponDialog newInstance(CouponItem item) {
        Bundle mBundle = new Bundle();
        mBundle.putSerializable("content", item);
        CouponDialog fragment = new CouponDialog();
        fragment.setArguments(mBundle);
        return fragment;
    }

    @Override
    public void bundle(Bundle bundle) {
        mCouponItem = (CouponItem) bundle.getSerializable("content");
    }

    private CallBack mCallBack;

    @Override
    public void dismiss() {
        if (mCallBack!=null){
            mCallBack.doSomething(null);
        }
        super.dismiss();
    }

    @Override
    public void initView(View v) {
        super.initView(v);
        baseBind.close.setOnClickListener(v1 -> dismiss());
        baseBind.cancel.setOnClickListener(v1 -> dismiss());

        // The QR code comes back as a Base64 string; load it off the main thread
        new Thread(() -> {
            try {
                // The user id is appended as a path segment, e.g. a coupon URL ending in /coupon
                // with user id 42 becomes .../coupon/masterid/42.
                String url = mCouponItem.getUrl()+"/masterid/"+mUserModel.getUserid();
                Common.showLog("CouponDialog "+url);

                Request request = new Request.Builder()
                        .url(url)
                        .build();

                // execute() blocks, which is why this runs on its own thread; an unsuccessful
                // response or missing body leaves the image view untouched.
                Response response = new OkHttpClient().newCall(request).execute();
                if (response.isSuccessful()&&response.body()!=null) {
                    // Stays empty if reading the body fails, so decodeByteArray returns null and
                    // the image view is cleared.
                    byte[] decodedString = {};
                    try {
                        String result = response.body().string();
                        Common.showLog(result);
                        // Malformed Base64 throws IllegalArgumentException, which skips the inner
                        // catch and lands in the outer one, so nothing is shown.
                        decodedString = Base64.decode(result, Base64.DEFAULT);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    final Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                    // Views may only be changed on the main thread; requireActivity throws if the
                    // dialog is already detached, and the outer catch absorbs that.
                    requireActivity().runOnUiThread(() -> baseBind.qrCode.setImageBitmap(decodedByte));
                }

            }catch (Exception e){
                e.printStackTrace();
            }
        }).start();
    }

    @Override
    public void onResume() {
        super.onResume();
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);

    }

    @Override
    public int layout() {
        return R.layout.coupon_dialog;
    }

    public CallBack getCallBack() {
        return mCallBack;
    }

    public void setCallBack(CallBack callBack) {
        mCallBack = callBack;
    }

}
