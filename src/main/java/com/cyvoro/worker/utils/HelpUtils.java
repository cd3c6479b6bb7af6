/*
 * Static helpers shared by the screens. Navigation builds intents for TemplateFragmentActivity (a
 * screen type plus a fragment class name) and for the picture, parts, tracking and web screens.
 * Each order action sends one Network request through orderAction, which shows progress, reports
 * the server's message and, on ret 0, runs the action's follow-up, usually refreshAll broadcasting
 * to the order lists, the detail and the dispatch screen. Dialog fragments all go through
 * showDialog, so at most one per tag is shown. The static state is the fast-click clock, the last
 * QR dialog and the pay links fetched by getPayUrl.
 */
package com.cyvoro.worker.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.view.View;
import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.BaseListAdapter;
import com.cyvoro.worker.alarm.AlarmTimeClickHandler;
import com.cyvoro.worker.interf.OnSelected;
import com.cyvoro.worker.service.LocationService;
import com.cyvoro.worker.callback.CCInterface;
import com.cyvoro.worker.callback.SaveCallback;
import com.cyvoro.worker.manager.OrderPicManager;
import com.cyvoro.worker.model.FinishOrderModel;
import com.cyvoro.worker.model.MachineTypeModel;
import com.cyvoro.worker.model.MaintainModel;
import com.cyvoro.worker.model.NearByType;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.model.YanbaoModel;
import com.cyvoro.worker.model.CheckFinishModel;
import com.cyvoro.worker.model.OrderTypeModel;
import com.cyvoro.worker.model.OutterModel;
import com.cyvoro.worker.model.PayModel;
import com.cyvoro.worker.network.Constant;
import com.cyvoro.worker.adapter.BaseViewHolderAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.callback.StringCallback;
import com.google.gson.reflect.TypeToken;
import com.cyvoro.worker.ui.PictureBrowserActivity;
import com.cyvoro.worker.ui.AccessoryActivity;
import com.cyvoro.worker.ui.MainActivity;
import com.cyvoro.worker.ui.TemplateFragmentActivity;
import com.cyvoro.worker.ui.TrackerActivity;
import com.cyvoro.worker.ui.activities.ViewPagerActivty;
import com.cyvoro.worker.ui.fragment.YanbaoFragment;
import com.cyvoro.worker.ui.fragments.FragmentPartsNew;
import com.cyvoro.worker.widget.dialog.AccessoryDialog;
import com.cyvoro.worker.widget.dialog.MachineDialog;
import com.cyvoro.worker.widget.dialog.NearByDialog;
import com.cyvoro.worker.widget.dialog.NearByNameDialog;
import com.cyvoro.worker.widget.dialog.RemarkDialog;
import com.cyvoro.worker.widget.dialog.SelectMasterDialog;
import com.cyvoro.worker.widget.dialog.StuffDialog;
import com.cyvoro.worker.widget.dialog.StuffNameDialog;
import com.cyvoro.worker.widget.dialog.YanbaoNameDialog;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.cyvoro.worker.ui.fragment.DispatchFragment;
import com.cyvoro.worker.ui.fragment.LoginFragment;
import com.cyvoro.worker.ui.fragment.OrderDetailFragment;
import com.cyvoro.worker.ui.fragment.WebviewFragment;
import com.cyvoro.worker.ui.myorder.OrderListFragment;
import com.baidu.location.BDLocation;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.google.gson.Gson;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * Shared helpers of the screens: intents for the template host, refresh broadcasts, the common
 * dialogs and the flavour checks.
 */
public class HelpUtils {

    /**
     * Log tag used by freshDistance and getPayUrl.
     */
    public static final String TAG = LogUtils.makeLogTag(HelpUtils.class);
    /**
     * Pref key of the day the ad splash was last shown (MainActivity writes it).
     */
    private static final String SPLASH_SHOWED = "splash_showed";
    /**
     * Minimum gap in ms between accepted clicks. It is measured with elapsedRealtime, so changes
     * to the wall clock do not affect it.
     */
    private static final long FAST_CLICK_GAP = 800;
    /**
     * Time of the last accepted click. It is shared by every caller of isFastClick, so a click on
     * one button also blocks others for the gap.
     */
    private static long sLastClickTime;

    /**
     * The QR dialog that is showing, so that a scan result can close it from a list screen.
     */
    public static Dialog sQrcDialog;

