/*
 * Hosts AddMachineFragment to add or view a machine on an order and decides how its photos are
 * uploaded. The order, finish model, machine id and mode come from saved state or the intent, and
 * are written back in onSaveInstanceState. A delayed start-up call, the photo button and EventBus
 * Channel events all lead to checkUploadMethod. That method asks the server for upload settings
 * and either opens SingleFragmentActivity with image items or configures the fragment. When
 * neither applies, it falls back to the plain picture picker in showSimpleUpload.
 */
package com.cyvoro.worker.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.interf.model.BaseListResponse;
import com.cyvoro.worker.model.FinishOrderModel;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.activities.SingleFragmentActivity;
import com.cyvoro.worker.ui.fragment.AddMachineFragment;
import com.cyvoro.worker.ui.fragment.FixSkyMsgFragment;
import com.cyvoro.worker.ui.fragments.FragmentUploadImage;
import com.cyvoro.worker.ui.response.AppSetting;
import com.cyvoro.worker.ui.response.Channel;
import com.cyvoro.worker.ui.response.MachineImageItem;
import com.cyvoro.worker.ui.response.ObjectCtrl;
import com.cyvoro.worker.utils.CameraUtils;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.LogUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

import java.io.Serializable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import io.reactivex.schedulers.Schedulers;

