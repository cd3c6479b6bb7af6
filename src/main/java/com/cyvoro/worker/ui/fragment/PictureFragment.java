/*
 * Shows an order's pictures in a three-column grid and lets the worker add pictures from the
 * camera or gallery, upload them and remove them. Pictures arrive as a list of OrderPic in the
 * arguments or saved state, and generateData turns that list into the adapter's items, so changes
 * to piclists are followed by a rebuild through it. In mode 0 an add entry leads the grid; tapping
 * it opens the camera or a picker, onActivityResult receives the file, and uploadPic sends it to
 * OSS before prepending it to the list. A location listener started from initView supplies the
 * location handed to camera picture scaling, and stops itself after its first non-null callback.
 */
package com.cyvoro.worker.ui.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.BaseListAdapter;
import com.cyvoro.worker.adapter.BaseViewHolderAdapter;
import com.cyvoro.worker.adapter.PictureItemAdapter;
import com.cyvoro.worker.callback.SimpleCallbck;
import com.cyvoro.worker.data.ViewDataModel;
import com.cyvoro.worker.databinding.FragmentPictureBinding;
import com.cyvoro.worker.manager.BDLocationMonitor;
import com.cyvoro.worker.manager.OrderPicManager;
import com.cyvoro.worker.model.FinishOrderModel.OrderPic;
import com.cyvoro.worker.model.flexiblemodel.PictureItem;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.perm.PermissionManager;
import com.cyvoro.worker.service.LocationService;
import com.cyvoro.worker.ui.BaseFragment;
import com.cyvoro.worker.ui.response.ObjectCtrl;
import com.cyvoro.worker.utils.CameraUtils;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.ImageUtil;
import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.utils.OSSHelper;
import com.cyvoro.worker.widget.dialog.SelectDialogHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Serves as the click, remove, update and change listener for its adapters, and as a ViewDataModel
 * through which other code reads and replaces the picture list.
 */
public class PictureFragment extends BaseFragment implements View.OnClickListener , BaseViewHolderAdapter.OnRecyclerViewItemClickListener , BaseViewHolderAdapter.OnRecyclerViewItemRemoveListener, eu.davidea.flexibleadapter.FlexibleAdapter.OnItemClickListener, eu.davidea.flexibleadapter.FlexibleAdapter.OnItemLongClickListener, eu.davidea.flexibleadapter.FlexibleAdapter.OnUpdateListener, PictureItemAdapter.ChangeListener, ViewDataModel {

    private final static String TAG = LogUtils.makeLogTag(PictureFragment.class);
    private static final int REQUEST_CODE = 11111;
    private FragmentPictureBinding pictureBinding;

    /**
     * Order number used for local file paths and for each uploaded OrderPic; distinct from
     * orderno, which only goes to postPhoto.
     */
    private String mOrderNo;
    private boolean mIsOks;
    /**
     * Mode 0 means editable: an add entry leads the grid and browse positions are shifted back by
     * one.
     */
    private int mMode;
    /**
     * Picture type label, copied into each uploaded OrderPic and compared with a string resource
     * to decide whether tapping add skips the chooser.
     */
    private String desc;
    private int mClickedItem;
    /**
     * When true the chooser offers two options and leaves out the gallery option.
     */
    private boolean isCamera;
    /**
     * When true each successful upload is also posted through Retro.postPhoto.
     */
    private boolean shouldSavePic3 = false;

    /**
     * Last fix accepted by locationListener, or null; passed to scalePicture for request code 2000
     * results.
     */
    private BDLocation bdLocation = null;
    /**
     * Backing list of pictures with the newest uploads first; generateData derives the grid items
     * from it and getOrderPics hands out this same list.
     */
    private List<OrderPic> piclists = new ArrayList<>();
    private String orderno="";

    @Override
    public void setStatus(int status) {
        mMode = status;
    }

    public void setIsCamera(boolean isCamera){
        this.isCamera=isCamera;
    }

