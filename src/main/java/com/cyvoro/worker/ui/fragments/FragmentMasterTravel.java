/*
 * Draws one master's travel path for a chosen organization and date on a Baidu map. Requests are
 * chained: getFirstData calls getOrgans, which fills the organization spinner, selects the first
 * organization and calls getMasterByOrganID. That call fills the master spinner and defaults
 * userMobile to the first master. Choosing a master, once a date is set, or picking a date calls
 * getPath, which sends queryDate and userMobile. showTime then replaces the map overlays with
 * numbered markers and a connecting line and fits the camera to them. The MapView's lifecycle is
 * forwarded from the fragment's pause, resume and destroy callbacks.
 */
package com.cyvoro.worker.ui.fragments;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.interf.OnSelected;
import com.cyvoro.worker.interf.model.BaseListResponse;
import com.cyvoro.worker.interf.observer.ElementObserver;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.response.MasterBean;
import com.cyvoro.worker.ui.response.MasterPath;
import com.cyvoro.worker.ui.response.OrganListItem;
import com.cyvoro.worker.ui.response.SimpleOrg;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.CommonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.angmarch.views.NiceSpinner;

import io.reactivex.schedulers.Schedulers;

public class FragmentMasterTravel extends BaseFragment {

    /**
     * Organization and master selectors. Their items are replaced whenever the matching request
     * succeeds.
     */
    private NiceSpinner netPointSpinner, masterSpinner;

    /**
     * Id of the selected organization, sent to getMasterByOrgan.
     */
    private String nowOrganID = "";

    private UserModel mUserModel = CommonUtils.getUserInfo(mContext);

    private String userID = "";
    /**
     * The selected master's mobile number, which getPath sends as the path query key.
     */
    private String userMobile = "";

    private MapView mMapView = null;
    private TextView selectDate;
    private BaiduMap mBaiduMap;

    /**
     * Empty until a date is picked. Master spinner clicks check it before requesting a path.
     */
    private String queryDate = "";

