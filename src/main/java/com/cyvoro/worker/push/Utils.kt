/*
 * Collects app-wide helpers in one singleton: cached localized weekday names, theme colors,
 * API-level checks and small values kept in the default shared preferences. Push binding runs from
 * getChannelId or setBind, which keep the registration id under "bind_registerid", to
 * bindPushChannel or uploadRegisterId, whose callbacks set the "has_bind" flag when the server
 * answers ret 0. Logout is deferred through a daemon Timer to realLogout, which clears that flag,
 * stores the user as logged out, stops push and broadcasts a logout intent. Order, kickoff and
 * config requests go through Network, parse the string reply into Base and report to the caller's
 * SimpleCallbck.
 */
package com.cyvoro.worker.push

import android.Manifest
import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.app.Application
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.SystemClock
import android.preference.PreferenceManager
import android.provider.Settings
import android.text.Html
import android.text.Spanned
import android.text.TextUtils
import android.text.format.DateUtils
import android.widget.TextClock
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.ColorInt
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleCoroutineScope

import cn.jpush.android.api.JPushInterface

import com.cyvoro.worker.R
import com.cyvoro.worker.YXGApp
import com.cyvoro.worker.callback.SimpleCallbck
import com.cyvoro.worker.callback.StringCallback
import com.cyvoro.worker.model.AppInfo
import com.cyvoro.worker.model.Base
import com.cyvoro.worker.model.OrderModel
import com.cyvoro.worker.model.UserModel
import com.cyvoro.worker.network.Network
import com.cyvoro.worker.network.Parse
import com.cyvoro.worker.ui.Dev
import com.cyvoro.worker.ui.MainActivity
import com.cyvoro.worker.utils.Common
import com.cyvoro.worker.utils.CommonUtils
import com.cyvoro.worker.utils.HelpUtils
import com.cyvoro.worker.utils.LogUtils
import com.cyvoro.worker.utils.MD5
import com.cyvoro.worker.utils.PrefHelper

import com.google.gson.reflect.TypeToken

import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import java.util.Timer
import java.util.TimerTask
import java.util.UUID
import java.util.regex.Pattern

import error.ErrorInfo

import eu.davidea.flexibleadapter.utils.FlexibleUtils

/**
 * Its fields act as process-wide shared state: the weekday caches, colorAccent, TEMP_ARRAY, the
 * logout timer, locationDialog and the cached unique id are shared by every caller.
 */
object Utils {
    /**
     * Used by id() both as the name of the preferences file and as the key inside it.
     */
    public const val PREF_UNIQUE_ID = "PREF_UNIQUE_ID"
    public const val SPLASH_TOKEN = "[TIME]"
    @JvmField
    public val TAG: String = LogUtils.makeLogTag(Utils::class.java)
    public var EARTH_WEIGHT = floatArrayOf(0.1f, 0.2f, 0.4f, 0.6f, 0.8f)

    public const val CoorType_GCJ02 = "gcj02"
    public const val CoorType_BD09LL = "bd09ll"  //百度经纬度坐标系
    public const val CoorType_BD09MC = "bd09"  //百度墨卡托坐标系

    /**
     * Reads YXGApp.sInstance on each access; setBind and hasBind read preferences through it
     * whatever context they are given.
     */
    @Suppress("MemberVisibilityCanPrivate")
    @JvmStatic
    public val app: Application
        get() = YXGApp.sInstance

    private val sCachedVersionCode: String? = null

    /**
     * The {@link Locale} that was used to generate {@link #sShortWeekdays} and
     * {@link #sLongWeekdays}.
     */
    private var sLocaleUsedForWeekdays: Locale? = null
    /**
     * Filled by generateShortAndLongWeekdaysIfNeeded with seven names, where index 0 is Sunday and
     * index 6 is Saturday.
     */
    private var sShortWeekdays: Array<String?>? = null
    private var sLongWeekdays: Array<String?>? = null
    private const val DATE_FORMAT_SHORT = "ccccc"
    private const val DATE_FORMAT_LONG = "EEEE"

    /**
     * Computed once, when the object is first initialized, from the default calendar; it holds a
     * Calendar day constant, Calendar.SUNDAY being 1 and Calendar.SATURDAY 7, and later locale
     * changes do not update it.
     */
    public val DEFAULT_WEEK_START = Calendar.getInstance().firstDayOfWeek

