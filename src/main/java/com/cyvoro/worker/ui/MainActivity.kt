/*
 * Runs the worker app's home screen: a bottom-tabbed ViewPager whose pages depend on the user's
 * role flags, a collapsing app bar with an image banner, a navigation drawer and a bound location
 * service. onCreate loads the user, builds the service connection and the broadcast receiver, then
 * hands off to requirePermission, which starts the service, registers receivers and builds views,
 * insets and tabs in that order once every permission is held. The parallel lists mTitles,
 * mTabEntities and mTabs describe the tabs by index, and the last index is always the Mine page,
 * which switches the header into its expanded layout. Banner data lives in shared lists on YXGApp
 * and is refetched in onStart. Companion flags let other code see whether this screen is alive and
 * has been shown.
 */
package com.cyvoro.worker.ui

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.ServiceConnection
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import io.multimoon.colorful.CThemeInterface
import cn.jpush.android.api.JPushInterface
import com.baidu.location.BDLocation
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.tabs.TabLayout
import com.google.gson.reflect.TypeToken
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.youth.banner.Banner
import com.cyvoro.worker.R
import com.cyvoro.worker.YXGApp
import com.cyvoro.worker.adapter.OrderPagerAdapter
import com.cyvoro.worker.aidl.ILocationService
import com.cyvoro.worker.callback.StringCallback
import com.cyvoro.worker.download.FileDownload
import com.cyvoro.worker.dp2px
import com.cyvoro.worker.getInt
import com.cyvoro.worker.listener.BannerListener
import com.cyvoro.worker.manager.GlideImageLoader
import com.cyvoro.worker.manager.OrderPicManager
import com.cyvoro.worker.model.Base
import com.cyvoro.worker.model.CommonModel
import com.cyvoro.worker.model.MsgModel
import com.cyvoro.worker.model.OrderModel
import com.cyvoro.worker.model.UserModel
import com.cyvoro.worker.model.response.FileItem
import com.cyvoro.worker.network.Constant
import com.cyvoro.worker.network.Network
import com.cyvoro.worker.network.Parse
import com.cyvoro.worker.network.Retro
import com.cyvoro.worker.push.MyPlayer
import com.cyvoro.worker.push.Utils
import com.cyvoro.worker.callback.SimpleCallbck
import com.cyvoro.worker.service.LocationService
import com.cyvoro.worker.ui.dialogs.MessageDialog
import com.cyvoro.worker.ui.dialogs.MessageShowDialog
import com.cyvoro.worker.ui.fragment.DepotFragment
import com.cyvoro.worker.ui.fragment.DispatchFragment
import com.cyvoro.worker.ui.fragment.ManagerFragment
import com.cyvoro.worker.ui.fragment.UpdateChecker
import com.cyvoro.worker.ui.fragments.FragmentGrab
import com.cyvoro.worker.ui.fragments.FragmentGreeOrder
import com.cyvoro.worker.ui.fragments.FragmentRightList
import com.cyvoro.worker.ui.fragments.FragmentSale
import com.cyvoro.worker.ui.fragments.FragmentWebView
import com.cyvoro.worker.ui.mine.MineFragment
import com.cyvoro.worker.ui.myorder.OrderFragment
import com.cyvoro.worker.ui.response.Channel
import com.cyvoro.worker.utils.CameraUtils
import com.cyvoro.worker.utils.Common
import com.cyvoro.worker.utils.CommonUtils
import com.cyvoro.worker.utils.DateUtil
import com.cyvoro.worker.utils.HelpUtils
import com.cyvoro.worker.utils.LogUtils
import com.cyvoro.worker.utils.MineHelper
import com.cyvoro.worker.utils.OSSHelper
import com.cyvoro.worker.utils.PrefHelper
import com.cyvoro.worker.utils.SystemBarTintManager
import com.cyvoro.worker.utils.ToastUtils
import com.cyvoro.worker.utils.WriteLog
import com.cyvoro.worker.utils.addOrder
import com.cyvoro.worker.utils.getSelector
import com.cyvoro.worker.widget.TabEntity
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import java.text.SimpleDateFormat
import java.util.Locale
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Home activity that also takes fragment callbacks, app bar offset changes, banner updates and
 * EasyPermissions results. Most lateinit view fields are only assigned once requirePermission has
 * succeeded, so callbacks that may run earlier check isInitialized or catch exceptions.
 */
