/*
 * Receives JPush callbacks, drops custom messages not meant for the logged-in account, and turns
 * the rest into local broadcasts, activity launches and custom-layout notifications. onMessage
 * stores a notification manager and the current user in instance fields, then posts
 * processCustomMessage to the main thread. processCustomMessage routes on the action and type in
 * the message's extra JSON to sendNotification, refreshData or startNotifyActivity.
 * sendNotification parses the body into an order, message, card or track model, builds a collapsed
 * layout and, for orders, an expanded one with action buttons, then picks a channel and sound and
 * posts the notification. A four-second timer started with each notification may bring
 * MainActivity forward and stops any ringtone that was played.
 */
package com.cyvoro.worker.receiver;

import static com.cyvoro.worker.utils.LogUtils.LOGD;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RemoteViews;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.BaseListAdapter.IdNameItem;
import com.cyvoro.worker.callback.SimpleCallbck;
import com.cyvoro.worker.data.SettingsDAO;
import com.cyvoro.worker.helper.TagAliasOperatorHelper;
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

import java.lang.reflect.Type;
import java.util.Locale;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class MyJPushMessageReceiver extends JPushMessageReceiver {

    /**
     * These actions are set on the button intents sent to JPushReceiver; the action is the only
     * part that tells the three PendingIntents of one notification apart.
     */
    private static final String ACTION_ACCEPT = "com.cyvoro.worker.accept_order";
    private static final String ACTION_REFUSE = "com.cyvoro.worker.refuse_order";
    private static final String ACTION_CONFIRM = "com.cyvoro.worker.confirm_order";
    private static final String TAG = LogUtils.makeLogTag(MyJPushMessageReceiver.class);
    /**
     * Static counter for notification ids; sendNotification pre-increments it when given -1, so
     * the first generated id is 10089, and the count carries on across receiver instances in the
     * same process.
     */
    private static int sNotifyId = 10088;
    /**
     * Assigned only in onMessage, and sendNotification calls noti.notify, so posting depends on
     * onMessage having run first on this instance.
     */
    private MyNotificationManager noti;
    /**
     * Main-thread handler; processCustomMessage runs through it, so the whole notification path,
     * including the CountDownTimer created in startDownTimer, runs on the main thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Snapshot of the user taken in onMessage; it is read later by processCustomMessage,
     * sendNotification and the timer's onFinish.
     */
    private UserModel user;

    /**
     * Builds the expanded order layout. A null order yields the bare layout. ids is the
     * notification id; it is put into the button intents so the receiving side can refer to this
     * notification.
     */
    private RemoteViews generateExpandRemoteViews(Context context, OrderModel orderModel, String title, int ids) {
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.notification_expanded);
        if (orderModel == null) {
            return remoteViews;
        }
        remoteViews.setTextViewText(R.id.item_title, orderModel.getUsername());
        remoteViews.setTextViewText(R.id.item_phone, orderModel.getMobile());
        remoteViews.setTextViewText(R.id.item_address, orderModel.getAddress());
        remoteViews.setTextViewText(R.id.item_content, orderModel.getRepairname());
        remoteViews.setTextViewText(R.id.pay_cash_tv, orderModel.getPrice());

        // Rows with empty text are hidden so the layout closes up around them instead of showing
        // blank lines.
        remoteViews.setViewVisibility(R.id.item_content, TextUtils.isEmpty(orderModel.getRepairname()) ? View.GONE : View.VISIBLE);
        remoteViews.setViewVisibility(R.id.item_title, TextUtils.isEmpty(orderModel.getUsername()) ? View.GONE : View.VISIBLE);
        remoteViews.setViewVisibility(R.id.item_address, TextUtils.isEmpty(orderModel.getAddress()) ? View.GONE : View.VISIBLE);

        // Status 4 shows the payment-finished row and hides the whole action row, so no buttons
        // appear. Every other status first hides the payment line. Status 9 then shows it again,
        // so the GONE at the start of the else branch must come before that.
        if (orderModel.getStatus() == 4) {
            remoteViews.setViewVisibility(R.id.pay_status_line, View.VISIBLE);
            remoteViews.setViewVisibility(R.id.pay_finished, View.VISIBLE);
            remoteViews.setViewVisibility(R.id.actionli, View.GONE);
        } else {
            remoteViews.setViewVisibility(R.id.pay_status_line, View.GONE);

            // Status 10 shows the confirm button with its label. Status 1 hides confirm, leaving
            // accept and refuse. Status 2 hides confirm and refuse and relabels accept. Any other
            // status keeps the layout's default buttons.
            if (orderModel.getStatus() == 10) {
                remoteViews.setViewVisibility(R.id.confirm_order, View.VISIBLE);
                remoteViews.setTextViewText(R.id.confirm_order, YXGApp.getInstance().getString(R.string.batch_format_string_6231));

            } else if (orderModel.getStatus() == 1) {
                remoteViews.setViewVisibility(R.id.confirm_order, View.GONE);

            } else if (orderModel.getStatus() == 2) {
                remoteViews.setViewVisibility(R.id.confirm_order, View.GONE);
                remoteViews.setViewVisibility(R.id.refuse_order, View.GONE);
                remoteViews.setTextViewText(R.id.accept_order, YXGApp.getInstance().getString(R.string.batch_format_string_6232));

            } else if (orderModel.getStatus() == 9) {
                remoteViews.setViewVisibility(R.id.pay_finished, View.VISIBLE);
                remoteViews.setViewVisibility(R.id.pay_status_line, View.VISIBLE);
            }
        }
        // A repair time that is empty or starts with "0000", such as "0000-00-00 00:00", is
        // treated as unset and the layout's default date text stays.
        if (!TextUtils.isEmpty(orderModel.getRepairtime()) && !orderModel.getRepairtime().startsWith("0000")) {
            remoteViews.setTextViewText(R.id.item_date, orderModel.getRepairtime());
        }
        // One Intent is reused for three buttons. Each PendingIntent is created from the intent as
        // it stands at that moment, and the differing actions keep the three apart while they
        // share this notification's id as request code.
        Intent intent = new Intent(context, JPushReceiver.class);
        // Order, notification id and title travel as extras, so the broadcast receiver can act on
        // the order and redraw this notification.
        intent.putExtra("order", orderModel);
        intent.putExtra("ids", ids);
        intent.putExtra("title", title);
        intent.setAction(ACTION_ACCEPT);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, ids, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        intent.setAction(ACTION_REFUSE);
        PendingIntent refusePendingIntent = PendingIntent.getBroadcast(context, ids, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        intent.setAction(ACTION_CONFIRM);
        PendingIntent confirmPendingIntent = PendingIntent.getBroadcast(context, ids, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        remoteViews.setOnClickPendingIntent(R.id.accept_order, pendingIntent);
        remoteViews.setOnClickPendingIntent(R.id.refuse_order, refusePendingIntent);
        remoteViews.setOnClickPendingIntent(R.id.confirm_order, confirmPendingIntent);
        return remoteViews;

    }

    /**
     * Builds the collapsed layout. The title is always set; the rest depends on the model's class.
     * A null item gets only the title.
     */
    private RemoteViews generateRemoteViews(Context context, IdNameItem item, String title) {
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.notification);
        remoteViews.setTextViewText(R.id.notify_title_tv, title);

        if (item == null) {
            return remoteViews;
        }
        // Orders show address and phone. Messages show their title and time, with "" in place of
        // empty values. Cards, tracks and anything else repeat the notification title in the
        // message slot.
        if (item instanceof OrderModel) {
            OrderModel model = (OrderModel) item;
            remoteViews.setTextViewText(R.id.notify_message_tv, model.getAddress());
            remoteViews.setTextViewText(R.id.notify_phone_tv, model.getMobile());
        } else if (item instanceof MsgModel) {
            MsgModel model = (MsgModel) item;
            remoteViews.setTextViewText(R.id.notify_message_tv, TextUtils.isEmpty(model.title) ? "" : model.title);
            remoteViews.setTextViewText(R.id.notify_phone_tv, TextUtils.isEmpty(model.getTime()) ? "" : model.getTime());

        } else {
            remoteViews.setTextViewText(R.id.notify_message_tv, TextUtils.isEmpty(title) ? "" : title);

        }
        return remoteViews;
    }

    /**
     * Acts on an order according to its status. Status 4 with pay type 2 opens the main screen,
     * clears the notification and asks for the confirm dialog. Status 12 rejects the order. Status
     * 1 accepts it, and on success redraws the notification under the same id through
     * updateNotify. Other statuses do nothing except the refresh below.
     */
    private void handleOnClick(final Context context, final OrderModel orderModel, final String title, final int ids) {
        if (orderModel == null) {
            return;
        }

        // Shared callback for the reject path: success clears the notification, and both outcomes
        // return to the main screen.
        SimpleCallbck callbck = new SimpleCallbck() {
            @Override
            public void onSuccess(Object obj, String msg, String url) {
                CommonUtils.clearNotification(ids);

                HelpUtils.startMainActivity(context, null);
            }

            @Override
            public void onFailure(Object obj, String msg, String url) {
                HelpUtils.startMainActivity(context, null);
            }
        };

        if (orderModel.getStatus() == 4) {
            if (Integer.valueOf(orderModel.getPaytype()) == 2) {
                HelpUtils.startMainActivity(context, null);
                CommonUtils.clearNotification(ids);

                senndBroadcast(context, "" + orderModel.getOrderno());
            }

        } else if (orderModel.getStatus() == 12) {
            Utils.rejectOrder(context, orderModel, callbck);
        } else if (orderModel.getStatus() == 1) {
            SimpleCallbck accepted = new SimpleCallbck() {
                @Override
                public void onSuccess(Object obj, String msg, String url) {
                    updateNotify(context, orderModel, title, ids);

                }

                @Override
                public void onFailure(Object obj, String msg, String url) {
                    CommonUtils.clearNotification(ids);
                    HelpUtils.startMainActivity(context, null);

                }
            };
            Utils.acceptOrder(context, orderModel, accepted);
        }
        // Sent right away with the order's current status, for every status, without waiting for
        // the accept or reject callbacks.
        refreshData(context, orderModel);

    }

    /**
     * Marks the user offline and unbound, then opens MainActivity with type "-1". NEW_TASK is
     * required because a receiver context has no activity task.
     */
    private void logout(Context context) {
        LOGD(TAG, "receive kickoff message");
        Utils.updateState(context, user, false, null);
        Utils.setBind(context, false);
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("type", "-1");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        context.startActivity(intent);
    }

    /**
     * Each tag, alias and mobile-number result is passed to TagAliasOperatorHelper first and then
     * to the superclass.
     */
    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        TagAliasOperatorHelper.getInstance().onAliasOperatorResult(context, jPushMessage);
        super.onAliasOperatorResult(context, jPushMessage);
    }

    @Override
    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        TagAliasOperatorHelper.getInstance().onCheckTagOperatorResult(context, jPushMessage);
        super.onCheckTagOperatorResult(context, jPushMessage);
    }

    /**
     * noti and user are set again for every message before the post, so processCustomMessage sees
     * the user as of receipt.
     */
    @Override
    public void onMessage(final Context context, final CustomMessage customMessage) {
        Log.e(TAG, "[onMessage] " + customMessage);
        noti = new MyNotificationManager(context);
        user = Network.getInstance().getUserModel();
        mHandler.post(() -> processCustomMessage(context, customMessage));

    }

    @Override
    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        TagAliasOperatorHelper.getInstance().onMobileNumberOperatorResult(context, jPushMessage);
        super.onMobileNumberOperatorResult(context, jPushMessage);
    }

    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        TagAliasOperatorHelper.getInstance().onTagOperatorResult(context, jPushMessage);
        super.onTagOperatorResult(context, jPushMessage);
    }

    /**
     * Maps a type code to a model class: "4", "5" and "6" become MsgModel, "31" OrderModel, "7"
     * CardModel, "2" TrackModel, and any other code, such as "1", "3", "30" or "119", becomes
     * OrderModel. An empty body returns a fresh empty model without itemName set.
     */
    private IdNameItem parseMessage(String msg, String type) {
        OrderModel orderModel = new OrderModel();
        if (TextUtils.isEmpty(msg)) {
            return "2".equals(type) ? new TrackModel() : orderModel;
        }
        IdNameItem model = null;
        try {
            if ("4".equals(type) || "5".equals(type) || "6".equals(type)) {
                model = YXGApp.sGson.fromJson(msg, MsgModel.class);
            } else if ("31".equals(type)) {
                model = YXGApp.sGson.fromJson(msg, OrderModel.class);
            } else if ("7".equals(type)) {
                model = YXGApp.sGson.fromJson(msg, CardModel.class);
            } else {
                // fromJson with a Type returns a generic result, hence the explicit cast to
                // IdNameItem.
                model = (IdNameItem) YXGApp.sGson.fromJson(msg, (Type) ("2".equals(type) ? TrackModel.class : OrderModel.class));
            }
            // itemName records the type code the model was parsed under. A null result from Gson
            // fails here and also ends in the catch, returning null.
            model.itemName = type;
        } catch (Exception e) {
            // a payload that cannot be parsed yields null
        }
        return model;
    }

    /**
     * extra holds routing JSON (userid, action, type) and message holds the model JSON. An empty
     * extra gives a null JPushModel, which falls through to the default order notification at the
     * end.
     */
    private void processCustomMessage(Context context, CustomMessage jPushMessage) {
        String extra = jPushMessage.extra;
        String message = jPushMessage.message;
        JPushModel jPushModel = !TextUtils.isEmpty(extra) ? YXGApp.sGson.fromJson(extra, JPushModel.class) : null;

        //判断用户是否以登录
        if (!user.isLogin()) {
            // Nothing is shown or broadcast while no one is logged in.
            return;
        }

        //判断推送是否是推给此账号
        if (jPushModel != null && !TextUtils.isEmpty(jPushModel.userid) && !jPushModel.userid.equals(user.getUserid())) {
            // A message naming another userid is dropped. An empty userid is accepted for whoever
            // is logged in.
            return;
        }


        // An action, when present, decides the route. Only when the action is empty or
        // unrecognised does type decide. With both empty the message is treated as an order ("1").
        if (jPushModel != null) {
            if (TextUtils.isEmpty(jPushModel.action) && TextUtils.isEmpty(jPushModel.type)) {
                sendNotification(context, jPushMessage, "1");
            } else {
                if ("1".equals(jPushModel.action)) {
                    // action "1" is ignored
                } else if ("2".equals(jPushModel.action)) {
                    sendNotification(context, jPushMessage, "1");
                } else if ("4".equals(jPushModel.action) || "5".equals(jPushModel.action) || "6".equals(jPushModel.action)
                        || "7".equals(jPushModel.action)) {
                    sendNotification(context, jPushMessage, jPushModel.action);
                } else if ("30".equals(jPushModel.action)) {
                    sendNotification(context, jPushMessage, "30");

                } else if ("31".equals(jPushModel.action)) {
                    sendNotification(context, jPushMessage, "31");

                } else {
                    // Type "1" refreshes lists with status 1 and opens the notify screen with an
                    // order. Type "2" refreshes with status 2 and opens it with a track. Type "3"
                    // refreshes with status 2, opens it with an order parsed under "3", and also
                    // posts an order notification. Type "119" only posts a notification.
                    if (!TextUtils.isEmpty(jPushModel.type)) {
                        if ("1".equals(jPushModel.type)) {
                            refreshData(context, 1);
                            IdNameItem orderModel = parseMessage(message, "1");
                            startNotifyActivity(context, "1", orderModel);
                        } else if ("2".equals(jPushModel.type)) {
                            refreshData(context, 2);
                            IdNameItem trackModel = parseMessage(message, "2");
                            startNotifyActivity(context, "2", trackModel);
                        } else if ("3".equals(jPushModel.type)) {
                            refreshData(context, 2);
                            IdNameItem trackModel = parseMessage(message, "3");
                            startNotifyActivity(context, "3", trackModel);
                            sendNotification(context, jPushMessage, "1");
                        } else if ("119".equals(jPushModel.type)) {
                            sendNotification(context, jPushMessage, "119");
                        }

                    }

                }

            }
        } else {
            // With no extra, the body is treated as an order notification.
            sendNotification(context, jPushMessage, "1");
        }
    }

    /**
     * Forwards the raw push message text to local listeners of the pay-notification action.
     */
    private void payNotification(Context context, Bundle bundle) {
        Intent intent = new Intent();
        intent.setAction("pay_notification_ACTION");
        intent.putExtra("receive_pay_notification_data", bundle.getString(JPushInterface.EXTRA_MESSAGE));
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    /**
     * Notification id is read as int and connection change as boolean; Bundle.getString returns
     * null for values stored under another type, so those keys would otherwise print as null.
     */
    private static String printBundle(Bundle bundle) {
        if (bundle == null) return "";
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

    /**
     * Local broadcast for the message list. The model is attached only when non-null, while
     * action_type is always set.
     */
    private void refreshMsg(Context context, MsgModel msgModel, String type) {
        Intent intent = new Intent();
        intent.setAction("com.cyvoro.worker.new_msg");
        if (msgModel != null) {
            intent.putExtra("receive_order_status_change_data", msgModel);
        }


        intent.putExtra("action_type", type);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }


    /**
     * Local broadcast telling order lists to refresh. The status extra is left out when the model
     * is null.
     */
    private void refreshData(Context context, OrderModel model) {
        Intent intent = new Intent();
        intent.setAction("com.android.yixiuge.OrderStatusUpdate");
        intent.putExtra("receive_push_notification_status", 0);
        if (model != null) {
            intent.putExtra("receive_order_status_change_data", model.getStatus());
        }
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    /**
     * Same broadcast as the OrderModel overload, with the status given directly, for example 2 for
     * track updates.
     */
    private void refreshData(Context context, int status) {
        Intent intent = new Intent();
        intent.setAction("com.android.yixiuge.OrderStatusUpdate");
        intent.putExtra("receive_push_notification_status", 0);
        intent.putExtra("receive_order_status_change_data", status);

        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    /**
     * Parses the body under the routed type and posts it with a fresh id. A body that fails to
     * parse shows nothing.
     */
    private void sendNotification(Context context, CustomMessage jPushMessage, String type) {
        String message = jPushMessage.message;
        String title = jPushMessage.title;
        IdNameItem model = parseMessage(message, type);

        if (model == null) {
            return;
        }

        if (model instanceof OrderModel) {
            OrderModel orderModel = (OrderModel) model;
            // Order notifications need a non-empty current user id equal to the order's userid.
            // For example, a logged-in user "12" receiving an order for "34" sees nothing and no
            // refresh is sent.
            if (TextUtils.isEmpty(user.getUserid())
                    || !user.getUserid().equals(orderModel.userid)) {
                return;
            }
            sendNotification(context, orderModel, title, -1, type);

            refreshData(context, orderModel);


        } else {

            // Type "4" and "6" messages also update the message list. row_id is copied from id
            // before the broadcast so receivers see it filled.
            if (("4".equals(type) || "6".equals(type)) && model instanceof MsgModel) {
                MsgModel msgModel = (MsgModel) model;
                msgModel.row_id = msgModel.id;
                refreshMsg(context, msgModel, type);
            } else if ("30".equals(type)) {
                HelpUtils.refreshOrder(context, 1000011);
            }

            // -1 asks the overload below for a new notification id.
            sendNotification(context, model, title, -1, type);
        }


    }

    /**
     * Builds and posts one notification. ids of -1 takes the next counter value; any other value
     * reuses an id so the new notification replaces the one already shown, as updateNotify does.
     */
    private void sendNotification(Context context, IdNameItem model, final String title, int ids, final String type) {
        if (ids == -1) {
            ids = ++sNotifyId;
        }


        NotificationCompat.Builder builder = new NotificationCompat.Builder(context).
                setSmallIcon(R.drawable.logo_notification).
                setContentTitle(title);
        NotificationCompat.Builder mBuilder = builder.
                setContentText("").
                setWhen(System.currentTimeMillis()).
                setContent(generateRemoteViews(context, model, title));
        // The intent action depends on the model class; the card branch below overrides it.
        Intent intent = new Intent(model instanceof OrderModel ? "com.cyvoro.worker.refresh_detail_action"
                : "com.cyvoro.worker.refresh_finish_order_action");

        String fragment = "";
        // Default channel; the branches below may change it.
        String channelId = "order";

        if (model instanceof OrderModel) {
            intent.putExtra("ORDER", model);
            OrderModel orderModel = (OrderModel) model;
            Common.showLog("jpush " + orderModel.getOrderno());
            // Type "30" orders open a claim screen in mode 2, with a ClaimModel carrying only the
            // order number, instead of order details.
            if (!"30".equals(type)) {
                fragment = OrderDetailFragment.class.getName();
            } else {
                ClaimModel claimModel = new ClaimModel();
                claimModel.orderno = orderModel.getOrderno();
                intent.putExtra("extra_claim", claimModel);
                intent.putExtra("mode", 2);
                fragment = "preclaimfragment";
            }
            channelId = "order";

        } else if (model instanceof MsgModel) {
            fragment = NewsDetailFragment.class.getName();
            MsgModel msgModel = (MsgModel) model;
            msgModel.row_id = msgModel.id;

            // Type "6" messages return here, so no notification is posted; the caller's refreshMsg
            // broadcast is their only effect.
            if ("4".equals(type)) {
                fragment = NewsDetailFragment.class.getName();
            } else if ("5".equals(type)) {
                fragment = WebviewFragment.class.getName();
            } else if ("6".equals(type)) {
                return;
            }

            if (!TextUtils.isEmpty(msgModel.id)) {
                // The URL is filled from KNOWLEDGE_URL with the message id and the current user
                // id. The screen title depends on whether the type is "5".
                intent.putExtra("url", String.format(Locale.getDefault(), Constant.KNOWLEDGE_URL, msgModel.id, user.getUserid()));
                intent.putExtra("title", "5".equals(type) ? YXGApp.getInstance().getString(R.string.batch_format_string_6225)
                        : YXGApp.getInstance().getString(R.string.batch_format_string_6226));
            }
            LOGD(TAG, "sendNotification MsgModel=" + model);
            intent.putExtra("msg_model", model);
            channelId = "new_message";

        } else if (model instanceof CardModel) {

            intent.setAction("com.cyvoro.worker.paycash");
            CardModel cardModel = (CardModel) model;
            String orderno = cardModel.orderno;
            if (TextUtils.isEmpty(orderno)) {
                return;
            }
            // A comma-separated list such as "A1,A2" becomes ["A1","A2"]. A card with no order
            // numbers returns above without posting.
            String[] orderids = orderno.split(",");
            intent.putExtra("selected_ids", orderids);

            fragment = CashPagerFragment.class.getName();
            channelId = "cash";
        }


        intent.putExtra("fragment", fragment);
        // The notification id is the request code, so each notification keeps its own
        // PendingIntent; with FLAG_UPDATE_CURRENT, a shared code with a matching intent would
        // overwrite the extras of the one already shown.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, ids, NotifyReceiver.generateIntent(context, intent),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        mBuilder.setContentIntent(pendingIntent);
        mBuilder.setPriority(Notification.PRIORITY_HIGH);
        mBuilder.setVibrate(new long[]{0, 100, 200, 300});
        // Default sound for non-order notifications. The order branch below replaces it, possibly
        // with null.
        mBuilder.setSound(Uri.parse("android.resource://" + context.getPackageName() + "/2131820555"));

        mBuilder.setLights(Color.GREEN, 300, 1000);
        mBuilder.setAutoCancel(true);
        Uri soundUri = null;
        // Checks run in order: type "31" wins regardless of status. Status 1, or status 2 for a
        // driver, uses the alarm ringtone from settings. Then status 10, 4 and 21. Type "119"
        // applies only when none of those statuses matched. For example, a "119" push for a
        // status-1 order gets the alarm ringtone on "order", not the 119 sound.
        if (model instanceof OrderModel) {
            Common.showLog("sendNotification ");
            OrderModel orderModel = (OrderModel) model;
            LOGD(TAG, "sendNotification orderModel.getStatus()=" + orderModel.getStatus());
            soundUri = Uri.parse("android.resource://" + context.getPackageName() + "/2131820555");

            if ("31".equals(type)) {
                soundUri = Uri.parse("android.resource://" + context.getPackageName() + "/2131820555");
                channelId = "new_message";

            } else if (orderModel.getStatus() == 1 || (orderModel.isDriver() && orderModel.getStatus() == 2)) {
                soundUri = SettingsDAO.getDefaultAlarmRingtoneUri(context);
                channelId = "order";

            } else if (orderModel.getStatus() == 10) {
                soundUri = Uri.parse("android.resource://" + context.getPackageName() + "/2131820549");
                channelId = "new_message";

            } else if (orderModel.getStatus() == 4) {
                soundUri = (Uri.parse("android.resource://" + context.getPackageName() + "/2131820551"));
                channelId = "cash";

            } else if (orderModel.getStatus() == 21) {
                soundUri = Uri.parse("android.resource://" + context.getPackageName() + "/2131820555");
                channelId = "new_message";

            } else if ("119".equals(type)) {
                soundUri = Uri.parse("android.resource://" + context.getPackageName() + "/2131820557");
                channelId = "order";
            }

            mBuilder.setSound(soundUri);
            // When no sound was chosen, vibration is turned off as well.
            if (soundUri == null) {
                mBuilder.setVibrate(null);
            }


            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                mBuilder.setStyle(new NotificationCompat.DecoratedCustomViewStyle());
            }

            // Only orders get the expanded layout with buttons, keyed to this notification's id.
            mBuilder.setCustomBigContentView(generateExpandRemoteViews(context, orderModel, title, ids));

        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mBuilder.setStyle(new NotificationCompat.DecoratedCustomViewStyle());
        }

        // The collapsed layout is generated again here as the custom content view, and the channel
        // chosen above is applied.
        Notification notification = mBuilder
                .setCustomContentView(generateRemoteViews(context, model, title))
                .setLights(Color.GREEN, 300, 1000)
                .setChannelId(channelId)
                .build();
        // Clearing FLAG_INSISTENT keeps the sound from repeating until the user responds.
        notification.flags &= ~Notification.FLAG_INSISTENT;

        Ringtone r = null;
        // The ringtone is played directly only on the "order" channel. For example, a status-1
        // order plays the alarm ringtone until the timer stops it four seconds later, while a
        // status-4 order on "cash" plays nothing here.
        if (soundUri != null && (channelId.equals("order"))) {
            try {
                r = RingtoneManager.getRingtone(context.getApplicationContext(), soundUri);
                r.play();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The timer starts before posting and gets the ringtone so it can stop it.
        startDownTimer(context, notification, ids, r);
        noti.notify(ids, notification);

    }

    /**
     * System-wide broadcast, not a local one like refreshData, carrying the order number for the
     * confirm dialog.
     */
    private void senndBroadcast(final Context context, String orderno) {
        Intent intent = new Intent();
        intent.setAction("com.cyvoro.worker.confirm_dialog_action");
        intent.putExtra("orderno", orderno);
        context.sendBroadcast(intent);
    }

    private void startDownTimer(final Context context, final Notification notification, final int ids, final Ringtone r) {
        // 4000 ms total with 1000 ms ticks; onTick does nothing, so only onFinish matters.
        new CountDownTimer(4000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                // After four seconds, the main screen opens only when MainActivity is not running,
                // the user is still logged in and the notify_status preference is 1, which is its
                // default.
                if (!MainActivity.isRunning && user.isLogin()) {
                    int needReceiveNoti = PrefHelper.getInstance(YXGApp.sInstance).getInt("notify_status", 1);
                    if (needReceiveNoti == 1) {//需要提醒
                        HelpUtils.startMainActivity(context, null);
                    }
                }
                // Stops the ringtone started in sendNotification if it is still playing.
                if (r != null && r.isPlaying()) {
                    r.stop();

                }
            }
        }.start();
    }

    /**
     * Type "2" puts the model under the wuliu extra key; every other type uses the order key.
     * NEW_TASK is needed because the receiver's context is not an activity.
     */
    private void startNotifyActivity(final Context context, String type, IdNameItem model) {
        Intent intent = new Intent(context, JpushNotifyActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("2".equals(type) ? "jpush_notify_wuliu_extra" : "jpush_notify_order_extra", model);
        bundle.putString("jpush_notify_type_extra", type);
        intent.putExtras(bundle);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    /**
     * Redraws an existing notification under the same id as type "1", so the new one replaces it.
     */
    private void updateNotify(Context context, OrderModel model, String title, int ids) {
        sendNotification(context, model, title, ids, "1");
    }
}
