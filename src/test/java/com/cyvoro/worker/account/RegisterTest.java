package com.cyvoro.worker.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.widget.EditText;

import com.cyvoro.worker.AppTest;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.ui.TemplateFragmentActivity;
import com.cyvoro.worker.ui.fragment.LoginFragment;
import com.cyvoro.worker.ui.fragment.RegisterFragment;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.MD5;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Register from the login screen's action text: SMS code, then the form. */
public class RegisterTest extends AppTest {

    @Test
    public void aNewEngineerRegistersWithTheSmsCode() {
        Intent login = HelpUtils.generateTypeIntent(YXGApp.sInstance, TemplateFragmentActivity.FRAGMENT_TYPE_LOGIN, LoginFragment.class.getName());
        TemplateFragmentActivity loginScreen = Robolectric.buildActivity(TemplateFragmentActivity.class, login).setup().get();
        loginScreen.findViewById(R.id.action_text).performClick();
        Intent intent = nextStarted(loginScreen, TemplateFragmentActivity.class);
        assertEquals(RegisterFragment.class.getName(), intent.getStringExtra(TemplateFragmentActivity.TAG_CLASSNAME));
        TemplateFragmentActivity screen = Robolectric.buildActivity(TemplateFragmentActivity.class, intent).setup().get();

        type(screen, R.id.username_et, "Zhou Jie");
        type(screen, R.id.mobile_et, "13800000041");
        screen.findViewById(R.id.register_btn).performClick(); // no code, no password yet
        assertEquals("请填写手机号、验证码和密码", ShadowToast.getTextOfLatestToast());

        screen.findViewById(R.id.getvalidate).performClick();
        idleUntil(() -> backend.code("13800000041") != null);
        assertFalse(screen.findViewById(R.id.getvalidate).isEnabled()); // counting down
        type(screen, R.id.password, "s3cret");
        type(screen, R.id.password_confirm, "other");
        type(screen, R.id.validate, backend.code("13800000041"));
        screen.findViewById(R.id.register_btn).performClick();
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());

        type(screen, R.id.validate, "000000x");
        type(screen, R.id.password_confirm, "s3cret");
        screen.findViewById(R.id.register_btn).performClick();
        idleUntil(() -> "wrong code".equals(ShadowToast.getTextOfLatestToast()));

        type(screen, R.id.validate, backend.code("13800000041"));
        screen.findViewById(R.id.register_btn).performClick();
        idleUntil(screen::isFinishing);
        assertEquals("Zhou Jie", backend.user("13800000041").get("username"));
        assertEquals(MD5.MD5Encode("s3cret").toLowerCase(), backend.user("13800000041").get("password"));
    }

    private static void type(android.app.Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }
}
