/*
 * Base for screens that host a single fragment in R.id.fragment_container. Subclasses only supply
 * createNewFragment; initView reuses a fragment already in the container. That fragment then
 * receives forwarded activity results and may take over back presses through
 * OnBackPressedListener. When it is a FragmentWebView, the back key first steps back through its
 * web history.
 */
package com.cyvoro.worker.ui.activities;

import android.content.Intent;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.cyvoro.worker.R;
import com.cyvoro.worker.ui.TemplateFragmentActivity;
import com.cyvoro.worker.ui.fragments.FragmentWebView;
import com.cyvoro.worker.utils.LogUtils;

public abstract class BaseFragmentActivity extends RBaseActivity {
    public Fragment mBaseFragment;

    public TemplateFragmentActivity.OnBackPressedListener mBackListener = null;

    @Override
    public void initLayout() {
        mLayoutID = R.layout.activity_fragment;
    }

    /*****
     * 复用容器中已有的mBaseFragment，没有则通过createNewFragment创建并添加
     ******/
    @Override
    public void initView() {
        FragmentManager fm = getSupportFragmentManager();
        // After the activity is recreated, the fragment manager restores the old fragment, so
        // looking it up first avoids adding a second copy.
        mBaseFragment = fm.findFragmentById(R.id.fragment_container);
        if (mBaseFragment == null) {
            mBaseFragment = createNewFragment();
            // A null from createNewFragment leaves the container empty.
            if (mBaseFragment != null) {
                fm.beginTransaction()
                        .add(R.id.fragment_container, mBaseFragment)
                        .commit();
            }
        }
        // Checked for reused and new fragments alike, so a restored fragment keeps handling back
        // presses.
        if (mBaseFragment instanceof TemplateFragmentActivity.OnBackPressedListener) {
            mBackListener = (TemplateFragmentActivity.OnBackPressedListener) mBaseFragment;
        }
    }

    public abstract Fragment createNewFragment();

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (mBaseFragment != null) {
            mBaseFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void getFirstData() {

    }

    @Override
    public void getNextData() {

    }

    /*****
     * 返回事件优先交给mBackListener处理，其次弹出Fragment回退栈
     ******/
    @Override
    public void onBackPressed() {
        LogUtils.LOGD("BaseFragmentActivity", "BaseFragmentActivity onBackPressed mBackListener=" + mBackListener);
        if (mBackListener != null) {
            mBackListener.doBack();
        } else if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
        } else {
            super.onBackPressed();
        }
    }


    @Override
    public void initData() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (mBaseFragment instanceof FragmentWebView) {
            // Returning true consumes the back key so the default handling does not run; when the
            // page has no history, the key falls through as usual.
            if ((keyCode == KeyEvent.KEYCODE_BACK) && ((FragmentWebView) mBaseFragment).getWebView().canGoBack()) {
                ((FragmentWebView) mBaseFragment).getWebView().goBack();
                return true;
            } else {
                return super.onKeyDown(keyCode, event);
            }
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
