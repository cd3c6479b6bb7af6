/*
 * Supplies a new FragmentViewPager from createNewFragment and leaves both data-loading hooks
 * empty.
 */
package com.cyvoro.worker.ui.activities;

import androidx.fragment.app.Fragment;

import com.cyvoro.worker.ui.fragments.FragmentViewPager;

public class ViewPagerActivty extends BaseFragmentActivity {

    @Override
    public void getFirstData() {

    }

    @Override
    public void getNextData() {

    }

    @Override
    public Fragment createNewFragment() {
        return new FragmentViewPager();
    }

}
