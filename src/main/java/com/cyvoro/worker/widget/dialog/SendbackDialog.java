/*
 * Drives a form for returning stocked parts. The user picks a part from the inventory list
 * supplied through getInstance, chooses good or bad stock, enters a quantity, tracking number and
 * note, and may attach up to six photos. The chosen part's good and bad totals bound the quantity
 * on confirm, and confirm posts the record through Network.addTrack. When photos are attached, the
 * returned id is stamped on each one and handed to OrderPicManager, and the dialog closes only
 * when the upload broadcast registered in onCreate arrives.
 */
package com.cyvoro.worker.widget.dialog;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.gridlayout.widget.GridLayout;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.reflect.TypeToken;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.cyvoro.worker.ExtensionsKt;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.BaseListAdapter;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.databinding.DialogSendbackBinding;
import com.cyvoro.worker.manager.OrderPicManager;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.model.InventoryModel;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.network.Constant;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.CustomScannerActivity;
import com.cyvoro.worker.ui.Dev;
import com.cyvoro.worker.ui.PictureBrowserActivity;
import com.cyvoro.worker.ui.fragment.LogisticsFragment;
import com.cyvoro.worker.ui.fragment.PictureFragment;
import com.cyvoro.worker.ui.response.ListCtrl;
import com.cyvoro.worker.ui.response.SendCompany;
import com.cyvoro.worker.utils.CameraUtils;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.widget.AutoCompleteEditText;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Create instances through getInstance so inventoryModels is set, because setAutoList and the text
 * watcher iterate it with no null check.
 */
public class SendbackDialog extends BaseDialogFragment {

    private static final String TAG = LogUtils.makeLogTag(SendbackDialog.class);
    private AutoCompleteEditText mPartsNameEt;
    private TextView mTrackNoTv;
    private TextView mTrackNoteTv;
    private TextView countTv;
    private Button mActionBtn;
    private InventoryModel mInventoryModel;
    /**
     * Autocomplete entries filtered from inventoryModels for the chosen grade; item-click ids
     * index into this list, so it is rebuilt only by setAutoList.
     */
    private List<InventoryModel> mTypes = new ArrayList<>();
    /**
     * Starts as the bad-stock operation, which matches the bad radio button checked by default
     * outside the Common mode flag; sent as the operation name in addTrack.
     */
    private String mOperateName = Constant.OPERA_SEND_BAD;
    /**
     * Set by the request callbacks for the life of a request; onClick refuses a second confirm
     * while it is true.
     */
    private boolean mIsLoading = false;
    private boolean mIsGood = false;
    /**
     * Totals parsed from the selected part's newnums and inferiornums, both reset to 0 whenever no
     * part is selected.
     */
    private float mGoodCount = 0;
    private float mBadCount = 0;
    /**
     * Number of attached photos; addPicture caps it at six, and delete keeps it in step with
     * mPicItems.
     */
    private int mCount = 0;
    /**
     * Grid width captured once on first layout, used to size the add tile.
     */
    private int mGridWidth = 0;
    /**
     * Record id returned by a successful addTrack, stamped onto each picture before upload.
     */
    private long mPartsId = 0;
    private GridLayout mGridLayout;
    private LogisticsFragment.OnDataChanged mOnDataChangedListener;
    /**
     * Count text from before the latest edit, so afterTextChanged can ignore edits that leave the
     * text unchanged.
     */
    private String mLastCount;
    private List<OrderPicManager.OrderPicItem> mPicItems = new ArrayList<>();

    /**
     * Appends the add tile only while the grid holds fewer than six children. Callers remove the
     * old tile first, so with four pictures a tile is added and the picker allows 6 - 4 = 2 more;
     * with six pictures no tile appears.
     */
    private void addPhotoView() {
        if (6 - mGridLayout.getChildCount() > 0) {
            final View view = LayoutInflater.from(getContext()).inflate(R.layout.item_image, null, false);
            view.setOnClickListener(v -> {
                CameraUtils.goSelectPictureForResult(SendbackDialog.this, "", 1, 6 - mCount, REQUEST_CODE);
            });
            ((ImageView) view.findViewById(R.id.item_image)).setImageResource(R.drawable.selector_ic_add);
            view.findViewById(R.id.delete_item).setVisibility(View.GONE);
            // The tag lets removePhotoView find this tile again.
            view.setTag("photo");
            mGridLayout.addView(view);
            // LayoutParams are read after addView because the grid supplies them on add; the tile
            // becomes a square a third of the grid width, so three fit per row.
            ViewGroup.MarginLayoutParams params = (GridLayout.LayoutParams) view.getLayoutParams();
            params.height = params.width = mGridWidth / 3;
            view.setLayoutParams(params);
        }
    }

