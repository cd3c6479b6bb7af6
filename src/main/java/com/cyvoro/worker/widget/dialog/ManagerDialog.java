/*
 * Shows a full-screen, title-less dialog asking whether the user is a manager. Yes records flag 1
 * through HelpUtils.isManager and stores the user info with role 2. No records flag 0 and stores
 * role 3. Close records a close through PrefHelper. Each button dismisses the dialog after its
 * step.
 */
package com.cyvoro.worker.widget.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.fragment.app.DialogFragment;

import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.callback.CCInterface;
import com.cyvoro.worker.databinding.FragmentManagerDialogBinding;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.PrefHelper;

public class ManagerDialog extends BaseDialogFragment {

    private FragmentManagerDialogBinding binding;
    private int mType;
    private String params;
    private CCInterface ccInterface;
    /**
     * The order goes into the arguments, but betweenTime, s and ccInterface are kept only in
     * fields.
     */
    public static ManagerDialog getInstance(OrderModel orderModel, String betweenTime, int s, CCInterface ccInterface) {
        ManagerDialog dialog = new ManagerDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("ORDER", orderModel);
        dialog.params = betweenTime;
        dialog.mType = s;
        dialog.ccInterface = ccInterface;
        dialog.setArguments(bundle);
        return dialog;
    }
    /**
     * Same as the four-argument form with a null CCInterface.
     */
    public static ManagerDialog getInstance(OrderModel orderModel, String betweenTime, int s) {
        return getInstance(orderModel, betweenTime, s, null);
    }

    public void setBtnEnabled(boolean enabled) {

    }

    @Override
    public void initView(View view) {
        binding = (FragmentManagerDialogBinding) dataBinding;

        binding.managerClose.setOnClickListener(view1 -> {
                PrefHelper.getInstance(getContext()).storeCloseTimes();
                dismiss();
        });

        binding.managerNo.setOnClickListener(view1 -> {
            // The role is changed before storeUserInfo, so the saved copy matches the answer
            // recorded just above.
            HelpUtils.isManager(getContext(), 0);
            userModel.role = 3;
            CommonUtils.storeUserInfo(userModel, YXGApp.sInstance);
            dismiss();
        });
        binding.managerYes.setOnClickListener(view1 -> {
            HelpUtils.isManager(getContext(), 1);
            userModel.role = 2;
            CommonUtils.storeUserInfo(userModel, YXGApp.sInstance);
            dismiss();
        });
    }

    @Override
    public android.app.Dialog onCreateDialog(Bundle savedInstanceState) {
        // Window features must be requested before the dialog gets its content, which the
        // fragment library now sets before onActivityCreated.
        android.app.Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A transparent background and full-size window let the layout draw over the whole screen.
        // This runs only after the dialog and its window exist.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run here, before onCreateDialog builds the dialog, or the style has no
        // effect.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.dialog_activity);
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_manager_dialog;
    }
}
