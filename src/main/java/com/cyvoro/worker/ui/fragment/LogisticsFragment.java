/*
 * Hosts the logistics tabs: a TabLayout over a ViewPager whose pages are an inventory list and
 * several LogisticsBaseListFragment subclasses, chosen by two Common flags. Tab titles gain record
 * counts from TotalCountModel events on the CommonUtils bus, handled by EventBusChangeRecorder,
 * while Channel events on the default EventBus can switch the page. onCreate fixes the state and
 * status strings, onCreateView inflates one of two layouts and registers both subscribers,
 * onActivityCreated builds the pages, and onDestroyView unregisters the subscribers. In one layout
 * a balance text is filled from getPartQuota.
 */
package com.cyvoro.worker.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.OrderPagerAdapter;
import com.cyvoro.worker.model.InventoryModel;
import com.cyvoro.worker.model.TotalCountModel;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.response.Channel;
import com.cyvoro.worker.ui.response.ObjectCtrl;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.LogUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import io.reactivex.schedulers.Schedulers;

/**
 * A placeholder fragment containing a simple view.
 */
public class LogisticsFragment extends Fragment implements View.OnClickListener {
    /**
     * Argument key for the state; onCreate reads it with a default of 0.
     */
    public static final String NAME_ARGS = "logisticsfragment_args";
    private ViewPager viewPager;
    private TabLayout mTabLayout;
    private OrderPagerAdapter adapter;
    public static final String TAG = LogUtils.makeLogTag(LogisticsFragment.class);
    /**
     * mStatusStrings holds the base tab names; mTitles holds them with counts appended and, in one
     * configuration, is the title list given to the pager adapter.
     */
    private String[] mStatusStrings;
    private List<String> mTitles = new ArrayList<>();//订单的标题类型集合
    private TextView priceLeft;
    private EventBusChangeRecorder recorder;
    private String[] mTitleArray;
    /**
     * Page to open first, from the host intent's "page" extra.
     */
    private int page = 0;

    /**
     * Set in onAttach only when the host implements OnDataChanged; it is handed to every child
     * page and stays null otherwise.
     */
    private OnDataChanged onDataChangedListener = null;
    public interface OnDataChanged{
       void setData(List<InventoryModel>list);
       List<InventoryModel> getInventoryData();
    }

    /**
     * Stores the state in the arguments; only state 0 gives status strings in initTitle.
     */
    public static LogisticsFragment newInstance(int state){
        LogisticsFragment myFragment = new LogisticsFragment();
        //传递参数
        Bundle bundle = new Bundle();
        bundle.putInt(NAME_ARGS, state);
        myFragment.setArguments(bundle);
        return myFragment;
    }

    private int state = 0;

    @Override
    public void onClick(View v) {
        switch (v.getId()){

        }
    }


    public class EventBusChangeRecorder {
        @Subscribe
        public void recordCustomerChange(TotalCountModel totalCountModel) {
            // Only events whose state is 10001 and whose tabIndex falls inside mTitles are
            // applied.
            if(10001 == totalCountModel.state && totalCountModel.tabIndex < mTitles.size()) {

                // Both branches write the same text: status "A" with count 5 becomes "A(5)", and a
                // count of 0 or less still shows its number.
                if (totalCountModel.count <= 0)
                    mTitles.set(totalCountModel.tabIndex, String.format("%1$s(%2$d)", mStatusStrings[totalCountModel.tabIndex], totalCountModel.count));
                else
                    mTitles.set(totalCountModel.tabIndex, String.format("%1$s(%2$d)", mStatusStrings[totalCountModel.tabIndex], totalCountModel.count));
                mTitleArray = mTitles.toArray(new String[0]);

                // In one configuration, setupWithViewPager is run again so the tabs re-read their
                // titles from the adapter; otherwise only tabs 0 to 2 are relabelled through
                // setTitle, so an event for index 3 changes mTitles but no visible tab.
                if(Common.isSkyworth()){
                    mTabLayout.setupWithViewPager(viewPager);
                }else {
                    Common.showLog(totalCountModel.toString());
                    if (totalCountModel.tabIndex==0) {
                        setTitle(0,totalCountModel.count);

                    }else if (totalCountModel.tabIndex==1) {

                        setTitle(1,totalCountModel.count);

                    }else if (totalCountModel.tabIndex==2) {

                        setTitle(2,totalCountModel.count);

                    }
                }



            }
        }
    }

    /**
     * Default four-name list, replaced by configuration in setTitle and onActivityCreated.
     */
    public String[] newTitles = {YXGApp.getIdString(R.string.batch_format_string_4882), YXGApp.getIdString(R.string.batch_format_string_4884), YXGApp.getIdString(R.string.batch_format_string_2766), YXGApp.getIdString(R.string.batch_format_string_4885)};

    /**
     * Rebuilds newTitles for the current configuration (three names under the second Common flag,
     * four otherwise) and sets tab pos to its name plus the count, e.g. pos 1 with count 7 gives
     * the second name followed by "(7)". pos needs both a tab and a newTitles entry.
     */
    public void setTitle(int pos,int count){
        if (Common.isNiuentai()){
            newTitles = new String[]{YXGApp.getIdString(R.string.batch_format_string_4882), YXGApp.getIdString(R.string.batch_format_string_4884), YXGApp.getIdString(R.string.batch_format_string_4885)};
        }else{
            newTitles = new String[]{YXGApp.getIdString(R.string.batch_format_string_4882), YXGApp.getIdString(R.string.batch_format_string_4884), YXGApp.getIdString(R.string.batch_format_string_2766), YXGApp.getIdString(R.string.batch_format_string_4885)};
        }
        mTabLayout.getTabAt(pos).setText(newTitles[pos]+"("+count+")");
    }



