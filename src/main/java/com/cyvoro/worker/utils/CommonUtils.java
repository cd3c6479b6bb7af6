/*
 * Static helpers shared across the worker app. They store login, password and log-upload flags in
 * the "User" preferences file, and turn order, identification and logistics status codes into
 * string and drawable resource ids or label text. They also convert units and file sizes, check
 * phone numbers, build media file paths, read the last location fix and wrap system services such
 * as notifications, connectivity and settings screens. Most methods reach the application through
 * YXGApp.sInstance or YXGApp.getInstance, so the application object must already exist. The only
 * mutable state held here is lastClickTime; getBitmap also replaces the shared YXGApp.mTmpBitmap.
 */
package com.cyvoro.worker.utils;

import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.location.Address;
import android.location.Geocoder;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.baidu.location.BDLocation;
import com.google.android.material.tabs.TabLayout;
import com.cyvoro.worker.ExtensionsKt;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.callback.GenerateTab;
import com.cyvoro.worker.model.AppInfo;
import com.cyvoro.worker.model.AppInfoModel;
import com.cyvoro.worker.model.IdentifyModel;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.model.SkyRole;
import com.cyvoro.worker.model.TrackModel;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.model.YearMonthModel;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.service.LocationService;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

public class CommonUtils {

    /**
     * Tag passed to LogUtils.LOGD in getOutputMediaFile.
     */
    private static String TAG = LogUtils.makeLogTag(CommonUtils.class);

    /**
     * Time in milliseconds of the last click that isFastDoubleClick accepted. It is shared by
     * every caller in the process, so a tap on one view can suppress a tap on another view within
     * the window.
     */
    private static long lastClickTime;
    /**
     * Unit selectors for FormetFileSize; any other value makes that method return 0.
     */
    public static final int SIZETYPE_B = 1;// 获取文件大小单位为B的Double值
    public static final int SIZETYPE_KB = 2;// 获取文件大小单位为KB的Double值
    public static final int SIZETYPE_MB = 3;// 获取文件大小单位为MB的Double值
    public static final int SIZETYPE_GB = 4;// 获取文件大小单位为GB的Double值

    /**
     * Turns a raw tab code into a 1-based tab position: 0 and 1 give 1; 2, 3, 4 and 14 give 2; 9
     * gives 3; 10086 gives 4. Any other code is returned unchanged, so 7 stays 7 and callers must
     * range-check the result themselves.
     */
    public static int getTabIndex (int tab){

        switch (tab){
            case 1:
            case 0:
               tab = 1;
               break;
            case 2:
            case 3:
            case 4:
            case 14:
                tab = 2;
                break;
            case 9:
                tab = 3;
                break;
            case 10086:
                tab = 4;
                break;
        }
        return tab;
    }

    /**
     * 日志上传成功后，存下时间和成功标志
     * @param con
     * @param logstate boolean
     */
    public static void setLogUploaded(Context con, boolean logstate) {
        // Every preference helper in this class uses the same "User" file, under the keys
        // log_uploaded, log_uploaded_time, passwd and login.
        SharedPreferences sp = con.getSharedPreferences("User", Context.MODE_MULTI_PROCESS);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean("log_uploaded", logstate);
        // The timestamp is written only on success. Passing false clears the flag but keeps the
        // old time, so getUploadTime still reports the last successful upload.
        if (logstate){
            editor.putLong("log_uploaded_time",System.currentTimeMillis());
        }
        // apply writes asynchronously, so an immediate read from another process may not see the
        // new value yet.
        editor.apply();
    }

    public static boolean getUploaded(Context con) {
        SharedPreferences sp = con.getSharedPreferences("User", Context.MODE_MULTI_PROCESS);
       // Returns false when no upload has ever been recorded.
       return sp.getBoolean("log_uploaded",false);
    }

    public static Long getUploadTime(Context con) {
        SharedPreferences sp = con.getSharedPreferences("User", Context.MODE_MULTI_PROCESS);
        // Returns 0 when no successful upload is stored, so an elapsed-time check against it sees
        // a very large interval.
        return sp.getLong("log_uploaded_time",0L);
    }

    public static boolean isLocationServiceEnabled(Context context) {
        // Either the GPS or the network provider being on counts as enabled. Each check has its
        // own try block, so an exception from one provider does not discard the answer from the
        // other.
        LocationManager locationManager = (LocationManager) YXGApp.sInstance.getSystemService(Context.LOCATION_SERVICE);
        boolean  isenabled = false;
        try {
            isenabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        } catch (Exception e){}
        try {
            isenabled |= locationManager.isProviderEnabled (LocationManager.NETWORK_PROVIDER);
        } catch (Exception e){}

        return isenabled;
    }

    public static String getPassword(Context context) {
        SharedPreferences sp = context.getSharedPreferences("User",Context.MODE_MULTI_PROCESS);
        // Returns an empty string when no password has been stored.
        return sp.getString("passwd","");
    }

    public static void setPassword(Context context, String passwd) {
        SharedPreferences sp = context.getSharedPreferences("User",Context.MODE_MULTI_PROCESS);
        SharedPreferences.Editor edit = sp.edit();
        edit.putString("passwd", passwd);
        edit.apply();
    }

