/*
 * Covers old-part verification under tile 187 for users logged in with level 2, in two list
 * styles: single returns in FragmentOldVerify, and batches in FragmentVerify. Batches are reached
 * from the tab-reselect dialog, or directly when PrefHelper holds true under aima_new_revert plus
 * the user id. Seeded returns move through isverify values: 0 pending, 1 after signing, 2 after
 * sending back. Value 9 marks parts held in boxes, and batch marks a batch's detail reply with its
 * pending and processed boxes. Every guarded tap follows one second of main-looper time, and each
 * action is checked through its last inventory request and the stored record.
 */
package com.cyvoro.worker.parts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvoro.worker.AppTest;
import com.cyvoro.worker.R;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.ui.activities.ViewPagerActivty;
import com.cyvoro.worker.ui.fragments.FragmentOldVerify;
import com.cyvoro.worker.utils.Common;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

/** Old-part verification (grid 187): the old parts to sign for, picked and signed in one go. */
public class OldPartVerifyTest extends AppTest {

    @Test
    public void signsForPickedOldParts() throws Exception {
        UserModel user = loggedIn("13800000026", "secret", "level", "2");
        // One pending return (isverify 0); its id is what signtrack must send, as a one-element
        // JSON array.
        String id = backend.seedFor("13800000026", "returns", "isverify", "0", "orderno", "W26", "name", "Fan motor", "mastername", "Li");

        ViewPagerActivty screen = Screens.tile(user, "old parts", 187, ViewPagerActivty.class);
        FragmentOldVerify toSign = Screens.fragment(screen, FragmentOldVerify.class);
        RecyclerView list = toSign.requireView().findViewById(R.id.recyclerView);
        idleUntil(() -> Screens.rows(list) == 1);
        // The row shows the part name and its mastername.
        assertTrue(Screens.texts(list.getChildAt(0)).containsAll(List.of("Fan motor", "Li")));

        // taps are ignored in the first second of the clock (a repeat-tap guard)
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        // Next with nothing picked only shows the batch_format_string_2621_2 toast.
        toSign.requireView().findViewById(R.id.next).performClick();
        assertEquals(com.cyvoro.worker.YXGApp.getIdString(R.string.batch_format_string_2621_2), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // Tapping the row picks it, and the count in the price line becomes 1.
        list.getChildAt(0).performClick();
        assertTrue(((TextView) toSign.requireView().findViewById(R.id.price)).getText().toString().startsWith("共1"));
        // Another second passes, so the second next tap is not dropped by the same guard.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        toSign.requireView().findViewById(R.id.next).performClick();
        idleUntil(() -> Screens.rows(list) == 0);
        // ids is a JSON array of quoted ids, here holding the single seeded id.
        assertEquals("[\"" + id + "\"]", Screens.last(backend, "inventory/signtrack").params().get("ids"));
        // Signing moves the stored return from isverify 0 to 1, and the list reloads empty.
        assertEquals("1", backend.records("returns").get(0).get("isverify"));
    }

    @Test
    public void sendsSignedOldPartsBack() throws Exception {
        UserModel user = loggedIn("13800000027", "secret", "level", "2");
        // A return already signed (isverify 1), so it appears on the signed page.
        String id = backend.seedFor("13800000027", "returns", "isverify", "1", "orderno", "W27", "name", "Valve", "nums", "1");

        ViewPagerActivty screen = Screens.tile(user, "old parts", 187, ViewPagerActivty.class);
        ((androidx.viewpager.widget.ViewPager) screen.findViewById(R.id.view_pager)).setCurrentItem(1);
        // Both pages are FragmentOldVerify children of FragmentViewPager, so the signed one is
        // told apart by its dataType argument 1.
        FragmentOldVerify signed = (FragmentOldVerify) Screens.fragment(screen, com.cyvoro.worker.ui.fragments.FragmentViewPager.class).getChildFragmentManager()
                .getFragments().stream().filter(f -> "1".equals(f.requireArguments().getString("dataType"))).findFirst().get();
        RecyclerView list = signed.requireView().findViewById(R.id.recyclerView);
        idleUntil(() -> Screens.rows(list) == 1);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        list.getChildAt(0).performClick();
        // Next on the signed page starts SingleFragmentActivity hosting FragmentOldRevert with the
        // picked parts.
        signed.requireView().findViewById(R.id.next).performClick();

        com.cyvoro.worker.ui.activities.SingleFragmentActivity form = Robolectric.buildActivity(com.cyvoro.worker.ui.activities.SingleFragmentActivity.class,
                nextStarted(screen, com.cyvoro.worker.ui.activities.SingleFragmentActivity.class)).setup().get();
        android.view.View page = Screens.fragment(form, com.cyvoro.worker.ui.fragments.FragmentOldRevert.class).requireView();
        // create_linear lists the picked part with its name and order number.
        assertTrue(Screens.texts(page.findViewById(R.id.create_linear)).containsAll(List.of("Valve", "W27")));
        // Waits until wuliu_spinner has its adapter, so the form has loaded before the number is
        // typed and submitted.
        idleUntil(() -> ((android.widget.Spinner) page.findViewById(R.id.wuliu_spinner)).getAdapter() != null);
        ((TextView) page.findViewById(R.id.wuliu_number)).setText("SF27");
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        page.findViewById(R.id.submit).performClick();
        idleUntil(form::isFinishing);
        java.util.Map<String, String> sent = Screens.last(backend, "inventory/oldmtlguihuan").params();
        // The send-back request carries the picked ids as JSON, sign 1 and the typed tracking
        // number.
        assertEquals(List.of("[\"" + id + "\"]", "1", "SF27"), List.of(sent.get("ids"), sent.get("sign"), sent.get("trackno")));
        // Sending back moves isverify from 1 to 2, which drops the record from the signed list.
        assertEquals("2", backend.records("returns").get(0).get("isverify"));
        idleUntil(() -> Screens.rows(list) == 0);
    }

    @Test
    public void signsOrRefusesOneOldPartFromItsRow() throws Exception {
        UserModel user = loggedIn("13800000028", "secret", "level", "2");
        // Two pending returns: the pump carries partid P1 and a_number A1, the hose neither; the
        // Big pump parts record is a second candidate part.
        String pump = backend.seedFor("13800000028", "returns", "isverify", "0", "orderno", "W28", "name", "Pump", "partid", "P1", "a_number", "A1");
        String hose = backend.seedFor("13800000028", "returns", "isverify", "0", "orderno", "W29", "name", "Hose");
        backend.seedFor("13800000028", "parts", "aid", "P2", "partname", "Big pump", "a_number", "A2");

        ViewPagerActivty screen = Screens.tile(user, "old parts", 187, ViewPagerActivty.class);
        FragmentOldVerify toSign = Screens.fragment(screen, FragmentOldVerify.class);
        RecyclerView list = toSign.requireView().findViewById(R.id.recyclerView);
        idleUntil(() -> Screens.rows(list) == 2);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));

