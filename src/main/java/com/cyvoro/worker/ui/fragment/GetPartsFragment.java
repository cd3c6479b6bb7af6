/*
 * Lets the user build a list of parts to request against an order, with up to six photos, and
 * submit it. Three chained autocomplete fields share one index across autoCompleteEditTexts,
 * mIdNames and mSelectedItems: picking in field 0 loads field 1, and picking in field 1 loads
 * field 2. Picking in field 2 merges the item into mDatas, which the RecyclerView adapter shows.
 * mActiveState picks which list backs field 2: mTypes, filled by getAccessory, or mPartsNames,
 * filled by getPartsName from the SN text. Submitting serializes mDatas through getPartsJson and
 * posts it with addSkyTracks. On success with photos, each photo gets the returned id and goes to
 * OrderPicManager, and the upload broadcast then closes the activity.
 */
package com.cyvoro.worker.ui.fragment;

import org.json.JSONArray;
import org.json.JSONObject;

import android.app.Activity;
import android.app.SearchManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.gridlayout.widget.GridLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.cyvoro.worker.ExtensionsKt;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.BaseListAdapter;
import com.cyvoro.worker.adapter.PartsViewHolderAdapter;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.manager.OrderPicManager;
import com.cyvoro.worker.model.AuxPartsNameModel;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.model.FinishOrderModel;
import com.cyvoro.worker.model.MachineTypeModel;
import com.cyvoro.worker.model.NearByType;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.model.PartsTypeModel;
import com.cyvoro.worker.model.SkyClassModel;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.ui.CustomScannerActivity;
import com.cyvoro.worker.ui.PictureBrowserActivity;
import com.cyvoro.worker.ui.SearchActivity;
import com.cyvoro.worker.utils.CameraUtils;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.widget.AutoCompleteEditText;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * Implements OnClickListener so the plus, minus, delete, submit and machine-version views all go
 * through the single switch in onClick.
 */