    private SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * Loads the masters of nowOrganID into the master spinner and resets the selected master to
     * the first one, or clears the selection and map when there are none.
     */
    private void getMasterByOrganID() {
        Retro.get().getMasterByOrgan(mUserModel.getToken(), mUserModel.getUserid(), nowOrganID).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Listen<BaseListResponse<MasterBean>>() {
            @Override
            public void success(final BaseListResponse<MasterBean> data) {
                List<String> names = new ArrayList<>();
                for (int i = 0; i < data.getList().size(); i++) {
                    names.add(data.getList().get(i).getUsername());
                }
                // An empty list clears the master spinner text, userID, userMobile and the map.
                if (data.getList().size() == 0) {
                    userID = "";
                    userMobile = "";
                    masterSpinner.setText("");
                    mBaiduMap.clear();
                } else {
                    // Defaults to the first master so the selection matches the spinner's first
                    // row. The path is not loaded until a master or date is chosen.
                    userID = data.getList().get(0).getUserid();
                    userMobile = data.getList().get(0).getMobile();

                    masterSpinner.attachDataSource(names);
                    masterSpinner.addOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                            // The spinner holds only names, so i indexes data.getList() directly.
                            userID = data.getList().get(i).getUserid();
                            userMobile = data.getList().get(i).getMobile();
                            // Without a date no request is sent and a toast is shown instead.
                            if (queryDate.length() != 0) {
                                getPath();
                            } else {
                                Common.showToast(YXGApp.getIdString(R.string.batch_format_string_3157));
                            }
                        }
                    });
                }
            }
        });
    }

    private BaseListResponse<OrganListItem> allDatas;

    /**
     * Loads organizations into the organization spinner and starts loading masters for the first
     * one. A null element or null list shows a toast, and an empty list does nothing.
     */
    private void getOrgans() {
        Retro.get().getSimpleOrgans(mUserModel.getToken(), mUserModel.getUserid()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ElementObserver<SimpleOrg>() {
            @Override
            public void success(final SimpleOrg simpleOrg) {
                if (simpleOrg.getElement() != null) {
                    if (simpleOrg.getElement().getOrganizationlist() != null) {
                        if (simpleOrg.getElement().getOrganizationlist().size() != 0) {
                            List<String> stringList = new ArrayList<>();
                            for (int i = 0; i < simpleOrg.getElement().getOrganizationlist().size(); i++) {
                                stringList.add(simpleOrg.getElement().getOrganizationlist().get(i).getName());
                            }
                            nowOrganID = simpleOrg.getElement().getOrganizationlist().get(0).getId();

                            // Starts loading masters right away. Each organization change repeats
                            // this for the newly selected id.
                            getMasterByOrganID();

                            netPointSpinner.attachDataSource(stringList);
                            netPointSpinner.addOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                                    // The list has no leading extra entry, so i maps straight to
                                    // organizationlist.
                                    nowOrganID = simpleOrg.getElement().getOrganizationlist().get(i).getId();

                                    getMasterByOrganID();
                                }
                            });
                        }
                    } else {
                        Common.showToast("simpleOrg.getElement().getOrganizationlist()\u4e3a\u7a7a\uff01");
                    }
                } else {
                    Common.showToast("simpleOrg.getElement()\u4e3a\u7a7a\uff01");
                }
            }
        });
    }

    /**
     * Requests the path for queryDate and userMobile. An empty result clears the map and toasts
     * the server message, or a fallback string when the message is empty.
     */
    private void getPath() {
        Retro.get().getMasterPath(mUserModel.getToken(), mUserModel.getUserid(), queryDate, userMobile).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ElementObserver<BaseListResponse<MasterPath>>() {
            @Override
            public void success(final BaseListResponse<MasterPath> masterPaths) {
                if (masterPaths.getList() == null || masterPaths.getList().size() == 0) {
                    mBaiduMap.clear();
                    if (!TextUtils.isEmpty(masterPaths.getMsg())) {
                        Common.showToast(masterPaths.getMsg());
                    } else {
                        Common.showToast(YXGApp.getIdString(R.string.batch_format_string_3158));
                    }
                    return;
                }
                showTime(masterPaths.getList());
            }
        });
    }

    /**
     * Draws the path and replaces all earlier overlays. Latitude and longitude come as strings and
     * go through Double.parseDouble, which throws on non-numeric text. For example, three points
     * give markers labelled 1, 2 and 3, a two-segment line, and a camera fitted to all three.
     */
    private void showTime(List<MasterPath> data) {
        mBaiduMap.clear();

        List<LatLng> latLngList = new ArrayList<>();

        for (int i = 0; i < data.size(); i++) {
            LatLng point = new LatLng(Double.parseDouble(data.get(i).getLat()), Double.parseDouble(data.get(i).getLng()));
            latLngList.add(point);
            // Numbered marker for each point of the path
            View markerView;
            markerView = LayoutInflater.from(mContext).inflate(R.layout.master_travel_item, null);
            TextView textView = markerView.findViewById(R.id.position);
            // Labels start at 1, so the i-th point in the list shows i + 1.
            textView.setText(String.valueOf(i + 1));

            BitmapDescriptor bitmap = BitmapDescriptorFactory.fromView(markerView);

            MarkerOptions option = new MarkerOptions()
                    .position(point)
                    .icon(bitmap);


            mBaiduMap.addOverlay(option);
        }

        // A polyline needs at least two points, so a single point is shown only as a marker.
        if (latLngList.size() >= 2) {
            PolylineOptions ooPolyline = new PolylineOptions().width(5)
                    .color(0xAAFF0000).dottedLine(false).points(latLngList);
            mBaiduMap.addOverlay(ooPolyline);
        }

        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (LatLng item : latLngList) {
            builder = builder.include(item);
        }

        LatLngBounds bounds = builder.build();

        // Fits the bounds into the map view's current pixel width and height.
        MapStatusUpdate msu = MapStatusUpdateFactory.newLatLngBounds(bounds, mMapView.getWidth(), mMapView.getHeight());
        mBaiduMap.animateMapStatus(msu);
    }

    @Override
    public void initLayout() {
        mLayoutID = R.layout.fragment_master_travel;
    }

    @Override
    public void initData() {
        // Starts the chain of organization, master and path loading.
        getFirstData();
    }

    @Override
    public View initView(View mView) {
        mMapView = mView.findViewById(R.id.bmapView);

        netPointSpinner = mView.findViewById(R.id.net_point_spinner);
        masterSpinner = mView.findViewById(R.id.master_spinner);

        selectDate = mView.findViewById(R.id.date);
        ConstraintLayout parent = mView.findViewById(R.id.parent_view);
        selectDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Common.selectOneDay(mContext, parent, new OnSelected() {
                    @Override
                    public void doSomething(Object object) {
                        // The picked date is formatted for the label and stored as queryDate, and
                        // the path is requested for the current userMobile straight away.
                        String temp = formatter.format(object);
                        selectDate.setText(temp);
                        queryDate = formatter.format(object);
                        getPath();
                    }
                });
            }
        });

        // mBaiduMap is set here, and the clear and overlay calls in the request callbacks depend
        // on it.
        mBaiduMap = mMapView.getMap();

        return mView;
    }

    @Override
    public void getNextData() {
    }

    @Override
    public void getFirstData() {
        getOrgans();
    }

    @Override
    public void onDestroy() {
        // Releases the map view before the fragment's own teardown.
        mMapView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Forwards the fragment's pause to the map view. onResume does the same for resume.
        mMapView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mMapView.onResume();
    }
}
