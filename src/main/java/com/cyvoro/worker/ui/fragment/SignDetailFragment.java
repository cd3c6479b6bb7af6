/*
 * Shows a sign-in or sign-out screen. A map locates the device, reverse geocoding fills in the
 * address, the user adds a photo or picture list and a note, and the confirm button posts the
 * collected SignModel to the server. Locating starts in onStart: a 300 ms Handler loop waits for
 * the map and then starts the location monitor. The location listener writes coordinates into
 * mSignModel and asks for a reverse geocode, whose callback writes the place. Photos arrive
 * through onActivityResult, or through a child PictureFragment when onViewCreated picks the new
 * layout. A reply with ret 0 broadcasts a status update and closes the host activity.
 */
package com.cyvoro.worker.ui.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BaiduMapOptions;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.SupportMapFragment;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.google.gson.reflect.TypeToken;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.databinding.FragmentSignInBinding;
import com.cyvoro.worker.manager.BDLocationMonitor;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.model.SignModel;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.ui.BaseFragment;
import com.cyvoro.worker.utils.CameraUtils;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.ImageUtil;
import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.utils.TimeUtils;
import com.cyvoro.worker.widget.CustomDialog;
import com.cyvoro.worker.widget.dialog.SelectPicDialog;
import com.cyvoro.worker.widget.dialog.ShowPicDialog;

import java.io.File;
import java.util.ArrayList;

public class SignDetailFragment extends BaseFragment implements View.OnClickListener, OnGetGeoCoderResultListener {
    private TextView mAddressTv;
    private TextView mNoteTv;
    private ImageView mImageView;
    private ImageView mDeleteIv;
    private TextView pic_mark;
    /**
     * This one model is filled in step by step. The type is set in onCreate, coordinates by the
     * location listener, the place by the reverse geocode, and the image path, note, time and
     * pictures on confirm. It is created in onCreate, so it is null before then.
     */
    private SignModel mSignModel;
    /**
     * A value of 1 selects the sign-in labels and any other value selects the sign-out labels. The
     * value is also copied as text into the model's type.
     */
    private int type = 1;
    private String mLocalImageUrl;
    private Handler mHandler = new Handler();
    private SupportMapFragment mMapFragment;
    private BDLocationMonitor mLocationMonitor;
    /**
     * Set in onViewCreated. When true, the child PictureFragment supplies pictures and confirm
     * submits directly. When false, confirm opens the photo preview dialog instead.
     */
    private boolean isNewPhotoView = false;
    private FragmentSignInBinding baseBind;
    private PictureFragment mPictureFragment;
    private GeoCoder mSearch = null; // 搜索模块

    /**
     * The type is written straight to the field, before onCreate copies it into the model. For
     * example, getInstance(2) gives sign-out labels and a model type of "2".
     */
    public static SignDetailFragment getInstance(int type) {
        SignDetailFragment instance = new SignDetailFragment();
        instance.type = type;
        return instance;
    }

    @Override
    public void initView(View view) {
        View save = view.findViewById(R.id.confirm_sign_btn);
        TextView add_picture = (TextView) view.findViewById(R.id.add_picture_iv);
        add_picture.setText(type == 1 ? R.string.str_signin : R.string.str_signout);
        mNoteTv = (TextView) view.findViewById(R.id.sign_note_et);
        pic_mark = (TextView) view.findViewById(R.id.pic_mark);
        pic_mark.setText(type == 1 ? R.string.str_signin : R.string.str_signout);
        mAddressTv = (TextView) view.findViewById(R.id.sign_place_tv);
        mImageView = (ImageView) view.findViewById(R.id.sign_picture_iv);
        mDeleteIv = (ImageView) view.findViewById(R.id.delete_iv);
        mDeleteIv.setOnClickListener(this);
        mImageView.setOnClickListener(this);
        save.setOnClickListener(this);
        add_picture.setOnClickListener(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The map opens at zoom 15, tilted by -20, with compass and zoom buttons hidden. The
        // location listener later zooms to 18 on the first valid fix.
        MapStatus mapStatus = new MapStatus.Builder().overlook(-20).zoom(15f).build();
        BaiduMapOptions bo = new BaiduMapOptions().mapStatus(mapStatus).compassEnabled(false).zoomControlsEnabled(false);
        mMapFragment = SupportMapFragment.newInstance(bo);
        FragmentManager fragmentManager = getFragmentManager();
        // mMapFragment is assigned before this check, so onStart never sees a null field even when
        // the fragment is not added.
        if (fragmentManager == null || fragmentManager.isStateSaved()) {
            return;
        }
        fragmentManager.beginTransaction()
                .add(R.id.map_container, mMapFragment, "map_fragment")
                .commitAllowingStateLoss();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) {
            Toast.makeText(getActivity(), YXGApp.getIdString(requestCode == Activity.RESULT_CANCELED ? R.string.batch_format_string_4097 : R.string.batch_format_string_4098), Toast.LENGTH_SHORT).show();
            return;
        }
        // Request 1 resizes the picked image into an output path built from the order number, and
        // continues only if the resize succeeded. Request 2 takes a ready path from the extra
        // named data. Request 2000 reads the camera result path.
        switch (requestCode) {
            case 1:
                String path = CommonUtils.getOutPicPath(order.getOrderno(), null);
                boolean flag = ImageUtil.resizeImage(data.getData(), path);
                if (flag) {
                    checkScaleFileSize(path);
                }
                break;
            case 2:
                mLocalImageUrl = data.getStringExtra("data");
                if (!TextUtils.isEmpty(mLocalImageUrl)) {
                    mImageView.setImageBitmap(BitmapFactory.decodeFile(mLocalImageUrl));
                }
                // Unlike checkScaleFileSize, this branch leaves the delete icon hidden. The model
                // gets the path even when it is empty.
                mSignModel.setImageurl(mLocalImageUrl);
                HelpUtils.showDialog(getActivity(), ShowPicDialog.getInstance(this, mSignModel), "showpic_dialog");
                break;
            case 2000:
                String localImageUrl = CameraUtils.getPicPath(data);
                checkScaleFileSize(localImageUrl);
                break;
        }
    }

