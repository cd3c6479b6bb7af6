/*
 * Shows a product page in a Tencent X5 WebView inside a fragment, with a bottom bar for adding to
 * cart or buying now, a cart-count badge, pull-to-refresh and interception of special URLs.
 * newInstance packs the page address, sale bean and order into arguments, initBundle reads them
 * back, and initView wires the views, configures the WebView and loads the page. On Skyworth
 * builds the load instead waits for onCreate's camera and storage permission request, and then
 * runs 500 ms later. The cart lives in an activity-scoped SaleViewModel: showDialog adds items to
 * it and the observed cart list refreshes the badge.
 */
package com.cyvoro.worker.ui.fragments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.perm.PermissionManager;
import com.cyvoro.worker.ui.dialogs.BottomGreeSaleDialog;
import com.cyvoro.worker.ui.fragment.newsale.SaleBean;
import com.cyvoro.worker.ui.response.Channel;
import com.cyvoro.worker.utils.CameraUtils;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.utils.UtilsKt;
import com.cyvoro.worker.viewmodel.SaleViewModel;
import com.cyvoro.worker.widget.ScrollWebView;
import com.zs.base_library.navigation.NavHostFragment;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class FragmentWebViewCart extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {
    private static final String TAG = FragmentWebViewCart.class.getSimpleName();
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private ScrollWebView mWebView;
    private boolean videoFlag = false;
    private TextView countTv;
    /**
     * Page address from the arguments; when empty, the user's training URL from CommonUtils is
     * loaded instead.
     */
    private String url = "";
    /**
     * Toolbar title; an empty value falls back to a fixed default title.
     */
    private String title = "";
    /**
     * Product handed to the bottom purchase dialog.
     */
    private SaleBean saleBean;
    private SaleViewModel viewModel;
    /**
     * Order forwarded to the cart screen under the "ORDER" key.
     */
    private OrderModel order;
    private boolean showBottom = true;

    {
        // Instance initializer, run on every construction before the constructor body; it starts
        // X5 initialization, and the callback only logs whether the view core loaded.
        QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {

            @Override
            public void onViewInitFinished(boolean b) {
                Common.showLog("加载initX5Environment结果 " + b);
            }

            @Override
            public void onCoreInitFinished() {

            }
        };
        // Given the application instance rather than the fragment's context.
        QbSdk.initX5Environment(YXGApp.getInstance(), cb);
        Common.showLog(className + " initX5Environment 名气播放视频");

    }

    /**
     * Fragments need a public no-argument constructor so the framework can re-create them;
     * arguments go through newInstance instead.
     */
    public FragmentWebViewCart() {

    }

    /**
     * Pops the navigation stack; if findNavController throws, for example when the fragment is not
     * hosted by a NavHost, the whole activity is finished instead.
     */
    private void goback() {
        try {
            NavHostFragment.findNavController(this).navigateUp();
        } catch (Exception e) {
            e.printStackTrace();
            getActivity().finish();
        }
    }

    /**
     * Argument keys written here must match the ones initBundle reads.
     */
    public static FragmentWebViewCart newInstance(String url, String handle, SaleBean saleBean, OrderModel order) {
        FragmentWebViewCart fragment = new FragmentWebViewCart();
        Bundle args = new Bundle();
        args.putString("url", url);
        args.putString("title", url);
        args.putSerializable("salebean", saleBean);
        args.putSerializable("ORDER", order);
        fragment.setArguments(args);
        Common.showLog("FragmentWebViewCart " + url);
        return fragment;
    }

    @Override
    public boolean eventBusEnable() {
        return true;
    }


    @Override
    public void initBundle(Bundle argsDatas) {
        url = argsDatas.getString("url");
        title = argsDatas.getString("title");
        saleBean = (SaleBean) argsDatas.getSerializable("salebean");
        order = (OrderModel) argsDatas.getSerializable("ORDER");
        LogUtils.LOGD(TAG, "FragmentWebViewCart onCreate url=" + url);
        LogUtils.LOGD(TAG, "FragmentWebViewCart saleBean =" + saleBean);

    }

    /**
     * The badge count comes from viewModel.getCartCount(), not the list argument; a count of 3
     * shows "3", while 0 hides the badge. The null check covers calls made before countTv is
     * bound.
     */
    private void initCount(List<SaleBean> cartList) {
        int count = viewModel.getCartCount();
        if (countTv != null) {
            countTv.setText(count + "");
            countTv.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void initLayout() {
        // Layout id the base class uses to inflate the root view.
        mLayoutID = R.layout.fragment_web_view;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public View initView(View rootView) {
        // Scoped to the activity, so the cart is shared with the cart screen and any other
        // fragment in the same activity.
        viewModel = new ViewModelProvider(requireActivity()).get(SaleViewModel.class);
        countTv = rootView.findViewById(R.id.now_count);
        View botteom_ll = rootView.findViewById(R.id.bottom_ll);
        botteom_ll.setVisibility(View.VISIBLE);
        rootView.findViewById(R.id.cart_iv).setOnClickListener(this);
        countTv.setOnClickListener(this);
        Button addBtn = (Button) rootView.findViewById(R.id.add_cart);
        // State-dependent background built from two gradient drawables, one per color.
        addBtn.setBackground(UtilsKt.getSelector(UtilsKt.getDrawable(GradientDrawable.LINEAR_GRADIENT, R.color.cart_pink_bg, 0, 0, 0f), UtilsKt.getDrawable(GradientDrawable.LINEAR_GRADIENT, R.color.color_accent, 0, 0, 0f)));
        int textColor = (int) UtilsKt.getResColor(R.color.white);
        // Four-color state list; the disabled state uses the disabled black-text color.
        addBtn.setTextColor(UtilsKt.createColorStateList((int) UtilsKt.getResColor(R.color.cart_txt), textColor, textColor, (int) UtilsKt.getResColor(R.color.black_text_disabled)));
        // Mode 1 opens the dialog for adding to the cart.
        addBtn.setOnClickListener((View view) -> {
            showDialog(1);
        });
        Button buyNowBtn = (Button) rootView.findViewById(R.id.buy_now);
        buyNowBtn.setBackground(UtilsKt.getSelector(UtilsKt.getDrawable(GradientDrawable.LINEAR_GRADIENT, R.color.cart_red, 0, 0, 0f), UtilsKt.getDrawable(GradientDrawable.LINEAR_GRADIENT, R.color.color_accent, 0, 0, 0f)));
        // Mode 0 opens the dialog for buying now.
        buyNowBtn.setOnClickListener((View view) -> {
            showDialog(0);
        });
        LogUtils.LOGD(TAG, "viewModel=" + viewModel.toString());
        Toolbar toolbar = rootView.findViewById(R.id.webview_toolbar);
        mSwipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.id_swiperefreshlayout);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.orange_font,
                R.color.orange);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // The user must pull 390 px before a refresh fires.
        mSwipeRefreshLayout.setDistanceToTriggerSync(390);
        mSwipeRefreshLayout.setEnabled(true);
        // Back steps through the WebView history first and leaves the screen only when no history
        // is left.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mWebView.canGoBack()) {
                    mWebView.goBack();
                } else {
                    goback();
                }
            }
        });
        if (!TextUtils.isEmpty(title)) {
            toolbar.setTitle(title);
        } else {
            toolbar.setTitle("商品详情");
        }

        toolbar.inflateMenu(R.menu.webview_option);
        // action_1 leaves the screen; action_2 empties the cache and reloads the same address
        // initView chose. Returning false does not mark the click as consumed.
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                if (item.getItemId() == R.id.action_1) {
                    goback();
                } else if (item.getItemId() == R.id.action_2) {
                    mWebView.clearCache(true);
                    String url = CommonUtils.getUserInfo(mContext).getTrainingurl();
                    mWebView.loadUrl(TextUtils.isEmpty(FragmentWebViewCart.this.url) ? url : FragmentWebViewCart.this.url);
                    Common.showToast("清除缓存成功！");
                }
                return false;
            }
        });

        mWebView = (ScrollWebView) rootView.findViewById(R.id.web_view);
        // Pull-to-refresh is enabled only while the page is scrolled to the top (l == 0), so
        // pulling down mid-page scrolls the content instead of refreshing.
        mWebView.setOnScrollListener(new ScrollWebView.IScrollListener() {
            @Override
            public void onScrollChanged(int l) {
                if (l == 0) {
                    mSwipeRefreshLayout.setEnabled(true);
                } else {
                    mSwipeRefreshLayout.setEnabled(false);
                }
            }
        });
        LinearLayout weblayout = (LinearLayout) rootView.findViewById(R.id.web_parent);
        // On Skyworth builds the cache is kept here, and the page load is also deferred to
        // onCreate.
        if (!Common.isSkyworth()) {
            mWebView.clearCache(true);
        }
        View bar = rootView.findViewById(R.id.status_bar_background);
        View bar2 = rootView.findViewById(R.id.navi_bar_background);
        // Long-pressing an image opens its URL with whatever app handles ACTION_VIEW; returning
        // false lets the default long-press handling continue.
        mWebView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                final WebView.HitTestResult htr = mWebView.getHitTestResult();//获取所点击的内容
                if (htr == null) {
                    return false;
                }
                if (htr.getType() == WebView.HitTestResult.IMAGE_TYPE) {
                    Uri uri = Uri.parse(htr.getExtra());
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                }

                return false;
            }
        });
        mWebView.getSettings().setSupportZoom(true);             //支持缩放
        mWebView.getSettings().setBuiltInZoomControls(false);    //设置内置的缩放控件。若为false，则该WebView不可缩放
        mWebView.getSettings().setDisplayZoomControls(true);
        mWebView.getSettings().setBlockNetworkImage(false);
        mWebView.getSettings().setLoadsImagesAutomatically(true); //支持自动加载图片
        mWebView.getSettings().setDefaultTextEncodingName("utf-8");//设置编码格式
        // App cache is off, so the cache mode below applies only to the regular HTTP cache.
        mWebView.getSettings().setAppCacheEnabled(false);
        mWebView.getSettings().setUseWideViewPort(true);
        mWebView.getSettings().setLoadWithOverviewMode(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Compatibility mode lets passive HTTP content such as images load inside HTTPS pages,
            // while HTTP scripts are blocked.
            mWebView.getSettings().setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        mWebView.getSettings().setDefaultTextEncodingName("UTF-8");
        // Cached copies are used even when stale, which is why refresh and the menu action clear
        // the cache before loading.
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        // 设置 缓存模式
        mWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        mWebView.getSettings().setAllowContentAccess(true);
        mWebView.getSettings().setAllowFileAccess(true);
        // Pages loaded from file URLs may not read other files or content from other origins.
        mWebView.getSettings().setAllowFileAccessFromFileURLs(false);
        mWebView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        mWebView.getSettings().setJavaScriptEnabled(true);
        // Overrides the earlier false setting and turns built-in zoom controls back on for every
        // build except Taiyy.
        if (!Common.isTaiyy()) {
            mWebView.getSettings().setBuiltInZoomControls(true);     //设置内置的缩放控件。若为false，则该WebView不可缩放
            mWebView.getSettings().setSupportZoom(true);
        }

        mWebView.getSettings().setGeolocationEnabled(true);
        // The geolocation database lives in an app-private "database" directory.
        final String dir = YXGApp.getInstance().getDir("database", Context.MODE_PRIVATE).getPath();
        // Geolocation permissions persist in that private directory.
        mWebView.getSettings().setGeolocationDatabasePath(dir);
        mWebView.getSettings().setDomStorageEnabled(true);
        // Returning true from shouldOverrideUrlLoading means the app handled the URL and the
        // WebView will not load it itself.
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                LogUtils.LOGD("FragmentWebView destUrl", url);
                // Reaching the login path ends this screen by finishing the activity.
                if (url.contains("/index.php/Public/login")) {
                    getActivity().finish();
                    return true;
                } else if (url.startsWith("https://wx.tenpay.com/")) {
                    // WeChat Pay pages are loaded with a Referer header
                    Map<String, String> extraHeaders = new HashMap<>();
                    extraHeaders.put("Referer", "https://portal.example");
                    // Returning true below cancels the original load, which lacked this header.
                    view.loadUrl(url, extraHeaders);
                    return true;
                } else if (url.startsWith("weixin://wap/pay?") || url.startsWith("http://weixin/wap/pay")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                    return true;
                } else {
                    if (Common.isTaiyy()) {
                        // On Taiyy builds, opening a course task page clears the cache so the page
                        // is not served stale.
                        if (url.contains("portal.example/train.php/Course/task")) {
                            mWebView.clearCache(true);
                        }
                    }


                    // tel: links open the dialer and the WebView does not load them.
                    if (url.trim().startsWith("tel:")) {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        view.getContext().startActivity(intent);
                        return true;
                    }
                    // An order-page URL is never shown here: the app notifies the FragmentSaleList
                    // and FragmentCaigou receivers over EventBus and then finishes the activity.
                    if (url.contains("/appwap/my/order/")) {
                        Channel channel2 = new Channel();
                        channel2.setReceiver("FragmentSaleList");
                        EventBus.getDefault().post(channel2);
                        Channel channel3 = new Channel();
                        channel3.setReceiver("FragmentCaigou");
                        EventBus.getDefault().post(channel3);
                        mActivity.finish();
                        return true;
                    }
                    // Custom scheme the page uses to close the screen.
                    if ("bjmaster://close_webview".equals(url)) {
                        requireActivity().finish();
                        return true;
                    }

                    // Alipay schemes go to the Alipay app; if startActivity throws, for example
                    // when no app handles the scheme, a dialog offers the Alipay download page.
                    if (url.startsWith("alipays:") || url.startsWith("alipay")) {
                        try {
                            getContext().startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                        } catch (Exception e) {
                            new AlertDialog.Builder(getContext())
                                    .setMessage("未检测到支付宝客户端，请安装后重试。")
                                    .setPositiveButton(YXGApp.getIdString(R.string.batch_format_string_3057), new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            Uri alipayUrl = Uri.parse("https://d.alipay.com");
                                            mContext.startActivity(new Intent("android.intent.action.VIEW", alipayUrl));
                                        }
                                    }).setNegativeButton(YXGApp.getIdString(R.string.batch_format_string_3058), null).show();
                        }
                        return true;
                    }
                }
                // Any other URL gets the default handling, so the WebView loads it normally.
                return super.shouldOverrideUrlLoading(view, url);
            }

        });
        // A plain chrome client is set so dialogs and progress get default handling.
        mWebView.setWebChromeClient(new WebChromeClient());
        if (!Common.isSkyworth()) {
            String url = CommonUtils.getUserInfo(mContext).getTrainingurl();
            mWebView.loadUrl(TextUtils.isEmpty(FragmentWebViewCart.this.url) ? url : FragmentWebViewCart.this.url);
        }
        // Observing with the fragment's lifecycle keeps the badge in step with cart changes.
        viewModel.getCartList().observe(this, cartList -> initCount(cartList));
        // Fills the badge immediately with the current value instead of waiting for the next
        // change.
        initCount(viewModel.getCartList().getValue());
        return rootView;
    }

    public WebView getWebView() {
        return mWebView;
    }

    @Override
    public void initData() {

    }

    @Override
    public void getFirstData() {

    }

    @Override
    public void getNextData() {

    }

    @Override
    public void onMessage(Channel channel) {
        super.onMessage(channel);
        if ("show test page".equals(channel.getObject())) {
            // Triggered when a Channel's object equals the literal "show test page"; loads the
            // user's test page URL.
            mWebView.loadUrl(mUserModel.traintexturl);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the WebView's own processing along with the fragment.
        mWebView.onPause();
        mWebView.getSettings().setLightTouchEnabled(false);
    }

    @Override
    public void onRefresh() {
        // Clears the cache first because the cache-first mode would otherwise reload the stale
        // copy.
        mWebView.clearCache(true);
        mWebView.reload();
        // The spinner stops right away; it does not wait for the page to finish loading.
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        mWebView.onResume();
        // JavaScript is turned on again each time the fragment resumes.
        mWebView.getSettings().setJavaScriptEnabled(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Only Skyworth builds request permissions; other builds already loaded the page in
        // initView.
        if (!Common.isSkyworth()) return;

        // On grant, the page loads 500 ms later on the calling thread's looper, reading mWebView
        // as set by initView. On denial, a toast is shown and the activity finishes.
        PermissionManager.Companion.from(this).request(Arrays.asList(CameraUtils.STORAGE_AND_CAMERA))
                .rationale(getString(R.string.rationale_storage_camera))
                .checkPermission(granted -> {
                    // 当确保拥有所用权限时，再开始执行业务逻辑。
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (granted) {
                                String url = CommonUtils.getUserInfo(mContext).getTrainingurl();
                                mWebView.loadUrl(TextUtils.isEmpty(FragmentWebViewCart.this.url) ? url : FragmentWebViewCart.this.url);
                            } else {
                                Common.showToast(YXGApp.getIdString(R.string.batch_format_string_3059));
                                mActivity.finish();
                            }
                        }
                    }, 500);

                    // The callback is a Kotlin function, so it must return null to satisfy its
                    // Unit return.
                    return null;
                });
    }

    @Override
    public void onDestroy() {
        // The WebView is destroyed before super.onDestroy; the null check covers a fragment whose
        // view was never created.
        if (mWebView != null) {
            mWebView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The cart icon and the count badge both lead to the cart.
        if (id == R.id.cart_iv || id == R.id.now_count) {
            moveToCart();
        }
    }

    private void moveToCart() {
        try {
            Bundle bundle = new Bundle();
            bundle.putSerializable("ORDER", order);
            // The order travels to the cart screen in the bundle; if navigation throws, the
            // activity is finished.
            NavHostFragment.findNavController(this).navigate(R.id.action_to_cart, bundle);
        } catch (Exception e) {
            e.printStackTrace();
            requireActivity().finish();
        }
    }

    /**
     * The mode passed to the dialog selects how it is presented; after a selection, the callback's
     * type decides whether to continue to the cart.
     */
    private void showDialog(int mode) {
        BottomGreeSaleDialog bottomDialog = new BottomGreeSaleDialog(mActivity, saleBean, mode);
        bottomDialog.setOnSelected((saleBean, type) -> {
            // The callback's own saleBean parameter shadows the field. A new cart entry is built
            // from it and its chosen count, and adding it to the view model updates the observed
            // list and therefore the badge.
            SaleBean cartBean = new SaleBean(saleBean, saleBean.getCount(), true);
            viewModel.addSaleBean(cartBean);
            // Type 0 (buy now) goes straight to the cart after adding the item.
            if (type == 0) {
                moveToCart();
            }
        });
        // Called only after the selection callback is attached.
        bottomDialog.initView();
    }
}
