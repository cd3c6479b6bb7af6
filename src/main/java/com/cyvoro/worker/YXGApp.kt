/*
 * The Application subclass publishes itself through companion statics and shares app-wide state
 * with the rest of the app: string arrays, Gson, image options, the screen size and an event bus.
 * onCreate starts crash reporting, theming, networking, location, image loading, downloading and
 * refresh-layout defaults. It also registers itself for activity lifecycle callbacks, so
 * onActivityCreated and onActivityDestroyed keep a creation-ordered activity list. The finish and
 * find helpers work on that list. The companion lateinit fields are usable only after construction
 * (sInstance) or after onCreate (the string arrays).
 */
package com.cyvoro.worker

import android.app.Activity
import android.app.Application
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Point
import android.os.Build
import android.os.Bundle
import android.os.StrictMode
import android.view.WindowManager

import androidx.annotation.Keep

import io.multimoon.colorful.Defaults
import io.multimoon.colorful.ThemeColor

import cn.jpush.android.api.JPushInterface

import com.baidu.mapapi.SDKInitializer
import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.annotations.Expose
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.cyvoro.worker.manager.BDLocationMonitor
import com.cyvoro.worker.manager.CustomActivityManager
import com.cyvoro.worker.model.CommonModel
import com.cyvoro.worker.model.DataModel
import com.cyvoro.worker.ui.MainActivity
import com.cyvoro.worker.utils.Common
import com.cyvoro.worker.utils.LogUtils
import com.cyvoro.worker.utils.PrefHelper
import com.cyvoro.worker.utils.ToolNetwork
import com.zs.base_library.BaseApp

import com.nostra13.universalimageloader.core.ImageLoader
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration

import com.nostra13.universalimageloader.core.assist.QueueProcessingType

import java.lang.reflect.Modifier
import java.util.Collections
import java.util.LinkedList

@Keep
open class YXGApp : BaseApp(), Application.ActivityLifecycleCallbacks {

    companion object {
        @JvmStatic
        val instance: Context
            get() = sInstance.applicationContext
        /**
         * sOperates, sScaleTypes and sStates are filled from resources in onCreate; reading them
         * earlier throws.
         */
        lateinit var sOperates: Array<String>
        @JvmField
        var sTax:Float = 0F;
        lateinit var sScaleTypes:Array<String>
        lateinit var sStates:Array<String>
        @JvmField
        var sGson: Gson = GsonBuilder().excludeFieldsWithModifiers(
            Modifier.FINAL,
            Modifier.TRANSIENT,
            Modifier.STATIC
        ).setExclusionStrategies(object : ExclusionStrategy {
            override fun shouldSkipField(f: FieldAttributes?): Boolean {
                return f?.getAnnotation(Expose::class.java) != null
            }

            override fun shouldSkipClass(clazz: Class<*>?): Boolean {
                return false
            }
        })
            .create()
        val app: Context
            get() = sInstance.applicationContext

        @JvmStatic
        fun getIdString(resInt: Int): String {
            // Gives "" only when applicationContext is null; an unknown resource id still throws.
            return sInstance.applicationContext?.getString(resInt) ?: ""
        }

        @JvmStatic
        fun getDimen(resI: Int): Float {
            return sInstance.applicationContext?.resources?.getDimension(resI) ?: 0f
        }

        /**
         * Assigned in init and again in onCreate.
         */
        lateinit var sInstance: YXGApp

        @JvmField
        var sShowUpdateMessage = false

        @JvmField
        var isInterestingActivityVisible = false

        @JvmField
        var statusBarHeight = -1

        /**
         * This is a separate EventBus instance, so events posted here reach only subscribers
         * registered on this bus.
         */
        @JvmField
        var mControlBus: org.greenrobot.eventbus.EventBus = org.greenrobot.eventbus.EventBus()




        @JvmField
        var sPoint = Point()
        @JvmField
        var imei = ""

        /**
         * initLoader rebuilds the same options after configuring ImageLoader.
         */
        @JvmField
        var mOptions = com.nostra13.universalimageloader.core.DisplayImageOptions.Builder()
            .showImageOnLoading(R.drawable.default_icon)
            .showImageForEmptyUri(R.drawable.default_icon)
            .showImageOnFail(R.drawable.default_icon)
            .cacheInMemory(true)
            .cacheOnDisk(true)
            .bitmapConfig(Bitmap.Config.RGB_565)
            .build()

        @JvmField
        var sTotalCash = 0

        @JvmField
        var bannerTitles  = mutableListOf<String>()
        @JvmField
        var bannerImages  = mutableListOf<CommonModel>()
        @JvmField
        var mTmpBitmap: Bitmap? = null
    }

