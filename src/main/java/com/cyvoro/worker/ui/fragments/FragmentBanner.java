package com.cyvoro.worker.ui.fragments;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.cyvoro.worker.R;
import com.cyvoro.worker.model.CommonModel;

public class FragmentBanner extends BaseFragment {
    private CommonModel commonModel;

    /**
     * The model is kept in a field rather than in the arguments, so only a fragment built here has
     * it. initView reads its pic only when the model is present.
     */
    public static FragmentBanner newInstance(CommonModel commonModel){
        FragmentBanner fragmentBanner = new FragmentBanner();
        fragmentBanner.commonModel = commonModel;
        return fragmentBanner;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initLayout() {
        mLayoutID = R.layout.fragment_banner;
    }

    @Override
    public View initView(View view) {
        ImageView imageView = view.findViewById(R.id.image_banner);
        if (commonModel != null) {
            Glide.with(mContext).load(commonModel.pic).into(imageView);
        }
        return view;
    }

    @Override
    public void getFirstData() {

    }

    @Override
    public void getNextData() {

    }
}