    /**
     * Adds a thumbnail with view and delete handlers. Once six pictures exist the item is dropped
     * and is not added to mPicItems.
     */
    private void addPicture(OrderPicManager.OrderPicItem item) {
        if (6 - mCount > 0) {
            mCount++;
            mPicItems.add(item);
            final View view = LayoutInflater.from(getContext()).inflate(R.layout.item_image, null, false);
            view.setOnClickListener(v -> {
                Intent intent = new Intent(getContext(), PictureBrowserActivity.class);
                // Passes the whole list plus the tapped index, looked up at click time so it
                // reflects earlier deletions, letting the browser page through all photos.
                intent.putExtra("paths", (Serializable) mPicItems);
                intent.putExtra("paths_id", mPicItems.indexOf(item));
                intent.putExtra("picture_mode", 1);
                startActivity(intent);
            });
            ImageLoader.getInstance().displayImage("file://" + item.getLocalPath(), ((ImageView) view.findViewById(R.id.item_image)), YXGApp.mOptions);
            // After removing the view and item, the add tile is taken out and put back, so it ends
            // up last and reappears if it was hidden at six pictures.
            view.findViewById(R.id.delete_item).setOnClickListener(v -> {
                mGridLayout.removeView(view);
                mCount--;
                mPicItems.remove(item);
                removePhotoView();
                addPhotoView();
            });
            mGridLayout.addView(view);
            ViewGroup.MarginLayoutParams params = (GridLayout.LayoutParams) view.getLayoutParams();
            // Sized from the grid's current width rather than mGridWidth.
            params.height = params.width = mGridLayout.getWidth() / 3;
            view.setLayoutParams(params);
        }
    }

    /**
     * Items with an empty local path are skipped. For each kept item the tile is removed, the
     * picture added, and the tile re-added, keeping the tile last. Example: with four pictures and
     * three picked, two are added and the third is dropped at six.
     */
    private void addPictures(List<OrderPicManager.OrderPicItem> paths) {
        if (paths == null) {
            return;
        }
        for (OrderPicManager.OrderPicItem item : paths) {
            if (!TextUtils.isEmpty(item.getLocalPath())) {
                removePhotoView();
                addPicture(item);
                addPhotoView();
            }
        }
    }

