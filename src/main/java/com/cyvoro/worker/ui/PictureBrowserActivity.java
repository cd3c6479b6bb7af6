/*
 * Shows a swipeable full-screen pager of order pictures passed in through the launching Intent,
 * with a position counter and buttons to step, delete and re-upload the current picture. onCreate
 * reads the list and options from extras and fills DynamicTabFragmentPagerAdapter with one
 * PictureItemFragment page per picture. It also registers mReceiver for OrderPicManager's remove
 * and update broadcasts, which onDestroy unregisters. Clicks act on the page returned by
 * getVisualItem, and deletions and uploads go through the shared OrderPicManager instance. Upload
 * results come back through mReceiver, which marks matching pages uploaded and refreshes the
 * upload button through updateStateView. When the list is empty no adapter is created, so the
 * click handler returns at once.
 */
package com.cyvoro.worker.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.DynamicTabFragmentPagerAdapter;
import com.cyvoro.worker.adapter.HackyViewPager;
import com.cyvoro.worker.manager.OrderPicManager;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.ui.fragment.PictureItemFragment;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.utils.ToolNetwork;
import com.cyvoro.worker.widget.CustomDialog;

import java.util.ArrayList;
import java.util.List;

public class PictureBrowserActivity extends BaseActivity implements View.OnClickListener, PictureItemFragment.OnFragmentInteractionListener {


    /* Controls */
    private ViewPager mViewPager;
    private TextView mCountTv;
    private DynamicTabFragmentPagerAdapter mAdapter;
    private View mEmptyView;
    /**
     * Visible only when the pictures are local and mMode is 0, so the delete and upload controls
     * appear only in that case.
     */
    private View mActionLayout;
    /**
     * Cast to TextView in updateStateView, which shows it only for pictures whose upload state is
     * 1 and switches its label between the re-upload and upload text.
     */
    private View mUploadView;


    public static final String SINGLE_PIC_URL = "SINGLE_PIC_URL";
    public static final String PICURLS_ARG = "paths";
    public static final String PICURLS_ID_ARG = "paths_id";
    public static final String PICURLS_LOCAL_ARG = "picture_browser_mode";
    public static final String ORDER_MESSAGE_ARG = "finish_order_message_args";
    private static final String TAG = LogUtils.makeLogTag(PictureBrowserActivity.class);
    /**
     * Page to open first, taken from the PICURLS_ID_ARG extra; defaults to 0.
     */
    private int mIndex = 0;
    private boolean mIsLocal = true;
    /**
     * Read from the picture_mode extra; an upload is started only while it is 0.
     */
    private int mMode;
    private boolean mShowAction = true;

    //传递过来的图片集合
    private List<OrderPicManager.OrderPicItem> mPicItemList;
    private OrderPicManager mPicManager;
    /**
     * pager当前的索引
     */
    private int mCurrIndex;

    /**
     * When true, uploadPicture takes the branch that requires machineid.
     */
    private boolean isAux ;
    /**
     * 传递过来的 machine id
     */
    private String machineid ;

    //==============解锁相关======================================================
    private static final String ISLOCKED_ARG = "isLocked";
    private UserModel userModel;

