/*
 * Reads and writes app settings in the default SharedPreferences through static helpers that all
 * share one cached instance. Getters fall back to a given or computed default when a key is
 * absent. The alarm ringtone key can hold either a full URI string or a bare raw resource name,
 * and its readers turn a bare name into an android.resource URI in this package.
 */
package com.cyvoro.worker.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;

import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;

import java.util.TimeZone;

/**
 * 设置数据存储库
 */
public final class SettingsDAO {
    private static final String KEY_SORT_PREFERENCE = "sort_preference";
    private static final String KEY_DEFAULT_ALARM_RINGTONE_URI =
            "default_alarm_ringtone_filename";
    /**
     * Filled lazily by getSharedPreferences on first use and reused by every helper afterwards.
     */
    private static SharedPreferences sPrefs;

    /**
     * Empty, private constructor to prevent instantiation.
     */
    private SettingsDAO() {
    }

    /**
     * Returns false when the setting has never been stored.
     */
    public static boolean getAutoShowHomeClock(Context context) {
        return getSharedPreferences(context).getBoolean("automatic_home_clock", false);
    }

    /**
     * The same key can also hold a bare raw-resource name written by the String overload.
     * A bare name is resolved to a raw resource URI in this package.
     */
    public static Uri getDefaultAlarmRingtoneUri(Context context, Uri defaultUri) {
        String pref = getSharedPreferences(context).getString(KEY_DEFAULT_ALARM_RINGTONE_URI, null);
        if (pref == null) {
            return defaultUri;
        }
        Uri uri = Uri.parse(pref);
        return uri.getScheme() != null ? uri
                : Uri.parse("android.resource://" + context.getPackageName() + "/raw/" + pref);
    }

    /**
     * uri must be non-null, since its full string form is stored; the reader with a default then
     * finds a scheme and returns it as is.
     */
    public static void setDefaultAlarmRingtoneUri(Context context , Uri uri ) {
        getSharedPreferences(context).edit()
                .putString(KEY_DEFAULT_ALARM_RINGTONE_URI, uri.toString())
                .apply();
    }

    public static void setDefaultAlarmRingtoneUri(Context context, String filename) {
        SharedPreferences sharedPreferences = getSharedPreferences(context);
        // A null or empty filename leaves the stored value untouched, so this overload cannot
        // clear the setting.
        if(!TextUtils.isEmpty(filename) ) {
            sharedPreferences.edit()
                    .putString(KEY_DEFAULT_ALARM_RINGTONE_URI, filename)
                    .apply();
        }
    }
    public static Uri getDefaultAlarmRingtoneUri(Context context) {
        SharedPreferences sharedPreferences = getSharedPreferences(context);
        Uri defaultUri = null ;
        String sUri = sharedPreferences.getString(KEY_DEFAULT_ALARM_RINGTONE_URI, null);
        // Three outcomes: missing or empty gives the raw neworder resource, a value equal to the
        // resource string gives null, and any other value is used as a raw resource name.
        if(TextUtils.isEmpty(sUri)){
            defaultUri = Uri.parse("android.resource://"+context.getPackageName()+"/raw/neworder");
        } else if( !YXGApp.getIdString(R.string.batch_format_string_6688).equals( sUri ) ) {
            defaultUri = Uri.parse("android.resource://"+context.getPackageName()+"/raw/"+sUri);
        }
        Log.d("ringtone_dbg" , "getDefaultAlarmRingtoneUri result="+defaultUri);
        return defaultUri;
    }

    /**
     * The stored string is parsed as-is with no bare-name handling, and an absent key returns
     * defaultUri.
     */
    public static Uri getTimerRingtoneUri(Context context, Uri defaultUri) {
        String pref = getSharedPreferences(context).getString("timer_ringtone", null);
        return pref != null ? Uri.parse(pref) : defaultUri;
    }

    public static TimeZone getHomeTimeZone(Context context) {
        // The device's current default zone ID is the fallback when no home zone was saved.
        String curTimeZone = TimeZone.getDefault().getID();
        String preferenceTimeZoneId = getSharedPreferences(context).getString("home_time_zone",
                curTimeZone);
        // TimeZone.getTimeZone returns GMT for an ID it does not recognise, so a bad stored value
        // never yields null.
        return TimeZone.getTimeZone(preferenceTimeZoneId);
    }

    private static SharedPreferences getSharedPreferences(Context context) {
        if (sPrefs == null) {
            // The application context is used so the cached preferences do not hold on to
            // whichever context made the first call.
            sPrefs = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
        }
        return sPrefs;
    }

}