        // signing one part as the part it really is: the old part's own part is chosen first
        list.getChildAt(0).findViewById(R.id.action_right).performClick();
        // Idling commits the dialog fragment, so it can be found by the AddPartDialog tag.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        android.view.View add = ((androidx.fragment.app.DialogFragment) toSign.getChildFragmentManager().findFragmentByTag("AddPartDialog")).requireView();
        // yuan_haoliao joins name and a_number with a dash: Pump and A1 give Pump-A1.
        assertEquals("Pump-A1", ((TextView) add.findViewById(R.id.yuan_haoliao)).getText().toString());
        // Waits until shiji_haoliao holds an id, filled from the old part's own part, before
        // confirming.
        idleUntil(() -> !Common.checkEmptyID((com.cyvoro.worker.widget.AutoCompleteEditText) add.findViewById(R.id.shiji_haoliao)).isEmpty());
        add.findViewById(R.id.sure).performClick();
        // The signed pump leaves the list, so two rows become one and row 0 is now the hose.
        idleUntil(() -> Screens.rows(list) == 1);
        // newid is P1, the pump's own partid, not the Big pump's P2.
        assertEquals(List.of("[\"" + pump + "\"]", "P1"), List.of(Screens.last(backend, "inventory/signtrack").params().get("ids"),
                Screens.last(backend, "inventory/signtrack").params().get("newid")));

