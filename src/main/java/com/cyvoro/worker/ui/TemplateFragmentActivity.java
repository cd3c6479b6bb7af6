/*
 * Hosts one content fragment chosen at launch by class name, plus an integer type code that picks
 * the toolbar title and what the toolbar action text does. onCreate reads the type, fragment class
 * name, order and other extras from the saved state or the launching intent before calling the
 * base onCreate. onSaveInstanceState writes them back under the same keys, so a recreated activity
 * rebuilds the same screen. createFragment instantiates the named class by reflection, and when
 * that fragment implements OnBackPressedListener, back presses go to it instead of the back stack.
 * Further fragments can be stacked with show, which hides the current one and adds the new one to
 * the back stack without animation, and on final destruction a logged-in user is sent back to the
 * main screen if it is not running.
 */
package com.cyvoro.worker.ui;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.callback.OnActionClicked;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.model.StatisticsModel;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.ui.cash.CashNewFragment;
import com.cyvoro.worker.ui.cash.CashPagerFragment;
import com.cyvoro.worker.ui.fragment.FinishFragment;
import com.cyvoro.worker.ui.fragment.FixSkyMsgFragment;
import com.cyvoro.worker.ui.fragment.LoginFragment;
import com.cyvoro.worker.ui.fragment.RegisterFragment;
import com.cyvoro.worker.ui.fragment.SelectDateFragment;
import com.cyvoro.worker.ui.fragment.WebviewFragment;
import com.cyvoro.worker.ui.interf.IDateFilter;
import com.cyvoro.worker.ui.response.Channel;
import com.cyvoro.worker.utils.CameraUtils;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.LogUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.Locale;

import static com.cyvoro.worker.utils.LogUtils.LOGD;

/**
 * 这是一个模板fragment,支持二级界面跳转(无切换动画)
 */

