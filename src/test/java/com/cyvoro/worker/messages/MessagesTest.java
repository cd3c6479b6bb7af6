/*
 * Robolectric tests for the message list behind the toolbar bell, the message detail, and push
 * handling through the JPush receivers. push() sends the same broadcast the SDK would and idles
 * the main looper, so a notification can be read from the shadow NotificationManager as soon as it
 * returns. A notification's bigContentView is a RemoteViews; applying it into a FrameLayout
 * inflates real views whose texts can be read and whose buttons can be clicked. The buttons then
 * change order status on the Backend. shows() searches the view tree for visible text, so rows
 * that have been removed or hidden do not count. Several tests also check that pushes for another
 * user, or arriving after logout, produce nothing.
 */
package com.cyvoro.worker.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvoro.worker.AppTest;
import com.cyvoro.worker.R;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.ui.JpushNotifyActivity;
import com.cyvoro.worker.ui.MainActivity;
import com.cyvoro.worker.ui.TemplateFragmentActivity;
import com.cyvoro.worker.ui.fragment.NewsDetailFragment;
import com.cyvoro.worker.ui.fragment.NotifyMsgFragment;
import com.cyvoro.worker.ui.fragment.OrderDetailFragment;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.HelpUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import backend.Backend;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.service.JPushMessageReceiver;

/** Messages and push: the list behind the toolbar bell, the detail, the push notifications and screen. */
public class MessagesTest extends AppTest {

    @Test
    public void bellOpensTheMessageListAndARowOpensTheMessage() throws Exception {
        loggedIn("13700000001", "secret", "username", "Engineer Zhao", "mainviewflag", "5");
        // The first message carries one attachment, which is what the detail screen's file list is
        // checked against later.
        backend.seed("index/getmsglist", "id", "41", "subject", "Holiday notice", "desc", "Office closed on Friday",
                "files", List.of(Map.of("id", "7", "file_name", "calendar.pdf", "file_url", backend.baseUrl() + "/oss/calendar.pdf")));
        backend.seed("index/getmsglist", "id", "42", "subject", "New price list", "desc", "Prices change in January");
        MainActivity main = openMain(null);

        main.findViewById(R.id.mine_msg_iv).performClick();
        // next() builds the screen from the intent that the bell click started.
        TemplateFragmentActivity screen = next(main);
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        idleUntil(() -> shows(list, "Holiday notice") && shows(list, "New price list"));
        // The first load of the list asks for messages with msgid "0", meaning nothing has been
        // stored yet.
        assertTrue(backend.requests().stream().anyMatch(r -> r.endpoint().equals("index/getmsglist")
                && r.params().get("msgid").equals("0")));

        // getChildAt(0) is the top laid-out row, so this relies on the first seeded message being
        // listed first.
        list.getChildAt(0).findViewById(R.id.content_container).performClick();
        TemplateFragmentActivity detail = next(screen);
        idleUntil(() -> shows(detail.findViewById(R.id.content_tv), "Office closed on Friday"));
        RecyclerView files = detail.findViewById(R.id.news_files_rv);
        idleUntil(() -> shows(files, "calendar.pdf"));
        // Tapping the file has to do two things: hand an ACTION_VIEW intent to the system, and
        // report the open to index/addrecords with the file's id "7".
        files.getChildAt(0).performClick();
        assertEquals(Intent.ACTION_VIEW, shadowOf(detail).getNextStartedActivity().getAction());
        idleUntil(() -> backend.requests().stream().anyMatch(r -> r.endpoint().equals("index/addrecords")
                && r.params().get("file_id").equals("7")));
    }