public class AddMachineActivity extends BaseFragmentActivity implements
        View.OnClickListener, FixSkyMsgFragment.OnDataChangeListener{
    public static final String TAG = LogUtils.makeLogTag(AddMachineActivity.class);
    public static final String MACHINEID_EXTRA_TAG = "machine_id_extra";
    public static final String FINISHMODEL_EXTRA_TAG = "finish_model_extra";
    public static final String FLAG_EXTRA_TAG = "addmachine_flag";
    public static final String FLAG_SEPERATE = "__";
    private OrderModel orderModel;
    private FinishOrderModel finishModel;
    private FinishOrderModel.MachineId machineId;
    private UserModel mUser;
    private AddMachineFragment fragment;
    private String machineItemId = "";
    private int mMode = 0;
    private int mIndex = 0;
    private View photoView;

    @Override
    public Fragment createFragment() {
        fragment = new AddMachineFragment();
        return fragment;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result for request code 2000 makes the fragment recheck its pictures. The
        // isAdded check keeps a detached fragment from being touched.
        if (requestCode == 2000 && fragment != null&&fragment.isAdded()) {
            fragment.checkPics();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        mUser = CommonUtils.getUserInfo(this);
        // Saved state takes precedence, so on restore the intent extras are not read again.
        if (savedInstanceState != null) {
            orderModel = (OrderModel) savedInstanceState.getSerializable("ORDER");
            finishModel = (FinishOrderModel) savedInstanceState.getSerializable(FINISHMODEL_EXTRA_TAG);
            machineId = (FinishOrderModel.MachineId) savedInstanceState.getSerializable(MACHINEID_EXTRA_TAG);
            mMode = savedInstanceState.getInt("mode", 0);
        } else if (getIntent() != null) {
            orderModel = (OrderModel) getIntent().getSerializableExtra("ORDER");
            // Without this extra finishModel stays null, and checkUploadMethod then sends an empty
            // machineItemId.
            if (getIntent().hasExtra(FINISHMODEL_EXTRA_TAG)) {
                finishModel = (FinishOrderModel) getIntent().getSerializableExtra(FINISHMODEL_EXTRA_TAG);
            }
            machineId = (FinishOrderModel.MachineId) getIntent().getSerializableExtra(MACHINEID_EXTRA_TAG);
            mMode = getIntent().getIntExtra("mode", 0);
        }
        // A missing machine id is replaced by one with appid 0. The concatenations in
        // showSimpleUpload then still get a value, such as userid followed by "0".
        if (machineId == null) {
            machineId = new FinishOrderModel.MachineId();
            machineId.appid = 0;
        }
        // The fields are filled before super.onCreate, so they are already set when the
        // superclass's creation steps run.
        super.onCreate(savedInstanceState);

        photoView = findViewById(R.id.photo_tv);
        if (photoView != null&&orderModel!=null) {
            int vis = machineId.cardstatus;
        }
        photoView.setOnClickListener(this);

        photoView.setVisibility(View.VISIBLE);
        // Registration here is paired with unregister in onDestroy. The Channel subscription stays
        // live for exactly the activity's lifetime.
        EventBus.getDefault().register(this);
        // Only non-Skyworth builds query upload settings automatically, 250 ms after creation.
        // Skyworth builds wait for a click or a Channel event.
        if (!Common.isSkyworth()) {
            photoView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    checkUploadMethod();
                }
            },250);
        }
    }

    @Override
    public String getTollbarTitle() {
        // Mode 0 shows the add title; any other mode shows the view title.
        return getString(mMode==0?R.string.add_machine:R.string.add_machine_view);
    }

    @Override
    public void onDataChanged(Object... params) {
        // contentFragment is checked with instanceof, which is also false for null, so the change
        // is forwarded only to an AddMachineFragment.
        Fragment fragment = contentFragment;
        if (fragment != null && fragment instanceof AddMachineFragment) {
            ((AddMachineFragment) fragment).onDataChange(params);
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        // Clears the static backup list held by FragmentUploadImage, so images from this screen do
        // not carry over.
        if (FragmentUploadImage.mObjectsBackup != null) FragmentUploadImage.mObjectsBackup.clear();
        super.onDestroy();
    }

    public void checkUploadMethod() {
        // Recomputed on each call, so a finish model loaded later is picked up.
        machineItemId = finishModel == null ? "" : finishModel.getId();
        if (Common.isSkyworth()) {
            // When the fragment is absent, result, type and brand are sent as empty strings.
            Retro.get().getSkyworthAddmachineUploadImageMethod(mUser.getToken(),
                    mUser.getUserid(),
                    machineItemId,
                    "1",
                    fragment == null ? "" : fragment.getCurrentResult(),
                    fragment == null ? "" : fragment.getCurrentType(),
                    fragment == null ? "" : fragment.getCurrentBrand(),
                    orderModel.getOrderno())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<BaseListResponse<MachineImageItem>>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            showSimpleUpload();
                        }

                        @Override
                        public void onNext(BaseListResponse<MachineImageItem> responseString) {
                            if (responseString != null) {
                                // Only ret "0" with a non-empty list opens the image screen. Ret
                                // "2" shows the server message as a toast. Any other ret, a null
                                // response, a null or empty list, or a network error falls back to
                                // showSimpleUpload.
                                if (responseString.getRet().equals("0")) {
                                    if (responseString.getList() != null) {
                                        if (responseString.getList().size() != 0) {
                                            // The list is stored in the static
                                            // FragmentUploadImage.mObjects and also passed as the
                                            // "objects" extra.
                                            FragmentUploadImage.mObjects = responseString.getList();
                                            Intent intent = new Intent(AddMachineActivity.this, SingleFragmentActivity.class);
                                            intent.putExtra("dataType", YXGApp.getIdString(R.string.batch_format_string_347));
                                            intent.putExtra("objects", (Serializable) responseString.getList());
                                            intent.putExtra("where", 0);
                                            intent.putExtra("orderno", orderModel.getOrderno());
                                            startActivity(intent);
                                        }else {
                                            showSimpleUpload();
                                        }
                                    } else {
                                        showSimpleUpload();
                                    }
                                } else if (responseString.getRet().equals("2")) {
                                    Common.showToast(responseString.getMsg());
                                } else {
                                    showSimpleUpload();
                                }
                            } else {
                                showSimpleUpload();
                            }
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } else {
            // The non-Skyworth request sends the "app_setting2" key and no current result, unlike
            // the Skyworth call.
            Retro.get().getNewUploadImageMethod(
                    "app_setting2",
                    mUser.getToken(),
                    mUser.getUserid(),
                    machineItemId,
                    "1",
                    fragment == null ? "" : fragment.getCurrentType(),
                    fragment == null ? "" : fragment.getCurrentBrand(),
                    orderModel.getOrderno())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ObjectCtrl<AppSetting>() {

                        @Override
                        public void success(AppSetting appSetting) {
                            appSetting.setOld(true);

                            // A non-empty pic setting shows the new photo view after 250 ms;
                            // otherwise the fragment keeps its old view. The machine setting
                            // triggers a refresh only when non-empty.
                            if (!Common.isEmpty(appSetting.getPic())) {
                                photoView.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        fragment.showNewPhotoView(appSetting);
                                    }
                                }, 250);
                            }else {
                                fragment.setOldView();
                            }
                            // isOnlyCamera is later handed to the picture picker by
                            // showSimpleUpload.
                            fragment.isOnlyCamera = appSetting.getIscamera();
                            if (!Common.isEmpty(appSetting.getMachine())) fragment.refreshView(appSetting);
                        }

                        @Override
                        public void error() {
                            super.error();
                            // A failed request and an empty success both leave the fragment in its
                            // old view.
                            fragment.setOldView();
                        }

                        @Override
                        public void nullSuccess(String ret) {
                            fragment.setOldView();
                        }

                        @Override
                        public boolean showErrorInfo() {
                            return false;
                        }
                    });
        }
    }


    @Override
    public void onBackPressed() {
        // In add mode the fragment's doBack handles back; in view mode the default back behaviour
        // runs.
        if (mMode==0&&fragment != null) {
            fragment.doBack();
        }else {
            super.onBackPressed();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys match those read back in onCreate, so a restored activity sees the same
        // order, models and mode.
        outState.putSerializable("ORDER", orderModel);
        outState.putSerializable(FINISHMODEL_EXTRA_TAG, finishModel);
        outState.putSerializable(MACHINEID_EXTRA_TAG, machineId);
        outState.putInt("mode", mMode);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.photo_tv:
                // On Skyworth a click queries the server again; other builds go straight to the
                // picker.
                if (Common.isSkyworth()) {
                    checkUploadMethod();
                } else {
                    showSimpleUpload();
                }
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(Channel channel) {
        // Only Channel events whose receiver equals "AddMachineActivity" reload the upload
        // settings; others are ignored.
        if (channel.getReceiver().equals("AddMachineActivity")) {

            checkUploadMethod();
        }
    }

    private void showSimpleUpload() {
        // Without an order number no picker is opened.
        if (orderModel != null && !TextUtils.isEmpty(orderModel.getOrderno())) {
            String packName = orderModel.getOrderno() + "__";
            String finishId = finishModel == null?"":finishModel.getId();
            // The pack name is the order number plus "__" (the same as FLAG_SEPERATE), then the
            // finish model's mid if set, otherwise the user id, then appid. For example, order
            // "A1", mid "7" and appid 0 give "A1__70". The fifth argument is 1 for a fix order and
            // 0 otherwise.
            CameraUtils.goSelectPicture(this, finishModel != null && !TextUtils.isEmpty(finishModel.mid) ? packName + finishModel.mid + machineId.appid : packName + mUser.getUserid() + machineId.appid, 0, 0, orderModel.isFix() ? 1 : 0, orderModel.isOks(), finishId, fragment.isOnlyCamera);
        }
    }
}
