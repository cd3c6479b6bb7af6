/*
 * Keeps the app's local settings in one SharedPreferences file behind a process-wide singleton:
 * base URLs per debug/release mode, address levels, sort and scale choices, message templates and
 * counters. Most getters fall back to a default, and several also store that default, so later
 * reads return the same value. The update notice works in three steps. checkState raises
 * sNeedShowUpdate, showUpdatedMsg shows AboutDialog, and the dialog's OK button stores the version
 * and the shown flag and then clears the flag. Writes use apply(), so they reach memory at once
 * and disk later.
 */
package com.cyvoro.worker.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;

import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.network.Constant;
import com.cyvoro.worker.network.Network;

/**
 * 本地数据的管理
 */
public class PrefHelper {

    /**
     * Set by checkState and cleared only when the user confirms AboutDialog.
     */
    public static boolean sNeedShowUpdate;
    private static final String TAG = "SharedPreferencesHelper";
    private static final String VERSION_KEY = "current_version";
    public static final String ADDRESS_KEY = "buyaddress";
    public static final String ADDRESSTYPE_KEY = "buyaddress_type";
    private static final String UPDATE_KEY = "isUpdated";
    private static final String HASSHOWN_KEY = "hasUpdateShown";
    private static final String CANCELED_KEY = "isCanceled";
    private static final String OPEN_TIMES_KEY = "app_opentimes";
    private static final String UPDATE_TIMES_KEY = "update_opentimes";
    /**
     * The current getDebug() value is appended to this key, giving "baseurl_typetrue" or
     * "baseurl_typefalse".
     */
    private final static String BASE_TYPE = "baseurl_type";
    private static final String DEBUG_TYPE = "debug_type";
    private static final String SORT_TYPE = "sort_type";
    private static final String SCALE_TYPE = "scale_type";
    private static final String CLOSE_TIMES_KEY = "closetimes";
    private static final String CUR_DOMAIN_NAME = "cur_domain_name";
    private static final String SHOW_DIALOG = "show_dialog";
    private static final String SHOW_UPDATE = "showUpdate";
    private static final String MSG_KEY = "msg_template";
    private static final String MSG_ID = "msg_id";

    private SharedPreferences sharedPreferences;
    private static PrefHelper helper;
    /**
     * Used for version-name lookups in checkState and storeVersion.
     */
    private Context ctx;

    private PrefHelper(Context context) {
        Log.d(TAG, "context:" + context);
        // Every key of this helper lives in the single "location_shares" preferences file.
        sharedPreferences = context.getSharedPreferences("location_shares", Context.MODE_MULTI_PROCESS | Context.MODE_PRIVATE);
        ctx = context;
    }

    /**
     * Only the first caller's context is kept for the life of the process; contexts passed on
     * later calls are ignored.
     */
    public synchronized static PrefHelper getInstance(Context context) {
        if (helper == null) {

            helper = new PrefHelper(context);
        }
        return helper;

    }

    /**
     * Raises the flag when the stored version differs from the running app's version or the dialog
     * was never confirmed. It never clears the flag itself.
     */
    public void checkState() {
        String verStr = CommonUtils.getAPPVersionNameFromAPP(ctx);
        // For example, a stored version "1.2" while "1.3" runs raises the flag, and so does a
        // matching version whose dialog was never confirmed.
        if (!verStr.equals(getVersion()) || !hasShown()) {
            sNeedShowUpdate = true;
        }
    }

    /**
     * Returns null when nothing was stored for that level.
     */
    public String getAddressString(int index) {
        String key = getAddressLevel(index);
        return sharedPreferences.getString(key, null);
    }

    /**
     * Looks up the key for the current mode, such as "baseurl_typefalse". A missing or empty value
     * falls back to the built-in URL for that mode.
     */
    public String getBaseUrl() {
        // This call may itself write "false" the first time, so even a read of the base URL can
        // change stored state.
        String type = getDebug();
        String baseUrl = sharedPreferences.getString(BASE_TYPE + type, "");
        if (TextUtils.isEmpty(baseUrl)) {
            if (isDebug()) {
                baseUrl = "http://test.example";
            } else {
                baseUrl = "http://api.example:9000/thinkapi.php";
            }
        }
        return baseUrl;
    }

