/*
 * Common base for the app's fragments. onCreate captures the context, activity and stored user,
 * and registers an activity-result launcher that forwards to onResult. It then passes the fragment
 * arguments and the activity extras to initBundle and initActivityBundle. onCreateView builds the
 * view once through initLayout, createView, initView and initData, in that order, and keeps
 * parentView for reuse. EventBus registration is opt-in via eventBusEnable, and onReceiveMessage
 * filters Channel messages by receiver before calling onMessage.
 */
package com.cyvoro.worker.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;

import com.google.android.material.appbar.AppBarLayout;
import com.cyvoro.worker.R;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.ui.response.Channel;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.widget.LoadingDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseFragment extends Fragment {
    public String versionName, versionCode;
    /**
     * Simple class name plus a trailing space; onReceiveMessage matches receivers as substrings of
     * this value.
     */
    public String className = getClass().getSimpleName()+" ";
    public int mLayoutID; // 视图id
    public View parentView;
    public Context mContext;
    public Activity mActivity;
    public ActivityResultLauncher<Intent> getContent;
    public UserModel mUserModel;
    public LoadingDialog mDialog;
    public AppBarLayout appBarLayout;

    public BaseFragment() {
        Common.showLog(className + "new instance");
    }

    /**
     * Returns the installed package's versionCode as a string, or null if the package lookup
     * throws.
     */
    public static String getVersionCode(Context context) {
        int code = 0;
        try {
            PackageManager manager = context.getPackageManager();
            code = manager.getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return String.valueOf(code);
    }

    public static String getVersionName(Context context) {
        String name = null;
        try {
            PackageManager manager = context.getPackageManager();
            name = manager.getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return name;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // All steps share one try block, so an exception skips every later step, such as the
        // bundles, EventBus registration or version lookup, and is only printed.
        try {
            super.onCreate(savedInstanceState);
            mContext = requireContext();
            mActivity = requireActivity();
            mUserModel = CommonUtils.getUserInfo(mContext);
            // registerForActivityResult has to be called during initialization, before the
            // fragment is started, which is why it runs in onCreate.
            getContent = registerForActivityResult(
                    new BaseResult(0),
                    new ActivityResultCallback<MyResult>() {
                        @Override
                        public void onActivityResult(MyResult result) {
                            onResult(result.getRequestCode(), result.getResultCode(), result.getData());
                        }
                    });
            // Arguments are applied before activity extras, so initActivityBundle can override
            // what initBundle set.
            Bundle bun = getArguments();
            if (bun != null) initBundle(bun);
            Intent intent = mActivity.getIntent();
            if (intent != null) {
                Bundle extras = intent.getExtras();
                if (extras != null) initActivityBundle(extras);
            }
            // Subclasses returning true are registered here and unregistered in onDestroy; both
            // calls ask eventBusEnable, so it must give the same answer each time.
            if (eventBusEnable()) EventBus.getDefault().register(this);
            versionName = getVersionName(mContext);
            versionCode = getVersionCode(mContext);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // A new LoadingDialog is created on every onCreateView, even when the cached view is
            // returned.
            mDialog =new LoadingDialog(getContext(),R.style.CustomDialog,null);
            // Building happens only while no view is cached; on later calls, such as a return from
            // the back stack, the same parentView comes back and initData is not repeated.
            if (parentView == null) {
                initLayout();
                createView(inflater, container);
                initView(parentView);
                initData();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return parentView;
    }

    public boolean canScroll() {
        return false;
    }

    //if you want use EventBus.getDefault().register(this);,please override it
    public boolean eventBusEnable() {
        return false;
    }

    abstract void getFirstData();

    abstract void getNextData();

    public void initLayout() {
    }

    // 初始化一些变量
    public void initBundle(Bundle bundle) {
    }

    public void initActivityBundle(Bundle bundle) {
    }

    void initData() {
    }

    abstract View initView(View parent);

    public void onResult(int requestCode, int resultCode, Intent data) {
    }

    /**
     * Default inflation from mLayoutID, which initLayout must set first; BaseBindFragment
     * overrides this.
     */
    public void createView(LayoutInflater inflater, ViewGroup container) {
        parentView = inflater.inflate(mLayoutID, container, false);
    }

    public void onResume() {
        super.onResume();
    }

    /**
     * Finishes the host activity, and does nothing if onCreate never set mActivity.
     */
    public void finish() {
        if (mActivity != null) mActivity.finish();
    }

    @Override
    public void onDestroy() {
        if (eventBusEnable()) EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


    /**
     * onReceiveMessage接收全部消息，通过 className.contains(c.getReceiver()) 识别是否是我的消息
     * onMessage在前者接收完毕后才接收，也就是说本函数只会获得经过 className.contains(c.getReceiver())筛选的消息
     */

    public void onMessage(Channel<?> c) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveMessage(Channel c) {
        try {
            // A message passes if its receiver is a substring of className, so receiver
            // AddressFragment matches "AddressFragment ". It also passes if the receiver is
            // scan_code_result and this fragment is resumed. A null receiver makes contains throw,
            // and the catch swallows it.
            if (className.contains(c.getReceiver()) || ("scan_code_result".equals(c.getReceiver()) && this.isResumed())) {
                onMessage(c);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
