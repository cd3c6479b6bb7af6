/*
 * Runs a form for returning old parts. initActivityBundle stores the part list, the depot bean and
 * the single-choice flag, and initView builds from them a read-only row per part, a reason
 * spinner, and a second spinner whose options depend on the reason. initData loads the logistics
 * companies, and a photo grid holds up to six pictures with a trailing "add" tile. nowSubmit sends
 * the selections with Retro; on an empty success it closes the activity and posts an EventBus
 * Channel. The rows and reason options reflect the bundle only when initActivityBundle runs before
 * initView.
 */
package com.cyvoro.worker.ui.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.gridlayout.widget.GridLayout;

import com.cyvoro.worker.ExtensionsKt;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.BaseListAdapter;
import com.cyvoro.worker.databinding.FragmentOldRevertBinding;
import com.cyvoro.worker.manager.OrderPicManager;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.PictureBrowserActivity;
import com.cyvoro.worker.ui.response.Channel;
import com.cyvoro.worker.ui.response.ListCtrl;
import com.cyvoro.worker.ui.response.ObjectCtrl;
import com.cyvoro.worker.ui.response.Organ;
import com.cyvoro.worker.ui.response.RevertItem;
import com.cyvoro.worker.ui.response.RevertResponse;
import com.cyvoro.worker.ui.response.SendCompany;
import com.cyvoro.worker.utils.CameraUtils;
import com.cyvoro.worker.utils.Common;

import com.nostra13.universalimageloader.core.ImageLoader;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

public class FragmentOldRevert extends BaseBindFragment<FragmentOldRevertBinding> {

    private TextView submit;

    private EditText wuliuNumber;     //物流单号

    private EditText returnNote;  //备注
    private AppCompatSpinner companySpinner; //物流公司

    private LinearLayout mLinearLayout;


    //配件列表

    private List<RevertItem> allItems = new ArrayList<>();


    /**
     * Matches the picture picker's result in onActivityResult to the request started from the add
     * tile.
     */
    private static final int REQUEST_CODE = 9082;


    /**
     * Supplies getLevel1, getLevel2 and getPname for the second spinner; while it is null that
     * spinner gets an empty adapter.
     */
    private RevertResponse.DepotBean bean;
    /**
     * When true, the reason with id "2" is left out, so only the reason with id "1" is offered.
     */
    private boolean isSingleChioce;

    public static FragmentOldRevert newInstance() {
        return new FragmentOldRevert();
    }

    @Override
    public void initView() {

        // The toolbar's navigation button closes the host activity, discarding anything entered.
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
        /**
         * 需要退件的二级单子
         */
        for (int i = 0; i <allItems.size() ; i++) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.recy_return_part_no_checkbox,null);
            TextView checkBox = view.findViewById(R.id.check_box);
            TextView orderNo = view.findViewById(R.id.order_no);
            TextView size = view.findViewById(R.id.size);

            checkBox.setText(allItems.get(i).getName());
            orderNo.setText(allItems.get(i).getOrderno());
            size.setText(allItems.get(i).getNums());

