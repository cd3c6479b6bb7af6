/*
 * Lets a worker pick or take pictures for an order, either to upload them to the order or to
 * return them to the caller. Stored order pictures come from a CursorLoader over the order-picture
 * provider, and gallery images come from a MediaStore scan grouped by parent folder. Both go into
 * mDirPaths, with the order folder always at index 0, and the chosen folder is shown in a
 * FlexibleAdapter grid. In the order folder the grid leads with fixed capture slots. Checked items
 * collect in uploadPicture for folder 0 or in selectedPicture for any other folder, and ok() acts
 * on whichever list applies. A Baidu location listener runs alongside so that camera results can
 * carry a BDLocation, and local broadcasts from OrderPicManager drop entries and rebuild the grid.
 */
package com.cyvoro.worker.ui;

import android.animation.ObjectAnimator;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.AuxPictureAdapter;
import com.cyvoro.worker.adapter.SupportSpinnerAdapter;
import com.cyvoro.worker.manager.BDLocationMonitor;
import com.cyvoro.worker.manager.OrderPicManager;
import com.cyvoro.worker.manager.OrderPicManager.OrderPicItem;
import com.cyvoro.worker.model.flexiblemodel.AuxPictureFooterItem;
import com.cyvoro.worker.model.flexiblemodel.AuxPictureItem;
import com.cyvoro.worker.provider.LocationProvider;
import com.cyvoro.worker.ui.fragment.ManagerFragment;
import com.cyvoro.worker.utils.CameraUtils;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.ImageUtil;
import com.cyvoro.worker.utils.PrefHelper;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.common.SmoothScrollGridLayoutManager;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.IFlexible;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

import static com.cyvoro.worker.utils.LogUtils.LOGD;
import static com.cyvoro.worker.utils.LogUtils.LOGE;
import static com.cyvoro.worker.utils.LogUtils.makeLogTag;

/**
 * 选择图片
 */