    public long getCloseTimes() {
        return sharedPreferences.getLong(CLOSE_TIMES_KEY, 0);
    }

    public String getCurDomainName() {
        // Returns "2" until setCurDomainName stores something.
        return sharedPreferences.getString(CUR_DOMAIN_NAME, "2");
    }

    /**
     * The first read stores "false" so later reads agree. isDebug treats any value other than
     * "true" as release.
     */
    public String getDebug() {
        String debug = sharedPreferences.getString(DEBUG_TYPE, "");
        if (TextUtils.isEmpty(debug)) {
            debug = String.valueOf(false);
            setDebug(debug);
        }
        return debug;
    }

    public int getInt(String key, int def) {
        return sharedPreferences.getInt(key, def);
    }

    public String getMsg() {
        String Msg = sharedPreferences.getString(MSG_KEY, "");
        // An empty template is replaced by the built-in text and stored, so later reads return the
        // same text.
        if (TextUtils.isEmpty(Msg)) {
            Msg = "尊敬的@yh,您好,我是@m工程师，现在正在用户家，不方便联系您，稍后主动联系。";
            setMsg(Msg);
        }
        return Msg;
    }

    public String getMsgID() {
        return sharedPreferences.getString(MSG_ID, "");
    }

    public long getOpenTimes() {
        long openTimes = sharedPreferences.getLong(OPEN_TIMES_KEY, 0);
        LogUtils.LOGD(TAG, "getOpenTimes openTimes=" + openTimes);
        return openTimes;
    }

    /**
     * When nothing is stored, the caller's value is saved and wins over every later default.
     */
    public String getScale(String scale) {
        String type = sharedPreferences.getString(SCALE_TYPE, "");
        if (TextUtils.isEmpty(type)) {
            // For example, with nothing stored, getScale("1.0") stores and returns "1.0", and a
            // later getScale("2.0") still returns "1.0".
            setScale(scale);
        } else {
            scale = type;
        }
        return scale;
    }

    /**
     * The preference default is an entry of Constant.sOrders, so the caller's sort is stored and
     * returned only when the value read is an empty string.
     */
    public String getSort(String sort) {
        String type = "";
        // The default entry of Constant.sOrders depends on Common's check, so the two builds start
        // from different sort orders.
        if (Common.isSkyworth()) {
            type = sharedPreferences.getString(SORT_TYPE, Constant.sOrders[2]);
        } else {
            type = sharedPreferences.getString(SORT_TYPE, Constant.sOrders[0]);
        }
        if (TextUtils.isEmpty(type)) {
            setSort(sort);
        } else {
            sort = type;
        }
        return sort;
    }

    public String getString(String key, String def) {
        return sharedPreferences.getString(key, def);
    }

    /**
     * Free-form values that a screen keeps between visits (e.g. the last return account).
     */
    public String getSavedString(String key, String def) {
        // Reads the same preference file and keys as getString; only the name differs.
        return sharedPreferences.getString(key, def);
    }

    public void storeSavedString(String key, String value) {
        storeString(key, value);
    }

    public boolean getBoolean(String key, boolean def) {
        return sharedPreferences.getBoolean(key, def);
    }

    public void storeBoolean(String key, boolean value) {
        sharedPreferences.edit().putBoolean(key, value).apply();
    }

    public String getVersion() {
        return sharedPreferences.getString(VERSION_KEY, "");
    }

    public boolean hasShown() {
        return sharedPreferences.getBoolean(HASSHOWN_KEY, false);
    }

    public boolean isDebug() {
        String debug = this.getDebug();
        // Only the exact lower-case text "true" counts as debug; "TRUE" or "1" is release.
        if ("true".equals(debug)) {
            return true;
        }
        return false;
    }

    /**
     * Defaults to true until setShowUpdate stores a value.
     */
    public boolean isNeedShowUpdate() {
        return sharedPreferences.getBoolean(SHOW_UPDATE, true);
    }