    /**
     * Shared final step for requests 1 and 2000. It remembers the path, and for a non-empty path
     * it shows the preview and reveals the delete icon. It then stores the path in the model and
     * opens the picture preview dialog with the model.
     */
    private void checkScaleFileSize(String localImageUrl) {
        mLocalImageUrl = localImageUrl;
        if (!TextUtils.isEmpty(mLocalImageUrl)) {
            mImageView.setImageBitmap(BitmapFactory.decodeFile(mLocalImageUrl));
            mDeleteIv.setVisibility(View.VISIBLE);
        }
        mSignModel.setImageurl(mLocalImageUrl);
        LogUtils.LOGD(TAG, "checkScaleFileSize  mLocalImageUrl = " + mLocalImageUrl);
        HelpUtils.showDialog(getActivity(), ShowPicDialog.getInstance(this, mSignModel), "showpic_dialog");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // These three views share one action: a dialog for choosing between the album and the
            // camera.
            case R.id.add_picture_iv:
            case R.id.sign_picture_iv:
            case R.id.sign_type_tv:
                // 显示选择相册或者拍照的对话框
                HelpUtils.showDialog(getActivity(), SelectPicDialog.getInstance(this, "", false), "selectpic_dialog");
                break;
            case R.id.confirm_sign_btn:
                String note = mNoteTv.getText().toString();
                mSignModel.setSignnote(TextUtils.isEmpty(note) ? "" : note);
                // In the new layout, the child fragment's picture list replaces piclist only when
                // it holds at least one picture; otherwise piclist keeps its earlier value. The
                // sign time is taken at the moment of confirming.
                if (isNewPhotoView) {
                    if (mPictureFragment != null && mPictureFragment.getOrderPics() != null && mPictureFragment.getOrderPics().size() != 0) {
                        mSignModel.piclist = mPictureFragment.getOrderPics();
                    }
                    mSignModel.setSigntime(TimeUtils.getCurrentTime(System.currentTimeMillis()));
                    mSignModel.isNewMethod = true;
                    submitSign(mSignModel);
                } else {
                    // In the old layout, the model with its note is handed to the picture preview
                    // dialog rather than submitted here.
                    HelpUtils.showDialog(getActivity(), ShowPicDialog.getInstance(this, mSignModel), "selectpic_dialog");
                }
                break;
            case R.id.delete_iv:
                showConfirmDialog();
                break;
        }
    }

    /**
     * Removes the file at the last image path if it exists. This is reached only through the
     * confirm dialog behind the delete icon, which becomes visible after a non-empty path is
     * previewed.
     */
    private void deleteImage() {
        File file = new File(mLocalImageUrl);
        if (file.exists()) {
            file.delete();
        }
    }

    private void showConfirmDialog() {
        CustomDialog.Builder builder = new CustomDialog.Builder(getContext());
        String title = YXGApp.getIdString(R.string.batch_format_string_4096);
        builder.setMessage("您确认要删除该图片吗?");
        builder.setTitle(title);
        builder.setPositiveButton("是",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        deleteImage();
                        // After deletion, the preview and delete icon are reset so a new image can
                        // be picked.
                        mDeleteIv.setVisibility(View.GONE);
                        mImageView.setImageBitmap(null);
                        mImageView.setBackgroundColor(getResources().getColor(android.R.color.transparent));
                    }
                });

        builder.setNegativeButton("否",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        builder.create().show();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The layout id is set on the base class field, and the model is built, before
        // super.onCreate runs. The model's type comes from the field set by getInstance.
        this.layout = R.layout.fragment_sign_in;
        mSignModel = new SignModel();
        mSignModel.setType(type + "");
        super.onCreate(savedInstanceState);
        // One geocoder per fragment, and this class receives both of its result callbacks.
        mSearch = GeoCoder.newInstance();
        mSearch.setOnGetGeoCodeResultListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the location monitor and unregisters this listener, so no more fixes reach a
        // destroyed fragment.
        stopClient();
    }

    @Override
    public void onGetGeoCodeResult(GeoCodeResult result) {
        Common.showLog("baidu map GeoCodeResult" + result.getLocation().toString());
    }

    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
        Common.showLog("baidu map ReverseGeoCodeResult" + result.getAddress());
        // The address is logged before this check, but the map, views and model are only touched
        // while the fragment is added.
        if (!isAdded())
            return;

        if (result.error != SearchResult.ERRORNO.NO_ERROR) {
            Toast.makeText(getContext(), "抱歉，未能找到结果", Toast.LENGTH_LONG).show();
            return;
        }
        LogUtils.LOGD(TAG, "onGetReverseGeoCodeResult :address=" + result.getAddress() + "<<<<<<<<<<<<<");
        if (mBaiduMap != null) {
            // Clearing first keeps a single marker on the map: each new result replaces the
            // previous pin and recentres the map on it.
            mBaiduMap.clear();
            mBaiduMap.addOverlay(new MarkerOptions().position(result.getLocation()).icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_geo)));
            mBaiduMap.setMapStatus(MapStatusUpdateFactory.newLatLng(result.getLocation()));
        }
        mAddressTv.setText(String.format("当前位置:%s", result.getAddress()));
        // A null or empty address is stored as an empty string.
        mSignModel.setPlace(TextUtils.isEmpty(result.getAddress()) ? "" : result.getAddress());
    }

    private BaiduMap mBaiduMap = null;
    private MyLocationConfiguration.LocationMode mCurrentMode = MyLocationConfiguration.LocationMode.FOLLOWING;
    /**
     * Stays true until the first valid fix arrives with a ready map. While it is true, the locate
     * runnable keeps rescheduling itself.
     */
    public boolean isFirstLoc = true;

    @Override
    public void onStart() {
        super.onStart();
        mBaiduMap = mMapFragment.getBaiduMap();
        // Locating starts 300 ms after onStart. onStop removes the pending runnable, so no retries
        // run while the fragment is stopped.
        mHandler.postDelayed(mLocateRunnable, 300);
    }

    @Override
    public void onStop() {
        super.onStop();
        mHandler.removeCallbacks(mLocateRunnable);
    }

    /**
     * Polls every 300 ms while isFirstLoc is true. It reschedules itself before anything else, so
     * returning early for a map that is not ready still leads to another try. Each run that has a
     * map enables the location layer and restarts the monitor, so a fix rejected by the listener
     * is requested again on the next tick.
     */
    public Runnable mLocateRunnable = new Runnable() {
        @Override
        public void run() {
            if (isFirstLoc) {
                // Removing before posting keeps at most one pending copy of this runnable in the
                // queue.
                mHandler.removeCallbacks(this);
                mHandler.postDelayed(mLocateRunnable, 300);
                if (mBaiduMap == null) {
                    mBaiduMap = mMapFragment.getBaiduMap();
                }
                if (mBaiduMap == null) {
                    Log.d(TAG, "init mBaiduMap uncompleted mBaiduMap = null");
                    return;
                }
                mBaiduMap.setMyLocationConfigeration(new MyLocationConfiguration(mCurrentMode, true, null));
                mBaiduMap.setMyLocationEnabled(true);
                startAccept();
            }
        }
    };


    public void startAccept() {
        if (isDetached() || getContext() == null)
            return;
        if (mLocationMonitor == null) {
            // The monitor instance is fetched once and reused across the repeated calls from the
            // locate loop.
            mLocationMonitor = BDLocationMonitor.getInstance(getContext());
        }
        mLocationMonitor.registerListener(locationListener);//注册监听函数
        mLocationMonitor.start(getContext());
    }

    private void stopClient() {
        if (mLocationMonitor != null) {
            mLocationMonitor.stop();
            mLocationMonitor.unregisterListener(locationListener);
        }
    }

    public BDLocationListener locationListener = new BDLocationListener() {

        @Override
        public void onReceiveLocation(BDLocation location) {
            if (location == null) {
                return;
            }
            // The monitor is stopped on the first non-null fix, valid or not. A new fix is
            // requested only by the next tick of the locate runnable, while isFirstLoc is still
            // true.
            stopClient();
            double latitude = location.getLatitude(); //获取纬度信息
            double longitude = location.getLongitude(); //获取经度信息
            // Coordinates are stored with %f, which gives six decimals: 31.2 becomes "31.200000".
            // They are stored before the validity check below.
            mSignModel.setLatitude(String.format("%f", latitude));
            mSignModel.setLongtitude(String.format("%f", longitude));
            // A value of 1 or below in either coordinate, such as a 0,0 result, counts as no fix.
            // A toast asks for GPS and network, and the map is left unchanged.
            if (latitude <= 1 || longitude <= 1) {
                LogUtils.LOGD(TAG, "未定位到您现在的位置，请开启gps和网络信号");
                Toast.makeText(getContext(), "未定位到您现在的位置，请开启gps和网络信号", Toast.LENGTH_SHORT).show();
                return;
            }
            if (mBaiduMap == null) {
                return;
            }
            MyLocationData locData = new MyLocationData.Builder()
                    .accuracy(location.getRadius())
                    .direction(100)
                    .latitude(location.getLatitude())
                    .longitude(location.getLongitude()).build();
            mBaiduMap.setMyLocationData(locData);
            // 反Geo搜索
            LatLng ptCenter = new LatLng(latitude, longitude);
            // Only the first valid fix zooms to 18 and clears the flag, which also ends the locate
            // loop.
            if (isFirstLoc) {
                isFirstLoc = false;
                MapStatus.Builder builder = new MapStatus.Builder();
                builder.target(ptCenter).zoom(18.0f);
                mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
            }
            // The address arrives later in onGetReverseGeoCodeResult, which writes it into the
            // model's place.
            mSearch.reverseGeoCode(new ReverseGeoCodeOption().location(ptCenter));
            LogUtils.LOGD(TAG, "onReceiveLocation :latitude=" + latitude + ",lontitude=" + longitude + "\n" + location.toString() + "<<<<<<<<<<<<<");
        }
    };

    private void submitSign(SignModel signModel) {
        // userModel and mDialog come from the base fragment. The dialog is dismissed in
        // onRequestFinish.
        Network.getInstance().signIn(userModel, signModel, new StringCallback() {
            @Override
            public void onRequestStart() {

            }

            @Override
            public void onRequestFinish() {
                mDialog.dismiss();
            }

            @Override
            public void onSuccess(String strContent) {
                Base base = Parse.parse(strContent, new TypeToken<Base>() {
                }.getType());
                // A ret of 0 means success. Toasts use the application instance, so they can still
                // be shown after the host activity has finished.
                if (base.getRet() == 0) {
                    Toast.makeText(YXGApp.sInstance, YXGApp.getIdString(R.string.batch_format_string_4095), Toast.LENGTH_SHORT).show();
                    // Sends the sign status update action as a local broadcast before closing the
                    // host activity.
                    LocalBroadcastManager.getInstance(YXGApp.sInstance).sendBroadcast(new Intent("com.android.yixiuge.SignStatusUpdate"));
                    Activity activity = getActivity();
                    if (activity != null) {
                        activity.finish();
                    }
                } else {
                    // A failed result shows the server's message when there is one, and otherwise
                    // a generic retry message.
                    if (!TextUtils.isEmpty(base.getMsg())) {
                        Toast.makeText(YXGApp.sInstance, base.getMsg(), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(YXGApp.sInstance, "操作失败，请重试", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                LogUtils.LOGD(TAG, "signIn onFailure strMsg=" + strMsg);
                Toast.makeText(YXGApp.sInstance, "上传失败,请稍后再试~", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        baseBind = DataBindingUtil.bind(view);
        if (baseBind == null) return;
        // When Common.isSkyworth() is true, the old single-photo layout is used. Otherwise the new
        // layout hosts a PictureFragment in camera mode, starting from an empty list, inside
        // pic_container.
        if (Common.isSkyworth()) {
            isNewPhotoView = false;
            baseBind.newSignLayout.setVisibility(View.INVISIBLE);
            baseBind.oldSignLayout.setVisibility(View.VISIBLE);
        } else {
            isNewPhotoView = true;
            baseBind.newSignLayout.setVisibility(View.VISIBLE);
            baseBind.oldSignLayout.setVisibility(View.INVISIBLE);
            mPictureFragment = PictureFragment.getInstance(new ArrayList<>(), 0, YXGApp.getIdString(R.string.batch_format_string_4093));
            mPictureFragment.setIsCamera(true);
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.replace(R.id.pic_container, mPictureFragment);
            transaction.commit();
        }
    }
}
