/*
 * Keeps an ordered list of PageInfo entries and builds each page's fragment by reflection, from
 * its class and args, when the pager asks for it. Adding or removing a page notifies the pager.
 * Because getItemPosition answers POSITION_NONE, every shown page is then torn down and rebuilt
 * from its PageInfo, so any data a page must keep belongs in its args.
 */
package com.cyvoro.worker.adapter;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.cyvoro.worker.manager.OrderPicManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager of picture pages that can be added and removed while it is shown. It sets itself on the
 * pager it is given; each page is a fragment of the given class made with the given arguments.
 */
public class DynamicTabFragmentPagerAdapter extends FragmentStatePagerAdapter {

    private final Context context;
    private final ViewPager viewPager;
    private final List<PageInfo> pages = new ArrayList<>();

    public DynamicTabFragmentPagerAdapter(Context context, FragmentManager fm, ViewPager viewPager) {
        // Only the page on screen is resumed; the neighbours the pager keeps alive stay started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.context = context;
        this.viewPager = viewPager;
        // The adapter attaches itself here, so a new instance is already live on the pager and
        // shows nothing until addPage is called.
        viewPager.setAdapter(this);
    }

    public void addPage(String title, Class<? extends Fragment> fragmentClass, OrderPicManager.OrderPicItem picItem, Bundle args) {
        pages.add(new PageInfo(title, fragmentClass, picItem, args));
        notifyDataSetChanged();
    }

    public void removePage(int position) {
        // Positions out of range are ignored instead of throwing.
        if (position >= 0 && position < pages.size()) {
            pages.remove(position);
            notifyDataSetChanged();
        }
    }

    /**
     * Returns the live list; changing it directly skips notifyDataSetChanged, so the pager does
     * not see the change.
     */
    public List<PageInfo> getPages() {
        return pages;
    }

    public int getPicItemCount() {
        return pages.size();
    }

    @Override
    public Fragment getItem(int position) {
        PageInfo page = pages.get(position);
        // The fragment class needs a public no-argument constructor; picItem is not passed to the
        // fragment, only args are.
        return Fragment.instantiate(context, page.fragmentClass.getName(), page.args);
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    /** Pages move when one is removed, so every page is looked up again. */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return pages.get(position).title;
    }

    public static class PageInfo {
        public final String title;
        public final Class<? extends Fragment> fragmentClass;
        public final OrderPicManager.OrderPicItem picItem;
        public final Bundle args;

        PageInfo(String title, Class<? extends Fragment> fragmentClass, OrderPicManager.OrderPicItem picItem, Bundle args) {
            this.title = title;
            this.fragmentClass = fragmentClass;
            this.picItem = picItem;
            this.args = args;
        }
    }
}