public class SelectPictureAuxActivity extends BaseActivity implements LoaderManager.LoaderCallbacks<Cursor>,
        WorkerHandlerInterface, View.OnClickListener, FlexibleAdapter.OnItemClickListener,
        FlexibleAdapter.OnItemLongClickListener, AuxPictureAdapter.StateChangeListener {
    public static final String TAG = makeLogTag(SelectPictureAuxActivity.class);
    /**
     * Loader id for the order-picture query; onLoadFinished only handles a loader with this id,
     * and onDestroy destroys it.
     */
    public static final int ORDER_PICTURE_ID = 0;
    /**
     * In MODE_ORDER, pictures are attached and uploaded through OrderPicManager; in MODE_SELECT,
     * the picks are returned to the caller with setResult under INTENT_DATA.
     */
    public static final int MODE_ORDER = 0;
    public static final int MODE_SELECT = 1;
    public static final String INTENT_DATA = "selected_picture";
    public static final String INTENT_SELECTED_PICTURE = "intent_selected_picture";
    public static final String INTENT_ISOKS = "intent_isoks";
    public static final String INTENT_MAX_NUM = "intent_max_num";
    public static final String INTENT_MODE = "picture_mode";
    public static final String INTENT_INDEX = "machine_index";
    public static final String INTENT_TYPE = "machine_type";
    public static final String STATE_BDLOCATION = "bdlocation";
    public static final String STATE_ORDERNO = "order_no";
    /**
     * Obtained in onCreate and set to null in onDestroy, so it must not be used after the activity
     * is destroyed.
     */
    private OrderPicManager mPicManager;
    /**
     * A null fix restarts location while mCount is at most 3: counts 0, 1, 2 and 3 each restart,
     * giving four retries. After that, nothing restarts until a valid fix resets mCount to 0.
     */
    public BDLocationListener locationListener = (BDLocation location) -> {
        if (location == null) {
            if (this.mCount <= 3) {
                startAccept();
                this.mCount++;
            }
            return;
        }
        // The client is stopped on any non-null fix, even one rejected by the coordinate check
        // below.
        stopClient();
        double latitude = location.getLatitude();
        double longitude = location.getLongitude();
        LOGD(TAG, " SelectPictureActivity onReceiveLocation latitude = " + location.getLatitude() + ",lontitude = "
                + location.getLongitude() + ",at:" + System.currentTimeMillis());

        // Both coordinates must exceed 1, so a 0.0,0.0 fix is ignored and the previous bdLocation
        // and mCount are kept; an accepted fix is copied rather than kept by reference.
        if (!(latitude <= 1) && !(longitude <= 1)) {
            this.bdLocation = new BDLocation(location);
            this.mCount = 0;
        }
    };
    /**
     * Order picture records from the last load; null until onLoadFinished runs, and
     * getOrderPictureUrls does nothing while it is null.
     */
    private OrderPicItem[] picItems;
    /**
     * Folder that needs no directory and is named in initView; it is kept at mDirPaths index 0 and
     * holds the order pictures that fill none of the three described slots.
     */
    private SelectPictureAuxActivity.ImageFloder mOrderImage;
    private Spinner mScaleSp;
    private Button mSelectBtn;
    private TextView mOkBtn;
    private ListView listview;
    private RecyclerView recyclerView;
    private FlexibleAdapter<AbstractFlexibleItem> adapter;
    /**
     * The folder currently shown in the grid; FolderAdapter shows its check mark by reference
     * equality against this object.
     */
    private SelectPictureAuxActivity.ImageFloder currentImageFolder;
    private String mOrderNo;
    /**
     * When true, the grid shows the fixed slots, the folder button is hidden, a footer is added,
     * processPics gets kind 5 instead of 1, and camera results also restart location.
     */
    private boolean mIsOks;

    private int mIndex = 0;
    /**
     * A value of 0 adds the extra slot for thirdPicture in generateData; a value of 1 picks the
     * alternate describe string for slot 2 in onActivityResult.
     */
    private int mType;
    private String machineId;
    private WorkerHandler mWorkerHandler;


    // 文件夹路径到mDirPaths下标的映射
    private HashMap<String, Integer> tmpDir = new HashMap<>();
    // 用于初始化加载
    private ArrayList<SelectPictureAuxActivity.ImageFloder> mDirPaths = new ArrayList<>();
    //选中的图片列表
    private ArrayList<OrderPicItem> selectedPicture = new ArrayList<>();

    //上传的图片列表
    private ArrayList<OrderPicItem> uploadPicture = new ArrayList<>();

    //添加的照片列表
    private ArrayList<OrderPicItem> addedPicture = new ArrayList<>();

    //是否正在上传图片
    public static boolean mIsUploading = false;

    /**
     * Index 0 means the order folder; this decides isUploadMode and which list getRightList
     * returns.
     */
    private int currentFolderIndex = 0; // 当前也是默认选中第一个文件夹
    private FolderAdapter folderAdapter;
    private int mMode = 0;
    private BDLocation bdLocation = null;
    /**
     * Slot chosen by the last grid click, taken as view type minus 1000001; it is saved in
     * instance state so onActivityResult still knows the slot if the activity was recreated
     * meanwhile.
     */
    private int mClickedItem = 2;
    private int mColumnCount = 3;
    /**
     * Order pictures whose describe matches one of three strings; they fill the leading grid slots
     * and head the browser list.
     */
    private OrderPicItem firstPicture;
    private OrderPicItem secondPicture;
    private OrderPicItem thirdPicture;

    /**
     * Annotated with request code 126 so EasyPermissions calls it again once the storage and
     * camera permissions are granted; a fixed order number is used when mOrderNo is empty.
     */
    @AfterPermissionGranted(126)
    private void checkPermission() {
        if (CameraUtils.hasStorageAndCameraPermissions(this)) {
            String orderNo = TextUtils.isEmpty(mOrderNo) ? "0000000" : mOrderNo;
            CameraUtils.goCamare(this, orderNo, mIsOks, bdLocation);
        } else {
            EasyPermissions.requestPermissions(this, getString(R.string.rationale_storage_camera), 126, CameraUtils.STORAGE_AND_CAMERA);
        }
    }

    public class FolderViewHolder {
        public ImageView id_dir_item_image;
        public TextView id_dir_item_name;
        public TextView id_dir_item_count;
        public ImageView choose;
    }

    /**
     * A folder of images; images holds the wrapped items shown in the grid, and firstImagePath is
     * the thumbnail in the folder list.
     */
    public class ImageFloder {
        public List<OrderPicItem> images = new ArrayList<>();

        private String dir;

        private String firstImagePath;

        private String name;

        public String getDir() {
            return dir;
        }

        public String getFirstImagePath() {
            return firstImagePath;
        }

        public String getName() {
            return name;
        }

        /**
         * The name is derived from the last path segment, e.g. "/storage/DCIM/Camera" gives
         * "Camera"; with no slash, lastIndexOf returns -1 and the whole string becomes the name.
         */
        public void setDir(String dir) {
            this.dir = dir;
            int lastIndexOf = this.dir.lastIndexOf("/");
            this.name = this.dir.substring(lastIndexOf + 1);

        }

        public void setFirstImagePath(String firstImagePath) {
            this.firstImagePath = firstImagePath;
        }

        /**
         * Overrides the derived name; used for the order folder, which never gets a directory.
         */
        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Lists mDirPaths for the folder chooser; getItem and getItemId carry no data because the
     * click listener works from the position alone.
     */
    public class FolderAdapter extends BaseAdapter {


        @Override
        public int getCount() {
            return mDirPaths.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            FolderViewHolder holder;
            // Rows are recycled: a holder is created and tagged only for a new view, and a reused
            // view gets its holder back from the tag.
            if (convertView == null) {
                convertView = View.inflate(parent.getContext(), R.layout.list_dir_item, null);
                holder = new SelectPictureAuxActivity.FolderViewHolder();
                holder.id_dir_item_image = (ImageView) convertView.findViewById(R.id.id_dir_item_image);
                holder.id_dir_item_name = (TextView) convertView.findViewById(R.id.id_dir_item_name);
                holder.id_dir_item_count = (TextView) convertView.findViewById(R.id.id_dir_item_count);
                holder.choose = (ImageView) convertView.findViewById(R.id.choose);
                convertView.setTag(holder);
            } else {
                holder = (SelectPictureAuxActivity.FolderViewHolder) convertView.getTag();

            }
            SelectPictureAuxActivity.ImageFloder item = mDirPaths.get(position);

            // The thumbnail is loaded as a file URI with the options built in onCreate, which show
            // a default icon while loading, for an empty URI, or on failure.
            ImageLoader.getInstance().displayImage("file://" + item.getFirstImagePath(), holder.id_dir_item_image,
                    options);
            holder.id_dir_item_count.setText(item.images.size() + "张");
            holder.id_dir_item_name.setText(item.getName());
            holder.choose.setVisibility(currentImageFolder == item ? View.VISIBLE : View.GONE);
            return convertView;
        }
    }

    /**
     * 定位监控
     */
    private BDLocationMonitor mLocationMonitor;


    private ContentResolver mContentResolver;
    private DisplayImageOptions options;
    private Interpolator mInterpolator;

    /**
     * 开始连续定位
     */
    public void startAccept() {
        if (mLocationMonitor == null) {
            mLocationMonitor = BDLocationMonitor.getInstance(this.getApplicationContext());
        }
        mLocationMonitor.registerListener(locationListener);
        mLocationMonitor.start(this.getApplicationContext());

    }

    /**
     * Does nothing until startAccept has created the monitor.
     */
    private void stopClient() {
        if (mLocationMonitor != null) {
            mLocationMonitor.stop();
            mLocationMonitor.unregisterListener(locationListener);
        }
    }

    /**
     * Counts the restarts after null fixes; it is reset only by an accepted fix.
     */
    private int mCount = 0;


    /**
     * The OK button is enabled only for a positive count, and its label formats the count and
     * MAX_NUM with the upload or select string, depending on isUploadMode.
     */
    private void initButton(int size) {
        mOkBtn.setEnabled(size > 0);
        mOkBtn.setClickable(size > 0);
        mOkBtn.setText(getString(isUploadMode() ? R.string.upload_pic_complete_str : R.string.select_pic_complete_str, size, MAX_NUM));
        mOkBtn.setTextColor(this.getResources().getColor(size > 0 ? R.color.white : R.color.gray));
        mOkBtn.setBackgroundResource(size > 0 ? R.drawable.selector_upload_bg : R.drawable.round_shape_gray_light);
        // The padding is applied again after setBackgroundResource, because setting a background
        // drawable can replace the view's padding.
        int padding = getResources().getDimensionPixelSize(R.dimen.action_button_padding);
        mOkBtn.setPadding(padding, padding, padding, padding);
    }


    /**
     * 根据订单图片记录整理出三张指定图片和其余的订单图片
     */
    private void getOrderPictureUrls() {
        // Needs both an order number and loaded records; it is called from getThumbnail, where
        // records may not be loaded yet, and again from onLoadFinished.
        if (TextUtils.isEmpty(mOrderNo)) return;
        if (picItems == null) return;
        // The folder and all three slots are reset first, so every load replaces the earlier
        // result instead of appending to it.
        mOrderImage.images.clear();
        firstPicture = null;
        secondPicture = null;
        thirdPicture = null;
        final int length = picItems.length;
        if (length > 0) {
            //设置首图
            String path = picItems[0].getLocalPath();
            // The first record's local path becomes the order folder's thumbnail only when that
            // path has a parent directory.
            if (new File(path).getParentFile() != null) {
                mOrderImage.setFirstImagePath(path);
            }
            // Each record is copied and routed by its describe string; if two records share a slot
            // string, the later one wins. For example, records [slot1, other, slot1] give
            // firstPicture as the third record and one image in the folder.
            for (int i = 0; i < length; i++) {
                OrderPicItem orderPic = new OrderPicItem(picItems[i]);
                String describe = orderPic.describe;
                if (YXGApp.getIdString(R.string.batch_format_string_3502).equals(describe)) {
                    firstPicture = orderPic;
                } else if (YXGApp.getIdString(R.string.batch_format_string_3503).equals(describe)) {
                    secondPicture = orderPic;
                } else if (YXGApp.getIdString(R.string.batch_format_string_3504).equals(describe)) {
                    thirdPicture = orderPic;
                } else {
                    mOrderImage.images.add(orderPic);
                }
            }
        }
    }

    /**
     * Refreshes the order folder, then adds gallery folders to mDirPaths after it.
     */
    private void getThumbnail() {
        getOrderPictureUrls();

        try {
            // Queries every image path ordered by DATE_ADDED descending, so the first path seen in
            // a folder, used as its thumbnail, is its newest image.
            Cursor mCursor = mContentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    new String[]{MediaStore.Images.Media.DATA}, "", null,
                    MediaStore.Images.Media.DATE_ADDED + " DESC");

            if (mCursor == null) {
                return;
            }

            int columnIndex = mCursor.getColumnIndex(MediaStore.Images.Media.DATA);
            while (mCursor.moveToNext()) {
                // 获取图片的路径
                String path = mCursor.getString(columnIndex);

                // 获取该图片的父路径名
                File parent = new File(path).getParentFile();
                // Skips a path whose parent directory cannot be determined.
                if (parent == null) continue;
                String dirPath = parent.getAbsolutePath();

                SelectPictureAuxActivity.ImageFloder children = null;
                // 利用一个HashMap防止多次扫描同一个文件夹
                if (!tmpDir.containsKey(dirPath)) {
                    // 初始化imageFolder
                    ImageFloder item = new ImageFloder();
                    children = item;
                    item.setDir(dirPath);
                    item.setFirstImagePath(path);
                    mDirPaths.add(item);
                    // Records the new folder's index; with the order folder at 0, the first
                    // gallery folder found maps to 1.
                    tmpDir.put(dirPath, mDirPaths.indexOf(item));
                } else {
                    ImageFloder item = mDirPaths.get(tmpDir.get(dirPath));
                    children = item;
                }
                // Each gallery image is wrapped with the current order number, an empty third
                // argument, and -1.
                children.images.add(new OrderPicItem(mOrderNo, path, "", -1));

            }
            mCursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 扫描完成，辅助的HashMap也就可以释放内存了
        tmpDir.clear();
    }

    private void initView() {
        mOrderImage = new ImageFloder();
        mOrderImage.setName(getString(R.string.order_photo_dirname));
        // The order folder is added before the gallery scan, which keeps it at index 0 and makes
        // it the initial grid folder.
        mDirPaths.add(currentImageFolder = mOrderImage);
        mOkBtn = (TextView) findViewById(R.id.btn_ok);
        findViewById(R.id.browse_picture).setOnClickListener(this);
        mScaleSp = (Spinner)findViewById(R.id.picture_quality);
        mScaleSp.setAdapter(new SupportSpinnerAdapter(this, YXGApp.sScaleTypes, true));
        mScaleSp.setOnItemSelectedListener(
                new AdapterView.OnItemSelectedListener() {
                    public void onItemSelected(AdapterView<?> adapterView, View view,
                                               int position, long id) {
                        // Stores the chosen scale in preferences and sets ImageUtil to standard
                        // only when it equals string 3499; the KB threshold is set to 300 either
                        // way.
                        String scale = YXGApp.sScaleTypes[position];
                        PrefHelper.getInstance(SelectPictureAuxActivity.this).setScale(scale);
                        ImageUtil.sIsStandard=   YXGApp.getIdString(R.string.batch_format_string_3499).equals(scale);
                        ImageUtil.sThresholdKB = 300;
                    }

                    public void onNothingSelected(AdapterView<?> adapterView) {

                    }
                });
        // Passes the stored scale, defaulting to the same string the listener treats as standard.
        HelpUtils.initData(mScaleSp,PrefHelper.getInstance(YXGApp.sInstance).getScale(YXGApp.getIdString(R.string.batch_format_string_3499)));
        mSelectBtn = (Button) findViewById(R.id.btn_select);
        mSelectBtn.setText(((SelectPictureAuxActivity.ImageFloder) mOrderImage).getName());
        // The folder chooser is hidden in mIsOks mode, so that mode stays on the order folder.
        mSelectBtn.setVisibility(mIsOks ? View.GONE : View.VISIBLE);
        initButton(0);

        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        // The span lookup reads from adapter, so adapter must already exist, which onCreate
        // ensures before calling initView.
        recyclerView.setLayoutManager(createNewGridLayoutManager());
        recyclerView.addItemDecoration(new ManagerFragment.GridSpacingItemDecoration(mColumnCount, 5, false));
        recyclerView.setAdapter(adapter);

        listview = (ListView) findViewById(R.id.listview);
        folderAdapter = new FolderAdapter();
        listview.setAdapter(folderAdapter);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                onFolderItemClicked(position);
            }

        });

        // The scan is wrapped here as well, so a failure cannot stop initView before the footer
        // step.
        try {
            getThumbnail();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The footer is added only in mIsOks mode, after a 100 ms delay.
        if (mIsOks) {
            if (adapter != null) {
                AuxPictureFooterItem item = new AuxPictureFooterItem("aux_select_pic_footerview", mType);
                adapter.addScrollableFooterWithDelay(item, 100L, false);
            }
        }

    }

    private List<AbstractFlexibleItem> datas = new ArrayList<>();

    /**
     * Rebuilds datas from scratch on every call and pushes it to the adapter.
     */
    private void generateData() {
        if (datas == null) {
            datas = new ArrayList<>();
        }
        datas.clear();

        // For the order folder with mIsOks and mType 0, the slots are 1000001, 1000002, 1000004
        // and 1000003, which is four items; any other mType gives three. Without mIsOks there is a
        // single slot, 1000000.
        if (currentFolderIndex == 0) {
            if (mIsOks) {
                datas.add(new AuxPictureItem(firstPicture, 1000000 + 1,mType,mMode));
                datas.add(new AuxPictureItem(secondPicture, 1000000 + 2,mType,mMode));
                if(mType==0){
                    datas.add(new AuxPictureItem(thirdPicture, 1000000 + 4,mType,mMode));
                }
                datas.add(new AuxPictureItem(null, 1000000 + 3,mType,mMode));
            } else {
                datas.add(new AuxPictureItem(null, 1000000,mType,mMode));
            }
        }
        // Image numbering continues after the slots; with four slots, index is 3 and the first
        // image gets 4, while for a gallery folder index starts at -1 and the first image gets 0.
        int index = datas.size() - 1;
        if (currentImageFolder != null && currentImageFolder.images != null && currentImageFolder.images.size() > 0) {
            for (OrderPicItem item : currentImageFolder.images) {
                AuxPictureItem auxPictureItem = new AuxPictureItem(item, ++index, mType, mMode);
                datas.add(auxPictureItem);
            }
        }

        if (adapter != null) {
            adapter.updateDataSet(datas);

        }


    }


    /**
     * Both broadcasts only carry an id; each refreshes the upload list, the grid and the label
     * through updateCount.
     */
    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (OrderPicManager.ACTION_REMOVE.equals(intent.getAction())) {
                String id = intent.getStringExtra(OrderPicManager.ACTION_REMOVE_EXTRA_DATA);
                updateCount(id);
            } else if (OrderPicManager.ACTION_UPDATE.equals(intent.getAction())) {
                OrderPicItem item = intent.getParcelableExtra(OrderPicManager.ACTION_UPDATE_EXTRA_DATA);
                // An update names its item by numeric id, converted to a string for the same
                // matching as a removal.
                updateCount("" + item.getId());
            }
        }
    };


    /**
     * Upload picks and gallery picks are kept apart, so switching folders changes which list the
     * OK count and checks refer to.
     */
    private ArrayList<OrderPicItem> getRightList() {
        return currentFolderIndex == 0 ? uploadPicture : selectedPicture;
    }

    /**
     * The id may match an item's id or its picture name; only the first match is removed from
     * uploadPicture, and the button label changes only in upload mode.
     */
    private void updateCount(String id) {
        if (TextUtils.isEmpty(id)) {
            return;
        }
        OrderPicItem target = null;
        for (OrderPicItem item : uploadPicture) {
            if (id.equals("" + item.getId()) || id.equals("" + item.getPicName())) {
                target = item;
                break;
            }
        }
        if (target != null) {
            uploadPicture.remove(target);
        }
        if (adapter != null) {
            generateData();
        }
        if (isUploadMode()) {
            mOkBtn.setText(getString(R.string.upload_pic_complete_str, uploadPicture.size(), MAX_NUM));
        }
    }

    /**
     * An open folder list is closed first; then the index, label, grid and folder button text are
     * switched to the tapped folder.
     */
    private void onFolderItemClicked(int index) {
        if (mIsOut) {
            select(null);
        }
        currentFolderIndex = index;
        mOkBtn.setText(getString(isUploadMode() ? R.string.upload_pic_complete_str : R.string.select_pic_complete_str, getRightList().size(), MAX_NUM));
        currentImageFolder = mDirPaths.get(index);
        generateData();
        mSelectBtn.setText(currentImageFolder.getName());

    }

    /**
     * True only when the order folder is shown in MODE_ORDER.
     */
    private boolean isUploadMode() {
        return currentFolderIndex == 0 && mMode == MODE_ORDER;
    }

    // Returns a new {@link GridLayoutManager} to use in the RecyclerView.
    public GridLayoutManager createNewGridLayoutManager() {
        GridLayoutManager gridLayoutManager = new SmoothScrollGridLayoutManager(this, mColumnCount);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                IFlexible item = adapter.getItem(position);
                return item.getSpanSize(mColumnCount, position);
            }
        });
        return gridLayoutManager;
    }

    public void back(View view) {
        finish();
    }

    /**
     * There are three paths: upload the picks from the order folder, copy gallery picks into the
     * order in MODE_ORDER, or return the picks in MODE_SELECT.
     */
    public void ok(View view) {
        if (isUploadMode()) {
            if (uploadPicture.size() <= 0) {
                Toast.makeText(this, YXGApp.getIdString(R.string.batch_format_string_3498), Toast.LENGTH_SHORT).show();
                return;
            }
            // This static flag stops onLoadFinished from clearing uploadPicture while an upload is
            // running.
            mIsUploading = true;
            mPicManager.processPics(this, mIsOks ? 5 : 1, uploadPicture);
        } else {
            if (mMode == MODE_ORDER) {
                // Switches to the order folder before copying; selectedPicture keeps its contents
                // because only the shown list changes.
                onFolderItemClicked(0);
                prepareImages();
            } else {
                onfinish();
            }

        }

    }

    /**
     * Returns getRightList, so the result is uploadPicture when folder 0 is shown and
     * selectedPicture otherwise.
     */
    private void onfinish() {
        Intent intent = new Intent();
        intent.putExtra(INTENT_DATA, getRightList());
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Work runs on a new HandlerThread; WorkerHandler then sends message 10010 back to
     * onWorkerFinished, which hands addedPicture to processPics.
     */
    private void prepareImages() {
        addedPicture.clear();
        mWorkerHandler = new WorkerHandler(this);
        HandlerThread worker = new HandlerThread("prepareImages");
        worker.start();
        Handler mWorker = new Handler(worker.getLooper());
        mWorker.post(() -> {
            try {
                for (OrderPicItem item : selectedPicture) {
                    String srcPath = item.getLocalPath();
                    long size = CommonUtils.getFileSize(new File(srcPath));
                    double sizeD = CommonUtils.FormetFileSize(size, 2);
                    boolean isExist = isExistImage(srcPath);
                    int maxSize = 300;
                    String output = srcPath;
                    // Only files whose formatted size exceeds 300 and that are not already order
                    // pictures are rescaled and written at quality 90 to a new order-named file;
                    // smaller files keep their source path.
                    if (sizeD > maxSize && !isExist) {
                        output = CommonUtils.getOutputMediaFile("worker/picture", CameraUtils.generatePicName(mOrderNo)).getPath();
                        Bitmap bitmap = ImageUtil.getScaleBitmap(this, srcPath);
                        ImageUtil.toFile(bitmap, output, 90);
                    }

                    OrderPicItem pic = new OrderPicItem(mOrderNo, output, srcPath, -1);
                    // Pictures already in the order are not added again, but they are still
                    // deselected below.
                    if (!isExist) {
                        mPicManager.addOrderPic(YXGApp.sInstance, pic);
                        addedPicture.add(pic);
                    }
                    item.isSelected = false;
                }
            } catch (Exception ex) {
                LOGE(TAG, "prepareImages Exception=" + ex);
            } finally {
                // The finally block always sends the message and clears the selection, even after
                // an exception, so pictures added before the failure are still processed.
                if (mWorkerHandler != null) {
                    mWorkerHandler.obtainMessage(10010).sendToTarget();
                }
                if (selectedPicture != null) {
                    selectedPicture.clear();
                }
                mWorkerHandler = null;
            }
        });
    }

    /**
     * Compares against both the remote URL and the local path of each loaded record, so a file
     * already attached under either one counts as existing.
     */
    private boolean isExistImage(String orgPath) {
        for (OrderPicItem exist : picItems) {
            //判断是否已传
            if (orgPath.equals(exist.getPicUrl()) || orgPath.equals(exist.getLocalPath())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onWorkerFinished(Message msg) {
        // Once the activity is finishing, the pictures prepared by the worker are not passed on.
        if (isFinishing()) return;
        mPicManager.processPics(this, mIsOks ? 5 : 1, addedPicture);
    }

    @Override
    public void onBackPressed() {
        if (mIsOut) {
            select(null);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * The first call only makes the hidden list visible and marks it out. After that, each call
     * animates: when it is out, which=1 slides it down by its height plus 200; otherwise which=0
     * slides it back to 0 and refreshes the folder rows.
     */
    public void select(View view) {
        if (listview.getVisibility() != View.VISIBLE) {
            // listview不可见时直接显示并返回
            listview.setVisibility(View.VISIBLE);
            mIsOut = true;
            return;
        } else
            startAnimation(mInterpolator, 200, mIsOut ? 1 : 0);
        if (!mIsOut) {
            folderAdapter.notifyDataSetChanged();
        }
        mIsOut = !mIsOut;
    }

    private boolean mIsOut = false;

    /**
     * Animates translationY from its current value to 0 when which is 0, or from 0 to height + 200
     * otherwise, and returns the started animator.
     */
    public ObjectAnimator startAnimation(Interpolator interpolator, long duration, int which) {
        ObjectAnimator mAnimator = ObjectAnimator.ofFloat(listview, "translationY", which == 0 ? listview.getTranslationY() : 0f,
                which == 0 ? 0f : listview.getHeight() + 200);

        mAnimator.setDuration(duration);
        mAnimator.setInterpolator(interpolator);
        mAnimator.start();
        return mAnimator;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The window feature must be requested before content is set; bdLocation and mClickedItem
        // are restored even before super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (savedInstanceState != null) {
            bdLocation = savedInstanceState.getParcelable("bdlocation");
            mClickedItem = savedInstanceState.getInt("mClickedItem", 2);
            LOGD(TAG, "onCreate savedInstanceState != null mClickedItem=" + mClickedItem);
        }
        super.onCreate(savedInstanceState);
        mInterpolator = AnimationUtils.loadInterpolator(this, android.R.interpolator.accelerate_decelerate);
        mPicManager = OrderPicManager.getInstance();
        setContentView(R.layout.activity_select_picture_aux);
        if (savedInstanceState != null) {
            mOrderNo = savedInstanceState.getString("ORDER");
            mIsOks = savedInstanceState.getBoolean(INTENT_ISOKS, false);
            // MAX_NUM is static, so the default here is whatever the previous instance left,
            // starting at 9.
            MAX_NUM = savedInstanceState.getInt(INTENT_MAX_NUM, MAX_NUM);
            mMode = savedInstanceState.getInt(INTENT_MODE, MODE_ORDER);
            mIndex = savedInstanceState.getInt(INTENT_INDEX, 0);
            mType = savedInstanceState.getInt(INTENT_TYPE, 0);
            machineId = savedInstanceState.getString("machine_id", "");

        } else {
            if (getIntent() != null) {
                mOrderNo = getIntent().getStringExtra("ORDER");
                mIsOks = getIntent().getBooleanExtra(INTENT_ISOKS, false);
                MAX_NUM = getIntent().getIntExtra(INTENT_MAX_NUM, MAX_NUM);
                mMode = getIntent().getIntExtra(INTENT_MODE, MODE_ORDER);
                mIndex = getIntent().getIntExtra(INTENT_INDEX, 0);
                mType = getIntent().getIntExtra(INTENT_TYPE, 0);
                machineId = getIntent().getStringExtra("machine_id");
            }
        }

        LOGD(TAG, "SelectPictureAuxActivity onCreate machineId=" + machineId);

        mContentResolver = getContentResolver();
        options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.default_icon)
                .showImageForEmptyUri(R.drawable.default_icon)
                .showImageOnFail(R.drawable.default_icon)
                .cacheInMemory(true).cacheOnDisk(true).considerExifParams(true)
                .imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2)
                .bitmapConfig(Bitmap.Config.RGB_565).build();

        // The adapter must exist before initView, which attaches it to the grid and fills it.
        adapter = new AuxPictureAdapter(datas, this);

        initView();

        // Without an order number, no loader starts and picItems stays null.
        if (!TextUtils.isEmpty(mOrderNo)) {
            getSupportLoaderManager().initLoader(ORDER_PICTURE_ID, null, this);
        }


        // Registered with the removal filter from OrderPicManager and unregistered in onDestroy.
        LocalBroadcastManager.getInstance(this).registerReceiver(mReceiver, OrderPicManager.makeRemoveIntentFilter());

    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // Selects every order-picture row whose orderno equals mOrderNo.
        return new CursorLoader(YXGApp.sInstance,
                LocationProvider.URI_ORDER_PIC, null,
                "orderno = ?", new String[]{mOrderNo}, null);
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
        if (loader.getId() == ORDER_PICTURE_ID) {
            picItems = new OrderPicItem[cursor.getCount()];
            int index = 0;
            OrderPicManager.Cursor pic = new OrderPicManager.Cursor(cursor);
            if (pic.moveToFirst()) {
                do {
                    picItems[index++] = pic.getOrderItem();
                } while (pic.moveToNext());
            }
            getOrderPictureUrls();
            if (adapter != null) {
                generateData();
            }
            if (isUploadMode()) {
                initButton(getRightList().size());
                if (!mIsUploading) uploadPicture.clear();
            } else if (mMode == MODE_SELECT) {
                mOkBtn.setText(getString(R.string.select_pic_complete_str, 0, MAX_NUM));
            }
            // The cursor is rewound to before the first row, so a redelivered cursor can be read
            // from the start again.
            cursor.moveToPosition(-1);
        }
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopClient();
        if (mReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(mReceiver);
        }
        mPicManager = null;
        getSupportLoaderManager().destroyLoader(ORDER_PICTURE_ID);
    }

    @Override
    public boolean onItemClick(View view, int position) {
        IFlexible item = adapter.getItem(position);
        LOGD(TAG, "onItemClick position=" + position + ",mClickedItem=" + mClickedItem + ",item=" + item);
        startAccept();
        if (item == null) return false;
        if (item instanceof AuxPictureItem) {
            int type = adapter.getItemViewType(position);
            if (mIsOut) {
                select(null);
            }
            if (type == 1000000 || type == 1000001 || type == 1000002 || type == 1000003 || type == 1000004) {
                mClickedItem = type - 1000000 - 1;
                checkPermission();
            } else {
                OrderPicItem oi = ((AuxPictureItem) item).getModel();
                goBrowsePicture(oi, position);
            }
            LOGD(TAG, "onItemClick position=" + position + ",type=" + type + ",mClickedItem=" + mClickedItem);
        }
        return false;
    }

    /**
     * The folder's images come first, then second, third and first are each inserted at the front,
     * so the list reads first, third, second, then the rest.
     */
    private void goBrowsePicture(OrderPicItem oi, int position) {
        Intent intent = new Intent(this, PictureBrowserActivity.class);
        ArrayList<OrderPicItem> pathList = new ArrayList<>();
        pathList.addAll(((currentFolderIndex == 0 ? mOrderImage : currentImageFolder)).images);
        if (secondPicture != null) {
            pathList.add(0, secondPicture);
        }
        if (thirdPicture != null) {
            pathList.add(0, thirdPicture);
        }
        if (firstPicture != null) {
            pathList.add(0, firstPicture);
        }

        // When the tapped item is found in the built list, its index replaces the grid position;
        // otherwise the grid position is passed unchanged.
        if (oi != null) {
            int p = pathList.indexOf(oi);
            if (p >= 0) {
                position = p;
            }
        }

        intent.putExtra("paths", pathList);
        intent.putExtra("paths_id", position);
        intent.putExtra("picture_mode", mMode);
        intent.putExtra("isAux", true);
        intent.putExtra("machine_id", machineId);
        startActivity(intent);


    }

    /**
     * Upper limit of picks per list; it is static and is carried through the intent and instance
     * state.
     */
    private static int MAX_NUM = 9;

    @Override
    public void onCheckChanged(OrderPicItem item, Checkable v) {
        boolean checked = v.isChecked();
        item.isSelected = checked;
        List<OrderPicItem> list = getRightList();
        if (checked && (list.size() + 1) > MAX_NUM) {
            Toast.makeText(YXGApp.sInstance, YXGApp.getIdString(R.string.batch_format_string_3507) + MAX_NUM + "张", Toast.LENGTH_SHORT).show();
            v.setChecked(false);
            item.isSelected = false;
            return;
        }

        if (checked) {
            list.add(item);
        } else {
            list.remove(item);
        }
        initButton(list.size());
    }

    @Override
    public void onItemLongClick(int position) {

    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.browse_picture) {
            goBrowsePicture(null, 0);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 2000) {
            String destPath = CommonUtils.getOutPicPath(mOrderNo, data);
            if (TextUtils.isEmpty(destPath)) return;
            LOGD(TAG, "onActivityResult mClickedItem=" + mClickedItem + ",tmpPath=" + CameraUtils.getTmpPath() + ",destPath=" + destPath);
            // In MODE_SELECT, the temporary file is scaled to destPath and the new item is
            // returned at once through onfinish.
            if (mMode == MODE_SELECT) {
                OrderPicManager.scalePicture(this, CameraUtils.getTmpPath(), destPath, mIsOks, bdLocation);
                OrderPicItem item = new OrderPicItem(mOrderNo, destPath, "", -1);
                getRightList().add(item);
                onfinish();
            } else {
                if (mIsOks) {
                    Toast.makeText(YXGApp.sInstance, "正在获取位置...", Toast.LENGTH_SHORT).show();
                    isFinishing = true;
                    startAccept();
                }
                // Maps slots 0, 1 and 3 to strings 3502, 3503 and 3504, slot 2 to 3505 or 3506 by
                // mType, and any other value, such as -1, to 3501.
                String describe = YXGApp.getIdString(R.string.batch_format_string_3501);
                if (mClickedItem == 0) {
                    describe = YXGApp.getIdString(R.string.batch_format_string_3502);
                } else if (mClickedItem == 1) {
                    describe = YXGApp.getIdString(R.string.batch_format_string_3503);
                } else if (mClickedItem == 3) {
                    describe = YXGApp.getIdString(R.string.batch_format_string_3504);
                } else if (mClickedItem == 2) {
                    describe = YXGApp.getIdString(mType == 1 ? R.string.batch_format_string_3505 : R.string.batch_format_string_3506);
                }
                mPicManager.onActivityResult(this, mOrderNo, destPath, CameraUtils.getTmpPath(), describe, true, mIsOks, true, bdLocation);
            }
        }
    }

    private boolean isFinishing = false;

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        LOGD(TAG, "onRestoreInstanceState mClickedItem=" + mClickedItem);
        mClickedItem = savedInstanceState.getInt("mClickedItem");
        bdLocation = savedInstanceState.getParcelable("bdlocation");
        startAccept();
    }

    // invoked when the activity may be temporarily destroyed, save the instance state here
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        LOGD(TAG, "onSaveInstanceState mClickedItem=" + mClickedItem);
        outState.putParcelable("bdlocation", bdLocation);
        outState.putString(STATE_ORDERNO, mOrderNo);
        outState.putInt("mClickedItem", mClickedItem);
        outState.putString("ORDER", mOrderNo);
        outState.putBoolean(INTENT_ISOKS, mIsOks);
        outState.putInt(INTENT_MAX_NUM, MAX_NUM);
        outState.putInt(INTENT_MODE, mMode);
        outState.putInt(INTENT_INDEX, mIndex);
        outState.putInt(INTENT_TYPE, mType);
        outState.putString("machine_id", machineId);
    }

    @Override    
    public void onStart() {
        super.onStart();
        startAccept();
    }
}
