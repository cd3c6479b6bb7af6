/*
 * Shows one full-size guide screenshot, chosen by the device brand and by the index passed in the
 * arguments, using the same two drawables per brand that FragmentHelpSettings shows as thumbnails.
 */
package com.cyvoro.worker.ui.fragments;

import android.os.Build;
import android.os.Bundle;

import com.bumptech.glide.Glide;
import com.cyvoro.worker.R;
import com.cyvoro.worker.databinding.FragmentImageBinding;

public class FragmentImage extends BaseBindFragment<FragmentImageBinding> {

    /**
     * Indexes 0 and 1 are the only values that load an image; any other value leaves the view
     * blank.
     */
    private int index = 0;

    @Override
    public void initLayout() {
        mLayoutID = R.layout.fragment_image;
    }

    public static FragmentImage newInstance(int index){
        Bundle args = new Bundle();
        args.putInt("index",index);
        FragmentImage fragment = new FragmentImage();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initBundle(Bundle bundle) {
        // getInt returns 0 when the key is missing, so an instance built without arguments shows
        // the first screenshot.
        index = bundle.getInt("index");
    }

    @Override
    public void initData() {
        // The brand match is a case-sensitive prefix check; brands outside the two matched ones
        // load nothing, and the image view stays empty.
        String brand = Build.BRAND;
        if (brand.startsWith("HUAWEI")) {
            if (index == 0) {
                Glide.with(mContext).load(R.mipmap.huawei_p1).into(baseBind.photoImage);
            }else if (index == 1){
                Glide.with(mContext).load(R.mipmap.huawei_p2).into(baseBind.photoImage);
            }
        }else if (brand.startsWith("oppo") || brand.startsWith("OPPO")){
            if (index == 0) {
                Glide.with(mContext).load(R.mipmap.oppo_p1).into(baseBind.photoImage);
            }else if (index == 1){
                Glide.with(mContext).load(R.mipmap.oppo_p2).into(baseBind.photoImage);
            }
        }
    }
}
