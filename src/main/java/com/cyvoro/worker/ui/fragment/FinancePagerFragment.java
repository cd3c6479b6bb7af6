/*
 * Hosts a pager of StatisticsOrderFragment tabs, one per title, with titles chosen by whether the
 * StatisticsModel passed under "statistics_extra" is settled. onCreate reads the arguments and
 * builds the titles. onCreateView inflates the layout and registers an EventBus subscriber.
 * onActivityCreated creates the pages and links tabs to pager, and onDestroyView unregisters the
 * subscriber. Swipe-to-refresh requests, whether called directly or derived from touch events, are
 * forwarded to the visible page.
 */
package com.cyvoro.worker.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.MotionEventCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.OrderPager2Adapter;
import com.cyvoro.worker.callback.FragmentModel;
import com.cyvoro.worker.callback.SwipeRefreshListener;
import com.cyvoro.worker.callback.TopBarActionModel;
import com.cyvoro.worker.model.StatisticsModel;
import com.cyvoro.worker.model.TotalCountModel;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.ui.SearchActivity;
import com.cyvoro.worker.ui.myorder.OrderListFragment;
import com.cyvoro.worker.ui.myorder.StatisticsOrderFragment;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.LogUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class FinancePagerFragment extends Fragment implements View.OnClickListener
        , OrderListFragment.TotalCountCallback  ,FragmentModel , SwipeRefreshListener {

    public static final String TAG = LogUtils.makeLogTag(FinancePagerFragment.class);
    /**
     * Argument keys written by newInstance and read in onCreate; a missing key leaves state, index
     * or skyRole at 0.
     */
    public static final String NAME_ARGS = "orderfragment_state";
    public static final String ARGS_INDEX = "orderfragment_index";
    public static final String ARGS_SKY = "orderfragment_issky";
    /**
     * Set in onAttach when the host implements the interface and cleared in onDetach;
     * onPageSelected checks it for null.
     */
    public DispatchFragment.OnListFragmentInteractionListener mListener;
    private TabLayout mTabLayout;
    private String[] mStatusStrings;
    private String[] mTitleArray;
    private OrderPager2Adapter adapter;
    private List<String> mTitles = new ArrayList<>();
    private ViewPager2 viewPager;
    private int state;
    private int index;
    /**
     * A new recorder is created in each onCreateView and unregistered in onDestroyView.
     */
    private EventBusChangeRecorder recorder;
    private UserModel user;
    private int skyRole=0;

    /**
     * Supplies the tab titles and every page; initTitle dereferences it, so the arguments must
     * carry it under "statistics_extra".
     */
    private StatisticsModel mModel ;
    public FinancePagerFragment() {
        state=0;
        index=0;
    }

    @Override
    public void setTotalCount(int total,String text) {
    }

    @Override
    public TopBarActionModel getTitle() {

        TopBarActionModel topBarModel = new TopBarActionModel("");
        return topBarModel;
    }

    /**
     * Before the view and adapter exist this does nothing; afterwards the flag reaches the visible
     * page only if it implements SwipeRefreshListener.
     */
    @Override
    public void setSwipeToRefreshEnabled(boolean enable) {
        if(isAdded()&&viewPager!=null&&adapter!=null){
            Fragment fragment = adapter.getItem(viewPager.getCurrentItem());
            if(fragment!=null&&fragment instanceof SwipeRefreshListener){
                ((SwipeRefreshListener) fragment).setSwipeToRefreshEnabled(enable);
            }
        }
    }

    // on down, up or cancel, lets the current page refresh only when type is 0
    public void dispatchTouchEvent(MotionEvent event, int type) {
        int action = MotionEventCompat.getActionMasked(event);
        if(action==MotionEvent.ACTION_DOWN||action==MotionEvent.ACTION_UP||action==MotionEvent.ACTION_CANCEL){
            if(viewPager!=null&&viewPager.getAdapter()!=null){
                // The adapter is cast to OrderPager2Adapter, the type installed in
                // onActivityCreated.
                Fragment fragment = ((OrderPager2Adapter) viewPager.getAdapter()).getItem(viewPager.getCurrentItem());
                if(fragment!=null&&fragment instanceof SwipeRefreshListener){
                    if(type==0){
                        ((SwipeRefreshListener) fragment).setSwipeToRefreshEnabled(true);
                    }else{
                        ((SwipeRefreshListener) fragment).setSwipeToRefreshEnabled(false);
                    }
                }
            }
        }
    }

    /**
     * Receives TotalCountModel events from the EventBus while registered.
     */
    public class EventBusChangeRecorder{
        private EventBusChangeRecorder(){
        }

        @Subscribe
        public void recordCustomerChange(TotalCountModel event){
            int currentState = state;
            int currState = event.state;
        }

    }
    public static FinancePagerFragment newInstance() {

        FinancePagerFragment fragment = new FinancePagerFragment();

        return fragment;
    }

    public static FinancePagerFragment newInstance(int state, int index) {
        return newInstance(state, index, 0);
    }

    /**
     * Stores state, index and skyRole in the arguments; the two-argument form passes skyRole 0.
     */
    public static FinancePagerFragment newInstance(int state, int index, int skyRole) {
        FinancePagerFragment fragment = new FinancePagerFragment();
        Bundle args = new Bundle();
        args.putInt(NAME_ARGS, state);
        args.putInt(ARGS_INDEX, index);
        args.putInt(ARGS_SKY, skyRole);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Picks one of two string sets per tab by mModel.isSettle(). mTitles is cleared first, so a
     * repeated call does not duplicate tabs; its size sets the page count in onActivityCreated.
     */
    private void initTitle() {

        mStatusStrings = new String[3];
        mStatusStrings[0] = YXGApp.getIdString(mModel.isSettle()?R.string.batch_format_string_4441:R.string.batch_format_string_4442);
        mStatusStrings[1] = YXGApp.getIdString(mModel.isSettle()?R.string.batch_format_string_4443:R.string.batch_format_string_4444);
        mStatusStrings[2] = YXGApp.getIdString(mModel.isSettle()?R.string.batch_format_string_4445:R.string.batch_format_string_4446);

        mTitleArray = new String[mStatusStrings.length];
        mTitles.clear();
        mTitles.addAll(Arrays.asList(mStatusStrings));

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        List<Fragment> list = new ArrayList<>();
        // Page i receives the model, its index and i + 1, so three titles give pages 0–2 with
        // values 1–3.
        for (int i = 0; i < mTitles.size(); i++) {
            list.add(StatisticsOrderFragment.getInstance(mModel,i,i+1));
        }
        adapter = new OrderPager2Adapter(getActivity(),list, mTitles);
        viewPager.setAdapter(adapter);
        // A limit of 6 exceeds the three pages, so every page stays created while switching tabs.
        viewPager.setOffscreenPageLimit(6);
        new TabLayoutMediator(mTabLayout, viewPager,
                (tab, position) -> {
                    tab.setText(mTitles.get(position)
                    );

                }
        ).attach();

        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // Fires only for the second page in state 0 with a listener attached. The user
                // must also have a non-zero groupid or createright "1" before onScrolling(0) is
                // called.
                if(position==1&&state==0&&mListener!=null)
                {
                    if(user.groupid!=0||"1".equals(user.createright))
                    {
                        mListener.onScrolling(0);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Opens on the page given by index, 0 by default.
        viewPager.setCurrentItem(index);

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host without the interface is only logged, which leaves mListener null.
        if (context instanceof DispatchFragment.OnListFragmentInteractionListener) {
            mListener = (DispatchFragment.OnListFragmentInteractionListener) context;
        } else {
            LogUtils.LOGE(TAG, context.toString()
                    + " must implement OnListFragmentInteractionListener");
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Both the search icon and the title open search with an empty query.
        if (id == R.id.search_iv || id == R.id.title_tv) {
            startSearchActivity("");
        }
    }

    private void startSearchActivity(String status) {

        Intent intent = new Intent(getContext(), SearchActivity.class);
        Common.showLog("SearchActivity 这是order点进来666");
        intent.putExtra("query", status);
        startActivity(intent);
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        // user is loaded before the arguments and is later read in onPageSelected.
        user = CommonUtils.getUserInfo(getContext());
        Bundle bundle = getArguments();
        if(bundle!=null){
            state = bundle.getInt(NAME_ARGS, 0);
            index = bundle.getInt(ARGS_INDEX, 0);
            skyRole = bundle.getInt(ARGS_SKY,0);
            mModel = (StatisticsModel) bundle.getSerializable("statistics_extra");
        }
        LogUtils.LOGD(TAG,"state="+state+",index="+index+",mModel="+mModel);

        // Titles must exist before onActivityCreated, which sizes the pager from mTitles.
        initTitle();
        super.onCreate(savedInstanceState);
        // retain this fragment
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated without a parent, so layout params from the container are not applied to the
        // root view.
        View v = LayoutInflater.from(getActivity()).inflate(
                R.layout.order_fragment2 , null);

        viewPager = v.findViewById(R.id.order_pager);
        mTabLayout = v.findViewById(R.id.sliding_tablayout);

        recorder = new EventBusChangeRecorder();
        // Paired with the unregister in onDestroyView; with setRetainInstance(true) the instance
        // survives, and each new view registers a fresh recorder.
        CommonUtils.getEventBus().register(recorder);

        // Any non-zero state removes the layout's padding.
        if(state!=0){
            v.setPadding(0,0,0,0);
        }
        return v;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        CommonUtils.getEventBus().unregister(recorder);

    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public void onResume() {
        super.onResume();

    }


}
