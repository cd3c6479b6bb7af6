/*
 * Collects the details for sending a fixed set of parts back in one shipment and submits them as a
 * single return record. The parts passed to newInstance are shown read-only. The user picks a
 * shipping company from a list loaded in initData, enters or scans a tracking number and adds up
 * to six photos in a grid. The submit button builds the record with initReturnModel and posts it
 * in nowSubmit. Local photos are stamped with the returned id and order number, then handed to
 * OrderPicManager, and other screens are notified over EventBus before the activity closes.
 */
package com.cyvoro.worker.ui.fragments;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.gridlayout.widget.GridLayout;

import com.google.gson.Gson;
import com.cyvoro.worker.ExtensionsKt;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.BaseListAdapter;
import com.cyvoro.worker.databinding.FragmentNowReturnBinding;
import com.cyvoro.worker.manager.OrderPicManager;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.CustomScannerActivity;
import com.cyvoro.worker.ui.Dev;
import com.cyvoro.worker.ui.PictureBrowserActivity;
import com.cyvoro.worker.ui.fragment.PictureFragment;
import com.cyvoro.worker.ui.response.Channel;
import com.cyvoro.worker.ui.response.ListCtrl;
import com.cyvoro.worker.ui.response.ObjectCtrl;
import com.cyvoro.worker.ui.response.ReturnPartItem;
import com.cyvoro.worker.ui.response.ReturnPartResult;
import com.cyvoro.worker.ui.response.SendCompany;
import com.cyvoro.worker.ui.response.TrackCompanyModel;
import com.cyvoro.worker.utils.CameraUtils;
import com.cyvoro.worker.utils.Common;

import com.nostra13.universalimageloader.core.ImageLoader;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

public class FragmentNowReturn extends BaseBindFragment<FragmentNowReturnBinding> {
    private AppCompatSpinner companySpinner;
    private EditText wuliuNumber;
    private EditText returnNote;
    private TextView submit;
    /**
     * Parts being returned; they are shown as rows and used to build the submitted record.
     */
    private List<ReturnPartItem> allItems = new ArrayList<>();

    private LinearLayout mLinearLayout;
    private GridLayout mGridLayout;

    /**
     * Number of photos currently in the grid, capped at six; it limits both addPicture and how
     * many more the picker may return.
     */
    private int mCount = 0;
    /**
     * Grid width captured after the first layout; each tile is a third of it, so three tiles fill
     * a row.
     */
    private int mGridWidth;

    private static final int REQUEST_CODE = 9082;

    /**
     * Photos picked into the grid, kept in display order. They get the server id only after a
     * successful submit.
     */
    private List<OrderPicManager.OrderPicItem> mPicItems = new ArrayList<>();
    private PictureFragment mPictureFragment;

    public static FragmentNowReturn newInstance(List<ReturnPartItem> list) {
        // The list reference is stored as is, before the view exists, so initView can render it
        // later.
        FragmentNowReturn fr = new FragmentNowReturn();
        fr.allItems = list;
        return fr;
    }

    @Override
    public void initLayout() {
        mLayoutID = R.layout.fragment_now_return;
    }

