/*
 * Robolectric tests cover actions on an order. Each test seeds AppTest's in-memory backend, logs a
 * user in, and opens the screen that carries the action, usually the order detail through detail
 * or identifyDetail. It then drives the form or dialog with clicks and text, and asserts on what
 * the backend recorded or on the requests it received. A screen started by another screen is
 * opened through next, which builds it from the intent that nextStarted captured. Tests that
 * recreate or pause a screen keep its ActivityController instead. action taps the detail's right
 * button and then the list entry containing the given text.
 */
package com.cyvoro.worker.order;

import static com.cyvoro.worker.order.OrderDetailTest.openDetail;
import static com.cyvoro.worker.order.OrderListTest.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.cyvoro.worker.AppTest;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.databinding.DialogSkyClaimBinding;
import com.cyvoro.worker.databinding.DialogSkyExchangeBinding;
import com.cyvoro.worker.databinding.FragmentSkyTrackBinding;
import com.cyvoro.worker.model.ClaimModel;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.receiver.NotifyReceiver;
import com.cyvoro.worker.ui.AccessoryActivity;
import com.cyvoro.worker.ui.DialogActivity;
import com.cyvoro.worker.ui.FinishOrderActivity;
import com.cyvoro.worker.ui.TemplateFragmentActivity;
import com.cyvoro.worker.ui.TrackerActivity;
import com.cyvoro.worker.ui.activities.SingleFragmentActivity;
import com.cyvoro.worker.ui.fragment.OrderDetailFragment;
import com.cyvoro.worker.ui.fragment.Reason0Fragment;
import com.cyvoro.worker.ui.fragment.SkyTrackFragment;
import com.cyvoro.worker.ui.fragments.FragmentExchange;
import com.cyvoro.worker.ui.myorder.OrderFragment;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.widget.AutoCompleteEditText;
import com.cyvoro.worker.widget.dialog.ClaimDialog;
import com.cyvoro.worker.widget.dialog.SkyExchangeDialog;

import java.util.List;
import java.util.Map;
import java.util.stream.IntStream;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

/**
 * Actions on an order, mostly from its detail (Template 2): dispatch, identification report, tracking, accessories,
 * exchange, pre-claim and its review, outsourced processing, check and maintenance done.
 */
@Config(qualifiers = "w360dp-h1600dp")
public class OrderActionsTest extends AppTest {

    @Test
    public void managerDispatchesAnOrderToAMaster() throws Exception {
        // Logging in with groupid 1 gives the manager the dispatch action. The master registered
        // next is the one offered in the region list.
        loggedIn("13900000004", "secret", "username", "Manager Zhou", "groupid", 1);
        backend.registerUser("13900000005", "secret", "username", "Master Li");
        // The order is seeded unassigned, so the masterid checked below can only come from the
        // dispatch.
        String no = backend.seedUnassignedOrder("13900000004", "username", "Wang Fang", "companyid", "768",
                "status", Backend.DEALING);
        TemplateFragmentActivity detail = detail(no);

        // right action button -> action list -> dispatch -> the masters in the region
        action(detail, "batch_format_string_4586");
        // The master list loads after its dialog appears. The test waits for both the list view
        // and the master's row before using them.
        idleUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.nearby_lv) != null
                && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Master Li") != null);
        Dialog masters = ShadowDialog.getLatestDialog();