    //常用颜色资源
    @ColorInt
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public fun getColorAccent(context: Context): Int {
        // The theme lookup runs whenever the cached value is negative; colorAccent starts at -1,
        // so the first call always reads the theme.
        if (colorAccent < 0) {
            // On Lollipop and later the platform attribute is used; earlier versions read the
            // app's own R.attr.colorAccent.
            val accentAttr = if (FlexibleUtils.hasLollipop())
                android.R.attr.colorAccent
            else
                R.attr.colorAccent
            // The TypedArray obtained here is recycled before the method returns.
            val a = context.theme.obtainStyledAttributes(intArrayOf(accentAttr))
            // Fallback
            colorAccent = a.getColor(0, -0xff6978)
            a.recycle()
        }
        return colorAccent
    }

    /**
     * Indexes the 24-entry BACKGROUND_SPECTRUM by HOUR_OF_DAY, which runs 0 to 23, so at 14:30
     * entry 14 is returned.
     */
    @get:ColorInt
    @JvmStatic
    public val currentHourColor: Int
        get() = Utils.BACKGROUND_SPECTRUM[Calendar.getInstance().
                get(Calendar.HOUR_OF_DAY)]

    /**
     * Rebuilds the name caches when either array is missing or the default locale differs from the
     * one recorded at the last build; existing arrays are reused and only their contents are
     * rewritten.
     */
    private fun generateShortAndLongWeekdaysIfNeeded() {
        if (sShortWeekdays == null
                || sLongWeekdays == null
                || localeHasChanged()) {
            if (sShortWeekdays == null) {
                sShortWeekdays = arrayOfNulls(7)
            }
            if (sLongWeekdays == null) {
                sLongWeekdays = arrayOfNulls(7)
            }

            val shortWeekdayFormat =
                    SimpleDateFormat(Utils.DATE_FORMAT_SHORT)
            val longWeekdayFormat =
                    SimpleDateFormat(Utils.DATE_FORMAT_LONG)
            // 20 July 2014 fell on a Sunday, so adding i days yields Sunday through Saturday at
            // indexes 0 to 6.
            val calendar = GregorianCalendar(2014, Calendar.JULY, 20)
            val calendarTimeMillis = calendar.timeInMillis
            for (i in 0..6) {
                val date = Date(calendarTimeMillis + i * DateUtils.DAY_IN_MILLIS)
                sShortWeekdays!![i] = shortWeekdayFormat.format(date)
                sLongWeekdays!![i] = longWeekdayFormat.format(date)
            }
            // Recorded after the arrays are filled, so localeHasChanged stays false until the
            // default locale changes.
            sLocaleUsedForWeekdays = Locale.getDefault()
        }
    }

    private fun localeHasChanged(): Boolean {
        return sLocaleUsedForWeekdays != Locale.getDefault()
    }


    /**
     * The index is (calendarDay + weekStart) % 7, for example calendarDay 2 and weekStart 6 give 8
     * % 7 = 1, Monday; the sum must not be negative.
     */
    public fun getLongWeekday(calendarDay: Int, weekStart: Int): String? {
        generateShortAndLongWeekdaysIfNeeded()
        return sLongWeekdays!![(calendarDay + weekStart) % 7]
    }

    public fun getShortWeekday(calendarDay: Int, weekStart: Int): String? {
        generateShortAndLongWeekdaysIfNeeded()
        return sShortWeekdays!![(calendarDay + weekStart) % 7]
    }


    /**
     * elapsedRealtime counts milliseconds since boot, including deep sleep, and is not affected by
     * wall-clock changes, so it suits measuring intervals.
     */
    @JvmStatic
    public val timeNow: Long
        get() {
            return SystemClock.elapsedRealtime()
        }

    /**
     * Returns an empty string when the key is absent or holds null.
     */
    public fun getLogText(context: Context): String {
        return PreferenceManager.getDefaultSharedPreferences(context)
                .getString("log_text", "") ?: ""
    }

    /**
     * commit writes synchronously; a null data value removes the key, because putString treats
     * null as a removal.
     */
    public fun setLogText(context: Context?, data: String?) {
        val settings = PreferenceManager
                .getDefaultSharedPreferences(context)
        val editor = settings.edit()
        editor.putString("log_text", data)
        editor.commit()
    }

    @SuppressLint("CommitPrefEdits")
    public fun clearSwSharedPref(mShared: SharedPreferences) {
        val editor = mShared.edit()
        editor.remove("sw_start_time")
        editor.remove("sw_accum_time")
        editor.remove("sw_state")
        val lapCount = mShared.getInt("sw_lap_num", 0)
        for (i in 0..lapCount - 1) {
            editor.remove("sw_lap_time_" + Integer.toString(i))
        }
        editor.remove("sw_lap_num")
        editor.apply()
    }

