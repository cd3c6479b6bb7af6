/*
 * Holds an order's photo slots and a single video slot, shown in two grids that tabs switch
 * between. Tapping an empty slot picks a source, and the result comes back through
 * onActivityResult. It is resized or scaled if needed and then uploaded, and the success callback
 * fills that slot's address, size and finish location. mPosition carries the tapped photo slot
 * across the activity round trip, and getPicList gathers every filled slot for the caller.
 */
package com.cyvoro.worker.ui.fragments;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.databinding.FragmentNewPhotoViewBinding;
import com.cyvoro.worker.interf.OnItemClickListener;
import com.cyvoro.worker.manager.OrderPicManager;
import com.cyvoro.worker.model.FinishOrderModel;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.service.LocationService;
import com.cyvoro.worker.ui.adapters.PhotoAdapter;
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

/**
 * Photo and video slots of an order (new photo upload). Each MachineImageItem is one photo slot;
 * the video tab has one video slot. An empty slot takes a picture (camera, or gallery unless
 * isCamera) or a video (recorder or gallery); each file is uploaded at once and the slot then
 * holds the uploaded address. getPicList gives the uploaded pictures and videos.
 */
public class FragmentNewPhotoView extends BaseBindFragment<FragmentNewPhotoViewBinding> {
    /**
     * Request code that tells a gallery video result apart from a recorded one; both end in the
     * same upload.
     */
    public static final int REQUEST_TAKE_GALLERY_VIDEO = 1998;

    /**
     * Photo slots, rebuilt in place by setItems; the list object itself is kept because the photo
     * adapter was built on it.
     */
    private final List<FinishOrderModel.OrderPic> mPhotos = new ArrayList<>();
    /**
     * Holds exactly one video slot, added in newInstance and never removed.
     */
    private final List<FinishOrderModel.OrderPic> mVideos = new ArrayList<>();
    private PhotoAdapter mPhotoAdapter;
    private PhotoAdapter mVideoAdapter;
    private OrderModel mOrder;
    private String mid;
    private String title;
    private boolean isCamera;
    /**
     * The photo slot that was tapped last; the camera and gallery results go to it.
     */
    private int mPosition = -1;

    /**
     * title and mid are set before setItems runs because setItems copies them into each slot; the
     * video slot gets the same title and mid.
     */
    public static FragmentNewPhotoView newInstance(List<MachineImageItem> pics, OrderModel order, String mid,
                                                   String title, boolean isCamera) {
        FragmentNewPhotoView fragment = new FragmentNewPhotoView();
        fragment.mOrder = order;
        fragment.mid = mid;
        fragment.title = title;
        fragment.isCamera = isCamera;
        fragment.setItems(pics);
        FinishOrderModel.OrderPic video = new FinishOrderModel.OrderPic();
        video.picdesc = title;
        video.fid = mid;
        fragment.mVideos.add(video);
        return fragment;
    }

    /**
     * Replaces the photo slots with the given items.
     */
    public void updateFragment(List<MachineImageItem> pics) {
        setItems(pics);
        if (mPhotoAdapter != null) mPhotoAdapter.notifyDataSetChanged();
    }

    /**
     * Each item becomes a new slot: a blank picdesc falls back to the page title, and the order
     * number comes from orderNo. A null list leaves no photo slots at all.
     */
    private void setItems(List<MachineImageItem> pics) {
        mPhotos.clear();
        if (pics == null) return;
        for (MachineImageItem item : pics) {
            FinishOrderModel.OrderPic pic = new FinishOrderModel.OrderPic();
            pic.picdesc = TextUtils.isEmpty(item.getPicdesc()) ? title : item.getPicdesc();
            pic.picurl = item.getPicurl();
            pic.iscamera = item.iscamera;
            pic.fid = mid;
            pic.orderno = orderNo();
            mPhotos.add(pic);
        }
    }

    /**
     * The uploaded photos and videos; slots still empty are left out.
     */
    public List<FinishOrderModel.OrderPic> getPicList() {
        List<FinishOrderModel.OrderPic> list = new ArrayList<>();
        for (FinishOrderModel.OrderPic pic : mPhotos) {
            if (!TextUtils.isEmpty(pic.picurl)) list.add(pic);
        }
        for (FinishOrderModel.OrderPic pic : mVideos) {
            if (!TextUtils.isEmpty(pic.picurl)) list.add(pic);
        }
        return list;
    }

    private String orderNo() {
        // Falls back to 0000000 when there is no order or its number is empty; that value names
        // output files and goes with every upload.
        return mOrder == null || TextUtils.isEmpty(mOrder.getOrderno()) ? "0000000" : mOrder.getOrderno();
    }

    @Override
    public void initLayout() {
        mLayoutID = R.layout.fragment_new_photo_view;
    }