            mLinearLayout.addView(view);
        }

        ExtensionsKt.setSafeOnClickListener(submit, v -> {
            nowSubmit();
            return null;
        });

        mGridLayout = parentView.findViewById(R.id.parts_pictures);
        try {
            // Posting defers the work until the grid has been laid out, so getWidth is non-zero;
            // for a 900 px grid each tile becomes 300 px square.
            mGridLayout.post(() -> {
                mGridWidth = mGridLayout.getWidth();
                addPhotoView();
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A spinner starts at position 0, so when isSingleChioce is false the "2" reason is the
        // initial choice, otherwise "1" is.
        List<BaseListAdapter.IdNameItem> typeItems = new ArrayList<>();
        if (!isSingleChioce) {
            typeItems.add(new BaseListAdapter.IdNameItem("2", YXGApp.getIdString(R.string.batch_format_string_3151), false));
        }
        typeItems.add(new BaseListAdapter.IdNameItem("1", YXGApp.getIdString(R.string.batch_format_string_3152), false));
        baseBind.revertReasonSp.setAdapter(new BaseListAdapter(typeItems, getContext()));
        baseBind.revertReasonSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                List<BaseListAdapter.IdNameItem> levelItems = new ArrayList<>();
                // The choice is found by comparing the displayed label with the resource strings,
                // not by id. Reason "2" lists level2 organs and reason "1" lists level1 organs. If
                // that list is empty, one entry with an empty id is used, labelled with pname or,
                // if pname is empty, with the reason's own label.
                if (YXGApp.getIdString(R.string.batch_format_string_3151).equals(Common.checkEmpty(baseBind.revertReasonSp))) {

                    if (bean != null) {

                        if (!Common.isEmpty(bean.getLevel2())) {
                            for (Organ organ:bean.getLevel2()) {
                                levelItems.add(new BaseListAdapter.IdNameItem(organ.getId(), organ.getName(), false));
                            }
                        }else {
                            if (!TextUtils.isEmpty(bean.getPname())) {
                                levelItems.add(new BaseListAdapter.IdNameItem("", bean.getPname(), false));
                            }
                            else {
                                levelItems.add(new BaseListAdapter.IdNameItem("", Common.checkEmpty(baseBind.revertReasonSp), false));
                            }
                        }
                    }
                } else if (YXGApp.getIdString(R.string.batch_format_string_3152).equals(Common.checkEmpty(baseBind.revertReasonSp))) {
                    if (bean != null) {

                        if (!Common.isEmpty(bean.getLevel1())) {
                            for (Organ organ:bean.getLevel1()) {
                                levelItems.add(new BaseListAdapter.IdNameItem(organ.getId(), organ.getName(), false));
                            }
                        }else {
                            if (!TextUtils.isEmpty(bean.getPname())) {
                                levelItems.add(new BaseListAdapter.IdNameItem("", bean.getPname(), false));
                            }
                            else {
                                levelItems.add(new BaseListAdapter.IdNameItem("", Common.checkEmpty(baseBind.revertReasonSp), false));
                            }
                        }
                    }
                }
                // A fresh adapter on every selection resets the second spinner to its first
                // option.
                baseBind.revertReasonSp2.setAdapter(new BaseListAdapter(levelItems, getContext()));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Holds the selected pictures in the order their tiles were added; the whole list goes to the
     * picture browser.
     */
    private List<OrderPicManager.OrderPicItem> mPicItems = new ArrayList<>();
    private GridLayout mGridLayout;
    private int mGridWidth;

    /**
     * Adds the add tile only while the grid has fewer than six children, counting picture tiles.
     * With five pictures it is added as the sixth child; with six it is not. The picker is asked
     * for 6 - mCount more, e.g. 4 when two pictures exist.
     */
    private void addPhotoView() {
        if ((6 - mGridLayout.getChildCount()) > 0) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.item_image, null, false);
            view.setOnClickListener(v -> {
                CameraUtils.goSelectPictureForResult(FragmentOldRevert.this, "", 1, 6 - mCount, REQUEST_CODE);
            });
            ImageView imageView = view.findViewById(R.id.item_image);
            imageView.setImageResource(R.drawable.selector_ic_add);
            View deleteView = view.findViewById(R.id.delete_item);
            deleteView.setVisibility(View.GONE);
            // The tag lets removePhotoView find the add tile among the picture tiles.
            view.setTag("photo");
            mGridLayout.addView(view);
            GridLayout.LayoutParams layoutParams = (GridLayout.LayoutParams) view.getLayoutParams();
            layoutParams.height = layoutParams.width = mGridWidth / 3;
            view.setLayoutParams(layoutParams);
        }
    }

    /**
     * Number of picture tiles in the grid; it moves up and down with mPicItems so the six-picture
     * cap holds.
     */
    private int mCount = 0;

    /**
     * For each item with a local path, the add tile is taken out, the picture appended and the add
     * tile appended again, keeping it last. Items with an empty path are skipped.
     */
    private void addPictures(List<OrderPicManager.OrderPicItem> items) {
        if (items == null) {
            return;
        }
        for (OrderPicManager.OrderPicItem item : items) {
            if (!TextUtils.isEmpty(item.getLocalPath())) {
                removePhotoView();
                addPicture(item);
                addPhotoView();
            }
        }
    }

    private void removePhotoView() {
        View view = mGridLayout.findViewWithTag("photo");
        if (view != null) {
            mGridLayout.removeView(view);
        }
    }

    private void addPicture(OrderPicManager.OrderPicItem item) {
        // Once six pictures exist, further items are dropped without a message.
        if ((6 - mCount) > 0) {
            mCount++;
            mPicItems.add(item);
            View view = LayoutInflater.from(getContext()).inflate(R.layout.item_image, null, false);

            view.setOnClickListener(v -> {
                Intent intent = new Intent(getContext(), PictureBrowserActivity.class);
                // The full list and the tapped item's index let the browser open at that picture.
                intent.putExtra("paths", (Serializable) mPicItems);
                intent.putExtra("paths_id", mPicItems.indexOf(item));
                intent.putExtra("picture_mode", 1);
                startActivity(intent);
            });
            ImageView imageView = view.findViewById(R.id.item_image);
            //显示本地图片
            ImageLoader.getInstance().displayImage("file://" + item.getLocalPath(), imageView, YXGApp.mOptions);
            // Deleting removes the tile and its item, then removes and re-adds the add tile so
            // exactly one sits at the end, even if the grid was full before.
            view.findViewById(R.id.delete_item).setOnClickListener(v -> {
                mGridLayout.removeView(view);
                mCount--;
                mPicItems.remove(item);
                removePhotoView();
                addPhotoView();
            });
            mGridLayout.addView(view);
            GridLayout.LayoutParams layoutParams = (GridLayout.LayoutParams) view.getLayoutParams();
            // Sized from the grid's current width, which is known by now because the first tile is
            // added only after the posted layout pass.
            layoutParams.height = layoutParams.width = mGridLayout.getWidth() / 3;
            view.setLayoutParams(layoutParams);
        }
    }

    /**
     * Only parts whose isAdded is true are sent, as a Gson JSON array of ids, e.g. ["a","b"]. Both
     * reason spinners are sent by id, but the logistics company, tracking number and note are sent
     * as displayed text.
     */
    private void nowSubmit() {
        List<String> orders = new ArrayList<>();
        for (RevertItem item:allItems) {
            if (item.isAdded()) {
                orders.add(item.getId());
            }
        }
        Retro.get().oldmtlguihuan(mUserModel.getToken(), mUserModel.getUserid(), Common.checkEmptyID(baseBind.revertReasonSp),Common.checkEmptyID(baseBind.revertReasonSp2),
                Common.checkEmpty(baseBind.wuliuSpinner),Common.checkEmpty(baseBind.wuliuNumber),
                Common.checkEmpty(baseBind.returnNote), YXGApp.sGson.toJson(orders))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObjectCtrl<String>() {
                    @Override
                    public void success(String datas) {
                    }

                    @Override
                    public void nullSuccess(String datas) {
                        // Closes the form and posts a Channel addressed to "FragmentOldVerify" so
                        // any EventBus subscriber checking that receiver can react to the return.
                        mActivity.finish();
                        Channel channel = new Channel();;
                        channel.setReceiver("FragmentOldVerify");
                        EventBus.getDefault().post(channel);
                    }
                    @Override
                    public boolean showAllMsg()
                    {
                        return true;
                    }
                });
    }


    @Override
    public void initLayout() {
        mLayoutID = R.layout.fragment_old_revert;
    }

    @Override
    public void initData() {

         // The last argument is "1" when Common.isMaster() is true, otherwise an empty string.
         Retro.get().getSendCompany(mUserModel.getToken(), mUserModel.getUserid(),Common.isMaster() ? "1" : "")

                 .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

                .subscribe(new ListCtrl<SendCompany>() {
                    @Override
                    public void success(final List<SendCompany> datas) {
                        List<BaseListAdapter.IdNameItem> nameItems = new ArrayList<>();
                        // A placeholder with an empty id stays at position 0, ahead of the
                        // companies in server order.
                        nameItems.add(new BaseListAdapter.IdNameItem("", YXGApp.getIdString(R.string.batch_format_string_3156), false));
                        for (int i = 0;i < datas.size();i++)
                        {
                            nameItems.add(new BaseListAdapter.IdNameItem(datas.get(i).getId(), datas.get(i).getName(), false));
                        }
                        companySpinner.setAdapter(new BaseListAdapter(nameItems,getContext()));

                    }
                });
    }

    @Override
    public void initActivityBundle(Bundle bundle) {
        // Unchecked casts under the keys "content", "depot" and "isSingle"; this list replaces the
        // empty default one.
        allItems = (List<RevertItem>) bundle.getSerializable("content");
        bean = (RevertResponse.DepotBean) bundle.getSerializable("depot");
        isSingleChioce = bundle.getBoolean("isSingle");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Pictures are added only on RESULT_OK with a non-null "selected_picture" list; any other
        // result code for this request shows a toast.
        if (requestCode == REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                List<OrderPicManager.OrderPicItem> items = (List<OrderPicManager.OrderPicItem>) data.getSerializableExtra("selected_picture");
                if (items != null) {
                    addPictures(items);
                }
            } else {
                Toast.makeText(YXGApp.sInstance, YXGApp.getIdString(R.string.batch_format_string_3155), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
