/*
 * Static helpers shared across the worker app: constant build flags, one reusable toast, the
 * mapping between home-menu tiles and the server's comma-separated right ids, navigation for a
 * tapped tile, date-picker dialogs with preset ranges, date and number formatting, empty-safe
 * reads from Spinner, TextView and EditText widgets, and a few WeChat SDK and network calls. Menu
 * data moves in a loop: addItems turns a right id string into a ManagerItem carrying a local tile
 * id, onClick turns that tile id into a screen, and revertItems turns tile ids back into right ids
 * when the chosen tiles are saved. The only mutable shared state is the static toast, which every
 * showToast overload replaces so that a new message cancels the one on screen. Network helpers
 * subscribe on the RxJava io scheduler and deliver on the Android main thread, and the date
 * pickers pass the chosen Date to an OnSelected callback.
 */
package com.cyvoro.worker.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.PathUtils;
import com.google.gson.reflect.TypeToken;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.cyvoro.worker.ExtensionsKt;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.BaseListAdapter;
import com.cyvoro.worker.adapter.ManagerRecyclerViewAdapter;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.interf.OnSelected;
import com.cyvoro.worker.interf.model.BaseResponse;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.model.PriceModel;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.model.response.PartResponse;
import com.cyvoro.worker.network.Constant;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.LogisticsActivity;
import com.cyvoro.worker.ui.MainActivity;
import com.cyvoro.worker.ui.RightName;
import com.cyvoro.worker.ui.activities.BaseNoTitleVMActivity;
import com.cyvoro.worker.ui.activities.BaseVMActivity;
import com.cyvoro.worker.ui.activities.MaterialWriteoffActivity;
import com.cyvoro.worker.ui.activities.OrganPositionActivity;
import com.cyvoro.worker.ui.activities.SelectGoodsActivity;
import com.cyvoro.worker.ui.activities.SingleFragmentActivity;
import com.cyvoro.worker.ui.activities.StoreCtrlNewActivity;
import com.cyvoro.worker.ui.activities.ViewPagerActivty;
import com.cyvoro.worker.ui.cash.CashFragment;
import com.cyvoro.worker.ui.cash.CashNewFragment;
import com.cyvoro.worker.ui.cash.CashPagerFragment;
import com.cyvoro.worker.ui.fragment.ManagerFragment;
import com.cyvoro.worker.ui.fragment.MasterFragment;
import com.cyvoro.worker.ui.fragment.SignFragment;
import com.cyvoro.worker.ui.fragment.StatisticsFragment;
import com.cyvoro.worker.ui.fragment.aima.bindbicycle.BindBicycleFragment;
import com.cyvoro.worker.ui.fragment.aima.recede.RecedeFragment;
import com.cyvoro.worker.ui.fragments.FragmentDeliverCashList;
import com.cyvoro.worker.ui.fragments.FragmentMasterList;
import com.cyvoro.worker.ui.fragments.FragmentMasterManage;
import com.cyvoro.worker.ui.fragments.FragmentMasterSign;
import com.cyvoro.worker.ui.fragments.FragmentMasterTravel;
import com.cyvoro.worker.ui.fragments.FragmentSalePatrol;
import com.cyvoro.worker.ui.fragments.FragmentShopPatrol;
import com.cyvoro.worker.ui.fragments.FragmentTest;
import com.cyvoro.worker.ui.fragments.FragmentVisitHistory;
import com.cyvoro.worker.ui.interf.CallBack;
import com.cyvoro.worker.ui.myorder.OrderFragment;
import com.cyvoro.worker.ui.response.CtrlResponse;
import com.cyvoro.worker.ui.response.ObjectCtrl;
import com.cyvoro.worker.ui.response.RightItem;
import com.cyvoro.worker.widget.AutoCompleteEditText;

import com.bigkoo.pickerview.view.TimePickerView;

import okhttp3.RequestBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.Observable;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

import retrofit2.Retrofit;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds only static members and is used without an instance; every caller goes through the class
 * name.
 */
public class Common {

    /**
     * Each variant flag returns a constant: isHaobai, isNiuentai, isAima, isTaiyy, isSkyworth,
     * isGSN and isXiaoQiao always return false, and isMaster always returns true.
     */
    public static boolean isHaobai() {
        return false;
    }

    public static boolean isNiuentai() {
        return false;
    }


    public static boolean isAima() {
        return false;
    }

    public static boolean isTaiyy() {
        return false;
    }

    /**
     * Because this returns false, every branch below that tests isSkyworth() always takes its else
     * path, for example tiles 116, 118 and 134 in onClick.
     */
    public static boolean isSkyworth() {
        return false;
    }

    public static boolean isGSN() {
        return false;
    }

    /**
     * Has an empty body, so it accepts any value and discards it; each showLog call in this file,
     * including the ones that pass pvTime.isShowing(), produces no output.
     */
    public static <T> void showLog(T o) {
    }

    public static boolean isXiaoQiao() {
        return false;
    }


    public static boolean isMaster() {
        return true;
    }

    /**
     * The one toast that all showToast overloads share. Each overload replaces it with a new
     * instance instead of reusing it. Toast.makeText needs a thread with a Looper, so these
     * overloads must run on such a thread, typically the main thread. Access to this field is not
     * synchronized.
     */
    private static Toast toast;

