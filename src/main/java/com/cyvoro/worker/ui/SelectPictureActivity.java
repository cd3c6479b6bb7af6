/*
 * An Android screen for picking pictures. It shows a folder list and a grid: the order's own
 * pictures sit in the first folder, and device gallery images are grouped by the directory they
 * are stored in. The order pictures come from a CursorLoader over the order-picture provider
 * (onLoadFinished → getOrderPictureUrls), and the gallery folders come from a MediaStore scan in
 * getThumbnail. Checked items go into one of two lists chosen by getRightList, and ok() acts on
 * them: it uploads order pictures, imports gallery pictures on a background thread and then
 * processes them in onWorkerFinished, or returns the selection to the caller. A one-shot location
 * listener keeps the latest fix in bdLocation for photos taken here, and a local broadcast
 * receiver drops pictures from the upload list when OrderPicManager reports them removed or
 * updated.
 */
package com.cyvoro.worker.ui;

import android.animation.ObjectAnimator;
import android.app.Activity;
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
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.loader.app.LoaderManager.LoaderCallbacks;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.mapapi.model.LatLng;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.SupportSpinnerAdapter;
import com.cyvoro.worker.manager.BDLocationMonitor;
import com.cyvoro.worker.manager.OrderPicManager;
import com.cyvoro.worker.manager.OrderPicManager.OrderPicItem;
import com.cyvoro.worker.provider.LocationProvider;
import com.cyvoro.worker.utils.CameraUtils;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.ImageUtil;
import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.utils.PrefHelper;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements the loader callbacks for the order-picture query, the worker callback that runs after
 * a background import, and the click handler for the browse button.
 */
