package com.cyvoro.worker.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.DialogFragment;

import com.cyvoro.worker.AppTest;
import com.cyvoro.worker.ui.MainActivity;
import com.cyvoro.worker.widget.dialog.DownloadProgressDialog;

import org.junit.Test;

import backend.Backend;

/** The update check the main screen makes when it opens. */
public class UpdateCheckTest extends AppTest {

    @Test
    public void aNewerForcedVersionShowsTheUpdateDialogThatCannotBeSkipped() throws Exception {
        loggedIn("13800000041", "pw", "mainviewflag", "5");
        backend.publishVersion("9.9.9", backend.baseUrl() + "/oss/app.apk", true);
        MainActivity main = openMain(null);

        idleUntil(() -> main.getSupportFragmentManager().findFragmentByTag("update-dialog") != null);
        DialogFragment dialog = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("update-dialog");
        assertFalse(dialog.isCancelable());
        assertTrue(dialog instanceof DownloadProgressDialog);
        Backend.Request check = backend.requests().stream().filter(r -> r.endpoint().equals("index/checkversion")).findFirst().get();
        assertEquals("1.0", check.params().get("apkversion"));
    }

    @Test
    public void theCurrentVersionShowsNoDialog() throws Exception {
        loggedIn("13800000042", "pw", "mainviewflag", "5");
        backend.publishVersion("1.0", backend.baseUrl() + "/oss/app.apk", true);
        MainActivity main = openMain(null);

        idleUntil(() -> backend.requests().stream().anyMatch(r -> r.endpoint().equals("index/checkversion")));
        idleUntil(() -> true);
        assertNull(main.getSupportFragmentManager().findFragmentByTag("update-dialog"));
    }
}
