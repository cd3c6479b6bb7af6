/*
 * Serves a fixed list of fragments to a classic ViewPager through FragmentStatePagerAdapter and
 * supplies tab titles and a custom tab view. Page titles wrap over the title list with a modulo
 * and fall back to "title <position>"; getIconResId always returns 0. getTabView indexes titles
 * and mTabEntities directly without wrapping, so it needs the four-argument constructor with lists
 * covering every position.
 */
package com.cyvoro.worker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.cyvoro.worker.R;
import com.cyvoro.worker.widget.TabEntity;
import com.cyvoro.worker.widget.viewpagerindicator.IconPagerAdapter;

import java.util.List;

public class OrderPagerAdapter extends FragmentStatePagerAdapter implements IconPagerAdapter {

    private List<Fragment> fragments;
    private List<String> titles;
    private List<TabEntity> mTabEntities;

    public OrderPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    public OrderPagerAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    public OrderPagerAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles, List<TabEntity> tabEntities) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
        this.mTabEntities = tabEntities;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    public List<Fragment> getFragments() {
        return fragments;
    }

    @Override
    public int getCount() {
        // A null fragment list counts as zero pages.
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (titles != null && titles.size() > 0) {
            // Upper-cases the title; for example, with 3 titles, page 7 uses titles.get(1).
            return titles.get(position % titles.size()).toUpperCase();
        }
        return "title " + position;
    }

    /**
     * Inflates the top tab layout, puts the title at this exact position into text1 and sets the
     * same selector drawable as the icon for every tab. Positions beyond either list throw, and a
     * null mTabEntities from the shorter constructors fails here.
     */
    public View getTabView(Context context, int position) {
        View v = LayoutInflater.from(context).inflate(R.layout.layout_tab_top, null);
        TextView text = (TextView) v.findViewById(android.R.id.text1);
        text.setText(titles.get(position));
        ImageView imageView = (ImageView) v.findViewById(android.R.id.icon);
        TabEntity tab = mTabEntities.get(position);
        imageView.setImageResource(R.drawable.selector_accept_bg);
        return v;
    }

    @Override
    public int getIconResId(int index) {
        // No page has an icon resource; the indicator always gets 0.
        return 0;
    }
}
