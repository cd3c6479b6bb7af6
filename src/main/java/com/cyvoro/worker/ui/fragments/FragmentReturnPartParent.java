/*
 * Hosts the return-parts screen as a ViewPager whose pages are FragmentBadPart instances, one per
 * entry in TITLES. The tab strip is bound to the pager and then hidden, so the user sees only the
 * pages. The toolbar's navigation button finishes the host activity. The list hooks getFirstData,
 * getNextData and initData are left empty, because the pages load their own data.
 */
package com.cyvoro.worker.ui.fragments;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;

public class FragmentReturnPartParent extends BaseFragment {
    private ViewPager mViewPager;
    /**
     * Page titles are resolved once, when the class is initialized. The array length sets the page
     * count.
     */
    private static final String[] TITLES = new String[]{YXGApp.Companion.getIdString( R.string.batch_format_string_3200),
            };

    @Override
    public void getFirstData() {

    }

    @Override
    public void getNextData() {

    }

    @Override
    public void initLayout() {
               mLayoutID = R.layout.fragment_return_parts;
    }

    @Override
    public void initData() {

    }

    @Override
    public View initView(View v) {
        Toolbar toolbar = (Toolbar) v.findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        mViewPager = (ViewPager) v.findViewById(R.id.view_pager);
        mViewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public int getCount() {
                return TITLES.length;
            }

            @Override
            public Fragment getItem(int position) {
                // FragmentPagerAdapter calls getItem only when the child manager has no fragment
                // for that position yet, so a new instance is created just then.
                return new FragmentBadPart();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return TITLES[position];
            }
        });
        TabLayout tabLayout = (TabLayout) v.findViewById(R.id.tab_layout);
        // Setting up the tabs takes the titles from getPageTitle. Hiding the layout afterwards
        // keeps that link while showing no tabs.
        tabLayout.setupWithViewPager(mViewPager);
        tabLayout.setVisibility(View.GONE);
        mViewPager.setCurrentItem(1);

        return v;
    }
}
