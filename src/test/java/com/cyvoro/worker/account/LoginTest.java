/*
 * Opens LoginFragment in TemplateFragmentActivity with the same type intent that LaunchActivity
 * uses, then types a mobile and password and presses the login button. The backend records
 * requests in the order they arrive, and endpoints reads them back for assertions. The tests cover
 * a normal login into the main screen and the server's refusals. They also cover the SMS check for
 * a login whose stored imei belongs to another device, with its result handed back by hand, and
 * logout from the Mine tab.
 */
package com.cyvoro.worker.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.cyvoro.worker.AppTest;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.ui.MainActivity;
import com.cyvoro.worker.ui.TemplateFragmentActivity;
import com.cyvoro.worker.ui.VerifyActivity;
import com.cyvoro.worker.ui.fragment.LoginFragment;
import com.cyvoro.worker.ui.mine.MineFragment;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.MD5;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import backend.Backend;

/** Log in through LoginFragment, as LaunchActivity opens it. */
public class LoginTest extends AppTest {

    /**
     * Returns the controller already set up, so a caller could drive the lifecycle further; the
     * tests here only call get().
     */
    private ActivityController<TemplateFragmentActivity> openLogin() {
        Intent intent = HelpUtils.generateTypeIntent(YXGApp.sInstance, TemplateFragmentActivity.FRAGMENT_TYPE_LOGIN, LoginFragment.class.getName());
        return Robolectric.buildActivity(TemplateFragmentActivity.class, intent).setup();
    }

    private static void typeAndLogIn(Activity screen, String mobile, String password) {
        ((EditText) screen.findViewById(R.id.username)).setText(mobile);
        ((EditText) screen.findViewById(R.id.password)).setText(password);
        screen.findViewById(R.id.login_btn).performClick();
    }

    private List<String> endpoints() {
        // Endpoint names in the order the backend received them.
        return backend.requests().stream().map(Backend.Request::endpoint).toList();
    }

    @Test
    public void loginOpensTheMainScreenWithTheUsersTabs() {
        // With mainviewflag 5 the main screen is expected to show only the order and mine tabs.
        backend.registerUser("13800000001", "secret", "username", "Li Lei", "mainviewflag", "5");
        TemplateFragmentActivity login = openLogin().get();

        typeAndLogIn(login, "13800000001", "secret");
        idleUntil(login::isFinishing);

        // The first three requests are the domain lookup, the login and then kickoff.
        assertEquals(List.of("index/getdomain", "login/login2", "login/kickoff"), endpoints().subList(0, 3));
        // Request 1 is login2, and its password is the MD5 digest of what was typed, not the typed
        // text.
        assertEquals(MD5.MD5Encode("secret"), backend.requests().get(1).params().get("password"));
        assertEquals("Li Lei", CommonUtils.getUserInfo(YXGApp.sInstance).getUsername());
        Intent next = nextStarted(login, MainActivity.class);
        assertNotNull(next);

        MainActivity main = openMain(next);
        TabLayout tabs = mainTabs(main);
        assertEquals(2, tabs.getTabCount());
        // The tab labels are compared in upper case.
        assertEquals(main.getString(R.string.my_order).toUpperCase(), tabs.getTabAt(0).getText().toString());
        assertEquals(main.getString(R.string.mine).toUpperCase(), tabs.getTabAt(1).getText().toString());
    }

    @Test
    public void wrongPasswordShowsTheServersMessageAndANewDeviceIsVerifiedBySms() {
        // The stored imei is set to another device's value, which is what sends the correct login
        // to the SMS check below.
        backend.registerUser("13800000002", "secret", "imei", "another-phone");
        TemplateFragmentActivity login = openLogin().get();

        // An empty mobile still goes to the server, which answers with its message.
        typeAndLogIn(login, "", "secret");
        idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("unknown mobile", ShadowToast.getTextOfLatestToast());
        // Clearing the toasts lets the next wait see only the next message.
        ShadowToast.reset();

        typeAndLogIn(login, "13800000002", "wrong");
        idleUntil(() -> endpoints().contains("login/login2") && ShadowToast.getTextOfLatestToast() != null);
        assertEquals("wrong mobile or password", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());

        typeAndLogIn(login, "13800000002", "secret");
        // Waits for the fifth request and a started screen: the verification screen, not the main
        // one.
        idleUntil(() -> endpoints().size() == 5 && shadowOf(login).peekNextStartedActivity() != null);
        Intent verify = nextStarted(login, VerifyActivity.class);
        assertEquals("13800000002", verify.getStringExtra(VerifyActivity.EXTRA_MOBILE));

        VerifyActivity screen = Robolectric.buildActivity(VerifyActivity.class, verify).setup().get();
        screen.findViewById(R.id.getvalidate).performClick();
        idleUntil(() -> backend.code("13800000002") != null);
        String code = backend.code("13800000002");
        ((EditText) screen.findViewById(R.id.validate)).setText(code);
        ((TextView) screen.findViewById(R.id.action_text)).performClick();
        idleUntil(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());

        // The two screens were built separately, so the verification result is passed to the login
        // screen by hand, with the intent the verify screen set.
        shadowOf(login).receiveResult(verify, Activity.RESULT_OK, shadowOf(screen).getResultIntent());
        idleUntil(login::isFinishing);
        assertNotNull(nextStarted(login, MainActivity.class));
        // reduce keeps the last login2 request, the retry, which carries the SMS code as verify.
        assertEquals(code, backend.requests().stream().filter(r -> r.endpoint().equals("login/login2"))
                .reduce((a, b) -> b).get().params().get("verify"));
        assertEquals("13800000002", CommonUtils.getUserInfo(YXGApp.sInstance).getMobile());
    }

    @Test
    public void logoutFromTheMineTabEndsTheSessionAndReopensTheLogin() throws Exception {
        loggedIn("13800000003", "secret", "mainviewflag", "5");
        MainActivity main = openMain(null);
        idleUntil(() -> "1".equals(backend.user("13800000003").get("_online"))); // a master goes online with the main screen
        MineFragment mine = selectMineTab(main);
        // The logout row is found by its label text.
        tapRow(mine.requireView().findViewById(R.id.recycler_mine), YXGApp.getIdString(R.string.batch_format_string_4899));
        idleUntil(main::isFinishing);

        assertTrue(endpoints().contains("index/logout"));
        // The backend drops the token and marks the user offline.
        assertNull(backend.user("13800000003").get("token"));
        assertEquals("0", backend.user("13800000003").get("_online"));
        assertFalse(CommonUtils.getUserInfo(YXGApp.sInstance).isLogin());
        assertEquals(com.cyvoro.worker.service.ServiceFloating.class.getName(), // the floating window is stopped too
                shadowOf(YXGApp.sInstance).getNextStoppedService().getComponent().getClassName());
        Intent next = nextStarted(main, TemplateFragmentActivity.class);
        // -1 would show that the type extra is missing.
        assertEquals(TemplateFragmentActivity.FRAGMENT_TYPE_LOGIN, next.getIntExtra(TemplateFragmentActivity.TAG_TYPE, -1));
    }
}