    /**
     * inventoryId is the selected part's aid and number is the quantity as text; the callback
     * tracks loading state and decides whether to close now or after the upload.
     */
    private void addTrack(String inventoryId, String number, String trackNo, String trackNote) {
        StringCallback callback = new StringCallback() {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                LogUtils.LOGE(TAG, "addTrack onFailure msg=" + strMsg);
            }

            @Override
            public void onRequestFinish() {
                // onRequestStart and onRequestFinish pair up: the button stays disabled and
                // mIsLoading stays true between them.
                super.onRequestFinish();
                mIsLoading = false;
                mActionBtn.setEnabled(true);
                mActionBtn.setClickable(true);
            }

            @Override
            public void onRequestStart() {
                super.onRequestStart();
                mIsLoading = true;
                mActionBtn.setEnabled(false);
                mActionBtn.setClickable(false);
            }

            @Override
            public void onSuccess(String result) {
                LogUtils.LOGD(TAG, "addTrack onSuccess result =" + result);
                // The response is parsed as Base<Long>; ret 0 means success and element carries
                // the new record id, otherwise the server message is toasted and the dialog stays
                // open.
                Base<Long> model = Parse.parse(result, new TypeToken<Base<Long>>() {
                }.getType());
                if (model.getRet() == 0) {
                    mPartsId = model.getElement();
                    // Without pictures the dialog closes at once; with pictures the upload starts
                    // and closing waits for mReceiver.
                    if (mPicItems == null || mPicItems.size() == 0) {
                        Toast.makeText(YXGApp.sInstance, YXGApp.getIdString(R.string.batch_format_string_5750), Toast.LENGTH_SHORT).show();
                        SendbackDialog.this.dismiss();
                    } else {
                        // Ids must be set before processPics so each uploaded picture is tied to
                        // the new record.
                        setPicId(mPicItems);
                        OrderPicManager.getInstance().processPics(getContext(), 2, mPicItems);
                        Toast.makeText(YXGApp.sInstance, "创建物流单号成功,正在上传图片...", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(YXGApp.sInstance, model.getMsg(), Toast.LENGTH_SHORT).show();
                }
                // Sent after every parsed response, successful or not, so listeners refresh
                // logistics status either way.
                LocalBroadcastManager.getInstance(YXGApp.sInstance).sendBroadcast(new Intent("com.android.yixiuge.LogisticsStatusUpdate"));
            }
        };
        // Under the Common mode flag, the operation type comes from operTypeSpinner and the
        // courier from the wuliu spinner's selected item; otherwise both are empty. The courier is
        // also empty while no IdNameItem is selected, for example before the company list has
        // loaded.
        String transNumber = Common.isSkyworth() ? Common.checkEmptyID(operTypeSpinner) : "";
        String kd = (Common.isSkyworth() && baseBind.wuliuSpinner.getSelectedItem() instanceof BaseListAdapter.IdNameItem) ? (((BaseListAdapter.IdNameItem) baseBind.wuliuSpinner.getSelectedItem()).getContent()) : "";
        String picJsonStr = "";
        // Picture JSON comes from PictureFragment, which exists only when the Dev upload flag
        // created it in initView; otherwise an empty string is sent.
        if (Common.isSkyworth() && mPictureFragment != null) {
            List<com.cyvoro.worker.model.FinishOrderModel.OrderPic> items = mPictureFragment.getOrderPics();
            picJsonStr = YXGApp.sGson.toJson(items);
        }

        Network.getInstance()
                .addTrack(
                        userModel, "",
                        Common.checkEmpty(partSN),
                        inventoryId,
                        kd,
                        trackNo,
                        picJsonStr,
                        number,
                        trackNote,
                        mOperateName,
                        transNumber,
                        callback
                );
    }

    /**
     * Returns the stock total for the chosen grade, floored at 0. With isCreated true it writes
     * that total into countTv when the text differs. Example: mBadCount 3 compares "3.0" with the
     * current text and sets "3.00".
     */
    private float checkFixCount(float count, boolean isCreated) {
        float number = mIsGood ? mGoodCount : mBadCount;
        if (number < 0) {
            number = 0;
        }

        boolean isEqual = ("" + number).equals(countTv.getText().toString());
        if (!isEqual && isCreated) {
            countTv.setText(String.format(Locale.US, "%.2f", number));
        }
        return number;
    }

    /**
     * Request code for the picture picker; scans use 3000.
     */
    private static final int REQUEST_CODE = 9082;

    /**
     * Stores the listener and the inventory list it returns, or an empty list when the listener is
     * null.
     */
    public static SendbackDialog getInstance(LogisticsFragment.OnDataChanged onDataChangedListener) {
        SendbackDialog dialog = new SendbackDialog();
        dialog.mOnDataChangedListener = onDataChangedListener;
        List<InventoryModel> inventoryData = dialog.mOnDataChangedListener == null ? new ArrayList<>() : dialog.mOnDataChangedListener.getInventoryData();
        dialog.inventoryModels = inventoryData;
        return dialog;
    }

    /**
     * Zeroes both totals, then parses them from the model when present. A null model therefore
     * prefills the quantity as "0.00", and a chosen part prefills its full stock for the current
     * grade.
     */
    private void getTotalCount(InventoryModel model) {
        mGoodCount = mBadCount = 0;
        if (model != null) {
            mBadCount = ExtensionsKt.getFloat(model.inferiornums);
            mGoodCount = ExtensionsKt.getFloat(model.newnums);
        }
        checkFixCount(HelpUtils.getCurrentCount(countTv), true);
    }

    @Override
    public void initView(View view) {
        // Bound first because later wiring reads baseBind.
        baseBind = DataBindingUtil.bind(view);
        RadioGroup radioGroup = view.findViewById(R.id.radio_group);
        // Switching grade updates mIsGood and the operation name, then rebuilds the list, which
        // also clears the selected part.
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            mIsGood = checkedId == R.id.radiobtn_good;
            mOperateName = mIsGood ? Constant.OPERA_SEND_GOOD : Constant.OPERA_SEND_BAD;
            setAutoList(mIsGood);
        });
        view.findViewById(R.id.minus_ib).setOnClickListener(this);
        view.findViewById(R.id.plus_ib).setOnClickListener(this);
        mPartsNameEt = (AutoCompleteEditText) view.findViewById(R.id.dialog_parts_name);