    /**
     * Fetches a color from the theme.
     */
    @ColorInt
    @JvmStatic
    public fun obtainStyledColor(context: Context, attr: Int, defaultColor: Int): Int {
        // The attribute goes into the shared one-slot TEMP_ARRAY, and the finally block recycles
        // the TypedArray even though the try block returns.
        TEMP_ARRAY[0] = attr
        val a = context.obtainStyledAttributes(TEMP_ARRAY)
        try {
            return a.getColor(0, defaultColor)
        } finally {
            a.recycle()
        }
    }

    /**
     * These properties and the has* functions below compare Build.VERSION.SDK_INT with a platform
     * version code; isMOrLater and hasMarshmallow give the same answer, as do isLOrLater and
     * hasLollipop.
     */
    @JvmStatic
    public val isLOrLater: Boolean
        get() = Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP

    @JvmStatic
    public val isMOrLater: Boolean
        get() = Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M

    @JvmStatic
    public val isLMR1OrLater: Boolean
        get() = Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP_MR1

    /**
     * The negation of isLOrLater.
     */
    @JvmStatic
    public val isPreL: Boolean
        get() = Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.LOLLIPOP

    @JvmStatic
    fun hasMarshmallow(): Boolean {
        return Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M
    }

    fun hasNougat(): Boolean {
        return Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N
    }

    @JvmStatic
    fun hasLollipop(): Boolean {
        return Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP
    }

    fun hasKitkat(): Boolean {
        return Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT
    }

    fun hasJellyBean(): Boolean {
        return Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN
    }

    fun hasIceCreamSandwich(): Boolean {
        return Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.ICE_CREAM_SANDWICH
    }

    fun hasHoneycomb(): Boolean {
        return Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB
    }

    public const val DATE_TIME = "dd MMM yyyy HH:mm:ss z"
    public const val ACTION_RESPONSE = "bccsclient.action.RESPONSE"
    public const val ACTION_SHOW_MESSAGE = "bccsclient.action.SHOW_MESSAGE"
    public const val ACTION_LOGIN = "com.baidu.pushdemo.action.LOGIN"
    public const val ACTION_MESSAGE = "com.baiud.pushdemo.action.MESSAGE"
    public const val EXTRA_ACCESS_TOKEN = "access_token"
    public const val EXTRA_MESSAGE = "message"
    public const val RESPONSE_ERRCODE = "errcode"
    public const val RESPONSE_METHOD = "method"
    public const val RESPONSE_CONTENT = "content"
    /**
     * Same text as the preference key that getChannelId, setBind and uploadRegisterId spell out
     * literally.
     */
    public const val CHANNEL_ID = "bind_registerid"
    public const val DESCRIPTION_EXTRA = "description"

    public var logStringCache = ""

    const val privatekey = "YOUR_PRIVATE_KEY"

    /**
     * A missing key, an empty value or the default "-1" all resume JPush and return its
     * registration id; a stored value such as "abc" (under 5 chars) is replaced the same way,
     * while "a1b2c3" is returned as stored. The id taken from JPush is not written back to
     * preferences here.
     */
    @JvmStatic
    public fun getChannelId(context: Context?): String {
        var channelId = PreferenceManager.getDefaultSharedPreferences(context)
                .getString("bind_registerid", "-1") ?: "-1"
        if (!TextUtils.isEmpty(channelId) && channelId != "-1") {
            // a stored id that is blank or too short is replaced by the JPush registration id
            if (TextUtils.isEmpty(channelId.trim { it <= ' ' }) || channelId.length < 5) {
                JPushInterface.resumePush(context)
                channelId = JPushInterface.getRegistrationID(context)
            }
        } else {
            JPushInterface.resumePush(context)
            channelId = JPushInterface.getRegistrationID(context)
        }
        LogUtils.LOGD(TAG, "getChannelId=" + channelId)
        return channelId
    }

    /**
     * Skips the request when hasBind reports a binding; otherwise the context argument is not
     * used, the user comes from the application, and bindPushChannelCallback sets has_bind when
     * the reply has ret 0.
     */
    public fun bindPushChannel(context: Context?, channelId: String?) {
        if (hasBind(YXGApp.sInstance)) {
            return
        }
        val user = CommonUtils.getUserInfo(YXGApp.sInstance)
        Network.getInstance().bindPushChannel(user, channelId,
                bindPushChannelCallback())
    }

    /**
     * 这里可以根据情况设置是否绑定
     * @param isBind
     */
    @JvmStatic
    public fun setBind(context: Context?, isBind: Boolean) {
        val settings = PreferenceManager
                .getDefaultSharedPreferences(app)
        val editor = settings.edit()
        editor.putBoolean("has_bind", isBind)
        editor.apply()
    }

