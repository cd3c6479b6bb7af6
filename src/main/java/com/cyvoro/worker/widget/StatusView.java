/*
 * Shows the worker's online or offline state as a text label with a ring icon above it, and keeps
 * that state current from three sources: connectivity broadcasts, a refresh broadcast carrying an
 * online flag, and a timer that queries the server. Attaching to a window installs the click
 * handler, registers the receiver and starts the timer; detaching unregisters the receiver.
 * Network changes, clicks, broadcasts and server replies all end in setStatus, which writes the
 * static offline flag that every instance shares. The static lastTime is stamped when a query
 * starts, so the timer can skip a query that any path made recently.
 */
package com.cyvoro.worker.widget;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.gson.reflect.TypeToken;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.model.MasterStatus;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.service.LocationService;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.LogUtils;

/**
 * 状态view
 */
public class StatusView extends AppCompatTextView {
    private static final String TAG = LogUtils.makeLogTag(StatusView.class);
    private BroadcastReceiver mReceiver;//广播接受者，用于接收网络状态改变时发出的广播
    private NetworkInfo networkInfo;
    private ConnectivityManager connectivityManager;
    /**
     * Static, so every instance shares it; setStatus writes it before the drawable lookup, so it
     * changes even when no icon is applied.
     */
    public static boolean mIsOffline = false; // 是否处理离线状态
    /**
     * Start time in milliseconds of the most recent server query from any instance; at 0 the first
     * timer tick always queries.
     */
    private static long lastTime = 0;
    /**
     * 300000 ms; the timer reposts itself at this period and queries only once half of it (150000
     * ms) has passed since lastTime.
     */
    private static final long INTERVAL = 5 * 60 * 1000; // 每5分钟轮询一次在线状态
    /**
     * While true, clicks are ignored.
     */
    public static boolean mIsRequesting = false; // 是否正在请求接口

    public StatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public StatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StatusView(Context context) {
        super(context);
    }

    public void setStatus(boolean isOffline) {
        mIsOffline = isOffline;
        // Gray ring for offline, green ring for online.
        Drawable drawable = getResources().getDrawable(isOffline ? R.drawable.ring_gray_30 : R.drawable.ring_green_30);
        if (drawable == null) {
            return;
        }
        // 设置图片宽高
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        setCompoundDrawables(null, drawable, null, null);
        setText(isOffline ? YXGApp.getIdString(R.string.batch_format_string_5790):YXGApp.getIdString(R.string.batch_format_string_5791));
        setTextColor(getResources().getColor(isOffline ? R.color.gray_font : R.color.nearby_url_color));
    }

    private void initView(Context context) {
        this.setClickable(true);
    }

    /**
     * Creates the manager lazily on first use; the result is null when there is no active network.
     */
    private NetworkInfo getNetWorkInfo(Context context) {
        if (connectivityManager == null) {
            connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        }
        networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo;
    }

    /**
     * A usable network shows online and restarts the timer, so a server query follows 5 s later
     * and may correct it; no network shows offline without querying.
     */
    private void updateState(Context context) {
        networkInfo = getNetWorkInfo(context);
        if (networkInfo != null && networkInfo.isAvailable()) {
            String name = networkInfo.getTypeName();//得到当前网络类型的类型名
            LogUtils.LOGD(TAG, YXGApp.getIdString(R.string.batch_format_string_5788) + name);
            setStatus(false);
            // 开始循环
            startLoop();
        } else {
            LogUtils.LOGD(TAG, YXGApp.getIdString(R.string.batch_format_string_5789));
            setStatus(true);
        }
    }

