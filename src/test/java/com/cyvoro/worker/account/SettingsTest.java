/*
 * Opens Settings from the Mine tab's gear and checks each control both on screen and in
 * PrefHelper. It covers the notification box, the sort order picked from a list dialog, the
 * message template typed into a text dialog, and the guide list, whose brand row opens a page of
 * steps. findEdit walks a dialog's view tree to reach its text field, because the test has no id
 * for that field.
 */
package com.cyvoro.worker.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.cyvoro.worker.AppTest;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.network.Constant;
import com.cyvoro.worker.ui.MainActivity;
import com.cyvoro.worker.ui.TemplateFragmentActivity;
import com.cyvoro.worker.ui.activities.SingleFragmentActivity;
import com.cyvoro.worker.utils.PrefHelper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Settings from the Mine tab's gear: the preferences the app reads, and the keep-alive guides per phone brand. */
public class SettingsTest extends AppTest {

    @Test
    public void theSettingsKeepTheChoicesAndTheGuideShowsABrandsSteps() throws Exception {
        loggedIn("13800000044", "pw", "mainviewflag", "5");
        MainActivity main = openMain(null);
        selectMineTab(main);
        main.findViewById(R.id.menu_settings_ll).performClick();
        // The settings screen is the TemplateFragmentActivity started by the gear click, rebuilt
        // here from that intent and taken through setup so its fragment and views exist.
        TemplateFragmentActivity settings = Robolectric.buildActivity(TemplateFragmentActivity.class,
                nextStarted(main, TemplateFragmentActivity.class)).setup().get();
        PrefHelper pref = PrefHelper.getInstance(YXGApp.sInstance);

        ((CheckBox) settings.findViewById(R.id.notify_cb)).setChecked(false);
        // Unchecking the box writes 0 at once; if nothing had been written, the default of 1
        // passed to getInt would show through and fail.
        assertEquals(0, pref.getInt("notify_status", 1));

        settings.findViewById(R.id.order_layout).performClick();
        AlertDialog sort = (AlertDialog) ShadowDialog.getLatestDialog();
        // Position 1 picks the second entry of Constant.sOrders. It must appear both on the row
        // and in the stored sort, whose fallback here is entry 0, so a missing write fails.
        sort.getListView().performItemClick(null, 1, 1);
        assertEquals(Constant.sOrders[1], ((TextView) settings.findViewById(R.id.order_type)).getText().toString());
        assertEquals(Constant.sOrders[1], pref.getSort(Constant.sOrders[0]));

        settings.findViewById(R.id.msg_layout).performClick();
        AlertDialog template = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText text = (EditText) findEdit(template.getWindow().getDecorView());
        text.setText("Your engineer is on the way");
        template.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the looper lets any work posted by the positive button's handler run before the
        // row's text is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Your engineer is on the way", ((TextView) settings.findViewById(R.id.msg_content)).getText().toString());

        settings.findViewById(R.id.new_help_layout).performClick();
        Intent guides = nextStarted(settings, SingleFragmentActivity.class);
        SingleFragmentActivity list = Robolectric.buildActivity(SingleFragmentActivity.class, guides).setup().get();
        // The guide row is found by its label text; tapping it starts a second
        // SingleFragmentActivity holding that brand's steps.
        tapRow(list.findViewById(R.id.recyclerView), "小米手机");
        SingleFragmentActivity detail = Robolectric.buildActivity(SingleFragmentActivity.class,
                nextStarted(list, SingleFragmentActivity.class)).setup().get();
        // Only part of the steps text is checked, so the wording around it can change without
        // failing the test.
        assertTrue(((TextView) detail.findViewById(R.id.name)).getText().toString().contains("电量和性能"));
    }

    /**
     * Depth-first search that returns the first EditText in child order, or null when the tree has
     * none; the caller casts the result without checking for null.
     */
    private static android.view.View findEdit(android.view.View v) {
        if (v instanceof EditText) return v;
        if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                android.view.View found = findEdit(((android.view.ViewGroup) v).getChildAt(i));
                if (found != null) return found;
            }
        return null;
    }
}
