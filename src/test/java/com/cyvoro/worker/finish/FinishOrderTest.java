/*
 * Walks an in-progress order through finishing: detail screen, finish screen, photo picker and
 * camera, signature pad, server-side refusals, and back to the main lists once finished. Each step
 * builds the next activity from the intent the previous one started, then waits on backend
 * requests or order state, because replies arrive asynchronously. The camera is stood in for by
 * writing a JPEG where the app expects one before delivering its result. Private helpers log in
 * and seed an installation order, open its finish screen with chosen permissions, find list rows
 * and read the latest dialog.
 */
package com.cyvoro.worker.finish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvoro.worker.R;
import com.cyvoro.worker.adapter.BaseViewHolderAdapter;
import com.cyvoro.worker.manager.OrderPicManager;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.ui.CameraActivity;
import com.cyvoro.worker.ui.FinishOrderActivity;
import com.cyvoro.worker.ui.MainActivity;
import com.cyvoro.worker.ui.PictureBrowserActivity;
import com.cyvoro.worker.ui.SelectPictureActivity;
import com.cyvoro.worker.ui.TemplateFragmentActivity;
import com.cyvoro.worker.ui.fragment.OrderDetailFragment;
import com.cyvoro.worker.ui.fragment.PaintFragment;
import com.cyvoro.worker.utils.CameraUtils;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.PrefHelper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import backend.Backend;