public class TemplateFragmentActivity extends BaseFragmentActivity implements View.OnClickListener,
        FixSkyMsgFragment.OnDataChangeListener {
    public static final String TAG = LogUtils.makeLogTag(TemplateFragmentActivity.class);
    //缺省
    public static final int FRAGMENT_TYPE_LOGIN = 0;
    //注册
    public static final int FRAGMENT_TYPE_REGESTER = 1;
    //我的当前工单详情
    public static final int FRAGMENT_TYPE_ORDER_DETAIL = 2;
    //设置
    public static final int FRAGMENT_TYPE_SETTINGS = 3;
    //我的技能
    public static final int FRAGMENT_TYPE_SKILLS = 4;
    //验 保
    public static final int FRAGMENT_TYPE_YANBAO = 5;
    //我的钱包
    public static final int FRAGMENT_TYPE_CASH = 6;
    //签到
    public static final int FRAGMENT_TYPE_SIGN = 7;
    //关于我们
    public static final int FRAGMENT_TYPE_ABOUTUS = 8;
    //统计表
    public static final int FRAGMENT_TYPE_STATISTICS = 9;
    //统计明细
    public static final int FRAGMENT_TYPE_STATISTICS_ITEM = 10;

    //新增工单
    public static final int FRAGMENT_TYPE_ADDORDDER = 11;
    //分派
    public static final int FRAGMENT_TYPE_DISPATCH = 12;
    //师傅
    public static final int FRAGMENT_TYPE_MASTER = 13;
    //总账
    public static final int FRAGMENT_TYPE_ACCOUNT = 14;
    /**
     * 大区管理
     */
    public static final int FRAGMENT_TYPE_MANAGER = 15;
    /**
     * 订单详情
     */
    public static final int FRAGMENT_TYPE_FIX_DETAIL = 16;
    /**
     * 大区管理师傅
     */
    public static final int FRAGMENT_TYPE_MANAGE_CARD = 17;
    /**
     * 大区管理添加师傅
     */
    public static final int FRAGMENT_TYPE_ADD_CARD = 18;
    /**
     * 大区查询故障机
     */
    public static final int FRAGMENT_TYPE_QUERYFIX = 19;
    /**
     * 推送消息助手
     */
    public static final int FRAGMENT_TYPE_FIXHELPER = 20;
    /**
     * 选择日期
     */
    public static final int FRAGMENT_TYPE_SELECTDATE = 21;
    /**
     * 门店管理
     */
    public static final int FRAGMENT_TYPE_STORE_CTRL = 22;

    /**
     * 即时转单
     */
    public static final int FRAGMENT_TYPE_NOW_RECEIVE = 23;
    /**
     * 添加采购单
     */
    public static final int FRAGMENT_TYPE_ADD_BUY = 24;
    /**
     * 配件出库
     */
    public static final int FRAGMENT_TYPE_GOODS_OUT = 25;
    /**
     * 配件领用
     */
    public static final int FRAGMENT_TYPE_GOODS_GET = 26;
    /**
     * 销售机出库
     */
    public static final int FRAGMENT_TYPE_SALE = 27;
    /**
     * The codes continue one numbering, and each must stay distinct: getTollbarTitle switches on
     * the plain int, and a duplicate value there would be a duplicate case label that does not
     * compile.
     */
    public static final int FRAGMENT_MASTER_MANAGE = 28;//管理店员
    public static final int FRAGMENT_MASTER_POSITION = 29;//师傅位置
    public static final int FRAGMENT_MASTER_LIST = 30;//师傅列表
    public static final int FRAGMENT_MASTER_SIGN = 31;//师傅签到
    public static final int FRAGMENT_MASTER_TRAVEL = 32;//发起暨行
    public static final int FRAGMENT_SHOP_PATROL = 33;//巡店
    public static final int FRAGMENT_ADD_VISIT = 34;//添加拜访点
    public static final int FRAGMENT_VISIT_LIST = 35;//拜访列表
    public static final int FRAGMENT_MAP_FILTER = 36;//地图筛选
    public static final int FRAGMENT_NEAR_SHOP = 37;//附近的五金店
    public static final int FRAGMENT_VISIT_DETAIL = 38;//拜访详情
    public static final int FRAGMENT_VISIT_DETAIL_STATIC = 39;//拜访详情
    public static final int FRAGMENT_ADD_ORDER = 40;//改装添加

    /**
     * Has no description of its own; getTollbarTitle maps it to a batch string resource.
     */
    public static final int FRAGMENT_SALE_PATROL = 41;
    /**
     * 待确认
     */
    public static final int FRAGMENT_DAI_JIESUAN = 42;
    /**
     * 已结算
     */
    public static final int FRAGMENT_YI_JIESUAN = 43;
    /**
     * 已到账
     */
    public static final int FRAGMENT_YI_DAOZHANG = 44;
    /**
     * 总收入
     */
    public static final int FRAGMENT_ZONG_SHOURU = 45;
    /**
     * 提现中
     */
    public static final int FRAGMENT_TI_XIANZHONG = 46;
    /**
     * 已提现
     */
    public static final int FRAGMENT_YI_TIXIAN = 47;
    /**
     * 申诉中
     */
    public static final int FRAGMENT_SHENSU_ZHONG = 48;
    /**
     * 分账
     */
    public static final int FRAGMENT_FENZHANG = 49;

    /**
     * Intent and saved-state keys: TAG_CLASSNAME carries the fully qualified fragment class name
     * that createFragment instantiates, and TAG_TYPE carries the int type code.
     */
    public static final String TAG_CLASSNAME = "fragment_classname";
    public static final String TAG_TYPE = "fragment_type";
    /**
     * TAG_EXTRA also prefixes the keys for mIsSelf ("ORDER_FROM") and mState ("ORDER_STATE"), so
     * changing it moves those keys too.
     */
    public static final String TAG_EXTRA = "ORDER";
    public static final String TAG_MODE = "mode";
    public static final String TAG_STATISTICS = "statistics_extra";

    /**
     * -1 means no type was supplied; getTollbarTitle treats it like the login type and shows the
     * app name.
     */
    public int type = -1;
    /**
     * Fully qualified fragment class name; it becomes null when the launching intent lacks the
     * extra, and createFragment handles that case.
     */
    public String fragmentName = "";
    /**
     * Read with default true from the saved state or intent, and written back in
     * onSaveInstanceState.
     */
    private boolean mIsSelf;
    private int mState;
    /**
     * Picks the register screen's title: "resetpwd" gives the change-password title, and any other
     * value gives the app name.
     */
    private String op;
    /**
     * Forwarded to the register screen when the action text is tapped on the login screen.
     */
    private String phone;
    private String url;
    /**
     * Feeds the title for FRAGMENT_TYPE_STATISTICS_ITEM.
     */
    private StatisticsModel statisticsModel;

    /**
     * Starts from the extras; a photo click replaces it with the content fragment's order, and the
     * action-text click passes it to an OnActionClicked fragment.
     */
    private OrderModel order;
    /**
     * Holds the last outState, or the savedInstanceState given to onCreate, and is handed to
     * startMainActivity in onDestroy.
     */
    private Bundle mSavedBundle;

    // 需要监听回退事件的fragment实现此接口
    public interface OnBackPressedListener {
        /**
         * Runs instead of any default back handling; onBackPressed neither pops nor finishes when
         * a listener is set, so the implementer must do that itself.
         */
        void doBack();
    }

    /**
     * Set in createFragment or onCreate, and cleared in onDestroy so the activity stops
     * referencing the fragment.
     */
    private OnBackPressedListener mBackListener = null;

    //允许从资源中加载矢量图
    static {
        // Runs once when the class loads, before any instance inflates its views.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    /**
     * Builds, but does not commit, a transaction that makes targetFragment visible in
     * R.id.fragment_container. A fragment not yet added is added with its class name as tag, after
     * oldFragment is hidden. One already added is shown after oldFragment is hidden. If it is
     * already added and oldFragment is null, the transaction stays empty, so a hidden target stays
     * hidden.
     */
    private FragmentTransaction switchFragment(Fragment targetFragment, Fragment oldFragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (!targetFragment.isAdded()) {
            if (oldFragment != null) {
                transaction.hide(oldFragment);
            }
            transaction.add(R.id.fragment_container, targetFragment,
                    targetFragment.getClass().getName());
        } else {
            if (oldFragment != null) {
                transaction.hide(oldFragment).show(targetFragment);
            }
        }
        return transaction;
    }

    @Override
    public Fragment createFragment() {
        // A missing class-name extra leaves fragmentName null; null and empty both yield no
        // fragment.
        if (fragmentName == null) return null;
        if (!TextUtils.isEmpty(fragmentName)) {
            try {
                // Fragment.instantiate loads the class by name and calls its public no-argument
                // constructor; a bad name or a missing constructor throws, and the catch below
                // turns that into a null result.
                Fragment fragment = Fragment.instantiate(this, fragmentName);
                // Registering here lets back presses reach the fragment as soon as it is created.
                if (fragment instanceof OnBackPressedListener) {
                    mBackListener = (OnBackPressedListener) fragment;
                }
                return fragment;
            } catch (Exception e) {
                return null;
            }
        }
        return null;
    }

    @Override
    public String getTollbarTitle() {
        // Title chosen by type; codes not listed, such as 21 (select date) and 44, fall out of the
        // switch to the app name.
        switch (type) {

            case FRAGMENT_TYPE_LOGIN:
            case -1:
                return getString(R.string.app_name);
            case FRAGMENT_TYPE_REGESTER:
                // For example, onClick below launches this screen with op "masterregister", which
                // lands in the else branch and shows the app name.
                if ("resetpwd".equals(op)) {//重置密码
                    return getString(R.string.change_passwd_title);
                } else {
                    return getString(R.string.app_name);
                }
            case FRAGMENT_TYPE_ORDER_DETAIL:
                return getString(R.string.order_detail_title);
            case FRAGMENT_TYPE_SETTINGS:
                return getString(R.string.settings_title);
            case FRAGMENT_TYPE_SKILLS:
                return getString(R.string.skills_title);
            case FRAGMENT_TYPE_YANBAO:
                return getString(R.string.yanbao_title);
            case FRAGMENT_TYPE_CASH:
                return getString(R.string.my_cash_title);
            case FRAGMENT_TYPE_SIGN:
                return getString(R.string.title_sign);
            case FRAGMENT_TYPE_ABOUTUS:
                return getString(R.string.aboutus_title);
            case FRAGMENT_TYPE_STATISTICS:
                return getString(R.string.statistics_title);
            case FRAGMENT_TYPE_STATISTICS_ITEM:
                // Without a statistics model the generic statistics title is used; otherwise the
                // format resource receives desc, passed through CommonUtils.getEmptyStr, and title
                // as its two arguments.
                if (statisticsModel == null) {
                    return getString(R.string.statistics_title);
                } else {
                    return getString(R.string.statistics_item_title,
                            CommonUtils.getEmptyStr(statisticsModel.desc), statisticsModel.title);
                }
            case FRAGMENT_TYPE_ADDORDDER:

                // An explicit "title" extra wins; null or empty falls back to the default
                // add-order title.
                String title = getIntent().getStringExtra("title");
                if (TextUtils.isEmpty(title)) {
                    title = getString(R.string.addorder_title);
                }
                return title;
            case FRAGMENT_TYPE_DISPATCH:
                return YXGApp.getIdString(R.string.batch_format_string_3610);
            case FRAGMENT_TYPE_MASTER:
                return YXGApp.getIdString(R.string.batch_format_string_3611);
            case FRAGMENT_TYPE_ACCOUNT:
                return YXGApp.getIdString(R.string.batch_format_string_3612);
            case FRAGMENT_TYPE_MANAGER:
                return YXGApp.getIdString(R.string.batch_format_string_3615);
            case FRAGMENT_TYPE_FIX_DETAIL:
                return YXGApp.getIdString(R.string.batch_format_string_3616);
            case FRAGMENT_TYPE_MANAGE_CARD:
                return YXGApp.getIdString(R.string.batch_format_string_3617);
            case FRAGMENT_TYPE_ADD_CARD:
                return YXGApp.getIdString(R.string.batch_format_string_3618);
            case FRAGMENT_TYPE_QUERYFIX:
                return YXGApp.getIdString(R.string.batch_format_string_3636);
            case FRAGMENT_TYPE_FIXHELPER:
                return getString(R.string.fix_helper_title);
            case FRAGMENT_TYPE_STORE_CTRL:
                return getString(R.string.order_store_ctrl);
            case FRAGMENT_TYPE_NOW_RECEIVE:
                return getString(R.string.order_receive);
            case FRAGMENT_TYPE_ADD_BUY:
                return getString(R.string.add_buy_order);
            case FRAGMENT_TYPE_GOODS_OUT://配件出库
                return YXGApp.getIdString(R.string.batch_format_string_3619);
            case FRAGMENT_TYPE_GOODS_GET://配件领用
                return YXGApp.getIdString(R.string.batch_format_string_3620);
            case FRAGMENT_TYPE_SALE:
                return YXGApp.getIdString(R.string.batch_format_string_3621);

            // Shares its title string with FRAGMENT_TYPE_MASTER.
            case FRAGMENT_MASTER_MANAGE: //管理售后店员
                return YXGApp.getIdString(R.string.batch_format_string_3611);
            case FRAGMENT_MASTER_POSITION: //师傅位置
                return YXGApp.getIdString(R.string.batch_format_string_3623);
            case FRAGMENT_MASTER_LIST: //师傅列表
                return YXGApp.getIdString(R.string.batch_format_string_3624);

            case FRAGMENT_MASTER_SIGN: //师傅签到
                return YXGApp.getIdString(R.string.batch_format_string_3625);
            case FRAGMENT_MASTER_TRAVEL:
                return YXGApp.getIdString(R.string.batch_format_string_3627);
            case FRAGMENT_SHOP_PATROL:
                return YXGApp.getIdString(R.string.batch_format_string_3628);
            case FRAGMENT_ADD_VISIT:

                return YXGApp.getIdString(R.string.batch_format_string_3626);
            case FRAGMENT_VISIT_LIST: //店面拜访
                return YXGApp.getIdString(R.string.batch_format_string_3630);
            case FRAGMENT_MAP_FILTER:
                return YXGApp.getIdString(R.string.batch_format_string_3631);
            case FRAGMENT_NEAR_SHOP:
                return YXGApp.getIdString(R.string.batch_format_string_3629);
            case FRAGMENT_VISIT_DETAIL:
                return YXGApp.getIdString(R.string.batch_format_string_3632);
            // Both visit-detail types share one title string.
            case FRAGMENT_VISIT_DETAIL_STATIC:
                return YXGApp.getIdString(R.string.batch_format_string_3632);

            case FRAGMENT_ADD_ORDER:
                return YXGApp.getIdString(R.string.addorder_title);
            case FRAGMENT_SALE_PATROL:
                return YXGApp.getIdString(R.string.batch_format_string_3635);

            // These titles are literal strings, not resources, so they stay the same whatever the
            // device language.
            case FRAGMENT_DAI_JIESUAN:
                return "收入明细 待确认";
            case FRAGMENT_YI_JIESUAN:
                return "收入明细 可提现";

            case FRAGMENT_ZONG_SHOURU:
                return "收入明细 总收入";
            case FRAGMENT_TI_XIANZHONG:
                return "收入明细 提现中";
            case FRAGMENT_YI_TIXIAN:
                return "收入明细 已提现";
            case FRAGMENT_SHENSU_ZHONG:
                return "收入明细 申诉中";
            case FRAGMENT_FENZHANG:
                return "我的分账";

        }

        return getString(R.string.app_name);
    }

    @Override
    public void onBackPressed() {
        // With a listener, back is entirely delegated. Otherwise a fragment stacked by show is
        // popped first, and only an empty back stack reaches the default handling.
        LOGD(TAG, "TemplateFragmentActivity onBackPressed mBackListener=" + mBackListener);
        if (mBackListener != null) {
            mBackListener.doBack();
        } else {
            if (getSupportFragmentManager().getBackStackEntryCount() <= 0) {
                super.onBackPressed();
            } else {
                getSupportFragmentManager().popBackStack();
            }
        }

    }

    @Override
    public void onClick(View v) {
        // Handles three views: the toolbar action text, the photo button and the refresh icon.
        switch (v.getId()) {
            case R.id.action_text:
                // The action-text branches are tried in order and only the first match runs:
                // login, then select-date, then webview, then the cash screens, then any
                // OnActionClicked fragment.
                if (type == FRAGMENT_TYPE_LOGIN) {
                    // On the login screen, the phone already entered is carried to a new register
                    // screen together with op "masterregister".
                    Intent intent = HelpUtils.generateTypeIntent(this,
                            FRAGMENT_TYPE_REGESTER, RegisterFragment.class.getName());
                    intent.putExtra("op", "masterregister");
                    intent.putExtra("phone", phone);
                    startActivity(intent);
                } else if (type == FRAGMENT_TYPE_SELECTDATE) {//选择日期
                    // Confirmation runs only if the content fragment really is a
                    // SelectDateFragment; otherwise the click does nothing.
                    if (contentFragment instanceof SelectDateFragment) {
                        SelectDateFragment fra = ((SelectDateFragment) contentFragment);
                        fra.onConfirm();
                    }
                } else if (WebviewFragment.class.getName().equals(fragmentName)) {
                    finish();
                } else if (CashPagerFragment.class.getName().equals(fragmentName) || CashNewFragment.class.getName().equals(fragmentName)) {
                    // When the cash fragment exposes a date filter, that filter is passed to
                    // BillActivity as "dateModel"; otherwise BillActivity opens without it.
                    Intent intent = new Intent(this, BillActivity.class);
                    if (contentFragment instanceof IDateFilter) {
                        intent.putExtra("dateModel", ((IDateFilter) contentFragment).getDateModel());
                    }
                    startActivity(intent);
                } else if (contentFragment instanceof OnActionClicked) {
                    ((OnActionClicked) contentFragment).onActionClicked(v, type, order);
                }
                break;
            case R.id.photo_tv:
                if (contentFragment instanceof BaseFragment) {

                    // The order is taken fresh from the fragment, replacing the one from the
                    // intent; if there is no order, the click does nothing.
                    order = ((BaseFragment) contentFragment).getOrder();
                    if (order == null) break;

                    // Pictures are filed under the order number, and the fragment's isOnlyCamera
                    // flag is passed along to pick the mode.
                    CameraUtils.goSelectPicture(this, order.getOrderno(), ((BaseFragment) contentFragment).isOnlyCamera);
                }
                break;
            case R.id.refresh_now:

                Common.showLog("EventBus.getDefault().post(channel) ");
                // Refresh is broadcast as a Channel event addressed to "WebviewFragment"; this
                // activity reloads nothing itself, and only a subscriber can act on the event.
                Channel channel = new Channel();
                channel.setReceiver("WebviewFragment");
                EventBus.getDefault().post(channel);


                break;
        }
    }

    /**
     * Fields are filled before super.onCreate, so they are already set if the base onCreate calls
     * createFragment or getTollbarTitle.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        Common.showLog("QED TemplateFragmentActivity onCreate");
        LOGD(TAG, "LaunchActivity TemplateFragmentActivity onCreate savedInstanceState=" + savedInstanceState);
        // Saved state takes priority over the intent, so a recreated activity keeps the restored
        // values; the keys and defaults match onSaveInstanceState.
        if (savedInstanceState != null) {
            type = savedInstanceState.getInt(TAG_TYPE, -1);
            fragmentName = savedInstanceState.getString(TAG_CLASSNAME, "");
            order = (OrderModel) savedInstanceState.getSerializable(TAG_EXTRA);
            mIsSelf = savedInstanceState.getBoolean(TAG_EXTRA + "_FROM", true);
            mState = savedInstanceState.getInt(TAG_EXTRA + "_STATE", 0);
            op = savedInstanceState.getString("op");
            phone = savedInstanceState.getString("phone");
            url = savedInstanceState.getString("url");
            statisticsModel = (StatisticsModel) savedInstanceState.getSerializable(TAG_STATISTICS);
        } else {
            type = getIntent().getIntExtra(TAG_TYPE, -1);
            // Unlike the saved-state branch, a missing class name here gives null rather than "".
            fragmentName = getIntent().getStringExtra(TAG_CLASSNAME);
            order = (OrderModel) getIntent().getSerializableExtra(TAG_EXTRA);
            mIsSelf = getIntent().getBooleanExtra(TAG_EXTRA + "_FROM", true);
            mState = getIntent().getIntExtra(TAG_EXTRA + "_STATE", 0);

            op = getIntent().getStringExtra("op");
            phone = getIntent().getStringExtra("phone");
            url = getIntent().getStringExtra("url");
            statisticsModel = (StatisticsModel) getIntent().getSerializableExtra(TAG_STATISTICS);
        }
        // Kept so onDestroy can pass it to startMainActivity even if onSaveInstanceState never
        // runs; it is null on a fresh launch.
        mSavedBundle = savedInstanceState;
        super.onCreate(savedInstanceState);
        // If the layout has the photo button, it always gets the listener, but it is made visible
        // only for an order detail whose order is not isOks; in every other case its visibility is
        // left as it was.
        View temp = findViewById(R.id.photo_tv);
        if (temp != null) {
            temp.setOnClickListener(this);
            if (type == FRAGMENT_TYPE_ORDER_DETAIL) {
                if (order != null && !order.isOks()) {
                    temp.setVisibility(View.VISIBLE);
                }
            }
        }
        // mActionTv is inherited. On the login screen it gets a label but stays hidden;
        // select-date gets a confirm label, and the webview screen gets a label plus the refresh
        // icon. Other types keep whatever the base class set.
        if (mActionTv != null) {
            mActionTv.setOnClickListener(this);

            if (type == FRAGMENT_TYPE_LOGIN) {
                mActionTv.setText(YXGApp.getIdString(R.string.batch_format_string_3607));
                mActionTv.setVisibility(View.GONE);
            } else if (type == FRAGMENT_TYPE_SELECTDATE) {
                mActionTv.setText(YXGApp.getIdString(R.string.batch_format_string_3608));
                mActionTv.setVisibility(View.VISIBLE);
            } else if (WebviewFragment.class.getName().equals(fragmentName)) {
                mActionTv.setText(YXGApp.getIdString(R.string.batch_format_string_3609));
                mActionTv.setVisibility(View.VISIBLE);
                ImageView img = (ImageView) findViewById(R.id.refresh_now);
                img.setOnClickListener(this);

                img.setVisibility(View.VISIBLE);

            }
        }
        // Picks up the back listener when the content fragment did not come through createFragment
        // on this instance.
        if (contentFragment instanceof OnBackPressedListener) {
            mBackListener = (OnBackPressedListener) contentFragment;
        }
        LOGD(TAG, "onCreate type= " + type + ",fragmentName=" + fragmentName);
    }

    @Override
    public void onDataChanged(Object... data) {
        // Data changes from FixSkyMsgFragment reach the content fragment only when it is a
        // FinishFragment; otherwise they are dropped.
        if (contentFragment instanceof FinishFragment) {
            ((FinishFragment) contentFragment).onDataChange(data);
        }
    }

    @Override
    public void onDestroy() {
        Common.showLog("QED TemplateFragmentActivity onDestroy");
        UserModel userModel = Network.getInstance().getUserModel();
        LOGD(TAG, "LaunchActivity TemplateFragmentActivity onDestroy before super.onDestroy ");
        super.onDestroy();
        LOGD(TAG, "LaunchActivity TemplateFragmentActivity onDestroy after super.onDestroy ");
        mBackListener = null;
        // Unless this is a configuration change, if the user is logged in and MainActivity is not
        // running, the main screen is started again with the last saved state. Otherwise nothing
        // is started.
        if (isChangingConfigurations()) {
            return;
        }
        // For example, with a logged-in user and MainActivity.isRunning false, startMainActivity
        // receives mSavedBundle: the last outState, or null after a fresh launch that never saved
        // state.
        if (userModel.isLogin()) {//已登录且首页未运行时重新启动首页
            if (!MainActivity.isRunning) {
                HelpUtils.startMainActivity(this, mSavedBundle);

            } else {
                LOGD(TAG, "YXGApp.sInstance.getTopActivity()=" + YXGApp.sInstance.getTopActivity());

            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        // With no content fragment, every request code goes to the base handling.
        if (contentFragment == null) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            return;
        }
        // Only the first result is checked. For code 0, an empty or denied result shows a toast
        // warning that phone-state access was refused, and a grant on the login screen lets
        // LoginFragment read the IMEI. Code 1 is consumed without any action.
        switch (requestCode) {
            case 0:
                if (grantResults.length < 1 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    //权限有问题
                    Toast.makeText(this, String.format(Locale.getDefault(), "您已禁止%1$s访问手机状态,可能导致无法登录、不显示通话次数或直接拨打电话", getString(R.string.app_name)), Toast.LENGTH_SHORT).show();
                } else {
                    if (type == FRAGMENT_TYPE_LOGIN) {
                        if (contentFragment instanceof LoginFragment) {
                            ((LoginFragment) contentFragment).getImei();
                        }
                    }
                }
                break;
            case 1:
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Common.showLog("QED TemplateFragmentActivity onResume");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Written after super, under the same keys onCreate reads; outState is also kept in
        // mSavedBundle for onDestroy.
        super.onSaveInstanceState(outState);
        outState.putInt(TAG_TYPE, type);
        outState.putString(TAG_CLASSNAME, fragmentName);
        outState.putSerializable(TAG_EXTRA, order);
        outState.putBoolean(TAG_EXTRA + "_FROM", mIsSelf);
        outState.putInt(TAG_EXTRA + "_STATE", mState);
        outState.putString("op", op);
        outState.putString("phone", phone);
        outState.putString("url", url);
        outState.putSerializable(TAG_STATISTICS, statisticsModel);
        LOGD(TAG, "TemplateFragmentActivity onSaveInstanceState outState=" + outState);
        mSavedBundle = outState;
    }

    /**
     * Commits a switchFragment transaction onto the back stack, so a back press without a listener
     * pops it and lastFrag is shown again. commitAllowingStateLoss lets it commit even after state
     * is saved, though such a change may not survive recreation.
     */
    public void show(Fragment fragment, Fragment lastFrag) {
        FragmentTransaction transaction = switchFragment(fragment, lastFrag);
        transaction.addToBackStack(null).commitAllowingStateLoss();
    }
}