    @Test
    public void aDeletedMessageStaysHiddenAndANetworkFailureIsShown() throws Exception {
        loggedIn("13700000003", "secret", "username", "Engineer Sun");
        backend.seed("index/getmsglist", "id", "51", "subject", "Old notice");
        backend.seed("index/getmsglist", "id", "52", "subject", "Training day");
        Application app = RuntimeEnvironment.getApplication();
        // A single intent opens the list fragment inside TemplateFragmentActivity; it is reused
        // below so that each opening is a fresh activity over the same stored state.
        Intent open = HelpUtils.generateTypeIntent(app, -1, NotifyMsgFragment.class.getName());

        TemplateFragmentActivity screen = Robolectric.buildActivity(TemplateFragmentActivity.class, open).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        idleUntil(() -> shows(list, "Old notice") && shows(list, "Training day"));
        // Deleting the top row must remove it from the list while the other message stays.
        list.getChildAt(0).findViewById(R.id.delete_layout).performClick();
        idleUntil(() -> !shows(list, "Old notice") && shows(list, "Training day"));

        // opened again: the deleted row stays hidden and only messages newer than the newest kept one are asked for
        screen = Robolectric.buildActivity(TemplateFragmentActivity.class, open).setup().get();
        // This is a new activity instance, so what it shows comes from the app's store and from
        // the request below.
        RecyclerView again = screen.findViewById(R.id.recycler_view);
        idleUntil(() -> backend.requests().stream().anyMatch(r -> r.endpoint().equals("index/getmsglist")
                && r.params().get("msgid").equals("52")));
        idleUntil(() -> shows(again, "Training day"));
        assertFalse(shows(again, "Old notice"));

        // the server can't be reached: the list says so and still shows what the store holds
        backend.stop();
        screen = Robolectric.buildActivity(TemplateFragmentActivity.class, open).setup().get();
        RecyclerView offline = screen.findViewById(R.id.recycler_view);
        // Both the error toast and the stored row are awaited together, because either may appear
        // first.
        idleUntil(() -> "网络出错，请稍后再试".equals(ShadowToast.getTextOfLatestToast()) && shows(offline, "Training day"));
    }

    @Test
    public void newOrderPushShowsItsNotificationAndItsButtonReachesTheServer() throws Exception {
        UserModel user = loggedIn("13700000002", "secret", "username", "Engineer Qian");
        String orderno = backend.seedOrder("13700000002", "username", "Wang Fang", "address", "1 Park Road");
        Application app = RuntimeEnvironment.getApplication();
        // The JSON is left open after "status": so each push appends its own status and the
        // closing brace; order + "1}" ends in "status":1}.
        String order = "{\"orderno\":\"" + orderno + "\",\"userid\":\"" + user.getUserid()
                + "\",\"username\":\"Wang Fang\",\"address\":\"1 Park Road\",\"status\":";
        // The extra names the logged-in user's id and action "2"; the tests at 340 show that a
        // different userid is dropped.
        String extra = "{\"userid\":\"" + user.getUserid() + "\",\"action\":\"2\"}";

        push(app, "New order", order + "1}", extra);
        List<Notification> shown = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
        // Exactly one notification, on the "order" channel, is expected from a single push.
        assertEquals(1, shown.size());
        assertEquals("order", shown.get(0).getChannelId());
        // Applying the RemoteViews inflates it, so the address and customer can be read as the
        // user would see them.
        View big = shown.get(0).bigContentView.apply(app, new FrameLayout(app));
        assertEquals("1 Park Road", ((TextView) big.findViewById(R.id.item_address)).getText().toString());
        assertEquals("Wang Fang", ((TextView) big.findViewById(R.id.item_title)).getText().toString());
        Intent tap = shadowOf(shown.get(0).contentIntent).getSavedIntent(); // routed by NotifyReceiver.generateIntent
        assertEquals(OrderDetailFragment.class.getName(), tap.getStringExtra("fragment_classname"));

        // an order pushed with status 12: its notification's buttons send the refusal to the server
        push(app, "Order refused", order + "12}", extra);
        shown = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
        // Index 1 is the second notification in the shadow's list, the one from the status 12
        // push.
        shown.get(1).bigContentView.apply(app, new FrameLayout(app)).findViewById(R.id.refuse_order).performClick();
        // The refuse button's effect is awaited on the server: the order becomes REJECTED and an
        // index/rejectorder request carries its number.
        idleUntil(() -> backend.order(orderno).get("status").equals(Backend.REJECTED));
        assertTrue(backend.requests().stream().anyMatch(r -> r.endpoint().equals("index/rejectorder")
                && r.params().get("orderno").equals(orderno)));
    }

