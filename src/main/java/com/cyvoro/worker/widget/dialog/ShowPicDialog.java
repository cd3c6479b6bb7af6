/*
 * Shows a pending sign record and submits it when Confirm is pressed. The record's place, remark,
 * the current time and, if present, its local photo are shown. A location monitor runs from
 * onStart to onStop. Its first usable fix is kept in bdLocation for scalePicture. Confirm signs
 * directly, or first goes through uploadPunch, which scales and uploads the photo and then calls
 * sign with the remote URL. uploadPunch shows mDialog and sign's onRequestFinish hides it. A
 * successful sign finishes the host fragment's activity, sends the local broadcast
 * "com.android.yixiuge.SignStatusUpdate" and dismisses the dialog.
 */
package com.cyvoro.worker.widget.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.mapapi.model.LatLng;
import com.google.gson.reflect.TypeToken;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.manager.BDLocationMonitor;
import com.cyvoro.worker.manager.OrderPicManager;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.model.SignModel;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.utils.CameraUtils;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.ImageUtil;
import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.utils.OSSHelper;
import com.cyvoro.worker.utils.TimeUtils;

import com.nostra13.universalimageloader.core.ImageLoader;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class ShowPicDialog extends BaseDialogFragment {

    private static final String TAG = LogUtils.makeLogTag(ShowPicDialog.class);

    private  Fragment fragment;
    /**
     * The dialog changes this record in place. initView sets signtime. uploadPunch sets signnote,
     * imageurl and imageSize.
     */
    private SignModel mSignModel;
    private TextView mRemarkTv;
    private  BDLocationMonitor mLocationMonitor;
    /**
     * This stays null until a fix with both coordinates above 1 arrives. scalePicture can
     * therefore receive null if Confirm comes first.
     */
    private  BDLocation bdLocation;

    /**
     * fragment and signModel are plain fields and are lost on recreation. Without a sign model
     * the dialog shows no place or picture, and Confirm only closes it.
     */
    public static ShowPicDialog getInstance(Fragment fragment, SignModel signModel) {
        ShowPicDialog dialog = new ShowPicDialog();
        dialog.fragment = fragment;
        dialog.mSignModel = signModel;
        LogUtils.LOGD(TAG,"ShowPicDialog getInstance signModel="+signModel);
        return dialog;
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_sign;
    }

    @Override
    public void initView(View view) {
        Button confirmBtn = view.findViewById(R.id.confirm_btn);
        TextView placeTv =  view.findViewById(R.id.dsign_place);
        TextView timeTv =  view.findViewById(R.id.dsign_time);
        mRemarkTv =  view.findViewById(R.id.dsign_remark);
        ImageView signIv =  view.findViewById(R.id.sign_picture_iv);
        confirmBtn.setOnClickListener(v -> {
            // A recreated dialog has no sign model, so there is nothing to sign.
            if(mSignModel == null) {
                dismiss();
                return;
            }
            // With no image, or one already uploaded, it signs directly. With a local image,
            // uploadPunch replaces imageurl with the remote URL and then calls sign.
            if(TextUtils.isEmpty(mSignModel.getImageurl()) || !TextUtils.isEmpty(OSSHelper.OSSBASE_URL) && mSignModel.getImageurl().startsWith(OSSHelper.OSSBASE_URL)) {
                sign(userModel,mSignModel);
            }else {
                uploadPunch(mSignModel);
            }
        });

        if (mSignModel != null && !TextUtils.isEmpty(mSignModel.getImageurl())) {
            signIv.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().displayImage("file://" + mSignModel.getImageurl(), signIv, YXGApp.mOptions);
        } else {
            signIv.setVisibility(View.GONE);
        }

        if(mSignModel != null) {
            // An empty place shows a fixed resource string instead. The record's place is not
            // changed.
            placeTv.setText(TextUtils.isEmpty(mSignModel.getPlace()) ? YXGApp.getIdString(R.string.batch_format_string_5633) : mSignModel.getPlace());
            mRemarkTv.setText(TextUtils.isEmpty(mSignModel.getSignnote()) ? "" : mSignModel.getSignnote());
        }
        timeTv.setText(TimeUtils.getCurrentTime(System.currentTimeMillis()));
        if(mSignModel != null) {
            // The sign time is fixed when the view is built, not when Confirm is pressed.
            mSignModel.setSigntime(TimeUtils.getCurrentTime(System.currentTimeMillis()));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @Override
    public void onStart(){
        super.onStart();
        // Registering here and unregistering in onStop keeps the listener paired with the visible
        // dialog. Each restart asks for a new fix.
        startAccept();
    }

    @Override
    public void onStop() {
        stopClient();
        super.onStop();
    }

    /**
     * This is called from onStop and from the first location callback. It only needs the monitor
     * to exist, so a second call just repeats stop and unregister.
     */
    private void stopClient() {
        if(mLocationMonitor!=null){
            mLocationMonitor.stop();
            mLocationMonitor.unregisterListener(locationListener);
        }
    }

    public BDLocationListener locationListener = new BDLocationListener() {

        @Override
        public void onReceiveLocation(BDLocation location) {
            if (location == null) {
                return ;
            }

            // The monitor stops on the first non-null location, even one rejected below, so no
            // retry happens until the next onStart.
            stopClient();

            //获取经纬度
            double latitude = location.getLatitude();
            double lontitude = location.getLongitude();
            LogUtils.LOGD(TAG," SelectPictureActivity onReceiveLocation latitude = "+latitude+",lontitude = "+lontitude+",at:"+System.currentTimeMillis());
            // A fix such as 0.0, 0.0 is dropped, and bdLocation keeps its previous value.
            if(latitude<=1 || lontitude<=1) {
                return;
            }
            LatLng latlng = new LatLng(latitude, lontitude);
            //保存定位值
            bdLocation = new BDLocation(location);

        }
    };

    public void startAccept(){
        if(mLocationMonitor==null)
            mLocationMonitor = BDLocationMonitor.getInstance(this.getActivity().getApplicationContext());

        mLocationMonitor.registerListener(locationListener);
        mLocationMonitor.start(this.getActivity().getApplicationContext());
    }

    private void sign(UserModel userModel,SignModel signModel) {
        StringCallback callback = new StringCallback() {

            @Override
            public void onRequestStart() {

            }

            @Override
            public void onRequestFinish() {
                // This runs after both success and failure, so the progress dialog shown by
                // uploadPunch always closes. On the direct path it was never shown.
                mDialog.dismiss();
            }

            @Override
            public void onFailure(int code, String strMsg) {
                LogUtils.LOGD(TAG,"signIn onFailure strMsg="+strMsg);
                Toast.makeText(YXGApp.sInstance, "上传失败,请稍后再试~", Toast.LENGTH_SHORT).show();
            }

            public void onSuccess(String result) {
                Base base = Parse.parse(result, new TypeToken<Base>() {
                }.getType());
                // ret 0 is success. Otherwise the server message is shown, or a fixed retry text
                // if that message is empty, and the dialog stays open.
                if (0 == base.getRet()) {
                    Toast.makeText(YXGApp.sInstance, YXGApp.getIdString(R.string.batch_format_string_5634), Toast.LENGTH_SHORT).show();
                    if(fragment != null && fragment.getActivity() != null) {
                        fragment.getActivity().finish();
                    }

                    Intent intent = new Intent("com.android.yixiuge.SignStatusUpdate");
                    LocalBroadcastManager.getInstance(YXGApp.sInstance).sendBroadcast(intent);
                    dismiss();
                } else if(!TextUtils.isEmpty(base.getMsg())){
                    Toast.makeText(YXGApp.sInstance, base.getMsg(), Toast.LENGTH_SHORT).show();
                } else{
                    Toast.makeText(YXGApp.sInstance,"操作失败，请重试", Toast.LENGTH_SHORT).show();
                }
            }
        };
        Network.getInstance().signIn(userModel, signModel, callback);

    }

    private void uploadPunch(SignModel signModel) {

        String imagePath = signModel.getImageurl();
        // Only this path copies the remark view's text into signnote. The direct sign path sends
        // the note set when the view was built.
        signModel.setSignnote(mRemarkTv.getText().toString());
        mDialog.show();
        Common.showToast(imagePath);
        Common.showLog(imagePath);

        // The same path is given as source and target, and the bytes uploaded next are read from
        // that path.
        OrderPicManager.getInstance().scalePicture(getActivity(), imagePath, imagePath, false, bdLocation);
        OrderPicManager.getInstance().uploadPunch(4, CameraUtils.generatePicName(userModel), ImageUtil.getSacleByte(imagePath), getContext(), new OrderPicManager.OSSOperation() {
            @Override
            public void onsuccess(OrderPicManager.OrderPicItem item, String remoteName) {
                // For example, base "B" and remote name "r.jpg" give "Br.jpg". Because the URL now
                // starts with OSSBASE_URL, a later Confirm signs again without uploading.
                String url = OSSHelper.OSSBASE_URL + remoteName;
                signModel.setImageurl(url);
                if(item != null) {
                    signModel.imageSize = item.imageSize;
                }
                sign(userModel,signModel);
            }

        });
    }
}