    /**
     * 点击状态触发
     *
     * @param context
     */
    private void setClickListen(final Context context) {
        // With no usable network it shows a long toast instead of querying; otherwise it queries
        // at once regardless of lastTime.
        this.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mIsRequesting) {
                    return ;
                }
                LogUtils.LOGD(TAG, "statusview onClick mIsOffline = " + mIsOffline);
                networkInfo = getNetWorkInfo(context);
                if (networkInfo == null || !networkInfo.isAvailable()) {
                    Toast.makeText(context, YXGApp.getIdString(R.string.batch_format_string_5786), Toast.LENGTH_LONG).show();
                } else {
                    getStatus();
                }

            }
        });
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        setClickListen(getContext());
        // A new receiver is created on each attach, so each attach must be paired with the
        // unregister in onDetachedFromWindow.
        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(final Context context, Intent intent) {
                String action = intent.getAction();
                if (ConnectivityManager.CONNECTIVITY_ACTION.equals(action)) {
                    boolean isnoconnectivity = intent.getBooleanExtra(
                            ConnectivityManager.EXTRA_NO_CONNECTIVITY, false);
                    if (isnoconnectivity) {
                        LogUtils.LOGD(TAG, "netWork has lost");
                    }

                    LogUtils.LOGD(TAG, "网络状态已经改变 action=" + action);

                    if (action.equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
                        LogUtils.LOGD(TAG, YXGApp.getIdString(R.string.batch_format_string_6686));
                        // Every connectivity broadcast re-derives the state from the currently
                        // active network.
                        updateState(context);
                    }
                } else if ("com.cyvoro.worker.freshstatus".equals(action)) {
                    // 是否在线
                    boolean isonline = intent.getBooleanExtra("isonline", false);
                    setStatus(! isonline);
                }
            }
        };
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);//添加接收网络状态改变的action
        filter.addAction("com.cyvoro.worker.freshstatus");//添加刷新在线状态的action
        this.getContext().registerReceiver(mReceiver, filter);
        // 开始循环
        startLoop();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The null check and reset keep unregisterReceiver from running twice; a second call would
        // throw IllegalArgumentException.
        if (mReceiver != null) {
            this.getContext().unregisterReceiver(mReceiver);
            mReceiver = null;
        }
    }

    public Runnable runnable = new Runnable() {

        @Override
        public void run() {
            //handler自带方法实现定时器
            long currentTime = System.currentTimeMillis();
            // Example: a click queried 60000 ms ago, which is below 150000, so this tick skips and
            // the next one comes 5 min later. With lastTime at 0 the gap is huge, so it queries.
            long delayTime = currentTime - lastTime;
            // 距上次请求已过半个轮询间隔，请求一次接口
            if (delayTime >= INTERVAL / 2) {
                getStatus();
            }

            // Reposts unconditionally, so the loop keeps running on the view's message queue until
            // removeCallbacks is called.
            postDelayed(this, INTERVAL);
        }
    };


    /**
     * Removing any pending runnable first means repeated calls leave only one scheduled tick.
     */
    public void startLoop() {
        if (runnable != null) {
            removeCallbacks(runnable);
            //开启定时器
            postDelayed(runnable, 5000);
        }
    }


    /**
     * 向服务器查询在线状态
     */
    private void getStatus() {
        // A logged-out user triggers no query and no change of state.
        UserModel userModel = CommonUtils.getUserInfo(this.getContext());
        if (! userModel.isLogin()) {
            return ;
        }

        Network.getInstance().isOnline(userModel, new StringCallback() {
            @Override
            public void onRequestStart() {
                // The stamp is taken when the request starts, not when it finishes, so a slow
                // reply still counts toward the timer's skip rule.
                lastTime = System.currentTimeMillis();
            }

            @Override
            public void onSuccess(String result) {
                LogUtils.LOGD(TAG, "isOnline success:" + result + "<<<<<<<<<<<<<");
                Base baseParseParam = Parse.parse(result, new TypeToken<Base<MasterStatus>>() {
                }.getType());
                // When ret is 0 and the element is null, the display stays as it was.
                if (baseParseParam.getRet() == 0) {
                    if (baseParseParam.getElement() != null) {
                        String status = ((MasterStatus)baseParseParam.getElement()).getStatus();
                        // Only the status "1" counts as online. Any other value, null included,
                        // shows offline and starts LocationService.
                        if (! "1".equals(status)) {
                            setStatus(true);

                            Intent locationIntent = new Intent(getContext(), LocationService.class);
                            getContext().startService(locationIntent);
                        } else {
                            setStatus(false);
                        }
                    }
                } else {
                    // A non-zero ret shows offline.
                    setStatus(true);
                }
            }

            @Override
            public void onFailure(int errCode, String errMsg) {
                LogUtils.LOGE(TAG, "isOnline failed :" + errMsg + "<<<<<<<<<<<<<");
                // Any request failure shows offline.
                setStatus(true);
            }
        });
    }
}
