/*
 * Starts the launch screen on a fresh install and checks that it starts the template screen and
 * finishes itself. It then builds that screen from the started intent and checks that its
 * container holds LoginFragment.
 */
package com.cyvoro.worker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.cyvoro.worker.ui.LaunchActivity;
import com.cyvoro.worker.ui.TemplateFragmentActivity;
import com.cyvoro.worker.ui.fragment.LoginFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

/**
 * The app's start: on a fresh install LaunchActivity hands over to the login screen.
 * The README's start command runs this class and it prints the screen that opened.
 */
@RunWith(RobolectricTestRunner.class)
public class StartAppTest {

    private Backend backend;

    @Before
    public void startBackend() throws Exception {
        // Each test gets a freshly started backend with one user, which stopBackend stops again.
        backend = Backend.start().pointApp();
        backend.registerUser("13800000000", "secret", "username", "Demo Engineer");
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void freshInstallOpensTheLoginScreen() {
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        // Taking the next started intent consumes it, so it is read once and reused to build the
        // next screen.
        Intent next = shadowOf(launch).getNextStartedActivity();
        assertEquals(TemplateFragmentActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(launch.isFinishing());

        TemplateFragmentActivity screen = Robolectric.buildActivity(TemplateFragmentActivity.class, next).setup().get();
        Fragment shown = screen.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // The failure message shows the fragment found, or null when the container is empty.
        assertTrue(String.valueOf(shown), shown instanceof LoginFragment);
        System.out.println("Opened: " + screen.getClass().getSimpleName() + " showing " + shown.getClass().getSimpleName()
                + " (backend at " + backend.baseUrl() + ")");
    }
}
