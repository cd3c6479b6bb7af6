/*
 * Lets the user view and replace three identity pictures, slots 0, 1 and 2, each backed by one of
 * userModel's idpicurl, idpicurl2 and idpicurl3. initView copies those URLs into fields, wires
 * each slot's image and add-icon to a ViewClickListener and loads the stored images. A click
 * records the slot in picType and opens SelectPicDialog with that slot's current picture. The
 * chosen picture comes back through onActivityResult and goes to CroppeActivity, and the cropped
 * file's path replaces the slot's URL in both the field and userModel. picType is the state shared
 * across these steps and is kept in the saved instance state.
 */
package com.cyvoro.worker.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.BaseListAdapter;
import com.cyvoro.worker.callback.FragmentModel;
import com.cyvoro.worker.callback.TopBarActionModel;
import com.cyvoro.worker.databinding.FragmentIdentifyPicBinding;
import com.cyvoro.worker.manager.OrderPicManager;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.model.flexiblemodel.MarkContentItem;
import com.cyvoro.worker.service.LocationService;
import com.cyvoro.worker.ui.BaseFragment;
import com.cyvoro.worker.ui.CroppeActivity;
import com.cyvoro.worker.utils.CameraUtils;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.ImageUtil;
import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.utils.ToastUtils;
import com.cyvoro.worker.widget.dialog.SelectPicDialog;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.IFlexible;

public class IdentifyPicFragment extends BaseFragment implements FlexibleAdapter.OnItemClickListener, FlexibleAdapter.OnItemLongClickListener, FlexibleAdapter.OnUpdateListener, View.OnClickListener, FragmentModel {

    private static final String TAG = LogUtils.makeLogTag(IdentifyPicFragment.class);

    private static final String ARG_PARAM2 = "param2";

    public static final String ARG_USER = "usermodel";

    public FragmentIdentifyPicBinding binding;

    private int picType;//0身份证正面，1：身份证反面，2：手持照

    /**
     * Current picture of slots 0, 1 and 2. They start as userModel's URLs and become local file
     * paths after a crop, so ViewClickListener must tell the two apart.
     */
    private String positive,negative,shouchi;

    @Override
    public int getLayout() {
        return R.layout.fragment_identify_pic;
    }

    @Override
    public TopBarActionModel getTitle() {
        return new TopBarActionModel(YXGApp.getIdString(R.string.batch_format_string_4775));
    }


    /**
     * Maps a slot to its ImageView with the same mapping as picType: 0 is positive, 1 is negative,
     * and any other value, not only 2, falls to shouchi.
     */
    private ImageView getRightImageView(int type){
        if (type == 0){
            return binding.positive;
        }else if (type == 1){
            return binding.negative;
        }else {
            return binding.shouchi;
        }
    }

    /**
     * A slot's image and its add-icon get listeners with the same type, so either one opens the
     * same dialog for that slot.
     */
    public class ViewClickListener implements View.OnClickListener{

        private int type;

        public ViewClickListener(int type){
            this.type = type;
        }

        @Override
        public void onClick(View v) {
            picType = type;
            // Starts from shouchi so that any type other than 0 or 1 reads the third slot,
            // matching getRightImageView.
            String imgUrl = shouchi;
            if (picType == 0){
                imgUrl = positive;
            }else if (picType == 1){
                imgUrl = negative;
            }
            if (!TextUtils.isEmpty(imgUrl) && !imgUrl.contains("http")) {
                imgUrl = "file://" + imgUrl;
            }
            // picType must be set before this dialog opens, because onActivityResult reads it to
            // decide which slot the returned picture belongs to.
            SelectPicDialog dialog = SelectPicDialog.getInstance(IdentifyPicFragment.this,imgUrl,true,1);
            HelpUtils.showDialog(getActivity(),dialog,"selectpic_dialog");
        }
    }

    @Override
    public void initView(View view) {
        // Returns without wiring anything if the inflated binding is of another type, leaving
        // binding null.
        if (!(dataBinding  instanceof FragmentIdentifyPicBinding)) return;
        binding = (FragmentIdentifyPicBinding) dataBinding;

        binding.positive.setOnClickListener(new ViewClickListener(0));
        binding.addPositiveIv.setOnClickListener(new ViewClickListener(0));

        binding.negative.setOnClickListener(new ViewClickListener(1));
        binding.addNegativeIv.setOnClickListener(new ViewClickListener(1));

        binding.shouchi.setOnClickListener(new ViewClickListener(2));
        binding.addShouchiIv.setOnClickListener(new ViewClickListener(2));

        // userModel must be non-null here; onCreate fills it from the ARG_USER argument when one
        // is given.
        positive = userModel.idpicurl;
        negative = userModel.idpicurl2;
        shouchi = userModel.idpicurl3;

        LogUtils.LOGD(TAG,"positive="+positive+",negative="+negative+",shouchi="+shouchi);

        loadImage(0);
        loadImage(1);
        loadImage(2);

        loadNewData(true);
    }