    /**
     * ACTION_REMOVE /ACTION_UPDATE
     */
    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // This branch only shows a toast and logs the name; it leaves the pager and its pages
            // unchanged.
            if (OrderPicManager.ACTION_REMOVE.equals(intent.getAction())) {
                String title = YXGApp.getIdString(R.string.batch_format_string_3597);
                Toast.makeText(PictureBrowserActivity.this, title, Toast.LENGTH_SHORT).show();
                final String picName = intent.getStringExtra(OrderPicManager.ACTION_REMOVE_EXTRA_DATA);
                LogUtils.LOGD(TAG, "PictureBrowserActivity action_delete ACTION_REMOVE received picName=" + picName);
            } else if (OrderPicManager.ACTION_UPDATE.equals(intent.getAction())) {
                // Pages may have been deleted after the upload started, so the uploaded page is
                // found by the picture name carried in the broadcast.
                OrderPicManager.OrderPicItem item = intent.getParcelableExtra(OrderPicManager.ACTION_UPDATE_EXTRA_DATA);
                for (DynamicTabFragmentPagerAdapter.PageInfo page : mAdapter.getPages()) {
                    if (page.picItem != null && item.getPicName() != null
                            && item.getPicName().equals(page.picItem.getPicName())) {
                        // updateStateView treats state 1 as uploaded, so the button for this page
                        // switches to the re-upload label.
                        page.picItem.setUploadState(1);
                    }
                }
                String title = YXGApp.getIdString(R.string.batch_format_string_3598);
                Toast.makeText(PictureBrowserActivity.this, title, Toast.LENGTH_SHORT).show();
                // Pages are looked up by a tag equal to the picture name; if no page view carries
                // that tag, nothing is made visible.
                View view = mViewPager.findViewWithTag(item.getPicName());
                if (view != null) {
                    view.setVisibility(View.VISIBLE);
                }
                // Refreshes the button for whatever page is current, which need not be the page
                // that was uploaded.
                updateStateView(getVisualItem());
            }
        }
    };


    @Override
    public void onFragmentInteraction(Uri uri) {

    }

    @Override
    public void onClick(View v) {
        // Read before any removal, so prev and next wrap around from the page the user was
        // viewing.
        final int index = mViewPager.getCurrentItem();
        // Covers both the empty start, where mAdapter stays null, and a pager emptied by deletes.
        if (null == mAdapter || mAdapter.getPicItemCount() <= 0) {
            return;
        }
        OrderPicManager.OrderPicItem picItem = getVisualItem();
        switch (v.getId()) {
            case R.id.action_delete:
                if (picItem == null)
                    return;
                // Removes by pager position. The adapter is notified before counting so the label
                // shows the new total: with 3 pictures, deleting one gives a count of 2.
                mAdapter.removePage(mViewPager.getCurrentItem());
                mAdapter.notifyDataSetChanged();
                int count = mAdapter.getPicItemCount();
                LogUtils.LOGD(TAG, "PictureBrowserActivity delete count=" + count);
                if (count == 0) {
                    //如果当前没有图片时，显示无图片的view
                    mEmptyView.setVisibility(View.VISIBLE);
                    mCountTv.setText(getString(R.string.pic_content, 0, 0));
                } else {
                    mCountTv.setText(getString(R.string.pic_content, mViewPager.getCurrentItem() + 1, count));
                    updateStateView(picItem);
                }
                // The manager is told after the pager has changed, using the id of the item
                // captured before removal.
                mPicManager.remove(this, picItem.getId());
                Common.showLog("正在删除 picItem " + picItem.toString());
                break;
            case R.id.action_upload:
                //断网情况处理
                boolean available = ToolNetwork.getInstance().isAvailable();
                // Checked first, so no upload or dialog starts without a network.
                if (!available){
                    Toast.makeText(this,"当前无网络,请连接网络后再上传",Toast.LENGTH_SHORT).show();
                    return;
                }
                if (picItem == null)
                    return;
                if (mMode == 0) {
                    // A picture not yet uploaded is sent directly; one already in state 1 first
                    // needs confirmation in the re-upload dialog.
                    if (picItem.getUploadState() != 1) {
                        uploadPicture(picItem);
                    } else {
                        showReUploadDialog(this, picItem);
                    }
                }
                break;
            case R.id.action_prev:
                // Wraps to the last page: with 4 pictures, prev on index 0 goes to index 3.
                int prevIndex = index == 0 ? mAdapter.getPicItemCount() - 1 : index - 1;
                mViewPager.setCurrentItem(prevIndex, true);
                break;
            case R.id.action_next:
                // Wraps to the first page: with 4 pictures, next on index 3 goes to index 0.
                int nextIndex = index == mAdapter.getPicItemCount() - 1 ? 0 : index + 1;
                mViewPager.setCurrentItem(nextIndex, true);
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before the content view is set, and here also before
        // the base onCreate, so this call has to stay first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        userModel = CommonUtils.getUserInfo(this);
        mPicManager = OrderPicManager.getInstance();
        setContentView(R.layout.activity_picture_browser);
        setTitle(YXGApp.getIdString(R.string.batch_format_string_3600));
        mViewPager = (HackyViewPager) findViewById(R.id.view_pager);
        mCountTv = (TextView) findViewById(R.id.content_tv);
        mEmptyView = findViewById(R.id.empty_pic);
        mActionLayout = findViewById(R.id.action_layout);
        mUploadView = findViewById(R.id.action_upload);
        mUploadView.setOnClickListener(this);
        findViewById(R.id.action_delete).setOnClickListener(this);
        findViewById(R.id.action_prev).setOnClickListener(this);
        findViewById(R.id.action_next).setOnClickListener(this);
        Intent intent = getIntent();
        if (intent != null) {
            // Unchecked cast from a Serializable extra; a missing extra gives null, which the
            // empty branch below handles.
            mPicItemList = (List<OrderPicManager.OrderPicItem>) intent.getSerializableExtra(PICURLS_ARG);
            mIndex = intent.getIntExtra(PICURLS_ID_ARG, 0);
            mCurrIndex = mIndex;
            mIsLocal = intent.getBooleanExtra(PICURLS_LOCAL_ARG, true);
            mMode = intent.getIntExtra("picture_mode", 0);

            //获取传递的识别字段
            isAux = getIntent().getBooleanExtra("isAux", false);
            //获取传递过来的 machine id
            machineid = getIntent().getStringExtra("machine_id");
            mShowAction = intent.getBooleanExtra("showAction",true);

            Log.d(TAG, "PictureBrowserActivity onCreate mIsLocal=" + mIsLocal +
                    ",machineid=" + machineid + ",mCurrIndex=" + mCurrIndex);
        }


        // With no pictures, an empty list replaces null, and the adapter, page listener and
        // receivers are never set up.
        if (mPicItemList == null || mPicItemList.size() == 0) {
            mCountTv.setText(getString(R.string.pic_content, 0, 0));
            mEmptyView.setVisibility(View.VISIBLE);
            mPicItemList = new ArrayList<OrderPicManager.OrderPicItem>();
        } else {
            mEmptyView.setVisibility(View.GONE);
            // The button and counter start from the first picture. If mIndex is not 0,
            // setCurrentItem at the end fires onPageSelected, which updates both.
            updateStateView(mPicItemList.get(0));
            mCountTv.setText(getString(R.string.pic_content, 1, mPicItemList.size()));
            mActionLayout.setVisibility(mIsLocal && mMode == 0 ? View.VISIBLE : View.GONE);
            mAdapter = new DynamicTabFragmentPagerAdapter(this, getSupportFragmentManager(), mViewPager);
            initViewPager();
            mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int index) {
                    mCurrIndex = index;
                    // Positions are 0-based, so index 0 shows as 1 of the total.
                    mCountTv.setText(getString(R.string.pic_content, index + 1, mAdapter.getPicItemCount()));
                    if (getVisualItem() == null) {
                        return;
                    }
                    updateStateView(getVisualItem());
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });
            if (savedInstanceState != null) {
                // The lock state saved in onSaveInstanceState is restored only here, so it is
                // dropped when the list comes back empty.
                boolean isLocked = savedInstanceState.getBoolean(ISLOCKED_ARG, false);
                ((HackyViewPager) mViewPager).setLocked(isLocked);
            }

            // One receiver is registered twice, once per filter; the single unregister in
            // onDestroy removes both registrations.
            LocalBroadcastManager.getInstance(this).registerReceiver(mReceiver,
                    OrderPicManager.makeRemoveIntentFilter());
            LocalBroadcastManager.getInstance(this).registerReceiver(mReceiver,
                    OrderPicManager.makeUpdateIntentFilter());

            mViewPager.setCurrentItem(mIndex);

        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // mReceiver is assigned at construction, so this always runs. LocalBroadcastManager
        // ignores a receiver that was never registered, which covers the empty-list case.
        if (mReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(mReceiver);
        }
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        return super.onPrepareOptionsMenu(menu);
    }

    private void initViewPager() {
        for (OrderPicManager.OrderPicItem item : mPicItemList) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("fragment_content", item);
            // A picture without an order number gets a title built from a string resource plus the
            // current time in milliseconds, instead of the order number.
            if (TextUtils.isEmpty(item.getOrderNo()))
                mAdapter.addPage(YXGApp.getIdString(R.string.batch_format_string_3601) + System.currentTimeMillis(), PictureItemFragment.class,
                        item,
                        bundle);
            else
                    mAdapter.addPage(item.getOrderNo(), PictureItemFragment.class,
                            item,
                            bundle);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

        // The instanceof check in isViewPagerActive guards the cast to HackyViewPager.
        if (isViewPagerActive()) {
            outState.putBoolean(ISLOCKED_ARG, ((HackyViewPager) mViewPager).isLocked());
        }

        super.onSaveInstanceState(outState);
    }


    private void toggleLockBtnTitle() {
    }

    private boolean isViewPagerActive() {
        return (mViewPager != null && mViewPager instanceof HackyViewPager);
    }


    private OrderPicManager.OrderPicItem getVisualItem() {
        List<DynamicTabFragmentPagerAdapter.PageInfo> list = mAdapter.getPages();
        if (list != null && list.size() > 0) {
            // The modulo keeps the lookup inside the page list: with 3 pages, a current item of 4
            // maps to index 1.
            OrderPicManager.OrderPicItem item = list.get(mViewPager.getCurrentItem() % list.size()).picItem;
            LogUtils.LOGD(TAG, "getVisualItem item=" + item);
            return item;
        } else {
            return null;
        }
    }

    /**
     * 上传图片
     *
     * @param picItem
     */
    private void uploadPicture(OrderPicManager.OrderPicItem picItem) {

        // When isAux is set, a non-empty machineid is stored in picItem.extra and sent with code
        // 5; without it the user only gets a toast. Otherwise the picture is sent with code 1.
        if (isAux == true) {
            if (!TextUtils.isEmpty(machineid)) {
                picItem.extra = machineid;
                mPicManager.uploadPicture(this, 5,
                        picItem);
            } else {
                Toast.makeText(this, YXGApp.getIdString(R.string.batch_format_string_3604), Toast.LENGTH_SHORT).show();
            }
        } else {
            mPicManager.uploadPicture(this, 1,
                    picItem);
        }
    }

    private void showReUploadDialog(Context context, final OrderPicManager.OrderPicItem picItem) {

        CustomDialog.Builder builder = new CustomDialog.Builder(context);
        String title = YXGApp.getIdString(R.string.batch_format_string_3603);
        builder.setMessage("您要再次上传该图片吗？");
        builder.setTitle(title);
        builder.setPositiveButton("是",
                (dialog, which) -> {
                    dialog.dismiss();
                    uploadPicture(picItem);
                });

        builder.setNegativeButton("否",
                (dialog, which) -> dialog.dismiss());
        builder.create().show();
    }

    private void toggleViewPagerScrolling() {
        // Flips the HackyViewPager lock, the same flag that onSaveInstanceState stores under
        // ISLOCKED_ARG.
        if (isViewPagerActive()) {
            ((HackyViewPager) mViewPager).toggleLock();
        }
    }

    private void updateStateView(OrderPicManager.OrderPicItem item) {
        // A null item leaves the button as it was.
        if (null != item) {
            if (item.getUploadState() == 1) {
                ((TextView) mUploadView).setText(R.string.finish_reuploaded);
                mUploadView.setVisibility(View.VISIBLE);
            } else {
                mUploadView.setVisibility(View.GONE);
                ((TextView) mUploadView).setText(R.string.pic_upload_str);
            }
        }
    }
}