    @Test
    public void theNewOrderNotificationsAcceptButtonAcceptsTheOrder() throws Exception {
        UserModel user = loggedIn("13700000006", "secret", "username", "Engineer Wu");
        String orderno = backend.seedOrder("13700000006", "username", "Wang Fang", "address", "1 Park Road");
        Application app = RuntimeEnvironment.getApplication();
        push(app, "New order", "{\"orderno\":\"" + orderno + "\",\"userid\":\"" + user.getUserid()
                + "\",\"username\":\"Wang Fang\",\"status\":1}", "{\"userid\":\"" + user.getUserid() + "\",\"action\":\"2\"}");
        NotificationManager notices = app.getSystemService(NotificationManager.class);
        shadowOf(notices).getAllNotifications().get(0).bigContentView.apply(app, new FrameLayout(app))
                .findViewById(R.id.accept_order).performClick();

        // Accepting moves the server's order to DEALING.
        idleUntil(() -> backend.order(orderno).get("status").equals(Backend.DEALING));
        // the notification is updated to the accepted order: nothing left to refuse
        idleUntil(() -> shadowOf(notices).getAllNotifications().get(0).bigContentView.apply(app, new FrameLayout(app))
                .findViewById(R.id.refuse_order).getVisibility() == View.GONE);
        // A size of one means the accept replaced the notification rather than posting a second
        // one.
        assertEquals(1, shadowOf(notices).size());
    }

    @Test
    public void theNewOrderNotificationsRefuseButtonRefusesTheOrder() throws Exception {
        UserModel user = loggedIn("13700000008", "secret", "username", "Engineer Ma");
        String orderno = backend.seedOrder("13700000008", "username", "Wang Fang");
        Application app = RuntimeEnvironment.getApplication();
        push(app, "New order", "{\"orderno\":\"" + orderno + "\",\"userid\":\"" + user.getUserid()
                + "\",\"username\":\"Wang Fang\",\"status\":1}", "{\"userid\":\"" + user.getUserid() + "\",\"action\":\"2\"}");
        shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().get(0).bigContentView
                .apply(app, new FrameLayout(app)).findViewById(R.id.refuse_order).performClick();

        // The wait ends on any change away from WAIT, and the assertion then requires that change
        // to be REJECTED, so a wrong status fails here instead of timing out.
        idleUntil(() -> !backend.order(orderno).get("status").equals(Backend.WAIT));
        assertEquals(Backend.REJECTED, backend.order(orderno).get("status"));
    }

    @Test
    public void theOlderOfTwoOrderNotificationsAcceptsItsOwnOrder() throws Exception {
        UserModel user = loggedIn("13700000007", "secret", "username", "Engineer Zhao");
        String first = backend.seedOrder("13700000007", "username", "Wang Fang");
        String second = backend.seedOrder("13700000007", "username", "Li Lei");
        Application app = RuntimeEnvironment.getApplication();
        String extra = "{\"userid\":\"" + user.getUserid() + "\",\"action\":\"2\"}";
        push(app, "New order", "{\"orderno\":\"" + first + "\",\"userid\":\"" + user.getUserid() + "\",\"username\":\"Wang Fang\",\"status\":1}", extra);
        push(app, "New order", "{\"orderno\":\"" + second + "\",\"userid\":\"" + user.getUserid() + "\",\"username\":\"Li Lei\",\"status\":1}", extra);

        // Index 0 is the notification from the first push, which the title check confirms.
        View older = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().get(0)
                .bigContentView.apply(app, new FrameLayout(app));
        assertEquals("Wang Fang", ((TextView) older.findViewById(R.id.item_title)).getText().toString());
        older.findViewById(R.id.accept_order).performClick();
        idleUntil(() -> backend.order(first).get("status").equals(Backend.DEALING));
        // The second order staying in WAIT shows that each notification's buttons act on their own
        // order number, not on the latest push.
        assertEquals(Backend.WAIT, backend.order(second).get("status"));
    }

    @Test
    public void aTypeOnePushOpensTheFullScreenNotice() throws Exception {
        UserModel user = loggedIn("13700000004", "secret", "username", "Engineer Li", "mainviewflag", "5");
        Application app = RuntimeEnvironment.getApplication();
        // This extra has "type" "1" instead of an action, and such a push starts
        // JpushNotifyActivity as a full-screen notice, read from the application's next started
        // activity.
        push(app, "New order", "{\"orderno\":\"BK9\",\"username\":\"Chen Jie\",\"status\":1}",
                "{\"userid\":\"" + user.getUserid() + "\",\"type\":\"1\"}");
        Intent full = shadowOf(app).getNextStartedActivity();
        assertEquals(JpushNotifyActivity.class.getName(), full.getComponent().getClassName());

        JpushNotifyActivity notice = Robolectric.buildActivity(JpushNotifyActivity.class, full).setup().get();
        assertTrue(shows(notice.findViewById(R.id.notify_content), "Chen Jie"));
        notice.findViewById(R.id.confirm_btn).performClick();
        // Confirming the notice starts MainActivity and finishes the notice itself.
        assertEquals(MainActivity.class.getName(), shadowOf(notice).getNextStartedActivity().getComponent().getClassName());
        assertTrue(notice.isFinishing());

        // a push for another engineer, or one that arrives after logging out, shows nothing
        push(app, "New order", "{\"orderno\":\"BK10\",\"userid\":\"999\",\"status\":1}", "{\"userid\":\"999\",\"action\":\"2\"}");
        // The logged-out user is written back with storeUserInfo, so the push handling that
        // follows sees the stored state.
        user.setLogin(false);
        CommonUtils.storeUserInfo(user, app);
        push(app, "New order", "{\"orderno\":\"BK11\",\"userid\":\"" + user.getUserid() + "\",\"status\":1}",
                "{\"userid\":\"" + user.getUserid() + "\",\"action\":\"2\"}");
        // A count of zero covers all three pushes in this test: the type "1" push left no
        // notification either, and the two later ones were dropped.
        assertEquals(0, shadowOf(app.getSystemService(NotificationManager.class)).size());
    }