/** Finishing an order in progress from its detail screen, with a photo taken by the camera. */
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class FinishOrderTest extends FinishAreaTest {

    /**
     * The account these tests log in with and seed orders under.
     */
    private static final String MOBILE = "13800000001";

    @Test
    public void finishAnOrderWithAPhoto() throws Exception {
        loggedIn(MOBILE, "secret", "username", "Engineer Wang");
        String no = backend.seedOrder(MOBILE, "status", Backend.DEALING, "companyid", "768", "ordername", "安装",
                "username", "Mr Li", "mobile", "13900000000", "address", "1 Road");
        // Granting storage, phone-state and camera permissions first keeps the screens from
        // stopping at permission requests.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA);

        // the detail screen's main button starts the finish screen
        Intent detail = HelpUtils.generateTypeIntent(RuntimeEnvironment.getApplication(), 2, OrderDetailFragment.class.getName());
        detail.putExtra("ORDER", order(no));
        TemplateFragmentActivity detailScreen = Robolectric.buildActivity(TemplateFragmentActivity.class, detail).setup().get();
        settle();
        // action_left is the button the test expects to start the finish screen.
        detailScreen.findViewById(R.id.action_left).performClick();
        Intent finishIntent = shadowOf(detailScreen).getNextStartedActivity();
        assertEquals(FinishOrderActivity.class.getName(), finishIntent.getComponent().getClassName());
        FinishOrderActivity finish = Robolectric.buildActivity(FinishOrderActivity.class, finishIntent).setup().get();
        idleUntil(() -> requested("index/finishorderview2"));

        // the photo button opens the picker; its first cell takes a picture with the camera
        finish.findViewById(R.id.photo_tv).performClick();
        Intent pick = shadowOf(finish).getNextStartedActivity();
        SelectPictureActivity picker = Robolectric.buildActivity(SelectPictureActivity.class, pick).setup().get();
        GridView grid = picker.findViewById(R.id.gridview);
        // getView(0) builds the first cell straight from the adapter, so it can be clicked without
        // the grid being laid out.
        grid.getAdapter().getView(0, null, grid).performClick();
        Intent camera = shadowOf(picker).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The capture intent names an output file, so the picture is expected in a file rather
        // than in the returned data.
        assertTrue(camera.hasExtra(MediaStore.EXTRA_OUTPUT));
        // The photo is written to CameraUtils.getTmpPath() before a result with null data arrives,
        // so the picker must read it from that path.
        takePhoto(CameraUtils.getTmpPath());
        shadowOf(picker).receiveResult(camera, Activity.RESULT_OK, null);
        // The picker uploads the photo and the backend adds it to the order's piclist.
        idleUntil(() -> !pics(no).isEmpty());
        String url = String.valueOf(pics(no).get(0).get("picurl"));
        // "/oss/" is five characters, so indexOf + 5 is where the stored file's name starts; a
        // non-empty file there shows the bytes were uploaded, not just a link.
        assertTrue(url, url.contains("/oss/") && backend.file(url.substring(url.indexOf("/oss/") + 5)).length > 0);
        picker.finish();

        // the finish button sends the form; the order is finished and keeps its photo
        tap(finish.findViewById(R.id.commit_finish));
        // num turns the JSON status into a long for the comparison with Backend.FINISHED.
        idleUntil(() -> num(backend.order(no).get("status")) == Backend.FINISHED);
        idleUntil(finish::isFinishing);
        assertEquals("完单成功!", ShadowToast.getTextOfLatestToast());
        // Finishing keeps the one picture, adding and dropping none.
        assertEquals(1, pics(no).size());
    }

    @Test
    public void finishIsRefusedWhenARequiredFieldIsMissingOrTheServerSaysNo() throws Exception {
        loggedIn(MOBILE, "secret", "username", "Engineer Wang");

        // an order with new_flag 1 is checked against the server's settings: the serial number is required
        backend.seed("index/app_setting3", "machine", List.of(Map.of("code", "2", "title", "SN code", "is_must", "1")));
        // new_flag 1 is the order kind the test expects to be checked against these settings.
        String aima = backend.seedOrder(MOBILE, "status", Backend.DEALING, "companyid", "768", "new_flag", 1);
        FinishOrderActivity form = Robolectric.buildActivity(FinishOrderActivity.class,
                new Intent().putExtra("ORDER", order(aima))).setup().get();
        idleUntil(() -> requested("index/app_setting3"));
        // The missing serial stops the commit: the dialog names the required field by its title,
        // and no finish request goes out.
        tap(form.findViewById(R.id.commit_finish));
        // The dialog text doubles as the assertion's message.
        assertTrue(dialogText(), dialogText().contains("SN code"));
        assertFalse(requested("order/new_finish_order"));

        // an order finished meanwhile on another device: the server's refusal is shown and the form stays open
        String done = backend.seedOrder(MOBILE, "status", Backend.FINISHED, "companyid", "768");
        // The server holds this order as finished; the copy handed to the screen is set back to
        // DEALING so the form opens as if still in progress.
        OrderModel stale = order(done);
        stale.setStatus(Backend.DEALING);
        FinishOrderActivity again = Robolectric.buildActivity(FinishOrderActivity.class,
                new Intent().putExtra("ORDER", stale)).setup().get();
        idleUntil(() -> requested("index/finishorderview2"));
        tap(again.findViewById(R.id.commit_finish));
        // The finish request goes out, and the server's refusal comes back as the toast text.
        idleUntil(() -> requested("index/finishorder3"));
        idleUntil(() -> "order status is 9".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(again.isFinishing());
    }

    @Test
    public void theCustomerSignsOnTheFinishScreen() throws Exception {
        String no = installOrder();
        // Only the storage permissions are granted for the signature.
        FinishOrderActivity finish = finishScreen(no, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);

        // the signature row opens the pad; the customer draws a stroke and confirms
        PaintFragment pad = signOnThePad(finish);

        // the signature is uploaded as the order's picture of type 3 and shown on the finish screen
        idleUntil(() -> pics(no).stream().anyMatch(p -> "3".equals(String.valueOf(p.get("type")))));
        // The pad closes after that, and the finish screen then shows the signature image.
        idleUntil(() -> !pad.isAdded());
        assertNotNull(((ImageView) finish.findViewById(R.id.sign_iv)).getDrawable());
    }

    @Test
    public void theInAppCameraHandsBackThePhotoAndThePickerBrowsesIt() throws Exception {
        String no = installOrder();
        // camera_type "1" in preferences selects the in-app camera instead of the capture intent.
        PrefHelper.getInstance(RuntimeEnvironment.getApplication()).storeString("camera_type", "1"); // the settings' in-app camera
        FinishOrderActivity finish = finishScreen(no, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA);
        finish.findViewById(R.id.photo_tv).performClick();
        SelectPictureActivity picker = Robolectric.buildActivity(SelectPictureActivity.class,
                shadowOf(finish).getNextStartedActivity()).setup().get();
        GridView grid = picker.findViewById(R.id.gridview);
        grid.getAdapter().getView(0, null, grid).performClick();
        // The first cell now starts CameraActivity, and its intent must carry this order's number.
        Intent camera = nextStarted(picker, CameraActivity.class);
        assertEquals(no, camera.getStringExtra(CameraActivity.EXTRA_ORDERNO));
        Robolectric.buildActivity(CameraActivity.class, camera).setup(); // the camera screen opens

        // what the camera screen hands back once the photo is saved: the file's Uri
        File shot = CommonUtils.getOutputMediaFile("worker/picture", CameraUtils.generatePicName(no));
        takePhoto(shot.getPath());
        shadowOf(picker).receiveResult(camera, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(shot)));
        idleUntil(() -> !pics(no).isEmpty());

        // the picker lists the photo after its camera cell; tapping it opens the browser on it
        idleUntil(() -> grid.getAdapter().getCount() > 1);
        grid.getAdapter().getView(1, null, grid).performClick();
        PictureBrowserActivity browser = Robolectric.buildActivity(PictureBrowserActivity.class,
                nextStarted(picker, PictureBrowserActivity.class)).setup().get();
        // pic_content formatted with 1 and 1: the first of one picture.
        assertEquals(browser.getString(R.string.pic_content, 1, 1), ((TextView) browser.findViewById(R.id.content_tv)).getText().toString());
    }

    @Test
    @Config(qualifiers = "w360dp-h1600dp")
    public void thePickersFolderButtonDropsTheFolderListDown() throws Exception {
        String no = installOrder();
        FinishOrderActivity finish = finishScreen(no, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        finish.findViewById(R.id.photo_tv).performClick();
        SelectPictureActivity picker = Robolectric.buildActivity(SelectPictureActivity.class,
                shadowOf(finish).getNextStartedActivity()).setup().get();
        // Settling lets the picker load its folders before the button is used.
        settle();

        // the folder button shows the folder list; picking the order's folder there slides the list away
        Button folder = picker.findViewById(R.id.btn_select);
        ListView folders = picker.findViewById(R.id.listview);
        // The folder list stays hidden until the folder button is pressed.
        assertEquals(View.GONE, folders.getVisibility());
        folder.performClick();
        settle();
        assertEquals(View.VISIBLE, folders.getVisibility());
        String name = picker.getString(R.string.order_photo_dirname);
        View row = withText(folders, name);
        // The click is reported at position 0 with id 0, on the row found by the folder's name.
        folders.performItemClick(row, 0, 0);
        // One second of looper time lets the slide-away animation run to its end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // A translation larger than the list's own height means it has moved fully below its
        // place.
        assertTrue(folders.getTranslationY() > folders.getHeight());
        assertEquals(name, folder.getText().toString());
    }

    @Test
    @Config(qualifiers = "w360dp-h1600dp")
    public void theFinishedOrderLeavesInProgressAndShowsItsMachineAndPhoto() throws Exception {
        // The login carries mainviewflag "5" as extra user data for the main screen.
        loggedIn(MOBILE, "secret", "username", "Engineer Wang", "mainviewflag", "5");
        // an order in progress whose machine and photo were added on its finish screen
        String photo = backend.baseUrl() + "/oss/worker/finish_1.jpg";
        // Wrapped in ArrayList so the seeded lists can be changed later; List.of alone rejects
        // changes.
        String no = backend.seedOrder(MOBILE, "status", Backend.DEALING, "companyid", "768", "ordername", "安装",
                "username", "Mr Li", "finishinfo", new ArrayList<>(List.of(Map.of("id", "7", "sn", "KFR35GW0012345"))),
                "piclist", new ArrayList<>(List.of(Map.of("id", "8", "picurl", photo))));
        MainActivity main = openMain(null);
        View screen = main.getWindow().getDecorView();
        // The main screen is ready once the in-progress label shows a count of 1 and the order's
        // row is there.
        idleUntil(() -> withText(screen, "batch_format_string_3840(1)") != null && withText(screen, "Mr Li") != null);

        // finished from its detail screen
        row(withText(screen, "Mr Li")).performClick();
        // nextStarted gives the intent the main screen started for TemplateFragmentActivity.
        TemplateFragmentActivity detail = Robolectric.buildActivity(TemplateFragmentActivity.class,
                nextStarted(main, TemplateFragmentActivity.class)).setup().get();
        settle();
        detail.findViewById(R.id.action_left).performClick();
        FinishOrderActivity finish = Robolectric.buildActivity(FinishOrderActivity.class,
                nextStarted(detail, FinishOrderActivity.class)).setup().get();
        idleUntil(() -> requested("index/finishorderview2"));
        tap(finish.findViewById(R.id.commit_finish));
        // The server's status, not the screen closing, confirms the order was finished.
        idleUntil(() -> num(backend.order(no).get("status")) == Backend.FINISHED);

        // the lists reload: none in progress, one finished
        idleUntil(() -> withText(screen, "batch_format_string_3840(0)") != null && withText(screen, "batch_format_string_3841(1)") != null);
        ((View) withText(screen, "batch_format_string_3841(1)").getParent()).performClick();
        // isShown waits until the row is on screen in the finished list, not merely present in a
        // hidden one.
        idleUntil(() -> withText(screen, "Mr Li") != null && withText(screen, "Mr Li").isShown());
        row(withText(screen, "Mr Li")).performClick();
        TemplateFragmentActivity done = Robolectric.buildActivity(TemplateFragmentActivity.class,
                nextStarted(main, TemplateFragmentActivity.class)).setup().get();
        RecyclerView machines = done.findViewById(R.id.machine_recyclerview);
        // The finished order's detail lists one machine, the one seeded in finishinfo.
        idleUntil(() -> machines.getAdapter() != null && machines.getAdapter().getItemCount() == 1);
        // The adapter's first item is compared through toString with the seeded serial.
        assertEquals("KFR35GW0012345", ((BaseViewHolderAdapter<?>) machines.getAdapter()).getContent(0).toString());
        done.findViewById(R.id.label_picture).performClick();
        Intent browse = nextStarted(done, PictureBrowserActivity.class);
        @SuppressWarnings("unchecked")
        List<OrderPicManager.OrderPicItem> pics = (List<OrderPicManager.OrderPicItem>) browse.getSerializableExtra(PictureBrowserActivity.PICURLS_ARG);
        // The first picture points at the seeded photo URL unchanged.
        assertEquals(photo, pics.get(0).getPicUrl());
    }

    /** Logs in and seeds an installation order in progress; its number. */
    private String installOrder() throws Exception {
        loggedIn(MOBILE, "secret", "username", "Engineer Wang");
        return backend.seedOrder(MOBILE, "status", Backend.DEALING, "companyid", "768", "ordername", "安装");
    }

    /** The order's finish screen, opened with these permissions granted, once it has asked for the order's finish view. */
    private FinishOrderActivity finishScreen(String no, String... permissions) {
        // Granted before the screen is built, so the checks it makes while opening see them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
        FinishOrderActivity finish = Robolectric.buildActivity(FinishOrderActivity.class,
                new Intent().putExtra("ORDER", order(no))).setup().get();
        idleUntil(() -> requested("index/finishorderview2"));
        return finish;
    }

    /** The list row holding this view. */
    private static View row(View v) {
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        // The view returned is the direct child of the RecyclerView, its item view; the loop
        // expects v to sit inside one.
        return v;
    }

    /** The message of the dialog shown last. */
    private static String dialogText() {
        // With no dialog or no message view the text is empty, so a failing assertion shows ""
        // rather than stopping on null.
        Dialog d = ShadowDialog.getLatestDialog();
        TextView message = d == null ? null : d.findViewById(android.R.id.message);
        return message == null ? "" : message.getText().toString();
    }
}
