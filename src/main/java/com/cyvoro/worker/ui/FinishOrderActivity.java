/*
 * Hosts a FinishFragment for one order and decides how photos for that order are picked. Both taps
 * on photo_tv and, when Common.isSkyworth() is false, onCreate go through checkUploadMethod. In
 * the Common.isSkyworth() branch, the server reply is a list of image items that opens
 * SingleFragmentActivity, or else the CameraUtils picker opens. In the other branch, the reply is
 * an AppSetting written into the fragment's isOnlyCamera flag and photo views. Data changes and
 * saves reported to this activity are forwarded to the same fragment.
 */
package com.cyvoro.worker.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.BaseListAdapter;
import com.cyvoro.worker.callback.SaveCallback;
import com.cyvoro.worker.interf.model.BaseListResponse;
import com.cyvoro.worker.interf.model.BaseResponse;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.activities.SingleFragmentActivity;
import com.cyvoro.worker.ui.fragment.FinishFragment;
import com.cyvoro.worker.ui.fragment.FixSkyMsgFragment;
import com.cyvoro.worker.ui.fragments.FragmentUploadImage;
import com.cyvoro.worker.ui.response.AppSetting;
import com.cyvoro.worker.ui.response.MachineImageItem;
import com.cyvoro.worker.utils.CameraUtils;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.LogUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;

