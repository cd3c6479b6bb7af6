/*
 * Builds an AlertDialog around a layout that the subclass picks in initLayout by setting
 * mLayoutID. onCreate caches the context and activity, passes any arguments to initBundle, and
 * only then loads the user model. onCreateDialog inflates the layout, falling back from data
 * binding to plain inflation, finds the content, sure and cancel views, and calls initView. After
 * that it builds the dialog. Because mAlertDialog is assigned only after initView returns,
 * initView cannot use it directly.
 */
package com.cyvoro.worker.ui.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

import com.cyvoro.worker.R;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.utils.CommonUtils;

public abstract class BaseDialog<Layout extends ViewDataBinding> extends DialogFragment {
    public AlertDialog mAlertDialog;
    /**
     * -1 marks that initLayout chose no layout; only the plain-inflation fallback checks for it
     * and uses dialog_base.
     */
    public int mLayoutID = -1;

    public Button sure;
    public Button cancel;
    public UserModel mUserModel;
    public Context mContext;
    public TextView content;
    public View rootView;
    public Layout baseBind;
    public Activity mActivity;
    public int index;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = requireContext();
        mActivity = requireActivity();
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Runs before mUserModel is loaded, so initBundle overrides still see it as null.
            initBundle(bundle);
        }
        mUserModel = CommonUtils.getUserInfo(mContext);
    }

    public void initBundle(Bundle bundle) {

    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
        // initLayout must set mLayoutID here, before the inflation below reads it.
        initLayout();
        baseBind = DataBindingUtil.inflate(LayoutInflater.from(mContext), mLayoutID, null, false);

        if (baseBind != null) {
            rootView = baseBind.getRoot();
        } else {
            rootView =
                    mLayoutID == -1
                            ? LayoutInflater.from(getActivity()).inflate(R.layout.dialog_base, null)
                            : LayoutInflater.from(getActivity()).inflate(mLayoutID, null);
        }
        // content and sure may be null if the layout lacks those ids; initView must check them
        // before use.
        content = rootView.findViewById(R.id.content);
        sure = rootView.findViewById(R.id.sure);
        cancel = rootView.findViewById(R.id.cancel);
        // cancel is used without a null check, so every layout shown here needs an R.id.cancel
        // view. The listener reads mAlertDialog on click, by which time it has been assigned.
        cancel.setOnClickListener(v -> mAlertDialog.dismiss());
        // Runs before builder.setView and create, so the views are set up before the dialog
        // exists.
        initView(rootView);
        builder.setView(rootView);
        mAlertDialog = builder.create();
        return mAlertDialog;
    }

    /**
     * 初始化layout
     */
    public abstract void initLayout();

    /**
     * 初始化布局
     *
     * @param rootView rootView
     */
    public abstract void initView(View rootView);

}