    /**
     * Stores a new push channel id and binds it when it changed or no binding is recorded.
     */
    @JvmStatic
    public fun setBind(context: Context?, channelId: String) {
        val settings = PreferenceManager
                .getDefaultSharedPreferences(YXGApp.sInstance)
        val localChannelId = settings.getString("bind_registerid", "-1")
        LogUtils.LOGD(TAG, "setBind channelId=" + channelId + ",localChannelId=" + localChannelId)
        var changed = false
        // The id is stored only when it is non-empty, not whitespace-only, not "-1" and different
        // from the stored value; with "-1" stored and "abc123" passed, it is saved and changed
        // becomes true.
        if (!TextUtils.isEmpty(channelId) && !TextUtils.isEmpty(channelId.trim())
                && "-1" != channelId && channelId != localChannelId) {
            val editor = settings.edit()
            editor.putString("bind_registerid", channelId)
            editor.apply()
            changed = true
        }
        // bindPushChannel receives channelId even when it was not stored, for example a blank id
        // when no binding is recorded.
        if (changed || !hasBind(YXGApp.sInstance)) {
            bindPushChannel(YXGApp.sInstance, channelId)
        }
    }

    @JvmStatic
    public fun hasBind(context: Context?): Boolean {
        val settings = PreferenceManager
                .getDefaultSharedPreferences(app)
        settings.getBoolean("has_bind", false)
        // the stored flag is read, but binding is always reported as missing
        return false
    }

    /**
     * True only for the MEDIA_MOUNTED_READ_ONLY state.
     */
    public fun isExternalStorageReadOnly(): Boolean {
        val extStorageState = Environment.getExternalStorageState()
        return if (Environment.MEDIA_MOUNTED_READ_ONLY == extStorageState) {
            true
        } else {
            false
        }
    }

    /**
     * True only for MEDIA_MOUNTED, so read-only media count as unavailable here.
     */
    public fun isExternalStorageAvailable(): Boolean {
        val extStorageState = Environment.getExternalStorageState()
        return if (Environment.MEDIA_MOUNTED == extStorageState) {
            true
        } else {
            false
        }
    }

    /**
     * Callers that are not an AppCompatActivity get no request at all; the method does not check
     * whether the permission is already granted.
     */
    public fun requestPhonePermission(context: Context) {
        if (context !is AppCompatActivity) {
            return
        }

        LogUtils.LOGD(TAG, "PHONESTATE permission has NOT been granted. Requesting permission.")

        // Provide an additional rationale to the user if the permission was not granted
        // and the user would benefit from additional context for the use of the permission.
        // For example if the user has previously denied the permission.
        if (androidx.core.app.ActivityCompat.shouldShowRequestPermissionRationale(
                        context,
                        "android.permission.READ_PHONE_STATE")) {
            LogUtils.LOGD(
                    TAG,
                    "Displaying phone state permission rationale to provide additional context.")
            val requestPhonePermissionCallback = requestPhonePermissionCallback(context)
            // The app name from resources fills the %1$s placeholder of the rationale text.
            val s = String.format(Locale.getDefault(), "%1\$s需要获取访问手机状态权限，才能确保账号安全性",
                    context.resources.getString(R.string.app_name))
            // The dialog's button, wired through requestPhonePermissionCallback, issues the same
            // request with REQUEST_PHONE, so either path reaches the activity's permission result
            // with code 0.
            HelpUtils.showRationaleDialog(context, s, requestPhonePermissionCallback)

        } else {
            // Request the permission directly.
            androidx.core.app.ActivityCompat.requestPermissions(
                    context,
                    arrayOf(Manifest.permission.READ_PHONE_STATE),
                    Utils.REQUEST_PHONE)
        }
    }

    /**
     * Request codes that tell the activity's permission result which request it answers.
     */
    public const val REQUEST_PHONE = 0
    public const val REQUEST_CAMERA = 1

    public var canLogout: Boolean? = null

    /**
     * Holds the one pending delayed logout.
     */
    public var timer: Timer? = null

    @JvmStatic
    @JvmOverloads
    public fun logout(context: Context?, isSelf: Boolean? = true) {
        // Cancelling the previous timer means several logout calls within 300 ms collapse into a
        // single realLogout from the latest call; the new Timer runs as a daemon thread, so
        // realLogout runs off the main thread.
        timer?.let { it.cancel();timer = null }
        timer = Timer("schedule", true)
        timer?.schedule(object : TimerTask() {
            override fun run() {
                realLogout(context, isSelf)
            }
        }, 300)
    }

