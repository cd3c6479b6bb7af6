/*
 * Shows three tabs over a ViewPager, where each page is a FragmentReturnWait and the tab strip
 * takes its labels from TITLES through getPageTitle. The first page gets a null argument and the
 * others get their position as text. The data hooks are empty, so any loading is done by the child
 * pages.
 */
package com.cyvoro.worker.ui.fragments;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;

public class FragmentBadPart extends BaseFragment {


    private ViewPager mViewPager;

    /**
     * The titles are resolved once, when the class loads. The array length also sets the page
     * count, so adding a title adds a page.
     */
    private static final String[] TITLES = {YXGApp.getIdString(R.string.batch_format_string_2883), YXGApp.getIdString(R.string.batch_format_string_2884), YXGApp.getIdString(R.string.batch_format_string_2885)};

    @Override
    public void initData() {

    }

    @Override
    public void initLayout() {
        mLayoutID = R.layout.fragment_bad_part;
    }

    @Override
    public View initView(View view) {
        mViewPager = view.findViewById(R.id.view_pager);
        // The child fragment manager makes the pages belong to this fragment rather than to the
        // activity.
        mViewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {

            @Override
            public int getCount() {
                return TITLES.length;
            }

            @Override
            public Fragment getItem(int position) {
                // Position 0 passes null. Position 2 passes "2" by string concatenation.
                if(position == 0){
                    return FragmentReturnWait.getInstance(null);
                }
                return FragmentReturnWait.getInstance(position + "");
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return TITLES[position];
            }
        });

        TabLayout tabLayout = view.findViewById(R.id.tab_layout);
        // This runs after the adapter is set, so the tabs are built from the adapter's count and
        // titles.
        tabLayout.setupWithViewPager(mViewPager);
        return view;
    }

    @Override
    public void getFirstData() {

    }

    @Override
    public void getNextData() {

    }
}
