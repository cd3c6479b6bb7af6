/*
 * Gives a dialog fragment its shared setup: onCreate loads the signed-in user, makes a loading
 * dialog and takes the order from the arguments. onCreateView then inflates getLayout, keeps a
 * data binding when the layout has one, and hands the root view to initView. So a subclass sees
 * userModel, mDialog and order already set in initView, and dataBinding either set or null.
 */
package com.cyvoro.worker.widget.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

import com.cyvoro.worker.R;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.widget.LoadingDialog;

/**
 * Base of the app's dialogs: a subclass names its layout in getLayout and finds its views in
 * initView (and gets taps of views it gives this as click listener in onClick). A data-binding
 * layout's binding is in dataBinding. The order comes from the "ORDER" argument (unless set
 * directly), userModel is the signed-in user, and mDialog is a loading dialog for requests.
 */
public abstract class BaseDialogFragment<T extends ViewDataBinding> extends DialogFragment implements View.OnClickListener {

    protected static final String TAG = "BaseDialogFragment";
    protected OrderModel order;
    protected UserModel userModel;
    protected T dataBinding;
    protected int mMode;
    protected LoadingDialog mDialog;

    protected abstract int getLayout();

    protected abstract void initView(View view);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userModel = CommonUtils.getUserInfo(requireContext());
        mDialog = new LoadingDialog(requireContext(), R.style.CustomDialog, null);
        // Skips when order was set before onCreate; the instanceof check also covers missing
        // arguments and an "ORDER" value of another type, which leave order null.
        if (order == null && getArguments() != null && getArguments().getSerializable("ORDER") instanceof OrderModel) {
            order = (OrderModel) getArguments().getSerializable("ORDER");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // DataBindingUtil gives null for a layout without a data-binding root; the plain inflate
        // then supplies the view, and dataBinding stays null.
        dataBinding = DataBindingUtil.inflate(inflater, getLayout(), container, false);
        View view = dataBinding != null ? dataBinding.getRoot() : inflater.inflate(getLayout(), container, false);
        // initView runs before the view is returned, so it runs before onViewCreated.
        initView(view);
        return view;
    }

    public T getDataBinding() {
        return dataBinding;
    }

    @Override
    public void onClick(View v) {
    }
}
