package com.cyvoro.worker.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.cyvoro.worker.AppTest;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.ui.MainActivity;
import com.cyvoro.worker.ui.mine.MineFragment;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The Mine tab's own rows: calling the service line. */
public class MineTabTest extends AppTest {

    @Test
    public void callServiceAsksThenDialsTheServiceNumber() throws Exception {
        loggedIn("13800000051", "pw", "mainviewflag", "5");
        MainActivity main = openMain(null);
        TabLayout tabs = mainTabs(main);
        tabs.getTabAt(tabs.getTabCount() - 1).select();
        shadowOf(Looper.getMainLooper()).idle();
        MineFragment mine = (MineFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MineFragment).findFirst().get();

        tapRow(mine.requireView().findViewById(R.id.recycler_mine), YXGApp.getIdString(R.string.batch_format_string_5830));
        Dialog ask = ShadowDialog.getLatestDialog();
        View decor = ask.getWindow().getDecorView();
        assertNotNull(withText(decor, "13800000000"));
        withText(decor, "是").performClick();

        Intent call = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13800000000", call.getDataString());
    }
}
