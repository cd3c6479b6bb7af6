package com.cyvoro.worker.manager;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.youth.banner.loader.ImageLoader;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.model.CommonModel;
import com.cyvoro.worker.model.FinishOrderModel;

import ea.d_2;

import fa.b_2;

import la.a_2;

public class GlideImageLoader extends ImageLoader {

    private static final long serialVersionUID = -6489901336220922856L;

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // A null path skips the load, so the view keeps whatever it already shows.
        if (path == null)
            return;
        String url;
        if (path instanceof CommonModel){
            url = ((CommonModel) path).pic;
        }
        else if (path instanceof FinishOrderModel.OrderPic){
            url = ((FinishOrderModel.OrderPic) path).picurl;
        }
        else{
            url = "";
        }

        d_2.h().d(url, imageView, YXGApp.mOptions, new a_2() {
            @Override
            public void onLoadingStarted(String imageUri, View view) {
            }

            @Override
            public void onLoadingFailed(String imageUri, View view, b_2 reason) {
            }

            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {

            }

            @Override
            public void onLoadingCancelled(String imageUri, View view) {
            }
        });

    }
}
