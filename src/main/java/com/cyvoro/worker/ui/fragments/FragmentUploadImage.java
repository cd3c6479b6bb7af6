/*
 * Builds one photo row per entry of the shared static mObjects list, lets the worker fill each row
 * from the camera or the gallery, uploads the chosen file, and on Next posts the collected
 * pictures over EventBus before closing the activity. Lists indexed by row tie it together:
 * mImageViewList and isUploadTvList hold each row's views, and mOrderPics holds the row's picture
 * or null. A tap on an add button records the row in mThotoType. The dialog then starts a camera
 * or gallery request, and onActivityResult uploads the result into that row's slot. mObjectsBackup
 * keeps local paths of pictures uploaded here, so a rebuilt row shows them first.
 */
package com.cyvoro.worker.ui.fragments;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.Glide;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.manager.OrderPicManager;
import com.cyvoro.worker.model.FinishOrderModel;
import com.cyvoro.worker.service.LocationService;
import com.cyvoro.worker.ui.CroppeActivity;
import com.cyvoro.worker.ui.response.Channel;
import com.cyvoro.worker.ui.response.MachineImageItem;
import com.cyvoro.worker.utils.CameraUtils;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.ImageUtil;
import com.cyvoro.worker.utils.OSSHelper;
import com.cyvoro.worker.widget.dialog.SelectDialogHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FragmentUploadImage extends BaseFragment {
    private static final int REQUEST_CODE_CHOOSE = 10086;
    private LinearLayout mLinearLayout;

    /**
     * Public and static; this class only reads it, one row per entry, so it must be filled before
     * initView runs.
     */
    public static List<MachineImageItem> mObjects = new ArrayList<>();
    /**
     * Parallel to mObjects by index; initView pads it with empty items so getPicUrl can index both
     * lists, and upload success stores the new picture's local file path here, which outlives this
     * fragment because the list is static.
     */
    public static List<MachineImageItem> mObjectsBackup = new ArrayList<>();
    /**
     * Row views in mObjects order; the upload callbacks reach a row's image and status text
     * through the captured row index.
     */
    private List<ImageView> mImageViewList = new ArrayList<>();
    private List<TextView> isUploadTvList = new ArrayList<>();
    /**
     * One slot per row, null until the row has a picture; Next checks required rows against it and
     * then posts the list itself, null slots included.
     */
    private List<FinishOrderModel.OrderPic> mOrderPics = new ArrayList<>();
    /**
     * Index of the row whose add button was tapped last, or -1 before any tap. The result handlers
     * read it when they run, not when the photo was requested; upload callbacks use the value
     * captured when the result arrived.
     */
    private int mThotoType = -1;
    /**
     * Order identifier used for picture paths and uploads; the camera paths substitute "0000000"
     * when it is empty.
     */
    private String mOrderModel;
    private int fromWhere = 0;//0 来自增加或者编辑机器，1的话就是来自完工

    /**
     * Prefers the local path recorded in mObjectsBackup over the picurl from mObjects and returns
     * an empty string when neither is set. The index must be valid for both lists, which the
     * padding in initView provides.
     */
    private String getPicUrl(int index) {
        if (!TextUtils.isEmpty(mObjectsBackup.get(index).getPicurl()))
            return mObjectsBackup.get(index).getPicurl();
        else if (!TextUtils.isEmpty(mObjects.get(index).getPicurl()))
            return mObjects.get(index).getPicurl();
        else
            return "";
    }

    /**
     * Sets the fields directly rather than through arguments, so a fragment recreated by the
     * system keeps the defaults: fromWhere 0 and a null mOrderModel.
     */
    public static FragmentUploadImage newInstance(String orderModel, int fromWhere) {
        FragmentUploadImage fragmentUploadImage = new FragmentUploadImage();
        fragmentUploadImage.mOrderModel = orderModel;
        fragmentUploadImage.fromWhere = fromWhere;
        return fragmentUploadImage;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initLayout() {
        mLayoutID = R.layout.fragment_upload_image;
    }

    private void getMachinePic() {

    }

    @Override
    public View initView(View mView) {
        Toolbar toolbar = mView.findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(view -> getActivity().finish());

        mLinearLayout = mView.findViewById(R.id.create_linear);

        // The loop index is the row index shared by every per-row list and by this row's
        // PhotoClickListener.
        for (int i = 0; i < mObjects.size(); ++i) {
            // Grows mObjectsBackup only when it is shorter, keeping paths stored on an earlier
            // visit.
            if (mObjectsBackup.size() <= i) {
                mObjectsBackup.add(new MachineImageItem());
            }
            // Reserves this row's slot as empty; an existing picture may fill it below.
            mOrderPics.add(null);

            View view = LayoutInflater.from(mContext).inflate(R.layout.add_image_child, null);
            TextView image_title = view.findViewById(R.id.image_title);
            ImageView real_image = view.findViewById(R.id.real_image);
            TextView isUploadTv = view.findViewById(R.id.is_upload);
            TextView mustFill = view.findViewById(R.id.tv_must_fill);
            // Required rows show the must-fill marker; Next enforces the same flag.
            if (mObjects.get(i).isRequired())
                mustFill.setVisibility(View.VISIBLE);
            else
                mustFill.setVisibility(View.GONE);

            ImageView add_image = view.findViewById(R.id.add_image);
            mImageViewList.add(real_image);
            isUploadTvList.add(isUploadTv);
            image_title.setText(mObjects.get(i).getPicdesc());
            add_image.setOnClickListener(new PhotoClickListener(i));
            final int position = i;
            String url = getPicUrl(i);
            // A picture from either list is shown, and the status gets the same text the upload
            // success path sets.
            if (!TextUtils.isEmpty(url)) {
                Glide.with(mContext).load(url).into(real_image);
                // A row with a picurl in mObjects counts as done without a new upload. picdesc
                // and picurl are taken from mObjects.
                FinishOrderModel.OrderPic orderPic = new FinishOrderModel.OrderPic();
                orderPic.picdesc = mObjects.get(i).getPicdesc();
                orderPic.picurl = mObjects.get(i).getPicurl();
                if (LocationService.bdLocation != null) {
                    orderPic.finishlat = String.valueOf(LocationService.bdLocation.getLatitude());
                    orderPic.finishlng = String.valueOf(LocationService.bdLocation.getLongitude());
                }
                // The slot is filled only when mObjects has a URL; a row shown only from a
                // mObjectsBackup path stays null and, if required, still blocks Next.
                if (!TextUtils.isEmpty(orderPic.picurl))
                    mOrderPics.set(i, orderPic);
                isUploadTvList.get(i).setText(YXGApp.getIdString(R.string.batch_format_string_2951));
                real_image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        HelpUtils.goBrowsePicture(getContext(), getPicUrl(position));
                    }
                });
            }

            mLinearLayout.addView(view);
        }

        TextView next = mView.findViewById(R.id.next);
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stops at the first required row with no picture and reports its 1-based number;
                // for example, an empty required third row gives a toast built around 3.
                for (int i = 0; i < mOrderPics.size(); ++i) {
                    if (mObjects.get(i).isRequired()) {
                        if (mOrderPics.get(i) == null) {
                            Common.showToast(YXGApp.getIdString(R.string.batch_format_string_2952) + (i + 1) + YXGApp.getIdString(R.string.batch_format_string_2953));
                            return;
                        }
                    }
                }

                // Each successful Next posts the list to the AddMachineFragment receiver; when
                // fromWhere is 1 the same list object also goes to FinishOrderActivity.
                Channel<List<FinishOrderModel.OrderPic>> channel = new Channel<>();
                channel.setReceiver("AddMachineFragment");
                channel.setHands(mOrderPics);
                EventBus.getDefault().post(channel);
                if (fromWhere == 1) {
                    Channel<List<FinishOrderModel.OrderPic>> c1 = new Channel<>();
                    c1.setReceiver("FinishOrderActivity");
                    c1.setHands(mOrderPics);
                    EventBus.getDefault().post(c1);
                }
                getActivity().finish();
            }
        });

        return mView;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            final String picPath;
            // Captured now because mThotoType changes if another add button is tapped before the
            // upload finishes; the callbacks use only this value.
            final int row = mThotoType;
            Intent intent = new Intent(getActivity(), CroppeActivity.class)
                    .putExtra("title", YXGApp.getIdString(R.string.batch_format_string_2958));
            switch (requestCode) {
                // Request 2000 is treated as a camera capture: the output path is built from data
                // and the order, and the temporary capture from CameraUtils.getTmpPath() is scaled
                // into it, with the current location, when that path is set.
                case 2000:
                    picPath = CommonUtils.getOutPicPath(TextUtils.isEmpty(mOrderModel)?"0000000":mOrderModel,data);
                    Common.showLog(className + picPath);
                    String path = CameraUtils.getTmpPath();
                    if (!TextUtils.isEmpty(path)) {
                        OrderPicManager.getInstance().scalePicture(getActivity(),path,picPath,true,LocationService.bdLocation);
                    }
                    // The callbacks write only to the captured row: its mOrderPics slot, its
                    // status, its image and its mObjectsBackup entry.
                    OSSHelper.getInstance(YXGApp.sInstance).uploadPic(picPath, YXGApp.getIdString(R.string.batch_format_string_2957), mOrderModel, 1, 0, new OSSHelper.UploadCallback() {
                        @Override
                        public void onUploadSuccess(FinishOrderModel.OrderPic url, int where) {
                            FinishOrderModel.OrderPic orderPic = new FinishOrderModel.OrderPic();
                            orderPic.picdesc = mObjects.get(row).getPicdesc();
                            orderPic.picurl = url.picurl;
                            if (LocationService.bdLocation != null) {
                                orderPic.finishlat = String.valueOf(LocationService.bdLocation.getLatitude());
                                orderPic.finishlng = String.valueOf(LocationService.bdLocation.getLongitude());
                            }
                            mOrderPics.set(row, orderPic);
                            Common.showLog(className + orderPic.toString() + "设置了第 " + row);
                            isUploadTvList.get(row).setText(YXGApp.getIdString(R.string.batch_format_string_2951));
                            // Stores the local path so a rebuilt screen prefers it through
                            // getPicUrl, while a tap on the image opens the uploaded URL.
                            mObjectsBackup.get(row).setPicurl(picPath);
                            Glide.with(mContext).load(picPath).error(R.mipmap.error_icon).into(mImageViewList.get(row));
                            mImageViewList.get(row).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    HelpUtils.goBrowsePicture(getContext(),url.picurl);
                                }
                            });
                        }

                        @Override
                        public void onUploadFailed(Object newobj, int where) {
                            // Failure leaves the row's slot as it was, so a required row with no
                            // earlier picture still blocks Next.
                            isUploadTvList.get(row).setText("上传失败，请重新上传本张图片");
                        }
                    });
                    // Marks the row's status once the upload has been started.
                    isUploadTvList.get(mThotoType).setText(YXGApp.getIdString(R.string.batch_format_string_2961));
                    break;
                // Gallery pick: the picked URI is resized into a new file, and the upload starts
                // only when resizing succeeds.
                case 2001:
                    picPath = CommonUtils.getOutPicPath(mOrderModel,null);
                    boolean ok = ImageUtil.resizeImage(data.getData(), picPath);
                    if (ok) {
                        OSSHelper.getInstance(YXGApp.sInstance).uploadPic(picPath, YXGApp.getIdString(R.string.batch_format_string_2957), mOrderModel, 1, 0, new OSSHelper.UploadCallback() {
                            @Override
                            public void onUploadSuccess(FinishOrderModel.OrderPic url, int where) {
                                FinishOrderModel.OrderPic orderPic = new FinishOrderModel.OrderPic();
                                orderPic.picdesc = mObjects.get(row).getPicdesc();
                                orderPic.picurl = url.picurl;
                                if (LocationService.bdLocation != null) {
                                    orderPic.finishlat = String.valueOf(LocationService.bdLocation.getLatitude());
                                    orderPic.finishlng = String.valueOf(LocationService.bdLocation.getLongitude());
                                }
                                mOrderPics.set(row, orderPic);
                                Common.showLog(className + orderPic.toString() + "设置了第 " + row);
                                isUploadTvList.get(row).setText(YXGApp.getIdString(R.string.batch_format_string_2951));
                                mObjectsBackup.get(row).setPicurl(picPath);
                                Glide.with(mContext).load(picPath).into(mImageViewList.get(row));
                                mImageViewList.get(row).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        HelpUtils.goBrowsePicture(getContext(),url.picurl);
                                    }
                                });
                            }

                            @Override
                            public void onUploadFailed(Object newobj, int where) {
                                isUploadTvList.get(row).setText("上传失败，请重新上传本张图片");
                            }
                        });

                    }
                    // Runs whether or not resizing succeeded.
                    isUploadTvList.get(mThotoType).setText(YXGApp.getIdString(R.string.batch_format_string_2961));
                    break;
            }
        }
    }

    @Override
    public void getFirstData() {

    }

    @Override
    public void getNextData() {

    }

    /**
     * Bound to one row's add button; type holds that row's index.
     */
    public class PhotoClickListener implements View.OnClickListener {

        private int type = 0;

        public PhotoClickListener(int t) {
            type = t;
        }

        @Override
        public void onClick(View view) {
            // Recorded before the dialog opens, so the result handlers know which row to fill.
            mThotoType = type;
            SelectDialogHelper.showPicSelect(getActivity(), new String[]{YXGApp.getIdString(R.string.batch_format_string_2954), YXGApp.getIdString(R.string.batch_format_string_2955), YXGApp.getIdString(R.string.batch_format_string_2956)},
                    (item,which_index) -> {
                        // Option 0 opens the camera with the order identifier or "0000000", option
                        // 1 opens the gallery with request 2001, and the third option starts
                        // nothing.
                        if (which_index == 0) {
                            CameraUtils.goCamare(FragmentUploadImage.this,TextUtils.isEmpty(mOrderModel)?"0000000":mOrderModel);
                        } else if (which_index == 1) {
                            Intent intent = new Intent(
                                    Intent.ACTION_PICK,
                                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                            startActivityForResult(intent, 2001);
                        }
                    });

        }
    }
}