    /**
     * has_bind is cleared on every call so the next login binds again; the server logout,
     * stopPush, float-service stop and MainActivity.stopAccept run only when the stored user was
     * logged in, while finishOtherActivity and the broadcast run every time.
     */
    public fun realLogout(context: Context?, isSelf: Boolean? = true) {
        CommonUtils.clearNotification()

        setBind(context, false)
        if (Dev.aima_sound) {
            MyPlayer.endPlay()
        }
        val user = CommonUtils.getUserInfo(YXGApp.sInstance)
        if (user.isLogin) {
            user.isLogin = false
            CommonUtils.storeUserInfo(user, YXGApp.sInstance)
            // Only an explicit true sends the server logout; false and null skip it.
            if (isSelf == true)
                Network.getInstance().logout(
                        user.token, user.userid,
                        realLogoutCallback())
            JPushInterface.stopPush(YXGApp.sInstance)
            HelpUtils.stopFloatService(YXGApp.sInstance)
            if (context is MainActivity) {
                context.stopAccept()
            }
        }
        YXGApp.sInstance.finishOtherActivity()

        // Without a context no logout broadcast can be sent.
        if (context == null) return
        val intent = Intent()

        intent.action = "com.cyvoro.worker.logout_action"
        intent.putExtra("exist", true)
        context.sendBroadcast(intent)
    }

    @JvmStatic
    fun setTimeFormat(context: Context?, clock: TextClock?, defaultFormat: Int) {
        // Intentionally a no-op.
    }

    /**
     * Keeps the one mock-location dialog so repeated checks replace it instead of stacking
     * dialogs.
     */
    private var locationDialog: AlertDialog? = null
    /**
     * 检测是否允许模拟位置，如果允许，提示用户关闭改选项
     */
    public fun isAllowMockLocation(context: AppCompatActivity): Boolean {
        // A missing setting reads as 0, which means not allowed.
        var isAllow = Settings.Secure.getInt(context.contentResolver, Settings.Secure.ALLOW_MOCK_LOCATION, 0) != 0
        // Android 6.0及以上无需引导用户关闭
        if (isAllow && Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
            isAllow = false
        }
        if (isAllow) {
            val builder = AlertDialog.Builder(context)
                    .setMessage("定位异常，需要关闭【允许模拟位置】功能后才能使用。")
                    .setPositiveButton(YXGApp.getIdString(R.string.batch_format_string_6221)){
                        _,_ ->
                        context.startActivity(Intent(android.provider.Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS))
                    }
            // The dialog cannot be cancelled, so the user must either open developer settings or
            // log out through the delayed logout.
            builder.setNegativeButton(R.string.cancel) { dialog, which -> logout(context);dialog.dismiss() }
            builder.setCancelable(false)
            // Any dialog still showing is dismissed before the new one replaces the reference.
            if (locationDialog != null) {
                if (locationDialog!!.isShowing) {
                    locationDialog!!.dismiss()
                }
            }
            locationDialog = builder.create()
            locationDialog!!.show()

        } else {
            // The reference is cleared only when the dialog was showing; a dialog that was already
            // dismissed stays referenced.
            if (locationDialog != null) {
                if (locationDialog!!.isShowing) {
                    locationDialog!!.dismiss()
                    locationDialog = null
                }
            }
            // The update message is offered only on the path where no mock-location dialog is
            // shown.
            if (PrefHelper.sNeedShowUpdate && !Common.isTaiyy())
                PrefHelper.getInstance(context).showUpdatedMsg(context)
        }
        // True only before Android 6.0 with mock locations allowed, that is when the dialog was
        // shown.
        return isAllow
    }

    /**
     * initConfigCallback stores the returned AppInfo only when ret is 0 and an element is present,
     * using the application when context is null.
     */
    fun initConfig(context: Context?, user: UserModel?) {
        Network.getInstance().getConfig(user, initConfigCallback(context))
    }

    /**
     * Accepts one or more characters from the CJK range U+4E00 to U+9FA5, ASCII letters, digits
     * and the symbols _!@#$&*+=.|; an empty string fails because of the +, and the pattern is
     * compiled on every call.
     */
    fun isValidTagAndAlias(s: String?): Boolean {
        val p = Pattern.compile("^[\u4E00-\u9FA50-9a-zA-Z_!@#$&*+=.|]+$")
        val m = p.matcher(s)
        return m.matches()
    }

