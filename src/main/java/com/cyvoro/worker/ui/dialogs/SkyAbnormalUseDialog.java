/*
 * Dialog with close and cancel buttons, both of which dismiss it, that attaches a photo picker
 * titled with the order name 300 ms after the view is created. The delayed post runs on a Handler
 * made in onViewCreated, and onDestroyView clears that Handler so the attachment cannot run once
 * the view is gone.
 */
package com.cyvoro.worker.ui.dialogs;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.cyvoro.worker.R;
import com.cyvoro.worker.databinding.DialogAbnormalUseBinding;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.model.response.HelperItem;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.fragment.PictureFragment;
import com.cyvoro.worker.ui.response.ObjectCtrl;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;

import io.reactivex.schedulers.Schedulers;

public class SkyAbnormalUseDialog extends BaseDialog<DialogAbnormalUseBinding> {
    private OrderModel mOrderModel;
    private PictureFragment lightPhotos;
    private Handler mPhotoHandler;

    public SkyAbnormalUseDialog(OrderModel mOrderModel1) {
        mOrderModel = mOrderModel1;
    }

    private void getDutyInfo() {
        Retro.get().getHelpPhoneNumber(mUserModel.getToken(), mUserModel.getUserid(), mOrderModel.getOrderno())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObjectCtrl<HelperItem>() {
                    @Override
                    public void success(HelperItem element) {
                    }
                });
    }

    @Override
    public void initLayout() {
        mLayoutID = R.layout.dialog_abnormal_use;
    }

    @Override
    public void initView(View view) {
        baseBind.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        baseBind.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Handler() binds to the calling thread's looper, here the main thread, so the delayed
        // runnable can work with fragments.
        mPhotoHandler = new Handler();
        mPhotoHandler.postDelayed(new Runnable() {

            @Override
            public void run() {
                lightPhotos = PictureFragment.getInstance(new ArrayList<>(), 0,
                        mOrderModel.getOrdername());
                // commitNow applies the replacement at once, so lightPhotos is in place when run
                // returns.
                getChildFragmentManager().beginTransaction()
                        .replace(R.id.wtf_show_photo, lightPhotos).commitNow();
            }
        }, 300);
    }

    @Override
    public void onDestroyView() {
        if (mPhotoHandler != null) {
            // A null token removes every pending callback and message, including the 300 ms
            // attachment if it has not run yet.
            mPhotoHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroyView();
    }
}