        final LinearLayout address = (LinearLayout) view.findViewById(R.id.ll_return_address);
        final TextView addressTv = (TextView) view.findViewById(R.id.tv_return_address);
        partSN = (TextView) view.findViewById(R.id.part_sn);

        mPartsNameEt.setStartAtSymbol("");
        // Bounds are checked before indexing mTypes. setContent fills the name without triggering
        // the watcher, then the return address and stock totals of the chosen part are shown.
        mPartsNameEt.setOnItemClickListener((parent, view1, position, id) -> {
            if (mTypes.size() > id && id >= 0) {
                address.setVisibility(View.VISIBLE);
                mInventoryModel = mTypes.get((int) id);
                setContent(mInventoryModel.getContent());
                addressTv.setText(mInventoryModel.part_address + " " + mInventoryModel.part_username + " " + mInventoryModel.part_mobile);
                if (mInventoryModel != null) {
                    getTotalCount(mInventoryModel);
                }
            }
        });

        // The watcher matches typed text against the full inventory list, not just the filtered
        // entries.
        mPartsNameEt.addTextChangedListener(textWatcher);
        mGridLayout = view.findViewById(R.id.parts_pictures);
        try {
            // The grid width is 0 until layout, so the first add tile waits for the first global
            // layout; the listener then removes itself so it runs once.
            mGridLayout.getViewTreeObserver().addOnGlobalLayoutListener(
                    new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            mGridWidth = mGridLayout.getWidth();
                            addPhotoView();
                            mGridLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
        baseBind.saomaIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // state records which field the scan result fills: 0 for the serial number, 1 for
                // the tracking number, as handled in onActivityResult.
                state = 0;
                startActivityForResult(new Intent(getActivity(), CustomScannerActivity.class), 3000);
            }
        });
        baseBind.saomaIv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                state = 1;
                startActivityForResult(new Intent(getActivity(), CustomScannerActivity.class), 3000);
            }
        });

        mTrackNoTv = (TextView) view.findViewById(R.id.track_no_tv);
        mTrackNoteTv = (TextView) view.findViewById(R.id.track_note_tv);
        countTv = view.findViewById(R.id.dialog_count_tv);
        mLastCount = countTv.getText().toString();
        // Only an editable count view gets this watcher. It calls checkFixCount with isCreated
        // false, which never rewrites the text, so it cannot loop.
        if (countTv instanceof EditText) {
            countTv.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    mLastCount = s.toString();
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (!s.toString().equals(mLastCount)) {
                        checkFixCount(HelpUtils.getCurrentCount(countTv), false);
                    }
                }
            });
        }

        mActionBtn = (Button) view.findViewById(R.id.confirm_btn);
        mActionBtn.setOnClickListener(this);
        // Under the Common mode flag, the courier spinner is filled asynchronously from
        // getSendCompany, with the request on the io thread and the result on the main thread. The
        // bad option is hidden, so only good stock can be returned. Checking a button fires the
        // radio listener, which builds the first list; countTv is already found by this point.
        if (Common.isSkyworth()) {
            baseBind.wuliuSpinner.setVisibility(View.VISIBLE);
            Retro.get().getSendCompany(userModel.getToken(), userModel.getUserid(), Common.isMaster() ? "1" : "")
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ListCtrl<SendCompany>() {

                        @Override
                        public void success(List<SendCompany> element) {
                            List<BaseListAdapter.IdNameItem> idNameItems = new ArrayList<>();
                            for (int i = 0; i < element.size(); i++) {
                                idNameItems.add(new BaseListAdapter.IdNameItem(element.get(i).getId(), element.get(i).getName(), false));
                            }
                            baseBind.wuliuSpinner.setAdapter(new BaseListAdapter(idNameItems, getContext()));
                        }
                    });
            radioGroup.findViewById(R.id.radiobtn_bad).setVisibility(View.GONE);
            ((RadioButton) radioGroup.findViewById(R.id.radiobtn_good)).setChecked(true);
        } else {
            baseBind.wuliuSpinner.setVisibility(View.GONE);
            ((RadioButton) radioGroup.findViewById(R.id.radiobtn_bad)).setChecked(true);
        }
        // The Dev flag chooses the PictureFragment container over the legacy photo grid.
        if (Dev.skyworth_upload_image) {
            mPictureFragment = PictureFragment.getInstance(null, 0, YXGApp.getIdString(R.string.batch_format_string_6762));
            getChildFragmentManager().beginTransaction().replace(R.id.new_pic_container, mPictureFragment).commit();
            baseBind.newPhoto.setVisibility(View.VISIBLE);
            baseBind.oldImage.setVisibility(View.GONE);
        } else {
            baseBind.newPhoto.setVisibility(View.GONE);
            baseBind.oldImage.setVisibility(View.VISIBLE);
        }

        // The operation-type row offers ids "1" and "2" under the Common mode flag and is hidden
        // otherwise; it is touched only when its parent is a LinearLayout.
        operTypeSpinner = view.findViewById(R.id.oper_type);
        if (operTypeSpinner.getParent() instanceof LinearLayout) {
            if (Common.isSkyworth()) {
                ((LinearLayout) operTypeSpinner.getParent()).setVisibility(View.VISIBLE);
                List<BaseListAdapter.IdNameItem> items = new ArrayList<>();
                items.add(new BaseListAdapter.IdNameItem("1", YXGApp.getIdString(R.string.batch_format_string_5747), false));
                items.add(new BaseListAdapter.IdNameItem("2", YXGApp.getIdString(R.string.batch_format_string_5748), false));
                operTypeSpinner.setAdapter(new BaseListAdapter(items, getContext()));
            } else {
                ((LinearLayout) operTypeSpinner.getParent()).setVisibility(View.GONE);
            }
        }
    }
    private DialogSendbackBinding baseBind;
    private List<InventoryModel> inventoryModels;

    /**
     * True only for text that parses to a positive number: "0.5" is true, while "", "0" and any
     * text that makes getFloat throw are false.
     */
    private boolean needToShow(String old) {
        if (TextUtils.isEmpty(old)) {
            return false;
        }
        try {
            return ExtensionsKt.getFloat(old) > 0;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Does nothing when no add tile is present.
     */
    private void removePhotoView() {
        View view = mGridLayout.findViewWithTag("photo");
        if (view != null) {
            mGridLayout.removeView(view);
        }
    }

    /**
     * Keeps parts whose count for the chosen grade is positive, then clears the current selection
     * in both branches; an empty result also toasts which grade has no stock.
     */
    private void setAutoList(boolean isGood) {
        mTypes.clear();
        for (InventoryModel next : inventoryModels) {
            String content = isGood ? next.newnums : next.inferiornums;
            if (needToShow(content)) {
                mTypes.add(next);
            }
        }
        mPartsNameEt.setAutoCompleteList(mTypes);
        if (mTypes.size() > 0) {
            setDefault(null);
        } else {
            setDefault(null);
            Toast.makeText(YXGApp.sInstance, String.format("没有%s库存", YXGApp.getIdString(isGood ? R.string.batch_format_string_5742 : R.string.batch_format_string_5743)), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The watcher is detached during setText so a programmatic fill does not clear mInventoryModel
     * or recurse into setDefault. content must be non-null, which setDefault ensures.
     */
    private void setContent(String content) {
        mPartsNameEt.removeTextChangedListener(textWatcher);
        mPartsNameEt.setText(content);
        //set cursor position
        mPartsNameEt.setSelection(content.length());
        mPartsNameEt.addTextChangedListener(textWatcher);
    }

    /**
     * A null model gives empty text, no selection and zero totals.
     */
    private void setDefault(InventoryModel model) {
        String name = model == null ? "" : model.getContent();
        setContent(TextUtils.isEmpty(name) ? "" : name);
        mInventoryModel = model;
        getTotalCount(mInventoryModel);
    }

    /**
     * Stamps mPartsId on every picture so the uploads attach to the record just created.
     */
    private void setPicId(List<OrderPicManager.OrderPicItem> items) {
        if (items == null) {
            return;
        }
        for (OrderPicManager.OrderPicItem item : items) {
            item.setId(mPartsId);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                List<OrderPicManager.OrderPicItem> photoes = (List<OrderPicManager.OrderPicItem>) data.getSerializableExtra("selected_picture");
                if (photoes != null) {
                    addPictures(photoes);
                }
            } else {
                Toast.makeText(YXGApp.sInstance, YXGApp.getIdString(R.string.batch_format_string_5749), Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode == 3000 && resultCode == Activity.RESULT_OK) {
            String barcode = data.getStringExtra("SCAN_RESULT");
            if (!TextUtils.isEmpty(barcode)) {
                if (state == 0) {
                    baseBind.partSn.setText(barcode);
                } else if (state == 1) {
                    baseBind.trackNoTv.setText(barcode);
                }
            }

        }
    }

    @Override
    public void onClick(View view) {
        float count = HelpUtils.getCurrentCount(countTv);
        float num = mIsGood ? mGoodCount : mBadCount;
        int id = view.getId();
        if (id == R.id.confirm_btn) {
            if (mInventoryModel == null || TextUtils.isEmpty(mInventoryModel.aid)) {
                Toast.makeText(YXGApp.sInstance, YXGApp.getIdString(R.string.batch_format_string_5745), Toast.LENGTH_SHORT).show();
                return;
            }
            if (mIsLoading) {
                Toast.makeText(YXGApp.sInstance, "正在请求服务器，请稍等...", Toast.LENGTH_SHORT).show();
                return;
            }
            String trackNo = mTrackNoTv.getText().toString();
            String trackNote = mTrackNoteTv.getText().toString();
            // Empty fields are sent as empty strings.
            trackNo = TextUtils.isEmpty(trackNo) ? "" : trackNo;
            trackNote = TextUtils.isEmpty(trackNote) ? "" : trackNote;
            if (count < 0) {
                Toast.makeText(YXGApp.sInstance, YXGApp.getIdString(R.string.batch_format_string_5746), Toast.LENGTH_SHORT).show();
            } else if (count == 0) {
                Toast.makeText(YXGApp.sInstance, "归还数量不能小于或等于0", Toast.LENGTH_SHORT).show();
            } else if (count > num) {
                Toast.makeText(YXGApp.sInstance, String.format(Locale.getDefault(), "归还数量 %1$.2f 超过库存总量:%2$.2f,请修改库存后提交", count, num), Toast.LENGTH_SHORT).show();

            } else {
                String aid = mInventoryModel == null ? null : mInventoryModel.aid;
                addTrack(aid, "" + count, trackNo, trackNote);
            }
        } else if (id == R.id.plus_ib) {
            // Plus adds 1 and writes the result; minus subtracts 1, floored at 0, so 0.5 becomes
            // "0.00".
            count += 1;
            checkFixCount(count, false);
            countTv.setText(String.format(Locale.US, "%.2f", count < 0 ? 0 : count));
        } else if (id == R.id.minus_ib) {
            count -= 1;
            countTv.setText(String.format(Locale.US, "%.2f", count < 0 ? 0 : count));
        } else {
            // Ids not handled here go to the base class.
            super.onClick(view);
        }
    }

    /**
     * Loaded in onCreate and read by initView and addTrack.
     */
    private UserModel userModel;
    private Spinner operTypeSpinner;
    private TextView partSN;
    private PictureFragment mPictureFragment;
    private int state = 0;

    /**
     * Each edit clears the selection. Text equal to any inventory part's content selects it and
     * prefills its stock, while other text resets the count to "0.00". setDefault detaches and
     * re-attaches this watcher from inside its own callback.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            mInventoryModel = null;
            for (InventoryModel model : inventoryModels) {
                if (!TextUtils.isEmpty(s) && s.toString().equals(model.getContent())) {
                    mInventoryModel = model;
                    setDefault(mInventoryModel);
                    return;
                }
            }
            countTv.setText("0.00");
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * A successful upload closes the dialog; a failed one only toasts, leaving the form open.
     */
    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if ("com.android.yixiuge.parts_pic_uploaded".equals(action)) {
                SendbackDialog.this.dismiss();

            } else if ("com.android.yixiuge.parts_pic_upload_failed".equals(action)) {
                Toast.makeText(YXGApp.sInstance, "上传失败，请稍后确认网络连接", Toast.LENGTH_SHORT).show();
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IntentFilter intentFilter = new IntentFilter("com.android.yixiuge.parts_pic_uploaded");
        intentFilter.addAction("com.android.yixiuge.parts_pic_upload_failed");
        LocalBroadcastManager.getInstance(YXGApp.sInstance).registerReceiver(mReceiver, intentFilter);

        userModel = CommonUtils.getUserInfo(getContext());
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulling the receiver after unregistering makes a second onDestroy call a no-op.
        if (mReceiver != null) {
            LocalBroadcastManager.getInstance(YXGApp.sInstance).unregisterReceiver(mReceiver);
            mReceiver = null;
        }
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_sendback;
    }
}