    @Test
    public void aMessagePushToTheNewReceiverShowsANotificationThatOpensTheMessage() throws Exception {
        UserModel user = loggedIn("13700000005", "secret", "username", "Engineer He");
        backend.seed("index/getmsglist", "id", "61", "subject", "Safety rules", "desc", "Wear a helmet on site");
        Application app = RuntimeEnvironment.getApplication();
        // This goes to the newer receiver action of JPushMessageReceiver rather than the broadcast
        // push() sends, with action "4" for a message.
        Intent intent = new Intent(JPushMessageReceiver.ACTION_RECEIVE_MESSAGE).addCategory(app.getPackageName())
                .setPackage(app.getPackageName())
                .putExtra(JPushInterface.EXTRA_TITLE, "New notice")
                .putExtra(JPushInterface.EXTRA_MESSAGE, "{\"id\":\"61\",\"subject\":\"Safety rules\"}")
                .putExtra(JPushInterface.EXTRA_EXTRA, "{\"userid\":\"" + user.getUserid() + "\",\"action\":\"4\"}");
        app.sendBroadcast(intent);
        // The broadcast is delivered on the main looper, so idling runs the receiver before the
        // notifications are read.
        shadowOf(Looper.getMainLooper()).idle();

        List<Notification> shown = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
        assertEquals(1, shown.size());
        // A message push posts on the "new_message" channel, and its tap opens NewsDetailFragment;
        // that fragment loads the body of message 61 from index/getmsglist.
        assertEquals("new_message", shown.get(0).getChannelId());
        Intent tap = shadowOf(shown.get(0).contentIntent).getSavedIntent();
        assertEquals(NewsDetailFragment.class.getName(), tap.getStringExtra("fragment_classname"));
        TemplateFragmentActivity detail = Robolectric.buildActivity(TemplateFragmentActivity.class, tap).setup().get();
        idleUntil(() -> shows(detail.findViewById(R.id.content_tv), "Wear a helmet on site"));
    }

    /** Delivers a custom message the way the JPush SDK does: the MESSAGE_RECEIVED broadcast to the app's receiver. */
    private static void push(Application app, String title, String message, String extra) {
        // The category and package are both the app's own, so the broadcast reaches the app's
        // receiver; the idle below runs it before push returns.
        Intent intent = new Intent(JPushInterface.ACTION_MESSAGE_RECEIVED).addCategory(app.getPackageName())
                .setPackage(app.getPackageName())
                .putExtra(JPushInterface.EXTRA_TITLE, title)
                .putExtra(JPushInterface.EXTRA_MESSAGE, message)
                .putExtra(JPushInterface.EXTRA_EXTRA, extra);
        app.sendBroadcast(intent);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Each call consumes the next started intent of from, so calls have to follow the clicks in
     * the same order.
     */
    private static TemplateFragmentActivity next(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity(TemplateFragmentActivity.class, next).setup().get();
    }

    /**
     * Matches only TextViews that are shown and whose text contains the substring, so "Training"
     * also matches "Training day"; otherwise it recurses into a ViewGroup's children, returning
     * false for a leaf without a match.
     */
    static boolean shows(View v, String text) {
        if (v instanceof TextView && v.isShown() && ((TextView) v).getText().toString().contains(text)) return true;
        if (v instanceof ViewGroup g)
            for (int i = 0; i < g.getChildCount(); i++) if (shows(g.getChildAt(i), text)) return true;
        return false;
    }
}