    /**
     * Shows t through String.valueOf, so a null t appears as the text null; unlike the
     * single-argument overload this one has no empty check. The boolean picks LENGTH_LONG when
     * true and LENGTH_SHORT when false at the makeText call.
     */
    public static <T> void showToast(T t, boolean boolea) {
        if (toast == null) {
            toast = Toast.makeText(YXGApp.getInstance(), String.valueOf(t), boolea ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
        } else {
            // The previous toast is cancelled before a new one is built, so the old message
            // disappears at once instead of running out its duration before the next appears.
            toast.cancel();
            toast = Toast.makeText(YXGApp.getInstance(), String.valueOf(t), boolea ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
            toast.setText(String.valueOf(t));
            toast.setDuration(Toast.LENGTH_SHORT);
        }

        toast.show();
    }

    /**
     * Silently returns for null and for empty text. The null test must come first, because
     * String.valueOf(null) yields the non-empty string null, which would then be shown.
     */
    public static <T> void showToast(T t) {
        if (t == null) return;
        if (TextUtils.isEmpty(String.valueOf(t))) return;
        if (toast == null) {
            toast = Toast.makeText(YXGApp.getInstance(), String.valueOf(t), Toast.LENGTH_SHORT);
        } else {
            toast.cancel();
            toast = Toast.makeText(YXGApp.getInstance(), String.valueOf(t), Toast.LENGTH_SHORT);
            toast.setText(String.valueOf(t));
            toast.setDuration(Toast.LENGTH_SHORT);
        }

        toast.show();
    }

    /**
     * color selects a custom layout: 2, 3 and 4 each inflate a different layout and put the text
     * into its toast_text view. Any other value shows nothing and leaves the current toast as it
     * is, not even cancelling it.
     */
    public static <T> void showToast(T t, int color) {
        if (color == 2) {
            if (toast != null) {
                toast.cancel();
            }
            toast = Toast.makeText(YXGApp.getInstance(), String.valueOf(t), Toast.LENGTH_SHORT);
            LayoutInflater inflater = LayoutInflater.from(YXGApp.getInstance());
            // The layout is inflated with a null parent because a toast view is never attached to
            // a parent; the annotation suppresses the lint warning about this.
            @SuppressLint("InflateParams") View layout = inflater.inflate(R.layout.toast_item_green, null);

            TextView toas = layout
                    .findViewById(R.id.toast_text);
            toas.setText(String.valueOf(t));
            // setView replaces the default text view that makeText created, which is why the text
            // is also set on the inflated toast_text view; without that the custom toast would be
            // blank.
            toast.setView(layout);
            toast.show();
        } else if (color == 3) {
            if (toast != null) {
                toast.cancel();
            }
            toast = Toast.makeText(YXGApp.getInstance(), String.valueOf(t), Toast.LENGTH_SHORT);
            LayoutInflater inflater = LayoutInflater.from(YXGApp.getInstance());
            @SuppressLint("InflateParams") View layout = inflater.inflate(R.layout.toast_item_green_red, null);

            TextView toas = layout
                    .findViewById(R.id.toast_text);
            toas.setText(String.valueOf(t));
            toast.setView(layout);
            toast.show();
        } else if (color == 4) {
            if (toast != null) {
                toast.cancel();
            }
            toast = Toast.makeText(YXGApp.getInstance(), String.valueOf(t), Toast.LENGTH_SHORT);
            LayoutInflater inflater = LayoutInflater.from(YXGApp.getInstance());
            @SuppressLint("InflateParams") View layout = inflater.inflate(R.layout.toast_item_gray, null);

            TextView toas = layout
                    .findViewById(R.id.toast_text);
            toas.setText(String.valueOf(t));
            toast.setView(layout);
            toast.show();
        }

    }

    /**
     * Returns a listener that turns a tile's id into a screen. Most branches build an Intent that
     * is started once at the end. Branches that start an activity themselves, open a browser or
     * call a helper leave intent null, so the final start is skipped. Ids matched by no branch
     * fall through to the order list, so tiles 0 and 10, and tile 1 when HelpUtils.isSky() is
     * false, all open OrderFragment.
     */
    public static View.OnClickListener onClick(final Context mContext, final ManagerRecyclerViewAdapter.ManagerItem item, UserModel user) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                Intent intent = null;
                if (item.id == 4) {
                    intent = HelpUtils.generateTypeIntent(mContext, 13, MasterFragment.class.getName());
                } else if (item.id == 3) {
                    intent = HelpUtils.generateTypeIntent(mContext, -1, StatisticsFragment.class.getName());
                    // Tile 3 opens the statistics fragment with ORDER_STATE 0, and tile 8 opens
                    // the same fragment class with STATISTICS_TYPE -1 instead.
                    intent.putExtra("ORDER_STATE", 0);
                } else if (HelpUtils.isSky() && item.id == 1) {
                    intent = HelpUtils.generateTypeIntent(mContext, -1, ManagerFragment.class.getName());
                    intent.putExtra("role", 10000);
                } else if (item.id == 5) {
                    // Tiles 5 and 6 hand off to HelpUtils.isManager and UtilsKt.addOrder and leave
                    // intent null, so nothing more is started below.
                    HelpUtils.isManager(mContext, 2);
                } else if (item.id == 6) {
                    UtilsKt.addOrder(mContext,null);
                } else if (item.id == 182) {
                    // Tiles 182 and 7 both open LogisticsActivity with no extras.
                    intent = new Intent(mContext, LogisticsActivity.class);

                } else if (item.id == 7) {
                    intent = new Intent(mContext, LogisticsActivity.class);
                } else if (item.id == 8) {
                    intent = HelpUtils.generateTypeIntent(mContext, -1, StatisticsFragment.class.getName());
                    intent.putExtra("STATISTICS_TYPE", -1);

                } else if (item.id == 9) {
                    intent = new Intent(mContext, SingleFragmentActivity.class);
                    intent.putExtra("dataType", YXGApp.getIdString(R.string.batch_format_string_5969));
                    // user must be non-null for tile 9, and for tile 200 further down, because its
                    // fields are read into the url extra; other tiles never touch user.
                    intent.putExtra("url", Constant.sitUrl_base + "/bjshop/index.php/wap/Login/check?account=" + user.getMobile() +
                            "&pwd=" + user.getPassword());

                } else if (item.id == 101) {
                    // Tiles 101 to 108 all open ViewPagerActivty and differ only in the dataType
                    // string, which comes from a string resource.
                    intent = new Intent(mContext, ViewPagerActivty.class);
                    intent.putExtra("dataType", YXGApp.getIdString(R.string.batch_format_string_5927));
                } else if (item.id == 102) {
                    intent = new Intent(mContext, ViewPagerActivty.class);
                    intent.putExtra("dataType", YXGApp.getIdString(R.string.batch_format_string_5923));
                } else if (item.id == 103) {
                    intent = new Intent(mContext, ViewPagerActivty.class);
                    intent.putExtra("dataType", YXGApp.getIdString(R.string.batch_format_string_5922));
                } else if (item.id == 104) {
                    intent = new Intent(mContext, ViewPagerActivty.class);
                    intent.putExtra("dataType", YXGApp.getIdString(R.string.batch_format_string_5925));
                } else if (item.id == 105) {
                    intent = new Intent(mContext, ViewPagerActivty.class);
                    intent.putExtra("dataType", YXGApp.getIdString(R.string.batch_format_string_5926));
                } else if (item.id == 106) {
                    intent = new Intent(mContext, ViewPagerActivty.class);
                    intent.putExtra("dataType", YXGApp.getIdString(R.string.batch_format_string_5924));
                } else if (item.id == 107) {
                    intent = new Intent(mContext, ViewPagerActivty.class);
                    intent.putExtra("dataType", YXGApp.getIdString(R.string.title_select_parts));
                } else if (item.id == 108) {
                    intent = new Intent(mContext, ViewPagerActivty.class);
                    intent.putExtra("dataType", YXGApp.getIdString(R.string.batch_format_string_5929));
                } else if (item.id == 110) {
                    // Tiles 110, 111, 113, 114, 115 and 122 start their typed fragment intents
                    // directly, so intent stays null for them and the final start does not run
                    // twice.
                    mContext.startActivity(HelpUtils.generateTypeIntent(mContext, 28, FragmentMasterManage.class.getName()));
                } else if (item.id == 111) {
                    mContext.startActivity(HelpUtils.generateTypeIntent(mContext, 30, FragmentMasterList.class.getName()));
                } else if (item.id == 112) {
                    intent = new Intent(mContext, OrganPositionActivity.class);
                    intent.putExtra("dataType", YXGApp.getIdString(R.string.batch_format_string_5979));
                } else if (item.id == 113) {
                    mContext.startActivity(HelpUtils.generateTypeIntent(mContext, 32, FragmentMasterTravel.class.getName()));
                } else if (item.id == 114) {
                    mContext.startActivity(HelpUtils.generateTypeIntent(mContext, 31, FragmentMasterSign.class.getName()));
                } else if (item.id == 115) {
                    mContext.startActivity(HelpUtils.generateTypeIntent(mContext, 33, FragmentShopPatrol.class.getName()));
                } else if (item.id == 120) {
                    intent = new Intent(mContext, SingleFragmentActivity.class);
                    intent.putExtra("dataType", YXGApp.getIdString(R.string.batch_format_string_5981));
                } else if (item.id == 121) {
                    intent = new Intent(mContext, ViewPagerActivty.class);
                    intent.putExtra("dataType", YXGApp.getIdString(R.string.sale_order));
                } else if (item.id == 122) {
                    mContext.startActivity(HelpUtils.generateTypeIntent(mContext, 41, FragmentSalePatrol.class.getName()));
                } else if (item.id == 123) {
                    // Tiles 123 to 125 open a page through HelpUtils.startBrowser with a localized
                    // title instead of building an Intent.
                    HelpUtils.startBrowser(mContext, "http://sales.example/index.php/M/sales.html", YXGApp.getIdString(R.string.batch_format_string_5984));
                } else if (item.id == 124) {
                    HelpUtils.startBrowser(mContext, "http://sales.example/index.php/M/sales/type/3", YXGApp.getIdString(R.string.batch_format_string_5985));
                } else if (item.id == 125) {
                    HelpUtils.startBrowser(mContext, "http://sales.example/index.php/M/sales/type/4", YXGApp.getIdString(R.string.batch_format_string_5986));
                } else if (item.id == 126) {
                    intent = new Intent(mContext, SingleFragmentActivity.class);
                    intent.putExtra("dataType", YXGApp.getIdString(R.string.batch_format_string_5987));
                } else if (item.id == 127) {
                    intent = new Intent(mContext, SingleFragmentActivity.class);
                    intent.putExtra("dataType", YXGApp.getIdString(R.string.batch_format_string_5988));
                } else if (item.id == 128) {
                    intent = new Intent(mContext, ViewPagerActivty.class);
                    intent.putExtra("dataType", YXGApp.getIdString(R.string.batch_format_string_5989));
                } else if (item.id == 130) {
                    intent = new Intent(mContext, SingleFragmentActivity.class);
                    intent.putExtra("dataType", YXGApp.getIdString(R.string.batch_format_string_5990));
                } else if (item.id == 131) {
                    // mContext must be a FragmentActivity for tile 131, or the cast throws
                    // ClassCastException; a new, empty OrderModel is passed.
                    HelpUtils.startRequestPart((FragmentActivity) mContext, new OrderModel());
                } else if (item.id == 132) {
                    intent = new Intent(mContext, StoreCtrlNewActivity.class);
                    // Every StoreCtrlNewActivity tile (132, 133, 184, 185, 186, 188, 189) passes a
                    // new empty CtrlResponse under the key ctrl response, which contains a space,
                    // plus a dataType from resources.
                    intent.putExtra("ctrl response", new CtrlResponse());
                    intent.putExtra("dataType", YXGApp.getIdString(R.string.batch_format_string_5952));
                } else if (item.id == 133) {
                    intent = new Intent(mContext, StoreCtrlNewActivity.class);
                    intent.putExtra("ctrl response", new CtrlResponse());
                    intent.putExtra("dataType", YXGApp.getIdString(R.string.batch_format_string_5953));
                } else if (item.id == 183) {
                    intent = new Intent(mContext, SingleFragmentActivity.class);
                    intent.putExtra("dataType", YXGApp.getIdString(R.string.batch_format_string_5994));
                } else if (item.id == 134) {
                    // isSkyworth() is constant false, so tile 134 always opens CashNewFragment
                    // with type 6.
                    if (isSkyworth()) {
                        intent = HelpUtils.generateTypeIntent(mContext, 6, CashFragment.class.getName());
                    } else {
                        intent = HelpUtils.generateTypeIntent(mContext, 6, CashNewFragment.class.getName());
                    }
                } else if (item.id == 135) {
                    intent = HelpUtils.generateTypeIntent(mContext, 6, CashPagerFragment.class.getName());
                    // Tile 135 uses the same fragment type 6 but a pager fragment, marked with
                    // cashfragment_state 10086.
                    intent.putExtra("cashfragment_state", 10086);
                } else if (item.id == 136) {
                    intent = HelpUtils.generateTypeIntent(mContext, 7, SignFragment.class.getName());
                } else if (item.id == 184) {
                    intent = new Intent(mContext, StoreCtrlNewActivity.class);
                    intent.putExtra("ctrl response", new CtrlResponse());
                    intent.putExtra("dataType", YXGApp.getIdString(R.string.batch_format_string_5995));
                } else if (item.id == 185) {
                    intent = new Intent(mContext, StoreCtrlNewActivity.class);
                    intent.putExtra("ctrl response", new CtrlResponse());
                    intent.putExtra("dataType", YXGApp.getIdString(R.string.batch_format_string_5956));
                } else if (item.id == 186) {
                    intent = new Intent(mContext, StoreCtrlNewActivity.class);
                    intent.putExtra("ctrl response", new CtrlResponse());
                    intent.putExtra("dataType", YXGApp.getIdString(R.string.batch_format_string_5957));
                } else if (item.id == 187) {
                    intent = new Intent(mContext, ViewPagerActivty.class);
                    intent.putExtra("dataType", YXGApp.getIdString(R.string.batch_format_string_5998));
                } else if (item.id == 188) {
                    intent = new Intent(mContext, StoreCtrlNewActivity.class);
                    intent.putExtra("ctrl response", new CtrlResponse());
                    intent.putExtra("dataType", YXGApp.getIdString(R.string.batch_format_string_5958));
                } else if (item.id == 189) {
                    intent = new Intent(mContext, StoreCtrlNewActivity.class);
                    intent.putExtra("ctrl response", new CtrlResponse());
                    intent.putExtra("dataType", YXGApp.getIdString(R.string.batch_format_string_5959));
                } else if (item.id == 190) {
                    intent = new Intent(mContext, SingleFragmentActivity.class);
                    intent.putExtra("dataType", YXGApp.getIdString(R.string.batch_format_string_5181));
                } else if (item.id == 191) {
                    intent = new Intent(mContext, SingleFragmentActivity.class);
                    intent.putExtra("dataType", YXGApp.getIdString(R.string.sale_order));
                } else if (item.id == 192) {
                    intent = new Intent(mContext, SelectGoodsActivity.class);
                    intent.putExtra("method", YXGApp.getIdString(R.string.batch_format_string_5962));
                    intent.putExtra("fromWhere", YXGApp.getIdString(R.string.batch_format_string_6004));
                } else if (item.id == 193) {
                    intent = new Intent(mContext, SingleFragmentActivity.class);
                    intent.putExtra("dataType", YXGApp.getIdString(R.string.batch_format_string_6005));
                } else if (item.id == 194) {
                    intent = new Intent(mContext, ViewPagerActivty.class);
                    intent.putExtra("dataType", YXGApp.getIdString(R.string.batch_format_string_6006));
                } else if (item.id == 195) {
                    intent = new Intent(mContext, ViewPagerActivty.class);
                    intent.putExtra("dataType", YXGApp.getIdString(R.string.batch_format_string_5965));
                } else if (item.id == 196) {
                    intent = new Intent(mContext, ViewPagerActivty.class);
                    intent.putExtra("dataType", YXGApp.getIdString(R.string.batch_format_string_6008));
                } else if (item.id == 197) {
                    intent = new Intent(mContext, SingleFragmentActivity.class);
                    // From tile 197 on, several dataType values are RightName constants or fixed
                    // literal strings rather than string resources, so they must be changed
                    // wherever the receiving screens compare them.
                    intent.putExtra("dataType", RightName.RIGHT_53);
                } else if (item.id == 198) {
                    intent = new Intent(mContext, ViewPagerActivty.class);
                    intent.putExtra("dataType", "退换货记录");
                } else if (item.id == 200) {
                    intent = new Intent(mContext, SingleFragmentActivity.class);
                    intent.putExtra("dataType", RightName.RIGHT_55);
                    // The url extra for tile 200 embeds user.getUserid(), so user must be non-null
                    // here as well.
                    intent.putExtra("url", "http://integral.example/index.php/M/integral/userid/" + user.getUserid() + ".html");
                } else if (item.id == 201) {
                    intent = new Intent(mContext, SelectGoodsActivity.class);
                    OrderModel o = new OrderModel();
                    // Tiles 201 to 204 each pass a new empty OrderModel as accessory_extra and
                    // differ only in the method string taken from resources.
                    intent.putExtra("accessory_extra", o);
                    intent.putExtra("method", YXGApp.getIdString(R.string.batch_format_string_6874));
                } else if (item.id == 202) {
                    intent = new Intent(mContext, SelectGoodsActivity.class);
                    OrderModel o = new OrderModel();
                    intent.putExtra("accessory_extra", o);
                    intent.putExtra("method", YXGApp.getIdString(R.string.batch_format_string_6876));
                } else if (item.id == 203) {
                    intent = new Intent(mContext, SelectGoodsActivity.class);
                    OrderModel o = new OrderModel();
                    intent.putExtra("accessory_extra", o);
                    intent.putExtra("method", YXGApp.getIdString(R.string.batch_format_string_6881));
                } else if (item.id == 204) {
                    intent = new Intent(mContext, SelectGoodsActivity.class);
                    OrderModel o = new OrderModel();
                    intent.putExtra("accessory_extra", o);
                    intent.putExtra("method", YXGApp.getIdString(R.string.batch_format_string_6882));
                } else if (item.id == 205) {//调拨
                    intent = new Intent(mContext, SingleFragmentActivity.class);
                    intent.putExtra("dataType", "爱玛物料调拨");
                } else if (item.id == 206) {//盘点
                    intent = new Intent(mContext, ViewPagerActivty.class);
                    intent.putExtra("dataType", "爱玛盘点");
                } else if (item.id == 207) {//品质反馈
                    intent = new Intent(mContext, ViewPagerActivty.class);
                    intent.putExtra("dataType", "品质反馈");
                } else if (item.id == 208) {
                    intent = new Intent(mContext, BaseVMActivity.class);
                    // Tiles 208 and 209 name the fragment to host through the fragment_classname
                    // extra, each on a different host activity.
                    intent.putExtra("fragment_classname", BindBicycleFragment.class.getName());
                } else if (item.id == 209) {
                    intent = new Intent(mContext, BaseNoTitleVMActivity.class);
                    intent.putExtra("fragment_classname", RecedeFragment.class.getName());
                } else if (item.id == 210) {
                    intent = HelpUtils.generateTypeIntent(mContext, 49, FragmentDeliverCashList.class.getName());
                    // Tile 210 uses fragment type 49 and adds cashType 1.
                    intent.putExtra("cashType", 1);
                } else if (item.id == 199) {
                    intent = new Intent(mContext, SingleFragmentActivity.class);
                    intent.putExtra("dataType", YXGApp.getIdString(R.string.batch_format_string_5246));
                } else if (item.id == 116) {
                    // isSkyworth() is false, so tile 116 always gets the else branch's dataType;
                    // both branches set state 0.
                    if (isSkyworth()) {
                        intent = new Intent(mContext, SingleFragmentActivity.class);
                        intent.putExtra("dataType", YXGApp.getIdString(R.string.batch_format_string_6010));
                        intent.putExtra("state", 0);
                    } else {
                        intent = new Intent(mContext, SingleFragmentActivity.class);
                        intent.putExtra("dataType", YXGApp.getIdString(R.string.batch_format_string_6011));
                        intent.putExtra("state", 0);
                    }

                } else if (item.id == 117) {
                    intent = new Intent(mContext, SingleFragmentActivity.class);
                    intent.putExtra("dataType", YXGApp.getIdString(R.string.batch_format_string_6012));
                } else if (item.id == 118) {
                    // With isSkyworth() false, tile 118 starts FragmentVisitHistory directly with
                    // type 35 and leaves intent null.
                    if (isSkyworth()) {
                        intent = new Intent(mContext, SingleFragmentActivity.class);
                        intent.putExtra("dataType", YXGApp.getIdString(R.string.batch_format_string_6013));
                        intent.putExtra("state", 0);
                    } else {
                        mContext.startActivity(HelpUtils.generateTypeIntent(mContext, 35, FragmentVisitHistory.class.getName()));
                    }

                } else if (item.id == 76) {//物料核销
                    intent = new Intent(mContext, MaterialWriteoffActivity.class);
                    intent.putExtra("ctrl response", new CtrlResponse());
                    intent.putExtra("dataType", "物料核销");
                } else if (item.id == 77) {//电子商城
                    intent = new Intent(mContext, SingleFragmentActivity.class);
                    intent.putExtra("dataType", "电子商城");
                    intent.putExtra("state", 0);
                } else {
                    // Fallback for every unmatched id: the order list with orderfragment_state 10
                    // and the tile id itself as orderfragment_index.
                    intent = HelpUtils.generateTypeIntent(mContext, 15, OrderFragment.class.getName());
                    intent.putExtra("orderfragment_state", 10);
                    intent.putExtra("orderfragment_index", item.id);
                }
                // Skips the start for branches that already started an activity or only called a
                // helper, which avoids both a second launch and a null Intent.
                if (intent != null)
                    mContext.startActivity(intent);
            }
        };
    }

    /**
     * @return 拼接的ID
     */
    public static String revertItems(List<ManagerRecyclerViewAdapter.ManagerItem> list) {
        // Maps each tile id back to its server right id and appends it with a trailing comma, in
        // list order and with duplicates kept; ids with no case, such as 7 or 116, add nothing.
        // Example: tiles 3, 101 and 115 give 9,6,28, and that string is returned as is, trailing
        // comma included. An empty list returns an empty string.
        String id = "";
        for (ManagerRecyclerViewAdapter.ManagerItem item : list) {
            // This table is meant to invert addItems(list, String): tile 10 gives 11, and addItems
            // turns 11 back into tile 10. Tile 115 always maps to 28 even though addItems also
            // creates tile 115 from right 24, so a saved 24 comes back as 28.
            switch (item.id) {
                case 0:
                    id = id + "10,";
                    break;
                case 128:
                    id = id + "29,";
                    break;
                case 3:
                    id = id + "9,";
                    break;
                case 8:
                    id = id + "20,";
                    break;
                case 9:
                    id = id + "23,";
                    break;
                case 4:
                    id = id + "12,";
                    break;
                case 5:
                    id = id + "13,";
                    break;
                case 6:
                    id = id + "22,";
                    break;
                case 76:
                    id = id + "76,";
                    break;
                case 77:
                    id = id + "77,";
                    break;
                case 10:
                    id = id + "11,";
                    break;
                case 108:
                    id = id + "8,";
                    break;
                case 107:
                    id = id + "7,";
                    break;
                case 106:
                    id = id + "3,";
                    break;
                case 105:
                    id = id + "5,";
                    break;
                case 104:
                    id = id + "4,";
                    break;
                case 103:
                    id = id + "1,";
                    break;
                case 102:
                    id = id + "2,";
                    break;
                case 101:
                    id = id + "6,";
                    break;
                case 110:
                    id = id + "21,";
                    break;
                case 111:
                    id = id + "32,";
                    break;
                case 112:
                    id = id + "33,";
                    break;
                case 113:
                    id = id + "34,";
                    break;
                case 114:
                    id = id + "35,";
                    break;
                case 115:
                    id = id + "28,";
                    break;
                case 120:
                    id = id + "25,";
                    break;
                case 121:
                    id = id + "26,";
                    break;
                case 122:
                    id = id + "27,";
                    break;
                case 130:
                    id = id + "30,";
                    break;
                case 131:
                    id = id + "31,";
                    break;
                case 132:
                    id = id + "37,";
                    break;
                case 133:
                    id = id + "38,";
                    break;
                case 182:
                    id = id + "36,";
                    break;
                case 183:
                    id = id + "39,";
                    break;
                case 184:
                    id = id + "40,";
                    break;
                case 185:
                    id = id + "41,";
                    break;
                case 186:
                    id = id + "42,";
                    break;
                case 187:
                    id = id + "43,";
                    break;
                case 188:
                    id = id + "44,";
                    break;
                case 189:
                    id = id + "45,";
                    break;
                case 190:
                    id = id + "46,";
                    break;
                case 191:
                    id = id + "47,";
                    break;
                case 192:
                    id = id + "48,";
                    break;
                case 193:
                    id = id + "49,";
                    break;
                case 194:
                    id = id + "50,";
                    break;
                case 195:
                    id = id + "51,";
                    break;
                case 196:
                    id = id + "52,";
                    break;
                case 197:
                    id = id + "53,";
                    break;
                case 198:
                    id = id + "54,";
                    break;
                case 200:
                    id = id + "55,";
                    break;
                case 201:
                    id = id + "56,";
                    break;
                case 202:
                    id = id + "57,";
                    break;
                case 203:
                    id = id + "58,";
                    break;
                case 204:
                    id = id + "59,";
                    break;
                case 205:
                    id = id + "60,";
                    break;
                case 206:
                    id = id + "61,";
                    break;
                case 207:
                    id = id + "62,";
                    break;
                case 208:
                    id = id + "63,";
                    break;
                case 209:
                    id = id + "64,";
                    break;
                case 210:
                    id = id + "65,";
                    break;
                case 199:
                    id = id + "99,";
                    break;
            }

        }
        return id;
    }

    /**
     * Builds the tile for one right id and appends it to list; the third ManagerItem argument is
     * the local tile id that onClick and revertItems switch on. id must be non-null, because a
     * switch on a null String throws NullPointerException. An unknown id still adds a tile through
     * default.
     */
    public static void addItems(List<ManagerRecyclerViewAdapter.ManagerItem> list, String id) {
        switch (id) {
            case "1":
                list.add(new ManagerRecyclerViewAdapter.ManagerItem(YXGApp.getIdString(R.string.batch_format_string_5922), R.drawable.dindanshenhe, 103));
                break;
            case "2":
                list.add(new ManagerRecyclerViewAdapter.ManagerItem(YXGApp.getIdString(R.string.batch_format_string_5923), R.drawable.dindanfushen, 102));
                break;
            case "3":
                list.add(new ManagerRecyclerViewAdapter.ManagerItem(YXGApp.getIdString(R.string.batch_format_string_5924), R.drawable.caiwushenhe, 106));
                break;
            case "4":
                list.add(new ManagerRecyclerViewAdapter.ManagerItem(YXGApp.getIdString(R.string.batch_format_string_5925), R.drawable.xiaoshoukaidan, 104));
                break;
            case "5":
                list.add(new ManagerRecyclerViewAdapter.ManagerItem(YXGApp.getIdString(R.string.batch_format_string_5926), R.drawable.kaidanfahuo, 105));
                break;
            case "6":
                list.add(new ManagerRecyclerViewAdapter.ManagerItem(YXGApp.getIdString(R.string.batch_format_string_5927), R.drawable.daogouxiaoshou, 101));
                break;
            case "7":
                list.add(new ManagerRecyclerViewAdapter.ManagerItem(YXGApp.getIdString(R.string.title_select_parts), R.drawable.caigouguanli, 107));
                break;
            case "8":
                list.add(new ManagerRecyclerViewAdapter.ManagerItem(YXGApp.getIdString(R.string.batch_format_string_5929), R.drawable.qudao_shenhe, 108));
                break;
            case "9":
                list.add(new ManagerRecyclerViewAdapter.ManagerItem(YXGApp.getIdString(R.string.batch_format_string_5930), R.drawable.manager_all, 3));
                break;
            case "10":
                list.add(new ManagerRecyclerViewAdapter.ManagerItem(YXGApp.getIdString(R.string.batch_format_string_5931), R.drawable.manager_shenhe, 0));
                break;
            case "11":
                list.add(new ManagerRecyclerViewAdapter.ManagerItem(YXGApp.getIdString(R.string.batch_format_string_5932), R.drawable.gongdan_shenhe, 10));
                break;
            case "12":
                list.add(new ManagerRecyclerViewAdapter.ManagerItem(YXGApp.getIdString(R.string.batch_format_string_5933), R.drawable.manager_master, 4));
                break;
            case "13":
                list.add(new ManagerRecyclerViewAdapter.ManagerItem(YXGApp.getIdString(R.string.batch_format_string_5934), R.drawable.manager_statistics, 5));
                break;
            case "20":
                list.add(new ManagerRecyclerViewAdapter.ManagerItem(YXGApp.getIdString(R.string.batch_format_string_5935), R.drawable.manager_cash, 8));
                break;
            case "21":
                list.add(new ManagerRecyclerViewAdapter.ManagerItem(YXGApp.getIdString(R.string.batch_format_string_5936), R.drawable.master_list, 110));
                break;
            case "22":
                list.add(new ManagerRecyclerViewAdapter.ManagerItem(YXGApp.getIdString(R.string.addorder_title), R.drawable.manager_new, 6));
                break;
            case "23":
                list.add(new ManagerRecyclerViewAdapter.ManagerItem(YXGApp.getIdString(R.string.batch_format_string_5938), R.drawable.manager_cash, 9));
                break;
            case "24":
                // Rights 24 and 28 both produce tile 115 with different labels, so either one
                // opens the same screen.
                list.add(new ManagerRecyclerViewAdapter.ManagerItem(YXGApp.getIdString(R.string.batch_format_string_5939), R.drawable.mendian_xuncha, 115));
                break;
            case "25":
                list.add(new ManagerRecyclerViewAdapter.ManagerItem(YXGApp.getIdString(R.string.batch_format_string_5940), R.drawable.project_order, 120));
                break;
            case "26":
                list.add(new ManagerRecyclerViewAdapter.ManagerItem(YXGApp.getIdString(R.string.sale_order), R.drawable.xiaoshou_dindan, 121));
                break;
            case "27":
                list.add(new ManagerRecyclerViewAdapter.ManagerItem(YXGApp.getIdString(R.string.batch_format_string_5942), R.drawable.xiaoshou_guanli, 122));
                break;
            case "28":
                list.add(new ManagerRecyclerViewAdapter.ManagerItem(YXGApp.getIdString(R.string.batch_format_string_5943), R.drawable.mendian_xuncha, 115));
                break;
            case "29":
                list.add(new ManagerRecyclerViewAdapter.ManagerItem(YXGApp.getIdString(R.string.batch_format_string_5944), R.drawable.sale_check, 128));
                break;
            case "30":
                list.add(new ManagerRecyclerViewAdapter.ManagerItem(YXGApp.getIdString(R.string.batch_format_string_5945), R.drawable.fuwushang, 130));
                break;
            case "31":
                list.add(new ManagerRecyclerViewAdapter.ManagerItem(YXGApp.getIdString(R.string.batch_format_string_5946), R.drawable.request_goods, 131));
                break;
            case "32":
                list.add(new ManagerRecyclerViewAdapter.ManagerItem(YXGApp.getIdString(R.string.batch_format_string_5947), R.drawable.master_list, 111));
                break;
            case "33":
                list.add(new ManagerRecyclerViewAdapter.ManagerItem(YXGApp.getIdString(R.string.batch_format_string_5948), R.drawable.master_position, 112));
                break;
            case "34":
                list.add(new ManagerRecyclerViewAdapter.ManagerItem(YXGApp.getIdString(R.string.batch_format_string_5949), R.drawable.master_travel, 113));
                break;
            case "35":
                list.add(new ManagerRecyclerViewAdapter.ManagerItem(YXGApp.getIdString(R.string.batch_format_string_5950), R.drawable.kaoqin_guanli, 114));
                break;
            case "36":
                list.add(new ManagerRecyclerViewAdapter.ManagerItem(YXGApp.getIdString(R.string.batch_format_string_5951), R.drawable.wode_kucun, 182));
                break;
            case "37":
                list.add(new ManagerRecyclerViewAdapter.ManagerItem(YXGApp.getIdString(R.string.batch_format_string_5952), R.drawable.chuku_fahuo, 132));
                break;
            case "38":
                list.add(new ManagerRecyclerViewAdapter.ManagerItem(YXGApp.getIdString(R.string.batch_format_string_5953), R.drawable.ruku_qianshou, 133));
                break;
            case "39":
                list.add(new ManagerRecyclerViewAdapter.ManagerItem(YXGApp.getIdString(R.string.batch_format_string_5954), R.drawable.guihuan_peijian, 183));
                break;
            case "40":
                list.add(new ManagerRecyclerViewAdapter.ManagerItem(YXGApp.getIdString(R.string.batch_format_string_5955), R.drawable.caigou_jinhuo, 184));
                break;
            case "41":
                list.add(new ManagerRecyclerViewAdapter.ManagerItem(YXGApp.getIdString(R.string.batch_format_string_5956), R.drawable.wuliao_qianshou, 185));
                break;
            case "42":
                list.add(new ManagerRecyclerViewAdapter.ManagerItem(YXGApp.getIdString(R.string.batch_format_string_5957), R.drawable.cangku_kucun, 186));
                break;
            case "43":
                list.add(new ManagerRecyclerViewAdapter.ManagerItem(RightName.RIGHT_43, R.drawable.jiujian_hexiao, 187));
                break;
            case "44":
                list.add(new ManagerRecyclerViewAdapter.ManagerItem(YXGApp.getIdString(R.string.batch_format_string_5958), R.drawable.caigou_shenqin, 188));
                break;
            case "45":
                list.add(new ManagerRecyclerViewAdapter.ManagerItem(YXGApp.getIdString(R.string.batch_format_string_5959), R.drawable.caigou_shenhe, 189));
                break;
            case "46":
                list.add(new ManagerRecyclerViewAdapter.ManagerItem(YXGApp.getIdString(R.string.batch_format_string_5181), R.drawable.fuwu_gongdan, 190));
                break;
            case "47":
                list.add(new ManagerRecyclerViewAdapter.ManagerItem(YXGApp.getIdString(R.string.sale_order), R.drawable.xiaoshou_gongdan, 191));
                break;
            case "48":
                list.add(new ManagerRecyclerViewAdapter.ManagerItem(YXGApp.getIdString(R.string.batch_format_string_5962), R.drawable.new_part_return, 192));
                break;
            case "49":
                list.add(new ManagerRecyclerViewAdapter.ManagerItem(YXGApp.getIdString(R.string.batch_format_string_5963), R.drawable.peijian_chaxun, 193));
                break;
            case "50":
                list.add(new ManagerRecyclerViewAdapter.ManagerItem(YXGApp.getIdString(R.string.batch_format_string_5964), R.drawable.shenpi_liu, 194));
                break;
            case "51":
                list.add(new ManagerRecyclerViewAdapter.ManagerItem(YXGApp.getIdString(R.string.batch_format_string_5965), R.drawable.linquan_zhongxin, 195));
                break;
            case "52":
                // Right 52 reuses the label of right 1, but it creates tile 196, which opens a
                // different dataType.
                list.add(new ManagerRecyclerViewAdapter.ManagerItem(YXGApp.getIdString(R.string.batch_format_string_5922), R.drawable.dindan_shenhe, 196));
                break;
            case "53":
                list.add(new ManagerRecyclerViewAdapter.ManagerItem(RightName.RIGHT_53, R.drawable.dindan_shenhe, 197));
                break;
            case "54":
                list.add(new ManagerRecyclerViewAdapter.ManagerItem(RightName.RIGHT_54, R.drawable.dindan_shenhe, 198));
                break;
            case "55":
                list.add(new ManagerRecyclerViewAdapter.ManagerItem(RightName.RIGHT_55, R.drawable.dindan_shenhe, 200));
                break;
            case "56":
                list.add(new ManagerRecyclerViewAdapter.ManagerItem(RightName.RIGHT_56, R.drawable.caigou_ruku, 201));
                break;
            case "57":
                list.add(new ManagerRecyclerViewAdapter.ManagerItem(RightName.RIGHT_57, R.drawable.tuihuo_ruku, 202));
                break;
            case "58":
                list.add(new ManagerRecyclerViewAdapter.ManagerItem(RightName.RIGHT_58, R.drawable.waishou_chuku, 203));
                break;
            case "59":
                list.add(new ManagerRecyclerViewAdapter.ManagerItem(RightName.RIGHT_59, R.drawable.fanchang_chuku, 204));
                break;
            case "60":
                list.add(new ManagerRecyclerViewAdapter.ManagerItem(RightName.RIGHT_60, R.drawable.diaobo, 205));
                break;
            case "61":
                list.add(new ManagerRecyclerViewAdapter.ManagerItem(RightName.RIGHT_61, R.drawable.pandian, 206));
                break;
            case "62":
                list.add(new ManagerRecyclerViewAdapter.ManagerItem(RightName.RIGHT_62, R.drawable.pingzhi_fankui, 207));
                break;
            case "63":
                list.add(new ManagerRecyclerViewAdapter.ManagerItem(RightName.RIGHT_63, R.drawable.icon_bind_bike, 208));
                break;
            case "64":
                list.add(new ManagerRecyclerViewAdapter.ManagerItem(RightName.RIGHT_64, R.drawable.icon_recede_bike, 209));
                break;
            case "65":
                list.add(new ManagerRecyclerViewAdapter.ManagerItem(RightName.RIGHT_65, R.drawable.cash_deli, 210));
                break;
            case "76":
                list.add(new ManagerRecyclerViewAdapter.ManagerItem("物料核销", R.drawable.mat_writeoff, 76));
                break;
            case "77":
                list.add(new ManagerRecyclerViewAdapter.ManagerItem("电子商城", R.drawable.mall, 77));
                break;
            case "99":
                list.add(new ManagerRecyclerViewAdapter.ManagerItem(YXGApp.getIdString(R.string.batch_format_string_5967), R.drawable.more_option, 199));
                break;
            default:
                // Any unknown right id adds a tile with local id 191, the same id right 47
                // produces. revertItems then saves it as 47, so an unknown right is replaced by 47
                // after a round trip.
                list.add(new ManagerRecyclerViewAdapter.ManagerItem(YXGApp.getIdString(R.string.batch_format_string_5968), R.drawable.xiaoshou_gongdan, 191));
                break;
        }
    }

    /**
     * Skips null and empty entries, so blank ids never reach the default branch of addItems; the
     * order of right is kept in list.
     */
    public static void addStringItems(List<ManagerRecyclerViewAdapter.ManagerItem> list, List<String> right) {
        for (String temp : right) {
            if (!TextUtils.isEmpty(temp)) {
                addItems(list, temp);
            }
        }
    }

    /**
     * Same as addStringItems, but each id is read from RightItem.Content.getId(); null and empty
     * ids are skipped.
     */
    public static void addItems(List<ManagerRecyclerViewAdapter.ManagerItem> list, List<RightItem.Content> right) {
        for (RightItem.Content temp : right) {
            if (!TextUtils.isEmpty(temp.getId())) {
                addItems(list, temp.getId());
            }
        }
    }

    public static void hideKeyBoard(View view) {
        //隐藏键盘
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // view must be non-null; it supplies both the system service and the window token.
        // HIDE_NOT_ALWAYS leaves the keyboard up if it was opened with SHOW_FORCED.
        imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * Shares a fixed web-page card to a chat through the WeChat SDK. The title, description and
     * thumbnail are all fixed here, and the API object is created with MainActivity's APP_ID. The
     * result of sendReq is ignored.
     */
    public static void goWechat(Context context) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = "https://www.bilibili.com/video/BV1WE411c7ij?spm_id_from=333.851.b_7265706f7274466972737431.11";
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = "【小明翻唱】喜欢你";
        msg.description = "原唱：陈洁仪 曲绘:小画\n" + YXGApp.getIdString(R.string.batch_format_string_6018);

        msg.thumbData = WXUtil.bmpToByteArray(BitmapFactory.decodeResource(context.getResources(), R.drawable.add_image), true);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // transaction only has to be unique per request so the SDK's reply can be matched to it;
        // the millisecond suffix provides that.
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = msg;
        // WXSceneSession targets a chat session, not the other sharing scenes the SDK offers.
        req.scene = SendMessageToWX.Req.WXSceneSession;

        IWXAPI api = WXAPIFactory.createWXAPI(context, MainActivity.Companion.getAPP_ID(), false);
        api.sendReq(req);
    }

    public static void goMicroProgram(Context context, String couponId, String masterId) {

        IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");

        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "YOUR_MINI_PROGRAM_ID"; // 填小程序原始id

        // couponId and masterId are joined into the query without URL encoding, so they must not
        // contain characters such as & or = that would change the path.
        req.path = "pages/coupon-status/coupon-status?couponId=" + couponId + "&masterId=" + masterId;                  // 拉起小程序页面的可带参路径，不填默认拉起小程序首页
        req.miniprogramType = 2;// 可选打开 开发版，体验版和正式版
        // The return value of sendReq is ignored, so a failed launch is not reported to the
        // caller.
        api.sendReq(req);
    }

    /**
     * Starts a WeChat login authorization with scope snsapi_userinfo. The answer does not come
     * back through this method; it arrives asynchronously through the SDK, with the state value
     * echoed back so it can be checked there.
     */
    public static void reflect(Context mContext) {
        IWXAPI wxapi = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID");

        SendAuth.Req req = new SendAuth.Req();

        req.scope = "snsapi_userinfo";

        req.state = "wechat_sdk_demo_test";

        wxapi.sendReq(req);
    }

    /**
     * Shows a one-column picker of district_name values. The chosen index options1 indexes both
     * areaStr and options1Items, which stay aligned because areaStr is built from options1Items in
     * order. The TextView receives the name and onSelected, when non-null, receives that item's
     * row_id.
     */
    public static void showArea(final List<PriceModel> options1Items,final TextView tv, ViewGroup decorView, final OnSelected<String> onSelected) {
        hideKeyBoard(tv);
        final List<String> areaStr=new ArrayList<>();
        for (int i = 0; i <options1Items.size() ; i++) {
            areaStr.add(options1Items.get(i).district_name);
        }

        // options2 and options3 are unused because only one list is passed to setPicker.
        com.bigkoo.pickerview.view.OptionsPickerView pvOptions = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(tv.getContext(), (options1, options2, options3, v) -> {
            tv.setText(areaStr.get(options1));
            if (onSelected != null) {
                onSelected.doSomething(options1Items.get(options1).row_id);
            }
        })
                .setDecorView(decorView)
                .build();
        pvOptions.setPicker(areaStr);
        pvOptions.show();
    }

    /**
     * Same behavior as showArea: the keyboard from tv's window is closed first, then the picked
     * name goes into tv and the matching row_id goes to onSelected.
     */
    public static void showProvince(final List<PriceModel> options1Items,final TextView tv, ViewGroup decorView, final OnSelected<String> onSelected) {
        hideKeyBoard(tv);
        final List<String> provinceStr=new ArrayList<>();
        for (int i = 0; i <options1Items.size() ; i++) {
            provinceStr.add(options1Items.get(i).district_name);
        }

        com.bigkoo.pickerview.view.OptionsPickerView pvOptions = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(tv.getContext(), (options1, options2, options3, v) -> {
            tv.setText(provinceStr.get(options1));
            if(onSelected!=null){
                onSelected.doSomething(options1Items.get(options1).row_id);
            }
        }).setDecorView(decorView)
                .build();
        pvOptions.setPicker(provinceStr);
        pvOptions.show();
    }


    /**
     * Calls orderSetOut for item's order number and passes str through as the last argument. str
     * also chooses between two action labels used in the messages. The user for the request is
     * read from CommonUtils at call time.
     */
    public static void orderStart(Context mContext, final OrderModel item, final String str, final CallBack<?> callback) {
        final UserModel user = CommonUtils.getUserInfo(mContext);
        // "1".equals(str) is null-safe, so a null str selects the second label instead of
        // throwing.
        final String temp = YXGApp.getIdString("1".equals(str) ? R.string.batch_format_string_6022 :R.string.batch_format_string_6023);
        Network.getInstance().orderSetOut(user, item.getOrderno(), new StringCallback() {
            @Override
            public void onSuccess(String json) {
                Base b = Parse.parse(json, new TypeToken<Base>() {
                }.getType());
                // ret 0 refreshes the detail and order list, shows the label plus the success
                // text, and only then calls callback with null.
                if (b.getRet() == 0) {
                    HelpUtils.refreshDetail(YXGApp.sInstance);
                    HelpUtils.refreshOrder(YXGApp.sInstance, 2);
                    Toast.makeText(YXGApp.sInstance, temp + YXGApp.getIdString(R.string.batch_format_string_6024), Toast.LENGTH_LONG).show();
                    if (callback != null) {
                        callback.doSomething(null);
                    }
                } else if (b.getRet() == 120) {
                    HelpUtils.refreshDetail(YXGApp.sInstance);
                    HelpUtils.refreshOrder(YXGApp.sInstance, 2);
                    if (!TextUtils.isEmpty(b.getMsg())) {
                        Toast.makeText(YXGApp.sInstance, b.getMsg(), Toast.LENGTH_LONG).show();
                    } else
                        Toast.makeText(YXGApp.sInstance, temp + YXGApp.getIdString(R.string.batch_format_string_6024), Toast.LENGTH_LONG).show();
                } else {
                    // Any other ret shows the label followed by the server's failure reason;
                    // nothing is refreshed and callback is not called.
                    Toast.makeText(YXGApp.sInstance, temp + "失败,失败原因: " + b.getMsg(), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // Transport failures show only a generic short toast; code and msg are ignored and
                // callback is not called.
                Toast.makeText(YXGApp.sInstance, R.string.request_failed, Toast.LENGTH_SHORT).show();
            }
        }, str);
    }

    /**
     * Shows a dialog date picker inside layout, limited to the span from 1 January of the previous
     * year up to now. Trace: start begins as now, setting DAY_OF_YEAR to 1 moves it to 1 January
     * of this year, and subtracting a year gives 1 January of last year. The chosen Date goes to
     * callback.doSomething.
     */
    public static void selectOneDay(final Context context, ViewGroup layout, final OnSelected callback) {
        Calendar start = Calendar.getInstance();
        start.set(Calendar.DAY_OF_YEAR, 1);
        start.add(Calendar.YEAR, -1);
        Calendar titleDate = Calendar.getInstance();
        // The setType flags are year, month, day, hour, minute and second in that order, so only
        // the three date columns are shown; titleDate is both the initial selection and the upper
        // limit.
        TimePickerView pvTime = new com.bigkoo.pickerview.builder.TimePickerBuilder(context, (date, v) -> callback.doSomething(date)).setDecorView(layout).setDate(titleDate).setRangDate(start, titleDate)
                .isDialog(true).setType(new boolean[]{true, true, true, false, false, false}).build();
        pvTime.show();
        showLog(pvTime.isShowing());
    }


    /**
     * Same range and columns as the overload above, but without setDecorView, so no container is
     * given to the picker.
     */
    public static void selectOneDay(final Context context, final OnSelected callback) {
        Calendar start = Calendar.getInstance();
        start.set(Calendar.DAY_OF_YEAR, 1);
        start.add(Calendar.YEAR, -1);
        Calendar titleDate = Calendar.getInstance();
        TimePickerView pvTime = new com.bigkoo.pickerview.builder.TimePickerBuilder(context, (date, v) -> callback.doSomething(date)).setDate(titleDate).setRangDate(start, titleDate)
                .isDialog(true).setType(new boolean[]{true, true, true, false, false, false}).build();
        pvTime.show();
        showLog(pvTime.isShowing());
    }

    /**
     * The range runs from exactly one year before now to 1 January of next year. For end: now,
     * then DAY_OF_YEAR 1 gives 1 January this year, then plus one year. start only subtracts a
     * year, so it keeps today's day.
     */
    public static void selectBeforeAndNextDay(final Context context, final OnSelected callback) {
        Calendar end = Calendar.getInstance();
        end.set(Calendar.DAY_OF_YEAR, 1);
        end.add(Calendar.YEAR, 1);
        Calendar start = Calendar.getInstance();
        start.add(Calendar.YEAR, -1);
        Calendar titleDate = Calendar.getInstance();
        TimePickerView pvTime = new com.bigkoo.pickerview.builder.TimePickerBuilder(context, (date, v) -> callback.doSomething(date)).setDate(titleDate).setRangDate(start, end)
                .isDialog(true).setType(new boolean[]{true, true, true, false, false, false})
                .build();
        pvTime.show();
        showLog(pvTime.isShowing());
    }

    /**
     * The range runs from one year before now up to now, and now is the initial selection.
     */
    public static void selectBeforeDay(final Context context, final OnSelected callback) {
        Calendar start = Calendar.getInstance();
        start.add(Calendar.YEAR, -1);
        Calendar end = Calendar.getInstance();
        TimePickerView pvTime = new com.bigkoo.pickerview.builder.TimePickerBuilder(context, (date, v) -> callback.doSomething(date)).setDate(Calendar.getInstance()).setRangDate(start, end)
                .isDialog(true).setType(new boolean[]{true, true, true, false, false, false})
                .build();
        pvTime.show();
        showLog(pvTime.isShowing());
    }

    /**
     * Only year and month columns are shown, so the user picks no day; the range is the same as
     * selectOneDay.
     */
    public static void selectOneDayWithoutDay(final Context context, final OnSelected<Date> callback) {
        Calendar start = Calendar.getInstance();
        start.set(Calendar.DAY_OF_YEAR, 1);
        start.add(Calendar.YEAR, -1);
        Calendar titleDate = Calendar.getInstance();
        TimePickerView pvTime = new com.bigkoo.pickerview.builder.TimePickerBuilder(context, (date, v) -> callback.doSomething(date)).setDate(titleDate).setRangDate(start, titleDate)
                .isDialog(true).setType(new boolean[]{true, true, false, false, false, false})
                .build();
        pvTime.show();
        showLog(pvTime.isShowing());
    }

    /**
     * There is no setRangDate call, so the picker's own default range applies; only the initial
     * selection is set to now.
     */
    public static void selectOneDayNoLimit(final Context context, final OnSelected callback) {
        Calendar titleDate = Calendar.getInstance();
        TimePickerView pvTime = new com.bigkoo.pickerview.builder.TimePickerBuilder(context, (date, v) -> callback.doSomething(date)).setDate(titleDate)
                .isDialog(true).setType(new boolean[]{true, true, true, false, false, false})
                .build();
        pvTime.show();
        showLog(pvTime.isShowing());
    }

    /**
     * The range runs from 1 January ten years back to the same moment ten years ahead of now.
     */
    public static void selectLongDay(final Context context, final OnSelected callback) {
        Calendar start = Calendar.getInstance();
        start.set(Calendar.DAY_OF_YEAR, 1);
        start.add(Calendar.YEAR, -10);
        Calendar end = Calendar.getInstance();
        end.add(Calendar.YEAR, 10);
        Calendar titleDate = Calendar.getInstance();
        TimePickerView pvTime = new com.bigkoo.pickerview.builder.TimePickerBuilder(context, (date, v) -> callback.doSomething(date)).setDate(titleDate).setRangDate(start, end)
                .isDialog(true).setType(new boolean[]{true, true, true, false, false, false}).build();
        pvTime.show();
        showLog(pvTime.isShowing());
    }

    /**
     * Adds hour and minute columns; the range runs from now to the same moment one month later,
     * and now is also the initial selection.
     */
    public static void selectNextMonthWithMinute(final Context context, final OnSelected callback) {
        Calendar end = Calendar.getInstance();
        end.add(Calendar.MONTH, 1);
        Calendar start = Calendar.getInstance();
        TimePickerView pvTime = new com.bigkoo.pickerview.builder.TimePickerBuilder(context, (date, v) -> callback.doSomething(date)).setDate(start).setRangDate(start, end)
                .isDialog(true).setType(new boolean[]{true, true, true, true, true, false}) .build();
        pvTime.show();
        showLog(pvTime.isShowing());
    }

    /**
     * Same columns as selectNextMonthWithMinute, but the upper limit is one year after now.
     */
    public static void selectNextYearWithMinute(final Context context, final OnSelected callback) {
        Calendar end = Calendar.getInstance();
        end.add(Calendar.YEAR, 1);
        Calendar start = Calendar.getInstance();
        TimePickerView pvTime = new com.bigkoo.pickerview.builder.TimePickerBuilder(context, (date, v) -> callback.doSomething(date)).setDate(start).setRangDate(start, end)
                .isDialog(true).setType(new boolean[]{true, true, true, true, true, false}).build();
        pvTime.show();
        showLog(pvTime.isShowing());
    }

    /**
     * The window runs from this moment tomorrow to this moment the day after; start is also the
     * initial selection. Example: opened at 14:30, the earliest choice is 14:30 tomorrow and the
     * latest is 14:30 the day after.
     */
    public static void selectNext2DayWithMinute(final Context context, final OnSelected callback) {
        Calendar end = Calendar.getInstance();
        end.add(Calendar.DAY_OF_MONTH, 2);
        Calendar start = Calendar.getInstance();
        start.add(Calendar.DAY_OF_MONTH, 1);
        TimePickerView pvTime = new com.bigkoo.pickerview.builder.TimePickerBuilder(context, (date, v) -> callback.doSomething(date)).setDate(start).setRangDate(start, end)
                .isDialog(true).setType(new boolean[]{true, true, true, true, true, false})
                .build();
        pvTime.show();
        showLog(pvTime.isShowing());
    }

    /**
     * The range runs from now to 1 January of next year, with end derived as in
     * selectBeforeAndNextDay; only date columns are shown.
     */
    public static void selectNextDay(final Context context, final OnSelected callback) {
        Calendar end = Calendar.getInstance();
        end.set(Calendar.DAY_OF_YEAR, 1);
        end.add(Calendar.YEAR, 1);
        Calendar start = Calendar.getInstance();
        TimePickerView pvTime = new com.bigkoo.pickerview.builder.TimePickerBuilder(context, (date, v) -> callback.doSomething(date)).setDate(start).setRangDate(start, end)
                .isDialog(true).setType(new boolean[]{true, true, true, false, false, false})
                .build();
        pvTime.show();
        showLog(pvTime.isShowing());
    }

    /**
     * 上传二维码返回结果
     */
    public static void uploadCode(final String str, final String des, String str_state, String masterphone) {
        Common.showLog("uploadCode itemID ");
        // qrcodeBack receives des before str, the reverse of this method's parameter order.
        // success does nothing with the response, so the caller gets no result from this call.
        Retro.get().qrcodeBack(des, str, str_state, masterphone).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ObjectCtrl<String>() {
            @Override
            public void success(String responseStr) {
            }
        });
    }

    public static void closeOrder(final String itemId) {
        // Only passes a message to showLog; no request is made and nothing is changed.
        Common.showLog("closeOrder itemID " + itemId);
    }

    /**
     * 时间转时间戳
     */
    public static long timeToStamp(String s) {
        // A null or empty string returns 0 without parsing.
        if (TextUtils.isEmpty(s)) return 0l;
        // Parses in the default time zone and locale. Input that does not match yyyy-MM-dd
        // HH:mm:ss leaves date as the new Date() made just before, so the result is the current
        // time rather than 0.
        SimpleDateFormat sdr = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = new Date();
        try {
            date = sdr.parse(s);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        long l = date.getTime();
        return l;
    }

    public static String stampToDate(String s) {
        // A null string returns the fixed fallback resource string instead of a date.
        if (s == null) return YXGApp.getIdString(R.string.batch_format_string_6014);
        String res;
        // Only 10- or 13-character strings are read, as seconds and milliseconds respectively. A
        // 10-character value such as 1234567890 is multiplied by 1000 before formatting. A string
        // of the right length that is not all digits makes new Long throw NumberFormatException.
        // Any other length returns the fallback.
        if (s.length() == 10 || s.length() == 13) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            long lt = new Long(s);
            if (s.length() == 10) lt *= 1000;
            Date date = new Date(lt);
            res = simpleDateFormat.format(date);
            return res;
        }
        return YXGApp.getIdString(R.string.batch_format_string_6014);
    }

    /**
     * 将时间戳转为时间
     */
    public static String stampToDate(long s) {
        Common.showLog("录单格式化 " + s);
        // s is taken as milliseconds and formatted as a day in the default time zone.
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(s));
    }

    /**
     * 将秒数转为天数
     */
    public static String stampToDateName(long s) {
        // Integer division drops any remainder: 172800 seconds gives 2天, and 86399 gives 0天.
        return String.valueOf(s / 60 / 60 / 24) + "天";
    }

    //将时间转为时间戳
    public static long dateToStamp(String s) {
        // Null returns 0. Otherwise the result is local midnight of the given yyyy-MM-dd day in
        // milliseconds, and unparseable input also returns 0.
        if (s == null) {
            return 0;
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date date;
        long time = 0;
        try {
            date = simpleDateFormat.parse(s);
            time = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public static int flatRandom(int maxNum) {
        // Returns a value from 0 to maxNum - 1; maxNum must be positive.
        return flatRandom(0, maxNum);
    }

    public static int flatRandom(int min, int max) {
        // nextInt(max - min) yields 0 to max - min - 1, which is then shifted by min, so the
        // result is in [min, max). max must exceed min, or nextInt throws
        // IllegalArgumentException. Example: flatRandom(3, 8) gives 3 to 7. A new Random is
        // created on every call.
        return new Random().nextInt(max - min) + min;
    }

    public static File getNewApkFolder() {
        // PathUtils.getCachePathExternalFirst returns the external cache path when it is available
        // and otherwise the internal one; the apk folder sits below it.
        String apkDir = PathUtils.getCachePathExternalFirst() + "/newapks";
        File folder = new File(apkDir);
        // mkdir creates only the newapks level and its result is not checked, so the File is
        // returned whether or not the folder exists afterwards.
        if (!folder.exists()) folder.mkdir();
        return folder;
    }

    public static String checkEmpty(String str) {
        return checkEmpty(str, "");
    }

    /**
     * Returns def for null or empty str; a string of only spaces is not empty and is returned
     * unchanged.
     */
    public static String checkEmpty(String str, String def) {
        if (!TextUtils.isEmpty(str)) {
            return str;
        } else {
            return def;
        }
    }

    /**
     * Returns the selected itemId only when the spinner is non-null and VISIBLE and its selection
     * is an IdNameItem with a non-empty itemId. Hidden or gone spinners, and selections of other
     * types, all read as an empty string.
     */
    public static String checkEmptyID(Spinner s) {
        if (s == null) {
            return "";
        } else if (s.getVisibility() == View.VISIBLE && s.getSelectedItem() instanceof BaseListAdapter.IdNameItem) {
            if (!TextUtils.isEmpty(((BaseListAdapter.IdNameItem) s.getSelectedItem()).itemId)) {
                return ((BaseListAdapter.IdNameItem) s.getSelectedItem()).itemId;
            } else {
                return "";
            }
        } else {
            return "";
        }
    }

    public static String checkEmpty(Spinner s) {
        // s must be non-null with a non-null IdNameItem selection, because it is cast without
        // checks. An itemName equal to the string resource batch_format_string_6016 returns an
        // empty string, the same as an empty name.
        if (!TextUtils.isEmpty(((BaseListAdapter.IdNameItem) s.getSelectedItem()).itemName)) {
            if (((BaseListAdapter.IdNameItem) s.getSelectedItem()).itemName.equals(YXGApp.getIdString(R.string.batch_format_string_6016))) {
                return "";
            }
            return ((BaseListAdapter.IdNameItem) s.getSelectedItem()).itemName;
        } else {
            return "";
        }
    }

    public static String checkEmptyContent(Spinner s) {
        // Null-safe for the spinner and its selection, but the selection must still be an
        // IdNameItem or the cast throws. getContent is compared against the same resource string
        // as checkEmpty(Spinner).
        if (s != null && s.getSelectedItem() != null
                && !TextUtils.isEmpty(((BaseListAdapter.IdNameItem) s.getSelectedItem()).getContent())) {
            if (((BaseListAdapter.IdNameItem) s.getSelectedItem()).getContent().equals(YXGApp.getIdString(R.string.batch_format_string_6016))) {
                return "";
            }
            return ((BaseListAdapter.IdNameItem) s.getSelectedItem()).getContent();
        } else {
            return "";
        }
    }

    public static String checkEmptyID(AutoCompleteEditText s) {
        // s itself must be non-null; a null selection or an empty itemId both give an empty
        // string.
        if (s.getSelectedItem() == null) {
            return "";
        } else if (!TextUtils.isEmpty(s.getSelectedItem().itemId)) {
            return s.getSelectedItem().itemId;
        } else {
            return "";
        }
    }

    /**
     * Same checks as checkEmptyID(Spinner), but it reads the value through getId() instead of the
     * itemId field.
     */
    public static String checkEmptyGetID(Spinner s) {
        if (s == null) {
            return "";
        } else if (s.getVisibility() == View.VISIBLE && s.getSelectedItem() instanceof BaseListAdapter.IdNameItem) {
            if (!TextUtils.isEmpty(((BaseListAdapter.IdNameItem) s.getSelectedItem()).getId())) {
                return ((BaseListAdapter.IdNameItem) s.getSelectedItem()).getId();
            } else {
                return "";
            }
        } else {
            return "";
        }
    }

    public static String checkEmpty(TextView tv) {
        // tv must be non-null; empty text returns an empty string.
        if (!TextUtils.isEmpty(tv.getText().toString())) {
            return tv.getText().toString();
        } else {
            return "";
        }
    }

    public static String checkEmpty(EditText et) {
        // Guards against getText() returning null, so an EditText with no text yields an empty
        // string.
        if (et.getText() != null && !TextUtils.isEmpty(et.getText().toString())) {
            return et.getText().toString();
        } else {
            return "";
        }
    }

    public static String checkEmptyNumber(EditText et) {
        // Empty input becomes the string 0 instead of an empty string; unlike
        // checkEmpty(EditText), getText() is not null-checked here.
        if (!TextUtils.isEmpty(et.getText().toString())) {
            return et.getText().toString();
        } else {
            return "0";
        }
    }

    /**
     * Joins each element's getId() with commas and then lets removeLast drop the trailing comma:
     * ids 4 and 9 build 4,9, and the result is 4,9. A null or empty list returns an empty string.
     */
    public static String getIdList(List<PartResponse.ElementBean> list) {
        String res = "";
        if (list == null || list.size() == 0) {
            return "";
        }
        for (int i = 0; i < list.size(); i++) {
            res += list.get(i).getId() + ",";
        }
        return removeLast(res);
    }

    /**
     * Same joining as getIdList, but uses getNums(): counts 2 and 5 give 2,5.
     */
    public static String getNumList(List<PartResponse.ElementBean> list) {
        String res = "";
        if (list == null || list.size() == 0) {
            return "";
        }
        for (int i = 0; i < list.size(); i++) {
            res += list.get(i).getNums() + ",";
        }
        return removeLast(res);
    }

    /**
     * Joins the strings with commas; a null element becomes the text null. Example: a and b give
     * a,b.
     */
    public static String getString(List<String> list) {
        String res = "";
        if (list == null || list.size() == 0) {
            return "";
        }
        for (String str: list) {
            res += str + ",";
        }
        return removeLast(res);
    }

    public static boolean isEmpty(List<?> list) {
        return list == null || list.size() == 0;
    }

    public static boolean isEmpty(Map<?,?> map) {
        return map == null || map.size() == 0;
    }

    /**
     * Drops the final character whenever str contains a comma anywhere, which relies on callers
     * having appended a trailing comma. A null or empty string, or one with no comma, returns an
     * empty string. Example: 3,5, becomes 3,5.
     */
    public static String removeLast(String str) {
        if (!TextUtils.isEmpty(str) && str.contains(",")) {
            str = str.substring(0, str.length() - 1);
            return str;
        } else {
            return "";
        }
    }

    /**
     * 格式化为两位小数
     */
    public static String getFloatString(String value) {
        // The string is converted with ExtensionsKt.getFloat, and the float overload then formats
        // the result.
        float data = com.cyvoro.worker.ExtensionsKt.getFloat(value);
        return getFloatString(data);
    }

    public static String getFloatString(float value) {
        // Always prints two decimals with the default locale's separator: 3.14159 gives 3.14, and
        // 2.5 gives 2.50, or 2,50 in locales that use a comma.
        return String.format(Locale.getDefault(), "%.2f", value);
    }

    public static boolean floatEquals(float a, float b) {
        // Uses an absolute tolerance of 0.001, so 1.0004 equals 1.0 but 1.002 does not; the
        // difference is widened to double for the comparison.
        return 0.001 > (Math.abs(a - b));
    }

    public static boolean floatEquals(String a, String b) {
        // The string overloads convert their arguments with ExtensionsKt.getFloat and then apply
        // the same 0.001 tolerance.
        return floatEquals(com.cyvoro.worker.ExtensionsKt.getFloat(a), com.cyvoro.worker.ExtensionsKt.getFloat(b));
    }

    public static boolean floatEquals(String a, float b) {
        return floatEquals(com.cyvoro.worker.ExtensionsKt.getFloat(a), b);
    }

    public static boolean floatEquals(float a, String b) {
        return floatEquals(a, com.cyvoro.worker.ExtensionsKt.getFloat(b));
    }

    //格式化Byte数据
    public static String byte2FitMemorySize(final long byteNum) {
        // Thresholds are powers of 1024 and each unit is printed with three decimals in the
        // default locale. Example: 1536 is below 1048576, so it becomes 1536 / 1024 = 1.500KB.
        // Negative input returns an English message instead of throwing.
        if (byteNum < 0) {
            return "shouldn't be less than zero!";
        } else if (byteNum < 1024) {
            return String.format(Locale.getDefault(), "%.3fB", (double) byteNum);
        } else if (byteNum < 1048576) {
            return String.format(Locale.getDefault(), "%.3fKB", (double) byteNum / 1024);
        } else if (byteNum < 1073741824) {
            return String.format(Locale.getDefault(), "%.3fMB", (double) byteNum / 1048576);
        } else {
            return String.format(Locale.getDefault(), "%.3fGB", (double) byteNum / 1073741824);
        }
    }

    public static void checkImage(String str, final ObjectCtrl<String> callback) {
        FragmentTest.APIService service;
        // A new Retrofit instance and service are built on every call, reusing Retro's OkHttp
        // client; the Gson and RxJava2 adapters let watermarks return an Observable.
        service = new Retrofit.Builder()
                .client(Retro.getOkhttp())
                .baseUrl(Constant.host("http://203.0.113.10") + "/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(FragmentTest.APIService.class);
        try {
            showLog("checkImage path " + str);
            File f = new File(str);
            InputStream inputStream = new FileInputStream(f);
            // For a FileInputStream, available() is the remaining file length, so a single buffer
            // is sized to hold the whole image and the file is read fully into memory.
            byte[] bytes = new byte[inputStream.available()];
            inputStream.read(bytes);
            inputStream.close();
            // The body is always labelled image/png and sent as form field file with the name
            // file.png, whatever the real format of the file is.
            RequestBody requestFile =
                    RequestBody.create(MediaType.parse("image/png"), bytes);

            MultipartBody.Part body =
                    MultipartBody.Part.createFormData("file", "file.png", requestFile);

            // The upload runs on the io scheduler, and callback receives the result on the main
            // thread.
            service.watermarks(body).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(callback);
        } catch (Exception e) {
            // Any exception while opening or reading the file, or while building the request, is
            // only printed; callback then receives nothing at all.
            e.printStackTrace();
        }
    }

    /**
     * Reads a file path from the DATA column of the first row for uri. managedQuery ties the
     * cursor to the activity's lifecycle, so it is not closed here. A null cursor, a missing
     * column or an empty result causes an exception instead of a null return.
     */
    public static String getPath(Uri uri, Activity activity) {
        String[] projection = {MediaStore.Images.Media.DATA};
        Cursor cursor = activity.managedQuery(uri, projection, null, null, null);
        int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        cursor.moveToFirst();
        return cursor.getString(column_index);
    }

    public static boolean isScanResult(KeyEvent event) {
        // Returns false for null, then logs every event it checks.
        if (event == null) return false;
        Log.d("Common", "isScanResult event=" + event);
        // Returns true only for an ENTER key-down event whose device id is -1; key-up events,
        // other keys and other devices all return false.
        return event.getDeviceId() == -1 && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN;
    }

    /**
     * Puts text on the primary clip under the label copy text, replacing the current clip, and
     * then confirms with the shared toast.
     */
    public static void putTextIntoClipboard(Context context, String text) {
        ClipboardManager mClipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData mClipData = ClipData.newPlainText("copy text", text);
        mClipboardManager.setPrimaryClip(mClipData);
        showToast(YXGApp.getIdString(R.string.batch_format_string_5921));
    }

    /**
     * Subscribes to observable on the io scheduler and delivers to callback on the main thread.
     * subscribe(Observer) returns nothing, so cancelling depends on callback itself.
     */
    public static <T> void obj(Observable<BaseResponse<T>> observable, ObjectCtrl<T> callback) {
        observable.subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(callback);

    }
}