    @Override
    public void initView() {
        Toolbar toolbar = parentView.findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.finish();
            }
        });
        submit = parentView.findViewById(R.id.submit);
        wuliuNumber = parentView.findViewById(R.id.wuliu_number);
        returnNote = parentView.findViewById(R.id.return_note);
        companySpinner = parentView.findViewById(R.id.wuliu_spinner);
        mLinearLayout = parentView.findViewById(R.id.create_linear);

        // One read-only row per part, showing its name, order number and quantity.
        for (int i = 0; i < allItems.size(); i++) {
            View item = LayoutInflater.from(mContext).inflate(R.layout.recy_return_part_no_checkbox, null);
            TextView partName = item.findViewById(R.id.check_box);
            TextView partNo = item.findViewById(R.id.order_no);
            TextView partQuantity = item.findViewById(R.id.size);
            partName.setText(allItems.get(i).getName());
            partNo.setText(allItems.get(i).getOrderno());
            partQuantity.setText(allItems.get(i).getNums());
            mLinearLayout.addView(item);
        }


        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //返件接口
                nowSubmit();
            }
        });

        mGridLayout = parentView.findViewById(R.id.parts_pictures);

        try {
            // The width is zero until the grid has been laid out, so the first add tile is created
            // here. The listener removes itself so the tile is added only once.
            mGridLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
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
            public void onClick(View v) {
                // Request code 3000 is handled in onActivityResult, which puts the scanned code
                // into the tracking number field.
                startActivityForResult(new Intent(getActivity(), CustomScannerActivity.class), 3000);
            }
        });


        // The spinner's parent row is shown or hidden as a whole, so its label goes with it.
        // Nothing here runs if the parent is not a LinearLayout.
        if (baseBind.operType.getParent() instanceof LinearLayout) {
            if (Common.isSkyworth()) {
                ((LinearLayout) baseBind.operType.getParent()).setVisibility(View.VISIBLE);
                List<BaseListAdapter.IdNameItem> list = new ArrayList<>();
                list.add(new BaseListAdapter.IdNameItem("1", YXGApp.getIdString(R.string.batch_format_string_2551), false));
                list.add(new BaseListAdapter.IdNameItem("2", YXGApp.getIdString(R.string.batch_format_string_2552), false));
                baseBind.operType.setAdapter(new BaseListAdapter(list, getContext()));
            } else {
                ((LinearLayout) baseBind.operType.getParent()).setVisibility(View.GONE);
            }

            // This flag picks the photo UI. PictureFragment replaces the local grid, and nowSubmit
            // then sends its pictures as piclist.
            if (Dev.skyworth_upload_image) {
                baseBind.oldImage.setVisibility(View.GONE);
                baseBind.newPhoto.setVisibility(View.VISIBLE);
                mPictureFragment = PictureFragment.getInstance(null, 0, YXGApp.getIdString(R.string.batch_format_string_6762));
                getChildFragmentManager().beginTransaction().replace(R.id.new_pic_container, mPictureFragment).commit();
            } else {
                baseBind.newPhoto.setVisibility(View.GONE);
                baseBind.oldImage.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void initData() {
        Retro.get()
                .getSendCompany(mUserModel.getToken(), mUserModel.getUserid(), Common.isMaster() ? "1" : "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ListCtrl<SendCompany>() {
                    @Override
                    public void success(List<SendCompany> list) {
                        List<BaseListAdapter.IdNameItem> list1 = new ArrayList<>();
                        // Placeholder entry with an empty id comes first. nowSubmit compares the
                        // selected text with this same string to detect that no company was
                        // chosen.
                        list1.add(new BaseListAdapter.IdNameItem("", YXGApp.getIdString(R.string.batch_format_string_2553), false));
                        for (int i = 0; i < list.size(); i++) {
                            list1.add(new BaseListAdapter.IdNameItem(list.get(i).getId(), list.get(i).getName(), false));
                        }
                        BaseListAdapter adapter = new BaseListAdapter(list1, getContext());
                        companySpinner.setAdapter(adapter);
                    }
                });
    }

    /**
     * Builds the one record sent to the server. Part ids are joined with commas, so ids 11, 12 and
     * 13 become "11,12,13". The quantities are parsed as floats and summed, so "2" and "1.5" give
     * 3.5. The company field holds the selected item's display text, not its id. Photos are not
     * carried in this record.
     */
    private TrackCompanyModel initReturnModel() {
        TrackCompanyModel returnModel = new TrackCompanyModel();
        float amount = 0;
        String id = "";
        for (int i = 0; i < allItems.size(); i++) {
            if (i == allItems.size() - 1) {
                id = id + allItems.get(i).getId();
            } else {
                id = id + allItems.get(i).getId() + ",";
            }
            amount = amount + ExtensionsKt.getFloat(allItems.get(i).getNums());
        }
        returnModel.setId(id);
        returnModel.setAmount(amount);
        returnModel.setNote(returnNote.getText().toString());
        returnModel.setPiclist("");
        // The spinner is empty until initData's request succeeds. In that case the company is left
        // unset and stays null.
        if (companySpinner != null && companySpinner.getSelectedItem() instanceof BaseListAdapter.IdNameItem) {
            returnModel.setTrackcompany(((BaseListAdapter.IdNameItem) companySpinner.getSelectedItem()).getContent());
        }
        returnModel.setTrackno(wuliuNumber.getText().toString());
        returnModel.setType(1);

        return returnModel;
    }

    //立即提交生成单号，然后等待返件
    private void nowSubmit() {
        TrackCompanyModel returnModel = initReturnModel();
        // The company check runs only on the isSkyworth branch. Elsewhere the record may be sent
        // with no company or with the placeholder text.
        if (Common.isSkyworth() && (returnModel.getTrackcompany() == null || returnModel.getTrackcompany().equals(YXGApp.getIdString(R.string.batch_format_string_2553)))) {
            Common.showToast(YXGApp.getIdString(R.string.batch_format_string_2554));
            return;
        }

        String operType = "";
        if (Common.isSkyworth()) {
            operType = Common.checkEmptyID(baseBind.operType);
        }
        String piclist = "";
        if (Common.isSkyworth() && mPictureFragment != null) {
            piclist = YXGApp.sGson.toJson(mPictureFragment.getOrderPics());
        }
        // The record is sent as a JSON array holding one element. operType and piclist stay empty
        // strings outside the isSkyworth branch.
        Retro.get().returnTrack(mUserModel.getToken(), mUserModel.getUserid(), operType, piclist, new Gson().toJson(Collections.singletonList(returnModel))).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ObjectCtrl<ReturnPartResult>() {
            @Override
            public void success(ReturnPartResult returnPartResult) {
                // Local photos need the server id and order number before upload, so they are
                // stamped first and then passed on.
                setPicId(mPicItems, returnPartResult);
                OrderPicManager.getInstance().processPics(getContext(), 2, mPicItems);

                Toast.makeText(YXGApp.sInstance, "创建物流单号成功,正在上传图片...", Toast.LENGTH_SHORT).show();
                // Two events go to the FragmentReturnWait and FragmentReturnDoing receivers. These
                // are posted before the activity is closed.
                Channel channel = new Channel();
                channel.setReceiver("FragmentReturnWait");
                EventBus.getDefault().post(channel);

                Channel channel1 = new Channel();
                channel1.setReceiver("FragmentReturnDoing");
                EventBus.getDefault().post(channel1);

                getActivity().finish();
            }
        });

    }

    /**
     * Adds the tagged "add" tile only while the grid holds fewer than six views. With four photos,
     * the tile appears and the picker may return at most two more. With six, no tile is added.
     */
    private void addPhotoView() {
        if (6 - mGridLayout.getChildCount() > 0) {
            View v = LayoutInflater.from(getContext()).inflate(R.layout.item_image, null, false);
            v.setOnClickListener(view -> {
                CameraUtils.goSelectPictureForResult(FragmentNowReturn.this, "", 1, 6 - mCount, REQUEST_CODE);
            });
            ImageView imageView = v.findViewById(R.id.item_image);
            imageView.setImageResource(R.drawable.selector_ic_add);
            v.findViewById(R.id.delete_item).setVisibility(View.GONE);
            v.setTag("photo");
            mGridLayout.addView(v);
            GridLayout.LayoutParams params = (GridLayout.LayoutParams) v.getLayoutParams();
            // Uses the width captured once by the layout listener.
            params.width = params.height = mGridWidth / 3;
            v.setLayoutParams(params);
        }
    }

    /**
     * Finds the add tile by its "photo" tag. Callers remove it before adding a picture so the tile
     * can be re-added at the end of the grid.
     */
    private void removePhotoView() {
        View addView = mGridLayout.findViewWithTag("photo");
        if (addView != null) {
            mGridLayout.removeView(addView);
        }
    }

    private void addPicture(final OrderPicManager.OrderPicItem item) {
        // Pictures beyond the sixth are dropped without notice.
        if (6 - mCount > 0) {
            mCount++;
            mPicItems.add(item);
            View v = LayoutInflater.from(getContext()).inflate(R.layout.item_image, null, false);
            v.setOnClickListener(view -> {
                Intent intent = new Intent(getContext(), PictureBrowserActivity.class);
                // The browser gets the whole list plus this item's current position. indexOf is
                // resolved at click time, so it stays correct after earlier photos are deleted.
                intent.putExtra("paths", (Serializable) mPicItems);
                intent.putExtra("paths_id", mPicItems.indexOf(item));
                intent.putExtra("picture_mode", 1);
                startActivity(intent);
            });
            ImageLoader.getInstance().displayImage("file://" + item.getLocalPath(), (ImageView) v.findViewById(R.id.item_image), YXGApp.mOptions);
            // Deleting removes the view and the item, then takes out and re-adds the add tile.
            // This keeps the tile last and brings it back if the grid had been full at six.
            v.findViewById(R.id.delete_item).setOnClickListener(view -> {
                mGridLayout.removeView(v);
                mCount--;
                mPicItems.remove(item);
                removePhotoView();
                addPhotoView();
            });
            mGridLayout.addView(v);
            GridLayout.LayoutParams params = (GridLayout.LayoutParams) v.getLayoutParams();
            // Reads the live grid width here, unlike addPhotoView, which uses the width captured
            // earlier.
            params.width = params.height = mGridLayout.getWidth() / 3;
            v.setLayoutParams(params);
        }
    }

    /**
     * For each item with a local path, the add tile is taken out, the picture is appended and the
     * tile is put back, so the tile stays last. Items with an empty path are skipped.
     */
    private void addPictures(List<OrderPicManager.OrderPicItem> list) {
        if (list == null) {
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

    /**
     * Every photo gets the same return id and order number. If the id does not parse as a long,
     * that item is left without an id and the error text is shown as a toast.
     */
    private void setPicId(List<OrderPicManager.OrderPicItem> picList, ReturnPartResult returnPartResult) {
        if (picList == null) {
            return;
        }
        for (OrderPicManager.OrderPicItem item : picList) {
            try {
                item.setId(Long.parseLong(returnPartResult.getId()));
                item.setOrderNo(returnPartResult.getOrderno());
            } catch (Exception e) {
                e.printStackTrace();
                Common.showToast(e.toString());
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                // The picker returns its selection as a serializable list under
                // "selected_picture". A null list changes nothing.
                List<OrderPicManager.OrderPicItem> list = (List<OrderPicManager.OrderPicItem>) data.getSerializableExtra("selected_picture");
                if (list != null) {
                    addPictures(list);
                }
            } else {
                Toast.makeText(YXGApp.sInstance, YXGApp.getIdString(R.string.batch_format_string_2555), Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode == 3000) {
            if (resultCode == Activity.RESULT_OK) {
                String barcode = data.getStringExtra("SCAN_RESULT");
                if (!TextUtils.isEmpty(barcode)) {
                    // Writes into the same wuliu_number field that initReturnModel reads. An empty
                    // scan leaves any typed number in place.
                    baseBind.wuliuNumber.setText(barcode);
                }
            }
        }
    }
}