    /**
     * Picks one entry of the pair from the two-element overload: an even pos gives the string
     * resource, an odd pos gives the drawable. For example, pos 3 gives 3 % 2 = 1, the background.
     * pos must not be negative, because -1 % 2 is -1 and is not a valid index.
     */
    public static int getRoleHandleId (OrderModel order, int byRole, int pos){
       return getRoleHandleId (order, byRole)[pos % 2];
    }
    /**
     * Returns {string resource, drawable resource} for an order's action button, where 0 means no
     * text or no background. Depot roles are settled first and only look at statuses 7 and 9 and
     * at needCheck. All other roles go through the long status chain below.
     */
    public static int[] getRoleHandleId(OrderModel order, int byRole){
        SkyRole skyRole = new SkyRole (byRole);
        int orderState = order.getStatus();
        int btnStateStr;
        int btnBkg;
        if (skyRole.isDepot()) {
            if(orderState == 7){
                btnStateStr = R.string.order_deport;
                btnBkg = R.drawable.selector_logout_bg;

            } else if (orderState == 9) {
                btnStateStr = R.string.order_depot_out;
                btnBkg = R.drawable.selector_confirm_bg;

            } else {
                // For a depot role in any other status, the verify text appears only when the
                // order needs checking, and there is never a background.
                if (order.needCheck()){
                    btnStateStr = R.string.order_verify;
                } else
                    btnStateStr = 0;
                btnBkg = 0;
            }
            return new int [] {btnStateStr, btnBkg};
        }
        // Status 0: the text depends on a Common flag and on isInner, but the background is always
        // the logout selector.
        if (orderState == 0) {
            if (Common.isSkyworth()){
                if (order.isInner())
                    btnStateStr = R.string.order_accepting;
                else btnStateStr = R.string.yuyue_order;
            } else btnStateStr =R.string.order_accept;

            btnBkg = R.drawable.selector_logout_bg;

        } else if (orderState == 1 || orderState == 110) {
            btnStateStr = Common.isSkyworth() ? R.string.yuyue_order : R.string.order_accepting;
            // An autoAccept value of exactly "1" forces the appointment text, whatever the Common
            // flag chose.
            if ("1".equals (order.getAutoAccept()))
                btnStateStr =R.string.yuyue_order;
            btnBkg = R.drawable.selector_logout_bg;

        } else if ( orderState == 2 || orderState == 16) {
            if (skyRole.isDepot()){
                btnStateStr = 0;
                btnBkg = R.drawable.selector_accept_bg;
            } else {
                btnStateStr = R.string.order_completion;
                btnBkg = R.drawable.selector_accept_bg;
            }
        } else if ( orderState == 3){//付款中

            btnStateStr = R.string.order_paying;
            btnBkg = R.drawable.selector_installed_bg;

        } else if ( orderState == 4){   //待确认

            btnStateStr = R.string.order_confirming;
            btnBkg = R.drawable.selector_confirm_bg;

        } else if(orderState == 5){//已办

            btnStateStr = R.string.order_completion;
            btnBkg = R.drawable.selector_installed_bg;

        } else if (orderState == 6){

            btnStateStr = R.string.order_completion;
            btnBkg = R.drawable.selector_accept_bg;

        } else if (orderState == 7){

            btnStateStr = R.string.order_deport;
            btnBkg = R.drawable.selector_logout_bg;

        }else if (orderState == 8){   //已审核

            // Status 8 shows the completion text only for roles that isFixScreen accepts; every
            // other role gets no button at all (0, 0).
            if(skyRole.isFixScreen()){//只有维修结算时才显示已审核
                btnStateStr = R.string.order_completion;
                btnBkg = R.drawable.selector_accept_bg;
            } else{
                btnStateStr = 0;
                btnBkg = 0;
            }
        }else if(orderState == 121||orderState == 123||orderState == 150||orderState == 124){

            btnStateStr = 0;
            btnBkg = 0;

        }else if ( orderState == 12){   //已拒绝

            btnStateStr = R.string.order_refused;
            btnBkg = R.drawable.selector_installed_bg;

        } else if ( orderState == 21){//待发货
            btnStateStr = R.string.order_sending;
            btnBkg = R.drawable.selector_installed_bg;

        }else if ( orderState == 13){//已关闭

            btnStateStr = R.string.order_closed;
            btnBkg = R.drawable.selector_installed_bg;

        } else if(orderState == 119){//已调配

            if (order.isInner()){
                btnStateStr = 0;
            }else{
                btnStateStr = 0;
            }
            btnBkg = R.drawable.selector_installed_bg;

        }else if(orderState == 10001) {//待复核  退厂
            btnStateStr = R.string.order_check;
            btnBkg = R.drawable.selector_accept_bg;

        }else if(orderState == 10002){//待复核  返修
            btnStateStr = R.string.order_settlement;
            btnBkg = R.drawable.selector_logout_bg;

        }else if (orderState == 9){
            btnStateStr = skyRole.isDepot() ? R.string.order_depot_out : 0;
            btnBkg = R.drawable.selector_confirm_bg;

        } else if ( orderState == 10){   //已取消
            btnStateStr = R.string.order_canceled;
            btnBkg = R.drawable.selector_installed_bg;

        } else if ( orderState == 11){   //已接收（未办）
            btnStateStr = R.string.order_received;
            btnBkg =  R.drawable.selector_installed_bg;

        } else if(orderState == 20){//初始化
            btnStateStr =  R.string.order_init;
            btnBkg =  R.drawable.selector_installed_bg;

        } else if(orderState == 14) {
            btnStateStr =  R.string.order_installing;
            btnBkg =  R.drawable.selector_accept_bg;

        }else{
            btnStateStr = 0;
            btnBkg = R.drawable.selector_installed_bg;
        }
        return new int [] {btnStateStr, btnBkg};
    }