    /**
     * Runs [block] in the given lifecycle scope, passing failures to [onError].
     */
    fun <T> lunch(life: LifecycleCoroutineScope, block: suspend () -> T, onError: ((ErrorInfo) -> Unit)? = null) {
        // launchWhenStarted runs the block only while the lifecycle is at least STARTED; catching
        // Throwable also routes cancellation to onError, and with no onError every failure is
        // dropped.
        life.launchWhenStarted {
            try {
                block()
            } catch (e: Throwable) {
                onError?.invoke(ErrorInfo(e))
            }
        }
    }

    @JvmStatic
    public fun kickoffUser(context: Context, user: UserModel, deviceToken: String?, callBack: SimpleCallbck?) {
        Network.getInstance().kickoff(
                getImei(context, object : SimpleCallbck {
                    override fun onSuccess(data: Any, msg: String, extra: String) {

                    }

                    override fun onFailure(data: Any, msg: String, extra: String) {
                    }
                }), user.mobile,
                user.password, deviceToken,
                object : StringCallback() {
                    // A transport failure is only logged; callBack is not called on this path.
                    override fun onFailure(code: Int, strMsg: String) {
                        LogUtils.LOGE(TAG, "踢人失败!!! 错误码:" + code + ", 错误信息:" + strMsg)
                    }

                    override fun onSuccess(response: String) {
                        LogUtils.LOGD(TAG, "kickoff onSuccess")
                        JPushInterface.resumePush(context)
                        val logResult: Base<*> = Parse.parse(response, KickoffResultType().type)

                        // On ret 0 the user is marked logged in with the new token, stored, and
                        // the server config is fetched before callBack succeeds; otherwise
                        // callBack fails and the server message is shown.
                        if (logResult.ret == 0) {
                            val result = logResult.element as UserModel
                            user.isLogin = true
                            user.token = result.token
                            CommonUtils.storeUserInfo(user, context)
                            initConfig(context, user)
                            callBack?.onSuccess(response, "", "")
                        } else {
                            callBack?.onFailure(response, "", "")
                            Toast.makeText(context, logResult.msg, Toast.LENGTH_SHORT).show()
                        }
                    }
                })
    }

    /** Accepts the order, as the detail's accept does: the order takes the status the server answers. */
    @JvmStatic
    fun acceptOrder(context: Context?, mOrder: OrderModel, callBack: SimpleCallbck?) {
        Network.getInstance().acceptorder(CommonUtils.getUserInfo(context), mOrder.orderno, object : StringCallback() {
            override fun onFailure(code: Int, strMsg: String) {
                callBack?.onFailure(strMsg, "", "")
            }

            override fun onSuccess(response: String) {
                // A non-zero ret reports the server message through onFailure; on success the
                // order status is replaced only when an element is present, so an element of 3
                // sets mOrder.status to 3 and a missing one leaves it unchanged.
                val base: Base<Int> = Parse.parse(response, object : TypeToken<Base<Int>>() {}.type)
                if (base.ret != 0) {
                    callBack?.onFailure(response, base.msg, "")
                    return
                }
                base.element?.let { mOrder.status = it }
                callBack?.onSuccess(response, "", "")
            }
        })
    }

    @JvmStatic
    fun rejectOrder(context: Context?, mOrder: OrderModel?, callBack: SimpleCallbck?) {
        if (mOrder == null) {
            return
        }
        Network.getInstance().rejectorder(
                CommonUtils.getUserInfo(context),
                "" + mOrder.getOrderno(), "", 0, "", "",
                object : StringCallback() {
                    override fun onFailure(code: Int, strMsg: String) {
                        callBack?.onFailure(strMsg, "", "")
                        Toast.makeText(
                                app, R.string.request_failed,
                                Toast.LENGTH_SHORT).show()
                    }

                    override fun onSuccess(response: String) {
                        val logResult: Base<*> = Parse.parse(response, RejectOrderResultType().type)

                        // Either outcome shows a toast, and callBack.onSuccess is called even when
                        // ret is non-zero.
                        if (logResult.ret == 0) {
                            Toast.makeText(app, R.string.order_refused_successful, Toast.LENGTH_SHORT).show()
                        } else {
                            Toast.makeText(app, logResult.msg, Toast.LENGTH_SHORT).show()
                        }
                        callBack?.onSuccess(response, "", "")
                    }
                })
    }

    @JvmStatic
    fun updateState(context: Context, user: UserModel, isLogin: Boolean, callBack: SimpleCallbck?) {
        user.isLogin = isLogin
        CommonUtils.storeUserInfo(user, context)
        if (isLogin) {
            uploadRegisterId(context, callBack)
        }
    }

