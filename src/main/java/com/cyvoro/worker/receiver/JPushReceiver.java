/*
 * Turns push SDK broadcasts, and clicks on this app's own notification buttons, into local
 * notifications, in-app local broadcasts and activity launches. onReceive runs first on every
 * broadcast: it creates the notification manager and reads the current user into fields that every
 * helper below reads, then picks a route by intent action. Custom messages go through
 * processCustomMessage, which filters by login and target user id and routes by the payload's
 * action or type. sendNotification parses the message body with parseMessage into a model chosen
 * by an index string, then posts a notification. For orders, that notification's expanded view
 * carries accept, refuse and confirm buttons whose PendingIntents come back into this receiver,
 * where handleOnClick turns them into accept or reject calls plus a status refresh broadcast.
 */
package com.cyvoro.worker.receiver;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RemoteViews;

import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.VibrateUtils;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.BaseListAdapter;
import com.cyvoro.worker.callback.SimpleCallbck;
import com.cyvoro.worker.data.SettingsDAO;
import com.cyvoro.worker.manager.MyNotificationManager;
import com.cyvoro.worker.model.CardModel;
import com.cyvoro.worker.model.ClaimModel;
import com.cyvoro.worker.model.JPushModel;
import com.cyvoro.worker.model.MsgModel;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.model.TrackModel;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.network.Constant;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.push.Utils;
import com.cyvoro.worker.ui.JpushNotifyActivity;
import com.cyvoro.worker.ui.MainActivity;
import com.cyvoro.worker.ui.cash.CashPagerFragment;
import com.cyvoro.worker.ui.fragment.NewsDetailFragment;
import com.cyvoro.worker.ui.fragment.OrderDetailFragment;
import com.cyvoro.worker.ui.fragment.WebviewFragment;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.utils.PrefHelper;

import androidx.core.app.NotificationCompat;

