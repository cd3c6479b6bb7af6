/*
 * Drives the Mine tab of the main screen in Robolectric against the test backend from AppTest. One
 * test taps the service-call row and confirms the dialog, then checks the call intent for the
 * number. The other walks the avatar flow from the header through the picture dialog, a faked
 * gallery result and a faked crop result. Both log in with loggedIn first, then open the main
 * screen and select the tab, in that order, since the tab is reached through the opened main
 * screen.
 */
package com.cyvoro.worker.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import com.cyvoro.worker.AppTest;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.ui.CroppeActivity;
import com.cyvoro.worker.utils.CameraUtils;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.ui.MainActivity;
import com.cyvoro.worker.ui.mine.MineFragment;

import androidx.fragment.app.DialogFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/** The Mine tab: calling the service line from its rows, and a new avatar picked from the gallery in its header. */
public class MineTabTest extends AppTest {

    @Test
    public void callServiceAsksThenDialsTheServiceNumber() throws Exception {
        loggedIn("13800000051", "pw", "mainviewflag", "5");
        MainActivity main = openMain(null);
        MineFragment mine = selectMineTab(main);

        // The row is found by the text of a string resource, so the test follows whatever that
        // string holds rather than a position in the list.
        tapRow(mine.requireView().findViewById(R.id.recycler_mine), YXGApp.getIdString(R.string.batch_format_string_5830));
        Dialog ask = ShadowDialog.getLatestDialog();
        View decor = ask.getWindow().getDecorView();
        // The dialog must show the number the call will go to; the same number appears in the tel:
        // URI checked below.
        assertNotNull(withText(decor, "13800000000"));
        // Clicking the button with this label is what starts the call, and ACTION_CALL is expected
        // rather than a dial screen.
        withText(decor, "是").performClick();

        Intent call = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13800000000", call.getDataString());
    }

    @Test
    public void theHeaderAvatarIsPickedCroppedStoredAndUploaded() throws Exception {
        loggedIn("13800000052", "pw", "mainviewflag", "5");
        // Permissions are granted before the screen opens, so the picture flow is tested with
        // access already given.
        shadowOf(YXGApp.sInstance).grantPermissions(CameraUtils.STORAGE_AND_CAMERA);
        MainActivity main = openMain(null);
        selectMineTab(main);

        main.findViewById(R.id.mine_head).performClick();
        // The header click shows the picture dialog through the fragment manager, which commits
        // asynchronously; idling the main looper lets it commit before the tag lookup.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment pick = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("selectpic_dialog");
        pick.requireDialog().findViewById(R.id.toGallery).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent gallery;
        // Other activities may have been started for result before, so they are skipped until the
        // ACTION_PICK intent; if none is left, the null return fails the test at .intent.
        do gallery = shadowOf(main).getNextStartedActivityForResult().intent;
        while (!Intent.ACTION_PICK.equals(gallery.getAction()));
        // A real 800 by 600 PNG is written to the cache so that the code reading the picked image
        // has bytes to decode and resize.
        File photo = new File(YXGApp.sInstance.getCacheDir(), "gallery.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(main).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));

        Intent crop = nextStarted(main, CroppeActivity.class);
        assertTrue(new File(crop.getStringExtra("path")).length() > 0); // the resized copy
        // the crop screen itself does not run here (Robolectric's bitmaps can't be cut): its result, a cropped file, is given
        shadowOf(main).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra("data", crop.getStringExtra("path")));
        // Right after the crop result is received, its path is already the stored picture URL; the
        // upload is awaited separately below.
        assertEquals(crop.getStringExtra("path"), CommonUtils.getUserInfo(YXGApp.sInstance).getPicurl());
        // The upload is asynchronous, so the test idles until the backend has recorded an upload
        // whose type field is 7.
        idleUntil(() -> backend.records("upload").stream().anyMatch(p -> "7".equals(p.get("type"))));
    }
}