    /**
     * Maps an identification status to {string, drawable}: -1, 0, 1 and 2 each get their own text
     * on the installed background, and -2 gets the completion text on the accept background. Any
     * other status gives text 0 with the installed background.
     */
    public static int[] getIdentifyStrs(IdentifyModel model) {
        int identifyStr=0;
        int identifyBkg=R.drawable.selector_installed_bg;
        if(model.status==2){//审核失败
            identifyStr=R.string.identify_unpass;
            identifyBkg=R.drawable.selector_installed_bg;
        } else if(model.status==-1){//未认证
            identifyStr=R.string.identify_commit;
            identifyBkg=R.drawable.selector_installed_bg;
        } else if(model.status==1){//审核成功
            identifyStr=R.string.identify_pass;
            identifyBkg=R.drawable.selector_installed_bg;
        } else if(model.status==0){//审核中
            identifyStr=R.string.identify_verify;
            identifyBkg=R.drawable.selector_installed_bg;
        } else if(model.status==-2){//订单完成
            identifyStr=R.string.order_completion;
            identifyBkg=R.drawable.selector_accept_bg;
        }
        return new int[]{identifyStr, identifyBkg};
    }

    /**
     * Always evaluates with role 0. The parity of position chooses between text and background, so
     * the returned int is a drawable id when position is odd.
     */
    public static int getHandleId(OrderModel model, int position) {
        int str_id = getRoleHandleId(model, 0, position);
        return str_id;
    }

    /**
     * 登出清除用户登录状态
     * @param con
     */
    public static void clearUserLoginStatus(Context con) {
        SharedPreferences sp = con.getSharedPreferences("User", Context.MODE_MULTI_PROCESS);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean("login", false);
        // commit is synchronous, unlike the apply calls elsewhere, so the cleared flag is on disk
        // before this returns. Only "login" is reset; the password and the log-upload keys stay.
        editor.commit();
    }

    public static boolean isMobile(String mobiles) {
        // Accepts exactly 11 characters: '1', one character from the bracket class, then nine
        // digits. A null argument throws from matcher. The pattern is compiled again on every
        // call.
        Pattern p = Pattern.compile("^[1][3,4,5,8][0-9]{9}$");
        Matcher m = p.matcher(mobiles);
        return m.matches();
    }


    public static void postEvent(Object event){
        // The event is dropped silently when the application's control bus has not been created.
        EventBus eventBus = YXGApp.mControlBus;
        if(eventBus != null) {
            eventBus.post(event);
        }
    }

    public static String getAPPVersionNameFromAPP(Context context, boolean hasVersionCode){
        String version = "";
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            version = packageInfo.versionName;
            if(hasVersionCode) {
                // Appends the version code in parentheses, for example a versionName of 2.3 with
                // code 45 gives "2.3 (45)".
                version += String.format(Locale.getDefault(), " (%d)",packageInfo.versionCode);
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returns an empty string if the package lookup or the formatting threw.
        return version;
    }

    public static String getAPPVersionNameFromAPP (Context context){
        return getAPPVersionNameFromAPP(context, false);
    }

    public static int getStatusBarHeight() {
        Resources resources = YXGApp.getInstance().getResources();
        // Looks the platform status bar dimension up by name in the "android" package rather than
        // through a compiled resource id.
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            return resources.getDimensionPixelSize(resourceId);
        } else {
            return resources.getDimensionPixelSize(resourceId);
        }
    }

