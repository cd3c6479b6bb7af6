/*
 * Hosts two child fragments in one container and switches between them from the toolbar menu:
 * FragmentNearShop for map mode (state 1, added at start) and FragmentShopList for list mode
 * (state 0, created on first use and then reused). state decides which menu onCreateOptionsMenu
 * inflates, and each switch calls invalidateOptionsMenu so the menu is rebuilt for the new mode.
 * The static mFilter is the filter object handed to the list fragment.
 */
package com.cyvoro.worker.ui.fragments;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.ui.activities.SingleFragmentActivity;
import com.cyvoro.worker.utils.HelpUtils;

public class FragmentShopListParent extends BaseFragment {

    /**
     * Static, so it outlives this fragment and is the same object FragmentShopList reads; changes
     * to it apply on the list's next load.
     */
    public static FragmentMapFilter.Filter mFilter = new FragmentMapFilter.Filter();
    public FragmentShopList mFragmentShopList;
    private FragmentNearShop mFragmentNearShop;
    private FragmentManager mFragmentManager;

    private Toolbar toolbar;

    // 0 table 1 map
    private int state = 1;


    @Override
    public void getFirstData() {

    }

    @Override
    public void getNextData() {

    }

    @Override
    public void initData() {
        mFragmentManager = getChildFragmentManager();
        mFragmentNearShop = new FragmentNearShop();
        // Map mode is the starting view, matching the initial state of 1.
        mFragmentManager.beginTransaction().add(R.id.fragment_shops, mFragmentNearShop).show(mFragmentNearShop).commit();
    }

    @Override
    public void initLayout() {
        mLayoutID = R.layout.fragment_shop_list_parent;
    }

    @Override
    public View initView(View view) {
        // The cast below requires the host to be SingleFragmentActivity; the toolbar becomes its
        // action bar so this fragment's menu appears on it.
        toolbar = view.findViewById(R.id.toolbar);
        ((SingleFragmentActivity) getActivity()).setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener((v) -> {
            getActivity().finish();
        });
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // While the list is shown (state 0) the menu offers the map action, and while the map is
        // shown it offers the list action.
        if (state == 0)
            inflater.inflate(R.menu.shop_menu_map, menu);
        else
            inflater.inflate(R.menu.shop_menu_list, menu);
    }

    //menu选择不同选项时
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_list) {
            state = 0;
            // The list fragment is added only once; later switches only hide and show it, so its
            // loaded data and scroll position are kept.
            if (mFragmentShopList != null && mFragmentShopList.isAdded()) {
                mFragmentManager.beginTransaction().hide(mFragmentNearShop).show(mFragmentShopList).commit();
            } else {
                mFragmentShopList = FragmentShopList.newInstance(mFilter);
                mFragmentManager.beginTransaction()
                        .add(R.id.fragment_shops, mFragmentShopList)//没有添加过，用add添加，否则用show显示
                        .hide(mFragmentNearShop)
                        .show(mFragmentShopList)
                        .commit();
            }
            getActivity().invalidateOptionsMenu();
            toolbar.setTitle(YXGApp.getIdString(R.string.batch_format_string_2880));
        } else if (item.getItemId() == R.id.action_map) {
            state = 1;
            if (mFragmentNearShop != null && mFragmentNearShop.isAdded()) {
                mFragmentManager.beginTransaction().hide(mFragmentShopList).show(mFragmentNearShop).commit();
                toolbar.setTitle(YXGApp.getIdString(R.string.batch_format_string_2881));
            } else {
                mFragmentNearShop = new FragmentNearShop();
                mFragmentManager.beginTransaction().add(R.id.fragment_shops, mFragmentNearShop).show(mFragmentNearShop).commit();
                toolbar.setTitle(YXGApp.getIdString(R.string.batch_format_string_2881));
            }
            getActivity().invalidateOptionsMenu();
        } else if (item.getItemId() == R.id.action_filter) {
            // Opens FragmentMapFilter through a type 36 intent; like the two switch actions it
            // returns true, while any other item goes to the base class.
            mContext.startActivity(HelpUtils.generateTypeIntent(mContext, 36, FragmentMapFilter.class.getName()));
        } else
            return super.onOptionsItemSelected(item);
        return true;
    }
}
