/*
 * Shows a map with the worker's current position and an order's destination, then hands navigation
 * to an installed map app. onCreate reads the order from the launching intent, wires the controls
 * and starts a location request. It then calls initOverlay, which places a destination marker from
 * stored coordinates or geocodes the address first. The location listener stores the fix in
 * mBdLocation, which showVisibleSection and the launchers read, and then stops the client. Map and
 * POI taps overwrite the order's coordinates and set tappedText. The navigate button compares the
 * field with that text and with the stored address to choose between those coordinates and a fresh
 * geocode, and then startNavi picks an app.
 */
package com.cyvoro.worker.ui;

import org.json.JSONObject;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.baidu.mapapi.navi.BaiduMapAppNotSupportNaviException;
import com.baidu.mapapi.navi.BaiduMapNavigation;
import com.baidu.mapapi.navi.NaviParaOption;
import com.baidu.mapapi.utils.OpenClientUtil;
import com.cyvoro.worker.ExtensionsKt;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.network.Constant;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.widget.dialog.SelectDialogHelper;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 导航页面
 */
public class LocationActivity extends BaseActivity {
    /**
     * Set to null in onDestroy; the location listener checks it so that fixes arriving after
     * teardown are ignored.
     */
    private MapView mMapView;
    private BaiduMap mBaiduMap;
    private static final String TAG = LogUtils.makeLogTag(LocationActivity.class);

    // UI相关
    private RadioGroup.OnCheckedChangeListener radioButtonListener;
    private Button requestLocButton;
    private boolean isFirstLoc = true; // 是否首次定位
    /**
     * Display mode put into every MyLocationConfiguration built here; the location listener resets
     * it to FOLLOWING on each fix.
     */
    private MyLocationConfiguration.LocationMode mCurrentMode;
    /**
     * Icon for the my-location layer, chosen through the radio group; null means the SDK default.
     */
    private BitmapDescriptor mCurrentMarker;
    /**
     * Latest fix from MyLocationListenner. It stays null until the first fix arrives, and the
     * navigate button refuses to start navigation while it is null.
     */
    private BDLocation mBdLocation;
    /**
     * Names of installed map apps, rebuilt by startNavi; onItemClick indexes into it, so its
     * positions follow the picker's item order.
     */
    private List<String> maps = new ArrayList<>();
    /**
     * MyLocationListenner实现BDLocationListener接口,这个接口用于接收异步返回的
     * 定位结果，参数类型为BDLocation类型。
     */
    public MyLocationListenner myListener = new MyLocationListenner();
    /**
     * Stopped after the first fix arrives and again in onDestroy.
     */
    private LocationClient mLocClient;

    //定位图层
    private Marker mMarkerA; // 经纬度定位到的地址覆盖物
    private InfoWindow mInfoWindow;  // 点击地址覆盖物出现的窗口
    // 初始化图标
    private BitmapDescriptor bdA = BitmapDescriptorFactory
            .fromResource(R.drawable.icon_geo);

    /**
     * start and dest are written only by startBaiduNavi.
     */
    private LatLng start;
    private LatLng dest;
    private EditText destEt;
    /**
     * Order from the intent extra "dest_address". Geocoding and map taps overwrite its lat/lng
     * strings, so it carries the current destination.
     */
    private OrderModel orderModel;
    // Field text written by the last map or POI tap, whose coordinates are already in orderModel.
    private String tappedText;

