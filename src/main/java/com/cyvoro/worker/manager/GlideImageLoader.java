/*
 * Image loader for the banner library that turns each banner entry into a URL and hands it to the
 * Universal Image Loader for display in the given ImageView. A CommonModel entry supplies its pic
 * field, and a FinishOrderModel.OrderPic entry supplies its picurl field.
 */
package com.cyvoro.worker.manager;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.youth.banner.loader.ImageLoader;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.model.CommonModel;
import com.cyvoro.worker.model.FinishOrderModel;


import com.nostra13.universalimageloader.core.assist.FailReason;

import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

public class GlideImageLoader extends ImageLoader {

    private static final long serialVersionUID = -6489901336220922856L;

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // A null entry returns at once and leaves the ImageView untouched.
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
            // Any other entry type sends an empty URL to the loader.
            url = "";
        }

        // Loads through the Universal Image Loader singleton, using the display options held in
        // YXGApp.mOptions.
        com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(url, imageView, YXGApp.mOptions, new ImageLoadingListener() {
            @Override
            public void onLoadingStarted(String imageUri, View view) {
            }

            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason reason) {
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
