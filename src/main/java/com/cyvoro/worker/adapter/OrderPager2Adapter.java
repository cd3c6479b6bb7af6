/*
 * Serves a fixed list of fragments to a ViewPager2 and gives an indicator a title and icon for
 * each page. Titles and icons wrap with a modulo, so shorter lists repeat: with 3 titles, page 4
 * gets titles.get(1). Fallbacks are "title <position>" and icon 0.
 */
package com.cyvoro.worker.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.cyvoro.worker.widget.viewpagerindicator.IconPagerAdapter;

import java.util.List;

public class OrderPager2Adapter extends FragmentStateAdapter implements IconPagerAdapter {

    private List<Fragment> fragments;
    private List<String> titles;
    private List<Integer> icons;


    public OrderPager2Adapter(FragmentActivity fragmentActivity, List<Fragment> fragments) {
        super(fragmentActivity);
        this.fragments = fragments;
    }

    public OrderPager2Adapter(FragmentActivity fragmentActivity, List<Fragment> fragments, List<String> titles) {
        super(fragmentActivity);
        this.fragments = fragments;
        this.titles = titles;
    }

    public OrderPager2Adapter(FragmentActivity fragmentActivity, List<Fragment> fragments, List<String> titles, List<Integer> icons) {
        super(fragmentActivity);
        this.fragments = fragments;
        this.titles = titles;
        this.icons = icons;
    }
    /**
     * Same lookup as createFragment, outside the ViewPager2 adapter contract.
     */
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    public List<Fragment> getFragments() {
        return fragments;
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages here, while getItemCount has no such check.
        return fragments == null ? 0 : fragments.size();
    }

    public CharSequence getPageTitle(int position) {
        if (titles != null && titles.size() > 0) {
            // Titles are upper-cased; for example, with 2 titles, page 5 uses titles.get(1).
            return titles.get(position % titles.size()).toUpperCase();
        }
        return "title " + position;
    }

    /**
     * Return fragment with respect to Position .
     */
    @Override
    public Fragment createFragment(int position) {
        // Returns the stored instance, so the same fragment object is handed back each time a
        // position is created.
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        // Needs a non-null fragment list, unlike getCount.
        return fragments.size();
    }

    @Override
    public int getIconResId(int index) {
        if(icons != null && icons.size() > 0) {
            // Icons wrap like titles; with no icon list every page gets 0.
            return icons.get(index % icons.size());
        }
        return 0;
    }
}
