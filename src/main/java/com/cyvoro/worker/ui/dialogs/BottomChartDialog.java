/*
 * Shows one RevertItem in a bottom sheet with its name, count and a two-choice radio group for its
 * operate flag. Toggling the group changes the item in place: 0 for makeup_yes, 1 for any other
 * choice. Submit posts two EventBus Channel messages, passes the same item to the optional
 * callback and dismisses. The constructor only stores its arguments; initView builds the content
 * and shows the sheet, and calling it again inflates a fresh layout.
 */
package com.cyvoro.worker.ui.dialogs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.cyvoro.worker.R;
import com.cyvoro.worker.databinding.DialogBottomGoodsLayoutBinding;
import com.cyvoro.worker.ui.interf.CallBack;
import com.cyvoro.worker.ui.response.Channel;
import com.cyvoro.worker.ui.response.RevertItem;

import org.greenrobot.eventbus.EventBus;

public class BottomChartDialog extends BottomSheetDialog {

    private DialogBottomGoodsLayoutBinding binding;
    private Context mContext;
    /**
     * Changed directly by the radio listener, so the caller's reference sees the new operate value
     * even with no callback set.
     */
    private RevertItem mPartsModel;
    private CallBack<RevertItem> mCallBack;

    public BottomChartDialog(@NonNull Context context, RevertItem partsModel) {
        super(context);
        this.mPartsModel = partsModel;
        this.mContext = context;
    }

    private void buildResult() {
        // Builds two Channel messages, one per receiver name, and hands each to EventBus.getDefault().k. The
        // receiver strings must match their listeners exactly.
        Channel channel = new Channel<>();
        channel.setReceiver("FragmentHasWickedChild");
        EventBus.getDefault().post(channel);
        Channel channel1 = new Channel<>();
        channel1.setReceiver("FragmentWickedRight");
        EventBus.getDefault().post(channel1);
    }

    public void setCallBack(CallBack<RevertItem> callBack) {
        this.mCallBack = callBack;
    }

    public CallBack<RevertItem> getCallBack() {
        return mCallBack;
    }

    public void initView() {
        binding = DataBindingUtil.inflate(
                LayoutInflater.from(this.mContext),
                R.layout.dialog_bottom_goods_layout,
                null,
                false);
        binding.partName.setText(mPartsModel.getName());
        binding.partNums.setText(mPartsModel.getNums());
        // operate 0 checks child 0, and any other value checks child 1 (e.g. operate 2 picks the
        // second child). The group's first two children must be the choices. The check runs before
        // the listener is attached, so it does not rewrite operate.
        binding.makeUpGroup.check(binding.makeUpGroup.getChildAt(mPartsModel.getOperate() == 0 ? 0 : 1).getId());
        binding.makeUpGroup.setOnCheckedChangeListener((group, checkedId) -> {
            // Any checked id other than makeup_yes maps to 1, so a third button would also store
            // 1.
            if (checkedId == R.id.makeup_yes) {
                mPartsModel.setOperate(0);
            } else {
                mPartsModel.setOperate(1);
            }
        });
        binding.submit.setOnClickListener(view -> {
            // The events go out before the callback runs, and both happen before dismiss.
            buildResult();
            if (this.mCallBack != null) {
                mCallBack.doSomething(this.mPartsModel);
            }
            this.dismiss();
        });
        setContentView(binding.getRoot());
        // Size the bottom sheet to the full height of the content
        binding.rootParent.post(() -> {
                    // design_bottom_sheet is the Material container view; if it is missing, the
                    // default peek height stays.
                    View bottomSheet = getWindow().findViewById(R.id.design_bottom_sheet);

                    if (bottomSheet != null) {
                        BottomSheetBehavior<View> behavior = BottomSheetBehavior.from(bottomSheet);
                        behavior.setPeekHeight(binding.rootParent.getHeight());
                    }
                }
        );
        show();
    }

}
