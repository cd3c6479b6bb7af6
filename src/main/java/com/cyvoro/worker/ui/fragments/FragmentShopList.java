/*
 * Shows the visit-history list of nearby shops inside FragmentShopListParent, loading it from
 * getNearShopList with the filter's visit state, area and date range plus the current location.
 * The list base class calls initApi to fetch and fills allItems, which the adapter and the click
 * handler both read by position. The fragment stays registered with EventBus from onCreate to
 * onDestroy, and a Channel event addressed to it reloads from the first page.
 */
package com.cyvoro.worker.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.interf.OnItemClickListener;
import com.cyvoro.worker.interf.model.BaseListResponse;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.service.LocationService;
import com.cyvoro.worker.ui.LocationActivity;
import com.cyvoro.worker.ui.TemplateFragmentActivity;
import com.cyvoro.worker.ui.activities.SingleFragmentActivity;
import com.cyvoro.worker.ui.adapters.VisitHistoryAdapter;
import com.cyvoro.worker.ui.response.Channel;
import com.cyvoro.worker.ui.response.ViewHistory;

import io.reactivex.Observable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FragmentShopList extends BaseListFragment<BaseListResponse<ViewHistory>, VisitHistoryAdapter, ViewHistory> {

    // The shared filter of FragmentShopListParent, the one newInstance is given, so a fragment
    // the system recreates through the no-argument constructor has it too.
    private FragmentMapFilter.Filter mFilter = FragmentShopListParent.mFilter;

    /**
     * Used by the parent, which passes its static filter, so this field and the parent's point to
     * the same object and filter changes show on the next load.
     */
    public static FragmentShopList newInstance(FragmentMapFilter.Filter filter) {
        FragmentShopList fragment = new FragmentShopList();
        fragment.mFilter = filter;
        return fragment;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(Channel channel) {
        // Reloads only when the event's receiver string is found inside this fragment's className;
        // other Channel events are ignored.
        if (className.contains(channel.getReceiver())) {
            getFirstData();
        }
    }

    @Override
    public void initAdapter() {
        mAdapter = new VisitHistoryAdapter(allItems, mContext, 0);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, int type) {
                // type comes from the adapter for the clicked view: 1 opens the record in
                // SingleFragmentActivity, 3 opens the map at the shop's location, and any other
                // type opens the visit detail only for records whose own type is "1"; anything
                // else does nothing.
                if (type == 1) {
                    Intent intent = new Intent(mContext, SingleFragmentActivity.class);
                    intent.putExtra("dataType", YXGApp.getIdString(R.string.batch_format_string_2627));
                    intent.putExtra("state", 0);
                    intent.putExtra("view history", allItems.get(position));
                    startActivity(intent);
                } else if (type == 3) {
                    Intent intent = new Intent(getContext(), LocationActivity.class);
                    // LocationActivity reads the destination as an OrderModel, so the shop's
                    // address and coordinates are copied into one, with lat and lng turned into
                    // strings.
                    OrderModel orderModel = new OrderModel();
                    orderModel.setAddress(allItems.get(position).getAddress());
                    orderModel.setLat(String.valueOf(allItems.get(position).getLat()));
                    orderModel.setLng(String.valueOf(allItems.get(position).getLng()));
                    intent.putExtra("dest_address", orderModel);
                    startActivity(intent);
                } else if ("1".equals(allItems.get(position).getType())) {
                    Intent intent = new Intent(mContext, TemplateFragmentActivity.class);
                    intent.putExtra("fragment_type", 38);
                    intent.putExtra("fragment_classname", FragmentVisitDetail.class.getName());
                    intent.putExtra("shop id", allItems.get(position).getOid());
                    intent.putExtra("shop name", allItems.get(position).getStorename());
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public Observable<BaseListResponse<ViewHistory>> initApi() {
        String lat = "";
        String lng = "";
        // Coordinates are sent only when a location is held and its latitude is above 0.1; a
        // latitude of 0.05, or any negative one, sends two empty strings, and the request goes out
        // either way.
        if (LocationService.bdLocation != null && LocationService.bdLocation.getLatitude() > 0.1) {
            lat = String.valueOf(LocationService.bdLocation.getLatitude());
            lng = String.valueOf(LocationService.bdLocation.getLongitude());
        }
        return Retro.get().getNearShopList(mUserModel.getToken(), mUserModel.getUserid(), mFilter.getVisitState(), mFilter.getSearchArea(), mFilter.getStartDate(),
                mFilter.getEndDate(), lat, lng);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // Registering in onCreate and unregistering in onDestroy keeps handleEvent receiving while
        // the parent has this fragment hidden.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean showToolbar() {
        return false;
    }

    @Override
    public boolean hasNext() {
        // The whole result comes from one request, so no further page is reported.
        return false;
    }
}
