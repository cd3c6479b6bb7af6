/*
 * Drives AuthenticationActivity for logged-in users. The first test sends the card number, address
 * and station while ischeck is 0. It then shows that with ischeck 1 the form is read-only and has
 * no submit button. The second test takes an ID photo: it answers the camera intent with a PNG
 * written where the camera would write it, answers the crop screen with a path, and checks that
 * this path is sent as userpic.
 */
package com.cyvoro.worker.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;

import com.cyvoro.worker.AppTest;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.ui.mine.AuthenticationActivity;
import com.cyvoro.worker.utils.CommonUtils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;

import com.cyvoro.worker.ui.CroppeActivity;
import com.cyvoro.worker.utils.CameraUtils;

import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** The identity check: editable and sent while unchecked (ischeck 0), read-only once passed. */
public class IdentityCheckTest extends AppTest {

    @Test
    public void anUncheckedMasterSendsHisIdentityAndAPassedOneCannotEditIt() throws Exception {
        loggedIn("13800000042", "pw", "username", "Ma Chao", "ischeck", "0");
        // Built without an intent: the screen reads the user logged in just above.
        AuthenticationActivity screen = Robolectric.buildActivity(AuthenticationActivity.class).setup().get();
        // The name field is prefilled from the user's username.
        assertEquals("Ma Chao", ((EditText) screen.findViewById(R.id.username)).getText().toString());
        ((EditText) screen.findViewById(R.id.cardno)).setText("110101199001011234");
        ((EditText) screen.findViewById(R.id.address)).setText("5 River Road");
        ((EditText) screen.findViewById(R.id.station)).setText("North Station");
        screen.findViewById(R.id.submit_btn).performClick();

        idleUntil(screen::isFinishing);
        // Success shows the app's string_173 as a toast.
        assertEquals(YXGApp.sInstance.getString(R.string.string_173), ShadowToast.getTextOfLatestToast());
        assertEquals("110101199001011234", backend.user("13800000042").get("idcard"));
        assertEquals("North Station", backend.user("13800000042").get("repairstation"));
        // The address is checked in the locally stored user info, not on the backend.
        assertEquals("5 River Road", CommonUtils.getUserInfo(YXGApp.sInstance).getHomeadr());

        // A second user logs in within the same test, replacing the first.
        loggedIn("13800000043", "pw", "username", "Lu Bu", "ischeck", "1");
        AuthenticationActivity passed = Robolectric.buildActivity(AuthenticationActivity.class).setup().get();
        // Once the check has passed, the submit button is gone and the fields can't be edited.
        assertEquals(View.GONE, passed.findViewById(R.id.submit_btn).getVisibility());
        assertFalse(passed.findViewById(R.id.cardno).isEnabled());
    }

    @Test
    public void theIdCardPhotoGoesToTheCropAndIsSentWithTheCheck() throws Exception {
        loggedIn("13800000048", "pw", "username", "Sun Quan", "ischeck", "0");
        AuthenticationActivity screen = Robolectric.buildActivity(AuthenticationActivity.class).setup().get();
        screen.findViewById(R.id.selector_btn).performClick();
        // Picks the popup entry with that label from the popup's content.
        withText(shadowOf(YXGApp.sInstance).getLatestPopupWindow().getContentView(), "拍照").performClick();
        Intent camera = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The file is written at the path the camera was asked to fill, before its result is
        // delivered.
        try (FileOutputStream photo = new FileOutputStream(CameraUtils.getTmpPath())) { // what the camera app writes
            Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, photo);
        }
        // No camera runs under Robolectric, so its OK result is handed to the screen directly.
        shadowOf(screen).receiveResult(camera, Activity.RESULT_OK, null);

        Intent crop = nextStarted(screen, CroppeActivity.class);
        // The crop screen gets the photo's path in its path extra.
        assertEquals(CameraUtils.getTmpPath(), crop.getStringExtra("path"));
        // the crop itself needs real bitmaps (native graphics): its result, a cropped file, is given here
        String cropped = CameraUtils.getTmpPath();
        // The crop's answer carries the cropped file's path in its data extra.
        shadowOf(screen).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra("data", cropped));

        screen.findViewById(R.id.submit_btn).performClick();
        idleUntil(screen::isFinishing);
        // After sending, the user's stored picture is the cropped path.
        assertEquals(cropped, CommonUtils.getUserInfo(YXGApp.sInstance).getUserpic());
        // The sent masterverify request must carry a userpic parameter.
        assertTrue(backend.requests().stream().anyMatch(r -> r.endpoint().equals("index/masterverify") && r.params().containsKey("userpic")));
    }
}