    /**
     * After a cancel, the dialog shows only when the update counter is a multiple of 20 (0, 20,
     * 40…). storeUpdatedTimes bumps that counter.
     */
    public boolean needToShow() {
        boolean isCanceled = sharedPreferences.getBoolean(CANCELED_KEY, false);
        if (isCanceled) {
            long times = sharedPreferences.getLong(UPDATE_TIMES_KEY, 0);
            // For example, a counter of 21 hides the dialog, while 40 shows it.
            if (times % 20 == 0) {
                return true;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    /**
     * The value is stored under the current mode's key, so debug and release URLs are kept apart.
     */
    public void setBaseUrl(String baseUrl) {
        LogUtils.LOGD(TAG, "setBaseUrl baseUrl=" + baseUrl);
        String type = getDebug();

        // An empty argument stores the built-in URL for the current mode rather than clearing the
        // key.
        if (TextUtils.isEmpty(baseUrl)) {

            if (isDebug()) {
                baseUrl = "http://test.example";
            } else {
                baseUrl = "http://api.example:9000/thinkapi.php";
            }
        } else {
            if (!baseUrl.contains("http")) {
                baseUrl = "http://" + baseUrl;
            }
        }

        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putString(BASE_TYPE + type, baseUrl);
        edit.apply();
    }

    public void setCurDomainName(String domainName) {
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putString(CUR_DOMAIN_NAME, domainName);
        edit.apply();
    }

    public void setDebug(String debug) {
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putString(DEBUG_TYPE, debug);
        edit.apply();
    }

    public void setMsg(String msg) {
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putString(MSG_KEY, msg);
        edit.apply();
    }

    /**
     * Appends the id and a comma to the list already stored: "" then "5," then "5,7,". Duplicate
     * ids are appended again.
     */
    public void setMsgID(String id) {
        String s = getMsgID() + id + ",";
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putString(MSG_ID, s);
        edit.apply();
    }

    public void setScale(String scale) {
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putString(SCALE_TYPE, scale);
        edit.apply();
    }

    public void setShowDialog(boolean show) {
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putBoolean(SHOW_DIALOG, show);
        edit.apply();
    }

    public void setShowUpdate(boolean show) {
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putBoolean(SHOW_UPDATE, show);
        edit.apply();
    }

    public void setShown(boolean shown) {
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putBoolean(HASSHOWN_KEY, shown);
        edit.apply();
    }

    public void setSort(String sort) {
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putString(SORT_TYPE, sort);
        edit.apply();
    }

    public boolean shouldShowDialog() {
        return sharedPreferences.getBoolean(SHOW_DIALOG, false);
    }


    /**
     * 设计更新提示框
     */
    public void showUpdatedMsg(FragmentActivity ctx) {
        FragmentManager fm;
        FragmentTransaction ft;
        fm = ctx.getSupportFragmentManager();

        ft = fm.beginTransaction();
        // Removing any earlier dialog with this tag keeps at most one update dialog on screen.
        Fragment prev = fm.findFragmentByTag("dialog_about");
        if (prev != null) {
            ft.remove(prev);
        }
        // commitAllowingStateLoss does not throw when called after the activity saved its state,
        // but the removal may then be lost on restore.
        ft.commitAllowingStateLoss();

        // This tag is the same one looked up above.
        new AboutDialog().show(fm, "dialog_about");

    }

    /**
     * Indexes 3 and above all write the same "town" key, so they overwrite each other.
     */
    public void storeAddressString(int index, String location) {
        String key = getAddressLevel(index);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putString(key, location);
        edit.apply();
    }

    /**
     * Increments the same counter as storeOpenedTimes.
     */
    public void storeAppinfo() {
        // Has the same effect as storeOpenedTimes; both bump the counter that getOpenTimes reads.
        SharedPreferences.Editor edit = sharedPreferences.edit();
        // apply() updates the in-memory map at once, so back-to-back increments each count.
        long timesFromLocal = sharedPreferences.getLong(OPEN_TIMES_KEY, 0);
        edit.putLong(OPEN_TIMES_KEY, timesFromLocal + 1);

        edit.apply();


    }

    public void storeCanceled(boolean isCanceled) {
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putBoolean(CANCELED_KEY, isCanceled);
        edit.apply();
    }

    public void storeCloseTimes() {
        SharedPreferences.Editor edit = sharedPreferences.edit();
        // The counter starts at 0, so the first call stores 1.
        long timesFromLocal = sharedPreferences.getLong(CLOSE_TIMES_KEY, 0);
        edit.putLong(CLOSE_TIMES_KEY, timesFromLocal + 1);

        edit.apply();
    }

    public void storeInstalled(boolean isInstalled) {
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putBoolean(UPDATE_KEY, isInstalled);
        edit.apply();
    }

    /**
     * Stored with putInt, so the value must be read back with getInt; reading it with getLong or
     * getString on the same key throws ClassCastException.
     */
    public void storeInt(String key, int i) {
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putInt(key, i);
        edit.apply();

    }

    public void storeOpenedTimes() {
        SharedPreferences.Editor edit = sharedPreferences.edit();
        long timesFromLocal = sharedPreferences.getLong(OPEN_TIMES_KEY, 0);
        edit.putLong(OPEN_TIMES_KEY, timesFromLocal + 1);

        edit.apply();
    }

    public void storeString(String key, String value) {
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putString(key, value);
        edit.apply();
    }

    public void storeUpdatedTimes() {
        SharedPreferences.Editor edit = sharedPreferences.edit();
        // This is the counter that needToShow checks against multiples of 20 once the update has
        // been canceled.
        long timesFromLocal = sharedPreferences.getLong(UPDATE_TIMES_KEY,
                0);
        edit.putLong(UPDATE_TIMES_KEY, timesFromLocal + 1);

        edit.apply();
    }

    /**
     * A null or empty argument stores the running app's version name.
     */
    public void storeVersion(String curver) {
        SharedPreferences.Editor edit = sharedPreferences.edit();
        String ver;
        if (TextUtils.isEmpty(curver)) {
            ver = CommonUtils.getAPPVersionNameFromAPP(ctx);
        } else {
            ver = curver;
        }
        edit.putString(VERSION_KEY, ver);
        edit.apply();
    }

    /**
     * 0 maps to province, 1 to city and 2 to field. Any other index, negatives included, maps to
     * "town".
     */
    private String getAddressLevel(int index) {
        String key;
        switch (index) {
            case 0:
                key = "province";
                break;
            case 1:
                key = "city";
                break;
            case 2:
                key = "field";
                break;
            default:
                key = "town";
                break;
        }
        return key;
    }


    /**
     * Shows the running version name and a fixed list of notes. Its OK button is the only place in
     * this file that clears sNeedShowUpdate.
     */
    public static class AboutDialog extends DialogFragment {

        /**
         * The user is read once, when the dialog object is created.
         */
        private UserModel user = Network.getInstance().getUserModel();

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            // The text is built as a SpannableStringBuilder, starting with the version-name string
            // filled with the current version.
            LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE);
            String version = CommonUtils.getAPPVersionNameFromAPP(getContext());
            SpannableStringBuilder sb = new SpannableStringBuilder();
            sb.append(getString(R.string.version_name, version));
            sb.append("\n\n");

            if (HelpUtils.isSky()) {
                sb.append("1.优化界面显示和操作\n\n");
                sb.append("2.修复已知问题\n");
            } else {
                if (user.isMingqi()) {
                    sb.append("1.优化界面显示和操作\n\n");
                    sb.append("2.修复已知问题\n");
                } else {
                    sb.append("1.优化界面显示和操作\n\n");
                    sb.append("2.修复已知问题\n");
                }
            }

            TextView about = (TextView) inflater.inflate(R.layout.dialog_about,
                    null);
            about.setText(sb);
            LinkMovementMethod methodLink = new LinkMovementMethod();
            // LinkMovementMethod lets link spans in the text react to taps.
            about.setMovementMethod(methodLink);
            // The title joins the app name with a second string resource.
            return new androidx.appcompat.app.AlertDialog.Builder(getActivity()).setTitle(getContext().getString(R.string.app_name) + YXGApp.getInstance().getString(R.string.batch_format_string_6153))
                    .setView(about)
                    .setCancelable(false)
                    .setPositiveButton(R.string.ok, (dialogInterface, i) -> {
                        dialogInterface.dismiss();
                        // Marking the dialog shown and storing this version stops checkState from
                        // flagging again until the version changes.
                        PrefHelper.getInstance(getContext()).setShown(true);
                        PrefHelper.getInstance(getContext())
                                .storeVersion(version);
                        // The flag is static, so clearing it here affects every later check in the
                        // process.
                        sNeedShowUpdate = false;
                    }).create();

        }
    }
}