    @JvmStatic
    fun uploadRegisterId(context: Context, callBack: SimpleCallbck?) {
        val pref = PreferenceManager.getDefaultSharedPreferences(context)
        // When no id was ever stored, the JPush UDID is used and set as the alias; it is not saved
        // to preferences, so later calls repeat this step.
        var registerId = pref.getString("bind_registerid", "-1")

        if ("-1" == registerId) {
            JPushInterface.resumePush(context)
            registerId = JPushInterface.getUdid(context)
            JPushInterface.setAlias(context, registerId, null)
        }
        uploadRegisterId(context, registerId, callBack)
    }

    /**
     * Sends the id with the stored user; uploadRegisterIdCallback sets has_bind on ret 0.
     */
    private fun uploadRegisterId(context: Context, registerId: String?, callBack: SimpleCallbck?) {
        val user = CommonUtils.getUserInfo(context)
        Network.getInstance().bindPushChannel(
                user, registerId,
                uploadRegisterIdCallback(callBack, context))
    }


    /**
     * Parses into Base<Any> so callers can read ret and msg without a specific element type.
     */
    private fun resultOf(response: String): Base<*> = Parse.parse(response, object : TypeToken<Base<Any>>() {}.type)

    /**
     * A failure is only logged, so has_bind keeps its earlier value.
     */
    private fun bindPushChannelCallback() = object : StringCallback() {
        override fun onFailure(code: Int, message: String?) {
            LogUtils.LOGE(TAG, "bindPushChannel failed: $code, $message")
        }

        override fun onSuccess(response: String) {
            if (resultOf(response).ret == 0) {
                setBind(app, true)
            }
        }
    }

    private fun requestPhonePermissionCallback(context: AppCompatActivity) =
            DialogInterface.OnClickListener { _, _ ->
                androidx.core.app.ActivityCompat.requestPermissions(
                        context,
                        arrayOf(Manifest.permission.READ_PHONE_STATE),
                        REQUEST_PHONE)
            }

    private fun realLogoutCallback() = object : StringCallback() {
        override fun onFailure(code: Int, message: String?) {
            LogUtils.LOGE(TAG, "logout failed: $code, $message")
        }

        override fun onSuccess(response: String) {
            LogUtils.LOGD(TAG, "logout: $response")
        }
    }

    private fun initConfigCallback(context: Context?) = object : StringCallback() {
        override fun onFailure(code: Int, message: String?) {
            LogUtils.LOGE(TAG, "getConfig failed: $code, $message")
        }

        override fun onSuccess(response: String) {
            LogUtils.LOGD(TAG, "getConfig: $response")
            val config: Base<AppInfo> = Parse.parse(response, object : TypeToken<Base<AppInfo>>() {}.type)
            if (config.ret == 0 && config.element != null) CommonUtils.storeAppInfo(config.element, context ?: app)
        }
    }

    /**
     * On failure the numeric code is passed as the callback's data argument and the message as
     * msg.
     */
    private fun uploadRegisterIdCallback(callBack: SimpleCallbck?, context: Context) = object : StringCallback() {
        override fun onFailure(code: Int, message: String?) {
            callBack?.onFailure(code, message, "")
        }

        override fun onSuccess(response: String) {
            val base = resultOf(response)
            if (base.ret == 0) {
                setBind(context, true)
                callBack?.onSuccess(response, "", "")
            } else {
                callBack?.onFailure(response, base.msg, "")
            }
        }
    }