        // refusing the other with a reason
        list.getChildAt(0).findViewById(R.id.action_left).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The refuse dialog is found by its RevertDialog tag once the idle above has committed it.
        android.view.View refuse = ((androidx.fragment.app.DialogFragment) toSign.getChildFragmentManager().findFragmentByTag("RevertDialog")).requireView();
        ((TextView) refuse.findViewById(R.id.shouhuo_note)).setText("not ours");
        refuse.findViewById(R.id.sure).performClick();
        idleUntil(() -> Screens.rows(list) == 0);
        // Refusing sends inventory/deltrack with the hose's id as a JSON array and the typed
        // reason as note.
        assertEquals(List.of("[\"" + hose + "\"]", "not ours"), List.of(Screens.last(backend, "inventory/deltrack").params().get("ids"),
                Screens.last(backend, "inventory/deltrack").params().get("note")));
    }

    @Test
    public void switchesToBatchesAndSignsAWholeBatch() throws Exception {
        UserModel user = loggedIn("13800000034", "secret", "level", "2");
        // I1 is a part that appears only inside a box (isverify 9); the batch content refers to it
        // by id.
        backend.seedFor("13800000034", "returns", "id", "I1", "isverify", "9", "name", "Fan motor");
        // a batch as listed, and its content (pending boxes) as old_recyclebatchinfo answers it
        backend.seedFor("13800000034", "returns", "appreturntrackid", "B1", "isverify", "0", "oldorderno", "PC-1");
        // The batch-detail record for B1: one pending box PC-1-1 whose boxarr holds I1.
        backend.seedFor("13800000034", "returns", "id", "B1", "isverify", "batch",
                "pending", List.of(java.util.Map.of("boxno", "PC-1-1", "boxarr", List.of(java.util.Map.of("id", "I1")))));

        ViewPagerActivty single = Screens.tile(user, "old parts", 187, ViewPagerActivty.class);
        // tapping the open tab again offers batches or single parts
        ((com.google.android.material.tabs.TabLayout) single.findViewById(R.id.tab_layout)).getTabAt(0).select();
        // The choice dialog's first item starts another ViewPagerActivty, which shows batches.
        androidx.appcompat.app.AlertDialog choice = (androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        shadowOf(choice.getListView()).performItemClick(0);
        ViewPagerActivty batches = Robolectric.buildActivity(ViewPagerActivty.class, nextStarted(single, ViewPagerActivty.class)).setup().get();

        com.cyvoro.worker.ui.fragments.FragmentVerify toSign = Screens.fragment(batches, com.cyvoro.worker.ui.fragments.FragmentVerify.class);
        RecyclerView list = toSign.requireView().findViewById(R.id.recyclerView);
        idleUntil(() -> Screens.rows(list) == 1);
        // The batch row shows its oldorderno PC-1; on failure the message prints the row texts.
        assertTrue(Screens.texts(list.getChildAt(0)).toString(), Screens.texts(list.getChildAt(0)).toString().contains("PC-1"));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        // action_center asks for confirmation first, so the dialog's positive button is what
        // signs.
        list.getChildAt(0).findViewById(R.id.action_center).performClick();
        ((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        idleUntil(() -> Screens.last(backend, "inventory/signtrack") != null);
        // Signing a whole batch fetches its content with appreturntrackid B1, then sends the ids
        // of every part in its pending boxes: B1 gives box PC-1-1, which gives I1, so ids is a
        // one-element array of I1.
        assertEquals("[\"I1\"]", Screens.last(backend, "inventory/signtrack").params().get("ids"));
        assertEquals("B1", Screens.last(backend, "inventory/old_recyclebatchinfo").params().get("appreturntrackid"));
    }

    @Test
    public void signsOrVoidsPartsOfABatchOneByOne() throws Exception {
        UserModel user = loggedIn("13800000035", "secret", "level", "2");
        backend.seedFor("13800000035", "returns", "appreturntrackid", "B2", "isverify", "0", "oldorderno", "PC-2");
        backend.seedFor("13800000035", "returns", "id", "I2", "isverify", "9", "name", "Pump");
        backend.seedFor("13800000035", "returns", "id", "I3", "isverify", "9", "name", "Valve");
        backend.seedFor("13800000035", "returns", "id", "B2", "isverify", "batch", "pending", List.of(java.util.Map.of("boxno", "PC-2-1",
                "boxarr", List.of(java.util.Map.of("id", "I2", "name", "Pump"), java.util.Map.of("id", "I3", "name", "Valve")))));
        com.cyvoro.worker.helper.PrefHelper.set("aima_new_revert" + user.getUserid(), true); // batches chosen before

        // With the preference already true, tile 187 opens straight on batches and no choice
        // dialog appears.
        ViewPagerActivty batches = Screens.tile(user, "old parts", 187, ViewPagerActivty.class);
        RecyclerView list = Screens.fragment(batches, com.cyvoro.worker.ui.fragments.FragmentVerify.class).requireView().findViewById(R.id.recyclerView);
        idleUntil(() -> Screens.rows(list) == 1);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        // item_handle opens the batch's parts one by one in FragmentSingleWicked, on a new
        // SingleFragmentActivity.
        list.getChildAt(0).findViewById(R.id.item_handle).performClick();

        com.cyvoro.worker.ui.activities.SingleFragmentActivity one = Robolectric.buildActivity(com.cyvoro.worker.ui.activities.SingleFragmentActivity.class,
                nextStarted(batches, com.cyvoro.worker.ui.activities.SingleFragmentActivity.class)).setup().get();
        android.view.View page = Screens.fragment(one, com.cyvoro.worker.ui.fragments.FragmentSingleWicked.class).requireView();
        RecyclerView parts = page.findViewById(R.id.recyclerView);
        // The two rows come from the pending box's boxarr, Pump then Valve.
        idleUntil(() -> Screens.rows(parts) == 2);
        // choose always takes row 0, so a chosen part must leave the list for the second call to
        // reach the valve.
        choose(parts, R.id.makeup_yes); // Pump signed
        choose(parts, R.id.makeup_no); // Valve voided
        // chart_count counts chosen parts whatever the choice: one signed plus one voided gives 2.
        assertEquals("2", ((TextView) page.findViewById(R.id.chart_count)).getText().toString());
        // the chosen parts, reviewed in sign and void tabs
        page.findViewById(R.id.chart).performClick();
        com.cyvoro.worker.ui.activities.SingleFragmentActivity chosen = Robolectric.buildActivity(com.cyvoro.worker.ui.activities.SingleFragmentActivity.class,
                nextStarted(one, com.cyvoro.worker.ui.activities.SingleFragmentActivity.class)).setup().get();
        android.view.View review = Screens.fragment(chosen, com.cyvoro.worker.ui.fragments.FragmentSingleWickedDetail.class).requireView();
        // The review shows the batch's oldorderno PC-2 in pici.
        assertEquals("PC-2", ((TextView) review.findViewById(R.id.pici)).getText().toString());
        com.google.android.material.tabs.TabLayout tabs = review.findViewById(R.id.tab_layout);
        // Each tab title carries the count of its side: one signed and one voided.
        assertEquals(List.of("签收（1）", "作废（1）"), List.of(tabs.getTabAt(0).getText().toString(), tabs.getTabAt(1).getText().toString()));
        // Closing the review returns to the parts page; a second then passes for the repeat-tap
        // guard before submitting.
        chosen.finish();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        page.findViewById(R.id.submit).performClick();
        idleUntil(one::isFinishing);
        java.util.Map<String, String> sent = Screens.last(backend, "inventory/signtrack").params();
        // Signed parts go as ids and voided ones as dids, each a JSON array: I2 signed, I3 voided.
        assertEquals(List.of("[\"I2\"]", "[\"I3\"]"), List.of(sent.get("ids"), sent.get("dids")));
    }

    /** Adds the first part of the list with the sign-or-void choice. */
    private static void choose(RecyclerView parts, int choice) {
        Screens.rows(parts);
        // Row 0 is the first part not yet chosen, since chosen parts leave the list.
        parts.getChildAt(0).findViewById(R.id.add_one).performClick();
        // add_one opens a dialog sheet; the radio button picks sign or void, and submit records
        // the choice.
        android.app.Dialog sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((android.widget.RadioButton) sheet.findViewById(choice)).setChecked(true);
        sheet.findViewById(R.id.submit).performClick();
        // Idling lets the choice take effect before the next call or assertion.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void boxesSignedPartsAndSendsTheBoxesBack() throws Exception {
        UserModel user = loggedIn("13800000036", "secret", "level", "2");
        // A signed return (isverify 1), to be boxed and sent back.
        backend.seedFor("13800000036", "returns", "id", "I4", "isverify", "1", "name", "Motor", "orderno", "W40", "nums", "1");
        com.cyvoro.worker.helper.PrefHelper.set("aima_new_revert" + user.getUserid(), true); // batches chosen before

        ViewPagerActivty batches = Screens.tile(user, "old parts", 187, ViewPagerActivty.class);
        ((androidx.viewpager.widget.ViewPager) batches.findViewById(R.id.view_pager)).setCurrentItem(1);
        // The signed page is the FragmentVerify child whose dataType argument is 1, since the
        // pages share a class.
        com.cyvoro.worker.ui.fragments.FragmentVerify signed = (com.cyvoro.worker.ui.fragments.FragmentVerify) Screens.fragment(batches,
                com.cyvoro.worker.ui.fragments.FragmentViewPager.class).getChildFragmentManager().getFragments().stream()
                .filter(f -> "1".equals(f.requireArguments().getString("dataType"))).findFirst().get();
        RecyclerView list = signed.requireView().findViewById(R.id.recyclerView);
        idleUntil(() -> Screens.rows(list) == 1);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        list.getChildAt(0).findViewById(R.id.add_one).performClick();
        // add_one puts the part in the box, and chart_count shows 1.
        assertEquals("1", ((TextView) signed.requireView().findViewById(R.id.chart_count)).getText().toString());
        signed.requireView().findViewById(R.id.submit).performClick();
        // peekNextStartedActivity waits without taking the intent, leaving it for nextStarted
        // below.
        idleUntil(() -> shadowOf(batches).peekNextStartedActivity() != null);

        com.cyvoro.worker.ui.activities.SingleFragmentActivity form = Robolectric.buildActivity(com.cyvoro.worker.ui.activities.SingleFragmentActivity.class,
                nextStarted(batches, com.cyvoro.worker.ui.activities.SingleFragmentActivity.class)).setup().get();
        android.view.View page = Screens.fragment(form, com.cyvoro.worker.ui.fragments.FragmentNowRevert.class).requireView();
        // The first text of create_linear is the box number, ending in -1 for the first box.
        String box = Screens.texts(page.findViewById(R.id.create_linear)).get(0); // the one box, numbered after the batch
        assertTrue(box, box.endsWith("-1"));
        idleUntil(() -> ((android.widget.Spinner) page.findViewById(R.id.wuliu_spinner)).getAdapter() != null);
        ((TextView) page.findViewById(R.id.wuliu_number)).setText("SF40");
        page.findViewById(R.id.submit).performClick();
        idleUntil(form::isFinishing);
        java.util.Map<String, Object> part = backend.records("returns").get(0);
        // Sending back stores isverify 2, the typed tracking number and the shown box number on
        // the part.
        assertEquals(List.of("2", "SF40"), List.of(part.get("isverify"), part.get("trackno")));
        assertEquals(box, part.get("boxno"));
    }

    @Test
    public void signsTheBoxesOfABatchFromItsDetail() throws Exception {
        UserModel user = loggedIn("13800000037", "secret", "level", "2");
        backend.seedFor("13800000037", "returns", "appreturntrackid", "B3", "isverify", "0", "oldorderno", "PC-3");
        backend.seedFor("13800000037", "returns", "id", "501", "isverify", "9", "name", "Fan");
        // B3's detail has one pending box PC-3-1 holding 501, seeded as a part. It also has one
        // processed box PC-3-0 holding 500, which has no record of its own, so it is shown from
        // this reply alone.
        backend.seedFor("13800000037", "returns", "id", "B3", "isverify", "batch", "pending", List.of(java.util.Map.of("boxno", "PC-3-1",
                "boxnum", "1", "boxarr", List.of(java.util.Map.of("id", "501", "name", "Fan")))),
                "processed", List.of(java.util.Map.of("boxno", "PC-3-0", "boxnum", "1", "boxarr", List.of(java.util.Map.of("id", "500", "name", "Old fan")))));
        com.cyvoro.worker.helper.PrefHelper.set("aima_new_revert" + user.getUserid(), true); // batches chosen before

        ViewPagerActivty batches = Screens.tile(user, "old parts", 187, ViewPagerActivty.class);
        RecyclerView list = Screens.fragment(batches, com.cyvoro.worker.ui.fragments.FragmentVerify.class).requireView().findViewById(R.id.recyclerView);
        idleUntil(() -> Screens.rows(list) == 1);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        // action_right opens the batch detail, whose FragmentWicked holds pages of pending and
        // handled boxes.
        list.getChildAt(0).findViewById(R.id.action_right).performClick();

        com.cyvoro.worker.ui.activities.SingleFragmentActivity detail = Robolectric.buildActivity(com.cyvoro.worker.ui.activities.SingleFragmentActivity.class,
                nextStarted(batches, com.cyvoro.worker.ui.activities.SingleFragmentActivity.class)).setup().get();
        // The boxes fragment appears only after the detail loads; the catch treats an
        // AssertionError from the lookup as not there yet and keeps waiting.
        idleUntil(() -> {
            try {
                return Screens.rows(Screens.fragment(detail, com.cyvoro.worker.ui.fragments.FragmentWickedLeft.class).requireView().findViewById(R.id.recy_list)) == 1;
            } catch (AssertionError notYet) {
                return false;
            }
        });
        RecyclerView boxes = Screens.fragment(detail, com.cyvoro.worker.ui.fragments.FragmentWickedLeft.class).requireView().findViewById(R.id.recy_list);
        assertTrue(Screens.texts(boxes.getChildAt(0)).contains("PC-3-1"));
        // a pending box opens its parts, split into sign and void
        boxes.getChildAt(0).performClick();
        com.cyvoro.worker.ui.activities.SingleFragmentActivity box = Robolectric.buildActivity(com.cyvoro.worker.ui.activities.SingleFragmentActivity.class,
                nextStarted(detail, com.cyvoro.worker.ui.activities.SingleFragmentActivity.class)).setup().get();
        android.view.View split = Screens.fragment(box, com.cyvoro.worker.ui.fragments.FragmentHasWicked.class).requireView();
        // The box page splits its parts into sign and void; FragmentHasWickedChild is the sign
        // side, with the one part, Fan.
        RecyclerView toSign = Screens.fragment(box, com.cyvoro.worker.ui.fragments.FragmentHasWickedChild.class).requireView().findViewById(R.id.recyclerView);
        assertEquals(1, Screens.rows(toSign));
        assertTrue(Screens.texts(toSign.getChildAt(0)).toString(), Screens.texts(toSign.getChildAt(0)).toString().contains("Fan"));
        assertEquals("签收（1）", ((com.google.android.material.tabs.TabLayout) split.findViewById(R.id.tab_layout)).getTabAt(0).getText().toString());
        split.findViewById(R.id.submit).performClick();
        // Submitting a pending box finishes its activity at once, with no request waited for.
        assertTrue(box.isFinishing());
        // a box already handled only shows its parts
        com.cyvoro.worker.ui.fragments.FragmentWicked wicked = Screens.fragment(detail, com.cyvoro.worker.ui.fragments.FragmentWicked.class);
        ((androidx.viewpager.widget.ViewPager) wicked.requireView().findViewById(R.id.view_pager)).setCurrentItem(1);
        // Idling lets the pager create the handled page before its fragment is looked up.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The handled page is the child whose state argument is 1.
        RecyclerView handled = wicked.getChildFragmentManager().getFragments().stream().filter(f -> f.requireArguments().getInt("state") == 1)
                .findFirst().get().requireView().findViewById(R.id.recy_list);
        assertEquals(1, Screens.rows(handled));
        handled.getChildAt(0).performClick();
        com.cyvoro.worker.ui.activities.SingleFragmentActivity shown = Robolectric.buildActivity(com.cyvoro.worker.ui.activities.SingleFragmentActivity.class,
                nextStarted(detail, com.cyvoro.worker.ui.activities.SingleFragmentActivity.class)).setup().get();
        // A handled box only lists its parts, here Old fan from the processed box.
        RecyclerView parts = Screens.fragment(shown, com.cyvoro.worker.ui.fragments.FragmentDeepWicked.class).requireView().findViewById(R.id.recy_list);
        assertEquals(1, Screens.rows(parts));
        assertTrue(Screens.texts(parts.getChildAt(0)).toString(), Screens.texts(parts.getChildAt(0)).toString().contains("Old fan"));
        // Submitting the batch detail signs the parts of its pending boxes: PC-3-1 gives 501, sent
        // as [501] with the id unquoted.
        Screens.fragment(detail, com.cyvoro.worker.ui.fragments.FragmentWicked.class).requireView().findViewById(R.id.submit).performClick();
        idleUntil(detail::isFinishing);
        assertEquals("[501]", Screens.last(backend, "inventory/signtrack").params().get("ids"));
        // Index 1 is part 501, the second record seeded, now moved from isverify 9 to 1.
        assertEquals("1", backend.records("returns").get(1).get("isverify"));
    }
}
