/*
 * Shows a payment code to be scanned, taken from the PayCode that newInstance stores in the
 * arguments and initBundle reads back. When the barcode flag is "2", the pay code string is turned
 * into a QR bitmap on the spot. Otherwise the pay code is used as a URL whose response body is
 * Base64 text of an image. Both the sure and close buttons dismiss.
 */
package com.cyvoro.worker.ui.dialogs;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;

import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.databinding.DialogWeixinPayBinding;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.QRCode;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;

public class PayDialog extends BaseDialog<DialogWeixinPayBinding> {

    private OrderModel.PayCode codeUrl;

    public static   PayDialog newInstance(OrderModel.PayCode codeUrl){
        Bundle bundle = new Bundle();
        bundle.putSerializable("codeurl", codeUrl);
        PayDialog dialog = new PayDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    public PayDialog(){

    }

    @Override
    public void initBundle(Bundle bundle) {
        codeUrl = (OrderModel.PayCode) bundle.getSerializable("codeurl");
    }

    @Override
    public void initLayout() {
        mLayoutID = R.layout.dialog_weixin_pay;
    }

    @Override
    public void initView(View view) {
        // A null PayCode or an empty pay code leaves the image and the text unset; the buttons are
        // still wired.
        if (codeUrl != null && !TextUtils.isEmpty(codeUrl.getPayCode())){
            if ("2".equals(codeUrl.getBarcode())){
                // 二维码扫描
                baseBind.qrCode.setImageBitmap(QRCode.createQRCode(codeUrl.getPayCode()));
                Common.showLog("codeUrl.getPayCode() " + codeUrl.getPayCode());
            }else {
                // 直接加载图片
                new Thread(()->{
                    // The download runs on its own thread because Android forbids network calls on
                    // the main thread, and execute blocks that thread until the response arrives.
                    try{
                        // 创建一个请求对象
                        Request request = new Request.Builder().url(codeUrl.getPayCode()).build();
                        //发送请求获取响应

                        Response response=new OkHttpClient().newCall(request).execute();
                        //判断请求是否成功
                        if(response.isSuccessful()&& response.body()!=null){
                            // Stays empty if reading the body fails; decodeByteArray then returns
                            // null.
                            byte[] bytes = new byte[0];
                            try {
                                String aa = response.body().string();
                                Common.showLog(aa);
                                // The body text is decoded from Base64 into the raw image bytes.
                                bytes = Base64.decode(aa, Base64.DEFAULT);
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            Bitmap bitmap1 = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                            // Views may only be changed on the main thread, so the decoded bitmap
                            // is posted there through the activity.
                            mActivity.runOnUiThread( ()->baseBind.qrCode.setImageBitmap(bitmap1));

                        }

                    }catch (Exception e){
                        // Any failure in the request or decoding is only printed, and the image
                        // stays as the layout left it.
                        e.printStackTrace();
                    }
                }).start();
            }
            Common.showLog(getClass().getSimpleName()+" "+codeUrl.getPayCode());
            // The message is the pay type followed by a fixed string resource.
            baseBind.content.setText(codeUrl.getPayType() + YXGApp.getIdString(R.string.batch_format_string_4994));
        }

        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        baseBind.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }
}
