/*
 * Entry screen with no layout. It fills YXGApp.imei when empty, requests the base permissions
 * through EasyPermissions under request code 1, and once they are held routes to login or
 * MainActivity. A denial, a refused rationale or a partial grant each finish the activity without
 * routing. @AfterPermissionGranted(1) lets EasyPermissions run checkBasePermission again when all
 * of code 1's permissions are granted.
 */
package com.cyvoro.worker.ui;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.push.Utils;
import com.cyvoro.worker.utils.CameraUtils;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.utils.PrefHelper;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

import java.util.List;

public class LaunchActivity extends FragmentActivity implements EasyPermissions.PermissionCallbacks, EasyPermissions.RationaleCallbacks {
    public static final String TAG_SPLASH = "splash";
    public static final String EXIST = "exist";
    public static final String TAG = LogUtils.makeLogTag(LaunchActivity.class);


    @AfterPermissionGranted(1)
    private void checkBasePermission() {
        if (CameraUtils.hasBasePermission(this)) {
            LogUtils.LOGD(TAG, "checkBasePermission 有权限，进入主界面");
            startMain();
        } else {
            // 申请权限
            EasyPermissions.requestPermissions(this, getString(R.string.rationale_base), 1, CameraUtils.BASE_PERM);
        }
    }

    private void initImeiWithId(String id) {
        // An empty id falls back to Utils.id(this); a non-empty id is kept. onCreate calls this
        // only when imei is empty, so there it always takes the Utils.id value.
        YXGApp.imei = TextUtils.isEmpty(id) ? Utils.id(this) : id;
    }

    private void startMain() {
        UserModel model = CommonUtils.getUserInfo(this);
        // When the intent carries FLAG_ACTIVITY_BROUGHT_TO_FRONT, the activity just finishes
        // without routing.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) == 0) {
            // On the first open (count 0) the user goes to login unless HelpUtils.isSky() is true.
            // After that, a logged-out user also goes to login, and only a logged-in one reaches
            // MainActivity. Each login branch finishes and returns on its own.
            if (PrefHelper.getInstance(this).getOpenTimes() == 0 && !HelpUtils.isSky()) {
                HelpUtils.startLogin(this);
                finish();
                return;
            } else if (!model.isLogin()) {
                HelpUtils.startLogin(this);
                finish();
                return;
            } else {
                Intent emptyIntent = new Intent(LaunchActivity.this, MainActivity.class);
                // When needSplash is true, MainActivity receives TAG_SPLASH true and type "2" as
                // extras.
                if (HelpUtils.needSplash(this)) {
                    emptyIntent.putExtra(LaunchActivity.TAG_SPLASH, true);
                    emptyIntent.putExtra("type", "2");
                }
                emptyIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(emptyIntent);
            }
        }
        finish();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (TextUtils.isEmpty(YXGApp.imei)) {
            initImeiWithId(YXGApp.imei);
        }
        checkBasePermission();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void onPermissionsDenied(int i, List<String> list) {
        LogUtils.LOGD(TAG, "onPermissionsDenied i=" + i + ",list.size=" + list.size());
        finish();
    }

    @Override
    public void onPermissionsGranted(int i, List<String> list) {
        LogUtils.LOGD(TAG, "onPermissionsGranted i=" + i + ",list.size=" + list.size());
        // Fewer granted permissions than BASE_PERM holds is treated as a refusal and finishes.
        // Code 127 sets the imei and restarts the base check; code 1 goes straight to startMain.
        if (list.size() < CameraUtils.BASE_PERM.length) {
            finish();
        } else {
            if (i == 127) {
                String id = YXGApp.imei;
                initImeiWithId(id);
                // 继续base流程
                checkBasePermission();
            } else if (i == 1) {
                startMain();
            }
        }
    }

    @Override
    public void onRationaleAccepted(int i) {
        LogUtils.LOGD(TAG, "onRationaleAccepted i=" + i);

    }

    @Override
    public void onRationaleDenied(int i) {
        LogUtils.LOGD(TAG, "onRationaleDenied i=" + i);
        // A refused rationale finishes without asking again.
        finish();
    }

    @Override
    public void onRequestPermissionsResult(int i, String[] strings, int[] ints) {
        super.onRequestPermissionsResult(i, strings, ints);
        EasyPermissions.onRequestPermissionsResult(i, strings, ints, this);
        // EasyPermissions has already dispatched its callbacks by this point. For code 127, the
        // imei is also set whenever the first result is a grant, even if other permissions were
        // refused.
        if (i == 127) {
            if (ints.length > 0 && ints[0] == PackageManager.PERMISSION_GRANTED) {
                String id = YXGApp.imei;
                initImeiWithId(id);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

}