    /**
     * Builds the screen in a fixed order. The order is read before its address fills the field,
     * and the map is fetched before its zoom and location layer are set. initOverlay runs last
     * because it may start geocoding that writes back into orderModel.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        if (intent != null) {
            orderModel = (OrderModel) intent.getSerializableExtra("dest_address");
        }

        setContentView(R.layout.activity_location);

        requestLocButton = findViewById(R.id.button1);
        destEt = findViewById(R.id.dest_et);
        // This prefilled address is the baseline the navigate button compares against to detect an
        // edit.
        destEt.setText(orderModel.getAddress());

        mCurrentMode = MyLocationConfiguration.LocationMode.FOLLOWING;
        requestLocButton.setText(YXGApp.getIdString(R.string.batch_format_string_5271));
        View.OnClickListener btnClickListener = new View.OnClickListener() {
            public void onClick(View v) {
                switch (mCurrentMode) {
                    case NORMAL:
                        requestLocButton.setText(YXGApp.getIdString(R.string.batch_format_string_5272));
                        mCurrentMode = MyLocationConfiguration.LocationMode.FOLLOWING;
                        mBaiduMap
                                .setMyLocationConfigeration(new MyLocationConfiguration(
                                        mCurrentMode, true, mCurrentMarker));
                        break;
                    case COMPASS:
                        requestLocButton.setText(YXGApp.getIdString(R.string.batch_format_string_5273));
                        mCurrentMode = MyLocationConfiguration.LocationMode.NORMAL;
                        mBaiduMap
                                .setMyLocationConfigeration(new MyLocationConfiguration(
                                        mCurrentMode, true, mCurrentMarker));
                        break;
                    case FOLLOWING:
                        requestLocButton.setText(YXGApp.getIdString(R.string.batch_format_string_5274));
                        mCurrentMode = MyLocationConfiguration.LocationMode.COMPASS;
                        mBaiduMap
                                .setMyLocationConfigeration(new MyLocationConfiguration(
                                        mCurrentMode, true, mCurrentMarker));
                        break;
                    default:
                        break;
                }
            }
        };
        // Checks in order that an order exists, the field is not empty and a fix exists, then
        // picks where the destination coordinates come from.
        requestLocButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (orderModel == null) {
                    Toast.makeText(LocationActivity.this, YXGApp.getIdString(R.string.batch_format_string_5275), Toast.LENGTH_SHORT).show();
                    return;
                }
                LogUtils.LOGD(TAG, "orderModel.lat=" + orderModel.getLat() + " orderModel.lng=" + orderModel.getLng());
                if (TextUtils.isEmpty(destEt.getText().toString())) {
                    Toast.makeText(LocationActivity.this, YXGApp.getIdString(R.string.batch_format_string_5276), Toast.LENGTH_SHORT).show();
                    return;
                }

                // Navigation needs the current fix, since the Baidu and Tencent launchers read
                // mBdLocation.
                if (mBdLocation == null) {
                    Toast.makeText(LocationActivity.this, "未获取到当前位置,请稍后再试", Toast.LENGTH_LONG).show();
                    return;
                }

                // An edited address wins over stored coordinates; startNavi runs once geocoding
                // succeeds. Text from a map tap keeps the tapped coordinates.
                if (!destEt.getText().toString().equals(orderModel.getAddress())
                        && !destEt.getText().toString().equals(tappedText)) {
                    getLocation(destEt.getText().toString(), false);
                    return;
                }

                // Reached when the field still matches the stored address or the last tap text, so
                // stored coordinates go straight to startNavi, e.g. "31.2" and "121.5" are parsed
                // to the doubles 31.2 and 121.5.
                if (!TextUtils.isEmpty(orderModel.getLat()) && !TextUtils.isEmpty(orderModel.getLng())) {
                    try {
                        startNavi(Double.parseDouble(orderModel.getLat()), Double.parseDouble(orderModel.getLng()));
                    } catch (Exception e) {
                    }
                    return;
                }

                // With no stored coordinates, the field text is geocoded and navigation continues
                // from the callback.
                getLocation(destEt.getText().toString(), false);
            }
        });

        RadioGroup group = this.findViewById(R.id.radioGroup);
        // Both branches rebuild the configuration with the current mode, so only the icon changes.
        radioButtonListener = new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.defaulticon) {
                    // 传入null则，恢复默认图标
                    mCurrentMarker = null;
                    mBaiduMap
                            .setMyLocationConfigeration(new MyLocationConfiguration(
                                    mCurrentMode, true, null));
                }
                if (checkedId == R.id.customicon) {
                    // 修改为自定义marker
                    mCurrentMarker = BitmapDescriptorFactory
                            .fromResource(R.drawable.icon_geo);
                    mBaiduMap
                            .setMyLocationConfigeration(new MyLocationConfiguration(
                                    mCurrentMode, true, mCurrentMarker));
                }
            }
        };
        group.setOnCheckedChangeListener(radioButtonListener);

        // 地图初始化
        mMapView = (MapView) findViewById(R.id.bmapView);
        mBaiduMap = mMapView.getMap();

        // The route is first drawn once the map has loaded, because showVisibleSection fits the
        // bounds to the view's width and height. It returns early while the fix or the destination
        // is unknown, and the location listener calls it again.
        mBaiduMap.setOnMapLoadedCallback(new BaiduMap.OnMapLoadedCallback() {
            @Override
            public void onMapLoaded() {
                showVisibleSection();
            }
        });

        // 设置当前地图缩放级别
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.zoomTo(15.0f);
        // The starting zoom is 15 until a fix or the fitted bounds move the camera.
        mBaiduMap.setMapStatus(mapStatusUpdate);
        // 开启定位图层
        mBaiduMap.setMyLocationEnabled(true);
        // 定位初始化
        try {
            mLocClient = new LocationClient(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // One request with GPS enabled and the bd09ll coordinate type; the listener stops the
        // client after the first result, so the screen takes a single fix.
        mLocClient.registerLocationListener(myListener);
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);// 打开gps
        option.setCoorType("bd09ll"); // 设置坐标类型
        mLocClient.setLocOption(option);
        mLocClient.start();

        initOverlay();
    }


    /**
     * Geocodes an address through Network.geoCoding and writes the returned lat/lng into
     * orderModel as strings. With needToinitMaker true the result only places the marker, as at
     * start-up; with false it continues into startNavi, as from the navigate button. An empty
     * address returns without a request or any toast.
     */
    private void getLocation(String address, final boolean needToinitMaker) {
        if (TextUtils.isEmpty(address))
            return;
        Network.getInstance().geoCoding(address, YXGApp.getIdString(R.string.batch_format_string_5282), null, null, new StringCallback() {
            @Override
            public void onFailure(int code, String message) {
                Toast.makeText(LocationActivity.this, R.string.request_failed, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onRequestStart() {
                Toast.makeText(LocationActivity.this, YXGApp.getIdString(R.string.batch_format_string_5283), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(String s) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    LogUtils.LOGD(TAG, "needToinitMaker=" + needToinitMaker + ",jsonObject=" + jsonObject);
                    // Only status 0 counts as success, and a missing result or location object
                    // returns silently. Any other status shows a toast asking for the address
                    // again, and parse errors are swallowed by the outer catch.
                    if (jsonObject.has("status") && jsonObject.getInt("status") == 0) {
                        if (!jsonObject.has("result"))
                            return;
                        jsonObject = jsonObject.getJSONObject("result");
                        if (!jsonObject.has("location"))
                            return;
                        jsonObject = jsonObject.getJSONObject("location");
                        // Stored as strings, e.g. lat 39.915 becomes "39.915", and parsed back by
                        // initMarker and startNavi.
                        orderModel.setLat(String.valueOf(jsonObject.getDouble("lat")));
                        orderModel.setLng(String.valueOf(jsonObject.getDouble("lng")));
                        LogUtils.LOGD(TAG, "needToinitMaker=" + needToinitMaker + ",orderModel=" + String.valueOf(orderModel));
                        if (needToinitMaker)
                            initMarker();
                        else {
                            try {
                                startNavi(Double.parseDouble(orderModel.getLat()), Double.parseDouble(orderModel.getLng()));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        Toast.makeText(LocationActivity.this, "没有获取到经纬度，请重新填写地址", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {

                }
            }
        });
    }

    /**
     * Places one draggable marker with a grow animation at the order's coordinates.
     * mBaiduMap.clear() first removes every overlay, route line included, so mMarkerA always
     * refers to the newest marker. Coordinates that do not parse throw before clear() and leave
     * the map as it was.
     */
    private void initMarker() {
        try {
            LatLng llA = new LatLng(Double.parseDouble(orderModel.getLat()), Double.parseDouble(orderModel.getLng()));
            OverlayOptions ooA = new MarkerOptions().position(llA).icon(bdA)
                    .zIndex(9).draggable(true);
            // 生长动画
            ((MarkerOptions) ooA)
                    .animateType(MarkerOptions.MarkerAnimateType.grow);
            mBaiduMap.clear();
            mMarkerA = (Marker) (mBaiduMap.addOverlay(ooA));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 定位SDK监听函数
     */
    public class MyLocationListenner implements BDLocationListener {

        /**
         * Stores the fix, feeds it to the location layer and centres the map only on the first
         * fix. It then stops the client, resets the mode to FOLLOWING with the chosen icon and
         * draws the route.
         */
        @Override
        public void onReceiveLocation(BDLocation location) {
            // map view 销毁后不在处理新接收的位置
            if (location == null || mMapView == null)
                return;
            mBdLocation = location;
            MyLocationData locData = new MyLocationData.Builder()
                    .accuracy(location.getRadius())
                    // 此处设置开发者获取到的方向信息，顺时针0-360
                    .direction(location.getDerect())
                    .latitude(location.getLatitude())
                    .longitude(location.getLongitude()).build();
            mBaiduMap.setMyLocationData(locData);
            if (isFirstLoc) {
                isFirstLoc = false;
                LatLng ll = new LatLng(location.getLatitude(),
                        location.getLongitude());
                MapStatusUpdate u = MapStatusUpdateFactory.newLatLng(ll);
                mBaiduMap.animateMapStatus(u);
            }
            mLocClient.stop();
            mCurrentMode = MyLocationConfiguration.LocationMode.FOLLOWING;
            mBaiduMap
                    .setMyLocationConfigeration(new MyLocationConfiguration(
                            mCurrentMode, true, mCurrentMarker));

            showVisibleSection();
        }

        public void onReceivePoi(BDLocation poiLocation) {
        }
    }

    /**
     * position indexes maps, not Constant.mapNames, so the name is compared against the first four
     * mapNames entries to pick a launcher; a name matching none of them does nothing.
     */
    private void onItemClick(Double lat, Double lag, int position) {

        String key = maps.get(position);
        if (Constant.mapNames[0].equals(key)) {// 百度地图
            startBaidu(lat, lag);
        } else if (Constant.mapNames[1].equals(key)) {
            startGaodeNavi(lat, lag);
        } else if (Constant.mapNames[2].equals(key)) {
            startTencentNavi(lat, lag);
        } else if (Constant.mapNames[3].equals(key)) {
            startGoogleNavi(lat, lag);
        }
    }

    /**
     * Draws a straight line between the destination and the current fix, then animates the camera
     * to fit both points into the map view's width and height. It returns early until both exist,
     * and each call adds another polyline. Destination strings are converted through
     * ExtensionsKt.getFloat.
     */
    private void showVisibleSection() {
        if (orderModel == null || mBdLocation == null || TextUtils.isEmpty(orderModel.getLat()) || TextUtils.isEmpty(orderModel.getLng()))
            return;
        LatLng pointToPoi = new LatLng(ExtensionsKt.getFloat(orderModel.getLat()),
                ExtensionsKt.getFloat(orderModel.getLng()));

        LatLng src = new LatLng(mBdLocation.getLatitude(), mBdLocation.getLongitude());
        List<LatLng> pointList = new ArrayList<LatLng>();
        pointList.add(pointToPoi);
        pointList.add(src);

        OverlayOptions ooPolyline = new PolylineOptions().width(1).color(0xFF0000).points(pointList);
        mBaiduMap.addOverlay(ooPolyline);

        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (LatLng point : pointList) {
            builder = builder.include(point);
        }
        MapStatusUpdate msuBuilder = MapStatusUpdateFactory.newLatLngBounds(builder.build(), mMapView.getWidth(), mMapView.getHeight());
        mBaiduMap.animateMapStatus(msuBuilder);
    }

    /**
     * Builds a driving-direction URI with the fix as origin and the given point as destination,
     * labelled with the order's stored address. %f prints six decimals, e.g. 31.2 becomes
     * 31.200000, and Locale.getDefault() decides the decimal separator.
     */
    private void startBaidu(Double lat, Double lag) {
        Intent intent = new Intent();
        String uri = String.format(Locale.getDefault(),
                "baidumap://map/direction?region=中国&origin=name:我的位置|latlng:%1$f,%2$f&destination=latlng:%3$f,%4$f|name:%5$s&mode=%6$s",
                mBdLocation.getLatitude(), mBdLocation.getLongitude(), lat, lag,
                orderModel.getAddress(), "driving");
        LogUtils.LOGD("devuser", "startBaidu url=" + uri);
        intent.setData(Uri.parse(uri));

        startActivity(intent);
    }

    // 开始百度导航
    private void startBaiduNavi(Double lat, Double lag) {
        // Used when no listed map app is installed. It opens SDK navigation from the fix to the
        // given point, and if the SDK reports that the app cannot navigate, showDialog offers to
        // install it.
        start = new LatLng(mBdLocation.getLatitude(), mBdLocation.getLongitude());
        dest = new LatLng(lat, lag);
        NaviParaOption naviParaOption = new NaviParaOption()
                .startPoint(start).endPoint(dest);
        try {
            BaiduMapNavigation.openBaiduMapNavi(naviParaOption,
                    LocationActivity.this);
        } catch (BaiduMapAppNotSupportNaviException e) {
            e.printStackTrace();
            showDialog();
        }
    }

    //高德地图导航
    private void startGaodeNavi(Double lat, Double lag) {
        // Opens the package com.autonavi.minimap with a navi URI carrying the field text as POI
        // name plus lat and lon; a failure to start is caught and only logged.
        try {
            Intent intent = new Intent();

            intent.setAction(Intent.ACTION_VIEW);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.setData(Uri.parse("androidamap://navi?sourceApplication=com.cyvoro.worker&poiname="+destEt.getText().toString()+"&lat="+lat+"&lon="+lag+"&dev=0&style=2"));
            intent.setPackage("com.autonavi.minimap");
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //启动google地图导航
    private void startGoogleNavi(Double lat, Double lag) {
        // The query is the field text; the lat and lag arguments do not enter this URI.
        Uri gmmIntentUri = Uri.parse("google.navigation:q="+destEt.getText().toString()+"&mode=b");
        Intent intent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
        intent.setPackage("com.google.android.apps.maps");
        startActivity(intent);
    }

    //腾讯地图导航
    private void startTencentNavi(Double lat, Double lag){

        // The route plan goes from the fix's address string to the field text, so this launcher
        // uses text rather than coordinates.
        Intent in = null;
        try {
            in = Intent.getIntent("qqmap://map/routeplan?from="+mBdLocation.getAddrStr()+"&to="+destEt.getText().toString()+"&referer=baletu&type=drive");
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }

        startActivity(in);
    }

    /**
     * Registers the tap, marker-click and drag listeners, then shows the destination. Stored
     * coordinates place the marker at once; otherwise the order address is geocoded and the
     * callback places it. It needs mBaiduMap, so it must run after the map is fetched.
     */
    public void initOverlay() {
        mBaiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
            /**
             * 地图单击事件回调函数
             *
             * @param point 点击的地理坐标
             */
            public void onMapClick(LatLng point) {
                Toast.makeText(LocationActivity.this, "点击地图,导航目的地移动到:" + point.toString(), Toast.LENGTH_SHORT).show();

                // A map or POI tap moves the destination. The field text is remembered, so the
                // navigate button uses these coordinates unless it is edited.
                orderModel.setLat(point.latitude +"");
                orderModel.setLng(point.longitude + "");
                // The same string becomes the field text and tappedText, so the navigate button
                // finds them equal and keeps these coordinates.
                tappedText = point.toString();
                destEt.setText(tappedText);

                initMarker();
            }

            /**
             * 地图内 Poi 单击事件回调函数
             *
             * @param poi 点击的 poi 信息
             */
            public void onMapPoiClick(MapPoi poi) {
                Toast.makeText(LocationActivity.this, YXGApp.getIdString(R.string.batch_format_string_5284) + poi.getName(), Toast.LENGTH_SHORT).show();

                orderModel.setLat(poi.getPosition().latitude +"");
                orderModel.setLng(poi.getPosition().longitude + "");
                tappedText = poi.getName();
                destEt.setText(tappedText);

                initMarker();
            }
        });
        mBaiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            /**
             * 地图 Marker 覆盖物点击事件监听函数
             *
             * @param marker 被点击的 marker
             */
            public boolean onMarkerClick(final Marker marker) {
                // The info window is a plain Button drawn to a bitmap, shown only for mMarkerA at
                // a y offset of -47, with a click listener that does nothing. Returning true
                // consumes the click for every marker.
                Button button = new Button(getApplicationContext());
                button.setBackgroundResource(R.drawable.round_shape_gray);
                InfoWindow.OnInfoWindowClickListener listener = null;
                if (marker == mMarkerA) {
                    button.setText(orderModel.getAddress());
                    button.setTextColor(getResources().getColor(R.color.black_font));
                    listener = new InfoWindow.OnInfoWindowClickListener() {
                        public void onInfoWindowClick() {
                        }
                    };
                    LatLng ll = marker.getPosition();
                    mInfoWindow = new InfoWindow(
                            BitmapDescriptorFactory.fromView(button), ll, -47,
                            listener);
                    mBaiduMap.showInfoWindow(mInfoWindow);
                }
                return true;
            }
        });

        // An empty lat or lng means the order has no coordinates yet, so geocoding with
        // needToinitMaker true fills them and then places the marker.
        if (!TextUtils.isEmpty(orderModel.getLat()) && !TextUtils.isEmpty(orderModel.getLng())) {
            initMarker();
        } else {
            getLocation(orderModel.getAddress(), true);
        }

        // 设置marker拖动的监听
        mBaiduMap.setOnMarkerDragListener(new BaiduMap.OnMarkerDragListener() {
            // marker拖动过程中回调此方法, 这个marker的位置可以通过getPosition()方法获取.
            public void onMarkerDrag(Marker marker) {
            }

            // 当marker拖动完成后回调此方法, 这个marker的位置可以通过getPosition()方法获取.
            public void onMarkerDragEnd(Marker marker) {
                // A drag only reports the new position in a toast; orderModel keeps its
                // coordinates.
                Toast.makeText(LocationActivity.this,
                        "拖拽结束，新位置：" + marker.getPosition().latitude + ", "
                                + marker.getPosition().longitude, Toast.LENGTH_LONG)
                        .show();
            }

            // 当marker开始被拖动时回调此方法, 这个marker的位置可以通过getPosition()方法获取.
            public void onMarkerDragStart(Marker marker) {
            }
        });

    }

    /**
     * Stops location and releases map resources. Nulling mMapView makes a late location callback
     * return early, and bdA is recycled after the map view that drew it is destroyed.
     */
    @Override
    public void onDestroy() {
        // 退出时销毁定位
        mLocClient.stop();
        // 关闭定位图层
        mBaiduMap.setMyLocationEnabled(false);
        mMapView.onDestroy();
        mMapView = null;
        // 回收 bitmap 资源
        bdA.recycle();
        super.onDestroy();
    }

    /**
     * These forwards keep the MapView in step with the activity's pause and resume.
     */
    @Override
    public void onPause() {
        mMapView.onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        mMapView.onResume();
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Asks whether to install the map app; the positive button hands off to
     * OpenClientUtil.getLatestBaiduMapApp, and the negative one only dismisses.
     */
    public void showDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("您尚未安装百度地图app或app版本过低，点击确认安装？");
        builder.setTitle(YXGApp.getIdString(R.string.batch_format_string_5279));
        builder.setPositiveButton(YXGApp.getIdString(R.string.batch_format_string_5280),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        OpenClientUtil.getLatestBaiduMapApp(LocationActivity.this);
                    }
                });

        builder.setNegativeButton(YXGApp.getIdString(R.string.batch_format_string_5281),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

        builder.create().show();
    }

    /*
    * 开启导航
    * */
    public void startNavi(Double lat, Double lag) {
        // Rebuilds maps from the installed apps and branches on its size. None falls back to
        // startBaiduNavi, one launches directly, and more show a picker whose index maps back into
        // maps. Clearing first keeps repeated taps from duplicating entries.
        maps.clear();

        int i = 0;
        // The name at index i is added when the package at the same index is installed, e.g. if
        // only packages 1 and 3 are installed, maps holds names 1 and 3, and picker index 0 means
        // name 1.
        for (String mapPkgName : Constant.mapPkgNames) {
            if (HelpUtils.isAvailable(this, mapPkgName)) {
                maps.add(Constant.mapNames[i]);
            }
            i++;
        }

        LogUtils.LOGD(TAG, "startNavi maps=" + maps);

        if (maps.size() <= 0) {
            startBaiduNavi(lat, lag);
        } else if (maps.size() == 1) {
            onItemClick(lat, lag, 0);
        } else {
            SelectDialogHelper.showPicSelect(this, maps.toArray(new String[0]), (item, index) -> {
                onItemClick(lat, lag, index);
            });
        }
    }
}
