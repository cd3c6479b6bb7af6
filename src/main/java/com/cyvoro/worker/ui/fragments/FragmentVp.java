/*
 * Hosts a two-page ViewPager whose pages are FragmentImage instances for indexes 0 and 1, opening
 * on the page given by the "position" argument.
 */
package com.cyvoro.worker.ui.fragments;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.cyvoro.worker.R;
import com.cyvoro.worker.databinding.FragmentVpBinding;

public class FragmentVp extends BaseBindFragment<FragmentVpBinding>{



    private int position;

    @Override
    public void initData() {


    }

    @Override
    public void initActivityBundle(Bundle args) {
        // Bundle.getInt returns 0 when "position" is absent, so the pager then opens on the first
        // page.
        position = args.getInt("position");
    }

    @Override
    public void initLayout() {
        mLayoutID = R.layout.fragment_vp;
    }

    @Override
    public void initView() {

        baseBind.viewpager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT){
            @Override
            public Fragment getItem(int position) {

                // This position parameter is the page index, 0 or 1, and hides the field.
                return FragmentImage.newInstance(position);
            }

            @Override
            public int getCount() {
                return 2;
            }
        });
        baseBind.viewpager.setCurrentItem(position);

    }
}