    public boolean getIsCamera(){
        return isCamera;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        layout = R.layout.fragment_picture;
        super.onCreate(savedInstanceState);
        piclists.clear();
        List<OrderPic> orderPics = null;
        // Saved state takes precedence over the arguments. ORDER and intent_isoks are never in
        // the arguments, and ORDER in saved state is the base class's order, so both fall back to
        // their defaults.
        if (savedInstanceState != null) {
            orderPics = (List<OrderPic>) savedInstanceState.getSerializable("piclist");
            mOrderNo = savedInstanceState.getString("ORDER", "");
            mMode = savedInstanceState.getInt("mode", 0);
            mIsOks = savedInstanceState.getBoolean("intent_isoks", false);
            desc = savedInstanceState.getString("desc", YXGApp.getIdString(R.string.batch_format_string_4368));
            shouldSavePic3 = savedInstanceState.getBoolean("shouldSavePic3");
            orderno = savedInstanceState.getString("orderno");
        } else if (getArguments() != null) {
            orderPics = (List<OrderPic>) getArguments().getSerializable("piclist");
            mOrderNo = getArguments().getString("ORDER", "");
            mMode = getArguments().getInt("mode", 0);
            mIsOks = getArguments().getBoolean("intent_isoks", false);
            desc = getArguments().getString("desc", YXGApp.getIdString(R.string.batch_format_string_4368));
            shouldSavePic3 = getArguments().getBoolean("shouldSavePic3");
            orderno = getArguments().getString("orderno");
        }
        // A missing list leaves piclists empty, so the grid shows only the add entry in mode 0.
        if (orderPics != null) {
            piclists.addAll(orderPics);
        }

        LogUtils.LOGD(TAG, "onCreate mMode=" + mMode + ",piclists=" + piclists);
        // The grid items are filled later, when initView calls generateData.
        adapter = new PictureItemAdapter(datas, this);
        // Asks for storage and camera permissions up front; the grant callback does nothing with
        // the result.
        PermissionManager.Companion.from(this).request(Arrays.asList(CameraUtils.STORAGE_AND_CAMERA)).rationale(getString(R.string.rationale_storage_camera)).checkPermission(granted -> null);
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        // Saves the current list, including uploads made since creation, so that onCreate's
        // saved-state branch restores them after recreation.
        bundle.putSerializable("piclist", (Serializable) piclists);
        bundle.putInt("mode", mMode);
        bundle.putString("desc", desc);
        bundle.putBoolean("shouldSavePic3", shouldSavePic3);
        bundle.putString("orderno", orderno);
        super.onSaveInstanceState(bundle);
    }

    @Override
    public <T extends BaseListAdapter.IdNameItem> T getModel(T item) {
        return null;
    }

    @Override
    public <T extends BaseListAdapter.IdNameItem> T setModel(T item) {
        return item;
    }

    public void setType(String type) {
        desc = type;
    }

    @Override
    public void initView(View view) {
        // dataBinding is inflated by the base class from the layout set in onCreate.
        pictureBinding = (FragmentPictureBinding) dataBinding;
        pictureBinding.pictureList.setLayoutManager(new GridLayoutManager(getContext(), 3));
        pictureBinding.pictureList.addItemDecoration(new ManagerFragment.GridSpacingItemDecoration(3, 5, false));
        pictureBinding.pictureList.setAdapter(adapter);
        generateData();
        // Location updates start as soon as the view exists, so a fix may be ready before the
        // camera returns.
        startAccept();
    }