    private var mAppExecutors: AppExecutors? = null

    open var mClipboard: ClipboardManager? = null


    val TAG = YXGApp::class.java.simpleName

    /**
     * Kept in creation order, so the last element is the most recently created live activity. The
     * wrapper synchronizes single calls, and topActivity and topActivityName lock the list
     * explicitly while they read it.
     */
    private var mActivitys = Collections.synchronizedList(LinkedList<Activity>())

    init {
        sInstance = this
    }

    /**
     * Built at construction from this, then replaced in initBDLocation with the monitor for
     * applicationContext.
     */
    var mLocationMonitor: BDLocationMonitor = BDLocationMonitor.getInstance(this)


    /**
     * The order matters: sInstance is set first so that later calls through the companion, such as
     * instance in the OkDownload setup, resolve. The string arrays are loaded before anything
     * reads them.
     */
    override fun onCreate() {
        super.onCreate()
        sInstance = this
        com.tencent.bugly.crashreport.CrashReport.initCrashReport(this, "YOUR_BUGLY_APP_ID", false);

        mAppExecutors = AppExecutors()

        io.multimoon.colorful.initColorful(
            this, Defaults(ThemeColor.RED, ThemeColor.PINK, false, true)
        )

        sStates = resources.getStringArray(R.array.order_state)

        sOperates = resources.getStringArray(R.array.order_operate)
        sScaleTypes = resources.getStringArray(R.array.scale_type)
        ToolNetwork.getInstance().init(applicationContext)
        // 10 is Thread.MAX_PRIORITY; this applies to the thread running onCreate.
        Thread.currentThread().priority = 10
        DataModel.getDataModel().setContext(applicationContext)
        // Fills the shared sPoint in place with the screen width and height.
        initDisplayMetric(sPoint)
        initBDLocation()
        initLoader()


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            val builder = StrictMode.VmPolicy.Builder()
            StrictMode.setVmPolicy(builder.build())
            builder.detectFileUriExposure()
        }

        // Without this registration, onActivityCreated and onActivityDestroyed never run, and the
        // activity list stays empty.
        registerActivityLifecycleCallbacks(this)
        mClipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager

        com.liulishuo.okdownload.OkDownload.setSingletonInstance(com.liulishuo.okdownload.OkDownload.Builder(instance.applicationContext).build())