public class FinishOrderActivity extends BaseFragmentActivity implements
        View.OnClickListener, FixSkyMsgFragment.OnDataChangeListener, SaveCallback {
    public static final String TAG = LogUtils.makeLogTag(FinishOrderActivity.class);

    /**
     * Set by createFragment and used by the forwarding methods and both upload callbacks. The null
     * checks in onDataChanged and onSave drop calls that arrive before it exists.
     */
    private FinishFragment fragment;
    private UserModel mUserModel;
    private Context mContext;

    @Override
    public Fragment createFragment() {
        // orderModel and mMode are inherited fields. setArguments then replaces any argument
        // bundle newInstance may have set with the intent's extras.
        fragment = FinishFragment.newInstance(orderModel, mMode);
        Bundle bundle = getIntent().getExtras();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public String getTollbarTitle() {
        return getString(R.string.order_confirming);
    }

    @Override
    public void onArticleSelected(int type, String title, String content) {
        super.onArticleSelected(type, title, content);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Only photo_tv is handled. With Common.isSkyworth() the server is asked first which
        // upload screen to use; otherwise the picker opens directly.
        if (id == R.id.photo_tv) {
            if (Common.isSkyworth()) {
                checkUploadMethod(true);
            } else {
                showSimpleUpload(true);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mContext is the context the image-list observer uses to build its Intent.
        mContext = this;
        // The token and user id from this model go into both upload-setting requests, so it must
        // be set before checkUploadMethod runs.
        mUserModel = CommonUtils.getUserInfo(this);

        View btn = findViewById(R.id.photo_tv);
        if (btn != null) {
            // With no order, or when isOks() is true, the button keeps its layout state. Only
            // otherwise is it made visible and wired to onClick.
            if (orderModel == null || orderModel.isOks()) {
            } else {
                btn.setOnClickListener(this);
                btn.setVisibility(View.VISIBLE);
            }
        }
        // Outside Common.isSkyworth() the upload setting is requested at once with isClick false,
        // so the fragment's flag and photo views can be set when the reply arrives, before any
        // tap.
        if (!Common.isSkyworth()) {
            checkUploadMethod(false);
        }
    }

    @Override
    public void onDataChanged(Object... params) {
        if (fragment != null) {
            fragment.onDataChange(params);
        }
    }

    @Override
    public void onSave(BaseListAdapter.IdNameItem item) {
        if (fragment != null) {
            fragment.onSave(item);
        }
    }
    /**
     * Opens the CameraUtils picture selector for the order number. Outside Common.isSkyworth() the
     * fragment's isOnlyCamera value, as last written by checkUploadMethod, is passed as well.
     */
    private void showSimpleUpload(final boolean isClick) {
        if (Common.isSkyworth()) {
            CameraUtils.goSelectPicture(this, orderModel.getOrderno());
        } else {
            CameraUtils.goSelectPicture(this, orderModel.getOrderno(), fragment.isOnlyCamera);
        }
    }
    /**
     * Both requests run on the io scheduler and deliver on the main thread, so the callbacks can
     * touch views and start activities directly.
     */
    public void checkUploadMethod(final boolean isClick) {

        if (Common.isSkyworth()) {
            Retro.get()
                    .getUploadImageMethod(mUserModel.getToken(), mUserModel.getUserid(), orderModel.getMachineid(), "2", orderModel.getOrderno())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<BaseListResponse<MachineImageItem>>() {

                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            // Either arm opens the plain picker, so a failed request in this
                            // branch always ends in the picker.
                            if (isClick) {
                                showSimpleUpload(true);
                            }else {
                                showSimpleUpload(false);
                            }
                        }

                        @Override
                        public void onComplete() {
                        }

                        @Override
                        public void onNext(BaseListResponse<MachineImageItem> response) {
                            if (response != null) {
                                // A non-null reply with isClick false does nothing. On a tap, ret
                                // "0" with a non-empty list opens the image-list screen; any other
                                // ret, or an empty list, falls back to the picker.
                                if (isClick) {
                                    if ("0".equals(response.getRet())) {
                                        if (!Common.isEmpty(response.getList())) {
                                            // The list goes both into FragmentUploadImage's static
                                            // mObjects and into the "objects" extra. The cast
                                            // throws ClassCastException if the list object is not
                                            // Serializable.
                                            FragmentUploadImage.mObjects = response.getList();
                                            Intent intent = new Intent(mContext, SingleFragmentActivity.class);
                                            intent.putExtra("dataType", YXGApp.getIdString(R.string.batch_format_string_347));
                                            intent.putExtra("where", 1);
                                            intent.putExtra("objects", (Serializable) response.getList());
                                            intent.putExtra("orderno", orderModel.getOrderno());
                                            startActivity(intent);
                                        } else {
                                            showSimpleUpload(true);
                                        }
                                    } else {
                                        showSimpleUpload(true);
                                    }
                                }
                            } else {
                                // A null reply opens the picker whether or not the call came from
                                // a tap.
                                showSimpleUpload(isClick);
                            }
                        }
                    });
        } else {
            // isNewOrder is "1" only when the order's isNewflag() is true, and "2" otherwise,
            // including when orderModel is null.
            String isNewOrder = "2";
            if (orderModel != null && orderModel.isNewflag()) {
                isNewOrder = "1";
            }
            // Unlike the first branch, each order field falls back to an empty string when
            // orderModel is null. The fourth argument is always empty.
            Retro.get()
                    .getNewUploadImageMethod("app_setting2", mUserModel.getToken(), mUserModel.getUserid(),
                            "", isNewOrder, orderModel != null ? orderModel.getMachinetype() : "",
                            orderModel != null ? orderModel.getMachinebrand() : "",
                            orderModel != null ? orderModel.getOrderno() : "")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<BaseResponse<AppSetting>>() {

                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            try {
                                // A failed request resets the flag to "0". A null fragment throws
                                // inside the try, and the exception is caught and printed.
                                fragment.isOnlyCamera = "0";
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }

                        @Override
                        public void onComplete() {
                        }

                        @Override
                        public void onNext(BaseResponse<AppSetting> response) {
                            try {
                                if (response != null) {
                                    // Only ret "0" with a non-null element applies settings; any
                                    // other reply resets the flag to "0". A null ret throws inside
                                    // the try and is printed. A missing or detached fragment ends
                                    // the callback with no change.
                                    if (response.getRet().equals("0")) {
                                        if (fragment == null || fragment.isDetached()) {
                                            return;
                                        }
                                        if (response.getElement() != null) {
                                            // The element's iscamera value becomes the fragment's
                                            // flag. showPhoto is true only for a non-empty pic.
                                            // Both values go to updatePhotoView and then to
                                            // updateFragment, in that order.
                                            fragment.isOnlyCamera = response.getElement().getIscamera();
                                            boolean showPhoto = false;
                                            if (!Common.isEmpty(response.getElement().getPic())) {
                                                showPhoto = true;
                                            }
                                            fragment.updatePhotoView(response.getElement(), fragment.isOnlyCamera, showPhoto);
                                            fragment.updateFragment(response.getElement(), fragment.isOnlyCamera, showPhoto);
                                        } else {
                                            fragment.isOnlyCamera = "0";
                                        }
                                    } else {
                                        fragment.isOnlyCamera = "0";
                                    }
                                } else {
                                    fragment.isOnlyCamera = "0";
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
        }
    }
}
