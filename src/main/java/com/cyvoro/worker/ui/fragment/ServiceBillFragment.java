/*
 * Shows three tabbed ServiceBillListFragment pages, built with states 1, 2 and 3 and titled from
 * mTitles, in a ViewPager linked to a SlidingTabLayout. The pager is built in onActivityCreated
 * and rebuilt with new page fragments when a matching Channel arrives on the default EventBus. The
 * fragment stays registered on that bus from onCreate to onDestroy. An inner recorder is
 * registered on the CommonUtils bus only while a view exists, from onCreateView to onDestroyView.
 */
package com.cyvoro.worker.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.cyvoro.worker.R;
import com.cyvoro.worker.adapter.OrderPagerAdapter;
import com.cyvoro.worker.model.InventoryModel;
import com.cyvoro.worker.model.TotalCountModel;
import com.cyvoro.worker.ui.response.Channel;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ServiceBillFragment extends Fragment implements View.OnClickListener {

    public static final String NAME_ARGS = "servicebillfragment_args";
    public static final String TAG = LogUtils.makeLogTag(ServiceBillFragment.class);

    private SlidingTabLayout mTabLayout;
    private ViewPager viewPager;

    private ImageButton toolbarBack;

    private String[] mStatusStrings;
    private String[] mTitleArray;

    private OrderPagerAdapter adapter;
    private EventBusChangeRecorder recorder;

    private OnDataChanged onDataChangedListener = null;

    private List<String> mTitles = new ArrayList<>();

    /**
     * The tab index selected after each pager build. It is 0 unless a caller sets it first.
     */
    public int page = 0;

    private int state = 0;

    /**
     * Labels that setTitle writes back, indexed by tab position 0 to 2.
     */
    public String[] newTitles = {"待确认","已确认","已打款"};

    public interface OnDataChanged {
        void setData(List<InventoryModel> purchases);
    }

    /**
     * Fills mTitles from mStatusStrings, which is set up here only for state 0. Titles are
     * appended rather than replaced, so they must be built once per instance, as onCreate does.
     */
    private void initTitle(){
        if (state == 0) {
            mStatusStrings = new String[]{"待确认", "已确认", "已打款"};
            mTitleArray = new String[3];
        }
        for (String status :
                mStatusStrings) {
            mTitles.add(status);
        }
    }
    public ServiceBillFragment() {
    }

    public static ServiceBillFragment newInstance(int state) {
        ServiceBillFragment fragment = new ServiceBillFragment();
        Bundle args = new Bundle();
        args.putInt(NAME_ARGS, state);
        fragment.setArguments(args);
        return fragment;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(Channel channel) {
        // contains checks whether the receiver text occurs inside the literal, trailing space
        // included. The full name matches, and so does any fragment of it.
        if ("confirmServiceBillDetail ".contains(channel.getReceiver())) {
            // Fresh page fragments and a new adapter replace the old ones, so every list loads its
            // bills again when its view is created.
            List<Fragment> list = new ArrayList<>();
            list.add(ServiceBillListFragment.newInstance(0,1));
            list.add(ServiceBillListFragment.newInstance(0,2));
            list.add(ServiceBillListFragment.newInstance(0,3));

            adapter = new OrderPagerAdapter(getChildFragmentManager(), list, mTitles);
            viewPager.setAdapter(adapter);

            // A limit of 3 keeps all three pages alive, so switching tabs does not rebuild their
            // views or reload them.
            viewPager.setOffscreenPageLimit(3);
            mTabLayout.setViewPager(viewPager);
            viewPager.setCurrentItem(page);
        }
    }
    /**
     * The view from onCreateView exists by now. The pages go through the child fragment manager,
     * so they are nested inside this fragment.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        List<Fragment> list = new ArrayList<>();
        list.add(ServiceBillListFragment.newInstance(0,1));
        list.add(ServiceBillListFragment.newInstance(0,2));
        list.add(ServiceBillListFragment.newInstance(0,3));
        adapter = new OrderPagerAdapter(getChildFragmentManager(), list, mTitles);
        viewPager.setAdapter(adapter);

        viewPager.setOffscreenPageLimit(3);
        mTabLayout.setViewPager(viewPager);
        viewPager.setCurrentItem(page);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host is kept as onDataChangedListener only if it implements OnDataChanged. Otherwise
        // the field stays null.
        if (context instanceof ServiceBillFragment.OnDataChanged) {
            onDataChangedListener = (ServiceBillFragment.OnDataChanged) context;
        }
    }

    @Override
    public void onClick(View view) {
        view.getId();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Arguments are read before initTitle so that the stored state picks the titles.
        // setRetainInstance(true) keeps this instance across configuration changes, so the title
        // fill and bus registration happen once per instance and are undone in onDestroy.
        Bundle args = getArguments();
        if (args != null) {
            state = args.getInt(NAME_ARGS, 0);
        }
        initTitle();
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_service_bill, container, false);
        mTabLayout = (SlidingTabLayout) view.findViewById(R.id.tabs);
        viewPager = (ViewPager) view.findViewById(R.id.viewpager);
        // A new recorder is made for each view. It is registered on the CommonUtils bus here and
        // unregistered in onDestroyView, so it lives as long as the view.
        recorder = new EventBusChangeRecorder();

        toolbarBack = (ImageButton) view.findViewById(R.id.toolbar_back);
        toolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        requireActivity().getIntent();
        CommonUtils.getEventBus().register(recorder);

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        CommonUtils.getEventBus().unregister(recorder);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Subscriber for TotalCountModel, the event type the list pages post through
     * CommonUtils.postEvent after a successful load.
     */
    public class EventBusChangeRecorder{

        @Subscribe
        public void recordCustomerChange(TotalCountModel countModel){
        }
    }

    /**
     * Sets the tab title at position state to newTitles[state]. state must be 0 to 2, and the view
     * must already exist, since mTabLayout is set in onCreateView.
     */
    public void setTitle(int state,int count){
        mTabLayout.getTitleView(state).setText(newTitles[state]);
    }

}