public class SelectPictureActivity extends BaseActivity implements
		LoaderCallbacks<Cursor>, WorkerHandlerInterface ,OnClickListener{

	public static final String TAG = LogUtils.makeLogTag(SelectPictureActivity.class);

	/**
	 * initView compares machine_type with the literal 99, the same value, and hides the bottom bar
	 * when it matches.
	 */
	public static final int TYPE_GREE_START_ORDER = 99;
	public static final String INTENT_DATA = "selected_picture";
	public static final String INTENT_MODE = "picture_mode";
	public static final String INTENT_ISOKS = "intent_isoks";
	public static final String INTENT_MAX_NUM = "intent_max_num";
	public static final String STATE_BDLOCATION = "bdlocation";
	public static final String STATE_ORDERNO = "order_no";
	public static final String INTENT_ISCAMERA = "is_camera";
	/**
	 * Static, so a launch that passes no INTENT_MAX_NUM extra inherits the limit set by an earlier
	 * launch, because onCreate uses the current value as the default.
	 */
	private static int MAX_NUM = 9;
	/**
	 * Set true when ok() starts an upload; while it is true, onLoadFinished keeps uploadPicture
	 * instead of clearing it.
	 */
	public static boolean mIsUploading = false;
	public static final String INTENT_SELECTED_PICTURE = "intent_selected_picture";
	/**
	 * In MODE_ORDER the first folder uploads and the other folders import into the order; in
	 * MODE_SELECT the checked pictures are returned to the caller.
	 */
	public static final int MODE_ORDER = 0;
	public static final int MODE_SELECT = 1;
	/**
	 * Loader id of the order-picture query; onLoadFinished ignores results with any other id.
	 */
	public static final int ORDER_PICTURE_ID = 0;
	private Interpolator mInterpolator;
	private ListView listview;
	private GridView gridview;
	private TextView mOkBtn;
	private Button mSelectBtn;
	private Spinner mScaleSp;
	private FolderAdapter folderAdapter;
	private PictureAdapter adapter;
	private WorkerHandler mWorkerHandler;
	/**
	 * Maps a directory path to that folder's index in mDirPaths, used only during getThumbnail's
	 * scan and cleared afterwards.
	 */
	private HashMap<String, Integer> tmpDir = new HashMap<String, Integer>();
	/**
	 * Index 0 is the order folder, added first in initView; every currentFolderIndex == 0 test in
	 * this class depends on that.
	 */
	private ArrayList<ImageFloder> mDirPaths = new ArrayList<ImageFloder>();
	/**
	 * Pictures checked in gallery folders; prepareImages imports them and then clears the list.
	 */
	private ArrayList<OrderPicItem> selectedPicture = new ArrayList<OrderPicItem>();
	/**
	 * Pictures checked in the order folder, waiting to be uploaded.
	 */
	private ArrayList<OrderPicItem> uploadPicture = new ArrayList<OrderPicItem>();
	/**
	 * Pictures that prepareImages actually inserted into the order; onWorkerFinished hands them to
	 * processPics.
	 */
	private ArrayList<OrderPicItem> addedPicture = new ArrayList<OrderPicItem>();
	/**
	 * Rows from the latest loader result; null until the first load finishes.
	 */
	private OrderPicItem[] picItems;
	private String mOrderNo;
	private boolean mIsOks = false;
	private Context context;
	private DisplayImageOptions options;
	private ImageFloder currentImageFolder;
	private ContentResolver mContentResolver;
	private int currentFolderIndex = 0;
	private OrderPicManager mPicManager;
	private ImageFloder mOrderImage;
	private int mMode = MODE_ORDER;
	private String isCamera = "0";
	/**
	 * Latest accepted location fix; it is saved with the instance state and passed on when a photo
	 * is taken or processed.
	 */
	private BDLocation bdLocation;
	private BDLocationMonitor mLocationMonitor;
	private int type;
	private String machineid;
	
	/**
	 * Stops the monitor as soon as any non-null fix arrives, so each startAccept yields at most
	 * one fix. A fix with either coordinate at or below 1.0, such as 0,0, is discarded, and
	 * because the monitor has already stopped, no further fix comes until the next startAccept.
	 */
	public BDLocationListener locationListener = new BDLocationListener() {
		@Override
		public void onReceiveLocation(BDLocation location) {
			if (location == null) {
				return;
			}
			stopClient();
			double lat = location.getLatitude();
			double lng = location.getLongitude();
			LogUtils.LOGD(TAG, " SelectPictureActivity onReceiveLocation latitude = "
					+ lat + ",lontitude = " + lng + ",at:"
					+ System.currentTimeMillis());
			if (lat <= 1.0 || lng <= 1.0) {
				return;
			}

			LatLng latlng = new LatLng(lat, lng);
			SelectPictureActivity.this.bdLocation = new BDLocation(location);
		}
	};

	/**
	 * Reached through message 10010, which prepareImages sends from its finally block. Passes 5
	 * for machine orders and 1 otherwise, and does nothing once the activity is finishing.
	 */
	@Override
	public void onWorkerFinished(Message msg) {
		LogUtils.LOGD(TAG, "onWorkerFinished msg=" + msg.toString());
		if (!isFinishing()) {
			mPicManager.processPics(this, isMachine()?5:1, addedPicture);
		}
	}

	/**
	 * Rebuilds the order folder from picItems, wrapping each row in a new OrderPicItem and
	 * flagging paths ending in ".mp4" as videos. If there is no order number or no loader result
	 * yet, as when initView runs before the loader finishes, it returns and leaves the folder as
	 * it was.
	 */
	private void getOrderPictureUrls() {
		if (TextUtils.isEmpty(mOrderNo)) {
			return;
		}
		if (picItems == null) {
			return;
		}
		mOrderImage.images.clear();
		if (picItems.length > 0) {
			// The first order picture serves as the folder's cover image
			String firstPath = picItems[0].getLocalPath();
			if (new File(firstPath).getParentFile() != null) {
				mOrderImage.setFirstImagePath(firstPath);
			}
		}
		for (OrderPicItem orderPic : picItems) {
			OrderPicItem item = new OrderPicItem(orderPic);
			if (!TextUtils.isEmpty(item.getLocalPath())
					&& item.getLocalPath().length() >= 4
					&& item.getLocalPath().endsWith(".mp4")) {
				item.setVideo(true);
			}
			mOrderImage.images.add(item);
			Common.showLog("工单图片 " + "正在读取界面图片 " + item.toString());
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Window features have to be requested before any content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		if (savedInstanceState != null) {
			// The saved location is restored before super.onCreate so it is already set for the
			// rest of start-up.
			bdLocation = savedInstanceState.getParcelable(STATE_BDLOCATION);
		}
		super.onCreate(savedInstanceState);
		mInterpolator = AnimationUtils.loadInterpolator(this,
				android.R.interpolator.accelerate_decelerate);
		mPicManager = OrderPicManager.getInstance();

		setContentView(R.layout.activity_select_picture);

		if (getIntent() != null) {
			mOrderNo = getIntent().getStringExtra("ORDER");
			Common.showLog("generatePicName getIntent "+mOrderNo);
			mIsOks = getIntent().getBooleanExtra(INTENT_ISOKS, false);
			MAX_NUM = getIntent().getIntExtra(INTENT_MAX_NUM, MAX_NUM);
			mMode = getIntent().getIntExtra(INTENT_MODE, MODE_ORDER);
			// May be null; initView compares with "1".equals, which handles null, and hides the
			// select button only for "1".
			isCamera = getIntent().getStringExtra(INTENT_ISCAMERA);
			
			type = getIntent().getIntExtra("machine_type", 0);
			machineid = getIntent().getStringExtra("machine_id");
		}
		context = SelectPictureActivity.this;
		mContentResolver = getContentResolver();
		// Only asks for the permission and does not wait for it; the MediaStore scan in initView
		// runs at once, and getThumbnail catches any exception from it.
		verifyStoragePermissions();
		// Every picture cell and folder cover uses the same placeholder drawable while loading, on
		// an empty URI and on failure. Images are cached in memory and on disk, and RGB_565 uses
		// two bytes per pixel instead of four.
		options = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.default_icon)
				.showImageForEmptyUri(R.drawable.default_icon)
				.showImageOnFail(R.drawable.default_icon)
				.cacheOnDisk(true)
				.cacheInMemory(true)
				.considerExifParams(true)
				.imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2)
				.bitmapConfig(Bitmap.Config.RGB_565)
				.build();
		initView();
		// Without an order number the loader never starts, so picItems stays null and the order
		// folder stays empty.
		if (!TextUtils.isEmpty(mOrderNo)) {
			getSupportLoaderManager().initLoader(ORDER_PICTURE_ID, null, this);
		}
		// Registered here and unregistered in onDestroy.
		LocalBroadcastManager.getInstance(this).registerReceiver(mReceiver,
				OrderPicManager.makeRemoveIntentFilter());
	}
	
	/**
	 * An order number containing "__" or longer than 22 characters counts as a machine order; for
	 * example, a 23-character number with no "__" returns true.
	 */
	private boolean isMachine(){
		return mOrderNo.contains("__")||mOrderNo.length()>22;
	}

	/**
	 * The order folder is created and placed at index 0 before getThumbnail appends the gallery
	 * folders.
	 */
	private void initView() {
		mOrderImage = new ImageFloder();
		mOrderImage.setName(getString(R.string.order_photo_dirname));
		currentImageFolder = mOrderImage;
		mDirPaths.add(mOrderImage);
		mOkBtn = (TextView) findViewById(R.id.btn_ok);
		mOkBtn.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Common.showLog("点了一次完成 300");
				SelectPictureActivity.this.ok(null);
			}
		});
		findViewById(R.id.browse_picture).setOnClickListener(this);
		mScaleSp = (Spinner) findViewById(R.id.picture_quality);
		mScaleSp.setAdapter(new SupportSpinnerAdapter(this,
				YXGApp.sScaleTypes, true));
		// Saves the chosen scale label and sets ImageUtil.sIsStandard only when it equals the
		// standard label resource. The size threshold is set to 300 KB for every choice.
		mScaleSp.setOnItemSelectedListener(new OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				String scale = YXGApp.sScaleTypes[position];
				PrefHelper.getInstance(SelectPictureActivity.this).setScale(
						scale);
				if (YXGApp.getIdString(R.string.batch_format_string_2507)
						.equals(scale)) {
					ImageUtil.sIsStandard = true;
				} else {
					ImageUtil.sIsStandard = false;
				}
				ImageUtil.sThresholdKB = 300;
			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {

			}
		});
		if(type==99){
			findViewById(R.id.bottom).setVisibility(View.GONE);
		}
		HelpUtils.initData(
				mScaleSp,
				PrefHelper.getInstance(YXGApp.sInstance).getScale(
						YXGApp.getIdString(R.string.batch_format_string_2507)));
		mSelectBtn = (Button) findViewById(R.id.btn_select);
		mSelectBtn.setText(mOrderImage.getName());
		mSelectBtn.setVisibility(mIsOks ? View.GONE : View.VISIBLE);
		// Starts as "0 of MAX_NUM" and stays disabled until a checkbox adds something to the
		// current list.
		mOkBtn.setText(getString(
				isUploadMode() ? R.string.upload_pic_complete_str
						: R.string.select_pic_complete_str, 0, MAX_NUM));
		mOkBtn.setEnabled(false);
		mOkBtn.setClickable(false);
		gridview = (GridView) findViewById(R.id.gridview);
		adapter = new PictureAdapter();
		gridview.setAdapter(adapter);

		listview = (ListView) findViewById(R.id.listview);
		folderAdapter = new FolderAdapter();
		listview.setAdapter(folderAdapter);
		listview.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view,
					int position, long id) {
				onFolderItemClicked(position);
			}
		});
		getThumbnail();
		mSelectBtn.setVisibility("1".equals(isCamera) ? View.GONE
				: View.VISIBLE);
	}
	
	@Override
	public void onClick(View v) {
		int id = v.getId();
		if(id == R.id.browse_picture){
			goBrowsePicture(0);
		}
	}

	/**
	 * Matches a path against both the remote URL and the local path of every loaded order row, so
	 * pictures already in the order are not added again.
	 */
	private boolean isExistImage(String url) {
		for (OrderPicItem item : picItems) {
			if (url.equals(item.getPicUrl())||url.equals(item.getLocalPath())) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Imports the checked gallery pictures on a new HandlerThread so scaling and copying stay off
	 * the UI thread. Afterwards it notifies mWorkerHandler, and onWorkerFinished then processes
	 * addedPicture.
	 */
	private void prepareImages() {
		addedPicture.clear();
		// Created on the calling thread before the runnable is posted, so the finally block always
		// has a handler to message.
		mWorkerHandler = new WorkerHandler(this);
		HandlerThread thread = new HandlerThread("prepareImages");
		thread.start();
		Handler handler = new Handler(thread.getLooper());
		handler.post(new Runnable() {
			@Override
			public void run() {
				try {
					for (OrderPicItem item : selectedPicture) {
						String picPath = item.getLocalPath();
						double fileSize = CommonUtils.FormetFileSize(
								CommonUtils.getFileSize(new File(picPath)), 2);
						boolean isExist = isExistImage(picPath);
						String path = picPath;
						// Large new pictures are scaled down into a copy before being added
						if (fileSize > 300 && !isExist) {
							path = CommonUtils.getOutputMediaFile(
									"worker/picture",
									CameraUtils.generatePicName(mOrderNo))
									.getPath();
							ImageUtil.toFile(
									ImageUtil.getScaleBitmap(
											SelectPictureActivity.this, picPath),
									path, 85);
						}
						OrderPicItem orderPicItem = null;

						// Videos are never rescaled; their original path is used in both path
						// fields.
						if (item.isVideo()) {
							orderPicItem = new OrderPicItem(mOrderNo,
									picPath, picPath, -1);
							orderPicItem.setVideo(true);
						} else {
							orderPicItem = new OrderPicItem(mOrderNo,
									path, picPath, -1);
						}

						if (!isExist) {
							mPicManager.addOrderPic(context,orderPicItem);
							addedPicture.add(orderPicItem);
						}
						
						// Clears the flag so the cell is unchecked when the grid is drawn again.
						item.isSelected = false;
					}
				} catch (Exception e) {
					Log.e(TAG, "prepareImages Exception=" + e);
				} finally {
					// Sent from finally, so even if an exception stops the loop early,
					// onWorkerFinished still processes the pictures added before it.
					if (mWorkerHandler != null) {
						mWorkerHandler.obtainMessage(10010).sendToTarget();
					}
					if (selectedPicture != null) {
						selectedPicture.clear();
					}
					mWorkerHandler = null;
				}
			}
		});

	}
	
	@Override
	public void onLoaderReset(Loader<Cursor> loader) {

	}

	@Override
	public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
		int id = loader.getId();
		if (id != 0) {
			return;
		}
		// Sized to the row count and filled through OrderPicManager's cursor wrapper, one item per
		// row.
		picItems = new OrderPicItem[cursor.getCount()];
		OrderPicManager.Cursor localCursor = new OrderPicManager.Cursor(cursor);
		int i = 0;
		if (localCursor.moveToFirst()) {
			do {
				picItems[i++] = localCursor.getOrderItem();
			} while (localCursor.moveToNext());
		}

		getOrderPictureUrls();
		adapter.notifyDataSetChanged();
		// In upload mode the button shows the upload label, and the pending list is cleared only
		// when no upload is in progress.
		if (isUploadMode()) {
			mOkBtn.setText(R.string.pic_upload_str);
			if (!mIsUploading) {
				uploadPicture.clear();
			}
		} else if (mMode == MODE_SELECT) {
			mOkBtn.setText(getString(R.string.select_pic_complete_str, 0,
					MAX_NUM));
		}
		// Puts the cursor back before its first row so any later reader starts from the beginning.
		cursor.moveToPosition(-1);

	}
	
	@Override
	public Loader<Cursor> onCreateLoader(int id, Bundle bundle) {
		// Selects the order-picture rows whose orderno matches this order. The id argument is not
		// used, since only one loader is started.
		CursorLoader cursorLoader = new CursorLoader(context,
				LocationProvider.URI_ORDER_PIC, null, "orderno = ?",
				new String[] { mOrderNo }, null);
		return cursorLoader;
	}

	/**
	 * A group of pictures: a directory, a cover image path, a display name and the items. The
	 * order folder has a name set directly and no directory.
	 */
	public class ImageFloder {
		private String dir;
		private String firstImagePath;
		private String name;

		public List<OrderPicItem> images = new ArrayList<OrderPicItem>();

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
		 * Derives the display name from the last path segment; for example, "/sdcard/DCIM/Camera"
		 * gives "Camera".
		 */
		public void setDir(String dir) {
			this.dir = dir;
			int lastIndexOf = this.dir.lastIndexOf("/");
			this.name = this.dir.substring(lastIndexOf + 1);
		}

		public void setFirstImagePath(String firstImagePath) {
			this.firstImagePath = firstImagePath;
		}

		public void setName(String name) {
			this.name = name;
		}
	}

	/**
	 * Scans all external images, newest first by DATE_ADDED, and groups them by parent directory.
	 * The first path seen in a folder, which is its newest image, becomes the cover, and folders
	 * appear in the order their newest image was met.
	 */
	private void getThumbnail() {
		getOrderPictureUrls();
		try {
			Cursor mCursor = mContentResolver.query(
					MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
					new String[] { MediaStore.Images.Media.DATA }, "",
					null, MediaStore.Images.Media.DATE_ADDED + " DESC");
			if (mCursor == null) {
				return;
			}
			int dataColumn = mCursor
					.getColumnIndex(MediaStore.Images.Media.DATA);
			while (mCursor.moveToNext()) {
				String path = mCursor.getString(dataColumn);
				File parentFile = new File(path).getParentFile();
				if (parentFile == null) {
					continue;
				}
				String dirPath = parentFile.getAbsolutePath();
				ImageFloder imageFloder = null;
				if (!tmpDir.containsKey(dirPath)) {
					imageFloder = new ImageFloder();
					imageFloder.setDir(dirPath);
					imageFloder.setFirstImagePath(path);
					mDirPaths.add(imageFloder);
					tmpDir.put(dirPath, mDirPaths.indexOf(imageFloder));
				} else {
					imageFloder = mDirPaths.get(tmpDir.get(dirPath));
				}
				// Gallery items carry the order number and an empty second path until
				// prepareImages builds the real order item.
				OrderPicItem item = new OrderPicItem(mOrderNo, path,
						"", -1);
				imageFloder.images.add(item);
			}
			mCursor.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		// The map is needed only during the scan.
		tmpDir.clear();
	}

	/**
	 * One row per folder, showing its cover, name and picture count, with a check mark on the
	 * folder currently shown; rows are identified by position alone.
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
			FolderViewHolder holder = null;
			if (convertView == null) {
				convertView = View.inflate(context, R.layout.list_dir_item,
						null);
				holder = new FolderViewHolder();
				holder.id_dir_item_image = (ImageView) convertView
						.findViewById(R.id.id_dir_item_image);
				holder.id_dir_item_name = (TextView) convertView
						.findViewById(R.id.id_dir_item_name);
				holder.id_dir_item_count = (TextView) convertView
						.findViewById(R.id.id_dir_item_count);
				holder.choose = (ImageView) convertView
						.findViewById(R.id.choose);
				convertView.setTag(holder);
			} else {
				holder = (FolderViewHolder) convertView.getTag();
			}

			ImageFloder item = mDirPaths.get(position);

			ImageLoader.getInstance().displayImage(
					"file://" + item.getFirstImagePath(),
					holder.id_dir_item_image, options,
					new com.nostra13.universalimageloader.core.listener.ImageLoadingListener() {
						@Override
						public void onLoadingStarted(String imageUri, View view) {
						}

						@Override
						public void onLoadingFailed(String imageUri, View view,
								FailReason failReason) {
						}

						@Override
						public void onLoadingComplete(String imageUri,
								View view, Bitmap loadedImage) {
						}

						@Override
						public void onLoadingCancelled(String imageUri,
								View view) {
						}
					});
			holder.id_dir_item_count.setText(item.images.size() + "张");
			holder.id_dir_item_name.setText(item.getName());
			holder.choose
					.setVisibility(currentImageFolder == item ? View.VISIBLE
							: View.GONE);

			return convertView;
		}
	}

	public class FolderViewHolder {
		public ImageView id_dir_item_image;
		public TextView id_dir_item_count;
		public TextView id_dir_item_name;
		public ImageView choose;

		private FolderViewHolder() {
		}
	}

	/**
	 * In the order folder the grid has one extra leading cell for the camera, so positions shift
	 * by one. For example, an order with 3 pictures gives 4 cells, and position 1 shows picture 0.
	 */
	public class PictureAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return currentImageFolder.images.size()
					+ (currentFolderIndex == 0 ? 1 : 0);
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
		public View getView(final int position, View convertView,
				ViewGroup parent) {
			ViewHolder holder = null;
			if (convertView == null) {
				convertView = View.inflate(context,
						R.layout.grid_item_picture, null);
				holder = new ViewHolder();
				holder.iv = (ImageView) convertView.findViewById(R.id.iv);
				holder.checkBox = (CheckBox) convertView
						.findViewById(R.id.check);
				holder.picState = (TextView) convertView
						.findViewById(R.id.pic_state);
				holder.cameraTv = (TextView) convertView
						.findViewById(R.id.camera_tv);
				holder.isVideo = (TextView) convertView
						.findViewById(R.id.is_video);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			// In the order folder the first cell is the camera entry
			if (position == 0 && currentFolderIndex == 0) {
				holder.cameraTv.setVisibility(View.VISIBLE);
				holder.iv.setVisibility(currentFolderIndex == 0 ? View.INVISIBLE
						: View.VISIBLE);
				holder.checkBox.setVisibility(View.INVISIBLE);
				holder.picState.setVisibility(View.INVISIBLE);
				holder.isVideo.setVisibility(View.INVISIBLE);
			} else {

				holder.cameraTv.setVisibility(View.INVISIBLE);
				holder.iv.setVisibility(View.VISIBLE);
				holder.checkBox.setVisibility(View.VISIBLE);
				final OrderPicItem item = currentImageFolder.images
						.get(currentFolderIndex == 0 ? position - 1 : position);
				ImageLoader.getInstance().displayImage("file://" + item.getLocalPath(),
						holder.iv, options);
				// In order mode, pictures whose upload state is 1 cannot be checked.
				if (item.getUploadState() == 1 && mMode == MODE_ORDER) {
					holder.checkBox.setEnabled(false);
					holder.checkBox.setClickable(false);
				} else {
					holder.checkBox.setEnabled(true);
					holder.checkBox.setClickable(true);
				}

				// The listener keeps the item of this bind. With MAX_NUM 9 and 9 already in the
				// list, checking a tenth shows a toast and undoes the check.
				holder.checkBox.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						CheckBox checkBox = (CheckBox) v;
						boolean isChecked = checkBox.isChecked();
						item.isSelected = isChecked;
						ArrayList<OrderPicItem> myList = getRightList();
						if (isChecked && myList.size() + 1 > MAX_NUM) {
							Toast.makeText(
									context,
									YXGApp.getIdString(R.string.batch_format_string_2509)
											+ MAX_NUM + "张", Toast.LENGTH_SHORT)
									.show();
							checkBox.setChecked(false);
							item.isSelected = false;
							return;
						}
						if (isChecked) {
							myList.add(item);
						} else {
							myList.remove(item);
						}
						// The button state and label follow the size of whichever list
						// getRightList returns for the current folder.
						mOkBtn.setEnabled(myList.size() > 0);
						mOkBtn.setClickable(myList.size() > 0);
						mOkBtn.setText(getString(
								isUploadMode() ? R.string.upload_pic_complete_str
										: R.string.select_pic_complete_str,
								myList.size(), MAX_NUM));
					}
				});
				holder.checkBox.setChecked(item.isSelected);
				// The state label appears only in order mode and only for pictures whose URL state
				// is 1.
				holder.picState.setVisibility(item.getUrlState() == 1
						&& mMode == MODE_ORDER ? View.VISIBLE : View.GONE);
				if (item.isVideo()) {
					holder.isVideo.setVisibility(View.VISIBLE);
				} else {
					holder.isVideo.setVisibility(View.INVISIBLE);
				}
			}
			// A new listener is attached on each bind so it carries the cell's current position.
			convertView.setOnClickListener(new ItemPicClickListener(position));
			return convertView;
		}
	}

	/**
	 * Closes the folder list if it is open and starts a location request. The camera cell goes
	 * through the permission check, and any other cell opens the browser at the picture's index
	 * (position minus one in the order folder).
	 */
	public class ItemPicClickListener implements OnClickListener {
		private int mIndex;

		public ItemPicClickListener(int index) {
			mIndex = index;
		}

		@Override
		public void onClick(View v) {
			if (mIsOut) {
				select(null);
			}
			startAccept();
			if (mIndex == 0 && currentFolderIndex == 0) {
				checkPermission(mIndex);
			} else {
				goBrowsePicture(currentFolderIndex == 0 ? mIndex - 1 : mIndex);
			}
		}
	}

	public static class ViewHolder {
		public ImageView iv;
		public CheckBox checkBox;
		public TextView picState;
		public TextView cameraTv;
		public TextView isVideo;
	}

	/**
	 * The index is set first because isUploadMode and getRightList, used for the label, depend on
	 * it; the grid is refreshed only after the folder it reads has been switched.
	 */
	private void onFolderItemClicked(int position) {
		if (mIsOut) {
			select(null);
		}
		currentFolderIndex = position;
		mOkBtn.setText(getString(isUploadMode() ? R.string.upload_pic_complete_str
				: R.string.select_pic_complete_str, getRightList().size(),
				MAX_NUM));
		currentImageFolder = mDirPaths.get(position);
		adapter.notifyDataSetChanged();
		mSelectBtn.setText(currentImageFolder.getName());
	}

	/**
	 * The parameter shadows the field and is a picture index, not a folder index. Lists of up to
	 * 300 are passed whole; larger ones pass only a window of up to 20 pictures around the index.
	 * For example, index 500 in 800 sends items 490 to 509 with paths_id 10, and index 5 sends 0
	 * to 14 with paths_id 5.
	 */
	private void goBrowsePicture(int currentFolderIndex) {
		try {
			Intent intent = new Intent(this, PictureBrowserActivity.class);
			List<OrderPicItem> images = new ArrayList<OrderPicItem>();
			// Large folders only pass the pictures around the clicked one
			if (this.currentFolderIndex == 0) {
				if (mOrderImage.images != null) {
					if (mOrderImage.images.size() <= 300) {
						images = mOrderImage.images;
						intent.putExtra("paths_id", currentFolderIndex);
					} else {
						int id_start = currentFolderIndex - 10;
						int id_end = currentFolderIndex + 10;
						if (id_start < 0) {
							id_start = 0;
						}
						if (id_end > mOrderImage.images.size()) {
							id_end = mOrderImage.images.size();
						}

						for (int i = id_start; i < id_end; i++) {
							images.add(mOrderImage.images.get(i));
						}
						intent.putExtra("paths_id", currentFolderIndex
								- id_start);
						Common.showLog("开始 " + id_start + " 结束 " + id_end + " 中间 "
								+ currentFolderIndex);
					}
				}
			} else {
				if (currentImageFolder.images != null) {
					if (currentImageFolder.images.size() <= 300) {
						images = currentImageFolder.images;
						intent.putExtra("paths_id", currentFolderIndex);
					} else {
						int id_start = currentFolderIndex - 10;
						int id_end = currentFolderIndex + 10;
						if (id_start < 0) {
							id_start = 0;
						}
						if (id_end > currentImageFolder.images.size()) {
							id_end = currentImageFolder.images.size();
						}
						for (int i = id_start; i < id_end; i++) {
							images.add(currentImageFolder.images.get(i));
						}
						intent.putExtra("paths_id", currentFolderIndex
								- id_start);
						Common.showLog("开始 " + id_start + " 结束 " + id_end + " 中间 "
								+ currentFolderIndex);
					}
				}
			}

			// Every list built above is an ArrayList, which is Serializable.
			intent.putExtra("paths", (Serializable) images);
			intent.putExtra(INTENT_MODE, mMode);
			intent.putExtra("isAux", isMachine());
			intent.putExtra("machine_id", machineid);
			startActivity(intent);
		} catch (Exception e) {
			Common.showToast("打开图片失败，原因：" + e.toString(), true);
			e.printStackTrace();
		}
	}

	/**
	 * The order folder and the gallery folders keep separate selections, so switching folders
	 * changes which list the checkboxes edit.
	 */
	private ArrayList<OrderPicItem> getRightList() {
		return currentFolderIndex == 0 ? uploadPicture : selectedPicture;
	}

	private boolean isUploadMode() {
		return (currentFolderIndex == 0 && mMode == MODE_ORDER);
	}

	public void back(View view) {
		finish();
	}

	/**
	 * Upload mode hands uploadPicture to the manager, or shows a toast if it is empty. In order
	 * mode from a gallery folder it switches back to the order folder and imports the selection.
	 * In MODE_SELECT it returns the current list.
	 */
	public void ok(View view) {
		Common.showLog("点了一次完成 368");
		if (isUploadMode()) {
			if(uploadPicture.size()<=0){
				Common.showLog("点了一次完成 371");
				Toast.makeText(this, YXGApp.getIdString(R.string.batch_format_string_2506), Toast.LENGTH_SHORT).show();
			}else{
				Common.showLog("点了一次完成 374");
				for (OrderPicItem orderPicItem : uploadPicture) {
					if (orderPicItem != null) {
						Common.showLog(orderPicItem.toString());
					} else {
						Common.showLog("orderPicItem null");
					}
				}
				mIsUploading = true;
				mPicManager.processPics(this, isMachine()?5:1, uploadPicture);	
			}
		} else if (mMode == MODE_ORDER) {
			// prepareImages reads selectedPicture directly, so switching to the order folder first
			// does not change what gets imported.
			onFolderItemClicked(0);
			prepareImages();
		} else {
			Common.showLog("点了一次完成 391");
			onfinish();
		}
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
	 * True while the folder list is shown.
	 */
	private boolean mIsOut = false;

	/**
	 * The first call only makes the list visible. Later calls animate it: when shown it slides
	 * down out of view, and when hidden it slides back to offset 0 and refreshes the folder counts
	 * first.
	 */
	public void select(View view) {
		if (listview.getVisibility() != View.VISIBLE) {
			listview.setVisibility(View.VISIBLE);
			mIsOut = true;
		} else {
			startAnimation(mInterpolator, 200, mIsOut ? 1 : 0);
			if (!mIsOut) {
				folderAdapter.notifyDataSetChanged();
			}
			mIsOut = !mIsOut;
		}
	}

	/**
	 * pos 1 hides the list and pos 0 shows it; for example, a list 800 high hides by animating
	 * translationY from 0 to 1000.
	 */
	public ObjectAnimator startAnimation(Interpolator interpolator,
			long duration, int pos) {
		ObjectAnimator animation = ObjectAnimator
				.ofFloat(
						listview,
						"translationY",
						new float[] {
								pos == 0 ? listview.getTranslationY() : 0,
								pos == 0 ? 0 : listview.getHeight() + 200 });
		animation.setDuration(duration);
		animation.setInterpolator(interpolator);
		animation.start();
		return animation;
	}

	/**
	 * Returns the list for the current folder under INTENT_DATA.
	 */
	private void onfinish() {
		Intent data = new Intent();
		data.putExtra(INTENT_DATA, getRightList());
		setResult(Activity.RESULT_OK, data);
		finish();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode != Activity.RESULT_OK) {
			return;
		}
		// Request 2000 is a photo and 1999 a video. In MODE_SELECT a photo is scaled with the
		// current fix, added to the list and returned at once; otherwise the manager receives the
		// fix held at this moment.
		if (requestCode == 2000) {
			String picPath = CommonUtils.getOutPicPath(mOrderNo, data);
			if (TextUtils.isEmpty(picPath)) {
				return;
			}
			LogUtils.LOGD(TAG, "onActivityResult picPath=" + picPath);
			if (mMode == MODE_SELECT) {
				OrderPicManager.scalePicture(this, CameraUtils.getTmpPath(),
						picPath, mIsOks, bdLocation);
				OrderPicItem itemPic = new OrderPicItem(mOrderNo, picPath, "",
						-1);
				getRightList().add(itemPic);
				onfinish();
			} else {
				if (mIsOks) {
					LogUtils.LOGD(TAG, "SelectPictureActivity startAccept at:"
							+ System.currentTimeMillis());
					Toast.makeText(context, "正在获取位置...",
							Toast.LENGTH_SHORT).show();
					// For the option read from INTENT_ISOKS, a new location request is also
					// started.
					startAccept();
				}
				mPicManager.onActivityResult(this, mOrderNo,
						CameraUtils.getTmpPath(), picPath, true,
						isMachine(), isLocation(),
						bdLocation, false);
			}
		} else if (requestCode == 1999) {
			String videoPath = CommonUtils.getOutVideoPath(mOrderNo, data);
			LogUtils.LOGD(TAG, "onActivityResult videoPath=" + videoPath);
			mPicManager.onActivityResult(this, mOrderNo,
					CameraUtils.getTmpPath(), videoPath, true,
					isMachine(), isLocation(),
					bdLocation, true);
		}
	}


	/**
	 * Request code 126 is shared with verifyStoragePermissions; the index argument is not used.
	 */
	@AfterPermissionGranted(126)
	private void checkPermission(int mIndex) {
		if (CameraUtils.hasStorageAndCameraPermissions(context)) {
			CameraUtils.goCamare(this, mOrderNo, mIsOks, bdLocation);
		} else {
			EasyPermissions.requestPermissions(
					this,
					getString(
							R.string.rationale_storage_camera), 126, CameraUtils.STORAGE_AND_CAMERA);
		}
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		// The location is read back in onCreate before super.onCreate.
		outState.putParcelable(STATE_BDLOCATION, bdLocation);
		outState.putString(STATE_ORDERNO, mOrderNo);
		super.onSaveInstanceState(outState);
	}

	@Override
	public void onDestroy() {
		// Stops location updates, unregisters the receiver and destroys the order loader.
		super.onDestroy();
		stopClient();
		if (mReceiver != null) {
			LocalBroadcastManager.getInstance(
					this).unregisterReceiver(mReceiver);
		}
		mPicManager = null;
		getSupportLoaderManager().destroyLoader(ORDER_PICTURE_ID);
	}

	/**
	 * Gets the monitor singleton lazily, then registers the listener before starting it. Called
	 * from onStart, onRestoreInstanceState, cell clicks and camera results.
	 */
	public void startAccept() {
		if (mLocationMonitor == null) {
			mLocationMonitor = BDLocationMonitor
					.getInstance(getApplicationContext());
		}
		mLocationMonitor.registerListener(locationListener);
		mLocationMonitor.start(getApplicationContext());
	}

	/**
	 * Also called from the listener after each fix.
	 */
	private void stopClient() {
		if (mLocationMonitor != null) {
			mLocationMonitor.stop();
			mLocationMonitor.unregisterListener(locationListener);
		}
	}

	@Override
	public void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		startAccept();
	}

	private void verifyStoragePermissions() {
		boolean hasPermission = CameraUtils.hasStorageAndCameraPermissions(context);
		if (!hasPermission) {
			EasyPermissions.requestPermissions(
					this,
					getString(R.string.rationale_storage),
					126, CameraUtils.STORAGE_AND_CAMERA);
		}
	}

	private boolean isLocation() {
		return true;
	}

	/**
	 * A remove broadcast carries an id string, and an update broadcast carries an item whose id is
	 * used; either way the matching picture leaves the upload list.
	 */
	private BroadcastReceiver mReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			if (OrderPicManager.ACTION_REMOVE.equals(intent.getAction())) {
				String data = intent
						.getStringExtra(OrderPicManager.ACTION_REMOVE_EXTRA_DATA);
				updateCount(data);
			} else if (OrderPicManager.ACTION_UPDATE.equals(intent.getAction())) {
				OrderPicItem data = intent
						.getParcelableExtra(OrderPicManager.ACTION_UPDATE_EXTRA_DATA);
				updateCount("" + data.getId());
			}
		}
	};

	@Override
	public void onStart() {
		super.onStart();

		startAccept();
	}

	@Override
	public void onResume() {
		super.onResume();
		// Only for non-machine orders, and only when HelpUtils.isSky() is false; a non-empty
		// result is passed to HelpUtils.uploadPic.
		if(!TextUtils.isEmpty(mOrderNo) && !isMachine()&& !HelpUtils.isSky()){
			mPicManager.getOrderPics(this,
					mOrderNo, false, new OrderPicManager.OperationCallbacks() {
						@Override
						public void onCheckComplete(OrderPicItem[] picItems) {
							if (picItems != null && picItems.length > 0) {
								HelpUtils.uploadPic(YXGApp.sInstance, mOrderNo, picItems);
							}
						}
					});	
		}

	}

	/**
	 * Matches the id against each pending item's id or picture name and removes the first match.
	 * For example, removing id 42 with 3 pending sets the label to "2 of MAX_NUM"; the grid is
	 * refreshed even when nothing matches.
	 */
	private void updateCount(String id) {
		if (TextUtils.isEmpty(id)) {
			return;
		}
		OrderPicItem itemPic = null;
		for (OrderPicItem item : uploadPicture) {
			if (id.equals("" + item.getId())||id.equals("" + item.getPicName())) {
				itemPic = item;
				break;
			}
		}
		if (itemPic != null) {
			uploadPicture.remove(itemPic);
		}
		adapter.notifyDataSetChanged();
		if (isUploadMode()) {
			mOkBtn.setText(getString(R.string.upload_pic_complete_str,
					uploadPicture.size(), MAX_NUM));
		}
	}
}
