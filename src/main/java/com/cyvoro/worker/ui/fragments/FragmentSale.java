/*
 * Hosts three FragmentSaleList pages in a ViewPager with tabs and one shared search box. The
 * search icon, or the keyboard's search action, passes the typed text to the page currently shown.
 * The static isNeedFresh flag lets other code ask for all three lists to reload from their first
 * page on the next onResume.
 */
package com.cyvoro.worker.ui.fragments;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.ui.activities.MyCustomerActivity;
import com.cyvoro.worker.utils.Common;

public class FragmentSale extends BaseFragment {
    public static final String[] TITLES = new String[]{
            YXGApp.getIdString(R.string.batch_format_string_2974),
            YXGApp.getIdString(R.string.batch_format_string_2975),
            YXGApp.getIdString(R.string.batch_format_string_2976) };
    private ViewPager mViewPager;
    private TabLayout tableLayout;
    private FragmentSaleList[] mBaseFragments;
    /**
     * Static, so it refers to the box of the most recently created instance and can be read
     * without a reference to this fragment.
     */
    public static EditText mEditText;
    public TabLayout getTab(){
        return tableLayout;
    }

    /**
     * Cleared once onResume has reloaded the lists, so each request triggers a single refresh.
     */
    public static boolean isNeedFresh = false;

    @Override
    public void initLayout() {
        mLayoutID = R.layout.fragment_sale;
    }

    @Override
    public View initView(View v) {
        mViewPager = v.findViewById(R.id.view_pager);
        mEditText = v.findViewById(R.id.input_box);
        final ImageView search = v.findViewById(R.id.search_now);
        search.setOnClickListener(v1 -> {
            mBaseFragments[mViewPager.getCurrentItem()].search(mEditText.getText().toString());
        });
        mEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is handled: it hides the keyboard and reuses the icon's
                // click; returning false leaves other actions to default handling.
                if(actionId==EditorInfo.IME_ACTION_SEARCH){
                    Common.hideKeyBoard(mEditText);
                    search.performClick();
                    return true;
                }
                return false;
            }
        });

        tableLayout = (TabLayout) v.findViewById(R.id.sliding_tablayout);
        // Positions 0 to 2 line up with TITLES and with the index passed to newInstance.
        mBaseFragments = new FragmentSaleList[]{FragmentSaleList.newInstance(0),
                FragmentSaleList.newInstance(1),FragmentSaleList.newInstance(2)};
        mViewPager.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager()) {
            @Override
            public int getCount() {
                return mBaseFragments.length;
            }

            @Override
            public Fragment getItem(int position) {
                return mBaseFragments[position];
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                Object item = super.instantiateItem(container, position);
                mBaseFragments[position] = (FragmentSaleList) item;
                return item;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return TITLES[position];
            }
        });
        tableLayout.setupWithViewPager(mViewPager);
        ImageView people = v.findViewById(R.id.people);
        people.setOnClickListener(v1 -> {
            startActivity(new Intent(mContext,MyCustomerActivity.class));
        });
        return v;
    }

    @Override
    public void initData() {

    }

    @Override
    public void getFirstData() {

    }

    @Override
    public void getNextData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads all three pages from their first page, then resets the flag.
        if(isNeedFresh){
            mBaseFragments[0].getFirstData();
            mBaseFragments[1].getFirstData();
            mBaseFragments[2].getFirstData();
            isNeedFresh=false;
        }
    }
}
