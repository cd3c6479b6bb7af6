/*
 * Shows an order's signature picture and lets the user draw a new one through a PaintFragment
 * dialog. The mode from the arguments decides what is offered: modes -1 and 0 show the draw button
 * and -2 shows the state text. In mode -1 a new drawing goes to the server at once through
 * commitSign, which on success finishes the host activity. The signature path is kept in
 * mSignPicPath, filled from the order or from the dialog. It is copied into an OrderModel or
 * FinishOrderModel through the ViewDataModel getModel and setModel calls, and setModel also
 * redraws the image.
 */
package com.cyvoro.worker.ui.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.google.gson.reflect.TypeToken;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.BaseListAdapter;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.data.ViewDataModel;
import com.cyvoro.worker.databinding.FragmentPaintUrlBinding;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.model.CommonModel;
import com.cyvoro.worker.model.FinishOrderModel;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.ui.BaseFragment;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.ImageUtil;
import com.cyvoro.worker.utils.LogUtils;

import java.util.List;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

public class PaintUrlFragment extends BaseFragment implements ViewDataModel {
    private final static String TAG = LogUtils.makeLogTag(PaintUrlFragment.class);
    private String mSignPicPath;
    private FragmentPaintUrlBinding paintUrlBinding;
    private int mMode;

    /**
     * Set to true once a signature commit succeeds; being static, it outlives this fragment, and
     * this class never resets it.
     */
    public static boolean isNeedClose = false;


    /**
     * Loads the order's signpic into signIv; returns early without an order or when the fragment
     * is not attached or is being removed.
     */
    private void bindData() {

        if (order == null) return;
        if (!isAdded() || isRemoving()) return;
        mSignPicPath = order.getSignpic();
        if (!TextUtils.isEmpty(mSignPicPath)) {
            ImageLoader imageLoader = ImageLoader.getInstance();
            DisplayImageOptions options = new DisplayImageOptions.Builder()
                    .cacheInMemory(true)
                    .cacheOnDisk(true).build();
            // local paths need the file:// scheme
            imageLoader.displayImage(mSignPicPath.startsWith("http") ? mSignPicPath : "file://" + mSignPicPath,
                    paintUrlBinding.signIv, options);
        }
    }