    public static void share(String mimetype, String title, String text,  AppCompatActivity activityCompat) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(mimetype);
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        // FLAG_ACTIVITY_NEW_TASK is set on the inner send intent before it is wrapped, and the
        // chooser gets an empty title.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent = Intent.createChooser(intent, "");
        activityCompat.startActivity(intent);
    }
    /**
     * 这个可以直接转就转了。
     *
     * @param dpValue DP Value
     * @return pixel
     */
    public static float dpToPx(float dpValue) {
        // Uses the application instance for display metrics; the result is rounded to whole pixels
        // even though it is returned as a float.
        return dpToPx (YXGApp.sInstance, dpValue);
    }

    public static int dpToPx(Resources mResource, int dp) {
        // The cast truncates, so 3 dp at density 1.5 (4.5 px) gives 4 here, while the Context
        // overload rounds the same input to 5.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, mResource.getDisplayMetrics());
    }

    public static float dpToPx(Context context, float dpValue) {
        // Math.round rounds halves up, for example 3 dp × 1.5 = 4.5 gives 5.
        return Math.round(dpValue * getDisplayMetrics(context).density);
    }

    public static EventBus getEventBus (){
        return YXGApp.mControlBus;
    }

   
    public static DisplayMetrics getDisplayMetrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    public static int getScreenWidth(Context context) {
        return ImageUtil.getScreenWidth();
    }

    public static int getScreenHeight(AppCompatActivity context){
        DisplayMetrics dm = new DisplayMetrics();
        // Fills the metrics from the activity window's default display, so it needs a live
        // activity that has a window.
        context.getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.heightPixels;
    }

    /**
     * 保存用户基本信息
     * @param userModel
     * @param context
     */
    public static void storeUserInfo(UserModel userModel, Context context){
        // The user is written to worker.dat and cached on the Network singleton before the API
        // services are rebuilt, so getUserInfo sees the new user as soon as this returns.
        LocalPersistence.witeObjectToFile(context, userModel, "worker.dat");
        Network.getInstance().setUserModel(userModel);
        // The coroutine services send the user's id and token: rebuild them for the new user.
        com.cyvoro.worker.network.RetrofitManager.Companion.updateAllApiService();
    }

    public static UserModel getUserInfo(Context context){
        // Reads only the in-memory copy held by Network; worker.dat is not read here.
        return  Network.getInstance().getUserModel();
    }

    /**
     * 保存版本信息
     * @param appInfo
     * @param context
     */
    public static void storeAppInfo(AppInfo appInfo, Context context){
        LocalPersistence.witeObjectToFile(context, appInfo, "appinfo.dat");
    }

    public static AppInfo getAppInfo(Context context){
        // Never returns null: a missing or unreadable appinfo.dat gives a fresh empty AppInfo.
        AppInfo info = (AppInfo) LocalPersistence.readObjectFromFile(context, "appinfo.dat");
        if (info == null){
            info = new AppInfo ();
        }
        return info;
    }

    /**
     * 解析apk文件，取出其版本名（去掉小数点）
     *
     * @param context
     * @param apkPath apk文件路径
     * @return 解析失败返回null
     */
    public static AppInfoModel getApkFileInfo(Context context, String apkPath) {
        // The only field filled on the returned model is name, set to versionName with every dot
        // removed. The method returns null when the file is missing, does not end in .apk (in any
        // case), cannot be parsed, or when any reflective step throws.
        System.out.println(apkPath);
        File apkFile = new File(apkPath);
        if (apkFile.exists() && apkPath.toLowerCase().endsWith(".apk")) {
            try {
                // 通过反射调用隐藏的PackageParser解析apk
                Class<?> parserClass = Class.forName("android.content.pm.PackageParser");
                Object parser = parserClass.getConstructor(String.class).newInstance(apkPath);
                DisplayMetrics metrics = new DisplayMetrics();
                metrics.setToDefaults();
                Object parsedPackage = parserClass.getDeclaredMethod("parsePackage", File.class, String.class,
                        DisplayMetrics.class, int.class).invoke(parser, new File(apkPath), apkPath, metrics, 0);
                if (parsedPackage == null) {
                    return null;
                }
                // The parsed package must carry a non-null applicationInfo; otherwise parsing
                // counts as a failure and null is returned.
                Field appInfoField = parsedPackage.getClass().getDeclaredField("applicationInfo");
                if (appInfoField.get(parsedPackage) == null) {
                    return null;
                }
                ApplicationInfo info = (ApplicationInfo) appInfoField.get(parsedPackage);
                // 用apk的资源路径构造Resources
                Class<?> assetManagerClass = Class.forName("android.content.res.AssetManager");
                Object assetManager = assetManagerClass.newInstance();
                assetManagerClass.getDeclaredMethod("addAssetPath", String.class).invoke(assetManager, apkPath);
                Resources resources = context.getResources();
                Resources apkResources = Resources.class.getConstructor(assetManager.getClass(),
                        resources.getDisplayMetrics().getClass(), resources.getConfiguration().getClass())
                        .newInstance(assetManager, resources.getDisplayMetrics(), resources.getConfiguration());
                AppInfoModel model = new AppInfoModel();
                if (info != null) {
                    if (info.icon != 0) {
                        apkResources.getDrawable(info.icon);
                    }
                    if (info.labelRes != 0) {
                        String label = (String) apkResources.getText(info.labelRes);
                    } else {
                        apkFile.getName();
                    }
                    // The version comes from getPackageArchiveInfo, not from the reflective parse;
                    // a null archive result leaves name unset but still returns the model.
                    PackageInfo archiveInfo = context.getPackageManager().getPackageArchiveInfo(apkPath, PackageManager.GET_ACTIVITIES);
                    if (archiveInfo != null) {
                        // For example, "1.2.10" becomes "1210". A null versionName throws here and
                        // ends in the catch block, which returns null.
                        model.setName(archiveInfo.versionName.replaceAll("\\.", ""));
                    }
                    return model;
                }
                return null;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
        System.out.println(YXGApp.getIdString(R.string.batch_format_string_5890));
        return null;
    }

    /**
     * 获取未安装apk的版本号，版本名去掉小数点后转成数字
     */
    public static int getUninstallAPKInfo(Context context, String apkPath) {
        // Reads the archive's versionName, strips the dots and parses the rest, so "2.1.3" gives
        // 213. Returns 0 when the archive cannot be read or its versionName is empty. Any other
        // non-digit character makes Integer.valueOf throw NumberFormatException, which is not
        // caught here.
        PackageInfo archiveInfo = context.getPackageManager().getPackageArchiveInfo(apkPath, PackageManager.GET_ACTIVITIES);
        String versionName;
        if (archiveInfo != null) {
            versionName = archiveInfo.versionName;
        } else {
            versionName = null;
        }
        if (!TextUtils.isEmpty(versionName)) {
            return Integer.valueOf(versionName.replaceAll("\\.", ""));
        }
        return 0;
    }

    /**
     * 截取View的图像，上一次保存的截图会被回收
     */
    public static Bitmap getBitmap(View view) {
        // The drawing cache must be enabled before getDrawingCache can build a bitmap. The cache
        // is copied with createBitmap because it is released when caching is turned off below.
        view.setDrawingCacheEnabled(true);
        Bitmap drawingCache = view.getDrawingCache();
        if (drawingCache != null) {
            Bitmap lastBitmap = YXGApp.mTmpBitmap;
            if (lastBitmap != null) {
                // The previous screenshot is recycled, so any Bitmap returned by an earlier call
                // must no longer be used.
                lastBitmap.recycle();
            }
            YXGApp.mTmpBitmap = Bitmap.createBitmap(drawingCache);
        }
        view.setDrawingCacheEnabled(false);
        // If the cache could not be built, the previous shared bitmap (possibly null) is returned
        // unchanged.
        return YXGApp.mTmpBitmap;
    }

    public static int getDrawable(Context context, String name) {
        // Returns 0 when the app has no drawable with that name.
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }

    public static String getOrderTime(OrderModel orderModel) {
        String time;
        // Prefers the repair time unless it is empty or starts with "0000", then falls back to the
        // order date. The final check also blanks an order date that starts with "0000", so the
        // result is either a usable time or an empty string.
        if (!TextUtils.isEmpty(orderModel.getRepairtime()) && !orderModel.getRepairtime().startsWith("0000")) {
            time = orderModel.getRepairtime();
        } else if (TextUtils.isEmpty(orderModel.getOrderdate())) {
            time = "";
        } else {
            time = orderModel.getOrderdate();
        }
        return !TextUtils.isEmpty(time) && !time.startsWith("0000") ? time : "";
    }

    public static String getYuyueTime(OrderModel orderModel) {
        return orderModel.getRepairtime();
    }

    /**
     * 判断是否快速双击
     *
     * @return
     */
    public static boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        // The window is 500 ms. A difference of zero or less, from the same millisecond or a clock
        // that moved back, counts as a fresh click. Rejected clicks do not move lastClickTime, so
        // the window is always measured from the last accepted click.
        if (0 < timeD && timeD < 500L) {
            return true;
        }
        lastClickTime = time;
        return false;
    }


    public static void initTabLayout(TabLayout tabLayout, GenerateTab generateTab) {
        int tabCount = tabLayout.getTabCount();
        // Each existing tab gets the custom view built for its index. getTabAt is only called with
        // indices below getTabCount, so it returns a tab.
        for (int i = 0; i < tabCount; i++) {
            TabLayout.Tab tabAt = tabLayout.getTabAt(i);
            View tabView = generateTab.getTabView (i);
            tabAt.setCustomView(tabView);
        }
    }

    public static List<YearMonthModel> getMonthBetween(Date startTime, Date endTime){
       // Uses the default year-month label pattern shown.
       return getMonthBetween (startTime, endTime, "yyyy年MM月");
    }

    /**
     * Lists months newest first, from endTime's month down to startTime's month inclusive,
     * labelled with pattern. min is moved to day 1 and max to day 2, so when max reaches the start
     * month it is still after min and that month is included. For example, a start of March 15 and
     * an end of May 10 yield May, April and March. An endTime in an earlier month than startTime
     * gives an empty list.
     */
    public static List<YearMonthModel> getMonthBetween(Date startTime, Date endTime, String pattern) {
        ArrayList<YearMonthModel> result = new ArrayList<YearMonthModel>();
        SimpleDateFormat sdf = new SimpleDateFormat (pattern, Locale.getDefault());

        Calendar min = Calendar.getInstance();
        Calendar max = Calendar.getInstance();
        min.setTime(startTime);
        min.set(min.get(Calendar.YEAR), min.get(Calendar.MONTH), 1);

        max.setTime(endTime);
        max.set(max.get(Calendar.YEAR), max.get(Calendar.MONTH), 2);
        while (max.after(min)) {
            YearMonthModel yearMonth = new YearMonthModel ();
            yearMonth.content = sdf.format(max.getTime());
            yearMonth.year = max.get (Calendar.YEAR);
            // Calendar.MONTH is zero-based, so adding 1 stores 1 to 12.
            yearMonth.month = max.get (Calendar.MONTH) +1;
            result.add(yearMonth);
            max.add(Calendar.MONTH, -1);
        }
        return result;
    }

    public static int getNavigationBarHeight(Context context) {
        Resources resources = context.getResources();
        int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        // Looks the platform navigation bar dimension up by name in the "android" package.
        return resources.getDimensionPixelSize(resourceId);
    }

    public static File getOutputPicFile(String userName){
        // The folder is the "worker/picture" subpath resolved by isFolderExist, and the file name
        // comes from CameraUtils.generatePicName.
        return  getOutputMediaFile("worker/picture", CameraUtils.generatePicName(userName));
    }

    public static String getOutVideoPath (String userName, Intent inent){
        // Videos use exactly the same rule as pictures.
        return getOutPicPath (userName, inent);
    }

    public static String getOutPicPath (String userName, Intent intent){
        String path = "";
         // When the intent carries a data URI with a non-empty path, that path is used. Otherwise
         // a new picture file path is generated for userName.
         if (intent != null && intent.getData() != null
                 && !TextUtils.isEmpty(intent.getData().getPath())) {
            path = intent.getData().getPath();
        }else{
            path = getOutputPicFile (userName).getAbsolutePath();
        }
        return path;
    }

    public static File getOutputMediaFile(String path, String filename) {
        // isFolderExist creates the folder if needed. When it returns null, the method returns the
        // external storage directory itself, without the file name appended.
        String folder = isFolderExist(path);
        LogUtils.LOGD (TAG, "getOutputMediaFile path="+folder);
        if (folder == null){
            return Environment.getExternalStorageDirectory();
        }

        File mediaStorageDir = new File(folder);

        File mediaFile = new File(mediaStorageDir.getPath() + File.separator
                    + filename);

        return mediaFile;
    }

    public static CharSequence faceReplace (final Context context, int resid, final String str) {//context是内容对象
        //先根据资源id获取匹配的图片资源
        final Drawable drawable = context.getResources().getDrawable (resid);
        if (drawable == null) {
            return str;
        }
        drawable.setBounds (0,0,
                drawable.getIntrinsicWidth() * 4 / 5,
                drawable.getIntrinsicHeight() * 4/ 5);//调整图片的大小
        //创建一个SpannableString对象,以便插入用ImageSpan对象封装的表情图片
        SpannableString ss = new SpannableString(str);
        //用ImageSpan对象替换最后一个字符
        ss.setSpan(
                new ImageSpan(
                        drawable, ImageSpan.ALIGN_BASELINE),(ss.length() - 1),
                ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }

    public static Address getGeoPointByAddr(String addr, Context context) {
        // Geocodes with Locale.CANADA and asks for at most one result. It returns that first
        // match, or null when there is no match or the lookup throws IOException.
        Geocoder gc = new Geocoder(context, Locale.CANADA);
        // 经纬度
        Address loc = null;
        List<Address> lstAddress = null;
        try {
            lstAddress = gc.getFromLocationName(addr, 1);
            if (lstAddress.size() != 0) {
                loc = lstAddress.get(0);
            }
        } catch (IOException e) {
        }

        return loc;
    }

    /**
     * 获取经度
     * @return
     */
    public static String getLng(){
        // Reads the last fix cached in LocationService.bdLocation. Returns an empty string when
        // there is no fix or the value is not above 0.01, so a zero coordinate is treated as
        // missing, and so is any negative value.
        BDLocation bdLocation = LocationService.bdLocation;
        String lng = "";
        if(bdLocation != null){
            double longitude = bdLocation.getLongitude();
            if(longitude > 0.01) {
                lng = longitude + "";
            }
        }
        return lng;
    }

    /**
     * 获取纬度
     * @return
     */
    public static String getLatitude(){
        BDLocation bdLocation = LocationService.bdLocation;
        String latitude = "";
        if(bdLocation != null){
            // Uses the same 0.01 threshold as getLng.
            double longitude = bdLocation.getLatitude();
            if (longitude > 0.01){
                latitude = longitude + "";
            }
        }
        return latitude;
    }

    /**
     *
     * @param userName
     * @return filepath
     */
    public static String isFolderExist(String userName) {
        // 判断是否存在这个文件夹，不存在则创建

        File mediaStorageDir = FileUtil.getStorageDir (YXGApp.sInstance, userName);

        // The argument is used as a storage subpath for FileUtil.getStorageDir (getOutputMediaFile
        // passes "worker/picture"). The result is the absolute path when the folder exists or
        // mkdirs succeeded, and null when no storage directory is available or creation failed.
        boolean success = true;

        if (mediaStorageDir != null){
            success = true;
        }else {
            success = false;
        }

            if (mediaStorageDir != null && !mediaStorageDir.exists()) {
                success = mediaStorageDir.mkdirs();
            }
        LogUtils.LOGD("chenxl", "isFolderExist success ="+success+",folder="+mediaStorageDir);
        if (success) {
            return mediaStorageDir.getAbsolutePath();
        }else{
            return null;
        }
    }

    // 打开系统的位置信息设置界面
    public static void enableLocation(Context context) {
        // No FLAG_ACTIVITY_NEW_TASK is added, so this needs an Activity context to start the
        // settings screen.
        context.startActivity(new Intent(
                Settings.ACTION_LOCATION_SOURCE_SETTINGS));
    }

    /**
     * @param s string that will be used to determine the max width.
     */
    public static int computeMaxStringWidth(final String s, final Paint paint) {
        // Measures the text width and rounds it to the nearest whole pixel, clamping anything
        // negative to 0. For example, 12.4 gives 12 and 12.5 gives 13.
        final float maxFloat = paint.measureText(s);
        final int maxWidth = (int) (Math.max(maxFloat, 0.0f) + 0.5);
        return maxWidth;
    }
    //清除手机上的所有通知
    public static void clearNotification(){
        // Cancels every notification this app has posted. Both overloads use the application
        // instance and do nothing when the service is unavailable.
        NotificationManager systemService = (NotificationManager) YXGApp.sInstance.getSystemService(Context.NOTIFICATION_SERVICE);
        if (systemService == null) {
            return;
        }
        systemService.cancelAll();
    }

    public static void clearNotification(int id){
        NotificationManager systemService = (NotificationManager) YXGApp.sInstance.getSystemService(Context.NOTIFICATION_SERVICE);
        if (systemService == null) {
            return;
        }
        // id must match the id the notification was posted with, and no tag is used.
        systemService.cancel(id);
    }

    /**
     * 获取文件的大小
     * @return
     */
    public static long getFileSize(File f) throws Exception
    {
        // The size is taken from FileInputStream.available. A missing file logs an error and gives
        // 0, while a file that exists but cannot be opened throws to the caller.
        long size = 0;
        if (f.exists())
        {
            FileInputStream fis = null;
            fis = new FileInputStream(f);
            size = fis.available();
        }
        else
        {
            Log.e(YXGApp.getIdString(R.string.batch_format_string_5912),"文件不存在!");
        }
        return size;
    }

    /**
     * 转换文件大小
     * @param fileS
     * @param sizeType
     * @return
     */
    public static double FormetFileSize(long fileS, int sizeType) {// 转换文件大小
        // US symbols force '.' as the decimal separator, so parseDouble can read the formatted
        // text in any default locale. "#.00" rounds to two decimals, for example 1536 bytes as KB
        // gives 1.50, which is 1.5. An unknown sizeType gives 0.
        DecimalFormat df = new DecimalFormat("#.00", new DecimalFormatSymbols(Locale.US));
        double fileSizeLong = 0;
        switch (sizeType) {
            case SIZETYPE_B:
                fileSizeLong = Double.parseDouble(df.format((double) fileS));
                break;
            case SIZETYPE_KB:
                fileSizeLong = Double.parseDouble(df.format((double) fileS / 1024));
                break;
            case SIZETYPE_MB:
                fileSizeLong = Double.parseDouble(df.format((double) fileS / 1048576));
                break;
            case SIZETYPE_GB:
                fileSizeLong = Double.parseDouble(df.format((double) fileS / 1073741824));
                break;
        }
        return fileSizeLong;
    }

    public static boolean isCurrentWIFI(Context context){
        ConnectivityManager cm = (ConnectivityManager) YXGApp.sInstance.getSystemService(Context.CONNECTIVITY_SERVICE);
        if(cm == null){
            return false;
        }else {
            NetworkInfo info = cm.getActiveNetworkInfo();
            // True only when the active network's type name is "WIFI", compared ignoring case. No
            // active network gives false.
            return info != null && info.getTypeName() != null && info.getTypeName().equalsIgnoreCase("WIFI");
        }
    }

    /**
     * 文本从指定位数之后的字符改*号，形成星号形式
     * @param plainText 原始文本
     * @param len 显示的文本位数
     * @return 星号形式文本
     */
    public static String trunkText(String plainText, int len){
        // Keeps the first len characters and replaces the rest with '*', so "abcdef" with len 2
        // gives "ab****". A len at or beyond the length returns the text unchanged, and null or
        // empty text gives an empty string.
        if(TextUtils.isEmpty(plainText)){
            return "";
        }
        String result = plainText;
            StringBuilder stringBuilder = new StringBuilder(plainText);
            for(int i = plainText.length() - 1; i >= len; i--){
                stringBuilder.setCharAt(i, '*');
            }
        result = stringBuilder.toString();
        return result;
    }

    public static boolean isZeroString(String mString){

        if (TextUtils.isEmpty(mString))
            return true;
        // "Zero" means the parsed value is not above 0.001, so "0.0005" and any negative value
        // also count as zero, as do null and empty strings.
        return !(ExtensionsKt.getFloat(mString) > 0.001d);
    }

    /**
     * 判断是否是有效的手机号
     * @param value
     * @return true, 有效
     */
    public static boolean isValidMobile(String value) {
        if(TextUtils.isEmpty(value))
            return false;
        // Accepts 11 digits starting with 13, 18, or 15 followed by any digit except 4, then eight
        // more digits. For example, a number starting 154 is rejected. Null or empty input is
        // rejected.
        String regExp = "^((13[0-9])|(15[^4,\\D])|(18[0-9]))\\d{8}$";
        Pattern p = Pattern.compile(regExp);
        Matcher m = p.matcher(value);
        return m.matches();
    }

    /**
     * 判断电话
     * @param phoneNumber
     * @return
     */
    public static boolean isPhoneNumberValid(String phoneNumber)
    {
        // Accepts a 3-3-5 or a 3-4-4 digit grouping, with optional parentheses around the first
        // group and an optional single dash or space between groups. For example, "(123)
        // 4567-8901" matches. Null input throws.
        Pattern p1 = Pattern.compile("^\\(?(\\d{3})\\)?[- ]?(\\d{3})[- ]?(\\d{5})$");
        Matcher m1 = p1.matcher(phoneNumber);
        Pattern p2 = Pattern.compile("^\\(?(\\d{3})\\)?[- ]?(\\d{4})[- ]?(\\d{4})$");
        Matcher m2 = p2.matcher(phoneNumber);

        return (m1.matches() || m2.matches());
    }

    public static boolean isValid(OrderModel orderModel){
        int status = orderModel.getStatus();
        // An order is invalid only when its status is 1, 20 or 21 and isSky is false.
        return (status != 1 && status != 20 && status != 21 ) || orderModel.isSky();
    }

    /**
     * 判断是否是已发货
     *
     * @param trackModel
     * @return
     */
    public static boolean isSend(TrackModel trackModel) {
        // Counts as shipped only when opername contains the text of a given string resource. A
        // null model or an empty opername gives false.
        if (trackModel != null) {
            if (TextUtils.isEmpty(trackModel.opername)) {
                return false;
            } else if (trackModel.opername.contains(YXGApp.getIdString(R.string.batch_format_string_5900))) {
                return true;
            }
        }
        return false;
    }

    /**
     * With a non-zero hasBkg this returns the background drawable; otherwise it returns the string
     * resource. A null model gives 0 for both. Only statuses 0 to 3 set a background, so every
     * other status keeps the installed selector.
     */
    public static int getLogisticsId (TrackModel trackModel, int hasBkg){
        if (trackModel == null){
            return 0;
        }

        // The status is parsed from text through ExtensionsKt.getInt before matching.
        int status = ExtensionsKt.getInt (trackModel.status);
        boolean isSend = isSend (trackModel);
        int id = R.string.ask_sending;
        int bkg = R.drawable.selector_installed_bg;

        if (status == 0) {
            id = R.string.send_ing;
            bkg = R.drawable.selector_installed_bg;
        } else if (status == 1) {
            // Status 1 on a track already marked as shipped keeps the default ask_sending text and
            // installed background.
            if (!isSend) {
                id = R.string.send_confirm;
                bkg = R.drawable.selector_confirm_bg;
            }

        } else if (status == 2) {
            id = R.string.ask_factory;
            bkg = R.drawable.selector_installed_bg;
        } else if (status == 3) {
            id = R.string.ask_sending;
            bkg = R.drawable.selector_installed_bg;
        } else if (status == 9) {
            if (isSend){
                id = R.string.ask_received;
            } else {
                id = R.string.send_ed;
            }
        } else if (status == 10){
            id = R.string.order_closed;
        } else {


            if (status == 4 || status == 13){
                id = R.string.inventory_refused;
            } else if (status == 12){
                id = R.string.inventory_dai_shenpi;
            }else if (status == 119){
                id =R.string.inventory_dai_tongbu;
            }else if (status == 11){
                id = R.string.been_canceld;
            }else id = R.string.unknow_status;
        }

        if (hasBkg != 0){
            return bkg;
        }
        return id;
    }


    /**
     * A non-empty orderstatus from the model always wins. Otherwise the label is picked by index
     * from YXGApp.sStates, which must have at least 29 entries because index 28 is used. For
     * statuses 1, 2 (not outer), 4, 5 or 9 (not inner), 12 and 21, hasIndustry prefixes
     * industryName plus a string resource. Status 3 instead uses a different resource without
     * industryName. Any unlisted status falls back to sStates[12].
     */
    public static String getOrderStateStr(Context context, OrderModel orderModel, String industryName, boolean hasIndustry) {
        int status = orderModel.getStatus();
        String orderstatus = orderModel.orderstatus;
        if (!TextUtils.isEmpty(orderstatus)){
            return orderstatus;
        }

        String statusStr = "";
        if (status == 0) {
            statusStr = YXGApp.sStates[status];
        } else if (status == 1) {
            if (hasIndustry) {
                statusStr = industryName + YXGApp.getIdString(R.string.batch_format_string_5892);
            }

            statusStr += YXGApp.sStates[1];
        } else if (status == 2) {
            if (orderModel.isOutter()){
                statusStr = YXGApp.sStates[28];
            }else {
                if (hasIndustry) {
                    statusStr = industryName + YXGApp.getIdString(R.string.batch_format_string_5892);
                }
                statusStr += YXGApp.sStates[3];
            }

        } else if(status == 3) {
            if (hasIndustry) {
                statusStr = YXGApp.getIdString(R.string.batch_format_string_5894);
            }
            statusStr += YXGApp.sStates[4];

        } else if(status == 4) {
            if (hasIndustry) {
                statusStr = industryName + YXGApp.getIdString(R.string.batch_format_string_5892);
            }
            statusStr += YXGApp.sStates[5];
        } else if(status == 6) {
            statusStr = YXGApp.sStates[23];
        } else if(status == 7) {
            statusStr = YXGApp.sStates[25];
        } else if(status == 8) {
            statusStr = YXGApp.sStates[23];
        } else if (status == 5 | status == 9){
            if (orderModel.isInner()){
                statusStr = YXGApp.sStates[26];
            } else {
                if (hasIndustry) {
                    statusStr = industryName + YXGApp.getIdString(R.string.batch_format_string_5892);
                }
                statusStr += YXGApp.sStates[6];
            }
        } else if(status == 12) {
            if (hasIndustry) {
                statusStr = industryName + YXGApp.getIdString(R.string.batch_format_string_5892);
            }
            statusStr += YXGApp.sStates[7];
        } else if(status == 14) {
            statusStr = YXGApp.sStates[24];
        } else if(status == 21) {
            if (hasIndustry) {
                statusStr = industryName + YXGApp.getIdString(R.string.batch_format_string_5892);
            }
            statusStr += YXGApp.sStates[9];
        }else if (status == 110){
            statusStr = YXGApp.sStates[15];
        }  else if (status == 119){
            if (orderModel.isInner()){
                statusStr = YXGApp.sStates[27];
            }else statusStr = YXGApp.sStates[16];
        }  else if (status == 120){
            statusStr = YXGApp.sStates[17];
        }  else if (status == 121){
            statusStr = YXGApp.sStates[18];
        } else if (status == 122){
            statusStr = YXGApp.sStates[19];
        } else if (status == 123){
            statusStr = YXGApp.sStates[20];
        } else if (status == 124){
            statusStr = YXGApp.sStates[21];
        } else if (status == 150){
            statusStr =YXGApp.sStates[22];
        }else if(status == 10){
            statusStr = YXGApp.sStates[10];
        }else if(status == 11){
            statusStr = YXGApp.sStates[11];
        }else if(status == 20){
            statusStr = YXGApp.sStates[8];
        } else if(status == 13){
            statusStr = YXGApp.sStates[14];
        }
        else {
            statusStr = YXGApp.sStates[12];
        }
        return statusStr;
    }

    public static String getEmptyStr(String str) {
        // Null, empty or whitespace-only input gives an empty string. Anything else is returned
        // untrimmed, so "  a " comes back unchanged.
        if (TextUtils.isEmpty(str) || TextUtils.isEmpty(str.trim())) {
            return "";
        }
        return str;
    }

    public static Intent createExplicitFromImplicitIntent(Context context, Intent implicitIntent) {
        PackageManager packageManager = context.getPackageManager();
        // The intent is made explicit only when exactly one service matches. No match or several
        // matches give null, which callers must handle.
        List<ResolveInfo> resolveInfo = packageManager.queryIntentServices(implicitIntent, 0);
        if (resolveInfo != null && resolveInfo.size() == 1) {
            ResolveInfo serviceInfo = resolveInfo.get(0);
            String packageName = serviceInfo.serviceInfo.packageName;
            String className = serviceInfo.serviceInfo.name;
            ComponentName component = new ComponentName(packageName, className);
            // The copy keeps the action, data and extras of the implicit intent and only adds the
            // resolved component.
            Intent explicitIntent = new Intent(implicitIntent);

            // 给原始的Intent显示命名
            explicitIntent.setComponent(component);

            return explicitIntent;
        }
        return null;
    }

    public static boolean startInstalledAppDetailsActivity(Context context, String packageName) {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setData(Uri.parse("package:" + packageName));
        // FLAG_ACTIVITY_NEW_TASK lets this start from a non-activity context. It returns false
        // when no activity can open the app details screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            // ActivityNotFoundException
            return false;
        }
    }

    /**
     * Pads a version's digits with trailing zeros to length, so versions of different lengths
     * compare as strings digit by digit.
     */
    public static String addZeroForNum(String str, int length) {
        // null is treated as empty. For example, "123" with length 5 becomes "12300", and a string
        // that is already long enough is returned as is, not cut.
        StringBuilder sb = new StringBuilder(str == null ? "" : str);
        while (sb.length() < length) {
            sb.append('0');
        }
        return sb.toString();
    }
}
