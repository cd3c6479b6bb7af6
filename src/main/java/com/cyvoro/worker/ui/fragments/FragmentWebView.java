/*
 * Hosts a Tencent X5 WebView inside a swipe-to-refresh layout and loads the url from the arguments
 * or, when that is empty, the training url from the user info. The constructor starts X5
 * initialisation, onCreate restores the arguments and asks for storage and camera permission, and
 * initView wires the optional toolbar, the web settings, long-press image opening and a
 * WebViewClient that sends login, payment, phone, order and close links outside the page. loadUrl
 * appends the current location to add-order pages. Lifecycle callbacks forward pause, resume and
 * destroy to the WebView, and a Channel whose object is "show test page" loads the test url.
 */
package com.cyvoro.worker.ui.fragments;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.perm.PermissionManager;
import com.cyvoro.worker.service.LocationService;
import com.cyvoro.worker.ui.response.Channel;
import com.cyvoro.worker.utils.CameraUtils;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.utils.UtilsKt;
import com.cyvoro.worker.widget.ScrollWebView;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class FragmentWebView extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Assigned in initView; onPause, onResume and onRefresh use it without a null check, so they
     * rely on initView having run first.
     */
    private ScrollWebView mWebView;
    /**
     * Enabled only while the page sits at the top, as driven by the scroll listener set in
     * initView.
     */
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private boolean videoFlag = false;

    /**
     * Start page; an empty value makes initView and the toolbar menu fall back to the user's
     * training url. These defaults are overwritten by newInstance and again by onCreate from the
     * arguments.
     */
    private String url = "";
    private String title = "";
    private boolean showToolBar = false;
    private boolean padding = true;
    private boolean showBottom = false;

    /**
     * Argument keys; onCreate reads the title and flag keys only when ARG_URL is present.
     */
    private static final String ARG_URL = "FragmentWebView.url";
    private static final String ARG_TITLE = "FragmentWebView.title";
    private static final String ARG_SHOW_TOOLBAR = "FragmentWebView.showToolBar";
    private static final String ARG_PADDING = "FragmentWebView.padding";

    /**
     * For a url containing "addorder" and a location fix with latitude above 0.01, the coordinates
     * are appended in query style when the url already has "?", and as path segments otherwise.
     * Example: "/addorder?x=1" becomes "/addorder?x=1&lat=30.5&lng=114.3", while "/addorder"
     * becomes "/addorder/lat/30.5/lng/114.3". A null location or a latitude at or below 0.01
     * leaves the url unchanged.
     */
    private void loadUrl(String targetUrl) {
        targetUrl = Common.checkEmpty(targetUrl);
        if (targetUrl.contains("addorder")) {
            if (LocationService.bdLocation != null
                    && LocationService.bdLocation.getLatitude() > 0.01) {
                String lat = LocationService.bdLocation.getLatitude() + "";
                String lng = LocationService.bdLocation.getLongitude() + "";
                if (targetUrl.contains("?")) {
                    targetUrl += String.format("&lat=%1$s&lng=%2$s", lat, lng);
                } else {
                    targetUrl += String.format("/lat/%1$s/lng/%2$s", lat, lng);
                }
            }
        }
        LogUtils.LOGD(className, "loadUrl finalUrl=" + targetUrl);
        mWebView.loadUrl(targetUrl);
    }

    /**
     * Runs on every construction, including the system's re-creation and both newInstance methods;
     * the callback only logs whether the view init finished successfully.
     */
    public FragmentWebView() {
        QbSdk.initX5Environment(YXGApp.getInstance(), new QbSdk.PreInitCallback() {
            @Override
            public void onViewInitFinished(final boolean arg0) {
                Common.showLog("加载initX5Environment结果 " + arg0);
            }

            @Override
            public void onCoreInitFinished() {

            }
        });
        Common.showLog(className + " initX5Environment 名气播放视频");
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Bundle args = getArguments();
        // Argument values replace whatever newInstance set on the fields, so a fragment recreated
        // from its saved arguments keeps the same url, title and flags.
        if (args != null && args.containsKey(ARG_URL)) {
            url = args.getString(ARG_URL);
            title = args.getString(ARG_TITLE, title);
            showToolBar = args.getBoolean(ARG_SHOW_TOOLBAR, showToolBar);
            padding = args.getBoolean(ARG_PADDING, padding);
        }
        // Asked on each creation; the callback ignores the outcome, so the page loads whether or
        // not the permissions are granted.
        PermissionManager.Companion.from(this)
                .request(Arrays.asList(CameraUtils.STORAGE_AND_CAMERA))
                .rationale(getString(R.string.rationale_storage_camera))
                .checkPermission(
                        b -> null
                );
    }

    /**
     * Left empty because the page itself is loaded from initView, not through the base data calls.
     */
    @Override
    public void getFirstData() {

    }

    @Override
    public void getNextData() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initLayout() {
        mLayoutID = R.layout.fragment_web_view;
    }

    /**
     * Only the url goes into the arguments, so after re-creation the title, toolbar and padding
     * return to their defaults: no toolbar, padding on.
     */
    public static FragmentWebView newInstance(String url) {
        FragmentWebView instance = new FragmentWebView();
        instance.url = url;
        final Bundle args = new Bundle();
        args.putString(ARG_URL, url);
        instance.setArguments(args);
        Common.showLog("FragmentWebView " + url);
        return instance;
    }

    /**
     * All four values are stored in the arguments so onCreate restores them; showBottom is set
     * only on the field.
     */
    public static FragmentWebView newInstance(final String url,
            final String title,
            final boolean showToolBar,
            final boolean padding) {
        FragmentWebView instance = new FragmentWebView();
        instance.url = url;
        instance.title = title;
        instance.showToolBar = showToolBar;
        instance.padding = padding;
        instance.showBottom = false;
        final Bundle args = new Bundle();
        args.putString(ARG_URL, url);
        args.putString(ARG_TITLE, title);
        args.putBoolean(ARG_SHOW_TOOLBAR, showToolBar);
        args.putBoolean(ARG_PADDING, padding);
        instance.setArguments(args);
        Common.showLog("FragmentWebView " + url + ",padding=" + padding);
        return instance;
    }

    /** Sets the page to load and its title before the view is created (for WebviewFragment). */
    protected void setUrl(String url, String title) {
        // onCreate overwrites these from the arguments when ARG_URL is present, so a value set
        // here survives only for a fragment created without that argument.
        this.url = url;
        this.title = title;
    }

    /**
     * Returns null until initView has run.
     */
    public WebView getWebView() {
        return mWebView;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public View initView(final View view) {
        // The layout may lack a toolbar, which is why the toolbar block below checks for null.
        final Toolbar toolbar = view.findViewById(R.id.webview_toolbar);
        mSwipeRefreshLayout = view.findViewById(R.id.id_swiperefreshlayout);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.orange_font, R.color.orange);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setEnabled(true);
        if (showToolBar && toolbar!=null) {
            toolbar.setVisibility(View.VISIBLE);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    // Back arrow steps through page history first and closes the activity only
                    // when no earlier page exists.
                    if (mWebView.canGoBack()) {
                        mWebView.goBack();
                    } else {
                        mActivity.finish();
                    }

                }
            });
            if (!TextUtils.isEmpty(this.title)) {
                toolbar.setTitle(this.title);
            } else {
                toolbar.setTitle(YXGApp.getIdString(R.string.batch_format_string_3055));
            }
            toolbar.inflateMenu(R.menu.webview_option);
            toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(final MenuItem item) {

                    // action_1 closes the activity; action_2 clears the cache and reloads the same
                    // start page initView chose. Returning false leaves the click unconsumed.
                    if (item.getItemId() == R.id.action_1) {
                        mActivity.finish();
                    } else if (item.getItemId() == R.id.action_2) {
                        mWebView.clearCache(true);
                        final String url = CommonUtils.getUserInfo(mContext).getTrainingurl();
                        loadUrl(!TextUtils.isEmpty(FragmentWebView.this.url)? FragmentWebView.this.url:url);
                        Common.showToast("清除缓存成功！");
                    }
                    return false;
                }
            });
        }

        mWebView = view.findViewById(R.id.web_view);
        mWebView.setOnScrollListener(new ScrollWebView.IScrollListener() {
            @Override
            public void onScrollChanged(int y) {
                // y is the page's scroll offset; refresh is allowed only at 0, so a downward swipe
                // inside a scrolled page scrolls it instead of refreshing.
                if (y == 0) {
                    mSwipeRefreshLayout.setEnabled(true);
                } else {
                    mSwipeRefreshLayout.setEnabled(false);
                }
            }
        });
        final LinearLayout ll_parent = view.findViewById(R.id.web_parent);
        if (!Common.isSkyworth()) {
            mWebView.clearCache(true);
        }
        View statusBar = view.findViewById(R.id.status_bar_background);
        View naviBar = view.findViewById(R.id.navi_bar_background);
        mWebView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(final View v) {
                // A long press on an image hands the image url from getExtra to any app that can
                // view it, and only logs when none exists; false is returned in every case so the
                // WebView's own long-press handling still runs.
                com.tencent.smtt.sdk.WebView.HitTestResult result = mWebView.getHitTestResult();
                /**
                 * 如果长安的内容为空，直接return false
                 */
                if (result == null) {
                    return false;
                }
                if (result.getType() == com.tencent.smtt.sdk.WebView.HitTestResult.IMAGE_TYPE) {
                    Uri uri = Uri.parse(result.getExtra());
                    //打开系统的浏览器
                    Intent intent = new Intent(Intent.ACTION_VIEW,uri);
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        LogUtils.LOGD(className, "no activity to view image " + uri);
                    }

                }

                return false;
            }
        });
        /**
         * 需要padding一下.
         * 显示规则，状态栏、网页空间、虚拟导航条.
         */
        if (padding) {
            // Skipped when padding is false, which only the four-argument newInstance can request.
            UtilsKt.initInsets(ll_parent, toolbar, statusBar, naviBar, mWebView);
        }
        mWebView.getSettings().setSupportZoom(true);
        mWebView.getSettings().setBuiltInZoomControls(false);
        mWebView.getSettings().setDisplayZoomControls(true);
        mWebView.getSettings().setBlockNetworkImage(false);
        mWebView.getSettings().setLoadsImagesAutomatically(true);
        mWebView.getSettings().setDefaultTextEncodingName("utf-8");
        mWebView.getSettings().setAppCacheEnabled(false);
        mWebView.getSettings().setUseWideViewPort(true);
        mWebView.getSettings().setLoadWithOverviewMode(true);
        // setMixedContentMode only exists from API 21. Compatibility mode lets passive HTTP content
        // such as images load inside HTTPS pages, while HTTP scripts are blocked.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mWebView.getSettings().setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        mWebView.getSettings().setDefaultTextEncodingName("UTF-8");
        // LOAD_CACHE_ELSE_NETWORK serves a cached copy whenever one exists, so the cache clears in
        // onRefresh and the toolbar menu are what make those reloads fetch fresh content.
        mWebView.getSettings().setCacheMode(android.webkit.WebSettings.LOAD_CACHE_ELSE_NETWORK);
        mWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        mWebView.getSettings().setAllowContentAccess(true);
        mWebView.getSettings().setAllowFileAccess(true);

        // Pages loaded from file URLs may not read other file or cross-origin content, even though
        // file access itself is allowed just above.
        mWebView.getSettings().setAllowFileAccessFromFileURLs(false);
        mWebView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        mWebView.getSettings().setJavaScriptEnabled(true);
        // Under isTaiyy the built-in zoom controls stay off as set earlier; in every other case
        // they are switched back on.
        if (!Common.isTaiyy()) {
            mWebView.getSettings().setBuiltInZoomControls(true);
            mWebView.getSettings().setSupportZoom(true);
        }

        // 启用地理定位
        mWebView.getSettings().setGeolocationEnabled(true);
        // 设置定位的数据库路径
        final String path = (YXGApp.getInstance().getDir("database",
                Context.MODE_PRIVATE)).getPath();
        // Pages' geolocation permissions are kept in the app-private "database" directory.
        mWebView.getSettings().setGeolocationDatabasePath(path);
        // 开启DomStorage缓存
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(final com.tencent.smtt.sdk.WebView view,
                    final String destUrl) {
                // Checks run in order and the first match handles the url, returning true; the
                // isTaiyy cache check is the only one that falls through, and unmatched urls go to
                // the default handling.
                LogUtils.LOGD("FragmentWebView destUrl", destUrl);
                if (destUrl.contains("/index.php/Public/login")) {
                    getActivity().finish();
                    return true;
                }
                /**
                 * 对于微信支付的处理.
                 */
                if (destUrl.startsWith("https://wx.tenpay.com/")) {
                    final Map<String, String> extraHeaders = new HashMap<>();
                    extraHeaders.put("Referer", "https://portal.example");
                    // Loading it here with the extra Referer header and returning true stops the
                    // WebView from loading the same page without that header.
                    view.loadUrl(destUrl, extraHeaders);
                    return true;
                }
                //解决微信支付跳转
                if (destUrl.startsWith("weixin://wap/pay?")
                        || destUrl.startsWith("http://weixin/wap/pay")) {
                    final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(destUrl));
                    startActivity(intent);
                    return true;
                }
                if (Common.isTaiyy()) {
                    if (destUrl.contains("portal.example/train.php/Course/task")) {
                        mWebView.clearCache(true);
                    }
                }
                /**
                 * 适合于tel跳转.
                 */
                if (destUrl.trim().startsWith("tel:")) {
                    final Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(destUrl));
                    view.getContext().startActivity(intent);
                    return true;
                }

                /**
                 * 以下逻辑属于应用内跳转
                 */
                if (destUrl.contains("/appwap/my/order/")) {
                    // Posts two Channel events on EventBus, one addressed to each receiver name,
                    // then closes the activity instead of showing the order page.
                    final Channel channel = new Channel();
                    channel.setReceiver("FragmentSaleList");
                    EventBus.getDefault().post(channel);

                    final Channel channel2 = new Channel();
                    channel2.setReceiver("FragmentCaigou");
                    EventBus.getDefault().post(channel2);
                    mActivity.finish();
                    return true;
                }

                // Only an exact match closes the screen; any variant falls through to the later
                // checks.
                if ("bjmaster://close_webview".equals(destUrl)) {
                    requireActivity().finish();
                    return true;
                }

                /**
                 * 用户点击了支付宝，我们这边跳转到支付宝
                 */
                if (destUrl.startsWith("alipays:")
                        || destUrl.startsWith("alipay")) {
                    // When no app handles the scheme, startActivity throws and a dialog offers the
                    // download page in a browser; true is returned either way so the WebView never
                    // tries to load the scheme itself.
                    try {
                        getContext().startActivity(new Intent("android.intent.action.VIEW",
                                Uri.parse(destUrl)));
                    } catch (Exception e) {
                        new AlertDialog.Builder(getContext())
                                .setMessage("未检测到支付宝客户端，请安装后重试。")
                                .setPositiveButton(YXGApp.getIdString(R.string.batch_format_string_3057),
                                        new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(final DialogInterface dialog,
                                            final int which) {
                                        final Uri uri = Uri.parse("https://d.alipay.com");
                                        mContext.startActivity(new Intent(Intent.ACTION_VIEW,
                                                uri));
                                    }
                                }).setNegativeButton(YXGApp.getIdString(R.string.batch_format_string_3058), null).show();
                    }
                    return true;
                }

                return super.shouldOverrideUrlLoading(view, destUrl);
            }
        });

        mWebView.setWebChromeClient(new WebChromeClient());
        // This local url shadows the field; the field wins when it is non-empty.
        final String url = CommonUtils.getUserInfo(mContext).getTrainingurl();
        loadUrl(!TextUtils.isEmpty(FragmentWebView.this.url)? FragmentWebView.this.url:url);
        return view;
    }

    @Override
    public void onDestroy() {

        // The null check covers a fragment destroyed before initView ran.
        if (mWebView != null) {
            mWebView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onMessage(final Channel channel) {
        super.onMessage(channel);
        // Any other Channel is only passed to the base.
        if ("show test page".equals(channel.getObject())) {
            loadUrl(mUserModel.traintexturl);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        mWebView.onPause();
        mWebView.getSettings().setLightTouchEnabled(false);
    }

    @Override
    public void onRefresh() {
        // The cache is cleared first so LOAD_CACHE_ELSE_NETWORK does not serve the same copy; the
        // spinner stops at once rather than when the page finishes loading.
        mWebView.clearCache(true);
        mWebView.reload();
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onResume() {
        super.onResume();
        mWebView.onResume();
        // JavaScript is switched on again each time the fragment resumes.
        mWebView.getSettings().setJavaScriptEnabled(true);
    }

    @Override
    public boolean eventBusEnable() {
        return true;
    }
}