import java.util.Locale;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class JPushReceiver extends BroadcastReceiver {
    private static final String TAG = LogUtils.makeLogTag(JPushReceiver.class);
    /**
     * Static id counter shared by every instance and call; each notification posted without an id
     * first increments it, so the first id used is 10087. Being static, it keeps counting only
     * while the process lives.
     */
    private static int sNotifyId = 10086;
    /**
     * These three actions are set on the button PendingIntents built in generateExpandRemoteViews
     * and matched again in onReceive, so the strings must stay identical in both places.
     */
    private static final String ACTION_ACCEPT = "com.cyvoro.worker.accept_order";// 接受
    private static final String ACTION_REFUSE = "com.cyvoro.worker.refuse_order";// 拒绝
    private static final String ACTION_CONFIRM = "com.cyvoro.worker.confirm_order";
    /**
     * Reset at the start of every onReceive before any helper runs; processCustomMessage,
     * sendNotification and the timer all read it without a null check.
     */
    private UserModel user;
    /**
     * Created per broadcast from the receiving context; sendNotification posts through it.
     */
    private MyNotificationManager noti;

    /**
     * Builds the expanded view for order notifications; a null order yields the bare layout with
     * no text and no button wired.
     */
    private RemoteViews generateExpandRemoteViews(Context context, OrderModel orderModel, String title, int notifyId) {
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.notification_expanded);
        if (orderModel == null) return remoteViews;
        
        remoteViews.setTextViewText(R.id.item_title, orderModel.getUsername());
        remoteViews.setTextViewText(R.id.item_phone, orderModel.getMobile());
        remoteViews.setTextViewText(R.id.item_address, orderModel.getAddress());
        remoteViews.setTextViewText(R.id.item_content, orderModel.getRepairname());
        remoteViews.setTextViewText(R.id.pay_cash_tv, orderModel.getPrice());
        
        remoteViews.setViewVisibility(R.id.item_content, TextUtils.isEmpty(orderModel.getRepairname())
                ? View.GONE : View.VISIBLE);
        remoteViews.setViewVisibility(R.id.item_title, TextUtils.isEmpty(orderModel.getUsername())
                ? View.GONE : View.VISIBLE);
        remoteViews.setViewVisibility(R.id.item_address, TextUtils.isEmpty(orderModel.getAddress())
                ? View.GONE : View.VISIBLE);
        // Status picks which views show: 4 shows the payment line and hides the whole action row;
        // 10 shows confirm with its own label; 1 hides confirm; 2 hides refuse and confirm and
        // relabels accept; 9 shows the payment views; any other status keeps the layout's
        // defaults.
        if (orderModel.getStatus() == 4) {
            remoteViews.setViewVisibility(R.id.pay_status_line, View.VISIBLE);
            remoteViews.setViewVisibility(R.id.pay_finished, View.VISIBLE);
            remoteViews.setViewVisibility(R.id.actionli, View.GONE);
        } else {
            remoteViews.setViewVisibility(R.id.pay_status_line, View.GONE);
            if (orderModel.getStatus() == 10) {
                remoteViews.setViewVisibility(R.id.confirm_order, View.VISIBLE);
                remoteViews.setTextViewText(R.id.confirm_order, YXGApp.getIdString(R.string.batch_format_string_6231));
            } else if (orderModel.getStatus() == 1) {
                remoteViews.setViewVisibility(R.id.confirm_order, View.GONE);
            } else if (orderModel.getStatus() == 2) {
                remoteViews.setViewVisibility(R.id.refuse_order, View.GONE);
                remoteViews.setViewVisibility(R.id.confirm_order, View.GONE);
                remoteViews.setTextViewText(R.id.accept_order, YXGApp.getIdString(R.string.batch_format_string_6232));
            } else if (orderModel.getStatus() == 9) {
                remoteViews.setViewVisibility(R.id.pay_finished, View.VISIBLE);
                remoteViews.setViewVisibility(R.id.pay_status_line, View.VISIBLE);
            }
        }
        // A repair time such as "0000-00-00 00:00" counts as unset, so the item_date view keeps
        // whatever text the layout gives it.
        if (!TextUtils.isEmpty(orderModel.getRepairtime()) && !orderModel.getRepairtime().startsWith("0000")) {
            remoteViews.setTextViewText(R.id.item_date, orderModel.getRepairtime());
        }
        // Explicit component, so a click always returns to this receiver's onReceive, which reads
        // back the "order", "ids" and "title" extras under these exact keys.
        Intent intent = new Intent(context, JPushReceiver.class);
        intent.putExtra("order", orderModel);
        intent.putExtra("ids", notifyId);
        intent.putExtra("title", title);
        intent.setAction(ACTION_ACCEPT);
        // All three PendingIntents use the notification id as request code and the same component,
        // and the action tells them apart. Each notification therefore keeps its own order's extras.
        // The first two take a copy, so setting the next action leaves theirs as it was.
        PendingIntent pendingIntent_accept = PendingIntent.getBroadcast(context, notifyId, new Intent(intent), PendingIntent
                .FLAG_UPDATE_CURRENT);

        intent.setAction(ACTION_REFUSE);
        PendingIntent pendingIntent_refuse = PendingIntent.getBroadcast(context, notifyId, new Intent(intent), PendingIntent
                .FLAG_UPDATE_CURRENT);

        intent.setAction(ACTION_CONFIRM);
        PendingIntent pendingIntent_confirm = PendingIntent.getBroadcast(context, notifyId, intent, PendingIntent
                .FLAG_UPDATE_CURRENT);

        // Binding the buttons does not make them visible; the status branches above decide which
        // ones the user can press.
        remoteViews.setOnClickPendingIntent(R.id.accept_order, pendingIntent_accept);
        remoteViews.setOnClickPendingIntent(R.id.refuse_order, pendingIntent_refuse);
        remoteViews.setOnClickPendingIntent(R.id.confirm_order, pendingIntent_confirm);
        return remoteViews;
    }

    /**
     * Builds the collapsed view. The title is set before the null check, so a null item still
     * shows it. Orders show address and phone, messages show title and time (blank when empty),
     * and any other model repeats the push title as the message.
     */
    private RemoteViews generateRemoteViews(Context context, BaseListAdapter.IdNameItem item, String title) {
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.notification);
        remoteViews.setTextViewText(R.id.notify_title_tv, title);
        if (item == null) return remoteViews;

        if (item instanceof OrderModel) {
            OrderModel orderModel = (OrderModel) item;
            remoteViews.setTextViewText(R.id.notify_message_tv, orderModel.getAddress());
            remoteViews.setTextViewText(R.id.notify_phone_tv, orderModel.getMobile());
        } else if (item instanceof MsgModel) {
            MsgModel msgModel = (MsgModel) item;
            remoteViews.setTextViewText(R.id.notify_message_tv, TextUtils.isEmpty(msgModel.title) ? "" : msgModel.title);
            remoteViews.setTextViewText(R.id.notify_phone_tv, !TextUtils.isEmpty(msgModel.getTime()) ? msgModel.getTime() : "");
        } else {
            remoteViews.setTextViewText(R.id.notify_message_tv, TextUtils.isEmpty(title) ? "" : title);
        }
        return remoteViews;
    }

    /**
     * The outcome depends on the order status and on the button pressed: refuse rejects an order in
     * status 1 or 12, and accept takes one in status 1. refreshData runs afterwards in every case,
     * including statuses with no branch.
     */
    private void handleOnClick(final Context context, final OrderModel orderModel, String title, final int notifyId, String action) {
        // 1, we handle accept here..
        if (orderModel == null) {
            return;
        }
        // Final copy of the title that the accept callback passes on to updateNotify.
        final String title1 = title;
        // Used only for refusal: success removes the notification and opens the main screen;
        // failure opens the main screen but leaves the notification in place.
        SimpleCallbck callbck_frush = new SimpleCallbck() {
            @Override
            public void onSuccess(Object _return, String msg, String code) {
                CommonUtils.clearNotification(notifyId);
                HelpUtils.startMainActivity(context, null);
            }

            @Override
            public void onFailure(Object _return, String msg, String code) {
                HelpUtils.startMainActivity(context, null);
            }
        };

        // Status 4 does something only when paytype parses to 2, so paytype must hold a numeric
        // string for Integer.valueOf. It then opens the main screen, removes the notification and
        // sends the order number out as a system-wide broadcast. The button pressed does not
        // matter here.
        if (orderModel.getStatus() == 4) {
            if (Integer.valueOf(orderModel.getPaytype()) == 2) {
                HelpUtils.startMainActivity(context, null);
                CommonUtils.clearNotification(notifyId);
                senndBroadcast(context, orderModel.getOrderno() + "");
            }
        } else if ((orderModel.getStatus() == 12 || orderModel.getStatus() == 1) && ACTION_REFUSE.equals(action)) {
            Utils.rejectOrder(context, orderModel, callbck_frush);
        } else if (orderModel.getStatus() == 1 && ACTION_ACCEPT.equals(action)) {
            // accept call back
            SimpleCallbck callbck = new SimpleCallbck() {
                @Override
                public void onSuccess(Object _return, String msg, String code) {
                    updateNotify(context, orderModel, title1, notifyId);
                }

                @Override
                public void onFailure(Object _return, String msg, String code) {
                    CommonUtils.clearNotification(notifyId);
                    HelpUtils.startMainActivity(context, null);
                }
            };
            Utils.acceptOrder(context, orderModel, callbck);
        } else if (orderModel.getStatus() == 2) {
        }
        refreshData(context, orderModel);
    }

    private void logout(Context context) {
        LogUtils.LOGD(TAG, "receive kickoff message");
        Utils.updateState(context, user, false, null);
        Utils.setBind(context, false);
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("type", "-1");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        context.startActivity(intent);
    }

    /**
     * Maps an index to the model that Gson fills: "4", "5" and "6" give MsgModel; "31" gives
     * OrderModel; "7" gives CardModel; "2" gives TrackModel; any other index, including "1", "30"
     * and "119", gives OrderModel. The parsed item gets the index as itemName.
     */
    private BaseListAdapter.IdNameItem parseMessage(String message, String index) {
        BaseListAdapter.IdNameItem item = new OrderModel();
        // An empty body yields an empty model of the right kind (TrackModel for "2", OrderModel
        // otherwise), without itemName set.
        if (TextUtils.isEmpty(message)) {
            if ("2".equals(index)) {
                item = new TrackModel();
            }
            return item;
        }
        BaseListAdapter.IdNameItem parsed = null;
        try {

            if ("4".equals(index) || "5".equals(index) || "6".equals(index)) {
                parsed = YXGApp.sGson.fromJson(message, MsgModel.class);
            } else if ("31".equals(index)) {
                parsed = YXGApp.sGson.fromJson(message, OrderModel.class);
            } else if ("7".equals(index)) {
                parsed = YXGApp.sGson.fromJson(message, CardModel.class);
            } else {
                parsed = YXGApp.sGson.fromJson(message, "2".equals(index) ? TrackModel.class : OrderModel.class);
            }
            // If fromJson throws, or returns null so that this assignment throws, the catch below
            // swallows the exception and null is returned; callers treat null as nothing to show.
            parsed.itemName = index;
        } catch (Exception e) {
        }
        return parsed;
    }

    private void payNotification(Context context, Bundle bundle) {
        Intent intent = new Intent();
        intent.setAction("pay_notification_ACTION");
        intent.putExtra("receive_pay_notification_data", bundle.getString(JPushInterface.EXTRA_MESSAGE));
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    /**
     * Used only for logging. Two known keys are read with their real types; every other key is
     * read with getString, so a non-string value under another key logs as null.
     */
    private static String printBundle(Bundle bundle) {
        if (null == bundle) {
            return "";
        }

        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            if (key.equals(JPushInterface.EXTRA_NOTIFICATION_ID)) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            } else if (key.equals(JPushInterface.EXTRA_CONNECTION_CHANGE)) {
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else {
                sb.append("\nkey:" + key + ", value:" + bundle.getString(key));
            }
        }
        return sb.toString();
    }

    private void processCustomMessage(Context context, Bundle bundle) {
        String type = null;
        String extra = bundle.getString(JPushInterface.EXTRA_EXTRA);
        String message = bundle.getString(JPushInterface.EXTRA_MESSAGE);

        Common.showLog("notice trace 00");

        LogUtils.LOGD(TAG, "processCustomMessage extras=" + extra);

        JPushModel jPushModel = null;
        // Extras are parsed before the login check below, so a logged-out user still pays for
        // parsing but gets nothing.
        if (!TextUtils.isEmpty(extra)) {
            jPushModel = YXGApp.sGson.fromJson(extra, JPushModel.class);
        }
        // A logged-out user drops every custom message.
        if (!user.isLogin())
            return;
        Common.showLog("notice trace 11 " + jPushModel);
        // A message naming a different user id is dropped; an empty or missing userid lets the
        // message through to whoever is logged in.
        if (jPushModel != null && !TextUtils.isEmpty(jPushModel.userid) && !jPushModel.userid.equals(user.getUserid
                ()))
            return;

        // Without usable extras, or with neither action nor type, the body is treated as an order
        // (index "1").
        if (jPushModel == null) {
            sendNotification(context, bundle, "1");
        } else if (TextUtils.isEmpty(jPushModel.action) && TextUtils.isEmpty(jPushModel.type)) {
            Common.showLog("notice trace 22");
            sendNotification(context, bundle, "1");
        } else {
            // Action is checked first; type is only consulted when action is empty or matches none
            // of the values below. Action "1" only logs, "32" asks HelpUtils to refresh orders,
            // and "4" to "7", "30" and "31" pass the action straight through as the parse index.
            if ("32".equals(jPushModel.action)) {
                HelpUtils.refreshOrder(context, 1);
            } else if ("1".equals(jPushModel.action)) {
                Common.showLog("notice trace 33");
            } else if ("2".equals(jPushModel.action)) {
                Common.showLog("notice trace 44");
                sendNotification(context, bundle, "1");
            } else if ("4".equals(jPushModel.action) || "5".equals(jPushModel.action)
                    || "6".equals(jPushModel.action) || "7".equals(jPushModel.action)) {
                Common.showLog("notice trace 55");
                sendNotification(context, bundle, jPushModel.action);
            } else if ("30".equals(jPushModel.action)) {
                sendNotification(context, bundle, "30");
            } else if ("31".equals(jPushModel.action)) {
                sendNotification(context, bundle, "31");
            } else {
                // Types: "1" refreshes with status 1 and opens the pop-up activity with the order;
                // "2" refreshes with 2 and passes a TrackModel; "3" refreshes with 2, opens the
                // pop-up and also posts a notification; "119" posts a notification parsed as an
                // order. Any other type does nothing.
                type = jPushModel.type;
                if (!TextUtils.isEmpty(type)) {
                    if ("1".equals(type)) {
                        refreshData(context, 1);
                        startNotifyActivity(context, "1", parseMessage(message, type));
                    } else if ("2".equals(type)) {
                        refreshData(context, 2);
                        startNotifyActivity(context, "2", parseMessage(message, type));
                    } else if ("3".equals(type)) {
                        refreshData(context, 2);
                        startNotifyActivity(context, "3", parseMessage(message, type));
                        sendNotification(context, bundle, "1");
                    } else if ("119".equals(type)) {
                        sendNotification(context, bundle, type);
                    }
                }
            }
        }
    }

    /**
     * Local broadcast that listeners for the order status action receive; the status extra is
     * added only when an order is given, so listeners must allow for it missing.
     */
    private void refreshData(Context context, OrderModel orderModel) {
        Intent intent = new Intent();
        intent.setAction("com.android.yixiuge.OrderStatusUpdate");
        intent.putExtra("receive_push_notification_status", 0);
        if (orderModel != null)
            intent.putExtra("receive_order_status_change_data", orderModel.getStatus());
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    /**
     * Same broadcast as above, but with an explicit status in place of one taken from an order.
     */
    private void refreshData(Context context, int status) {
        Intent intent = new Intent();
        intent.setAction("com.android.yixiuge.OrderStatusUpdate");
        intent.putExtra("receive_push_notification_status", 0);
        intent.putExtra("receive_order_status_change_data", status);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    /**
     * Local broadcast for new messages; the model extra is skipped when null, but the action type
     * is always sent.
     */
    private void refreshMsg(Context context, MsgModel msgModel, String type) {
        Intent intent = new Intent();
        intent.setAction("com.cyvoro.worker.new_msg");
        if (msgModel != null)
            intent.putExtra("receive_order_status_change_data", msgModel);
        intent.putExtra("action_type", type);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    /**
     * Entry point from a push bundle: parses the body with the given index and hands the result to
     * the posting overload with id -1, so a fresh id is allocated.
     */
    private void sendNotification(Context context, Bundle bundle, String type) {
        BaseListAdapter.IdNameItem item = parseMessage(bundle.getString(JPushInterface.EXTRA_MESSAGE), type);
        String title = bundle.getString(JPushInterface.EXTRA_TITLE);
        if (item == null) {
            return;
        }
        if (item instanceof OrderModel) {
            OrderModel orderModel = (OrderModel) item;
            // An order is shown only when the logged-in user id equals the order's userid. An
            // empty body parses to an OrderModel with no userid, so it is dropped here, as is
            // everything when the user id is empty.
            if (!TextUtils.isEmpty(user.getUserid()) && user.getUserid().equals(orderModel.userid)) {
                sendNotification(context, orderModel, title, -1, type);
                refreshData(context, orderModel);
            }
        } else {
            // Messages of index "4" and "6" are also broadcast locally with row_id copied from id,
            // so the message list can update. For "6" this broadcast is the only effect, because
            // the posting overload returns early for that index.
            if (("4".equals(type) || "6".equals(type)) && item instanceof MsgModel) {
                MsgModel msgModel = (MsgModel) item;
                msgModel.row_id = msgModel.id;
                refreshMsg(context, msgModel, type);
            } else if ("30".equals(type)) {
                HelpUtils.refreshOrder(context, 1000011);
            } else if ("31".equals(type)) {
            } else if ("7".equals(type)) {
            }
            // Non-order items (messages, cards, tracks) are posted without the user id check
            // above.
            sendNotification(context, item, title, -1, type);
        }
    }

    /**
     * Sent with context.sendBroadcast rather than the local manager, so any registered receiver
     * for this action gets the order number.
     */
    private void senndBroadcast(Context context, String orderno) {
        Intent intent = new Intent();
        intent.setAction("com.cyvoro.worker.confirm_dialog_action");
        intent.putExtra("orderno", orderno);
        context.sendBroadcast(intent);
    }

    /**
     * The model goes under a different extra key for index "2". FLAG_ACTIVITY_NEW_TASK is required
     * because a receiver context is not an activity.
     */
    private void startNotifyActivity(Context context, String index, BaseListAdapter.IdNameItem item) {
        Intent slideIntent = new Intent(context, JpushNotifyActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("2".equals(index) ? "jpush_notify_wuliu_extra" : "jpush_notify_order_extra", item);
        bundle.putString("jpush_notify_type_extra", index);
        slideIntent.putExtras(bundle);
        slideIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(slideIntent);
    }

    /**
     * Runs for four seconds; ticks do nothing. On finish it opens the main screen when
     * MainActivity is not running, the user is still logged in and the "notify_status" preference
     * is 1 (the default). It then stops the ringtone if it is still playing, so a sound played by
     * sendNotification lasts at most about four seconds.
     */
    private void startDownTimer(final Context context, final Notification notification, final int notifyId, final
    Ringtone alarm) {
        CountDownTimer timer = new CountDownTimer(4000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                if (!MainActivity.isRunning && user.isLogin()
                        && PrefHelper.getInstance(YXGApp.sInstance).getInt("notify_status", 1) == 1) {
                    HelpUtils.startMainActivity(context, null);
                }
                if (alarm != null && alarm.isPlaying()) {
                    alarm.stop();
                }
            }
        };
        timer.start();
    }

    /**
     * Passes an existing id so the new notification replaces the one already shown for this order.
     */
    private void updateNotify(final Context context, final OrderModel orderModel, String title, final int notifyId) {
        sendNotification(context, orderModel, title, notifyId, "1");
    }

    /**
     * Builds and posts one notification. An id of -1 allocates the next counter value, e.g. 10086
     * becomes 10087. The channel id, content intent, sound and expanded view all depend on the
     * model type and on index.
     */
    private void sendNotification(Context context, BaseListAdapter.IdNameItem item, String title, int notifyId, String index) {
        if (notifyId == -1) { // 尚未提示，需要提示
            sNotifyId += 1;
            notifyId = sNotifyId;
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context).setSmallIcon(R.drawable.logo_notification)
                .setContentTitle(title).setContentText("").setWhen(System.currentTimeMillis())
                .setContent(generateRemoteViews(context, item, title));

        String fragment = "";

        // 启动页面 动态更新
        boolean isOrderModel = item instanceof OrderModel;
        // The tap target is described by this intent: its action differs for orders and
        // non-orders, and the "fragment" extra names the screen to open. It is wrapped below into
        // an activity PendingIntent.
        Intent broadcastIntent = new Intent(isOrderModel ? "com.cyvoro.worker.refresh_detail_action"
                : "com.cyvoro.worker.refresh_finish_order_action");
        String type;
        if (isOrderModel) {
            broadcastIntent.putExtra("ORDER", item);
            OrderModel orderModel = (OrderModel) item;
            Common.showLog("jpush " + orderModel.getOrderno());
            // Index "30" routes to the claim screen with a claim holding only the order number and
            // mode 2; every other order opens order details.
            if ("30".equals(index)) {
                fragment = "preclaimfragment";

                ClaimModel claimModel = new ClaimModel();
                claimModel.orderno = orderModel.getOrderno();
                broadcastIntent.putExtra("extra_claim", claimModel);
                broadcastIntent.putExtra("mode", 2);
            } else {
                fragment = OrderDetailFragment.class.getName();
            }
            type = "order";
        } else if (item instanceof MsgModel) {
            fragment = NewsDetailFragment.class.getName();
            MsgModel msgModel = (MsgModel) item;
            msgModel.row_id = msgModel.id;
            // Index "5" opens a web view and "4" news details. Index "6" returns before anything
            // is posted.
            if ("4".equals(index)) {
                fragment = NewsDetailFragment.class.getName();
            } else if ("5".equals(index)) {
                fragment = WebviewFragment.class.getName();
            } else if ("6".equals(index)) {
                return;
            }
            // The page address is formatted from the message id and the current user id, and the
            // title resource depends on whether index is "5".
            if (!TextUtils.isEmpty(msgModel.id)) {
                String url = String.format(Locale.getDefault(), Constant.KNOWLEDGE_URL, msgModel.id, user.getUserid());
                broadcastIntent.putExtra("url", url);
                broadcastIntent.putExtra("title", YXGApp.getIdString("5".equals(index)
                        ? R.string.batch_format_string_6225 : R.string.batch_format_string_6226));
            }
            LogUtils.LOGD(TAG, "sendNotification MsgModel=" + item);
            broadcastIntent.putExtra("msg_model", item);
            type = "new_message";
        } else if (item instanceof CardModel) {
            // Cards replace the action with the pay-cash one. The order numbers are split on
            // commas, so "A1,B2" becomes {"A1", "B2"}; an empty orderno posts nothing.
            broadcastIntent.setAction("com.cyvoro.worker.paycash");

            CardModel model = (CardModel) item;

            String ids = model.orderno;
            if (TextUtils.isEmpty(ids))
                return;
            broadcastIntent.putExtra("selected_ids", ids.split(","));
            fragment = CashPagerFragment.class.getName();
            type = "cash";
        } else {
            type = "order";
        }
        broadcastIntent.putExtra("fragment", fragment);

        // The notification id is the request code, so each notification keeps its own extras under
        // FLAG_UPDATE_CURRENT; FLAG_IMMUTABLE stops the intent from being changed after it is
        // handed out.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, notifyId, NotifyReceiver.generateIntent
                (context, broadcastIntent), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        builder.setContentIntent(pendingIntent);
        builder.setPriority(NotificationCompat.PRIORITY_HIGH);
        long[] longs_order = {0, 100, 200, 300};
        builder.setVibrate(longs_order);
        // Default sound for every item; for orders the block below replaces it.
        if (Common.isAima()) {
            builder.setSound(SettingsDAO.getDefaultAlarmRingtoneUri(context));
        } else {
            builder.setSound(Uri.parse("android.resource://" + context.getPackageName() + "/2131820555"));
        }

        builder.setLights(Color.GREEN, 300, 1000);
        builder.setAutoCancel(true);
        Ringtone alarm = null;

        Uri sound = null;
        if (isOrderModel) {
            Common.showLog("sendNotification ");
            OrderModel orderModel = (OrderModel) item;
            LogUtils.LOGD(TAG, "sendNotification orderModel.getStatus()=" + orderModel.getStatus());
            // Orders start with this sound and the chain may override it. Index "31" is tested
            // first, then status 0 or 1 (or 2 for a driver) gets the alarm ringtone on the "order"
            // channel. Status 10, 4 and 21 switch the channel as well. "119" is only reached when
            // none of those statuses matched.
            sound = Uri.parse("android.resource://" + context.getPackageName() + "/2131820556");
            if (("31".equals(index))) {
                sound = Uri.parse("android.resource://" + context.getPackageName() + "/2131820555");
                type = "new_message";
            } else if (orderModel.getStatus() == 0 || orderModel.getStatus() == 1 || (orderModel.isDriver() && orderModel
                    .getStatus() == 2)) {
                sound = SettingsDAO.getDefaultAlarmRingtoneUri(context);
                type = "order";
            } else if (orderModel.getStatus() == 10) {
                sound = Uri.parse("android.resource://" + context.getPackageName() + "/2131820549");
                type = "new_message";
            } else if (orderModel.getStatus() == 4) {
                sound = Uri.parse("android.resource://" + context.getPackageName() + "/2131820551");
                type = "cash";
            } else if (orderModel.getStatus() == 21) {
                sound = Uri.parse("android.resource://" + context.getPackageName() + "/2131820555");
                type = "new_message";
            } else if ("119".equals(index)) {
                sound = Uri.parse("android.resource://" + context.getPackageName() + "/2131820557");
            }

            builder.setSound(sound);
            // Vibration is dropped only when the sound ends up null, which among these branches
            // can only come from the alarm ringtone lookup.
            if (sound == null)
                builder.setVibrate(null);
            builder.setCustomBigContentView(generateExpandRemoteViews(context, orderModel, title, notifyId));

        }


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setStyle(new NotificationCompat.DecoratedCustomViewStyle());
        }
        builder.setCustomContentView(generateRemoteViews(context, item, title));
        // 自定义
        builder.setLights(Color.GREEN, 300, 1000);   //闪光时间，单位毫秒
        // type is "order", "new_message" or "cash" at this point. On Android 8 and later a channel
        // with that id must already exist for the notification to appear.
        builder.setChannelId(type);
        Notification notification = builder.build();
        // Clearing FLAG_INSISTENT keeps the notification sound from repeating until the user
        // responds.
        notification.flags &= ~Notification.FLAG_INSISTENT;
        boolean isAlarm = "order".equals(type);
        // Only "order" channel notifications with a sound also play it directly as a Ringtone.
        // Failures are only printed, and the timer started next stops the ringtone after four
        // seconds.
        if (sound != null && isAlarm) { // 声音单独处理
            try {
                alarm = RingtoneManager.getRingtone(context.getApplicationContext(), sound);
                alarm.play();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The timer starts before notify, so its four seconds begin as the notification is posted.
        startDownTimer(context, notification, notifyId, alarm);
        noti.notify(notifyId, notification);

        // On this device check, an extra three-second vibration follows the notification's own
        // pattern.
        if (Common.isAima()) {
            VibrateUtils.vibrate(3000L);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Both fields are replaced on each broadcast so helpers always see the current user and a
        // manager for this context.
        noti = new MyNotificationManager(context);
        user = Network.getInstance().getUserModel();
        Bundle bundle = intent.getExtras();
        LogUtils.LOGD(TAG, "[MyReceiver] onReceive - " + intent.getAction() + ", extras: " + printBundle(bundle));

        if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())) {
            String regId = bundle.getString(JPushInterface.EXTRA_REGISTRATION_ID);
            LogUtils.LOGD(TAG, "[MyReceiver] 接收Registration Id : " + regId);
            // Binds the newly issued registration id through Utils.
            Utils.setBind(context, regId);
        } else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
            LogUtils.LOGD(TAG, "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString(JPushInterface.EXTRA_EXTRA));
            processCustomMessage(context, bundle);

        } else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {
            LogUtils.LOGD(TAG, "[MyReceiver] 接收到推送下来的通知");
            int notifactionId = bundle.getInt(JPushInterface.EXTRA_NOTIFICATION_ID);
            LogUtils.LOGD(TAG, "[MyReceiver] 接收到推送下来的通知的ID: " + notifactionId);

        } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
            LogUtils.LOGD(TAG, "[MyReceiver] 用户点击打开了通知");
            // Opens the main screen with the push bundle, then reports the open to the push SDK by
            // message id.
            HelpUtils.startMainActivity(context, bundle);
            JPushInterface.reportNotificationOpened(context, bundle.getString(JPushInterface.EXTRA_MSG_ID));
        } else if (JPushInterface.ACTION_RICHPUSH_CALLBACK.equals(intent.getAction())) {
            LogUtils.LOGD(TAG, "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString(JPushInterface.EXTRA_EXTRA));

        } else if (JPushInterface.ACTION_CONNECTION_CHANGE.equals(intent.getAction())) {
            boolean connected = intent.getBooleanExtra(JPushInterface.EXTRA_CONNECTION_CHANGE, false);
            Log.w(TAG, "[MyReceiver]" + intent.getAction() + " connected state change to " + connected);
        } else if (ACTION_ACCEPT.equals(intent.getAction())
                || ACTION_REFUSE.equals(intent.getAction())
                || ACTION_CONFIRM.equals(intent.getAction())) {
            // These extras were put there by generateExpandRemoteViews. A missing id reads as 0,
            // and a missing order reaches handleOnClick as null and is ignored there.
            OrderModel orderModel = (OrderModel) intent.getSerializableExtra("order");
            LogUtils.LOGD(TAG, intent.getAction() + ",orderModel=" + orderModel);
            String title = intent.getStringExtra("title");
            int notifyId = intent.getIntExtra("ids", 0);
            // 确认\拒绝接单
            handleOnClick(context, orderModel, title, notifyId, intent.getAction());
        } else {
            LogUtils.LOGD(TAG, "[MyReceiver] Unhandled intent - " + intent.getAction());
        }
    }
}
