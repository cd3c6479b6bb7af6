/*
 * Shows payment lists for one payment category, chosen by the "payType" extra, which also titles
 * the toolbar and is compared against three string resources. A left tab shows the unpaid list and
 * a right tab the paid list, and dataType tracks which one is visible. Each tab click acts only
 * when the other tab is showing: it hides the current fragment, adds and shows the other, and
 * swaps the tab colors. onCreate requests storage and camera permissions before a delayed init,
 * and onResume re-runs initData when the static isNeedRefresh flag has been set.
 */
package com.cyvoro.worker.ui.activities;

import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import com.cyvoro.worker.InitClass;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.perm.PermissionManager;
import com.cyvoro.worker.ui.fragments.FragmentPayed;
import com.cyvoro.worker.ui.fragments.FragmentWorkNotPay;
import com.cyvoro.worker.ui.fragments.FragmentYajinNotPay;
import com.cyvoro.worker.utils.CameraUtils;

import java.util.Arrays;

public class EarningActivity extends NetworkActivity {


    private Toolbar mToolbar;
    private String orderID = "ceuitest1548479154789";
    /**
     * Stays null until the right tab is first clicked; the left tab hides it only when dataType is
     * 1, which is set only after it is created.
     */
    private FragmentPayed mFragmentPayed = null;
    private FragmentWorkNotPay mFragmentWorkNotPay;
    /**
     * Created once per initData and reused on tab switches, unlike the other two fragments, which
     * are rebuilt on each switch.
     */
    private FragmentYajinNotPay mFragmentYajinNotPay;
    private int dataType = 0;
    private String payType = "";
    /**
     * Public and static, so other code can set it to make this activity reload its list on the
     * next onResume; it is cleared after the reload.
     */
    public static boolean isNeedRefresh = false;

    public String getOrderID() {
        return orderID;
    }

    public void setOrderID(String orderID) {
        this.orderID = orderID;
    }



