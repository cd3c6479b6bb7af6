/*
 * Shows nearby shops on a Baidu map around the device's current location, with a detail panel for
 * the tapped shop. Each onResume requests the shop list using the shared filter in
 * FragmentShopListParent.mFilter and the location in LocationService.bdLocation. It stores the
 * result in allItems and redraws the map. A Channel event addressed to this fragment refreshes the
 * filter summary and redraws with the list already held. Shop markers carry their ViewHistory in
 * the marker bundle, which the marker click listener reads back to fill the bottom panel and wire
 * its buttons.
 */
package com.cyvoro.worker.ui.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.CircleOptions;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.Stroke;
import com.baidu.mapapi.model.LatLng;
import com.bumptech.glide.Glide;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.service.LocationService;
import com.cyvoro.worker.ui.LocationActivity;
import com.cyvoro.worker.ui.TemplateFragmentActivity;
import com.cyvoro.worker.ui.activities.SingleFragmentActivity;
import com.cyvoro.worker.ui.response.Channel;
import com.cyvoro.worker.ui.response.ListCtrl;
import com.cyvoro.worker.ui.response.ViewHistory;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.HelpUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class FragmentNearShop extends BaseFragment {
    private MapView mMapView;
    private BaiduMap mBaiduMap;
    private TextView address;
    private LinearLayout mLinearLayout;
    private TextView head;
    private TextView addTime;
    private TextView nowVisit;
    private TextView storename;
    private TextView selectAddress;
    private TextView littleHead ;
    private TextView search;
    private ImageView mImageView;
    /**
     * Shops from the latest successful request. The list is replaced whole by onResume's callback,
     * never appended to. It starts empty, so a redraw before any response shows only the location
     * marker and the circle.
     */
    private List<ViewHistory> allItems = new ArrayList<>();
    /**
     * Rebuilt from LocationService.bdLocation at each redraw and used as the camera target, the
     * location marker position and the circle centre.
     */
    private LatLng centerPoint;

    /**
     * Rebuilds every overlay from scratch: clear, one marker per shop, the location marker, then
     * the radius circle, and moves the camera to the location. Requires LocationService.bdLocation
     * to be set and the filter's search area to be an integer string, since Integer.valueOf throws
     * on anything else.
     */
    private void drawCircle() {
        // Clearing first keeps repeated redraws, on each resume and each filter event, from
        // stacking duplicate markers and circles.
        mBaiduMap.clear();
        centerPoint = new LatLng(LocationService.bdLocation.getLatitude(), LocationService.bdLocation.getLongitude());
        if (allItems!=null) {
            for (int i = 0; i < allItems.size(); i++) {
                LatLng point = new LatLng(allItems.get(i).getLat(),allItems.get(i).getLng());
                Bundle bundle = new Bundle();
                // This key must match the one read in the marker click listener. The location
                // marker gets no bundle, which is how that listener tells it apart from shops.
                bundle.putSerializable("shop name",allItems.get(i));

// add marker overlay
                OverlayOptions option = new MarkerOptions().position(point).icon(BitmapDescriptorFactory.fromResource(R.drawable.one_shop)).extraInfo(bundle);
                mBaiduMap.addOverlay(option);
            }
        }
        // The search area is both the circle radius in metres and the selector for the zoom level
        // below.
        int length=Integer.valueOf(FragmentShopListParent.mFilter.getSearchArea());
        // 地图的放大等级
        int level = 0;
        // Zoom rises as the radius shrinks: 500 gives 17, 1000 gives 16, and 3000 or 5000 give 14.
        // Any other value, such as 2000, leaves the level at 0.
        if (length == 1000){
            level = 16;
        }else if (length == 500){
            level = 17;
        }else if (length == 3000 || length == 5000){
            level = 14;
        }
        Common.showLog("aaa "+length+" bbb " + level);

        MapStatus mMapStatus = new MapStatus.Builder().target(centerPoint).zoom(level).build();
        mBaiduMap.addOverlay(new MarkerOptions().position(centerPoint).icon(BitmapDescriptorFactory
                .fromResource(R.drawable.my_location_2)));
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);

        mBaiduMap.setMapStatus(mapStatusUpdate);
        // create circle overlay
        OverlayOptions circleOption = new CircleOptions()
                .fillColor(0x1C00AEEF)
                .center(centerPoint)
                .stroke(new Stroke(3, 0x384D73B3))
                .radius(length);
         // The fill and stroke colours both carry a low alpha, so shop markers under the circle
         // stay visible.
         mBaiduMap.addOverlay(circleOption);
    }

    /**
     * Builds the search bar summary from the shared filter: radius, visit state and shop state. An
     * empty state code shows the same label as code "0", and an unrecognised code shows an empty
     * string. For example, area "1000", visit "2" and shop "" give 1000, then the code-2 visit
     * label, then the code-0 shop label.
     */
    public void freshFilterText(){
        String visitState,shopState;
        if (!TextUtils.isEmpty(FragmentShopListParent.mFilter.getShopState())){
            if (FragmentShopListParent.mFilter.getShopState().equals("0")){
                shopState = YXGApp.getIdString(R.string.batch_format_string_2996);;
            }else if (FragmentShopListParent.mFilter.getShopState().equals("1")){
                shopState = YXGApp.getIdString(R.string.batch_format_string_2997);;
            }else if (FragmentShopListParent.mFilter.getShopState().equals("2")){
                shopState = YXGApp.getIdString(R.string.batch_format_string_2998);;
            }else {
                shopState = "";
            }
        }else {
            shopState = YXGApp.getIdString(R.string.batch_format_string_2996);;
        }
        if (!TextUtils.isEmpty(FragmentShopListParent.mFilter.getVisitState())){
            if (FragmentShopListParent.mFilter.getVisitState().equals("0")){
                visitState = YXGApp.getIdString(R.string.batch_format_string_2996);;
            }else if (FragmentShopListParent.mFilter.getVisitState().equals("1")){
                visitState = YXGApp.getIdString(R.string.batch_format_string_3001);;
            }else if (FragmentShopListParent.mFilter.getVisitState().equals("2")){
                visitState = YXGApp.getIdString(R.string.batch_format_string_3002);;
            }else {
                visitState = "";
            }
        }else {
            visitState = YXGApp.getIdString(R.string.batch_format_string_2996);;
        }
        search.setText(String.format("%s米内 %s状态 %s门店",FragmentShopListParent.mFilter.getSearchArea(),visitState,shopState));
    }
    /**
     * Runs on the main thread, as the map and text views must be touched there. It acts only when
     * the channel's receiver is a substring of className. The redraw reuses allItems, so no new
     * request is sent until the next onResume.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(Channel channel) {
        // 收到筛选条件变同步变更
        if (className.contains(channel.getReceiver())) {
            freshFilterText();
            drawCircle();
        }
    }
    @Override
    public void initLayout() {
        mLayoutID = R.layout.fragment_near_shop;
    }

    @Override
    public View initView(View rootView) {
        mMapView = rootView.findViewById(R.id.map_view);
        mMapView.showZoomControls(false);
        mBaiduMap = mMapView.getMap();
        address = rootView.findViewById(R.id.address);
        mLinearLayout = rootView.findViewById(R.id.bottom_linear);
        head = rootView.findViewById(R.id.head);
        addTime = rootView.findViewById(R.id.time);
        nowVisit = rootView.findViewById(R.id.now_visit);
        storename = rootView.findViewById(R.id.title);
        selectAddress = rootView.findViewById(R.id.selected_address);
        littleHead = rootView.findViewById(R.id.little_head);
        mImageView = rootView.findViewById(R.id.shop_state);
        // The address label is set once here and is not updated by later redraws.
        address.setText(LocationService.bdLocation.getAddrStr());
        search = rootView.findViewById(R.id.search);
        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Context context = mContext;
                context.startActivity(HelpUtils.generateTypeIntent(context,36, FragmentMapFilter.class.getName()));
            }
        });
        // The panel's click handlers are replaced on every shop marker tap, each capturing that
        // tap's record, so the buttons always act on the last shop tapped.
        mBaiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                // The panel is also shown for the location marker, in which case it keeps the
                // previous shop's text and handlers.
                mLinearLayout.setVisibility(View.VISIBLE);
                // 当前位置的标记没有附带门店信息
                Bundle extraInfo = marker.getExtraInfo();
                ViewHistory vh = extraInfo == null ? null : (ViewHistory) extraInfo.getSerializable("shop name");
                if (vh != null) {
                    head.setText(vh.getOname());
                    addTime.setText(vh.getAddtime());
                    nowVisit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent mintent = new Intent(mContext, SingleFragmentActivity.class);
                            mintent.putExtra("dataType", YXGApp.getIdString(R.string.batch_format_string_2994));
                            mintent.putExtra("state", 0);
                            mintent.putExtra("view history",vh);
                            startActivity(mintent);
                        }
                    });
                    mImageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Only type "1" shops open the visit detail; for other types, tapping
                            // the icon does nothing.
                            if ("1".equals(vh.getType())){
                            Intent intent = new Intent(mContext, TemplateFragmentActivity.class);
                            intent.putExtra("fragment_type", 38);
                            intent.putExtra("fragment_classname", FragmentVisitDetail.class.getName());
                            intent.putExtra("shop id", vh.getOid());
                            intent.putExtra("shop name",vh.getStorename());
                            startActivity(intent);}
                        }
                    });

                    storename.setText(YXGApp.getIdString(R.string.batch_format_string_2995) + vh.getPname());

                    selectAddress.setText(vh.getAddress());

                    // Type "1" shows "内" with an open or closed icon chosen by the open flag. Type
                    // "2" shows "外" and always the open icon. Any other type or open value leaves
                    // the label and icon from the previous shop.
                    if ("1".equals(vh.getType())){
                        littleHead.setText("内");
                        if ("1".equals(vh.getOpen())){
                            Glide.with(mContext).load(R.drawable.shop_open).into(mImageView);
                        }else if ("0".equals(vh.getOpen())){
                            Glide.with(mContext).load(R.drawable.shop_close).into(mImageView);
                        }
                    }else if ("2".equals(vh.getType())){
                        littleHead.setText("外");
                        Glide.with(mContext).load(R.drawable.shop_open).into(mImageView);
                    }
                    // Wraps the shop's address and its coordinates, converted to strings, in an
                    // OrderModel passed under "dest_address".
                    selectAddress.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(getContext(), LocationActivity.class);
                            OrderModel order = new OrderModel();
                            order.setAddress(vh.getAddress());
                            order.setLat(String.valueOf(vh.getLat()));
                            order.setLng(String.valueOf(vh.getLng()));
                            intent.putExtra("dest_address", order);
                            startActivity(intent);
                        }
                    });
                }
                return false;
            }
        });
        // The summary needs only the filter, so it is filled now; the markers wait for the list
        // fetched in onResume.
        freshFilterText();
        return rootView;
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
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Matched by the EventBus.getDefault().unregister(this) call in onDestroy; keep the two together so they stay
        // balanced.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        // Unregistering before super.onDestroy stops events from reaching the fragment while it is
        // being torn down.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        String lat = "";
        String lng = "";
        // A null location, or a latitude at or below 0.1, is treated as no fix and sends empty lat
        // and lng.
        if (LocationService.bdLocation != null && LocationService.bdLocation.getLatitude() > 0.1){
            lat = String.valueOf(LocationService.bdLocation.getLatitude());
            lng = String.valueOf(LocationService.bdLocation.getLongitude());
        }
        // The request runs on the IO scheduler and its result is delivered on the main thread,
        // because success touches the map. It is sent on every resume, so returning to this screen
        // refetches with the current filter and location.
        Retro.get().getNearShopList(mUserModel.getToken(), mUserModel.getUserid(), FragmentShopListParent.mFilter.getVisitState(), FragmentShopListParent.mFilter.getSearchArea(), FragmentShopListParent.mFilter.getStartDate(), FragmentShopListParent.mFilter.getEndDate(), lat, lng)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ListCtrl<ViewHistory>() {
            @Override
            public void success(List<ViewHistory> models) {
                // The new list replaces the old one before the redraw, so drawCircle sees only
                // this result.
                allItems = models;
                drawCircle();
            }
        });
    }
}