    @Override
    public void initView() {
        mPhotoAdapter = new PhotoAdapter(mPhotos, mContext, 0);
        mPhotoAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, int type) {
                // For photos, click type 0 starts a capture for that slot and type 1 opens the
                // picture viewer on its address.
                if (type == 0) {
                    takePhoto(position);
                } else if (type == 1) {
                    HelpUtils.goBrowsePicture(getContext(), mPhotos.get(position).picurl);
                }
            }
        });
        baseBind.recyPhoto.setLayoutManager(new GridLayoutManager(mContext, 3));
        baseBind.recyPhoto.setAdapter(mPhotoAdapter);

        mVideoAdapter = new PhotoAdapter(mVideos, mContext, 1);
        mVideoAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, int type) {
                // For the video slot, click type 0 starts a capture and type 2 hands the uploaded
                // address to any app that plays video.
                if (type == 0) {
                    takeVideo();
                } else if (type == 2) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setDataAndType(Uri.parse(mVideos.get(position).picurl), "video/*");
                    startActivity(intent);
                }
            }
        });
        baseBind.recyVideo.setLayoutManager(new GridLayoutManager(mContext, 3));
        baseBind.recyVideo.setAdapter(mVideoAdapter);

        baseBind.photoLayout.setOnClickListener(v -> showMode(0));
        baseBind.videoLayout.setOnClickListener(v -> showMode(1));
        showMode(0);
    }

    /**
     * Mode 0 shows the photo grid and any other value shows the video grid; the mode is also
     * stored in the binding for the layout.
     */
    private void showMode(int mode) {
        baseBind.setMode(mode);
        baseBind.recyPhoto.setVisibility(mode == 0 ? View.VISIBLE : View.GONE);
        baseBind.recyVideo.setVisibility(mode == 0 ? View.GONE : View.VISIBLE);
    }

    private void takePhoto(int position) {
        // Saved before any dialog or camera opens, so onActivityResult knows which slot to fill.
        mPosition = position;
        // A camera-only page, or a slot whose iscamera is "1", skips the choice dialog and opens
        // the camera directly, so no gallery picture can fill it.
        if (isCamera || "1".equals(mPhotos.get(position).iscamera)) {
            CameraUtils.goCamare(this, orderNo());
            return;
        }
        // Three entries are shown, but only index 0 (camera) and index 1 (gallery) act; the third
        // does nothing.
        SelectDialogHelper.showPicSelect(getActivity(), new String[]{YXGApp.getIdString(R.string.batch_format_string_2954), YXGApp.getIdString(R.string.batch_format_string_2955), YXGApp.getIdString(R.string.batch_format_string_2956)},
                (item, which_index) -> {
                    if (which_index == 0) {
                        CameraUtils.goCamare(FragmentNewPhotoView.this, orderNo());
                    } else if (which_index == 1) {
                        startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), CameraUtils.SELECT_PICTURE);
                    }
                });
    }

    private void takeVideo() {
        // Same three-entry dialog: index 0 records a video, index 1 picks one from the gallery,
        // and the third does nothing.
        SelectDialogHelper.showPicSelect(getActivity(), new String[]{YXGApp.getIdString(R.string.batch_format_string_2954), YXGApp.getIdString(R.string.batch_format_string_2955), YXGApp.getIdString(R.string.batch_format_string_2956)},
                (item, which_index) -> {
                    if (which_index == 0) {
                        startActivityForResult(new Intent(MediaStore.ACTION_VIDEO_CAPTURE), CameraUtils.TAKE_VIDEO);
                    } else if (which_index == 1) {
                        startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI), REQUEST_TAKE_GALLERY_VIDEO);
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are dropped, and the slot stays as it was.
        if (resultCode != Activity.RESULT_OK) return;
        // A camera result needs a tapped slot. The output path is built from the order number and
        // the intent, and when the camera's temporary file exists it is scaled into that path with
        // the current location passed along.
        if (requestCode == CameraUtils.TAKE_PICTURE && mPosition >= 0) {
            String picPath = CommonUtils.getOutPicPath(orderNo(), data);
            String path = CameraUtils.getTmpPath();
            if (!TextUtils.isEmpty(path)) {
                OrderPicManager.scalePicture(getActivity(), path, picPath, true, LocationService.bdLocation);
            }
            // The upload runs even when no temporary file was found, using picPath as it is.
            upload(picPath, mPhotos, mPosition, mPhotoAdapter);
        } else if (requestCode == CameraUtils.SELECT_PICTURE && mPosition >= 0 && data != null) {
            String picPath = CommonUtils.getOutPicPath(orderNo(), null);
            // A gallery picture is first resized into a new output path; if resizing fails,
            // nothing is uploaded.
            if (ImageUtil.resizeImage(data.getData(), picPath)) {
                upload(picPath, mPhotos, mPosition, mPhotoAdapter);
            }
        } else if ((requestCode == CameraUtils.TAKE_VIDEO || requestCode == REQUEST_TAKE_GALLERY_VIDEO)
                && data != null && data.getData() != null) {
            // Both video sources resolve the returned URI to a file path and always fill slot 0,
            // the only video slot.
            upload(WhosYourDad.getPath(mContext, data.getData()), mVideos, 0, mVideoAdapter);
        }
    }

    private void upload(String path, List<FinishOrderModel.OrderPic> slots, int position, PhotoAdapter adapter) {
        // position is passed to the uploader and comes back as where, which is the row refreshed
        // on success.
        FinishOrderModel.OrderPic slot = slots.get(position);
        Common.showToast(YXGApp.getIdString(R.string.batch_format_string_2961));
        OSSHelper.getInstance(YXGApp.sInstance).uploadPic(path, slot.picdesc, orderNo(), 1, position, new OSSHelper.UploadCallback() {
            @Override
            public void onUploadSuccess(FinishOrderModel.OrderPic pic, int where) {
                slot.picurl = pic.picurl;
                slot.url = pic.url;
                slot.fileName = pic.fileName;
                slot.imageSize = pic.imageSize;
                // Finish coordinates are written only when a location fix exists; otherwise the
                // slot keeps its old values.
                if (LocationService.bdLocation != null) {
                    slot.finishlat = String.valueOf(LocationService.bdLocation.getLatitude());
                    slot.finishlng = String.valueOf(LocationService.bdLocation.getLongitude());
                }
                slot.setUpload(true);
                if (adapter != null) adapter.notifyItemChanged(where);
            }

            @Override
            public void onUploadFailed(Object error, int where) {
                Common.showToast("上传失败，请重新上传本张图片");
            }
        });
    }
}
