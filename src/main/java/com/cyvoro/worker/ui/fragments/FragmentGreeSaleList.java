/*
 * Shows a paged list of sale items from the server, filtered by the static Filter that every
 * instance shares and by a type string kept in the fragment arguments. The base list fragment
 * calls initApi to build the request for the current page (20 items per page). It calls
 * initAdapter to show the response message in the count view and to open a detail screen, keyed by
 * order number, when an item is tapped. The fragment is registered on the default EventBus between
 * onCreate and onDestroy, and a Channel addressed to "FragmentGreeSaleList" reloads from the first
 * page.
 */
package com.cyvoro.worker.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.cyvoro.worker.R;
import com.cyvoro.worker.databinding.RecySaleItemBinding;
import com.cyvoro.worker.interf.OnItemClickListener;
import com.cyvoro.worker.interf.model.BaseListResponse;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.activities.SaleItemDetailActivity;
import com.cyvoro.worker.ui.adapters.BaseAdapter;
import com.cyvoro.worker.ui.adapters.GreeSaleAdapter;
import com.cyvoro.worker.ui.response.Channel;
import com.cyvoro.worker.ui.response.GreeSaleItem;
import com.cyvoro.worker.utils.CommonUtils;

import io.reactivex.Observable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FragmentGreeSaleList extends BaseListFragment<BaseListResponse<GreeSaleItem>, GreeSaleAdapter, GreeSaleItem> {
    /**
     * Static, so every instance reads the same criteria; a change only takes effect on the next
     * initApi call, such as the reload that a matching Channel triggers.
     */
    public static Filter mFilter = new Filter();
    private String type = "";
    /**
     * Found in initView, so it is null until then; initAdapter writes to it and therefore must run
     * after initView.
     */
    private TextView mTextView;

    /**
     * The type is kept in the fragment arguments so it survives recreation.
     */
    public static FragmentGreeSaleList newInstance(String type) {
        FragmentGreeSaleList fragment = new FragmentGreeSaleList();
        Bundle args = new Bundle();
        args.putString("type", type);
        fragment.setArguments(args);
        // Also sets the field directly, so the type is usable before onCreate reads it back from
        // the arguments.
        fragment.setType(type);
        return fragment;
    }

    @Override
    public Observable<BaseListResponse<GreeSaleItem>> initApi() {
        UserModel user = CommonUtils.getUserInfo(mContext);
        // nowPage comes from the base class and the page size is fixed at 20; an untouched Filter
        // sends empty strings for organ, activity, times and keyword.
        return Retro.get().getGreeSaleList(user.getUserid(), user.getToken(), mFilter.getOrgan(), mFilter.getActivity(), mFilter.getStartTime(),
                mFilter.getEndTime(), mFilter.getKeyword(), type, nowPage, 20);
    }

    @Override
    public void initAdapter() {
        // Needs both mResponse and mTextView to be set, or this throws.
        mTextView.setText(mResponse.getMsg());
        // The adapter receives allItems itself, so it shows whatever the base class has gathered
        // across pages.
        BaseAdapter<GreeSaleItem, RecySaleItemBinding> adapter = new GreeSaleAdapter(mContext, allItems);
        mAdapter = (GreeSaleAdapter) adapter;
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, int action) {
                // Only action 0 opens the detail screen; the order number is read from allItems at
                // the tapped position, and other actions are ignored.
                if (action == 0) {
                    Intent intent = new Intent(mContext, SaleItemDetailActivity.class);
                    intent.putExtra("orderNo", allItems.get(position).getOrderno());
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void initLayout() {
        mLayoutID = R.layout.fragment_sale_list;
    }

    @Override
    public View initView(View view) {
        super.initView(view);
        mTextView = view.findViewById(R.id.how_many);
        return view;
    }

    @Override
    public boolean showToolbar() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the arguments lack "type", the field keeps its earlier value, either the one setType
        // gave or "".
        if (getArguments() != null && getArguments().containsKey("type")) {
            type = getArguments().getString("type");
        }
        // Paired with the unregister in onDestroy; without that the default bus would keep
        // delivering to a destroyed fragment.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Runs on the main thread; only a Channel whose receiver is exactly "FragmentGreeSaleList"
     * triggers a reload, and any other receiver is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(Channel channel) {
        if (channel.getReceiver().equals("FragmentGreeSaleList")) {
            getFirstData();
        }
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * All five criteria start as empty strings and are passed as they are to the request.
     */
    public static class Filter {
        private String keyword = "";
        private String activity = "";
        private String organ = "";
        private String startTime = "";
        private String endTime = "";

        public String getKeyword() {
            return keyword;
        }

        public void setKeyword(String keyword) {
            this.keyword = keyword;
        }

        public String getActivity() {
            return activity;
        }

        public void setActivity(String activity) {
            this.activity = activity;
        }

        public String getOrgan() {
            return organ;
        }

        public void setOrgan(String organ) {
            this.organ = organ;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }
    }
}
