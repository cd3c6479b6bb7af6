/*
 * Places masters (the people listed under each organ) on a Baidu map. There are two modes: a
 * single MasterSignBean shown alone, or an organ list fetched from the server with a marker for
 * each master. A newInstance factory sets dataType plus either the bean or preset organ and master
 * positions. initData then picks the mode. In list mode, getFirstData fills the organ spinner and
 * calls showMastersByOrganID, which draws markers, fits the camera, fills the master spinner and
 * may focus one master. Every marker stores its record under "point" for the click handler to show
 * in an info window. MapView lifecycle calls are forwarded from the fragment.
 */
package com.cyvoro.worker.ui.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.interf.model.BaseListResponse;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.response.MasterSignBean;
import com.cyvoro.worker.ui.response.OrganListItem;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.CommonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import org.angmarch.views.NiceSpinner;

import io.reactivex.schedulers.Schedulers;

public class FragmentMasterPoint extends BaseFragment {

    private MapView mMapView = null;
    private BaiduMap mBaiduMap;

    private NiceSpinner netPointSpinner;
    private NiceSpinner masterSpinner;
    private Toolbar mToolbar;
    private RelativeLayout mRelativeLayout;


    /**
     * Selects the mode by comparison with string resources. initData does nothing while this is
     * null.
     */
    private String dataType = "";

    /**
     * The last organ response, kept so showMastersByOrganID can look up organs by id. It stays
     * null until a getFirstData request succeeds.
     */
    private BaseListResponse<OrganListItem> allDatas;

    /**
     * Index of the organ to preselect when dataType equals batch_format_string_3038.
     */
    private int organPosition;

    /**
     * -1 means no master is preselected. Any other value is an index into the chosen organ's
     * master list; it is applied once, then reset to -1.
     */
    private int masterPosition = -1;

    /**
     * Set only by the bean factory. It is drawn alone when dataType equals
     * batch_format_string_3035.
     */
    private MasterSignBean mMasterSignBean;

    /**
     * The values are stored straight into fields and are read later by initData, getFirstData and
     * showMastersByOrganID.
     */
    public static FragmentMasterPoint newInstance(String type, int organPosition, int masterPosition) {
        FragmentMasterPoint fragmentSearch = new FragmentMasterPoint();
        fragmentSearch.organPosition = organPosition;
        fragmentSearch.masterPosition = masterPosition;
        fragmentSearch.dataType = type;
        return fragmentSearch;
    }