public class GetPartsFragment extends Fragment implements
        View.OnClickListener {

    public static final String TAG = LogUtils.makeLogTag(GetPartsFragment.class);
    private OrderModel mOrder;
    private RecyclerView mPartsRv;
    private TextView countTv, mMachineTv, mTrackNoTv, mTrackNoteTv;
    private String mOrderNo;
    private ImageView mDeleteIv;
    private Button mActionBtn;
    private AutoCompleteEditText mPartsTypeEt, mPartsDetailEt, mPartsNameEt;
    /**
     * 添加图片的网格
     */
    private GridLayout mGridLayout;
    /**
     * Index 0 is the category field, 1 the sub-category field and 2 the detail field; the same
     * indices address mIdNames and mSelectedItems.
     */
    private List<AutoCompleteEditText> autoCompleteEditTexts = new ArrayList<>();
    /**
     * mTypeModels holds the candidates for field 0 and mDetailModels those for field 1.
     */
    private List<BaseListAdapter.IdNameItem> mTypeModels = new ArrayList<>(), mDetailModels = new ArrayList<>();
    /**
     * Candidates for field 2 while mActiveState is 2, filled by getPartsName.
     */
    private List<BaseListAdapter.IdNameItem> mPartsNames = new ArrayList<>();
    /**
     * Candidates for field 2 while mActiveState is 1, filled by getAccessory.
     */
    private List<BaseListAdapter.IdNameItem> mTypes = new ArrayList<>();
    /**
     * Parts chosen so far. The adapter is built on this same list, so addItem changes it in place
     * and then notifies the adapter. Submitting needs it to be non-empty.
     */
    private List<BaseListAdapter.IdNameItem> mDatas = new ArrayList<>();

    private RadioGroup mActiveRg;
    private View mMachineView, factoryLayout;
    /**
     * True between onRequestStart and onRequestFinish of the submit or package request; onClick
     * refuses to submit while it is set.
     */
    private boolean mIsLoading;

    /**
     * Number of photo tiles now in the grid, not counting the add tile; addPicture keeps it at six
     * or less.
     */
    private int mCount = 0;
    /**
     * Set once after the grid's first layout; each tile is a third of it wide and high.
     */
    private int mGridWidth = 0;
    /**
     * Id returned by a successful submission, copied onto every photo before upload.
     */
    private long mPartsId = 0;
    /**
     * 1 or 2. Checking radiobtn_yes sets 2, and any other check sets 1. A fresh start on an order
     * whose isOks or isSky is true begins at 2.
     */
    private int mActiveState = 1;
    /**
     * Machine chosen in the dialog. Its version filters getAccessory, and null requests without a
     * version.
     */
    private MachineTypeModel mMachineModel;
    private List<OrderPicManager.OrderPicItem> mPicItems = new ArrayList<>();
    /**
     * Request code for the picture picker, matched in onActivityResult.
     */
    private static final int REQUEST_CODE = 9081;
    /**
     * Local broadcast actions handled by mReceiver: the first refreshes the order and closes the
     * activity, the second shows a failure toast.
     */
    public static final String ACTION_UPLOADED = "com.android.yixiuge.parts_pic_uploaded";
    public static final String ACTION_UPLOAD_FAIL = "com.android.yixiuge.parts_pic_upload_failed";
    private EditText snTv;
    private UserModel userModel;
    private PartsTypeModel mTypeModel;
    private FinishOrderModel.MachineModel mAuxMachine;
    private PartsViewHolderAdapter mPartsAdapter;

    /**
     * The three candidate lists in field order. Slot 2 is swapped between mTypes and mPartsNames
     * when the radio group changes, so initData for field 2 writes into whichever list is there at
     * that moment.
     */
    private List<List<BaseListAdapter.IdNameItem>> mIdNames = new ArrayList<>();
    /**
     * Selected item per field. onCreate fills it with three nulls so set(index) works; entries 0
     * and 1 are cast to PartsTypeModel for the network calls.
     */
    private List<BaseListAdapter.IdNameItem> mSelectedItems = new ArrayList<>();


    /**
     * Registered in onCreate and unregistered in onDestroy, so it keeps listening while the view
     * is destroyed and rebuilt.
     */
    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (ACTION_UPLOADED.equals(action)) {
                //图片上传成功 刷新订单并关闭页面
                HelpUtils.refreshOrder(getContext(), 2);
                // The fragment may be detached when the broadcast arrives, so the activity can be
                // null.
                Activity activity = getActivity();
                if (null != activity) {
                    activity.finish();
                }
            } else if (ACTION_UPLOAD_FAIL.equals(action)) {
                Toast.makeText(YXGApp.sInstance, "上传失败，请稍后确认网络连接", Toast.LENGTH_SHORT).show();
            }

        }
    };

    public GetPartsFragment() {

    }

    @Override
    public void onClick(View v) {
        // Read before the switch, so plus and minus both step from what countTv now shows and the
        // submit branch checks the same value.
        float count = ExtensionsKt.getFloat(countTv.getText().toString());
        switch (v.getId()) {

            // Steps by one and shows two decimals, clamped at zero: "2.00" gives "3.00", and minus
            // on "0.50" gives -0.5, which is clamped to "0.00".
            case R.id.plus_ib://+
                countTv.setText(String.format(Locale.US, "%.2f",
                        ((count + 1) < 0) ? 0 : (count + 1)));
                break;
            case R.id.minus_ib://-
                countTv.setText(String.format(Locale.US, "%.2f",
                        ((count - 1) < 0) ? 0 : (count - 1)));
                break;

            case R.id.delete_data://删除
                // Dropping the machine makes getAccessory ask for accessories with a null version,
                // and hides the delete icon again.
                mMachineModel = null;
                mMachineTv.setText("");
                getAccessory();
                mDeleteIv.setVisibility(View.GONE);
                break;
            case R.id.dialog_action://提交配件至物流

                // The quantity checked below is countTv's value, not the per-part counts held in
                // mDatas.
                if (mDatas != null && mDatas.size() > 0) {//判断是否有配件
                    if (mIsLoading) {
                        //防止重复点击
                        Toast.makeText(YXGApp.sInstance, "正在请求服务器，请稍等...", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    String trackNo = mTrackNoTv.getText().toString();
                    String trackNote = mTrackNoteTv.getText().toString();
                    // getText().toString() gives an empty string for an empty field; these lines
                    // only make that explicit.
                    trackNo = TextUtils.isEmpty(trackNo) ? "" : trackNo;
                    trackNote = TextUtils.isEmpty(trackNote) ? "" : trackNote;

                    // Accepts a count above 0 and below 1001: 0.5 and 1000 go through, while 0 or
                    // 1001 show the matching toast.
                    if (count > 0 && count < 1001) {
                        // getPartsJson rebuilds the array from mDatas on each call, so the logged
                        // text is built separately from the one sent.
                        addTracks(mOrderNo, trackNo, trackNote, getPartsJson());
                        Common.showLog(getPartsJson());
                    } else {
                        String str = count <= 0 ? "申请数量不能为0" : "申请数量不能超过1000";
                        Toast.makeText(YXGApp.sInstance, str, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(YXGApp.sInstance, YXGApp.getIdString(R.string.batch_format_string_4216), Toast.LENGTH_SHORT).show();
                }
                break;

            case R.id.machineversion_tv:
                showMachineDialog();
                break;
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Three results arrive here: the picture picker (REQUEST_CODE), the scanner (3000, started
        // from saoma_iv) and the search screen (10, started by startSearch).
        if (requestCode == REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                // Unchecked cast of the serializable extra; a null list is ignored.
                List<OrderPicManager.OrderPicItem> items =
                        (List<OrderPicManager.OrderPicItem>) data.getSerializableExtra("selected_picture");
                if (items != null) {
                    addPictures(items);
                }
            } else {
                Toast.makeText(YXGApp.sInstance, YXGApp.getIdString(R.string.batch_format_string_4214), Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode == 3000 && resultCode == Activity.RESULT_OK) {//扫一扫
            // The scanned text goes into the SN field and starts a parts-name lookup, in the same
            // way as leaving the SN field with a valid length.
            String sn = data.getStringExtra("SCAN_RESULT");
            if (!TextUtils.isEmpty(sn)) {
                if (snTv != null) {
                    snTv.setText(sn);
                }
                initMachineName(sn);
            }
        } else if (requestCode == 10 && resultCode == Activity.RESULT_OK) {
            // The chosen search result skips the dropdown: it is merged into mDatas directly and
            // recorded as the field-2 selection.
            NearByType nearByTypeModel = (NearByType) data.getSerializableExtra(PartsDetailFragment.ARGS_PARTS);
            if (nearByTypeModel == null) {
                return;
            }
            addItem(nearByTypeModel);
            mSelectedItems.set(2, nearByTypeModel);

        }
    }

    /**
     * The sn argument is not used; getPartsName reads the SN from snTv itself.
     */
    private void initMachineName(String sn) {
        getPartsName();
    }

    /**
     * For each item with a local path, the add tile is taken off, the photo appended and the tile
     * put back, so the tile stays last. Example: with five photos the grid has six children;
     * removing the tile leaves five, the sixth photo makes six again, and addPhotoView then adds
     * no tile.
     */
    private void addPictures(List<OrderPicManager.OrderPicItem> list) {
        if (null == list) {
            return;
        }
        for (OrderPicManager.OrderPicItem item : list) {
            if (!TextUtils.isEmpty(item.getLocalPath())) {
                removePhotoView();
                addPicture(item);
                addPhotoView();
            }
        }
    }

    @Override
    public void onCreate(Bundle saveState) {
        super.onCreate(saveState);

        // Both actions share one receiver, which tells them apart by action in onReceive.
        LocalBroadcastManager.getInstance(getContext())
                .registerReceiver(mReceiver, new IntentFilter(ACTION_UPLOADED));

        LocalBroadcastManager.getInstance(getContext())
                .registerReceiver(mReceiver, new IntentFilter(ACTION_UPLOAD_FAIL));
        // A fresh start takes the order from the arguments. A restore takes the order and the
        // saved state from the bundle written in onSaveInstanceState, under the same keys.
        if (saveState == null) {
            if (getArguments() != null) {
                mOrder = (OrderModel) getArguments().getSerializable("accessory_extra");
            }
        } else {
            mOrder = (OrderModel) saveState.getSerializable("accessory_extra");
            mActiveState = saveState.getInt("state_key", 1);
        }
        if (mOrder != null) {
            mOrderNo = mOrder.getOrderno();
        } else {
            mOrderNo = "";
        }
        // The state is derived from the order only on a fresh start; after recreation the saved
        // state wins.
        if (mOrder != null && saveState == null) {
            mActiveState = (mOrder.isOks() || mOrder.isSky()) ? 2 : 1;
        }
        userModel = CommonUtils.getUserInfo(getContext());

        // The lists must be added in field order, because index 2 of mIdNames is later replaced by
        // index.
        mIdNames.clear();
        mIdNames.add(mTypeModels);
        mIdNames.add(mDetailModels);
        if (mActiveState == 1) {
            mIdNames.add(mTypes);
        } else {
            mIdNames.add(mPartsNames);
        }

        // One null per field, so that the set calls elsewhere never go past the end of the list.
        for (int i = 0; i < mIdNames.size(); i++) {
            mSelectedItems.add(null);
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle saveInstanceState) {
        View view = inflater.inflate(R.layout.dialog_getparts, container, false);

        factoryLayout = view.findViewById(R.id.factory_ll);
        mPartsRv = (RecyclerView) view.findViewById(R.id.parts_recyclerview);
        mPartsRv.setLayoutManager(new LinearLayoutManager(getContext()));
        mPartsRv.setNestedScrollingEnabled(false);
        mPartsRv.setHasFixedSize(false);
        // The adapter gets mDatas itself, so items added later appear after notifyDataSetChanged.
        mPartsAdapter = new PartsViewHolderAdapter(getContext(), mDatas);
        DefaultItemAnimator animator = new DefaultItemAnimator();
        mPartsRv.setItemAnimator(animator);
        mPartsRv.setAdapter(mPartsAdapter);


        view.findViewById(R.id.minus_ib).setOnClickListener(this);//-
        view.findViewById(R.id.plus_ib).setOnClickListener(this);//+
        view.findViewById(R.id.trackno_layout).setVisibility(View.GONE);//隐藏运单号

        //机器型号

        mMachineView = view.findViewById(R.id.machine_ll);
        mMachineTv = (TextView) view.findViewById(R.id.machineversion_tv);
        mDeleteIv = (ImageView) view.findViewById(R.id.delete_data);
        mMachineTv.setOnClickListener(this);
        mDeleteIv.setOnClickListener(this);

        // Shown only when both the machine text and mMachineModel are present.
        mDeleteIv.setVisibility(!TextUtils.isEmpty(mMachineTv.getText().toString()) && null != mMachineModel ?
                View.VISIBLE : View.GONE);
        // The machine row is hidden for orders whose isOks or isSky is true, or, with no order,
        // when HelpUtils.isSky() is true.
        if (mOrder == null) {
            mMachineView.setVisibility(HelpUtils.isSky() ? View.GONE : View.VISIBLE);
        } else {
            mMachineView.setVisibility(mOrder.isOks() || mOrder.isSky() ? View.GONE : View.VISIBLE);
        }

        mGridLayout = (GridLayout) view.findViewById(R.id.parts_pictures);
        // The grid has no width until it is laid out. The listener records the width, adds the
        // first add tile and then removes itself, so it runs once.
        try {
            ViewTreeObserver vto = mGridLayout.getViewTreeObserver();
            vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    //布局完成后才能获取到宽度
                    mGridWidth = mGridLayout.getWidth();
                    LogUtils.LOGD(TAG, "mGridWidth=" + mGridWidth);
                    addPhotoView();
                    mGridLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        snTv = (EditText) view.findViewById(R.id.machine_no_et);//sn编号
        // Leaving the SN field with 12, 17 or 18 characters of trimmed text starts a parts-name
        // lookup; other lengths do nothing.
        snTv.setOnFocusChangeListener((v, hasFocus) -> {
            String text = snTv.getText().toString().trim();
            if (!hasFocus && !TextUtils.isEmpty(text) && (text.length() == 12 || text.length() == 17 || text.length() == 18)) {
                initMachineName(text);
            }
        });
        mPartsTypeEt = (AutoCompleteEditText) view.findViewById(R.id.parts_type);//配件大类
        mPartsDetailEt = (AutoCompleteEditText) view.findViewById(R.id.parts_detail);//配件分类

        mPartsNameEt = (AutoCompleteEditText) view.findViewById(R.id.dialog_parts_name);//配件明细

        // Adding in this order fixes the indices 0, 1 and 2 used by initAutoCompletView, clearNext
        // and initData.
        autoCompleteEditTexts.add(mPartsTypeEt);
        autoCompleteEditTexts.add(mPartsDetailEt);
        autoCompleteEditTexts.add(mPartsNameEt);
        initAutoCompletView(mPartsTypeEt, 0);
        initAutoCompletView(mPartsDetailEt, 1);
        initAutoCompletView(mPartsNameEt, 2);

        view.findViewById(R.id.saoma_iv).setOnClickListener(v -> {

            Intent intent = new Intent(getActivity(), CustomScannerActivity.class);
            startActivityForResult(intent, 3000);
        });
        mPartsNameEt.addTextChangedListener(textWatcher);
        // The field's more button opens the search screen, whose result returns with request code
        // 10.
        mPartsNameEt.setOnMoreClickListener(v -> startSearch());
        mTrackNoTv = (TextView) view.findViewById(R.id.track_no_tv);//运单号
        mTrackNoteTv = (TextView) view.findViewById(R.id.track_note_tv);//备注


        countTv = (TextView) view.findViewById(R.id.dialog_count_tv);//数量

        mActionBtn = (Button) view.findViewById(R.id.dialog_action);//操作按钮
        mActionBtn.setOnClickListener(this);
        mActionBtn.setBackground(HelpUtils.getBgDrawable(1));


        mActiveRg = (RadioGroup) view.findViewById(R.id.radio_group);
        // Puts the list for the new state into slot 2 and shows factoryLayout only in state 2. It
        // loads data only when that list is empty: state 2 fetches categories if field 0 has none,
        // and state 1 fetches accessories. It then rebinds field 2's dropdown.
        mActiveRg.setOnCheckedChangeListener((group, checkedId) -> {
            mActiveState = checkedId == R.id.radiobtn_yes ? 2 : 1;
            List<BaseListAdapter.IdNameItem> datas = (mActiveState == 1 ? mTypes : mPartsNames);
            mIdNames.set(2, datas);
            factoryLayout.setVisibility(mActiveState == 2 ? View.VISIBLE : View.GONE);
            if (datas.size() <= 0) {
                if (checkedId == R.id.radiobtn_yes) {
                    if (mIdNames.get(0).size() <= 0) {
                        getPartsType();
                    }
                } else {
                    getAccessory();
                }
            }
            autoCompleteEditTexts.get(2).setAutoCompleteList(datas);

        });

        // Depends on the first radio child being the state-2 button and the second the state-1
        // button. check notifies the listener above when the checked id changes, which loads the
        // matching list.
        if (2 == mActiveState) {
            mActiveRg.check(mActiveRg.getChildAt(0).getId());
            factoryLayout.setVisibility(View.VISIBLE);
        } else if (1 == mActiveState) {
            mActiveRg.check(mActiveRg.getChildAt(1).getId());
            factoryLayout.setVisibility(View.GONE);
        } else {
            mActiveRg.clearCheck();
            factoryLayout.setVisibility(View.GONE);
        }


        // Unless the order's isOks or isSky is true, every child is disabled, so the user cannot
        // change the state set above.
        if (mOrder == null || !(mOrder.isOks() || mOrder.isSky())) {
            mActiveRg.setEnabled(false);
            mActiveRg.setClickable(false);
            for (int i = 0; i < mActiveRg.getChildCount(); i++) {
                mActiveRg.getChildAt(i).setEnabled(false);
            }
        }

        return view;
    }

    /**
     * Opens the search screen with type 1, a model carrying the order's brand and machine type,
     * and the order itself; the pick returns with request code 10.
     */
    private void startSearch() {
        Intent intent = new Intent(getContext(), SearchActivity.class);
        intent.putExtra(SearchManager.QUERY, "");
        Common.showLog("SearchActivity 这是order点进来111");
        intent.putExtra(SearchHistoryFragment.ARGS_TYPE, 1);
        intent.putExtra(SearchHistoryFragment.ARGS_SKYMODEL, generateModel());
        intent.putExtra("ORDER", mOrder);
        startActivityForResult(intent, 10);
    }

    /**
     * Uses empty strings in place of missing brand or type. With no order both fields keep the
     * model's defaults.
     */
    private SkyClassModel generateModel() {
        SkyClassModel skyModel = new SkyClassModel();
        if (null != mOrder) {
            skyModel.brand = TextUtils.isEmpty(mOrder.getMachinebrand()) ? "" : mOrder.getMachinebrand();
            skyModel.machinetype = TextUtils.isEmpty(mOrder.getMachinetype()) ? "" : mOrder.getMachinetype();
        }
        return skyModel;
    }

    /**
     * Adds the add tile only while the grid has fewer than six children. The tag "photo" lets
     * removePhotoView find it. Tapping asks the picker for at most 6 - mCount pictures, so with
     * two photos it allows four.
     */
    private void addPhotoView() {
        if (6 - mGridLayout.getChildCount() > 0) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.item_image, null, false);
            view.setOnClickListener(v ->
                    CameraUtils.goSelectPictureForResult(GetPartsFragment.this, mOrderNo, 1, 6 - mCount, REQUEST_CODE));
            ImageView imgIv = (ImageView) view.findViewById(R.id.item_image);
            imgIv.setImageResource(R.drawable.selector_ic_add);
            View deleteItem = view.findViewById(R.id.delete_item);
            deleteItem.setVisibility(View.GONE);
            view.setTag("photo");
            mGridLayout.addView(view);
            GridLayout.LayoutParams layoutParams = (GridLayout.LayoutParams) view.getLayoutParams();
            // Layout params exist only after addView, so sizing comes after it; with mGridWidth
            // 900 each tile is 300 by 300.
            layoutParams.width = layoutParams.height = mGridWidth / 3;
            view.setLayoutParams(layoutParams);
        }
    }

    /**
     * Does nothing once mCount reaches six. Otherwise it counts the photo, keeps it in mPicItems
     * for submission and adds a tile for it.
     */
    private void addPicture(final OrderPicManager.OrderPicItem item) {
        if (6 - mCount > 0) {
            mCount++;
            mPicItems.add(item);
            View view = LayoutInflater.from(getContext()).inflate(R.layout.item_image, null, false);
            view.setOnClickListener(v -> {
                Intent intent = new Intent(getContext(), PictureBrowserActivity.class);
                // The index is looked up at click time, so it stays right after earlier photos are
                // deleted.
                intent.putExtra("paths", (Serializable) mPicItems);
                intent.putExtra("paths_id", mPicItems.indexOf(item));
                intent.putExtra("picture_mode", 1);
                startActivity(intent);
            });
            ImageView imgIv = (ImageView) view.findViewById(R.id.item_image);
            ImageLoader.getInstance().displayImage("file://" + item.getLocalPath(), imgIv, YXGApp.mOptions);
            View deleteItem = view.findViewById(R.id.delete_item);
            // Deleting undoes the count and the list entry, then takes the add tile off and puts
            // it back, so exactly one add tile stays at the end.
            deleteItem.setOnClickListener(v -> {
                mGridLayout.removeView(view);
                mCount--;
                mPicItems.remove(item);
                removePhotoView();
                addPhotoView();//+
            });
            mGridLayout.addView(view);
            GridLayout.LayoutParams layoutParams = (GridLayout.LayoutParams) view.getLayoutParams();
            layoutParams.width = layoutParams.height = mGridLayout.getWidth() / 3;
            view.setLayoutParams(layoutParams);
        }
    }

    private void removePhotoView() {
        View view = mGridLayout.findViewWithTag("photo");
        if (null != view) {
            mGridLayout.removeView(view);
        }
    }

    /**
     * Watches one field by index. When its trimmed text becomes empty, the selection for that
     * field is dropped and clearNext runs.
     */
    public class MyTextWatcher implements TextWatcher {
        public int mType;

        public MyTextWatcher(int type) {
            this.mType = type;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }


        @Override
        public void afterTextChanged(Editable s) {
            LogUtils.LOGD(TAG, mType + " editText afterTextChanged s = " + s.toString());
            if ("".equals(s.toString().trim())) {
                mSelectedItems.set(mType, null);
                clearNext(mType);
                // Clearing the sub-category field refetches part names without a sub-category, but
                // only when its last text was non-empty, so repeated empty edits do not refetch.
                if (mType == 1 && !lastContent.equals(s.toString().trim())) {
                    getPartsName();
                }
            }

            // Remembers the sub-category field's trimmed text after each edit, for the comparison
            // above.
            if (mType == 1) {
                lastContent = s.toString().trim();
            }
        }
    }

    /**
     * The loop stops before index 2: type 0 clears only field 1, and types 1 and 2 clear nothing.
     * Setting field 1's text to empty also fires its own watcher, which nulls its selection again.
     */
    private void clearNext(int type) {
        for (int i = type + 1; i < 2; i++) {
            mSelectedItems.set(i, null);
            autoCompleteEditTexts.get(i).setText("");
            autoCompleteEditTexts.get(i).setAutoCompleteList(new ArrayList<>());//强制清空
        }
    }

    public String lastContent = "";
    private TextWatcher textWatcher = new TextWatcher() {


        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };


    /**
     * Fetches accessories for the order, filtered by the chosen machine's version if there is one.
     * Success fills slot 2 through initData; failure only shows a toast.
     */
    private void getAccessory() {
        String version = mMachineModel == null ? null : mMachineModel.version;
        Network.getInstance().getAllAccessory2(mOrderNo, version, null, new StringCallback() {
            @Override
            public void onSuccess(String jsonObject) {
                LogUtils.LOGD(TAG, "getAllAccessory2 onSuccess result =" + jsonObject);
                Base base = Parse.parse(jsonObject, new TypeToken<Base<List<NearByType>>>() {
                }.getType());
                if (base.getRet() == 0) {
                    initData((List<NearByType>) base.getElement(), 2);
                    if (mTypes != null) {
                        int count = mTypes.size();
                    }
                }
            }

            @Override
            public void onFailure(int errCode, String msg) {
                Log.e(TAG, "getAllAccessory2 onFailure msg=" + msg);
                Toast.makeText(YXGApp.sInstance, "获取配件信息失败,请确认网络链接并重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Returns an empty list for an index past the end, so the click handler's size check simply
     * fails.
     */
    private List<BaseListAdapter.IdNameItem> getList(int type) {
        if (mIdNames.size() > type) {
            return mIdNames.get(type);
        } else {
            return new ArrayList<>();
        }
    }

    /**
     * The empty start symbol makes the dropdown match from the beginning of the input. The click
     * handler uses the row id as the index into the field's current list.
     */
    private void initAutoCompletView(final AutoCompleteEditText acetTextView, final int type) {

        acetTextView.setStartAtSymbol("");
        acetTextView.setOnItemClickListener((parent, view, position, id) -> {

            List<BaseListAdapter.IdNameItem> list = getList(type);

            // The id is a long, so it is range-checked before the int cast.
            if (list.size() > id && id >= 0) {
                BaseListAdapter.IdNameItem item = (BaseListAdapter.IdNameItem) list.get((int) id);

                // This text is non-empty, so the field's MyTextWatcher does not clear the
                // selection recorded next.
                acetTextView.setText(item.getContent());
                acetTextView.setSelection(acetTextView.getText().toString().length());

                mSelectedItems.set(type, item);
                setSelectedItem(type, (int) id);

            }
        });

        acetTextView.addTextChangedListener(new MyTextWatcher(type));

    }

    /**
     * 选中后的操作
     */
    private void setSelectedItem(int type, int position) {
        if (type > 2) {
            return;
        }

        // Later fields are cleared first, so they do not keep choices that belong to the old
        // parent.
        clearNext(type);

        if (type == 0) {//选中配件大类后 获取配件分类
            getPartsDetail();
        } else if (type == 1) {//选中配件分类后 获取配件明细
            LogUtils.LOGD(TAG, "setSelectedItem getPartsName type=" + type);
            // Empties field 2's list before the lookup, so stale names are not offered if the
            // request fails.
            initData(null, 2);
            getPartsName();
        } else if (type == 2) {

            // Field 2 only adds to mDatas, so its text is cleared for the next pick. In state 1,
            // only a NearByType is used: a package is expanded through getPackage and anything
            // else is merged; state 2 merges any item.
            autoCompleteEditTexts.get(type).setText("");
            List<BaseListAdapter.IdNameItem> list = getList(type);

            BaseListAdapter.IdNameItem item = (BaseListAdapter.IdNameItem) list.get(position);
            LogUtils.LOGD(TAG, "setSelectedItem mActiveState =" + mActiveState + ", partsItem=" + item);
            if (mActiveState == 1) {
                if (item instanceof NearByType) {
                    if (((NearByType) item).isPackage()) {
                        getPackage(item.getId());
                    } else {
                        addItem(item);
                    }
                }
            } else {
                addItem(item);
            }
        }
    }

    /**
     * Merges by id: an item whose id matches an entry already in mDatas adds to that entry's count
     * instead of adding a row. Example: an existing "1.00" plus an item counting 2 becomes "3.00",
     * and an item without a count adds 1. Items with an empty id never match and are always
     * appended.
     */
    private void addItem(BaseListAdapter.IdNameItem item) {

        int index = -1;
        for (int i = 0; i < mDatas.size(); i++) {
            BaseListAdapter.IdNameItem idNameItem = mDatas.get(i);
            if (TextUtils.isEmpty(item.getId()) || !item.getId().equals(idNameItem.getId())) {
                continue;
            }

            index = i;
            break;
        }
        LogUtils.LOGD(TAG, "addItem index=" + index + ",item=" + item);
        if (index == -1) {
            mDatas.add(item);
        } else {
            // If the matching entry is not a PartsItemAction, the cast fails, the exception is
            // printed and mDatas is left unchanged.
            try {
                PartsViewHolderAdapter.PartsItemAction action = (PartsViewHolderAdapter.PartsItemAction) mDatas.get(index);
                float count = 1;
                if (item instanceof PartsViewHolderAdapter.PartsItemAction) {
                    count = ExtensionsKt.getFloat(((PartsViewHolderAdapter.PartsItemAction) item).getCount());
                }
                count += ExtensionsKt.getFloat(action.getCount());
                action.setCount(String.format(Locale.US, "%.2f", count));

            } catch (ClassCastException e) {
                e.printStackTrace();
            }
        }
        mPartsAdapter.notifyDataSetChanged();
    }

    /**
     * Fills field 0 with categories on ret 0; failure shows a toast.
     */
    private void getPartsType() {
        Network.getInstance().getPartsType(userModel, new StringCallback() {
            @Override
            public void onSuccess(String s) {
                LogUtils.LOGD(TAG, "getPartsType onSuccess result =" + s);
                Base base = Parse.parse(s, new TypeToken<Base<List<PartsTypeModel>>>() {
                }.getType());
                if (base.getRet() == 0) {
                    initData((List<PartsTypeModel>) base.getElement(), 0);
                }
            }

            @Override
            public void onFailure(int errCode, String msg) {
                Log.e(TAG, "getPartsType onFailure msg=" + msg);
                Toast.makeText(YXGApp.sInstance, "获取配件大类失败,请确认网络链接并重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Sends the field-0 selection as a PartsTypeModel and fills field 1 on ret 0.
     */
    private void getPartsDetail() {
        Network.getInstance().getPartsDetail(userModel, (PartsTypeModel) mSelectedItems.get(0), new StringCallback() {
            @Override
            public void onSuccess(String s) {
                LogUtils.LOGD(TAG, "getPartsDetail onSuccess result =" + s);
                Base base = Parse.parse(s, new TypeToken<Base<List<PartsTypeModel>>>() {
                }.getType());
                if (base.getRet() == 0) {
                    initData((List<PartsTypeModel>) base.getElement(), 1);
                }
            }

            @Override
            public void onFailure(int errCode, String msg) {
                Log.e(TAG, "getPartsType onFailure msg=" + msg);
                Toast.makeText(YXGApp.sInstance, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Overload for lists that need no innermodel.
     */
    private <T extends BaseListAdapter.IdNameItem> void initData(List<T> list, final int type) {
        initData(list, type, null);
    }

    /**
     * Builds one JSON object per part, by class, with the first match winning. NearByType sends
     * type "1", AuxPartsNameModel sends type "2", SkyClassModel sends no type but the order's
     * machine fields, and other classes are skipped. The result is the text of the array alone,
     * and it stays empty if a JSONException is thrown.
     */
    private String getPartsJson() {
        String json = "";
        JSONObject root = new JSONObject();
        try {
            JSONArray parts = new JSONArray();
            for (BaseListAdapter.IdNameItem item : mDatas) {
                JSONObject part = new JSONObject();
                if (item instanceof NearByType) {
                    NearByType nearByType = (NearByType) item;
                    part.put("aid", nearByType.id);
                    part.put("status", nearByType.status);
                    part.put("amount", nearByType.getCount());
                    part.put("type", "1");
                    part.put("classname", nearByType.classname);
                    part.put("typename", nearByType.typename);
                    part.put("a_number", nearByType.a_number);
                    part.put("partname", nearByType.name);
                    part.put("partversion", nearByType.partversion);
                } else if (item instanceof AuxPartsNameModel) {
                    AuxPartsNameModel partsName = (AuxPartsNameModel) item;
                    String typeModel = partsName.getTypeModel();
                    if (!TextUtils.isEmpty(typeModel)) {
                        part.put("typename", typeModel);
                    }
                    part.put("materialCode", partsName.materialCode);
                    part.put("materialName", partsName.materialName);
                    part.put("materialModel", partsName.matertialModel);
                    part.put("uomcode", partsName.uomCode);
                    part.put("materialPrice", partsName.applyPrice);
                    part.put("innermodel", partsName.innermodel);
                    part.put("sn", partsName.sn);
                    part.put("amount", partsName.getCount());
                    part.put("type", "2");
                } else if (item instanceof SkyClassModel) {
                    SkyClassModel skyModel = (SkyClassModel) item;
                    part.put("aid", skyModel.id);
                    part.put("materialCode", skyModel.a_number);
                    part.put("materialName", skyModel.name);
                    part.put("amount", skyModel.getCount());
                    part.put("machinetype", mOrder != null ? mOrder.getMachinetype() : "");
                    part.put("machinebrand", mOrder != null ? mOrder.getMachinebrand() : "");
                    part.put("machineversion", mOrder != null ? mOrder.getMachineversion() : "");
                    part.put("classname", skyModel.classname);
                    part.put("typename", skyModel.typename);
                } else {
                    continue;
                }
                parts.put(part);
            }
            root.put("parts", parts);
            // Wraps the array under "parts" and reads it back, so the caller gets the array text,
            // not the object.
            json = root.get("parts").toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }


    /**
     * Returns without a request while the SN field is empty. The field-1 selection may be null
     * here, for example after the field is cleared. On ret 0 the response message is passed as
     * innermodel; otherwise it is appended to the failure toast.
     */
    private void getPartsName() {
        String prodModel = snTv.getText().toString().trim();
        if (TextUtils.isEmpty(prodModel)) {
            LogUtils.LOGD(TAG, "getPartsName prodModel isEmpty");
            return;
        }
        Network.getInstance().getPartsName(userModel, (PartsTypeModel) mSelectedItems.get(1), prodModel, new StringCallback() {
            @Override
            public void onSuccess(String s) {
                LogUtils.LOGD(TAG, "getPartsName onSuccess result =" + s);
                Base base = Parse.parse(s, new TypeToken<Base<List<AuxPartsNameModel>>>() {
                }.getType());

                if (base.getRet() == 0) {
                    initData((List<AuxPartsNameModel>) base.getElement(), 2, base.getMsg());
                } else {
                    Toast.makeText(YXGApp.sInstance, YXGApp.getIdString(R.string.batch_format_string_4217) + base.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(int errCode, String msg) {
                Log.e(TAG, "getPartsName onFailure msg=" + msg);
                Toast.makeText(YXGApp.sInstance, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * Clears the target list and rebinds the field before filling it, so a failed or empty result
     * leaves no stale suggestions. A non-null empty list shows a toast, while null, used as a
     * plain reset, does not.
     */
    private <T extends BaseListAdapter.IdNameItem> void initData(List<T> list, final int type, final String innermodel) {
        List<BaseListAdapter.IdNameItem> datas = mIdNames.get(type);
        AutoCompleteEditText editText = autoCompleteEditTexts.get(type);
        datas.clear();
        editText.setAutoCompleteList(datas);
        if (list != null && list.size() > 0) {

            // For part names in state 2, each AuxPartsNameModel gets a copy of the sub-category
            // selection, the innermodel and the current SN, which getPartsJson later sends.
            if (type == 2 && mActiveState == 2) {
                String sn = snTv.getText().toString().trim();
                for (T item : list) {
                    BaseListAdapter.IdNameItem selected = mSelectedItems.get(1);
                    //update partsname
                    if (item instanceof AuxPartsNameModel) {
                        AuxPartsNameModel modelName = (AuxPartsNameModel) item;
                        modelName.typeModel = new PartsTypeModel((PartsTypeModel) selected);
                        modelName.innermodel = innermodel;
                        modelName.sn = sn;
                    }
                }
            }

            datas.addAll(list);
            editText.setAutoCompleteList(datas);


        } else if (list != null) {
            Toast.makeText(YXGApp.sInstance, YXGApp.getIdString(R.string.batch_format_string_4212), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The reference is nulled after unregistering, so a second call skips the unregister.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mReceiver != null) {
            LocalBroadcastManager.getInstance(YXGApp.sInstance).unregisterReceiver(mReceiver);
            mReceiver = null;
        }
    }

    /**
     * Uses the same keys onCreate reads back, so the order and the radio state survive recreation.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("accessory_extra", mOrder);
        outState.putInt("state_key", mActiveState);
    }

    /**
     * Expands a package into its parts and merges each through addItem. While it loads, the submit
     * button is disabled and relabeled, and mIsLoading blocks submit.
     */
    private void getPackage(String typeid) {
        Network.getInstance().getPackageAccessory(userModel, typeid, new StringCallback() {
            @Override
            public void onSuccess(String jsonObject) {
                Base base = Parse.parse(jsonObject, new TypeToken<Base<List<NearByType>>>() {
                }.getType());
                if (base.getRet() == 0) {
                    List<NearByType> list = (List<NearByType>) base.getElement();
                    for (NearByType item : list) {
                        addItem(item);
                    }
                }
            }

            @Override
            public void onFailure(int errCode, String msg) {
                Log.e(TAG, "getPackage onFailure msg=" + msg);
                Toast.makeText(YXGApp.sInstance, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onRequestStart() {
                super.onRequestStart();
                mIsLoading = true;
                mActionBtn.setText(YXGApp.getIdString(R.string.batch_format_string_4213));
                mActionBtn.setEnabled(false);

            }

            @Override
            public void onRequestFinish() {
                super.onRequestFinish();
                mIsLoading = false;
                mActionBtn.setEnabled(true);
                mActionBtn.setText(getString(R.string.order_finish_str));
            }
        });
    }

    /**
     * Sends the memo and parts JSON. On ret 0 it stores the returned id: without photos it shows
     * success, refreshes the order when mOrderNo is set and closes; with photos it tags and hands
     * them to OrderPicManager, and the activity closes when ACTION_UPLOADED arrives.
     */
    private void addTracks(String order, String trackno, String trackmemo, String applyparts) {
        StringCallback callback = new StringCallback() {
            @Override
            public void onSuccess(String s) {

                LogUtils.LOGD(TAG, "addTracks onSuccess result =" + s);
                Base base = Parse.parse(s, new TypeToken<Base<Long>>() {
                }.getType());
                if (base.getRet() == 0) {
                    mPartsId = (long) base.getElement();
                    if (mPicItems == null || mPicItems.size() == 0) {
                        Toast.makeText(YXGApp.sInstance, YXGApp.getIdString(R.string.batch_format_string_4218), Toast.LENGTH_SHORT).show();
                        if (!TextUtils.isEmpty(mOrderNo)) {
                            HelpUtils.refreshOrder(YXGApp.sInstance, 2);
                            HelpUtils.refreshDetail(YXGApp.sInstance);
                        }
                        Activity activity = getActivity();
                        if (null != activity) {
                            activity.finish();
                        }
                    } else {
                        setPicId(mPicItems);
                        OrderPicManager.getInstance().processPics(getContext(), 2, mPicItems);
                        Toast.makeText(YXGApp.sInstance, "申请配件成功,正在上传图片...", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(YXGApp.sInstance, YXGApp.getIdString(R.string.batch_format_string_4219) + base.getMsg(), Toast.LENGTH_SHORT).show();
                    Log.e(TAG, "addTrack failed result =" + base.getMsg());
                }

                // 通知物流状态更新
                LocalBroadcastManager.getInstance(YXGApp.sInstance)
                        .sendBroadcast(new Intent("com.android.yixiuge.LogisticsStatusUpdate"));
            }

            @Override
            public void onFailure(int errCode, String msg) {
                Log.e(TAG, "addTrack onFailure msg=" + msg);
                Toast.makeText(YXGApp.sInstance, "申请配件失败,请重新申请", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onRequestStart() {
                super.onRequestStart();
                // Set before the request and cleared when it finishes, so onClick rejects a second
                // submit in the meantime.
                mIsLoading = true;
                mActionBtn.setClickable(false);
                mActionBtn.setEnabled(false);
            }

            @Override
            public void onRequestFinish() {
                super.onRequestFinish();
                mIsLoading = false;
                mActionBtn.setClickable(true);
                mActionBtn.setEnabled(true);
            }
        };

        Network network = Network.getInstance();
        // Passes "0" and "" as the two fixed arguments, the order's SN when there is an order, and
        // null for the two arguments after it.
        network.addSkyTracks(userModel, mOrder, "0", "", mOrder == null ? null : mOrder.getSn(), null, null, trackmemo, applyparts, callback);
    }

    /**
     * Copies mPartsId onto each photo, so it must run after the id is stored and before
     * processPics.
     */
    private void setPicId(List<OrderPicManager.OrderPicItem> items) {
        if (null == items) {
            return;
        }
        for (OrderPicManager.OrderPicItem item : items) {
            item.setId(mPartsId);
        }
    }


    /**
     * Falls back to the order's machine model. When there is an order, it sets orderno and sets
     * isServer to the inverse of isSky on that model. The dialog starts from the model's version,
     * or from the shown text when there is no model. A pick stores the model, shows its content,
     * refetches accessories with the new version and updates the delete icon.
     */
    private void showMachineDialog() {
        MachineTypeModel machineModel = mMachineModel;
        if (machineModel == null && mOrder != null) {
            machineModel = mOrder.getMachineModel();
        }

        //更新请求数据时 添加orderno
        if (machineModel != null && mOrder != null) {
            machineModel.orderno = mOrder.getOrderno();
            machineModel.isServer = !mOrder.isSky();
        }
        LogUtils.LOGD(TAG, "showMachineDialog mMachineModel=" + machineModel);
        HelpUtils.showMachineDialog(getActivity(), machineModel, mOrderNo,
                machineModel == null ? mMachineTv.getText().toString() : machineModel.getVersion(), model -> {
                    mMachineModel = model;
                    String machinetypeString = model.getContent();
                    mMachineTv.setText(machinetypeString);
                    getAccessory();//更新请求配件数据
                    mDeleteIv.setVisibility(!TextUtils.isEmpty(mMachineTv.getText().toString()) && null != mMachineModel ?
                            View.VISIBLE : View.GONE);
                });
    }
}