    /**
     * Rebuilds datas from piclists and pushes it to the adapter; safe to call before the adapter
     * exists because of the null check below.
     */
    private void generateData() {
        if (datas == null) datas = new ArrayList<>();
        datas.clear();
        if (mMode == 0) {
            // The add entry wraps a placeholder OrderPic and also gets position 0.
            datas.add(new PictureItem(new OrderPic("thisistest", true), 0, mMode));
        }
        if (piclists != null && piclists.size() > 0) {
            // Starts at -1 so the first real picture gets position 0; for example two pictures in
            // mode 0 give [add(0), pic(0), pic(1)].
            int position = -1;
            for (OrderPic orderPic : piclists) {
                position++;
                PictureItem item = new PictureItem(orderPic, position, mMode);
                item.setTitle(orderPic.getContent());
                datas.add(item);
            }
        }
        if (adapter != null) {
            adapter.updateDataSet(datas);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 2000: {
                    // Without an order number the output path is built from the fixed number
                    // "0000000".
                    String dest = CommonUtils.getOutPicPath(TextUtils.isEmpty(mOrderNo) ? "0000000" : mOrderNo, intent);
                    String source = CameraUtils.getTmpPath();
                    if (!TextUtils.isEmpty(source))
                        OrderPicManager.scalePicture(getActivity(), source, dest, true, bdLocation);
                    setImage(dest);
                }
                break;
                case 2001: {
                    if (intent != null) {
                        // Gallery picks are resized from the returned Uri into a new file, and
                        // only a successful resize is uploaded.
                        String filename = CommonUtils.getOutPicPath(mOrderNo, null);
                        boolean zoomSuccess = ImageUtil.resizeImage(intent.getData(), filename);
                        if (zoomSuccess) {
                            setImage(filename);
                        }
                    }
                }
                break;
            }
        } else {
            Toast.makeText(YXGApp.sInstance, YXGApp.getIdString(R.string.batch_format_string_4379), Toast.LENGTH_SHORT).show();
        }
    }


    private void setImage(String path) {
        LogUtils.LOGD(TAG, "setImage path=" + path);
        uploadPic(path);
    }

    private void showAlert(CharSequence message) {
        // Closes the base class's dialog first so two dialogs do not stack.
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
        new androidx.appcompat.app.AlertDialog.Builder(getActivity()).setMessage(message)
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).create().show();
    }

    @Override
    public <T extends BaseListAdapter.IdNameItem> void onDataChanged(T any) {
        if (any != null) {
            LogUtils.LOGD(TAG, "onDataChanged model=" + any);
        }
    }

    /**
     * Returns the live piclists for 0; any other value returns a new list of only uploaded
     * pictures, e.g. isNew values 1, 0, 1 give two items.
     */
    @Override
    public <T extends BaseListAdapter.IdNameItem> List<T> getData(int any) {
        if (any == 0)
            return (List<T>) piclists;
        else {
            List<OrderPic> newItems = new ArrayList<>();
            for (OrderPic pic : piclists) {
                if (pic.isNew == 0) continue;
                newItems.add(pic);
            }

            return (List<T>) newItems;
        }
    }

    @Override
    public <T extends BaseListAdapter.IdNameItem> void setData(List<T>... T) {
        // Does nothing unless the fragment is attached and not being removed.
        if (isAdded() && !isRemoving() && T != null && T.length > 0) {
            if (piclists == null) piclists = new ArrayList<>();
            else {
                piclists.clear();
            }
            if (T[0] == null) return;
            // Entries that are not OrderPic are dropped.
            for (BaseListAdapter.IdNameItem idNameItem : T[0]) {
                if (idNameItem instanceof OrderPic) {
                    piclists.add((OrderPic) idNameItem);
                }
            }
            generateData();
        }
    }

    @Override
    public void onItemClick(View view) {

    }

    @Override
    public void onItemRemove(View view) {

    }

    @Override
    public void onItemLongClick(int position) {

    }

    @Override
    public boolean onItemClick(View view, int position) {
        eu.davidea.flexibleadapter.items.AbstractFlexibleItem item = adapter.getItem(position);
        LogUtils.LOGD(TAG, "onItemClick position=" + position + ",item=" + item);
        if (item == null) return false;
        int type = adapter.getItemViewType(position);
        // view type -1 is the entry for adding a new picture
        if (type == -1) {
            // When desc matches this resource, the add entry opens the camera directly without a
            // chooser.
            if (YXGApp.getIdString(R.string.batch_format_string_4371).equals(desc)) {
                onActionClicked(0);
            } else {
                String[] pics;
                if (isCamera) {
                    pics = new String[]{YXGApp.getIdString(R.string.batch_format_string_4372),
                            YXGApp.getIdString(R.string.batch_format_string_4373)};
                } else {
                    pics = new String[]{YXGApp.getIdString(R.string.batch_format_string_4372),
                            YXGApp.getIdString(R.string.batch_format_string_4375),
                            YXGApp.getIdString(R.string.batch_format_string_4373)};
                }
                String[] finalPics = pics;
                // The chooser reports an index, which is mapped back to its label so
                // onActionClicked(String) can match by text.
                SelectDialogHelper.showPicSelect(getActivity(), pics, (selected, which) -> onActionClicked(finalPics[which]));
                mClickedItem = position;
            }
        } else if (item instanceof PictureItem) {
            // Builds the browse list from every picture's URL, in piclists order.
            List<OrderPicManager.OrderPicItem> orderPicItems = new ArrayList<>();
            for (OrderPic orderPic : piclists) {
                orderPicItems.add(new OrderPicManager.OrderPicItem(mOrderNo == null ? "" : mOrderNo, "", orderPic.picurl, 0));
            }
            // Adapter position includes the add entry in mode 0, so position 3 maps to piclists
            // index 2.
            if (mMode == 0)
                position--;
            HelpUtils.goBrowsePicture(getContext(), orderPicItems, position);
        }
        return false;
    }


    private void stopClient() {
        // Stops updates and detaches this listener; the monitor itself is kept for a later
        // startAccept.
        if (mLocationMonitor != null) {
            mLocationMonitor.stop();
            mLocationMonitor.unregisterListener(locationListener);
        }
    }

    private BDLocationMonitor mLocationMonitor;
    public BDLocationListener locationListener = new BDLocationListener() {

        @Override
        public void onReceiveLocation(BDLocation location) {
            // Cleared first, so a null or rejected report leaves no location in use.
            bdLocation = null;
            if (location == null) {
                return;
            }
            // Updates stop after the first non-null report, even if its coordinates are rejected
            // below.
            stopClient();
            double latitude = location.getLatitude();
            double longitude = location.getLongitude();
            LogUtils.LOGD(TAG, "onReceiveLocation latitude = " + latitude + ",lontitude = " + longitude + ",at:" + System.currentTimeMillis());
            // Coordinates of 1 or less, such as a 0,0 report, are treated as unusable.
            if (latitude <= 1 || longitude <= 1) {
                return;
            }
            // Copies the report so the fragment holds its own BDLocation object.
            bdLocation = new BDLocation(location);
        }

    };

    public void startAccept() {
        // Reuses the shared monitor instance, registering this listener before starting it.
        if (mLocationMonitor == null)
            mLocationMonitor = BDLocationMonitor.getInstance(YXGApp.sInstance);
        mLocationMonitor.registerListener(locationListener);
        mLocationMonitor.start(YXGApp.sInstance);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops location updates with the fragment so the shared monitor no longer calls this
        // listener.
        stopClient();
    }

    private void onActionClicked(String type) {
        // Matches the chosen label against string resources; a label matching neither branch does
        // nothing.
        if (YXGApp.getIdString(R.string.batch_format_string_4372).equals(type)) {
            // Prefers the base class's order number over mOrderNo.
            String orderno = order == null ? mOrderNo : order.getOrderno();
            CameraUtils.goCamare(this, TextUtils.isEmpty(mOrderNo) ? "0000000" : orderno);
        } else if (YXGApp.getIdString(R.string.batch_format_string_4375).equals(type)) {
            Intent photoPickerIntent = new Intent(Intent.ACTION_PICK,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            // The pick result comes back to onActivityResult under request code 2001.
            startActivityForResult(photoPickerIntent, 2001);
        }
    }

    private void onActionClicked(int type) {
        // Index-based variant: 0 opens the camera and 1 the gallery; it uses the order number
        // itself to pick the fallback.
        if (type == 0) {
            String orderno = order == null ? mOrderNo : order.getOrderno();
            CameraUtils.goCamare(this, TextUtils.isEmpty(orderno) ? "0000000" : orderno);
        } else if (type == 1) {
            Intent photoPickerIntent = new Intent(Intent.ACTION_PICK,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            startActivityForResult(photoPickerIntent, 2001);
        }
    }

    private void uploadPic(final String filepath) {
        // Captured now so a later setType does not change the label of this upload.
        final String desc = this.desc;
        byte[] data = ImageUtil.getSacleByte(filepath);
        // Unreadable or empty image data stops the upload with a toast, and the list is left
        // unchanged.
        if (data == null || data.length <= 0) {
            Toast.makeText(YXGApp.sInstance, YXGApp.getIdString(R.string.batch_format_string_4380), Toast.LENGTH_SHORT).show();
            return;
        }
        // The remote file name comes from the base class's order, or from an empty number when
        // none is set.
        String orderNo = order == null ? "" : order.getOrderno();
        String filename = CameraUtils.generatePicName(orderNo);
        final OrderPic orderPic = new OrderPic();
        // Marks the picture as newly uploaded, which makes getData with a non-zero argument
        // include it.
        orderPic.isNew = 1;
        // Coordinates come from LocationService's shared location, not this fragment's, and only
        // when its latitude is above 0.0001.
        if (LocationService.bdLocation != null && LocationService.bdLocation.getLatitude() > 0.0001) {
            orderPic.finishlat = "" + LocationService.bdLocation.getLatitude();
            orderPic.finishlng = "" + LocationService.bdLocation.getLongitude();
        }
        orderPic.picdesc = desc;
        orderPic.orderno = TextUtils.isEmpty(mOrderNo) ? "" : mOrderNo;

        LogUtils.LOGD(TAG, "uploadPic source=" + filepath + ",filename=" + filename + ",orderNo=" + orderNo + ",orderPic=" + orderPic);
        OSSHelper.getInstance(getContext()).uploadFile(7, filename, data, new SimpleCallbck() {
            @Override
            public void onSuccess(Object any, String prevurl, String imageSize) {

                // The stored URL is the OSS base address joined with the path returned by the
                // upload.
                orderPic.picurl = OSSHelper.OSSBASE_URL + prevurl;
                orderPic.imageSize = imageSize;

                LogUtils.LOGD(TAG, "uploadfile onSuccess orderPic = " + orderPic);
                if (piclists == null) piclists = new ArrayList<>();
                // Prepending keeps newest first; in mode 0 it lands right after the add entry.
                piclists.add(0, orderPic);
                generateData();

                if (shouldSavePic3) {
                    // Sends the picture with the orderno from the arguments; the response body is
                    // not used.
                    Retro.get().postPhoto(userModel.getToken(), userModel.getUserid(), orderno, desc, orderPic.picurl, imageSize, "", "", "1")
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(new ObjectCtrl<String>() {
                                @Override
                                public void success(String body) {

                                }
                            });
                }
            }

            @Override
            public void onFailure(Object any, String prevurl, String imageSize) {
                // The list is left unchanged, so the worker can simply try again.
                Toast.makeText(YXGApp.sInstance, "图片上传失败,请重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public int getStatus(){
        return 0;
    }

    @Override
    public void onUpdateEmptyView(int size) {

    }

    @Override
    public void onActionChanged(eu.davidea.flexibleadapter.items.AbstractFlexibleItem item, int actionState, int direction) {
        if (item != null && item instanceof PictureItem) {
            OrderPic model = ((PictureItem) item).getModel();
            if (model != null && piclists != null) {
                int index = piclists.indexOf(model);
                if (index != -1) {
                    piclists.remove(index);
                    generateData();
                }
            }
        }
    }

    public static PictureFragment getInstance(List<OrderPic> piclists, int mode) {
        // Uses the default picture type label and leaves shouldSavePic3 off.
        return getInstance(piclists,mode,YXGApp.getIdString(R.string.batch_format_string_4368));
    }

    public static PictureFragment getInstance(List<OrderPic> piclists, int mode, String type) {
        Bundle bundle = new Bundle();
        PictureFragment fragment = new PictureFragment();
        bundle.putSerializable("piclist", (Serializable) piclists);
        bundle.putInt("mode", mode);
        bundle.putString("desc", type);
        fragment.setArguments(bundle);
        LogUtils.LOGD(TAG, "PictureFragment getInstance piclists=" + piclists);
        return fragment;
    }

    /**
     * The only factory that enables postPhoto saving and sets orderno; the others leave orderno
     * unset, which reads back as null in onCreate.
     */
    public static PictureFragment getInstance(List<OrderPic> piclists, int mode, String type,boolean shouldSave,String orderno) {
        Bundle bundle = new Bundle();
        PictureFragment fragment = new PictureFragment();
        bundle.putSerializable("piclist", (Serializable) piclists);
        bundle.putInt("mode", mode);
        bundle.putBoolean("shouldSavePic3", shouldSave);
        bundle.putString("desc", type);
        bundle.putString("orderno", orderno);
        fragment.setArguments(bundle);
        LogUtils.LOGD(TAG, "PictureFragment getInstance piclists=" + piclists);
        return fragment;
    }

    /**
     * Returns the live list, so callers see later uploads and removals and their edits change the
     * fragment's state.
     */
    public List<OrderPic> getOrderPics() {
        return piclists;
    }

}
