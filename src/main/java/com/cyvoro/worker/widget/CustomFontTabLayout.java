/*
 * Material TabLayout that offers methods shaped like another tab strip's API, including its
 * com.flyco OnTabSelectListener, each mapped onto the TabLayout equivalent.
 */
package com.cyvoro.worker.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.android.material.tabs.TabLayout;

/**
 * The app's tab strip over a ViewPager (a material TabLayout).
 */
public class CustomFontTabLayout extends TabLayout {

    public CustomFontTabLayout(Context context) {
        super(context);
    }

    public CustomFontTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Equal-width tabs when true, scrollable content-width tabs otherwise. */
    public void setTabSpaceEqual(boolean equal) {
        setTabMode(equal ? MODE_FIXED : MODE_SCROLLABLE);
    }

    public void setViewPager(ViewPager pager) {
        // setupWithViewPager fills the tabs from the pager adapter's page titles and keeps
        // selection in step with paging.
        setupWithViewPager(pager);
    }

    public void setCurrentTab(int position) {
        // An out-of-range position gives a null tab and is ignored.
        Tab tab = getTabAt(position);
        if (tab != null) {
            tab.select();
        }
    }

    /** Tells the listener the position of a selected or reselected tab. */
    public void setOnTabSelectListener(final OnTabSelectListener listener) {
        // Each call adds another listener beside any earlier ones; unselection is never reported.
        addOnTabSelectedListener(new OnTabSelectedListener() {
            @Override
            public void onTabSelected(Tab tab) {
                listener.onTabSelect(tab.getPosition());
            }

            @Override
            public void onTabUnselected(Tab tab) {
            }

            @Override
            public void onTabReselected(Tab tab) {
                listener.onTabReselect(tab.getPosition());
            }
        });
    }
}