    /**
     * Sends the base64 text of the drawn bitmap together with its path; toasts use the application
     * context so they can appear even after the fragment has detached.
     */
    private void commitSign(String sign, String path) {
        StringCallback callback = new StringCallback() {
            @Override
            public void onFailure(int code, String msg) {
                Toast.makeText(YXGApp.sInstance, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(String response) {
                LogUtils.LOGD(TAG, "commitSign onSuccess result=" + response);

                Base<CommonModel> model = Parse.parse(response, new TypeToken<Base<CommonModel>>() {
                }.getType());
                // Return code 0 means accepted: the state text is shown, isNeedClose is raised and
                // the activity finishes if still attached; any other code shows the server's
                // message.
                if (model.getRet() == 0) {
                    paintUrlBinding.stateTv.setVisibility(View.VISIBLE);
                    Common.showLog("");
                    isNeedClose = true;
                    if (getActivity() != null) getActivity().finish();
                } else {
                    Toast.makeText(YXGApp.sInstance, model.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        };
        Network.getInstance().commitSign(sign, path, callback);
    }

    public static PaintUrlFragment getInstance(OrderModel item, int mode) {
        PaintUrlFragment paintUrlFragment = new PaintUrlFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("ORDER", item);
        bundle.putInt("mode", mode);
        paintUrlFragment.setArguments(bundle);
        return paintUrlFragment;
    }

    @Override
    public void initView(View v) {
        // The cast relies on layout having been set to fragment_paint_url in onCreate.
        paintUrlBinding = (FragmentPaintUrlBinding) dataBinding;
        paintUrlBinding.setMode(mMode);
        paintUrlBinding.signPaint.setOnClickListener(view -> {
            // With no order the dialog gets an empty number and uploads directly, so filePath is
            // the uploaded URL; with an order number it reports an empty path.
            String orderNo = order == null ? "" : order.getOrderno();
            HelpUtils.showDialog(getActivity(), PaintFragment.getInstance(orderNo, (bitmap, filePath) -> {
                LogUtils.LOGD(TAG, "PaintFragment filePath=" + filePath);
                mSignPicPath = filePath;
                // In mode -1 the drawing is committed right away and the draw button hidden; in
                // other modes the path is only kept for getModel.
                if (bitmap != null) {
                    paintUrlBinding.signIv.setImageBitmap(bitmap);
                    if (mMode == -1) {
                        commitSign(ImageUtil.encodeTobase64(bitmap), mSignPicPath);
                        paintUrlBinding.signPaint.setVisibility(View.GONE);
                    }
                }
            }), "paint_dialog");
        });
        bindData();
        // Runs 400 ms later on mHandler; for example mode -2 shows stateTv and hides the button,
        // mode 0 hides stateTv and shows the button, and mode 1 hides both.
        mHandler.postDelayed(() -> {
            paintUrlBinding.stateTv.setVisibility(mMode == -2 ? View.VISIBLE : View.GONE);
            paintUrlBinding.signPaint.setVisibility(mMode == -1 || mMode == 0 ? View.VISIBLE : View.GONE);
        }, 400);
    }

    public OrderModel getOrderModel(OrderModel orderModel) {
        // Writes the current path into the given OrderModel, or a new one when null, and returns
        // that object.
        if (orderModel == null) orderModel = new OrderModel();
        orderModel.setSignpic(mSignPicPath);
        return orderModel;
    }

    public FinishOrderModel getFinishOrderModel(FinishOrderModel finishOrderModel) {
        if (finishOrderModel == null) finishOrderModel = new FinishOrderModel();

        // A null mSignPicPath, as when nothing was loaded or drawn, is written through as null.
        finishOrderModel.setPaintPicUrl(mSignPicPath);
        return finishOrderModel;
    }

    @Override
    public int getStatus() {
        return 0;
    }

    @Override
    public void setStatus(int status) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // layout is assigned before super.onCreate so it is already in place during the base
        // class's setup.
        layout = R.layout.fragment_paint_url;
        super.onCreate(savedInstanceState);
        // Saved state takes priority over the arguments; a missing mode defaults to 0.
        if (savedInstanceState != null) {
            order = (OrderModel) savedInstanceState.getSerializable("ORDER");
            mMode = savedInstanceState.getInt("mode", 0);
        } else {
            Bundle bundle = getArguments();
            if (bundle != null) {
                order = (OrderModel) bundle.getSerializable("ORDER");
                mMode = bundle.getInt("mode", 0);
            }
        }
    }

    @Override
    public <T extends BaseListAdapter.IdNameItem> List<T> getData(int index) {
        return null;
    }

    @Override
    public <T extends BaseListAdapter.IdNameItem> void setData(List<T>[] result) {

    }

    @Override
    public <T extends BaseListAdapter.IdNameItem> T getModel(T dummyChild) {
        // Returns the same instance it was given after writing the signature path into it; null
        // input or any other type yields null.
        if (dummyChild == null) return null;
        if (dummyChild instanceof FinishOrderModel) {
            FinishOrderModel finishOrderModel = getFinishOrderModel((FinishOrderModel) dummyChild);
            return (T) finishOrderModel;
        } else if (dummyChild instanceof OrderModel) {
            OrderModel finishOrderModel = getOrderModel((OrderModel) dummyChild);
            return (T) finishOrderModel;
        }
        return null;
    }

    @Override
    public <T extends BaseListAdapter.IdNameItem> T setModel(T dummyChild) {
        // An OrderModel replaces the current order; a FinishOrderModel's paint URL is copied into
        // the current order's signpic, which requires an order to be set already.
        if (dummyChild instanceof OrderModel) {
            this.order = (OrderModel) dummyChild;
        } else if (dummyChild instanceof FinishOrderModel) {
            String mPaintUrl = ((FinishOrderModel) dummyChild).getPaintPicUrl();
            Log.d(TAG, "setModel paintUrl=" + mPaintUrl);
            order.setSignpic(mPaintUrl);
        }
        // The image is redrawn only while attached, since bindData needs the binding from
        // initView.
        if (isAdded())
            bindData();
        return dummyChild;
    }

    /**
     * Item changes are ignored; new data reaches this fragment only through setModel.
     */
    @Override
    public <T extends BaseListAdapter.IdNameItem> void onDataChanged(T item) {

    }
}