class MainActivity : BaseActivity(), CThemeInterface, View.OnClickListener,
    BaseFragment.OnActivityListener,
    AppBarLayout.OnOffsetChangedListener,
    DispatchFragment.OnListFragmentInteractionListener,
    BannerListener, pub.devrel.easypermissions.EasyPermissions.PermissionCallbacks, pub.devrel.easypermissions.EasyPermissions.RationaleCallbacks {
    /**
     * Only logs; the permission flow continues through onPermissionsGranted and
     * onPermissionsDenied.
     */
    override fun onRationaleAccepted(requestCode: Int) {
        LogUtils.LOGD(logTag, "onRationaleAccepted i=" + requestCode)
    }

    /**
     * Declining the rationale closes the screen, because the home screen is never built without
     * the full permission set.
     */
    override fun onRationaleDenied(requestCode: Int) {
        LogUtils.LOGD(logTag, "onRationaleDenied i=" + requestCode)
        finish()
    }

    /**
     * Required by DispatchFragment's listener interface; selecting an order here has no effect.
     */
    override fun onListFragmentInteraction(item: OrderModel?) {
    }

    /**
     * Theme name required by CThemeInterface; it stays empty in this class.
     */
    override var themeString: String = ""


    /**
     * Created in onCreate; nothing else in this class reads it.
     */
    private var mTintManager: SystemBarTintManager? = null
    /**
     * Clipboard service fetched through the application context in onCreate; kept so onDestroy can
     * remove the same listener.
     */
    private var mClipboard: ClipboardManager? = null

    /**
     * Loaded in onCreate only after maybeLogoutOrRefresh returns false; every later method reads
     * it, so nothing may touch it on the early-return path.
     */
    lateinit var user: UserModel
    lateinit var mViewPager: ViewPager
    lateinit var mTabLayout: TabLayout


    lateinit var mNavDrawer: View
    lateinit var mFloatActionBtn: FloatingActionButton
    lateinit var mActionBarToolbar: Toolbar
    lateinit var searchView: ImageView
    lateinit var mDrawerLayout: DrawerLayout
    lateinit var mDrawerToggle: ActionBarDrawerToggle
    lateinit var titleBg: View
    lateinit var statusbarBg: View
    lateinit var navibarBg: View
    lateinit var barviewCollapse: View
    lateinit var appBarLayout: AppBarLayout
    /**
     * Set by onOffsetChanged; true only when the offset equals the negative of the full scroll
     * range, meaning the bar is fully collapsed.
     */
    private var isCollapsed: Boolean = false
    private var verticalOffset: Int = 0
    /**
     * Filled by the one-shot global layout listener in initViews with the app bar's height after
     * its first layout.
     */
    private var mActionBarHeight: Int = 0
    lateinit var mTitleView: TextView
    lateinit var banner: Banner
    lateinit var mineHelper: MineHelper
    private val logTag = MainActivity::class.java.simpleName


    private var layoutManager: GridLayoutManager? = null
    private var mPageAdapter: OrderPagerAdapter? = null

    internal var translationY: Float = 0f

    /**
     * Drives the toolbar shadow from a list's scroll state: it drops to 0 when the list comes to
     * rest at the very top and goes to -1 as soon as a drag starts. It reads layoutManager, which
     * can be null; in that case the idle branch's position check fails and only the drag rule
     * applies.
     */
    private val toolbarElevation = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)

            // The toolbar counts as resting at the top when item 0 is the first visible item and
            // its top edge lines up with the pager's top padding; the early return keeps the drag
            // check below from running.
            if (newState == RecyclerView.SCROLL_STATE_IDLE && layoutManager?.findFirstVisibleItemPosition() == 0) {
                val lastItem = layoutManager?.findViewByPosition(0)?.top == mViewPager.paddingTop

                if (lastItem && ViewCompat.getElevation(mActionBarToolbar) != 0f) {
                    ViewCompat.setElevation(mActionBarToolbar, 0f)
                    return
                }
            }

            // Elevation is only written when it differs from the target, which avoids redundant
            // shadow updates on every scroll state event.
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING && ViewCompat.getElevation(mActionBarToolbar) != -1f) {
                ViewCompat.setElevation(mActionBarToolbar, -1f)
            }
        }
    }

    lateinit var mHeader: View
    /**
     * mTitles, mTabEntities and mTabs are parallel: index i describes page i of the adapter.
     * parseRole clears the first three and appends to all of them in the same order, so the lists
     * must stay in step for tab titles, icons and the badge lookup.
     */
    private val mTitles = ArrayList<String>()
    private val mIcons = ArrayList<Int>()
    private val mTabEntities = ArrayList<TabEntity>()
    /**
     * Tabs built up front with their selector icons; updateTabs copies icon i onto live tab i, so
     * this list needs at least as many entries as the TabLayout has tabs.
     */
    private val mTabs = ArrayList<TabLayout.Tab>()

    /**
     * Gate for getMsgList: only the first call in this activity instance sends a request.
     */
    private var isFirstIn = true

    private val mhandler = Handler()


    /**
     * Height reserved for a pinned header: 150dp on the last tab, the Mine page, and 1 pixel on
     * every other tab.
     */
    val pinHeight: Int
        get() = if (mViewPager.currentItem == mTabLayout.tabCount - 1) {
            dp2px(150f)
        } else {
            1
        }


    /**
     * Set in onServiceConnected and cleared on disconnect or in onDestroy, so unbindService is
     * only attempted while a binding is known to exist.
     */
    private var hasBind = false


    lateinit var mServiceConnection: ServiceConnection

    lateinit var mService: ILocationService


    /**
     * Set once initPush has registered the receivers; onDestroy unregisters them only when this is
     * true, because unregistering a receiver that was never registered throws.
     */
    private var hasRegister = false




    /**
     * Built in onCreate before requirePermission, because initPush registers this same instance
     * both with the system and with LocalBroadcastManager, and onDestroy removes it from both.
     */
    lateinit var broadcastReceiver: BroadcastReceiver

    /**
     * 标签
     */
    private fun createTab(
        title: String,
        pressedRes: Int,
        normalRes: Int
    ): TabLayout.Tab {
        // Builds a tab outside the TabLayout; setupWithViewPager later creates the real tabs from
        // page titles, and updateTabs copies this tab's icon across.
        val tab = mTabLayout.newTab()
        tab.setText(title)
        // The normal drawable is passed to getSelector first and the pressed one second, the
        // reverse of this method's parameter order.
        val d1 = resources.getDrawable(normalRes)
        val d2 = resources.getDrawable(pressedRes)
        tab.setIcon(getSelector(d1, d2))
        return tab
    }

    /**
     * Finishes before launching login so the home screen does not stay on the back stack behind
     * it.
     */
    private fun finishAndStartLogin() {
        finish()
        HelpUtils.startLogin(this)
    }

    /**
     * @param context
     * @param intent
     * @return true表示结束了当前Activity，false表示没有
     */
    private fun maybeLogoutOrRefresh(context: Context, intent: Intent): Boolean {
        // The "type" extra picks the branch: "-1" and "1" do nothing and return false, "2" records
        // today's date under splash_showed and opens SplashActivity while this screen stays open,
        // and any other value, or none, finishes and opens login only when the boolean extra
        // "exist" is true.
        val startTyp = intent.getStringExtra("type")
        LogUtils.LOGD(TAG, "maybeLogoutOrRefresh starttyp=$startTyp")
        // Because the type checks come first, an intent with type "2" and exist=true opens the
        // splash screen and returns false; it does not log out.
        if ("-1" == startTyp) {
        } else if ("1" == startTyp) {
        } else if ("2" == startTyp) {
            PrefHelper.getInstance(YXGApp.sInstance).storeString("splash_showed", DateUtil.getCurDateStr("yyyy-MM-dd"))
            startActivity(Intent(this, SplashActivity::class.java))
        } else if (intent.getBooleanExtra("exist", false)) {
            finishAndStartLogin()
            return true
        }
        return false
    }

    /**
     * Dismisses the dialog first, then asks the server to kick the user off for this push channel
     * id; login opens and this screen finishes only in onSuccess, so a failed call leaves the user
     * here.
     */
    private fun onLogoutConfirm(context: Context, di: DialogInterface, which: Int) {
        di.dismiss()
        Utils.kickoffUser(context, user, Utils.getChannelId(context), object : SimpleCallbck {
            override fun onSuccess(result: Any?, extra1: String?, extra2: String?) {
                HelpUtils.startLogin(this@MainActivity)
                finish()
            }
        })
    }

    /**
     * Cancelling still ends the session locally: the dialog closes and the login screen replaces
     * this one.
     */
    private fun onLogoutCancel(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        finishAndStartLogin()
    }

    /**
     * 获取活动消息
     */
    private fun getMsgList(search: String) {
        // Clearing the flag before the request means a failed or empty response is not retried in
        // this instance.
        if (!isFirstIn) {
            return
        }
        isFirstIn = false
        val callback = object : StringCallback() {
            override fun onSuccess(result: String) {
                LogUtils.LOGD(logTag, "getMsgList onSuccess result=" + result)
                val base = Parse.parse(result, object : TypeToken<Base<List<MsgModel>>>() {}.type) as Base<List<MsgModel>>
                if (base.ret == 0) {
                    val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                    val curTime = System.currentTimeMillis()
                    val list = base.element
                    val list_size = list.size
                    var showDialog = false
                    var timeStart: Long
                    var timeEnd: Long
                    // Messages are checked in list order; the first one that is inside its time
                    // window and not already recorded opens a dialog, and the method returns, so
                    // at most one dialog appears per fetch.
                    for (i in 0 until list_size) {
                        val id = list[i].id
                        // A blank start or end time becomes -1. A blank start lets any current
                        // time pass the lower bound, but a blank end gives the range startTime
                        // until -1, which is empty, so a message without an end time is never
                        // shown.
                        timeStart = if (TextUtils.isEmpty(list[i].startime)) -1 else sdf.parse(list[i].startime).time
                        timeEnd = if (TextUtils.isEmpty(list[i].endtime)) -1 else sdf.parse(list[i].endtime).time
                        // The window is half-open: with start 1000 and end 2000, times 1000 to
                        // 1999 qualify and 2000 does not.
                        if (!(curTime in timeStart until timeEnd)) {
                            continue
                        }
                        // Skip messages whose id is already in the stored comma-separated list
                        val ids = PrefHelper.getInstance(baseContext).getMsgID()
                        // The stored ids suppress a message only when the stored string contains a
                        // comma and one of its comma-separated parts equals this id. For example,
                        // stored "7,9" hides ids 7 and 9, while a stored "7" with no comma hides
                        // nothing.
                        showDialog = !(!TextUtils.isEmpty(ids) && ids.contains(",") && ids.split(",").contains(id))
                        if (!showDialog) {
                            continue
                        }
                        MessageDialog
                            .newInstance(list[i])
                            .show(supportFragmentManager, "MessageDialog")
                        // Returning after the first dialog keeps further messages from stacking
                        // more dialogs under the same fragment tag.
                        return
                    }
                } else {
                    Toast.makeText(YXGApp.sInstance, base.msg, Toast.LENGTH_SHORT).show()
                }
            }

            override fun onFailure(errorNo: Int, strMsg: String) {
                Toast.makeText(YXGApp.sInstance, strMsg, Toast.LENGTH_SHORT).show()
            }

        }

        // Non-zero ret values and network failures both show the server message as a short toast
        // through the application context, so the toast does not depend on this activity still
        // being alive.
        Network.getInstance().getMsgList(user, search, callback)
    }

    /**
     * Applies the system window insets as margins of the bars and the pager.
     *
     * @param insets
     */
    private fun getRightInsets(insets: WindowInsetsCompat) {
        // Wraps the compat insets in this package's WindowInsets helper, which supplies the
        // per-side values read below.
        val windowInsets = WindowInsets(insets)
        LogUtils.LOGD(logTag, "getSystemWindowInsetTop=" + windowInsets.getSystemWindowInsetTop())
        var layoutParams = mActionBarToolbar.getLayoutParams()
        var lpToolbar = layoutParams as ViewGroup.MarginLayoutParams
        // Margins are increased with +=, so applying this twice would double the offsets; the
        // listener removal at the end of this method keeps it to a single pass.
        lpToolbar.topMargin += windowInsets.getSystemWindowInsetTop()
        lpToolbar.leftMargin += windowInsets.getSystemWindowInsetLeft()
        lpToolbar.rightMargin += windowInsets.getSystemWindowInsetRight()
        mActionBarToolbar.setLayoutParams(lpToolbar)
        layoutParams = mFloatActionBtn.getLayoutParams()
        var lp = layoutParams as ViewGroup.MarginLayoutParams
        lp.bottomMargin += windowInsets.getSystemWindowInsetBottom()
        lp.rightMargin += windowInsets.getSystemWindowInsetRight()
        mFloatActionBtn.setLayoutParams(lp)


        layoutParams = mViewPager.getLayoutParams()
        lp = layoutParams as ViewGroup.MarginLayoutParams


        // The pager's bottom margin adds the tab bar height to the navigation bar inset so the
        // last page rows are not hidden behind the bottom tabs. For example, a 48px inset and a
        // 56px tab bar add 104px.
        lp.bottomMargin += windowInsets.getSystemWindowInsetBottom() + resources.getDimension(R.dimen.tabbar_height).toInt()
        lp.rightMargin += windowInsets.getSystemWindowInsetRight()
        mViewPager.setLayoutParams(lp)

        layoutParams = mTabLayout.getLayoutParams()
        lp = layoutParams as ViewGroup.MarginLayoutParams


        lp.bottomMargin += windowInsets.getSystemWindowInsetBottom()
        lp.rightMargin += windowInsets.getSystemWindowInsetRight()
        lp.leftMargin += windowInsets.getSystemWindowInsetLeft()
        mTabLayout.setLayoutParams(lp)

        layoutParams = navibarBg.getLayoutParams()
        lp = layoutParams as ViewGroup.MarginLayoutParams


        // The navigation bar background takes exactly the bottom inset as its height and the
        // primary color, painting the area behind the system navigation bar.
        lp.height = windowInsets.getSystemWindowInsetBottom()
        lp.rightMargin += windowInsets.getSystemWindowInsetRight()
        lp.leftMargin += windowInsets.getSystemWindowInsetLeft()
        navibarBg.setLayoutParams(lp)
        navibarBg.setBackgroundColor(resources.getColor(R.color.colorPrimary))

        layoutParams = statusbarBg.getLayoutParams()
        layoutParams?.height = windowInsets.getSystemWindowInsetTop()
        statusbarBg.setLayoutParams(layoutParams)

        layoutParams = titleBg.getLayoutParams()
        val lp2 = layoutParams as android.widget.FrameLayout.LayoutParams
        lp2.height = windowInsets.getSystemWindowInsetTop()
        titleBg.setLayoutParams(lp2)

        // Removing the listener after the first dispatch stops later inset passes from adding the
        // margins again.
        ViewCompat.setOnApplyWindowInsetsListener(mDrawerLayout, null)
    }

    /**
     * Layout for the last tab, the Mine page: the profile header becomes visible, the toolbar
     * grows to 180dp, and the add button and banner are hidden; updateAppBar then re-expands the
     * bar for the new size.
     */
    private fun hideViews() {
        mHeader.setVisibility(View.VISIBLE)
        val layoutParams = mActionBarToolbar.getLayoutParams()
        if (layoutParams != null) {
            // The layout params are changed in place without setLayoutParams; the new height is
            // picked up on the next layout pass, which updateAppBar's requestLayout triggers.
            layoutParams.height = dp2px(180f)
        }
        mFloatActionBtn.hide()

        banner.visibility = View.GONE


        updateAppBar()
    }


    /**
     * Rebuilds the shared banner titles so that they stay index-aligned with YXGApp.bannerImages;
     * the banner click handler reads both lists at the same position.
     */
    private fun initBanner() {
        YXGApp.bannerTitles.clear()
        // Master builds get an empty title for each image, so captions are blank while the list
        // lengths still match.
        for (model in YXGApp.bannerImages) {
            if (Common.isMaster()) {
                YXGApp.bannerTitles.add("")
            } else {
                YXGApp.bannerTitles.add(model.name ?: "")
            }

        }
        onBannerInit(YXGApp.bannerImages, YXGApp.bannerTitles)


        // Pager fragments that implement BannerListener get the same images and titles so their
        // own banners stay in step with this one.
        if (mViewPager.getAdapter() is OrderPagerAdapter) {
            val orderPagerAdapter = mViewPager.adapter as OrderPagerAdapter
            for (fragment in orderPagerAdapter.fragments) {
                if (fragment != null && fragment is BannerListener) {
                    val bannerListener = fragment as BannerListener
                    bannerListener.onBannerInit(YXGApp.bannerImages, YXGApp.bannerTitles)
                }
            }
        }
    }

    /**
     * Places the bars under a layout drawn behind the system bars. At KitKat and below, margins
     * come from a status bar height lookup; on newer versions they are applied once from the
     * insets dispatched to the drawer.
     */
    private fun initInsets() {
        val sdkInt=Build.VERSION.SDK_INT
        // The status bar background and title background take the toolbar's top margin as their
        // height, so they cover exactly the area the toolbar was pushed down by.
        if (sdkInt<= Build.VERSION_CODES.KITKAT) {
            var layoutParams = mActionBarToolbar.getLayoutParams()
            var lpToolbar = layoutParams as ViewGroup.MarginLayoutParams
            lpToolbar.topMargin += WindowInsets.getStatusbarHeight()
            lpToolbar.leftMargin += 0
            lpToolbar.rightMargin += 0
            mActionBarToolbar.setLayoutParams(lpToolbar)

            layoutParams = statusbarBg.getLayoutParams()
            layoutParams?.height = lpToolbar.topMargin
            statusbarBg.setLayoutParams(layoutParams)

            LogUtils.LOGD(logTag, "lpToolbar.topMargin=" + lpToolbar.topMargin)

            // Below KitKat the navigation and status bars are hidden entirely, which is why no
            // bottom inset is added for them in this branch.
            if (sdkInt < Build.VERSION_CODES.KITKAT) {
                val decorView = window.decorView
                decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN
            }

            layoutParams = mViewPager.getLayoutParams()
            var lp = layoutParams as ViewGroup.MarginLayoutParams
            lp.bottomMargin+=resources.getDimension(R.dimen.tabbar_height).toInt()
            lp.rightMargin+=0
            mViewPager.setLayoutParams(lp)

            layoutParams = titleBg.getLayoutParams()
            val lp2 = layoutParams as FrameLayout.LayoutParams
            lp2.height = lpToolbar.topMargin
            titleBg.setLayoutParams(lp2)
        }else{
            // Insets arrive asynchronously on first layout; getRightInsets applies them and
            // removes this listener.
            ViewCompat.setOnApplyWindowInsetsListener(mDrawerLayout) { v, insets ->
                val windowInsets = WindowInsets(insets)
                getRightInsets(insets)

                // Consuming the insets stops the drawer's children from applying them again on top
                // of the manual margins.
                windowInsets.consumeSystemWindowInsets()
            }
        }
    }

    /**
     * 初始化推送
     */
    private fun initPush() {
        (application as YXGApp).initCloudChannel()
        // Restores the cached push log text and binds this device's push channel id before any
        // receiver is registered.
        Utils.logStringCache = Utils.getLogText(applicationContext)
        Utils.setBind(this, Utils.getChannelId(applicationContext))

        MyPlayer.initPlayer(this)

        var filter = IntentFilter()
        filter.addAction("com.cyvoro.worker.logout_action")
        filter.addAction("com.cyvoro.worker.confirm_dialog_action")

        // On Android 13 and above the app's own actions use a non-exported registration, while the
        // scanner action is registered exported so another app's scanner broadcast can reach it.
        // Older versions protect the app actions with a custom broadcast permission instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(broadcastReceiver, filter, Context.RECEIVER_NOT_EXPORTED)
            registerReceiver(
                broadcastReceiver,
                IntentFilter("com.sunmi.scanner.ACTION_DATA_CODE_RECEIVED"),
                Context.RECEIVER_EXPORTED
            )
        } else {
            // Before Android 13 the scanner registration has no permission, so any sender can
            // deliver that action.
            registerReceiver(broadcastReceiver, filter, "com.cyvoro.worker.permission.APP_BROADCAST", null)
            registerReceiver(broadcastReceiver, IntentFilter("com.sunmi.scanner.ACTION_DATA_CODE_RECEIVED"))
        }
        hasRegister = true

        // In-process actions (order image events, turn-to-order and message-count updates) go
        // through LocalBroadcastManager, so they only come from inside this app; onDestroy removes
        // both kinds of registration.
        filter = OrderPicManager.makeGetIntentFilter()
        filter.addAction("com.cyvoro.worker.turn_to_order")
        filter.addAction("com.cyvoro.worker.msg_count")
        filter.addAction(OrderPicManager.ACTION_ADD)
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this).registerReceiver(broadcastReceiver, filter)
    }


    /**
     * Starts the service so it outlives the binding, then binds with BIND_AUTO_CREATE;
     * onServiceConnected marks the binding and tells the service to start accepting. Exceptions
     * from either call are printed and ignored.
     */
    fun startLocationService() {
        val service = Intent(this, LocationService::class.java)
        try {
            startService(service)
            bindService(service, mServiceConnection, Context.BIND_AUTO_CREATE)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * mService is lateinit; if no connection ever arrived, reading it throws, and that exception
     * is caught here like any remote failure.
     */
    fun stopAccept() {
        try {
            mService.stopAccept()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * parseRole fills the title, entity and tab lists before the adapter is built from them, so
     * the adapter's pages and titles line up with the lists by index.
     */
    private fun initRoles(viewflag: String, mainviewflag: Boolean) {
        val fragments = parseRole(viewflag, mainviewflag)

        mViewPager.adapter = OrderPagerAdapter(supportFragmentManager, fragments, mTitles, mTabEntities)

        setTitleBar(0)
        mTabLayout.setTabTextColors(androidx.core.content.ContextCompat.getColorStateList(this, R.color.selector_orangeblack_color))
        // setupWithViewPager creates fresh tabs from the adapter's page titles, which drops the
        // prebuilt icons; updateTabs copies them back from mTabs.
        mTabLayout.setupWithViewPager(mViewPager)

        // Must run after setupWithViewPager, since it walks the tabs that call created.
        updateTabs()
    }

    @SuppressLint("RestrictedApi")
    private fun initTabs() {
        // mainviewflag takes priority over viewflag; only when both are empty does the fixed
        // layout below apply, with dispatch (for group users), my order and mine.
        if (!TextUtils.isEmpty(user.mainviewflag)) {
            initRoles(user.mainviewflag, true)
        } else if (!TextUtils.isEmpty(user.viewflag)) {
            initRoles(user.viewflag, false)
        } else {
            val fragments = ArrayList<Fragment>()
            // A non-zero groupid adds a dispatch tab first and always shows the add button; other
            // users see it only when orderright is "1".
            if (user.groupid != 0) {
                fragments.add(ManagerFragment.getInstance(3, 1))
                mIcons.add(R.drawable.selector_framework_tab2)
                mTitles.add(getString(R.string.dispatch_order))
                mTabEntities.add(TabEntity(getString(R.string.dispatch_order), R.drawable.dispatch_selected, R.drawable.dispatch_normal))

                mFloatActionBtn.visibility = View.VISIBLE

            } else {
                // This visibility is set directly; later page changes go through showViews, which
                // can override it.
                mFloatActionBtn.visibility = if ("1" == user.orderright) View.VISIBLE else View.GONE

            }

            fragments.add(OrderFragment.newInstance(0, 0))
            fragments.add(MineFragment())

            mIcons.add(R.drawable.selector_framework_tab1)
            mIcons.add(R.drawable.selector_framework_tab3)
            mTabEntities.add(TabEntity(resources.getString(R.string.my_order), R.drawable.myorder_selected, R.drawable.myorder_normal))
            mTabEntities.add(TabEntity(resources.getString(R.string.mine), R.drawable.mine_selected, R.drawable.mine_normal))

            mTitles.add(getString(R.string.my_order))
            mTitles.add(getString(R.string.mine))
            // updateTabs reads the icons of these tabs, as parseRole builds them for the flagged ones
            for (entity in mTabEntities) mTabs.add(createTab(entity.tabTitle, entity.tabSelectedIcon, entity.tabUnselectedIcon))

            mViewPager.adapter = OrderPagerAdapter(supportFragmentManager, fragments, mTitles, mTabEntities)
            mTabLayout.setupWithViewPager(mViewPager)

            updateTabs()
        }


        // Switches between the Mine layout on the last page and the normal layout on all others,
        // then handles the web page tab, whose title matches a fixed string resource, by hiding
        // the banner, collapse area, add button and search.
        mViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {

                // The last index is always the Mine page because parseRole and the fallback both
                // append Mine last.
                if (position == mTabLayout.tabCount - 1) {
                    hideViews()
                } else {
                    showViews()
                }


                // This check runs after showViews, so the web page tab overrides the visibility
                // showViews just set.
                if (mTitles[position] == YXGApp.getIdString(R.string.batch_format_string_2525)) {
                    mFloatActionBtn.hide()
                    banner.visibility = View.GONE
                    barviewCollapse.visibility = View.GONE
                    searchView.visibility = View.INVISIBLE
                    updateAppBar()
                } else {
                    barviewCollapse.visibility = View.VISIBLE
                }

                setTitleBar(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    /**
     * The position-based titles are only the fallback used while no adapter is set; once one
     * exists, the current page's adapter title replaces them.
     */
    private fun setTitleBar(position: Int) {


        when (position) {

            0 -> if (user.groupid == 0) {
                mTitleView.text = getString(R.string.my_order)
            } else {
                mTitleView.text = getString(R.string.dispatch_order)
            }

            1 -> mTitleView.text = getString(R.string.my_order)
        }

        // The safe cast returns early when there is no adapter, as during initViews, which runs
        // before initTabs.
        val adapter = mViewPager.adapter as OrderPagerAdapter? ?: return



        // Reads the pager's current item rather than the position argument; when called from
        // onPageSelected, both are the same.
        mTitleView.text = adapter.getPageTitle(mViewPager.currentItem)
    }

    private fun initViews() {

        // Binds every view field, sets up the toolbar, drawer, profile block, add button, search
        // and banner. It runs before initInsets and initTabs, which both rely on these fields.
        mViewPager = findViewById<ViewPager>(R.id.main_pager) as ViewPager
        // Keeps up to six pages on each side alive, so tab fragments keep their state when the
        // user switches tabs.
        mViewPager.setOffscreenPageLimit(6)

        titleBg = findViewById<View>(R.id.title_bg_tv)!!
        appBarLayout = findViewById<AppBarLayout>(R.id.appbar) as AppBarLayout
        mActionBarToolbar = findViewById<View>(R.id.toolbar) as Toolbar
        mDrawerLayout = findViewById<View>(R.id.drawer) as DrawerLayout


        // The layout is drawn under the status and navigation bars, which is why initInsets and
        // getRightInsets add the bar sizes as margins by hand.
        mDrawerLayout.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION


        mActionBarToolbar.title = ""
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setSupportActionBar(mActionBarToolbar)


        // Both description resource ids are 0, so the toggle provides no accessibility text for
        // opening or closing the drawer.
        mDrawerToggle = ActionBarDrawerToggle(
            this, mDrawerLayout,
            mActionBarToolbar,
            0,
            0
        )

        mDrawerLayout.addDrawerListener(mDrawerToggle)

        mDrawerToggle.syncState()

        appBarLayout.addOnOffsetChangedListener(this)


        mTabLayout = findViewById<View>(R.id.sliding_tablayout) as TabLayout

        mTitleView = findViewById<TextView>(R.id.title_tv)!!
        mTitleView.setOnClickListener(this)



        mNavDrawer = findViewById<View>(R.id.navdrawer)!!


        val avatarImage = findViewById<View>(R.id.profile_image) as ImageView
        val imageLoader = com.nostra13.universalimageloader.core.ImageLoader.getInstance()
        val options = com.nostra13.universalimageloader.core.DisplayImageOptions.Builder()
            .cacheInMemory(true)
            .cacheOnDisk(true)
            .showStubImage(R.drawable.default_icon)
            .showImageOnFail(R.drawable.default_icon)
            .showImageForEmptyUri(R.drawable.default_icon)
            .build()

        // The stub, failure and empty-URI images are all the default icon, so a null or blank
        // picurl still shows a placeholder.
        imageLoader.displayImage(user.picurl, avatarImage, options)


        val name_view = mNavDrawer.findViewById<TextView>(R.id.profile_name_text)
        if (name_view != null) {
            val name = user.username
            name_view.text = name ?: ""

        }
        val email_view = mNavDrawer.findViewById<TextView>(R.id.profile_email_text)
        if (email_view != null) {
            var email = user.mobile
            email = email ?: ""
            email_view.text = email

        }

        mHeader = findViewById<View>(R.id.mine_header)!!


        mFloatActionBtn = findViewById<View>(R.id.fab) as FloatingActionButton
        mFloatActionBtn.setOnClickListener(this)


        var drawable = VectorDrawableCompat.create(resources, R.drawable.ic_add_new, theme)
        if (drawable != null) drawable.setTint(androidx.core.content.ContextCompat.getColor(this, R.color.trans_gray))
        mFloatActionBtn.setImageDrawable(drawable)

        searchView = findViewById<ImageView>(R.id.search_iv)!!
        // Search shows only for order users in builds where Common.isAima() is false; showViews
        // later sets it only from isAima, without the order check.
        searchView.visibility = if (user.isOrder() && !Common.isAima()) View.VISIBLE else View.GONE
        searchView.setOnClickListener(this)

        statusbarBg = findViewById<View>(R.id.status_bar_background)!!
        navibarBg = findViewById<View>(R.id.navi_bar_background)!!



        barviewCollapse = findViewById<View>(R.id.barview_collapse)!!
        banner = findViewById<Banner>(R.id.banner)!!

        //初始化轮播
        banner.setDelayTime(3000)
        // The click position indexes the shared banner lists. An image with an attachment URL is
        // queued for download; otherwise its url opens in a browser with the title at the same
        // index, which is why initBanner keeps the title list the same length.
        banner.setOnBannerListener { position ->
            LogUtils.LOGD(TAG, "onBannerInit OnBannerListener position=$position")
            // The same position is used for bannerImages and bannerTitles in the browser branch,
            // so both lists must cover it.
            val res = YXGApp.bannerImages[position]
            if (!TextUtils.isEmpty(res.annex_url)) {

                val fileItem = FileItem()
                fileItem.up_filename = res.annex_name
                fileItem.up_file_ossurl = res.annex_url
                FileDownload.addTask(fileItem, 1)
            } else {
                HelpUtils.startBrowser(this@MainActivity, YXGApp.bannerImages[position].url, YXGApp.bannerTitles[position])
            }

        }

        banner.setIndicatorGravity(6)

        banner.setImageLoader(GlideImageLoader())?.start()

        banner.setBannerStyle(4)


        onBannerInit(YXGApp.bannerImages, YXGApp.bannerTitles)



        // At this point initTabs has not run, so tabCount is 0 and the check compares currentItem
        // 0 with -1, which always leads to showViews; the layout listener below repeats the check
        // after layout.
        if (mViewPager.currentItem == mTabLayout.tabCount - 1) {
            hideViews()
        } else {
            showViews()
        }

        setTitleBar(0)

        try {
            Constant.updateUrl()
            val observer = appBarLayout.viewTreeObserver
            // One-shot listener: after the first layout it records the app bar height, repeats the
            // last-tab check once tabs exist, and removes itself so it does not fire on every
            // layout.
            observer?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    mActionBarHeight = appBarLayout.getHeight()
                    Common.showLog("${showClassName()}hide view 333 mViewPager.currentItem=${mViewPager.currentItem}, childCount=${mTabLayout.tabCount}")
                    if (mViewPager.currentItem == mTabLayout.tabCount - 1) {
                        hideViews()
                    } else {
                        showViews()
                    }


                    val observer = appBarLayout.getViewTreeObserver()
                    // Removal uses a fresh ViewTreeObserver, since the one captured earlier may no
                    // longer be alive by the time layout happens.
                    observer?.removeOnGlobalLayoutListener(this)

                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            with(window) {
                val barColor = resources.getColor(R.color.colorPrimaryDark)
                navigationBarColor = barColor
            }
        }


        mineHelper = MineHelper(this, mHeader, null)
        mineHelper.drawer = mDrawerLayout
        mineHelper.onCreate()
        // Shows the notice dialog only when the stored open count is exactly 1 and the user's isgl
        // field is "1"; onCreate stores the count before initViews runs.
        if (PrefHelper.getInstance(baseContext).getOpenTimes()==1L) {
            if (user.isgl!=null && user.isgl=="1") {
                MessageShowDialog().show(supportFragmentManager, "MessageShowDialog")
            }
        }
    }

    /**
     * Layout for every tab except the last: bars, banner and title visible, toolbar height 1
     * pixel, profile header gone, then the add button is decided from the user's rights.
     */
    private fun showViews() {
        searchView.visibility = if (Common.isAima()) View.GONE else View.VISIBLE
        mTitleView.visibility = View.VISIBLE

        appBarLayout.visibility = View.VISIBLE
        barviewCollapse.visibility = View.VISIBLE
        banner.visibility = View.VISIBLE
        statusbarBg.visibility = View.VISIBLE

        val layoutParams = mActionBarToolbar.getLayoutParams()
        if (layoutParams != null) {
            // A 1 pixel height leaves the banner area of the app bar to supply the visible height
            // on these pages.
            layoutParams.height = 1
        }
        mHeader.visibility = View.GONE


        updateAppBar()

        if (needSkyShow()) {
            mFloatActionBtn.show()
        } else {
            // Since && binds tighter than ||, this hides the button when groupid is 0 and
            // orderright is not "1", or when groupid is 306. For example, groupid 0 with
            // orderright "1" shows it, and groupid 306 always hides it.
            if (user.groupid == 0 && "1" != user.orderright || 306 == user.groupid) {
                mFloatActionBtn.hide()
            } else {
                mFloatActionBtn.show()
            }
        }

        // In Taiyy builds createright alone decides, overriding the show or hide chosen above by
        // setting visibility directly.
        if (Common.isTaiyy()) {
            if ("1" == user.createright) {
                mFloatActionBtn.visibility = View.VISIBLE
            } else {
                mFloatActionBtn.visibility = View.GONE
            }
        }
    }

    /**
     * Copies icon i of mTabs onto live tab i; getTabAt returns null past the end, so the safe call
     * skips missing tabs.
     */
    private fun updateTabs() {
        val count = mTabLayout.tabCount
        for (i in 0 until count) {
            val tab = mTabLayout.getTabAt(i)
            tab?.setIcon(mTabs[i].getIcon())
        }
    }

    /**
     * Registered in onCreate and removed in onDestroy; every clipboard change anywhere on the
     * device shows a long toast while it is registered.
     */
    private var mPrimaryChangeListener = ClipboardManager.OnPrimaryClipChangedListener {
        ToastUtils.showLong(YXGApp.getIdString(R.string.batch_format_string_2516))
        LogUtils.LOGD(logTag, "ClipboardManager onPrimaryClipChanged ")
    }

    /**
     * 解析权限，返回界面
     *
     * @param string role flags
     * @param mainviewflag true when the flags are comma separated, false when each digit is one flag
     * @return the pages for the tabs
     */
    private fun parseRole(string: String, mainviewflag: Boolean): List<Fragment> {
        // Turns role flags into the list of pages, appending to the title, entity and tab lists in
        // the same order. Mine is always added last, so the last tab is always Mine.
        val fragments = ArrayList<Fragment>()
        val TI_CON_WORDER = R.drawable.selector_framework_tab1
        val TI_CON_DRIVER = R.drawable.tab_driver
        val TI_CON_CLAIMS = R.drawable.tab_fix
        val TI_CON_SCREEN = R.drawable.tab_screen
        val TI_CON_DEPOT = R.drawable.tab_depot
        val TI_CON_DISPATCH = R.drawable.selector_framework_tab2
        mIcons.clear()
        mTitles.clear()
        mTabEntities.clear()
        if (mainviewflag) {
            // "1" gets no tab when "11" is present too
            val viewflags = string.split(",").toTypedArray()
            // Two passes are needed because "11" may come after "1" in the string. For example,
            // "1,11,5" gives dispatch from FragmentRightList, my order and mine, while "1,5" gives
            // dispatch from ManagerFragment, my order and mine.
            var exist1 = false
            var exist11 = false
            for (flag in viewflags) {
                if (flag == "1") {
                    exist1 = true;
                }
                if (flag == "11") {
                    exist11 = true;
                }
            }

            // Unknown flags and empty parts from extra commas match no branch and add nothing.
            for (flag in viewflags) {
                when (flag) {
                    "1" -> {
                        if (exist1 && !exist11) {
                            fragments.add(ManagerFragment.getInstance(3, 1))
                            mIcons.add(TI_CON_DISPATCH)
                            mTitles.add(getString(R.string.dispatch_order))

                            mTabEntities.add(
                                TabEntity(
                                    getString(R.string.dispatch_order),
                                    R.drawable.dispatch_selected,
                                    R.drawable.dispatch_normal
                                )
                            )
                            mTabs.add(
                                createTab(
                                    getString(R.string.dispatch_order),
                                    R.drawable.dispatch_selected,
                                    R.drawable.dispatch_normal
                                )
                            )
                        }
                    }
                    "2" -> {
                        fragments.add(DepotFragment.getInstance(2, 1))

                        mIcons.add(TI_CON_DEPOT)
                        mTitles.add(getString(R.string.role_2))

                        mTabEntities.add(
                            TabEntity(
                                getString(R.string.role_2),
                                R.drawable.tab_depot_selected,
                                R.drawable.tab_depot
                            )
                        )
                        mTabs.add(
                            createTab(
                                getString(R.string.role_2),
                                R.drawable.tab_depot_selected,
                                R.drawable.tab_depot
                            )
                        )
                    }

                    "3" -> {
                        fragments.add(DepotFragment.getInstance(3, 1))

                        mIcons.add(TI_CON_SCREEN)
                        mTitles.add(getString(R.string.role_3))

                        mTabEntities.add(
                            TabEntity(
                                getString(R.string.role_3),
                                R.drawable.tab_screen_selected,
                                R.drawable.tab_screen
                            )
                        )
                        mTabs.add(
                            createTab(
                                getString(R.string.role_3),
                                R.drawable.tab_screen_selected,
                                R.drawable.tab_screen
                            )
                        )
                    }
                    "4" -> {
                        // Flag "4" adds two pages, claims and repair, so one flag can add two
                        // tabs; the lists stay aligned because each receives two entries.
                        fragments.add(DepotFragment.getInstance(7, 1, 0))
                        fragments.add(DepotFragment.getInstance(4, 1))

                        mIcons.add(TI_CON_DISPATCH)
                        mIcons.add(TI_CON_CLAIMS)
                        mTitles.add(getString(R.string.claim_title))
                        mTitles.add(getString(R.string.role_4))

                        mTabEntities.add(
                            TabEntity(
                                getString(R.string.claim_title),
                                R.drawable.tab_claim_selected,
                                R.drawable.tab_claim
                            )
                        )
                        mTabs.add(
                            createTab(
                                getString(R.string.claim_title),
                                R.drawable.tab_claim_selected,
                                R.drawable.tab_claim
                            )
                        )
                        mTabEntities.add(
                            TabEntity(
                                getString(R.string.role_4),
                                R.drawable.tab_fix_selected,
                                R.drawable.tab_fix
                            )
                        )
                        mTabs.add(
                            createTab(
                                getString(R.string.role_4),
                                R.drawable.tab_fix_selected,
                                R.drawable.tab_fix
                            )
                        )
                    }
                    "5" -> {
                        fragments.add(OrderFragment.newInstance(0, 0))
                        mIcons.add(TI_CON_WORDER)

                        mTitles.add(getString(R.string.my_order))
                        mTabEntities.add(
                            TabEntity(
                                getString(R.string.my_order),
                                R.drawable.myorder_selected,
                                R.drawable.myorder_normal
                            )
                        )
                        mTabs.add(
                            createTab(
                                getString(R.string.my_order),
                                R.drawable.myorder_selected,
                                R.drawable.myorder_normal
                            )
                        )
                    }
                    "6" -> {
                        fragments.add(DepotFragment.getInstance(6, 1))

                        mIcons.add(TI_CON_DRIVER)
                        mTitles.add(getString(R.string.role_6))

                        mTabEntities.add(
                            TabEntity(
                                getString(R.string.role_6),
                                R.drawable.tab_driver_selected,
                                R.drawable.tab_driver
                            )
                        )
                        mTabs.add(
                            createTab(
                                getString(R.string.role_6),
                                R.drawable.tab_driver_selected,
                                R.drawable.tab_driver
                            )
                        )
                    }
                    "7", "8" -> {
                        // Flags "7" and "8" share a page type; the third argument is 1 for "7" and
                        // 2 for "8", and both show the claim title.
                        fragments.add(
                            DepotFragment.getInstance(
                                flag.getInt(), 1,
                                if (flag.getInt() == 7) 1 else 2
                            )
                        )
                        mIcons.add(TI_CON_DISPATCH)
                        mTitles.add(getString(R.string.claim_title))

                        mTabEntities.add(
                            TabEntity(
                                getString(R.string.claim_title),
                                R.drawable.tab_claim_selected,
                                R.drawable.tab_claim
                            )
                        )
                        mTabs.add(
                            createTab(
                                getString(R.string.claim_title),
                                R.drawable.tab_claim_selected,
                                R.drawable.tab_claim
                            )
                        )
                    }
                    "9" -> {
                        fragments.add(FragmentGreeOrder())


                        mIcons.add(R.drawable.selector_framework_tab1)
                        mTitles.add(getString(R.string.my_order))
                        mTabEntities.add(TabEntity(getString(R.string.my_order), R.drawable.myorder_selected, R.drawable.myorder_normal))
                        mTabs.add(createTab(getString(R.string.my_order), R.drawable.myorder_selected, R.drawable.myorder_normal))
                    }

                    "10" -> {
                        fragments.add(FragmentGrab())


                        mIcons.add(R.drawable.selector_framework_tab1)
                        mTitles.add(getString(R.string.grab_order))
                        mTabEntities.add(
                            TabEntity(
                                getString(R.string.grab_order),
                                R.drawable.myorder_selected,
                                R.drawable.myorder_normal
                            )
                        )
                        mTabs.add(
                            createTab(
                                getString(R.string.grab_order),
                                R.drawable.myorder_selected,
                                R.drawable.myorder_normal
                            )
                        )
                    }
                    "11" -> {
                        fragments.add(FragmentRightList.newInstance())

                        mIcons.add(TI_CON_DISPATCH)
                        mTitles.add(getString(R.string.dispatch_order))

                        mTabEntities.add(
                            TabEntity(
                                getString(R.string.dispatch_order),
                                R.drawable.dispatch_selected,
                                R.drawable.dispatch_normal
                            )
                        )
                        mTabs.add(
                            createTab(
                                getString(R.string.dispatch_order),
                                R.drawable.dispatch_selected,
                                R.drawable.dispatch_normal
                            )
                        )
                    }

                    "12" -> {
                        Common.showLog("销售页面 11111  ${fragments.size}")
                        fragments.add(FragmentSale())
                        mIcons.add(R.drawable.sale_bottom_logo)
                        mTitles.add(getString(R.string.sale_order))
                        mTabEntities.add(
                            TabEntity(
                                getString(R.string.sale_order),
                                R.drawable.sale_bottom_logo_selected,
                                R.drawable.sale_bottom_logo
                            )
                        )
                        mTabs.add(
                            createTab(
                                getString(R.string.sale_order),
                                R.drawable.sale_bottom_logo_selected,
                                R.drawable.sale_bottom_logo
                            )
                        )
                    }

                    "13" -> {
                        fragments.add(FragmentWebView())
                        mIcons.add(R.drawable.sale_icon)
                        mTitles.add(YXGApp.getIdString(R.string.batch_format_string_2525))
                        mTabEntities.add(
                            TabEntity(
                                YXGApp.getIdString(R.string.batch_format_string_2525),
                                R.drawable.sale_icon_selected,
                                R.drawable.sale_icon
                            )
                        )
                        mTabs.add(
                            createTab(
                                YXGApp.getIdString(R.string.batch_format_string_2525),
                                R.drawable.sale_icon_selected,
                                R.drawable.sale_icon
                            )
                        )
                    }

                }
            }
        } else {
            // Digit mode: each character is one flag, so "10" means flag 1 followed by flag 0, and
            // 0 matches nothing.
            val array = string.toCharArray()
            for (i in array.indices) {
                // Every character must be a digit, since toInt throws on anything else. Unlike
                // comma mode, 9 maps to OrderFragment and there are no flags above 9.
                val t = ("" + array[i]).toInt()
                when (t) {
                    1 -> {
                        fragments.add(ManagerFragment.getInstance(3, 1))
                        mIcons.add(TI_CON_DISPATCH)
                        mTitles.add(getString(R.string.dispatch_order))

                        mTabEntities.add(
                            TabEntity(
                                getString(R.string.dispatch_order),
                                R.drawable.dispatch_selected,
                                R.drawable.dispatch_normal
                            )
                        )
                        mTabs.add(
                            createTab(
                                getString(R.string.dispatch_order),
                                R.drawable.dispatch_selected,
                                R.drawable.dispatch_normal
                            )
                        )
                    }
                    2 -> {
                        fragments.add(DepotFragment.getInstance(t, 1))

                        mIcons.add(TI_CON_DEPOT)
                        mTitles.add(getString(R.string.role_2))

                        mTabEntities.add(
                            TabEntity(
                                getString(R.string.role_2),
                                R.drawable.tab_depot_selected,
                                R.drawable.tab_depot
                            )
                        )
                        mTabs.add(
                            createTab(
                                getString(R.string.role_2),
                                R.drawable.tab_depot_selected,
                                R.drawable.tab_depot
                            )
                        )
                    }

                    3 -> {
                        fragments.add(DepotFragment.getInstance(t, 1))

                        mIcons.add(TI_CON_SCREEN)
                        mTitles.add(getString(R.string.role_3))

                        mTabEntities.add(
                            TabEntity(
                                getString(R.string.role_3),
                                R.drawable.tab_screen_selected,
                                R.drawable.tab_screen
                            )
                        )
                        mTabs.add(
                            createTab(
                                getString(R.string.role_3),
                                R.drawable.tab_screen_selected,
                                R.drawable.tab_screen
                            )
                        )
                    }
                    4 -> {
                        fragments.add(DepotFragment.getInstance(7, 1, 0))
                        fragments.add(DepotFragment.getInstance(4, 1))
                        mIcons.add(TI_CON_DISPATCH)
                        mIcons.add(TI_CON_CLAIMS)
                        mTitles.add(getString(R.string.claim_title))
                        mTitles.add(getString(R.string.role_4))

                        mTabEntities.add(
                            TabEntity(
                                getString(R.string.claim_title),
                                R.drawable.tab_claim_selected,
                                R.drawable.tab_claim
                            )
                        )
                        mTabs.add(
                            createTab(
                                getString(R.string.claim_title),
                                R.drawable.tab_claim_selected,
                                R.drawable.tab_claim
                            )
                        )
                        mTabEntities.add(
                            TabEntity(
                                getString(R.string.role_4),
                                R.drawable.tab_fix_selected,
                                R.drawable.tab_fix
                            )
                        )
                        mTabs.add(
                            createTab(
                                getString(R.string.role_4),
                                R.drawable.tab_fix_selected,
                                R.drawable.tab_fix
                            )
                        )
                    }
                    6 -> {
                        fragments.add(DepotFragment.getInstance(t, 1))

                        mIcons.add(TI_CON_DRIVER)
                        mTitles.add(getString(R.string.role_6))

                        mTabEntities.add(
                            TabEntity(
                                getString(R.string.role_6),
                                R.drawable.tab_driver_selected,
                                R.drawable.tab_driver
                            )
                        )
                        mTabs.add(
                            createTab(
                                getString(R.string.role_6),
                                R.drawable.tab_driver_selected,
                                R.drawable.tab_driver
                            )
                        )
                    }
                    7, 8 -> {
                        fragments.add(DepotFragment.getInstance(t, 1, if (t == 7) 1 else 2))

                        mIcons.add(TI_CON_DISPATCH)
                        mTitles.add(getString(R.string.claim_title))

                        mTabEntities.add(
                            TabEntity(
                                getString(R.string.claim_title),
                                R.drawable.tab_claim_selected,
                                R.drawable.tab_claim
                            )
                        )
                        mTabs.add(
                            createTab(
                                getString(R.string.claim_title),
                                R.drawable.tab_claim_selected,
                                R.drawable.tab_claim
                            )
                        )
                    }
                    5, 9 -> {
                        fragments.add(OrderFragment.newInstance(0, 0))
                        mIcons.add(TI_CON_WORDER)
                        mTitles.add(getString(R.string.my_order))

                        mTabEntities.add(
                            TabEntity(
                                getString(R.string.my_order),
                                R.drawable.myorder_selected,
                                R.drawable.myorder_normal
                            )
                        )
                        mTabs.add(
                            createTab(
                                getString(R.string.my_order),
                                R.drawable.myorder_selected,
                                R.drawable.myorder_normal
                            )
                        )
                    }
                }
            }
        }
        // The Mine page is added last in both modes, after the three lists were cleared above. Its
        // title is appended at the end, but the lists still line up by index.
        fragments.add(MineFragment())
        mIcons.add(R.drawable.selector_framework_tab3)

        mTabEntities.add(
            TabEntity(
                getString(R.string.mine),
                R.drawable.mine_selected,
                R.drawable.mine_normal
            )
        )
        mTabs.add(
            createTab(
                getString(R.string.mine),
                R.drawable.mine_selected,
                R.drawable.mine_normal
            )
        )

        mTitles.add(getString(R.string.mine))

        return fragments
    }

    @pub.devrel.easypermissions.AfterPermissionGranted(124)
    private fun requirePermission() {
        // The AfterPermissionGranted annotation with code 124 makes EasyPermissions call this
        // method again once the request succeeds, so the same path builds the screen after a
        // grant.
        val perms = CameraUtils.MAIN_PERMS
        if (pub.devrel.easypermissions.EasyPermissions.hasPermissions(this, *perms)) {
            // Order matters: the service and receivers come first, initViews binds the fields that
            // initInsets and initTabs use, and initTabs needs mTabLayout and mViewPager.
            startLocationService()
            initPush()
            initViews()
            initInsets()
            initTabs()
        } else {
            // Shows the rationale and requests all permissions at once under code 124; denial and
            // partial grants end the activity in the callbacks below.
            pub.devrel.easypermissions.EasyPermissions.requestPermissions(this, getString(R.string.rationale_base), 124, *perms)
        }
    }

    /**
     * SearchActivity receives the query under the "query" extra; the search icon always passes an
     * empty string.
     */
    private fun startSearchActivity(query: String) {
        val intent = Intent(this, SearchActivity::class.java)
        intent.putExtra("query", query)
        startActivity(intent)
    }

    /**
     * A new intent is checked for logout first; if that finishes the activity, nothing else runs,
     * not even super.
     */
    override fun onNewIntent(intent: Intent) {
        Common.showLog("maybeLogoutOrRefresh 111")
        if (maybeLogoutOrRefresh(this, intent)) {
            return
        }
        // Re-initialises and resumes JPush each time this activity receives a new intent.
        super.onNewIntent(intent)
        JPushInterface.init(applicationContext)
        JPushInterface.resumePush(this)
        // The push status is forwarded as a local broadcast, 0 when the extra is absent, so order
        // screens listening for the update action can react.
        val porterStatus = intent.getIntExtra("receive_push_notification_status", 0)
        val senderIntent = Intent()
        senderIntent.setAction("com.android.yixiuge.OrderStatusUpdate")
        senderIntent.putExtra("receive_push_notification_status", porterStatus)
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this).sendBroadcast(senderIntent)
    }

    /**
     * JPush is notified on every resume, and the companion flags mark the screen as running and as
     * shown at least once.
     */
    public override fun onResume() {
        super.onResume()
        JPushInterface.onResume(this)

        isRunning = true

        // Warns with a short toast on every resume while mock locations are allowed; the app keeps
        // running.
        if (Utils.isAllowMockLocation(this)) {
            ToastUtils.showShort("请关闭位置模拟后再使用APP")
        }

        isShowed = true
    }


    /**
     * Whether the add button should show on the current page.
     */
    private fun needSkyShow(): Boolean {
        // True when the user can create orders and the current item differs from the pager's child
        // view count minus one; showViews then shows the add button without checking groupid.
        return user.canCreate() && mViewPager.currentItem != mViewPager.childCount - 1
    }

    /**
     * Releases the clipboard listener, service binding and receivers. It must tolerate a screen
     * that never finished setup, because onCreate can return early and the permission path may not
     * have run.
     */
    override fun onDestroy() {

        super.onDestroy()

        if (mClipboard != null) {
            mClipboard?.removePrimaryClipChangedListener(mPrimaryChangeListener)
        }
        // Tells the service to stop accepting before unbinding; if the service never connected,
        // stopAccept's catch absorbs the failure.
        stopAccept()

        if (hasBind) {
            hasBind = false
            try {
                unbindService(mServiceConnection)

            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
        // Both registrations share one try, so an exception from the local unregister skips the
        // system unregister.
        if (hasRegister) {
            hasRegister = false
            try {

                androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiver)

                unregisterReceiver(broadcastReceiver)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
        LogUtils.LOGD(logTag, "onDestroy")
        isRunning = false

        // These fields are only set inside requirePermission's success path, so isInitialized
        // guards the early-exit cases.
        if (::appBarLayout.isInitialized) {
            appBarLayout.removeOnOffsetChangedListener(this)
        }
        if (::mineHelper.isInitialized) {
            mineHelper.onDestroy()
        }
    }

    /**
     * Selects the first OrderFragment page, falling back to page 0 when there is none; the adapter
     * is assumed to be an OrderPagerAdapter.
     */
    fun turnToOrder() {
        var index = 0

        if (mViewPager.adapter != null) {
            val pagerAdapter = mViewPager.adapter as OrderPagerAdapter
            val fragments = pagerAdapter.fragments
            for (i in fragments.indices) {
                if (fragments[i] is OrderFragment) {
                    index = i
                    break
                }
            }
            mViewPager.currentItem = index
        }

    }

    /**
     * Same search as turnToOrder, but for the FragmentWebView page, with page 0 when none exists.
     */
    fun turnToTest() {
        var index = 0

        if (mViewPager.adapter != null) {
            val pagerAdapter = mViewPager.adapter as OrderPagerAdapter
            val fragments = pagerAdapter.fragments
            for (i in fragments.indices) {
                if (fragments[i] is FragmentWebView) {
                    index = i
                    break
                }
            }
            mViewPager.currentItem = index
        }

    }

    /**
     * State shared across instances and Java callers; JvmField exposes the flags as plain static
     * fields.
     */
    companion object {
        private val TAG = LogUtils.makeLogTag(MainActivity::class.java)
        private val REQUEST_CODE = 1000

        var api: IWXAPI? = null
        val APP_ID = "YOUR_WX_APP_ID"


        /**
         * True from onCreate or onResume until onDestroy, letting other code know whether this
         * screen exists.
         */
        @JvmField
        var isRunning = false

        @JvmField
        var isShowed = false

        /**
         * Time of the last throttled banner fetch; it is shared by all instances because it lives
         * in the companion.
         */
        @JvmField
        var sLastTime = 0L

    }


    /**
     * Each start restarts the location service if it looks stale, refreshes the banner, messages
     * and online state, refreshes orders once the screen has been shown, and starts an OSS task on
     * a background thread.
     */
    override fun onStart() {
        super.onStart()

        val curTime = System.currentTimeMillis()

        // The service is started and bound again only when more than LocationService.DURATION has
        // passed since LocationService.sStartTime.
        if (curTime - LocationService.sStartTime > LocationService.DURATION) {//NOTE:判断定位服务是否已开启
            startService()
        }

        // sLastTime moves forward only when the window has passed, so this branch runs at most
        // once per DURATION across instances.
        if (curTime - sLastTime > LocationService.DURATION) {
            sLastTime = curTime
            fetchBanner()
        }


        // This call is unconditional, so every start sends at least one banner request, and two
        // when the throttle window above has also passed.
        fetchBanner()

        if (user.isMingqi) {
            getMsgList("")
        }



        if (Common.isMaster()) {
            onLine()
        }

        // isShowed becomes true in onResume, so order lists 1 and 4 refresh only on restarts, not
        // on the very first start.
        if (isShowed) {
            HelpUtils.refreshOrder(this, 1)
            HelpUtils.refreshOrder(this, 4)
        }

        // OSSHelper work runs on a plain thread so it does not block the main thread during
        // onStart.
        object : Thread() {
            override fun run() {
                OSSHelper.getInstance(baseContext).doSomething()
            }
        }.start()

        if (!Dev.isDev) {
            HelpUtils.refreshOrder(
                YXGApp.sInstance,
                4
            )
        }

    }

    /**
     * Reports the user online through Retro, running the request on the IO scheduler and
     * delivering the result on the main thread to OnLineObserver; only master builds call it.
     */
    private fun onLine() {
        Retro.get()
            .onLine(user.token, user.userid)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(OnLineObserver())
    }

    /**
     * Same start-and-bind pair as startLocationService, but without a try, so a failure here
     * reaches onStart.
     */
    private fun startService() {
        val service = Intent(this, LocationService::class.java)
        startService(service)

        bindService(service, mServiceConnection, Context.BIND_AUTO_CREATE)
    }

    /**
     * Posting with zero delay runs after the current message, so the banner relayout and the
     * instant, unanimated expansion happen after the visibility and size changes made by the
     * caller.
     */
    private fun updateAppBar() {
        mhandler.postDelayed({
            banner.requestLayout()
            appBarLayout.setExpanded(true, false)
        }, 0)
    }

    /**
     * Collapses the app bar with animation when invoked; it is kept as a field so it can be posted
     * and removed by reference.
     */
    internal var runnable:()->Unit={
        appBarLayout.setExpanded(false, true)
    }

    /**
     * The back key's down event is handled here and false is returned without calling super, so
     * the normal dispatch, including onKeyDown, does not see it.
     */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        if (KeyEvent.ACTION_DOWN == event.action) {
            when (event.keyCode) {
                KeyEvent.KEYCODE_BACK -> {
                    onBackPressed()
                    return false
                }
            }
        }
        return super.dispatchKeyEvent(event)
    }

    /**
     * Handles a first, non-repeated back press and then still passes the event to super.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
            onBackPressed()
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Partial grants end the screen: with four entries in MAIN_PERMS and three granted, the size
     * check fails and the activity finishes.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        LogUtils.LOGD(logTag, "onPermissionsGranted i=${requestCode},list.size=${perms.size}")
        if (perms.size<CameraUtils.MAIN_PERMS.size) {
            finish()
        }
    }

    /**
     * Any denial closes the screen, because the home screen is never built without the full
     * permission set.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        LogUtils.LOGD(logTag, "onPermissionsDenied i=${requestCode},list.size=${perms.size}")
        finish()
    }

    /**
     * super goes first, then results are forwarded to every attached fragment on Android O and
     * later, and last to EasyPermissions, which calls the callbacks and the annotated
     * requirePermission.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // map is used only for its side effect; each fragment gets the same request code and
            // arrays.
            supportFragmentManager.getFragments().map {
                it.onRequestPermissionsResult(requestCode, permissions, grantResults)
            }
        }
        pub.devrel.easypermissions.EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    /**
     * Any result for REQUEST_CODE other than cancel shows a long toast; every result, whatever its
     * code, is then passed to mineHelper.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE && resultCode != RESULT_CANCELED) {
            Toast.makeText(this, YXGApp.getIdString(R.string.batch_format_string_2520), Toast.LENGTH_LONG).show()
        }
        LogUtils.LOGD(logTag, "onActivityResult requestCode=$requestCode,fragments=${supportFragmentManager.getFragments()}")
        mineHelper.onActivityResult(requestCode, resultCode, data)
    }


    /**
     * Replaces the shared banner images with a copy of the server list and rebuilds titles and
     * banners through initBanner. A non-zero ret shows the server message, and a network failure
     * is ignored.
     */
    private fun fetchBanner() {
        val ca = object : StringCallback() {


            override fun onSuccess(result: String) {
                LogUtils.LOGD(logTag, "getSkyBanner onSuccess result=${result}")
                val base= Parse.parse(result, object : TypeToken<Base<List<CommonModel>>>() {}.type) as Base<List<CommonModel>>
                if (base.ret != 0) {
                    Toast.makeText(YXGApp.sInstance, base.msg, Toast.LENGTH_SHORT).show()
                    return
                }
                val images = base.element
                // Copying into a new ArrayList keeps the shared list independent of the parsed
                // response object.
                YXGApp.bannerImages = ArrayList(images)


                initBanner()
            }

            override fun onFailure(errorNo: Int, strMsg: String) {

            }

        }

        Network.getInstance().getSkyBanner("5", ca)
    }


    /**
     * Sets up logging, the update check, open count and clipboard listener, then checks the launch
     * intent. Only when that does not end the screen does it load the user, build the service
     * connection and receiver, and request permissions.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LogUtils.LOGD(logTag, "MainActivity onCreate isRunning=" + isRunning + " isShowed=" + isShowed)
        setContentView(R.layout.activity_main)

        WriteLog.getInstance().init()
        isRunning = true


        mTintManager = SystemBarTintManager(this)


        // The update check and open-count write run before the logout check, so they happen even
        // when the launch intent ends this screen at once.
        UpdateChecker.checkForDialog(this)
        PrefHelper.getInstance(this).storeOpenedTimes()
        mClipboard = YXGApp.sInstance.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The listener is attached before the early return, so onDestroy still removes it when
        // setup stops there.
        mClipboard!!.addPrimaryClipChangedListener(mPrimaryChangeListener)


        val intent = getIntent()
        // On the logout path the method returns before user, mServiceConnection and
        // broadcastReceiver are assigned; onDestroy copes through its guards and catches.
        if (maybeLogoutOrRefresh(this, intent)) {
            Common.showLog("maybeLogoutOrRefresh 222")
            return
        }

        user = CommonUtils.getUserInfo(this)
        // Connecting records the binding and tells the service to start accepting; disconnecting
        // only clears hasBind, so onDestroy skips unbindService afterwards.
        mServiceConnection = object : ServiceConnection {

            override fun onServiceConnected(name: ComponentName, service: IBinder) {

                mService = ILocationService.Stub.asInterface(service)
                hasBind = true


                // This local isRunning shadows the companion flag and only feeds the log line; the
                // companion flag is not changed here.
                val isRunning: Boolean
                try {
                    mService.startAccept()
                    isRunning = mService.isLocationRunning
                    LogUtils.LOGD(logTag, "onServiceConnected isRunning=" + isRunning)

                } catch (e: Exception) {
                    LogUtils.LOGD(logTag, "onServiceConnected" + e)

                }

            }

            override fun onServiceDisconnected(name: ComponentName) {
                hasBind = false
                LogUtils.LOGD(logTag, "onServiceDisconnected name=$name")
            }
        }

        // One receiver serves the system actions, the scanner action and the local actions
        // registered in initPush; a null intent or one with an empty action is ignored.
        broadcastReceiver=object:BroadcastReceiver(){
            override fun onReceive(context: Context, intent: Intent?) {
                Common.showLog("BroadcastReceiver dot receive action=${intent?.action} ")
                if (intent != null && !TextUtils.isEmpty(intent.action)) {
                    when (intent.action) {
                        "com.cyvoro.worker.msg_count" -> {
                            if (intent.getBooleanExtra("new_msg", false)) {
                                var target:View?
                                Common.showLog("main activity show dot")
                                // The badge lives in the custom view of the last tab, Mine, found
                                // through mTabEntities.size - 1; if that tab has no custom view or
                                // no badge view, the safe calls do nothing.
                                target =
                                    mTabLayout.getTabAt(mTabEntities.size - 1)?.getCustomView()?.findViewById<View>(
                                        R.id.rtv_msg_tip
                                    )
                                target?.visibility = View.VISIBLE

                            } else {
                                var target:View?

                                Common.showLog("main activity hide dot")
                                target =
                                    mTabLayout.getTabAt(mTabEntities.size - 1)?.getCustomView()?.findViewById<View>(
                                        R.id.rtv_msg_tip
                                    )
                                target?.visibility = View.GONE
                            }

                        }
                        "com.cyvoro.worker.turn_to_order" -> {
                            turnToOrder()
                        }
                        "com.sunmi.scanner.ACTION_DATA_CODE_RECEIVED"->{
                            val code = intent.getStringExtra("data")
                            Common.showLog("BroadcastReceiver receive code=$code")

                            org.greenrobot.eventbus.EventBus.getDefault().post(Channel("scan_code_result", code))
                        }
                        "com.cyvoro.worker.logout_action" -> {
                            // Reads the stored user again from the context instead of the field,
                            // marks it offline and clears the push binding before deciding whether
                            // to leave.
                            val user = CommonUtils.getUserInfo(context)

                            Utils.updateState(context, user, false, null)
                            Utils.setBind(this@MainActivity, false)
                            Common.showLog("maybeLogoutOrRefresh 333")
                            // The broadcast intent goes through the same rules as a launch intent,
                            // so this screen finishes only when it carries exist=true and a type
                            // other than "-1", "1" or "2".
                            if (maybeLogoutOrRefresh(context, intent)) {
                                return
                            }

                        }
                        else -> {

                        }
                    }
                }
            }
        }

        Constant.updateOssUrl()


        // Must be the last step: requirePermission registers broadcastReceiver and binds with
        // mServiceConnection, which are both assigned above.
        requirePermission()

    }

    /**
     * Ignores its arguments and refreshes the banner from the shared YXGApp lists, stopping
     * autoplay before the update.
     */
    override fun onBannerInit(models: List<*>, titles: List<*>) {
        banner.stopAutoPlay()
        banner.update(YXGApp.bannerImages, YXGApp.bannerTitles)
    }

    /**
     * An open drawer is closed first; otherwise the task moves to the background instead of
     * finishing, and super runs only if moving the task fails.
     */
    override fun onBackPressed() {
        if (mDrawerLayout.isDrawerOpen(Gravity.START)) {
            mDrawerLayout.closeDrawer(Gravity.START)
        } else {

            if (!moveTaskToBack(true)) {
                super.onBackPressed()
            }
        }

    }

    /**
     * The add button starts order creation from the button's position, and the search icon opens
     * search with an empty query.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.fab -> addOrder(this, mFloatActionBtn)
            R.id.search_iv -> startSearchActivity("")
        }
    }

    /**
     * Maps the app bar offset to a 0 to 1 expansion value and fades the title and its background
     * by it, switching to dark title text and a dark search icon only at full collapse.
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        val totalScrollRange = appBarLayout.totalScrollRange
        isCollapsed = verticalOffset == -totalScrollRange
        this.verticalOffset = verticalOffset
        val range = totalScrollRange.toFloat()
        // 1 when fully expanded, 0 when collapsed
        var percentage = (range - Math.abs(verticalOffset)) / range
        if (percentage <= 0f) {
            percentage = 0f
        }
        if (percentage > 1f) {
            percentage = 1f
        }
        // With a 300px range and offset -150, percentage is 0.5, so the title background alpha is
        // 0.75 and the title alpha 0.5; fully expanded gives 0.5 and 0, fully collapsed gives 1
        // and 1.
        titleBg.alpha = 1 - percentage / 2
        mTitleView.alpha = 1 - percentage
        if (percentage == 0f) {
            mTitleView.setTextColor(resources.getColor(R.color.black))
            searchView.setImageResource(R.drawable.ic_search)
        } else {
            mTitleView.setTextColor(resources.getColor(R.color.white))
            searchView.setImageResource(R.drawable.ic_search_white)
        }
    }

    /**
     * Scroll state 1 hides a visible add button and state 0 shows a hidden one; other states leave
     * it as it is.
     */
    override fun onScrolling(state: Int) {
        if (mFloatActionBtn.isShown && state == 1) {
            mFloatActionBtn.hide()
        } else if (!mFloatActionBtn.isShown && state == 0) {
            mFloatActionBtn.show()
        }
    }

    /**
     * mineHelper receives the menu so it can change its items; this requires initViews to have
     * created mineHelper first.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.main, menu)
        mineHelper.menu = menu
        return true
    }

    /**
     * The settings item is consumed with no action; other items go to the default handling,
     * including the drawer toggle.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_settings) {
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Fragment callback that only logs its three arguments.
     */
    override fun onArticleSelected(one: Int, two: String?, tag: String?) {
        LogUtils.LOGD(logTag, "onArticleSelected position=$one，arg1=$two，arg2=$tag")
    }

    /**
     * Callback for delivering a location fix as a BDLocation from the location SDK.
     */
    interface OnPositionChanged {
        fun onPositionChanged(location: BDLocation)
    }
}