        // no master chosen: nothing is sent
        masters.findViewById(R.id.confirm_btn).performClick();
        // Confirming with no master chosen only shows a toast. The checks that follow show the
        // request goes out only after a row is picked.
        assertEquals("batch_format_string_5735", ShadowToast.getTextOfLatestToast());
        OrderListTest.row(find(masters.getWindow().getDecorView(), "Master Li")).performClick();
        masters.findViewById(R.id.confirm_btn).performClick();
        // The wait compares the registered master's userid with the order's masterid, which the
        // dispatch sets.
        idleUntil(() -> backend.user("13900000005").get("userid").equals(backend.order(no).get("masterid")));
        assertEquals(Backend.WAIT, backend.order(no).get("status"));
        // The dispatch request identifies the master by mobile number, and the parameter must
        // match the registered user's.
        assertTrue(backend.requests().stream().anyMatch(r -> r.endpoint().equals("index/orderdispatch")
                && "13900000005".equals(r.params().get("mastermobile"))));
    }

    @Test
    public void finishingAnIdentifyOrderSendsTheIdentificationReport() throws Exception {
        loggedIn("13900000001", "secret", "username", "Master Li");
        // isjd 1 marks the order as one to identify, which changes what the finish button opens.
        String no = backend.seedOrder("13900000001", "username", "Wang Fang", "companyid", "768",
                "status", Backend.DEALING, "isjd", 1);
        // identifyDetail opens the detail from a row model that carries isjd.
        TemplateFragmentActivity detail = identifyDetail(no);

        // the finish button of an order to identify opens the report form instead
        detail.findViewById(R.id.action_left).performClick();
        TemplateFragmentActivity report = next(detail, TemplateFragmentActivity.class);
        // The form asks the server for its identification data; the test waits for that request
        // before filling in the fields.
        idleUntil(() -> backend.requests().stream().anyMatch(r -> r.endpoint().equals("index/searchjianding")));
        // content reaches the inner R.id.content field of each labelled row.
        content(report, R.id.username_ll).setText("Wang Fang");
        content(report, R.id.area_ll).setText("35");
        // order type "N" swaps the reason part (Reason0Fragment) for the other one (Reason1Fragment)
        assertTrue(report.getSupportFragmentManager().findFragmentById(R.id.identify_container) instanceof Reason0Fragment);
        ((ViewGroup) report.findViewById(R.id.ordertype)).getChildAt(1).performClick();
        // runhz exists only after the reason part has been swapped, so the test waits for it
        // before typing.
        idleUntil(() -> report.findViewById(R.id.runhz) != null);
        ((EditText) report.findViewById(R.id.runhz)).setText("50");
        report.findViewById(R.id.commit_btn).performClick();
        // The report screen finishes once its submission succeeds, so the recorded identify entry
        // can be read after this.
        idleUntil(report::isFinishing);
        Map<String, Object> sent = backend.records("identify").get(0);
        assertEquals(no, sent.get("orderno"));
        assertEquals("35", sent.get("area"));
        assertEquals("N", sent.get("ordertype"));
        assertEquals("50", sent.get("runhz"));
    }

    /** Turned after order type "N" is picked, the identification report is built again instead of crashing. */
    @Test
    public void theIdentificationReportSurvivesARotation() throws Exception {
        loggedIn("13900000001", "secret", "username", "Master Li");
        String no = backend.seedOrder("13900000001", "username", "Wang Fang", "companyid", "768",
                "status", Backend.DEALING, "isjd", 1);
        TemplateFragmentActivity detail = identifyDetail(no);
        detail.findViewById(R.id.action_left).performClick();
        // The controller is kept so the report screen can be recreated after choosing type "N".
        org.robolectric.android.controller.ActivityController<TemplateFragmentActivity> report =
                Robolectric.buildActivity(TemplateFragmentActivity.class, nextStarted(detail, TemplateFragmentActivity.class)).setup();
        ((ViewGroup) report.get().findViewById(R.id.ordertype)).getChildAt(1).performClick();
        idleUntil(() -> report.get().findViewById(R.id.runhz) != null);

        report.recreate();
        // The commit button must be present and shown after recreation. A broken rebuild would
        // leave it missing or hidden.
        idleUntil(() -> report.get().findViewById(R.id.commit_btn) != null && report.get().findViewById(R.id.commit_btn).isShown());
    }

    @Test
    public void dismantlingAMachineSendsTheRecord() throws Exception {
        loggedIn("13900000001", "secret", "username", "Master Li");
        String no = backend.seedOrder("13900000001", "username", "Wang Fang", "companyid", "768",
                "status", Backend.DEALING);
        TemplateFragmentActivity detail = detail(no);

        // right action button -> action list -> dismantle (OrderTrackFragment 10001; tracking, 10000, is the same form)
        action(detail, "batch_format_string_4579");
        // The dismantle action opens a new TemplateFragmentActivity, built here from the intent
        // the detail started.
        TemplateFragmentActivity track = next(detail, TemplateFragmentActivity.class);
        ((EditText) track.findViewById(R.id.note_et)).setText("panel broken");
        track.findViewById(R.id.save_btn).performClick();
        idleUntil(track::isFinishing);
        // "trailers" collects the track and dismantle records. Index 0 is the only record, since
        // nothing else was seeded.
        Map<String, Object> sent = backend.records("trailers").get(0);
        assertEquals(no, sent.get("orderno"));
        assertEquals("2", sent.get("type"));
        assertEquals("2", sent.get("tracktype")); // dismantling fixes the second track type
        assertEquals("panel broken", sent.get("note"));
    }

    @Test
    public void accessoriesOfAnOrderNeitherSkyNorOksOfferItsAccessories() throws Exception {
        loggedIn("13900000001", "secret", "username", "Master Li");
        // One part is seeded so the name field's adapter reaches exactly one entry.
        backend.seedFor("13900000001", "parts", "id", "A1", "name", "Drain hose");
        String no = backend.seedOrder("13900000001", "username", "Wang Fang", "companyid", "768", "status", Backend.DEALING);
        TemplateFragmentActivity detail = detail(no);

        // right action button -> action list -> accessories: the accessory choice (the second) is fixed for such an order
        action(detail, "batch_format_string_4573");
        // The form is the root view of AccessoryActivity's contentFragment. requireView throws if
        // that fragment has no view yet.
        ViewGroup form = (ViewGroup) next(detail, AccessoryActivity.class).contentFragment.requireView();
        RadioButton accessory = form.findViewById(R.id.radiobtn_no);
        assertTrue(accessory.isChecked());
        assertFalse(accessory.isEnabled());
        // the form's own name field (the photo tiles above it hold fields under the same id)
        AutoCompleteEditText names = (AutoCompleteEditText) IntStream.range(0, form.getChildCount()).mapToObj(form::getChildAt)
                .filter(v -> v.getId() == R.id.dialog_parts_name).findFirst().get();
        // The adapter fills in asynchronously after the part list is requested.
        idleUntil(() -> names.getAdapter() != null && names.getAdapter().getCount() == 1);
        // The part list request must carry this order's number.
        assertEquals(no, backend.requests().stream().filter(r -> r.endpoint().equals("index/getpartslist2")).findFirst().get()
                .params().get("orderno"));
    }

    /** The accessory screen that the system makes anew keeps its title and goes back from its back button. */
    @Test
    public void theAccessoryScreenMadeAnewGoesBack() throws Exception {
        loggedIn("13900000001", "secret", "username", "Master Li");
        String no = backend.seedOrder("13900000001", "username", "Wang Fang", "companyid", "768", "status", Backend.DEALING);
        TemplateFragmentActivity detail = detail(no);
        action(detail, "batch_format_string_4573");
        org.robolectric.android.controller.ActivityController<AccessoryActivity> form =
                Robolectric.buildActivity(AccessoryActivity.class, nextStarted(detail, AccessoryActivity.class)).setup();

        // After recreation the toolbar title must still read the accessory title resource.
        form.recreate();
        assertEquals(form.get().getString(R.string.my_accessory),
                ((android.widget.TextView) form.get().findViewById(R.id.toolbar_title_tv)).getText().toString());
        form.get().findViewById(R.id.toolbar_back).performClick();
        // A tap on the back button must finish the recreated activity.
        assertTrue(form.get().isFinishing());
    }

    /** The machine its serial code names on the parts form of a TV order is the one the material search names, type and brand alike. */
    @Test
    public void theMaterialSearchNamesTheMachineOfTheSerialCode() throws Exception {
        loggedIn("13900000001", "secret", "username", "Master Li");
        // The machine record is keyed by serial number. Its brand and type are what the material
        // search is expected to send.
        backend.seed("machines", "sn", "SN-TV-1", "brand", "Acme", "type", "液晶电视", "version", "55A");
        // The order's own brand and type differ from the seeded machine's, so the assertions show
        // which source the search uses.
        String no = backend.seedOrder("13900000001", "username", "Wang Fang", "status", Backend.DEALING, "sn", "SN-TV-1",
                "ordername", "batch_format_string_4587", "servicemode", "batch_format_string_6288",
                "machinebrand", "Sky", "machinetype", "电视", "machinetype2", "电视");
        TemplateFragmentActivity detail = detail(no);
        action(detail, "batch_format_string_4573");
        AccessoryActivity form = next(detail, AccessoryActivity.class);
        // A filled machine name shows the serial lookup has finished, and only then is the
        // material search pressed.
        idleUntil(() -> ((android.widget.TextView) form.findViewById(R.id.machine_name_et)).getText().length() > 0);

        form.findViewById(R.id.search_material_btn).performClick();
        // The search endpoint is matched by its suffix.
        idleUntil(() -> backend.requests().stream().anyMatch(r -> r.endpoint().endsWith("skygetpart")));
        Map<String, String> sent = backend.requests().stream().filter(r -> r.endpoint().endsWith("skygetpart")).findFirst().get().params();
        assertEquals("Acme", sent.get("brand"));
        assertEquals("液晶电视", sent.get("machinetype"));
    }

    @Test
    public void trackAndExchangeRecordsOpenFromTheDetail() throws Exception {
        loggedIn("13900000001", "secret", "username", "Master Li");
        // The order carries one tracking record and one exchange record for the same order number;
        // the note is what the tracking form shows.
        backend.seedOrder("13900000001", "orderno", "BK900", "username", "Wang Fang", "status", Backend.DEALING,
                "note", "sent by courier",
                "tracks", List.of(Map.of("orderno", "BK900", "sn", "SN-9", "innerstatusname", "on the way")),
                "exchanges", List.of(Map.of("orderno", "BK900", "sn", "SN-7", "innerstatusname", "approved", "reason", "screen dead")));
        TemplateFragmentActivity detail = detail("BK900");
        // A row's text is the serial number and the status name joined by a space. The test waits
        // for it before tapping.
        idleUntil(() -> find(detail.getWindow().getDecorView(), "SN-9 on the way") != null);

        // a tracking record opens read-only (SkyTrackFragment), filled from the server
        tapRow(detail.findViewById(R.id.tracks_recyclerview), "SN-9 on the way");
        TemplateFragmentActivity record = next(detail, TemplateFragmentActivity.class);
        EditText note = record.findViewById(R.id.note_et);
        // The note arrives from the server asynchronously; the test waits for it to match the
        // seeded note.
        idleUntil(() -> "sent by courier".contentEquals(note.getText()));
        // A read-only record shows as a disabled note field.
        assertFalse(note.isEnabled());

        // an exchange record opens in the exchange dialog (SkyExchangeDialog)
        tapRow(detail.findViewById(R.id.exchanges_recyclerview), "SN-7 approved");
        idleUntil(() -> detail.getSupportFragmentManager().findFragmentByTag("dialog_exchange") != null);
        // The exchange reason seeded on the record must appear in the dialog's view tree.
        assertTrue(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "screen dead") != null);
    }

    /** A photo of the exchange dialog whose upload fails, here with the server out of reach, is asked for again. */
    @Test
    public void anExchangePhotoThatFailsToUploadIsAskedForAgain() throws Exception {
        loggedIn("13900000001", "secret", "username", "Master Li");
        backend.seedOrder("13900000001", "orderno", "BK900", "username", "Wang Fang", "status", Backend.DEALING,
                "exchanges", List.of(Map.of("orderno", "BK900", "sn", "SN-7", "innerstatusname", "approved")));
        TemplateFragmentActivity detail = detail("BK900");
        idleUntil(() -> find(detail.getWindow().getDecorView(), "SN-7 approved") != null);
        tapRow(detail.findViewById(R.id.exchanges_recyclerview), "SN-7 approved");
        idleUntil(() -> detail.getSupportFragmentManager().findFragmentByTag("dialog_exchange") != null);
        DialogSkyExchangeBinding exchange = (DialogSkyExchangeBinding) ((SkyExchangeDialog) detail.getSupportFragmentManager()
                .findFragmentByTag("dialog_exchange")).getDataBinding();

        // Stopping the backend before taking the photo makes its upload fail.
        backend.stop();
        takePhoto(detail, exchange.skyCameraLayout.photoTv1, "batch_format_string_5388");
        // The latest toast must be the upload failure message, which asks for the photo again.
        idleUntil(() -> "图片上传失败，请重新上传".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** A tracking record that the system makes anew loads the record again, as the server now holds it. */
    @Test
    public void aTrackRecordMadeAnewLoadsItAgain() throws Exception {
        loggedIn("13900000001", "secret", "username", "Master Li");
        backend.seedOrder("13900000001", "orderno", "BK900", "username", "Wang Fang", "status", Backend.DEALING,
                "note", "sent by courier", "tracks", List.of(Map.of("orderno", "BK900", "sn", "SN-9", "innerstatusname", "on the way")));
        TemplateFragmentActivity detail = detail("BK900");
        idleUntil(() -> find(detail.getWindow().getDecorView(), "SN-9 on the way") != null);
        tapRow(detail.findViewById(R.id.tracks_recyclerview), "SN-9 on the way");
        org.robolectric.android.controller.ActivityController<TemplateFragmentActivity> record =
                Robolectric.buildActivity(TemplateFragmentActivity.class, nextStarted(detail, TemplateFragmentActivity.class)).setup();
        idleUntil(() -> "sent by courier".contentEquals(((EditText) record.get().findViewById(R.id.note_et)).getText()));

        // The note is changed on the server after the first load, so the later check shows
        // recreation loads the record again instead of restoring the old text.
        backend.order("BK900").put("note", "at the depot");
        record.recreate();
        idleUntil(() -> "at the depot".contentEquals(((EditText) record.get().findViewById(R.id.note_et)).getText()));
    }

    @Test
    public void innerRepairOrderDismantlesTheMachine() throws Exception {
        loggedIn("13900000001", "secret", "username", "Master Li");
        // This order's name makes it something other than a repair order, so the dismantle action
        // is refused.
        String install = backend.seedOrder("13900000001", "username", "Wang Fang", "status", Backend.DEALING,
                "servicemode", "batch_format_string_6287", "ordername", "batch_format_string_6272");
        TemplateFragmentActivity detail = detail(install);

        // only a repair order may be dismantled (SkyTrackFragment 10001)
        action(detail, "batch_format_string_4606");
        // The refusal appears only as a toast; no track screen is opened here.
        assertEquals("维修单才能拆件，请转换成维修单后再拆件", ShadowToast.getTextOfLatestToast());

        String repair = backend.seedOrder("13900000001", "username", "Wang Fang", "status", Backend.DEALING,
                "servicemode", "batch_format_string_6287", "ordername", "batch_format_string_6270");
        detail = detail(repair);
        action(detail, "batch_format_string_4606");
        TemplateFragmentActivity track = next(detail, TemplateFragmentActivity.class);
        ((EditText) track.findViewById(R.id.machine_no_et)).setText("SN-31");
        ((EditText) track.findViewById(R.id.note_et)).setText("board replaced");
        track.findViewById(R.id.save_btn).performClick();
        // The record is sent asynchronously; the test waits until any trailers record exists.
        idleUntil(() -> !backend.records("trailers").isEmpty());
        Map<String, Object> sent = backend.records("trailers").get(0);
        assertEquals(repair, sent.get("orderno"));
        assertEquals("SN-31", sent.get("sn"));
        assertEquals("board replaced", sent.get("note"));
        assertEquals("2", sent.get("type")); // dismantling
        assertEquals("1", sent.get("isinner")); // an inner order: addinnertrailer/
    }

    @Test
    public void towingSendsTheOutOfGuaranteePriceEntered() throws Exception {
        loggedIn("13900000001", "secret", "username", "Master Li");
        String no = backend.seedOrder("13900000001", "username", "Wang Fang", "status", Backend.DEALING);
        // The form gets an OrderModel built by hand that holds only the order number, which is
        // enough for what it sends.
        OrderModel order = new OrderModel();
        order.setOrderno(no);
        // the tow form (SkyTrackFragment 10000) as the detail's tow action opens it
        TemplateFragmentActivity track = Robolectric.buildActivity(TemplateFragmentActivity.class,
                HelpUtils.generateTypeIntent(YXGApp.sInstance, 10000, com.cyvoro.worker.ui.fragment.SkyTrackFragment.class.getName())
                        .putExtra("isInner", false).putExtra(OrderDetailFragment.TAG_EXTRA, order)).setup().get();
        ((ViewGroup) track.findViewById(R.id.fix_inner_group)).getChildAt(1).performClick(); // no inner fix: no photos needed
        // Choosing out of guarantee enables the price entry, whose text is then sent as-is.
        track.findViewById(R.id.insurance_out).performClick();
        ((EditText) track.findViewById(R.id.out_price_et)).setText("120");
        track.findViewById(R.id.save_btn).performClick();
        idleUntil(() -> !backend.records("trailers").isEmpty());
        // The price is sent as the string typed, "120".
        assertEquals("120", backend.records("trailers").get(0).get("price"));
    }

    /** A required photo of the tow form, taken and then cleared from its slot, is asked for again before the form is sent. */
    @Test
    public void aTowPhotoClearedFromItsSlotIsAskedForAgain() throws Exception {
        loggedIn("13900000001", "secret", "username", "Master Li");
        String no = backend.seedOrder("13900000001", "username", "Wang Fang", "status", Backend.DEALING);
        OrderModel order = new OrderModel();
        order.setOrderno(no);
        // the tow form of a TV order (SkyTrackFragment 10000, inner fix allowed): fixed inside, it needs its three photos
        TemplateFragmentActivity track = Robolectric.buildActivity(TemplateFragmentActivity.class,
                HelpUtils.generateTypeIntent(YXGApp.sInstance, 10000, SkyTrackFragment.class.getName())
                        .putExtra("isInner", true).putExtra(OrderDetailFragment.TAG_EXTRA, order)).setup().get();
        // The binding is taken from the SkyTrackFragment's root view so the test can reach the
        // photo slots and the save button directly.
        FragmentSkyTrackBinding form = DataBindingUtil.getBinding(track.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof SkyTrackFragment).findFirst().get().getView());
        ((ViewGroup) track.findViewById(R.id.track_type_group)).getChildAt(1).performClick(); // not mailed
        // Each of the three slots gets a photo with the same option text, to meet the three-photo
        // requirement.
        takePhoto(track, form.skyCameraLayout.photoTv1, "batch_format_string_4801");
        takePhoto(track, form.skyCameraLayout.photoTv2, "batch_format_string_4801");
        takePhoto(track, form.skyCameraLayout.photoTv3, "batch_format_string_4801");

        // The delete button of slot one empties that slot, so saving again fails the photo check.
        form.skyCameraLayout.cameraDelete1.performClick();
        form.saveBtn.performClick();
        // The toast shows the save was stopped; no trailers record exists yet.
        assertEquals("batch_format_string_4806", ShadowToast.getTextOfLatestToast());
        // Slot one gets a new photo, and the next save goes through.
        takePhoto(track, form.skyCameraLayout.photoTv1, "batch_format_string_4801");
        form.saveBtn.performClick();
        idleUntil(() -> !backend.records("trailers").isEmpty());
        assertEquals(no, backend.records("trailers").get(0).get("orderno"));
    }

    @Test
    public void towingTheMachineFromTheFinishScreen() throws Exception {
        loggedIn("13900000001", "secret", "username", "Master Li");
        // One tow cause is seeded. The reason spinner selects it, and its name is what gets sent.
        backend.seed("index/trailercause", "id", "3", "name", "needs the factory");
        String no = backend.seedOrder("13900000001", "username", "Wang Fang", "companyid", "768",
                "status", Backend.DEALING, "ordername", "安装");
        TemplateFragmentActivity detail = detail(no);

        // detail -> finish screen -> tracking (TrackerActivity)
        detail.findViewById(R.id.action_left).performClick();
        // Tapping the detail's left button on this order opens the finish screen, whose track
        // layout leads to TrackerActivity.
        FinishOrderActivity finish = next(detail, FinishOrderActivity.class);
        idleUntil(() -> finish.findViewById(R.id.track_layout) != null);
        finish.findViewById(R.id.track_layout).performClick();
        TrackerActivity tracker = next(finish, TrackerActivity.class);
        Spinner reason = tracker.findViewById(R.id.tracker_reason_sp);
        // The reason spinner has a selection only after the causes have loaded, so the test waits
        // for it before saving.
        idleUntil(() -> reason.getSelectedItem() != null);
        ((EditText) tracker.findViewById(R.id.finish_note_et)).setText("back to the factory");
        tracker.findViewById(R.id.save_action).performClick();
        idleUntil(tracker::isFinishing);
        Map<String, Object> sent = backend.records("trailers").get(0);
        assertEquals(no, sent.get("orderno"));
        // The reason is sent as the cause's name, not its id.
        assertEquals("needs the factory", sent.get("reason"));
        assertEquals("back to the factory", sent.get("remark"));
    }

    @Test
    public void exchangingTheMachineSendsOldAndNewMachine() throws Exception {
        loggedIn("13900000001", "secret", "username", "Master Li");
        String no = backend.seedOrder("13900000001", "username", "Wang Fang", "status", Backend.DEALING,
                "ordername", "batch_format_string_4587", "servicemode", "batch_format_string_6288",
                "machinebrand", "Acme", "machinetype", "washer", "machineversion", "W1");
        TemplateFragmentActivity detail = detail(no);

        // right action button -> action list -> exchange: the exchange form (SingleFragmentActivity)
        action(detail, "batch_format_string_5256");
        SingleFragmentActivity form = next(detail, SingleFragmentActivity.class);
        ((EditText) form.findViewById(R.id.mac_no_et)).setText("SN-OLD-1");
        ((EditText) form.findViewById(R.id.new_mac_no_et)).setText("SN-NEW-2");
        form.findViewById(R.id.submit).performClick();
        idleUntil(form::isFinishing);
        Map<String, Object> sent = backend.records("exchanges").get(0);
        assertEquals(no, sent.get("orderno"));
        assertEquals("SN-OLD-1", sent.get("sn"));
        assertEquals("SN-NEW-2", sent.get("newsn"));
        // Only the brand is checked. It is copied from the order because the test enters no new
        // brand.
        assertEquals("Acme", sent.get("newmachinebrand"));
    }

    /** An order that names no machine is exchanged as it is, without the machine picker. */
    @Test
    public void exchangingAnOrderThatNamesNoMachineIsSent() throws Exception {
        loggedIn("13900000001", "secret", "username", "Master Li");
        // This order names no machine, so the form is sent with only the old serial number filled
        // in.
        String no = backend.seedOrder("13900000001", "username", "Wang Fang", "status", Backend.DEALING,
                "ordername", "batch_format_string_4587", "servicemode", "batch_format_string_6288");
        TemplateFragmentActivity detail = detail(no);
        action(detail, "batch_format_string_5256");
        SingleFragmentActivity form = next(detail, SingleFragmentActivity.class);
        ((EditText) form.findViewById(R.id.mac_no_et)).setText("SN-OLD-1");
        form.findViewById(R.id.submit).performClick();
        idleUntil(form::isFinishing);
        assertEquals("SN-OLD-1", backend.records("exchanges").get(0).get("sn"));
    }

    /** The photo part of the exchange form that the server sends while the app is in the background shows once the user is back. */
    @Test
    public void theExchangePhotoPartSentWhileTheAppIsAwayShows() throws Exception {
        loggedIn("13900000001", "secret", "username", "Master Li");
        String no = backend.seedOrder("13900000001", "username", "Wang Fang", "status", Backend.DEALING,
                "ordername", "batch_format_string_4587", "servicemode", "batch_format_string_6288");
        TemplateFragmentActivity detail = detail(no);
        action(detail, "batch_format_string_5256");
        org.robolectric.android.controller.ActivityController<SingleFragmentActivity> form;
        synchronized (backend) { // the server answers once the user has left the app
            form = Robolectric.buildActivity(SingleFragmentActivity.class, nextStarted(detail, SingleFragmentActivity.class)).setup();
            // Pausing and stopping inside the synchronized block puts the form in the background
            // before the lock on backend is released.
            form.pause().stop();
        }
        FragmentExchange exchange = (FragmentExchange) form.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof FragmentExchange).findFirst().get();
        // While the form is stopped, the test waits for the photo part's child fragment to be
        // added under its tag.
        idleUntil(() -> exchange.getChildFragmentManager().findFragmentByTag("FragmentNewPhotoView") != null);

        // Back in the foreground, the photo view's first child must be visible.
        form.start().resume();
        assertTrue(((ViewGroup) form.get().findViewById(R.id.new_photo_view)).getChildAt(0).isShown());
    }

    /** Turned while the warranty form's picker is open, the picker the system builds again still lists the warranties. */
    @Test
    public void theWarrantyPickerKeepsItsListThroughARotation() throws Exception {
        loggedIn("13900000001", "secret", "username", "Master Li");
        // One warranty is seeded, so the picker's list count of 1 shows it loaded.
        backend.seed("index/extendservice", "extendid", "EXT-3", "price", "99", "year", "3");
        OrderModel order = new OrderModel();
        order.setOrderno(backend.seedOrder("13900000001", "username", "Wang Fang", "status", Backend.DEALING));
        // the warranty form as an order's warranty record opens it (HelpUtils.startYanbaoActivity)
        org.robolectric.android.controller.ActivityController<TemplateFragmentActivity> form = Robolectric.buildActivity(TemplateFragmentActivity.class,
                HelpUtils.generateTypeIntent(YXGApp.sInstance, TemplateFragmentActivity.FRAGMENT_TYPE_YANBAO,
                        com.cyvoro.worker.ui.fragment.YanbaoFragment.class.getName()).putExtra(TemplateFragmentActivity.TAG_EXTRA, order)).setup();
        idleUntil(() -> { // the picker opened before the warranties arrive is empty: tapped again
            // Each poll taps the field, runs the main looper so the dialog shows, and then checks
            // the newest dialog's list.
            form.get().findViewById(R.id.yanbao_no_et).performClick();
            shadowOf(android.os.Looper.getMainLooper()).idle();
            ListView rows = ShadowDialog.getLatestDialog().findViewById(R.id.nearby_lv);
            return rows != null && rows.getCount() == 1;
        });

        // After recreation the picker is looked up by its fragment tag. requireDialog throws if
        // the restored fragment has no dialog.
        form.recreate();
        Dialog picker = ((androidx.fragment.app.DialogFragment) form.get().getSupportFragmentManager()
                .findFragmentByTag("yanbao_name_dialog")).requireDialog();
        // A count of 1 shows the restored picker still lists the warranty.
        assertEquals(1, ((ListView) picker.findViewById(R.id.nearby_lv)).getCount());
    }

    @Test
    public void preClaimNeedsTheScreenSnOfTheFactory() throws Exception {
        loggedIn("13900000001", "secret", "username", "Master Li");
        // An inner service mode with this machine type offers the pre-claim action.
        String no = backend.seedOrder("13900000001", "username", "Wang Fang", "status", Backend.DEALING,
                "servicemode", "batch_format_string_6287", "machinetype", "电视");
        TemplateFragmentActivity detail = detail(no);

        // right action button -> action list of an inner order -> pre-claim
        action(detail, "batch_format_string_4542");
        idleUntil(() -> detail.getSupportFragmentManager().findFragmentByTag("claim_dialog") != null);
        ClaimDialog claim = (ClaimDialog) detail.getSupportFragmentManager().findFragmentByTag("claim_dialog");
        DialogSkyClaimBinding form = (DialogSkyClaimBinding) claim.getDataBinding();

        // the screen's S/N must have the length of the chosen factory (the first: 15)
        form.machineSnEt.setText("SN12345");
        form.btnLayout.commitFinish.performClick();
        assertEquals("屏/玻璃sn号长度不正确", ShadowToast.getTextOfLatestToast());
        // "SN1234567890123" is 2 letters and 13 digits, 15 characters in all, so it passes the
        // length check.
        form.machineSnEt.setText("SN1234567890123");
        form.noteEt.setText("cracked in transport");
        form.btnLayout.commitFinish.performClick();
        // The claim is sent asynchronously; the test waits for the first record.
        idleUntil(() -> !backend.records("claims").isEmpty());
        Map<String, Object> sent = backend.records("claims").get(0);
        assertEquals(no, sent.get("orderno"));
        assertEquals("SN1234567890123", sent.get("sn"));
        assertEquals("cracked in transport", sent.get("note"));
    }

    @Test
    public void innerTvOrderAppliesForAScreenChange() throws Exception {
        loggedIn("13900000001", "secret", "username", "Master Li");
        String no = backend.seedOrder("13900000001", "username", "Wang Fang", "status", Backend.DEALING,
                "servicemode", "batch_format_string_6287", "machinetype", "电视");
        TemplateFragmentActivity detail = detail(no);

        // The entry is chosen by its literal label, and the AlertDialog that follows is confirmed.
        action(detail, "换屏申请（1块）");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idleUntil(() -> !backend.records("exchanges").isEmpty());
        assertEquals(no, backend.records("exchanges").get(0).get("orderno"));
        // A screen change application is recorded under exchanges with type "0".
        assertEquals("0", backend.records("exchanges").get(0).get("type"));
    }

    @Test
    public void headRefusesAPreClaimFromItsNotification() throws Exception {
        // viewflag 7 lets this user review pre-claims.
        loggedIn("13900000006", "secret", "username", "Head Qian", "viewflag", "7");
        // A claim with status 1 waits for review, and it is the record the refusal updates.
        backend.seedFor("13900000006", "claims", "orderno", "BK77", "status", 1, "factory", "batch_format_string_5480");
        // the push of a pre-claim to review opens DialogActivity with the claim dialog
        ClaimModel pushed = new ClaimModel();
        pushed.orderno = "BK77";
        pushed.status = 1;
        Intent push = new Intent("com.cyvoro.worker.refresh_detail_action").putExtra("fragment", "preclaimfragment")
                .putExtra("extra_claim", pushed);
        // NotifyReceiver.generateIntent wraps the pushed intent so it opens DialogActivity.
        DialogActivity review = Robolectric.buildActivity(DialogActivity.class,
                NotifyReceiver.generateIntent(YXGApp.sInstance, push)).setup().get();
        // The test waits for the claim info request before pressing commit, so the dialog has its
        // data.
        idleUntil(() -> backend.requests().stream().anyMatch(r -> r.endpoint().equals("index/preclaiminfo")));
        ClaimDialog claim = (ClaimDialog) review.getSupportFragmentManager().findFragmentByTag("claim_dialog");
        ((DialogSkyClaimBinding) claim.getDataBinding()).btnLayout.commitFinish.performClick();

        // "passed?" -> no -> the reason of the refusal
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "batch_format_string_5516").performClick();
        idleUntil(() -> review.getSupportFragmentManager().findFragmentByTag("dialog_cancel_order") != null);
        Dialog refuse = ShadowDialog.getLatestDialog();
        ((EditText) refuse.findViewById(R.id.note_comments)).setText("S/N does not match");
        refuse.findViewById(R.id.confirm_btn).performClick();
        // A type of "2" records the refusal, along with the reason typed in.
        idleUntil(() -> "2".equals(backend.records("claims").get(0).get("type")));
        assertEquals("S/N does not match", backend.records("claims").get(0).get("reason"));
    }

    @Test
    public void outsourcedProcessingNeedsTheOutcomeAndSendsIt() throws Exception {
        loggedIn("13900000001", "secret", "username", "Master Li");
        // The one seeded outcome is the only choice the dialog offers, so its code is the one
        // sent.
        backend.seed("index/getscreenresult", "resultcode", "R1", "result", "repaired by the provider");
        String no = backend.seedOrder("13900000001", "username", "Wang Fang", "status", Backend.DEALING,
                "servicemode", "batch_format_string_6289");
        TemplateFragmentActivity detail = detail(no);

        // the left button of an outsourced order opens the processing dialog
        detail.findViewById(R.id.action_left).performClick();
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.radio_yes) != null
                && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "repaired by the provider") != null);
        Dialog outter = ShadowDialog.getLatestDialog();
        // Committing before choosing yes or no is rejected with a toast.
        outter.findViewById(R.id.commit_finish).performClick();
        assertEquals("batch_format_string_5658", ShadowToast.getTextOfLatestToast());
        outter.findViewById(R.id.radio_yes).performClick();
        ((EditText) outter.findViewById(R.id.note_et)).setText("screen replaced");
        outter.findViewById(R.id.commit_finish).performClick();
        idleUntil(() -> !backend.records("outter").isEmpty());
        Map<String, Object> sent = backend.records("outter").get(0);
        assertEquals(no, sent.get("orderno"));
        // The outcome is sent by its code, not by its text.
        assertEquals("R1", sent.get("resultcode"));
        assertEquals("screen replaced", sent.get("note"));
    }

    @Test
    public void outsourcedProcessingWithNoOutcomeOfferedIsStillSent() throws Exception {
        loggedIn("13900000001", "secret", "username", "Master Li");
        String no = backend.seedOrder("13900000001", "username", "Wang Fang", "status", Backend.DEALING,
                "servicemode", "batch_format_string_6289");
        TemplateFragmentActivity detail = detail(no);

        // the server offers no outcome: the processing still goes out
        detail.findViewById(R.id.action_left).performClick();
        // With no outcome seeded, the test waits only for the outcome request itself before
        // committing.
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.radio_yes) != null
                && backend.requests().stream().anyMatch(r -> r.endpoint().equals("index/getscreenresult")));
        Dialog outter = ShadowDialog.getLatestDialog();
        outter.findViewById(R.id.radio_yes).performClick();
        outter.findViewById(R.id.commit_finish).performClick();
        idleUntil(() -> !backend.records("outter").isEmpty());
        assertEquals(no, backend.records("outter").get(0).get("orderno"));
    }

    @Test
    public void managerPassesTheCheckOfAFinishedOrder() throws Exception {
        loggedIn("13900000004", "secret", "username", "Manager Zhou", "groupid", 1);
        backend.registerUser("13900000005", "secret", "username", "Master Li");
        String no = backend.seedUnassignedOrder("13900000004", "username", "Sun Hao", "status", Backend.DEALING);
        // The master is set directly on the order, so the order shows as handed out.
        backend.order(no).put("masterid", backend.user("13900000005").get("userid"));
        // the manager's review lists (grid tile -> Template 15), page "given"
        TemplateFragmentActivity lists = Robolectric.buildActivity(TemplateFragmentActivity.class,
                HelpUtils.generateTypeIntent(YXGApp.sInstance, 15, OrderFragment.class.getName())
                        .putExtra("orderfragment_state", 10).putExtra("orderfragment_index", 1)).setup().get();
        View view = lists.getWindow().getDecorView();
        idleUntil(() -> find(view, "Sun Hao") != null);

        // Each row's own item_handle button starts the check, and the AlertDialog confirms it.
        OrderListTest.row(find(view, "Sun Hao")).findViewById(R.id.item_handle).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idleUntil(() -> !backend.records("checks").isEmpty());
        assertEquals(no, backend.records("checks").get(0).get("orderno"));
    }

    @Test
    public void maintenanceOrderIsMarkedDoneFromItsRow() throws Exception {
        // mainviewflag "5" shows the maintenance order list, whose rows have their own action
        // buttons.
        loggedIn("13900000001", "secret", "username", "Master Li", "mainviewflag", "5");
        String no = backend.seedOrder("13900000001", "username", "Wang Fang", "status", Backend.DEALING,
                "companyid", "768", "servicemode", "batch_format_string_6676");
        View screen = openMain(null).getWindow().getDecorView();
        idleUntil(() -> find(screen, "Wang Fang") != null);

        // The button is taken from the customer's row, not from a detail screen.
        View done = OrderListTest.row(find(screen, "Wang Fang")).findViewById(R.id.action_left);
        assertTrue(done.isShown());
        done.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The backend marks maintenance as done by setting maintainfinish to "1".
        idleUntil(() -> "1".equals(backend.order(no).get("maintainfinish")));
    }

    /** The detail of the order as a list row opens it (Template 2), once it shows the customer. */
    private static TemplateFragmentActivity detail(String no) {
        // openDetail opens the order as a list row does. The wait on the customer name means
        // callers must seed that same name.
        TemplateFragmentActivity detail = openDetail(no);
        idleUntil(() -> find(detail.getWindow().getDecorView(), "Wang Fang") != null);
        return detail;
    }

    /** The order opened as a list row opens it, with the row's order, which says it is to identify; once it shows Wang Fang. */
    private static TemplateFragmentActivity identifyDetail(String no) {
        OrderModel row = new OrderModel();
        row.setOrderno(no);
        // Only isjd is set on the row model, so the detail learns it is an order to identify from
        // the row.
        row.isjd = 1;
        // Type 2 is the detail template; ORDER_FROM true with the row model makes it open as from
        // a list row.
        TemplateFragmentActivity detail = Robolectric.buildActivity(TemplateFragmentActivity.class,
                HelpUtils.generateTypeIntent(YXGApp.sInstance, 2, OrderDetailFragment.class.getName())
                        .putExtra("ORDER", row).putExtra("ORDER_FROM", true)).setup().get();
        idleUntil(() -> find(detail.getWindow().getDecorView(), "Wang Fang") != null);
        return detail;
    }

    /** Taps the detail's right button, then the action of its list that shows this text. */
    private static void action(TemplateFragmentActivity detail, String text) {
        // The right button opens the action list as a dialog; the test waits until that dialog is
        // showing.
        detail.findViewById(R.id.action_right).performClick();
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // The text matches as a substring, so it must pick out a single entry.
        shadowOf((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_list)).clickFirstItemContainingText(text);
    }

    /** The screen of this class that the other one started, opened. */
    private static <T extends Activity> T next(Activity from, Class<T> cls) {
        // This assumes from has started an activity of cls; setup brings the new activity to
        // resumed.
        return Robolectric.buildActivity(cls, nextStarted(from, cls)).setup().get();
    }

    private static EditText content(Activity screen, int row) {
        // The id names a labelled row, and its inner content field is the one returned.
        return screen.findViewById(row).findViewById(R.id.content);
    }
}