    /**
     * Shows the stored picture of one slot. A slot with an empty URL is skipped and keeps its
     * layout's initial visibility.
     */
    private void loadImage(final int type){
        ImageView imageView;
        String url = "";
        if (type == 0){
            imageView = binding.positive;
            url = userModel.idpicurl;
        }else if (type == 1){
            imageView = binding.negative;
            url = userModel.idpicurl2;
        }else {
            imageView = binding.shouchi;
            url = userModel.idpicurl3;
        }

        if (TextUtils.isEmpty(url)) return;

        // The listener toggles the slot image against the first child of its parent. On completion
        // the image is shown and that child is hidden; on failure or cancel it is the reverse.
        ImageLoader.getInstance().displayImage(url,imageView,YXGApp.mOptions,new ImageLoadingListener(){

            @Override
            public void onLoadingStarted(String imageUri, View view) {

            }

            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                getRightImageView(type).setVisibility(View.GONE);
                ((ViewGroup)getRightImageView(type).getParent()).getChildAt(0).setVisibility(View.VISIBLE);
            }

            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                getRightImageView(type).setVisibility(View.VISIBLE);
                ((ViewGroup)getRightImageView(type).getParent()).getChildAt(0).setVisibility(View.GONE);
            }

            @Override
            public void onLoadingCancelled(String imageUri, View view) {
                getRightImageView(type).setVisibility(View.GONE);
                ((ViewGroup)getRightImageView(type).getParent()).getChildAt(0).setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Handles three chained results, each only on RESULT_OK. Camera (2000) and gallery (1) produce
     * a file that is sent to CroppeActivity under request code 2, and the crop result (2) updates
     * the slot. The crop title joins a per-slot string chosen from picType with a common suffix
     * string.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            String path = "";
            Intent intent = new Intent(getActivity(), CroppeActivity.class);
            String name = picType == 0 ? YXGApp.getIdString(R.string.batch_format_string_4771) :  picType == 1 ? YXGApp.getIdString(R.string.batch_format_string_4772) : YXGApp.getIdString(R.string.batch_format_string_4773);
            intent.putExtra("title",name+YXGApp.getIdString(R.string.batch_format_string_4774));
            switch (requestCode) {
                case 2000://camera

                    // The camera picture is read from the temporary path; the intent data is not
                    // used in this case.
                    path = CameraUtils.getTmpPath();
                    intent.putExtra("path",path);
                    startActivityForResult(intent,2);
                    break;
                case 1://gallery
                    path = CommonUtils.getOutPicPath("", null);
                    // The picked image is first resized into a new output file. If resizing
                    // returns false, the crop screen is not opened and the pick is dropped.
                    if (ImageUtil.resizeImage(data.getData(), path)) {
                        intent.putExtra("path",path);
                        startActivityForResult(intent, 2);
                    }
                    break;
                case 2://crop
                    // The crop screen returns the cropped file path in the data extra. Storing it
                    // in the field and in userModel keeps the next dialog, and later readers of
                    // userModel, on the new picture.
                    String headImage = data.getStringExtra("data");

                    LogUtils.LOGD(TAG,"headImage= " +headImage);

                    ImageView imageView;
                    if (picType == 0){
                        imageView = binding.positive;
                        positive = headImage;
                        userModel.idpicurl = headImage;
                    }else if (picType == 1){
                        imageView = binding.negative;
                        negative = headImage;
                        userModel.idpicurl2 = headImage;
                    }else {
                        imageView = binding.shouchi;
                        shouchi = headImage;
                        userModel.idpicurl3 = headImage;
                    }

                    // The picture is set as the background and the foreground image is cleared, so
                    // an image loaded earlier by loadImage no longer covers it.
                    Drawable drawable = Drawable.createFromPath(headImage);
                    imageView.setBackgroundDrawable(drawable);
                    imageView.setImageDrawable(null);
                    imageView.setVisibility(View.VISIBLE);
                    // Tells listeners of refresh_userinfo that the user's pictures changed. It
                    // then hands the path and the slot name to OrderPicManager together with the
                    // current location.
                    LocalBroadcastManager.getInstance(YXGApp.sInstance).sendBroadcast(new Intent("com.cyvoro.worker.refresh_userinfo"));
                    OrderPicManager.getInstance().onActivityResult(getActivity(),"",headImage,name,9,false, LocationService.bdLocation);

                    break;
            }
        }
    }


    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            default:
                break;
        }
    }


    /**
     * Restores picType so that a result arriving after the fragment was recreated still goes to
     * the slot that was clicked. A user passed in the arguments replaces userModel only when it is
     * non-null.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            picType = savedInstanceState.getInt("picType", picType);
        }
        if (getArguments() != null) {
            UserModel user = (UserModel) getArguments().getSerializable(ARG_USER);
            if (user != null){
                userModel = user;
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("picType", picType);
    }

    /**
     * Only MarkContentItem rows whose model has isServer set open a detail screen, using the row's
     * itemId as the detail type and mode 1. It returns false in every case.
     */
    @Override
    public boolean onItemClick(View view, int position) {
        IFlexible flexibleItem = adapter.getItem(position);
        if (flexibleItem == null) return false;
        if (flexibleItem instanceof MarkContentItem){
            BaseListAdapter.IdNameItem item = ((MarkContentItem)flexibleItem).getModel();
            if (item == null) return false;

            if (item.isServer){
                startDetail(item.itemId,1);
            }
        }

        return false;
    }

    /**
     * Opens InfoDetailFragment through an intent built by HelpUtils.generateTypeIntent. itemId
     * becomes its ARG_TYPE and flag is passed as the mode extra.
     */
    private void startDetail(String itemId, int flag){
        Intent intent = HelpUtils.generateTypeIntent(getContext(),-1, InfoDetailFragment.class.getName());
        intent.putExtra(InfoDetailFragment.ARG_TYPE,itemId);
        intent.putExtra("mode",flag);

        startActivity(intent);
    }

    @Override
    public void onItemLongClick(int position) {
        ToastUtils.showShort("长按了item：" + position);
    }

    @Override
    public void onUpdateEmptyView(int size) {

    }

    @Override
    public void onRefresh() {
        loadNewData(true);
    }

    public void loadNewData(boolean showProgressbar) {

    }
}
