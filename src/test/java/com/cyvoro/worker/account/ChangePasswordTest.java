/*
 * Drives the forgot-password flow from the login screen's link to the reset screen. It then
 * submits three times: with no code, with a wrong code and with the code that was issued. Only the
 * last submission should finish the screen and change the stored password.
 */
package com.cyvoro.worker.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.cyvoro.worker.AppTest;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.ui.TemplateFragmentActivity;
import com.cyvoro.worker.ui.activities.SingleFragmentActivity;
import com.cyvoro.worker.ui.fragment.LoginFragment;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.MD5;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Forgot password, from the login screen's link: an SMS code, then the new password. */
public class ChangePasswordTest extends AppTest {

    /**
     * Fills an EditText on the given screen; a view of any other type would throw
     * ClassCastException.
     */
    private static void type(SingleFragmentActivity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    @Test
    public void aForgottenPasswordIsResetWithTheSmsCode() {
        backend.registerUser("13800000031", "old-secret");
        TemplateFragmentActivity login = Robolectric.buildActivity(TemplateFragmentActivity.class, HelpUtils.generateTypeIntent(
                YXGApp.sInstance, TemplateFragmentActivity.FRAGMENT_TYPE_LOGIN, LoginFragment.class.getName())).setup().get();
        login.findViewById(R.id.forget_passwrod).performClick();
        Intent intent = nextStarted(login, SingleFragmentActivity.class);
        SingleFragmentActivity screen = Robolectric.buildActivity(SingleFragmentActivity.class, intent).setup().get();

        type(screen, R.id.login_name, "13800000031");
        type(screen, R.id.mobile, "13800000031");
        screen.findViewById(R.id.getvalidate).performClick();
        // Waits until the backend has issued a code for this mobile, which means the SMS request
        // arrived.
        idleUntil(() -> backend.code("13800000031") != null);

        type(screen, R.id.password, "new-secret");
        type(screen, R.id.password_confirm, "new-secret");
        screen.findViewById(R.id.register_btn).performClick();
        // With the code field still empty, the screen stops with its own message, and the next
        // assertion shows that no reset request went out.
        assertEquals(YXGApp.getIdString(R.string.batch_format_string_3034), ShadowToast.getTextOfLatestToast());
        assertFalse(backend.requests().stream().anyMatch(r -> r.endpoint().equals("index/resetpwd2")));

        // Picks a code sure to differ from the issued one: if the backend issued 000000, 111111 is
        // typed, otherwise 000000.
        type(screen, R.id.validate, "000000".equals(backend.code("13800000031")) ? "111111" : "000000");
        screen.findViewById(R.id.register_btn).performClick();
        idleUntil(() -> "wrong code".equals(ShadowToast.getTextOfLatestToast()));
        // The backend's refusal leaves the screen open for another try.
        assertFalse(screen.isFinishing());

        type(screen, R.id.validate, backend.code("13800000031"));
        screen.findViewById(R.id.register_btn).performClick();
        idleUntil(screen::isFinishing);
        // The stored password equals the MD5 digest of the new one.
        assertEquals(MD5.MD5Encode("new-secret"), backend.user("13800000031").get("password"));
    }
}