    @Override
    public void initData() {
        mFragmentYajinNotPay = new FragmentYajinNotPay();
        payType = getIntent().getStringExtra("payType");
        // mToolbar is assigned in initView, so initView must run first; payType is dereferenced
        // directly, so the extra must be set.
        mToolbar.setTitle(payType);
        // Each of the three categories starts on its unpaid list, and replace removes whatever the
        // container held, including fragments left by an earlier run from onResume. A payType
        // matching none of the three leaves the container as it was.
        if(payType.equals(YXGApp.getIdString(R.string.batch_format_string_5047))){
            mFragmentWorkNotPay = FragmentWorkNotPay.newInstance("getbalance_user");//获取待收取尾款的工单
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.fragment_container,mFragmentWorkNotPay)
                    .show(mFragmentWorkNotPay)
                    .commit();
        }else if(payType.equals(YXGApp.getIdString(R.string.batch_format_string_5048))){
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.fragment_container,mFragmentYajinNotPay)
                    .show(mFragmentYajinNotPay)
                    .commit();
        }else if (payType.equals(YXGApp.getIdString(R.string.batch_format_string_5049))){
            mFragmentWorkNotPay = FragmentWorkNotPay.newInstance("getforsale");
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.fragment_container,mFragmentWorkNotPay)
                    .show(mFragmentWorkNotPay)
                    .commit();
        }
        // Matches the unpaid fragment just shown, so the next right-tab click is the one that
        // acts.
        dataType = 0; //0:待收款页面，1：已收款页面
    }

    @Override
    public void initLayout() {
        mLayoutID = R.layout.acivity_earn;
    }

    @Override
    public void initView() {
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        // Both tab handlers below read payType and dataType, which initData sets.
        mToolbar.setNavigationOnClickListener(view -> finish());
        TextView leftTab = (TextView) findViewById(R.id.left);
        TextView rightTab = (TextView) findViewById(R.id.right);
        leftTab.setOnClickListener(v -> {
            // Left-tab clicks only act while the paid tab is showing (dataType 1). For the 5047
            // and 5049 types each such switch builds a new unpaid fragment.
            if(payType.equals(YXGApp.getIdString(R.string.batch_format_string_5047))) {
                if (dataType == 1) {
                    mFragmentWorkNotPay = FragmentWorkNotPay.newInstance("getbalance_user");//获取待收取尾款的工单
                    FragmentTransaction transaction = getSupportFragmentManager()
                            .beginTransaction();
                    // The paid fragment is hidden rather than removed; the freshly built unpaid
                    // fragment has never been added, so the check below adds it.
                    transaction.hide(mFragmentPayed);
                    if (!mFragmentWorkNotPay.isAdded()) {    // 先判断是否被add过
                        transaction.add(R.id.fragment_container, mFragmentWorkNotPay);
                    }
                    transaction.show(mFragmentWorkNotPay).commitAllowingStateLoss();
                    // The active tab gets the accent background and white text, and the inactive
                    // tab a white background and grey text.
                    leftTab.setBackgroundColor(getResources().getColor(R.color.color_accent));
                    rightTab.setTextColor(getResources().getColor(R.color.text_grey));
                    leftTab.setTextColor(getResources().getColor(R.color.white));
                    rightTab.setBackgroundColor(getResources().getColor(R.color.white));
                    dataType = 0;
                }
            }else if(payType.equals(YXGApp.getIdString(R.string.batch_format_string_5048))){
                if (dataType == 1) {
                    FragmentTransaction transaction = getSupportFragmentManager()
                            .beginTransaction();
                    transaction.hide(mFragmentPayed);
                    // This fragment was already placed by initData's replace, so normally it is
                    // only shown again here.
                    if (!mFragmentYajinNotPay.isAdded()) {    // 先判断是否被add过
                        transaction.add(R.id.fragment_container, mFragmentYajinNotPay);
                    }
                    transaction.show(mFragmentYajinNotPay).commitAllowingStateLoss();
                    leftTab.setBackgroundColor(getResources().getColor(R.color.color_accent));
                    rightTab.setTextColor(getResources().getColor(R.color.text_grey));
                    leftTab.setTextColor(getResources().getColor(R.color.white));
                    rightTab.setBackgroundColor(getResources().getColor(R.color.white));
                    dataType = 0;
                }
            }else if(payType.equals(YXGApp.getIdString(R.string.batch_format_string_5049))){
                if (dataType == 1) {
                    mFragmentWorkNotPay = FragmentWorkNotPay.newInstance("getforsale");
                    FragmentTransaction transaction = getSupportFragmentManager()
                            .beginTransaction();
                    transaction.hide(mFragmentPayed);
                    if (!mFragmentWorkNotPay.isAdded()) {    // 先判断是否被add过
                        transaction.add(R.id.fragment_container, mFragmentWorkNotPay);
                    }
                    transaction.show(mFragmentWorkNotPay).commitAllowingStateLoss();
                    leftTab.setBackgroundColor(getResources().getColor(R.color.color_accent));
                    rightTab.setTextColor(getResources().getColor(R.color.text_grey));
                    leftTab.setTextColor(getResources().getColor(R.color.white));
                    rightTab.setBackgroundColor(getResources().getColor(R.color.white));
                    dataType = 0;
                }
            }

        });
        rightTab.setOnClickListener(v -> {
            // Acts only while the unpaid list is showing, so repeated clicks on the right tab do
            // nothing.
            if (dataType == 0) {
                if(payType.equals(YXGApp.getIdString(R.string.batch_format_string_5047))) {
                    FragmentTransaction transaction = getSupportFragmentManager()
                            .beginTransaction();
                    transaction.hide(mFragmentWorkNotPay);
                    // A new paid fragment is built on each switch, using the same request name as
                    // the unpaid list; being new, it is added by the check below.
                    mFragmentPayed = FragmentPayed.newInstance(PayActivity.PAY_WORK_ORDER, "getbalance_user");//获取已经收取尾款的工单
                    if (!mFragmentPayed.isAdded()) {    // 先判断是否被add过
                        transaction.add(R.id.fragment_container, mFragmentPayed);
                    }
                    transaction.show(mFragmentPayed).commitAllowingStateLoss();

                    rightTab.setBackgroundColor(getResources().getColor(R.color.color_accent));
                    leftTab.setBackgroundColor(getResources().getColor(R.color.white));
                    leftTab.setTextColor(getResources().getColor(R.color.text_grey));
                    rightTab.setTextColor(getResources().getColor(R.color.white));
                    dataType = 1;
                }else if(payType.equals(YXGApp.getIdString(R.string.batch_format_string_5048))) {
                    FragmentTransaction transaction = getSupportFragmentManager()
                            .beginTransaction();
                    transaction.hide(mFragmentYajinNotPay);
                    // Deposit payments pass an empty request name instead.
                    mFragmentPayed = FragmentPayed.newInstance(PayActivity.PAY_YAJIN, "");
                    if (!mFragmentPayed.isAdded()) {    // 先判断是否被add过
                        transaction.add(R.id.fragment_container, mFragmentPayed);
                    }
                    transaction.show(mFragmentPayed).commitAllowingStateLoss();

                    rightTab.setBackgroundColor(getResources().getColor(R.color.color_accent));
                    leftTab.setBackgroundColor(getResources().getColor(R.color.white));
                    leftTab.setTextColor(getResources().getColor(R.color.text_grey));
                    rightTab.setTextColor(getResources().getColor(R.color.white));
                    dataType = 1;
                }
                else if(payType.equals(YXGApp.getIdString(R.string.batch_format_string_5049))){
                    FragmentTransaction transaction = getSupportFragmentManager()
                            .beginTransaction();
                    transaction.hide(mFragmentWorkNotPay);
                    // Same as the first branch, but for the getforsale list.
                    mFragmentPayed = FragmentPayed.newInstance(PayActivity.PAY_WORK_ORDER, "getforsale");
                    if (!mFragmentPayed.isAdded()) {    // 先判断是否被add过
                        transaction.add(R.id.fragment_container, mFragmentPayed);
                    }
                    transaction.show(mFragmentPayed).commitAllowingStateLoss();

                    rightTab.setBackgroundColor(getResources().getColor(R.color.color_accent));
                    leftTab.setBackgroundColor(getResources().getColor(R.color.white));
                    leftTab.setTextColor(getResources().getColor(R.color.text_grey));
                    rightTab.setTextColor(getResources().getColor(R.color.white));
                    dataType = 1;
                }
            }

        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Asks for the storage and camera permissions with a rationale. The granted value is not
        // checked, so InitClass.initStart runs 500 ms after the callback fires, on the looper of
        // the thread that created the Handler.
        PermissionManager.Companion.from(this).request(Arrays.asList(CameraUtils.STORAGE_AND_CAMERA))
                .rationale(getString(R.string.rationale_storage_camera))
                .checkPermission(granted -> {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            InitClass.initStart(mContext);
                        }
                    }, 500);
                    return null;
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // initData rebuilds the unpaid fragments and replaces the container content; the flag is
        // then cleared so later resumes do not reload again.
        if(isNeedRefresh){
            initData();
            isNeedRefresh = false;
        }
    }

}
