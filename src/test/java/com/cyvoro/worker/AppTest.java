package com.cyvoro.worker;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.network.Constant;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.utils.CameraUtils;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.MD5;
import com.cyvoro.worker.utils.PrefHelper;
import com.google.gson.reflect.TypeToken;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import backend.Backend;

/** Base of the job tests: the backend stand-in on 127.0.0.1, with the app pointed at it. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected Backend backend;

    @Before
    public void startBackend() throws Exception {
        backend = Backend.start().pointApp();
        Constant.updateUrl(); // each test's backend has its own port; Constant read the first one
        com.cyvoro.worker.network.Network.getInstance().setUserModel(null); // the singleton outlives the test's files
        YXGApp.sInstance.registerActivityLifecycleCallbacks(new android.app.Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(android.app.Activity a, android.os.Bundle b) { alive.add(a); }
            @Override public void onActivityDestroyed(android.app.Activity a) { alive.remove(a); }
            @Override public void onActivityStarted(android.app.Activity a) { }
            @Override public void onActivityResumed(android.app.Activity a) { }
            @Override public void onActivityPaused(android.app.Activity a) { }
            @Override public void onActivityStopped(android.app.Activity a) { }
            @Override public void onActivitySaveInstanceState(android.app.Activity a, android.os.Bundle b) { }
        });
    }

    /** Screens the test left open: destroyed after it, so that their fragments leave the static EventBus and broadcasts. */
    private final java.util.List<android.app.Activity> alive = new java.util.ArrayList<>();

    @After
    public void stopBackend() {
        for (android.app.Activity a : new java.util.ArrayList<>(alive)) {
            try {
                new android.app.Instrumentation().callActivityOnDestroy(a);
            } catch (RuntimeException ignored) {
                // a screen that fails to close must not hide the test's own result
            }
        }
        backend.stop();
    }

    /** Registers a user, logs in through the server's own login call and stores the user as the app does. */
    protected UserModel loggedIn(String mobile, String password, Object... fields) throws Exception {
        backend.registerUser(mobile, password, fields);
        String url = backend.baseUrl() + "/Api/Login/login2/?mobile=" + mobile + "&password="
                + URLEncoder.encode(MD5.MD5Encode(password), StandardCharsets.UTF_8.name()) + "&imei=" + YXGApp.imei;
        String body = HttpClient.newHttpClient()
                .send(HttpRequest.newBuilder(URI.create(url)).build(), HttpResponse.BodyHandlers.ofString()).body();
        Base<UserModel> reply = Parse.parse(body, new TypeToken<Base<UserModel>>() { }.getType());
        UserModel user = reply.getElement();
        CommonUtils.storeUserInfo(user, YXGApp.sInstance);
        PrefHelper.getInstance(YXGApp.sInstance).storeOpenedTimes();
        return user;
    }

    /** Opens the main screen with the permissions it asks for granted (null: the plain launch intent). */
    protected static com.cyvoro.worker.ui.MainActivity openMain(android.content.Intent intent) {
        shadowOf(YXGApp.sInstance).grantPermissions(com.cyvoro.worker.utils.CameraUtils.MAIN_PERMS);
        if (intent == null) intent = new android.content.Intent(YXGApp.sInstance, com.cyvoro.worker.ui.MainActivity.class);
        // bindService(LocationService) gets the service's own binder, as on a device
        shadowOf(YXGApp.sInstance).setComponentNameAndServiceForBindService(new android.content.ComponentName(YXGApp.sInstance,
                com.cyvoro.worker.service.LocationService.class), org.robolectric.Robolectric
                .setupService(com.cyvoro.worker.service.LocationService.class).onBind(intent));
        return org.robolectric.Robolectric.buildActivity(com.cyvoro.worker.ui.MainActivity.class, intent).setup().get();
    }

    /** Taps the screen's signature row, draws one stroke on the pad that opens and confirms it; the pad is returned. */
    protected static com.cyvoro.worker.ui.fragment.PaintFragment signOnThePad(androidx.fragment.app.FragmentActivity screen) {
        screen.findViewById(R.id.sign_paint).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        com.cyvoro.worker.ui.fragment.PaintFragment pad = (com.cyvoro.worker.ui.fragment.PaintFragment)
                screen.getSupportFragmentManager().findFragmentByTag("paint_dialog");
        android.view.View canvas = pad.requireDialog().findViewById(R.id.canvas_view);
        canvas.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 10, 10, 0));
        canvas.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 10, android.view.MotionEvent.ACTION_MOVE, 90, 40, 0));
        canvas.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 20, android.view.MotionEvent.ACTION_UP, 90, 40, 0));
        pad.requireDialog().findViewById(R.id.confirm_btn).performClick();
        return pad;
    }

    /** The next activity of this class that the screen started (plain or for a result), or null. */
    protected static android.content.Intent nextStarted(android.app.Activity screen, Class<?> cls) {
        org.robolectric.shadows.ShadowActivity s = shadowOf(screen);
        for (android.content.Intent i; (i = s.getNextStartedActivity()) != null; )
            if (i.getComponent() != null && cls.getName().equals(i.getComponent().getClassName())) return i;
        return null;
    }

    /** The first view under root that shows this text, or null. */
    protected static android.view.View withText(android.view.View root, String text) {
        if (root instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) root).getText())) return root;
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                android.view.View found = withText(((android.view.ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Scrolls the list to the row that shows this text and taps the row (fails when no row shows it). */
    protected static void tapRow(androidx.recyclerview.widget.RecyclerView list, String text) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            android.view.View shown = withText(list, text);
            if (shown != null) {
                list.findContainingItemView(shown).performClick();
                return;
            }
        }
        fail("no row shows " + text);
    }

    /** The main screen's bottom tabs (the tab pages hold TabLayouts under the same id, so their pager is skipped). */
    protected static com.google.android.material.tabs.TabLayout mainTabs(android.app.Activity main) {
        return (com.google.android.material.tabs.TabLayout) outsidePager(main.getWindow().getDecorView(), R.id.sliding_tablayout);
    }

    /** Selects the main screen's last bottom tab, Mine, lets it show, and returns its page. */
    protected static com.cyvoro.worker.ui.mine.MineFragment selectMineTab(androidx.fragment.app.FragmentActivity main) {
        com.google.android.material.tabs.TabLayout tabs = mainTabs(main);
        tabs.getTabAt(tabs.getTabCount() - 1).select();
        shadowOf(Looper.getMainLooper()).idle();
        return (com.cyvoro.worker.ui.mine.MineFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof com.cyvoro.worker.ui.mine.MineFragment).findFirst().get();
    }

    private static android.view.View outsidePager(android.view.View v, int id) {
        if (v.getId() == id) return v;
        if (!(v instanceof android.view.ViewGroup) || v.getId() == R.id.main_pager) return null;
        for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            android.view.View found = outsidePager(((android.view.ViewGroup) v).getChildAt(i), id);
            if (found != null) return found;
        }
        return null;
    }

    /** Taps a photo tile, picks the camera in the choice that opens and returns a photo that the camera wrote. */
    protected static void takePhoto(Activity screen, View tile, String camera) throws Exception {
        shadowOf(YXGApp.sInstance).grantPermissions(CameraUtils.STORAGE_AND_CAMERA);
        tile.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_list)).clickFirstItemContainingText(camera);
        Intent shot = shadowOf(screen).getNextStartedActivityForResult().intent;
        try (FileOutputStream photo = new FileOutputStream(CameraUtils.getTmpPath())) {
            Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, photo);
        }
        shadowOf(screen).receiveResult(shot, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (network replies arrive on other threads). */
    public static void idleUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        fail("condition not reached in 10 s");
    }
}