        // These creators apply to every SmartRefreshLayout that sets no header or footer of its
        // own.
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ ->
            ClassicsFooter(context).setTextSizeTitle(16f)
        }

        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ -> //全局设置（优先级最低）
            ClassicsHeader(context)
        }
    }

    /**
     * onCreate does not call this, so push starts only when some caller invokes it.
     */
    fun initCloudChannel() {
        JPushInterface.setDebugMode(false)
        JPushInterface.init(this)
        JPushInterface.resumePush(this)
    }
    /**
     * Reads the "User" preferences on each access; it is false when the "login" key is absent.
     */
    val isLogin: Boolean
        get() {
            val preferences =
                getSharedPreferences("User", MODE_MULTI_PROCESS)
            return preferences.getBoolean("login", false)
        }

    /**
     * LIFO processing loads the newest requests first. The disk cache holds at most 100 MiB or 300
     * files, named by MD5, and only one size of each image is kept in memory.
     */
    private fun initLoader() {
        val config: ImageLoaderConfiguration = ImageLoaderConfiguration.Builder(this)
            .threadPriority(3)
            .denyCacheImageMultipleSizesInMemory()
            .diskCacheFileNameGenerator(com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator())
            .diskCacheSize(50 * 1024 * 1024 * 2) // 100 MiB
            .diskCacheFileCount(300)
            .tasksProcessingOrder(QueueProcessingType.LIFO)
            .build()
        ImageLoader.getInstance()
            .init(config)
        mOptions = com.nostra13.universalimageloader.core.DisplayImageOptions.Builder()
            .showImageOnLoading(R.drawable.default_icon)
            .showImageForEmptyUri(R.drawable.default_icon)
            .showImageOnFail(R.drawable.default_icon)
            .cacheInMemory(true)
            .cacheOnDisk(true)
            .bitmapConfig(Bitmap.Config.RGB_565)
            .build()
        PrefHelper.getInstance(this)
            .checkState()
    }

    /**
     * Privacy consent is recorded before initialize, and the code keeps that order.
     */
    private fun initBDLocation() {
        mLocationMonitor = BDLocationMonitor.getInstance(applicationContext)
        SDKInitializer.setAgreePrivacy(applicationContext, true)
        SDKInitializer.initialize(applicationContext)
    }


    private fun initDisplayMetric(point:Point){
        val windowManager = getSystemService(WINDOW_SERVICE) as WindowManager
        val defaultDisplay = windowManager.defaultDisplay
        point.set(defaultDisplay.width,defaultDisplay.height)
        LogUtils.LOGD(TAG, "initDisplayMetric point=$point")
    }

    /**
     * Returns null when no activity is tracked.
     */
    fun currentActivity(): Activity? {
        return mActivitys.lastOrNull()
    }

    /**
     * Any exception while finishing is swallowed, so the call never throws.
     */
    fun appExit() {
        try {
            LogUtils.LOGD(TAG, " app exit")
            finishAllActivity()
        } catch (ex: Exception) {
        }
    }


    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    /**
     * The flag is cleared only for MainActivity, but every stopped activity is handed to
     * CustomActivityManager.
     */
    override fun onActivityStopped(activity: Activity) {
        if (activity is MainActivity) {
            isInterestingActivityVisible = false
        }
        CustomActivityManager.getInstance()
            .setSecondActivity(activity)
    }
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        Common.showLog("YxgApp onActivityCreated ${activity::class.java.simpleName}")
        pushActivity(activity)
    }




    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    fun pushActivity(activity: Activity) {
        mActivitys.add(activity)

        LogUtils.LOGD(TAG, "activityList:size:" + mActivitys.size)
    }

    fun popActivity(activity: Activity) {
        mActivitys.remove(activity)
        LogUtils.LOGD(TAG, "activityList:size:" + mActivitys.size)
    }


    /**
     * Finishes the most recently created tracked activity; it does nothing when the list is empty.
     */
    fun finishCurrentActivity() {
        if (!mActivitys.isNullOrEmpty()) {
            val activity = mActivitys.last()
            finishActivity(activity)
        }
    }


    /**
     * Removing the activity before finish means onActivityDestroyed later finds it absent and
     * skips popActivity.
     */
    fun finishActivity(activity: Activity) {
        if (!mActivitys.isNullOrEmpty()) {
            mActivitys.remove(activity)
            activity.finish()
        }
    }
    /**
     * Only an exact class match is finished; subclasses of cls stay open.
     */
    fun finishActivity(cls: Class<*>) {
        if (!mActivitys.isNullOrEmpty()) {
            // iterate over a copy, finishActivity removes from the list
            for (activity in mActivitys.toList()) {
                if (activity::class.java == cls) {
                    finishActivity(activity)
                }
            }
        }
    }


    /**
     * Returns the oldest tracked activity of exactly that class, or null.
     */
    fun findActivity(cls: Class<*>): Activity? {
        return mActivitys.firstOrNull{
            it::class.java == cls
        }
    }

    /**
     * Destroy callbacks arrive later, after clear(), so they find nothing to pop.
     */
    fun finishAllActivity() {
        for (activity in mActivitys) {
            activity.finish()
        }
        mActivitys.clear()
    }

    /**
     * The is check keeps MainActivity and its subclasses open.
     */
    fun finishOtherActivity() {
        // iterate over a copy, the loop removes from the list
        for (activity in mActivitys.toList()) {
            if (activity !is MainActivity) {
                activity.finish()
                mActivitys.remove(activity)
            }
        }
    }

    val topActivity: Activity?
        get() {
            synchronized(mActivitys) {
                return if (mActivitys.isEmpty()) {
                    null
                } else {
                    mActivitys.last()
                }
            }
        }

    val topActivityName: String?
        get() {
            synchronized(mActivitys) {
                if (mActivitys.isEmpty()) {
                    return null
                } else {
                    return mActivitys.last()::class.java.name
                }
            }
        }

    /**
     * Removes only tracked activities, so those already dropped by the finish helpers are ignored.
     */
    override fun onActivityDestroyed(activity: Activity) {
        LogUtils.LOGD(TAG, "onActivityDestroyed activity=" + activity)
        if (!mActivitys.isNullOrEmpty() && mActivitys.contains(activity)) {
            popActivity(activity)
        }
    }

    /**
     * Fetches the clipboard service again if mClipboard was set to null.
     */
    open val clipBoard: ClipboardManager?
        get() {
            if (mClipboard == null) {
                mClipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            }
            return mClipboard
        }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Runs before onCreate, so classes in secondary dex files can load during startup.
        androidx.multidex.MultiDex.install(this)
    }
}