    /**
     * Gathers the masters of every organ whose id equals id; if ids repeat, their lists are
     * merged. It then rebuilds the map markers and the master spinner from that list.
     */
    private void showMastersByOrganID(String id) {
        // Removes the markers of a previously shown organ.
        mBaiduMap.clear();
        List<OrganListItem.MasterBean> masterBeanList = new ArrayList<>();
        for (int i = 0; i < allDatas.getList().size(); i++) {
            if (allDatas.getList().get(i).getId().equals(id)) {
                masterBeanList.addAll(allDatas.getList().get(i).getMaster());
            }
        }
        Common.showLog("showMastersByOrganID " + dataType);
        List<LatLng> points = new ArrayList<>();
        for (int i = 0; i < masterBeanList.size(); i++) {
            // A master with a missing or empty coordinate still gets a marker at (0,0) rather than
            // being skipped. This keeps points index-aligned with masterBeanList, so spinner
            // position 2 maps to points.get(1) and masterBeanList.get(1).
            if (masterBeanList.get(i).getLat() == null || masterBeanList.get(i).getLat().length() == 0
                    || masterBeanList.get(i).getLng() == null || masterBeanList.get(i).getLng().length() == 0) {
                LatLng p = new LatLng(Double.parseDouble("0"),
                        Double.parseDouble("0"));
                BitmapDescriptor bitmap = BitmapDescriptorFactory
                        .fromResource(R.drawable.icon_geo);
                //构建MarkerOption，用于在地图上添加Marker
                MarkerOptions option = new MarkerOptions()
                        .position(p)
                        .icon(bitmap);
                //在地图上添加Marker，并显示
                Marker marker = (Marker) mBaiduMap.addOverlay(option);
                Bundle mBundle = new Bundle();
                // onMarkerClick reads this bundle back under "point" and casts it to MasterBean.
                mBundle.putSerializable("point", masterBeanList.get(i));
                marker.setExtraInfo(mBundle);
                Common.showLog("showMastersByOrganID " + ((OrganListItem.MasterBean) marker.getExtraInfo().getSerializable("point")).getUsername());
                Common.showLog("这里添加了一个 showMastersByOrganID " + p.toString());
                points.add(p);
            } else {
                // A non-empty coordinate must be decimal text for parseDouble.
                LatLng p = new LatLng(Double.parseDouble(masterBeanList.get(i).getLat()),
                        Double.parseDouble(masterBeanList.get(i).getLng()));
                BitmapDescriptor bitmap = BitmapDescriptorFactory
                        .fromResource(R.drawable.icon_geo);
                //构建MarkerOption，用于在地图上添加Marker
                MarkerOptions option = new MarkerOptions()
                        .position(p)
                        .icon(bitmap);
                //在地图上添加Marker，并显示
                Marker marker = (Marker) mBaiduMap.addOverlay(option);
                Bundle mBundle = new Bundle();
                mBundle.putSerializable("point", masterBeanList.get(i));
                marker.setExtraInfo(mBundle);
                Common.showLog("showMastersByOrganID " + ((OrganListItem.MasterBean) marker.getExtraInfo().getSerializable("point")).getUsername());
                Common.showLog("这里添加了一个 showMastersByOrganID " + p.toString());
                points.add(p);
            }
        }


        // 这些点 都在图上显示当前区域的 中心点。
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        // Every point widens the bounds, and markers placed at (0,0) count too.
        for (LatLng point : points
        ) {
            builder.include(point);
        }
        //获取地图缩放级别
        MapStatusUpdate u = MapStatusUpdateFactory.newLatLngBounds(builder.build(), mMapView.getWidth(), mMapView.getHeight());

        // The same update is applied now and again from the load callback. This fits the view
        // whether or not the map has finished loading.
        mBaiduMap.setOnMapLoadedCallback(new BaiduMap.OnMapLoadedCallback() {
            @Override
            public void onMapLoaded() {
                // 地图加载完成后再移动到这些点的范围
                mBaiduMap.animateMapStatus(u);
            }
        });
        mBaiduMap.animateMapStatus(u);


        // A label from a resource takes spinner index 0, so spinner position n maps to master n-1.
        List<String> list = new ArrayList<>();
        list.add(YXGApp.getIdString(R.string.batch_format_string_3040));
        for (int i = 0; i < masterBeanList.size(); i++) {
            list.add(masterBeanList.get(i).getUsername());
        }
        masterSpinner.attachDataSource(list);
        // Position 0 calls getFirstData, which refetches the organs and repeats the dataType
        // preselection. Any other position keeps only that master's marker and centres on it.
        masterSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Common.showLog("这里被选中了一次 masterSpinner");
                if (position == 0) {
                    getFirstData();
                } else {
                    // The other markers come back only when showMastersByOrganID runs again.
                    mBaiduMap.clear();
                    LatLng p = points.get(position - 1);
                    Common.showLog("points points points " + points.get(position - 1).latitude + " " + points.get(position - 1).longitude);
                    Common.showLog("points points points " + points.get(position - 1).latitudeE6 + " " + points.get(position - 1).longitudeE6);
                    BitmapDescriptor bitmap = BitmapDescriptorFactory
                            .fromResource(R.drawable.icon_geo);
                    //构建MarkerOption，用于在地图上添加Marker
                    MarkerOptions option = new MarkerOptions()
                            .position(p)
                            .icon(bitmap);
                    //在地图上添加Marker，并显示
                    Marker marker = (Marker) mBaiduMap.addOverlay(option);
                    Bundle mBundle = new Bundle();
                    mBundle.putSerializable("point", masterBeanList.get(position - 1));
                    marker.setExtraInfo(mBundle);

                    Common.showLog(className + " onItemSelected " + position);
                    Common.showToast(masterBeanList.get(position - 1).getUsername());
                    // Zoom 18 centres closely on the chosen master.
                    MapStatusUpdate mapstatusupdate = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(p).zoom(18).build());
                    mBaiduMap.setMapStatus(mapstatusupdate);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // This applies the preset master from the factory. For example, masterPosition 0 uses
        // points.get(0) and selects spinner index 1, because of the leading label.
        if (masterPosition != -1) {
            mBaiduMap.clear();
            LatLng p = points.get(masterPosition);
            BitmapDescriptor bitmap = BitmapDescriptorFactory
                    .fromResource(R.drawable.icon_geo);
            //构建MarkerOption，用于在地图上添加Marker
            MarkerOptions option = new MarkerOptions()
                    .position(p)
                    .icon(bitmap);
            //在地图上添加Marker，并显示
            Marker marker = (Marker) mBaiduMap.addOverlay(option);
            Bundle mBundle = new Bundle();
            mBundle.putSerializable("point", masterBeanList.get(masterPosition));
            marker.setExtraInfo(mBundle);
            masterSpinner.setSelectedIndex(masterPosition + 1);
            Common.showToast(masterBeanList.get(masterPosition).getUsername());
            MapStatusUpdate mapstatusupdate = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(p).zoom(18).build());
            mBaiduMap.setMapStatus(mapstatusupdate);

            // Reset so later organ choices don't focus this master again.
            masterPosition = -1;
        }
    }

    @Override
    public void getNextData() {

    }

    @Override
    public void getFirstData() {

        // Markers are cleared at once, before the asynchronous request returns.
        mBaiduMap.clear();
        UserModel user = CommonUtils.getUserInfo(mContext);


        // The request runs on the io scheduler and results are delivered on the main thread, so
        // the success callback can update the spinners and the map.
        Retro.get().getOrgans(user.getToken(), user.getUserid())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Listen<BaseListResponse<OrganListItem>>() {
                    @Override
                    public void success(BaseListResponse<OrganListItem> datas) {
                        allDatas = datas;
                        // Kept index-aligned with organNames, so the clicked index i picks the
                        // matching organ's id.
                        List<OrganListItem> organListItems = new ArrayList<>();
                        List<String> organNames = new ArrayList<>();
                        for (int i = 0; i < datas.getList().size(); i++) {
                            organListItems.add(datas.getList().get(i));
                            organNames.add(datas.getList().get(i).getName());
                        }
                        netPointSpinner.attachDataSource(organNames);
                        netPointSpinner.addOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                                showMastersByOrganID(organListItems.get(i).getId());

                            }
                        });
                        // 3038 preselects organPosition and 3039 preselects the first organ. With
                        // any other dataType no markers appear until an organ is clicked.
                        if (YXGApp.getIdString(R.string.batch_format_string_3038).equals(dataType)) {
                            Common.showLog("这里设置了 选中 " + organPosition);
                            netPointSpinner.setSelectedIndex(organPosition);
                            showMastersByOrganID(allDatas.getList().get(organPosition).getId());
                        } else if (YXGApp.getIdString(R.string.batch_format_string_3039).equals(dataType)) {
                            Common.showLog("这里设置了 选中 " + 0);
                            netPointSpinner.setSelectedIndex(0);
                            showMastersByOrganID(allDatas.getList().get(0).getId());
                        }

                    }
                });


    }

    @Override
    public void initData() {
        if (dataType != null) {
            // The bean mode needs both the bean and type 3035. Type 3035 without a bean falls
            // through to getFirstData.
            if (mMasterSignBean != null && dataType.equals(YXGApp.getIdString(R.string.batch_format_string_3035))) {
                mToolbar.setTitle(YXGApp.getIdString(R.string.batch_format_string_3035));
                // The search_rela layout is hidden in this mode because there is no organ or
                // master to pick.
                mRelativeLayout.setVisibility(View.GONE);
                LatLng p = new LatLng(Double.parseDouble(mMasterSignBean.getLat()),
                        Double.parseDouble(mMasterSignBean.getLng()));
                BitmapDescriptor bitmap = BitmapDescriptorFactory
                        .fromResource(R.drawable.icon_geo);
                //构建MarkerOption，用于在地图上添加Marker
                MarkerOptions option = new MarkerOptions()
                        .position(p)
                        .icon(bitmap);
                //在地图上添加Marker，并显示
                Marker marker = (Marker) mBaiduMap.addOverlay(option);
                Bundle mBundle = new Bundle();
                // Stores a MasterSignBean, which the 3035 branch of onMarkerClick casts back.
                mBundle.putSerializable("point", mMasterSignBean);
                marker.setExtraInfo(mBundle);
                // Zoom 19 is one level closer than the zoom 18 used in list mode.
                MapStatusUpdate mapstatusupdate = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(p).zoom(19).build());
                mBaiduMap.setMapStatus(mapstatusupdate);
            } else {
                getFirstData();
            }
        }
    }

    @Override
    public void initLayout() {
        // Only records the layout resource id in the inherited mLayoutID field.
        mLayoutID = R.layout.fragment_master_point;
    }

    @Override
    public View initView(View mRootview) {
        mToolbar = (Toolbar) mRootview.findViewById(R.id.toolbar);
        // Back navigation finishes the host activity.
        mToolbar.setNavigationOnClickListener(v -> requireActivity().finish());

        mMapView = mRootview.findViewById(R.id.bmapView);
        mRelativeLayout = mRootview.findViewById(R.id.search_rela);
        netPointSpinner = mRootview.findViewById(R.id.net_point_spinner);
        masterSpinner = mRootview.findViewById(R.id.master_spinner);
        // mBaiduMap is first assigned here, so initView must run before initData or getFirstData
        // touches the map.
        mBaiduMap = mMapView.getMap();
        // A Button is rendered to a bitmap for the info window. In 3035 mode it shows the username
        // and the address on two lines; in list mode it shows the username. Returning true marks
        // the click as handled, and the false returns leave a marker with no stored record
        // unhandled.
        mBaiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                //获得marker中的数据
                Button button = new Button(YXGApp.getInstance());
                button.setBackgroundResource(R.drawable.round_shape_gray);
                if (dataType.equals(YXGApp.getIdString(R.string.batch_format_string_3035))) {
                    MasterSignBean mMasterSignBean = (MasterSignBean) marker.getExtraInfo().getSerializable("point");
                    button.setText(mMasterSignBean.getUsername() + "\n" + mMasterSignBean.getAddress());

                    button.setTextColor(getResources().getColor(R.color.white));
                    InfoWindow.OnInfoWindowClickListener listener = new InfoWindow.OnInfoWindowClickListener() {
                        @Override
                        public void onInfoWindowClick() {
                            mBaiduMap.hideInfoWindow();
                        }
                    };
                    LatLng ll = marker.getPosition();
                    // The -107 is the window's vertical offset from the marker position.
                    InfoWindow mInfoWindow = new InfoWindow(BitmapDescriptorFactory.fromView(button), ll, -107, listener);
                    mBaiduMap.showInfoWindow(mInfoWindow);
                } else {
                    if (marker == null) {
                        Common.showLog("marker == null");
                        return false;
                    }
                    if (marker.getExtraInfo() == null) {
                        Common.showLog("marker.getExtraInfo() == null");
                        return false;
                    }
                    // These checks run only in list mode; the 3035 branch casts the extra info
                    // directly.
                    if (marker.getExtraInfo().getSerializable("point") == null) {
                        Common.showLog("marker.getExtraInfo().getSerializable(\"point\") == null");
                        return false;
                    }
                    OrganListItem.MasterBean mMasterBean = (OrganListItem.MasterBean) marker.getExtraInfo().getSerializable("point");
                    button.setText(mMasterBean.getUsername());
                    button.setTextColor(getResources().getColor(R.color.white));
                    InfoWindow.OnInfoWindowClickListener listener = new InfoWindow.OnInfoWindowClickListener() {
                        @Override
                        public void onInfoWindowClick() {
                            mBaiduMap.hideInfoWindow();
                        }
                    };
                    LatLng ll = marker.getPosition();
                    InfoWindow mInfoWindow = new InfoWindow(BitmapDescriptorFactory.fromView(button), ll, -107, listener);
                    mBaiduMap.showInfoWindow(mInfoWindow);
                }
                return true;
            }
        });

        // Tapping the map closes any open info window, and POI taps are ignored.
        mBaiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                mBaiduMap.hideInfoWindow();
            }

            @Override
            public void onMapPoiClick(MapPoi mapPoi) {

            }
        });

        return mRootview;
    }

    /**
     * MapView.onDestroy runs before super.onDestroy, so the map is released while the fragment
     * still exists.
     */
    @Override
    public void onDestroy() {
        //在fragment执行onDestroy时执行mMapView.onDestroy(),实现地图生命周期管理
        mMapView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        //在activity执行onPause时执行mMapView. onPause (),实现地图生命周期管理
        super.onPause();
        // On pause the fragment is paused first and then the map; on resume the fragment resumes
        // first and then the map.
        mMapView.onPause();
    }

    @Override
    public void onResume() {
        //在activity执行onResume时执行mMapView. onResume (),实现地图生命周期管理
        super.onResume();
        mMapView.onResume();
    }

    /**
     * Bean-mode factory. organPosition stays 0 and masterPosition stays -1.
     */
    public static FragmentMasterPoint newInstance(MasterSignBean masterSignBean, String type) {
        FragmentMasterPoint fragmentSearch = new FragmentMasterPoint();
        fragmentSearch.mMasterSignBean = masterSignBean;
        fragmentSearch.dataType = type;
        return fragmentSearch;
    }

    /**
     * List-mode factory with no preset positions: organPosition stays 0 and masterPosition -1, so
     * type 3038 would preselect the first organ.
     */
    public static FragmentMasterPoint newInstance(String type) {
        FragmentMasterPoint fragmentSearch = new FragmentMasterPoint();
        fragmentSearch.dataType = type;
        return fragmentSearch;
    }
}
