package com.cyvoro.worker.finish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.provider.MediaStore;
import android.widget.GridView;
import android.widget.TextView;

import com.cyvoro.worker.R;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.ui.FinishOrderActivity;
import com.cyvoro.worker.ui.SelectPictureActivity;
import com.cyvoro.worker.ui.TemplateFragmentActivity;
import com.cyvoro.worker.ui.fragment.OrderDetailFragment;
import com.cyvoro.worker.utils.CameraUtils;
import com.cyvoro.worker.utils.HelpUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import backend.Backend;

/** Finishing an order in progress from its detail screen, with a photo taken by the camera. */
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class FinishOrderTest extends FinishAreaTest {

    private static final String MOBILE = "13800000001";

    @Test
    public void finishAnOrderWithAPhoto() throws Exception {
        loggedIn(MOBILE, "secret", "username", "Engineer Wang");
        String no = backend.seedOrder(MOBILE, "status", Backend.DEALING, "companyid", "768", "ordername", "安装",
                "username", "Mr Li", "mobile", "13900000000", "address", "1 Road");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA);

        // the detail screen's main button starts the finish screen
        Intent detail = HelpUtils.generateTypeIntent(RuntimeEnvironment.getApplication(), 2, OrderDetailFragment.class.getName());
        detail.putExtra("ORDER", order(no));
        TemplateFragmentActivity detailScreen = Robolectric.buildActivity(TemplateFragmentActivity.class, detail).setup().get();
        settle();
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
        grid.getAdapter().getView(0, null, grid).performClick();
        Intent camera = shadowOf(picker).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        assertTrue(camera.hasExtra(MediaStore.EXTRA_OUTPUT));
        takePhoto(CameraUtils.getTmpPath());
        shadowOf(picker).receiveResult(camera, Activity.RESULT_OK, null);
        idleUntil(() -> !pics(no).isEmpty());
        String url = String.valueOf(pics(no).get(0).get("picurl"));
        assertTrue(url, url.contains("/oss/") && backend.file(url.substring(url.indexOf("/oss/") + 5)).length > 0);
        picker.finish();

        // the finish button sends the form; the order is finished and keeps its photo
        tap(finish.findViewById(R.id.commit_finish));
        idleUntil(() -> num(backend.order(no).get("status")) == Backend.FINISHED);
        idleUntil(finish::isFinishing);
        assertEquals("完单成功!", ShadowToast.getTextOfLatestToast());
        assertEquals(1, pics(no).size());
    }

    @Test
    public void finishIsRefusedWhenARequiredFieldIsMissingOrTheServerSaysNo() throws Exception {
        loggedIn(MOBILE, "secret", "username", "Engineer Wang");

        // an order with new_flag 1 is checked against the server's settings: the serial number is required
        backend.seed("index/app_setting3", "machine", List.of(Map.of("code", "2", "title", "SN code", "is_must", "1")));
        String aima = backend.seedOrder(MOBILE, "status", Backend.DEALING, "companyid", "768", "new_flag", 1);
        FinishOrderActivity form = Robolectric.buildActivity(FinishOrderActivity.class,
                new Intent().putExtra("ORDER", order(aima))).setup().get();
        idleUntil(() -> requested("index/app_setting3"));
        tap(form.findViewById(R.id.commit_finish));
        assertTrue(dialogText(), dialogText().contains("SN code"));
        assertFalse(requested("order/new_finish_order"));

        // an order finished meanwhile on another device: the server's refusal is shown and the form stays open
        String done = backend.seedOrder(MOBILE, "status", Backend.FINISHED, "companyid", "768");
        OrderModel stale = order(done);
        stale.setStatus(Backend.DEALING);
        FinishOrderActivity again = Robolectric.buildActivity(FinishOrderActivity.class,
                new Intent().putExtra("ORDER", stale)).setup().get();
        idleUntil(() -> requested("index/finishorderview2"));
        tap(again.findViewById(R.id.commit_finish));
        idleUntil(() -> requested("index/finishorder3"));
        idleUntil(() -> "order status is 9".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(again.isFinishing());
    }

    /** The message of the dialog shown last. */
    private static String dialogText() {
        Dialog d = ShadowDialog.getLatestDialog();
        TextView message = d == null ? null : d.findViewById(android.R.id.message);
        return message == null ? "" : message.getText().toString();
    }
}