    /**
     * Only state 0 fills the status strings and title array, and mTitles is appended to, so it
     * depends on onCreate running once per instance.
     */
    private void initTitle(){
        if(state == 0) {
            mStatusStrings = new String[]{YXGApp.getIdString(R.string.batch_format_string_4886), YXGApp.getIdString(R.string.batch_format_string_4887), YXGApp.getIdString(R.string.batch_format_string_4888)};
            mTitleArray = new String[3];
        }

        mTitles.addAll(Arrays.asList(mStatusStrings));
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        if (arguments != null) {
            // The state is read before initTitle because initTitle branches on it.
            state = arguments.getInt(NAME_ARGS, 0);

        }
        initTitle();
        super.onCreate(savedInstanceState);
        //保持之前的状态
        setRetainInstance(true);
    }

    private void getPrice(){
        UserModel userInfo = CommonUtils.getUserInfo(getContext());
        // The quota request runs on an io thread and delivers on the main thread; since
        // onCreateView itself runs on the main thread, delivery comes after priceLeft is assigned
        // below.
        Retro.get().getPartQuota(userInfo.getToken(), userInfo.getUserid())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObjectCtrl<String>() {
                    @Override
                    public void success(String response) {
                        priceLeft.setText(response);

                    }
                });

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view;
        // The first Common flag picks the layout that has the balance text and starts its request.
        if (Common.isSkyworth()){
            //添加余额功能
            view = inflater.inflate(R.layout.fragment_logistics_skyworth, container, false);
            getPrice();

        }else {
            view = inflater.inflate(R.layout.fragment_logistics, container, false);
        }

        mTabLayout = view.findViewById(R.id.tabs);
        viewPager = view.findViewById(R.id.viewpager);
        priceLeft= view.findViewById(R.id.price_left);
        recorder = new EventBusChangeRecorder();
        Intent intent = requireActivity().getIntent();
        if (intent != null) {
            page = intent.getIntExtra("page",0);
        }

        // The recorder listens on the CommonUtils bus for counts and this fragment on the default
        // bus for Channel events; both are undone in onDestroyView so a new view does not register
        // twice.
        CommonUtils.getEventBus().register(recorder);
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

            // Page order fixes the tab indexes used by count events and handleEvent: three pages
            // under either flag, four otherwise with an extra LogisticsListFragment for state 3 at
            // index 1.
            List<Fragment> fragments = new ArrayList<>();
        if (Common.isSkyworth()){
            //展示库存信息
            fragments.add(InventoryListFragment.newInstance(0, 0, onDataChangedListener));
            fragments.add( LogisticsWaitListFragment.newInstance(1, 1, onDataChangedListener));
            fragments.add(LogisticsListFragment.newInstance(1, 2, onDataChangedListener));
            // In this configuration the adapter takes mTitles, the list the recorder updates.
            adapter = new OrderPagerAdapter(getChildFragmentManager(), fragments, mTitles);
        }else {
            if (Common.isNiuentai()){
                newTitles = new String[]{YXGApp.getIdString(R.string.batch_format_string_4882), YXGApp.getIdString(R.string.batch_format_string_4884),  YXGApp.getIdString(R.string.batch_format_string_4885)};

                fragments.add(InventoryListFragment.newInstance(0, 0, onDataChangedListener));
                fragments.add(LogisticsWaitListFragment.newInstance(1, 1, onDataChangedListener));
                fragments.add(LogisticsListFragment.newInstance(1, 2, onDataChangedListener));
            }else {
                newTitles = new String[]{YXGApp.getIdString(R.string.batch_format_string_4882), YXGApp.getIdString(R.string.batch_format_string_4884), YXGApp.getIdString(R.string.batch_format_string_2766), YXGApp.getIdString(R.string.batch_format_string_4885)};

                fragments.add(InventoryListFragment.newInstance(0, 0, onDataChangedListener));
                fragments.add(LogisticsListFragment.newInstance(1, 3, onDataChangedListener));
                fragments.add(LogisticsWaitListFragment.newInstance(1, 1, onDataChangedListener));
                fragments.add(LogisticsListFragment.newInstance(1, 2, onDataChangedListener));
            }
            adapter = new OrderPagerAdapter(getChildFragmentManager(), fragments, Arrays.asList(newTitles));
        }

        viewPager.setAdapter(adapter);
        // A limit of 3 keeps up to four pages attached, so every page in each configuration keeps
        // its loaded list while the user switches tabs.
        viewPager.setOffscreenPageLimit(3);
        mTabLayout.setupWithViewPager(viewPager);
        // Set after setupWithViewPager so the selected tab follows the chosen page.
        viewPager.setCurrentItem(page);
    }





    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // onAttach runs before onActivityCreated, so the listener is known when the child pages
        // are built.
        if (context instanceof OnDataChanged) {
            onDataChangedListener = (OnDataChanged)context;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        CommonUtils.getEventBus().unregister(recorder);
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(Channel channel) {
        // Switches to index 2 when the receiver text occurs within the literal, which ends in a
        // space; index 2 is LogisticsWaitListFragment in the four-page layout and the state-2
        // LogisticsListFragment in the three-page ones.
        if ("LogisticsFragment ".contains(channel.getReceiver())) {
            viewPager.setCurrentItem(2);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

    }

}