    /**
     * FROM_HTML_MODE_LEGACY on Nougat and later keeps the same behaviour as the older
     * single-argument call.
     */
    public fun fromHtmlCompat(text: String?): Spanned {
        return if (hasNougat()) Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY) else Html.fromHtml(text)
    }

    /**
     * Using tag str to get a tag list.
     * @param tagStr
     * @return List<String>
     */
    public fun getTagsList(tagStr: String?): List<String>? {
        if (tagStr == null || tagStr == "") {
            return null
        }

        var index = tagStr.indexOf(',')
        var tmp: String = tagStr
        val list = ArrayList<String>()

        while (index != -1) {
            list.add(tmp.substring(0, index))
            tmp = tmp.substring(index + 1)
            index = tmp.indexOf(',')
        }
        list.add(tmp)
        return list
    }

    /**
     * Hashes ANDROID_ID joined with Build.SERIAL; if any Exception is thrown, the raw serial is
     * returned.
     */
    fun getUniqueId(context: Context): String {
        return try {
            //获取ANDROID_ID
            MD5.MD5Encode(Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) + Build.SERIAL)
        } catch (e: Exception) {
            e.printStackTrace()
            //若上面的方法取不到，则取 Android 2.3 以上的方法取硬件序列号
            Build.SERIAL
        }

    }

    /**
     * The context is not used; the result is the Calendar constant fixed in DEFAULT_WEEK_START.
     */
    public fun getFirstDayOfWeek(context: Context?): Int {
        return Utils.DEFAULT_WEEK_START
    }

    @JvmStatic
    public fun getZeroIndexedFirstDayOfWeek(context: Context?): Int {
        return getFirstDayOfWeek(context) - 1
    }

    // for saving the unique device ID
    @JvmStatic
    @Synchronized
    public fun id(context: Context): String? {
        if (uniqueID == null) {
            val sharedPrefs = context.getSharedPreferences(
                    PREF_UNIQUE_ID, Context.MODE_PRIVATE)
            uniqueID = sharedPrefs.getString(PREF_UNIQUE_ID, null)
            if (uniqueID == null) {
                uniqueID = UUID.randomUUID().toString()
                val editor = sharedPrefs.edit()
                editor.putString(PREF_UNIQUE_ID, uniqueID)
                editor.commit()
            }
        }
        return uniqueID
    }

    /**
     * In-memory copy of the stored id, filled on the first id() call.
     */
    private var uniqueID: String? = null

    /**
     * Returns YXGApp.imei when it is non-empty; otherwise it uses id() and caches the result
     * there. The callBack argument is never invoked.
     */
    public fun getImei(context: Context, callBack: SimpleCallbck?): String? {
        var imei = YXGApp.imei
        if (TextUtils.isEmpty(imei)) {
            imei = id(context)!!
            YXGApp.imei = imei
        }
        return imei
    }


    // 版本名
    public fun getVersionName(context: Context): String {
        return try {
            val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            "v" + packageInfo.versionName

        } catch (e: PackageManager.NameNotFoundException) {
            context.getString(android.R.string.unknownName)
        }

    }

    // 版本号
    public fun getVersionCode(context: Context): Int {
        var versionCode = 0
        try {
            versionCode = context.packageManager.getPackageInfo(context.packageName, 0).versionCode
        } catch (e: PackageManager.NameNotFoundException) { }

        return versionCode
    }

    // 读取清单中的meta-data
    public fun getMetaValue(context: Context?, metaKey: String?): String? {
        var metaData: Bundle? = null
        var apiKey: String? = null
        if (context == null || metaKey == null) {
            return null
        }
        try {
            val bean = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(),
                            PackageManager.GET_META_DATA)
            if (null != bean) {
                metaData = bean.metaData
            }
            if (null != metaData) {
                apiKey = metaData.getString(metaKey)
            }
        } catch (e: PackageManager.NameNotFoundException) { }
        return apiKey
    }

    /**
     * -1 is the starting value that makes getColorAccent read the theme.
     */
    private var colorAccent: Int = -0x1

    // one background color per hour of the day
    private val BACKGROUND_SPECTRUM = intArrayOf(0xff212121.toInt(), 0xff20222a.toInt(), 0xff202233.toInt(), 0xff1f2242.toInt(), 0xff1e224f.toInt(), 0xff1d225c.toInt(), 0xff1b236b.toInt(), 0xff1a237e.toInt(),
            0xff1d2783.toInt(), 0xff232e8b.toInt(), 0xff283593.toInt(), 0xff2c3998.toInt(), 0xff303f9f.toInt(), 0xff2c3998.toInt(), 0xff283593.toInt(), 0xff232e8b.toInt(),
            0xff1d2783.toInt(), 0xff1a237e.toInt(), 0xff1b236b.toInt(), 0xff1d225c.toInt(), 0xff1e224f.toInt(), 0xff1f2242.toInt(), 0xff202233.toInt(), 0xff20222a.toInt())

    /**
     * Single-slot buffer that obtainStyledColor reuses for each lookup.
     */
    private val TEMP_ARRAY = IntArray(1)

    /**
     * The single-argument setTextAppearance exists from API 23; earlier versions need the context
     * overload.
     */
    fun textAppearanceCompat(textView: TextView, style: Int) {
        if (hasMarshmallow()) {
            textView.setTextAppearance(style)
        } else {
            textView.setTextAppearance(textView.context, style)
        }
    }

    @JvmStatic
    fun getNumberFormattedQuantityString(context: Context,
                                         id: Int, quantity: Int): String {
        // The number is formatted with the default locale's grouping, so 1234 becomes "1,234" in a
        // US locale; the raw quantity picks the plural form and the formatted text fills the
        // placeholder.
        val localizedQuantity = NumberFormat.getInstance().format(
                quantity.toLong())
        return context.resources.getQuantityString(id, quantity, localizedQuantity)
    }

}
