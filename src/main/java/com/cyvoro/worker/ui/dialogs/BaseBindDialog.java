/*
 * Hosts a data-bound dialog whose layout id comes from the subclass through layout(). onCreate
 * loads the stored user, then passes the fragment arguments to bundle() and the host activity's
 * intent extras to activityBundle(). onCreateView inflates the layout. onViewCreated wires the
 * optional cancel and close views to dismiss, then calls initView and after that initData.
 * onResume stretches the window to full width when full() allows it. Every hook is empty here, so
 * subclasses override only the ones they need.
 */
package com.cyvoro.worker.ui.dialogs;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.cyvoro.worker.R;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.ui.interf.Contract;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.CommonUtils;

public abstract class BaseBindDialog<Layout extends ViewDataBinding>
        extends DialogFragment implements Contract.IContext, Contract.IView, Contract.IData {
    /**
     * Null when DataBindingUtil.inflate returns null; rootView then comes from plain inflation, so
     * subclasses must check it before use.
     */
    public Layout baseBind;
    public View rootView;


    public UserModel mUserModel;

    public View close;
    public View cancel;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Common.showLog(this.getClass().getSimpleName() + " onCreate");
        // Loaded before the hooks run, so bundle() and activityBundle() overrides can already read
        // mUserModel.
        mUserModel = CommonUtils.getUserInfo(requireContext());
        Bundle bundle=getArguments();
        if(bundle!=null){
            bundle(bundle);
        }
        // activity() throws if the fragment is detached, and getExtras() can be null, so
        // activityBundle overrides must accept a null bundle.
        Intent activityBundle=activity().getIntent();
        if (activityBundle!=null){
            activityBundle(activityBundle.getExtras());
        }
    }

    @Override
    public void bundle(Bundle bundle) {

    }

    @Override
    public void activityBundle(Bundle bundle) {

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both ids are optional in the layout; either view only dismisses, with no callback.
        cancel = view.findViewById(R.id.cancel);
        if (cancel != null) {
            cancel.setOnClickListener(v -> dismiss());
        }
        close = view.findViewById(R.id.close);
        if (close != null) {
            close.setOnClickListener(v -> dismiss());
        }
        // initView runs before initData, so data loading can rely on views that initView has set
        // up.
        initView(view);
        initData();
    }

    @Override
    public void initView(View view) {

    }

    @Override
    public void initData() {

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        int layout = layout();
        baseBind = DataBindingUtil.inflate(inflater, layout, container, false);
        if (baseBind != null) {
            rootView = baseBind.getRoot();
        } else {
            // Fallback for layouts without a binding root: the same layout id, inflated without
            // attaching to the container.
            rootView = inflater.inflate(layout, container, false);
        }
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // getDialog() is used without a check, so this needs the fragment shown as a dialog; width
        // becomes MATCH_PARENT and height stays WRAP_CONTENT.
        if (full()) {
            getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Override to return false and keep the platform's default dialog width.
     */
    public boolean full() {
        return true;
    }

    public abstract int layout();

    @Override
    public Context context() {
        // requireContext and requireActivity throw IllegalStateException when called while the
        // fragment is not attached.
        return requireContext();
    }

    @Override
    public FragmentActivity activity() {
        return requireActivity();
    }

    @Override
    public void getFirstData() {

    }

    @Override
    public void getNextData() {

    }
}
