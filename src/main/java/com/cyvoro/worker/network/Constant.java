/*
 * Holds the app's server addresses and shared lists. updateUrl runs once when the class loads and
 * again whenever it is called; it rewrites every public URL field from one base and then moves the
 * coroutine services through RetrofitManager. Retro compares getBaseUrl with the URL its proxy was
 * built on, so it follows a change on its next call. The URL fields are plain static strings, so
 * code that copied one before an update keeps the old value.
 */
package com.cyvoro.worker.network;

import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.utils.PrefHelper;

/**
 * Server addresses, all derived from the base URL that PrefHelper keeps, and shared constants.
 * The system property "worker.server" (e.g. http://127.0.0.1:8080) replaces every host the code
 * names, for runs and tests against a local backend.
 */
public class Constant {
    public static boolean DEBUG_MODE = false;
    public static final String BASE_URL_DEBUG = "http://test.example";

    public static String sitUrl_base;
    public static String sitUrl;
    public static String sitUrl_login;
    public static String sitUrl_register;
    public static String SKY_URL;
    public static String KNOWLEDGE_URL;
    public static String USERINFO_URL;
    public static String STATISTICS_URL;
    public static String FIXHELPER_URL;
    public static String CASHQUERY_URL;
    public static String CARDLIST_URL;
    public static String ADDORDER_URL;

    /**
     * Refers to the same drawable as defaultPartsIconId, once as a resource URI string and once as
     * a resource id.
     */
    public static final String defaultPartPng = "android.resource://com.cyvoro.worker/drawable/default_icon";
    public static final int defaultPartsIconId = R.drawable.default_icon;
    public static final String OPERA_SEND_GOOD = "good";
    public static final String OPERA_SEND_BAD = "bad";
    public static final String[] sOrders = {YXGApp.getIdString(R.string.batch_format_string_4970), YXGApp.getIdString(R.string.batch_format_string_4971)};
    public static final String[] sAccepts = {"全部", "未预约", "已预约"};
    /**
     * mapNames and mapPkgNames are parallel arrays of four entries each: index i of mapNames is
     * the label for package index i of mapPkgNames.
     */
    public static final String[] mapNames = {"百度地图", "高德地图", "腾讯地图", "谷歌地图"};
    public static final String[] mapPkgNames = {"com.baidu.BaiduMap", "com.autonavi.minimap", "com.tencent.map", "com.google.android.apps.maps"};

    static {
        updateUrl();
    }

    /**
     * The given host, or the "worker.server" property when it is set.
     */
    public static String host(String url) {
        return System.getProperty("worker.server", url);
    }

    /**
     * Re-reads the base URL and derives every server and web address from it.
     */
    public static void updateUrl() {
        // The property takes precedence over the stored preference; PrefHelper is read only when
        // the property is absent.
        sitUrl_base = System.getProperty("worker.server");
        if (sitUrl_base == null) {
            sitUrl_base = PrefHelper.getInstance(YXGApp.sInstance).getBaseUrl();
        }
        // Each address is the base plus a fixed path, so a base of B gives B/Api/Index/ here. The
        // %s and %d markers are format slots that the caller fills in order, so FIXHELPER_URL
        // takes a string and then an integer.
        sitUrl = sitUrl_base + "/Api/Index/";
        sitUrl_login = sitUrl_base + "/Api/Login/";
        sitUrl_register = sitUrl_base + "/Api/Register/";
        SKY_URL = sitUrl_base + "/Home/Sky/index?orderno=%s";
        KNOWLEDGE_URL = sitUrl_base + "/Home/Knowledge/detail?id=%s&userid=%s";
        USERINFO_URL = sitUrl_base + "/Home/User/info?userid=%s";
        STATISTICS_URL = sitUrl_base + "/Home/Statistics/index?userid=%s";
        FIXHELPER_URL = sitUrl_base + "/Home/Fixhelper/index?userid=%s&r=%d";
        CASHQUERY_URL = sitUrl_base + "/Home/Cash/query";
        CARDLIST_URL = sitUrl_base + "/Home/Card/lists";
        ADDORDER_URL = sitUrl_base + "/Home/Order/add?mobile=%s&password=%s";
        // The coroutine services keep the client they were made with: move them to the new base URL.
        RetrofitManager.Companion.updateAllApiService();
    }

    /**
     * Base URL for Retrofit, which needs the trailing "/".
     */
    public static String getBaseUrl() {
        // For a base B this returns B/, while the fixed paths in updateUrl add their own leading
        // slash to B.
        return sitUrl_base + "/";
    }

    /**
     * Re-derives the addresses after the OSS settings of the user changed.
     */
    public static void updateOssUrl() {
        updateUrl();
    }
}