    /**
     * Intent for TemplateFragmentActivity: the fragment class it builds and the screen type.
     */
    public static Intent generateTypeIntent(Context context, int type, String className) {
        // TAG_TYPE and TAG_CLASSNAME tell the host which screen type it is and which fragment
        // class to create.
        Intent intent = new Intent(context, TemplateFragmentActivity.class);
        intent.putExtra(TemplateFragmentActivity.TAG_TYPE, type);
        intent.putExtra(TemplateFragmentActivity.TAG_CLASSNAME, className);
        // Starting an activity from a non-Activity context, such as the application or a service,
        // needs FLAG_ACTIVITY_NEW_TASK, otherwise startActivity throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    /**
     * The same host, as a new task on top of any other screens (opened from list rows and dialogs).
     */
    public static Intent generateSpecialIntent(Context context, int type, String className) {
        Intent intent = generateTypeIntent(context, type, className);
        // NEW_TASK is added even when the context is an Activity; adding a flag already set
        // changes nothing.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    /**
     * Skyworth build, or (withUser) a Skyworth company account is signed in.
     */
    public static boolean isSky(boolean withUser) {
        // The build check wins. With withUser false, the stored account is never read.
        if (Common.isSkyworth()) {
            return true;
        }
        if (!withUser) {
            return false;
        }
        UserModel user = CommonUtils.getUserInfo(YXGApp.getInstance());
        // The company id is compared as text; a missing or signed-out user never counts.
        return user != null && user.isLogin() && "3".equals(user.companyid);
    }

    public static boolean isSky() {
        return isSky(true);
    }

    /** A Skyworth account working on a Skyworth order (not company 768 or a Wangdian order). */
    public static boolean isSky(OrderModel order) {
        // Both the account check (with user) and the order's own isSky must hold; a null order
        // gives false.
        return isSky() && order != null && order.isSky();
    }

    public static void startLogin(Context context) {
        context.startActivity(generateTypeIntent(context, TemplateFragmentActivity.FRAGMENT_TYPE_LOGIN,
                LoginFragment.class.getName()));
    }

    /**
     * The ad splash is due when the signed-in user has a live splash, its image was fetched at login
     * (splash.jpg) and it was not shown today.
     */
    public static boolean needSplash(Context context) {
        UserModel user = CommonUtils.getUserInfo(context);
        // File.length is 0 for a missing file as well as an empty one, so either case stops the
        // splash.
        if (user == null || !user.hasSplash() || new File(FileUtil.getStorageDir(context, "worker"), "splash.jpg").length() == 0) {
            return false;
        }
        String today = DateUtil.getCurDateStr("yyyy-MM-dd");
        // A day that was never stored reads as the default, which cannot equal today's date text,
        // so the splash is then due.
        return !today.equals(PrefHelper.getInstance(context).getString(SPLASH_SHOWED, ""));
    }

    public static void startMainActivity(Context context, Bundle bundle) {
        Intent intent = new Intent(context, MainActivity.class);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // CLEAR_TOP brings back an existing MainActivity and drops the screens above it; NEW_TASK
        // lets a non-Activity context start it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    /**
     * Tells the order lists that orders of this status changed.
     */
    public static void refreshOrder(Context context, int status) {
        Intent intent = new Intent(OrderListFragment.ORDER_FRESH_ACTION);
        intent.putExtra("receive_order_status_change_data", status);
        // LocalBroadcastManager keeps the broadcast inside the app process; only receivers
        // registered with it see the status.
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    public static void refreshDetail(Context context) {
        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent(OrderDetailFragment.ACTION_FRESH_DETAIL));
    }

    public static void refreshDispatch(Context context) {
        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent(DispatchFragment.DISPATCH_FRESH_ACTION));
    }

    /**
     * True for a second click within 800 ms of the last one.
     */
    public static boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        // Example: clicks at 0, 500 and 900 ms. The first is accepted and sets the clock, the
        // second is fast (500 < 800), and the third is accepted (900 ≥ 800). A fast click does not
        // move the clock, so a burst of taps cannot stretch the block.
        boolean fast = now - sLastClickTime < FAST_CLICK_GAP;
        if (!fast) {
            sLastClickTime = now;
        }
        return fast;
    }

    /**
     * Shows the dialog fragment, replacing one already shown under the same tag.
     */
    public static void showDialog(FragmentActivity activity, DialogFragment dialog, String tag) {
        // Showing a dialog on a missing or finishing activity is dropped, not attempted.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        FragmentManager fm = activity.getSupportFragmentManager();
        Fragment prev = fm.findFragmentByTag(tag);
        if (prev != null) {
            // commitAllowingStateLoss lets the removal go through even after the state was saved.
            // The new dialog then takes the same tag, so two dialogs under one tag never stack.
            fm.beginTransaction().remove(prev).commitAllowingStateLoss();
        }
        dialog.show(fm, tag);
    }

    /**
     * A message with one OK button; the listener may be null (OK then just closes).
     */
    public static void showDialog(Context context, String title, String message, DialogInterface.OnClickListener ok) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, ok != null ? ok : (d, w) -> d.dismiss())
                .show();
    }

    /**
     * A question with the given button texts; CCInterface hears the confirm and the cancel.
     */
    public static void showDialog(Context context, String title, String message, String cancelText,
                                  String okText, CCInterface callback, boolean cancelable) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(cancelable)
                .setNegativeButton(cancelText, (d, w) -> {
                    // Dismiss runs before the callback, so the callback can open another dialog
                    // without this one still showing.
                    d.dismiss();
                    if (callback != null) {
                        callback.onCancel();
                    }
                })
                .setPositiveButton(okText, (d, w) -> {
                    d.dismiss();
                    if (callback != null) {
                        callback.onConfirm();
                    }
                })
                .show();
    }

    public static void showConfirmDialog(Context context, String title, String message,
                                         DialogInterface.OnClickListener ok, DialogInterface.OnClickListener cancel) {
        // Uses the platform OK and Cancel texts, OK being the positive button.
        showConfirmDialog(context, title, message, context.getString(android.R.string.ok),
                context.getString(android.R.string.cancel), ok, cancel);
    }

    /**
     * A null listener makes its button just close the dialog.
     */
    public static void showConfirmDialog(Context context, String title, String message, String okText,
                                         String cancelText, DialogInterface.OnClickListener ok,
                                         DialogInterface.OnClickListener cancel) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(okText, ok != null ? ok : (d, w) -> d.dismiss())
                .setNegativeButton(cancelText, cancel != null ? cancel : (d, w) -> d.dismiss())
                .show();
    }

    /**
     * Opens the url in the app's web screen under the given title.
     */
    public static void startBrowser(Context context, String url, String title) {
        // A null context or empty url is ignored without any feedback.
        if (context == null || TextUtils.isEmpty(url)) {
            return;
        }
        // Screen type -1 is shared with showWebView; the two differ only in that showWebView also
        // passes the order.
        Intent intent = generateTypeIntent(context, -1, WebviewFragment.class.getName());
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    /**
     * Opens one remote picture in the picture browser.
     */
    public static void goBrowsePicture(Context context, String url) {
        if (context == null || TextUtils.isEmpty(url)) {
            return;
        }
        List<OrderPicManager.OrderPicItem> items = new ArrayList<>();
        // A one-item list lets a single url go through the same browse path as a gallery, opened
        // as remote (local false).
        items.add(new OrderPicManager.OrderPicItem("", "", url, 1));
        browse(context, items, 0, 1, false);
    }

    public static void goBrowsePicture(Context context, List<OrderPicManager.OrderPicItem> items, int position) {
        // Mode 1, not 0, so the edit actions are not offered, and the pictures are opened as
        // remote.
        browse(context, items, position, 1, false);
    }

    /**
     * The browser over the items, from index; mode 0 also offers the edit actions for local files.
     */
    public static void startBrowserPicture(Context context, List<OrderPicManager.OrderPicItem> items, int index, int mode) {
        // The only entry into browse that passes local true.
        browse(context, items, index, mode, true);
    }

    public static void startBrowserPictures(Context context, List<FinishOrderModel.OrderPic> pics, int index, int mode) {
        List<OrderPicManager.OrderPicItem> items = new ArrayList<>();
        if (pics != null) {
            for (FinishOrderModel.OrderPic pic : pics) {
                // Each server picture keeps its order number and url. A null pics list leaves
                // items empty, and browse then opens nothing.
                items.add(new OrderPicManager.OrderPicItem(pic.orderno, "", pic.picurl, 1));
            }
        }
        browse(context, items, index, mode, false);
    }

    private static void browse(Context context, List<OrderPicManager.OrderPicItem> items, int index, int mode, boolean local) {
        // An empty or null list opens nothing, so callers need not check.
        if (context == null || items == null || items.isEmpty()) {
            return;
        }
        Intent intent = new Intent(context, PictureBrowserActivity.class);
        // Copied into an ArrayList so the extra is a Serializable list whatever List type the
        // caller passed. The cast selects the Serializable putExtra overload.
        intent.putExtra(PictureBrowserActivity.PICURLS_ARG, (Serializable) new ArrayList<>(items));
        intent.putExtra(PictureBrowserActivity.PICURLS_ID_ARG, index);
        intent.putExtra(PictureBrowserActivity.PICURLS_LOCAL_ARG, local);
        // The mode goes under the literal key picture_mode, not a constant of the browser class.
        intent.putExtra("picture_mode", mode);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * The picture addresses, comma separated, as the server takes them.
     */
    public static String getPicListString(List<? extends BaseListAdapter.IdNameItem> pics) {
        StringBuilder sb = new StringBuilder();
        if (pics != null) {
            for (BaseListAdapter.IdNameItem item : pics) {
                // OrderPic items give their picurl, other items their content. Null items and
                // empty urls are skipped, so [a, empty, b] becomes "a,b" with no stray comma.
                String url = item instanceof FinishOrderModel.OrderPic ? ((FinishOrderModel.OrderPic) item).picurl
                        : item == null ? null : item.getContent();
                if (TextUtils.isEmpty(url)) {
                    continue;
                }
                if (sb.length() > 0) {
                    sb.append(',');
                }
                sb.append(url);
            }
        }
        return sb.toString();
    }

    /**
     * The pictures (address, description, position...) as a JSON array.
     */
    public static String getPicsJson(List<FinishOrderModel.OrderPic> pics) {
        // A null list is serialized as an empty JSON array "[]" rather than "null".
        return new Gson().toJson(pics == null ? new ArrayList<>() : pics);
    }

    /**
     * Selects the spinner row whose id or text is the value; nothing changes when none is.
     */
    public static void compareData(Spinner spinner, String value) {
        if (spinner == null || value == null) {
            return;
        }
        Adapter adapter = spinner.getAdapter();
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            Object item = adapter.getItem(i);
            if (item instanceof BaseListAdapter.IdNameItem) {
                BaseListAdapter.IdNameItem idName = (BaseListAdapter.IdNameItem) item;
                // An IdNameItem matches on either its id or its shown content, any other item on
                // its toString; the first match wins and stops the search.
                if (value.equals(idName.getId()) || value.equals(idName.getContent())) {
                    spinner.setSelection(i);
                    return;
                }
            } else if (item != null && value.equals(item.toString())) {
                spinner.setSelection(i);
                return;
            }
        }
    }

    /**
     * The selected row, or an empty one when nothing is selected.
     */
    public static BaseListAdapter.IdNameItem getSelectedItem(Spinner spinner) {
        Object item = spinner == null ? null : spinner.getSelectedItem();
        // A null spinner, no selection or a selection that is not an IdNameItem all give a new
        // item with empty id and content. Callers can therefore read it without a null check.
        return item instanceof BaseListAdapter.IdNameItem ? (BaseListAdapter.IdNameItem) item
                : new BaseListAdapter.IdNameItem("", "");
    }

    /**
     * Button background: 1 the main action (filled), 0 a secondary one (outlined).
     */
    public static Drawable getBgDrawable(int type) {
        float density = YXGApp.getInstance().getResources().getDisplayMetrics().density;
        GradientDrawable drawable = new GradientDrawable();
        // 4 dp corners and a 1 dp border converted with the density; at density 3 that is 12 px
        // corners and a 3 px stroke.
        drawable.setCornerRadius(4 * density);
        int accent = Color.parseColor("#FF8800");
        // Any type other than 1 gets the white, outlined look.
        if (type == 1) {
            drawable.setColor(accent);
        } else {
            drawable.setColor(Color.WHITE);
            drawable.setStroke((int) density, accent);
        }
        return drawable;
    }

    /**
     * The save button (may be null) as a secondary action, the commit button as the main one.
     */
    public static void initBackGround(View saveView, View commitView) {
        if (saveView != null) {
            saveView.setBackground(getBgDrawable(0));
        }
        if (commitView != null) {
            commitView.setBackground(getBgDrawable(1));
        }
    }

    /**
     * The number shown in the view; 0 when it is not a number.
     */
    public static float getCurrentCount(TextView textView) {
        try {
            // Trimmed first, so " 12.5 " reads as 12.5; empty or non-numeric text gives 0.
            return Float.parseFloat(textView.getText().toString().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * The text after the last separator, or the whole text when there is none.
     */
    public static String getLastContent(String text, String separator) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        int index = text.lastIndexOf(separator);
        // "sf:12345" with ":" gives "12345"; text without the separator comes back whole, and
        // empty text gives "".
        return index < 0 ? text : text.substring(index + separator.length());
    }

    /**
     * Whether an app with this package is installed.
     */
    public static boolean isAvailable(Context context, String packageName) {
        try {
            // Only NameNotFoundException counts as not installed; flags 0 asks for no extra
            // package details.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Opens the page in the phone's browser; in the app's web screen when there is none.
     */
    public static void openCustomTab(Context context, String url, String title) {
        if (context == null || TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // resolveActivity is null when no installed app handles ACTION_VIEW for the url. The
        // in-app web screen is used then, so startActivity is never called without a handler.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        } else {
            startBrowser(context, url, title);
        }
    }

    /**
     * TV orders (their machine type names a television).
     */
    public static boolean isTv(String machineType) {
        // Matches a substring of the type name, so any type name containing that word counts as a
        // TV.
        return machineType != null && machineType.contains("电视");
    }

    /**
     * TVs are checked by serial number against the factory.
     */
    public static boolean needCheckSn(String machineType) {
        return isTv(machineType);
    }

    /**
     * Whether a scanned machine's type fits the order's type; an unknown type on either side is
     * not a mismatch.
     */
    public static boolean isSameType(String orderType, String machineType) {
        if (TextUtils.isEmpty(orderType) || TextUtils.isEmpty(machineType)) {
            // Empty on either side counts as a fit, so an unknown type never blocks a scan.
            return true;
        }
        // Either text contains the other: "AB" and "ABC" fit, "AB" and "BC" do not.
        return orderType.contains(machineType) || machineType.contains(orderType);
    }

    /**
     * Whether the order lists use the older grouped layout; this build uses the current one.
     */
    public static boolean isTraditional() {
        return false;
    }

    /**
     * Stops the floating-window service (ServiceFloating) on logout.
     */
    public static void stopFloatService(Context context) {
        // Stopping a service that is not running does nothing.
        context.stopService(new Intent(context, com.cyvoro.worker.service.ServiceFloating.class));
    }

    /**
     * Shows a picture (e.g. the app's download barcode from the assets) in the picture browser.
     */
    public static void startBarcode(Context context, String uri) {
        goBrowsePicture(context, uri);
    }

    /**
     * Sends the manager-role answer (0 no, 1 yes) or asks the server for the role (2); the
     * server's message is shown.
     */
    public static void isManager(final Context context, int v) {
        // v goes straight into the request; failures and the reply's message are toasted, and
        // nothing is changed locally.
        Network.getInstance().isManager(v, new StringCallback() {
            @Override
            public void onFailure(int code, String message) {
                ToastUtils.showShort(message);
            }

            @Override
            public void onSuccess(String response) {
                Base<Object> base = Parse.parse(response, new TypeToken<Base<Object>>() {
                }.getType());
                // A reply without a message shows nothing, whatever its ret.
                if (base != null && !TextUtils.isEmpty(base.getMsg())) {
                    ToastUtils.showShort(base.getMsg());
                }
            }
        });
    }

    /**
     * Shows the text (an order number or the user id) as a QR code; sQrcDialog holds the dialog
     * so that a scan result can close it.
     */
    public static void showQrcDialog(Context context, String text) {
        // The text is both encoded into the code and used as the dialog's title.
        createQrDialog(context, text, text).show();
    }

    /** The order's payment QR code, titled with the chosen way of payment and the amount. */
    public static void showQrcDialog(Context context, String orderNo, String payType, String price) {
        createQRCConfirmDialog(context, orderNo, payType, price).show();
    }

    public static void startRequestPart(FragmentActivity activity, OrderModel order) {
        startRequestPart(activity, order, false);
    }

    /**
     * The parts request screen for the order; selectOne lets only one part be picked.
     */
    public static void startRequestPart(FragmentActivity activity, OrderModel order, boolean selectOne) {
        // The parts title string is sent as dataType. The extra key "select one" contains a space
        // and must match its reader exactly.
        Intent intent = requestPartIntent(activity, order, activity.getString(R.string.title_get_parts));
        intent.putExtra("select one", selectOne);
        activity.startActivity(intent);
    }

    public static void startRequestPart(FragmentActivity activity, OrderModel order, String dataType, String operateType) {
        // Here dataType and operateType come from the caller instead of the default title.
        Intent intent = requestPartIntent(activity, order, dataType);
        intent.putExtra("operateType", operateType);
        activity.startActivity(intent);
    }

    private static Intent requestPartIntent(Context context, OrderModel order, String dataType) {
        Intent intent = new Intent(context, ViewPagerActivty.class);
        intent.putExtra("dataType", dataType);
        intent.putExtra(FragmentPartsNew.TAG_EXTRA, order);
        return intent;
    }

    /**
     * The parts screen of an order.
     */
    public static void startAccessory(Context context, OrderModel order) {
        Intent intent = new Intent(context, AccessoryActivity.class);
        intent.putExtra(AccessoryActivity.TAG_EXTRA, order);
        context.startActivity(intent);
    }

    /**
     * The repair-tracking screen of an order, for one maintenance item or a new one (null).
     */
    public static void startTrackerActivity(Context context, OrderModel order, MaintainModel maintain) {
        Intent intent = new Intent(context, TrackerActivity.class);
        intent.putExtra(TrackerActivity.ORDER_EXTRA_TAG, order);
        // The maintenance item rides under TemplateFragmentActivity.TAG_MODE even though the
        // target is TrackerActivity; null stands for a new item.
        intent.putExtra(TemplateFragmentActivity.TAG_MODE, maintain);
        context.startActivity(intent);
    }

    /**
     * The extended-warranty screen of an order, filled from the given model.
     */
    public static void startYanbaoActivity(Context context, OrderModel order, FinishOrderModel model) {
        Intent intent = generateTypeIntent(context, TemplateFragmentActivity.FRAGMENT_TYPE_YANBAO, YanbaoFragment.class.getName());
        intent.putExtra(TemplateFragmentActivity.TAG_EXTRA, order);
        intent.putExtra(TemplateFragmentActivity.TAG_MODE, model);
        context.startActivity(intent);
    }

    /**
     * The extended-warranty form as a dialog; the callback gets what was saved.
     */
    public static void startYanbaoActivityForResult(Context context, OrderModel order, FinishOrderModel model,
                                                    SaveCallback callback) {
        // The context must be a FragmentActivity, otherwise the cast throws ClassCastException;
        // the tag yanbao_dialog replaces an earlier form.
        showDialog((FragmentActivity) context, YanbaoFragment.getInstance(order, model, callback), "yanbao_dialog");
    }

    /**
     * The payment page that the server gave for a finished order.
     */
    public static void startFinishWebView(Context context, OrderModel order) {
        // Nothing happens without a payurl object; an empty url inside it is then dropped by
        // startBrowser.
        if (order == null || order.payurl == null) {
            return;
        }
        startBrowser(context, order.payurl.url, order.payurl.getName());
    }

    public static void showWebView(Context context, OrderModel order, String url, String title) {
        if (context == null || TextUtils.isEmpty(url)) {
            return;
        }
        // Like startBrowser, but the order travels too, under TAG_EXTRA.
        Intent intent = generateTypeIntent(context, -1, WebviewFragment.class.getName());
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        intent.putExtra(TemplateFragmentActivity.TAG_EXTRA, order);
        context.startActivity(intent);
    }

    public static void showMachineDialog(FragmentActivity activity, MachineTypeModel model, String content,
                                         MachineDialog.CallBackInterface callback) {
        // The overload without an order number passes null for it.
        showMachineDialog(activity, model, null, content, callback);
    }

    public static void showMachineDialog(FragmentActivity activity, MachineTypeModel model, String orderNo,
                                         String content, MachineDialog.CallBackInterface callback) {
        showDialog(activity, MachineDialog.getInstance(model, orderNo, content, callback), "machine_dialog");
    }

    public static void showMasterDialog(FragmentActivity activity, OrderModel order) {
        // Uses the account check isSky(true) and no callback.
        showMasterDialog(activity, order, isSky(), null);
    }

    public static void showMasterDialog(FragmentActivity activity, OrderModel order, boolean isSky, CCInterface callback) {
        showDialog(activity, SelectMasterDialog.getInstance(order, isSky, callback), "select_master_dialog");
    }

    public static void showNearByDialog(FragmentActivity activity, String orderNo) {
        showDialog(activity, NearByDialog.getInstance(orderNo), "nearby_dialog");
    }

    public static void showNearByName(FragmentActivity activity, List<NearByType> types,
                                      NearByNameDialog.CallBackInterface callback) {
        // This dialog's factory also takes the activity itself.
        showDialog(activity, NearByNameDialog.getInstance(activity, types, callback), "nearby_name_dialog");
    }

    public static void showStuffDialog(FragmentActivity activity, String orderNo) {
        showDialog(activity, StuffDialog.getInstance(orderNo), "stuff_dialog");
    }

    public static void showStuffName(FragmentActivity activity, List<MaintainModel> names,
                                     StuffNameDialog.CallBackInterface callback, int type) {
        showDialog(activity, StuffNameDialog.getInstance(names, callback, type), "stuff_name_dialog");
    }

    public static void showYanbaoDialog(FragmentActivity activity, List<YanbaoModel> types,
                                        YanbaoNameDialog.CallBackInterface callback) {
        showDialog(activity, YanbaoNameDialog.getInstance(types, callback), "yanbao_name_dialog");
    }

    public static void showAccessoryDialog(FragmentActivity activity, OrderModel order, MaintainModel model,
                                           AccessoryDialog.CheckItemInterface checkItem, SaveCallback callback) {
        showDialog(activity, AccessoryDialog.getInstance(order, model, checkItem, callback), "accessory_dialog");
    }

    /**
     * The order's remark editor; the text view shows the saved remark.
     */
    public static void showRemark(FragmentActivity activity, OrderModel order, TextView textView) {
        showRemark(activity, order, textView, null);
    }

    public static void showRemark(FragmentActivity activity, OrderModel order, TextView textView, Calendar calendar) {
        // Every showRemark overload uses the tag remark_dialog, so opening one replaces any remark
        // dialog already shown.
        showDialog(activity, RemarkDialog.getInstance(activity, order, textView, calendar), "remark_dialog");
    }

    public static void showRemark(FragmentActivity activity, OrderModel order, TextView textView, Calendar calendar,
                                  String operate) {
        showDialog(activity, RemarkDialog.getInstance(activity, order, textView, calendar, operate), "remark_dialog");
    }

    public static void showRemark(FragmentActivity activity, OrderModel order, TextView textView, Calendar calendar,
                                  boolean isGree) {
        showDialog(activity, RemarkDialog.getInstance(activity, order, textView, calendar, isGree), "remark_dialog");
    }

    public static void showRemark(FragmentActivity activity, OrderModel order, TextView textView, Calendar calendar,
                                  String operate, boolean isNotShowNote, String coordinateNo) {
        showDialog(activity, RemarkDialog.getInstance(activity, order, textView, calendar, operate, isNotShowNote,
                coordinateNo), "remark_dialog");
    }

    public static void showImage(Context context, OrderModel order, ImageView imageView, String path, int type) {
        // A null order becomes an empty order number.
        showImage(context, order == null ? "" : order.getOrderno(), imageView, path, type);
    }

    /**
     * Shows a local file or a url in the image view.
     */
    public static void showImage(Context context, String orderNo, ImageView imageView, String path, int type) {
        if (imageView == null || TextUtils.isEmpty(path)) {
            return;
        }
        String uri = path.contains("://") ? path : "file://" + path;
        ImageLoader.getInstance().displayImage(uri, imageView, YXGApp.mOptions);
    }

    /**
     * A dialog with the order number as a QR code, for another phone to scan; not yet shown.
     */
    public static Dialog createQRCCWithOrderno(Context context, String orderNo) {
        // Created but not shown; from here on sQrcDialog points to it.
        return createQrDialog(context, orderNo, orderNo);
    }

    public static Dialog createQRCConfirmDialog(Context context, String orderNo) {
        return createQrDialog(context, orderNo, orderNo);
    }

    /**
     * The payment QR code for the customer, titled with the way and the amount.
     */
    public static Dialog createQRCConfirmDialog(Context context, String payUrl, String payType, String price) {
        // An empty price, as showAliPay and showWcPay pass, leaves the title as the way of payment
        // plus a space.
        return createQrDialog(context, payUrl, payType + " " + price);
    }

    public static void showQrc(Context context, OrderModel order) {
        // Only the order number is encoded.
        showQrcDialog(context, order.getOrderno());
    }

    private static Dialog createQrDialog(Context context, String content, String title) {
        ImageView image = new ImageView(context);
        // The generated code bitmap is the dialog's only content.
        image.setImageBitmap(QRCode.createQRCode(content));
        // Every created dialog replaces the previous one in sQrcDialog, even before it is shown,
        // so only the most recent QR dialog can be closed through the field.
        sQrcDialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setView(image)
                .setPositiveButton(android.R.string.ok, (d, w) -> d.dismiss())
                .create();
        return sQrcDialog;
    }

    /**
     * Calls the number shown in the view (the dialer opens with it).
     */
    public static void initPhone(Context context, TextView phoneView) {
        if (phoneView != null) {
            // Reads whatever the view shows at call time, such as the number the order overload of
            // initPhone put there.
            initPhone(context, phoneView.getText().toString());
        }
    }

    public static void initPhone(Context context, String phone) {
        if (context == null || TextUtils.isEmpty(phone)) {
            return;
        }
        // ACTION_DIAL only opens the dialer with the number filled in, so no call permission is
        // needed.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone.trim()));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void initPhone(Context context, TextView phoneView, OrderModel order, UserModel user) {
        initPhone(context, phoneView, order, user, 0);
    }

    /**
     * Shows the customer's number (type 1: the order's second number, the contact's, when there is
     * one); a tap tells the server about the call (it may hand back the number to dial) and then
     * opens the dialer.
     */
    public static void initPhone(final Context context, TextView phoneView, final OrderModel order,
                                 final UserModel user, final int type) {
        if (phoneView == null || order == null) {
            return;
        }
        // Type 1 prefers the contact number when it is set; otherwise, and for type 0, the main
        // mobile is shown.
        phoneView.setText(type == 1 && !TextUtils.isEmpty(order.getContactmobile()) ? order.getContactmobile() : order.getMobile());
        // The listener captures order and user as they are now, and what it dials never comes from
        // the view's text.
        phoneView.setOnClickListener(v -> {
            if (user == null) {
                // Without a user there is no report, and the main mobile is dialed even when the
                // view shows the contact number.
                initPhone(context, order.getMobile());
                return;
            }
            Network.getInstance().callPhone(user.getToken(), user.getUserid(), order.getOrderno(), type,
                    new StringCallback() {
                        @Override
                        public void onFailure(int code, String message) {
                            // A failed report still opens the dialer with the main mobile, so the
                            // network never blocks the call.
                            initPhone(context, order.getMobile());
                        }

                        @Override
                        public void onSuccess(String response) {
                            Base<String> base = Parse.parse(response, new TypeToken<Base<String>>() {
                            }.getType());
                            String number = base == null ? null : base.getElement();
                            // The number in the server's reply replaces the main mobile when it is
                            // not empty.
                            initPhone(context, TextUtils.isEmpty(number) ? order.getMobile() : number);
                        }
                    });
        });
    }

    /**
     * Distance in km from the location to the order's address, kept on the order.
     */
    public static void freshDistance(BDLocation location, OrderModel order) {
        // A latitude or longitude below 0.00001, including 0, stops the update, as do missing
        // order coordinates.
        if (location == null || order == null || location.getLatitude() < 0.00001 || location.getLongitude() < 0.00001
                || TextUtils.isEmpty(order.getLat()) || TextUtils.isEmpty(order.getLng())) {
            return;
        }
        try {
            // DistanceUtil gives metres, so dividing by 1000 stores km; 2,500 m is kept as 2.5.
            order.setDistance(DistanceUtil.getDistance(new LatLng(location.getLatitude(), location.getLongitude()),
                    new LatLng(Double.parseDouble(order.getLat()), Double.parseDouble(order.getLng()))) / 1000);
        } catch (NumberFormatException e) {
            // Non-numeric order coordinates are logged with the order number, and the order's
            // distance keeps its old value.
            LogUtils.LOGE(TAG, "freshDistance " + order.getOrderno(), e);
        }
    }

    /**
     * Checks the radio button whose tag is the value.
     */
    public static void checkItem(RadioGroup group, String value, EditText other) {
        if (group == null || value == null) {
            return;
        }
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            // Tags are compared as text, so a button without a tag compares as "null". Only the
            // first matching button is checked.
            if (child instanceof RadioButton && value.equals(String.valueOf(child.getTag()))) {
                group.check(child.getId());
                break;
            }
        }
        if (other != null) {
            // The other field is enabled only when the last child is the checked one, so the
            // free-text option must be the group's last child.
            other.setEnabled(group.getCheckedRadioButtonId() == group.getChildAt(group.getChildCount() - 1).getId());
        }
    }

    /**
     * Checks the boxes whose tags are in the comma-separated values; the free-text field is
     * enabled when the last box (the "other" one) is checked.
     */
    public static void checkItems(ViewGroup group, String values, EditText other) {
        if (group == null) {
            return;
        }
        List<String> checked = new ArrayList<>();
        if (!TextUtils.isEmpty(values)) {
            // Values are split on commas and trimmed, so "1, 3" checks the boxes tagged 1 and 3.
            for (String v : values.split(",")) {
                checked.add(v.trim());
            }
        }
        CheckBox last = null;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof CheckBox) {
                // Every CheckBox is set, so boxes not listed are unchecked; last ends as the final
                // CheckBox among the children.
                last = (CheckBox) child;
                last.setChecked(checked.contains(String.valueOf(child.getTag())));
            }
        }
        if (other != null) {
            other.setEnabled(last != null && last.isChecked());
        }
    }

    /**
     * Selects the stored picture quality in the quality spinner.
     */
    public static void initData(Spinner spinner, String scale) {
        // Selects the index of the matching entry in sScaleTypes, so the spinner rows must be in
        // that same order; no match leaves the selection alone.
        String[] types = YXGApp.sScaleTypes;
        for (int i = 0; i < types.length; i++) {
            if (types[i].equals(scale)) {
                spinner.setSelection(i);
                return;
            }
        }
    }

    /**
     * The express companies offered when sending parts.
     */
    public static List<BaseListAdapter.IdNameItem> allExpress() {
        // Each pair is id first, shown name second, and the list keeps this order.
        String[][] companies = {{"shunfeng", "顺丰速运"}, {"ems", "EMS"}, {"zhongtong", "中通快递"},
                {"yuantong", "圆通速递"}, {"shentong", "申通快递"}, {"yunda", "韵达快递"},
                {"jd", "京东物流"}, {"debangwuliu", "德邦物流"}, {"huitongkuaidi", "百世快递"},
                {"youzhengguonei", "邮政快递包裹"}};
        List<BaseListAdapter.IdNameItem> list = new ArrayList<>();
        for (String[] c : companies) {
            list.add(new BaseListAdapter.IdNameItem(c[0], c[1]));
        }
        return list;
    }

    /**
     * Reads a QR code or barcode in the picture; null when there is none.
     */
    public static Result recoginze(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        // ARGB pixels row by row, with a stride equal to the width.
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        // TRY_HARDER spends more time looking for a code; UTF-8 is used for text whose encoding
        // the code does not declare.
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        try {
            return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new RGBLuminanceSource(width, height, pixels))), hints);
        } catch (NotFoundException e) {
            // No readable code in the picture gives null.
            return null;
        }
    }

    /**
     * Callback of the order actions below: shows the progress dialog while the request runs,
     * the server's message when ret is not 0, and runs onOk with the reply when it is.
     */
    private static StringCallback orderAction(final Dialog progress, final OnSelected<Base<Object>> onOk) {
        return new StringCallback() {
            @Override
            public void onRequestStart() {
                // onRequestStart and onRequestFinish bracket the request, so the progress dialog
                // shows for its whole span; a null progress skips both.
                if (progress != null) {
                    progress.show();
                }
            }

            @Override
            public void onRequestFinish() {
                if (progress != null && progress.isShowing()) {
                    progress.dismiss();
                }
            }

            @Override
            public void onFailure(int code, String message) {
                // An empty failure message is replaced by the generic network text.
                ToastUtils.showShort(TextUtils.isEmpty(message) ? "网络不给力！" : message);
            }

            @Override
            public void onSuccess(String response) {
                Base<Object> base = Parse.parse(response, new TypeToken<Base<Object>>() {
                }.getType());
                if (base == null) {
                    // A reply that cannot be parsed is treated like a network failure, and onOk
                    // does not run.
                    ToastUtils.showShort("网络不给力！");
                } else if (base.getRet() != 0) {
                    ToastUtils.showShort(base.getMsg());
                } else {
                    // On success a message is still toasted unless it is empty or exactly
                    // "success".
                    if (!TextUtils.isEmpty(base.getMsg()) && !"success".equals(base.getMsg())) {
                        ToastUtils.showShort(base.getMsg());
                    }
                    // onOk runs only for ret 0 and synchronously inside onSuccess, after the
                    // toast.
                    onOk.doSomething(base);
                }
            }
        };
    }

    private static void refreshAll(Context context) {
        // Unlike refreshOrder, this broadcast carries no status extra.
        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent(OrderListFragment.ORDER_FRESH_ACTION)); // every order list
        refreshDetail(context);
        refreshDispatch(context);
    }

    /**
     * Accepts the order; then, with a reminder handler, asks for the appointment time.
     */
    public static void acceptOrder(final Context context, final OrderModel order, final View view, Dialog progress,
                                   final AlarmTimeClickHandler handler) {
        if (view != null) {
            // The button stays disabled until enablingAfter enables it when the request ends, so a
            // double tap cannot send two accepts.
            view.setEnabled(false);
        }
        Network.getInstance().acceptorder(CommonUtils.getUserInfo(context), order.getOrderno(),
                enablingAfter(view, orderAction(progress, base -> {
                    // Gson reads a JSON number into Object as a Double, hence the Number check and
                    // intValue. Any other element leaves the local status as it was.
                    if (base.getElement() instanceof Number) {
                        order.setStatus(((Number) base.getElement()).intValue());
                        // refreshOrder reports the new status, then refreshAll tells every list,
                        // the detail and dispatch.
                        refreshOrder(context, order.getStatus());
                    }
                    refreshAll(context);
                    if (handler != null) {
                        // The reminder handler gets the order's repair time only after a
                        // successful accept.
                        handler.processTimeSet(order.getRepairtime(), order);
                    }
                })));
    }

    /**
     * The action's callback, which also enables the button again once the request is over,
     * whether it succeeded or not.
     */
    private static StringCallback enablingAfter(final View view, final StringCallback action) {
        return new StringCallback() {
            @Override
            public void onRequestStart() {
                action.onRequestStart();
            }

            @Override
            public void onRequestFinish() {
                // The action's finish runs first, so the progress closes before the button is
                // enabled again.
                action.onRequestFinish();
                if (view != null) {
                    view.setEnabled(true);
                }
            }

            @Override
            public void onFailure(int code, String message) {
                action.onFailure(code, message);
            }

            @Override
            public void onSuccess(String response) {
                action.onSuccess(response);
            }
        };
    }

    /**
     * Accepts the order with the remark, reason type and appointment time already set on it (the
     * accept dialogs); the dialog closes on success.
     */
    public static void acceptOrder(final OrderModel order, View view, String type, Dialog progress,
                                   AlarmTimeClickHandler handler, final DialogFragment host) {
        // The application context serves the user lookup and the refreshes, so nothing depends on
        // the dialog's own context.
        final Context context = YXGApp.getInstance();
        // The remark and repair time are read from the order, which the dialog has set before this
        // call; no button is disabled in this overload.
        Network.getInstance().acceptorder(CommonUtils.getUserInfo(context), order.getOrderno(), order.getRemark(),
                type, order.getRepairtime(), orderAction(progress, base -> {
                    refreshAll(context);
                    // isAdded skips a dialog that is already gone; dismissAllowingStateLoss works
                    // even after the state was saved.
                    if (host != null && host.isAdded()) {
                        host.dismissAllowingStateLoss();
                    }
                }));
    }

    public static void arrive(Context context, UserModel user, OrderModel order) {
        arrive(context, user, order, null);
    }

    /**
     * Reports arrival at the customer (with the current position; an optional note).
     */
    public static void arrive(final Context context, UserModel user, OrderModel order, String note) {
        if (!TextUtils.isEmpty(note)) {
            // The note also becomes the order's remark locally; an empty note leaves the remark as
            // it was.
            order.setRemark(note);
        }
        Network.getInstance().withOrderNo(user, order.getOrderno(), "arrive",
                orderAction(null, base -> refreshAll(context)), note);
    }

    /**
     * Reports setting off for the order, with the current position.
     */
    public static void depart(OrderModel order) {
        // LocationService.bdLocation is the last known fix; without one, 0 and 0 are sent.
        BDLocation location = LocationService.bdLocation;
        double lng = location == null ? 0 : location.getLongitude();
        double lat = location == null ? 0 : location.getLatitude();
        final Context context = YXGApp.getInstance();
        Network.getInstance().depart(order.getOrderno(), lng, lat, orderAction(null, base -> refreshAll(context)));
    }

    /**
     * An outside-service step of the order (processtype 3 or 4).
     */
    public static void outterProcess(final Context context, UserModel user, OrderModel order, int type) {
        Network.getInstance().outterProcess(user, order.getOrderno(), type, orderAction(null, base -> refreshAll(context)));
    }

    /**
     * Asks the factory to pay the order.
     */
    public static void payFactory(final Context context, String orderNo, final CCInterface callback) {
        // callback.onConfirm runs after the refresh on success; on failure the callback is not
        // called.
        Network.getInstance().factoryPay(CommonUtils.getUserInfo(context), orderNo, orderAction(null, base -> {
            refreshAll(context);
            if (callback != null) {
                callback.onConfirm();
            }
        }));
    }

    /**
     * Passes the order's settlement on to the finance department.
     */
    public static void askFinance(final DialogInterface dialog, String orderNo) {
        Network.getInstance().askFinance(orderNo, orderAction(null, base -> {
            // The dialog closes only on success, so a failed request leaves it open for another
            // try; a local refresh_cash_action broadcast follows.
            dialog.dismiss();
            LocalBroadcastManager.getInstance(YXGApp.getInstance())
                    .sendBroadcast(new Intent("com.cyvoro.worker.refresh_cash_action"));
        }));
    }

    /**
     * Answers a pre-claim check (type is the decision code); confirm on success, cancel otherwise.
     */
    public static void checkClaim(UserModel user, String orderNo, String viewFlag, String note, String type,
                                  final CCInterface callback) {
        final Context context = YXGApp.getInstance();
        Network.getInstance().checkClaim(user, orderNo, viewFlag, note, type, new StringCallback() {
            // Set on the success path of orderAction and read after onSuccess to know whether ret
            // was 0.
            private boolean confirmed;
            // Wrapping orderAction reuses its toasts and refresh, while a ret other than 0, an
            // unparsable reply or a failure still reach onCancel.
            private final StringCallback action = orderAction(null, base -> {
                confirmed = true;
                refreshAll(context);
                if (callback != null) {
                    callback.onConfirm();
                }
            });

            @Override
            public void onFailure(int code, String message) {
                action.onFailure(code, message);
                if (callback != null) {
                    callback.onCancel();
                }
            }

            @Override
            public void onSuccess(String response) {
                // onOk runs synchronously inside this call, so confirmed is already true below for
                // a ret-0 reply.
                action.onSuccess(response);
                if (!confirmed && callback != null) {
                    callback.onCancel();
                }
            }
        });
    }

    /**
     * Applies for a screen change with the screen data set on the order (type: how it was checked).
     */
    public static void changeScreen(final Context context, UserModel user, OrderModel order, int type) {
        // The check type goes as text.
        Network.getInstance().changeScreen(user, order, String.valueOf(type), orderAction(null, base -> refreshAll(context)));
    }

    /**
     * Sends the order to the depot with the fault written on it; the note dialog closes on success.
     */
    public static void sendDepot(UserModel user, OrderModel order, final DialogFragment host) {
        final Context context = YXGApp.getInstance();
        // The fault text is taken from order.fault, so the caller must set it first.
        Network.getInstance().sendDepot(user, order.getOrderno(), order.fault, orderAction(null, base -> {
            refreshAll(context);
            if (host != null && host.isAdded()) {
                host.dismissAllowingStateLoss();
            }
        }));
    }

    /**
     * Hands the order to the outside service provider (its id in outterId), with the fault and note
     * written on the order.
     */
    public static void innerToOutter(UserModel user, OrderModel order, String outterId, final DialogFragment host) {
        final Context context = YXGApp.getInstance();
        // The fault and the note both come from fields set on the order beforehand.
        Network.getInstance().sendFixer(user, order.getOrderno(), outterId, order.fault, order.note, orderAction(null, base -> {
            refreshAll(context);
            if (host != null && host.isAdded()) {
                host.dismissAllowingStateLoss();
            }
        }));
    }

    /**
     * Asks for a reason and sends the refusal. type: 0 reject, 1 cancel, 2/3 trailer, 4 trace
     * (Network.rejectorder), 5 the provider refuses (orderNo is the factory number), 6 rebut,
     * 7/8 the driver rejects. finishHost closes the screen after success.
     */
    public static void showRefuseDialog(final FragmentActivity activity, final String orderNo, final int type,
                                        final boolean finishHost) {
        final EditText reasonEt = new EditText(activity);
        reasonEt.setHint("请输入原因");
        new AlertDialog.Builder(activity)
                .setTitle(type == 1 ? "取消订单" : "拒单")
                .setView(reasonEt)
                .setNegativeButton(android.R.string.cancel, (d, w) -> d.dismiss())
                .setPositiveButton(android.R.string.ok, (d, w) -> {
                    String reason = reasonEt.getText().toString();
                    // An empty reason only shows the hint as a toast and sends nothing.
                    if (TextUtils.isEmpty(reason)) {
                        ToastUtils.showShort("请输入原因");
                        return;
                    }
                    // The user is read at tap time, not when the dialog was built.
                    UserModel user = CommonUtils.getUserInfo(activity);
                    StringCallback cb = orderAction(null, base -> {
                        refreshAll(YXGApp.getInstance());
                        // finishHost closes the activity only if it is not already finishing.
                        if (finishHost && !activity.isFinishing()) {
                            activity.finish();
                        }
                    });
                    // Types 5, 6 and 7/8 have their own requests. Every other type goes to
                    // rejectorder with the type passed through and null in its third and sixth
                    // arguments.
                    if (type == 5) {
                        Network.getInstance().managerRefuse(user, orderNo, reason, cb);
                    } else if (type == 6) {
                        Network.getInstance().rebutorder(user, orderNo, reason, cb);
                    } else if (type == 7 || type == 8) {
                        Network.getInstance().rejectDriver(user, orderNo, reason, cb);
                    } else {
                        Network.getInstance().rejectorder(user, orderNo, null, type, reason, null, cb);
                    }
                    // The dialog closes right after sending; cb handles the reply.
                    d.dismiss();
                }).show();
    }

    public static void showRefuseDialog(FragmentActivity activity, OrderModel order, int type, boolean finishHost) {
        showRefuseDialog(activity, order.getOrderno(), type, finishHost);
    }

    /**
     * Opens the summary (detail) of a finished order; fromList is passed on as the mode.
     */
    public static void showAbout(FragmentActivity activity, String orderNo, boolean fromList) {
        // An OrderModel carrying only the order number is the extra.
        OrderModel order = new OrderModel();
        order.setOrderno(orderNo);
        Intent intent = generateTypeIntent(activity, TemplateFragmentActivity.FRAGMENT_TYPE_ORDER_DETAIL,
                OrderDetailFragment.class.getName());
        intent.putExtra(TemplateFragmentActivity.TAG_EXTRA, order);
        // fromList is sent as TAG_MODE 1, otherwise 0.
        intent.putExtra(TemplateFragmentActivity.TAG_MODE, fromList ? 1 : 0);
        activity.startActivity(intent);
    }

    public static void showAbout(FragmentActivity activity, String orderNo) {
        showAbout(activity, orderNo, false);
    }

    /**
     * Applies for a screen change of the order (the caller has confirmed).
     */
    public static void showChangeScreen(Context context, OrderModel order) {
        // Uses check type 0 and the stored user.
        changeScreen(context, CommonUtils.getUserInfo(context), order, 0);
    }

    /**
     * Asks for the amount and applies for a withdrawal to the account of this mobile.
     */
    public static void showGetCash(final FragmentActivity activity, String mobile) {
        final EditText cashEt = new EditText(activity);
        // Number keyboard with a decimal point; the amount is sent as typed.
        cashEt.setInputType(android.text.InputType.TYPE_CLASS_NUMBER | android.text.InputType.TYPE_NUMBER_FLAG_DECIMAL);
        new AlertDialog.Builder(activity)
                .setTitle("提现")
                .setMessage(mobile)
                .setView(cashEt)
                .setNegativeButton(android.R.string.cancel, (d, w) -> d.dismiss())
                .setPositiveButton(android.R.string.ok, (d, w) -> {
                    String cash = cashEt.getText().toString();
                    if (TextUtils.isEmpty(cash)) {
                        // An empty amount sends nothing.
                        return;
                    }
                    Network.getInstance().drawCash(CommonUtils.getUserInfo(activity), cash, orderAction(null, base -> {
                        ToastUtils.showShort("提现申请已提交");
                        LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("com.cyvoro.worker.refresh_cash_action"));
                    }));
                }).show();
    }

    /**
     * A payment code read from a picture: shown as a QR code for the customer to pay with.
     */
    public static void showAliPay(Context context, String payUrl) {
        if (context == null || TextUtils.isEmpty(payUrl)) {
            return;
        }
        // The price is empty, so the title is only the way of payment plus a space.
        createQRCConfirmDialog(context, payUrl, "支付宝", "").show();
    }

    public static void showWcPay(Context context, String payUrl) {
        if (context == null || TextUtils.isEmpty(payUrl)) {
            return;
        }
        createQRCConfirmDialog(context, payUrl, "微信", "").show();
    }

    /**
     * Shows where a parcel is, by its tracking number (the text may be "company:number").
     */
    public static void startLogistics(Context context, String trackNo) {
        // For "company:number" the part after the last colon is kept; text without a colon is used
        // whole.
        trackNo = getLastContent(trackNo, ":");
        if (TextUtils.isEmpty(trackNo)) {
            return;
        }
        // Uri.encode escapes the number for the query string, and the number is also the page
        // title.
        startBrowser(context, Constant.getBaseUrl() + "Api/Index/logistics?nu=" + Uri.encode(trackNo), trackNo);
    }

    /**
     * Takes the order's machine out of the depot; the button is disabled while the request runs.
     */
    public static void depotOut(final Context context, UserModel user, final View view, OrderModel order,
                                Dialog progress) {
        if (view != null) {
            view.setEnabled(false);
        }
        // Empty strings for the three optional fields.
        Network.getInstance().depotOut(user, order.getOrderno(), "", "", "",
                enablingAfter(view, orderAction(progress, base -> refreshAll(context))));
    }

    /**
     * Ends the outside service of the order: 2 sends it back, 3 refuses it.
     */
    public static void outterFinish(final Context context, UserModel user, OrderModel order, int type) {
        OutterModel model = new OutterModel(order.getOrderno());
        // finishtype carries the type, and no pictures are sent (empty list).
        model.finishtype = type;
        Network.getInstance().outterFinish(user, model, new ArrayList<>(), orderAction(null, base -> refreshAll(context)));
    }

    /**
     * Changes the state of an inventory record (type is the new state, msg names the action,
     * comments the note); the host dialog closes and callback confirms on success.
     */
    public static void changeStatus(UserModel user, String id, int type, String msg, String comments,
                                    final DialogFragment host, final CCInterface callback) {
        Network.getInstance().changeInventStatus(user, id, comments, type, orderAction(null, base -> {
            // msg is the action's name and is put before the success text.
            ToastUtils.showShort(msg + "成功");
            refreshAll(YXGApp.getInstance());
            if (host != null && host.isAdded()) {
                host.dismissAllowingStateLoss();
            }
            if (callback != null) {
                callback.onConfirm();
            }
        }));
    }

    public static void changeStatus(UserModel user, String id, int type, String msg, DialogFragment host) {
        // Empty comments and no callback.
        changeStatus(user, id, type, msg, "", host, null);
    }

    /**
     * Approves the finished order with the chosen check result.
     */
    public static void checkfinish(final Context context, OrderModel order, CheckFinishModel model) {
        // Empty text and an empty list for the optional parts.
        Network.getInstance().checkfinish(CommonUtils.getUserInfo(context), order, model, "", new ArrayList<>(),
                orderAction(null, base -> refreshAll(context)));
    }

    /**
     * Settlement action on a wage record: 0 pays it out, 1 rejects it, 2 asks back by order number.
     */
    public static void commitSettle(final DialogInterface dialog, String id, int flag) {
        // flag is remapped before sending: 1 becomes 2, 2 becomes 1, anything else 0. So flag 2
        // (ask back) goes out as 1.
        Network.getInstance().cashOut(id, flag == 1 ? 2 : flag == 2 ? 1 : 0, orderAction(null, base -> {
            dialog.dismiss();
            LocalBroadcastManager.getInstance(YXGApp.getInstance())
                    .sendBroadcast(new Intent("com.cyvoro.worker.refresh_cash_action"));
        }));
    }

    /**
     * Records a cash payment of the order (amount and note); the dialog closes on success.
     */
    public static void payCash(final FragmentActivity activity, String orderNo, String cash, String note,
                               final DialogFragment host) {
        Network.getInstance().payCash(orderNo, cash, "1", note, orderAction(null, base -> {
            refreshAll(activity);
            if (host != null && host.isAdded()) {
                host.dismissAllowingStateLoss();
            }
        }));
    }

    /**
     * Marks the maintenance of the order as done.
     */
    public static void sendMaintain(final FragmentActivity activity, final OrderModel order) {
        // Title and question both come from getMaintainStr, which gives the same text for every
        // order.
        showConfirmDialog(activity, getMaintainStr(activity, order), "确认" + getMaintainStr(activity, order) + "?",
                (d, w) -> {
                    d.dismiss();
                    // The request runs only after OK; the null cancel listener lets Cancel just
                    // close.
                    Network.getInstance().mantainfinish(CommonUtils.getUserInfo(activity), order.getOrderno(),
                            orderAction(null, base -> refreshAll(activity)));
                }, null);
    }

    public static String getMaintainStr(Context context, OrderModel order) {
        return "完成保养";
    }

    /**
     * T is only a cast target. The reply is read with the given reflective type, which must
     * describe Base<List<T>>.
     */
    private static <T extends BaseListAdapter.IdNameItem> StringCallback spinnerAction(final Context context,
            final Spinner spinner, final String selected, final java.lang.reflect.Type type) {
        return new StringCallback() {
            @Override
            public void onFailure(int code, String message) {
                ToastUtils.showShort(TextUtils.isEmpty(message) ? "网络不给力！" : message);
            }

            @Override
            public void onSuccess(String response) {
                Base<List<T>> base = Parse.parse(response, type);
                // Any shortfall in the reply keeps the spinner's old adapter; a failed request
                // only shows a toast.
                if (base == null || base.getRet() != 0 || base.getElement() == null || spinner == null) {
                    return;
                }
                spinner.setAdapter(new BaseListAdapter<>(base.getElement(), context));
                // The selection is made after the new adapter is set; a null selected makes
                // compareData return and leaves the first row.
                compareData(spinner, selected);
            }
        };
    }

    /**
     * Fills the spinner with the chips of this machine version and selects the stored one.
     */
    public static void getChips(Context context, String version, Spinner spinner, String selected) {
        Network.getInstance().getSkyChip(version, spinnerAction(context, spinner, selected,
                new TypeToken<Base<List<BaseListAdapter.IdNameItem>>>() {
                }.getType()));
    }

    public static void getChips(Context context, String version, Spinner spinner) {
        getChips(context, version, spinner, null);
    }

    /**
     * Fills the spinner with the organisations (service points) of the user.
     */
    public static void getOrgList(final Context context, final Spinner spinner) {
        Network.getInstance().getOrgList(CommonUtils.getUserInfo(context), new StringCallback() {
            @Override
            public void onSuccess(String response) {
                Base<com.cyvoro.worker.ui.fragment.MasterFragment.Organization> base = Parse.parse(response,
                        new TypeToken<Base<com.cyvoro.worker.ui.fragment.MasterFragment.Organization>>() {
                        }.getType());
                // The rows sit under element.organizationlist, and a reply without them leaves the
                // spinner unchanged.
                if (base != null && base.getRet() == 0 && base.getElement() != null
                        && base.getElement().organizationlist != null && spinner != null) {
                    spinner.setAdapter(new BaseListAdapter<>(base.getElement().organizationlist, context));
                }
            }

            @Override
            public void onFailure(int code, String message) {
                ToastUtils.showShort("获取网点列表失败，请联网后再试");
            }
        });
    }

    /**
     * Fills the spinner with the sections (type 1..3) of the Skyworth organisation.
     */
    public static void getSectionList(Context context, Spinner spinner, int type) {
        // No row is preselected.
        Network.getInstance().getSectionList(type, spinnerAction(context, spinner, null,
                new TypeToken<Base<List<BaseListAdapter.IdNameItem>>>() {
                }.getType()));
    }

    /**
     * Fills the spinner with the finish results for the fault model and selects the stored one.
     */
    public static void getFinishResult(Context context, com.cyvoro.worker.model.SkyFaultModel model, Spinner spinner,
                                       String selected) {
        Network.getInstance().getSkyFault(CommonUtils.getUserInfo(context), model, 2, false,
                spinnerAction(context, spinner, selected,
                        new TypeToken<Base<List<com.cyvoro.worker.model.SkyFaultModel>>>() {
                        }.getType()));
    }

    /**
     * The order type as a list item (its text is the type name; empty when the order has none).
     */
    public static OrderTypeModel getType(OrderModel order) {
        OrderTypeModel type = new OrderTypeModel();
        // A null order gives an empty name.
        type.setName(order == null ? "" : order.getOrdertype());
        return type;
    }

    /**
     * Shows the order type in the label; hidden when the order has none.
     */
    public static void initType(TextView view, OrderModel order) {
        String type = getType(order).getContent();
        view.setText(type);
        // An empty type hides the label completely (GONE).
        view.setVisibility(TextUtils.isEmpty(type) ? View.GONE : View.VISIBLE);
    }

    /**
     * style 1: the label keeps its place (invisible) when there is no type.
     */
    public static void initType(TextView view, OrderModel order, int style) {
        initType(view, order);
        // Style 1 turns GONE into INVISIBLE so the layout keeps the label's space.
        if (style == 1 && view.getVisibility() == View.GONE) {
            view.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Adds a page of orders to the list; clear starts the list again (first page).
     */
    public static void addData(List<OrderModel> data, List<OrderModel> page, boolean clear) {
        if (clear) {
            // clear empties the same list object, so an adapter holding it sees the change once
            // notified.
            data.clear();
        }
        if (page != null) {
            data.addAll(page);
        }
    }

    /**
     * Shows the items in the list with delete buttons; the host gets the taps and removals.
     */
    public static <T extends BaseListAdapter.IdNameItem> void addDatas(Context context, RecyclerView recyclerView,
            List<T> datas, BaseViewHolderAdapter.OnRecyclerViewItemClickListener click,
            BaseViewHolderAdapter.OnRecyclerViewItemRemoveListener remove) {
        // An existing layout manager is kept; only a missing one gets a vertical
        // LinearLayoutManager.
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
        }
        // A new adapter is set on every call, replacing any earlier one and its listeners.
        BaseViewHolderAdapter<T> adapter = new BaseViewHolderAdapter<>(context, datas, true, null);
        adapter.setOnItemClickListener(click);
        adapter.setmOnItemRemoveListener(remove);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Sends uploaded pictures of one machine of the order to the server.
     */
    public static void uploadPic(final Context context, UserModel user, String orderNo, String machineId,
                                 OrderPicManager.OrderPicItem[] items) {
        // The collected list is discarded here; only the joined urls are sent.
        Network.getInstance().addMachinePic(user, orderNo, machineId, picUrls(items, new ArrayList<>()),
                orderAction(null, base -> refreshDetail(context)));
    }

    /**
     * Sends the addresses of the order's uploaded pictures that the server does not have yet
     * (urlState 0); on success they are marked as sent in the local table.
     */
    public static void uploadPic(final Context context, String orderNo, OrderPicManager.OrderPicItem[] items) {
        final List<OrderPicManager.OrderPicItem> sent = new ArrayList<>();
        String urls = picUrls(items, sent);
        // When no item has a url, no request is made.
        if (sent.isEmpty()) {
            return;
        }
        Network.getInstance().addOrderPic(CommonUtils.getUserInfo(context), orderNo, urls, orderAction(null, base -> {
            // Items are marked and stored again only on success; a failed request leaves them as
            // they were.
            for (OrderPicManager.OrderPicItem item : sent) {
                item.setUrlState(1);
                OrderPicManager.getInstance().addOrderPic(context, item);
            }
        }));
    }

    /**
     * The uploaded addresses of the items, comma separated; the items that have one go into sent.
     */
    private static String picUrls(OrderPicManager.OrderPicItem[] items, List<OrderPicManager.OrderPicItem> sent) {
        StringBuilder sb = new StringBuilder();
        for (OrderPicManager.OrderPicItem item : items) {
            // Null items and items without an uploaded url are skipped, so [a, null, b] gives
            // "a,b".
            if (item == null || TextUtils.isEmpty(item.getPicUrl())) {
                continue;
            }
            if (sb.length() > 0) {
                sb.append(',');
            }
            sb.append(item.getPicUrl());
            sent.add(item);
        }
        return sb.toString();
    }

    /**
     * The pay links fetched by getPayUrl (null until they arrive).
     */
    private static PayModel sPayModel;

    public static PayModel getPayModel() {
        return sPayModel;
    }

    /**
     * Fetches the pay links (WeChat / Alipay pages) of the signed-in account.
     */
    public static void getPayUrl() {
        // An empty order number with the action getpayurl, for the user Network holds.
        Network.getInstance().withOrderNo(Network.getInstance().getUserModel(), "", "getpayurl", new StringCallback() {
            @Override
            public void onSuccess(String response) {
                Base<PayModel> base = Parse.parse(response, new TypeToken<Base<PayModel>>() {
                }.getType());
                if (base != null && base.getRet() == 0) {
                    // Replaced only by a ret-0 reply; a failure keeps any earlier links.
                    sPayModel = base.getElement();
                }
            }

            @Override
            public void onFailure(int code, String message) {
                LogUtils.LOGD(TAG, "getPayUrl onFailure " + message);
            }
        });
    }

    /** Explains why a permission is asked; OK runs onOk, Cancel closes the dialog. */
    public static void showRationaleDialog(Context context, String message, DialogInterface.OnClickListener onOk) {
        // Cancel has a null listener, so it only closes the dialog, and a null onOk does the same
        // for OK.
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, onOk)
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
